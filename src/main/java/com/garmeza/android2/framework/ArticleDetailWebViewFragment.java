/*
 * Shows an article in a web view, with a favourite toggle as the right button. The article URL
 * comes from the "intent_data_common" argument. The favourite state lives in the "shou_cang"
 * column of the row at the "intent_uri" content URI, so onAttach requires that URI whenever a URL
 * is given. The toggle icon stays invisible until content starts loading. After that, each click
 * flips the state, writes it back with a timestamp and redraws the icon.
 */
package com.garmeza.android2.framework;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.garmeza.android2.AppConfig;
import com.garmeza.android2.job.R;

public class ArticleDetailWebViewFragment extends WebViewFragment {
    private static final String TAG = ArticleDetailWebViewFragment.class.getSimpleName();
    private ImageView favoriteView;
    private boolean favorited = false;

    @Override
    public final boolean hasRightButton() {
        return true;
    }

    /**
     * Reads "shou_cang" from the first row of the query; a value of 1 means favourited, while any
     * other value, an empty cursor or a null cursor means not.
     */
    private boolean isFavorited(){
        boolean favor=false;
        Uri uri=(Uri)getArguments().get("intent_uri");
        Cursor cursor= getActivity().getContentResolver().query(uri,new String[]{"shou_cang"},null,null,null);
        if (cursor!=null){
            if(cursor.moveToFirst()){
                favor = cursor.getLong(0)==1;
            }
            try{
                cursor.close();
            }catch (Exception ee){

            }
        }
        return favor;
    }

    @Override
    public String getTitle() {
        String title = getArguments().getString("intent_title");
        // Falls back to the default article title when no "intent_title" argument is given.
        if (title == null) {
            title = getResources().getString(R.string.article_detail_title);
        }
        return title;
    }

    @Override
    public final boolean isViewHandled(View v) {
        // The view passed in becomes the favourite icon, drawn from the stored state; it stays
        // hidden until onContentStart shows it, so it cannot be tapped before loading starts.
        favoriteView = (ImageView) v;
        favorited = isFavorited();
        favoriteView.setBackgroundResource(favorited? R.drawable.shoucang_selected:R.drawable.shoucang);
        favoriteView.setVisibility(View.INVISIBLE);
        return true;
    }

    protected String getDataUrl() {
        final Bundle argBundle = this.getArguments();
        // Returns null when the fragment has no arguments, and the URL is then passed on as null.
        return argBundle == null ? null : (String) argBundle.get("intent_data_common");
    }

    protected void loadContent() {
        final String articalUrl = getDataUrl();
        loadContent(articalUrl);
        if (AppConfig.isDebug) {
            Log.e(TAG, "initHtmlContent   articalUrl：" + articalUrl);
        }
    }

    @Override
    protected void onContentStart() {
        if (favoriteView != null) {
            favoriteView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Bundle bundle = getArguments();
        // The URI is required only when a URL argument is present; without a URL no check is made.
        if (bundle != null && bundle.get("intent_data_common") != null) {
            Uri uriData = (Uri) bundle.get("intent_uri");
            if (uriData == null) {
                throw new RuntimeException(
                        "becase we should change keep column in dabase, so please  provider a database uri if you show content by network url and keep it in ShouCang UI ");
            }
        }
    }

    @Override
    public final boolean onRightButtonClick(View v) {
        // Flips the state first, then stores 1 or 0 and the current time in "shou_cang_time" for
        // the row at the argument URI, and finally redraws the icon to match.
        favorited=!favorited;
        ContentValues values=new ContentValues();
        values.put("shou_cang",favorited ? 1:0);
        values.put("shou_cang_time",System.currentTimeMillis());
        Uri uri=(Uri)getArguments().get("intent_uri");
        getActivity().getContentResolver().update(uri,values,null,null);
        favoriteView.setBackgroundResource(favorited? R.drawable.shoucang_selected:R.drawable.shoucang);
        return true;
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        if (AppConfig.isDebug) {
            Log.e(TAG, "onViewCreated");
        }
        super.onViewCreated(v, savedInstanceState);
        // Content starts loading as soon as the view has been created.
        loadContent();
    }
}
