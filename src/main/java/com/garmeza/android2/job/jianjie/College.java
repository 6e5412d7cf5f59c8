/*
 * Holds one parsed college: its numeric id and display name.
 */
package com.garmeza.android2.job.jianjie;

final class College {
	final JobXueYuanZhuanYeFragment fragment;

	int id;
	String name;
	College(JobXueYuanZhuanYeFragment f) {
		fragment = f;
	}

}
