/*
 * Robolectric tests for the screens reached from the main screen's right menu: settings, with its
 * content style, version check and upgrade, password change, logout, about and feedback, plus the
 * profile material screens. `fromMenu` opens the menu and taps an item, and `open` turns the
 * started intent into a CampusBaseActivity kept in `screen`. `click` taps a preference row by key.
 * `logIn` drives the login screen and reports whether it went on to the app. The `@Before` hook
 * turns off the start-up version check, and only the first upgrade test turns it back on.
 */
package com.garmeza.android2.job;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.garmeza.android2.CampusTest;
import com.garmeza.android2.b.LoginState;
import com.garmeza.android2.b.User;
import com.garmeza.android2.b.UserType;
import com.garmeza.android2.c.NetworkUtil;
import com.garmeza.android2.feedback.ConversationFragment;
import com.garmeza.android2.framework.ArticleDetailWebViewFragment;
import com.garmeza.android2.framework.CampusBaseActivity;
import com.garmeza.android2.framework.CampusNewVersionDownloadService;
import com.garmeza.android2.framework.LogOutDialogFragment;
import com.garmeza.android2.job.db.JobUris;
import com.garmeza.android2.job.setting.JobMyMaterialFragment;
import com.garmeza.android2.job.setting.JobStudentMaterialFragment;
import com.garmeza.android2.job.setting.SettingFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.URL;
import java.time.Duration;
import java.util.List;
import java.util.zip.ZipFile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Right menu -> settings (preferences, content style, version check and upgrade, password, logout, about, feedback) and my material. */
public class SettingsTest extends CampusTest {

    /**
     * Set by `fromMenu`; later used for strings and as the context for intents.
     */
    private MainActivity main;
    /**
     * Set by `open`; screens launched from the settings screen are opened from this activity.
     */
    private FragmentActivity screen;

    /** The main screen's start-up version check is off, except where a test turns it on. */
    @Before
    public void noStartUpCheck() {
        // commit writes at once, so the flag is stored before any test builds the main screen.
        prefs().edit().putBoolean("pref_key_auto_update", false).commit();
    }

    @Test
    public void baseMaterialShowsTheProfileWithItsEmail() throws Exception {
        assertTrue(logIn("s2014001", "student123"));
        // Builds the material screen directly from an intent carrying an empty data bundle and the
        // fragment's class name, not from the menu.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CampusBaseActivity.class)
                .putExtra("intent_data_for_activity", new Bundle()).putExtra("intent_fragment", JobMyMaterialFragment.class.getName());
        Fragment material = Robolectric.buildActivity(CampusBaseActivity.class, intent).setup().get().getSupportFragmentManager().getFragments().get(0);
        // The profile loads asynchronously, so the test waits until the name summary is filled.
        waitFor(() -> summary(material, "pref_key_name") != null);
        assertEquals("Li Lei", summary(material, "pref_key_name"));
        assertEquals("lilei@campus.example", summary(material, "pref_key_email"));
    }

    /** Starts the main screen and opens the right menu item's screen. */
    private Fragment fromMenu(int item) throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The menu must be showing before its item's click is handled.
        main.showMenu();
        main.findViewById(item).performClick();
        return open(main);
    }

    private Fragment settings() throws Exception {
        return fromMenu(R.id.menu_item_setting);
    }

    /** Logs in from the login screen; true when it goes on to the app. */
    private static boolean logIn(String user, String password) throws Exception {
        // Resets the state so the login screen does not go straight on with an earlier session.
        User.getInstance().setLoginState(LoginState.UNLOGIN);
        Activity login = Robolectric.buildActivity(LoginMainActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_username)).setText(user);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        // Cleared first so the wait below sees only this attempt's toast.
        ShadowToast.reset();
        login.findViewById(R.id.btn_login).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        // A started activity means the login was accepted; a refused login starts none.
        return shadowOf(login).getNextStartedActivity() != null;
    }

    /** A saved login whose token the server no longer knows, restored at start. */
    private static void staleSession() {
        User.getInstance().setLoginState(LoginState.UNLOGIN);
        // Stores a teacher login with a token the server does not know, so start-up restores a
        // session that the server refuses.
        RuntimeEnvironment.getApplication().getSharedPreferences("spf_login", Context.MODE_PRIVATE).edit().putBoolean("pref_key_login", true)
                .putString("pref_key_user", "t1001").putString("pref_key_token", "stale").putInt("pref_key_type", UserType.TEACHER.ordinal()).commit();
        Robolectric.buildActivity(SplashActivity.class).setup();
    }

    private static String toast() throws Exception {
        // Waits for any toast, so callers must reset toasts before the action; `submit` and
        // `logIn` do.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Types the three fields and submits them. */
    private static void submit(Fragment change, String current, String next, String confirm) {
        View v = change.getView();
        ((EditText) v.findViewById(R.id.et_current_password)).setText(current);
        ((EditText) v.findViewById(R.id.et_new_password)).setText(next);
        ((EditText) v.findViewById(R.id.et_confirm_password)).setText(confirm);
        ShadowToast.reset();
        v.findViewById(R.id.btn_submit).performClick();
    }

    private static String error(Fragment change, int id) {
        TextView view = (TextView) change.getView().findViewById(id);
        // Returns null for a hidden error, so tests can assert that a field shows no error.
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : null;
    }

    /** The summary of the preference row with the key. */
    private static String summary(Fragment fragment, String key) {
        // The preference screen's list uses the platform list id.
        ListView list = (ListView) fragment.getView().findViewById(android.R.id.list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof Preference && key.equals(((Preference) item).getKey())) {
                CharSequence text = ((Preference) item).getSummary();
                // A null summary is returned as null, which lets callers poll until the profile
                // has loaded.
                return text == null ? null : text.toString();
            }
        }
        throw new AssertionError("no row " + key);
    }

    /** The dialog fragment the screen's fragment shows, if any. */
    private static DialogFragment shownDialog(Fragment fragment) {
        // Running the main looper commits pending fragment transactions, so a dialog fragment just
        // shown is in the list.
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> children = fragment.getChildFragmentManager().getFragments();
        // The last child is the one added most recently; a null or empty list means no dialog.
        return children == null || children.isEmpty() ? null : (DialogFragment) children.get(children.size() - 1);
    }

    /** Starts the screen the activity asked for and returns its fragment. */
    private Fragment open(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        // Every screen these tests open is hosted by CampusBaseActivity.
        assertEquals(CampusBaseActivity.class.getName(), next.getComponent().getClassName());
        screen = Robolectric.buildActivity(CampusBaseActivity.class, next).setup().get();
        waitFor(() -> true);
        // The first fragment in the support manager is the one the screen hosts.
        return screen.getSupportFragmentManager().getFragments().get(0);
    }

    /** Taps the settings row with the key. */
    private static void click(Fragment settings, String key) {
        ListView list = (ListView) settings.getView().findViewById(android.R.id.list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof Preference && key.equals(((Preference) item).getKey())) {
                // The row may be scrolled off screen; then the adapter builds a view for the
                // click.
                View row = list.getChildAt(i - list.getFirstVisiblePosition());
                list.performItemClick(row != null ? row : list.getAdapter().getView(i, null, list), i, i);
                // Runs the click's handlers, including any dialog they show, before returning.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no row " + key);
    }

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    private static AlertDialog latestDialog() {
        // Null when no dialog has been shown since the last reset.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void checkboxesStoreWhereTheirReadersLook() throws Exception {
        Fragment settings = settings();
        assertTrue(settings instanceof SettingFragment);
        // These four default to on, so one click must store false; the two after them default to
        // off and must store true.
        for (String key : new String[] {"pref_key_3g_image", "pref_key_notify_sound", "pref_key_vibration", "pref_key_lights"}) {
            click(settings, key);
            assertFalse(key, prefs().getBoolean(key, true));
        }
        click(settings, "pref_key_undisturbed");
        assertTrue(prefs().getBoolean("pref_key_undisturbed", false));
        click(settings, "pref_key_auto_update");
        assertTrue(prefs().getBoolean("pref_key_auto_update", false));
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected mobile network. With the image box cleared, the app's own check reports
        // images blocked, so the setting is stored under the key that check reads.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(NetworkUtil.isMobileImageBlocked(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void contentStyleIsStoredShownAndUsedByArticles() throws Exception {
        Fragment settings = settings();
        click(settings, "pref_key_content_style_setting");
        AlertDialog dialog = latestDialog();
        // Picks the first style, index 0, which is stored below and shown as its label in the
        // summary.
        dialog.getListView().performItemClick(null, 0, 0);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> !dialog.isShowing());
        assertEquals(0, prefs().getInt("pref_key_content_style_setting", 2));
        assertEquals("特大", ((TextView) settings.getView().findViewById(R.id.summary)).getText().toString());
        Intent article = new Intent(main, CampusBaseActivity.class).putExtra("intent_fragment", ArticleDetailWebViewFragment.class.getName());
        Bundle data = new Bundle();
        // An article intent with a URL and a content uri, built directly rather than through a
        // list.
        data.putString("intent_data_common", server.url() + "message/get.do?ch=3&id=301");
        data.putParcelable("intent_uri", Uri.withAppendedPath(JobUris.articlesUri, "1"));
        article.putExtra("intent_data_for_activity", data);
        FragmentActivity page = Robolectric.buildActivity(CampusBaseActivity.class, article).setup().get();
        // Style 0 gives the article's WebView the largest text size.
        assertEquals(WebSettings.TextSize.LARGEST, find(page.getWindow().getDecorView(), WebView.class).getSettings().getTextSize());
    }

    /**
     * Depth-first, returning the first view of the type in preorder, or null when none matches.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void newVersionIsOfferedAtStartAndDownloadedToTheInstaller() throws Exception {
        // Turns the start-up check back on for this test only.
        prefs().edit().putBoolean("pref_key_auto_update", true).commit();
        Fragment settings = settings();
        waitFor(() -> latestDialog() != null && latestDialog().isShowing());
        assertEquals(main.getString(R.string.s_new_version_arrive), shadowOf(latestDialog()).getTitle().toString());
        TextView description = (TextView) latestDialog().findViewById(R.id.text_new_version_desc);
        assertEquals("New recruiting calendar with markers.\nFaster article pages.\nBug fixes.", description.getText().toString());
        // Dismissing and resetting makes the next latestDialog the one from the manual check.
        latestDialog().dismiss();
        ShadowDialog.reset();
        click(settings, "pref_key_version_check");
        waitFor(() -> latestDialog() != null && latestDialog().isShowing());
        // A device without the download manager: the app's own download service takes the download.
        ((ShadowContextImpl) Shadow.extract(screen.getBaseContext())).removeSystemService(Context.DOWNLOAD_SERVICE);
        latestDialog().findViewById(R.id.download).performClick();
        // The download went to the app's own service, with the server's version 2 and its URL.
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(CampusNewVersionDownloadService.class.getName(), start.getComponent().getClassName());
        String url = start.getStringExtra("version_url");
        assertEquals(2, start.getIntExtra("version", 0));

        Application app = RuntimeEnvironment.getApplication();
        // Prepared before the service runs, so the package parser already knows the downloaded
        // file as version 2.
        File apk = apkOfVersion2();

        // Flags 0 and start id 1.
        Robolectric.buildService(CampusNewVersionDownloadService.class, start).create().startCommand(0, 1);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        waitFor(() -> shadowOf(nm).getNotification(2012) != null);
        // peek leaves the intent queued, so getNextStartedActivity below still returns it.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals(Uri.fromFile(apk), install.getData());
        assertTrue(url.endsWith("download/campus-2.apk"));
        // The downloaded file is a zip whose version.txt starts with versionCode=2.
        try (ZipFile zip = new ZipFile(apk)) {
            assertTrue(new String(zip.getInputStream(zip.getEntry("version.txt")).readAllBytes(), "UTF-8").startsWith("versionCode=2\n"));
        }
        Notification done = shadowOf(nm).getNotification(2012);
        assertEquals(app.getText(R.string.download_complete_title), shadowOf(done).getContentTitle());
    }

    @Test
    public void noNewerVersionSaysSo() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The installed versionCode is raised to 2, matching the server, so the check finds
        // nothing newer.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 2;
        Fragment settings = settings();
        click(settings, "pref_key_version_check");
        waitFor(() -> settings.getChildFragmentManager().findFragmentByTag("no_new_verson") != null);
        // The dialog is found by its fragment tag, spelled as the app spells it.
        AlertDialog dialog = (AlertDialog) ((DialogFragment) settings.getChildFragmentManager().findFragmentByTag("no_new_verson")).getDialog();
        assertEquals(app.getString(R.string.current_version_newest), shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void aboutShowsNameAndVersion() throws Exception {
        click(settings(), "pref_key_about");
        // About is launched from the settings screen, so it is opened from `screen`.
        Fragment about = open(screen);
        assertTrue(about instanceof AboutGarmezaDialogFragment);
        assertEquals("就业1.0", ((TextView) about.getView().findViewById(R.id.txt_version)).getText().toString());
    }

    @Test
    public void feedbackReplyShowsInConversation() throws Exception {
        click(settings(), "pref_key_jianyi");
        Fragment feedback = open(screen);
        assertTrue(feedback instanceof ConversationFragment);
        ((EditText) feedback.getView().findViewById(R.id.feedback_content)).setText("希望增加宣讲会提醒");
        feedback.getView().findViewById(R.id.feedback_bt_reply).performClick();
        // Advances the looper two seconds so the delayed send and reply can complete.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ListView list = (ListView) feedback.getView().findViewById(R.id.feedback_conversation_list);
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("希望增加宣讲会提醒", ((TextView) row.findViewById(R.id.feedback_content)).getText().toString());
        // The row shows a non-empty date beside the sent text.
        assertFalse(((TextView) row.findViewById(R.id.feedback_bg_reply_date)).getText().toString().isEmpty());
    }

    @Test
    public void passwordChangeNeedsTheNewPasswordAtNextLogin() throws Exception {
        assertTrue(logIn("t1001", "teacher123"));
        click(settings(), "pref_key_safe");
        Fragment change = open(screen);
        assertTrue(change instanceof PasswordChangeFragment);
        submit(change, "teacher123", "newpass1", "newpass1");
        assertEquals(main.getString(R.string.text_password_changed), toast());
        // After the success toast the screen closes itself within a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(screen.isFinishing());
        // The old password is refused at the next login and the new one is accepted.
        assertFalse(logIn("t1001", "teacher123"));
        assertTrue(logIn("t1001", "newpass1"));
    }

    @Test
    public void passwordChangeRefusals() throws Exception {
        Fragment settings = settings();
        click(settings, "pref_key_safe");
        // Without a login, the password row shows the logout dialog and launches no screen.
        assertTrue(shownDialog(settings) instanceof LogOutDialogFragment);
        assertNull(shadowOf(screen).getNextStartedActivity());

        assertTrue(logIn("t1001", "teacher123"));
        click(settings(), "pref_key_safe");
        Fragment change = open(screen);
        submit(change, "teacher123", "", "x");
        assertEquals(main.getString(R.string.error_password_empty), error(change, R.id.tv_new_password_error));
        submit(change, "teacher123", "newpass1", "");
        assertEquals(main.getString(R.string.error_password_empty), error(change, R.id.tv_confirm_password_error));
        submit(change, "teacher123", "newpass1", "newpass2");
        assertEquals(main.getString(R.string.error_password_not_same), error(change, R.id.tv_confirm_password_error));
        // A new password equal to the current one is reported on the confirm field, and the new
        // password field shows no error.
        submit(change, "teacher123", "teacher123", "teacher123");
        assertEquals(main.getString(R.string.error_new_password_same_as_current_password), error(change, R.id.tv_confirm_password_error));
        assertNull(error(change, R.id.tv_new_password_error));
        // Passes local checks; the server refuses the wrong current password and the screen stays
        // open.
        submit(change, "wrong", "newpass1", "newpass1");
        assertEquals("The current password is wrong", toast());
        assertFalse(screen.isFinishing());

        // With a stale token, the server asks for a new login.
        staleSession();
        click(settings(), "pref_key_safe");
        submit(open(screen), "teacher123", "newpass1", "newpass1");
        assertEquals("Please log in again", toast());
        // The refused change left the old password working.
        assertTrue(logIn("t1001", "teacher123"));
    }

    @Test
    public void logoutClearsSessionAndNextStartAsksForLogin() throws Exception {
        assertTrue(logIn("t1001", "teacher123"));
        Fragment settings = settings();
        click(settings, "pref_key_logout");
        // Confirms in the dialog the logout row showed.
        shownDialog(settings).getDialog().findViewById(R.id.confirm).performClick();
        assertEquals(LoginMainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertFalse(User.getInstance().isOnline());
        // The default of true means false was actually stored.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("spf_login", Context.MODE_PRIVATE).getBoolean("pref_key_login", true));
        // A new start now goes to login instead of restoring the session.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(LoginMainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void materialShowsTheProfile() throws Exception {
        assertTrue(logIn("s2014001", "student123"));
        Fragment student = fromMenu(R.id.menu_item_material);
        assertTrue(student instanceof JobStudentMaterialFragment);
        waitFor(() -> summary(student, "pref_key_name") != null);
        assertEquals("Li Lei", summary(student, "pref_key_name"));
        assertEquals("s2014001", summary(student, "pref_key_id"));
        assertEquals("Software Engineering", summary(student, "pref_key_class"));
        assertEquals("School of Computer Science", summary(student, "pref_key_department"));
        // Logging in again as a teacher leads to a profile with name and department only.
        assertTrue(logIn("t1001", "teacher123"));
        Fragment teacher = fromMenu(R.id.menu_item_material);
        waitFor(() -> summary(teacher, "pref_key_department") != null);
        assertEquals("Wang Jian", summary(teacher, "pref_key_name"));
        assertEquals("Career Guidance Center", summary(teacher, "pref_key_department"));
    }

    @Test
    public void materialWithoutNetworkOrWithStaleLogin() throws Exception {
        staleSession();
        ShadowToast.reset();
        Fragment material = fromMenu(R.id.menu_item_material);
        assertEquals("Please log in again", toast());
        // The refused session leaves the profile empty.
        assertNull(summary(material, "pref_key_name"));
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        ShadowToast.reset();
        fromMenu(R.id.menu_item_material);
        // With no network the screen reports it by toast.
        assertEquals(main.getString(R.string.network_off), toast());
    }

    @Test
    public void confirmedUpgradeIsHandedToTheDownloadManager() throws Exception {
        click(settings(), "pref_key_version_check");
        waitFor(() -> latestDialog() != null && latestDialog().isShowing());
        latestDialog().findViewById(R.id.download).performClick();
        Application app = RuntimeEnvironment.getApplication();
        // With the platform download manager present, no service is started.
        assertNull(shadowOf(app).getNextStartedService());
        // The download id is stored as a string, with "-1" when absent.
        String id = app.getSharedPreferences("spf_version_upgrade", Context.MODE_PRIVATE).getString("pref_version_download_id", "-1");
        DownloadManager.Request request = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE)).getRequest(Long.parseLong(id));
        assertTrue(shadowOf(request).getUri().toString().endsWith("download/campus-2.apk"));
        // The file goes to job/apk_download/job.apk on external storage.
        assertEquals(Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "job/apk_download/job.apk")), shadowOf(request).getDestination());
    }

    /** A device with an SD card whose package parser reads the download as this app's version 2, signed like it; returns the download's file. */
    private static File apkOfVersion2() {
        Application app = RuntimeEnvironment.getApplication();
        // External storage must be mounted for the download to be stored.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File apk = new File(Environment.getExternalStorageDirectory(), "job/apk_download/job.apk");
        Signature[] signatures = {new Signature("0a0b0c")};
        // The same signatures go on the installed package and on the archive, so they match.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures = signatures;
        PackageInfo archive = new PackageInfo();
        archive.packageName = app.getPackageName();
        archive.versionCode = 2;
        archive.signatures = signatures;
        // The shadow package manager returns this info for the download's path.
        shadowOf(app.getPackageManager()).setPackageArchiveInfo(apk.getAbsolutePath(), archive);
        return apk;
    }

    @Test
    public void downloadSentWithoutContentLengthGoesToTheInstaller() throws Exception {
        // The real file from the test server, served again by a second server.
        byte[] body = new URL(server.url() + "download/campus-2.apk").openStream().readAllBytes();
        // Port 0 lets the system pick a free port.
        HttpServer chunked = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        chunked.createContext("/", ex -> {
            ex.sendResponseHeaders(200, 0); // chunked: no content length
            ex.getResponseBody().write(body);
            ex.close();
        });
        chunked.start();
        try {
            File apk = apkOfVersion2();
            Application app = RuntimeEnvironment.getApplication();
            Intent start = new Intent(app, CampusNewVersionDownloadService.class).putExtra("version", 2)
                    .putExtra("version_url", "http://127.0.0.1:" + chunked.getAddress().getPort() + "/campus-2.apk");
            Robolectric.buildService(CampusNewVersionDownloadService.class, start).create().startCommand(0, 1);
            waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
            assertEquals(Uri.fromFile(apk), shadowOf(app).getNextStartedActivity().getData());
        } finally {
            // Stopped in finally with no delay, so a failed assertion does not leave the port
            // open.
            chunked.stop(0);
        }
    }

    @Test
    public void downloadServiceRestartedWithoutIntentStops() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        CampusNewVersionDownloadService service = Robolectric.buildService(CampusNewVersionDownloadService.class).create().get();
        // A null intent, as after a system restart of the service, makes it stop itself.
        service.onStartCommand(null, 0, 1);
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
