package com.garmeza.android2.job;

/**
 * Layout resource ids, ascending by one from 2130903040 in alphabetical order of layout name;
 * adding a layout out of that order leaves these values mismatched.
 */
public final class R$layout {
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
}
