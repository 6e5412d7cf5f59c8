/*
 * A Handler bound to whichever looper it is given; WelcomeActivity passes the looper of its
 * background thread. On INIT_SYS it asks the content resolver for the MIME type of
 * JobUris.contactsUsUri and discards the result. It ignores all other messages.
 */
package com.garmeza.android2.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.garmeza.android2.job.db.JobUris;

final class WelcomeHandler extends Handler {
	final static int INIT_SYS = 10;
	final WelcomeActivity activity;
	
	public WelcomeHandler(WelcomeActivity act, Looper looper) {
		super(looper);
		this.activity = act;
	}

	public final void handleMessage(Message paramMessage) {
		switch (paramMessage.what) {
		case WelcomeHandler.INIT_SYS:
				this.activity.getContentResolver().getType(JobUris.contactsUsUri);
			break;
		default:
			break;
		}
	}
}
