/*
 * Runs the college list request off the main thread: onPreExecute shows the fragment's loading
 * indicator and showError hides it.
 */
package com.garmeza.android2.job.jianjie;

import com.garmeza.android2.net.HttpTask;
import com.garmeza.android2.net.Result;

final class CollegeLoadTask extends HttpTask {
	final JobXueYuanZhuanYeFragment fragment;

	CollegeLoadTask(JobXueYuanZhuanYeFragment f) {
		fragment = f;
	}

	@Override
	protected final void onPreExecute() {
		fragment.showLoading(false);
	}

	@Override
	protected final void showError(Result res) {
		// Nothing happens once the fragment is detached; otherwise parsed colleges are rendered
		// even after a failure.
		if (res != null && fragment.isAdded()) {
			fragment.hideLoading(false);
			super.showError(res);
			CollegeListResponse response = (CollegeListResponse) res;
			if (!response.success) {
				response.onFailure();
			}
	
			fragment.renderColleges(response.colleges);
		}
	}

}
