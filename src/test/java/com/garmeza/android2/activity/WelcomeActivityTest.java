/*
 * Drives the launcher activity under Robolectric in two states of the boot_config_preference file.
 * With no stored "tag" flag, the guide pager shows two pages and a skip button that appears only
 * on the last page; clicking it finishes the welcome screen and stores the flag as false. A stored
 * false flag makes the activity build without a pager at all. Both paths go through
 * StartApp.follow, which starts each requested activity in turn, and must end on the login screen
 * with its four controls shown.
 */
package com.garmeza.android2.activity;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.garmeza.android2.StartApp;
import com.garmeza.android2.job.LoginMainActivity;
import com.garmeza.android2.job.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The start: the guide on a first run, then the login screen; straight to login once the guide was seen. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Test
    public void firstRunPassesGuideToLogin() {
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ViewPager pager = (ViewPager) welcome.findViewById(R.id.view_pager);
        View skip = welcome.findViewById(R.id.skip_button);
        // The skip button starts GONE on page 0 and turns VISIBLE once the pager is moved to index
        // 1, the last of the two pages.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(View.GONE, skip.getVisibility());
        pager.setCurrentItem(1);
        assertEquals(View.VISIBLE, skip.getVisibility());
        skip.performClick();
        assertTrue(welcome.isFinishing());
        assertLogin(StartApp.follow(welcome));
        // The default true is passed so the assertion fails if the flag was never written; only a
        // stored false passes.
        assertFalse(RuntimeEnvironment.getApplication()
                .getSharedPreferences("boot_config_preference", Context.MODE_PRIVATE).getBoolean("tag", true));
    }

    @Test
    public void laterRunSkipsGuide() {
        // Seeds the same false flag that the first test expects the skip click to leave behind.
        RuntimeEnvironment.getApplication().getSharedPreferences("boot_config_preference", Context.MODE_PRIVATE)
                .edit().putBoolean("tag", false).commit();
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertNull(welcome.findViewById(R.id.view_pager));
        assertLogin(StartApp.follow(welcome));
    }

    private static void assertLogin(Activity activity) {
        assertTrue(activity instanceof LoginMainActivity);
        for (int id : new int[] {R.id.et_username, R.id.et_password, R.id.btn_login, R.id.btn_anonym}) {
            View view = activity.findViewById(id);
            assertNotNull(view);
            assertTrue(view.isShown());
        }
    }
}
