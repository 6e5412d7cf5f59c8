/*
 * Result that routes every HttpResponse2 through handleResponse; onResponse is final, so
 * subclasses override handleResponse only.
 */
package com.garmeza.android2.net;

import android.content.Context;

public abstract class ResponseHandler extends BaseResult{
	
	public ResponseHandler(Context context) {
		super(context);
		
	}

	@Override
 	public final void onResponse(HttpResponse2 res){
 		handleResponse(res);
	 }
	
	public abstract void handleResponse(HttpResponse2 res);

}
