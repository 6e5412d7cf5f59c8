/*
 * Completion step for the profile fetch. After the superclass handles the result, success
 * refreshes the fragment's summaries. An uncancelled failure shows a toast with the server
 * message, or the I/O error string when that message is empty, and marks the response cancelled.
 */
package com.garmeza.android2.job.setting;

import android.text.TextUtils;
import android.widget.Toast;

import com.garmeza.android2.job.R;
import com.garmeza.android2.net.HttpTask;
import com.garmeza.android2.net.Result;
import com.garmeza.android2.c.ToastUtil;

final class MaterialTask extends HttpTask {
	
	final JobMyMaterialFragment fragment;
	
	MaterialTask(final JobMyMaterialFragment fragment){
		this.fragment = fragment;
	}

	@Override
	protected void showError(Result result) {
		// Returns before touching any view once the fragment is detached.
		if(!this.fragment.isAdded()) return;
		super.showError(result);
		UserInfoResponse infoResponse = (UserInfoResponse) result;
		if (infoResponse.success) {
			this.fragment.updateSummaries();
		}
		else {
			if (!infoResponse.isCancelled()) {
				String errorMsg = infoResponse.errorMessage;
				if (TextUtils.isEmpty(errorMsg)) {
					errorMsg = this.fragment.getActivity().getResources().getString(R.string.io_error);
				}
				// Cancelling before the toast means a later pass over the same response skips the
				// isCancelled branch, so the message is not shown again.
				infoResponse.cancel();
				ToastUtil.showToast(this.fragment.getActivity(), errorMsg, Toast.LENGTH_LONG);
			}
		}
	}
}
