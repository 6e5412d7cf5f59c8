/*
 * Opens the school introduction screen from the main menu in Robolectric and checks each of its
 * four tabs, which are fragments of a view pager switched through a tab host. tab() rebuilds the
 * path from a fresh main activity on each call and stores the resulting screen, which cachedList()
 * and the back-press checks use. Page tabs are checked through the text last loaded into their web
 * view. The college tab is checked through its row views, the detail panel shown on a tap, back
 * presses that close that panel before closing the screen, and the cached list file.
 */
package com.garmeza.android2.job.jianjie;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import com.garmeza.android2.AppConfig;
import com.garmeza.android2.CampusTest;
import com.garmeza.android2.c.AppUtils;
import com.garmeza.android2.c.Md5Utils;
import com.garmeza.android2.framework.CampusBaseActivity;
import com.garmeza.android2.framework.WebViewFragment;
import com.garmeza.android2.job.MainActivity;
import com.garmeza.android2.job.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The school introduction from the main menu: its four tabs against the campus server replacement. */
public class SchoolIntroTest extends CampusTest {

    /**
     * Set by tab() and replaced by the recreated screen in the recreation test; cachedList() needs
     * it set.
     */
    private FragmentActivity screen;

    /** Opens the school introduction from the main menu and shows the tab as the tab host's listener does. */
    private Fragment tab(int index) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_about).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        // Robolectric only records the started intent, so the screen is built from it here.
        screen = Robolectric.buildActivity(CampusBaseActivity.class, next).setup().get();
        waitFor(() -> true);
        View tabs = screen.getSupportFragmentManager().getFragments().get(0).getView();
        ((TabHost) tabs.findViewById(android.R.id.tabhost)).setCurrentTab(index);
        ViewPager pager = (ViewPager) tabs.findViewById(R.id.fragment_pager);
        // Switching the tab host is expected to move the pager to the same index.
        assertEquals(index, pager.getCurrentItem());
        // The fragment is taken from the pager's adapter at that index.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index);
    }

    /** Waits until the fragment's web view shows a page with the text. */
    private static void shows(Fragment fragment, String text) throws Exception {
        ShadowWebView web = shadowOf(((WebViewFragment) fragment).getWebView());
        // Passes only once the last data loaded with a base URL contains the text, so an earlier
        // page or no page keeps it waiting.
        waitFor(() -> web.getLastLoadDataWithBaseURL() != null && web.getLastLoadDataWithBaseURL().data.contains(text));
    }

    private File cachedList() {
        // The cache file name is the MD5 of the full list request URL under the job and article
        // directories in app storage, so it must be built the same way as the request URL.
        return new File(AppUtils.getStorageDir(screen), AppConfig.jobPath + AppConfig.articlePath + File.separator
                + Md5Utils.toMd5(AppConfig.serverUrl + "college/list.do?c=" + AppConfig.campusCode));
    }

    @Test
    public void schoolIntroductionShowsCampusPage() throws Exception {
        Fragment f = tab(0);
        assertTrue(f instanceof JobXueXiaoJianjieFragment);
        shows(f, "Founded in 1952, the university has 18 schools");
    }

    @Test
    public void collegesListedAndEachOpensItsPage() throws Exception {
        JobXueYuanZhuanYeFragment f = (JobXueYuanZhuanYeFragment) tab(1);
        ViewGroup rows = (ViewGroup) f.getView().findViewById(R.id.detail);
        // The server lists five colleges.
        waitFor(() -> rows.getChildCount() == 5);
        assertEquals("School of Computer Science", ((TextView) rows.getChildAt(0)).getText().toString());
        assertEquals("School of Mathematics", ((TextView) rows.getChildAt(4)).getText().toString());
        assertTrue(cachedList().exists());
        // The detail panel is the second child of the rows' grandparent.
        View detail = ((ViewGroup) rows.getParent().getParent()).getChildAt(1);
        rows.getChildAt(2).performClick();
        shows(f, "Preschool, primary and special education");
        assertEquals(View.VISIBLE, detail.getVisibility());
        // While a college is open only its own row stays visible.
        for (int i = 0; i < 5; i++) {
            assertEquals(i == 2 ? View.VISIBLE : View.GONE, rows.getChildAt(i).getVisibility());
        }
        // Tapping the open row again closes the panel and shows every row.
        rows.getChildAt(2).performClick();
        assertEquals(View.GONE, detail.getVisibility());
        for (int i = 0; i < 5; i++) {
            assertEquals(View.VISIBLE, rows.getChildAt(i).getVisibility());
        }
        rows.getChildAt(4).performClick();
        shows(f, "Mathematics, statistics and actuarial science");
        assertEquals(View.GONE, rows.getChildAt(0).getVisibility());
        // The first back press closes the open college instead of leaving; the second one finishes
        // the screen.
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
        assertEquals(View.VISIBLE, rows.getChildAt(0).getVisibility());
        assertEquals(View.GONE, detail.getVisibility());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void backClosesTheOpenCollegeAlsoAfterTheScreenIsRecreated() throws Exception {
        tab(1);
        // A second screen is built from the same intent, switched to the college tab and then
        // recreated, so its fragments come back from saved state.
        ActivityController<CampusBaseActivity> again = Robolectric.buildActivity(CampusBaseActivity.class, screen.getIntent()).setup();
        Fragment tabs = again.get().getSupportFragmentManager().getFragments().get(0);
        ((TabHost) tabs.getView().findViewById(android.R.id.tabhost)).setCurrentTab(1);
        screen = again.recreate().get();
        tabs = screen.getSupportFragmentManager().getFragments().get(0);
        JobXueYuanZhuanYeFragment f = null;
        // The restored college fragment is found among the children by type; if none matches, f
        // stays null.
        for (Fragment child : tabs.getChildFragmentManager().getFragments()) {
            f = child instanceof JobXueYuanZhuanYeFragment ? (JobXueYuanZhuanYeFragment) child : f;
        }
        ViewGroup rows = (ViewGroup) f.getView().findViewById(R.id.detail);
        waitFor(() -> rows.getChildCount() == 5);
        rows.getChildAt(4).performClick();
        shows(f, "Mathematics, statistics and actuarial science");
        // Back still closes the open college after recreation.
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
        assertEquals(View.VISIBLE, rows.getChildAt(0).getVisibility());
    }

    @Test
    public void employmentOfficeShowsItsPage() throws Exception {
        Fragment f = tab(2);
        assertTrue(f instanceof JobJiuYeJieShaoFragment);
        shows(f, "Career Guidance Center");
    }

    @Test
    public void graduatesShowsItsPage() throws Exception {
        Fragment f = tab(3);
        assertTrue(f instanceof JobBiYeShengFragment);
        shows(f, "This year 6,200 students graduate");
    }

    @Test
    public void collegeListServerErrorShowsMessageCachesNothing() throws Exception {
        // cachedList() builds its name from this changed URL, so it checks the file for the failed
        // request.
        AppConfig.serverUrl = server.url() + "closed/";
        // Clearing toasts first keeps an earlier toast from satisfying the wait below.
        ShadowToast.reset();
        JobXueYuanZhuanYeFragment f = (JobXueYuanZhuanYeFragment) tab(1);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("no such address: /closed/college/list.do"));
        assertEquals(0, ((ViewGroup) f.getView().findViewById(R.id.detail)).getChildCount());
        // A failed request leaves no cache file.
        assertFalse(cachedList().exists());
    }
}
