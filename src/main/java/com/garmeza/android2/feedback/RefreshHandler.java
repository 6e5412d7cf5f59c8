/*
 * Drives the periodic sync: each message syncs the conversation and schedules the next one 2000 ms
 * later, until the fragment is paused.
 */
package com.garmeza.android2.feedback;

import android.os.Handler;
import android.os.Message;

final class RefreshHandler extends Handler{
	final ConversationFragment fragment;
	
	RefreshHandler(ConversationFragment fragment){
		this.fragment=fragment;
	}
	
	
	@Override
	public final void handleMessage(Message msg) {
		if(fragment.paused){
			return;
		}
		//sync it
		fragment.syncConversation();
		//send another
		sendEmptyMessageDelayed(1,2000);
	}}
