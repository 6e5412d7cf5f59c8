/*
 * Builds the log-out confirmation dialog from a custom layout. newInstance stores the title and
 * message in the arguments, and onCreateDialog puts them into the layout's two TextViews. The
 * confirm and cancel views get LogoutClickListener and CancelClickListener, and both hold the
 * created AlertDialog so they can dismiss it.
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

public class LogOutDialogFragment extends DialogFragment {

	/**
	 * Create through this factory: onCreateDialog reads "title" and "message" from the arguments
	 * and throws NullPointerException if none were set.
	 */
	public static LogOutDialogFragment newInstance(String mTitle, String mContent) {
		LogOutDialogFragment fragment = new LogOutDialogFragment();
		Bundle bundle = new Bundle();
		bundle.putString("title", mTitle);
		bundle.putString("message", mContent);

		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public Dialog onCreateDialog(Bundle bundle) {
		String title = getArguments().getString("title");
		String content = getArguments().getString("message");

		View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_logout, null);
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		/*
		 * Low down Version.
		 */
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
			// Before Honeycomb, forces the inverted dialog background.
			builder.setInverseBackgroundForced(true);
		}

		// The dialog is created before the listeners are wired because each listener needs this
		// instance to dismiss it.
		AlertDialog dialog = builder.setView(view).create();

		TextView mTitleView = (TextView) view.findViewById(R.id.content_title);
		mTitleView.setText(title);

		TextView mContentView = (TextView) view.findViewById(R.id.content_text);
		mContentView.setText(content);

		view.findViewById(R.id.confirm).setOnClickListener(new LogoutClickListener(this, dialog));
		view.findViewById(R.id.cancel).setOnClickListener(new CancelClickListener(this, dialog));

		return dialog;
	}
}
