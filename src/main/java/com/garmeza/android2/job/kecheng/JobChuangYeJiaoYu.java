/*
 * Builds a menu of seven buttons and opens the matching article-list fragment inside
 * CampusBaseActivity when one is tapped. onViewCreated makes this fragment the click listener for
 * each button in the inflated layout. onClick then turns the clicked view id into a fragment class
 * name and starts the host activity with it.
 */
package com.garmeza.android2.job.kecheng;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garmeza.android2.job.R;
import com.garmeza.android2.framework.CampusBaseActivity;
import com.garmeza.android2.framework.CampusFragment;
import com.garmeza.android2.job.kecheng.chuangye.JobChuangYeJiHua;
import com.garmeza.android2.job.kecheng.chuangye.JobChuangYeJingYing;
import com.garmeza.android2.job.kecheng.chuangye.JobChuangYeLiJie;
import com.garmeza.android2.job.kecheng.chuangye.JobChuangYeShiBie;
import com.garmeza.android2.job.kecheng.chuangye.JobChuangYeZhiDu;
import com.garmeza.android2.job.kecheng.chuangye.JobChuangYeZhunBei;
import com.garmeza.android2.job.kecheng.chuangye.JobChuangYeZiJin;

public class JobChuangYeJiaoYu extends CampusFragment implements View.OnClickListener {
    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.chuangye_jiaoyu, container, false);
    }

    @Override
    public final String getTitle() {
        return getString(R.string.title_chuangye_jiaoyu);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Every id must exist in the chuangye_jiaoyu layout, because findViewById returns null for
        // a missing id and this call would then throw.
        view.findViewById(R.id.btn_chuangye_jihua).setOnClickListener(this);
        view.findViewById(R.id.btn_chuangye_jingying).setOnClickListener(this);
        view.findViewById(R.id.btn_chuangye_lijie).setOnClickListener(this);
        view.findViewById(R.id.btn_chuangye_shibie).setOnClickListener(this);
        view.findViewById(R.id.btn_chuangye_zhidu).setOnClickListener(this);
        view.findViewById(R.id.btn_chuangye_zhunbei).setOnClickListener(this);
        view.findViewById(R.id.btn_chuangye_zijin).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The seven ids registered in onViewCreated each have a case below, so a new button needs
        // both a registration there and a case here.
        String fragmentName = null;
        switch (v.getId()) {
            case R.id.btn_chuangye_lijie:
                // For the lijie button this gives the string
                // com.garmeza.android2.job.kecheng.chuangye.JobChuangYeLiJie, so moving or
                // renaming a target class changes what is sent.
                fragmentName = JobChuangYeLiJie.class.getCanonicalName();
                break;
            case R.id.btn_chuangye_shibie:
                fragmentName = JobChuangYeShiBie.class.getCanonicalName();
                break;
            case R.id.btn_chuangye_zhidu:
                fragmentName = JobChuangYeZhiDu.class.getCanonicalName();
                break;
            case R.id.btn_chuangye_zhunbei:
                fragmentName = JobChuangYeZhunBei.class.getCanonicalName();
                break;
            case R.id.btn_chuangye_jihua:
                fragmentName = JobChuangYeJiHua.class.getCanonicalName();
                break;
            case R.id.btn_chuangye_zijin:
                fragmentName = JobChuangYeZiJin.class.getCanonicalName();
                break;
            case R.id.btn_chuangye_jingying:
                fragmentName = JobChuangYeJingYing.class.getCanonicalName();
                break;
        }

        // The intent carries an empty Bundle under one key and the chosen class name under the
        // other, and the launch is handed to launchIntentSafely.
        Intent intent = new Intent();
        intent.setClass(getActivity(), CampusBaseActivity.class);
        intent.putExtra(
                "intent_data_for_activity",
                new Bundle()
        );
        intent.putExtra(
                "intent_fragment",
                fragmentName
        );
        launchIntentSafely(intent);
    }
}
