package com.garmeza.android2.job.db;

import android.content.ContentResolver;
import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

public interface Item {
	Uri getUri();

	void parseJson(JSONObject json) throws JSONException;

	/**
	 * @return upsert[0] indicates if it has updated uri available, upsert[1] is
	 *         updated or inserted uri
	 */
	Object[] upsert(ContentResolver resolver);

	CharSequence getTitle();

	CharSequence getSummary();

	String getWebUrl();
}
