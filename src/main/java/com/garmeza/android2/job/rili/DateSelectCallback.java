/*
 * Single-method callback that receives its result as a String.
 */
package com.garmeza.android2.job.rili;

public interface DateSelectCallback {

	public void onResult(String result);
}
