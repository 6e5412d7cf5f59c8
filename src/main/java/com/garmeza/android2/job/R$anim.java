package com.garmeza.android2.job;

/**
 * Resource ids for animation XML; the 0x7f04 high bytes mark the app package and the anim type,
 * and the low 16 bits index entries within it.
 */
public final class R$anim {
		/** 渐入效果 */
		public static final int alpha_in = 0x7f040000;
		/** 渐出效果 */
		public static final int alpha_out = 0x7f040001;
		public static final int push_left_in = 0x7f040002;
		public static final int push_left_out = 0x7f040003;
		public static final int slide_in_from_bottom = 0x7f040004;
		public static final int slide_in_from_top = 0x7f040005;
		public static final int slide_out_to_bottom = 0x7f040006;
		public static final int slide_out_to_top = 0x7f040007;
		/**
		 * The umeng_fb entries sit in the same id space as the app's own animations, so renaming
		 * or removing them shifts nothing here but breaks any code that still refers to them.
		 */
		public static final int umeng_fb_slide_in_from_left = 0x7f040008;
		public static final int umeng_fb_slide_in_from_right = 0x7f040009;
		public static final int umeng_fb_slide_out_from_left = 0x7f04000a;
		public static final int umeng_fb_slide_out_from_right = 0x7f04000b;
	}
