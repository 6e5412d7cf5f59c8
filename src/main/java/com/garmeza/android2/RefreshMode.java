/*
 * Refresh direction; PagedRequest sends PULL_DOWN straight to the list endpoint.
 */
package com.garmeza.android2;

public enum RefreshMode {

    PULL_DOWN,PULL_UP;
}
