package com.garmeza.android2;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;

import com.garmeza.android2.b.LoginState;
import com.garmeza.android2.b.User;
import com.garmeza.android2.b.UserType;
import com.garmeza.android2.job.NetworkManager;

import campus.CampusServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Runs each test against its own campus server replacement, with AppConfig pointed at it and no user logged in. */
@RunWith(RobolectricTestRunner.class)
public abstract class CampusTest {
    protected CampusServer server;

    @Before
    public void startServer() {
        server = CampusServer.start();
        AppConfig.serverUrl = server.url();
        AppConfig.webUrl = server.url();
        // The user singleton outlives a test, so each test resets it to logged out.
        User.getInstance().setLoginState(LoginState.UNLOGIN);
        User.getInstance().setUserType(UserType.UNKNOWN);
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        // The image loader is a process-wide singleton; a test's looper is dropped when it ends, with any image batch
        // still posted on it, so each test's application builds its own.
        Field instance = NetworkManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Idles the main looper until the condition holds: background tasks post their results there. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        // Allows ten seconds in all.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            // Advances Robolectric's clock, so delayed posts come due.
            SystemClock.sleep(20);
            // Gives the server and background threads real time.
            Thread.sleep(20);
        }
        fail("condition not met in time");
    }

    protected static Activity follow(Activity activity) {
        return StartApp.follow(activity);
    }
}
