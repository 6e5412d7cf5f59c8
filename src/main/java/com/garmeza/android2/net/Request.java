/*
 * Contract HttpTask uses to fetch a URL with parameters and produce a Result.
 */
package com.garmeza.android2.net;

import android.content.Context;

import org.json.JSONObject;

public interface Request {

	String getUrl();

	String getMethod();

    Context getContext();

	RequestParam[] getParams();

	Result getResult();

    boolean shouldCache();

    JSONObject getJsonParams();

    boolean usesFormParams();
    
}
