package com.garmeza.android2.job;

public final class R {
	/**
	 * Resource ids for animation XML; the 0x7f04 high bytes mark the app package and the anim type,
	 * and the low 16 bits index entries within it.
	 */
	public static final class anim {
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
	
		public static final int fade_in = 0x7f04000c;
		public static final int fade_out = 0x7f04000d;
		public static final int mypush_left_in = 0x7f04000e;
		public static final int mypush_left_out = 0x7f04000f;
		public static final int fake_fade_in = 0x7f040010;
		public static final int fake_fade_out = 0x7f040011;
		public static final int left_enter = 0x7f040012;
		public static final int left_exit = 0x7f040013;
	}
	/**
	 * Array resource ids; each screen's tab set is three parallel arrays (class, name, tag) read by
	 * the same index, so the three must keep equal length and order.
	 */
	public static final class array {
		/**
		 * The content_setting_list id stands alone and is not part of a class/name/tag triple.
		 */
		public static final int content_setting_list = 0x7f07000f;
		/**
		 * The huodong tab arrays follow the same triple rule: entry i of class, name and tag
		 * together describe tab i.
		 */
		public static final int huodong_main_tab_class = 0x7f070010;
		public static final int huodong_main_tab_name = 0x7f070011;
		public static final int huodong_main_tab_tag = 0x7f070012;
		/** 就业简介 name */
		public static final int jianjie_main__tab_name = 0x7f07000d;
		/** 就业简介 class*/
		public static final int jianjie_main_tab_class = 0x7f07000c;
		/** 就业简介 tag */
		public static final int jianjie_main_tab_tag = 0x7f07000e;
		/** 课程主页 name*/
		public static final int kecheng_main__tab_name = 0x7f07000a;
		/** 课程主页 class */
		public static final int kecheng_main_tab_class = 0x7f070009;
		/** 课程主页 tag */
		public static final int kecheng_main_tab_tag = 0x7f07000b;
		/** 主页 name*/
		public static final int main__tab_name = 0x7f070001;
		/** 主页 class */
		public static final int main_tab_class = 0x7f070000;
		/** 主页 tag */
		public static final int main_tab_tag = 0x7f070002;
		/**
		 * The question tab arrays are a class/name/tag triple; a mismatch in length between them
		 * would misalign tabs or index out of range.
		 */
		public static final int question_main_tab_class = 0x7f070013;
		public static final int question_main_tab_name = 0x7f070014;
		public static final int question_main_tab_tag = 0x7f070015;
		/** 就业日历 name */
		public static final int rili_main__tab_name = 0x7f070004;
		/** 就业日历 class*/
		public static final int rili_main_tab_class = 0x7f070003;
		/** 就业日历 tag */
		public static final int rili_main_tab_tag = 0x7f070005;
		/** 校园新闻 name*/
		public static final int xinxi_main__tab_name = 0x7f070007;
		/** 校园新闻 class*/
		public static final int xinxi_main_tab_class = 0x7f070006;
		/** 校园新闻 tag */
		public static final int xinxi_main_tab_tag = 0x7f070008;
	
		public static final int class_tags_diaocha = 0x7f070016;
		public static final int class_names_diaocha = 0x7f070017;
		public static final int router_uris_main = 0x7f070018;
		public static final int names_main_message = 0x7f070019;
		public static final int classes_main_message = 0x7f07001a;
		public static final int job_module_tags = 0x7f07001b;
		public static final int job_module_tabs = 0x7f07001c;
		public static final int job_module_articles = 0x7f07001d;
		public static final int settings_content_style = 0x7f07001e;
		public static final int mytabs_zhaopinxinxi_tags = 0x7f07001f;
		public static final int mytabs_zhaopinxinxi_titles = 0x7f070020;
		public static final int mytabs_zhaopinxinxi_classes = 0x7f070021;
	}
	/**
	 * Custom attribute ids under 0x7f01, used with declare-styleable lookups; the ptr, sliding-menu
	 * and swipe groups each belong to a different widget's XML attributes.
	 */
	public static final class attr {
		/**
		 * <p>
		 * <p>
		 * Corresponds to {@link android.widget.ListView}, {@link android.widget.GridView}, {@link android.widget.ExpandableListView} and any other AdapterView subclasses. This value controls the actual attr that is used to save state, don't change this unless you know what you're doing!
		 * </p>
		 * </p>
		 */
		public static final int ptrAdapterViewBackground = 0x7f010021;
		/**
		 * ptrAnimationStyle selects how the pull-to-refresh indicator animates; default_ptr_flip
		 * and default_ptr_rotate in the drawables are the matching default images.
		 */
		public static final int ptrAnimationStyle = 0x7f01001d;
		/**
		 * <p>
		 * <p>
		 * Drawable to display when the user is pulling. When used on a pull-down-to-refresh Mode, this should display the top of the drawable. When used on a pull-up-to-refresh Mode, thisshould display the bottom of the drawable. If this drawableis an AnimationDrawable, it's frames must be numbered 0-30from top to bottom for pull-down, or 30-0 from bottom to topfor pull-up.
		 * </p>
		 * </p>
		 */
		public static final int ptrDrawable = 0x7f010017;
		/**
		 * <p>
		 * <p>
		 * Drawable to display at the Bottom of the Refreshview. Only used when the Mode is PULL_FROM_START.
		 * </p>
		 * </p>
		 */
		public static final int ptrDrawableBottom = 0x7f010023;
		/**
		 * <p>
		 * <p>
		 * Drawable to display at the end of the Header View. Only used when the Mode is PULL_FROM_START.
		 * </p>
		 * </p>
		 */
		public static final int ptrDrawableEnd = 0x7f010019;
		/**
		 * <p>
		 * <p>
		 * Drawable to display at the start of the Header View. Only used when the Mode is PULL_FROM_START.
		 * </p>
		 * </p>
		 */
		public static final int ptrDrawableStart = 0x7f010018;
		/**
		 * <p>
		 * <p>
		 * Drawable to display at the Top of the Refreshview. Only used when the Mode is PULL_FROM_END.
		 * </p>
		 * </p>
		 */
		public static final int ptrDrawableTop = 0x7f010022;
		/**
		 * <p>
		 * <p>
		 * Custom Drawable to display as the Header/Footer background. Only used when set to a non-null value.
		 * </p>
		 * </p>
		 */
		public static final int ptrHeaderBackground = 0x7f010012;
		/**
		 * <p>
		 * <p>
		 * Custom Text Color to display as the Header/Footer Sub Text. Only used when set to a non-null value.
		 * </p>
		 * </p>
		 */
		public static final int ptrHeaderSubTextColor = 0x7f010014;
		/**
		 * <p>
		 * <p>
		 * Custom Text Color to display as the Header/Footer Text. Only used when set to a non-null value.
		 * </p>
		 * </p>
		 */
		public static final int ptrHeaderTextColor = 0x7f010013;
		/**
		 * The ptrMode value decides which edge the pull gesture works from, and several drawable
		 * attributes above apply only under one mode.
		 */
		public static final int ptrMode = 0x7f010015;
		/** Whether Android's built-in Over Scroll should be utilised for this View. */
		public static final int ptrOverScroll = 0x7f01001a;
		/**
		 * <p>
		 * <p>
		 * Custom Background Drawable that will be used for Refreshable View
		 * </p>
		 * </p>
		 */
		public static final int ptrRefreshableViewBackground = 0x7f010011;
		/**
		 * <p>
		 * <p>
		 * If the Header/Footer Views should be 'added' to the Refreshable View, or 'setEmptyView'
		 * </p>
		 * </p>
		 * 
		 * <p>
		 * This will only work if the Refreshable View is an instance of ListView. If it isn't, the Views will always be 'added'
		 * </p>
		 */
		public static final int ptrListViewExtrasEnabled = 0x7f01001f;
		/**
		 * Whether the indicator drawable turns as the user pulls.
		 */
		public static final int ptrRotateDrawableWhilePulling = 0x7f010020;
		/**
		 * Whether the list can still be scrolled while a refresh is running.
		 */
		public static final int ptrScrollingWhileRefreshingEnabled = 0x7f01001e;
		/** Whether the Indicator overlay(s) should be used */
		public static final int ptrShowIndicator = 0x7f010016;
		/**
		 * Text appearances for the header's sub line and main line respectively.
		 */
		public static final int ptrSubHeaderTextAppearance = 0x7f01001c;
		public static final int ptrHeaderTextAppearance = 0x7f01001b;
		/**
		 * The attributes from here to viewBehind configure the sliding menu: offsets and width of
		 * the menu behind, shadow and fade, touch modes, and the two content views.
		 */
		public static final int behindOffset = 0x7f010003;
		/**
		 * behindScrollScale sets how far the menu behind moves relative to the content above while
		 * sliding.
		 */
		public static final int behindScrollScale = 0x7f010005;
		public static final int behindWidth = 0x7f010004;
		/**
		 * Border colours and thickness for a bordered view, likely an image view; the inside and
		 * outside colours are separate attributes.
		 */
		public static final int border_inside_color = 0x7f01000f;
		public static final int border_outside_color = 0x7f010010;
		public static final int border_thickness = 0x7f01000e;
		/**
		 * fadeDegree only takes effect when fadeEnabled is true.
		 */
		public static final int fadeDegree = 0x7f01000b;
		public static final int fadeEnabled = 0x7f01000a;
		/**
		 * mode here is the sliding menu's side setting and is separate from ptrMode and swipeMode,
		 * although the names are close.
		 */
		public static final int mode = 0x7f010000;
		/**
		 * The selector drawable is drawn only when selectorEnabled is true.
		 */
		public static final int selectorDrawable = 0x7f01000d;
		public static final int selectorEnabled = 0x7f01000c;
		public static final int shadowDrawable = 0x7f010008;
		public static final int shadowWidth = 0x7f010009;
		/**
		 * The touch modes decide where a touch starts a slide, for the content above and for the
		 * menu behind.
		 */
		public static final int touchModeAbove = 0x7f010006;
		public static final int touchModeBehind = 0x7f010007;
		public static final int viewAbove = 0x7f010001;
		public static final int viewBehind = 0x7f010002;
		/**
		 * <p>
		 * <p>
		 * Item左滑触发的背景
		 * </p>
		 * </p>
		 * 
		 * 支持“color/somecolor”或“#AARRGGBB”或图片资源
		 */
		public static final int swipeActionLeft = 0x7f01002c;
		/**
		 * <p>
		 * <p>
		 * Item右滑触发的背景
		 * </p>
		 * </p>
		 * 
		 * 支持“color/somecolor”或“#AARRGGBB”或图片资源
		 */
		public static final int swipeActionRight = 0x7f01002d;
		/** Item关联的背景View的内容动画效果播放时间（ms） */
		public static final int swipeAnimationTime = 0x7f010025;
		/**
		 * <p>
		 * <p>
		 * Item关联的背景View
		 * </p>
		 * </p>
		 */
		public static final int swipeBackView = 0x7f01002a;
		/**
		 * <p>
		 * <p>
		 * 列表滑动时是否关闭已经处于打开状态的item
		 * </p>
		 * </p>
		 */
		public static final int swipeCloseAllItemsWhenMoveList = 0x7f010028;
		/** 处于打开状态的可选（复选框）的item背景选择器 */
		public static final int swipeDrawableChecked = 0x7f01002e;
		/** 处于关闭状态的可选（复选框）的item背景选择器 */
		public static final int swipeDrawableUnchecked = 0x7f01002f;
		/**
		 * <p>
		 * <p>
		 * Item关联的前景View
		 * </p>
		 * </p>
		 */
		public static final int swipeFrontView = 0x7f010029;
		/**
		 * <p>
		 * <p>
		 * Item拖动模式
		 * </p>
		 * </p>
		 * 
		 * 支持属性：
		 * 
		 * left(只能全向左滑动)、right(只能全向右滑动)、both(全向左右滑动)、none(可点击、可长按)
		 */
		public static final int swipeMode = 0x7f01002b;
		/**
		 * <p>
		 * <p>
		 * 左向拖拽手势判定值（使触发更灵敏）
		 * </p>
		 * </p>
		 */
		public static final int swipeOffsetLeft = 0x7f010026;
		/**
		 * <p>
		 * <p>
		 * 右向拖拽手势判定值（使触发更灵敏）
		 * </p>
		 * </p>
		 */
		public static final int swipeOffsetRight = 0x7f010027;
		/**
		 * <p>
		 * <p>
		 * 长按是否打开查看
		 * </p>
		 * </p>
		 */
		public static final int swipeOpenOnLongPress = 0x7f010024;
	
	}
	/**
	 * Boolean resources; config_has_two_panes lets layouts pick a multi-pane form per device
	 * configuration without code changes.
	 */
	public static final class bool {
		/** Boolean indicating whether we should use a multi-pane layout. */
		public static final int config_has_two_panes = 0x7f0c0000;
	
		public static final int is_pad = 0x7f0c0001;
		public static final int showTwoPanels = 0x7f0c0002;
	}
	/**
	 * Colour ids under 0x7f08; the numbering follows declaration order, not the alphabetical order
	 * shown here.
	 */
	public static final class color {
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
	
		public static final int selected_item_color = 0x7f080025;
		public static final int normal_item_color = 0x7f080026;
		public static final int grey5 = 0x7f080027;
		public static final int blue2 = 0x7f080028;
		public static final int light_grey = 0x7f080029;
		public static final int page_item_1 = 0x7f08002a;
		public static final int page_item_2 = 0x7f08002b;
		public static final int page_item_3 = 0x7f08002c;
		public static final int page_item_4 = 0x7f08002d;
		public static final int page_item_5 = 0x7f08002e;
		public static final int red_1 = 0x7f08002f;
		public static final int gray_text = 0x7f080030;
		public static final int question_button_done = 0x7f080031;
		public static final int job_common_textcolor = 0x7f080032;
		public static final int job_common_textcolor_light = 0x7f080033;
		public static final int read_item = 0x7f080034;
	}
	/**
	 * Dimension ids under 0x7f0b; values come from dimens XML and may differ per screen qualifier, so
	 * code should read them through Resources rather than copy numbers.
	 */
	public static final class dimen {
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
	
		public static final int campus_feed_pic_width = 0x7f0b0074;
		public static final int campus_feed_pic_height = 0x7f0b0075;
		public static final int list_empty_text_size = 0x7f0b0076;
		public static final int actionbar_textsize = 0x7f0b0077;
		public static final int actionbar_padding = 0x7f0b0078;
		public static final int imageText_size = 0x7f0b0079;
		public static final int webview_padding_horizontal = 0x7f0b007a;
		public static final int keyline_1 = 0x7f0b007b;
		public static final int list_item_id_class_width = 0x7f0b007c;
		public static final int news_divider_width = 0x7f0b007d;
		public static final int module_global_listheader_one_line_date_width = 0x7f0b007e;
		public static final int module_global_listheader_one_line_time_width = 0x7f0b007f;
		public static final int image_normal_width = 0x7f0b0080;
		public static final int image_normal_height = 0x7f0b0081;
		public static final int _8dp = 0x7f0b0082;
		public static final int _15dp = 0x7f0b0083;
		public static final int _5dp = 0x7f0b0084;
		public static final int _10dp = 0x7f0b0085;
	}
	/**
	 * Drawable ids under 0x7f02; ids are given out in the order resources are packaged, so none of
	 * these numbers should be stored or compared across builds.
	 */
	public static final class drawable {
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
	
		public static final int nav_btn_first_page = 0x7f0200ab;
		public static final int nav_btn_type = 0x7f0200ac;
		public static final int nav_btn_policy = 0x7f0200ad;
		public static final int nav_btn_schedule = 0x7f0200ae;
		public static final int nav_btn_person = 0x7f0200af;
		public static final int bg_guide = 0x7f0200b0;
		public static final int global_background = 0x7f0200b1;
		public static final int actionbarm_button_bk = 0x7f0200b2;
		public static final int shadowright = 0x7f0200b3;
		public static final int shoucangshu = 0x7f0200b4;
		public static final int chevron_expanding_down = 0x7f0200b5;
		public static final int chevron_expanding_up = 0x7f0200b6;
		public static final int question_state_end = 0x7f0200b7;
		public static final int question_state_inprogress = 0x7f0200b8;
		public static final int question_state_new = 0x7f0200b9;
		public static final int calendar_cell_headers = 0x7f0200ba;
		public static final int calendar_ri_li_have_to_deal = 0x7f0200bb;
		public static final int calendar_ri_li_deal_with = 0x7f0200bc;
		public static final int bu_kun_icon_big_1 = 0x7f0200bd;
		public static final int bu_kun_icon_big_2 = 0x7f0200be;
		public static final int bu_kun_icon_big_3 = 0x7f0200bf;
		public static final int bu_kun_icon_big_4 = 0x7f0200c0;
		public static final int bu_kun_icon_big_5 = 0x7f0200c1;
		public static final int tabs_1_bg = 0x7f0200c2;
		public static final int tabs_2_bg = 0x7f0200c3;
		public static final int tabs_3_bg = 0x7f0200c4;
		public static final int jhzxtab_nav_down = 0x7f0200c5;
		public static final int jhzxtab_nav_up = 0x7f0200c6;
		public static final int round_dot_unselected_orange = 0x7f0200c7;
		public static final int round_dot_selected_orange = 0x7f0200c8;
	}
	/**
	 * Resource ids for views; each value must match the id the packaged resource table assigns, since
	 * layouts are looked up by number, not name. Ids appear in no particular order, so check for a
	 * clash before adding one.
	 */
	public static final class id {
	/** ActionBar左侧信息显示控件layout控件ID */
	public static final int actionbar_left_menu = 2131099688;
	/** ActionBar中间View Pager区域控件ID */
	public static final int actionbar_middle_panel = 2131099689;
	/** ActionBar右侧菜单控件ID */
	public static final int actionbar_right_menu = 2131099690;
	
	/** ActionBar中间View Pager初始化提示控件ID */
	public static final int main_top_middle_init_message = 2131099691;
	
	/** 主界面上部面板ID */
	public static final int main_ui_top_panel = 2131099687;
	
	/** <h1>主界面上部 用户信息和版本信息面板</h1> */
	public static final int panel_username = 2131099692;
	
	/**
	 * Shares the 0x7f05 id block with the rest of this class; 2131099787 is 0x7f05008b, so only
	 * the low entry index differs between ids.
	 */
	public static final int archive_query = 2131099787;
	
	/** 我的收藏控件ID */
	public static final int my_collection = 2131099746;
	/**
	 * Paired with my_collection one number above; the image and its label are separate views.
	 */
	public static final int collection_image = 2131099745;
	/** 底层Slide View 控件ID*/
	public static final int id_slide_bottom = 2131099660;
	
	/** 从菜单显示FlipView 控件ID*/
	public static final int id_slide_flipper = 2131099661;
	
	/** 主菜单和从菜单容器 */
	public static final int id_slide_flag_container = 2131099662;
	
	/**
	 * Values from 2131099648 upward start the id block at entry zero; left and right take the
	 * first two entries.
	 */
	public static final int left = 2131099648;
	public static final int right = 2131099649;
	
	//LinearLayout ListView 容器
	public static final int container_listview_progressbar = 2131099659;
	
	/** TABHostView Layout 控件的ID*/
	public static final int tag_tab = 2131099655 ;
	/** Tab1 View Layout 控件的ID*/
	public static final int tag_tab1 = 2131099656 ;
	/** Tab2 View Layout 控件的ID*/
	public static final int tag_tab2  = 2131099657;
	/** Tab3 View Layout 控件的ID*/
	public static final int tag_tab3  = 2131099658;
	
	/** Listview修正padding和margin的控件显示 */
	public static final int tag_padding_margin = 2131099663;
	
	/** ListView使用缓存显示title所需要的ID */
	public static final int tag_slide_id = 2131099664;
	
	/**
	 * Used as a view tag key alongside tag_slide_id and tag_slide_title_id; tag keys must be
	 * distinct ids so cached values do not overwrite each other.
	 */
	public static final int tag_slide_db_id = 2131099665;
	/** ListView使用缓存显示title所需要的ID */
	public static final int tag_slide_title_id = 2131099666;
	/**
	 * Tag key for holding a view holder on a recycled list row.
	 */
	public static final int tag_viewholder_id = 2131099667;
	/**
	 * The pull mode values below form one set with disabled and manualOnly; their numbers run from
	 * 2131099668 to 2131099674 with no gaps.
	 */
	public static final int both = 2131099671;
	public static final int disabled = 2131099668;
	/**
	 * pullDownFromTop and pullUpFromBottom sit apart from pullFromStart and pullFromEnd in
	 * numbering, so they cannot be taken as aliases by value.
	 */
	public static final int pullDownFromTop = 2131099673;
	public static final int pullFromEnd = 2131099670;
	public static final int pullFromStart = 2131099669;
	public static final int pullUpFromBottom = 2131099674;
	/**
	 * The pull-to-refresh header views use 2131099824 to 2131099828, with fl_inner as their
	 * container at the lowest number.
	 */
	public static final int pull_to_refresh_image = 2131099825;
	public static final int pull_to_refresh_progress = 2131099826;
	public static final int pull_to_refresh_sub_text = 2131099828;
	public static final int pull_to_refresh_text = 2131099827;
	public static final int pulltorefresh_gridview = 2131099796;
	public static final int fl_inner = 2131099824;
	/**
	 * flip and rotate are adjacent ids naming refresh animation styles; keep the pair in step if
	 * either changes.
	 */
	public static final int flip = 2131099676;
	public static final int rotate = 2131099675;
	public static final int selected_view = 2131099652;
	//webview显示窗口控件
	public static final int webview =2131099654;
	/** 手动刷新 */
	public static final int manualOnly = 2131099672;
	/**
	 * Login username and password fields sit next to the submit and guest buttons at 2131099695
	 * and 2131099696.
	 */
	public static final int login_et_username = 2131099693;
	public static final int login_et_pwd = 2131099694;
	public static final int scrollview = 2131099677;
	/**
	 * Distinct from scrollview despite the similar name; the two ids differ by 133 and are not
	 * interchangeable.
	 */
	public static final int scrollView1 = 2131099810;
	public static final int gridview = 2131099653;
	//全屏
	public static final int fullscreen = 2131099651;
	/**
	 * margin, fullscreen and selected_view fill entries 2 to 4 of the block, before gridview at
	 * entry 5.
	 */
	public static final int margin = 2131099650;
	public static final int next = 2131099814;
	public static final int none = 2131099678;
	public static final int reveal = 2131099679;
	
	/**
	 * dismiss and choice follow none and reveal in unbroken sequence.
	 */
	public static final int dismiss = 2131099680;
	
	public static final int choice = 2131099681;
	
	/**
	 * Generic image ids; which layout holds them cannot be told from the name.
	 */
	public static final int imageView1 = 2131099682;
	
	public static final int imageView2 = 2131099683;
	/** 隐私政策 */
	public static final int yinsi_policy = 2131099684;
	
	/** 版本显示 */
	public static final int version_display = 2131099686;
	
	/** 登录按钮 */
	public static final int btn_login_submit = 2131099695;
	/** 游客登录按钮 */
	public static final int btn_login_guess = 2131099696;
	
	/**
	 * Dialog views: content, confirm and divider, then the cancel and ok buttons and their panels,
	 * form one run from 2131099697 to 2131099703.
	 */
	public static final int content = 2131099697;
	public static final int confirm = 2131099698;
	public static final int divider = 2131099699;
	
	public static final int btn_cancel = 2131099700;
	public static final int btn_ok = 2131099701;
	
	public static final int panel_alert_cancel = 2131099702;
	public static final int panel_alert_ok = 2131099703;
	/**
	 * date and date_icon are paired; date_icon is one higher.
	 */
	public static final int date = 2131099704;
	
	public static final int date_icon = 2131099705;
	/**
	 * Each chuangye entry is followed by a viewN id one number higher, so the two alternate
	 * through 2131099706 to 2131099719.
	 */
	public static final int chuangye_lijie = 2131099706;
	public static final int view1 = 2131099707;
	
	public static final int chuangye_shibie = 2131099708;
	public static final int view2 = 2131099709;
	
	public static final int chuangye_zhidu = 2131099710;
	
	public static final int view3 = 2131099711;
	
	public static final int chuangye_zhunbei = 2131099712;
	
	public static final int view4 = 2131099713;
	
	public static final int chuangye_jihua = 2131099714;
	
	public static final int view5 = 2131099715;
	
	public static final int chuangye_zijin = 2131099716;
	public static final int view6 = 2131099717;
	
	public static final int chuangye_jingying = 2131099718;
	
	public static final int view7 = 2131099719;
	/**
	 * view8 breaks the alternation and has no chuangye partner before it.
	 */
	public static final int view8 = 2131099720;
	
	public static final int iv_thumb = 2131099721;
	
	public static final int tv_message_title = 2131099722;
	
	public static final int tv_message_desc = 2131099723;
	
	public static final int release_time_title = 2131099724;
	
	public static final int display_time = 2131099725;
	/** 名称 */
	public static final int name = 2131099742;
	/** 进度条 */
	public static final int progress = 2131099740;
	/** 消息项简答文本显示控件 */
	public static final int content_txt = 2131099739;
	/**
	 * rate, content_txt, progress and name descend as declared; their numeric order is the reverse
	 * of the source order.
	 */
	public static final int rate = 2131099738;
	/** 动态加载的自定义进度条 */
	public static final int custom_progress_icon = 2131099733;
	
	//动态加载的自定义进度条提示信息文本
	public static final int custom_progress_message = 2131099734;
	/** 动态加载进度值显示文本 */
	public static final int custome_progress_value = 2131099735;
	
	/**
	 * Id name kept as written; referenced by that name only.
	 */
	public static final int dsds = 2131099736;
	
	public static final int imageView = 2131099737;
	
	/**
	 * Contact list views run downward from sec_depar_view at 2131099732 to searchContact at
	 * 2131099726.
	 */
	public static final int sec_depar_view = 2131099732;
	
	public static final int depar_name = 2131099731;
	
	public static final int teacher_name = 2131099730;
	/** 手机号码 */
	public static final int mobile_num = 2131099729;
	
	/**
	 * tel_num is one below mobile_num; both are separate views.
	 */
	public static final int tel_num = 2131099728;
	/** 搜索 按钮 */
	public static final int searchContact = 2131099726;
	/** 联系人可扩展列表 */
	public static final int expandableList = 2131099727;
	/** <h1>中间的主界面</h1> */
	public final static int job_main_panel = 2131099773;
	/** Menu：主界面 */
	public final static int job_menu_main = 2131099774;
	/** Menu：日历显示项 */
	public final static int job_menu_rili = 2131099775;
	/** Menu：通知信息显示项 */
	public final static int job_menu_xinxi = 2131099776;
	/** Menu：通知通告显示项 */
	public final static int job_menu_tongzhi = 2131099777;
	
	/** Menu：信息采集/调查显示项 */
	public final static int job_menu_diaocha = 2131099782;
	
	/** 学院简介 */
	public static final int school_introduce = 2131099781;
	
	/**
	 * contact_us and recruit_appoint are not adjacent: 2131099783 against 2131099790.
	 */
	public static final int contact_us = 2131099783;
	public static final int recruit_appoint = 2131099790;
	/** <h1>信息发布</h1> */
	public final static int info_publish = 2131099789;
	/**
	 * info_list is one below info_publish.
	 */
	public final static int info_list = 2131099788;
	
	/**
	 * The archive fields and student_name count down from 2131099786 to 2131099784.
	 */
	public final static int archive_mail_num = 2131099786;
	
	public final static int archive_address= 2131099785;
	
	public static final int student_name = 2131099784;
	
	/**
	 * imageTel through function run 2131099791 to 2131099794, with gridContainer and
	 * pulltorefresh_gridview right after them.
	 */
	public static final int imageTel = 2131099791;
	public static final int address = 2131099792;
	
	/**
	 * Paired with tv_begin_end_time one number higher.
	 */
	public final static int job_begin_end_time_title = 2131099868;
	
	/**
	 * The question panel starts at 2131099829; each selection's percent view sits one below the
	 * selection itself, for example 2131099830 and 2131099831 for option one.
	 */
	public static final int panel_question = 2131099829;
	
	/** <h1>选项1</h1> */
	public static final int selection_one = 2131099831;
	
	/** <h1>选项2</h1> */
	public static final int selection_two = 2131099833;
	/** <h1>选项3</h1> */
	public static final int selection_three = 2131099835;
	/** <h1>选项4</h1> */
	public static final int selection_four = 2131099837;
	/**
	 * Declared among the question ids but numbered with the grid group at 2131099795.
	 */
	public static final int gridContainer = 2131099795;
	public static final int telephone = 2131099793;
	public static final int function = 2131099794;
	
	/** <h1>选项1百分比显示</h1> */
	public static final int selection_one_percent = 2131099830;
	
	/** <h1>选项2百分比显示</h1> */
	public static final int selection_two_percent = 2131099832;
	/** <h1>选项3百分比显示</h1> */
	public static final int selection_three_percent = 2131099834;
	/** <h1>选项4百分比显示</h1> */
	public static final int selection_four_percent = 2131099836;
	
	/** 简历 */
	public static final int jianLiText = 2131099770;
	/**
	 * The job guidance text views span 2131099765 to 2131099772; fenXiText lies between jianLiText
	 * and qiuZhiText.
	 */
	public static final int fenXiText = 2131099771;
	
	/**
	 * jiuye_xiangmu ids are not in suffix order: xiangmu6 is 2131099759, the lowest, and xiangmu1
	 * is 2131099764, the highest.
	 */
	public static final int jiuye_xiangmu1 = 2131099764;
	
	public static final int jiuye_xiangmu2 = 2131099760;
	
	/**
	 * The huodong group numbers enter, title, desc in that order.
	 */
	public static final int huodong_desc = 2131099756;
	
	public static final int huodong_enter = 2131099754;
	
	public static final int huodong_title = 2131099755;
	/**
	 * The text view ids in this run are declared out of numeric order; look up by value, not
	 * position.
	 */
	public static final int mianshiText = 2131099768;
	
	/**
	 * Pager for the view pager in the slide menu area, near the menu frames at 2131099752 and
	 * 2131099753.
	 */
	public static final int pager = 2131099751;
	public static final int ketangText = 2131099769;
	
	public static final int guanyuText = 2131099766;
	/** 求职 */
	public static final int qiuZhiText = 2131099772;
	/**
	 * Sits between guanyuText and mianshiText in numbering.
	 */
	public static final int yingshiText = 2131099767;
	
	public static final int xinshiText = 2131099765;
	
	/**
	 * lvxing_content is one above iv_zoom.
	 */
	public static final int lvxing_content = 2131099758;
	public static final int iv_zoom = 2131099757;
	/**
	 * Part of the descending jiuye_xiangmu run noted above.
	 */
	public static final int jiuye_xiangmu3 = 2131099761;
	//项目管理
	public static final int job_menu_xiangmu = 2131099778;
	//课程信息
	public static final int job_menu_kecheng = 2131099779;
	/**
	 * The job_menu entries run 2131099774 to 2131099782 in menu order; job_menu_huodong takes
	 * 2131099780.
	 */
	public static final int jiuye_xiangmu4 = 2131099762;
	public static final int jiuye_xiangmu5 = 2131099763;
	/**
	 * Lowest of the xiangmu run, one above lvxing_content.
	 */
	public static final int jiuye_xiangmu6 = 2131099759;
	public static final int job_menu_huodong = 2131099780;
	
	/**
	 * The xy scroll view is numbered between xy_main_panel and xy_panel.
	 */
	public static final int xy_main_panel = 2131099807;
	public static final int xy_panel = 2131099809;
	public static final int xy_scrollview = 2131099808;
	
	/**
	 * back and front are adjacent; front has the lower number.
	 */
	public static final int back = 2131099806;
	
	public static final int front = 2131099805;
	
	/**
	 * previous and next are not adjacent: title lies at 2131099812 between them.
	 */
	public static final int previous = 2131099813;
	
	/**
	 * Numbered just below the privacy policy view, inside the login group.
	 */
	public static final int rencai_zhaopin = 2131099685;
	
	/**
	 * Each profile menu image id precedes its label id, as with my_collection.
	 */
	public static final int archives_image = 2131099749;
	public static final int my_archives = 2131099750;
	// 定制标题名称
	public static final int title = 2131099812;
	
	/**
	 * Setting screen ids; commit_change is one below ziti_setting.
	 */
	public static final int ziti_setting = 2131099823;
	/** 标头内容区域 */
	public static final int header = 2131099811;
	
	/**
	 * Profile image, numbered below material_image.
	 */
	public static final int my_pic = 2131099741;
	public static final int material_image = 2131099743;
	public static final int my_material = 2131099744;
	public static final int setting_image = 2131099747;
	public static final int my_setting = 2131099748;
	/**
	 * Left and right slide menu frames take consecutive ids.
	 */
	public static final int fr_slide_menu_left_frame = 2131099752;
	public static final int fr_slide_menu_right_frame = 2131099753;
	
	/**
	 * Saves the settings change.
	 */
	public static final int commit_change = 2131099822;
	
	/**
	 * List id used by the example list; numbered after the commit group.
	 */
	public static final int example_lv_list = 2131099804;
	/** <h1>主内容区域包含进度条</h1> */
	public final static int contentContainer = 2131099800;
	
	/** <h1>进度条</h1> */
	public final static int progress_bar = 2131099798;
	
	/** <h1>进度条提示文本</h1> */
	public final static int progress_title = 2131099799;
	
	/** <h1>启动进度框</h1> */
	public final static int progressContainer = 2131099797;
	
	/**
	 * Questionnaire commit views, between contentContainer and example_lv_list.
	 */
	public static final int button_commit = 2131099801;
	public static final int commit_textview = 2131099802;
	public static final int button_result = 2131099803;
	
	/**
	 * Password change views run 2131099815 to 2131099821; each *_null view sits one above its
	 * matching password field.
	 */
	public final static int due_pwd_null = 2131099820;
	
	public final static int due_to_password = 2131099819;
	public static final int old_password = 2131099815;
	public static final int old_pwd_null = 2131099816;
	public static final int new_password = 2131099817;
	public static final int new_pwd_null = 2131099818;
	public static final int show_pword = 2131099821;
	/**
	 * The recruitment fair views are numbered zhan, yu_can, complete upward from 2131099864.
	 */
	public final static int complete_yu_can_hui = 2131099866;
	
	/** <h1>招聘会预约/取消预约按钮</h1> */
	public final static int yu_can_hui = 2131099865;
	
	/**
	 * Shares its name with a layout in R$layout; the two values are unrelated.
	 */
	public final static int zhao_pin_hui_zan = 2131099864;
	/**
	 * zhiye_shengya1 to 6 take consecutive ids starting at 2131099870.
	 */
	public final static int zhiye_shengya1 = 2131099870;
	public final static int zhiye_shengya2 = 2131099871;
	
	/**
	 * Numbered between the fair buttons and job_begin_end_time_title.
	 */
	public final static int goto_campany_site = 2131099867;
	public final static int zhiye_shengya3 = 2131099872;
	public final static int zhiye_shengya4 = 2131099873;
	public final static int zhiye_shengya5 = 2131099874;
	public final static int zhiye_shengya6 = 2131099875;
	/** <h1>招聘会日历</h1> */
	public final static int rili_FCalendarView = 2131099841;
	/**
	 * Also a layout name; the view id and layout id are different numbers.
	 */
	public final static int slidingmenumain = 2131099842;
	
	/**
	 * The umeng_common ids belong to the umeng update notification; the notification's own id is
	 * the highest of the group.
	 */
	public final static int umeng_common_icon_view = 2131099843;
	public final static int umeng_common_notification = 2131099847;
	/**
	 * Controller, continue and cancel follow the icon in that numeric order.
	 */
	public final static int umeng_common_notification_controller = 2131099844;
	public final static int umeng_common_rich_notification_cancel = 2131099846;
	public final static int umeng_common_rich_notification_continue = 2131099845;
	
	/**
	 * Title, progress text and bar finish the group at 2131099848 to 2131099850.
	 */
	public final static int umeng_common_title = 2131099848;
	
	public final static int umeng_common_progress_text = 2131099849;
	public final static int umeng_common_progress_bar = 2131099850;
	
	/** <h1>友盟反馈控件</h1> */
	public final static int umeng_fb_conversation_list_wrapper = 2131099851;
	
	/**
	 * Contact entry in the feedback conversation, one above the list wrapper.
	 */
	public final static int umeng_fb_conversation_contact_entry = 2131099852;
	
	/** <h1>友盟反馈控件之回复内容列表</h1> */
	public final static int umeng_fb_reply_list = 2131099853;
	
	/** <h1>友盟反馈控件之回复内容区域</h1> */
	public final static int umeng_fb_reply_content_wrapper = 2131099854;
	
	/** <h1>友盟反馈控件之回复内容发送</h1> */
	public final static int umeng_fb_send = 2131099855;
	/** <h1>友盟反馈控件之回复文字</h1> */
	public final static int umeng_fb_reply_content = 2131099856;
	
	/** <h1>友盟反馈控件之回复内容列表头部消息</h1> */
	public final static int umeng_fb_list_reply_header = 2131099857;
	
	/** <h1>友盟反馈控件之回复详细内容时间</h1> */
	public final static int umeng_fb_reply_date = 2131099858;
	
	/**
	 * Update dialog message text.
	 */
	public final static int update_message = 2131099859;
	
	
	/**
	 * publisher and release_time are adjacent, ahead of the calendar view.
	 */
	public final static int publisher = 2131099839;
	public final static int release_time = 2131099840;
	/**
	 * begin_enjoy and bottom_view belong to the welcome screen along with viewpager and ll.
	 */
	public static final int begin_enjoy = 2131099862;
	
	/**
	 * One above begin_enjoy.
	 */
	public static final int bottom_view = 2131099863;
	/**
	 * Fair enrollment count, just below publisher.
	 */
	public static final int yucanrenshu = 2131099838;
	
	public final static int viewpager = 2131099860;
	/**
	 * Container id kept as named; numbered between viewpager and begin_enjoy.
	 */
	public static final int ll = 2131099861;
	
	public final static int tv_begin_end_time = 2131099869;
		public static final int skip_button = 0x7f0600e4;
		public static final int view_pager = 0x7f0600e5;
		public static final int feedback_conversation_list = 0x7f0600e6;
		public static final int feedback_content = 0x7f0600e7;
		public static final int feedback_bt_reply = 0x7f0600e8;
		public static final int feedback_bg_reply_date = 0x7f0600e9;
		public static final int thumbnail = 0x7f0600ea;
		public static final int desc = 0x7f0600eb;
		public static final int progress_text = 0x7f0600ec;
		public static final int layout_title_bar = 0x7f0600ed;
		public static final int statue_download = 0x7f0600ee;
		public static final int progressbar = 0x7f0600ef;
		public static final int progress_container = 0x7f0600f0;
		public static final int fragment_container = 0x7f0600f1;
		public static final int message = 0x7f0600f2;
		public static final int item_count = 0x7f0600f3;
		public static final int appList = 0x7f0600f4;
		public static final int pullToRefreshGrid = 0x7f0600f5;
		public static final int titlebar_title = 0x7f0600f6;
		public static final int message_text = 0x7f0600f7;
		public static final int positive_btn = 0x7f0600f8;
		public static final int negative_btn = 0x7f0600f9;
		public static final int fragment_pager = 0x7f0600fa;
		public static final int iv_photo = 0x7f0600fb;
		public static final int content_title = 0x7f0600fc;
		public static final int content_text = 0x7f0600fd;
		public static final int cancel = 0x7f0600fe;
		public static final int titlebar_icon = 0x7f0600ff;
		public static final int titlebar_btn_back_icon = 0x7f060100;
		public static final int titlebar_btn_option = 0x7f060101;
		public static final int text_new_version_desc = 0x7f060102;
		public static final int download = 0x7f060103;
		public static final int btn_disclaimer = 0x7f060104;
		public static final int btn_suggestion = 0x7f060105;
		public static final int txt_version = 0x7f060106;
		public static final int btn_login = 0x7f060107;
		public static final int btn_anonym = 0x7f060108;
		public static final int et_username = 0x7f060109;
		public static final int et_password = 0x7f06010a;
		public static final int summary = 0x7f06010b;
		public static final int contact_icon = 0x7f06010c;
		public static final int contact_link = 0x7f06010d;
		public static final int contact_title = 0x7f06010e;
		public static final int contact_time = 0x7f06010f;
		public static final int btn_contact_us_info = 0x7f060110;
		public static final int btn_contact_us_recruit = 0x7f060111;
		public static final int list_view = 0x7f060112;
		public static final int first_field = 0x7f060113;
		public static final int second_field = 0x7f060114;
		public static final int third_field = 0x7f060115;
		public static final int fourth_field = 0x7f060116;
		public static final int btn_jobseeker = 0x7f060117;
		public static final int btn_job = 0x7f060118;
		public static final int btn_messages_vendor = 0x7f060119;
		public static final int btn_hr = 0x7f06011a;
		public static final int btn_course = 0x7f06011b;
		public static final int btn_activity = 0x7f06011c;
		public static final int btn_about = 0x7f06011d;
		public static final int btn_survey = 0x7f06011e;
		public static final int btn_contact_us = 0x7f06011f;
		public static final int logo = 0x7f060120;
		public static final int menu_cover = 0x7f060121;
		public static final int menu_frame = 0x7f060122;
		public static final int btn_show_password = 0x7f060123;
		public static final int btn_submit = 0x7f060124;
		public static final int et_current_password = 0x7f060125;
		public static final int et_new_password = 0x7f060126;
		public static final int et_confirm_password = 0x7f060127;
		public static final int tv_general_error = 0x7f060128;
		public static final int tv_new_password_error = 0x7f060129;
		public static final int tv_confirm_password_error = 0x7f06012a;
		public static final int menu_item_shoucang = 0x7f06012b;
		public static final int menu_item_dangan = 0x7f06012c;
		public static final int menu_item_setting = 0x7f06012d;
		public static final int menu_item_material = 0x7f06012e;
		public static final int tag_title = 0x7f06012f;
		public static final int tag_content_uri = 0x7f060130;
		public static final int thumb = 0x7f060131;
		public static final int job_activity_view_holder = 0x7f060132;
		public static final int scroll = 0x7f060133;
		public static final int detail = 0x7f060134;
		public static final int btn_chuangye_jihua = 0x7f060135;
		public static final int btn_chuangye_jingying = 0x7f060136;
		public static final int btn_chuangye_lijie = 0x7f060137;
		public static final int btn_chuangye_shibie = 0x7f060138;
		public static final int btn_chuangye_zhidu = 0x7f060139;
		public static final int btn_chuangye_zhunbei = 0x7f06013a;
		public static final int btn_chuangye_zijin = 0x7f06013b;
		public static final int btn_jiuyezhidao_xingshifenxi = 0x7f06013c;
		public static final int btn_jiuyezhidao_zeye = 0x7f06013d;
		public static final int btn_jiuyezhidao_yingshiyibiao = 0x7f06013e;
		public static final int btn_jiuyezhidao_mianshi = 0x7f06013f;
		public static final int btn_jiuyezhidao_ketang = 0x7f060140;
		public static final int btn_jiuyezhidao_zhizuo = 0x7f060141;
		public static final int btn_jiuyezhidao_anlifenxi = 0x7f060142;
		public static final int btn_jiuyezhidao_taidu = 0x7f060143;
		public static final int question_title = 0x7f060144;
		public static final int status_image = 0x7f060145;
		public static final int from_text = 0x7f060146;
		public static final int time_text = 0x7f060147;
		public static final int peaples_count_text = 0x7f060148;
		public static final int from_user = 0x7f060149;
		public static final int submit_button = 0x7f06014a;
		public static final int secondary_button = 0x7f06014b;
		public static final int optionButton1 = 0x7f06014c;
		public static final int optionButton2 = 0x7f06014d;
		public static final int optionButton3 = 0x7f06014e;
		public static final int optionButton4 = 0x7f06014f;
		public static final int optionButton4Percent = 0x7f060150;
		public static final int optionButton1Percent = 0x7f060151;
		public static final int optionButton2Percent = 0x7f060152;
		public static final int optionButton3Percent = 0x7f060153;
		public static final int submit_button_text = 0x7f060154;
		public static final int sharePd = 0x7f060155;
		public static final int shareImg = 0x7f060156;
		public static final int desc_job_zhaorili_item = 0x7f060157;
		public static final int text_time_job_zhaorili_item = 0x7f060158;
		public static final int calendar_date_format = 0x7f060159;
		public static final int title_job_zhaorili_item = 0x7f06015a;
		public static final int btn_company_site = 0x7f06015b;
		public static final int btn_agree_attend = 0x7f06015c;
		public static final int image_icon = 0x7f06015d;
		public static final int text2 = 0x7f06015e;
		public static final int text1 = 0x7f06015f;
		public static final int bottom_right = 0x7f060160;
		public static final int back_to_list_place_holder = 0x7f060161;
		public static final int open = 0x7f060162;
		public static final int zheng_ce_fa_gui = 0x7f060163;
		public static final int xi_bu_ji_hua = 0x7f060164;
		public static final int san_zhi_yi_fu = 0x7f060165;
		public static final int xue_sheng_cun_guan = 0x7f060166;
		public static final int qiu_zhi_bu_cheng = 0x7f060167;
		public static final int ying_zheng_ru_wu = 0x7f060168;
		public static final int progressFrom_Image = 0x7f060169;
		public static final int progressFrom_Message = 0x7f06016a;
		public static final int progressFrom_Progress = 0x7f06016b;
		public static final int mainSlider = 0x7f06016c;
		public static final int sliderMenuContainer = 0x7f06016d;
		public static final int sliderIndicator = 0x7f06016e;
		public static final int pageText = 0x7f06016f;
	}
	/**
	 * Integer resource ids; the values are keys for looking up the integers, not the integers
	 * themselves.
	 */
	public static final class integer {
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
		public static final int config_image_cache_count = 0x7f0d0004;
	}
	/**
	 * Layout resource ids, ascending by one from 2130903040 in alphabetical order of layout name;
	 * adding a layout out of that order leaves these values mismatched.
	 */
	public static final class layout {
	/** 关于页面 - about_garmeza.xml */
	public static final int about_garmeza = 2130903040;
	
	/** ActionBar View内容布局 */
	public static final int actionbar_main= 2130903041;
	
	/** ActionBar中间View Pager层 */
	public static final int actionbar_middle_defalut_textview = 2130903042;
	
	/**
	 * Secondary action bar layout.
	 */
	public static final int actionbar_second = 2130903043;
	//登录界面
	public static final int activity_login= 2130903044;
	/**
	 * Main activity layout.
	 */
	public final static int activity_main = 2130903045;
	
	/**
	 * Dialog layout using the dialog ids in R$id.
	 */
	public static final int alert_dialog_custom = 2130903046;
	/** 更新提示框 */
	public static final int alert_update_dialog_custom = 2130903047;
	
	/** 招聘日历的日历item */
	public static final int calendar_item = 2130903048;
	
	/** 创业教育 */
	public static final int chuangye_jiaoyu = 2130903049;
	/** 常用链接项目 */
	public static final int common_changyonglianjie_item = 2130903050;
	/**
	 * Description item for lists.
	 */
	public static final int common_item_desc = 2130903051;
	/** 通用消息layout */
	public static final int common_message_item = 2130903052;
	
	
	/** 通用消息layout */
	public static final int common_message_no_logo_item = 2130903053;
	/**
	 * News message row.
	 */
	public static final int common_news_message_item = 2130903054;
	/**
	 * Favourites row.
	 */
	public static final int common_shoucang_item = 2130903055;
	/**
	 * The contact layouts run 2130903056 to 2130903058.
	 */
	public static final int contact_info_view = 2130903056;
	
	/**
	 * Child row under a department.
	 */
	public static final int contact_sec_child = 2130903057;
	/**
	 * Department group row.
	 */
	public static final int contact_sec_depar = 2130903058;
	
	/**
	 * Uses the custom_progress views in R$id.
	 */
	public static final int custom_progress_dialog = 2130903059;
	/** 标题控件 - custom_title*/
	public static final int custom_title = 2130903060;
	/**
	 * Download notification layout.
	 */
	public static final int download_notification = 2130903061;
	/**
	 * Right menu fragment.
	 */
	public static final int fragment_right_menu = 2130903062;
	/**
	 * Tabbed pager fragment.
	 */
	public static final int fragment_tabs_pager = 2130903063;
	
	/**
	 * Left and right frames are adjacent layouts.
	 */
	public static final int frame_left_menu = 2130903064;
	
	/**
	 * Right frame.
	 */
	public static final int frame_right_menu = 2130903065;
	
	/**
	 * Activity in progress layout.
	 */
	public static final int huodong_ing = 2130903066;
	//图片
	public static final int image_zoom = 2130903067;
	
	/**
	 * Single text view row.
	 */
	public static final int item_textview = 2130903068;
	/**
	 * Project layout listing the jiuye_xiangmu views.
	 */
	public static final int jiuye_xiangmu = 2130903069;
	
	/**
	 * Career guidance layout.
	 */
	public static final int jiuye_zhidao = 2130903070;
	/*
	 *  最左边的菜单 
	 */
	public static final int job_main_menu = 2130903071;
	/**
	 * The layout_* group follows in alphabetical order.
	 */
	public static final int layout_archive_query = 2130903072;
	
	/**
	 * Link item row.
	 */
	public static final int layout_changyonglianjie_item = 2130903073;
	/**
	 * The contact us layouts run from 2130903074 to 2130903078.
	 */
	public static final int layout_contact_us = 2130903074;
	public static final int layout_contact_us_headerview = 2130903075;
	public static final int layout_contact_us_info = 2130903076;
	public static final int layout_contact_us_recruit = 2130903077;
	public static final int layout_contact_us_sub = 2130903078;
	/**
	 * Grid layout.
	 */
	public static final int layout_grid = 2130903079;
	/** 进度条显示机制 */
	public final static int layout_progress_bar = 2130903080;
	
	/** 进度条显示机制 */
	public final static int layout_progress_content = 2130903081;
	
	/**
	 * Questionnaire commit layout.
	 */
	public final static int layout_question_commit = 2130903082;
	/** 设置页面 */
	public final static int layout_setting = 2130903083;
	/**
	 * Swipe list layout.
	 */
	public final static int layout_swipe_listview = 2130903084;
	/**
	 * College item row.
	 */
	public static final int layout_xueyuan_item = 2130903085;
	
	/** 招聘会专业 */
	public static final int layout_zhuanye= 2130903086;
	/**
	 * Materials layout.
	 */
	public static final int material = 2130903087;
	/** 招聘日历的主view */
	public static final int mf_calendarview = 2130903088;
	
	/** 修改密码界面 -password_change.xml*/
	public static final int password_change = 2130903089;
	
	/**
	 * The pref_* layouts build the settings list.
	 */
	public final static int pref_category = 2130903090;
	/** Listview 简单介绍底部*/
	public final static int pref_list_item_bot = 2130903091;
	/** Listview 简单介绍中间*/
	public final static int pref_list_item_mid = 2130903092;
	/** Listview itme的上部 */
	public final static int pref_list_item_top = 2130903093;
	/** Setting 访问user info 条目layout*/
	public final static int pref_userinfo = 2130903094;
	
	/**
	 * More indicator for a preference row.
	 */
	public final static int pref_widget_more = 2130903095;
	/**
	 * Font size preference widget.
	 */
	public final static int pref_widget_zihao = 2130903096;
	/** Setting摸块的复选框*/
	public final static int preference_checkbox= 2130903097;
	/**
	 * Horizontal and vertical pull-to-refresh headers sit next to each other.
	 */
	public final static int pull_to_refresh_header_horizontal = 2130903098;
	/**
	 * Vertical header.
	 */
	public final static int pull_to_refresh_header_vertical = 2130903099;
	/** question_common */
	public final static int question_common = 2130903100;
	/** 问卷调查 */
	public final static int questionnaire = 2130903101;
	/** 招聘日历 */
	public static final int recruiting_calendar = 2130903102;
	/**
	 * Sliding menu layout; its number differs from R$id.slidingmenumain.
	 */
	public static final int slidingmenumain = 2130903103;
	
	/** 友盟定义立项下载进度条 */
	public final static int umeng_common_download_notification = 2130903104;
	
	/** 友盟反馈布局之会话layout */
	public final static int umeng_fb_activity_conversation = 2130903105;
	
	/**
	 * Feedback list row.
	 */
	public final static int umeng_fb_list_item = 2130903106;
	/** 自定义update dialog */
	public final static int update_dialog_custom = 2130903107;
	
	/**
	 * Welcome screen.
	 */
	public static final int welcome = 2130903108;
	
	/**
	 * Same name as an R$id view; a different value.
	 */
	public static final int zhao_pin_hui_zan = 2130903109;
	/**
	 * Recruitment info list.
	 */
	public static final int zhaopin_info_list = 2130903110;
	/** 招聘会列表 */
	public final static int zhaopinhui_list_item = 2130903111;
	/** 招聘会层 */
	public static final int zhaopinrili_message_news_item = 2130903112;
	
	/** 职业生涯 */
	public static final int zhiye_shengya = 2130903113;
		public static final int activity_welcome = 0x7f03004a;
		public static final int list_item_campus_feed = 0x7f03004b;
		public static final int title_bar_campus_main = 0x7f03004c;
		public static final int title_bar = 0x7f03004d;
		public static final int notification_download_apk = 0x7f03004e;
		public static final int base_progress_container = 0x7f03004f;
		public static final int dial_confirm_dialog_body = 0x7f030050;
		public static final int item_photoview = 0x7f030051;
		public static final int dialog_logout = 0x7f030052;
		public static final int dialog_new_version_arrive = 0x7f030053;
		public static final int frag_about_garmeza = 0x7f030054;
		public static final int frag_campus_jobseeker_login = 0x7f030055;
		public static final int item_job_contact = 0x7f030056;
		public static final int frag_contact_us_info = 0x7f030057;
		public static final int frag_contact_us_recruit = 0x7f030058;
		public static final int frag_job_contact_us = 0x7f030059;
		public static final int job_contact_us_layout_header = 0x7f03005a;
		public static final int frag_job_dangan = 0x7f03005b;
		public static final int frag_job_main_menu = 0x7f03005c;
		public static final int fragment_password_change = 0x7f03005d;
		public static final int fragment_menu_right = 0x7f03005e;
		public static final int job_xueyuan_zhuanye_item = 0x7f03005f;
		public static final int job_xueyuan_zhuanye = 0x7f030060;
		public static final int list_item_jof_question = 0x7f030061;
		public static final int questions_footer = 0x7f030062;
		public static final int list_item_of_question_option = 0x7f030063;
		public static final int layout_calendar_cell = 0x7f030064;
		public static final int layout_job_zhaorili_item = 0x7f030065;
		public static final int layout_zhao_pin_hui_article_header = 0x7f030066;
		public static final int alert_dialog_title = 0x7f030067;
		public static final int settingfragment = 0x7f030068;
		public static final int common_list_item_2_icon = 0x7f030069;
		public static final int common_job_channel_tab = 0x7f03006a;
		public static final int common_list_item_2_image = 0x7f03006b;
		public static final int common_list_item_2_image_default = 0x7f03006c;
		public static final int job_zhaopinxinxi_action_container = 0x7f03006d;
	}
	public static final class string {
		public static final int list_loading = 0x7f090004;
		public static final int download_started = 0x7f090009;
		public static final int download_complete_text = 0x7f09000a;
		public static final int download_complete_title = 0x7f09000b;
		public static final int download_error = 0x7f090013;
		public static final int download_failed_title = 0x7f090015;
		public static final int download_failed_text = 0x7f090016;
		public static final int mail_chooser_title = 0x7f090018;
		public static final int login_failed = 0x7f09001d;
		public static final int login_success = 0x7f09001f;
		public static final int article_detail_title = 0x7f090031;
		public static final int auto_update_off = 0x7f09004a;
		public static final int auto_update_on = 0x7f09004b;
		public static final int downloading = 0x7f090053;
		public static final int http_error_unknown = 0x7f090068;
		public static final int http_error_data = 0x7f090069;
		public static final int http_error_server = 0x7f09006a;
		public static final int http_error_no_network = 0x7f09006b;
		public static final int http_error_no_response = 0x7f09006d;
		public static final int title_fa_gui = 0x7f09009e;
		public static final int title_jiuye_zhidao = 0x7f09009f;
		public static final int title_kecheng = 0x7f0900a0;
		public static final int title_huodong = 0x7f0900a3;
		public static final int title_chuangye_jiaoyu = 0x7f0900a5;
		public static final int title_zhengce = 0x7f0900a9;
		public static final int title_jiuye_xingshi_fenxi = 0x7f0900bf;
		public static final int title_jiuye_guanyu_zeye = 0x7f0900c0;
		public static final int title_jiuye_yingshi_yibiao = 0x7f0900c1;
		public static final int title_jiuye_mianshi_jiqiao = 0x7f0900c2;
		public static final int title_jiuye_ketang_ziliao = 0x7f0900c3;
		public static final int title_jiuye_jianli_zhizuo = 0x7f0900c4;
		public static final int title_jiuye_anli_fenxi = 0x7f0900c5;
		public static final int title_jiuye_qiuzhi_taidu = 0x7f0900c6;
		public static final int title_chuangye_lijie = 0x7f0900c7;
		public static final int title_chuangye_shibie = 0x7f0900c8;
		public static final int title_chuangye_zhidu = 0x7f0900c9;
		public static final int title_chuangye_zhunbei = 0x7f0900ca;
		public static final int title_chuangye_jihua = 0x7f0900cb;
		public static final int title_chuangye_zijin = 0x7f0900cc;
		public static final int title_chuangye_jingying = 0x7f0900cd;
		public static final int title_san_zhi_yi_fu = 0x7f0900dc;
		public static final int title_ying_zheng_ru_wu = 0x7f0900dd;
		public static final int title_xi_bu_ji_hua = 0x7f0900de;
		public static final int title_xue_sheng_cun_guan = 0x7f0900df;
		public static final int title_qiu_zhi_bu_tie = 0x7f0900e0;
		public static final int title_activity_items = 0x7f0900f0;
		public static final int message_date_format = 0x7f0900f6;
		public static final int title_zhaopin_rili = 0x7f090112;
		public static final int title_feedback = 0x7f090113;
		public static final int cannotbeopen = 0x7f090114;
		public static final int no_content = 0x7f090115;
		public static final int error_no_internet_connection = 0x7f090116;
		public static final int setting = 0x7f090117;
		public static final int sdcardremounted = 0x7f090118;
		public static final int neterr = 0x7f090119;
		public static final int version_update_mandatory = 0x7f09011a;
		public static final int rili_refresh = 0x7f09011b;
		public static final int viewpager_loading = 0x7f09011c;
		public static final int dial_confirm_title = 0x7f09011d;
		public static final int s_exception_while_install_apk = 0x7f09011e;
		public static final int s_new_version_arrive = 0x7f09011f;
		public static final int s_still_download = 0x7f090120;
		public static final int s_start_download = 0x7f090121;
		public static final int s__newversion_upgrade_ = 0x7f090122;
		public static final int s_are_you_sure_to_call_n = 0x7f090123;
		public static final int title_about_garmeza = 0x7f090124;
		public static final int title_job_activity = 0x7f090125;
		public static final int error_toast_no_username = 0x7f090126;
		public static final int error_toast_no_password = 0x7f090127;
		public static final int error_toast_network = 0x7f090128;
		public static final int msg_login_waiting = 0x7f090129;
		public static final int job_text_wechat = 0x7f09012a;
		public static final int title_contact_us_info = 0x7f09012b;
		public static final int title_recruit_info = 0x7f09012c;
		public static final int title_contact_us = 0x7f09012d;
		public static final int dlg_test_title_job = 0x7f09012e;
		public static final int title_du_dang_an = 0x7f09012f;
		public static final int msg_loading_resume = 0x7f090130;
		public static final int title_wen_juan_tu_ji = 0x7f090131;
		public static final int title_job_main_menu = 0x7f090132;
		public static final int title_setting = 0x7f090133;
		public static final int login_maybe_no_other = 0x7f090134;
		public static final int app_name = 0x7f090135;
		public static final int exit_confirm_message = 0x7f090136;
		public static final int standalone_process_message = 0x7f090137;
		public static final int action_reset_password = 0x7f090138;
		public static final int error_password_empty = 0x7f090139;
		public static final int error_password_not_same = 0x7f09013a;
		public static final int error_new_password_same_as_current_password = 0x7f09013b;
		public static final int text_password_changed = 0x7f09013c;
		public static final int go_login_page_prompt = 0x7f09013d;
		public static final int unlogin_dangan = 0x7f09013e;
		public static final int go_login_page = 0x7f09013f;
		public static final int unlogin_material = 0x7f090140;
		public static final int menu_title_shoucang = 0x7f090141;
		public static final int job_biyesheng = 0x7f090142;
		public static final int job_jianjie = 0x7f090143;
		public static final int job_jiuyejieshao = 0x7f090144;
		public static final int job_xuexiaojianjie = 0x7f090145;
		public static final int job_xueyuanzhuanye = 0x7f090146;
		public static final int title_question_first = 0x7f090147;
		public static final int job_info_empty_tip = 0x7f090148;
		public static final int job_title_questions = 0x7f090149;
		public static final int question_answer_num = 0x7f09014a;
		public static final int question_from_person = 0x7f09014b;
		public static final int job_info_list_time_format = 0x7f09014c;
		public static final int question_tips = 0x7f09014d;
		public static final int button_question_submited = 0x7f09014e;
		public static final int zhaorili_monday = 0x7f09014f;
		public static final int zhaorili_tuesday = 0x7f090150;
		public static final int zhaorili_wednesday = 0x7f090151;
		public static final int zhaorili_thursday = 0x7f090152;
		public static final int zhaorili_friday = 0x7f090153;
		public static final int zhaorili_saturday = 0x7f090154;
		public static final int zhaorili_sunday = 0x7f090155;
		public static final int date_zhaorili_adapter_pattern = 0x7f090156;
		public static final int error_404 = 0x7f090157;
		public static final int material = 0x7f090158;
		public static final int network_off = 0x7f090159;
		public static final int io_error = 0x7f09015a;
		public static final int no_newer_version = 0x7f09015b;
		public static final int current_version_newest = 0x7f09015c;
		public static final int fragment_title_setting = 0x7f09015d;
		public static final int logout_dialog_content = 0x7f09015e;
		public static final int text_user_state_logged_in = 0x7f09015f;
		public static final int request_login = 0x7f090160;
		public static final int confirm_quit = 0x7f090161;
		public static final int are_you_sure_logout = 0x7f090162;
		public static final int sound_remind_on = 0x7f090163;
		public static final int sound_remind_off = 0x7f090164;
		public static final int setting_version_name_6 = 0x7f090165;
		public static final int job_lp_zpjz = 0x7f090166;
		public static final int job_lp_hygc = 0x7f090167;
		public static final int job_lp_xzfd = 0x7f090168;
		public static final int no_valid_browser_tip = 0x7f090169;
		public static final int job_function_one = 0x7f09016a;
		public static final int time_pattern = 0x7f09016b;
		public static final int set_network = 0x7f09016c;
	}
	public static final class xml {
		public static final int material_settings_jobnew = 0x7f050000;
		public static final int material_settings_teacher = 0x7f050001;
		public static final int settings = 0x7f050002;
	}
}
