/*
 * Exercises the recruiting calendar: month markers, a tapped day's list of talks, a talk's page
 * with its attend button, and what the app stores in its provider and month preferences.
 * openCalendar sets the shared fields screen, tab and calendar, and wraps the tab's refresh
 * callback to count replies, so every test calls it first. tap uses that reply count together with
 * the loader state to know a day's list is ready, and openTalk then opens a row's page and waits
 * for its data. Stored values are read back through the content provider and the
 * pref_key_month_ri_li preferences file.
 */
package com.garmeza.android2.job.rili;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.garmeza.android2.CampusTest;
import com.garmeza.android2.c.DateUtil;
import com.garmeza.android2.framework.CampusBaseActivity;
import com.garmeza.android2.framework.ReadResultListener;
import com.garmeza.android2.job.MainActivity;
import com.garmeza.android2.job.R;
import com.garmeza.android2.job.db.JobUris;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The recruiting calendar from the main menu: month markers, a day's talks, a talk with its attend button (whose count fits a 320dp screen). */
public class RiLiTest extends CampusTest {

    private FragmentActivity screen;
    private JobZhaoRiLi tab;
    private MFCalendarView calendar;
    /**
     * Refresh replies seen by the wrapped callback; tap compares it before and after a click to
     * spot a new reply.
     */
    private int replies;

    /** Opens the calendar from the main menu and waits for the own school tab's month markers. */
    private void openCalendar() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_jobseeker).performClick();
        screen = Robolectric.buildActivity(CampusBaseActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Fragment pager = screen.getSupportFragmentManager().getFragments().get(0);
        // The pager adds its tab fragments after setup, so the test waits until one exists.
        waitFor(() -> !pager.getChildFragmentManager().getFragments().isEmpty());
        tab = (JobZhaoRiLi) pager.getChildFragmentManager().getFragments().get(0);
        // The calendar view is reached as the parent of its grid.
        calendar = (MFCalendarView) tab.getView().findViewById(R.id.gridview).getParent();
        // Day 10 of the current month is expected to carry a marker once the first month's data
        // has loaded.
        waitFor(() -> marked(day(0, 10)));
        // Wrapping after the first load counts only later replies; the original callback still
        // runs first, so the app's handling is unchanged.
        ReadResultListener real = tab.refreshCallback;
        tab.refreshCallback = result -> {
            real.onDataReceived(result);
            replies++;
        };
    }

    private static String kept(String key) {
        // Returns null when the calendar has stored nothing under the key.
        return RuntimeEnvironment.getApplication().getSharedPreferences("pref_key_month_ri_li", Context.MODE_PRIVATE).getString(key, null);
    }

    /** The day of this month (+ offset months) as the calendar cells name it. */
    private static String day(int monthOffset, int day) {
        Calendar c = Calendar.getInstance();
        // Setting day 1 before adding months stops a short month from rolling over; on 31 January,
        // day(1, 6) goes to 1 February and then 6 February, never into March.
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, monthOffset);
        c.set(Calendar.DAY_OF_MONTH, day);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    private View cell(String date) {
        // Builds a fresh cell view from the adapter at the date's index in cells; indexOf gives -1
        // for a date not in the grid.
        return calendar.adapter.getView(calendar.adapter.cells.indexOf(date), null, calendar.gridView);
    }

    private boolean marked(String date) {
        return cell(date).findViewById(R.id.date_icon).getVisibility() == View.VISIBLE;
    }

    private String shownMonth() {
        return ((TextView) calendar.findViewById(R.id.title)).getText().toString();
    }

    /** Taps the day and waits for the server's reply to be stored and the day's rows to be shown. */
    private void tap(String date) throws Exception {
        // The reply count is recorded before the click, so only a reply to this tap ends the wait.
        int position = calendar.adapter.cells.indexOf(date), before = replies;
        calendar.gridView.performItemClick(cell(date), position, position);
        // Both are needed: the reply is stored first, then the loader reloads the day's rows from
        // the provider.
        waitFor(() -> replies > before && !tab.getLoaderManager().hasRunningLoaders());
    }

    private TextView rowView(int row, int id) {
        return (TextView) tab.cursorAdapter.getView(row, null, tab.getListView()).findViewById(id);
    }

    /** Taps the row of the day's list and opens the talk page it asks for. */
    private FragmentActivity openTalk(int row) throws Exception {
        ListView list = tab.getListView();
        // The list position adds the header count, while the adapter row index does not.
        list.performItemClick(tab.cursorAdapter.getView(row, null, list), row + list.getHeaderViewsCount(), 0);
        FragmentActivity page = Robolectric.buildActivity(CampusBaseActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        ZhaoPinHuiArticleDetailWebViewFragment talk = (ZhaoPinHuiArticleDetailWebViewFragment) page.getSupportFragmentManager().getFragments().get(0);
        // Waits for the talk id, for the count shown in yucanrenshu to match the fragment's
        // agreeCount, and for the web view's page data.
        waitFor(() -> talk.talkId != 0 && text(page, R.id.yucanrenshu).equals(String.valueOf(talk.agreeCount))
                && shadowOf(talk.getWebView()).getLastLoadDataWithBaseURL() != null);
        return page;
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A column of the talk's row in the provider. */
    private static int stored(long talkId, String column) {
        // Looks the talk up by system_id and reads the first matching row only.
        Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(JobUris.zhaopinriliUri,
                new String[] {column}, "system_id=?", new String[] {String.valueOf(talkId)}, null);
        c.moveToFirst();
        int value = c.getInt(0);
        c.close();
        return value;
    }

    @Test
    public void monthGridMarksDaysWithTalksAndChangesMonth() throws Exception {
        openCalendar();
        assertEquals(screen.getString(R.string.title_zhaopin_rili), text(screen, R.id.titlebar_title));
        // cells begin with the seven weekday labels, Sunday first, so index 7 is the first date
        // cell.
        assertEquals(screen.getString(R.string.zhaorili_sunday), calendar.adapter.cells.get(0));
        Calendar first = Calendar.getInstance();
        // The first date cell must fall on a Sunday, so the grid's first week starts on Sunday and
        // may begin with days of the previous month.
        first.setTimeInMillis(CalendarLocale.parseDate(calendar.adapter.cells.get(7)));
        assertEquals(Calendar.SUNDAY, first.get(Calendar.DAY_OF_WEEK));
        assertTrue(marked(day(0, 3)) && marked(day(0, 22)));
        assertTrue(!marked(day(0, 11)) && !marked(day(0, 8)));
        // The month key for the TONGCHENG_ entry is built with the same formatMonth the app uses.
        String month = DateUtil.formatMonth(System.currentTimeMillis());
        ((TabHost) screen.findViewById(android.R.id.tabhost)).setCurrentTab(1);
        waitFor(() -> kept("TONGCHENG_" + month) != null);
        // The stored value is text listing the marked dates, so contains checks whether a date is
        // marked.
        assertTrue(kept("TONGCHENG_" + month).contains(day(0, 8)) && !kept("TONGCHENG_" + month).contains(day(0, 10)));

        // The field still refers to the first tab's calendar, so next moves that calendar on a
        // month.
        calendar.findViewById(R.id.next).performClick();
        assertEquals(day(1, 1).substring(0, 7), shownMonth());
        waitFor(() -> marked(day(1, 6)));
        // The next month's stored value is exactly its one marked date.
        assertEquals(day(1, 6), kept("BENXIAO_" + day(1, 1).substring(0, 7)));
    }

    @Test
    public void tappedDayListsItsTalksAndGreyedDaySwitchesMonth() throws Exception {
        openCalendar();
        tap(day(0, 10));
        assertEquals(2, tab.cursorAdapter.getCount());
        assertEquals("10:00-12:00", rowView(0, R.id.text_time_job_zhaorili_item).getText().toString());
        assertEquals("Union Accounting campus talk", rowView(0, R.id.title_job_zhaorili_item).getText().toString());
        assertEquals("Teachers of mathematics, physics and English.", rowView(1, R.id.desc_job_zhaorili_item).getText().toString());

        FragmentActivity page = openTalk(0);
        assertEquals("Union Accounting campus talk", text(page, R.id.titlebar_title));
        // Row 0 is drawn in selectedColor and row 1 in normalColor; rows are rebuilt from the
        // adapter, so this reflects what is stored.
        assertEquals(tab.selectedColor, rowView(0, R.id.title_job_zhaorili_item).getCurrentTextColor());
        assertEquals(tab.normalColor, rowView(1, R.id.title_job_zhaorili_item).getCurrentTextColor());
        // The talk opened from row 0 (2702) is marked as seen in the provider.
        assertEquals(1, stored(2702, "seen"));

        String shown = shownMonth(), greyed = null;
        // Finds the first date cell after the weekday labels whose yyyy-MM prefix differs from the
        // shown month, a day of a neighbouring month.
        for (String c : calendar.adapter.cells.subList(7, calendar.adapter.cells.size())) {
            if (greyed == null && !c.startsWith(shown)) {
                greyed = c;
            }
        }
        // Tapping that day switches the calendar to its month and stores that month's markers.
        tap(greyed);
        assertEquals(greyed.substring(0, 7), shownMonth());
        assertTrue(kept("BENXIAO_" + greyed.substring(0, 7)) != null);
    }

    @Test
    public void tappedDayIsTheSelectedDate() throws Exception {
        openCalendar();
        tap(day(0, 10));
        assertEquals(day(0, 10), calendar.adapter.getSelectedDate());
    }

    /**
     * The 320dp width with native graphics gives real text measurement, so the width check on the
     * count means something.
     */
    @Test
    @Config(qualifiers = "w320dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void attendIsCountedAndStaysAfterRefresh() throws Exception {
        openCalendar();
        tap(day(0, 3));
        FragmentActivity page = openTalk(0);
        ZhaoPinHuiArticleDetailWebViewFragment talk = (ZhaoPinHuiArticleDetailWebViewFragment) page.getSupportFragmentManager().getFragments().get(0);
        assertTrue(shadowOf(talk.getWebView()).getLastLoadDataWithBaseURL().data.contains("Bright Software Ltd."));
        assertEquals("12", text(page, R.id.yucanrenshu));
        TextView count = (TextView) page.findViewById(R.id.yucanrenshu);
        // The count's view must be wide enough to show "12" in full.
        assertTrue(count.getWidth() >= count.getPaint().measureText("12"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.btn_company_site).getVisibility());
        page.findViewById(R.id.btn_company_site).performClick();
        Intent site = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals(Uri.parse("http://bright.example/"), site.getData());

        // Attending raises the count from 12 to 13, shows sharePd and sets has_agreed for talk
        // 2701.
        page.findViewById(R.id.btn_agree_attend).performClick();
        waitFor(() -> text(page, R.id.yucanrenshu).equals("13"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.sharePd).getVisibility());
        assertEquals(1, stored(2701, "has_agreed"));

        // Tapping the day again reloads it from the server; the stored agree flag and count must
        // survive that refresh.
        tap(day(0, 3));
        assertEquals(1, stored(2701, "has_agreed"));
        assertEquals(13, stored(2701, "agree_count"));
        FragmentActivity again = openTalk(0);
        assertEquals("13", text(again, R.id.yucanrenshu));
        assertEquals(View.VISIBLE, again.findViewById(R.id.sharePd).getVisibility());
    }

    @Test
    public void emptyDayAndFailedAttend() throws Exception {
        openCalendar();
        tap(day(0, 11));
        assertEquals(0, tab.cursorAdapter.getCount());
        // An empty day shows the list's empty view with the no_content text.
        assertEquals(screen.getString(R.string.no_content), ((TextView) tab.getListView().getEmptyView()).getText().toString());

        tap(day(0, 10));
        FragmentActivity page = openTalk(0);
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network makes the attend request report no network.
        shadowOf(cm).setActiveNetworkInfo(null);
        // Resetting toasts first means the wait below ends only on this attempt's toast.
        ShadowToast.reset();
        page.findViewById(R.id.btn_agree_attend).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(page.getString(R.string.http_error_no_network), ShadowToast.getTextOfLatestToast());
        // The count, the share view and the stored flag are all left as they were after the
        // failure.
        assertEquals("5", text(page, R.id.yucanrenshu));
        assertEquals(View.INVISIBLE, page.findViewById(R.id.sharePd).getVisibility());
        assertEquals(0, stored(2702, "has_agreed"));
    }
}
