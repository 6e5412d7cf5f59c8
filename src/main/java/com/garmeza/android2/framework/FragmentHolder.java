package com.garmeza.android2.framework;

/**
 * Keeps a reference to one WebViewFragment and nothing else.
 */
public final class FragmentHolder {
   final WebViewFragment fragment;
   
    public FragmentHolder(WebViewFragment fragment)
    {
        this.fragment = fragment;
    }
}
