/*
 * Web-view page that shows campus/get.do for the configured campus code; its attach and detach
 * overrides only delegate to the base class.
 */
package com.garmeza.android2.job.jianjie;

import android.app.Activity;

import com.garmeza.android2.AppConfig;
import com.garmeza.android2.job.R;
import com.garmeza.android2.framework.ArticleDetailWebViewFragment;

public class JobXueXiaoJianjieFragment extends ArticleDetailWebViewFragment {

	@Override
	public final String getTitle() {
		// getString gives the same result as getResources().getString.
		return getString(R.string.job_xuexiaojianjie);
	}
	
	@Override
	protected String getDataUrl() {
		return AppConfig.serverUrl + "campus/get.do?" + "c=" + AppConfig.campusCode ;
	}

	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

	}

	@Override
	public void onDetach() {
		super.onDetach();

	}
	

}
