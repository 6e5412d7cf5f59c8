package com.garmeza.android2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garmeza.android2.activity.WelcomeActivity;
import com.garmeza.android2.job.R;

import campus.CampusServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start: starts the campus server replacement, points AppConfig at it, runs the launcher activity as a user would (the guide's skip button on a first run), follows
 * the activities the app starts, prints the screen it ends on and saves its picture to target/start.png.
 * Run with `mvn -q test -Dtest=StartApp`; it is kept out of the default test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        CampusServer server = CampusServer.start();
        AppConfig.serverUrl = server.url();
        AppConfig.webUrl = server.url();
        System.out.println("Campus server replacement: " + server.url());
        Activity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.view_pager);
        // The guide pager exists only on a first run. A later run goes straight on.
        if (pager != null) {
            // The skip button shows only on the last page, so the pager is moved there first.
            pager.setCurrentItem(pager.getAdapter().getCount() - 1);
            activity.findViewById(R.id.skip_button).performClick();
        }
        activity = follow(activity);
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getClass().getName());
        printTexts(root);
        // Bitmap.createBitmap rejects zero sizes, which a root that was never laid out has.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/start.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Picture: " + out.getAbsolutePath());
        server.stop();
    }

    /** Starts each activity the current one asked for, until one starts no other. */
    public static Activity follow(Activity activity) {
        // Idles first so the activity's startup gets to ask for its next activity.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        while (next != null) {
            // setup takes the activity through create, start and resume, as the system would.
            Activity started = Robolectric.buildActivity(activityClass(next), next).setup().get();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            activity = started;
            next = shadowOf(activity).getNextStartedActivity();
        }
        return activity;
    }

    @SuppressWarnings("unchecked")
    static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // The intent must be explicit, because its component is read directly.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void printTexts(View view) {
        // A hidden view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
