/*
 * Asks the user to confirm a phone call. newInstance stores the message and number in the
 * arguments bundle, and onCreateDialog reads them back to fill a custom dialog body. Its buttons
 * get listeners that hold this fragment and the created dialog.
 */
package com.garmeza.android2.framework;

import com.garmeza.android2.job.R;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.TextView;

public class DialConfirmDialogFragment extends DialogFragment {

	/**
	 * Keeping both values in the arguments rather than in fields lets them survive the fragment
	 * being re-created.
	 */
	public static DialConfirmDialogFragment newInstance(String message,String tel) {
		DialConfirmDialogFragment newFrag = new DialConfirmDialogFragment();
		Bundle args = new Bundle();
		args.putString("message", message);
		args.putString("tel", tel);
		newFrag.setArguments(args);
		return newFrag;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		final String message = getArguments().getString("message");
		final String tel = getArguments().getString("tel");
		

		View view = getActivity().getLayoutInflater().inflate(
				R.layout.dial_confirm_dialog_body, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            builder.setInverseBackgroundForced(true);
        }
	    // The dialog is created before the texts and listeners are set. They go on the same
	    // inflated view the dialog already holds, so the order has no effect.
	    final AlertDialog alertDialog = builder.setView(view).create();
		((TextView) view.findViewById(R.id.titlebar_title)).setText(getString(R.string.dial_confirm_title,tel));
		((TextView) view.findViewById(R.id.message_text)).setText(message);
		view.findViewById(R.id.positive_btn).setOnClickListener(new DialClickListener(this, tel, alertDialog));
		view.findViewById(R.id.negative_btn).setOnClickListener(new DialConfirmDismissListener(this,alertDialog));
		return alertDialog;
	}

}
