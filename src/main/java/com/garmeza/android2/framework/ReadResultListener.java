/*
 * Callback that receives the Result of a network read, including failed ones.
 */
package com.garmeza.android2.framework;

import com.garmeza.android2.net.Result;

public interface ReadResultListener {

    public void onDataReceived(Result result);
}
