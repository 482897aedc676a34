package tv.lanbefen.gym.base;

public final class R {

	public static final class xml {
		public static final int device_filter = 0x7f060000;
	}

	public static final class styleable {
		public static final int[] CircleFlowIndicator = { 0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004,
				0x7f010005, 0x7f010006, 0x7f010007, 0x7f010008 };

		public static final int[] CustomShapeImageView = { 0x7f010009, 0x7f01000a };

		public static final int[] HoloCircularProgressBar = { 0x010100af, 0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e,
				0x7f01000f, 0x7f010010, 0x7f010011 };

		public static final int[] ProgressWheel = { 0x7f010012, 0x7f010013, 0x7f010014, 0x7f010015, 0x7f010016, 0x7f010017,
				0x7f010018, 0x7f010019, 0x7f01001a, 0x7f01001b, 0x7f01001c, 0x7f01001d, 0x7f01001e, 0x7f01001f };

		public static final int[] RoundProgressBar = { 0x7f010024, 0x7f010025, 0x7f010026, 0x7f010027, 0x7f010028,
				0x7f010029 };

		public static final int[] Theme = { 0x7f010036 };

		public static final int[] TitleFlowIndicator = { 0x7f010037, 0x7f010038, 0x7f010039, 0x7f01003a, 0x7f01003b,
				0x7f01003c, 0x7f01003d, 0x7f01003e, 0x7f01003f, 0x7f010040, 0x7f010041 };

		public static final int[] ViewFlow = { 0x7f010042 };

		/**
		 * This symbol is the offset where the
		 * {@link tv.lanbefen.gym.base.R.attr#activeColor}
		 * attribute"s value can be found in the {@link #CircleFlowIndicator}
		 * array.
		 * 
		 * @attr name tv.lanbefen.gym.base:activeColor
		 */
		public static final int CircleFlowIndicator_activeColor = 0;
		/**
		 * This symbol is the offset where the
		 * {@link tv.lanbefen.gym.base.R.attr#activeType}
		 * attribute"s value can be found in the {@link #CircleFlowIndicator}
		 * array.
		 * 
		 * @attr name tv.lanbefen.gym.base:activeType
		 */
		public static final int CircleFlowIndicator_activeType = 7;
		/**
		 * This symbol is the offset where the
		 * {@link tv.lanbefen.gym.base.R.attr#centered}
		 * attribute"s value can be found in the {@link #CircleFlowIndicator}
		 * array.
		 * 
		 * @attr name tv.lanbefen.gym.base:centered
		 */
		public static final int CircleFlowIndicator_centered = 4;
		/**
		 * This symbol is the offset where the
		 * {@link tv.lanbefen.gym.base.R.attr#fadeOut}
		 * attribute"s value can be found in the {@link #CircleFlowIndicator}
		 * array.
		 * 
		 * @attr name tv.lanbefen.gym.base:fadeOut
		 */
		public static final int CircleFlowIndicator_fadeOut = 5;
		/**
		 * This symbol is the offset where the
		 * {@link tv.lanbefen.gym.base.R.attr#inactiveColor}
		 * attribute"s value can be found in the {@link #CircleFlowIndicator}
		 * array.
		 * 
		 * @attr name tv.lanbefen.gym.base:inactiveColor
		 */
		public static final int CircleFlowIndicator_inactiveColor = 1;
		/**
		 * This symbol is the offset where the
		 * {@link tv.lanbefen.gym.base.R.attr#inactiveType}
		 * attribute"s value can be found in the {@link #CircleFlowIndicator}
		 * array.
		 * 
		 * @attr name tv.lanbefen.gym.base:inactiveType
		 */
		public static final int CircleFlowIndicator_inactiveType = 6;
		/**
		 * This symbol is the offset where the
		 * {@link tv.lanbefen.gym.base.R.attr#radius1}
		 * attribute"s value can be found in the {@link #CircleFlowIndicator}
		 * array.
		 * 
		 * @attr name tv.lanbefen.gym.base:radius1
		 */
		public static final int CircleFlowIndicator_radius1 = 2;
		/**
		 * This symbol is the offset where the
		 * {@link tv.lanbefen.gym.base.R.attr#snap}
		 * attribute"s value can be found in the {@link #CircleFlowIndicator}
		 * array.
		 * 
		 * @attr name tv.lanbefen.gym.base:snap
		 */
		public static final int CircleFlowIndicator_snap = 8;
		/**
		 * This symbol is the offset where the
		 * {@link tv.lanbefen.gym.base.R.attr#spacing}
		 * attribute"s value can be found in the {@link #CircleFlowIndicator}
		 * array.
		 * 
		 * @attr name tv.lanbefen.gym.base:spacing
		 */
		public static final int CircleFlowIndicator_spacing = 3;
		/**
		 * This symbol is the offset where the
		 * {@link tv.lanbefen.gym.base.R.attr#shape}
		 * attribute"s value can be found in the {@link #CustomShapeImageView}
		 * array.
		 * 
		 * @attr name tv.lanbefen.gym.base:shape
		 */
		public static final int CustomShapeImageView_shape = 0;
		/**
		 * This symbol is the offset where the
		 * {@link tv.lanbefen.gym.base.R.attr#svg_raw_resource}
		 * attribute"s value can be found in the {@link #CustomShapeImageView}
		 * array.
		 * 
		 * @attr name tv.lanbefen.gym.base:svg_raw_resource
		 */
		public static final int CustomShapeImageView_svg_raw_resource = 1;
		/**
		 * This symbol is the offset where the
		 * {@link android.R.attr#gravity} attribute"s
		 * value can be found in the {@link #HoloCircularProgressBar} array.
		 * 
		 * @attr name android:gravity
		 */
		public static final int HoloCircularProgressBar_android_gravity = 0;
		/**
		 * This symbol is the offset where the
		 * {@link tv.lanbefen.gym.base.R.attr#marker_progress}
		 * attribute"s value can be found in the {@link #HoloCircularProgressBar}
		 * array.
		 * 
		 * @attr name tv.lanbefen.gym.base:marker_progress
		 */
		public static final int HoloCircularProgressBar_marker_progress = 3;
		/**
		 * This symbol is the offset where the
		 * {@link tv.lanbefen.gym.base.R.attr#marker_visible}
		 * attribute"s value can be found in the {@link #HoloCircularProgressBar}
		 * array.
		 * 
		 * @attr name tv.lanbefen.gym.base:marker_visible
		 */
		public static final int HoloCircularProgressBar_marker_visible = 7;
		/**
		 * This symbol is the offset where the
		 * {@link tv.lanbefen.gym.base.R.attr#progress}
		 * attribute"s value can be found in the {@link #HoloCircularProgressBar}
		 * array.
		 * 
		 * @attr name tv.lanbefen.gym.base:progress
		 */
		public static final int HoloCircularProgressBar_progress = 2;
		/**
		 * This symbol is the offset where the
		 * {@link tv.lanbefen.gym.base.R.attr#progress_background_color}
		 * attribute"s value can be found in the {@link #HoloCircularProgressBar}
		 * array.
		 * 
		 * @attr name tv.lanbefen.gym.base:progress_background_color
		 */
		public static final int HoloCircularProgressBar_progress_background_color = 5;
		/**
		 * This symbol is the offset where the
		 * {@link tv.lanbefen.gym.base.R.attr#progress_color}
		 * attribute"s value can be found in the {@link #HoloCircularProgressBar}
		 * array.
		 * 
		 * @attr name tv.lanbefen.gym.base:progress_color
		 */
		public static final int HoloCircularProgressBar_progress_color = 4;
		/**
		 * This symbol is the offset where the
		 * {@link tv.lanbefen.gym.base.R.attr#stroke_width}
		 * attribute"s value can be found in the {@link #HoloCircularProgressBar}
		 * array.
		 * 
		 * @attr name tv.lanbefen.gym.base:stroke_width
		 */
		public static final int HoloCircularProgressBar_stroke_width = 1;
		/**
		 * This symbol is the offset where the
		 * {@link tv.lanbefen.gym.base.R.attr#thumb_visible}
		 * attribute"s value can be found in the {@link #HoloCircularProgressBar}
		 * array.
		 * 
		 * @attr name tv.lanbefen.gym.base:thumb_visible
		 */
		public static final int HoloCircularProgressBar_thumb_visible = 6;
		/**
		 * This symbol is the offset where the
		 * {@link tv.lanbefen.gym.base.R.attr#barColor} attribute"s
		 * value can be found in the {@link #ProgressWheel} array.
		 */
		public static final int ProgressWheel_barColor = 3;
		/**
		 * This symbol is the offset where the
		 * {@link tv.lanbefen.gym.base.R.attr#barLength} attribute"s
		 * value can be found in the {@link #ProgressWheel} array.
		 */
		public static final int ProgressWheel_barLength = 11;
		/**
		 * This symbol is the offset where the
		 * {@link tv.lanbefen.gym.base.R.attr#barWidth} attribute"s
		 * value can be found in the {@link #ProgressWheel} array.
		 */
		public static final int ProgressWheel_barWidth = 10;
		/**
		 * This symbol is the offset where the
		 * {@link tv.lanbefen.gym.base.R.attr#circleColor} attribute"s
		 * value can be found in the {@link #ProgressWheel} array.
		 */
		public static final int ProgressWheel_circleColor = 8;
		/**
		 * This symbol is the offset where the
		 * {@link tv.lanbefen.gym.base.R.attr#contourColor} attribute"s
		 * value can be found in the {@link #ProgressWheel} array.
		 */
		public static final int ProgressWheel_contourColor = 12;
		/**
		 * This symbol is the offset where the
		 * {@link tv.lanbefen.gym.base.R.attr#contourSize} attribute"s
		 * value can be found in the {@link #ProgressWheel} array.
		 */
		public static final int ProgressWheel_contourSize = 13;
		/**
		 * This symbol is the offset where the
		 * {@link tv.lanbefen.gym.base.R.attr#delayMillis} attribute"s
		 * value can be found in the {@link #ProgressWheel} array.
		 */
		public static final int ProgressWheel_delayMillis = 7;
		/**
		 * This symbol is the offset where the
		 * {@link tv.lanbefen.gym.base.R.attr#radius} attribute"s
		 * value can be found in the {@link #ProgressWheel} array.
		 */
		public static final int ProgressWheel_radius = 9;
		/**
		 * This symbol is the offset where the
		 * {@link tv.lanbefen.gym.base.R.attr#rimColor} attribute"s
		 * value can be found in the {@link #ProgressWheel} array.
		 */
		public static final int ProgressWheel_rimColor = 4;
		/**
		 * This symbol is the offset where the
		 * {@link tv.lanbefen.gym.base.R.attr#rimWidth} attribute"s
		 * value can be found in the {@link #ProgressWheel} array.
		 */
		public static final int ProgressWheel_rimWidth = 5;
		/**
		 * This symbol is the offset where the
		 * {@link tv.lanbefen.gym.base.R.attr#spinSpeed} attribute"s
		 * value can be found in the {@link #ProgressWheel} array.
		 */
		public static final int ProgressWheel_spinSpeed = 6;
		/**
		 * This symbol is the offset where the
		 * {@link tv.lanbefen.gym.base.R.attr#text} attribute"s
		 * value can be found in the {@link #ProgressWheel} array.
		 */
		public static final int ProgressWheel_text = 0;
		/**
		 * This symbol is the offset where the
		 * {@link tv.lanbefen.gym.base.R.attr#textColor} attribute"s
		 * value can be found in the {@link #ProgressWheel} array.
		 */
		public static final int ProgressWheel_textColor = 1;
		/**
		 * This symbol is the offset where the
		 * {@link tv.lanbefen.gym.base.R.attr#textSize} attribute"s
		 * value can be found in the {@link #ProgressWheel} array.
		 */
		public static final int ProgressWheel_textSize = 2;
		/**
		 * This symbol is the offset where the
		 * {@link tv.lanbefen.gym.base.R.attr#max} attribute"s value
		 * can be found in the {@link #RoundProgressBar} array.
		 * 
		 * @attr name tv.lanbefen.gym.base:max
		 */
		public static final int RoundProgressBar_max = 3;
		/**
		 * This symbol is the offset where the
		 * {@link tv.lanbefen.gym.base.R.attr#roundColor} attribute"s
		 * value can be found in the {@link #RoundProgressBar} array.
		 * 
		 * @attr name tv.lanbefen.gym.base:roundColor
		 */
		public static final int RoundProgressBar_roundColor = 0;
		/**
		 * This symbol is the offset where the
		 * {@link tv.lanbefen.gym.base.R.attr#roundProgressColor}
		 * attribute"s value can be found in the {@link #RoundProgressBar} array.
		 * 
		 * @attr name tv.lanbefen.gym.base:roundProgressColor
		 */
		public static final int RoundProgressBar_roundProgressColor = 1;
		/**
		 * This symbol is the offset where the
		 * {@link tv.lanbefen.gym.base.R.attr#roundWidth} attribute"s
		 * value can be found in the {@link #RoundProgressBar} array.
		 * 
		 * @attr name tv.lanbefen.gym.base:roundWidth
		 */
		public static final int RoundProgressBar_roundWidth = 2;
		/**
		 * This symbol is the offset where the
		 * {@link tv.lanbefen.gym.base.R.attr#style} attribute"s value
		 * can be found in the {@link #RoundProgressBar} array.
		 * 
		 * @attr name tv.lanbefen.gym.base:style
		 */
		public static final int RoundProgressBar_style = 5;
		/**
		 * This symbol is the offset where the
		 * {@link tv.lanbefen.gym.base.R.attr#textIsDisplayable}
		 * attribute"s value can be found in the {@link #RoundProgressBar}
		 * array.
		 * 
		 * @attr name tv.lanbefen.gym.base:textIsDisplayable
		 */
		public static final int RoundProgressBar_textIsDisplayable = 4;
		/**
		 * This symbol is the offset where the
		 * {@link tv.lanbefen.gym.base.R.attr#circularProgressBarStyle}
		 * attribute"s value can be found in the {@link #Theme} array.
		 * 
		 * @attr name tv.lanbefen.gym.base:circularProgressBarStyle
		 */
		public static final int Theme_circularProgressBarStyle = 0;
		/**
		 * This symbol is the offset where the
		 * {@link tv.lanbefen.gym.base.R.attr#clipPadding} attribute"s
		 * value can be found in the {@link #TitleFlowIndicator} array.
		 * 
		 * @attr name tv.lanbefen.gym.base:clipPadding
		 */
		public static final int TitleFlowIndicator_clipPadding = 1;
		/**
		 * This symbol is the offset where the
		 * {@link tv.lanbefen.gym.base.R.attr#customTypeface}
		 * attribute"s value can be found in the {@link #TitleFlowIndicator}
		 * array.
		 * 
		 * @attr name tv.lanbefen.gym.base:customTypeface
		 */
		public static final int TitleFlowIndicator_customTypeface = 10;
		/**
		 * This symbol is the offset where the
		 * {@link tv.lanbefen.gym.base.R.attr#footerColor} attribute"s
		 * value can be found in the {@link #TitleFlowIndicator} array.
		 * 
		 * @attr name tv.lanbefen.gym.base:footerColor
		 */
		public static final int TitleFlowIndicator_footerColor = 8;
		/**
		 * This symbol is the offset where the
		 * {@link tv.lanbefen.gym.base.R.attr#footerLineHeight}
		 * attribute"s value can be found in the {@link #TitleFlowIndicator}
		 * array.
		 * 
		 * @attr name tv.lanbefen.gym.base:footerLineHeight
		 */
		public static final int TitleFlowIndicator_footerLineHeight = 7;
		/**
		 * This symbol is the offset where the
		 * {@link tv.lanbefen.gym.base.R.attr#footerTriangleHeight}
		 * attribute"s value can be found in the {@link #TitleFlowIndicator}
		 * array.
		 * 
		 * @attr name tv.lanbefen.gym.base:footerTriangleHeight
		 */
		public static final int TitleFlowIndicator_footerTriangleHeight = 9;
		/**
		 * This symbol is the offset where the
		 * {@link tv.lanbefen.gym.base.R.attr#selectedBold}
		 * attribute"s value can be found in the {@link #TitleFlowIndicator}
		 * array.
		 * 
		 * @attr name tv.lanbefen.gym.base:selectedBold
		 */
		public static final int TitleFlowIndicator_selectedBold = 3;
		/**
		 * This symbol is the offset where the
		 * {@link tv.lanbefen.gym.base.R.attr#selectedColor}
		 * attribute"s value can be found in the {@link #TitleFlowIndicator}
		 * array.
		 * 
		 * @attr name tv.lanbefen.gym.base:selectedColor
		 */
		public static final int TitleFlowIndicator_selectedColor = 2;
		/**
		 * This symbol is the offset where the
		 * {@link tv.lanbefen.gym.base.R.attr#selectedSize}
		 * attribute"s value can be found in the {@link #TitleFlowIndicator}
		 * array.
		 * 
		 * @attr name tv.lanbefen.gym.base:selectedSize
		 */
		public static final int TitleFlowIndicator_selectedSize = 4;
		/**
		 * This symbol is the offset where the
		 * {@link tv.lanbefen.gym.base.R.attr#textColor1} attribute"s
		 * value can be found in the {@link #TitleFlowIndicator} array.
		 * 
		 * @attr name tv.lanbefen.gym.base:textColor1
		 */
		public static final int TitleFlowIndicator_textColor1 = 5;
		/**
		 * This symbol is the offset where the
		 * {@link tv.lanbefen.gym.base.R.attr#textSize1} attribute"s
		 * value can be found in the {@link #TitleFlowIndicator} array.
		 * 
		 * @attr name tv.lanbefen.gym.base:textSize1
		 */
		public static final int TitleFlowIndicator_textSize1 = 6;
		/**
		 * This symbol is the offset where the
		 * {@link tv.lanbefen.gym.base.R.attr#titlePadding}
		 * attribute"s value can be found in the {@link #TitleFlowIndicator}
		 * array.
		 * 
		 * @attr name tv.lanbefen.gym.base:titlePadding
		 */
		public static final int TitleFlowIndicator_titlePadding = 0;
		/**
		 * This symbol is the offset where the
		 * {@link tv.lanbefen.gym.base.R.attr#sidebuffer} attribute"s
		 * value can be found in the {@link #ViewFlow} array.
		 * 
		 * @attr name tv.lanbefen.gym.base:sidebuffer
		 */
		public static final int ViewFlow_sidebuffer = 0;
	}

	public static final class style {
		public static final int AppTheme = 0x7f0d0000;
		public static final int CircularProgressBar = 0x7f0d0001;
		public static final int CircularProgressBarLight = 0x7f0d0002;
		public static final int Dialog_Fullscreen = 0x7f0d0003;
		public static final int GYM_APP_THEME = 0x7f0d0004;
		public static final int Notitle_Fullscreen = 0x7f0d0005;
		public static final int Theme_UMDefault = 0x7f0d0006;
		public static final int Theme_UMDialog = 0x7f0d0007;
		public static final int bgchange_llstyle = 0x7f0d0008;
		public static final int datacenter_radiobtn = 0x7f0d0009;
		public static final int edittext_gym = 0x7f0d000a;
		public static final int feedback_item = 0x7f0d000b;
		public static final int game_recommend_btn_gym = 0x7f0d000c;
		public static final int game_setting_btn_gym = 0x7f0d000d;
		public static final int lan_DialogWindowAnim = 0x7f0d000e;
		public static final int listview_gym = 0x7f0d000f;
		public static final int myDialogTheme = 0x7f0d0010;
		public static final int notitleDialog = 0x7f0d0011;
		public static final int ratingbar_style = 0x7f0d0012;
		public static final int scrshot_dlg_style = 0x7f0d0013;
		public static final int settings_item = 0x7f0d0014;
		public static final int snapshotDialogWindowAnim = 0x7f0d0015;
		public static final int sporttime_tvstyle = 0x7f0d0016;
		public static final int text_black30_gym = 0x7f0d0017;
		public static final int text_black36_gym = 0x7f0d0018;
		public static final int text_blue36_gym = 0x7f0d0019;
		public static final int text_darkgray36_gym = 0x7f0d001a;
		public static final int text_darkred36_gym = 0x7f0d001b;
		public static final int text_darkwhite24_gym = 0x7f0d001c;
		public static final int text_gray36_gym = 0x7f0d001d;
		public static final int text_lightwhite30_gym = 0x7f0d001e;
		public static final int text_orange36_gym = 0x7f0d001f;
		public static final int text_white24_gym = 0x7f0d0020;
		public static final int text_white30A40_gym = 0x7f0d0021;
		public static final int text_white30A70_gym = 0x7f0d0022;
		public static final int text_white30_gym = 0x7f0d0023;
		public static final int text_white36A70_gym = 0x7f0d0024;
		public static final int text_white36_gym = 0x7f0d0025;
		public static final int text_white48_gym = 0x7f0d0026;
		public static final int text_white60_gym = 0x7f0d0027;
		public static final int text_white72_gym = 0x7f0d0028;
		public static final int umeng_socialize_action_bar_item_im = 0x7f0d0029;
		public static final int umeng_socialize_action_bar_item_tv = 0x7f0d002a;
		public static final int umeng_socialize_action_bar_itemlayout = 0x7f0d002b;
		public static final int umeng_socialize_dialog_anim_fade = 0x7f0d002c;
		public static final int umeng_socialize_dialog_animations = 0x7f0d002d;
		public static final int umeng_socialize_divider = 0x7f0d002e;
		public static final int umeng_socialize_edit_padding = 0x7f0d002f;
		public static final int umeng_socialize_list_item = 0x7f0d0030;
		public static final int umeng_socialize_popup_dialog = 0x7f0d0031;
		public static final int umeng_socialize_popup_dialog_anim = 0x7f0d0032;
		public static final int umeng_socialize_shareboard_animation = 0x7f0d0033;
		public static final int user_center_photo = 0x7f0d0034;
		public static final int user_edit_center_tablerow = 0x7f0d0035;
		public static final int usercenter_btn_gym = 0x7f0d0036;
		public static final int useredit_edittext_gym = 0x7f0d0037;
		public static final int useredit_edittext_style = 0x7f0d0038;
	}

	public static final class string {
		public static final int OK = 0x7f0c0000;
		public static final int aboutus_content = 0x7f0c0001;
		public static final int aboutus_msg = 0x7f0c0002;
		public static final int action_settings = 0x7f0c0003;
		public static final int age = 0x7f0c0004;
		public static final int age_title = 0x7f0c0005;
		public static final int agecontent = 0x7f0c0006;
		public static final int ageerror = 0x7f0c0007;
		public static final int all_calorie = 0x7f0c0008;
		public static final int all_time = 0x7f0c0009;
		public static final int already_firmware_upgrade = 0x7f0c000a;
		public static final int app_name = 0x7f0c000b;
		public static final int app_name_gym = 0x7f0c000c;
		public static final int back = 0x7f0c000d;
		public static final int beatifulsand = 0x7f0c000e;
		public static final int buyNow = 0x7f0c000f;
		public static final int buyby2dcode = 0x7f0c0010;
		public static final int buydevice_recommend = 0x7f0c0011;
		public static final int buydevice_shop_code2d_tip = 0x7f0c0012;
		public static final int buydevice_shop_requestnull = 0x7f0c0013;
		public static final int buydevice_shop_titile = 0x7f0c0014;
		public static final int buynow = 0x7f0c0015;
		public static final int buytitle = 0x7f0c0016;
		public static final int calorie = 0x7f0c0017;
		public static final int calorie_eg = 0x7f0c0018;
		public static final int cancle = 0x7f0c0019;
		public static final int changeuser = 0x7f0c001b;
		public static final int choosemusic = 0x7f0c001c;
		public static final int chooseplace = 0x7f0c001d;
		public static final int cleanuserdata = 0x7f0c001e;
		public static final int click_user_center = 0x7f0c001f;
		public static final int clickback2back = 0x7f0c0020;
		public static final int clickchangeuser = 0x7f0c0021;
		public static final int clickswitch = 0x7f0c0022;
		public static final int close = 0x7f0c0023;
		public static final int com_facebook_loading = 0x7f0c0024;
		public static final int connecterror = 0x7f0c0025;
		public static final int connhelpcontent = 0x7f0c0026;
		public static final int create_user_notice = 0x7f0c0027;
		public static final int createuser = 0x7f0c0028;
		public static final int createuserfail = 0x7f0c0029;
		public static final int createusersuccess = 0x7f0c002a;
		public static final int custom = 0x7f0c002b;
		public static final int dady = 0x7f0c002c;
		public static final int datacalorie = 0x7f0c002d;
		public static final int datacentertitle = 0x7f0c002e;
		public static final int datasporttime = 0x7f0c002f;
		public static final int datasporttotal = 0x7f0c0030;
		public static final int daughter = 0x7f0c0031;
		public static final int deletefail = 0x7f0c0032;
		public static final int deletesuccess = 0x7f0c0033;
		public static final int deleteuser = 0x7f0c0034;
		public static final int deviceconnectfail = 0x7f0c0036;
		public static final int deviceconnectsuccess = 0x7f0c0037;
		public static final int deviceerror = 0x7f0c0038;
		public static final int devicenumber = 0x7f0c0039;
		public static final int deviceslist = 0x7f0c003a;
		public static final int disclaimer = 0x7f0c003c;
		public static final int distance = 0x7f0c003d;
		public static final int distance_eg = 0x7f0c003f;
		public static final int download = 0x7f0c0040;
		public static final int dumbbell_title = 0x7f0c0041;
		public static final int edit = 0x7f0c0042;
		public static final int editfail = 0x7f0c0043;
		public static final int editsuccess = 0x7f0c0044;
		public static final int edituserinfo = 0x7f0c0045;
		public static final int edituserinfo_exit = 0x7f0c0046;
		public static final int edituserinfo_exit_no = 0x7f0c0047;
		public static final int edituserinfo_exit_yes = 0x7f0c0048;
		public static final int feedback_content1 = 0x7f0c0049;
		public static final int feedback_content2 = 0x7f0c004a;
		public static final int feedback_content3 = 0x7f0c004b;
		public static final int feedback_content4 = 0x7f0c004c;
		public static final int feedback_content5 = 0x7f0c004d;
		public static final int feedback_content6 = 0x7f0c004e;
		public static final int feedbackfail = 0x7f0c004f;
		public static final int feedbacksuccess = 0x7f0c0050;
		public static final int female = 0x7f0c0051;
		public static final int femalefriend = 0x7f0c0052;
		public static final int find_new_firmware_upgrade = 0x7f0c0053;
		public static final int getdevicesfail = 0x7f0c0055;
		public static final int getdevicessuccess = 0x7f0c0056;
		public static final int getuserdatafail = 0x7f0c0057;
		public static final int getuserdatasuccess = 0x7f0c0058;
		public static final int grandma = 0x7f0c0059;
		public static final int grandpa = 0x7f0c005a;
		public static final int greengressland = 0x7f0c005b;
		public static final int height = 0x7f0c005d;
		public static final int height_title = 0x7f0c005e;
		public static final int heighterror = 0x7f0c005f;
		public static final int hello_world = 0x7f0c0060;
		public static final int highroad = 0x7f0c0061;
		public static final int hope = 0x7f0c0062;
		public static final int hotline = 0x7f0c0063;
		public static final int input_data = 0x7f0c0064;
		public static final int jumpexit = 0x7f0c006b;
		public static final int jumpingrope_lvl_middle = 0x7f0c006c;
		public static final int jumpingrope_lvl_title = 0x7f0c006d;
		public static final int jumpingrope_title = 0x7f0c006e;
		public static final int jumpropenotice = 0x7f0c0070;
		public static final int loginerror = 0x7f0c0073;
		public static final int male = 0x7f0c0074;
		public static final int malefriend = 0x7f0c0075;
		public static final int manage_devices_bind = 0x7f0c0076;
		public static final int manage_devices_unbind = 0x7f0c0077;
		public static final int manage_devices_update = 0x7f0c0078;
		public static final int map_diffic = 0x7f0c007a;
		public static final int map_distance = 0x7f0c007b;
		public static final int map_hot = 0x7f0c007c;
		public static final int map_numpepole = 0x7f0c007e;
		public static final int map_unit01 = 0x7f0c007f;
		public static final int map_unit02 = 0x7f0c0080;
		public static final int minute1 = 0x7f0c0081;
		public static final int minute10 = 0x7f0c0082;
		public static final int minute15 = 0x7f0c0083;
		public static final int minute20 = 0x7f0c0084;
		public static final int minute30 = 0x7f0c0085;
		public static final int minute5 = 0x7f0c0086;
		public static final int mom = 0x7f0c0087;
		public static final int moregame = 0x7f0c0088;
		public static final int moregamesuccess = 0x7f0c0089;
		public static final int myrecord = 0x7f0c008a;
		public static final int myuserinfo = 0x7f0c008b;
		public static final int netnotconnect = 0x7f0c008d;
		public static final int nick_name_title = 0x7f0c008e;
		public static final int nickagainerror = 0x7f0c008f;
		public static final int nickerror = 0x7f0c0090;
		public static final int nobluetooth = 0x7f0c0091;
		public static final int nochooseuser = 0x7f0c0092;
		public static final int nofreesize = 0x7f0c0093;
		public static final int nogameerror = 0x7f0c0094;
		public static final int nomoregameerror = 0x7f0c0095;
		public static final int nomydevice = 0x7f0c0096;
		public static final int nosdcard = 0x7f0c0097;
		public static final int not_notice = 0x7f0c0098;
		public static final int not_support = 0x7f0c0099;
		public static final int notice = 0x7f0c009a;
		public static final int notice_for_use = 0x7f0c009b;
		public static final int nowspeed = 0x7f0c009c;
		public static final int nowspeedunite = 0x7f0c009d;
		public static final int outhelp_1 = 0x7f0c009e;
		public static final int outhelp_2 = 0x7f0c009f;
		public static final int outhelp_3 = 0x7f0c00a0;
		public static final int outhelp_4 = 0x7f0c00a1;
		public static final int outhelp_5 = 0x7f0c00a2;
		public static final int pause = 0x7f0c00a3;
		public static final int pleasechooseyourdevice = 0x7f0c00a4;
		public static final int pull_to_refresh_pull_label = 0x7f0c00a6;
		public static final int pull_to_refresh_refreshing_label = 0x7f0c00a7;
		public static final int pull_to_refresh_release_label = 0x7f0c00a8;
		public static final int pull_to_refresh_tap_label = 0x7f0c00a9;
		public static final int quit = 0x7f0c00aa;
		public static final int rate = 0x7f0c00ae;
		public static final int recommendgame = 0x7f0c00af;
		public static final int rideexit = 0x7f0c00b0;
		public static final int rideexitdef = 0x7f0c00b1;
		public static final int route_message = 0x7f0c00b3;
		public static final int running_machine_title = 0x7f0c00b4;
		public static final int runningtitle = 0x7f0c00b6;
		public static final int searchdeviceagain = 0x7f0c00b7;
		public static final int searchdevices = 0x7f0c00b8;
		public static final int send = 0x7f0c00b9;
		public static final int setsporttime = 0x7f0c00ba;
		public static final int setting_about = 0x7f0c00bb;
		public static final int setting_aboutus = 0x7f0c00bc;
		public static final int setting_buy = 0x7f0c00bd;
		public static final int setting_buy_devices = 0x7f0c00be;
		public static final int setting_connect_help = 0x7f0c00bf;
		public static final int setting_feedback = 0x7f0c00c0;
		public static final int setting_manage_devices = 0x7f0c00c1;
		public static final int setting_title = 0x7f0c00c2;
		public static final int setting_wipe = 0x7f0c00c3;
		public static final int sex = 0x7f0c00c4;
		public static final int sex_title = 0x7f0c00c5;
		public static final int son = 0x7f0c00c7;
		public static final int speed = 0x7f0c00c8;
		public static final int start = 0x7f0c00cb;
		public static final int startdes = 0x7f0c00cd;
		public static final int startsport = 0x7f0c00ce;
		public static final int startsporttoast = 0x7f0c00cf;
		public static final int stationary_bike_title = 0x7f0c00d0;
		public static final int stationarynotice = 0x7f0c00d1;
		public static final int steppers_title = 0x7f0c00d2;
		public static final int steppersnotice = 0x7f0c00d3;
		public static final int stopsport = 0x7f0c00d4;
		public static final int sunforest = 0x7f0c00d5;
		public static final int sweetparlor = 0x7f0c00d6;
		public static final int time = 0x7f0c00d8;
		public static final int today_calorie = 0x7f0c00db;
		public static final int tourist_can_edit = 0x7f0c00dc;
		public static final int trainer_message = 0x7f0c00dd;
		public static final int trainer_video = 0x7f0c00de;
		public static final int training_done = 0x7f0c00df;
		public static final int training_done_yes = 0x7f0c00e0;
		public static final int training_plan = 0x7f0c00e1;
		public static final int training_undone = 0x7f0c00e2;
		public static final int umeng_example_home_btn_plus = 0x7f0c00e3;
		public static final int umeng_socialize_back = 0x7f0c00e4;
		public static final int umeng_socialize_cancel_btn_str = 0x7f0c00e5;
		public static final int umeng_socialize_comment = 0x7f0c00e6;
		public static final int umeng_socialize_comment_detail = 0x7f0c00e7;
		public static final int umeng_socialize_content_hint = 0x7f0c00e8;
		public static final int umeng_socialize_friends = 0x7f0c00e9;
		public static final int umeng_socialize_img_des = 0x7f0c00ea;
		public static final int umeng_socialize_laiwang_default_content = 0x7f0c00eb;
		public static final int umeng_socialize_login = 0x7f0c00ec;
		public static final int umeng_socialize_login_qq = 0x7f0c00ed;
		public static final int umeng_socialize_msg_hor = 0x7f0c00ee;
		public static final int umeng_socialize_msg_min = 0x7f0c00ef;
		public static final int umeng_socialize_msg_sec = 0x7f0c00f0;
		public static final int umeng_socialize_near_At = 0x7f0c00f1;
		public static final int umeng_socialize_network_break_alert = 0x7f0c00f2;
		public static final int umeng_socialize_send = 0x7f0c00f3;
		public static final int umeng_socialize_send_btn_str = 0x7f0c00f4;
		public static final int umeng_socialize_share = 0x7f0c00f5;
		public static final int umeng_socialize_share_content = 0x7f0c00f6;
		public static final int umeng_socialize_text_add_custom_platform = 0x7f0c00f7;
		public static final int umeng_socialize_text_authorize = 0x7f0c00f8;
		public static final int umeng_socialize_text_choose_account = 0x7f0c00f9;
		public static final int umeng_socialize_text_comment_hint = 0x7f0c00fa;
		public static final int umeng_socialize_text_douban_key = 0x7f0c00fb;
		public static final int umeng_socialize_text_friend_list = 0x7f0c00fc;
		public static final int umeng_socialize_text_laiwang_dynamic_key = 0x7f0c00fd;
		public static final int umeng_socialize_text_laiwang_key = 0x7f0c00fe;
		public static final int umeng_socialize_text_loading_message = 0x7f0c00ff;
		public static final int umeng_socialize_text_login_fail = 0x7f0c0100;
		public static final int umeng_socialize_text_qq_key = 0x7f0c0101;
		public static final int umeng_socialize_text_qq_zone_key = 0x7f0c0102;
		public static final int umeng_socialize_text_renren_key = 0x7f0c0103;
		public static final int umeng_socialize_text_sina_key = 0x7f0c0104;
		public static final int umeng_socialize_text_tencent_key = 0x7f0c0105;
		public static final int umeng_socialize_text_tencent_no_connection = 0x7f0c0106;
		public static final int umeng_socialize_text_tencent_no_install = 0x7f0c0107;
		public static final int umeng_socialize_text_tencent_oauth_login_fail = 0x7f0c0108;
		public static final int umeng_socialize_text_tencent_version_no_match = 0x7f0c0109;
		public static final int umeng_socialize_text_ucenter = 0x7f0c010a;
		public static final int umeng_socialize_text_unauthorize = 0x7f0c010b;
		public static final int umeng_socialize_text_visitor = 0x7f0c010c;
		public static final int umeng_socialize_text_waitting = 0x7f0c010d;
		public static final int umeng_socialize_text_waitting_message = 0x7f0c010e;
		public static final int umeng_socialize_text_waitting_qq = 0x7f0c010f;
		public static final int umeng_socialize_text_waitting_qzone = 0x7f0c0110;
		public static final int umeng_socialize_text_waitting_redirect = 0x7f0c0111;
		public static final int umeng_socialize_text_waitting_share = 0x7f0c0112;
		public static final int umeng_socialize_text_waitting_weixin = 0x7f0c0113;
		public static final int umeng_socialize_text_waitting_weixin_circle = 0x7f0c0114;
		public static final int umeng_socialize_text_waitting_yixin = 0x7f0c0115;
		public static final int umeng_socialize_text_waitting_yixin_circle = 0x7f0c0116;
		public static final int umeng_socialize_text_weixin_circle_key = 0x7f0c0117;
		public static final int umeng_socialize_text_weixin_key = 0x7f0c0118;
		public static final int umeng_socialize_tip_blacklist = 0x7f0c0119;
		public static final int umeng_socialize_tip_loginfailed = 0x7f0c011a;
		public static final int umeng_socialize_ucenter_login_title_guide = 0x7f0c011b;
		public static final int umeng_socialize_ucenter_login_title_platform = 0x7f0c011c;
		public static final int unit_money = 0x7f0c011e;
		public static final int updatedes = 0x7f0c0120;
		public static final int updatehold = 0x7f0c0121;
		public static final int updatenow = 0x7f0c0122;
		public static final int user_avatar_edit = 0x7f0c0123;
		public static final int user_center = 0x7f0c0124;
		public static final int user_edit = 0x7f0c0125;
		public static final int usericonchange = 0x7f0c0126;
		public static final int website = 0x7f0c0127;
		public static final int wechat_notice = 0x7f0c0128;
		public static final int weight = 0x7f0c0129;
		public static final int weight_title = 0x7f0c012a;
		public static final int weighterror = 0x7f0c012b;
		public static final int weixin = 0x7f0c012c;
	}

	public static final class raw {
		public static final int def_music = 0x7f070000;
		public static final int shake_sound = 0x7f070001;
		public static final int test = 0x7f070002;
	}

	public static final class menu {
		public static final int main = 0x7f0e0000;
	}
public static final class layout {
        public static final int search_deviceitem_listview=0x7f040095;
		public static final int activity_buy_device=0x7f040003;
		public static final int activity_main=0x7f040008;
		public static final int activity_weixinlogin=0x7f04000e;
		public static final int aboutus_layout_gym=0x7f040001;
		public static final int buy_device_item_gym=0x7f040015;
		public static final int buy_device_product=0x7f040016;
		public static final int buy_device_productdetail=0x7f040018;
		public static final int connecthelp_layout_gym=0x7f040025;
		public static final int disclaimer_dialog_gym=0x7f040033;
		public static final int home_2_layout_gym=0x7f04003f;
		public static final int home_ad_gym=0x7f040040;
		public static final int useredit_dialog_guanwang=0x7f0400dd;
		public static final int useredit_exit_dialog_gym=0x7f0400de;
		public static final int usereditorchoose_dialog_gym=0x7f0400df;
		public static final int userheaderchange_dialog_gym=0x7f0400e0;
		public static final int userheaderchange_dialog_layout=0x7f0400e1;
		public static final int item_listview=0x7f040054;
		public static final int map_mode_activity=0x7f04006a;
		public static final int riding_activity=0x7f04007e;
		public static final int manage_devices=0x7f040067;
		public static final int music_fragment=0x7f04006e;
		public static final int jump_activity=0x7f040056;
		public static final int jump_activity_guanwang=0x7f040057;
		public static final int challenge_activity=0x7f040019;
		public static final int dumbbell_ativity=0x7f040035;
		public static final int dumbbell_data_layout_two=0x7f040037;
		public static final int dumbbell_user_layout=0x7f040038;
		public static final int guide_item=0x7f04003c;
		public static final int guide_page_layout=0x7f04003d;
		public static final int scene_select_dialog_layout=0x7f040094;
		public static final int useradd2_layout=0x7f0400db;
		public static final int useradd2_change_layout=0x7f0400da;
		public static final int home_fragment_layout_gym=0x7f040041;
		public static final int home_size_a_layout=0x7f04004a;
		public static final int home_size_b_layout=0x7f04004c;
		public static final int home_size_c_layout=0x7f04004e;
		public static final int home_size_d_layout=0x7f040050;
		public static final int running_data_layout=0x7f04008f;
		public static final int runing_layout_item=0x7f04008a;
		public static final int runing_user_layout=0x7f04008c;
		public static final int runing_zidingyi_item=0x7f04008e;
		public static final int running_mode_layout=0x7f040093;
		public static final int training_data_layout=0x7f0400a7;
		public static final int training_plan_item=0x7f0400ae;
		public static final int riding_user_layout=0x7f040087;
		public static final int riding_speed_layout=0x7f040085;
		public static final int riding_data_layout=0x7f040081;
		public static final int riding_btn_item_layout=0x7f040080;
		public static final int jump_user_layout_guanwang=0x7f04005a;
		public static final int jump_user_layout=0x7f040059;
		public static final int jump_data_layout=0x7f040058;
		public static final int challenge_layout=0x7f04001d;
		public static final int challenge_top_layout=0x7f040021;
		public static final int challenge_top_item=0x7f040020;
		public static final int challenge_time_layout=0x7f04001f;
		public static final int challenge_chart_layout=0x7f04001b;
		public static final int useradd2_layout_guanwang=0x7f0400dc;
		public static final int logo_layout_gym=0x7f040064;
		public static final int feedback_layout_gym=0x7f04003a;
		public static final int datacenter_layout_layout=0x7f040029;
		public static final int datacenter_total_layout=0x7f04002c;
		public static final int route_item=0x7f040089;
		public static final int datacenter_sport_layout=0x7f04002b;
		public static final int datacenter_user_layout=0x7f04002d;
		public static final int deviceinfo_item_gym=0x7f040032;
		public static final int musicinfo_item_gym=0x7f04006f;
		public static final int device_view_item=0x7f040030;
		public static final int help_gym=0x7f04003e;
		public static final int outhelp_fragment_a=0x7f040071;
		public static final int outhelp_fragment_b=0x7f040073;
		public static final int update_dialog_gym=0x7f0400d3;
		public static final int testserver_activity=0x7f0400a0;
		public static final int notice_item_gym=0x7f040070;
		public static final int testresult_activity=0x7f04009f;
		public static final int cpconnect_main=0x7f040026;
		public static final int trainervideo_fragment=0x7f0400a5;
		public static final int video_userinfo_layout=0x7f0400e2;
		public static final int videoview=0x7f0400ea;
		public static final int trainermessagefragment=0x7f0400a4;
		public static final int user_center_layout_guanwang=0x7f0400d6;
		public static final int trainervideodapter_gym=0x7f0400a6;
		public static final int trainermessageadapter_gym=0x7f0400a2;
		public static final int setting_layout_gym=0x7f040097;
		public static final int setting_item_layout=0x7f040096;
		public static final int download_dialog_gym=0x7f040034;
		public static final int item_musiclist=0x7f040055;
		public static final int layout_lancher=0x7f04005b;
		public static final int result_activity=0x7f040078;
		public static final int result_similarity_layout=0x7f04007c;
		public static final int result_grade_layout=0x7f04007a;
		public static final int user_edit_layout=0x7f0400d7;
		public static final int login_add_layout=0x7f04005e;
		public static final int login_center_layout=0x7f040061;
		public static final int user_center_layout=0x7f0400d5;
		public static final int login_center_item_view_layout=0x7f04005f;
		public static final int user_center_item_view_layout=0x7f0400d4;
		public static final int shakeweight_layout=0x7f04009a;
		public static final int shake_umeng_socialize_scrshot_snapshot=0x7f040098;
		public static final int shake_umeng_socialize_share_dlg=0x7f040099;
		public static final int shakeweight_video_item=0x7f04009c;
		public static final int create_user_notice_dialog_layout=0x7f040027;
		public static final int training_layout=0x7f0400ab;
		public static final int training_detail_layout=0x7f0400a9;
		public static final int training_mode_layout=0x7f0400ac;
		public static final int dumbbell_data_layout=0x7f040036;
		public static final int videochallenge_data_layout=0x7f0400e7;
		public static final int videochallenge_data1_layout=0x7f0400e6;
		public static final int videochallenge_top_layout=0x7f0400e9;
		public static final int chooseroute=0x7f040024;
		public static final int videochallenge_activity=0x7f0400e4;
		public static final int umeng_bak_at_list=0x7f0400b0;
		public static final int umeng_bak_at_list_item=0x7f0400b1;
		public static final int umeng_bak_platform_item_simple=0x7f0400b2;
		public static final int umeng_bak_platform_selector_dialog=0x7f0400b3;
		public static final int umeng_socialize_actionbar=0x7f0400b4;
		public static final int umeng_socialize_at_item=0x7f0400b5;
		public static final int umeng_socialize_at_overlay=0x7f0400b6;
		public static final int umeng_socialize_at_view=0x7f0400b7;
		public static final int umeng_socialize_base_alert_dialog=0x7f0400b8;
		public static final int umeng_socialize_base_alert_dialog_button=0x7f0400b9;
		public static final int umeng_socialize_bind_select_dialog=0x7f0400ba;
		public static final int umeng_socialize_comment_content=0x7f0400bb;
		public static final int umeng_socialize_comment_detail=0x7f0400bc;
		public static final int umeng_socialize_comment_detail_nomap=0x7f0400bd;
		public static final int umeng_socialize_comment_item=0x7f0400be;
		public static final int umeng_socialize_comment_more=0x7f0400bf;
		public static final int umeng_socialize_comment_view=0x7f0400c0;
		public static final int umeng_socialize_composer_header=0x7f0400c1;
		public static final int umeng_socialize_facebook_login_activity_layout=0x7f0400c2;
		public static final int umeng_socialize_failed_load_page=0x7f0400c3;
		public static final int umeng_socialize_full_alert_dialog=0x7f0400c4;
		public static final int umeng_socialize_full_alert_dialog_item=0x7f0400c5;
		public static final int umeng_socialize_full_curtain=0x7f0400c6;
		public static final int umeng_socialize_oauth_dialog=0x7f0400c7;
		public static final int umeng_socialize_post_comment=0x7f0400c8;
		public static final int umeng_socialize_post_comment_platform=0x7f0400c9;
		public static final int umeng_socialize_post_share=0x7f0400ca;
		public static final int umeng_socialize_pull_to_refresh_header=0x7f0400cb;
		public static final int umeng_socialize_shareboard_item=0x7f0400cc;
		public static final int umeng_socialize_simple_spinner_item=0x7f0400cd;
		public static final int umeng_socialize_titile_bar=0x7f0400ce;
		public static final int umeng_socialize_titile_bar_comment=0x7f0400cf;
		public static final int umeng_socialize_ucenter=0x7f0400d0;
		public static final int umeng_socialize_ucenter_platform_item=0x7f0400d1;
		public static final int umeng_test_ucenter=0x7f0400d2;
        public static final int riding_pause_dialog_layout = 0x7f040084;
        public static final int riding_exit_dialog_layout = 0x7f040083;
        public static final int riding_dialog_layout = 0x7f040082;
}
public static final class id {
        public static final int deviceInfo_tv=0x7f0b017f;
        public static final int deviceInfo_image=0x7f0b0273;
		public static final int FILL=0x7f0b0006;
		public static final int STROKE=0x7f0b0007;
		public static final int fill=0x7f0b0001;
		public static final int circle=0x7f0b0003;
		public static final int rectangle=0x7f0b0004;
		public static final int User_text=0x7f0b035f;
		public static final int User_day=0x7f0b0360;
		public static final int devicename_tv=0x7f0b0139;
		public static final int dd=0x7f0b038e;
		public static final int player_vv=0x7f0b038f;
		public static final int qr_iv=0x7f0b0361;
		public static final int edit_user_avatar_iv=0x7f0b0363;
		public static final int edit_text=0x7f0b0364;
		public static final int height=0x7f0b0373;
		public static final int height_iv1=0x7f0b0127;
		public static final int moudle_1_rl=0x7f0b0126;
		public static final int height_tv2=0x7f0b0128;
		public static final int height_tv=0x7f0b0129;
		public static final int moudle_2_rl=0x7f0b012a;
		public static final int moudle_3_rl=0x7f0b02d1;
		public static final int arrow_img=0x7f0b02d3;
		public static final int coverimg=0x7f0b02cc;
		public static final int layout=0x7f0b02ce;
		public static final int explain_tv=0x7f0b02bb;
		public static final int done_iv=0x7f0b02d2;
		public static final int grid=0x7f0b02c3;
		public static final int cancelBtn=0x7f0b027b;
		public static final int iman=0x7f0b029f;
		public static final int done_tv=0x7f0b0094;
		public static final int bubble_2=0x7f0b0091;
		public static final int right_arrow_img=0x7f0b02a6;
		public static final int left_arrow_img=0x7f0b02a5;
		public static final int curtime_tv=0x7f0b0387;
		public static final int nick_tv=0x7f0b0385;
		public static final int game_shadow=0x7f0b016c;
		public static final int change_rl=0x7f0b016d;
		public static final int day_tv=0x7f0b0171;
		public static final int point_tv=0x7f0b0170;
		public static final int rate_tv=0x7f0b0267;
		public static final int plan_tv=0x7f0b016e;
		public static final int bubble_1=0x7f0b02a7;
		public static final int bubble_5=0x7f0b02b6;
		public static final int bubble_3=0x7f0b02af;
		public static final int bubble_1_rl=0x7f0b02a9;
		public static final int bubble_4=0x7f0b0095;
		public static final int bubble_5_rl=0x7f0b02b8;
		public static final int bubble_3_rl=0x7f0b02b1;
		public static final int bubble_2_rl=0x7f0b0093;
		public static final int bubble_4_rl=0x7f0b0096;
		public static final int bottom_btn=0x7f0b0269;
		public static final int iv_right2=0x7f0b01c9;
		public static final int right_btn=0x7f0b026b;
		public static final int info_tv=0x7f0b0108;
		public static final int lest=0x7f0b0272;
		public static final int progress_bar_parent=0x7f0b0323;
		public static final int header=0x7f0b0317;
		public static final int home_news_vf=0x7f0b0033;
		public static final int bg_ll=0x7f0b00b8;
		public static final int logo_iv=0x7f0b009c;
		public static final int player_cpvv=0x7f0b00b6;
		public static final int defaultbg_iv=0x7f0b00b7;
		public static final int nickname_tv=0x7f0b018b;
		public static final int bg_rl=0x7f0b0189;
		public static final int data_title_ll=0x7f0b010f;
		public static final int calorie_iv=0x7f0b0028;
		public static final int distance_tv=0x7f0b0038;
		public static final int name_tv=0x7f0b0037;
		public static final int data_ll=0x7f0b00bb;
		public static final int listView=0x7f0b02f7;
		public static final int round_rl=0x7f0b00b5;
		public static final int calorie_cpb=0x7f0b0142;
		public static final int run_text=0x7f0b0082;
		public static final int run_kaluli=0x7f0b0253;
		public static final int record_rl=0x7f0b0012;
		public static final int add_tv=0x7f0b018a;
		public static final int run_juli=0x7f0b0251;
		public static final int record=0x7f0b0013;
		public static final int changeuser_fl=0x7f0b0123;
		public static final int changeuser_ll=0x7f0b0183;
		public static final int bike_ll=0x7f0b00cc;
		public static final int rongqi=0x7f0b0161;
		public static final int count_ll=0x7f0b002a;
		public static final int index_h_gallery_layout=0x7f0b0163;
		public static final int loading_iv=0x7f0b018e;
		public static final int fram_jishi=0x7f0b026e;
		public static final int runing_image_6=0x7f0b0258;
		public static final int runing_image_5=0x7f0b0256;
		public static final int runing_image_4=0x7f0b0254;
		public static final int runing_image_3=0x7f0b0252;
		public static final int runing_image_2=0x7f0b0250;
		public static final int runing_image_1=0x7f0b024e;
		public static final int game=0x7f0b017c;
		public static final int run_shoudong=0x7f0b024d;
		public static final int run_shijian=0x7f0b024f;
		public static final int run_chengxu=0x7f0b0255;
		public static final int run_changjing=0x7f0b0257;
		public static final int action_settings=0x7f0b0390;
		public static final int iv_right1=0x7f0b01c3;
		public static final int cancel_fl=0x7f0b035c;
		public static final int left_btn=0x7f0b026a;
		public static final int distance_1=0x7f0b0264;
		public static final int rate_ll=0x7f0b00db;
		public static final int result_tv=0x7f0b0288;
		public static final int avatar_iv=0x7f0b0124;
		public static final int connectbg_rl=0x7f0b0232;
		public static final int gender_tv=0x7f0b0284;
		public static final int body_info=0x7f0b0285;
		public static final int avatar=0x7f0b0283;
		public static final int devices_ll=0x7f0b0198;
		public static final int devices_rv=0x7f0b0196;
		public static final int devices_lv=0x7f0b0197;
		public static final int device_address_tv=0x7f0b0131;
		public static final int device_vname_tv=0x7f0b0130;
		public static final int device_name_tv=0x7f0b012f;
		public static final int device_version_tv=0x7f0b0132;
		public static final int device_bind_fl=0x7f0b0133;
		public static final int device_bind_tv=0x7f0b0134;
		public static final int device_upgrade_fl=0x7f0b0135;
		public static final int devicenumber_tv=0x7f0b0138;
		public static final int macaddress_tv=0x7f0b013a;
		public static final int progress=0x7f0b013d;
		public static final int download_tv=0x7f0b013e;
		public static final int not_notice_tv=0x7f0b013b;
		public static final int close_tv=0x7f0b013c;
		public static final int calorie_ll=0x7f0b00d1;
		public static final int ll_map=0x7f0b01bd;
		public static final int notice_tv=0x7f0b0208;
		public static final int musicname_tv=0x7f0b0207;
		public static final int caloriemax_tv=0x7f0b00d2;
		public static final int hr_tv=0x7f0b00dc;
		public static final int hr_iv=0x7f0b00dd;
		public static final int distancemax_tv=0x7f0b00e2;
		public static final int distance_iv=0x7f0b00e1;
		public static final int hrmax_tv=0x7f0b00de;
		public static final int hrbg5_iv=0x7f0b0230;
		public static final int hrbg4_iv=0x7f0b022f;
		public static final int hrbg3_iv=0x7f0b022e;
		public static final int hrbg2_iv=0x7f0b022d;
		public static final int hrbg1_iv=0x7f0b022c;
		public static final int icon_iv=0x7f0b022b;
		public static final int des_tv=0x7f0b00e4;
		public static final int chart_gc=0x7f0b00ba;
		public static final int pic01_iv=0x7f0b0106;
		public static final int pic02_iv=0x7f0b0107;
		public static final int map_rv=0x7f0b0104;
		public static final int info=0x7f0b000e;
		public static final int create_btn=0x7f0b010d;
		public static final int btn_gv=0x7f0b013f;
		public static final int data_shake_weight_ll=0x7f0b0118;
		public static final int data_jump_ll=0x7f0b0114;
		public static final int data_bike_ll=0x7f0b0116;
		public static final int data_running_machine_ll=0x7f0b011a;
		public static final int data_bottom_ll=0x7f0b0112;
		public static final int jump_rb=0x7f0b0115;
		public static final int ride_rb=0x7f0b0117;
		public static final int run_rb=0x7f0b011b;
		public static final int listview=0x7f0b010a;
		public static final int buydevice_name_tv=0x7f0b0099;
		public static final int deviceinfo_rl=0x7f0b0098;
		public static final int buydevice_product_rl=0x7f0b009a;
		public static final int logo_tv=0x7f0b0030;
		public static final int layout1=0x7f0b009b;
		public static final int buydevice_product_img=0x7f0b009d;
		public static final int buydevice_product_name=0x7f0b009e;
		public static final int buydevice_product_ll=0x7f0b009f;
		public static final int buydevice_product_unit=0x7f0b00a0;
		public static final int buydevice_product_pricenow=0x7f0b00a1;
		public static final int buydevice_product_pricebefore=0x7f0b00a4;
		public static final int buydevice_product_buynow=0x7f0b00a5;
		public static final int buyDevice_retrieve_relativeLayout=0x7f0b00a6;
		public static final int buydevice_productdetail_titile=0x7f0b00a7;
		public static final int buy_device_productdetail_relativelayout=0x7f0b00aa;
		public static final int buy_device_productdetail_img01=0x7f0b00a9;
		public static final int buy_device_productdetail_Info=0x7f0b00ab;
		public static final int buy_device_productdetail_unit=0x7f0b00ac;
		public static final int buy_device_productdetail_pricenow=0x7f0b00ad;
		public static final int buy_device_productdetail_pricebefore=0x7f0b00b0;
		public static final int buy_device_productdetail_tip=0x7f0b00b1;
		public static final int buy_device_productdetail_code2D=0x7f0b00b2;
		public static final int buy_device_productdetail_img02=0x7f0b00b3;
		public static final int buy_device_productdetail_img03=0x7f0b00b4;
		public static final int logo2_iv=0x7f0b00a8;
		public static final int buy_device_gradView=0x7f0b002e;
		public static final int buyDevice_listView=0x7f0b002d;
		public static final int dumbbell_update_tv=0x7f0b01ba;
		public static final int jumprope_name=0x7f0b0199;
		public static final int jumprope_tv=0x7f0b019a;
		public static final int jumprope_bind=0x7f0b019d;
		public static final int dumbbell_update=0x7f0b01b9;
		public static final int dumbbell_fl=0x7f0b01b7;
		public static final int jumprope_update=0x7f0b019e;
		public static final int jumprope_fl=0x7f0b019c;
		public static final int dumbbell_bind=0x7f0b01b8;
		public static final int guide_is=0x7f0b015f;
		public static final int ad = 0x7f0b017e;
		public static final int ad_ll= 0x7f0b017d;
		public static final int age=0x7f0b0369;
		public static final int age_tv=0x7f0b0010;
		public static final int all_calorie_tv=0x7f0b0121;
		public static final int all_time_tv=0x7f0b0122;
		public static final int base_layout=0x7f0b0184;
		public static final int calorie_img=0x7f0b0265;
		public static final int calorie_tv=0x7f0b001b;
		public static final int caloriemin_tv=0x7f0b00d3;
		public static final int cannel_fl=0x7f0b0366;
		public static final int cannel_tv=0x7f0b0367;
		public static final int challenge1_rfl=0x7f0b00e7;
		public static final int challenge2_rfl=0x7f0b00ea;
		public static final int challenge3_rfl=0x7f0b00ed;
		public static final int chart=0x7f0b0140;
		public static final int chart1_gc=0x7f0b00e5;
		public static final int chart2_gc=0x7f0b00e6;
		public static final int chart_lc=0x7f0b0111;
		public static final int checkupdate_btn=0x7f0b0289;
		public static final int com_facebook_login_activity_progress_bar=0x7f0b0318;
		public static final int content1_cb=0x7f0b014b;
		public static final int content1_fl=0x7f0b014a;
		public static final int content2_cb=0x7f0b014d;
		public static final int content2_fl=0x7f0b014c;
		public static final int content3_cb=0x7f0b014f;
		public static final int content3_fl=0x7f0b014e;
		public static final int content4_cb=0x7f0b0151;
		public static final int content4_fl=0x7f0b0150;
		public static final int content5_cb=0x7f0b0153;
		public static final int content5_fl=0x7f0b0152;
		public static final int content6_cb=0x7f0b0155;
		public static final int content6_fl=0x7f0b0154;
		public static final int contentBtnLayout=0x7f0b027a;
		public static final int contentEdit=0x7f0b0282;
		public static final int contentLayout=0x7f0b0279;
		public static final int damp1_tv=0x7f0b02a3;
		public static final int damp2_tv=0x7f0b02a4;
		public static final int damp_iv=0x7f0b00d8;
		public static final int damp_tv=0x7f0b0229;
		public static final int diff01_iv=0x7f0b0243;
		public static final int diff02_iv=0x7f0b0244;
		public static final int diff03_iv=0x7f0b0245;
		public static final int diff04_iv=0x7f0b0246;
		public static final int diff05_iv=0x7f0b0247;
		public static final int distance_img=0x7f0b0263;
		public static final int distance_ll=0x7f0b00e0;
		public static final int distance_pb=0x7f0b0231;
		public static final int distancemin_tv=0x7f0b00e3;
		public static final int drag_ll=0x7f0b00d4;
		public static final int dumbbell_name=0x7f0b01b4;
		public static final int dumbbell_tv=0x7f0b01b5;
		public static final int edit_age_et=0x7f0b036b;
		public static final int edit_age_fl=0x7f0b036a;
		public static final int edit_hegith_et=0x7f0b0375;
		public static final int edit_name_et=0x7f0b0368;
		public static final int edit_weight_et=0x7f0b036e;
		public static final int feedbacksend_fl=0x7f0b0156;
		public static final int fl_map=0x7f0b01bc;
		public static final int grade_cpb=0x7f0b0222;
		public static final int half_textview=0x7f0b0278;
		public static final int height_iv2=0x7f0b016f;
		public static final int home_btm_notify=0x7f0b0032;
		public static final int hot01_iv=0x7f0b0248;
		public static final int hot02_iv=0x7f0b0249;
		public static final int hot03_iv=0x7f0b024a;
		public static final int hot04_iv=0x7f0b024b;
		public static final int hot05_iv=0x7f0b024c;
		public static final int hrmin_tv=0x7f0b00df;
		public static final int icon1_iv=0x7f0b00e8;
		public static final int icon2_iv=0x7f0b00eb;
		public static final int icon3_iv=0x7f0b00ee;
		public static final int include_data=0x7f0b01cf;
		public static final int listv_music=0x7f0b0205;
		public static final int map1=0x7f0b01bb;
		public static final int maproute_iv=0x7f0b0241;
		public static final int min1_tv=0x7f0b00f0;
		public static final int min2_tv=0x7f0b00f1;
		public static final int minus_btn=0x7f0b022a;
		public static final int music_cb=0x7f0b0182;
		public static final int music_null_text=0x7f0b0206;
		public static final int music_text=0x7f0b0204;
		public static final int numpepole_tv=0x7f0b0242;
		public static final int platform_btn1=0x7f0b027c;
		public static final int platform_btn2=0x7f0b027d;
		public static final int platform_btn3=0x7f0b027e;
		public static final int platform_btn4=0x7f0b027f;
		public static final int platform_btn5=0x7f0b0280;
		public static final int plus_btn=0x7f0b0228;
		public static final int pull_to_refresh_image=0x7f0b033c;
		public static final int pull_to_refresh_progress=0x7f0b033b;
		public static final int pull_to_refresh_text=0x7f0b033d;
		public static final int pull_to_refresh_updated_at=0x7f0b033e;
		public static final int rate_img=0x7f0b0266;
		public static final int route_ll=0x7f0b023f;
		public static final int routename_tv=0x7f0b0240;
        public static final int exit_btn = 0x7f0b0238;
        public static final int exit_iv = 0x7f0b010b;
        public static final int exittext_tv = 0x7f0b010c;
        public static final int pause_iv = 0x7f0b0239;
        public static final int pause_tv = 0x7f0b023a;
        public static final int back_btn = 0x7f0b010e;
        public static final int buydevice_btn = 0x7f0b0236;
        public static final int look_btn = 0x7f0b0237;
}
public static final class dimen {
        public static final int data_chart_width=0x7f080038;
        public static final int data_chart_unit=0x7f080037;
        public static final int data_chart_lnspace=0x7f080036;
        public static final int data_chart_height=0x7f080035;
        public static final int data_chart_3=0x7f080034;
        public static final int data_chart_2=0x7f080033;
        public static final int data_chart_1=0x7f080032;
        public static final int data_chart_0=0x7f080031;
        public static final int aboutus_content_item_ll_marginleft = 2131230723;
        public static final int aboutus_content_ll_marginleft = 2131230724;
        public static final int aboutus_content_ll_margintop = 2131230725;
        public static final int aboutus_content_ll_padding = 2131230726;
        public static final int aboutus_content_tvsize = 2131230727;
        public static final int aboutus_logo_iv_width = 2131230728;
        public static final int aboutus_title_margintop = 2131230729;
        public static final int aboutus_title_tvsize = 2131230730;
        public static final int aboutus_titledes_tvsize = 2131230731;
        public static final int aboutus_version_tv_marginright = 2131230732;
        public static final int aboutus_version_tv_margintop = 2131230733;
        public static final int aboutus_version_tv_padding = 2131230734;
        public static final int activity_horizontal_margin = 2131230735;
        public static final int activity_vertical_margin = 2131230736;
        public static final int alphabet_size = 2131233168;
        public static final int basedialog_ll_paddingbottom = 2131230737;
        public static final int basedialog_ll_paddingleft = 2131230738;
        public static final int basedialog_ll_paddingtop = 2131230739;
        public static final int buydevice_content_device_iv_height = 2131230740;
        public static final int buydevice_content_device_iv_margin = 2131230741;
        public static final int buydevice_content_device_iv_width = 2131230742;
        public static final int buydevice_content_ll_marginleft = 2131230743;
        public static final int buydevice_content_ll_margintop = 2131230744;
        public static final int buydevice_content_ll_padding = 2131230745;
        public static final int buydevice_device_tv_margintop = 2131230746;
        public static final int buydevice_device_tv_tvsize = 2131230747;
        public static final int buydevice_tcode_iv_width = 2131230748;
        public static final int buydevice_tcode_ll_marginleft = 2131230749;
        public static final int buydevice_title_tv_margintop = 2131230750;
        public static final int buydevice_title_tvsize = 2131230751;
        public static final int buydevides_content_hsv_marginleft = 2131230752;
        public static final int buydevides_item_iv_width = 2131230753;
        public static final int buydevides_item_rl_marginleft = 2131230754;
        public static final int buydevides_item_tv_padding = 2131230755;
        public static final int buydevides_title_tv_margintop = 2131230756;
        public static final int buydevides_title_tvsize = 2131230757;
        public static final int buydevides_titledes_tvsize = 2131230758;
        public static final int connecthelp_content_ll_marginleft = 2131230759;
        public static final int connecthelp_content_ll_margintop = 2131230760;
        public static final int connecthelp_content_ll_padding = 2131230761;
        public static final int connecthelp_content_tvsize = 2131230762;
        public static final int connecthelp_title_tv_margintop = 2131230763;
        public static final int connecthelp_title_tvsize = 2131230764;
        public static final int connecthelp_titledes_tvsize = 2131230765;
        public static final int data_avatar_focus_size = 2131230766;
        public static final int data_avatar_margin_top = 2131230767;
        public static final int data_avatar_size = 2131230768;
        public static final int data_left_width = 2131230777;
        public static final int data_px482 = 2131230778;
        public static final int data_px515 = 2131230779;
        public static final int data_right_view_width = 2131230780;
        public static final int data_sex_size = 2131230781;
        public static final int datacenter_content_fl_margintop = 2131230782;
        public static final int datacenter_content_ll_marginleft = 2131230783;
        public static final int datacenter_content_ll_margintop = 2131230784;
        public static final int datacenter_content_rg_marginleft = 2131230785;
        public static final int datacenter_content_rg_margintop = 2131230786;
        public static final int datacenter_content_rl_marginleft = 2131230787;
        public static final int datacenter_content_tv_padding = 2131230788;
        public static final int datacenter_content_tvsize = 2131230789;
        public static final int datacenter_content_v_height = 2131230790;
        public static final int datacenter_contentback_tvsize = 2131230791;
        public static final int datacenter_include_height_tv_marginbottom = 2131230792;
        public static final int datacenter_include_iv_margin = 2131230793;
        public static final int datacenter_include_iv_width = 2131230794;
        public static final int datacenter_include_ll_height = 2131230795;
        public static final int datacenter_include_ll_width = 2131230796;
        public static final int datacenter_include_sex_tv_margintop = 2131230797;
        public static final int datacenter_includebody_iv_height = 2131230798;
        public static final int datacenter_includebody_iv_width = 2131230799;
        public static final int datacenter_saoyisao = 2131230800;
        public static final int datacenter_title_marginleft = 2131230801;
        public static final int datacenter_title_margintop = 2131230802;
        public static final int datacenter_title_tvsize = 2131230803;
        public static final int deviceerror_tv_marginbottom = 2131230804;
        public static final int deviceitem_ll_marginbottom = 2131230805;
        public static final int deviceitem_tv_margin = 2131230806;
        public static final int devicelist_ll_paddingleft = 2131230807;
        public static final int devicelist_ll_paddingtop = 2131230808;
        public static final int devicelist_ll_width = 2131230809;
        public static final int devicelist_lv_margintop = 2131230810;
        public static final int devicelist_tv_paddingleft = 2131230811;
        public static final int dimen1 = 2131230812;
        public static final int dimen10 = 2131230813;
        public static final int dimen100 = 2131230814;
        public static final int dimen1000 = 2131230815;
        public static final int dimen1001 = 2131230816;
        public static final int dimen1002 = 2131230817;
        public static final int dimen1003 = 2131230818;
        public static final int dimen1004 = 2131230819;
        public static final int dimen1005 = 2131230820;
        public static final int dimen1006 = 2131230821;
        public static final int dimen1007 = 2131230822;
        public static final int dimen1008 = 2131230823;
        public static final int dimen1009 = 2131230824;
        public static final int dimen101 = 2131230825;
        public static final int dimen1010 = 2131230826;
        public static final int dimen1011 = 2131230827;
        public static final int dimen1012 = 2131230828;
        public static final int dimen1013 = 2131230829;
        public static final int dimen1014 = 2131230830;
        public static final int dimen1015 = 2131230831;
        public static final int dimen1016 = 2131230832;
        public static final int dimen1017 = 2131230833;
        public static final int dimen1018 = 2131230834;
        public static final int dimen1019 = 2131230835;
        public static final int dimen102 = 2131230836;
        public static final int dimen1020 = 2131230837;
        public static final int dimen1021 = 2131230838;
        public static final int dimen1022 = 2131230839;
        public static final int dimen1023 = 2131230840;
        public static final int dimen1024 = 2131230841;
        public static final int dimen1025 = 2131230842;
        public static final int dimen1026 = 2131230843;
        public static final int dimen1027 = 2131230844;
        public static final int dimen1028 = 2131230845;
        public static final int dimen1029 = 2131230846;
        public static final int dimen103 = 2131230847;
        public static final int dimen1030 = 2131230848;
        public static final int dimen1031 = 2131230849;
        public static final int dimen1032 = 2131230850;
        public static final int dimen1033 = 2131230851;
        public static final int dimen1034 = 2131230852;
        public static final int dimen1035 = 2131230853;
        public static final int dimen1036 = 2131230854;
        public static final int dimen1037 = 2131230855;
        public static final int dimen1038 = 2131230856;
        public static final int dimen1039 = 2131230857;
        public static final int dimen104 = 2131230858;
        public static final int dimen1040 = 2131230859;
        public static final int dimen1041 = 2131230860;
        public static final int dimen1042 = 2131230861;
        public static final int dimen1043 = 2131230862;
        public static final int dimen1044 = 2131230863;
        public static final int dimen1045 = 2131230864;
        public static final int dimen1046 = 2131230865;
        public static final int dimen1047 = 2131230866;
        public static final int dimen1048 = 2131230867;
        public static final int dimen1049 = 2131230868;
        public static final int dimen105 = 2131230869;
        public static final int dimen1050 = 2131230870;
        public static final int dimen1051 = 2131230871;
        public static final int dimen1052 = 2131230872;
        public static final int dimen1053 = 2131230873;
        public static final int dimen1054 = 2131230874;
        public static final int dimen1055 = 2131230875;
        public static final int dimen1056 = 2131230876;
        public static final int dimen1057 = 2131230877;
        public static final int dimen1058 = 2131230878;
        public static final int dimen1059 = 2131230879;
        public static final int dimen106 = 2131230880;
        public static final int dimen1060 = 2131230881;
        public static final int dimen1061 = 2131230882;
        public static final int dimen1062 = 2131230883;
        public static final int dimen1063 = 2131230884;
        public static final int dimen1064 = 2131230885;
        public static final int dimen1065 = 2131230886;
        public static final int dimen1066 = 2131230887;
        public static final int dimen1067 = 2131230888;
        public static final int dimen1068 = 2131230889;
        public static final int dimen1069 = 2131230890;
        public static final int dimen107 = 2131230891;
        public static final int dimen1070 = 2131230892;
        public static final int dimen1071 = 2131230893;
        public static final int dimen1072 = 2131230894;
        public static final int dimen1073 = 2131230895;
        public static final int dimen1074 = 2131230896;
        public static final int dimen1075 = 2131230897;
        public static final int dimen1076 = 2131230898;
        public static final int dimen1077 = 2131230899;
        public static final int dimen1078 = 2131230900;
        public static final int dimen1079 = 2131230901;
        public static final int dimen108 = 2131230902;
        public static final int dimen1080 = 2131230903;
        public static final int dimen1081 = 2131230904;
        public static final int dimen1082 = 2131230905;
        public static final int dimen1083 = 2131230906;
        public static final int dimen1084 = 2131230907;
        public static final int dimen1085 = 2131230908;
        public static final int dimen1086 = 2131230909;
        public static final int dimen1087 = 2131230910;
        public static final int dimen1088 = 2131230911;
        public static final int dimen1089 = 2131230912;
        public static final int dimen109 = 2131230913;
        public static final int dimen1090 = 2131230914;
        public static final int dimen1091 = 2131230915;
        public static final int dimen1092 = 2131230916;
        public static final int dimen1093 = 2131230917;
        public static final int dimen1094 = 2131230918;
        public static final int dimen1095 = 2131230919;
        public static final int dimen1096 = 2131230920;
        public static final int dimen1097 = 2131230921;
        public static final int dimen1098 = 2131230922;
        public static final int dimen1099 = 2131230923;
        public static final int dimen11 = 2131230924;
        public static final int dimen110 = 2131230925;
        public static final int dimen1100 = 2131230926;
        public static final int dimen1101 = 2131230927;
        public static final int dimen1102 = 2131230928;
        public static final int dimen1103 = 2131230929;
        public static final int dimen1104 = 2131230930;
        public static final int dimen1105 = 2131230931;
        public static final int dimen1106 = 2131230932;
        public static final int dimen1107 = 2131230933;
        public static final int dimen1108 = 2131230934;
        public static final int dimen1109 = 2131230935;
        public static final int dimen111 = 2131230936;
        public static final int dimen1110 = 2131230937;
        public static final int dimen1111 = 2131230938;
        public static final int dimen1112 = 2131230939;
        public static final int dimen1113 = 2131230940;
        public static final int dimen1114 = 2131230941;
        public static final int dimen1115 = 2131230942;
        public static final int dimen1116 = 2131230943;
        public static final int dimen1117 = 2131230944;
        public static final int dimen1118 = 2131230945;
        public static final int dimen1119 = 2131230946;
        public static final int dimen112 = 2131230947;
        public static final int dimen1120 = 2131230948;
        public static final int dimen1121 = 2131230949;
        public static final int dimen1122 = 2131230950;
        public static final int dimen1123 = 2131230951;
        public static final int dimen1124 = 2131230952;
        public static final int dimen1125 = 2131230953;
        public static final int dimen1126 = 2131230954;
        public static final int dimen1127 = 2131230955;
        public static final int dimen1128 = 2131230956;
        public static final int dimen1129 = 2131230957;
        public static final int dimen113 = 2131230958;
        public static final int dimen1130 = 2131230959;
        public static final int dimen1131 = 2131230960;
        public static final int dimen1132 = 2131230961;
        public static final int dimen1133 = 2131230962;
        public static final int dimen1134 = 2131230963;
        public static final int dimen1135 = 2131230964;
        public static final int dimen1136 = 2131230965;
        public static final int dimen1137 = 2131230966;
        public static final int dimen1138 = 2131230967;
        public static final int dimen1139 = 2131230968;
        public static final int dimen114 = 2131230969;
        public static final int dimen1140 = 2131230970;
        public static final int dimen1141 = 2131230971;
        public static final int dimen1142 = 2131230972;
        public static final int dimen1143 = 2131230973;
        public static final int dimen1144 = 2131230974;
        public static final int dimen1145 = 2131230975;
        public static final int dimen1146 = 2131230976;
        public static final int dimen1147 = 2131230977;
        public static final int dimen1148 = 2131230978;
        public static final int dimen1149 = 2131230979;
        public static final int dimen115 = 2131230980;
        public static final int dimen1150 = 2131230981;
        public static final int dimen1151 = 2131230982;
        public static final int dimen1152 = 2131230983;
        public static final int dimen1153 = 2131230984;
        public static final int dimen1154 = 2131230985;
        public static final int dimen1155 = 2131230986;
        public static final int dimen1156 = 2131230987;
        public static final int dimen1157 = 2131230988;
        public static final int dimen1158 = 2131230989;
        public static final int dimen1159 = 2131230990;
        public static final int dimen116 = 2131230991;
        public static final int dimen1160 = 2131230992;
        public static final int dimen1161 = 2131230993;
        public static final int dimen1162 = 2131230994;
        public static final int dimen1163 = 2131230995;
        public static final int dimen1164 = 2131230996;
        public static final int dimen1165 = 2131230997;
        public static final int dimen1166 = 2131230998;
        public static final int dimen1167 = 2131230999;
        public static final int dimen1168 = 2131231000;
        public static final int dimen1169 = 2131231001;
        public static final int dimen117 = 2131231002;
        public static final int dimen1170 = 2131231003;
        public static final int dimen1171 = 2131231004;
        public static final int dimen1172 = 2131231005;
        public static final int dimen1173 = 2131231006;
        public static final int dimen1174 = 2131231007;
        public static final int dimen1175 = 2131231008;
        public static final int dimen1176 = 2131231009;
        public static final int dimen1177 = 2131231010;
        public static final int dimen1178 = 2131231011;
        public static final int dimen1179 = 2131231012;
        public static final int dimen118 = 2131231013;
        public static final int dimen1180 = 2131231014;
        public static final int dimen1181 = 2131231015;
        public static final int dimen1182 = 2131231016;
        public static final int dimen1183 = 2131231017;
        public static final int dimen1184 = 2131231018;
        public static final int dimen1185 = 2131231019;
        public static final int dimen1186 = 2131231020;
        public static final int dimen1187 = 2131231021;
        public static final int dimen1188 = 2131231022;
        public static final int dimen1189 = 2131231023;
        public static final int dimen119 = 2131231024;
        public static final int dimen1190 = 2131231025;
        public static final int dimen1191 = 2131231026;
        public static final int dimen1192 = 2131231027;
        public static final int dimen1193 = 2131231028;
        public static final int dimen1194 = 2131231029;
        public static final int dimen1195 = 2131231030;
        public static final int dimen1196 = 2131231031;
        public static final int dimen1197 = 2131231032;
        public static final int dimen1198 = 2131231033;
        public static final int dimen1199 = 2131231034;
        public static final int dimen12 = 2131231035;
        public static final int dimen120 = 2131231036;
        public static final int dimen1200 = 2131231037;
        public static final int dimen1201 = 2131231038;
        public static final int dimen1202 = 2131231039;
        public static final int dimen1203 = 2131231040;
        public static final int dimen1204 = 2131231041;
        public static final int dimen1205 = 2131231042;
        public static final int dimen1206 = 2131231043;
        public static final int dimen1207 = 2131231044;
        public static final int dimen1208 = 2131231045;
        public static final int dimen1209 = 2131231046;
        public static final int dimen121 = 2131231047;
        public static final int dimen1210 = 2131231048;
        public static final int dimen1211 = 2131231049;
        public static final int dimen1212 = 2131231050;
        public static final int dimen1213 = 2131231051;
        public static final int dimen1214 = 2131231052;
        public static final int dimen1215 = 2131231053;
        public static final int dimen1216 = 2131231054;
        public static final int dimen1217 = 2131231055;
        public static final int dimen1218 = 2131231056;
        public static final int dimen1219 = 2131231057;
        public static final int dimen122 = 2131231058;
        public static final int dimen1220 = 2131231059;
        public static final int dimen1221 = 2131231060;
        public static final int dimen1222 = 2131231061;
        public static final int dimen1223 = 2131231062;
		public static final int dimen1224=0x7f080157;
		public static final int dimen1225=0x7f080158;
		public static final int dimen1226=0x7f080159;
		public static final int dimen1227=0x7f08015a;
		public static final int dimen1228=0x7f08015b;
		public static final int dimen1229=0x7f08015c;
		public static final int dimen123=0x7f08015d;
		public static final int dimen1230=0x7f08015e;
		public static final int dimen1231=0x7f08015f;
		public static final int dimen1232=0x7f080160;
		public static final int dimen1233=0x7f080161;
		public static final int dimen1234=0x7f080162;
		public static final int dimen1235=0x7f080163;
		public static final int dimen1236=0x7f080164;
		public static final int dimen1237=0x7f080165;
		public static final int dimen1238=0x7f080166;
		public static final int dimen1239=0x7f080167;
		public static final int dimen124=0x7f080168;
		public static final int dimen1240=0x7f080169;
		public static final int dimen1241=0x7f08016a;
		public static final int dimen1242=0x7f08016b;
		public static final int dimen1243=0x7f08016c;
		public static final int dimen1244=0x7f08016d;
		public static final int dimen1245=0x7f08016e;
		public static final int dimen1246=0x7f08016f;
		public static final int dimen1247=0x7f080170;
		public static final int dimen1248=0x7f080171;
		public static final int dimen1249=0x7f080172;
		public static final int dimen125=0x7f080173;
		public static final int dimen1250=0x7f080174;
		public static final int dimen1251=0x7f080175;
		public static final int dimen1252=0x7f080176;
		public static final int dimen1253=0x7f080177;
		public static final int dimen1254=0x7f080178;
		public static final int dimen1255=0x7f080179;
		public static final int dimen1256=0x7f08017a;
		public static final int dimen1257=0x7f08017b;
		public static final int dimen1258=0x7f08017c;
		public static final int dimen1259=0x7f08017d;
		public static final int dimen126=0x7f08017e;
		public static final int dimen1260=0x7f08017f;
		public static final int dimen1261=0x7f080180;
		public static final int dimen1262=0x7f080181;
		public static final int dimen1263=0x7f080182;
		public static final int dimen1264=0x7f080183;
		public static final int dimen1265=0x7f080184;
		public static final int dimen1266=0x7f080185;
		public static final int dimen1267=0x7f080186;
		public static final int dimen1268=0x7f080187;
		public static final int dimen1269=0x7f080188;
		public static final int dimen127=0x7f080189;
		public static final int dimen1270=0x7f08018a;
		public static final int dimen1271=0x7f08018b;
		public static final int dimen1272=0x7f08018c;
		public static final int dimen1273=0x7f08018d;
		public static final int dimen1274=0x7f08018e;
		public static final int dimen1275=0x7f08018f;
		public static final int dimen1276=0x7f080190;
		public static final int dimen1277=0x7f080191;
		public static final int dimen1278=0x7f080192;
		public static final int dimen1279=0x7f080193;
		public static final int dimen128=0x7f080194;
		public static final int dimen1280=0x7f080195;
		public static final int dimen1281=0x7f080196;
		public static final int dimen1282=0x7f080197;
		public static final int dimen1283=0x7f080198;
		public static final int dimen1284=0x7f080199;
		public static final int dimen1285=0x7f08019a;
		public static final int dimen1286=0x7f08019b;
		public static final int dimen1287=0x7f08019c;
		public static final int dimen1288=0x7f08019d;
		public static final int dimen1289=0x7f08019e;
		public static final int dimen129=0x7f08019f;
		public static final int dimen1290=0x7f0801a0;
		public static final int dimen1291=0x7f0801a1;
		public static final int dimen1292=0x7f0801a2;
		public static final int dimen1293=0x7f0801a3;
		public static final int dimen1294=0x7f0801a4;
		public static final int dimen1295=0x7f0801a5;
		public static final int dimen1296=0x7f0801a6;
		public static final int dimen1297=0x7f0801a7;
		public static final int dimen1298=0x7f0801a8;
		public static final int dimen1299=0x7f0801a9;
		public static final int dimen13=0x7f0801aa;
		public static final int dimen130=0x7f0801ab;
		public static final int dimen1300=0x7f0801ac;
		public static final int dimen1301=0x7f0801ad;
		public static final int dimen1302=0x7f0801ae;
		public static final int dimen1303=0x7f0801af;
		public static final int dimen1304=0x7f0801b0;
		public static final int dimen1305=0x7f0801b1;
		public static final int dimen1306=0x7f0801b2;
		public static final int dimen1307=0x7f0801b3;
		public static final int dimen1308=0x7f0801b4;
		public static final int dimen1309=0x7f0801b5;
		public static final int dimen131=0x7f0801b6;
		public static final int dimen1310=0x7f0801b7;
		public static final int dimen1311=0x7f0801b8;
		public static final int dimen1312=0x7f0801b9;
		public static final int dimen1313=0x7f0801ba;
		public static final int dimen1314=0x7f0801bb;
		public static final int dimen1315=0x7f0801bc;
		public static final int dimen1316=0x7f0801bd;
		public static final int dimen1317=0x7f0801be;
		public static final int dimen1318=0x7f0801bf;
		public static final int dimen1319=0x7f0801c0;
		public static final int dimen132=0x7f0801c1;
		public static final int dimen1320=0x7f0801c2;
		public static final int dimen1321=0x7f0801c3;
		public static final int dimen1322=0x7f0801c4;
		public static final int dimen1323=0x7f0801c5;
		public static final int dimen1324=0x7f0801c6;
		public static final int dimen1325=0x7f0801c7;
		public static final int dimen1326=0x7f0801c8;
		public static final int dimen1327=0x7f0801c9;
		public static final int dimen1328=0x7f0801ca;
		public static final int dimen1329=0x7f0801cb;
		public static final int dimen133=0x7f0801cc;
		public static final int dimen1330=0x7f0801cd;
		public static final int dimen1331=0x7f0801ce;
		public static final int dimen1332=0x7f0801cf;
		public static final int dimen1333=0x7f0801d0;
		public static final int dimen1334=0x7f0801d1;
		public static final int dimen1335=0x7f0801d2;
		public static final int dimen1336=0x7f0801d3;
		public static final int dimen1337=0x7f0801d4;
		public static final int dimen1338=0x7f0801d5;
		public static final int dimen1339=0x7f0801d6;
		public static final int dimen134=0x7f0801d7;
		public static final int dimen1340=0x7f0801d8;
		public static final int dimen1341=0x7f0801d9;
		public static final int dimen1342=0x7f0801da;
		public static final int dimen1343=0x7f0801db;
		public static final int dimen1344=0x7f0801dc;
		public static final int dimen1345=0x7f0801dd;
		public static final int dimen1346=0x7f0801de;
		public static final int dimen1347=0x7f0801df;
		public static final int dimen1348=0x7f0801e0;
		public static final int dimen1349=0x7f0801e1;
		public static final int dimen135=0x7f0801e2;
		public static final int dimen1350=0x7f0801e3;
		public static final int dimen1351=0x7f0801e4;
		public static final int dimen1352=0x7f0801e5;
		public static final int dimen1353=0x7f0801e6;
		public static final int dimen1354=0x7f0801e7;
		public static final int dimen1355=0x7f0801e8;
		public static final int dimen1356=0x7f0801e9;
		public static final int dimen1357=0x7f0801ea;
		public static final int dimen1358=0x7f0801eb;
		public static final int dimen1359=0x7f0801ec;
		public static final int dimen136=0x7f0801ed;
		public static final int dimen1360=0x7f0801ee;
		public static final int dimen1361=0x7f0801ef;
		public static final int dimen1362=0x7f0801f0;
		public static final int dimen1363=0x7f0801f1;
		public static final int dimen1364=0x7f0801f2;
		public static final int dimen1365=0x7f0801f3;
		public static final int dimen1366=0x7f0801f4;
		public static final int dimen1367=0x7f0801f5;
		public static final int dimen1368=0x7f0801f6;
		public static final int dimen1369=0x7f0801f7;
		public static final int dimen137=0x7f0801f8;
		public static final int dimen1370=0x7f0801f9;
		public static final int dimen1371=0x7f0801fa;
		public static final int dimen1372=0x7f0801fb;
		public static final int dimen1373=0x7f0801fc;
		public static final int dimen1374=0x7f0801fd;
		public static final int dimen1375=0x7f0801fe;
		public static final int dimen1376=0x7f0801ff;
		public static final int dimen1377=0x7f080200;
		public static final int dimen1378=0x7f080201;
		public static final int dimen1379=0x7f080202;
		public static final int dimen138=0x7f080203;
		public static final int dimen1380=0x7f080204;
		public static final int dimen1381=0x7f080205;
		public static final int dimen1382=0x7f080206;
		public static final int dimen1383=0x7f080207;
		public static final int dimen1384=0x7f080208;
		public static final int dimen1385=0x7f080209;
		public static final int dimen1386=0x7f08020a;
		public static final int dimen1387=0x7f08020b;
		public static final int dimen1388=0x7f08020c;
		public static final int dimen1389=0x7f08020d;
		public static final int dimen139=0x7f08020e;
		public static final int dimen1390=0x7f08020f;
		public static final int dimen1391=0x7f080210;
		public static final int dimen1392=0x7f080211;
		public static final int dimen1393=0x7f080212;
		public static final int dimen1394=0x7f080213;
		public static final int dimen1395=0x7f080214;
		public static final int dimen1396=0x7f080215;
		public static final int dimen1397=0x7f080216;
		public static final int dimen1398=0x7f080217;
		public static final int dimen1399=0x7f080218;
		public static final int dimen14=0x7f080219;
		public static final int dimen140=0x7f08021a;
		public static final int dimen1400=0x7f08021b;
		public static final int dimen1401=0x7f08021c;
		public static final int dimen1402=0x7f08021d;
		public static final int dimen1403=0x7f08021e;
		public static final int dimen1404=0x7f08021f;
		public static final int dimen1405=0x7f080220;
		public static final int dimen1406=0x7f080221;
		public static final int dimen1407=0x7f080222;
		public static final int dimen1408=0x7f080223;
		public static final int dimen1409=0x7f080224;
		public static final int dimen141=0x7f080225;
		public static final int dimen1410=0x7f080226;
		public static final int dimen1411=0x7f080227;
		public static final int dimen1412=0x7f080228;
		public static final int dimen1413=0x7f080229;
		public static final int dimen1414=0x7f08022a;
		public static final int dimen1415=0x7f08022b;
		public static final int dimen1416=0x7f08022c;
		public static final int dimen1417=0x7f08022d;
		public static final int dimen1418=0x7f08022e;
		public static final int dimen1419=0x7f08022f;
		public static final int dimen142=0x7f080230;
		public static final int dimen1420=0x7f080231;
		public static final int dimen1421=0x7f080232;
		public static final int dimen1422=0x7f080233;
		public static final int dimen1423=0x7f080234;
		public static final int dimen1424=0x7f080235;
		public static final int dimen1425=0x7f080236;
		public static final int dimen1426=0x7f080237;
		public static final int dimen1427=0x7f080238;
		public static final int dimen1428=0x7f080239;
		public static final int dimen1429=0x7f08023a;
		public static final int dimen143=0x7f08023b;
		public static final int dimen1430=0x7f08023c;
		public static final int dimen1431=0x7f08023d;
		public static final int dimen1432=0x7f08023e;
		public static final int dimen1433=0x7f08023f;
		public static final int dimen1434=0x7f080240;
		public static final int dimen1435=0x7f080241;
		public static final int dimen1436=0x7f080242;
		public static final int dimen1437=0x7f080243;
		public static final int dimen1438=0x7f080244;
		public static final int dimen1439=0x7f080245;
		public static final int dimen144=0x7f080246;
		public static final int dimen1440=0x7f080247;
		public static final int dimen1441=0x7f080248;
		public static final int dimen1442=0x7f080249;
		public static final int dimen1443=0x7f08024a;
		public static final int dimen1444=0x7f08024b;
		public static final int dimen1445=0x7f08024c;
		public static final int dimen1446=0x7f08024d;
		public static final int dimen1447=0x7f08024e;
		public static final int dimen1448=0x7f08024f;
		public static final int dimen1449=0x7f080250;
		public static final int dimen145=0x7f080251;
		public static final int dimen1450=0x7f080252;
		public static final int dimen1451=0x7f080253;
		public static final int dimen1452=0x7f080254;
		public static final int dimen1453=0x7f080255;
		public static final int dimen1454=0x7f080256;
		public static final int dimen1455=0x7f080257;
		public static final int dimen1456=0x7f080258;
		public static final int dimen1457=0x7f080259;
		public static final int dimen1458=0x7f08025a;
		public static final int dimen1459=0x7f08025b;
		public static final int dimen146=0x7f08025c;
		public static final int dimen1460=0x7f08025d;
		public static final int dimen1461=0x7f08025e;
		public static final int dimen1462=0x7f08025f;
		public static final int dimen1463=0x7f080260;
		public static final int dimen1464=0x7f080261;
		public static final int dimen1465=0x7f080262;
		public static final int dimen1466=0x7f080263;
		public static final int dimen1467=0x7f080264;
		public static final int dimen1468=0x7f080265;
		public static final int dimen1469=0x7f080266;
		public static final int dimen147=0x7f080267;
		public static final int dimen1470=0x7f080268;
		public static final int dimen1471=0x7f080269;
		public static final int dimen1472=0x7f08026a;
		public static final int dimen1473=0x7f08026b;
		public static final int dimen1474=0x7f08026c;
		public static final int dimen1475=0x7f08026d;
		public static final int dimen1476=0x7f08026e;
		public static final int dimen1477=0x7f08026f;
		public static final int dimen1478=0x7f080270;
		public static final int dimen1479=0x7f080271;
		public static final int dimen148=0x7f080272;
		public static final int dimen1480=0x7f080273;
		public static final int dimen1481=0x7f080274;
		public static final int dimen1482=0x7f080275;
		public static final int dimen1483=0x7f080276;
		public static final int dimen1484=0x7f080277;
		public static final int dimen1485=0x7f080278;
		public static final int dimen1486=0x7f080279;
		public static final int dimen1487=0x7f08027a;
		public static final int dimen1488=0x7f08027b;
		public static final int dimen1489=0x7f08027c;
		public static final int dimen149=0x7f08027d;
		public static final int dimen1490=0x7f08027e;
		public static final int dimen1491=0x7f08027f;
		public static final int dimen1492=0x7f080280;
		public static final int dimen1493=0x7f080281;
		public static final int dimen1494=0x7f080282;
		public static final int dimen1495=0x7f080283;
		public static final int dimen1496=0x7f080284;
		public static final int dimen1497=0x7f080285;
		public static final int dimen1498=0x7f080286;
		public static final int dimen1499=0x7f080287;
		public static final int dimen15=0x7f080288;
		public static final int dimen150=0x7f080289;
		public static final int dimen1500=0x7f08028a;
		public static final int dimen1501=0x7f08028b;
		public static final int dimen1502=0x7f08028c;
		public static final int dimen1503=0x7f08028d;
		public static final int dimen1504=0x7f08028e;
		public static final int dimen1505=0x7f08028f;
		public static final int dimen1506=0x7f080290;
		public static final int dimen1507=0x7f080291;
		public static final int dimen1508=0x7f080292;
		public static final int dimen1509=0x7f080293;
		public static final int dimen151=0x7f080294;
		public static final int dimen1510=0x7f080295;
		public static final int dimen1511=0x7f080296;
		public static final int dimen1512=0x7f080297;
		public static final int dimen1513=0x7f080298;
		public static final int dimen1514=0x7f080299;
		public static final int dimen1515=0x7f08029a;
		public static final int dimen1516=0x7f08029b;
		public static final int dimen1517=0x7f08029c;
		public static final int dimen1518=0x7f08029d;
		public static final int dimen1519=0x7f08029e;
		public static final int dimen152=0x7f08029f;
		public static final int dimen1520=0x7f0802a0;
		public static final int dimen1521=0x7f0802a1;
		public static final int dimen1522=0x7f0802a2;
		public static final int dimen1523=0x7f0802a3;
		public static final int dimen1524=0x7f0802a4;
		public static final int dimen1525=0x7f0802a5;
		public static final int dimen1526=0x7f0802a6;
		public static final int dimen1527=0x7f0802a7;
		public static final int dimen1528=0x7f0802a8;
		public static final int dimen1529=0x7f0802a9;
		public static final int dimen153=0x7f0802aa;
		public static final int dimen1530=0x7f0802ab;
		public static final int dimen1531=0x7f0802ac;
		public static final int dimen1532=0x7f0802ad;
		public static final int dimen1533=0x7f0802ae;
		public static final int dimen1534=0x7f0802af;
		public static final int dimen1535=0x7f0802b0;
		public static final int dimen1536=0x7f0802b1;
		public static final int dimen1537=0x7f0802b2;
		public static final int dimen1538=0x7f0802b3;
		public static final int dimen1539=0x7f0802b4;
		public static final int dimen154=0x7f0802b5;
		public static final int dimen1540=0x7f0802b6;
		public static final int dimen1541=0x7f0802b7;
		public static final int dimen1542=0x7f0802b8;
		public static final int dimen1543=0x7f0802b9;
		public static final int dimen1544=0x7f0802ba;
		public static final int dimen1545=0x7f0802bb;
		public static final int dimen1546=0x7f0802bc;
		public static final int dimen1547=0x7f0802bd;
		public static final int dimen1548=0x7f0802be;
		public static final int dimen1549=0x7f0802bf;
		public static final int dimen155=0x7f0802c0;
		public static final int dimen1550=0x7f0802c1;
		public static final int dimen1551=0x7f0802c2;
		public static final int dimen1552=0x7f0802c3;
		public static final int dimen1553=0x7f0802c4;
		public static final int dimen1554=0x7f0802c5;
		public static final int dimen1555=0x7f0802c6;
		public static final int dimen1556=0x7f0802c7;
		public static final int dimen1557=0x7f0802c8;
		public static final int dimen1558=0x7f0802c9;
		public static final int dimen1559=0x7f0802ca;
		public static final int dimen156=0x7f0802cb;
		public static final int dimen1560=0x7f0802cc;
		public static final int dimen1561=0x7f0802cd;
		public static final int dimen1562=0x7f0802ce;
		public static final int dimen1563=0x7f0802cf;
		public static final int dimen1564=0x7f0802d0;
		public static final int dimen1565=0x7f0802d1;
		public static final int dimen1566=0x7f0802d2;
		public static final int dimen1567=0x7f0802d3;
		public static final int dimen1568=0x7f0802d4;
		public static final int dimen1569=0x7f0802d5;
		public static final int dimen157=0x7f0802d6;
		public static final int dimen1570=0x7f0802d7;
		public static final int dimen1571=0x7f0802d8;
		public static final int dimen1572=0x7f0802d9;
		public static final int dimen1573=0x7f0802da;
		public static final int dimen1574=0x7f0802db;
		public static final int dimen1575=0x7f0802dc;
		public static final int dimen1576=0x7f0802dd;
		public static final int dimen1577=0x7f0802de;
		public static final int dimen1578=0x7f0802df;
		public static final int dimen1579=0x7f0802e0;
		public static final int dimen158=0x7f0802e1;
		public static final int dimen1580=0x7f0802e2;
		public static final int dimen1581=0x7f0802e3;
		public static final int dimen1582=0x7f0802e4;
		public static final int dimen1583=0x7f0802e5;
		public static final int dimen1584=0x7f0802e6;
		public static final int dimen1585=0x7f0802e7;
		public static final int dimen1586=0x7f0802e8;
		public static final int dimen1587=0x7f0802e9;
		public static final int dimen1588=0x7f0802ea;
		public static final int dimen1589=0x7f0802eb;
		public static final int dimen159=0x7f0802ec;
		public static final int dimen1590=0x7f0802ed;
		public static final int dimen1591=0x7f0802ee;
		public static final int dimen1592=0x7f0802ef;
		public static final int dimen1593=0x7f0802f0;
		public static final int dimen1594=0x7f0802f1;
		public static final int dimen1595=0x7f0802f2;
		public static final int dimen1596=0x7f0802f3;
		public static final int dimen1597=0x7f0802f4;
		public static final int dimen1598=0x7f0802f5;
		public static final int dimen1599=0x7f0802f6;
		public static final int dimen16=0x7f0802f7;
		public static final int dimen160=0x7f0802f8;
		public static final int dimen1600=0x7f0802f9;
		public static final int dimen1601=0x7f0802fa;
		public static final int dimen1602=0x7f0802fb;
		public static final int dimen1603=0x7f0802fc;
		public static final int dimen1604=0x7f0802fd;
		public static final int dimen1605=0x7f0802fe;
		public static final int dimen1606=0x7f0802ff;
		public static final int dimen1607=0x7f080300;
		public static final int dimen1608=0x7f080301;
		public static final int dimen1609=0x7f080302;
		public static final int dimen161=0x7f080303;
		public static final int dimen1610=0x7f080304;
		public static final int dimen1611=0x7f080305;
		public static final int dimen1612=0x7f080306;
		public static final int dimen1613=0x7f080307;
		public static final int dimen1614=0x7f080308;
		public static final int dimen1615=0x7f080309;
		public static final int dimen1616=0x7f08030a;
		public static final int dimen1617=0x7f08030b;
		public static final int dimen1618=0x7f08030c;
		public static final int dimen1619=0x7f08030d;
		public static final int dimen162=0x7f08030e;
		public static final int dimen1620=0x7f08030f;
		public static final int dimen1621=0x7f080310;
		public static final int dimen1622=0x7f080311;
		public static final int dimen1623=0x7f080312;
		public static final int dimen1624=0x7f080313;
		public static final int dimen1625=0x7f080314;
		public static final int dimen1626=0x7f080315;
		public static final int dimen1627=0x7f080316;
		public static final int dimen1628=0x7f080317;
		public static final int dimen1629=0x7f080318;
		public static final int dimen163=0x7f080319;
		public static final int dimen1630=0x7f08031a;
		public static final int dimen1631=0x7f08031b;
		public static final int dimen1632=0x7f08031c;
		public static final int dimen1633=0x7f08031d;
		public static final int dimen1634=0x7f08031e;
		public static final int dimen1635=0x7f08031f;
		public static final int dimen1636=0x7f080320;
		public static final int dimen1637=0x7f080321;
		public static final int dimen1638=0x7f080322;
		public static final int dimen1639=0x7f080323;
		public static final int dimen164=0x7f080324;
		public static final int dimen1640=0x7f080325;
		public static final int dimen1641=0x7f080326;
		public static final int dimen1642=0x7f080327;
		public static final int dimen1643=0x7f080328;
		public static final int dimen1644=0x7f080329;
		public static final int dimen1645=0x7f08032a;
		public static final int dimen1646=0x7f08032b;
		public static final int dimen1647=0x7f08032c;
		public static final int dimen1648=0x7f08032d;
		public static final int dimen1649=0x7f08032e;
		public static final int dimen165=0x7f08032f;
		public static final int dimen1650=0x7f080330;
		public static final int dimen1651=0x7f080331;
		public static final int dimen1652=0x7f080332;
		public static final int dimen1653=0x7f080333;
		public static final int dimen1654=0x7f080334;
		public static final int dimen1655=0x7f080335;
		public static final int dimen1656=0x7f080336;
		public static final int dimen1657=0x7f080337;
		public static final int dimen1658=0x7f080338;
        public static final int dimen1659=0x7f080339;
        public static final int dimen166=0x7f08033a;
        public static final int dimen1660=0x7f08033b;
        public static final int dimen1661=0x7f08033c;
        public static final int dimen1662=0x7f08033d;
        public static final int dimen1663=0x7f08033e;
        public static final int dimen1664=0x7f08033f;
        public static final int dimen1665=0x7f080340;
        public static final int dimen1666=0x7f080341;
        public static final int dimen1667=0x7f080342;
        public static final int dimen1668=0x7f080343;
        public static final int dimen1669=0x7f080344;
        public static final int dimen167=0x7f080345;
        public static final int dimen1670=0x7f080346;
        public static final int dimen1671=0x7f080347;
        public static final int dimen1672=0x7f080348;
        public static final int dimen1673=0x7f080349;
        public static final int dimen1674=0x7f08034a;
        public static final int dimen1675=0x7f08034b;
        public static final int dimen1676=0x7f08034c;
        public static final int dimen1677=0x7f08034d;
        public static final int dimen1678=0x7f08034e;
        public static final int dimen1679=0x7f08034f;
        public static final int dimen168=0x7f080350;
        public static final int dimen1680=0x7f080351;
        public static final int dimen1681=0x7f080352;
        public static final int dimen1682=0x7f080353;
        public static final int dimen1683=0x7f080354;
        public static final int dimen1684=0x7f080355;
        public static final int dimen1685=0x7f080356;
        public static final int dimen1686=0x7f080357;
        public static final int dimen1687=0x7f080358;
        public static final int dimen1688=0x7f080359;
        public static final int dimen1689=0x7f08035a;
        public static final int dimen169=0x7f08035b;
        public static final int dimen1690=0x7f08035c;
        public static final int dimen1691=0x7f08035d;
        public static final int dimen1692=0x7f08035e;
        public static final int dimen1693=0x7f08035f;
        public static final int dimen1694=0x7f080360;
        public static final int dimen1695=0x7f080361;
        public static final int dimen1696=0x7f080362;
        public static final int dimen1697=0x7f080363;
        public static final int dimen1698=0x7f080364;
        public static final int dimen1699=0x7f080365;
        public static final int dimen17=0x7f080366;
        public static final int dimen170=0x7f080367;
        public static final int dimen1700=0x7f080368;
        public static final int dimen1701=0x7f080369;
        public static final int dimen1702=0x7f08036a;
        public static final int dimen1703=0x7f08036b;
        public static final int dimen1704=0x7f08036c;
        public static final int dimen1705=0x7f08036d;
        public static final int dimen1706=0x7f08036e;
        public static final int dimen1707=0x7f08036f;
        public static final int dimen1708=0x7f080370;
        public static final int dimen1709=0x7f080371;
        public static final int dimen171=0x7f080372;
        public static final int dimen1710=0x7f080373;
        public static final int dimen1711=0x7f080374;
        public static final int dimen1712=0x7f080375;
        public static final int dimen1713=0x7f080376;
        public static final int dimen1714=0x7f080377;
        public static final int dimen1715=0x7f080378;
        public static final int dimen1716=0x7f080379;
        public static final int dimen1717=0x7f08037a;
        public static final int dimen1718=0x7f08037b;
        public static final int dimen1719=0x7f08037c;
        public static final int dimen172=0x7f08037d;
        public static final int dimen1720=0x7f08037e;
        public static final int dimen1721=0x7f08037f;
        public static final int dimen1722=0x7f080380;
        public static final int dimen1723=0x7f080381;
        public static final int dimen1724=0x7f080382;
        public static final int dimen1725=0x7f080383;
        public static final int dimen1726=0x7f080384;
        public static final int dimen1727=0x7f080385;
        public static final int dimen1728=0x7f080386;
        public static final int dimen1729=0x7f080387;
        public static final int dimen173=0x7f080388;
        public static final int dimen1730=0x7f080389;
        public static final int dimen1731=0x7f08038a;
        public static final int dimen1732=0x7f08038b;
        public static final int dimen1733=0x7f08038c;
        public static final int dimen1734=0x7f08038d;
        public static final int dimen1735=0x7f08038e;
        public static final int dimen1736=0x7f08038f;
        public static final int dimen1737=0x7f080390;
        public static final int dimen1738=0x7f080391;
        public static final int dimen1739=0x7f080392;
        public static final int dimen174=0x7f080393;
        public static final int dimen1740=0x7f080394;
        public static final int dimen1741=0x7f080395;
        public static final int dimen1742=0x7f080396;
        public static final int dimen1743=0x7f080397;
        public static final int dimen1744=0x7f080398;
        public static final int dimen1745=0x7f080399;
        public static final int dimen1746=0x7f08039a;
        public static final int dimen1747=0x7f08039b;
        public static final int dimen1748=0x7f08039c;
        public static final int dimen1749=0x7f08039d;
        public static final int dimen175=0x7f08039e;
        public static final int dimen1750=0x7f08039f;
        public static final int dimen1751=0x7f0803a0;
        public static final int dimen1752=0x7f0803a1;
        public static final int dimen1753=0x7f0803a2;
        public static final int dimen1754=0x7f0803a3;
        public static final int dimen1755=0x7f0803a4;
        public static final int dimen1756=0x7f0803a5;
        public static final int dimen1757=0x7f0803a6;
        public static final int dimen1758=0x7f0803a7;
        public static final int dimen1759=0x7f0803a8;
        public static final int dimen176=0x7f0803a9;
        public static final int dimen1760=0x7f0803aa;
        public static final int dimen1761=0x7f0803ab;
        public static final int dimen1762=0x7f0803ac;
        public static final int dimen1763=0x7f0803ad;
        public static final int dimen1764=0x7f0803ae;
        public static final int dimen1765=0x7f0803af;
        public static final int dimen1766=0x7f0803b0;
        public static final int dimen1767=0x7f0803b1;
        public static final int dimen1768=0x7f0803b2;
        public static final int dimen1769=0x7f0803b3;
        public static final int dimen177=0x7f0803b4;
        public static final int dimen1770=0x7f0803b5;
        public static final int dimen1771=0x7f0803b6;
        public static final int dimen1772=0x7f0803b7;
        public static final int dimen1773=0x7f0803b8;
        public static final int dimen1774=0x7f0803b9;
        public static final int dimen1775=0x7f0803ba;
        public static final int dimen1776=0x7f0803bb;
        public static final int dimen1777=0x7f0803bc;
        public static final int dimen1778=0x7f0803bd;
        public static final int dimen1779=0x7f0803be;
        public static final int dimen178=0x7f0803bf;
        public static final int dimen1780=0x7f0803c0;
        public static final int dimen1781=0x7f0803c1;
        public static final int dimen1782=0x7f0803c2;
        public static final int dimen1783=0x7f0803c3;
        public static final int dimen1784=0x7f0803c4;
        public static final int dimen1785=0x7f0803c5;
        public static final int dimen1786=0x7f0803c6;
        public static final int dimen1787=0x7f0803c7;
        public static final int dimen1788=0x7f0803c8;
        public static final int dimen1789=0x7f0803c9;
        public static final int dimen179=0x7f0803ca;
        public static final int dimen1790=0x7f0803cb;
        public static final int dimen1791=0x7f0803cc;
        public static final int dimen1792=0x7f0803cd;
        public static final int dimen1793=0x7f0803ce;
        public static final int dimen1794=0x7f0803cf;
        public static final int dimen1795=0x7f0803d0;
        public static final int dimen1796=0x7f0803d1;
        public static final int dimen1797=0x7f0803d2;
        public static final int dimen1798=0x7f0803d3;
        public static final int dimen1799=0x7f0803d4;
        public static final int dimen18=0x7f0803d5;
        public static final int dimen180=0x7f0803d6;
        public static final int dimen1800=0x7f0803d7;
        public static final int dimen1801=0x7f0803d8;
        public static final int dimen1802=0x7f0803d9;
        public static final int dimen1803=0x7f0803da;
        public static final int dimen1804=0x7f0803db;
        public static final int dimen1805=0x7f0803dc;
        public static final int dimen1806=0x7f0803dd;
        public static final int dimen1807=0x7f0803de;
        public static final int dimen1808=0x7f0803df;
        public static final int dimen1809=0x7f0803e0;
        public static final int dimen181=0x7f0803e1;
        public static final int dimen1810=0x7f0803e2;
        public static final int dimen1811=0x7f0803e3;
        public static final int dimen1812=0x7f0803e4;
        public static final int dimen1813=0x7f0803e5;
        public static final int dimen1814=0x7f0803e6;
        public static final int dimen1815=0x7f0803e7;
        public static final int dimen1816=0x7f0803e8;
        public static final int dimen1817=0x7f0803e9;
        public static final int dimen1818=0x7f0803ea;
        public static final int dimen1819=0x7f0803eb;
        public static final int dimen182=0x7f0803ec;
        public static final int dimen1820=0x7f0803ed;
        public static final int dimen1821=0x7f0803ee;
        public static final int dimen1822=0x7f0803ef;
        public static final int dimen1823=0x7f0803f0;
        public static final int dimen1824=0x7f0803f1;
        public static final int dimen1825=0x7f0803f2;
        public static final int dimen1826=0x7f0803f3;
        public static final int dimen1827=0x7f0803f4;
        public static final int dimen1828=0x7f0803f5;
        public static final int dimen1829=0x7f0803f6;
        public static final int dimen183=0x7f0803f7;
        public static final int dimen1830=0x7f0803f8;
        public static final int dimen1831=0x7f0803f9;
        public static final int dimen1832=0x7f0803fa;
        public static final int dimen1833=0x7f0803fb;
        public static final int dimen1834=0x7f0803fc;
        public static final int dimen1835=0x7f0803fd;
        public static final int dimen1836=0x7f0803fe;
        public static final int dimen1837=0x7f0803ff;
        public static final int dimen1838=0x7f080400;
        public static final int dimen1839=0x7f080401;
        public static final int dimen184=0x7f080402;
        public static final int dimen1840=0x7f080403;
        public static final int dimen1841=0x7f080404;
        public static final int dimen1842=0x7f080405;
        public static final int dimen1843=0x7f080406;
        public static final int dimen1844=0x7f080407;
        public static final int dimen1845=0x7f080408;
        public static final int dimen1846=0x7f080409;
        public static final int dimen1847=0x7f08040a;
        public static final int dimen1848=0x7f08040b;
        public static final int dimen1849=0x7f08040c;
        public static final int dimen185=0x7f08040d;
        public static final int dimen1850=0x7f08040e;
        public static final int dimen1851=0x7f08040f;
        public static final int dimen1852=0x7f080410;
        public static final int dimen1853=0x7f080411;
        public static final int dimen1854=0x7f080412;
        public static final int dimen1855=0x7f080413;
        public static final int dimen1856=0x7f080414;
        public static final int dimen1857=0x7f080415;
        public static final int dimen1858=0x7f080416;
        public static final int dimen1859=0x7f080417;
        public static final int dimen186=0x7f080418;
        public static final int dimen1860=0x7f080419;
        public static final int dimen1861=0x7f08041a;
        public static final int dimen1862=0x7f08041b;
        public static final int dimen1863=0x7f08041c;
        public static final int dimen1864=0x7f08041d;
        public static final int dimen1865=0x7f08041e;
        public static final int dimen1866=0x7f08041f;
        public static final int dimen1867=0x7f080420;
        public static final int dimen1868=0x7f080421;
        public static final int dimen1869=0x7f080422;
        public static final int dimen187=0x7f080423;
        public static final int dimen1870=0x7f080424;
        public static final int dimen1871=0x7f080425;
        public static final int dimen1872=0x7f080426;
        public static final int dimen1873=0x7f080427;
        public static final int dimen1874=0x7f080428;
        public static final int dimen1875=0x7f080429;
        public static final int dimen1876=0x7f08042a;
        public static final int dimen1877=0x7f08042b;
        public static final int dimen1878=0x7f08042c;
        public static final int dimen1879=0x7f08042d;
        public static final int dimen188=0x7f08042e;
        public static final int dimen1880=0x7f08042f;
        public static final int dimen1881=0x7f080430;
        public static final int dimen1882=0x7f080431;
        public static final int dimen1883=0x7f080432;
        public static final int dimen1884=0x7f080433;
        public static final int dimen1885=0x7f080434;
        public static final int dimen1886=0x7f080435;
        public static final int dimen1887=0x7f080436;
        public static final int dimen1888=0x7f080437;
        public static final int dimen1889=0x7f080438;
        public static final int dimen189=0x7f080439;
        public static final int dimen1890=0x7f08043a;
        public static final int dimen1891=0x7f08043b;
        public static final int dimen1892=0x7f08043c;
        public static final int dimen1893=0x7f08043d;
        public static final int dimen1894=0x7f08043e;
        public static final int dimen1895=0x7f08043f;
        public static final int dimen1896=0x7f080440;
        public static final int dimen1897=0x7f080441;
        public static final int dimen1898=0x7f080442;
        public static final int dimen1899=0x7f080443;
        public static final int dimen19=0x7f080444;
        public static final int dimen190=0x7f080445;
        public static final int dimen1900=0x7f080446;
        public static final int dimen1901=0x7f080447;
        public static final int dimen1902=0x7f080448;
        public static final int dimen1903=0x7f080449;
        public static final int dimen1904=0x7f08044a;
        public static final int dimen1905=0x7f08044b;
        public static final int dimen1906=0x7f08044c;
        public static final int dimen1907=0x7f08044d;
        public static final int dimen1908=0x7f08044e;
        public static final int dimen1909=0x7f08044f;
        public static final int dimen191=0x7f080450;
        public static final int dimen1910=0x7f080451;
        public static final int dimen1911=0x7f080452;
        public static final int dimen1912=0x7f080453;
        public static final int dimen1913=0x7f080454;
        public static final int dimen1914=0x7f080455;
        public static final int dimen1915=0x7f080456;
        public static final int dimen1916=0x7f080457;
        public static final int dimen1917=0x7f080458;
        public static final int dimen1918=0x7f080459;
        public static final int dimen1919=0x7f08045a;
        public static final int dimen192=0x7f08045b;
        public static final int dimen1920=0x7f08045c;
        public static final int dimen1921=0x7f08045d;
        public static final int dimen1922=0x7f08045e;
        public static final int dimen1923=0x7f08045f;
        public static final int dimen1924=0x7f080460;
        public static final int dimen1925=0x7f080461;
        public static final int dimen1926=0x7f080462;
        public static final int dimen1927=0x7f080463;
        public static final int dimen1928=0x7f080464;
        public static final int dimen1929=0x7f080465;
        public static final int dimen193=0x7f080466;
        public static final int dimen1930=0x7f080467;
        public static final int dimen1931=0x7f080468;
        public static final int dimen1932=0x7f080469;
        public static final int dimen1933=0x7f08046a;
        public static final int dimen1934=0x7f08046b;
        public static final int dimen1935=0x7f08046c;
        public static final int dimen1936=0x7f08046d;
        public static final int dimen1937=0x7f08046e;
        public static final int dimen1938=0x7f08046f;
        public static final int dimen1939=0x7f080470;
        public static final int dimen194=0x7f080471;
        public static final int dimen1940=0x7f080472;
        public static final int dimen1941=0x7f080473;
        public static final int dimen1942=0x7f080474;
        public static final int dimen1943=0x7f080475;
        public static final int dimen1944=0x7f080476;
        public static final int dimen1945=0x7f080477;
        public static final int dimen1946=0x7f080478;
        public static final int dimen1947=0x7f080479;
        public static final int dimen1948=0x7f08047a;
        public static final int dimen1949=0x7f08047b;
        public static final int dimen195=0x7f08047c;
        public static final int dimen1950=0x7f08047d;
        public static final int dimen1951=0x7f08047e;
        public static final int dimen1952=0x7f08047f;
        public static final int dimen1953=0x7f080480;
        public static final int dimen1954=0x7f080481;
        public static final int dimen1955=0x7f080482;
        public static final int dimen1956=0x7f080483;
        public static final int dimen1957=0x7f080484;
        public static final int dimen1958=0x7f080485;
        public static final int dimen1959=0x7f080486;
        public static final int dimen196=0x7f080487;
        public static final int dimen1960=0x7f080488;
        public static final int dimen1961=0x7f080489;
        public static final int dimen1962=0x7f08048a;
        public static final int dimen1963=0x7f08048b;
        public static final int dimen1964=0x7f08048c;
        public static final int dimen1965=0x7f08048d;
        public static final int dimen1966=0x7f08048e;
        public static final int dimen1967=0x7f08048f;
        public static final int dimen1968=0x7f080490;
        public static final int dimen1969=0x7f080491;
        public static final int dimen197=0x7f080492;
        public static final int dimen1970=0x7f080493;
        public static final int dimen1971=0x7f080494;
        public static final int dimen1972=0x7f080495;
        public static final int dimen1973=0x7f080496;
        public static final int dimen1974=0x7f080497;
        public static final int dimen1975=0x7f080498;
        public static final int dimen1976=0x7f080499;
        public static final int dimen1977=0x7f08049a;
        public static final int dimen1978=0x7f08049b;
        public static final int dimen1979=0x7f08049c;
        public static final int dimen198=0x7f08049d;
        public static final int dimen1980=0x7f08049e;
        public static final int dimen1981=0x7f08049f;
        public static final int dimen1982=0x7f0804a0;
        public static final int dimen1983=0x7f0804a1;
        public static final int dimen1984=0x7f0804a2;
        public static final int dimen1985=0x7f0804a3;
        public static final int dimen1986=0x7f0804a4;
        public static final int dimen1987=0x7f0804a5;
        public static final int dimen1988=0x7f0804a6;
        public static final int dimen1989=0x7f0804a7;
        public static final int dimen199=0x7f0804a8;
        public static final int dimen1990=0x7f0804a9;
        public static final int dimen1991=0x7f0804aa;
        public static final int dimen1992=0x7f0804ab;
        public static final int dimen1993=0x7f0804ac;
        public static final int dimen1994=0x7f0804ad;
        public static final int dimen1995=0x7f0804ae;
        public static final int dimen1996=0x7f0804af;
        public static final int dimen1997=0x7f0804b0;
        public static final int dimen1998=0x7f0804b1;
        public static final int dimen1999=0x7f0804b2;
        public static final int dimen2=0x7f0804b3;
        public static final int dimen20=0x7f0804b4;
        public static final int dimen200=0x7f0804b5;
        public static final int dimen2000=0x7f0804b6;
        public static final int dimen201=0x7f0804b7;
        public static final int dimen202=0x7f0804b8;
        public static final int dimen203=0x7f0804b9;
        public static final int dimen204=0x7f0804ba;
        public static final int dimen205=0x7f0804bb;
        public static final int dimen206=0x7f0804bc;
        public static final int dimen207=0x7f0804bd;
        public static final int dimen208=0x7f0804be;
        public static final int dimen209=0x7f0804bf;
        public static final int dimen21=0x7f0804c0;
        public static final int dimen210=0x7f0804c1;
        public static final int dimen211=0x7f0804c2;
        public static final int dimen212=0x7f0804c3;
        public static final int dimen213=0x7f0804c4;
        public static final int dimen214=0x7f0804c5;
        public static final int dimen215=0x7f0804c6;
        public static final int dimen216=0x7f0804c7;
        public static final int dimen217=0x7f0804c8;
        public static final int dimen218=0x7f0804c9;
        public static final int dimen219=0x7f0804ca;
        public static final int dimen22=0x7f0804cb;
        public static final int dimen220=0x7f0804cc;
        public static final int dimen221=0x7f0804cd;
        public static final int dimen222=0x7f0804ce;
        public static final int dimen223=0x7f0804cf;
        public static final int dimen224=0x7f0804d0;
        public static final int dimen225=0x7f0804d1;
        public static final int dimen226=0x7f0804d2;
        public static final int dimen227=0x7f0804d3;
        public static final int dimen228=0x7f0804d4;
        public static final int dimen229=0x7f0804d5;
        public static final int dimen23=0x7f0804d6;
        public static final int dimen230=0x7f0804d7;
        public static final int dimen231=0x7f0804d8;
        public static final int dimen232=0x7f0804d9;
        public static final int dimen233=0x7f0804da;
        public static final int dimen234=0x7f0804db;
        public static final int dimen235=0x7f0804dc;
        public static final int dimen236=0x7f0804dd;
        public static final int dimen237=0x7f0804de;
        public static final int dimen238=0x7f0804df;
        public static final int dimen239=0x7f0804e0;
        public static final int dimen24=0x7f0804e1;
        public static final int dimen240=0x7f0804e2;
        public static final int dimen241=0x7f0804e3;
        public static final int dimen242=0x7f0804e4;
        public static final int dimen243=0x7f0804e5;
        public static final int dimen244=0x7f0804e6;
        public static final int dimen245=0x7f0804e7;
        public static final int dimen246=0x7f0804e8;
        public static final int dimen247=0x7f0804e9;
        public static final int dimen248=0x7f0804ea;
        public static final int dimen249=0x7f0804eb;
        public static final int dimen25=0x7f0804ec;
        public static final int dimen250=0x7f0804ed;
        public static final int dimen251=0x7f0804ee;
        public static final int dimen252=0x7f0804ef;
        public static final int dimen253=0x7f0804f0;
        public static final int dimen254=0x7f0804f1;
        public static final int dimen255=0x7f0804f2;
        public static final int dimen256=0x7f0804f3;
        public static final int dimen257=0x7f0804f4;
        public static final int dimen258=0x7f0804f5;
        public static final int dimen259=0x7f0804f6;
        public static final int dimen26=0x7f0804f7;
        public static final int dimen260=0x7f0804f8;
        public static final int dimen261=0x7f0804f9;
        public static final int dimen262=0x7f0804fa;
        public static final int dimen263=0x7f0804fb;
        public static final int dimen264=0x7f0804fc;
        public static final int dimen265=0x7f0804fd;
        public static final int dimen266=0x7f0804fe;
        public static final int dimen267=0x7f0804ff;
        public static final int dimen268=0x7f080500;
        public static final int dimen269=0x7f080501;
        public static final int dimen27=0x7f080502;
        public static final int dimen270=0x7f080503;
        public static final int dimen271=0x7f080504;
        public static final int dimen272=0x7f080505;
        public static final int dimen273=0x7f080506;
        public static final int dimen274=0x7f080507;
        public static final int dimen275=0x7f080508;
        public static final int dimen276=0x7f080509;
        public static final int dimen277=0x7f08050a;
        public static final int dimen278=0x7f08050b;
        public static final int dimen279=0x7f08050c;
        public static final int dimen28=0x7f08050d;
        public static final int dimen280=0x7f08050e;
        public static final int dimen281=0x7f08050f;
        public static final int dimen282=0x7f080510;
        public static final int dimen283=0x7f080511;
        public static final int dimen284=0x7f080512;
        public static final int dimen285=0x7f080513;
        public static final int dimen286=0x7f080514;
        public static final int dimen287=0x7f080515;
        public static final int dimen288=0x7f080516;
        public static final int dimen289=0x7f080517;
        public static final int dimen29=0x7f080518;
        public static final int dimen290=0x7f080519;
        public static final int dimen291=0x7f08051a;
        public static final int dimen292=0x7f08051b;
        public static final int dimen293=0x7f08051c;
        public static final int dimen294=0x7f08051d;
        public static final int dimen295=0x7f08051e;
        public static final int dimen296=0x7f08051f;
        public static final int dimen297 = 0x7f080520;
        public static final int dimen298 = 0x7f080521;
        public static final int dimen299 = 0x7f080522;
        public static final int dimen3 = 0x7f080523;
        public static final int dimen30 = 0x7f080524;
        public static final int dimen300 = 0x7f080525;
        public static final int dimen301 = 0x7f080526;
        public static final int dimen302 = 0x7f080527;
        public static final int dimen303 = 0x7f080528;
        public static final int dimen304 = 0x7f080529;
        public static final int dimen305 = 0x7f08052a;
        public static final int dimen306 = 0x7f08052b;
        public static final int dimen307 = 0x7f08052c;
        public static final int dimen308 = 0x7f08052d;
        public static final int dimen309 = 0x7f08052e;
        public static final int dimen31 = 0x7f08052f;
        public static final int dimen310 = 0x7f080530;
        public static final int dimen311 = 0x7f080531;
        public static final int dimen312 = 0x7f080532;
        public static final int dimen313 = 0x7f080533;
        public static final int dimen314 = 0x7f080534;
        public static final int dimen315 = 0x7f080535;
        public static final int dimen316 = 0x7f080536;
        public static final int dimen317 = 0x7f080537;
        public static final int dimen318 = 0x7f080538;
        public static final int dimen319 = 0x7f080539;
        public static final int dimen32 = 0x7f08053a;
        public static final int dimen320 = 0x7f08053b;
        public static final int dimen321 = 0x7f08053c;
        public static final int dimen322 = 0x7f08053d;
        public static final int dimen323 = 0x7f08053e;
        public static final int dimen324 = 0x7f08053f;
        public static final int dimen325 = 0x7f080540;
        public static final int dimen326 = 0x7f080541;
        public static final int dimen327 = 0x7f080542;
        public static final int dimen328 = 0x7f080543;
        public static final int dimen329 = 0x7f080544;
        public static final int dimen33 = 0x7f080545;
        public static final int dimen330 = 0x7f080546;
        public static final int dimen331 = 0x7f080547;
        public static final int dimen332 = 0x7f080548;
        public static final int dimen333 = 0x7f080549;
        public static final int dimen334 = 0x7f08054a;
        public static final int dimen335 = 0x7f08054b;
        public static final int dimen336 = 0x7f08054c;
        public static final int dimen337 = 0x7f08054d;
        public static final int dimen338 = 0x7f08054e;
        public static final int dimen339 = 0x7f08054f;
        public static final int dimen34 = 0x7f080550;
        public static final int dimen340 = 0x7f080551;
        public static final int dimen341 = 0x7f080552;
        public static final int dimen342 = 0x7f080553;
        public static final int dimen343 = 0x7f080554;
        public static final int dimen344 = 0x7f080555;
        public static final int dimen345 = 0x7f080556;
        public static final int dimen346 = 0x7f080557;
        public static final int dimen347 = 0x7f080558;
        public static final int dimen348 = 0x7f080559;
        public static final int dimen349 = 0x7f08055a;
        public static final int dimen35 = 0x7f08055b;
        public static final int dimen350 = 0x7f08055c;
        public static final int dimen351 = 0x7f08055d;
        public static final int dimen352 = 0x7f08055e;
        public static final int dimen353 = 0x7f08055f;
        public static final int dimen354 = 0x7f080560;
        public static final int dimen355 = 0x7f080561;
        public static final int dimen356 = 0x7f080562;
        public static final int dimen357 = 0x7f080563;
        public static final int dimen358 = 0x7f080564;
        public static final int dimen359 = 0x7f080565;
        public static final int dimen36 = 0x7f080566;
        public static final int dimen360 = 0x7f080567;
        public static final int dimen361 = 0x7f080568;
        public static final int dimen362 = 0x7f080569;
        public static final int dimen363 = 0x7f08056a;
        public static final int dimen364 = 0x7f08056b;
        public static final int dimen365 = 0x7f08056c;
        public static final int dimen366 = 0x7f08056d;
        public static final int dimen367 = 0x7f08056e;
        public static final int dimen368 = 0x7f08056f;
        public static final int dimen369 = 0x7f080570;
        public static final int dimen37 = 0x7f080571;
        public static final int dimen370 = 0x7f080572;
        public static final int dimen371 = 0x7f080573;
        public static final int dimen372 = 0x7f080574;
        public static final int dimen373 = 0x7f080575;
        public static final int dimen374 = 0x7f080576;
        public static final int dimen375 = 0x7f080577;
        public static final int dimen376 = 0x7f080578;
        public static final int dimen377 = 0x7f080579;
        public static final int dimen378 = 0x7f08057a;
        public static final int dimen379 = 0x7f08057b;
        public static final int dimen38 = 0x7f08057c;
        public static final int dimen380 = 0x7f08057d;
        public static final int dimen381 = 0x7f08057e;
        public static final int dimen382 = 0x7f08057f;
        public static final int dimen383 = 0x7f080580;
        public static final int dimen384 = 0x7f080581;
        public static final int dimen385 = 0x7f080582;
        public static final int dimen386 = 0x7f080583;
        public static final int dimen387 = 0x7f080584;
        public static final int dimen388 = 0x7f080585;
        public static final int dimen389 = 0x7f080586;
        public static final int dimen39 = 0x7f080587;
        public static final int dimen390 = 0x7f080588;
        public static final int dimen391 = 0x7f080589;
        public static final int dimen392 = 0x7f08058a;
        public static final int dimen393 = 0x7f08058b;
        public static final int dimen394 = 0x7f08058c;
        public static final int dimen395 = 0x7f08058d;
        public static final int dimen396 = 0x7f08058e;
        public static final int dimen397 = 0x7f08058f;
        public static final int dimen398 = 0x7f080590;
        public static final int dimen399 = 0x7f080591;
        public static final int dimen4 = 0x7f080592;
        public static final int dimen40 = 0x7f080593;
        public static final int dimen400 = 0x7f080594;
        public static final int dimen401 = 0x7f080595;
        public static final int dimen402 = 0x7f080596;
        public static final int dimen403 = 0x7f080597;
        public static final int dimen404 = 0x7f080598;
        public static final int dimen405 = 0x7f080599;
        public static final int dimen406 = 0x7f08059a;
        public static final int dimen407 = 0x7f08059b;
        public static final int dimen408 = 0x7f08059c;
        public static final int dimen409 = 0x7f08059d;
        public static final int dimen41 = 0x7f08059e;
        public static final int dimen410 = 0x7f08059f;
        public static final int dimen411 = 0x7f0805a0;
        public static final int dimen412 = 0x7f0805a1;
        public static final int dimen413 = 0x7f0805a2;
        public static final int dimen414 = 0x7f0805a3;
        public static final int dimen415 = 0x7f0805a4;
        public static final int dimen416 = 0x7f0805a5;
        public static final int dimen417 = 0x7f0805a6;
        public static final int dimen418 = 0x7f0805a7;
        public static final int dimen419 = 0x7f0805a8;
        public static final int dimen42 = 0x7f0805a9;
        public static final int dimen420 = 0x7f0805aa;
        public static final int dimen421 = 0x7f0805ab;
        public static final int dimen422 = 0x7f0805ac;
        public static final int dimen423 = 0x7f0805ad;
        public static final int dimen424 = 0x7f0805ae;
        public static final int dimen425 = 0x7f0805af;
        public static final int dimen426 = 0x7f0805b0;
        public static final int dimen427 = 0x7f0805b1;
        public static final int dimen428 = 0x7f0805b2;
        public static final int dimen429 = 0x7f0805b3;
        public static final int dimen43 = 0x7f0805b4;
        public static final int dimen430 = 0x7f0805b5;
        public static final int dimen431 = 0x7f0805b6;
        public static final int dimen432 = 0x7f0805b7;
        public static final int dimen433 = 0x7f0805b8;
        public static final int dimen434 = 0x7f0805b9;
        public static final int dimen435 = 0x7f0805ba;
        public static final int dimen436 = 0x7f0805bb;
        public static final int dimen437 = 0x7f0805bc;
        public static final int dimen438 = 0x7f0805bd;
        public static final int dimen439 = 0x7f0805be;
        public static final int dimen44 = 0x7f0805bf;
        public static final int dimen440 = 0x7f0805c0;
        public static final int dimen441 = 0x7f0805c1;
        public static final int dimen442 = 0x7f0805c2;
        public static final int dimen443 = 0x7f0805c3;
        public static final int dimen444 = 0x7f0805c4;
        public static final int dimen445 = 0x7f0805c5;
        public static final int dimen446 = 0x7f0805c6;
        public static final int dimen447 = 0x7f0805c7;
        public static final int dimen448 = 0x7f0805c8;
        public static final int dimen449 = 0x7f0805c9;
        public static final int dimen45 = 0x7f0805ca;
        public static final int dimen450 = 0x7f0805cb;
        public static final int dimen451 = 0x7f0805cc;
        public static final int dimen452 = 0x7f0805cd;
        public static final int dimen453 = 0x7f0805ce;
        public static final int dimen454 = 0x7f0805cf;
        public static final int dimen455 = 0x7f0805d0;
        public static final int dimen456 = 0x7f0805d1;
        public static final int dimen457 = 0x7f0805d2;
        public static final int dimen458 = 0x7f0805d3;
        public static final int dimen459 = 0x7f0805d4;
        public static final int dimen46 = 0x7f0805d5;
        public static final int dimen460 = 0x7f0805d6;
        public static final int dimen461 = 0x7f0805d7;
        public static final int dimen462 = 0x7f0805d8;
        public static final int dimen463 = 0x7f0805d9;
        public static final int dimen464 = 0x7f0805da;
        public static final int dimen465 = 0x7f0805db;
        public static final int dimen466 = 0x7f0805dc;
        public static final int dimen467 = 0x7f0805dd;
        public static final int dimen468 = 0x7f0805de;
        public static final int dimen469 = 0x7f0805df;
        public static final int dimen47 = 0x7f0805e0;
        public static final int dimen470 = 0x7f0805e1;
        public static final int dimen471 = 0x7f0805e2;
        public static final int dimen472 = 0x7f0805e3;
        public static final int dimen473 = 0x7f0805e4;
        public static final int dimen474 = 0x7f0805e5;
        public static final int dimen475 = 0x7f0805e6;
        public static final int dimen476 = 0x7f0805e7;
        public static final int dimen477 = 0x7f0805e8;
        public static final int dimen478 = 0x7f0805e9;
        public static final int dimen479 = 0x7f0805ea;
        public static final int dimen48 = 0x7f0805eb;
        public static final int dimen480 = 0x7f0805ec;
        public static final int dimen481 = 0x7f0805ed;
        public static final int dimen482 = 0x7f0805ee;
        public static final int dimen483 = 0x7f0805ef;
        public static final int dimen484 = 0x7f0805f0;
        public static final int dimen485 = 0x7f0805f1;
        public static final int dimen486 = 0x7f0805f2;
        public static final int dimen487 = 0x7f0805f3;
        public static final int dimen488 = 0x7f0805f4;
        public static final int dimen489 = 0x7f0805f5;
        public static final int dimen49 = 0x7f0805f6;
        public static final int dimen490 = 0x7f0805f7;
        public static final int dimen491 = 0x7f0805f8;
        public static final int dimen492 = 0x7f0805f9;
        public static final int dimen493 = 0x7f0805fa;
        public static final int dimen494 = 0x7f0805fb;
        public static final int dimen495 = 0x7f0805fc;
        public static final int dimen496 = 0x7f0805fd;
        public static final int dimen497 = 0x7f0805fe;
        public static final int dimen498 = 0x7f0805ff;
        public static final int dimen499 = 0x7f080600;
        public static final int dimen5 = 0x7f080601;
        public static final int dimen50 = 0x7f080602;
        public static final int dimen500 = 0x7f080603;
        public static final int dimen501 = 0x7f080604;
        public static final int dimen502 = 0x7f080605;
        public static final int dimen503 = 0x7f080606;
        public static final int dimen504 = 0x7f080607;
        public static final int dimen505 = 0x7f080608;
        public static final int dimen506 = 0x7f080609;
        public static final int dimen507 = 0x7f08060a;
        public static final int dimen508 = 0x7f08060b;
        public static final int dimen509 = 0x7f08060c;
        public static final int dimen51 = 0x7f08060d;
        public static final int dimen510 = 0x7f08060e;
        public static final int dimen511 = 0x7f08060f;
        public static final int dimen512 = 0x7f080610;
        public static final int dimen513 = 0x7f080611;
        public static final int dimen514 = 0x7f080612;
        public static final int dimen515 = 0x7f080613;
        public static final int dimen516 = 0x7f080614;
        public static final int dimen517 = 0x7f080615;
        public static final int dimen518 = 0x7f080616;
        public static final int dimen519 = 0x7f080617;
        public static final int dimen52 = 0x7f080618;
        public static final int dimen520 = 0x7f080619;
        public static final int dimen521 = 0x7f08061a;
        public static final int dimen522 = 0x7f08061b;
        public static final int dimen523 = 0x7f08061c;
        public static final int dimen524 = 0x7f08061d;
        public static final int dimen525 = 0x7f08061e;
        public static final int dimen526 = 0x7f08061f;
        public static final int dimen527 = 0x7f080620;
        public static final int dimen528 = 0x7f080621;
        public static final int dimen529 = 0x7f080622;
        public static final int dimen53 = 0x7f080623;
        public static final int dimen530 = 0x7f080624;
        public static final int dimen531 = 0x7f080625;
        public static final int dimen532 = 0x7f080626;
        public static final int dimen533 = 0x7f080627;
        public static final int dimen534 = 0x7f080628;
        public static final int dimen535 = 0x7f080629;
        public static final int dimen536 = 0x7f08062a;
        public static final int dimen537 = 0x7f08062b;
        public static final int dimen538 = 0x7f08062c;
        public static final int dimen539 = 0x7f08062d;
        public static final int dimen54 = 0x7f08062e;
        public static final int dimen540 = 0x7f08062f;
        public static final int dimen541 = 0x7f080630;
        public static final int dimen542 = 0x7f080631;
        public static final int dimen543 = 0x7f080632;
        public static final int dimen544 = 0x7f080633;
        public static final int dimen545 = 0x7f080634;
        public static final int dimen546 = 0x7f080635;
        public static final int dimen547 = 0x7f080636;
        public static final int dimen548 = 0x7f080637;
        public static final int dimen549 = 0x7f080638;
        public static final int dimen55 = 0x7f080639;
        public static final int dimen550 = 0x7f08063a;
        public static final int dimen551 = 0x7f08063b;
        public static final int dimen552 = 0x7f08063c;
        public static final int dimen553 = 0x7f08063d;
        public static final int dimen554 = 0x7f08063e;
        public static final int dimen555 = 0x7f08063f;
        public static final int dimen556 = 0x7f080640;
        public static final int dimen557 = 0x7f080641;
        public static final int dimen558 = 0x7f080642;
        public static final int dimen559 = 0x7f080643;
        public static final int dimen56 = 0x7f080644;
        public static final int dimen560 = 0x7f080645;
        public static final int dimen561 = 0x7f080646;
        public static final int dimen562 = 0x7f080647;
        public static final int dimen563 = 0x7f080648;
        public static final int dimen564 = 0x7f080649;
        public static final int dimen565 = 0x7f08064a;
        public static final int dimen566 = 0x7f08064b;
        public static final int dimen567 = 0x7f08064c;
        public static final int dimen568 = 0x7f08064d;
        public static final int dimen569 = 0x7f08064e;
        public static final int dimen57 = 0x7f08064f;
        public static final int dimen570 = 0x7f080650;
        public static final int dimen571 = 0x7f080651;
        public static final int dimen572 = 0x7f080652;
        public static final int dimen573 = 0x7f080653;
        public static final int dimen574 = 0x7f080654;
        public static final int dimen575 = 0x7f080655;
        public static final int dimen576 = 0x7f080656;
        public static final int dimen577 = 0x7f080657;
        public static final int dimen578 = 0x7f080658;
        public static final int dimen579 = 0x7f080659;
        public static final int dimen58 = 0x7f08065a;
        public static final int dimen580 = 0x7f08065b;
        public static final int dimen581 = 0x7f08065c;
        public static final int dimen582 = 0x7f08065d;
        public static final int dimen583 = 0x7f08065e;
        public static final int dimen584 = 0x7f08065f;
        public static final int dimen585 = 0x7f080660;
        public static final int dimen586 = 0x7f080661;
        public static final int dimen587 = 0x7f080662;
        public static final int dimen588 = 0x7f080663;
        public static final int dimen589 = 0x7f080664;
        public static final int dimen59 = 0x7f080665;
        public static final int dimen590 = 0x7f080666;
        public static final int dimen591 = 0x7f080667;
        public static final int dimen592 = 0x7f080668;
        public static final int dimen593 = 0x7f080669;
        public static final int dimen594 = 0x7f08066a;
        public static final int dimen595 = 0x7f08066b;
        public static final int dimen596 = 0x7f08066c;
        public static final int dimen597 = 0x7f08066d;
        public static final int dimen598 = 0x7f08066e;
        public static final int dimen599 = 0x7f08066f;
        public static final int dimen6 = 0x7f080670;
        public static final int dimen60 = 0x7f080671;
        public static final int dimen600 = 0x7f080672;
        public static final int dimen601 = 0x7f080673;
        public static final int dimen602 = 0x7f080674;
        public static final int dimen603 = 0x7f080675;
        public static final int dimen604 = 0x7f080676;
        public static final int dimen605 = 0x7f080677;
        public static final int dimen606 = 0x7f080678;
        public static final int dimen607 = 0x7f080679;
        public static final int dimen608 = 0x7f08067a;
        public static final int dimen609 = 0x7f08067b;
        public static final int dimen61 = 0x7f08067c;
        public static final int dimen610 = 0x7f08067d;
        public static final int dimen611 = 0x7f08067e;
        public static final int dimen612 = 0x7f08067f;
        public static final int dimen613 = 0x7f080680;
        public static final int dimen614 = 0x7f080681;
        public static final int dimen615 = 0x7f080682;
        public static final int dimen616 = 0x7f080683;
        public static final int dimen617 = 0x7f080684;
        public static final int dimen618 = 0x7f080685;
        public static final int dimen619 = 0x7f080686;
        public static final int dimen62 = 0x7f080687;
        public static final int dimen620 = 0x7f080688;
        public static final int dimen621 = 0x7f080689;
        public static final int dimen622 = 0x7f08068a;
        public static final int dimen623 = 0x7f08068b;
        public static final int dimen624 = 0x7f08068c;
        public static final int dimen625 = 0x7f08068d;
        public static final int dimen626 = 0x7f08068e;
        public static final int dimen627 = 0x7f08068f;
        public static final int dimen628 = 0x7f080690;
        public static final int dimen629 = 0x7f080691;
        public static final int dimen63 = 0x7f080692;
        public static final int dimen630 = 0x7f080693;
        public static final int dimen631 = 0x7f080694;
        public static final int dimen632 = 0x7f080695;
        public static final int dimen633 = 0x7f080696;
        public static final int dimen634 = 0x7f080697;
        public static final int dimen635 = 0x7f080698;
        public static final int dimen636 = 0x7f080699;
        public static final int dimen637 = 0x7f08069a;
        public static final int dimen638 = 0x7f08069b;
        public static final int dimen639 = 0x7f08069c;
        public static final int dimen64 = 0x7f08069d;
        public static final int dimen640 = 0x7f08069e;
        public static final int dimen641 = 0x7f08069f;
        public static final int dimen642 = 0x7f0806a0;
        public static final int dimen643 = 0x7f0806a1;
        public static final int dimen644 = 0x7f0806a2;
        public static final int dimen645 = 0x7f0806a3;
        public static final int dimen646 = 0x7f0806a4;
        public static final int dimen647 = 0x7f0806a5;
        public static final int dimen648 = 0x7f0806a6;
        public static final int dimen649 = 0x7f0806a7;
        public static final int dimen65 = 0x7f0806a8;
        public static final int dimen650 = 0x7f0806a9;
        public static final int dimen651 = 0x7f0806aa;
        public static final int dimen652 = 0x7f0806ab;
        public static final int dimen653 = 0x7f0806ac;
        public static final int dimen654 = 0x7f0806ad;
        public static final int dimen655 = 0x7f0806ae;
        public static final int dimen656 = 0x7f0806af;
        public static final int dimen657 = 0x7f0806b0;
        public static final int dimen658 = 0x7f0806b1;
        public static final int dimen659 = 0x7f0806b2;
        public static final int dimen66 = 0x7f0806b3;
        public static final int dimen660 = 0x7f0806b4;
        public static final int dimen661 = 0x7f0806b5;
        public static final int dimen662 = 0x7f0806b6;
        public static final int dimen663 = 0x7f0806b7;
        public static final int dimen664 = 0x7f0806b8;
        public static final int dimen665 = 0x7f0806b9;
        public static final int dimen666 = 0x7f0806ba;
        public static final int dimen667 = 0x7f0806bb;
        public static final int dimen668 = 0x7f0806bc;
        public static final int dimen669 = 0x7f0806bd;
        public static final int dimen67 = 0x7f0806be;
        public static final int dimen670 = 0x7f0806bf;
        public static final int dimen671 = 0x7f0806c0;
        public static final int dimen672 = 0x7f0806c1;
        public static final int dimen673 = 0x7f0806c2;
        public static final int dimen674 = 0x7f0806c3;
        public static final int dimen675 = 0x7f0806c4;
        public static final int dimen676 = 0x7f0806c5;
        public static final int dimen677 = 0x7f0806c6;
        public static final int dimen678 = 0x7f0806c7;
        public static final int dimen679 = 0x7f0806c8;
        public static final int dimen68 = 0x7f0806c9;
        public static final int dimen680 = 0x7f0806ca;
        public static final int dimen681 = 0x7f0806cb;
        public static final int dimen682 = 0x7f0806cc;
        public static final int dimen683 = 0x7f0806cd;
        public static final int dimen684 = 0x7f0806ce;
        public static final int dimen685 = 0x7f0806cf;
        public static final int dimen686 = 0x7f0806d0;
        public static final int dimen687 = 0x7f0806d1;
        public static final int dimen688 = 0x7f0806d2;
        public static final int dimen689 = 0x7f0806d3;
        public static final int dimen69 = 0x7f0806d4;
        public static final int dimen690 = 0x7f0806d5;
        public static final int dimen691 = 0x7f0806d6;
        public static final int dimen692 = 0x7f0806d7;
        public static final int dimen693 = 0x7f0806d8;
        public static final int dimen694 = 0x7f0806d9;
        public static final int dimen695 = 0x7f0806da;
        public static final int dimen696 = 0x7f0806db;
        public static final int dimen697 = 0x7f0806dc;
        public static final int dimen698 = 0x7f0806dd;
        public static final int dimen699 = 0x7f0806de;
        public static final int dimen7 = 0x7f0806df;
        public static final int dimen70 = 0x7f0806e0;
        public static final int dimen700 = 0x7f0806e1;
        public static final int dimen701 = 0x7f0806e2;
        public static final int dimen702 = 0x7f0806e3;
        public static final int dimen703 = 0x7f0806e4;
        public static final int dimen704 = 0x7f0806e5;
        public static final int dimen705 = 0x7f0806e6;
        public static final int dimen706 = 0x7f0806e7;
        public static final int dimen707 = 0x7f0806e8;
        public static final int dimen708 = 0x7f0806e9;
        public static final int dimen709 = 0x7f0806ea;
        public static final int dimen71 = 0x7f0806eb;
        public static final int dimen710 = 0x7f0806ec;
        public static final int dimen711 = 0x7f0806ed;
        public static final int dimen712 = 0x7f0806ee;
        public static final int dimen713 = 0x7f0806ef;
        public static final int dimen714 = 0x7f0806f0;
        public static final int dimen715 = 0x7f0806f1;
        public static final int dimen716 = 0x7f0806f2;
        public static final int dimen717 = 0x7f0806f3;
        public static final int dimen718 = 0x7f0806f4;
        public static final int dimen719 = 0x7f0806f5;
        public static final int dimen72 = 0x7f0806f6;
        public static final int dimen720 = 0x7f0806f7;
        public static final int dimen721 = 0x7f0806f8;
        public static final int dimen722 = 0x7f0806f9;
        public static final int dimen723 = 0x7f0806fa;
        public static final int dimen724 = 0x7f0806fb;
        public static final int dimen725 = 0x7f0806fc;
        public static final int dimen726 = 0x7f0806fd;
        public static final int dimen727 = 0x7f0806fe;
        public static final int dimen728 = 0x7f0806ff;
        public static final int dimen729 = 0x7f080700;
        public static final int dimen73 = 0x7f080701;
        public static final int dimen730 = 0x7f080702;
        public static final int dimen731 = 0x7f080703;
        public static final int dimen732 = 0x7f080704;
        public static final int dimen733 = 0x7f080705;
        public static final int dimen734 = 0x7f080706;
        public static final int dimen735 = 0x7f080707;
        public static final int dimen736 = 0x7f080708;
        public static final int dimen737 = 0x7f080709;
        public static final int dimen738 = 0x7f08070a;
        public static final int dimen739 = 0x7f08070b;
        public static final int dimen74 = 0x7f08070c;
        public static final int dimen740 = 0x7f08070d;
        public static final int dimen741 = 0x7f08070e;
        public static final int dimen742 = 0x7f08070f;
        public static final int dimen743 = 0x7f080710;
        public static final int dimen744 = 0x7f080711;
        public static final int dimen745 = 0x7f080712;
        public static final int dimen746 = 0x7f080713;
        public static final int dimen747 = 0x7f080714;
        public static final int dimen748 = 0x7f080715;
        public static final int dimen749 = 0x7f080716;
        public static final int dimen75 = 0x7f080717;
        public static final int dimen750 = 0x7f080718;
        public static final int dimen751 = 0x7f080719;
		public static final int stationary_bike_centermain_title_tvsize = 2131232976;
		public static final int stationary_bike_content_ll_distance_margin = 2131232977;
		public static final int stationary_bike_content_ll_margin = 2131232978;
		public static final int stationary_bike_content_ll_marginbottom = 2131232979;
		public static final int stationary_bike_content_ll_rate_margin = 2131232980;
		public static final int stationary_bike_distance_margin_bottom = 2131233133;
		public static final int stationary_bike_fire_size = 2131232981;
		public static final int stationary_bike_fun_iv_size = 2131232982;
		public static final int stationary_bike_fun_iv_user_size = 2131232983;
		public static final int stationary_bike_fun_ll_circle_padding = 2131232984;
		public static final int stationary_bike_fun_ll_height = 2131232985;
		public static final int stationary_bike_fun_ll_marginTop = 2131232986;
		public static final int stationary_bike_fun_ll_marginleft = 2131232987;
		public static final int stationary_bike_fun_ll_size = 2131232988;
		public static final int stationary_bike_include_iv_width = 2131232989;
		public static final int stationary_bike_include_title_tvsize = 2131232990;
		public static final int stationary_bike_include_tv_marginbottom = 2131232991;
		public static final int stationary_bike_include_tvsize = 2131232992;
		public static final int stationary_bike_includeright_ll_margintop = 2131232993;
		public static final int stationary_bike_includeright_pb_height = 2131232994;
		public static final int stationary_bike_pointer_size = 2131232995;
		public static final int stationary_bike_speed_height = 2131232996;
		public static final int stationary_bike_speed_margin_bottom = 2131232997;
		public static final int stationary_bike_speed_margin_left = 2131232998;
		public static final int stationary_bike_speed_margin_top = 2131232999;
		public static final int stationary_bike_start_size = 2131233153;
		public static final int stationary_bike_time_height = 2131233000;
		public static final int stationary_bike_time_margin = 2131233001;
		public static final int stationary_bike_time_width = 2131233002;
		public static final int stationary_bike_title_marginleft = 2131233003;
		public static final int stationary_bike_title_margintop = 2131233004;
		public static final int stationary_bike_title_tvsize = 2131233005;
		public static final int stationary_bike_user_iv_bg_height = 2131233006;
		public static final int stationary_bike_user_ll_height = 2131233007;
		public static final int stationary_bike_user_ll_width = 2131233008;
		public static final int stationary_bike_wheel_distance_size = 2131233134;
		public static final int stationary_bike_wheel_height = 2131233009;
		public static final int stationary_bike_wheel_iv_height = 2131233010;
		public static final int stationary_bike_wheel_iv_width = 2131233011;
		public static final int stationary_bike_wheel_width = 2131233012;
		public static final int steppers_bgdrawable_ivleftpadding = 2131233013;
		public static final int steppers_bgdrawable_ivtoppadding = 2131233014;
		public static final int steppers_bgdrawable_linepadding = 2131233015;
		public static final int steppers_bgdrawable_linewidth = 2131233016;
		public static final int steppers_center_des_btnsize = 2131233017;
		public static final int steppers_center_ll_height = 2131233018;
		public static final int steppers_center_ll_marginbottom = 2131233019;
		public static final int steppers_center_ll_margintop = 2131233020;
		public static final int steppers_center_title_btnsize = 2131233021;
		public static final int steppers_center_title_tvsize = 2131233022;
		public static final int steppers_center_tv_margintop = 2131233023;
		public static final int steppers_centerchart_btn_marginleft = 2131233024;
		public static final int steppers_centerchart_btn_margintop = 2131233025;
		public static final int steppers_centerchart_rl_height = 2131233026;
		public static final int steppers_centerchart_tv_margintop = 2131233027;
		public static final int steppers_centermain_ll_height = 2131233028;
		public static final int steppers_centermain_ll_width = 2131233029;
		public static final int steppers_centermain_rl_height = 2131233030;
		public static final int steppers_centermain_rl_margin = 2131233031;
		public static final int steppers_centermain_rl_width = 2131233032;
		public static final int steppers_centermain_title_tvsize = 2131233033;
		public static final int steppers_content_ll_marginleft = 2131233034;
		public static final int steppers_include_item_iv_width = 2131233035;
		public static final int steppers_include_iv_margintop = 2131233036;
		public static final int steppers_include_iv_width = 2131233037;
		public static final int steppers_include_ll_width = 2131233038;
		public static final int steppers_include_margintop = 2131233039;
		public static final int steppers_include_title_tvsize = 2131233040;
		public static final int steppers_include_tv_marginbottom = 2131233041;
		public static final int steppers_include_tv_paddingleft = 2131233042;
		public static final int steppers_include_tvsize = 2131233043;
		public static final int steppers_includeright_iv_height = 2131233044;
		public static final int steppers_includeright_ll_marginleft = 2131233045;
		public static final int steppers_includeright_ll_margintop = 2131233046;
		public static final int steppers_includeright_ll_width = 2131233047;
		public static final int steppers_includeright_pb_height = 2131233048;
		public static final int steppers_includeright_pb_paddingtop = 2131233049;
		public static final int steppers_title_marginleft = 2131233050;
		public static final int steppers_title_margintop = 2131233051;
		public static final int steppers_title_tvsize = 2131233052;
		public static final int steppers_user_iv_bg_height = 2131233053;
		public static final int steppers_user_ll_height = 2131233054;
		public static final int steppers_user_ll_marginleft = 2131233055;
		public static final int steppers_user_ll_marginright = 2131233056;
		public static final int steppers_user_ll_margintop = 2131233057;
		public static final int steppers_user_ll_width = 2131233058;
		public static final int steppers_useravatar_iv_height = 2131233059;
		public static final int steppers_userbtn_ll_height = 2131233060;
		public static final int steppers_wheel_iv_height = 2131233061;
		public static final int steppers_wheel_iv_width = 2131233062;
		public static final int steppers_wheel_pb_width = 2131233063;
		public static final int tdimen10 = 2131233064;
		public static final int tdimen15 = 2131233065;
		public static final int tdimen20 = 2131233066;
		public static final int tdimen30 = 2131233067;
		public static final int tdimen50 = 2131233068;
		public static final int tdimen70 = 2131233069;
		public static final int textSize20 = 2131233179;
		public static final int textsize = 2131233070;
		public static final int textsize10_gym = 2131233180;
		public static final int textsize20 = 2131233071;
		public static final int textsize200_gym = 2131233072;
		public static final int textsize20_gym = 2131233181;
		public static final int textsize24_gym = 2131233073;
		public static final int textsize26_gym = 2131233182;
		public static final int textsize30_gym = 2131233074;
		public static final int textsize32 = 2131233075;
		public static final int textsize36_gym = 2131233076;
		public static final int textsize48_gym = 2131233077;
		public static final int textsize60_gym = 2131233078;
		public static final int textsize72_gym = 2131233079;
		public static final int textsize90_gym = 2131233183;
		public static final int tickFontSize = 2131233184;
		public static final int ts20 = 2131233154;
		public static final int ts25 = 2131233155;
		public static final int ts30 = 2131233156;
		public static final int umeng_socialize_pad_window_height = 2131233185;
		public static final int umeng_socialize_pad_window_width = 2131233186;
		public static final int update_tvsize = 2131233080;
		public static final int user_avatar_size = 2131233081;
		public static final int user_margin_14 = 2131233157;
		public static final int user_margin_50 = 2131233158;
		public static final int user_pix10 = 2131233159;
		public static final int user_pix20 = 2131233160;
		public static final int user_pix450 = 2131233161;
		public static final int user_pix50 = 2131233162;
		public static final int user_pix650 = 2131233163;
		public static final int user_ts20 = 2131233164;
		public static final int user_ts25 = 2131233165;
		public static final int user_ts28 = 2131233166;
		public static final int user_ts32 = 2131233167;
		public static final int usercenter_item_ll_margintop = 2131233082;
		public static final int usercenter_selected_iv_width = 2131233083;
		public static final int usercenter_title_hsv_margintop = 2131233084;
		public static final int usercenter_title_tv_margintop = 2131233085;
		public static final int usercenter_title_tvsize = 2131233086;
		public static final int usercenter_titledes_tvsize = 2131233087;
		public static final int useredit_content_btn_margintop = 2131233088;
		public static final int useredit_content_iv_marginleft = 2131233089;
		public static final int useredit_content_iv_margintop = 2131233090;
		public static final int useredit_content_iv_width = 2131233091;
		public static final int useredit_content_ll_marginleft = 2131233092;
		public static final int useredit_content_ll_margintop = 2131233093;
		public static final int useredit_content_ll_paddingtop = 2131233094;
		public static final int useredit_content_ll_width = 2131233095;
		public static final int useredit_content_tvsize = 2131233096;
		public static final int useredit_contentright_et_marginleft = 2131233097;
		public static final int useredit_contentright_et_marginright = 2131233098;
		public static final int useredit_contentright_ll_marginleft = 2131233099;
		public static final int useredit_contentright_ll_width = 2131233100;
		public static final int useredit_contentright_tv_marginright = 2131233101;
		public static final int useredit_include_iv_marginbottom = 2131233102;
		public static final int useredit_include_iv_marginleft = 2131233103;
		public static final int useredit_include_iv_width = 2131233104;
		public static final int useredit_title_tv_margintop = 2131233105;
		public static final int useredit_title_tvsize = 2131233106;
		public static final int useredit_titledes_tvsize = 2131233107;
		public static final int userhead_iv_width = 2131233108;
		public static final int userinfo_content_btn_margintop = 2131233109;
		public static final int userinfo_content_iv_marginleft = 2131233110;
		public static final int userinfo_content_iv_margintop = 2131233111;
		public static final int userinfo_content_iv_width = 2131233112;
		public static final int userinfo_content_ll_marginleft = 2131233113;
		public static final int userinfo_content_ll_margintop = 2131233114;
		public static final int userinfo_content_ll_paddingtop = 2131233115;
		public static final int userinfo_content_ll_width = 2131233116;
		public static final int userinfo_content_tvsize = 2131233117;
		public static final int userinfo_contentright_et_marginleft = 2131233118;
		public static final int userinfo_contentright_et_marginright = 2131233119;
		public static final int userinfo_contentright_ll_marginleft = 2131233120;
		public static final int userinfo_contentright_ll_width = 2131233121;
		public static final int userinfo_contentright_tv_marginright = 2131233122;
		public static final int userinfo_include_iv_marginbottom = 2131233123;
		public static final int userinfo_include_iv_marginleft = 2131233124;
		public static final int userinfo_include_iv_width = 2131233125;
		public static final int userinfo_title_tv_margintop = 2131233126;
		public static final int userinfo_title_tvsize = 2131233127;
		public static final int userinfo_titledes_tvsize = 2131233128;
		public static final int video_width = 2131233129;
}
public static final class drawable {
        public static final int abpower_dialog_icon = 2130837515;
        public static final int empower_dialog_icon = 2130837604;
        public static final int jump_dialog_item = 2130837666;
        public static final int riding_dialog_item = 2130837798;
        public static final int running_dialog_icon = 2130837845;
        public static final int search_dialog_abpower = 2130837850;
        public static final int search_dialog_empower = 2130837853;
        public static final int search_dialog_jump = 2130837857;
        public static final int search_dialog_riding = 2130837858;
        public static final int search_dialog_run = 2130837859;
        public static final int search_dialog_shaking = 2130837860;
        public static final int shaking_dialog_icon = 2130837912;
        public static final int test_foucus = 2130837957;
        public static final int umeng_socialize_yixin_gray = 2130838137;
        public static final int umeng_strock_bg_1 = 2130838138;
        public static final int umeng_strock_bg_high_light = 2130838139;
        public static final int update_bg_gym = 2130838141;
        public static final int updateicon_gym = 2130838142;
        public static final int user = 2130838143;
        public static final int user2_add = 2130838147;
        public static final int user2_female = 2130838148;
        public static final int user2_male = 2130838149;
        public static final int user_bg = 2130838151;
        public static final int user_center = 2130838152;
        public static final int user_center_dialog_bg = 2130838153;
        public static final int user_default = 2130838154;
        public static final int user_et_bg = 2130838155;
        public static final int user_et_bg_focus = 2130838156;
        public static final int user_et_foucus = 2130838157;
        public static final int user_female = 2130838158;
        public static final int user_height = 2130838163;
        public static final int user_item_bg = 2130838164;
        public static final int user_male = 2130838165;
        public static final int user_selected = 2130838166;
        public static final int user_weight = 2130838167;
        public static final int useradd_gym = 2130838168;
        public static final int useravatar_foucus_guanwang = 2130838169;
        public static final int useravatar_hasfoucus_guanwang = 2130838170;
        public static final int usericon_dady_gym = 2130838171;
        public static final int usericon_daughter_gym = 2130838172;
        public static final int usericon_femalefriend_gym = 2130838173;
        public static final int usericon_grandma_gym = 2130838174;
        public static final int usericon_grandpa_gym = 2130838175;
        public static final int usericon_malefriend_gym = 2130838176;
        public static final int usericon_mom_gym = 2130838177;
        public static final int usericon_son_gym = 2130838178;
        public static final int userroundicon_dady_gym = 2130838179;
        public static final int userroundicon_daughter_gym = 2130838180;
        public static final int userroundicon_femalefriend_gym = 2130838181;
        public static final int userroundicon_grandma_gym = 2130838182;
        public static final int userroundicon_grandpa_gym = 2130838183;
        public static final int userroundicon_malefriend_gym = 2130838184;
        public static final int userroundicon_mom_gym = 2130838185;
        public static final int userroundicon_son_gym = 2130838186;
        public static final int video_xiamgmu_1 = 2130838187;
        public static final int video_xiamgmu_10 = 2130838188;
        public static final int video_xiamgmu_11 = 2130838189;
        public static final int video_xiamgmu_12 = 2130838190;
        public static final int video_xiamgmu_13 = 2130838191;
        public static final int video_xiamgmu_14 = 2130838192;
        public static final int video_xiamgmu_15 = 2130838193;
        public static final int video_xiamgmu_16 = 2130838194;
        public static final int video_xiamgmu_17 = 2130838195;
        public static final int video_xiamgmu_2 = 2130838196;
        public static final int video_xiamgmu_3 = 2130838197;
        public static final int video_xiamgmu_4 = 2130838198;
        public static final int video_xiamgmu_5 = 2130838199;
        public static final int video_xiamgmu_6 = 2130838200;
        public static final int video_xiamgmu_7 = 2130838201;
        public static final int video_xiamgmu_8 = 2130838202;
        public static final int video_xiamgmu_9 = 2130838203;
        public static final int videochallenge_bg = 2130838204;
        public static final int videostatus0 = 2130838205;
        public static final int videostatus1 = 2130838206;
        public static final int videostatus2 = 2130838207;
        public static final int videostatus3 = 2130838208;
        public static final int videostatus4 = 2130838209;
        public static final int videostatus5 = 2130838210;
        public static final int videostatus6 = 2130838211;
        public static final int videostatus7 = 2130838212;
        public static final int videostatus8 = 2130838213;
        public static final int walking_title = 2130838214;
        public static final int weighticon = 2130838215;
        public static final int wheel_bg = 2130838216;
        public static final int wheel_val = 2130838217;
        public static final int zuli_1 = 2130838220;
        public static final int zuli_2 = 2130838221;
        public static final int zuli_3 = 2130838222;
        public static final int zuli_4 = 2130838223;
        public static final int zuli_5 = 2130838224;
        public static final int zuli_6 = 2130838225;
}
public static final class anim {
		public static final int btn_click_alpha_anim = 0x7f050000;
		public static final int btn_click_scale_anim = 0x7f050001;
		public static final int cycle = 2131034114;
		public static final int fadein = 2131034115;
		public static final int push_up_in = 2131034116;
		public static final int push_up_out = 2131034117;
		public static final int scale_down = 2131034118;
		public static final int scale_to_large = 2131034119;
		public static final int scale_to_small = 2131034120;
		public static final int scale_up = 2131034121;
		public static final int shake_umeng_socialize_cycle_5 = 2131034122;
		public static final int shake_umeng_socialize_dlg_alpha = 2131034123;
		public static final int shake_umeng_socialize_dlg_scale = 2131034124;
		public static final int shake_umeng_socialize_edit_anim = 2131034125;
		public static final int shake_umeng_socialize_imageview_rotate = 2131034126;
		public static final int shake_umeng_socialize_scrshot_dlg = 2131034127;
		public static final int shake_y = 2131034128;
		public static final int slide_down_in = 2131034129;
		public static final int slide_down_out = 2131034130;
		public static final int slide_left_in = 2131034131;
		public static final int slide_left_out = 2131034132;
		public static final int slide_right_in = 2131034133;
		public static final int slide_right_out = 2131034134;
		public static final int slide_up_in = 2131034135;
		public static final int slide_up_out = 2131034136;
		public static final int umeng_socialize_fade_in = 2131034137;
		public static final int umeng_socialize_fade_out = 2131034138;
		public static final int umeng_socialize_shareboard_animation_in = 2131034139;
		public static final int umeng_socialize_shareboard_animation_out = 2131034140;
		public static final int umeng_socialize_slide_in_from_bottom = 2131034141;
		public static final int umeng_socialize_slide_out_from_bottom = 2131034142;
}
public static final class array {
		public static final int jumpingbtn_names = 2131296258;
		public static final int ridingbtn_names = 2131296259;
		public static final int ridingbtn_names1 = 2131296260;
		public static final int setting_names = 2131296261;
        public static final int setting_names_guanwang = 0x7f090006;
}
public static final class attr {
		public static final int activeColor = 0x7f010000;
		public static final int activeType = 0x7f010007;
		public static final int barColor = 0x7f010015;
		public static final int barLength = 0x7f01001d;
		public static final int barWidth = 0x7f01001c;
		public static final int centered = 0x7f010004;
		public static final int circleColor = 0x7f01001a;
		public static final int circularProgressBarStyle = 2130772022;
		public static final int clipPadding = 2130772024;
		public static final int contourColor = 0x7f01001e;
		public static final int contourSize = 0x7f01001f;
		public static final int customTypeface = 2130772033;
		public static final int delayMillis = 0x7f010019;
		public static final int fadeOut = 0x7f010005;
		public static final int footerColor = 2130772031;
		public static final int footerLineHeight = 2130772030;
		public static final int footerTriangleHeight = 2130772032;
		public static final int inactiveColor = 0x7f010001;
		public static final int inactiveType = 2130771974;
		public static final int marker_progress = 2130771981;
		public static final int marker_visible = 2130771985;
		public static final int max = 2130772007;
		public static final int progress = 2130771980;
		public static final int progress_background_color = 2130771983;
		public static final int progress_color = 2130771982;
		public static final int radius = 2130771995;
		public static final int radius1 = 0x7f010002;
		public static final int rimColor = 0x7f010016;
		public static final int rimWidth = 0x7f010017;
		public static final int roundColor = 2130772004;
		public static final int roundProgressColor = 2130772005;
		public static final int roundWidth = 2130772006;
		public static final int selectedBold = 2130772026;
		public static final int selectedColor = 2130772025;
		public static final int selectedSize = 2130772027;
		public static final int shape = 0x7f010009;
		public static final int sidebuffer = 2130772034;
		public static final int snap = 2130771976;
		public static final int spacing = 2130771971;
		public static final int spinSpeed = 0x7f010018;
		public static final int stroke_width = 2130771979;
		public static final int style = 2130772009;
		public static final int svg_raw_resource = 2130771978;
		public static final int text = 2130771986;
		public static final int textColor = 2130771987;
		public static final int textColor1 = 2130772028;
		public static final int textIsDisplayable = 2130772008;
		public static final int textSize = 2130771988;
		public static final int textSize1 = 2130772029;
		public static final int thumb_visible = 2130771984;
		public static final int titlePadding = 2130772023;
}
public static final class color {
        public static final int usercenter_yellow2=0x7f0a0087;
        public static final int usercenter_yellow1=0x7f0a0086;
        public static final int usercenter_red2=0x7f0a0083;
        public static final int usercenter_red1=0x7f0a0082;
        public static final int usercenter_purple2=0x7f0a0081;
        public static final int usercenter_purple1=0x7f0a0080;
        public static final int usercenter_lake_blue2=0x7f0a007f;
        public static final int usercenter_lake_blue1=0x7f0a007e;
        public static final int usercenter_green2=0x7f0a007d;
        public static final int usercenter_green1=0x7f0a007c;
        public static final int usercenter_grass_green2=0x7f0a007b;
        public static final int usercenter_grass_green1=0x7f0a007a;
        public static final int usercenter_earthy_yellow2=0x7f0a0079;
        public static final int usercenter_earthy_yellow1=0x7f0a0078;
        public static final int usercenter_blue2=0x7f0a0077;
        public static final int usercenter_blue1=0x7f0a0076;
		public static final int alpha0 = 2131361798;
		public static final int bike_avatar_bg = 2131361799;
		public static final int bike_bg = 2131361800;
		public static final int bike_time_color = 2131361801;
		public static final int blackA20_gym = 2131361802;
		public static final int blackA25_gym = 2131361803;
		public static final int blackA40_gym = 2131361804;
		public static final int blackA45_gym = 2131361805;
		public static final int blackA55_gym = 2131361806;
		public static final int blackA60_gym = 2131361807;
		public static final int blackA70_gym = 2131361808;
		public static final int blackA75_gym = 2131361809;
		public static final int black_gym = 2131361810;
		public static final int blue_gym = 2131361813;
		public static final int bluegreen_gym = 2131361814;
		public static final int buydevice_shop_graywhite = 2131361816;
		public static final int buydevice_shop_lightwhite = 2131361817;
		public static final int darkgray_gym = 2131361821;
		public static final int darkred_gym = 2131361822;
		public static final int darkwhite_gym = 2131361823;
		public static final int data_green = 2131361824;
		public static final int data_line_color = 2131361825;
		public static final int data_text = 2131361826;
		public static final int data_text_bg = 2131361827;
		public static final int ecgview_bg = 2131361828;
		public static final int ecgview_black = 2131361829;
		public static final int ecgview_form = 2131361830;
		public static final int ecgview_line = 2131361831;
		public static final int ecgview_white = 2131361832;
		public static final int gray_gym = 2131361844;
		public static final int green_gym = 2131361845;
		public static final int home_green = 2131361846;
		public static final int home_text = 2131361847;
		public static final int home_text_green = 2131361848;
		public static final int lgray_gym = 2131361849;
		public static final int lightblue_gym = 2131361850;
		public static final int lightgray_gym = 2131361851;
		public static final int lightwhite_gym = 2131361852;
		public static final int map_background = 2131361853;
		public static final int map_grey = 2131361854;
		public static final int map_light_white = 2131361855;
		public static final int map_red = 2131361856;
		public static final int map_white = 2131361857;
		public static final int map_yellow = 2131361858;
		public static final int mapinfo_light_black = 2131361859;
		public static final int music_beijing = 2131361861;
		public static final int orangeA50_gym = 2131361862;
		public static final int orange_gym = 2131361863;
		public static final int pbred_gym = 2131361864;
		public static final int pbyellow_gym = 2131361865;
		public static final int purple_gym = 2131361866;
		public static final int red_gym = 2131361867;
		public static final int riding_dialog_btn_color = 2131361937;
		public static final int riding_userbg = 2131361868;
		public static final int runing_btn = 2131361869;
		public static final int runing_user = 2131361870;
		public static final int search_dialog_btn_color = 2131361938;
		public static final int search_dialog_item_color = 2131361939;
		public static final int search_text_green = 2131361871;
		public static final int setting_text_color = 2131361940;
		public static final int shakeweight_ = 2131361872;
		public static final int shakeweight_blue = 2131361873;
		public static final int shakeweight_dark_blue = 2131361874;
		public static final int shakeweight_gray = 2131361875;
		public static final int shakeweight_light_blue = 2131361876;
		public static final int shakeweight_line = 2131361877;
		public static final int shakeweight_line2 = 2131361878;
		public static final int shakeweight_yellow = 2131361879;
		public static final int shop_black = 2131361880;
		public static final int shop_darkgreen = 2131361882;
		public static final int shop_light_green = 2131361883;
		public static final int shop_pricebefore = 2131361884;
		public static final int shop_product_bg = 2131361885;
		public static final int shop_tv_gray = 2131361886;
		public static final int shop_white = 2131361887;
		public static final int training_blue = 2131361888;
		public static final int training_green = 2131361889;
		public static final int training_plan_blue = 2131361890;
		public static final int training_plan_green = 2131361891;
		public static final int training_plan_red = 2131361892;
		public static final int training_purple = 2131361893;
		public static final int training_red = 2131361894;
		public static final int training_yellow = 2131361895;
		public static final int umeng_socialize_color_group = 2131361896;
		public static final int umeng_socialize_comments_bg = 2131361897;
		public static final int umeng_socialize_divider = 2131361898;
		public static final int umeng_socialize_edit_bg = 2131361899;
		public static final int umeng_socialize_grid_divider_line = 2131361900;
		public static final int umeng_socialize_list_item_bgcolor = 2131361901;
		public static final int umeng_socialize_list_item_textcolor = 2131361902;
		public static final int umeng_socialize_text_friends_list = 2131361903;
		public static final int umeng_socialize_text_share_content = 2131361904;
		public static final int umeng_socialize_text_time = 2131361905;
		public static final int umeng_socialize_text_title = 2131361906;
		public static final int umeng_socialize_text_ucenter = 2131361907;
		public static final int umeng_socialize_ucenter_bg = 2131361908;
		public static final int usercenter_add_bg = 2131361909;
		public static final int usercenter_right_bg = 2131361924;
		public static final int usercenter_text = 2131361925;
		public static final int whiteA10_gym = 2131361929;
		public static final int whiteA40_gym = 2131361930;
		public static final int whiteA70_gym = 2131361931;
		public static final int whiteA75_gym = 2131361932;
		public static final int white_gym = 2131361934;
		public static final int white_new_gym = 2131361935;
		public static final int yellow_gym = 2131361936;
}
}
