/*
 * Dialog button listener that removes its dialog fragment by committing a remove transaction on
 * that fragment's manager, whichever button was pressed.
 */
package com.garmeza.android2.job.setting;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {
	
	final NoNewVersionDialogFragment fragment;
	
	DismissClickListener(final NoNewVersionDialogFragment fragment){
		this.fragment = fragment;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		this.fragment.getFragmentManager().beginTransaction().remove(this.fragment).commit();
	}

}
