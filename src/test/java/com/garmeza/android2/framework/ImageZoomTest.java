package com.garmeza.android2.framework;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.garmeza.android2.CampusTest;
import com.garmeza.android2.job.MainActivity;
import com.garmeza.android2.job.MainMessageFragment;
import com.garmeza.android2.job.R;
import com.garmeza.android2.job.TabMessageFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The image view from an article's picture: the page's click calls openImage, which shows the server's picture, and a zoomed picture leaves the title bar's back button free. */
public class ImageZoomTest extends CampusTest {

    private static FragmentActivity next(Activity from) {
        return Robolectric.buildActivity(CampusBaseActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    @Test
    public void articlePictureOpensTheImageView() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_messages_vendor).performClick();
        MainMessageFragment messages = (MainMessageFragment) next(main).getSupportFragmentManager().getFragments().get(0);
        ((ViewPager) messages.getView().findViewById(R.id.fragment_pager)).setCurrentItem(0);
        TabMessageFragment notices = (TabMessageFragment) messages.getChildFragmentManager().getFragments().get(0);
        waitFor(() -> notices.getView() != null && notices.getListView().getChildCount() > notices.getListView().getHeaderViewsCount());
        ListView list = notices.getListView();
        int position = list.getHeaderViewsCount();
        list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position, 0);
        FragmentActivity page = next(messages.getActivity());
        WebViewFragment article = (WebViewFragment) page.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> shadowOf(article.getWebView()).getLastLoadDataWithBaseURL() != null);

        Matcher img = Pattern.compile("<img[^>]*>").matcher(shadowOf(article.getWebView()).getLastLoadDataWithBaseURL().data);
        assertTrue(img.find());
        assertTrue(img.group(), img.group().contains("onclick=\"onClickImg.openImage("));
        Matcher src = Pattern.compile("src=\"([^\"]+)\"").matcher(img.group());
        assertTrue(src.find());
        ((FragmentHolder) shadowOf(article.getWebView()).getJavascriptInterface("onClickImg")).openImage(src.group(1));
        FragmentActivity zoom = next(page);
        assertEquals(ImageZoomFragment.class, zoom.getSupportFragmentManager().getFragments().get(0).getClass());
        ImageView photo = (ImageView) zoom.findViewById(R.id.iv_photo);
        waitFor(() -> photo.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth() == 96);
        assertEquals(64, ((BitmapDrawable) photo.getDrawable()).getBitmap().getHeight());

        photo.setScaleX(4f);
        photo.setScaleY(4f);
        View back = zoom.findViewById(R.id.titlebar_btn_back_icon);
        int[] at = new int[2];
        back.getLocationInWindow(at);
        long t = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            zoom.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t, action, at[0] + back.getWidth() / 2f, at[1] + back.getHeight() / 2f, 0));
        }
        waitFor(zoom::isFinishing);
    }
}
