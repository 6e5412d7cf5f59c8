package com.garmeza.android2.job;

/**
 * Resource ids for views; each value must match the id the packaged resource table assigns, since
 * layouts are looked up by number, not name. Ids appear in no particular order, so check for a
 * clash before adding one.
 */
public final class R$id {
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
}
