package com.garmeza.android2.job;

/**
 * Colour ids under 0x7f08; the numbering follows declaration order, not the alphabetical order
 * shown here.
 */
public final class R$color {
		public static final int actionbar_main = 0x7f080008;
		public static final int actionbar_second = 0x7f080009;
		public static final int blue = 0x7f080007;
		public static final int color_archive_back = 0x7f080018;
		public static final int color_archive_name = 0x7f080017;
		/**
		 * The five contactus sub colours are numbered sequences, so code may pick them by
		 * position; keep the set complete if one is changed.
		 */
		public static final int color_contactus_sub1 = 0x7f08000b;
		public static final int color_contactus_sub2 = 0x7f08000c;
		public static final int color_contactus_sub3 = 0x7f08000d;
		public static final int color_contactus_sub4 = 0x7f08000e;
		public static final int color_contactus_sub5 = 0x7f08000f;
		public static final int color_item_normal = 0x7f080005;
		public static final int color_item_normal_selected = 0x7f080006;
		/**
		 * Separate colours mark list items as seen or unseen.
		 */
		public static final int color_item_seen = 0x7f080016;
		public static final int color_item_unseen = 0x7f080015;
		/**
		 * The five zhuanye sub colours form a numbered sequence in the same way as the contactus
		 * set.
		 */
		public static final int color_zhuanye_sub1 = 0x7f080010;
		public static final int color_zhuanye_sub2 = 0x7f080011;
		public static final int color_zhuanye_sub3 = 0x7f080012;
		public static final int color_zhuanye_sub4 = 0x7f080013;
		public static final int color_zhuanye_sub5 = 0x7f080014;
		public static final int diaochawenjuan_commit_bg = 0x7f08001e;
		public static final int diaochawenjuan_title_red = 0x7f08001f;
		public static final int diaochawenjuan_title_yellow = 0x7f080020;

		/** 较亮的灰色 */
		public static final int grey = 0x7f080001;
		public static final int main_title_text_color = 0x7f08001b;
		public static final int other_display_text_color = 0x7f08001c;
		public static final int progress_2_color = 0x7f080021;
		public static final int progress_color = 0x7f080022;
		public static final int red = 0x7f08000a;
		public static final int solid_blue = 0x7f080000;
		public static final int text_color_archive_query = 0x7f080019;
		public static final int text_color_normal_left_menu_item = 0x7f080004;
		public static final int text_color_selected_left_menu_item = 0x7f080003;
		/**
		 * Colours for the pressed and normal states of the feedback button.
		 */
		public static final int umeng_fb_color_btn_normal = 0x7f080024;
		public static final int umeng_fb_color_btn_pressed = 0x7f080023;
		/** 白色 */
		public static final int white = 0x7f080002;
		public static final int zhao_pin_hui_text_color = 0x7f08001a;
		public static final int zhaopinhui_zan_bg_color = 0x7f08001d;
	}
