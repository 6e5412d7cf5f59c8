/*
 * Inflates the jiuye_xiangmu layout and turns taps on its six category views into launches of
 * CampusBaseActivity, which is told by class name which article-list fragment to host.
 * onViewCreated registers this fragment as the click listener for each id in categoryIds. onClick
 * then maps the tapped id to one of the six list fragments of this package.
 */
package com.garmeza.android2.job.zhengce;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garmeza.android2.framework.CampusBaseActivity;
import com.garmeza.android2.framework.CampusFragment;
import com.garmeza.android2.job.R;

public class JobZhengceFragment extends CampusFragment implements
		View.OnClickListener {

	@Override
	public View createView(LayoutInflater inflater, ViewGroup container) {
		return inflater.inflate(R.layout.jiuye_xiangmu, container, false);
	}

	@Override
	public String getTitle() {
		return getString(R.string.title_zhengce);
	}

	/**
	 * Every id here must exist in the inflated layout, because onViewCreated calls
	 * setOnClickListener on the result of findViewById without a null check; each id also needs a
	 * case in onClick.
	 */
	private final static int[] categoryIds = { R.id.zheng_ce_fa_gui, R.id.xi_bu_ji_hua,
			R.id.san_zhi_yi_fu, R.id.xue_sheng_cun_guan, R.id.qiu_zhi_bu_cheng, R.id.ying_zheng_ru_wu};

	@Override
	public void onClick(View v) {
		final int id = v.getId();
		// Stays null for an id with no case, and that null is still put into the intent.
		String className = null;
		switch (id){
		case R.id.zheng_ce_fa_gui:
			className =  JobFaGuiFragment.class.getCanonicalName();
			break;
		case R.id.xi_bu_ji_hua:
			className =  JobXiBuJiHua.class.getCanonicalName();
			break;
		case R.id.san_zhi_yi_fu:
			className =  JobSanZhiYiFu.class.getCanonicalName();
			break;
		case R.id.xue_sheng_cun_guan:
			className =  JobXueShengCunGuan.class.getCanonicalName();
			break;
		case R.id.qiu_zhi_bu_cheng:
			className =  JobQiuZhiBuTie.class.getCanonicalName();
			break;
		case R.id.ying_zheng_ru_wu:
			className =  JobYingZhengRuWu.class.getCanonicalName();
			break;
		}
		
		final Intent intent = new Intent();
		intent.setClass(getActivity(), CampusBaseActivity.class);
		intent.putExtra("intent_data_for_activity", new Bundle());
		intent.putExtra("intent_fragment", className);
		
		// launchIntentSafely comes from CampusFragment; an ActivityNotFoundException that escapes
		// it is only logged.
		try{
			launchIntentSafely(intent);
		}catch(ActivityNotFoundException e){
			Log.e(JobZhengceFragment.class.getSimpleName(), "It has no the right fragment!!!");
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		
		for(int i: categoryIds){
			view.findViewById(i).setOnClickListener(this);
		}
	}

}
