package tv.lanbefen.gym.activity.matchlist;

/**
 * R类为APK所有资源文件建立了索引标签,目的是通过索引关系就可以直接引用对应的资源文件.
 */
public final class R {
	public static final class xml {
		public static final int device_filter = 2131099648;
	}

	public static final class styleable {
		public static final int[] CircleFlowIndicator = { 2130771968, 2130771969, 2130771970,
			2130771971, 2130771972,
				2130771973, 2130771974, 2130771975, 2130771976 };
		public static final int CircleFlowIndicator_activeColor = 0;
		public static final int CircleFlowIndicator_activeType = 7;
		public static final int CircleFlowIndicator_centered = 4;
		public static final int CircleFlowIndicator_fadeOut = 5;
		public static final int CircleFlowIndicator_inactiveColor = 1;
		public static final int CircleFlowIndicator_inactiveType = 6;
		public static final int CircleFlowIndicator_radius1 = 2;
		public static final int CircleFlowIndicator_snap = 8;
		public static final int CircleFlowIndicator_spacing = 3;
		public static final int[] CustomShapeImageView = { 2130771977, 2130771978 };
		public static final int CustomShapeImageView_shape = 0;
		public static final int CustomShapeImageView_svg_raw_resource = 1;
		public static final int[] HoloCircularProgressBar = { 16842927,
				2130771979, 2130771980, 2130771981, 2130771982, 2130771983,
				2130771984, 2130771985 };
		public static final int HoloCircularProgressBar_android_gravity = 0;
		public static final int HoloCircularProgressBar_marker_progress = 3;
		public static final int HoloCircularProgressBar_marker_visible = 7;
		public static final int HoloCircularProgressBar_progress = 2;
		public static final int HoloCircularProgressBar_progress_background_color = 5;
		public static final int HoloCircularProgressBar_progress_color = 4;
		public static final int HoloCircularProgressBar_stroke_width = 1;
		public static final int HoloCircularProgressBar_thumb_visible = 6;
		public static final int[] ProgressWheel = { 2130771986, 2130771987,
				2130771988, 2130771989, 2130771990, 2130771991, 2130771992,
				2130771993, 2130771994, 2130771995, 2130771996, 2130771997,
				2130771998, 2130771999 };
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
		public static final int[] RecyclerView = { 16842948, 2130772000,
				2130772001, 2130772002, 2130772003 };
		public static final int RecyclerView_android_orientation = 0;
		public static final int RecyclerView_layoutManager = 1;
		public static final int RecyclerView_reverseLayout = 3;
		public static final int RecyclerView_spanCount = 2;
		public static final int RecyclerView_stackFromEnd = 4;
		public static final int[] RoundProgressBar = { 2130772004, 2130772005,
				2130772006, 2130772007, 2130772008, 2130772009 };
		public static final int RoundProgressBar_max = 3;
		public static final int RoundProgressBar_roundColor = 0;
		public static final int RoundProgressBar_roundProgressColor = 1;
		public static final int RoundProgressBar_roundWidth = 2;
		public static final int RoundProgressBar_style = 5;
		public static final int RoundProgressBar_textIsDisplayable = 4;
		public static final int[] RoundedSquareImageView = { 16843037,
				2130772010, 2130772011, 2130772012, 2130772013, 2130772014,
				2130772015, 2130772016, 2130772017, 2130772018, 2130772019, 2130772020,
				2130772021 };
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
		public static final int[] Theme = { 2130772022 };
		public static final int Theme_circularProgressBarStyle = 0;
		public static final int[] TitleFlowIndicator = { 2130772023,
				2130772024, 2130772025, 2130772026, 2130772027, 2130772028,
				2130772029, 2130772030, 2130772031, 2130772032, 2130772033 };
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
		public static final int[] ViewFlow = { 2130772034 };
		public static final int ViewFlow_sidebuffer = 0;
	}

	/*
	 * R.style.xxx
	 */
	public static final class style {
		public static final int CircularProgressBar = 2131558401;
		public static final int CircularProgressBarLight = 2131558402;
		public static final int GYM_APP_THEME = 2131558404;
		public static final int bgchange_llstyle = 2131558408;
		public static final int datacenter_radiobtn = 2131558409;
		public static final int edittext_gym = 2131558410;
		public static final int feedback_item = 2131558411;
		public static final int game_recommend_btn_gym = 2131558412;
		public static final int game_setting_btn_gym = 2131558413;
		public static final int listview_gym = 2131558415;
		public static final int myDialogTheme = 2131558416;
		public static final int ratingbar_style = 2131558418;
		public static final int settings_item = 2131558420;
		public static final int sporttime_tvstyle = 2131558422;
		public static final int text_black30_gym = 2131558423;
		public static final int text_black36_gym = 2131558424;
		public static final int text_blue36_gym = 2131558425;
		public static final int text_darkgray36_gym = 2131558426;
		public static final int text_darkred36_gym = 2131558427;
		public static final int text_darkwhite24_gym = 2131558428;
		public static final int text_gray36_gym = 2131558429;
		public static final int text_lightwhite30_gym = 2131558430;
		public static final int text_orange36_gym = 2131558431;
		public static final int text_white24_gym = 2131558432;
		public static final int text_white30A40_gym = 2131558433;
		public static final int text_white30A70_gym = 2131558434;
		public static final int text_white30_gym = 2131558435;
		public static final int text_white36A70_gym = 2131558436;
		public static final int text_white36_gym = 2131558437;
		public static final int text_white48_gym = 2131558438;
		public static final int text_white60_gym = 2131558439;
		public static final int text_white72_gym = 2131558440;
		public static final int user_center_photo = 2131558452;
		public static final int user_edit_center_tablerow = 2131558453;
		public static final int usercenter_btn_gym = 2131558454;
		public static final int useredit_edittext_gym = 2131558455;
		public static final int useredit_edittext_style = 2131558456;

	}

	/*
	 * R.string.xxx
	 */
	public static final class string {
		public static final int OK = 2131492864;// 好
		public static final int aboutus_content = 2131492865;// 内容
		public static final int aboutus_msg = 2131492866;
		public static final int action_settings = 2131492867;
		public static final int age = 2131492868;
		public static final int age_title = 2131492869;
		public static final int agecontent = 2131492870;
		public static final int ageerror = 2131492871;
		public static final int all_calorie = 2131492872;
		public static final int all_time = 2131492873;
		public static final int already_firmware_upgrade = 2131492874;
		public static final int app_name = 2131492875;
		public static final int app_name_gym = 2131492876;
		public static final int back = 2131492877;
		public static final int beatifulsand = 2131492878;
		public static final int buyNow = 2131492879;
		public static final int buyby2dcode = 2131492880;
		public static final int buydevice_recommend = 2131492881;
		public static final int buydevice_shop_code2d_tip = 2131492882;
		public static final int buydevice_shop_requestnull = 2131492883;
		public static final int buydevice_shop_titile = 2131492884;
		public static final int buynow = 2131492885;
		public static final int buytitle = 2131492886;
		public static final int calorie = 2131492887;
		public static final int calorie_eg = 2131492888;
		public static final int cancle = 2131492889;
		public static final int changeuser = 2131492891;
		public static final int choosemusic = 2131492892;
		public static final int chooseplace = 2131492893;
		public static final int cleanuserdata = 2131492894;
		public static final int click_user_center = 2131492895;
		public static final int clickback2back = 2131492896;
		public static final int clickchangeuser = 2131492897;
		public static final int clickswitch = 2131492898;
		public static final int close = 2131492899;
		public static final int connecterror = 2131492901;
		public static final int connhelpcontent = 2131492902;
		public static final int create_user_notice = 2131492903;
		public static final int createuser = 2131492904;
		public static final int createuserfail = 2131492905;
		public static final int createusersuccess = 2131492906;
		public static final int custom = 2131492907;
		public static final int dady = 2131492908;
		public static final int datacalorie = 2131492909;
		public static final int datacentertitle = 2131492910;
		public static final int datasporttime = 2131492911;
		public static final int datasporttotal = 2131492912;
		public static final int daughter = 2131492913;
		public static final int deletefail = 2131492914;
		public static final int deletesuccess = 2131492915;
		public static final int deleteuser = 2131492916;
		public static final int deviceconnectfail = 2131492918;
		public static final int deviceconnectsuccess = 2131492919;
		public static final int deviceerror = 2131492920;
		public static final int devicenumber = 2131492921;
		public static final int deviceslist = 2131492922;
		public static final int disclaimer = 2131492924;
		public static final int distance = 2131492925;
		public static final int distance_eg = 2131492927;
		public static final int download = 2131492928;
		public static final int dumbbell_title = 2131492929;
		public static final int edit = 2131492930;
		public static final int editfail = 2131492931;
		public static final int editsuccess = 2131492932;
		public static final int edituserinfo = 2131492933;
		public static final int edituserinfo_exit = 2131492934;
		public static final int edituserinfo_exit_no = 2131492935;
		public static final int edituserinfo_exit_yes = 2131492936;
		public static final int feedback_content1 = 2131492937;
		public static final int feedback_content2 = 2131492938;
		public static final int feedback_content3 = 2131492939;
		public static final int feedback_content4 = 2131492940;
		public static final int feedback_content5 = 2131492941;
		public static final int feedback_content6 = 2131492942;
		public static final int feedbackfail = 2131492943;
		public static final int feedbacksuccess = 2131492944;
		public static final int female = 2131492945;
		public static final int femalefriend = 2131492946;
		public static final int find_new_firmware_upgrade = 2131492947;
		public static final int getdevicesfail = 2131492949;
		public static final int getdevicessuccess = 2131492950;
		public static final int getuserdatafail = 2131492951;
		public static final int getuserdatasuccess = 2131492952;
		public static final int grandma = 2131492953;
		public static final int grandpa = 2131492954;
		public static final int greengressland = 2131492955;
		public static final int height = 2131492957;
		public static final int height_title = 2131492958;
		public static final int heighterror = 2131492959;
		public static final int highroad = 2131492961;
		public static final int hope = 2131492962;
		public static final int hotline = 2131492963;
		public static final int input_data = 2131492964;
		public static final int jumpexit = 2131492971;
		public static final int jumpingrope_lvl_middle = 2131492972;
		public static final int jumpingrope_lvl_title = 2131492973;
		public static final int jumpingrope_title = 2131492974;
		public static final int jumpropenotice = 2131492976;
		public static final int loginerror = 2131492979;
		public static final int male = 2131492980;
		public static final int malefriend = 2131492981;
		public static final int manage_devices_bind = 2131492982;
		public static final int manage_devices_unbind = 2131492983;
		public static final int manage_devices_update = 2131492984;
		public static final int map_diffic = 2131492986;
		public static final int map_distance = 2131492987;
		public static final int map_hot = 2131492988;
		public static final int map_numpepole = 2131492990;
		public static final int map_unit01 = 2131492991;
		public static final int map_unit02 = 2131492992;
		public static final int minute1 = 2131492993;
		public static final int minute10 = 2131492994;
		public static final int minute15 = 2131492995;
		public static final int minute20 = 2131492996;
		public static final int minute30 = 2131492997;
		public static final int minute5 = 2131492998;
		public static final int mom = 2131492999;
		public static final int moregame = 2131493000;
		public static final int moregamesuccess = 2131493001;
		public static final int myrecord = 2131493002;
		public static final int myuserinfo = 2131493003;
		public static final int netnotconnect = 2131493005;
		public static final int nick_name_title = 2131493006;
		public static final int nickagainerror = 2131493007;
		public static final int nickerror = 2131493008;
		public static final int nobluetooth = 2131493009;
		public static final int nochooseuser = 2131493010;
		public static final int nofreesize = 2131493011;
		public static final int nogameerror = 2131493012;
		public static final int nomoregameerror = 2131493013;
		public static final int nomydevice = 2131493014;
		public static final int nosdcard = 2131493015;
		public static final int not_notice = 2131493016;
		public static final int not_support = 2131493017;
		public static final int notice = 2131493018;
		public static final int notice_for_use = 2131493019;
		public static final int nowspeed = 2131493020;
		public static final int nowspeedunite = 2131493021;
		public static final int outhelp_1 = 2131493022;
		public static final int outhelp_2 = 2131493023;
		public static final int outhelp_3 = 2131493024;
		public static final int outhelp_4 = 2131493025;
		public static final int outhelp_5 = 2131493026;
		public static final int pause = 2131493027;
		public static final int pleasechooseyourdevice = 2131493028;
		public static final int quit = 2131493034;
		public static final int rate = 2131493038;
		public static final int recommendgame = 2131493039;
		public static final int rideexit = 2131493040;
		public static final int rideexitdef = 2131493041;
		public static final int route_message = 2131493043;
		public static final int running_machine_title = 2131493044;
		public static final int runningtitle = 2131493046;
		public static final int searchdeviceagain = 2131493047;
		public static final int searchdevices = 2131493048;
		public static final int send = 2131493049;
		public static final int setsporttime = 2131493050;// 训练时间设置
		public static final int setting_about = 2131493051;
		public static final int setting_aboutus = 2131493052;
		public static final int setting_buy = 2131493053;
		public static final int setting_buy_devices = 2131493054;
		public static final int setting_connect_help = 2131493055;
		public static final int setting_feedback = 2131493056;
		public static final int setting_manage_devices = 2131493057;
		public static final int setting_title = 2131493058;
		public static final int setting_wipe = 2131493059;
		public static final int sex = 2131493060;
		public static final int sex_title = 2131493061;
		public static final int son = 2131493063;
		public static final int speed = 2131493064;
		public static final int start = 2131493067;
		public static final int startdes = 2131493069;
		public static final int startsport = 2131493070;
		public static final int startsporttoast = 2131493071;
		public static final int stationary_bike_title = 2131493072;
		public static final int stationarynotice = 2131493073;
		public static final int steppers_title = 2131493074;
		public static final int steppersnotice = 2131493075;
		public static final int stopsport = 2131493076;
		public static final int sunforest = 2131493077;
		public static final int sweetparlor = 2131493078;
		public static final int time = 2131493080;
		public static final int today_calorie = 2131493083;
		public static final int tourist_can_edit = 2131493084;
		public static final int trainer_message = 2131493085;
		public static final int trainer_video = 2131493086;
		public static final int training_done = 2131493087;
		public static final int training_done_yes = 2131493088;
		public static final int training_plan = 2131493089;
		public static final int training_undone = 2131493090;
		public static final int unit_money = 2131493150;
		public static final int updatedes = 2131493152;
		public static final int updatehold = 2131493153;
		public static final int updatenow = 2131493154;
		public static final int user_avatar_edit = 2131493155;
		public static final int user_center = 2131493156;
		public static final int user_edit = 2131493157;
		public static final int usericonchange = 2131493158;
		public static final int website = 2131493159;
		public static final int weight = 2131493161;
		public static final int weight_title = 2131493162;
		public static final int weighterror = 2131493163;
		public static final int weixin = 2131493164;
	}

	public static final class raw {
		public static final int def_music = 2131165184;
	}

	public static final class mipmap {
		public static final int ic_launcher = 2130903040;
		public static final int map0 = 2130903041;
	}

}
