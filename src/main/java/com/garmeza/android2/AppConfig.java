/*
 * Holds process-wide static settings: the static initializer picks the server and web base URLs
 * from EnvConfig.buildType and fixes the paging values and tab icons, while initAppInfo and
 * loadScreenSize fill in screen metrics and the campus code from an Activity. Screen size is
 * cached in one shared array, so initDisplay, loadScreenSize or initAppInfo must run with a real
 * Activity before getScreenSize is called.
 */
package com.garmeza.android2;

import com.garmeza.android2.job.R;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;

public final class AppConfig {

    /**
     * True for every build type except REALSE; with EnvConfig set to REALSE it is false, which
     * turns off the debug logging in HttpTask.
     */
    public static final boolean isDebug = !(EnvConfig.buildType == BuildType.REALSE);
    private static int[] screenSize;
    private static int screenDensity;
    public static int campusCode;
    public static String serverUrl;
    public static String webUrl;
    public static String jobPath;
    public static String articlePath;
    public static int startPage;
    public static int pageSize;
    public static final int prefsMode = Context.MODE_PRIVATE;
    public static final int[] tabIconIds;
    static {

        // Both release build types use the release hosts; DEV uses the test hosts, whose server
        // URL carries an explicit port.
        if (EnvConfig.buildType == BuildType.REALSE || EnvConfig.buildType == BuildType.DEBUG_REALSE) {
        	serverUrl = "http://campus.example/";
            webUrl = "http://campus.example/";
        } else {
            serverUrl = "http://test.example:8080/";
            webUrl = "http://test.example/";
        }
        jobPath = "/job";
        articlePath = "/artical";
        startPage = 1;
        pageSize = 7;
        
        // Five drawable ids, kept in this order.
        tabIconIds = new int[]{R.drawable.nav_btn_first_page,
                R.drawable.nav_btn_type,R.drawable.nav_btn_policy,
                R.drawable.nav_btn_schedule,R.drawable.nav_btn_person};
    }

    public static void initDisplay(Activity activity) {
        loadScreenSize(activity);

    }

    public static boolean isTablet(Context context) {
        return context.getResources().getBoolean(R.bool.is_pad);
    }

    public static int[] getScreenSize() {
        // Passes null, so it only works once screenSize is cached; otherwise loadScreenSize
        // dereferences the null activity.
        return loadScreenSize(null);
    }

    public static int getScreenDensity() {
        return screenDensity;
    }

    /**
     * load the screen size. You should call this method at least once before called #getScreenSize()
     *
     * @param activity if the screen size is not loaded, then context or activity can not be null.
     */
    public static int[] loadScreenSize(Activity activity) {
        // Once set, the cached array is returned as is, so later calls ignore the activity
        // argument and keep the first measured size.
        if (screenSize != null) {
            return screenSize;
        }
        screenSize = new int[2];
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenSize[0] = displayMetrics.widthPixels;
        screenSize[1] = displayMetrics.heightPixels;
        return screenSize;
    }

    public static void initAppInfo(Activity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int w = displayMetrics.widthPixels;
        int h = displayMetrics.heightPixels;
        // Unlike loadScreenSize, this always replaces the cached array, and it is the only place
        // screenDensity is set (0 until then).
        screenSize = new int[2];
        screenSize[0] = w;
        screenSize[1] = h;
        screenDensity = displayMetrics.densityDpi;

        try {
            // Reads the integer CAMPUS_CODE from the application's manifest meta-data; if the
            // package is not found or there is no meta-data bundle (a NullPointerException, caught
            // by the second clause), the error is only printed and campusCode keeps its old value,
            // 0 by default.
            campusCode = activity
                    .getPackageManager()
                    .getApplicationInfo(activity.getPackageName(),
                            PackageManager.GET_META_DATA).metaData.getInt("CAMPUS_CODE");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
