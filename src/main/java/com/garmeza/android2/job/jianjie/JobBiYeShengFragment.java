/*
 * Web-view page that shows graduate/get.do for the configured campus code and takes its title from
 * the job_biyesheng string.
 */
package com.garmeza.android2.job.jianjie;

import com.garmeza.android2.AppConfig;
import com.garmeza.android2.job.R;
import com.garmeza.android2.framework.ArticleDetailWebViewFragment;

public class JobBiYeShengFragment extends ArticleDetailWebViewFragment {

	@Override
	public final String getTitle() {
		return getResources().getString(R.string.job_biyesheng);
	}
	
	@Override
	protected String getDataUrl() {
		return AppConfig.serverUrl + "graduate/get.do?" + "c=" + AppConfig.campusCode;
	}

}
