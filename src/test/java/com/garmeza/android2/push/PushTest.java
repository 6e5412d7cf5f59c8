/*
 * Checks push handling: the tags registered at login and a pushed message from its arrival to its
 * page. logInAndOpenMain logs in through the UI and builds the main screen, after which the tags
 * are read back from the xg_push preferences and the default preferences. push fetches one item of
 * a server list and sends it as the push service's message broadcast to the app's package; the app
 * is then expected to store it, which is checked through the provider, and to post a notification,
 * which is checked through the shadow notification manager. clockAt moves the device clock so the
 * quiet-hours setting can be tested.
 */
package com.garmeza.android2.push;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import com.garmeza.android2.CampusTest;
import com.garmeza.android2.framework.ArticleDetailWebViewFragment;
import com.garmeza.android2.framework.CampusBaseActivity;
import com.garmeza.android2.job.LoginMainActivity;
import com.garmeza.android2.job.MainActivity;
import com.garmeza.android2.job.R;
import com.garmeza.android2.job.db.JobUris;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Push registration and tags from login to the main screen, and a pushed message up to its page. */
public class PushTest extends CampusTest {

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Logs in on the login screen and starts the main screen, as after the login (or the first questionnaire). */
    private void logInAndOpenMain(String user, String password) throws Exception {
        Activity login = Robolectric.buildActivity(LoginMainActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_username)).setText(user);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        // The reset means the wait below ends only on this login's toast.
        ShadowToast.reset();
        login.findViewById(R.id.btn_login).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        // MainActivity is built without an intent, and idling the main looper runs the work it
        // posts, such as registering the tags.
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static HashSet<String> pushTags() {
        // The set is copied, since the set getStringSet returns must not be modified; nothing
        // stored gives an empty set.
        return new HashSet<String>(app().getSharedPreferences("xg_push", Context.MODE_PRIVATE).getStringSet("tags", new HashSet<String>()));
    }

    /** Delivers, as the push service does, the first item of the server's list as a text message. */
    private void push(String list) throws Exception {
        // size=1 limits the list to one item, so the message carries only that item.
        try (InputStream in = new URL(server.url() + list + "&size=1").openStream()) {
            String json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // The whole reply is escaped and quoted, so content holds a JSON string literal:
            // {"a":1} becomes "{\"a\":1}".
            app().sendBroadcast(new Intent("com.tencent.android.tpush.action.PUSH_MESSAGE").setPackage(app().getPackageName())
                    .putExtra("content", "\"" + json.replace("\"", "\\\"") + "\""));
        }
        // The broadcast is delivered on the main looper, so idling runs the receiver before the
        // test reads results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<Notification> notifications() {
        return shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    private static int count(Uri uri) {
        try (Cursor c = app().getContentResolver().query(uri, null, null, null, null)) {
            return c.getCount();
        }
    }

    @Test
    public void loginTagsAreSetOnThePushServiceAndReplacedOnTheNextLogin() throws Exception {
        logInAndOpenMain("t1001", "teacher123");
        assertEquals(new HashSet<String>(Arrays.asList("teacher", "career_office")), pushTags());
        // The tags are also kept joined with ';' in pref_push_tag.
        assertEquals("teacher;career_office", PreferenceManager.getDefaultSharedPreferences(app()).getString("pref_push_tag", null));
        logInAndOpenMain("s2014002", "student456");
        // The second login replaces the teacher's tags rather than adding to them.
        assertEquals(new HashSet<String>(Arrays.asList("student", "grade2014", "economics")), pushTags());
    }

    @Test
    public void pushedNoticeIsStoredNotifiedAndOpensItsPage() throws Exception {
        // With notification sound off, defaults are expected to hold only vibrate and lights.
        PreferenceManager.getDefaultSharedPreferences(app()).edit().putBoolean("pref_key_notify_sound", false).commit();
        push("message/list.do?ch=3");
        assertEquals(1, count(JobUris.tongzhiUri));
        Notification n = notifications().get(0);
        assertEquals("Career mentoring sign-up", shadowOf(n).getContentTitle());
        assertEquals("Book a one-to-one session with a career mentor.", shadowOf(n).getContentText());
        assertEquals(Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS, n.defaults);
        // The PendingIntent's saved intent opens a host screen showing the article page.
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        CampusBaseActivity page = Robolectric.buildActivity(CampusBaseActivity.class, tap).setup().get();
        assertTrue(page.getSupportFragmentManager().getFragments().get(0) instanceof ArticleDetailWebViewFragment);
        waitFor(() -> {
            ShadowWebView.LoadDataWithBaseURL last = shadowOf(webView(page.getWindow().getDecorView())).getLastLoadDataWithBaseURL();
            return last != null && last.data.contains("Career mentoring sign-up");
        });
    }

    private static WebView webView(View view) {
        // Searches depth first and checks a view's children before the view itself; returns null
        // when no WebView is found.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return view instanceof WebView ? (WebView) view : null;
    }

    /** Moves the device clock on to the next day at the given hour and minute. */
    private static void clockAt(int hour, int minute) {
        Calendar at = Calendar.getInstance();
        // Starts from the shadow clock and moves a day on, so the result is always later than now:
        // at 15:00, clockAt(12, 0) gives 12:00 the next day rather than noon earlier today.
        at.setTimeInMillis(ShadowSystem.currentTimeMillis());
        at.add(Calendar.DAY_OF_MONTH, 1);
        at.set(Calendar.HOUR_OF_DAY, hour);
        at.set(Calendar.MINUTE, minute);
        SystemClock.setCurrentTimeMillis(at.getTimeInMillis());
    }

    @Test
    public void unkeptChannelIsDroppedAndQuietHoursSilenceTheNotification() throws Exception {
        // A message from channel 14 is neither stored among articles nor notified.
        push("message/list.do?ch=14");
        assertEquals(0, count(JobUris.articlesUri));
        assertTrue(notifications().isEmpty());
        PreferenceManager.getDefaultSharedPreferences(app()).edit().putBoolean("pref_key_undisturbed", true).commit();
        // With quiet hours on, a message at 12:00 still gets sound, vibrate and lights, while one
        // at 23:30 gets no defaults at all.
        clockAt(12, 0);
        push("recruitfair/list.do?ch=27");
        assertEquals("Schools of the city recruiting teachers.", shadowOf(notifications().get(0)).getContentText());
        assertEquals(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS, notifications().get(0).defaults);
        clockAt(23, 30);
        push("recruitfair/list.do?ch=27");
        assertEquals(2, notifications().size());
        // anyMatch is used because the order in which the manager returns the two notifications is
        // not relied on.
        assertTrue(notifications().stream().anyMatch(n -> n.defaults == 0));
    }
}
