/*
 * Parses article list responses for a fragment's list request.
 */
package com.garmeza.android2.framework;

import android.content.Context;

import com.garmeza.android2.net.JsonResponseHandler;
import com.garmeza.android2.job.db.Item;
import com.garmeza.android2.job.db.MessageItem;

import org.json.JSONException;
import org.json.JSONObject;

public class ArticleListResponseParser extends JsonResponseHandler {
	
	public ArticleListResponseParser(CommonArticleListFragment f, Context context) {
		super(context);
		this.fragment = f;
	}
	final CommonArticleListFragment fragment;
	
	/**
	 * Each JSON object becomes a new MessageItem filled by its own parseJson; a JSONException
	 * thrown there propagates to the caller.
	 */
	@Override
	protected Item parseItem(JSONObject json) throws JSONException {
		MessageItem item = new MessageItem();
		item.parseJson(json);
		return item;
	}

}
