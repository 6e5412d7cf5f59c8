package com.garmeza.android2.widget;

import android.os.Handler;
import android.os.Message;

/**
 * Any message shows the panel's progressValue out of maxValue as a whole percentage; msg.what is
 * ignored, and nothing is shown while the progress is unset (-1).
 */
final class ProgressHandler extends Handler {
	final ProgressPanel panel;

	ProgressHandler(ProgressPanel panel) {
		super();

		this.panel = panel;
	}

	@Override
		public final void handleMessage(Message msg) {
			// maxValue > 0 keeps the division from being by zero.
			if (panel.percentView != null && panel.progressValue >= 0 && panel.maxValue > 0) {
				// The division is whole-number, so 2 of 3 gives 200 / 3 = 66.
				panel.percentView.setText(String.format(panel.percentFormat,
						panel.progressValue * 100 / panel.maxValue));
			}
		}
}
