/*
 * Closes the content style dialog on Cancel and leaves preferences alone, so a choice held only in
 * the selections map is dropped.
 */
package com.garmeza.android2.job.setting;

import android.content.DialogInterface;

final class DialogCancelListener implements DialogInterface.OnClickListener {
	final ContentStyleDialog dialog;

	DialogCancelListener(ContentStyleDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		if (dialog != null) {
			dialog.dismiss();
		}
	}
}
