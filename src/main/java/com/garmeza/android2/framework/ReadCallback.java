/*
 * Empty marker interface; ReadDataTask holds one but calls nothing on it.
 */
package com.garmeza.android2.framework;

public interface ReadCallback {
}
