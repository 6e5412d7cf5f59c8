/*
 * Base fragment that shows HTML in a GarmezaWebView, optionally stacked with a header view.
 * onCreateCustomView rebuilds the WebView, and onViewCreated configures it: single-column layout,
 * no zoom, DOM storage, text size from preferences, and JavaScript with a FragmentHolder bridge.
 * Subclasses fetch HTML through readHtmlContent, which caches each URL in a file named by its MD5.
 * They pass the HTML to loadContent, which hands it to a DefaultHtmlLoadTask run as an AsyncTask.
 * cancelTasks stops pending tasks when the view is destroyed, and onDestroy releases the WebView.
 */
package com.garmeza.android2.framework;

import com.garmeza.android2.job.R;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.garmeza.android2.AppConfig;
import com.garmeza.android2.c.AppUtils;
import com.garmeza.android2.c.FileUtils;
import com.garmeza.android2.c.HtmlFormatter;
import com.garmeza.android2.c.Md5Utils;
import com.garmeza.android2.c.NetworkUtil;
import com.garmeza.android2.widget.GarmezaWebView;

import java.io.File;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressLint("NewApi")
public abstract class WebViewFragment extends CampusProgressFragment {

    /**
     * Page scripts see FragmentHolder under this name; it is static and non-final, so a change
     * made before onViewCreated changes the bridge name.
     */
    public static String jsClickImgName = "onClickImg";
    public static String jsOpenImageName = "openImage";
    
    private static final String TAG = WebViewFragment.class.getSimpleName();
    
    protected GarmezaWebView webView;
    /**
     * Kept so cancelTasks can cancel them.
     */
    DefaultHtmlLoadTask contentTask = null;
    HtmlLoadTask2 htmlTask;

    // Collects every e-mail address found in the text into a mailto chooser intent.
    static Intent createMailChooser(WebViewFragment fragment, String text) {
        Matcher matcher = Pattern.compile("\\w+@(\\w+\\.)+\\w+").matcher(text);
        StringBuilder builder = new StringBuilder();
        while (matcher.find()) {
            builder.append(matcher.group()).append(",");
        }
        // Drops the trailing comma; with no match the URI is just "mailto:".
        if (builder.length() > 0) {
            builder.deleteCharAt(builder.length() - 1);
        }
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(builder.insert(0, "mailto:").toString()));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtra(Intent.EXTRA_TEXT, "");
        intent.putExtra(Intent.EXTRA_SUBJECT, "");
        return Intent.createChooser(intent, fragment.getString(R.string.mail_chooser_title));
    }
    
    /**
     * Override to return a view placed below the WebView; null keeps the WebView as the whole
     * content.
     */
    protected View createHeaderView() {
        return null;
    }
    
    @Override
    protected final boolean shouldAnimate() {
        return false;
    }
    
    /**
     * Read once in onCreate; onViewCreated uses it to set setBlockNetworkImage.
     */
    boolean blockImages;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blockImages = NetworkUtil.isMobileImageBlocked(getActivity());
    }
    
    protected void startLoadHtml() {
    	if (AppConfig.isDebug) {
			Log.e(TAG, this + "     ---->    onStartLoadHtml ");
		}
        showLoading(true);
    }

    protected void reload() {
        hideLoading(true);
    }
    
    @Override
    public final View onCreateCustomView(LayoutInflater inflater, ViewGroup container) {

        // A WebView left from an earlier view creation is destroyed before a new one replaces it.
        if (webView != null) {
            webView.destroy();
        }
        webView = new GarmezaWebView(getActivity());

        int hpadding = getResources().getDimensionPixelOffset(R.dimen.webview_padding_horizontal);
        webView.setPadding(hpadding, 0, hpadding, 0);
        View rootView = webView;
        View headerView = createHeaderView();

        if (headerView != null) {
            LinearLayout linearLayout = new LinearLayout(getActivity());
            linearLayout.setOrientation(LinearLayout.VERTICAL);

            // Height 0 with weight 1 lets the WebView fill the space the header leaves.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, 0, 1);
            linearLayout.addView(webView, layoutParams);

            linearLayout.addView(headerView);
            rootView = linearLayout;
        }

        return rootView;
    }

    public final WebView getWebView() {
        return webView;
    }
    
    @Override
    public void onDestroy() {
    	
    	if (AppConfig.isDebug) {
			Log.e(TAG, this + "     ---->    onDestroy ");
		}
    	
        if (webView != null) {
            webView.destroy();
            // Nulled after destroy so cancelTasks skips it.
            webView = null;
        }
        
        super.onDestroy();
    }

    @Override
	public void onDestroyView() {
    	if (AppConfig.isDebug) {
			Log.e(TAG, this + "     ---->    onDestroyView ");
		}
    	
		// Tasks are cancelled while the view still exists, since cancelTasks also calls clearView
		// on the WebView.
		cancelTasks();
		super.onDestroyView();
	}
    
    @Override
	public void onPause() {
    	if (AppConfig.isDebug) {
			Log.e(TAG, this + "     ---->    onPause ");
		}
		super.onPause();
		// webView is non-null here only because it is set in onCreateCustomView and cleared only
		// in onDestroy.
		webView.onPause();
	}

    @Override
	public void onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);
	}

	@Override
	public void onResume() {
		if (AppConfig.isDebug) {
			Log.e(TAG, this + "     ---->    onResume ");
		}

		webView.onResume();
		super.onResume();
	}

    @Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		if (AppConfig.isDebug) {
			Log.e(TAG, "   WebViewFragment ---->    setWebviewConfigure ");
		}

		WebSettings webSetting = webView.getSettings();
		webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

		// Scale 1 starts at the smallest zoom, so with wide viewport and overview mode the page is
		// fitted to the screen width.
		webView.setInitialScale(1);
		webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_INSET);
		webView.setScrollbarFadingEnabled(false);
		webSetting.setDefaultTextEncodingName("UTF-8");
		webView.setWebViewClient(new WebViewFragmentClient(this));

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			/*
			 * hide tne build-in buttons.
			 */
			webSetting.setDisplayZoomControls(false);
		}
		webSetting.setSupportZoom(false);
		webSetting.setBuiltInZoomControls(false);

		webSetting.setUseWideViewPort(true);
		webSetting.setLoadWithOverviewMode(true);

		webSetting.setDomStorageEnabled(true);

		
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
		// Stored positions map 0 to LARGEST, 1 to LARGER, 2 to NORMAL and 3 to SMALLER; the
		// default 2 and any other value give NORMAL.
		int textSizePos = prefs.getInt("pref_key_content_style_setting", 2);
		switch (textSizePos) {

		case 0:
			webView.getSettings().setTextSize(WebSettings.TextSize.LARGEST);
			break;
		case 1:
			webView.getSettings().setTextSize(WebSettings.TextSize.LARGER);
			break;
		case 2:
			webView.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
			break;
		case 3:
			webView.getSettings().setTextSize(WebSettings.TextSize.SMALLER);
			break;

		default:
			webView.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
			break;
		}

		/*
		 * for catching event.
		 */
		webSetting.setJavaScriptEnabled(true);
		// Page scripts reach a FragmentHolder for this fragment under the name in jsClickImgName.
		webView.addJavascriptInterface(new FragmentHolder(this), jsClickImgName);

		if (blockImages) {
			webSetting.setBlockNetworkImage(true);
		} else {
			webSetting.setBlockNetworkImage(false);
		}
	}
    
    /**
     * Runs the download and the file read inline and returns the HTML, or null on failure. Each
     * failure also posts its own runnable to the main looper, so the caller only sees null.
     */
    protected final String readHtmlContent(String urlPath) {

        if (AppConfig.isDebug) {
			Log.e(TAG, this + "     ---->    getHtmlContent   contentUrl:" + urlPath);
		}

        // A null or empty URL posts WebViewIdleRunnable.
        if (TextUtils.isEmpty(urlPath)) {
            new Handler(Looper.getMainLooper()).post(new WebViewIdleRunnable(this));
            return null;
        }

        // Each URL maps to one cache file named by its MD5, under jobPath plus articlePath in the
        // app storage dir.
        String fileName = Md5Utils.toMd5(urlPath);
        File file = new File(AppUtils.getStorageDir(getActivity()), AppConfig.jobPath + AppConfig.articlePath
                + File.separator + fileName);

        // A zero-length file counts as missing and is downloaded again.
        if (!file.exists() || file.length() < 1) {
            // A failed download posts WebViewPendingRunnable; a reported success that leaves no
            // file posts WebViewDeferredRunnable.
            if (!NetworkUtil.downloadFile(file, urlPath, new HtmlFormatter())) {
                new Handler(Looper.getMainLooper()).post(new WebViewPendingRunnable(this));
                return null;
            }

            if (!file.exists()) {
                new Handler(Looper.getMainLooper()).post(new WebViewDeferredRunnable(this));
                return null;
            }
        }
        
        String html = null;
        
        try {
            html = FileUtils.readFileToString(file);
        } catch (IOException e) {
            e.printStackTrace();
            // A read failure posts WebViewQueuedRunnable; the cached file remains and is read
            // again on the next call.
            new Handler(Looper.getMainLooper()).post(new WebViewQueuedRunnable(this));
            return null;
        }

        return html;
    }
    
    protected final void loadContent(String data) {

        try {
            // Each call replaces contentTask, so cancelTasks can reach only the latest task.
            contentTask = new DefaultHtmlLoadTask(this, webView, getActivity());
            // Before Honeycomb execute already runs tasks in parallel; later it is serial, so
            // THREAD_POOL_EXECUTOR keeps this load from queuing behind other AsyncTasks.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                contentTask.execute(data);
            } else {
                contentTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, data);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void onContentLoaded() {
    }

    protected final void cancelTasks() {

        if (contentTask != null) {
            // cancel(true) also interrupts a task whose background work is running.
            contentTask.cancel(true);
        }

        if (htmlTask != null) {
            htmlTask.cancel(true);
        }
        
        if (webView != null) {
            webView.clearView();
        }
    }

    protected void onContentStart() {
    }
}
