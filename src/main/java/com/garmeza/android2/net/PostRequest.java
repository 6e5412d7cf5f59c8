/*
 * Request base whose result is always a ResponseHandler from createHandler, sent as POST unless a
 * subclass overrides it.
 */
package com.garmeza.android2.net;

import android.content.Context;

public abstract class PostRequest extends BaseRequest {
    public PostRequest(Context context) {
        super(context);
    }

    public abstract ResponseHandler createHandler();

	@Override
	public String getMethod() {
		return "POST";
	}

    @Override
    public BaseResult createResult() {
        return createHandler();
    }
    @Override
    public Result getResult() {
        return createResult();
    }
}
