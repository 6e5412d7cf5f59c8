/*
 * Supplies the plain loader: the content is the body's inner HTML, and the fragment is told
 * loading started before the base pre-execute step runs.
 */
package com.garmeza.android2.framework;

import android.content.Context;
import android.webkit.WebView;

import org.jsoup.nodes.Document;

final class DefaultHtmlLoadTask extends HtmlLoadTask2
{    
    public DefaultHtmlLoadTask(WebViewFragment fragment, WebView webView, Context context)
	{
		super(fragment, webView, context);
	}
       
    @Override
    protected final String extractContent(Document doc)
    {
        return doc.body().html();
    }

    @Override
    protected final void onPreExecute()
    {
        fragment.startLoadHtml();
        super.onPreExecute();
    }
}
