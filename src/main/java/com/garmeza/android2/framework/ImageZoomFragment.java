/*
 * Shows one image full-screen on black in the PhotoView from item_photoview. The address arrives
 * as a Uri under the "intent_uri" argument. http and https addresses load through the shared
 * Volley ImageLoader from NetworkManager. The file scheme and any other scheme throw
 * IllegalArgumentException in onActivityCreated.
 */
package com.garmeza.android2.framework;

import com.garmeza.android2.job.R;

import android.app.Activity;
import android.content.ContentResolver;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.apache.http.HttpHost;

import com.android.volley.toolbox.ImageLoader;
import com.garmeza.android2.job.NetworkManager;
import com.garmeza.android2.zoomview.PhotoView;

public class ImageZoomFragment extends CampusFragment {

	@Override
	public final View createView(LayoutInflater inflater, ViewGroup container) {
		return inflater.inflate(R.layout.item_photoview, container, false);
	}

	@Override
	public final String getPageName() {
		return ImageZoomFragment.class.getName();
	}

	@Override
	protected final Drawable getContentBackground() {
		return new ColorDrawable(Color.BLACK);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The layout's iv_photo view must be a PhotoView or this cast fails.
		PhotoView photoView = (PhotoView) getView().findViewById(R.id.iv_photo);
		photoView.setBackgroundColor(Color.BLACK);
		// With no arguments set, or no "intent_uri" entry, this line or getScheme throws
		// NullPointerException.
		Uri uri = (Uri) getArguments().get("intent_uri");
		String scheme = uri.getScheme();
		if (ContentResolver.SCHEME_FILE.equals(scheme)) {
			uri.getPath();
			throw new IllegalArgumentException(
					" now ,we do not support this scheme: " + ContentResolver.SCHEME_FILE + " , please check ");
		} else if (HttpHost.DEFAULT_SCHEME_NAME.equals(scheme) || "https".equals(scheme)) {
			// get the width of the screen.
			Activity activity = getActivity();
			DisplayMetrics outMetrics = new DisplayMetrics();
			activity.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
			final int width = outMetrics.widthPixels;
			// Shows ic_menu_rotate while loading and ic_delete on failure, then sets the loaded
			// bitmap on photoView.
			ImageLoader.ImageListener imageListener = ImageLoader.getImageListener(photoView,
					android.R.drawable.ic_menu_rotate, android.R.drawable.ic_delete);
			// Max width and height of 0 ask Volley to decode the image at its full size.
			NetworkManager.getInstance().getImageLoader().get(uri.toString(), imageListener, 0, 0);
		} else {
			throw new IllegalArgumentException(" now ,we do not support this scheme , please check ");
		}
	}
}
