package com.garmeza.android2.job.rili;

/**
 * Filter choices for the list; no constant is used in this code.
 */
public enum ListFilterType {
	BENXIAO, TONGCHENG
}
