/*
 * Builds the fixed first questionnaire that a student answers before reaching the main screen,
 * reusing the whole question list from JobQuestionSecondFragment. createIntent starts
 * CampusBaseActivity hosting this fragment. Because the question id is hard-wired here, the empty
 * bundle needs no "system_id". After answers are submitted, onSubmit disables DummyActiivty2,
 * opens MainActivity and finishes the host activity.
 */
package com.garmeza.android2.job.questionnaire;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.garmeza.android2.b.User;
import com.garmeza.android2.b.UserType;
import com.garmeza.android2.framework.CampusBaseActivity;
import com.garmeza.android2.job.DummyActiivty2;
import com.garmeza.android2.job.MainActivity;
import com.garmeza.android2.job.PageType;
import com.garmeza.android2.job.R;

public class JobFirstQuestionFragment extends JobQuestionSecondFragment {

    /**
     * Only a STUDENT user may get this intent; any other user type makes it throw a
     * RuntimeException rather than return. The fragment is named by its class name so the host
     * activity can create it.
     */
    public static Intent createIntent(Activity ctx) {
        if (User.getInstance().getUserType() != UserType.STUDENT) {
            throw new RuntimeException("  only student need to work for this  question ");
        }
        Intent intent = new Intent();
        intent.setClass(ctx.getApplicationContext(), CampusBaseActivity.class);
        intent.putExtra("intent_data_for_activity", new Bundle());
        intent.putExtra("intent_fragment", JobFirstQuestionFragment.class.getName());
        return intent;
    }

    // fixed questionnaire id
    @Override
    protected final String getQuestionId() {
        // Used both as the questionNaireId selection argument in createLoader and as the "naire"
        // request parameter in QuestionRangeLoader, since getQuestionId is read by both.
        return "-1001";
    }

    /**
     * Runs right after the answer upload has been started by SubmitClickListener, so the request
     * is already in flight when the activity is finished.
     */
    @Override
    protected final void onSubmit() {
        FragmentActivity ctx = getActivity();

        PackageManager pm = ctx.getPackageManager();

        // DONT_KILL_APP keeps the running process alive while the component is turned off, so the
        // MainActivity launch that follows still happens.
        pm.setComponentEnabledSetting(new ComponentName(ctx.getApplicationContext(), DummyActiivty2.class), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        Intent intent = new Intent();
        intent.setClass(getActivity(), MainActivity.class);

        launchIntentSafely(intent);

        // The submit task is let go before finishing, so onDestroy does not cancel the answer upload.
        currentTask = null;
        ctx.finish();

    }

    @Override
    protected final boolean hasSecondaryButton() {
        return false;
    }

    @Override
    protected final int getLoaderId() {
        // Returns a PageType ordinal different from the parent's QUESTION_NAIRE_SECOND, so this
        // list gets its own loader id.
        return PageType.QUESTION_NAIRE_SECOND_FIRST.ordinal();

    }

    @Override
    public final String getTitle() {
        return getString(R.string.title_question_first);
    }

    @Override
    public final boolean hasRightButton() {
        return false;
    }

    @Override
    public final boolean hasLeftButton() {
        return false;
    }

    @Override
    public final boolean isBannerHidden() {

        return true;
    }


    @Override
    protected final String getEmptyText() {
        return getString(R.string.job_info_empty_tip);
    }

}
