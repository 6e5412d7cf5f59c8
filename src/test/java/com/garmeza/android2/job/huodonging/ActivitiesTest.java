/*
 * Drives the campus activities feature through Robolectric: a main-menu button opens a screen
 * whose tab host switches between two list fragments, tapping a row opens that activity's items,
 * and tapping an item opens a web page with a star button. Each step reaches the next screen
 * through next(), which builds a CampusBaseActivity from the intent the previous activity started
 * last and takes its first fragment. The fields main and pager are filled by the first tab() call
 * in a test and reused by later calls, so count() needs tab() to have run first. Assertions check
 * both what the views show and the rows the content provider holds.
 */
package com.garmeza.android2.job.huodonging;

import android.app.Activity;
import android.database.Cursor;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.garmeza.android2.CampusTest;
import com.garmeza.android2.RefreshMode;
import com.garmeza.android2.framework.ArticleDetailWebViewFragment;
import com.garmeza.android2.framework.CampusBaseActivity;
import com.garmeza.android2.job.MainActivity;
import com.garmeza.android2.job.R;
import com.garmeza.android2.job.ShouCangListFragment;
import com.garmeza.android2.job.db.JobUris;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Campus activities from the main menu: the two tabs, an activity's items and an item's page. */
public class ActivitiesTest extends CampusTest {

    /**
     * Set together with pager on the first tab() call; count() queries through its content
     * resolver, so it is null until then.
     */
    private MainActivity main;
    /**
     * The first fragment of the activities screen, which holds the tab host; null means the
     * screens still have to be opened.
     */
    private Fragment pager;

    /** Starts the screen the activity asked for last and returns the fragment it shows. */
    private static Fragment next(Activity from) throws Exception {
        // Robolectric records started activities instead of launching them, so the recorded intent
        // is taken off its queue and built into the next screen here.
        FragmentActivity to = Robolectric.buildActivity(CampusBaseActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        waitFor(() -> true);
        // Only the first fragment is taken, so the opened screen is expected to host its content
        // there.
        return to.getSupportFragmentManager().getFragments().get(0);
    }

    /** The activities tab (0 ongoing, 1 ended), switched to as its tab is tapped, once it lists count rows. */
    private JobActivityBase tab(int index, int count) throws Exception {
        // Opening happens once per test; later calls only switch tabs, so tab(0, 2) followed by
        // tab(1, 2) reuses the same main activity and pager.
        if (pager == null) {
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
            main.findViewById(R.id.btn_activity).performClick();
            pager = next(main);
        }
        ((TabHost) pager.getView().findViewById(android.R.id.tabhost)).setCurrentTab(index);
        // Index 0 maps to the ongoing class and any other index to the ended class.
        Class<?> type = index == 0 ? JobHuoDongJinXingZhong.class : JobHuoDongYiJieShu.class;
        // The child fragment may be attached only after the tab switch, so it is waited for before
        // being looked up.
        waitFor(() -> pager.getChildFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        JobActivityBase tab = (JobActivityBase) pager.getChildFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get();
        // Waiting for exactly count rows, not just any rows, lets a caller wait out a change, as
        // tab(0, 1) does after a row is deleted.
        waitFor(() -> rows(tab.getListView()) == count);
        return tab;
    }

    private static int rows(ListView list) {
        // Returns -1 while no adapter is set so that a wait for zero rows cannot pass before
        // loading; headers and footers are subtracted, so 5 adapter items with one header and one
        // footer count as 3.
        return list.getAdapter() == null ? -1 : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    private static View row(ListView list, int i) {
        // A fixed 1000 by 2000 measure and layout pass makes the list create its child views;
        // without it getChildAt finds no rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        // The child index skips the header views, which holds while the list sits at the top and
        // the row fits in the laid-out height.
        return list.getChildAt(list.getHeaderViewsCount() + i);
    }

    private static TextView text(ListView list, int i, int id) {
        return (TextView) row(list, i).findViewById(id);
    }

    /** Taps the row and returns the fragment of the screen it opens. */
    private static Fragment tap(ListView list, int i) throws Exception {
        // The position passed includes the headers, as the list's own click handling would report
        // for that row.
        list.performItemClick(row(list, i), list.getHeaderViewsCount() + i, 0);
        // The list's context is taken as the activity that starts the next screen.
        return next((Activity) list.getContext());
    }

    private static boolean refreshing(ListView list) {
        // Climbs two parents to reach the pull-to-refresh wrapper, so the list must sit exactly
        // two levels inside it.
        return ((PullToRefreshListView) list.getParent().getParent()).isRefreshing();
    }

    private int count(android.net.Uri uri, String where) {
        // Queries through the main activity's resolver, which tab() must already have set.
        Cursor c = main.getContentResolver().query(uri, null, where, null, null);
        int n = c.getCount();
        // The cursor is closed after counting so repeated polling does not leave cursors open.
        c.close();
        return n;
    }

    /** The items screen of the ongoing "Career Planning Contest", the second row, once its three items are listed. */
    private JobActivitySecondFragment contestItems() throws Exception {
        // Row 1 of the ongoing tab, once it shows two rows, is the contest.
        JobActivitySecondFragment items = (JobActivitySecondFragment) tap(tab(0, 2).getListView(), 1);
        waitFor(() -> rows(items.getListView()) == 3);
        return items;
    }

    @Test
    public void tabsListTheirActivitiesAndPullUpFillsHoles() throws Exception {
        ListView ongoing = tab(0, 2).getListView();
        assertEquals("Mock Interview Week", text(ongoing, 0, R.id.huodong_title).getText());
        assertEquals("Plan your career and present it to a panel of employers.", text(ongoing, 1, R.id.huodong_desc).getText());
        ListView ended = tab(1, 2).getListView();
        assertEquals("CV Writing Workshop", text(ended, 0, R.id.huodong_title).getText());
        assertEquals("Start-up Pitch Night", text(ended, 1, R.id.huodong_title).getText());
        // A row deleted elsewhere leaves the list; missing below the newest one, it is asked for by its rowId when the
        // list is pulled up.
        main.getContentResolver().delete(JobUris.activitiesUri, "system_id=3", null);
        // After the deletion the ongoing tab is waited down to one row before the pull-up refresh
        // is asked for.
        tab(0, 1).onRefreshList(RefreshMode.PULL_UP);
        waitFor(() -> count(JobUris.activitiesUri, "system_id=3 AND type=1") == 1);
    }

    @Test
    public void activityOpensItsItems() throws Exception {
        // The contest row belongs to system_id 3, which the item counts below filter on.
        JobActivitySecondFragment items = contestItems();
        assertEquals("Career Planning Contest", ((TextView) items.getActivity().findViewById(R.id.titlebar_title)).getText());
        ListView list = items.getListView();
        assertEquals("Final round schedule", text(list, 0, R.id.title).getText());
        assertEquals("Thirty entries go on to the final.", text(list, 1, R.id.desc).getText());
        assertEquals("Contest rules", text(list, 2, R.id.title).getText());
        // Before any item is opened, the second item is drawn in the unread colour.
        assertEquals(items.unreadTextColor, text(list, 1, R.id.title).getCurrentTextColor());
        // All three stored items belong to activity 3 and none to any other activity.
        assertEquals(3, count(JobUris.activitiesSecUri, "activity_first='3'"));
        assertEquals(3, count(JobUris.activitiesSecUri, null));
    }

    @Test
    public void itemOpensItsPageMarkedReadAndStarredIntoFavourites() throws Exception {
        JobActivitySecondFragment items = contestItems();
        ListView list = items.getListView();
        ArticleDetailWebViewFragment page = (ArticleDetailWebViewFragment) tap(list, 1);
        assertEquals(items.readTextColor, text(list, 1, R.id.title).getCurrentTextColor());
        // Opening the item marks exactly one item seen, and that item is 105.
        assertEquals(1, count(JobUris.activitiesSecUri, "seen=1"));
        assertEquals(1, count(JobUris.activitiesSecUri, "system_id=105 AND seen=1"));
        // The page URL reaches the fragment through its arguments and names the item's id 105.
        assertTrue(page.getArguments().getString("intent_data_common").endsWith("activity/get.do?c=1&d=1&ch=29&id=105"));
        View star = page.getActivity().findViewById(R.id.titlebar_btn_option);
        // The star is waited for before the page content is checked and the star is clicked.
        waitFor(() -> star.getVisibility() == View.VISIBLE);
        assertTrue(shadowOf(page.getWebView()).getLastLoadDataWithBaseURL().data.contains("Thirty entries go on to the final."));
        star.performClick();
        assertEquals(1, count(JobUris.activitiesSecUri, "system_id=105 AND shou_cang=1"));
        // The items refreshed from the server keep the read row coloured.
        Cursor shown = items.cursorAdapter.getCursor();
        // The shown cursor is kept so the wait can tell when the refresh has swapped in a new one.
        items.refreshIfExpired();
        waitFor(() -> items.cursorAdapter.getCursor() != shown);
        assertEquals(items.readTextColor, text(list, 1, R.id.title).getCurrentTextColor());
        assertEquals(items.unreadTextColor, text(list, 0, R.id.title).getCurrentTextColor());
        main.showMenu();
        main.findViewById(R.id.menu_item_shoucang).performClick();
        // The favourites screen is opened from the main menu through next(), like the other
        // screens.
        ListView favourites = ((ShouCangListFragment) next(main)).getListView();
        waitFor(() -> favourites.getAdapter() != null && favourites.getAdapter().getCount() == 1);
        // The single favourite is the item starred above, shown by its title.
        assertEquals("First round results", text(favourites, 0, R.id.tv_message_title).getText());
    }

    @Test
    public void activityWithoutItemsShowsEmptyList() throws Exception {
        JobActivitySecondFragment items = (JobActivitySecondFragment) tap(tab(1, 2).getListView(), 1);
        ListView list = items.getListView();
        // The load counts as finished once this fragment's class name is stored in the
        // download-time preferences and the refresh indicator has stopped.
        waitFor(() -> items.getActivity().getSharedPreferences("pref_download_time_interval", 0)
                .contains(JobActivitySecondFragment.class.getName()) && !refreshing(list));
        assertEquals(0, rows(list));
        assertEquals(View.VISIBLE, list.getEmptyView().getVisibility());
        assertEquals(items.getString(R.string.no_content), ((TextView) list.getEmptyView()).getText());
        // An empty result is not reported as an error, so no toast appears.
        assertNull(ShadowToast.getLatestToast());
        assertEquals(0, count(JobUris.activitiesSecUri, null));
    }

    @Test
    public void failedRefreshKeepsRowsAndSaysSo() throws Exception {
        JobActivityBase ongoing = tab(0, 2);
        // With the server stopped, the refresh gets no response.
        server.stop();
        ongoing.refreshIfExpired();
        // The refresh indicator turns on at once, before the failure arrives.
        assertTrue(refreshing(ongoing.getListView()));
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(main.getString(R.string.http_error_no_response), ShadowToast.getTextOfLatestToast());
        assertFalse(refreshing(ongoing.getListView()));
        // The two rows loaded earlier stay listed after the failure.
        assertEquals(2, rows(ongoing.getListView()));
    }
}
