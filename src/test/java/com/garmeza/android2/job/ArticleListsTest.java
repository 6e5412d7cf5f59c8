/*
 * Exercises the main menu's list screens against the campus server held by CampusTest. A click
 * records a started intent, and next turns that intent into a CampusBaseActivity and returns the
 * fragment it hosts, so click, fromMainMenu, tab and tap chain screen after screen. rows waits
 * until a CampusBaseListFragment holds exactly the expected row count and has stopped refreshing,
 * then lays the list out so row and tap can find child views. The tests check row texts, article
 * pages and their star, pull refresh, common link types, empty lists on a reduced seed, and rows
 * without a site.
 */
package com.garmeza.android2.job;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.garmeza.android2.AppConfig;
import com.garmeza.android2.CampusTest;
import com.garmeza.android2.framework.ArticleDetailWebViewFragment;
import com.garmeza.android2.framework.CampusBaseActivity;
import com.garmeza.android2.framework.CampusBaseListFragment;
import com.garmeza.android2.job.kecheng.chuangye.JobChuangYeZiJin;
import com.garmeza.android2.job.kecheng.jiuyezhidao.JobJiuYeMianShiJiQiao;
import com.garmeza.android2.job.xinxi.JobShiFanLei;
import com.garmeza.android2.job.xinxi.ZhaoPinXinXiArticleDetailWebViewFragment;
import com.garmeza.android2.job.zhengce.JobFaGuiFragment;
import com.garmeza.android2.job.zhengce.JobQiuZhiBuTie;
import com.garmeza.android2.job.zhengce.JobSanZhiYiFu;
import com.garmeza.android2.job.zhengce.JobXiBuJiHua;
import com.garmeza.android2.job.zhengce.JobXueShengCunGuan;
import com.garmeza.android2.job.zhengce.JobYingZhengRuWu;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import campus.CampusServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Policy and course article lists, job info and the common links, each from the main menu. */
public class ArticleListsTest extends CampusTest {

    /** Starts the CampusBaseActivity the activity asked for, returning the fragment shown there (null if it asked for none). */
    private static Fragment next(Activity from) throws Exception {
        // Peeks first, so an intent with no component, such as the browser ACTION_VIEW a link row
        // starts, stays queued for the test to read after this returns null.
        Intent next = shadowOf(from).peekNextStartedActivity();
        if (next == null || next.getComponent() == null) {
            return null;
        }
        shadowOf(from).getNextStartedActivity();
        // Any started component other than CampusBaseActivity fails the test here.
        assertEquals(CampusBaseActivity.class.getName(), next.getComponent().getClassName());
        FragmentActivity screen = Robolectric.buildActivity(CampusBaseActivity.class, next).setup().get();
        waitFor(() -> true);
        // Index 0 is taken as the screen's one top-level fragment.
        return screen.getSupportFragmentManager().getFragments().get(0);
    }

    private static Fragment click(View button) throws Exception {
        button.performClick();
        // The button's context is used as the activity whose started intents are read.
        return next((Activity) button.getContext());
    }

    private static Fragment fromMainMenu(int button) throws Exception {
        // Builds a fresh MainActivity on each call, so every entry starts from a new main screen.
        return click(Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(button));
    }

    /** Selects the tab as a tap does (Robolectric's TabHost shadow draws no tab views) and returns its fragment. */
    private static Fragment tab(Fragment pager, int index) throws Exception {
        ((TabHost) pager.getView().findViewById(android.R.id.tabhost)).setCurrentTab(index);
        // Gives the tab switch a pass through waitFor before the child fragment is read; the child
        // list is indexed by tab position.
        waitFor(() -> true);
        return pager.getChildFragmentManager().getFragments().get(index);
    }

    private static PullToRefreshBase<?> pullView(ListView lv) {
        View parent = lv;
        // Climbs from the ListView through its parents to the pull-to-refresh wrapper; the list is
        // expected to sit inside a PullToRefreshBase.
        while (!(parent instanceof PullToRefreshBase)) {
            parent = (View) parent.getParent();
        }
        return (PullToRefreshBase<?>) parent;
    }

    /** Drags the list's pull view by dy pixels (up when negative) as a finger does, and lets go. */
    private static void pull(ListView lv, int dy) {
        long t = SystemClock.uptimeMillis();
        // Each step is {action, offset}. With dy of -1000 the finger goes down at y 200, moves to
        // 150, then 100, then -800, and lifts at -800, so the drag grows in steps as a finger's
        // would.
        for (int[] step : new int[][] {{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, dy / 20}, {MotionEvent.ACTION_MOVE, dy / 10},
                {MotionEvent.ACTION_MOVE, dy}, {MotionEvent.ACTION_UP, dy}}) {
            // All events share one timestamp and x of 100; only the action and y change.
            pullView(lv).dispatchTouchEvent(MotionEvent.obtain(t, t, step[0], 100, 200 + step[1], 0));
        }
    }

    /** Waits until the list shows the number of rows and its refresh from the server is over, then lays it out. */
    private static ListView rows(Fragment list, int count) throws Exception {
        CampusBaseListFragment fragment = (CampusBaseListFragment) list;
        ListView lv = fragment.getListView();
        PullToRefreshBase<?> pull = pullView(lv);
        // The row count excludes header and footer views. The preference check waits for an entry
        // under the fragment's page name, and the last check waits for any pull refresh to end.
        waitFor(() -> lv.getAdapter() != null && lv.getCount() - lv.getHeaderViewsCount() - lv.getFooterViewsCount() == count
                && list.getActivity().getSharedPreferences("pref_download_time_interval", AppConfig.pageSize).contains(fragment.getPageName())
                && !pull.isRefreshing());
        // A fixed 480 by 4000 layout turns the loaded rows into child views, which row and
        // getPositionForView need; 4000 pixels leaves room for the two or three rows these tests
        // load.
        lv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        lv.layout(0, 0, 480, 4000);
        return lv;
    }

    /** The row whose view with the id shows the text. */
    private static View row(ListView lv, int id, String text) {
        for (int i = 0; i < lv.getChildCount(); i++) {
            TextView view = (TextView) lv.getChildAt(i).findViewById(id);
            // Children without a view of that id, such as headers, are skipped by the null check.
            if (view != null && text.equals(view.getText().toString())) {
                return lv.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    private static Fragment tap(ListView lv, View row) throws Exception {
        // getPositionForView counts header views, so the position handed to performItemClick
        // includes them, as a real tap's would.
        int position = lv.getPositionForView(row);
        lv.performItemClick(row, position, lv.getItemIdAtPosition(position));
        return next((Activity) lv.getContext());
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static long column(Uri uri, String column) {
        // Queries the app's content resolver for one column of the article's uri and returns the
        // first row's value.
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(uri, new String[] {column}, null, null, null)) {
            c.moveToFirst();
            return c.getLong(0);
        }
    }

    private static View header(Fragment links, int label) {
        ArrayList<View> found = new ArrayList<View>();
        // findViewsWithText matches text that contains the label, ignoring case; the first match
        // is taken as the header to click.
        links.getView().findViewsWithText(found, links.getString(label), View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    /** The names of the lists the menu's buttons open. */
    private static Set<String> listsOf(Fragment menu, int button) {
        Set<String> names = new HashSet<String>();
        // The parent of the given button is taken as the group that holds all of the menu's
        // buttons, and each child is clicked in turn.
        ViewGroup buttons = (ViewGroup) menu.getView().findViewById(button).getParent();
        for (int i = 0; i < buttons.getChildCount(); i++) {
            buttons.getChildAt(i).performClick();
            // Intents without an intent_fragment extra add null, which is removed afterwards, so
            // the size counts distinct lists.
            names.add(shadowOf(menu.getActivity()).getNextStartedActivity().getStringExtra("intent_fragment"));
        }
        names.remove(null);
        return names;
    }

    @Test
    public void policyButtonsOpenListsAndArticleOpensWithItsStar() throws Exception {
        // btn_hr opens the policy menu. Each of its five list buttons must open the list class at
        // the same index, and the laws button must open JobFaGuiFragment.
        Fragment policy = fromMainMenu(R.id.btn_hr);
        int[] buttons = {R.id.xi_bu_ji_hua, R.id.san_zhi_yi_fu, R.id.xue_sheng_cun_guan, R.id.qiu_zhi_bu_cheng, R.id.ying_zheng_ru_wu};
        Class<?>[] lists = {JobXiBuJiHua.class, JobSanZhiYiFu.class, JobXueShengCunGuan.class, JobQiuZhiBuTie.class, JobYingZhengRuWu.class};
        for (int i = 0; i < buttons.length; i++) {
            assertEquals(lists[i], click(policy.getView().findViewById(buttons[i])).getClass());
        }
        Fragment laws = click(policy.getView().findViewById(R.id.zheng_ce_fa_gui));
        assertTrue(laws instanceof JobFaGuiFragment);
        ListView lv = rows(laws, 2);
        View row = row(lv, R.id.title, "Employment promotion law, key points");
        assertEquals("What the law says about fair hiring and graduate rights.", text(row, R.id.desc));
        assertNotNull(((ImageView) row.findViewById(R.id.thumbnail)).getDrawable());
        // Once headers are subtracted, the law row must be the second of the two rows, which fixes
        // the order the rows arrive in.
        assertEquals(1, lv.getPositionForView(row) - lv.getHeaderViewsCount());
        ArticleDetailWebViewFragment article = (ArticleDetailWebViewFragment) tap(lv, row);
        View star = article.getActivity().findViewById(R.id.titlebar_btn_option);
        // Waits for the title bar's option button, the star, to become visible before reading the
        // loaded page.
        waitFor(() -> star.getVisibility() == View.VISIBLE);
        assertTrue(shadowOf(article.getWebView()).getLastLoadDataWithBaseURL().data.contains("Employment promotion law, key points"));
        Uri uri = article.getArguments().getParcelable("intent_uri");
        // Opening the article sets its seen column to 1; clicking the star sets shou_cang to 1 in
        // the same row.
        assertEquals(1, column(uri, "seen"));
        star.performClick();
        assertEquals(1, column(uri, "shou_cang"));
    }

    @Test
    public void courseTabsOpenGuidanceAndEntrepreneurshipLists() throws Exception {
        Fragment courses = fromMainMenu(R.id.btn_course);
        Fragment guidance = tab(courses, 0);
        // listsOf clicks every button in the tab's grid: guidance must open 8 distinct lists and
        // start-up 7.
        assertEquals(8, listsOf(guidance, R.id.btn_jiuyezhidao_mianshi).size());
        Fragment interviews = click(guidance.getView().findViewById(R.id.btn_jiuyezhidao_mianshi));
        assertTrue(interviews instanceof JobJiuYeMianShiJiQiao);
        row(rows(interviews, 2), R.id.title, "Group interviews");
        Fragment startUp = tab(courses, 1);
        assertEquals(7, listsOf(startUp, R.id.btn_chuangye_zijin).size());
        Fragment funding = click(startUp.getView().findViewById(R.id.btn_chuangye_zijin));
        assertTrue(funding instanceof JobChuangYeZiJin);
        ListView lv = rows(funding, 2);
        ArticleDetailWebViewFragment article = (ArticleDetailWebViewFragment) tap(lv, row(lv, R.id.title, "Start-up loan subsidies"));
        waitFor(() -> article.getActivity().findViewById(R.id.titlebar_btn_option).getVisibility() == View.VISIBLE);
        assertTrue(shadowOf(article.getWebView()).getLastLoadDataWithBaseURL().data.contains("Interest-free loans for graduates."));
    }

    @Test
    public void jobInfoPullsBothWaysAndDetailOpensCompanySite() throws Exception {
        // Tab 0 of the job info pager must be JobShiFanLei; tabs 1 and 2 are used by other tests.
        Fragment normal = tab(fromMainMenu(R.id.btn_job), 0);
        assertTrue(normal instanceof JobShiFanLei);
        ListView lv = rows(normal, 3);
        // Dragging up by 1000 pixels must start a refresh; rows then waits for it to end with the
        // same three rows.
        pull(lv, -1000);
        assertTrue(pullView(lv).isRefreshing());
        lv = rows(normal, 3);
        View row = row(lv, R.id.text1, "Sunshine Kindergartens");
        assertEquals("Preschool education graduates.", text(row, R.id.text2));
        ZhaoPinXinXiArticleDetailWebViewFragment detail = (ZhaoPinXinXiArticleDetailWebViewFragment) tap(lv, row);
        assertEquals("Sunshine Kindergartens", detail.getTitle());
        // The detail page's HTML arrives through loadDataWithBaseURL. Once it has loaded, the open
        // button must be shown, and clicking it starts a browser on the company's site.
        waitFor(() -> shadowOf(detail.getWebView()).getLastLoadDataWithBaseURL() != null);
        View open = detail.getView().findViewById(R.id.open);
        assertTrue(open.isShown());
        assertTrue(shadowOf(detail.getWebView()).getLastLoadDataWithBaseURL().data.contains("Kindergarten teachers"));
        open.performClick();
        Intent browser = shadowOf(detail.getActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://sunshine.example/", browser.getDataString());
    }

    @Test
    public void commonLinksOpenByTypeAndLinkOpensBrowser() throws Exception {
        Fragment links = tab(fromMainMenu(R.id.btn_job), 2);
        ListView lv = rows(links, 2);
        row(lv, R.id.text1, "National graduate job portal");
        // Clicking a type header shows that type's links in the list, and a second click on the
        // same header hides the list.
        View industry = header(links, R.string.job_lp_hygc);
        industry.performClick();
        lv = rows(links, 2);
        View row = row(lv, R.id.text1, "Software industry association");
        assertEquals("http://software.example/", text(row, R.id.text2));
        // A link row opens no CampusBaseActivity: next returns null because the browser intent has
        // no component, and it leaves that intent queued for the next line.
        assertNull(tap(lv, row));
        Intent browser = shadowOf(links.getActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://software.example/", browser.getDataString());
        industry.performClick();
        assertFalse(lv.isShown());
    }

    @Test
    public void commonLinksKeepTheOpenTypeWhenTheScreenResumes() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_job).performClick();
        // The screen is kept as a controller so it can be paused and resumed; the link type shown
        // before a pause must still be shown after the resume.
        ActivityController<CampusBaseActivity> screen = Robolectric.buildActivity(CampusBaseActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        Fragment links = tab(screen.get().getSupportFragmentManager().getFragments().get(0), 2);
        ListView lv = rows(links, 2);
        screen.pause().resume();
        assertTrue(lv.isShown());
        header(links, R.string.job_lp_hygc).performClick();
        rows(links, 2);
        screen.pause().resume();
        row(rows(links, 2), R.id.text1, "Software industry association");
    }

    @Test
    public void listsWithoutRowsShowNoContent() throws Exception {
        // Restarts the server on a copy of the seed file without the lines tagged ch=14 or ch=6,
        // so the two lists checked below load no rows. The campus.seed property is set just around
        // start and cleared after it.
        server.stop();
        List<String> seed = Files.readAllLines(Paths.get("stubs/server/campus/seed.txt"));
        seed.removeIf(line -> line.contains("|ch=14|") || line.contains("|ch=6|"));
        File file = File.createTempFile("seed", ".txt");
        file.deleteOnExit();
        Files.write(file.toPath(), seed);
        System.setProperty("campus.seed", file.getPath());
        server = CampusServer.start();
        System.clearProperty("campus.seed");
        // The new server's url replaces the old one in AppConfig before any screen is built.
        AppConfig.serverUrl = AppConfig.webUrl = server.url();
        Fragment laws = click(fromMainMenu(R.id.btn_hr).getView().findViewById(R.id.zheng_ce_fa_gui));
        Fragment other = tab(fromMainMenu(R.id.btn_job), 1);
        for (Fragment list : new Fragment[] {laws, other}) {
            // rows waits for zero data rows; the list's empty view must then be shown with the
            // no_content text.
            TextView empty = (TextView) rows(list, 0).getEmptyView();
            assertTrue(empty.isShown());
            assertEquals(list.getString(R.string.no_content), empty.getText().toString());
        }
    }

    @Test
    public void rowsWithoutSiteOpenNoSite() throws Exception {
        // With checkActivities on, starting an intent that no known activity resolves throws
        // instead of being recorded. A fake browser with an http VIEW filter is therefore
        // registered for the rows that do have a site.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(browser, web);
        Fragment info = fromMainMenu(R.id.btn_job);
        Fragment links = tab(info, 2);
        rows(links, 2);
        // The job_lp_xzfd type holds a row with no site. Tapping it must start nothing and show
        // the no_valid_browser_tip toast.
        header(links, R.string.job_lp_xzfd).performClick();
        ListView lv = rows(links, 2);
        // Clears earlier toasts so the latest toast read below comes from this tap.
        ShadowToast.reset();
        assertNull(tap(lv, row(lv, R.id.text1, "Counselling hotline (no site)")));
        assertNull(shadowOf(links.getActivity()).getNextStartedActivity());
        assertEquals(links.getString(R.string.no_valid_browser_tip), ShadowToast.getTextOfLatestToast());
        lv = rows(tab(info, 1), 3);
        // A job info row without a site must get a detail page with no open button at all.
        ZhaoPinXinXiArticleDetailWebViewFragment detail = (ZhaoPinXinXiArticleDetailWebViewFragment) tap(lv, row(lv, R.id.text1, "Union Accounting Firm"));
        waitFor(() -> shadowOf(detail.getWebView()).getLastLoadDataWithBaseURL() != null);
        assertNull(detail.getView().findViewById(R.id.open));
    }
}
