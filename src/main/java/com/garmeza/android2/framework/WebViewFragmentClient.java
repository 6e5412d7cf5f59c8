/*
 * WebViewClient for a web view fragment. After each page load it turns off long-press callouts and
 * text selection in the page, and it routes every link to a native action instead of letting the
 * WebView follow it.
 */
package com.garmeza.android2.framework;

import com.garmeza.android2.job.R;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebViewFragment 的 WebViewClient, 处理页面加载完成和链接跳转
 * 
 */
final class WebViewFragmentClient extends WebViewClient {

	final WebViewFragment webViewFragment;

	WebViewFragmentClient(WebViewFragment wf) {
		this.webViewFragment = wf;
	}

	@Override
	public final void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		webViewFragment.webView
				.loadUrl("javascript:(function(){document.documentElement.style.webkitTouchCallout = \"none\"; "
						+ "document.documentElement.style.webkitUserSelect = \"none\"; "
						+ "})()");
		webViewFragment.contentTask = null;
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Normalizing lowercases the scheme, so links such as TEL: or HTTP: still match the prefix
		// checks.
		url = Uri.parse(url).normalizeScheme().toString();
		if (url.startsWith("tel:")) {
			// 给号码弹出拨号确认对话框
			String number = url.replaceFirst("tel:", "");
			final DialConfirmDialogFragment dcdf = DialConfirmDialogFragment
					.newInstance(
							webViewFragment.getString(R.string.s_are_you_sure_to_call_n),
							number);
			// The number doubles as the fragment tag for the confirmation dialog.
			dcdf.show(webViewFragment.getChildFragmentManager(), number);
		} else if (url.startsWith("geo:")) {
			Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			try {
				webViewFragment.startActivity(i);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if (url.startsWith("mailto:")) {
			try {
				webViewFragment.startActivity(WebViewFragment.createMailChooser(webViewFragment, url));
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if (url.startsWith("http") || url.startsWith("https")
				|| url.startsWith("ftp")) {
			Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			try {
				webViewFragment.startActivity(i);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Always true, so the WebView never loads a link itself; links with any other scheme are
		// dropped.
		return true;
	}

}
