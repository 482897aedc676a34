package tv.lanbefen.gym.activity.home;

public final class R {
	public static final class xml{
        public static final int device_filter=0x7f060000;
	}
    public static final class styleable {
        public static final int[] CircleFlowIndicator = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007,
            0x7f010008
        };
        public static final int CircleFlowIndicator_activeColor = 0;
        public static final int CircleFlowIndicator_activeType = 7;
        public static final int CircleFlowIndicator_centered = 4;
        public static final int CircleFlowIndicator_fadeOut = 5;
        public static final int CircleFlowIndicator_inactiveColor = 1;
        public static final int CircleFlowIndicator_inactiveType = 6;
        public static final int CircleFlowIndicator_radius1 = 2;
        public static final int CircleFlowIndicator_snap = 8;
        public static final int CircleFlowIndicator_spacing = 3;
        public static final int[] CustomShapeImageView = {
            0x7f010009, 0x7f01000a
        };
        public static final int CustomShapeImageView_shape = 0;
        public static final int CustomShapeImageView_svg_raw_resource = 1;
        public static final int[] HoloCircularProgressBar = {
            0x010100af, 0x7f01000b, 0x7f01000c, 0x7f01000d,
            0x7f01000e, 0x7f01000f, 0x7f010010, 0x7f010011
        };
        public static final int HoloCircularProgressBar_android_gravity = 0;
        public static final int HoloCircularProgressBar_marker_progress = 3;
        public static final int HoloCircularProgressBar_marker_visible = 7;
        public static final int HoloCircularProgressBar_progress = 2;
        public static final int HoloCircularProgressBar_progress_background_color = 5;
        public static final int HoloCircularProgressBar_progress_color = 4;
        public static final int HoloCircularProgressBar_stroke_width = 1;
        public static final int HoloCircularProgressBar_thumb_visible = 6;
        public static final int[] ProgressWheel = {
            0x7f010012, 0x7f010013, 0x7f010014, 0x7f010015,
            0x7f010016, 0x7f010017, 0x7f010018, 0x7f010019,
            0x7f01001a, 0x7f01001b, 0x7f01001c, 0x7f01001d,
            0x7f01001e, 0x7f01001f
        };
        public static final int ProgressWheel_barColor = 3;
        public static final int ProgressWheel_barLength = 11;
        public static final int ProgressWheel_barWidth = 10;
        public static final int ProgressWheel_circleColor = 8;
        public static final int ProgressWheel_contourColor = 12;
        public static final int ProgressWheel_contourSize = 13;
        public static final int ProgressWheel_delayMillis = 7;
        public static final int ProgressWheel_radius = 9;
        public static final int ProgressWheel_rimColor = 4;
        public static final int ProgressWheel_rimWidth = 5;
        public static final int ProgressWheel_spinSpeed = 6;
        public static final int ProgressWheel_text = 0;
        public static final int ProgressWheel_textColor = 1;
        public static final int ProgressWheel_textSize = 2;
        public static final int[] RecyclerView = {
            0x010100c4, 0x7f010020, 0x7f010021, 0x7f010022,
            0x7f010023
        };
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_layoutManager = 1;
        public static final int RecyclerView_reverseLayout = 3;
        public static final int RecyclerView_spanCount = 2;
        public static final int RecyclerView_stackFromEnd = 4;
        public static final int[] RoundProgressBar = {
            0x7f010024, 0x7f010025, 0x7f010026, 0x7f010027,
            0x7f010028, 0x7f010029
        };
        public static final int RoundProgressBar_max = 3;
        public static final int RoundProgressBar_roundColor = 0;
        public static final int RoundProgressBar_roundProgressColor = 1;
        public static final int RoundProgressBar_roundWidth = 2;
        public static final int RoundProgressBar_style = 5;
        public static final int RoundProgressBar_textIsDisplayable = 4;
        public static final int[] RoundedSquareImageView = {
            0x0101011d, 0x7f01002a, 0x7f01002b, 0x7f01002c,
            0x7f01002d, 0x7f01002e, 0x7f01002f, 0x7f010030,
            0x7f010031, 0x7f010032, 0x7f010033, 0x7f010034,
            0x7f010035
        };
        public static final int RoundedSquareImageView_android_scaleType = 0;
        public static final int RoundedSquareImageView_riv_border_color = 7;
        public static final int RoundedSquareImageView_riv_border_width = 6;
        public static final int RoundedSquareImageView_riv_corner_radius = 1;
        public static final int RoundedSquareImageView_riv_corner_radius_bottom_left = 4;
        public static final int RoundedSquareImageView_riv_corner_radius_bottom_right = 5;
        public static final int RoundedSquareImageView_riv_corner_radius_top_left = 2;
        public static final int RoundedSquareImageView_riv_corner_radius_top_right = 3;
        public static final int RoundedSquareImageView_riv_mutate_background = 8;
        public static final int RoundedSquareImageView_riv_oval = 9;
        public static final int RoundedSquareImageView_riv_tile_mode = 10;
        public static final int RoundedSquareImageView_riv_tile_mode_x = 11;
        public static final int RoundedSquareImageView_riv_tile_mode_y = 12;
        public static final int[] Theme = {
            0x7f010036
        };
        public static final int Theme_circularProgressBarStyle = 0;
        public static final int[] TitleFlowIndicator = {
            0x7f010037, 0x7f010038, 0x7f010039, 0x7f01003a,
            0x7f01003b, 0x7f01003c, 0x7f01003d, 0x7f01003e,
            0x7f01003f, 0x7f010040, 0x7f010041
        };
        public static final int TitleFlowIndicator_clipPadding = 1;
        public static final int TitleFlowIndicator_customTypeface = 10;
        public static final int TitleFlowIndicator_footerColor = 8;
        public static final int TitleFlowIndicator_footerLineHeight = 7;
        public static final int TitleFlowIndicator_footerTriangleHeight = 9;
        public static final int TitleFlowIndicator_selectedBold = 3;
        public static final int TitleFlowIndicator_selectedColor = 2;
        public static final int TitleFlowIndicator_selectedSize = 4;
        public static final int TitleFlowIndicator_textColor1 = 5;
        public static final int TitleFlowIndicator_textSize1 = 6;
        public static final int TitleFlowIndicator_titlePadding = 0;
        public static final int[] ViewFlow = {
            0x7f010042
        };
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
}
