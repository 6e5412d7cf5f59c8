/*
 * Robolectric tests that drive the messages screen the way a user reaches it from the main
 * activity. `tab` clicks the messages button and uses `start` to build the CampusBaseActivity the
 * click asked for. It then picks a page of the pager and polls with `waitFor` until the wanted
 * number of rows is laid out. `openRow` and `article` continue to the article page, and `page`
 * reads the HTML that page gave its WebView. `tab` stores the screen's fragment in `messages`, so
 * later steps can switch pages on the same screen. `resolver` and `column` read back what the app
 * wrote to its content provider, keyed by system_id.
 */
package com.garmeza.android2.job;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.garmeza.android2.AppConfig;
import com.garmeza.android2.CampusTest;
import com.garmeza.android2.c.AppUtils;
import com.garmeza.android2.c.Md5Utils;
import com.garmeza.android2.framework.ArticleDetailWebViewFragment;
import com.garmeza.android2.framework.CampusBaseActivity;
import com.garmeza.android2.framework.FragmentHolder;
import com.garmeza.android2.framework.ImageZoomFragment;
import com.garmeza.android2.job.db.JobUris;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Notices and news, the article page with its star and its picture's image view, and favourites, from the main menu. A tall screen shows whole lists. */
@Config(qualifiers = "w360dp-h1000dp")
public class MessagesTest extends CampusTest {

    /**
     * Expected notice titles in list order, joined with "|" the way `texts` joins them, so a whole
     * list can be compared in one assertion.
     */
    private static final String NOTICES = "Career mentoring sign-up|Library opening hours during exams|Deadline for graduate employment agreements";

    /**
     * The application's own resolver, so queries go to the same provider the screens write to.
     */
    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
    /**
     * Set anew by every `tab` call; code that switches pages after `tab` works on the screen from
     * the latest call.
     */
    private MainMessageFragment messages;

    /** Main menu, messages button; shows the tab (0 notices, 1 news) and waits for its rows. */
    private TabMessageFragment tab(int index, int rows) throws Exception {
        // A fresh main activity on each call, so a second `tab` call builds a new screen and reads
        // the rows again from the provider.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_messages_vendor).performClick();
        // The click only records an intent in the shadow; `start` turns that intent into a running
        // activity.
        messages = (MainMessageFragment) fragment(start(main));
        ((ViewPager) messages.getView().findViewById(R.id.fragment_pager)).setCurrentItem(index);
        // Relies on the child fragment list holding the pager's pages in page order, so index 0 is
        // notices and 1 is news.
        TabMessageFragment tab = (TabMessageFragment) messages.getChildFragmentManager().getFragments().get(index);
        // Rows are counted only among laid-out children that carry a title, so headers and the
        // slide panel are not counted; a count of 0 is how the offline test waits.
        waitFor(() -> tab.getView() != null && titles(tab.getListView()).size() == rows);
        return tab;
    }

    private static FragmentActivity start(Activity from) {
        // getNextStartedActivity takes the intent off the shadow's queue, so each call must follow
        // exactly one launch from that activity.
        return Robolectric.buildActivity(CampusBaseActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    private static Fragment fragment(FragmentActivity screen) {
        // The first fragment in the support manager is taken as the fragment the screen hosts.
        return screen.getSupportFragmentManager().getFragments().get(0);
    }

    private static List<TextView> titles(ListView list) {
        List<TextView> titles = new ArrayList<TextView>();
        // getChildCount covers only rows the list has laid out, not the adapter's full count.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = (TextView) list.getChildAt(i).findViewById(R.id.tv_message_title);
            if (title != null) {
                titles.add(title);
            }
        }
        return titles;
    }

    private static String texts(List<TextView> views) {
        StringBuilder sb = new StringBuilder();
        for (TextView v : views) {
            // The separator goes before every title but the first, so "A" and "B" give "A|B" and
            // an empty list gives "".
            sb.append(sb.length() == 0 ? "" : "|").append(v.getText());
        }
        return sb.toString();
    }

    /** Taps the list row at the index below the headers and returns the article page it opens, once loaded. */
    private static ArticleDetailWebViewFragment openRow(ListView list, int row) throws Exception {
        // Positions include header views, so with one header, row 1 is position 2.
        int position = list.getHeaderViewsCount() + row;
        // getChildAt indexes visible children only, hence the subtraction of the first visible
        // position.
        list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position, 0);
        // The list's context is the activity hosting it, and that activity records the launch of
        // the article screen.
        return article((Activity) list.getContext());
    }

    private static ArticleDetailWebViewFragment article(Activity from) throws Exception {
        ArticleDetailWebViewFragment detail = (ArticleDetailWebViewFragment) fragment(start(from));
        // The page counts as loaded once HTML has been handed to loadDataWithBaseURL, whether it
        // came from the network or from the cache.
        waitFor(() -> shadowOf(detail.getWebView()).getLastLoadDataWithBaseURL() != null);
        return detail;
    }

    private static String page(ArticleDetailWebViewFragment detail) {
        // The data field is the HTML string the fragment built, which is where the tests check the
        // cleaned markup.
        return shadowOf(detail.getWebView()).getLastLoadDataWithBaseURL().data;
    }

    /**
     * Presses at the view's centre and moves dy pixels in ten steps of 10 ms, then lifts at 120
     * ms. A positive dy pulls down, a negative one pulls up, and 0 is a tap.
     */
    private static void gesture(View view, float dy) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int k = 1; k <= 10; k++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + k * 10, MotionEvent.ACTION_MOVE, x, y + dy * k / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    /**
     * Reads one column of the row with the given system_id as a long; a row with that id must
     * exist. Flags such as seen come back as 0 or 1.
     */
    private long column(Uri uri, String column, long systemId) {
        Cursor c = resolver.query(uri, new String[] {column}, "system_id=?", new String[] {String.valueOf(systemId)}, null);
        c.moveToFirst();
        long value = c.getLong(0);
        c.close();
        return value;
    }

    private static int color(int id) {
        // Resolved to an ARGB int so it compares directly with getCurrentTextColor.
        return RuntimeEnvironment.getApplication().getResources().getColor(id);
    }

    @Test
    public void tabsShowRowsWithTimeAndThumbnailAndTopItemsAsTitledSlides() throws Exception {
        TabMessageFragment notices = tab(0, 3);
        ListView list = notices.getListView();
        assertEquals(NOTICES, texts(titles(list)));
        // The first row after the headers holds the notice with system_id 306. Its shown date is
        // its stored modify_time formatted as yyyy-MM-dd.
        View row = list.getChildAt(list.getHeaderViewsCount());
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(column(JobUris.tongzhiUri, "modify_time", 306)),
                ((TextView) row.findViewById(R.id.display_time)).getText().toString());
        // Thumbnails arrive asynchronously, so the test waits for a bitmap in the image view.
        waitFor(() -> ((ImageView) row.findViewById(R.id.iv_thumb)).getDrawable() instanceof BitmapDrawable);
        assertEquals(2, ((ViewGroup) notices.slidePanel.findViewById(R.id.mainSlider)).getChildCount());
        assertEquals(View.VISIBLE, notices.slidePanel.getVisibility());
        // The slider can be showing either top item, so the title may match either alternative.
        assertTrue(slideTitle(notices).getText().toString().matches("Campus recruiting calendar updated|Registration for the spring job fair opens"));

        ((ViewPager) messages.getView().findViewById(R.id.fragment_pager)).setCurrentItem(1);
        TabMessageFragment news = (TabMessageFragment) messages.getChildFragmentManager().getFragments().get(1);
        // Only the row count is awaited here, because the news page's view already exists once its
        // fragment can be fetched.
        waitFor(() -> titles(news.getListView()).size() == 3);
        assertEquals("Alumni day draws two thousand visitors|New entrepreneurship incubator opens|Employment rate reaches 96 percent",
                texts(titles(news.getListView())));
        assertEquals("Graduates win national innovation prize", slideTitle(news).getText().toString());
    }

    /** A slide load still running as the user leaves the messages finishes without the screen. */
    @Test
    public void slidesLoadedAfterTheScreenIsLeftAreDropped() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_messages_vendor).performClick();
        // The controller is kept so the test can drive the screen through pause, stop and destroy.
        ActivityController<CampusBaseActivity> screen = Robolectric.buildActivity(CampusBaseActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        TabMessageFragment notices = (TabMessageFragment) fragment(screen.get()).getChildFragmentManager().getFragments().get(0);
        waitFor(() -> notices.getView() != null && titles(notices.getListView()).size() == 3);
        // The loader is captured while the screen is alive, because it cannot be looked up after
        // destroy.
        Object loader = notices.getLoaderManager().getLoader(notices.loaderId);
        screen.pause().stop().destroy();
        ((MessageCursorLoader) loader).loadInBackground().close();
        waitFor(() -> true);
        // Still two slides: the result of the late load was not applied to the fragment.
        assertEquals(2, notices.slides.size());
    }

    /** The slide panel's bar title, beside the dots. */
    private static TextView slideTitle(TabMessageFragment tab) {
        // Child 0 of the bar container is the title; the dots follow it.
        return (TextView) ((ViewGroup) tab.slidePanel.findViewById(R.id.sliderMenuContainer)).getChildAt(0);
    }

    @Test
    public void rowOrSlideOpensCleanedCachedArticleAndReadRowIsColoured() throws Exception {
        TabMessageFragment notices = tab(0, 3);
        // Row 1 is the second notice, with system_id 305, as the URL below shows.
        ArticleDetailWebViewFragment detail = openRow(notices.getListView(), 1);
        String url = detail.getArguments().getString("intent_data_common");
        assertEquals(AppConfig.serverUrl + "message/get.do?c=" + AppConfig.campusCode + "&d=1&ch=3&id=305", url);
        assertTrue(page(detail).contains("<h3>Library opening hours during exams</h3>"));
        // Images are rewritten to full width with a resize handler, and inline font sizes are
        // removed from the page.
        assertTrue(page(detail).contains("width=\"100%\" onload=\"AutoResizeImage("));
        assertFalse(page(detail).contains("font-size"));
        // The cache file sits under the storage dir at job path + article path + "/" + MD5 of the
        // article URL.
        File cached = new File(AppUtils.getStorageDir(detail.getActivity()), AppConfig.jobPath + AppConfig.articlePath + "/" + Md5Utils.toMd5(url));
        assertTrue(cached.length() > 0);
        // Opening marks only that notice as seen; the first row, 306, stays unseen.
        assertEquals(1, column(JobUris.tongzhiUri, "seen", 305));
        assertEquals(0, column(JobUris.tongzhiUri, "seen", 306));

        // The title is read before the tap because the tap opens whichever slide is showing.
        String shown = slideTitle(notices).getText().toString();
        View slider = notices.slidePanel.findViewById(R.id.mainSlider);
        gesture(slider, 0);
        assertTrue(page(article(notices.getActivity())).contains("<h3>" + shown + "</h3>"));

        // A fresh screen reloads the rows. The read row, 305, takes the selected colour and the
        // unread row 306 keeps the normal colour.
        List<TextView> rows = titles(tab(0, 3).getListView());
        assertEquals(color(R.color.normal_item_color), rows.get(0).getCurrentTextColor());
        assertEquals(color(R.color.selected_item_color), rows.get(1).getCurrentTextColor());
    }

    @Test
    public void starInTitleBarAddsTheArticleToFavouritesAndTakesItOut() throws Exception {
        // Row 0 of news is system_id 204, the row whose columns are checked below.
        ArticleDetailWebViewFragment detail = openRow(tab(1, 3).getListView(), 0);
        ImageView star = (ImageView) detail.getActivity().findViewById(R.id.titlebar_btn_option);
        assertEquals(View.VISIBLE, star.getVisibility());
        // The drawable's resource id shows which star image is set.
        assertEquals(R.drawable.shoucang, shadowOf(star.getBackground()).getCreatedFromResId());
        star.performClick();
        assertEquals(1, column(JobUris.xinwenUri, "shou_cang", 204));
        assertTrue(column(JobUris.xinwenUri, "shou_cang_time", 204) > 0);
        assertEquals(R.drawable.shoucang_selected, shadowOf(star.getBackground()).getCreatedFromResId());
        star.performClick();
        assertEquals(0, column(JobUris.xinwenUri, "shou_cang", 204));
        assertEquals(R.drawable.shoucang, shadowOf(star.getBackground()).getCreatedFromResId());
    }

    @Test
    public void favouritesListEveryKindNewestFirstOpenOneAndUnstarIt() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The options button opens the menu, and its favourites item launches the list screen.
        main.findViewById(R.id.titlebar_btn_option).performClick();
        main.findViewById(R.id.menu_item_shoucang).performClick();
        ActivityController<CampusBaseActivity> favourites = Robolectric.buildActivity(CampusBaseActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        ListView list = ((ShouCangListFragment) fragment(favourites.get())).getListView();
        // Favourites start out empty, so the test waits until both the list's parent and its empty
        // image are showing.
        waitFor(() -> ((View) list.getParent()).getVisibility() == View.VISIBLE && list.getEmptyView().getVisibility() == View.VISIBLE);
        // Stopping now lets the later restart reload the list after favourites are added
        // elsewhere.
        favourites.pause().stop();
        assertEquals(R.drawable.shoucangshu, shadowOf(((ImageView) list.getEmptyView()).getDrawable()).getCreatedFromResId());

        // Adds one starred row to each of four other tables, with times 1 to 4, so their order is
        // fixed: Kind 3 is newest.
        Uri[] others = {JobUris.articlesUri, JobUris.zhaopinxinxiUri, JobUris.zhaopinriliUri, JobUris.activitiesSecUri};
        for (int i = 0; i < others.length; i++) {
            ContentValues values = new ContentValues();
            values.put("title", "Kind " + i);
            values.put("shou_cang", 1);
            values.put("shou_cang_time", i + 1);
            resolver.insert(others[i], values);
        }
        TabMessageFragment notices = tab(0, 3);
        // Stars the third notice from its article page's title bar.
        openRow(notices.getListView(), 2).getActivity().findViewById(R.id.titlebar_btn_option).performClick();
        ((ViewPager) messages.getView().findViewById(R.id.fragment_pager)).setCurrentItem(1);
        TabMessageFragment news = (TabMessageFragment) messages.getChildFragmentManager().getFragments().get(1);
        waitFor(() -> titles(news.getListView()).size() == 3);
        // Stars the second news item last; the expected order puts it first and both starred
        // articles above the inserted rows.
        openRow(news.getListView(), 1).getActivity().findViewById(R.id.titlebar_btn_option).performClick();

        // Restarting brings the screen back so the list reloads and shows the stars added while it
        // was stopped.
        favourites.restart().start().resume();
        String starred = "New entrepreneurship incubator opens|Deadline for graduate employment agreements|Kind 3|Kind 2|Kind 1|Kind 0";
        waitFor(() -> list.getAdapter() != null && starred.equals(favouriteTitles(list)));
        // Opens the top entry, which is the newest.
        list.performItemClick(list.getChildAt(0), 0, 0);
        // The favourites screen is stopped while the article runs, and restarted after the unstar
        // so its list reloads.
        favourites.pause().stop();
        ArticleDetailWebViewFragment detail = article(favourites.get());
        assertTrue(page(detail).contains("<h3>New entrepreneurship incubator opens</h3>"));
        detail.getActivity().findViewById(R.id.titlebar_btn_option).performClick();
        favourites.restart().start().resume();
        // The substring after the first "|" is the expected list without the entry just unstarred.
        waitFor(() -> starred.substring(starred.indexOf('|') + 1).equals(favouriteTitles(list)));
    }

    private static String favouriteTitles(ListView list) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Unlike `titles`, this expects every laid-out row to carry a title view.
            sb.append(i == 0 ? "" : "|").append(((TextView) list.getChildAt(i).findViewById(R.id.tv_message_title)).getText());
        }
        return sb.toString();
    }

    /** Pull down asks only for items newer than the newest kept, so a row missing locally comes back by range on pull up. */
    @Test
    public void pullUpFetchesRowsMissingLocallyByRange() throws Exception {
        TabMessageFragment notices = tab(0, 3);
        // Deletes the last notice locally; only the list shrinks.
        resolver.delete(JobUris.tongzhiUri, "system_id=?", new String[] {"303"});
        waitFor(() -> titles(notices.getListView()).size() == 2);
        // The list sits inside one wrapper layout within the pull-to-refresh view, hence two
        // getParent calls.
        PullToRefreshBase<?> pull = (PullToRefreshBase<?>) notices.getListView().getParent().getParent();
        gesture(pull, 300);
        assertTrue(pull.isRefreshing());
        waitFor(() -> !pull.isRefreshing());
        // The pull down leaves the deleted row missing, because it asks only for newer items.
        assertEquals(2, titles(notices.getListView()).size());
        gesture(pull, -300);
        waitFor(() -> NOTICES.equals(texts(titles(notices.getListView()))));
        // After the pull up, the refetched row reads 3 in its rowId column.
        assertEquals(3, column(JobUris.tongzhiUri, "rowId", 303));
    }

    @Test
    public void offlineListShowsNoContentAndUncachedArticleShowsNoContentPage() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Saved so the network can be restored halfway through the test.
        NetworkInfo network = cm.getActiveNetworkInfo();
        // A null active network is how the app sees no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        // Zero rows is the wait target, since nothing can load offline.
        TabMessageFragment offline = tab(0, 0);
        View empty = offline.getListView().getEmptyView();
        waitFor(() -> empty.getVisibility() == View.VISIBLE && offline.slidePanel.getVisibility() == View.GONE);
        assertEquals(offline.getString(R.string.no_content), ((TextView) empty).getText().toString());

        shadowOf(cm).setActiveNetworkInfo(network);
        ListView list = tab(0, 3).getListView();
        // Opening row 0 while online puts that article in the cache.
        openRow(list, 0);
        // With the server stopped, articles can come only from the cache.
        server.stop();
        assertTrue(page(openRow(list, 0)).contains("<h3>Career mentoring sign-up</h3>"));
        // Row 1 was never opened, so no cached copy exists; the page shows the no-content text and
        // the star is hidden.
        ArticleDetailWebViewFragment missing = openRow(list, 1);
        assertTrue(page(missing).contains(missing.getString(R.string.no_content)));
        assertEquals(View.INVISIBLE, missing.getActivity().findViewById(R.id.titlebar_btn_option).getVisibility());
    }

    @Test
    public void articlePictureOpensTheImageViewAndZoomLeavesBackFree() throws Exception {
        ArticleDetailWebViewFragment detail = openRow(tab(0, 3).getListView(), 0);
        // The first img tag in the cleaned page.
        Matcher img = Pattern.compile("<img[^>]*>").matcher(page(detail));
        assertTrue(img.find());
        assertTrue(img.group(), img.group().contains("onclick=\"onClickImg.openImage("));
        Matcher src = Pattern.compile("src=\"([^\"]+)\"").matcher(img.group());
        assertTrue(src.find());
        ((FragmentHolder) shadowOf(detail.getWebView()).getJavascriptInterface("onClickImg")).openImage(src.group(1));
        FragmentActivity zoom = start(detail.getActivity());
        assertEquals(ImageZoomFragment.class, fragment(zoom).getClass());
        ImageView photo = (ImageView) zoom.findViewById(R.id.iv_photo);
        // The zoom view fills in asynchronously; the served picture is 96 by 64.
        waitFor(() -> photo.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth() == 96);
        assertEquals(64, ((BitmapDrawable) photo.getDrawable()).getBitmap().getHeight());

        // Scaling the photo 4x makes it cover the title bar, so the tap below tests that the back
        // button still receives touches.
        photo.setScaleX(4f);
        photo.setScaleY(4f);
        View back = zoom.findViewById(R.id.titlebar_btn_back_icon);
        int[] at = new int[2];
        back.getLocationInWindow(at);
        long t = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // The back button's centre is given in window coordinates and sent through the decor
            // view, as a real touch would be.
            zoom.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t, action, at[0] + back.getWidth() / 2f, at[1] + back.getHeight() / 2f, 0));
        }
        waitFor(zoom::isFinishing);
    }

    @Test
    public void articleLinkOpensWithItsAddressAsWritten() throws Exception {
        ArticleDetailWebViewFragment detail = openRow(tab(0, 3).getListView(), 0);
        // Mixed case and a query string check that the address is passed on unchanged.
        String link = server.url() + "Files/Guide.PDF?Year=2014";
        shadowOf(detail.getWebView()).getWebViewClient().shouldOverrideUrlLoading(detail.getWebView(), link);
        assertEquals(Uri.parse(link), shadowOf(detail.getActivity()).getNextStartedActivity().getData());
    }

    @Test
    public void httpsPictureOpensTheImageView() throws Exception {
        ArticleDetailWebViewFragment detail = openRow(tab(0, 3).getListView(), 0);
        ((FragmentHolder) shadowOf(detail.getWebView()).getJavascriptInterface("onClickImg")).openImage("https://127.0.0.1:1/img/1.png");
        FragmentActivity zoom = start(detail.getActivity());
        assertEquals(ImageZoomFragment.class, fragment(zoom).getClass());
        assertFalse(zoom.isFinishing());
    }

    /** On a 1.5 density screen the empty text is as large as its sp size, not scaled twice. */
    @Test
    @Config(qualifiers = "+hdpi")
    public void emptyTextKeepsItsSizeOnADenseScreen() throws Exception {
        TabMessageFragment notices = tab(0, 3);
        float sp16 = notices.getResources().getDimension(R.dimen.list_empty_text_size);
        // 16sp at 1.5 density is 24 px.
        assertEquals(24f, sp16, 0.01f);
        // Equal to the dimension itself; scaling twice would give 36.
        assertEquals(sp16, ((TextView) notices.getListView().getEmptyView()).getTextSize(), 0.01f);
    }
}
