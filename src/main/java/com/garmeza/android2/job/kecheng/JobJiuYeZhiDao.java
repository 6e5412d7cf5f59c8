/*
 * Builds a menu of eight buttons, each of which opens one article-list fragment inside
 * CampusBaseActivity. onViewCreated loops over a fixed id array to make this fragment the click
 * listener for each button. onClick maps the clicked view id to a fragment's canonical class name
 * and starts the host activity with that name and an empty Bundle.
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
import com.garmeza.android2.job.kecheng.jiuyezhidao.JobJiuYeAnLiFenXi;
import com.garmeza.android2.job.kecheng.jiuyezhidao.JobJiuYeGuanYuZeYe;
import com.garmeza.android2.job.kecheng.jiuyezhidao.JobJiuYeJianLiZhiZuo;
import com.garmeza.android2.job.kecheng.jiuyezhidao.JobJiuYeKeTangZiLiao;
import com.garmeza.android2.job.kecheng.jiuyezhidao.JobJiuYeMianShiJiQiao;
import com.garmeza.android2.job.kecheng.jiuyezhidao.JobJiuYeQiuZhiTaiDu;
import com.garmeza.android2.job.kecheng.jiuyezhidao.JobJiuYeXingShiFenXi;
import com.garmeza.android2.job.kecheng.jiuyezhidao.JobJiuYeYingShiYiBiao;

public class JobJiuYeZhiDao extends CampusFragment implements View.OnClickListener {
    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the layout is returned by itself rather than being added to
        // container here.
        return inflater.inflate(R.layout.jiuye_zhidao, container, false);
    }

    @Override
    public final String getTitle() {
        return getString(R.string.title_jiuye_zhidao);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each button id is listed once, and the loop does not depend on their order, but every id
        // must exist in the jiuye_zhidao layout: findViewById returns null for a missing id, and
        // the setOnClickListener call would then throw.
        int viewsId[] = new int[]{
                R.id.btn_jiuyezhidao_xingshifenxi,
                R.id.btn_jiuyezhidao_zeye,
                R.id.btn_jiuyezhidao_yingshiyibiao,
                R.id.btn_jiuyezhidao_mianshi,
                R.id.btn_jiuyezhidao_ketang,
                R.id.btn_jiuyezhidao_zhizuo,
                R.id.btn_jiuyezhidao_anlifenxi,
                R.id.btn_jiuyezhidao_taidu
        };
        for (int id : viewsId) {
            view.findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // The eight cases below match the eight array entries one for one, so adding a button
        // means extending both the array and this switch.
        String fragmentName = null;
        switch (v.getId()) {
            case R.id.btn_jiuyezhidao_xingshifenxi:
                fragmentName = JobJiuYeXingShiFenXi.class.getCanonicalName();
                break;
            case R.id.btn_jiuyezhidao_zeye:
                // The zeye button maps to JobJiuYeGuanYuZeYe, whose name does not share the
                // button's suffix, so check pairings like this one by their class rather than by
                // their id.
                fragmentName = JobJiuYeGuanYuZeYe.class.getCanonicalName();
                break;
            case R.id.btn_jiuyezhidao_yingshiyibiao:
                fragmentName = JobJiuYeYingShiYiBiao.class.getCanonicalName();
                break;
            case R.id.btn_jiuyezhidao_mianshi:
                fragmentName = JobJiuYeMianShiJiQiao.class.getCanonicalName();
                break;
            case R.id.btn_jiuyezhidao_ketang:
                // For the ketang button the extra becomes
                // com.garmeza.android2.job.kecheng.jiuyezhidao.JobJiuYeKeTangZiLiao, so moving or
                // renaming that class changes the string that is sent.
                fragmentName = JobJiuYeKeTangZiLiao.class.getCanonicalName();
                break;
            case R.id.btn_jiuyezhidao_zhizuo:
                fragmentName = JobJiuYeJianLiZhiZuo.class.getCanonicalName();
                break;
            case R.id.btn_jiuyezhidao_anlifenxi:
                fragmentName = JobJiuYeAnLiFenXi.class.getCanonicalName();
                break;
            case R.id.btn_jiuyezhidao_taidu:
                fragmentName = JobJiuYeQiuZhiTaiDu.class.getCanonicalName();
                break;
        }

        // The extras are an empty Bundle and the class-name string under two fixed keys, and
        // launchIntentSafely starts the activity.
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
