package com.garmeza.android2.framework;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

/**
 * Keeps a reference to one WebViewFragment; the page's script calls openImage on it when a
 * picture is tapped.
 */
public final class FragmentHolder {
   final WebViewFragment fragment;
   
    public FragmentHolder(WebViewFragment fragment)
    {
        this.fragment = fragment;
    }

    // Opens the tapped picture's address in the image view.
    @JavascriptInterface
    public void openImage(String src)
    {
        Bundle args = new Bundle();
        args.putParcelable("intent_uri", Uri.parse(src));
        Intent intent = new Intent(fragment.getActivity(), CampusBaseActivity.class);
        intent.putExtra("intent_data_for_activity", args);
        intent.putExtra("intent_fragment", ImageZoomFragment.class.getName());
        fragment.launchIntentSafely(intent);
    }
}
