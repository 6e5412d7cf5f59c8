/*
 * Handles any message by showing the flipper's next page and restarting its automatic flipping.
 */
package com.garmeza.android2.widget;

import android.os.Handler;
import android.os.Message;

final class FlipHandler extends Handler {
	final GarmezaViewFlipper flipper;

	FlipHandler(GarmezaViewFlipper flipper) {
		super();

		this.flipper = flipper;
	}

	@Override
		public final void handleMessage(Message msg) {
			flipper.showNext();
			flipper.startFlipping();
		}
}
