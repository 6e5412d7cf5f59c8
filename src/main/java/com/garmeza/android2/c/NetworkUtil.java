/*
 * Checks connectivity, decides whether images may load on mobile data, and sends HTTP requests
 * through HttpURLConnection. request takes the URL, method and parameters from a Request object.
 * It encodes them as a form or as JSON text, then sends them as a query string or, for POST, as
 * the body. downloadFile GETs a page and writes it to a file after formatting. Both share open, so
 * every connection gets the same timeouts.
 */
package com.garmeza.android2.c;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.util.Log;

import com.garmeza.android2.AppConfig;
import com.garmeza.android2.net.HttpResponse2;
import com.garmeza.android2.net.Request;
import com.garmeza.android2.net.RequestParam;
import com.garmeza.android2.net.Result;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Arrays;

public final class NetworkUtil {

	private static final String TAG = NetworkUtil.class.getSimpleName();
	/**
	 * Connect and read timeouts in milliseconds, so a stalled server fails a call after 20
	 * seconds.
	 */
	private static final int TIMEOUT = 20000;

	private static NetworkInfo getActiveNetwork(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// getActiveNetworkInfo gives null when no network is active, and callers read null as no
		// connection.
		return cm == null ? null : cm.getActiveNetworkInfo();
	}

	public static boolean isNetworkAvailable(Context context) {
		NetworkInfo info = getActiveNetwork(context);
		return info != null && info.isConnected();
	}

	/**
	 * Images are blocked on mobile data when the "images on 3G" preference is off.
	 */
	public static boolean isMobileImageBlocked(Context context) {
		NetworkInfo info = getActiveNetwork(context);
		// A missing preference counts as on, so images load unless the user turns them off; Wi-Fi
		// and no network never block.
		return info != null && info.getType() == ConnectivityManager.TYPE_MOBILE
				&& !PreferenceManager.getDefaultSharedPreferences(context).getBoolean("pref_key_3g_image", true);
	}

	private static HttpURLConnection open(String url) throws IOException {
		HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
		con.setConnectTimeout(TIMEOUT);
		con.setReadTimeout(TIMEOUT);
		return con;
	}

	private static String encode(RequestParam[] params) throws IOException {
		StringBuilder sb = new StringBuilder();
		// Gives "" for null or empty params; a null value is sent as empty, so name "a" = "x y"
		// and "b" = null encode to "a=x+y&b=".
		for (int i = 0; params != null && i < params.length; i++) {
			if (sb.length() > 0) {
				sb.append('&');
			}
			sb.append(URLEncoder.encode(params[i].name, "UTF-8")).append('=')
					.append(URLEncoder.encode(params[i].value == null ? "" : params[i].value, "UTF-8"));
		}
		return sb.toString();
	}

	/**
	 * GET sends the parameters as the query string, POST as a form body (or the JSON parameters as
	 * a JSON body). Returns null when the connection fails.
	 */
	public static HttpResponse2 request(Context context, Request request, Result result) {
		// getUrl first: a paged request builds its parameters there
		String url = request.getUrl();
		String method = request.getMethod();
		boolean form = request.usesFormParams();
		try {
			RequestParam[] params = form ? request.getParams() : null;
			String body = form ? encode(params) : String.valueOf(request.getJsonParams());
			if (AppConfig.isDebug) {
				// Form parameters are logged through RequestParam.toString, which masks secret
				// values; the encoded body would show them.
				Log.e(TAG, method + " " + url + " " + (form ? Arrays.toString(params) : body));
			}
			boolean post = "POST".equalsIgnoreCase(method);
			if (!post && body.length() > 0) {
				// Any non-POST method sends the body as the query, joined with "&" when the URL
				// already has one: "list.do?c=1" plus "p=2" gives "list.do?c=1&p=2".
				url += (url.indexOf('?') < 0 ? "?" : "&") + body;
			}
			HttpURLConnection con = open(url);
			con.setRequestMethod(method);
			con.setUseCaches(request.shouldCache());
			if (post) {
				con.setDoOutput(true);
				con.setRequestProperty("Content-Type", (form ? "application/x-www-form-urlencoded" : "application/json") + "; charset=UTF-8");
				// The body must be written before the response is read, since HttpURLConnection
				// sends the request when its response is first asked for.
				OutputStream out = con.getOutputStream();
				out.write(body.getBytes("UTF-8"));
				out.close();
			}
			return new HttpResponse2(con);
		} catch (IOException e) {
			e.printStackTrace();
			// Only IOException is caught here, so other exceptions from the Request reach the
			// caller.
			return null;
		}
	}

	/**
	 * Downloads the page at url, formats it and writes it to dest.
	 */
	public static boolean downloadFile(File dest, String url, ContentFormatter formatter) {
		try {
			HttpURLConnection con = open(url);
			HttpResponse2 response = new HttpResponse2(con);
			// Asking for the response code sends the default GET.
			if (con.getResponseCode() != HttpURLConnection.HTTP_OK) {
				response.close();
				return false;
			}
			String content = formatter.format(response.readBody());
			File dir = dest.getParentFile();
			// Parent folders are made first so the file can be written into a new directory.
			if (dir != null && !dir.exists()) {
				dir.mkdirs();
			}
			return FileUtils.writeStringToFile(content, dest);
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
}
