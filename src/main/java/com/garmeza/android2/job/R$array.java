package com.garmeza.android2.job;

/**
 * Array resource ids; each screen's tab set is three parallel arrays (class, name, tag) read by
 * the same index, so the three must keep equal length and order.
 */
public final class R$array {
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
	}
