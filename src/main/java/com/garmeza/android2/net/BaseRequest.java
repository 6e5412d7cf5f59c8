/*
 * Default Request base: it keeps the application Context, builds a fresh Result on each getResult
 * call via createResult, and defaults to form parameters with no caching. Since formParams is only
 * ever true here, getParams returns null and getJsonParams throws unless a subclass overrides
 * them.
 */
package com.garmeza.android2.net;

import android.content.Context;

import org.json.JSONObject;

public abstract class BaseRequest implements Request {

    private boolean formParams = true;

    public abstract BaseResult createResult();
    protected Context context;
    public BaseRequest(Context context){
        // Stores the application context so a request built from an Activity does not keep that
        // Activity referenced.
        this.context = context.getApplicationContext();

    }

    @Override
    public RequestParam[] getParams() {
        if(!formParams){
            throw new RuntimeException(" if you do not need parameter, please do not call it. " +
                    "Here, you should override it, and return a array for PostParameter");
        }
        return null;
    }

    @Override
    public Result getResult() {
        return createResult();
    }

    @Override
    public boolean shouldCache() {
        return false;
    }

    @Override
    public JSONObject getJsonParams() {
        if(formParams){
            throw new RuntimeException(" if you need parameter , " +
                    "please do not call it. Here, you should override it , and return a  JsonObject");
        }
        return null;
    }

    @Override
    public boolean usesFormParams() {
        return formParams;
    }

    /**
     * Default page size of 20; PagedRequest uses it both as the size parameter and as the cap on
     * missing ids.
     */
    protected int getPageSize(){
		return 20;
	}


	@Override
	public final Context getContext() {
		if(context == null){
			throw new RuntimeException("the Context parameter can not be null");
		}
		return context;
	}

}
