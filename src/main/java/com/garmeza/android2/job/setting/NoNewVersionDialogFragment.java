/*
 * Info alert telling the user that no newer version exists. Its OK button uses
 * DismissClickListener to remove this fragment through a fragment transaction.
 */
package com.garmeza.android2.job.setting;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.garmeza.android2.job.R;

final class NoNewVersionDialogFragment extends DialogFragment {

	/**
	 * Returns a fresh instance with no arguments bundle.
	 */
	public static NoNewVersionDialogFragment newInstance() {
		return new NoNewVersionDialogFragment();
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setIcon(android.R.drawable.ic_dialog_info);
		builder.setTitle(R.string.no_newer_version);
		builder.setMessage(R.string.current_version_newest);
		// The listener receives this fragment so its click can remove it.
		builder.setPositiveButton(android.R.string.ok, new DismissClickListener(this));
		return builder.create();
	}
}
