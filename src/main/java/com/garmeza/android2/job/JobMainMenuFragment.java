/*
 * Main job menu that maps each menu button's id to a fragment class name. That class is launched
 * inside CampusBaseActivity through the "intent_fragment" extra, with an empty Bundle under
 * "intent_data_for_activity". The survey entry is open only to online users; others get a
 * LogOutDialogFragment with an explanatory message and nothing is launched. The title bar's right
 * button opens the host MainActivity's menu. The left button appears only while the user is
 * offline and leads to the login activity.
 */
package com.garmeza.android2.job;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garmeza.android2.b.User;
import com.garmeza.android2.framework.CampusBaseActivity;
import com.garmeza.android2.framework.CampusFragment;
import com.garmeza.android2.framework.LogOutDialogFragment;
import com.garmeza.android2.job.huodonging.JobHuoDongFragment;
import com.garmeza.android2.job.jianjie.JobXueXiaoJieShaoFragment;
import com.garmeza.android2.job.kecheng.JobKeChengFragment;
import com.garmeza.android2.job.rili.JobZhaoPinRiLiFragment;
import com.garmeza.android2.job.xinxi.JobZhaoPinXinXiFragment;
import com.garmeza.android2.job.zhengce.JobZhengceFragment;

public class JobMainMenuFragment extends CampusFragment implements View.OnClickListener {

    private static final String TAG = JobMainMenuFragment.class.getSimpleName();

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.frag_job_main_menu, container, false);
    }

    @Override
    public final String getTitle() {
        return getString(R.string.title_job_main_menu);
    }

    @Override
    public final boolean onRightButtonClick(View button) {
        ((MainActivity) getActivity()).showMenu();
        return true;
    }

    @Override
    public final boolean onLeftButtonClick(View button) {
        // Online users get no action here, yet the click still reports as handled; hasLeftButton
        // normally hides the button for them.
        if (!User.getInstance().isOnline()) {
            final Intent intent = new Intent();
            intent.setClass(this.getActivity(), LoginMainActivity.class);
            // CLEAR_TOP closes the activities above an existing LoginMainActivity in the task;
            // without SINGLE_TOP that instance is itself recreated.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            this.getActivity().startActivity(intent);
        }
        return true;
    }

    @Override
    public final boolean hasRightButton() {
        return true;
    }

    @Override
    public final boolean isStandalone() {
        return true;
    }

    @Override
    public final boolean hasLeftButton() {
        // Reads the singleton's current online state each time it is asked.
        return !User.getInstance().isOnline();
    }

    @Override
    public void onClick(View v) {
    	String className = null;
        switch (v.getId()) {
            case R.id.btn_jobseeker: {
            	// For top-level classes such as these, the canonical name equals the binary name,
            	// so the receiver gets the usual class name.
            	className = JobZhaoPinRiLiFragment.class.getCanonicalName();
            }
            	break;
            case R.id.btn_job: {
            	className = JobZhaoPinXinXiFragment.class.getCanonicalName();
            }
            	break;
            case R.id.btn_messages_vendor: {
            	className = MainMessageFragment.class.getCanonicalName();
            }
            	break;
            case R.id.btn_hr: {
            	className = JobZhengceFragment.class.getCanonicalName();
            }
            	break;
            case R.id.btn_course: {    
            	className = JobKeChengFragment.class.getCanonicalName();
            }
            	break;
            case R.id.btn_activity: {
            	className = JobHuoDongFragment.class.getCanonicalName();
            }
            	break;
            case R.id.btn_about: {
            	className = JobXueXiaoJieShaoFragment.class.getCanonicalName();
            }
            	break;
            case R.id.btn_survey: {                
                // Offline users see a dialog titled with the settings title and a message
                // formatted with the survey title; the method then returns before any intent is
                // built.
                if (!User.getInstance().isOnline()) {
                    String title = getResources().getString(R.string.title_setting);
                    String msg = getResources().getString(R.string.login_maybe_no_other,
                            getResources().getString(R.string.title_wen_juan_tu_ji));
                    LogOutDialogFragment.newInstance(title, msg).show(getChildFragmentManager(), null);
                    return;
                } else {
                    className = JobDiaoChaFragment.class.getCanonicalName();
                }
            }
            	break;
            case R.id.btn_contact_us: {
            	className = JobContactUsFragment.class.getCanonicalName();            	
            }	
            	break;
            default:
                break;
        }
        Intent intent = new Intent();
        intent.setClass(getActivity(), CampusBaseActivity.class);
        intent.putExtra("intent_data_for_activity", new Bundle());
        intent.putExtra("intent_fragment", className);
        launchIntentSafely(intent);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.logo);
        View menuView = view.findViewById(R.id.menu_cover);

        // Menu buttons are looked up under menu_cover rather than the root view; all nine share
        // this fragment as click listener, and onClick's switch has a case for each id.
        View smallerButton = menuView.findViewById(R.id.btn_jobseeker);
        smallerButton.setOnClickListener(this);

        smallerButton = menuView.findViewById(R.id.btn_job);
        smallerButton.setOnClickListener(this);

        smallerButton = menuView.findViewById(R.id.btn_messages_vendor);
        smallerButton.setOnClickListener(this);

        smallerButton = menuView.findViewById(R.id.btn_hr);
        smallerButton.setOnClickListener(this);

        smallerButton = menuView.findViewById(R.id.btn_activity);
        smallerButton.setOnClickListener(this);

        smallerButton = menuView.findViewById(R.id.btn_course);
        smallerButton.setOnClickListener(this);

        smallerButton = menuView.findViewById(R.id.btn_survey);
        smallerButton.setOnClickListener(this);

        smallerButton = menuView.findViewById(R.id.btn_about);
        smallerButton.setOnClickListener(this);

        smallerButton = menuView.findViewById(R.id.btn_contact_us);
        smallerButton.setOnClickListener(this);

    }

}
