/*
 * Turns each JSON object of a link-list response into a CommonLinkItem by letting the item parse
 * itself.
 */
package com.garmeza.android2.job.xinxi;

import android.content.Context;

import com.garmeza.android2.job.db.CommonLinkItem;
import com.garmeza.android2.job.db.Item;
import com.garmeza.android2.net.JsonResponseHandler;

import org.json.JSONException;
import org.json.JSONObject;

public final class ChangYongLianJieParser extends JsonResponseHandler {
	final JobChangYongLianJie fragment;

	public ChangYongLianJieParser(JobChangYongLianJie fragment, Context context) {
		super(context);
		this.fragment = fragment;
	}

	@Override
	protected final Item parseItem(JSONObject json) throws JSONException {
		// A new item is made for each object, so no state carries over between entries.
		CommonLinkItem item = new CommonLinkItem();
		item.parseJson(json);
		return item;
	}
}
