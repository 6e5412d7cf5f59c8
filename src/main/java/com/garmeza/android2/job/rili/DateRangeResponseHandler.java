/*
 * Turns the month-range response, a JSON array "obj" of times, into yyyy-MM-dd dates joined by "#"
 * and stores that string in shared preferences under the owner's key for the same month that was
 * requested. Each time yields one date in array order, so duplicates in the array stay duplicated
 * in the string.
 */
package com.garmeza.android2.job.rili;

import android.content.Context;
import android.content.SharedPreferences;

import com.garmeza.android2.AppConfig;
import com.garmeza.android2.job.db.Item;
import com.garmeza.android2.job.db.RecruitCalendarItem;
import com.garmeza.android2.net.JsonResponseHandler;
import com.garmeza.android2.c.DateUtil;

import java.text.SimpleDateFormat;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class DateRangeResponseHandler extends JsonResponseHandler {
	final JobZhaoRiLi owner;
	long date;

	public DateRangeResponseHandler(JobZhaoRiLi owner, Context context, long date) {
		super(context);
		this.owner = owner;
		this.date = date;
	}

	@Override
	protected final Item parseItem(JSONObject json) throws JSONException {
		RecruitCalendarItem item = new RecruitCalendarItem();
		item.parseJson(json);
		return item;
	}

	@Override
	public final void onParsed(JSONObject json) throws JSONException {
		JSONArray obj = json.getJSONArray("obj");
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", CalendarLocale.getLocale());
		StringBuilder builder = new StringBuilder(330);
		for (int i = 0, size = obj.length(); i < size; i++) {
			Long time = obj.getLong(i);
			String fullDate = format.format(time);
			builder.append(fullDate).append("#");
		}
		// Strips the separator left after the last date, so two times give two dates with one "#"
		// between them and none at the end.
		if (builder.length() > 0 && "#".equalsIgnoreCase(builder.substring(builder.length() - 1))) {
			builder.deleteCharAt(builder.length() - 1);
		}

		// The preferences mode argument is the app's private mode, as JobZhaoRiLi reads them.
		SharedPreferences.Editor editor = getContext().getSharedPreferences("pref_key_month_ri_li", AppConfig.prefsMode).edit();
		String key = owner.buildMonthKey(DateUtil.formatMonth(date));
		// An empty array still writes the key, with an empty string as its value.
		editor.putString(key, builder.length() > 0 ? builder.toString() : "");
		// commit writes synchronously, so the value is stored before onParsed returns.
		editor.commit();
	}

	@Override
	public final boolean isEmpty() {
		// Reports a non-empty result whatever was parsed.
		return false;
	}

}
