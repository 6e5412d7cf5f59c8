package com.garmeza.android2.job;

/**
 * Dimension ids under 0x7f0b; values come from dimens XML and may differ per screen qualifier, so
 * code should read them through Resources rather than copy numbers.
 */
public final class R$dimen {

		/**
		 * The short codes such as b1, blue1a, w6e and grey1d are named style sizes used as they
		 * stand; the letter suffixes mark variants of one base size.
		 */
		public static final int b1_dimen = 0x7f0b0006;

		public static final int b1b_dimen = 0x7f0b0007;

		/**
		 * b1g has no _dimen suffix, unlike its neighbours; any lookup by name must use it exactly
		 * as written.
		 */
		public static final int b1g = 0x7f0b0027;

		/**默认margin值*/
		public static final int b2_dimen = 0x7f0b0008;

		public static final int b2a_dimen = 0x7f0b000a;

		public static final int b2b_dimen = 0x7f0b000b;

		public static final int b2c_dimen = 0x7f0b000c;

		public static final int b2d_dimen = 0x7f0b000d;

		public static final int b2e_dimen = 0x7f0b000e;

		public static final int b3_dimen = 0x7f0b0009;

		public static final int b5a_dimen = 0x7f0b0026;

		public static final int blue1_dimen = 0x7f0b001a;

		public static final int blue1a_dimen = 0x7f0b001b;

		public static final int blue1b_dimen = 0x7f0b001c;

		public static final int blue1c_dimen = 0x7f0b001d;

		public static final int blue1d_dimen = 0x7f0b001e;

		public static final int blue2a_dimen = 0x7f0b001f;

		public static final int blue3_dimen = 0x7f0b0020;

		public static final int blue3a_dimen = 0x7f0b0021;

		public static final int blue3b_dimen = 0x7f0b0022;

		public static final int blue4a_dimen = 0x7f0b0023;

		public static final int blue4c_dimen = 0x7f0b0024;

		public static final int w1d_dimen = 0x7f0b0001;

		public static final int w3_dimen = 0x7f0b0002;

		public static final int w6_dimen = 0x7f0b0003;

		public static final int w6e_dimen = 0x7f0b0004;

		public static final int w6f_dimen = 0x7f0b0005;

		public static final int w4c_dimen = 0x7f0b0025;

		public static final int green1_dimen = 0x7f0b0016;

		public static final int green2_dimen = 0x7f0b0017;

		public static final int grey1_dimen = 0x7f0b000f;
		public static final int grey1a_dimen = 0x7f0b0010;

		public static final int grey1b_dimen = 0x7f0b0011;

		public static final int grey1d_dimen = 0x7f0b0013;

		public static final int grey2_dimen = 0x7f0b0014;

		public static final int grey4_dimen = 0x7f0b0015;

		public static final int y3c_dimen = 0x7f0b0019;

		public static final int y1_dimen = 0x7f0b0018;

		/**
		 * Heights of the two progress bar styles.
		 */
		public static final int progress_dimen = 0x7f0b0000;

		/**进度条样式2**/
		public static final int progress_2_dimen = 0x7f0b0012;

		public static final int shadow_width = 0x7f0b0028;

		/**slidingmenu可见offset */
		public static final int slidingmenu_offset = 0x7f0b0029;

		/**slidingmenu右侧slidemenu可见的offset */
		public static final int slidingmenu_offset_right = 0x7f0b002a;

		public static final int margin_top_button = 0x7f0b002b;

		public static final int height_top_menu = 0x7f0b002c;

		public static final int height_top_back = 0x7f0b002d;

		/**mainactivity顶部图标距离顶部距离**/
		public static final int padding_home_top = 0x7f0b002e;

		/**
		 * Item width and height for message list entries.
		 */
		public static final int width_message_item = 0x7f0b0033;

		public static final int height_message_item = 0x7f0b0032;

		/**
		 * Text sizes for the action bar, the empty state and the top title.
		 */
		public static final int actionbar_text_size = 0x7f0b0030;

		public static final int empty_text_size = 0x7f0b0031;

		public static final int top_title_text_size = 0x7f0b002f;

		/**
		 * Spacing for the login screen: item height, the xiaoxun image margins and the form
		 * padding.
		 */
		public static final int height_login_item = 0x7f0b0038;

		public static final int margin_login_xiaoxun_left = 0x7f0b0037;

		public static final int margin_login_xiaoxun_bottom = 0x7f0b0036;

		public static final int padding_login_left_right = 0x7f0b0034;

		public static final int padding_login_top_bottom = 0x7f0b0035;

		public static final int padding_tab_left_right = 0x7f0b0040;

		public static final int height_main_message_topimageview = 0x7f0b003d;

		/**大项目间隔 */
		public static final int height_main_divider = 0x7f0b003e;

		public static final int height_main_top_message = 0x7f0b003f;

		public static final int height_phone_group = 0x7f0b0041;

		public static final int margin_main_actionbar_left_right = 0x7f0b003b;

		/**actionbar上下间距*/
		public static final int margin_main_actionbar_top_bottom = 0x7f0b003c;

		public static final int margin_top_zhuanye_webview = 0x7f0b0044;

		public static final int common_default_margin = 0x7f0b0045;

		public static final int common_left_right_margin = 0x7f0b0046;

		public static final int common_slide_margin = 0x7f0b0047;

		/**
		 * Sizes used by the diaochawenjuan questionnaire screens: item right padding, side padding
		 * and the width of the percentage bar.
		 */
		public static final int job_diaochawenjuan_list_item_paddingRight = 0x7f0b0056;

		public static final int padding_main_bottom_left_right = 0x7f0b0039;

		public static final int job_diaochawenjuan_padding_left_right = 0x7f0b0055;

		public static final int padding_main_bottom_top_bottom = 0x7f0b003a;

		public static final int width_phone_divider = 0x7f0b0042;

		public static final int width_rightmenu_divider = 0x7f0b0043;

		/**
		 * Heights of the slide area, the tab bar and the action bar.
		 */
		public static final int height_slide = 0x7f0b0063;

		public static final int height_tab = 0x7f0b0062;

		public static final int job_diaochawenjuan_percent_width = 0x7f0b0054;

		public static final int job_rili_extra_margin = 0x7f0b004d;

		public static final int height_actionbar = 0x7f0b0061;

		public static final int height_huodong_item = 0x7f0b0048;

		/**
		 * Size of one slide indicator circle and the gap between circles.
		 */
		public static final int job_slide_circle_width_height = 0x7f0b0052;

		public static final int job_slide_circle_margin = 0x7f0b0053;

		public static final int text_size_tab_bar = 0x7f0b0057;

		public static final int width_huodong_item = 0x7f0b0049;

		public static final int gap_item_right = 0x7f0b005a;

		public static final int login_edittext_margin_left_right = 0x7f0b004a;

		public static final int margin_item_top_bottom = 0x7f0b0059;

		public static final int width_archive_divider = 0x7f0b004b;

		public static final int margin_content_left_right = 0x7f0b0058;

		public static final int margin_detail_top = 0x7f0b005e;

		public static final int margin_inner_detail_image = 0x7f0b005d;

		/**图片距离左右间距*/
		public static final int margin_image_item = 0x7f0b005b;

		public static final int common_list_inner_margin = 0x7f0b006e;

		public static final int list_item_photo_size = 0x7f0b006b;

		/**
		 * The name divder_hight is spelled this way in resources too; code looks it up by this
		 * exact name.
		 */
		public static final int common_list_divder_hight = 0x7f0b005c;

		/**
		 * Photo sizes for the call log and list items, with the outer margin around them.
		 */
		public static final int call_log_list_contact_photo_size = 0x7f0b006a;

		public static final int call_log_outer_margin = 0x7f0b0069;

		public static final int common_bottom_margin_content = 0x7f0b0067;

		public static final int common_outer_margin_content = 0x7f0b0066;

		public static final int common_padding_content = 0x7f0b0065;

		public static final int common_margin_dot_line = 0x7f0b0064;

		public static final int config_webview_fail_font_size = 0x7f0b0068;

		/**
		 * Header and footer padding and indicator metrics for the pull-to-refresh views.
		 */
		public static final int header_footer_top_bottom_padding = 0x7f0b0073;

		public static final int header_footer_left_right_padding = 0x7f0b0072;

		public static final int indicator_internal_padding = 0x7f0b0071;

		public static final int indicator_right_padding = 0x7f0b006f;

		public static final int indicator_corner_radius = 0x7f0b0070;

		/**
		 * Frame height and icon bottom margin of the custom progress dialog.
		 */
		public static final int progress_dialog_frame_height = 0x7f0b005f;

		public static final int progress_dialog_icon_margin_bottom = 0x7f0b0060;

		public static final int menu_drawable_padding = 0x7f0b004c;

		/**
		 * Four WebView font steps, from small to xlarge, chosen by a text size setting.
		 */
		public static final int webview_default_font_small = 0x7f0b004e;

		public static final int webview_default_font_medium = 0x7f0b004f;

		public static final int webview_default_font_large = 0x7f0b0050;

		public static final int webview_default_font_xlarge = 0x7f0b0051;

		public static final int zhao_pin_hui_margin_left = 0x7f0b006c;

		public static final int zhao_pin_hui_margin_top = 0x7f0b006d;
	}
