package com.garmeza.android2.job;

/**
 * Drawable ids under 0x7f02; ids are given out in the order resources are packaged, so none of
 * these numbers should be stored or compared across builds.
 */
public final class R$drawable {
		public static final int activity_background = 0x7f0200a2;
		public static final int alert_cancel = 0x7f020000;
		public static final int alert_ok = 0x7f020001;
		public static final int back = 0x7f020002;
		public static final int background_actionbar = 0x7f0200a1;
		public static final int background_content = 0x7f0200aa;
		public static final int background_content_list = 0x7f0200a5;
		public static final int background_detail_list = 0x7f0200a3;
		public static final int background_guess = 0x7f020003;
		public static final int background_login = 0x7f020004;
		public static final int background_login_button = 0x7f020005;
		public static final int background_wenhua_list = 0x7f0200a4;

		/** 正文部分的背景色 */
		public static final int bg_body = 0x7f020006;
		public static final int bg_dangan = 0x7f020007;
		/**
		 * The top, mid and bottom list backgrounds each have a normal and a pressed form, combined
		 * by the selector_list_item drawables below.
		 */
		public static final int bg_list_item_bot_normal = 0x7f020008;
		public static final int bg_list_item_bot_pressed = 0x7f020009;
		public static final int bg_list_item_mid_normal = 0x7f02000a;
		public static final int bg_list_item_mid_pressed = 0x7f02000b;
		public static final int bg_list_item_top_normal = 0x7f02000c;
		public static final int bg_list_item_top_pressed = 0x7f02000d;
		public static final int bg_publish_time = 0x7f0200a9;
		/**
		 * biaoshi arrows come in up and down pairs, each with a white form for dark backgrounds.
		 */
		public static final int biaoshi_down = 0x7f02000e;
		public static final int biaoshi_down_white = 0x7f02000f;
		public static final int biaoshi_up = 0x7f020010;
		public static final int biaoshi_up_white = 0x7f020011;
		public static final int black = 0x7f02009e;
		public static final int boot_one = 0x7f020012;
		public static final int boot_select_bg = 0x7f020013;
		public static final int boot_two = 0x7f020014;
		/**
		 * Check box on and off images, drawn through checkbox_select_style.
		 */
		public static final int btn_check_off = 0x7f020015;
		public static final int btn_check_on = 0x7f020016;
		public static final int button_back_login = 0x7f020017;
		public static final int button_back_login_normal = 0x7f020018;
		public static final int button_back_login_pressed = 0x7f020019;
		public static final int calendar_arrow_left = 0x7f02001a;
		public static final int calendar_arrow_right = 0x7f02001b;
		public static final int central = 0x7f0200a6;
		public static final int checkbox_select_style = 0x7f02001c;
		public static final int chuangye_jihua = 0x7f02001d;
		public static final int chuangye_jingying = 0x7f02001e;
		public static final int chuangye_lijie = 0x7f02001f;
		public static final int chuangye_shibie = 0x7f020020;
		public static final int chuangye_zhidu = 0x7f020021;
		public static final int chuangye_zhunbei = 0x7f020022;
		public static final int chuangye_zijin = 0x7f020023;
		public static final int contact_back = 0x7f020024;
		public static final int contact_data1 = 0x7f020025;
		public static final int contact_data2 = 0x7f020026;
		public static final int contact_data3 = 0x7f020027;
		public static final int contact_data4 = 0x7f020028;
		public static final int contact_data5 = 0x7f020029;
		public static final int contact_data6 = 0x7f02002a;
		public static final int contacts_us = 0x7f02002b;
		public static final int coplete_zan_frame = 0x7f02002c;
		public static final int custom_progress_dialog_icon = 0x7f02002d;
		public static final int custom_progress_icon_bottom = 0x7f02002e;
		/**
		 * Default indicator images for the pull-to-refresh flip and rotate animation styles.
		 */
		public static final int default_ptr_flip = 0x7f02002f;
		public static final int default_ptr_rotate = 0x7f020030;
		public static final int denglu_bg_edittext = 0x7f020031;
		public static final int diaochawenjuan_commit_chakan = 0x7f020032;
		public static final int diaochawenjuan_commit_tijiao = 0x7f020033;
		public static final int dot_red = 0x7f020034;
		public static final int dot_yellow = 0x7f020035;
		public static final int download_icon = 0x7f020036;
		public static final int employment_service_website = 0x7f0200a8;
		public static final int goto_campany_site = 0x7f020037;
		public static final int huodong_enter = 0x7f020038;
		public static final int ic_launcher = 0x7f020039;
		public static final int ic_settings_arrow = 0x7f02003a;
		public static final int ic_settings_arrow_pressed = 0x7f02003b;
		public static final int image_default = 0x7f02003c;
		public static final int indicator_arrow = 0x7f02003d;
		public static final int indicator_bg_bottom = 0x7f02003e;
		public static final int indicator_bg_top = 0x7f02003f;
		public static final int info_publish = 0x7f020040;
		public static final int info_publish_sub = 0x7f020041;
		public static final int item_background = 0x7f02009f;
		public static final int item_selected_background = 0x7f0200a0;
		/**
		 * jiuye1 to jiuye8 and xiangmu1 to xiangmu6 are numbered sets, so code may build or index
		 * them in order; keep the numbering unbroken.
		 */
		public static final int jiuye1 = 0x7f020042;
		public static final int jiuye2 = 0x7f020043;
		public static final int jiuye3 = 0x7f020044;
		public static final int jiuye4 = 0x7f020045;
		public static final int jiuye5 = 0x7f020046;
		public static final int jiuye6 = 0x7f020047;
		public static final int jiuye7 = 0x7f020048;
		public static final int jiuye8 = 0x7f020049;
		public static final int job_bg_main = 0x7f02004a;
		/**
		 * One icon for each left menu entry, with job_right_menu_* for the right menu.
		 */
		public static final int job_menu_diaocha = 0x7f02004b;
		public static final int job_menu_huodong = 0x7f02004c;
		public static final int job_menu_jianjie = 0x7f02004d;
		public static final int job_menu_kecheng = 0x7f02004e;
		public static final int job_menu_lianxi = 0x7f02004f;
		public static final int job_menu_rili = 0x7f020050;
		public static final int job_menu_tongzhi = 0x7f020051;
		public static final int job_menu_xiangmu = 0x7f020052;
		public static final int job_menu_xinxi = 0x7f020053;
		public static final int job_right_menu_archives = 0x7f020054;
		public static final int job_right_menu_collection = 0x7f020055;

		public static final int job_right_menu_material = 0x7f020056;

		public static final int job_right_menu_pic = 0x7f020057;

		public static final int job_right_menu_setting = 0x7f020058;
		/**
		 * left1 to left5 are numbered images beside the plain left and right images.
		 */
		public static final int left = 0x7f020059;
		public static final int left1 = 0x7f02005a;
		public static final int left2 = 0x7f02005b;
		public static final int left3 = 0x7f02005c;
		public static final int left4 = 0x7f02005d;
		public static final int left5 = 0x7f02005e;
		public static final int line = 0x7f02005f;
		public static final int load_image_fail = 0x7f020060;
		public static final int local = 0x7f0200a7;
		public static final int login_big_logo = 0x7f020061;
		public static final int login_xiaoxun = 0x7f020062;
		public static final int neutral = 0x7f020063;
		public static final int pull_refresh_progressbar_indeterminate = 0x7f020064;
		public static final int question_dot = 0x7f020065;
		/**
		 * Question marker states: dot, selected, not selected (weixuan) and selected (yixuan).
		 */
		public static final int question_selected = 0x7f020066;
		public static final int question_weixuan = 0x7f020067;
		public static final int question_yixuan = 0x7f020068;
		public static final int radio_select_style = 0x7f020069;
		public static final int recruit_appoint = 0x7f02006a;
		public static final int recruit_appoint_sub = 0x7f02006b;
		public static final int right = 0x7f02006c;
		public static final int right_button = 0x7f02006d;
		public static final int rili_kuang_shape = 0x7f02006e;
		public static final int selector_list_item_bot = 0x7f02006f;
		public static final int selector_list_item_mid = 0x7f020070;
		public static final int selector_list_item_top = 0x7f020071;
		public static final int selector_list_view_item = 0x7f020072;
		public static final int selector_pref_more = 0x7f020073;
		public static final int selector_tab_indicator = 0x7f020074;
		public static final int selector_text_detail = 0x7f020075;
		public static final int selector_text_title = 0x7f020076;
		public static final int selector_textview_item = 0x7f020077;
		public static final int shadow = 0x7f020078;
		public static final int shape_bg = 0x7f020079;
		public static final int sheng_icon = 0x7f02007a;
		public static final int shi_icon = 0x7f02007b;
		public static final int shoucang = 0x7f02007c;

		/** 收藏空：未选中，未按下 */
		public static final int shoucang_empty = 0x7f02007d;

		/** 收藏normal：未选中 */
		public static final int shoucang_normal = 0x7f02007e;

		/** 收藏pressed：按下 */
		public static final int shoucang_pressed = 0x7f02007f;

		/**
		 * The shoucang_selected image for the selected favourite state, added to the empty, normal
		 * and pressed images above.
		 */
		public static final int shoucang_selected = 0x7f020080;
		public static final int slide_selected = 0x7f020081;
		public static final int slide_unselected = 0x7f020082;
		/**
		 * Normal and pressed images for the tab indicator, combined by selector_tab_indicator.
		 */
		public static final int tab_indicator_normal = 0x7f020083;
		public static final int tab_indicator_pressed = 0x7f020084;
		public static final int top_menu_background = 0x7f02009d;
		/**
		 * translucent_background and transparent_background are different resources; do not swap
		 * one for the other.
		 */
		public static final int translucent_background = 0x7f02009b;
		public static final int transparent_background = 0x7f02009c;
		/**
		 * umeng drawables belong to the feedback module's layouts and are referenced from those
		 * layouts by name.
		 */
		public static final int umeng_common_gradient_orange = 0x7f020085;
		public static final int umeng_common_gradient_red = 0x7f020086;
		public static final int umeng_fb_btn_bg_selector = 0x7f020087;
		public static final int umeng_fb_conversation_bg = 0x7f020088;
		public static final int umeng_fb_gradient_green = 0x7f020089;
		public static final int umeng_fb_gradient_orange = 0x7f02008a;
		public static final int umeng_fb_list_item = 0x7f02008b;
		public static final int umeng_fb_list_item_pressed = 0x7f02008c;
		public static final int umeng_fb_reply_left_bg = 0x7f02008d;
		public static final int umeng_fb_reply_right_bg = 0x7f02008e;
		public static final int umeng_send = 0x7f02008f;
		public static final int umeng_send_pressed = 0x7f020090;
		public static final int welcome_bg = 0x7f020091;
		public static final int welcome_shape = 0x7f020092;
		public static final int xiangmu1 = 0x7f020093;
		public static final int xiangmu2 = 0x7f020094;
		public static final int xiangmu3 = 0x7f020095;
		public static final int xiangmu4 = 0x7f020096;
		public static final int xiangmu5 = 0x7f020097;
		public static final int xiangmu6 = 0x7f020098;
		public static final int xiao_icon = 0x7f020099;
		public static final int zan = 0x7f02009a;
	}
