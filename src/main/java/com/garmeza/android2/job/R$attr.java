package com.garmeza.android2.job;

/**
 * Custom attribute ids under 0x7f01, used with declare-styleable lookups; the ptr, sliding-menu
 * and swipe groups each belong to a different widget's XML attributes.
 */
public final class R$attr {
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
