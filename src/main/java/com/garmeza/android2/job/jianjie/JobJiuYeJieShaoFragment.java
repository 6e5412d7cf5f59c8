/*
 * Web-view page that shows department/get.do for the configured campus code with d=1, titled from
 * the job_jiuyejieshao string.
 */
package com.garmeza.android2.job.jianjie;

import com.garmeza.android2.AppConfig;
import com.garmeza.android2.job.R;
import com.garmeza.android2.framework.ArticleDetailWebViewFragment;

public class JobJiuYeJieShaoFragment extends ArticleDetailWebViewFragment {
	
	@Override
	public final String getTitle() {
		return getResources().getString(R.string.job_jiuyejieshao);
	}


	@Override
	protected String getDataUrl() {
		return AppConfig.serverUrl + "department/get.do?" + "c=" + AppConfig.campusCode + "&d=1";
	}

}
