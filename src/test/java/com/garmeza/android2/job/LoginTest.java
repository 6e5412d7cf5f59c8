/*
 * Drives LoginMainActivity and SplashActivity against the campus server. logIn builds a fresh
 * login screen, fills in the user and password, clicks login, waits for a toast, and returns the
 * intent that was started, or null when the screen stayed put. Outcomes are read from that intent,
 * from the latest toast, and from the spf_login preference file together with User.getInstance().
 * A session stored in spf_login must let the splash go straight to the main screen.
 */
package com.garmeza.android2.job;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.widget.EditText;

import com.garmeza.android2.CampusTest;
import com.garmeza.android2.b.User;
import com.garmeza.android2.b.UserType;
import com.garmeza.android2.framework.CampusBaseActivity;
import com.garmeza.android2.job.questionnaire.JobFirstQuestionFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Login, anonymous entry and the saved login, from the login screen and the splash. */
public class LoginTest extends CampusTest {

    /**
     * The login screen from the latest logIn call, kept so tests can read its strings and state
     * after the call returns.
     */
    private Activity login;

    private Intent logIn(String user, String password) throws Exception {
        login = Robolectric.buildActivity(LoginMainActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_username)).setText(user);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        ShadowToast.reset();
        login.findViewById(R.id.btn_login).performClick();
        // A refused login and a successful one both end in a toast, so waiting for one marks the
        // end of the attempt; the reset above keeps an earlier toast from ending the wait early.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        return shadowOf(login).getNextStartedActivity();
    }

    private static SharedPreferences session() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("spf_login", Context.MODE_PRIVATE);
    }

    @Test
    public void teacherReachesMainScreenAndSessionIsSaved() throws Exception {
        Intent next = logIn("t1001", "teacher123");
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(login.getString(R.string.login_success), ShadowToast.getTextOfLatestToast());
        assertTrue(session().getBoolean("pref_key_login", false));
        // The user type is stored as its ordinal; the default of -1 makes a missing entry fail.
        assertEquals(UserType.TEACHER.ordinal(), session().getInt("pref_key_type", -1));
        assertEquals("t1001", session().getString("pref_key_user", null));
        assertTrue(User.getInstance().isOnline());
    }

    @Test
    public void studentFirstLoginOpensFirstQuestionnaire() throws Exception {
        Intent next = logIn("s2014001", "student123");
        assertEquals(CampusBaseActivity.class.getName(), next.getComponent().getClassName());
        // A student's first login must go to a CampusBaseActivity showing the first questionnaire
        // instead of the main screen.
        assertEquals(JobFirstQuestionFragment.class.getName(), next.getStringExtra("intent_fragment"));
        CampusBaseActivity screen = Robolectric.buildActivity(CampusBaseActivity.class, next).setup().get();
        assertTrue(screen.getSupportFragmentManager().getFragments().get(0) instanceof JobFirstQuestionFragment);
    }

    @Test
    public void refusedLoginsStayOnLoginScreen() throws Exception {
        // An empty user name and an empty password are each refused with their own toast; a wrong
        // password shows the text "Wrong password".
        assertNull(logIn("", "x"));
        assertEquals(login.getString(R.string.error_toast_no_username), ShadowToast.getTextOfLatestToast());
        assertNull(logIn("t1001", ""));
        assertEquals(login.getString(R.string.error_toast_no_password), ShadowToast.getTextOfLatestToast());
        assertNull(logIn("t1001", "wrong"));
        assertEquals("Wrong password", ShadowToast.getTextOfLatestToast());
        assertFalse(User.getInstance().isOnline());
        assertFalse(session().getBoolean("pref_key_login", false));
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, even correct credentials are refused, with the network error
        // toast.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertNull(logIn("t1001", "teacher123"));
        assertEquals(login.getString(R.string.error_toast_network), ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
    }

    @Test
    public void anonymousEntryOpensMainScreenWithoutSession() {
        login = Robolectric.buildActivity(LoginMainActivity.class).setup().get();
        login.findViewById(R.id.btn_anonym).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertFalse(User.getInstance().isOnline());
        assertFalse(session().getBoolean("pref_key_login", false));
    }

    @Test
    public void savedLoginSkipsLoginScreen() {
        // Seeds a session as a teacher's successful login would: flag, user, token and type
        // ordinal.
        session().edit().putBoolean("pref_key_login", true).putString("pref_key_user", "t1001")
                .putString("pref_key_token", "t").putInt("pref_key_type", UserType.TEACHER.ordinal()).commit();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(User.getInstance().isOnline());
        assertEquals(UserType.TEACHER, User.getInstance().getUserType());
    }

    @Test
    public void savedLoginWithoutTypeIsStillRestored() {
        // Only the flag and user are stored; the splash must still restore the user as online
        // without a type or token.
        session().edit().putBoolean("pref_key_login", true).putString("pref_key_user", "s2014001").commit();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(User.getInstance().isOnline());
    }
}
