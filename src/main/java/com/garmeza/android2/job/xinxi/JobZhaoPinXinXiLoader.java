/*
 * Parses each JSON object that the JsonResponseHandler base passes to parseItem into a new
 * RecruitInfoItem, which fills its own fields through parseJson; a JSONException from malformed
 * input propagates to the caller.
 */
package com.garmeza.android2.job.xinxi;

import android.content.Context;

import com.garmeza.android2.job.db.Item;
import com.garmeza.android2.job.db.RecruitInfoItem;
import com.garmeza.android2.net.JsonResponseHandler;

import org.json.JSONException;
import org.json.JSONObject;

public final class JobZhaoPinXinXiLoader extends JsonResponseHandler {

	final JobZhaoPinXinXi xinXi;
	
	public JobZhaoPinXinXiLoader(JobZhaoPinXinXi xinXi, Context context) {
		super(context);
		this.xinXi = xinXi;
	}

	@Override
	protected Item parseItem(JSONObject obj) throws JSONException {
		final RecruitInfoItem article = new RecruitInfoItem();
		article.parseJson(obj);
		return article;
	}

}
