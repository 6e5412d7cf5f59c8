/*
 * Builds MainActivity through a kept ActivityController and checks where its menu buttons and
 * right sliding menu lead. open clicks a view, turns the started intent into a CampusBaseActivity,
 * pauses and resumes the main screen as returning to it would, and returns the hosted fragment.
 * Screens limited to logged-in users are checked twice. After User.ofType(...).setOnline() they
 * must open. Otherwise the click must start nothing and a DialogFragment must appear as a child of
 * one of the main screen's fragments. The last test checks that back closes the menu first and
 * that confirming dialog 99 finishes the activity.
 */
package com.garmeza.android2.job;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.garmeza.android2.CampusTest;
import com.garmeza.android2.b.LoginState;
import com.garmeza.android2.b.User;
import com.garmeza.android2.b.UserType;
import com.garmeza.android2.framework.CampusBaseActivity;
import com.garmeza.android2.job.huodonging.JobHuoDongFragment;
import com.garmeza.android2.job.jianjie.JobXueXiaoJieShaoFragment;
import com.garmeza.android2.job.kecheng.JobKeChengFragment;
import com.garmeza.android2.job.rili.JobZhaoPinRiLiFragment;
import com.garmeza.android2.job.setting.JobTeacherMaterialFragment;
import com.garmeza.android2.job.setting.SettingFragment;
import com.garmeza.android2.job.xinxi.JobZhaoPinXinXiFragment;
import com.garmeza.android2.job.zhengce.JobZhengceFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen: its menu buttons, the right sliding menu, back and the exit confirmation. */
public class MainScreenTest extends CampusTest {

    /**
     * Set by main and used by open to pause and resume the same main screen, so every test must
     * call main before open.
     */
    private ActivityController<MainActivity> controller;

    private MainActivity main() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    /** Clicks the view and starts the screen it asks for, returning the fragment shown there. */
    private Fragment open(Activity from, int id) throws Exception {
        from.findViewById(id).performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(CampusBaseActivity.class.getName(), next.getComponent().getClassName());
        FragmentActivity screen = Robolectric.buildActivity(CampusBaseActivity.class, next).setup().get();
        waitFor(() -> true);
        controller.pause().resume();
        return screen.getSupportFragmentManager().getFragments().get(0);
    }

    private static boolean loginPromptShown(FragmentActivity activity) {
        // Runs pending main-looper work so that a prompt added through a fragment transaction is
        // attached before the search.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Only the child managers of the top-level fragments are searched, and any
            // DialogFragment found there counts as the login prompt.
            if (f != null && f.getChildFragmentManager().getFragments() != null) {
                for (Fragment child : f.getChildFragmentManager().getFragments()) {
                    if (child instanceof DialogFragment) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Test
    public void menuButtonsOpenTheirScreens() throws Exception {
        MainActivity main = main();
        // The main panel must hold the menu fragment whose buttons are clicked below.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.job_main_panel) instanceof JobMainMenuFragment);
        int[] ids = {R.id.btn_jobseeker, R.id.btn_job, R.id.btn_messages_vendor, R.id.btn_hr, R.id.btn_course,
                R.id.btn_activity, R.id.btn_about, R.id.btn_contact_us};
        Class<?>[] screens = {JobZhaoPinRiLiFragment.class, JobZhaoPinXinXiFragment.class, MainMessageFragment.class,
                JobZhengceFragment.class, JobKeChengFragment.class, JobHuoDongFragment.class,
                JobXueXiaoJieShaoFragment.class, JobContactUsFragment.class};
        // ids and screens are paired by index; each button must open exactly the fragment class at
        // its index.
        for (int i = 0; i < ids.length; i++) {
            assertEquals(screens[i], open(main, ids[i]).getClass());
        }
        // The survey opens only once a teacher is online; anonymous users get the login prompt, as
        // the next test checks.
        User.ofType(UserType.TEACHER.ordinal()).setOnline();
        assertEquals(JobDiaoChaFragment.class, open(main, R.id.btn_survey).getClass());
    }

    @Test
    public void surveyAsksAnonymousUserToLogIn() {
        MainActivity main = main();
        main.findViewById(R.id.btn_survey).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(loginPromptShown(main));
    }

    @Test
    public void rightMenuOpensItsScreens() throws Exception {
        MainActivity main = main();
        // The title bar's option button opens the right sliding menu, whose items are then
        // clicked.
        assertFalse(main.getSlidingMenu().isMenuShowing());
        main.findViewById(R.id.titlebar_btn_option).performClick();
        assertTrue(main.getSlidingMenu().isMenuShowing());
        assertEquals(ShouCangListFragment.class, open(main, R.id.menu_item_shoucang).getClass());
        assertEquals(SettingFragment.class, open(main, R.id.menu_item_setting).getClass());
        User.ofType(UserType.TEACHER.ordinal()).setOnline();
        // Archive and material need an online user, so they are opened after a teacher is set
        // online.
        assertEquals(JobDangAnFragment.class, open(main, R.id.menu_item_dangan).getClass());
        assertEquals(JobTeacherMaterialFragment.class, open(main, R.id.menu_item_material).getClass());
    }

    @Test
    public void archiveAndMaterialAskLoggedOutUserToLogIn() {
        // A new main screen is built per item, since a prompt left from the first click would
        // otherwise also satisfy the second check.
        for (int id : new int[] {R.id.menu_item_dangan, R.id.menu_item_material}) {
            MainActivity main = main();
            main.showMenu();
            main.findViewById(id).performClick();
            assertNull(shadowOf(main).getNextStartedActivity());
            assertTrue(loginPromptShown(main));
        }
    }

    @Test
    public void materialAsksLoggedOutStudentToLogIn() {
        // A student with the LOGOUT state must still be treated as logged out for material.
        User.ofType(UserType.STUDENT.ordinal()).setLoginState(LoginState.LOGOUT);
        MainActivity main = main();
        main.showMenu();
        main.findViewById(R.id.menu_item_material).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(loginPromptShown(main));
    }

    @Test
    public void backClosesMenuThenExitConfirmationFinishes() {
        MainActivity main = main();
        main.showMenu();
        main.onBackPressed();
        assertFalse(main.getSlidingMenu().isMenuShowing());
        assertFalse(main.isFinishing());
        // showDialog(99) raises the exit confirmation directly; its positive button must finish
        // the activity once the main looper has run.
        main.showDialog(99);
        Dialog exit = ShadowDialog.getLatestDialog();
        assertNotNull(exit);
        ((android.app.AlertDialog) exit).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
    }
}
