/*
 * Loads an article's HTML off the UI thread and shows it in a WebView. doInBackground fetches the
 * text through the fragment and, when the fragment blocks images, swaps image sources for a
 * placeholder and lets the subclass pick the content. onPostExecute then wraps the result in a
 * full page, or a no-content page when it is empty, and loads it. Image addresses found during
 * parsing are collected in imageSources.
 */
package com.garmeza.android2.framework;

import android.content.Context;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import com.garmeza.android2.AppConfig;
import com.garmeza.android2.job.R;
import com.garmeza.android2.c.AppUtils;
import com.garmeza.android2.c.Md5Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

abstract class HtmlLoadTask2 extends AsyncTask
{
    private String					html;
    private final String			tag	= HtmlLoadTask2.class.getSimpleName();

    /**
     * Filled on the background thread and cleared at each load; it stays empty when images are not
     * blocked, since parsing is then skipped.
     */
    public List						imageSources;
    private WebView					webView;
    private Context					context;
    final WebViewFragment			fragment;

    public HtmlLoadTask2(WebViewFragment fragment, WebView webView,
            Context context)
    {
        super();
        imageSources = new ArrayList();
        this.fragment = fragment;
        this.webView = webView;
        // Only the application context is kept; onPostExecute uses it to read strings and
        // dimensions.
        this.context = context.getApplicationContext();
    }

    private String loadHtml(String... params)
    {
        // params[0] is the article URL. It is read through the fragment, and its md5 names the
        // cached file to delete.
        html = fragment.readHtmlContent(params[0]);

        // Null and empty both count as no content; returning null makes onPostExecute show the
        // no-content page.
        if (TextUtils.isEmpty(html))
        {
            File file = new File(AppUtils.getStorageDir(fragment.getActivity()),
                    AppConfig.jobPath + AppConfig.articlePath + File.separator
                            + Md5Utils.toMd5(params[0]));
            if (file.exists())
            {
                file.delete();
            }

            return null;
        }
        imageSources.clear();
        if (!fragment.blockImages)
        {
            // Without blocking, the raw HTML is returned and extractContent is never called.
            return html;
        }

        Document doc = null;

        try
        {
            doc = Jsoup.parse(html);
        } catch (Exception e)
        {
            e.printStackTrace();
            // A parse failure falls back to the unmodified HTML, so images keep their real
            // sources.
            return html;
        }

        if (doc == null)
        {
            return html;
        }

        resolveImages(doc);

        String content = extractContent(doc);
        return content;
    }

    // 非 gif 图片先显示占位图，原地址存入 ori_link；gif 图片直接移除
    private void resolveImages(Document doc)
    {
        for (Element element : (Iterable<Element>) doc.select("img"))
        {
            String src = element.attr("src");
            // Every source is recorded, including gif ones that are removed below.
            imageSources.add(src);
            // getName keeps the last path segment, so images/a.gif yields a.gif; the suffix test
            // is case-sensitive, so .GIF files get the placeholder instead of being removed.
            String srcFile = new File(src).getName();

            if (srcFile.endsWith(".gif"))
            {
                element.remove();
            } else
            {
                element.attr("src", "file:///android_asset/web_logo.png");
                element.attr("ori_link", src);
                element.attr("width", "100%");
            }
        }
    }

    protected abstract String extractContent(Document doc);

    @Override
    protected Object doInBackground(Object... params)
    {
        return loadHtml((String) params[0]);
    }

    @Override
    protected void onPostExecute(Object result)
    {
        super.onPostExecute(result);

        // Skips the update when the fragment is no longer added or no WebView was given.
        if (!fragment.isAdded() || webView == null)
        {
            return;
        }
        Resources res = context.getResources();
        String editResult = null;

        if (TextUtils.isEmpty((String) result))
        {
            fragment.onContentLoaded();
            String noContent = res.getString(R.string.no_content);
            // getDimension returns pixels as a float, so a 24px dimension is written as 24.0px in
            // the font size attribute.
            float fontsize = res.getDimension(R.dimen.imageText_size);
            editResult = "<!DOCTYPE html><html>  <head> "

                    + "<meta charset=\"UTF-8\" name=\"viewport\" content=\"width=device-width, initial-scale=1, maximum-scale=1, minimum-scale=1, user-scalable=no\" /> "

                    + " </head><body><div style=\"position:relative; width:100%; position:absolute; top:50%; left:0;\"><p style=\"position:absolute; top:50%; left:0; text-align:center; width:100%; top:0;\"><font size=\""
                    + fontsize + "px\">" + noContent
                    + "</font></p> </div></body></html>";

        } else
        {
            fragment.onContentStart();
            // The embedded AutoResizeImage scales an image to fit the given limits while keeping
            // its ratio, with 0 meaning no limit: maxWidth 300 on a 600x400 image gives 300x200.
            editResult = "<!DOCTYPE html>"

                    + "<html>   <head>"

                    + "<meta charset=\"UTF-8\" name=\"viewport\" content=\"width=device-width, initial-scale=1, maximum-scale=1, minimum-scale=1, user-scalable=no\" /> "

                    + "<script type=\"text/javascript\"> function AutoResizeImage(maxWidth,maxHeight,objImg){var img = new Image();img.src = objImg.src;var hRatio;var wRatio;var Ratio = 1;var w = img.width;var h = img.height;wRatio = maxWidth / w;hRatio = maxHeight / h;if (maxWidth ==0 && maxHeight==0){Ratio = 1;}else if (maxWidth==0){if (hRatio<1) Ratio = hRatio;}else if (maxHeight==0){if (wRatio<1) Ratio = wRatio;}else if (wRatio<1 || hRatio<1){Ratio = (wRatio<=hRatio?wRatio:hRatio);}if (Ratio<1){w = w * Ratio;h = h * Ratio;}objImg.height = h;objImg.width = w;}</script>"

                    + " </head><body>" + (String) result + "</body></html>";
        }

        if (AppConfig.isDebug)
        {
            Log.e(tag, "  WebViewFragment    HtmlParser    result: "
                    + editResult);
        }
        fragment.reload();
        if (webView != null)
        {
            webView.loadDataWithBaseURL(null, editResult,
                    "text/html", "UTF-8", null);
        }
    }
};
