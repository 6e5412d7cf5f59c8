/*
 * Lets the user change the password through three fields: the current one, the new one and a
 * confirmation. onViewCreated finds the views and wires the submit button and the show-password
 * box to this fragment; onClick validates the input and, when it passes, starts a
 * PasswordChangeTask with a PasswordChangeRequest. At most one task is kept in resetTask, and it
 * is cancelled before a new submit and when the fragment is destroyed.
 */
package com.garmeza.android2.job;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.garmeza.android2.framework.CampusFragment;
import com.garmeza.android2.net.HttpTask;

@SuppressLint("NewApi")
public class PasswordChangeFragment extends CampusFragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
	static final String RESET_PWD = "resetPwd";

	static String getChangePasswordPath() {
		return RESET_PWD;
	}

	private EditText currentPasswordInput;
	private EditText newPasswordInput;
	private EditText confirmPasswordInput;
	private TextView generalErrorView;
	private TextView newPasswordErrorView;
	private TextView confirmPasswordErrorView;
	private Button submitButton;
	private CheckBox showPasswordCheckBox;

	/**
	 * Holds the task started by the last valid submit, or null after cancelRequest.
	 */
	private HttpTask resetTask;

	private void cancelRequest() {
		if (resetTask != null) {
			// cancel(true) may interrupt the worker thread; the field is cleared so a later call
			// does nothing.
			resetTask.cancel(true);
			resetTask = null;
		}
	}

	@Override
	public final View createView(LayoutInflater inflater, ViewGroup container) {
		// attachToRoot is false, so the container attaches the view itself.
		return inflater.inflate(R.layout.fragment_password_change, container, false);
	}

	@Override
	public final String getTitle() {
		return getResources().getString(R.string.action_reset_password);
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		switch (buttonView.getId()) {
		case R.id.btn_show_password:
			// Checked shows all three fields as plain text and unchecked masks them again, so the
			// three fields switch together.
			if (showPasswordCheckBox.isChecked()) {
				currentPasswordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
				newPasswordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
				confirmPasswordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
			} else {
				currentPasswordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
				newPasswordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
				confirmPasswordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
			}
			break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_submit:
			// Errors from a previous submit are hidden before checking again.
			generalErrorView.setVisibility(View.GONE);
			newPasswordErrorView.setVisibility(View.GONE);
			confirmPasswordErrorView.setVisibility(View.GONE);
			// Input is trimmed, so " abc " and "abc" count as the same password in every
			// comparison below.
			final String currentPassword = currentPasswordInput.getText().toString().trim();
			final String newPassword = newPasswordInput.getText().toString().trim();
			// Checks run in order and stop at the first failure: empty new password, empty
			// confirmation, mismatch, then a new password equal to the current one.
			if (TextUtils.isEmpty(newPassword)) {
				newPasswordErrorView.setText(R.string.error_password_empty);
				newPasswordErrorView.setVisibility(View.VISIBLE);
				newPasswordInput.requestFocus();
			} else {
				final String confirmPassword = confirmPasswordInput.getText().toString().trim();
				if (TextUtils.isEmpty(confirmPassword)) {
					confirmPasswordErrorView.setText(R.string.error_password_empty);
					confirmPasswordErrorView.setVisibility(View.VISIBLE);
					confirmPasswordInput.requestFocus();
				} else if (!newPassword.equals(confirmPassword)) {
					confirmPasswordErrorView.setText(R.string.error_password_not_same);
					confirmPasswordErrorView.setVisibility(View.VISIBLE);
					confirmPasswordInput.requestFocus();
				} else if (newPassword.equals(currentPassword)) {
					// This error appears under the confirmation field, but focus moves to the new
					// password field.
					confirmPasswordErrorView.setText(R.string.error_new_password_same_as_current_password);
					confirmPasswordErrorView.setVisibility(View.VISIBLE);
					newPasswordInput.requestFocus();
				} else {
					// Any earlier request is cancelled so only one runs at a time.
					cancelRequest();
					final PasswordChangeRequest request = new PasswordChangeRequest(this, getActivity(), newPassword, currentPassword);
					resetTask = new PasswordChangeTask(this);
					// From Honeycomb on, plain execute runs tasks one after another on a shared
					// serial executor, so the thread pool is named to avoid waiting behind other
					// AsyncTasks.
					if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
						resetTask.execute(request);
					} else {
						resetTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, request);
					}
				}
			}
			break;
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The pending request is cancelled when the fragment goes away.
		cancelRequest();
	}

	@Override
	public void onViewCreated(View contentView, Bundle savedInstanceState) {
		currentPasswordInput = (EditText) contentView.findViewById(R.id.et_current_password);
		newPasswordInput = (EditText) contentView.findViewById(R.id.et_new_password);
		confirmPasswordInput = (EditText) contentView.findViewById(R.id.et_confirm_password);
		generalErrorView = (TextView) contentView.findViewById(R.id.tv_general_error);
		newPasswordErrorView = (TextView) contentView.findViewById(R.id.tv_new_password_error);
		confirmPasswordErrorView = (TextView) contentView.findViewById(R.id.tv_confirm_password_error);
		submitButton = (Button) contentView.findViewById(R.id.btn_submit);
		submitButton.setOnClickListener(this);
		showPasswordCheckBox = (CheckBox) contentView.findViewById(R.id.btn_show_password);
		showPasswordCheckBox.setOnCheckedChangeListener(this);
	}
}
