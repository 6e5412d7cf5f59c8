package com.garmeza.android2.job;

/**
 * Integer resource ids; the values are keys for looking up the integers, not the integers
 * themselves.
 */
public final class R$integer {
	/**
	 * Id of the bitmap cache limit, highest of the four.
	 */
	public static final int max_bitmap_cache = 2131558403;
	
	/** 动画时间 */
	public static final int time_animation_in_out = 2131558402;
	
	/**
	 * Login weights for the left and right sides, with adjacent ids.
	 */
	public static final int config_weight_login_left= 2131558400;
	
	/**
	 * Right-side weight.
	 */
	public static final int config_weight_login_right= 2131558401;
}
