/*
 * Selects how a list is presented: plain, pull to refresh, or swipe list.
 */
package com.garmeza.android2.framework;

public enum ListMode {
	NORMAL, PULL_TO_REFRESH, SWIPE_LIST
}
