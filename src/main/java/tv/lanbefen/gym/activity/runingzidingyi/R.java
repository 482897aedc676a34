package tv.lanbefen.gym.activity.runingzidingyi;

public final class R {
	public static final class xml {
		public static final int device_filter = 0x7f060000;
	}
	public static final class styleable {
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
		public static final int[] Theme = {
			0x7f010036
		};
		public static final int Theme_circularProgressBarStyle = 0;
		public static final int[] ViewFlow = {
			0x7f010042
		};
		public static final int ViewFlow_sidebuffer = 0;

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

        public static final int[] HoloCircularProgressBar = {
            android.R.attr.gravity, 0x7f01000b, 0x7f01000c, 0x7f01000d,
            0x7f01000e, 0x7f01000f, 0x7f010010, 0x7f010011
        };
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
        
        
        public static final int[] CustomShapeImageView=
        	{ 
        		0x7f010009, 
        		0x7f01000a};
        public static final int CustomShapeImageView_shape = 0;
        public static final int CustomShapeImageView_svg_raw_resource = 1;

        public static final int HoloCircularProgressBar_android_gravity = 0;
        public static final int HoloCircularProgressBar_marker_progress = 3;
        public static final int HoloCircularProgressBar_marker_visible = 7;
        public static final int HoloCircularProgressBar_progress = 2;

        public static final int HoloCircularProgressBar_progress_background_color = 5;
        public static final int HoloCircularProgressBar_progress_color = 4;
        public static final int HoloCircularProgressBar_stroke_width = 1;
        public static final int HoloCircularProgressBar_thumb_visible = 6;
	}
	
	public static final class style {
		public static final int GYM_APP_THEME = 0x7f0d0004;
		
		public static final int CircularProgressBar = 0x7f0d0001;
		
		public static final int CircularProgressBarLight = 0x7f0d0002;
		
		public static final int notitleDialog = 0x7f0d0011;
		
		public static final int feedback_item = 0x7f0d000b;
		
		public static final int settings_item = 0x7f0d0014;

		public static final int user_center_photo = 0x7f0d0034;
		
		public static final int user_edit_center_tablerow = 0x7f0d0035;
		
		public static final int text_darkwhite24_gym = 0x7f0d001c;
		
		public static final int text_lightwhite30_gym = 0x7f0d001e;
		
		public static final int text_white24_gym = 0x7f0d0020;
		
		public static final int text_white36_gym = 0x7f0d0025;
		
		public static final int text_white72_gym = 0x7f0d0028;
		
		public static final int text_white48_gym = 0x7f0d0026;
		
		public static final int text_black30_gym = 0x7f0d0017;
		
		public static final int text_black36_gym = 0x7f0d0018;
		
		public static final int text_white60_gym = 0x7f0d0027;
		
		public static final int text_white30_gym = 0x7f0d0023;
		
		public static final int text_white30A70_gym = 0x7f0d0022;
		
		public static final int text_white30A40_gym = 0x7f0d0021;
		
		public static final int text_white36A70_gym = 0x7f0d0024;
		
		public static final int text_blue36_gym = 0x7f0d0019;
		
		public static final int text_darkgray36_gym = 0x7f0d001a;
		
		public static final int text_gray36_gym = 0x7f0d001d;
		
		public static final int text_darkred36_gym = 0x7f0d001b;
		
		public static final int text_orange36_gym = 0x7f0d001f;
		
		public static final int usercenter_btn_gym = 0x7f0d0036;
		
		public static final int game_recommend_btn_gym = 0x7f0d000c;
		
		public static final int game_setting_btn_gym = 0x7f0d000d;
		
		public static final int edittext_gym = 0x7f0d000a;
		
		public static final int useredit_edittext_style = 0x7f0d0038;
		
		public static final int useredit_edittext_gym = 0x7f0d0037;
		
		
		
		public static final int sporttime_tvstyle = 0x7f0d0016;
		
		public static final int bgchange_llstyle = 0x7f0d0008;
		
		public static final int scrshot_dlg_style = 0x7f0d0013;
		
		public static final int datacenter_radiobtn = 0x7f0d0009;
		
		public static final int listview_gym = 0x7f0d000f;
		
		public static final int myDialogTheme = 0x7f0d0010;
		
		public static final int Notitle_Fullscreen = 0x7f0d0005;
		
		public static final int Dialog_Fullscreen = 0x7f0d0003;
		
		public static final int ratingbar_style = 0x7f0d0012;
		
		public static final int snapshotDialogWindowAnim = 0x7f0d0015;
		
		public static final int lan_DialogWindowAnim = 0x7f0d000e;
		
		public static final int Theme_UMDefault = 0x7f0d0006;
		public static final int Theme_UMDialog = 0x7f0d0007;
		public static final int AppTheme = 0x7f0d0000;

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
	}
	
	public static final class menu {
		public static final int main = 0x7f0e0000;


	}
	
	public static final class string {
		
		public static final int aboutus_content = 0x7f0c0001;
		
		public static final int aboutus_msg = 0x7f0c0002;
		
		public static final int action_settings = 0x7f0c0003;
		
		public static final int app_name = 0x7f0c000b;
		
		public static final int app_name_gym = 0x7f0c000c;
		
		public static final int age = 0x7f0c0004;
		
		public static final int back = 0x7f0c000d;
		
		public static final int beatifulsand = 0x7f0c000e;
		
		public static final int buyNow = 0x7f0c000f;
		
		public static final int buydevice_shop_titile = 0x7f0c0014;
		
		public static final int choosemusic = 0x7f0c001c;
		
		public static final int com_facebook_loading = 0x7f0c0024;
		
		public static final int datacalorie = 0x7f0c002d;
		
		public static final int datacentertitle = 0x7f0c002e;
		
		public static final int datasporttime = 0x7f0c002f;
		
		public static final int datasporttotal = 0x7f0c0030;
		
		public static final int daughter = 0x7f0c0031;
		
		public static final int deviceerror = 0x7f0c0038;
		
		public static final int devicenumber = 0x7f0c0039;
		
		public static final int disclaimer = 0x7f0c003c;
		
		public static final int greengressland = 0x7f0c005b;
		
		public static final int height = 0x7f0c005d;
		
		public static final int hello_world = 0x7f0c0060;

		public static final int femalefriend = 0x7f0c0052;

		public static final int male = 0x7f0c0074;
		
		public static final int jumpexit = 0x7f0c006b;
		
		public static final int jumpropenotice = 0x7f0c0070;
		
		public static final int jumpingtext = 0x7f0c006f;
		
		public static final int jumpingrope_lvl_middle = 0x7f0c006c;
		
		public static final int jumpingrope_lvl_title = 0x7f0c006d;
		
		public static final int jumpingrope_title = 0x7f0c006e;
		
		public static final int deviceconnectfail = 0x7f0c0036;
		
		public static final int deviceconnectsuccess = 0x7f0c0037;
		
		public static final int moregame=0x7f0c0088;
		
		public static final int moregamesuccess = 0x7f0c0089;

		public static final int rideexit = 0x7f0c00b0;
		
		public static final int rideexitdef = 0x7f0c00b1;
		
		public static final int ridingtext = 0x7f0c00b2;
		
		public static final int runningtext = 0x7f0c00b5;
		
		public static final int runningtitle = 0x7f0c00b6;
		
		public static final int start = 0x7f0c00cb;
		
		public static final int sunforest = 0x7f0c00d5;
		
		public static final int sweetparlor = 0x7f0c00d6;
		
		public static final int time = 0x7f0c00d8;
		
		public static final int title_activity_line_list = 0x7f0c00da;
		
		public static final int usericonchange = 0x7f0c0126;
		
		public static final int stopsport = 0x7f0c00d4;
		
		public static final int startsport = 0x7f0c00ce;
		
		public static final int startdes = 0x7f0c00cd;
		
		public static final int updatedes = 0x7f0c0120;
		
		public static final int updatehold = 0x7f0c0121;
		
		public static final int updatenow = 0x7f0c0122;
		
		public static final int buydevice_recommend = 0x7f0c0011;
		
		public static final int website = 0x7f0c0127;
		
		
		public static final int weight = 0x7f0c0129;
		
		public static final int distance = 0x7f0c003d;
		
		public static final int createuserfail = 0x7f0c0029;
		
		public static final int createusersuccess = 0x7f0c002a;
		
		public static final int setsporttime = 0x7f0c00ba;
		
		public static final int getuserdatasuccess = 0x7f0c0058;
		
		public static final int deletefail = 0x7f0c0032;
		
		public static final int deletesuccess = 0x7f0c0033;
		
		public static final int setting_connect_help = 0x7f0c00bf;
		public static final int outhelp_1 = 0x7f0c009e;
		public static final int outhelp_2 = 0x7f0c009f;
		public static final int outhelp_3 = 0x7f0c00a0;
		public static final int outhelp_4 = 0x7f0c00a1;
		public static final int outhelp_5 = 0x7f0c00a2;
		public static final int connecterror = 0x7f0c0025;
		public static final int nobluetooth = 0x7f0c0091;
		public static final int netnotconnect = 0x7f0c008d;
		
		public static final int speed = 0x7f0c00c8;
		
		public static final int distance_eg = 0x7f0c003f;
		
		public static final int age_title = 0x7f0c0005;
		public static final int sex_title = 0x7f0c00c5;
		public static final int nick_name_title = 0x7f0c008e;
		public static final int nickagainerror = 0x7f0c008f;
		public static final int nickerror = 0x7f0c0090;
		public static final int sex = 0x7f0c00c4;
		public static final int height_title = 0x7f0c005e;
		public static final int weight_title = 0x7f0c012a;
		public static final int buytitle = 0x7f0c0016;
		
		public static final int agecontent = 0x7f0c0006;
		public static final int ageerror = 0x7f0c0007;
		public static final int son = 0x7f0c00c7;
		public static final int dady = 0x7f0c002c;
		public static final int grandma = 0x7f0c0059;
		public static final int grandpa = 0x7f0c005a;
		public static final int malefriend = 0x7f0c0075;
		public static final int female = 0x7f0c0051;
		
		public static final int highroad = 0x7f0c0061;
		
		public static final int weixin = 0x7f0c012c;
		
		public static final int heighterror = 0x7f0c005f;
		public static final int weighterror = 0x7f0c012b;
		
		public static final int nochooseuser = 0x7f0c0092;
		public static final int deviceslist = 0x7f0c003a;
		
		public static final int getdevicessuccess = 0x7f0c0056;
		
		public static final int nomydevice = 0x7f0c0096;
		
		public static final int pleasechooseyourdevice = 0x7f0c00a4;
		
		public static final int searchdevices = 0x7f0c00b8;
		public static final int searchdeviceagain = 0x7f0c00b7;
		
		public static final int clickswitch = 0x7f0c0022;
		public static final int nogameerror=0x7f0c0094;
		
		public static final int route_message=0x7f0c00b3;
		public static final int trainer_message=0x7f0c00dd;
		public static final int trainer_video=0x7f0c00de;
		public static final int training_plan=0x7f0c00e1;
		public static final int training_done=0x7f0c00df;
		public static final int training_undone=0x7f0c00e2;
		public static final int training_done_yes=0x7f0c00e0;
		public static final int edituserinfo_exit=0x7f0c0046;
		public static final int edituserinfo_exit_no=0x7f0c0047;
		public static final int edituserinfo_exit_yes=0x7f0c0048;
		
		public static final int stationary_bike_title=0x7f0c00d0;
		public static final int running_machine_title=0x7f0c00b4;
		public static final int dumbbell_title=0x7f0c0041;
		public static final int steppers_title=0x7f0c00d2;
		public static final int steppersnotice=0x7f0c00d3;

		public static final int mom = 0x7f0c0087;
		public static final int cancle = 0x7f0c0019;
		public static final int buynow=0x7f0c0015;
		public static final int calorie=0x7f0c0017;
		
		public static final int calorie_eg=0x7f0c0018;
		
		public static final int nomoregameerror=0x7f0c0095;
		
		public static final int getdevicesfail=0x7f0c0055;
		public static final int getuserdatafail=0x7f0c0057;
		public static final int hotline=0x7f0c0063;
		public static final int setting_aboutus=0x7f0c00bc;
		
		public static final int custom=0x7f0c002b;
		public static final int nosdcard=0x7f0c0097;
		public static final int nofreesize=0x7f0c0093;
		public static final int connhelpcontent=0x7f0c0026;
		
		public static final int recommendgame=0x7f0c00af;
		
		public static final int clickback2back=0x7f0c0020;
		
		public static final int nowspeed=0x7f0c009c;
		
		public static final int nowspeedunite=0x7f0c009d;
		
		public static final int hope=0x7f0c0062;
		
		public static final int loginerror = 0x7f0c0073;
		
		public static final int chooseplace = 0x7f0c001d;
		public static final int editsuccess = 0x7f0c0044;
		public static final int editfail = 0x7f0c0043;
		
		public static final int minute5 = 0x7f0c0086;
		public static final int minute10 = 0x7f0c0082;
		public static final int minute15 = 0x7f0c0083;
		public static final int minute20 = 0x7f0c0084;
		public static final int minute30 = 0x7f0c0085;
		public static final int minute1 = 0x7f0c0081;
		public static final int myuserinfo = 0x7f0c008b;
		
		public static final int map_hot = 0x7f0c007c;
		public static final int map_diffic = 0x7f0c007a;
		public static final int map_unit01 = 0x7f0c007f;
		public static final int map_unit02 = 0x7f0c0080;
		public static final int map_distance = 0x7f0c007b;
		public static final int map_numpepole = 0x7f0c007e;
		
		public static final int startsporttoast = 0x7f0c00cf;
		
		public static final int already_firmware_upgrade= 0x7f0c000a;
		public static final int find_new_firmware_upgrade= 0x7f0c0053;
		public static final int download= 0x7f0c0040;

		public static final int all_calorie=0x7f0c0008;
		public static final int all_time =0x7f0c0009;
		public static final int today_calorie =0x7f0c00db;
		public static final int unit_money =0x7f0c011e;
		public static final int pause =0x7f0c00a3;
		public static final int buydevice_shop_requestnull =0x7f0c0013;
		public static final int buydevice_shop_code2d_tip =0x7f0c0012;
		
		public static final int rate =0x7f0c00ae;
		
		public static final int OK = 0x7f0c0000;
		public static final int close = 0x7f0c0023;
		public static final int buyby2dcode = 0x7f0c0010;
		public static final int edituserinfo = 0x7f0c0045;
		public static final int myrecord = 0x7f0c008a;
		
		public static final int click_user_center = 0x7f0c001f;
		public static final int edit = 0x7f0c0042;
		
		public static final int user_avatar_edit = 0x7f0c0123;
		
		public static final int user_edit = 0x7f0c0125;

		public static final int shakingtext = 0x7f0c00c6;
		public static final int quit = 0x7f0c00aa;

		public static final int cleanuserdata = 0x7f0c001e;

		public static final int changeuser = 0x7f0c001b;
		public static final int clickchangeuser = 0x7f0c0021;
		public static final int deleteuser = 0x7f0c0034;
		public static final int create_user_notice = 0x7f0c0027;
		public static final int createuser = 0x7f0c0028;
		public static final int tourist_can_edit = 0x7f0c00dc;
		public static final int stationarynotice = 0x7f0c00d1;
		
		public static final int send=0x7f0c00b9;
		
		public static final int feedback_content1=0x7f0c0049;
		public static final int feedback_content2=0x7f0c004a;
		public static final int feedback_content3=0x7f0c004b;
		public static final int feedback_content4=0x7f0c004c;
		public static final int feedback_content5=0x7f0c004d;
		public static final int feedback_content6=0x7f0c004e;
		public static final int feedbacksuccess=0x7f0c0050;
		public static final int feedbackfail=0x7f0c004f;
		public static final int input_data = 0x7f0c0064;

		public static final int manage_devices_bind = 0x7f0c0076;
		public static final int manage_devices_unbind = 0x7f0c0077;
		public static final int manage_devices_update = 0x7f0c0078;

		public static final int pull_to_refresh_pull_label = 0x7f0c00a6;
		public static final int pull_to_refresh_refreshing_label = 0x7f0c00a7;
		public static final int pull_to_refresh_release_label = 0x7f0c00a8;
		public static final int pull_to_refresh_tap_label = 0x7f0c00a9;

		public static final int user_center = 0x7f0c0124;

		public static final int notice_for_use = 0x7f0c009b;

		public static final int notice = 0x7f0c009a;
		
		public static final int not_notice = 0x7f0c0098;

		public static final int setting_about = 0x7f0c00bb;
		
		public static final int setting_title = 0x7f0c00c2;
		public static final int setting_buy = 0x7f0c00bd;
		public static final int setting_buy_devices=0x7f0c00be;
		public static final int setting_feedback = 0x7f0c00c0;
		public static final int setting_manage_devices = 0x7f0c00c1;
		public static final int setting_wipe = 0x7f0c00c3;

		public static final int not_support = 0x7f0c0099;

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
		
	}
	
	public static final class raw {
		public static final int def_music = 0x7f070000;

		public static final int test = 0x7f070002;

		public static final int shake_sound = 0x7f070001;
	}
	
	public static final class mipmap {
		public static final int ic_launcher = 0x7f030000;
	}

}
