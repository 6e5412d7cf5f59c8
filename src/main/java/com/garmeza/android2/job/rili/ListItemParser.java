/*
 * Response handler for the talk list: each JSON object becomes a RecruitCalendarItem that reads
 * its own fields, and isEmpty always reports false whatever was parsed.
 */
package com.garmeza.android2.job.rili;

import android.content.Context;

import com.garmeza.android2.job.db.Item;
import com.garmeza.android2.job.db.RecruitCalendarItem;
import com.garmeza.android2.net.JsonResponseHandler;

import org.json.JSONException;
import org.json.JSONObject;

public final class ListItemParser extends JsonResponseHandler {
	final JobZhaoRiLi owner;
	public ListItemParser(JobZhaoRiLi owner, Context context) {
		super(context);
		this.owner = owner;
	}

	@Override
	protected final Item parseItem(JSONObject json) throws JSONException {
		RecruitCalendarItem item = new RecruitCalendarItem();
		item.parseJson(json);
		return item;
	}

	@Override
	public final boolean isEmpty() {
		return false;
	}

}
