package com.garmeza.android2.job.rili;

/**
 * Which talks a calendar tab lists; the ordinal is sent as "type" and stored as typehood.
 */
public enum ListFilterType {
	BENXIAO, TONGCHENG
}
