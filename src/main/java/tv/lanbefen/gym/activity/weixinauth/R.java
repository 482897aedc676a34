package tv.lanbefen.gym.activity.weixinauth;

public final class R {

    public static final class xml {
        public static final int device_filter = 2131099648;
    }

    public static final class styleable {
        public static final int[] CircleFlowIndicator = {
                0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004, 
                0x7f010005, 0x7f010006, 0x7f010007, 0x7f010008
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
                0x010100af, 0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e, 
                0x7f01000f, 0x7f010010, 0x7f010011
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
                0x7f010012, 0x7f010013, 0x7f010014, 0x7f010015, 0x7f010016, 
                0x7f010017, 0x7f010018, 0x7f010019, 0x7f01001a, 0x7f01001b, 
                0x7f01001c, 0x7f01001d, 0x7f01001e, 0x7f01001f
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

        public static final int[] RoundProgressBar = {
                0x7f010024, 0x7f010025, 0x7f010026, 0x7f010027, 0x7f010028, 
                0x7f010029
        };
        public static final int RoundProgressBar_max = 3;
        public static final int RoundProgressBar_roundColor = 0;
        public static final int RoundProgressBar_roundProgressColor = 1;
        public static final int RoundProgressBar_roundWidth = 2;
        public static final int RoundProgressBar_style = 5;
        public static final int RoundProgressBar_textIsDisplayable = 4;

        public static final int[] Theme = {
                0x7f010036
        };
        public static final int Theme_circularProgressBarStyle = 0;

        public static final int[] TitleFlowIndicator = {
                0x7f010037, 0x7f010038, 0x7f010039, 0x7f01003a, 0x7f01003b, 
                0x7f01003c, 0x7f01003d, 0x7f01003e, 0x7f01003f, 0x7f010040, 
                0x7f010041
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

        public static final int AppTheme = 2131558400;
        public static final int CircularProgressBar = 2131558401;

        public static final int CircularProgressBarLight = 2131558402;

        public static final int Dialog_Fullscreen = 2131558403;

        public static final int GYM_APP_THEME = 2131558404;
        public static final int Notitle_Fullscreen = 2131558405;
        public static final int Theme_UMDefault = 2131558406;
        public static final int Theme_UMDialog = 2131558407;

        public static final int bgchange_llstyle = 2131558408;

        public static final int datacenter_radiobtn = 2131558409;

        public static final int edittext_gym = 2131558410;

        public static final int feedback_item = 2131558411;

        public static final int game_recommend_btn_gym = 2131558412;

        public static final int game_setting_btn_gym = 2131558413;

        public static final int lan_DialogWindowAnim = 2131558414;

        public static final int listview_gym = 2131558415;

        public static final int myDialogTheme = 2131558416;

        public static final int notitleDialog = 2131558417;
        public static final int ratingbar_style = 2131558418;
        public static final int scrshot_dlg_style = 2131558419;

        public static final int settings_item = 2131558420;
        public static final int snapshotDialogWindowAnim = 2131558421;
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
        public static final int umeng_socialize_action_bar_item_im = 2131558441;
        public static final int umeng_socialize_action_bar_item_tv = 2131558442;
        public static final int umeng_socialize_action_bar_itemlayout = 2131558443;
        public static final int umeng_socialize_dialog_anim_fade = 2131558444;
        public static final int umeng_socialize_dialog_animations = 2131558445;
        public static final int umeng_socialize_divider = 2131558446;
        public static final int umeng_socialize_edit_padding = 2131558447;
        public static final int umeng_socialize_list_item = 2131558448;
        public static final int umeng_socialize_popup_dialog = 2131558449;
        public static final int umeng_socialize_popup_dialog_anim = 2131558450;
        public static final int umeng_socialize_shareboard_animation = 2131558451;

        public static final int user_center_photo = 2131558452;
        public static final int user_edit_center_tablerow = 2131558453;
        public static final int usercenter_btn_gym = 2131558454;
        public static final int useredit_edittext_gym = 2131558455;
        public static final int useredit_edittext_style = 2131558456;
    }

    public static final class string {
        public static final int OK = 2131492864;
        public static final int aboutus_content = 2131492865;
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
        public static final int com_facebook_loading = 2131492900;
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
        public static final int hello_world = 2131492960;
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

        public static final int pull_to_refresh_pull_label = 2131493030;
        public static final int pull_to_refresh_refreshing_label = 2131493031;
        public static final int pull_to_refresh_release_label = 2131493032;
        public static final int pull_to_refresh_tap_label = 2131493033;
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
        public static final int setsporttime = 2131493050;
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
        public static final int umeng_example_home_btn_plus = 2131493091;
        public static final int umeng_socialize_back = 2131493092;
        public static final int umeng_socialize_cancel_btn_str = 2131493093;
        public static final int umeng_socialize_comment = 2131493094;
        public static final int umeng_socialize_comment_detail = 2131493095;
        public static final int umeng_socialize_content_hint = 2131493096;
        public static final int umeng_socialize_friends = 2131493097;
        public static final int umeng_socialize_img_des = 2131493098;
        public static final int umeng_socialize_laiwang_default_content = 2131493099;
        public static final int umeng_socialize_login = 2131493100;
        public static final int umeng_socialize_login_qq = 2131493101;
        public static final int umeng_socialize_msg_hor = 2131493102;
        public static final int umeng_socialize_msg_min = 2131493103;
        public static final int umeng_socialize_msg_sec = 2131493104;
        public static final int umeng_socialize_near_At = 2131493105;
        public static final int umeng_socialize_network_break_alert = 2131493106;
        public static final int umeng_socialize_send = 2131493107;
        public static final int umeng_socialize_send_btn_str = 2131493108;
        public static final int umeng_socialize_share = 2131493109;
        public static final int umeng_socialize_share_content = 2131493110;
        public static final int umeng_socialize_text_add_custom_platform = 2131493111;
        public static final int umeng_socialize_text_authorize = 2131493112;
        public static final int umeng_socialize_text_choose_account = 2131493113;
        public static final int umeng_socialize_text_comment_hint = 2131493114;
        public static final int umeng_socialize_text_douban_key = 2131493115;
        public static final int umeng_socialize_text_friend_list = 2131493116;
        public static final int umeng_socialize_text_laiwang_dynamic_key = 2131493117;
        public static final int umeng_socialize_text_laiwang_key = 2131493118;
        public static final int umeng_socialize_text_loading_message = 2131493119;
        public static final int umeng_socialize_text_login_fail = 2131493120;
        public static final int umeng_socialize_text_qq_key = 2131493121;
        public static final int umeng_socialize_text_qq_zone_key = 2131493122;
        public static final int umeng_socialize_text_renren_key = 2131493123;
        public static final int umeng_socialize_text_sina_key = 2131493124;
        public static final int umeng_socialize_text_tencent_key = 2131493125;
        public static final int umeng_socialize_text_tencent_no_connection = 2131493126;
        public static final int umeng_socialize_text_tencent_no_install = 2131493127;
        public static final int umeng_socialize_text_tencent_oauth_login_fail = 2131493128;
        public static final int umeng_socialize_text_tencent_version_no_match = 2131493129;
        public static final int umeng_socialize_text_ucenter = 2131493130;
        public static final int umeng_socialize_text_unauthorize = 2131493131;
        public static final int umeng_socialize_text_visitor = 2131493132;
        public static final int umeng_socialize_text_waitting = 2131493133;
        public static final int umeng_socialize_text_waitting_message = 2131493134;
        public static final int umeng_socialize_text_waitting_qq = 2131493135;
        public static final int umeng_socialize_text_waitting_qzone = 2131493136;
        public static final int umeng_socialize_text_waitting_redirect = 2131493137;
        public static final int umeng_socialize_text_waitting_share = 2131493138;
        public static final int umeng_socialize_text_waitting_weixin = 2131493139;
        public static final int umeng_socialize_text_waitting_weixin_circle = 2131493140;
        public static final int umeng_socialize_text_waitting_yixin = 2131493141;
        public static final int umeng_socialize_text_waitting_yixin_circle = 2131493142;
        public static final int umeng_socialize_text_weixin_circle_key = 2131493143;
        public static final int umeng_socialize_text_weixin_key = 2131493144;
        public static final int umeng_socialize_tip_blacklist = 2131493145;
        public static final int umeng_socialize_tip_loginfailed = 2131493146;
        public static final int umeng_socialize_ucenter_login_title_guide = 2131493147;
        public static final int umeng_socialize_ucenter_login_title_platform = 2131493148;

        public static final int unit_money = 2131493150;

        public static final int updatedes = 2131493152;
        public static final int updatehold = 2131493153;
        public static final int updatenow = 2131493154;
        public static final int user_avatar_edit = 2131493155;
        public static final int user_center = 2131493156;
        public static final int user_edit = 2131493157;
        public static final int usericonchange = 2131493158;

        public static final int website = 2131493159;
        public static final int wechat_notice = 2131493160;
        public static final int weight = 2131493161;
        public static final int weight_title = 2131493162;
        public static final int weighterror = 2131493163;
        public static final int weixin = 2131493164;
    }

    public static final class raw {

        public static final int def_music = 2131165184;

        public static final int shake_sound = 2131165185;

        public static final int test = 2131165186;
    }

    public static final class menu {

        public static final int main = 2131623936;
    }

    public static final class layout {

        public static final int aboutus_layout_gym = 2130968577;

        public static final int activity_buy_device = 2130968579;

        public static final int activity_main = 2130968584;

        public static final int activity_weixinlogin = 2130968590;

        public static final int buy_device_item_gym = 2130968597;

        public static final int buy_device_product = 2130968598;

        public static final int buy_device_productdetail = 2130968600;

        public static final int challenge_activity = 2130968601;

        public static final int challenge_chart_layout = 2130968603;

        public static final int challenge_layout = 2130968605;

        public static final int challenge_time_layout = 2130968607;

        public static final int challenge_top_item = 2130968608;

        public static final int challenge_top_layout = 2130968609;

        public static final int chooseroute = 2130968612;

        public static final int connecthelp_layout_gym = 2130968613;

        public static final int create_user_notice_dialog_layout = 2130968615;

        public static final int datacenter_layout_layout = 2130968617;

        public static final int datacenter_sport_layout = 2130968619;

        public static final int datacenter_total_layout = 2130968620;

        public static final int datacenter_user_layout = 2130968621;

        public static final int device_view_item = 2130968624;

        public static final int deviceinfo_item_gym = 2130968626;

        public static final int disclaimer_dialog_gym = 2130968627;

        public static final int download_dialog_gym = 2130968628;

        public static final int dumbbell_ativity = 2130968629;

        public static final int dumbbell_data_layout = 2130968630;
        public static final int dumbbell_data_layout_two = 2130968631;

        public static final int dumbbell_user_layout = 2130968632;

        public static final int feedback_layout_gym = 2130968634;

        public static final int guide_item = 2130968636;

        public static final int guide_page_layout = 2130968637;

        public static final int help_gym = 2130968638;

        public static final int home_2_layout_gym = 2130968639;

        public static final int home_ad_gym = 2130968640;

        public static final int home_fragment_layout_gym = 2130968641;

        public static final int home_size_a_layout = 2130968650;

        public static final int home_size_b_layout = 2130968652;

        public static final int home_size_b_layout_guanwang = 2130968653;

        public static final int home_size_c_layout = 2130968654;

        public static final int home_size_c_layout_guanwang = 2130968655;

        public static final int home_size_d_layout = 2130968656;

        public static final int item_musiclist = 2130968661;

        public static final int jump_activity = 2130968662;

        public static final int jump_data_layout = 2130968664;

        public static final int jump_user_layout = 2130968665;

        public static final int layout_lancher = 2130968667;

        public static final int login_add_layout = 2130968670;

        public static final int login_center_item_view_layout = 2130968671;

        public static final int login_center_item_view_layout_guanwang = 2130968672;

        public static final int login_center_layout = 2130968673;

        public static final int login_center_layout_guanwang = 2130968674;

        public static final int logo_layout_gym = 2130968676;

        public static final int manage_devices = 2130968679;

        public static final int map_mode_activity = 2130968682;

        public static final int music_fragment = 2130968686;

        public static final int musicinfo_item_gym = 2130968687;

        public static final int notice_item_gym = 2130968688;

        public static final int outhelp_fragment_a = 2130968689;

        public static final int outhelp_fragment_b = 2130968691;

        public static final int result_activity = 2130968696;

        public static final int result_grade_layout = 2130968698;

        public static final int result_similarity_layout = 2130968700;

        public static final int riding_activity = 2130968702;

        public static final int riding_btn_item_layout = 2130968704;

        public static final int riding_data_layout = 2130968705;

        public static final int riding_dialog_layout = 2130968706;

        public static final int riding_exit_dialog_layout = 2130968707;

        public static final int riding_pause_dialog_layout = 2130968708;

        public static final int riding_speed_layout = 2130968709;

        public static final int riding_user_layout = 2130968711;

        public static final int route_item = 2130968713;

        public static final int runing_layout_item = 2130968714;

        public static final int runing_user_layout = 2130968716;

        public static final int runing_zidingyi_item = 2130968718;

        public static final int running_data_layout = 2130968719;

        public static final int running_mode_layout = 2130968723;

        public static final int scene_select_dialog_layout = 2130968724;

        public static final int setting_item_layout = 2130968726;

        public static final int setting_layout_gym = 2130968727;

        public static final int shake_umeng_socialize_scrshot_snapshot = 2130968728;

        public static final int shake_umeng_socialize_share_dlg = 2130968729;

        public static final int shakeweight_layout = 2130968730;

        public static final int shakeweight_video_item = 2130968732;

        public static final int testresult_activity = 2130968735;

        public static final int testserver_activity = 2130968736;

        public static final int trainermessageadapter_gym = 2130968738;

        public static final int trainermessagefragment = 2130968740;

        public static final int trainervideo_fragment = 2130968741;

        public static final int trainervideodapter_gym = 2130968742;

        public static final int training_data_layout = 2130968743;

        public static final int training_detail_layout = 2130968745;

        public static final int training_layout = 2130968747;

        public static final int training_mode_layout = 2130968748;

        public static final int training_plan_item = 2130968750;

        public static final int umeng_bak_at_list = 2130968752;

        public static final int umeng_bak_at_list_item = 2130968753;

        public static final int umeng_bak_platform_item_simple = 2130968754;

        public static final int umeng_bak_platform_selector_dialog = 2130968755;

        public static final int umeng_socialize_actionbar = 2130968756;

        public static final int umeng_socialize_at_item = 2130968757;

        public static final int umeng_socialize_at_overlay = 2130968758;

        public static final int umeng_socialize_at_view = 2130968759;

        public static final int umeng_socialize_base_alert_dialog = 2130968760;

        public static final int umeng_socialize_base_alert_dialog_button = 2130968761;

        public static final int umeng_socialize_bind_select_dialog = 2130968762;

        public static final int umeng_socialize_comment_content = 2130968763;

        public static final int umeng_socialize_comment_detail = 2130968764;

        public static final int umeng_socialize_comment_detail_nomap = 2130968765;

        public static final int umeng_socialize_comment_item = 2130968766;

        public static final int umeng_socialize_comment_more = 2130968767;

        public static final int umeng_socialize_comment_view = 2130968768;

        public static final int umeng_socialize_composer_header = 2130968769;
        public static final int umeng_socialize_facebook_login_activity_layout = 2130968770;

        public static final int umeng_socialize_failed_load_page = 2130968771;

        public static final int umeng_socialize_full_alert_dialog = 2130968772;

        public static final int umeng_socialize_full_alert_dialog_item = 2130968773;

        public static final int umeng_socialize_full_curtain = 2130968774;

        public static final int umeng_socialize_oauth_dialog = 2130968775;

        public static final int umeng_socialize_post_comment = 2130968776;

        public static final int umeng_socialize_post_comment_platform = 2130968777;

        public static final int umeng_socialize_post_share = 2130968778;

        public static final int umeng_socialize_pull_to_refresh_header = 2130968779;

        public static final int umeng_socialize_shareboard_item = 2130968780;

        public static final int umeng_socialize_simple_spinner_item = 2130968781;

        public static final int umeng_socialize_titile_bar = 2130968782;

        public static final int umeng_socialize_titile_bar_comment = 2130968783;

        public static final int umeng_socialize_ucenter = 2130968784;

        public static final int umeng_socialize_ucenter_platform_item = 2130968785;

        public static final int umeng_test_ucenter = 2130968786;

        public static final int update_dialog_gym = 2130968787;

        public static final int user_center_item_view_layout = 2130968788;

        public static final int user_center_layout = 2130968789;

        public static final int user_edit_layout = 2130968791;

        public static final int useradd2_layout = 2130968795;

        public static final int useredit_exit_dialog_gym = 2130968798;

        public static final int usereditorchoose_dialog_gym = 2130968799;

        public static final int userheaderchange_dialog_gym = 2130968800;

        public static final int userheaderchange_dialog_layout = 2130968801;

        public static final int video_userinfo_layout = 2130968802;

        public static final int videochallenge_activity = 2130968804;

        public static final int videochallenge_data1_layout = 2130968806;
        public static final int videochallenge_data_layout = 2130968807;

        public static final int videochallenge_top_layout = 2130968809;

        public static final int videoview = 2130968810;
    }

    public static final class id {

        public static final int FILL = 2131427334;

        public static final int STROKE = 2131427335;

        public static final int User_day = 2131428192;

        public static final int User_text = 2131428191;
        public static final int action_settings = 2131428240;

		public static final int ad = 2131427710;

		public static final int ad_ll = 2131427709;

        public static final int add_tv = 2131427722;
        public static final int age = 2131428201;

        public static final int age_tv = 2131427344;
        public static final int all_calorie_tv = 2131427617;
        public static final int all_time_tv = 2131427618;
        public static final int arrow_img = 2131428051;
        public static final int avatar = 2131427971;

        public static final int avatar_iv = 2131427620;

        public static final int back_btn = 2131427598;
        public static final int base_layout = 2131427716;

		public static final int bg_ll = 2131427512;

		public static final int bg_rl = 2131427721;
		public static final int bike_ll = 2131427532;

		public static final int body_info = 2131427973;

		public static final int bottom_btn = 2131427945;

		public static final int btn_gv = 2131427647;

		public static final int bubble_1 = 2131428007;

		public static final int bubble_1_rl = 2131428009;
        public static final int bubble_2 = 2131427473;
        public static final int bubble_2_rl = 2131427475;
        public static final int bubble_3 = 2131428015;
        public static final int bubble_3_rl = 2131428017;
        public static final int bubble_4 = 2131427477;
        public static final int bubble_4_rl = 2131427478;
        public static final int bubble_5 = 2131428022;
        public static final int bubble_5_rl = 2131428024;
        public static final int buyDevice_listView = 2131427373;

        public static final int buyDevice_retrieve_relativeLayout = 2131427494;

        public static final int buy_device_gradView = 2131427374;
        public static final int buy_device_productdetail_Info = 2131427499;
        public static final int buy_device_productdetail_code2D = 2131427506;
        public static final int buy_device_productdetail_img01 = 2131427497;

        public static final int buy_device_productdetail_img02 = 2131427507;
        public static final int buy_device_productdetail_img03 = 2131427508;
        public static final int buy_device_productdetail_pricebefore = 2131427504;
        public static final int buy_device_productdetail_pricenow = 2131427501;

        public static final int buy_device_productdetail_relativelayout = 2131427498;
        public static final int buy_device_productdetail_tip = 2131427505;
        public static final int buy_device_productdetail_unit = 2131427500;
        public static final int buydevice_btn = 2131427894;
        public static final int buydevice_name_tv = 2131427481;
        public static final int buydevice_product_buynow = 2131427493;
        public static final int buydevice_product_img = 2131427485;
        public static final int buydevice_product_ll = 2131427487;
        public static final int buydevice_product_name = 2131427486;
        public static final int buydevice_product_pricebefore = 2131427492;
        public static final int buydevice_product_pricenow = 2131427489;
        public static final int buydevice_product_rl = 2131427482;
        public static final int buydevice_product_unit = 2131427488;

        public static final int buydevice_productdetail_titile = 2131427495;
        public static final int calorie_cpb = 2131427650;
        public static final int calorie_img = 2131427941;

        public static final int calorie_iv = 2131427368;
        public static final int calorie_ll = 2131427537;
        public static final int calorie_tv = 2131427355;
        public static final int caloriemax_tv = 2131427538;
        public static final int caloriemin_tv = 2131427539;
        public static final int cancelBtn = 2131427963;
        public static final int cancel_fl = 2131428188;

        public static final int cannel_fl = 2131428198;
        public static final int cannel_tv = 2131428199;
        public static final int challenge1_rfl = 2131427559;
        public static final int challenge2_rfl = 2131427562;
        public static final int challenge3_rfl = 2131427565;
        public static final int change_rl = 2131427693;
        public static final int changeuser_fl = 2131427619;
        public static final int chart = 2131427648;
        public static final int chart1_gc = 2131427557;

		public static final int chart2_gc = 2131427558;

		public static final int chart_gc = 2131427514;

		public static final int chart_lc = 2131427601;
        public static final int checkupdate_btn = 2131427977;
        public static final int circle = 2131427331;
        public static final int close_tv = 2131427644;
        public static final int com_facebook_login_activity_progress_bar = 2131428120;
        public static final int connectbg_rl = 2131427890;
        public static final int content1_cb = 2131427659;
        public static final int content1_fl = 2131427658;
        public static final int content2_cb = 2131427661;
        public static final int content2_fl = 2131427660;
        public static final int content3_cb = 2131427663;
        public static final int content3_fl = 2131427662;
        public static final int content4_cb = 2131427665;
        public static final int content4_fl = 2131427664;
        public static final int content5_cb = 2131427667;
        public static final int content5_fl = 2131427666;
        public static final int content6_cb = 2131427669;
        public static final int content6_fl = 2131427668;
        public static final int contentBtnLayout = 2131427962;
        public static final int contentEdit = 2131427970;
        public static final int contentLayout = 2131427961;
        public static final int count_ll = 2131427370;
        public static final int coverimg = 2131428044;
        public static final int create_btn = 2131427597;
        public static final int curtime_tv = 2131428231;
        public static final int damp1_tv = 2131428003;
        public static final int damp2_tv = 2131428004;
        public static final int damp_iv = 2131427544;
        public static final int damp_tv = 2131427881;
        public static final int data_bike_ll = 2131427606;
        public static final int data_bottom_ll = 2131427602;
        public static final int data_jump_ll = 2131427604;
        public static final int data_ll = 2131427515;
        public static final int data_running_machine_ll = 2131427610;
        public static final int data_shake_weight_ll = 2131427608;
        public static final int data_title_ll = 2131427599;
        public static final int day_tv = 2131427697;
        public static final int dd = 2131428238;
        public static final int defaultbg_iv = 2131427511;
        public static final int des_tv = 2131427556;
        public static final int device_address_tv = 2131427633;
        public static final int device_bind_fl = 2131427635;
        public static final int device_bind_tv = 2131427636;
        public static final int device_name_tv = 2131427631;
        public static final int device_upgrade_fl = 2131427637;
        public static final int device_version_tv = 2131427634;
        public static final int device_vname_tv = 2131427632;
        public static final int deviceinfo_rl = 2131427480;
        public static final int devicename_tv = 2131427641;
        public static final int devicenumber_tv = 2131427640;
        public static final int devices_ll = 2131427736;
        public static final int devices_lv = 2131427735;

		public static final int devices_rv = 2131427734;
		public static final int diff01_iv = 2131427907;

        public static final int diff02_iv = 2131427908;
		public static final int diff03_iv = 2131427909;
		public static final int diff04_iv = 2131427910;

		public static final int diff05_iv = 2131427911;
		public static final int distance_1 = 2131427940;

        public static final int distance_img = 2131427939;
        public static final int distance_iv = 2131427553;
        public static final int distance_ll = 2131427552;
        public static final int distance_pb = 2131427889;

        public static final int distance_tv = 2131427384;
        public static final int distancemax_tv = 2131427554;
        public static final int distancemin_tv = 2131427555;
        public static final int done_iv = 2131428050;

        public static final int done_tv = 2131427476;
        public static final int download_tv = 2131427646;
        public static final int drag_ll = 2131427540;
        public static final int dumbbell_bind = 2131427768;
        public static final int dumbbell_fl = 2131427767;
        public static final int dumbbell_name = 2131427764;
        public static final int dumbbell_tv = 2131427765;
        public static final int dumbbell_update = 2131427769;
        public static final int dumbbell_update_tv = 2131427770;
        public static final int edit_age_et = 2131428203;
        public static final int edit_age_fl = 2131428202;
        public static final int edit_hegith_et = 2131428213;
        public static final int edit_name_et = 2131428200;
        public static final int edit_text = 2131428196;
        public static final int edit_user_avatar_iv = 2131428195;
        public static final int edit_weight_et = 2131428206;
        public static final int exit_btn = 2131427896;
        public static final int exit_iv = 2131427595;
        public static final int exittext_tv = 2131427596;
        public static final int explain_tv = 2131428027;
        public static final int feedbacksend_fl = 2131427670;
        public static final int fill = 2131427329;

		public static final int fl_map = 2131427772;

		public static final int fram_jishi = 2131427950;

		public static final int game = 2131427708;

		public static final int game_shadow = 2131427692;

		public static final int gender_tv = 2131427972;

        public static final int grade_cpb = 2131427874;
        public static final int grid = 2131428035;

        public static final int guide_is = 2131427679;
        public static final int half_textview = 2131427960;
        public static final int header = 2131428119;
        public static final int height = 2131428211;
        public static final int height_iv1 = 2131427623;
        public static final int height_iv2 = 2131427695;
        public static final int height_tv = 2131427625;
        public static final int height_tv2 = 2131427624;
        public static final int home_btm_notify = 2131427378;
        public static final int home_news_vf = 2131427379;

		public static final int hot01_iv = 2131427912;

		public static final int hot02_iv = 2131427913;
		public static final int hot03_iv = 2131427914;
		public static final int hot04_iv = 2131427915;

		public static final int hot05_iv = 2131427916;
		public static final int hr_iv = 2131427549;
        public static final int hr_tv = 2131427548;
        public static final int hrbg1_iv = 2131427884;

		public static final int hrbg2_iv = 2131427885;

		public static final int hrbg3_iv = 2131427886;

		public static final int hrbg4_iv = 2131427887;

		public static final int hrbg5_iv = 2131427888;

		public static final int hrmax_tv = 2131427550;
        public static final int hrmin_tv = 2131427551;
        public static final int icon1_iv = 2131427560;
        public static final int icon2_iv = 2131427563;
        public static final int icon3_iv = 2131427566;
        public static final int icon_iv = 2131427883;
        public static final int iman = 2131427999;

		public static final int include_data = 2131427791;

		public static final int index_h_gallery_layout = 2131427683;

		public static final int info = 2131427342;

		public static final int info_tv = 2131427592;

		public static final int iv_right1 = 2131427779;

		public static final int iv_right2 = 2131427785;

		public static final int jump_rb = 2131427605;
        public static final int jumprope_bind = 2131427741;
        public static final int jumprope_fl = 2131427740;
        public static final int jumprope_name = 2131427737;
        public static final int jumprope_tv = 2131427738;
        public static final int jumprope_update = 2131427742;
        public static final int layout = 2131428046;
        public static final int layout1 = 2131427483;
        public static final int left_arrow_img = 2131428005;
		public static final int left_btn = 2131427946;
		public static final int lest = 2131427954;
		public static final int listView = 2131428087;

		public static final int listv_music = 2131427845;

		public static final int music_null_text = 2131427846;

		public static final int loading_iv = 2131427726;

		public static final int logo2_iv = 2131427496;

		public static final int logo_iv = 2131427484;

		public static final int logo_tv = 2131427376;

		public static final int look_btn = 2131427895;

		public static final int macaddress_tv = 2131427642;

		public static final int map1 = 2131427771;

		public static final int map_rv = 2131427588;

		public static final int maproute_iv = 2131427905;

		public static final int min1_tv = 2131427568;

		public static final int min2_tv = 2131427569;

		public static final int minus_btn = 2131427882;

		public static final int moudle_1_rl = 2131427622;
        public static final int moudle_2_rl = 2131427626;

        public static final int moudle_3_rl = 2131428049;

		public static final int music_cb = 2131427714;

		public static final int music_text = 2131427844;

		public static final int musicname_tv = 2131427847;

		public static final int name_tv = 2131427383;

		public static final int nick_tv = 2131428229;

		public static final int nickname_tv = 2131427723;

		public static final int not_notice_tv = 2131427643;

		public static final int notice_tv = 2131427848;

		public static final int numpepole_tv = 2131427906;

		public static final int pause_iv = 2131427897;

		public static final int pause_tv = 2131427898;

		public static final int pic01_iv = 2131427590;
        public static final int pic02_iv = 2131427591;

        public static final int plan_tv = 2131427694;

		public static final int platform_btn1 = 2131427964;

		public static final int platform_btn2 = 2131427965;

		public static final int platform_btn3 = 2131427966;

		public static final int platform_btn4 = 2131427967;

		public static final int platform_btn5 = 2131427968;

		public static final int player_cpvv = 2131427510;

		public static final int player_vv = 2131428239;

		public static final int plus_btn = 2131427880;

		public static final int point_tv = 2131427696;

		public static final int progress = 2131427645;

		public static final int progress_bar_parent = 2131428131;

		public static final int pull_to_refresh_image = 2131428156;
        public static final int pull_to_refresh_progress = 2131428155;
        public static final int pull_to_refresh_text = 2131428157;
        public static final int pull_to_refresh_updated_at = 2131428158;
        public static final int qr_iv = 2131428193;
        public static final int rate_img = 2131427942;
        public static final int rate_ll = 2131427547;
        public static final int rate_tv = 2131427943;
        public static final int record = 2131427347;
        public static final int record_rl = 2131427346;
        public static final int rectangle = 2131427332;
		public static final int result_tv = 2131427976;

		public static final int ride_rb = 2131427607;
        public static final int right_arrow_img = 2131428006;
        public static final int right_btn = 2131427947;
        public static final int rongqi = 2131427681;
		public static final int round_rl = 2131427509;

		public static final int route_ll = 2131427903;

		public static final int routename_tv = 2131427904;

		public static final int run_changjing = 2131427927;
        public static final int run_chengxu = 2131427925;
        public static final int run_juli = 2131427921;
        public static final int run_kaluli = 2131427923;
        public static final int run_rb = 2131427611;
        public static final int run_shijian = 2131427919;
        public static final int run_shoudong = 2131427917;
        public static final int run_text = 2131427458;
        public static final int runing_image_1 = 2131427918;
        public static final int runing_image_2 = 2131427920;
        public static final int runing_image_3 = 2131427922;
        public static final int runing_image_4 = 2131427924;
        public static final int runing_image_5 = 2131427926;
        public static final int runing_image_6 = 2131427928;
        public static final int runing_layout_toptext = 2131427456;
        public static final int runing_text_layout = 2131427457;
        public static final int runing_time_layout = 2131427462;
        public static final int runing_time_tv = 2131427949;
        public static final int running_machine_bind = 2131427761;
        public static final int running_machine_fl = 2131427760;
		public static final int running_machine_name = 2131427757;

		public static final int running_machine_tv = 2131427758;

		public static final int running_machine_update = 2131427762;

		public static final int running_machine_update_tv = 2131427763;

		public static final int running_start_iv = 2131427929;

		public static final int s1_2iv = 2131427786;

		public static final int s1_iv = 2131427780;
        public static final int s2_2iv = 2131427787;
        public static final int s2_iv = 2131427781;
        public static final int s3_2iv = 2131427788;
        public static final int s3_iv = 2131427782;
        public static final int s4_2iv = 2131427789;
        public static final int s4_iv = 2131427783;
        public static final int s5_2iv = 2131427790;
        public static final int s5_iv = 2131427784;
        public static final int saveinfo_fl = 2131428197;
        public static final int scene_1 = 2131427931;

		public static final int scene_1_iv = 2131427932;

		public static final int scene_text_1 = 2131427933;

		public static final int score_tv = 2131427875;

		public static final int screen_snapshot_imageview = 2131427957;

		public static final int scrollView = 2131427603;

		public static final int scrshot_previewImg = 2131427958;

		public static final int search_btn = 2131427893;

		public static final int search_text = 2131428086;

		public static final int second1_tv = 2131427570;

		public static final int second2_tv = 2131427571;

		public static final int section = 2131428084;

		public static final int sendBtn = 2131427969;

		public static final int setting_gv = 2131427956;

		public static final int settings_title = 2131427356;

		public static final int sex_iv = 2131427343;

		public static final int sex_tv = 2131428228;

		public static final int sexfemale_rb = 2131428210;

		public static final int sexmale_rb = 2131428209;

		public static final int shake_ll = 2131427516;

		public static final int shake_rb = 2131427609;

		public static final int shakecalorie_iv = 2131427524;

		public static final int shakecalorie_tv = 2131427523;

		public static final int shakecaloriemax_tv = 2131427525;

		public static final int shakecaloriemin_tv = 2131427526;

		public static final int shakespeed_iv = 2131427529;

		public static final int shakespeed_tv = 2131427528;

		public static final int shakespeedmax_tv = 2131427530;

		public static final int shakespeedmin_tv = 2131427531;

		public static final int sk_calorie = 2131427522;

        public static final int sk_count = 2131427517;

        public static final int sk_speed = 2131427527;

        public static final int slideBar = 2131428088;

        public static final int slope_tv = 2131427936;

        public static final int slopemax_tv = 2131427545;

        public static final int slopemin_tv = 2131427546;

        public static final int speed1_tv = 2131427938;

        public static final int speed_img = 2131427937;

        public static final int speed_iv = 2131427534;

        public static final int speed_ll = 2131427533;

        public static final int speed_tv = 2131427354;

        public static final int speedbg_iv = 2131427656;

        public static final int speedbg_rsbg = 2131427899;

        public static final int speedmax_tv = 2131427535;

        public static final int speedmin_tv = 2131427536;

        public static final int speedpoint_iv = 2131427657;

        public static final int star10_iv = 2131427707;

        public static final int star1_2iv = 2131427986;

        public static final int star1_3iv = 2131427991;

        public static final int star1_iv = 2131427698;

        public static final int star2_2iv = 2131427987;

        public static final int star2_3iv = 2131427992;

        public static final int star2_iv = 2131427699;

        public static final int star3_2iv = 2131427988;

        public static final int star3_3iv = 2131427993;

        public static final int star3_iv = 2131427700;

        public static final int star4_2iv = 2131427989;

        public static final int star4_3iv = 2131427994;

        public static final int star4_iv = 2131427701;

        public static final int star5_2iv = 2131427990;

        public static final int star5_3iv = 2131427995;

        public static final int star5_iv = 2131427702;

        public static final int star6_iv = 2131427703;

        public static final int star7_iv = 2131427704;

        public static final int star8_iv = 2131427705;

        public static final int star9_iv = 2131427706;

        public static final int start_ll = 2131428233;

        public static final int start_tv = 2131427951;

        public static final int stationary_bind = 2131427754;

        public static final int stationary_fl = 2131427753;

        public static final int stationary_name = 2131427750;

        public static final int stationary_tv = 2131427751;

        public static final int stationary_update = 2131427755;

        public static final int stationary_update_tv = 2131427756;

        public static final int step_iv = 2131427519;

        public static final int step_tv = 2131427518;

        public static final int stepmax_tv = 2131427520;

        public static final int stepmin_tv = 2131427521;

        public static final int stepper_bind = 2131427747;

        public static final int stepper_fl = 2131427746;

        public static final int stepper_name = 2131427743;

        public static final int stepper_tv = 2131427744;

        public static final int stepper_update = 2131427748;

        public static final int stepper_update_tv = 2131427749;

        public static final int street_iv = 2131427776;

        public static final int stroke = 2131427330;

        public static final int sumtime_tv = 2131428232;

        public static final int svg = 2131427333;

        public static final int text_1 = 2131427849;

        public static final int time_down = 2131427463;

        public static final int time_img = 2131427934;

        public static final int time_iv = 2131427652;

        public static final int time_ll = 2131427433;

        public static final int time_text = 2131427464;

        public static final int time_tv = 2131427353;

        public static final int time_up = 2131427465;

        public static final int times_ll = 2131427649;

        public static final int times_tv = 2131427352;

        public static final int title = 2131428030;

        public static final int title1_tv = 2131427561;

        public static final int title2_tv = 2131427564;

        public static final int title3_tv = 2131427567;

        public static final int title_tv = 2131427424;

        public static final int today_calorie_tv = 2131427616;

        public static final int tomorrow1_tv = 2131428020;

        public static final int tomorrow2_tv = 2131428025;

        public static final int toolbar_layout = 2131427959;

        public static final int top_btn = 2131427944;

        public static final int top_item_ll = 2131427572;

        public static final int top_ll = 2131428236;

        public static final int top_lv = 2131427577;

        public static final int top_number_tv = 2131427573;

        public static final int toptitle_tv = 2131428237;

        public static final int trainer_rv = 2131427978;

        public static final int trainermessage_image = 2131427980;

        public static final int trainermessage_ll = 2131427979;

        public static final int trainervideo_fragment_age = 2131427984;

        public static final int trainervideo_fragment_image = 2131427981;

        public static final int trainervideo_fragment_name = 2131427985;

        public static final int trainervideo_fragment_topage = 2131427983;

        public static final int trainervideo_fragment_topname = 2131427982;

        public static final int trainervideo_image = 2131427997;

        public static final int trainervideo_ll = 2131427930;

        public static final int trainervideo_text = 2131427998;

        public static final int trainervideo_timen = 2131428002;

        public static final int trainervideo_xiangmu = 2131428000;

        public static final int trainervideo_yundong = 2131428001;

        public static final int training_calorie = 2131428028;

        public static final int training_date_1 = 2131428008;

        public static final int training_date_2 = 2131428012;

        public static final int training_date_3 = 2131428016;

        public static final int training_date_4 = 2131428019;

        public static final int training_date_5 = 2131428023;

        public static final int training_date_tv = 2131428047;

        public static final int training_distance = 2131428029;

        public static final int training_done_1 = 2131428011;

        public static final int training_done_2 = 2131428014;

        public static final int training_done_3 = 2131428018;

        public static final int training_done_4 = 2131428021;

        public static final int training_done_5 = 2131428026;

        public static final int training_fl = 2131428043;

        public static final int training_hard_tv = 2131428048;

        public static final int training_name_tv = 2131428045;

        public static final int tv_detail_map = 2131427777;

        public static final int tv_end_map = 2131427775;

        public static final int tv_name_map = 2131427778;

        public static final int tv_start_map = 2131427774;

        public static final int txt_musicname = 2131427713;

        public static final int txt_namer = 2131427712;
        public static final int umeng_socialize_action_comment_im = 2131428069;
        public static final int umeng_socialize_action_comment_tv = 2131428070;
        public static final int umeng_socialize_action_like_tv = 2131428074;
        public static final int umeng_socialize_action_pv_im = 2131428082;
        public static final int umeng_socialize_action_pv_tv = 2131428083;
        public static final int umeng_socialize_action_share_im = 2131428077;
        public static final int umeng_socialize_action_share_tv = 2131428078;

        public static final int umeng_socialize_action_user_center_im = 2131428080;
        public static final int umeng_socialize_action_user_center_tv = 2131428081;

        public static final int umeng_socialize_alert_body = 2131428091;

        public static final int umeng_socialize_alert_button = 2131428093;

        public static final int umeng_socialize_alert_footer = 2131428092;

        public static final int umeng_socialize_avatar_imv = 2131428058;

        public static final int umeng_socialize_bind_cancel = 2131428100;

        public static final int umeng_socialize_bind_douban = 2131428098;

        public static final int umeng_socialize_bind_no_tip = 2131428099;

        public static final int umeng_socialize_bind_qzone = 2131428094;

        public static final int umeng_socialize_bind_renren = 2131428097;

        public static final int umeng_socialize_bind_sina = 2131428096;

        public static final int umeng_socialize_bind_tel = 2131428095;

        public static final int umeng_socialize_comment_avatar = 2131428103;

        public static final int umeng_socialize_comment_bt = 2131428068;

        public static final int umeng_socialize_comment_item = 2131428101;

        public static final int umeng_socialize_comment_item_content = 2131428105;

        public static final int umeng_socialize_comment_item_has_location = 2131428107;

        public static final int umeng_socialize_comment_item_name = 2131428104;

        public static final int umeng_socialize_comment_item_profile_gp = 2131428102;

        public static final int umeng_socialize_comment_item_time = 2131428106;

        public static final int umeng_socialize_comment_list = 2131428117;

        public static final int umeng_socialize_comment_list_progress = 2131428118;

        public static final int umeng_socialize_comment_more_root = 2131428111;

        public static final int umeng_socialize_comment_write = 2131428116;

        public static final int umeng_socialize_content = 2131428112;

        public static final int umeng_socialize_divider = 2131428184;

        public static final int umeng_socialize_first_area = 2131428123;

        public static final int umeng_socialize_first_area_title = 2131428122;

        public static final int umeng_socialize_follow = 2131428128;

        public static final int umeng_socialize_follow_check = 2131428129;

        public static final int umeng_socialize_follow_layout = 2131428147;

        public static final int umeng_socialize_full_alert_dialog_divider = 2131428126;

        public static final int umeng_socialize_full_alert_dialog_item_icon = 2131428060;

        public static final int umeng_socialize_full_alert_dialog_item_status = 2131428062;

        public static final int umeng_socialize_full_alert_dialog_item_text = 2131428061;

        public static final int umeng_socialize_funcation_area = 2131428067;

        public static final int umeng_socialize_ic = 2131428172;

        public static final int umeng_socialize_icon = 2131428181;

        public static final int umeng_socialize_info = 2131428110;

        public static final int umeng_socialize_like_bt = 2131428071;

        public static final int umeng_socialize_like_bt_progress = 2131428075;

        public static final int umeng_socialize_like_bt_show = 2131428072;

        public static final int umeng_socialize_like_icon = 2131428073;

        public static final int umeng_socialize_line_edit = 2131428115;

        public static final int umeng_socialize_line_serach = 2131428085;

        public static final int umeng_socialize_list_fds = 2131428055;

        public static final int umeng_socialize_list_fds_root = 2131428057;

        public static final int umeng_socialize_list_progress = 2131428056;

        public static final int umeng_socialize_list_recently_fds_root = 2131428054;

        public static final int umeng_socialize_load_error = 2131428170;

        public static final int umeng_socialize_location_ic = 2131428137;

        public static final int umeng_socialize_location_progressbar = 2131428138;

        public static final int umeng_socialize_loginAddr = 2131428177;

        public static final int umeng_socialize_loginButton = 2131428176;

        public static final int umeng_socialize_loginNm = 2131428174;

        public static final int umeng_socialize_login_switch = 2131428175;

        public static final int umeng_socialize_map = 2131428108;

        public static final int umeng_socialize_map_invisable = 2131428109;

        public static final int umeng_socialize_msg = 2131428182;

        public static final int umeng_socialize_pb = 2131428114;

        public static final int umeng_socialize_platforms_lv = 2131428065;

        public static final int umeng_socialize_platforms_lv_second = 2131428066;

        public static final int umeng_socialize_post_comment_bottom_area = 2131428133;

        public static final int umeng_socialize_post_comment_edittext = 2131428140;

        public static final int umeng_socialize_post_comment_fetch_img = 2131428134;

        public static final int umeng_socialize_post_comment_location = 2131428135;

        public static final int umeng_socialize_post_comment_previewImg = 2131428136;

        public static final int umeng_socialize_post_comment_titlebar = 2131428132;

        public static final int umeng_socialize_post_cws_ic = 2131428141;

        public static final int umeng_socialize_post_cws_selected = 2131428142;

        public static final int umeng_socialize_post_fetch_image = 2131428146;

        public static final int umeng_socialize_post_ws_area = 2131428139;

        public static final int umeng_socialize_progress = 2131428089;

        public static final int umeng_socialize_second_area = 2131428125;

        public static final int umeng_socialize_second_area_title = 2131428124;

        public static final int umeng_socialize_share_area = 2131428178;

        public static final int umeng_socialize_share_at = 2131428149;

        public static final int umeng_socialize_share_bottom_area = 2131428145;

        public static final int umeng_socialize_share_bt = 2131428076;

        public static final int umeng_socialize_share_config_area = 2131428180;

        public static final int umeng_socialize_share_edittext = 2131428153;

        public static final int umeng_socialize_share_info = 2131428064;

        public static final int umeng_socialize_share_location = 2131428148;

        public static final int umeng_socialize_share_previewImg = 2131428150;

        public static final int umeng_socialize_share_previewImg_progressbar = 2131428152;

        public static final int umeng_socialize_share_previewImg_remove = 2131428151;

        public static final int umeng_socialize_share_root = 2131428143;

        public static final int umeng_socialize_share_titlebar = 2131428144;

        public static final int umeng_socialize_share_tv = 2131428179;

        public static final int umeng_socialize_share_word_num = 2131428154;

        public static final int umeng_socialize_shareboard_image = 2131428159;

        public static final int umeng_socialize_shareboard_pltform_name = 2131428160;

        public static final int umeng_socialize_spinner_img = 2131428161;

        public static final int umeng_socialize_spinner_txt = 2131428162;

        public static final int umeng_socialize_switcher = 2131428053;

        public static final int umeng_socialize_text = 2131428113;

        public static final int umeng_socialize_text_view = 2131428059;

        public static final int umeng_socialize_tipinfo = 2131428090;

        public static final int umeng_socialize_title = 2131428063;

        public static final int umeng_socialize_title_bar_leftBt = 2131428163;

        public static final int umeng_socialize_title_bar_middleTv = 2131428164;

        public static final int umeng_socialize_title_bar_middle_tab = 2131428165;

        public static final int umeng_socialize_title_bar_rightBt = 2131428168;

        public static final int umeng_socialize_title_bar_rightBt_progress = 2131428169;

        public static final int umeng_socialize_title_middle_left = 2131428166;

        public static final int umeng_socialize_title_middle_right = 2131428167;

        public static final int umeng_socialize_title_tv = 2131428173;

        public static final int umeng_socialize_titlebar = 2131428127;

        public static final int umeng_socialize_toggle = 2131428183;

        public static final int umeng_socialize_ucenter_info = 2131428171;

        public static final int umeng_socialize_user_center_bt = 2131428079;

        public static final int umeng_xp_ScrollView = 2131428121;
        public static final int unit02_tv = 2131427491;

        public static final int unit03_tv = 2131427503;

        public static final int update_fl = 2131428187;

        public static final int updatedes_tv = 2131428186;

        public static final int updateinfo_tv = 2131428185;

        public static final int userNick_tv = 2131427575;

        public static final int userPicture_iv = 2131427574;

        public static final int userScore = 2131427576;

        public static final int user_center_back2back = 2131427360;

        public static final int user_center_grid_layout = 2131427724;

        public static final int user_edit_height_rl = 2131428212;

        public static final int user_edit_weight_rl = 2131428205;

        public static final int user_exit_no_btn = 2131428218;

        public static final int user_exit_yes_btn = 2131428217;

        public static final int user_id_tv = 2131428190;

        public static final int user_left_view = 2131428194;

        public static final int user_moudle = 2131427621;

        public static final int user_rv = 2131427725;

        public static final int user_select_iv = 2131428189;

        public static final int user_sex = 2131428208;

        public static final int useradd_ll = 2131427720;

        public static final int userchoose_fl = 2131428214;

        public static final int useredit_fl = 2131428215;

        public static final int usericon_iv = 2131427651;

        public static final int usericondady_fl = 2131428219;

        public static final int usericondaughter_fl = 2131428224;

        public static final int usericonfemalefriend_fl = 2131428226;

        public static final int usericongrandma_fl = 2131428222;

        public static final int usericongrandpa_fl = 2131428221;

        public static final int usericonmalefriend_fl = 2131428225;

        public static final int usericonmom_fl = 2131428220;

        public static final int usericonson_fl = 2131428223;

        public static final int userinfo_ll = 2131428227;

        public static final int username_tv = 2131427345;

        public static final int usersex_rl = 2131428207;

        public static final int version = 2131427357;

        public static final int version_code_dumbbell = 2131427766;

        public static final int version_code_jumprope = 2131427739;

        public static final int version_code_running_machine = 2131427759;

        public static final int version_code_stationary = 2131427752;

        public static final int version_code_stepper = 2131427745;

        public static final int video_ll = 2131427974;

        public static final int video_rv = 2131427996;

        public static final int viewpager = 2131427680;

        public static final int webView = 2131428130;

        public static final int website = 2131427358;

        public static final int webview = 2131427682;

        public static final int weight = 2131428204;

        public static final int weight_iv1 = 2131427627;

        public static final int weight_tv = 2131427629;

        public static final int weight_tv2 = 2131427628;

        public static final int weixin = 2131427359;

        public static final int wx_wv = 2131427468;
        public static final int yesterday1_tv = 2131428013;

		public static final int yesterday2_tv = 2131428010;

		public static final int zuli_1_iv = 2131428037;

		public static final int zuli_2_iv = 2131428038;

		public static final int zuli_3_iv = 2131428039;

		public static final int zuli_4_iv = 2131428040;

		public static final int zuli_5_iv = 2131428041;

		public static final int zuli_6_iv = 2131428042;

		public static final int zuli_has = 2131427879;

		public static final int zuli_ll = 2131427543;

		public static final int zuli_no = 2131427878;

		public static final int zuli_tv = 2131428036;

	}

    public static final class drawable {

		public static final int aboutus = 2130837513;

		public static final int abpower_dialog = 2130837514;

		public static final int abpower_dialog_icon = 2130837515;

		public static final int alltop = 2130837517;

		public static final int arrow_img = 2130837518;

		public static final int background_img = 2130837520;

		public static final int bg_border = 2130837523;

		public static final int bgchangeicon_gym = 2130837524;

		public static final int bike_challenge = 2130837526;

		public static final int bike_coach_video = 2130837527;

		public static final int bike_drawable = 2130837528;

		public static final int bike_end = 2130837529;

		public static final int bike_record = 2130837530;

		public static final int black1_bg = 2130837531;

		public static final int black2_bg = 2130837532;

		public static final int black_bg = 2130837533;

		public static final int bluetoothicon_gym = 2130837535;

		public static final int boyicon = 2130837536;

		public static final int budevice_border2 = 2130837537;

		public static final int buydevice_bg = 2130837540;

		public static final int buydevice_device_border = 2130837541;

		public static final int buydevice_focused_true = 2130837542;

		public static final int buydevice_list_selector = 2130837543;

		public static final int buydevice_pressed_true = 2130837544;

		public static final int buydevice_product_bg = 2130837545;

		public static final int buydevice_select_false = 2130837546;

		public static final int buydevice_select_true = 2130837547;

		public static final int buydevice_tvcolor_selector = 2130837548;

		public static final int buydevice_txt_border = 2130837549;

		public static final int buydeviceitem_bg = 2130837550;

		public static final int challenge_title_icon = 2130837554;

		public static final int choose_map = 2130837555;

		public static final int circle_avatatr_focus = 2130837556;

		public static final int circle_selector = 2130837557;

		public static final int circlebg = 2130837558;

		public static final int circlebgsmall = 2130837559;

		public static final int connhelp = 2130837560;

		public static final int cornorbigblack_bg = 2130837561;

		public static final int cornorblack_bg = 2130837562;

		public static final int cornorboundwhite_bg = 2130837563;

		public static final int cornorgreen_bg = 2130837564;

		public static final int cornorwhite_bg = 2130837565;

		public static final int data_title_bg = 2130837566;

		public static final int data_title_bg_focus = 2130837567;

		public static final int data_title_foucus = 2130837568;

		public static final int datacenter_bg_false = 2130837569;

		public static final int datacenter_bg_true = 2130837570;

		public static final int datacenter_bt_selector = 2130837571;

		public static final int dataselect_focus_bg = 2130837573;

		public static final int def_bg = 2130837574;

		public static final int difficult_img = 2130837575;

		public static final int dot_black = 2130837585;

		public static final int dot_white = 2130837586;

		public static final int download_progress_gym = 2130837588;

		public static final int ecgviewbg = 2130837589;

		public static final int edittext_gym = 2130837590;

		public static final int edittext_selector = 2130837591;

		public static final int edittextbg_normal_drawable = 2130837592;

		public static final int empower_dialog = 2130837603;

		public static final int empower_dialog_icon = 2130837604;

		public static final int end_img = 2130837605;

		public static final int feedback_selector_gym = 2130837606;

		public static final int feedbackselected = 2130837607;

		public static final int finish_erweima = 2130837611;

		public static final int finish_top = 2130837613;

		public static final int finish_xin = 2130837614;

		public static final int girdview_select_true = 2130837627;

		public static final int girlicon = 2130837628;

		public static final int heighticon = 2130837637;

		public static final int home2_bg = 2130837638;

		public static final int home_calorie = 2130837640;

		public static final int home_drawer_niqiwokan = 2130837641;

		public static final int home_peple = 2130837643;

		public static final int home_plan = 2130837644;

		public static final int home_star_false = 2130837646;

		public static final int home_star_true = 2130837647;

		public static final int horn_gym = 2130837649;

		public static final int ic_launcher = 2130837650;

		public static final int icon512x512 = 2130837651;

		public static final int icon_en = 2130837652;

		public static final int icon_geo = 2130837653;

		public static final int icon_transparent = 2130837654;

		public static final int item_select = 2130837656;

		public static final int jiazaitupian_1 = 2130837662;

		public static final int jiazaitupian_2 = 2130837663;

		public static final int jiazaitupian_3 = 2130837664;

		public static final int jiazaitupian_4 = 2130837665;

		public static final int jump_dialog_item = 2130837666;

		public static final int jump_dialog_view = 2130837667;

		public static final int jump_times_bg1 = 2130837668;

		public static final int jump_times_bg2 = 2130837669;

		public static final int jumpicon = 2130837670;

		public static final int jumping_title = 2130837671;

		public static final int left = 2130837672;

		public static final int line_bg = 2130837674;

		public static final int line_long = 2130837676;

		public static final int line_long2 = 2130837677;

		public static final int line_short = 2130837678;

		public static final int linebg_gym = 2130837679;

		public static final int loading_bg = 2130837680;

		public static final int login_add = 2130837681;

		public static final int login_selected = 2130837682;

		public static final int logincenter_bg = 2130837683;

		public static final int map_border = 2130837684;

		public static final int map_foucus = 2130837686;

		public static final int map_item = 2130837687;

		public static final int mapitem_bg = 2130837689;

		public static final int maproute_bg = 2130837692;

		public static final int mapselect = 2130837693;

		public static final int module_shadow = 2130837733;

		public static final int moudle_test = 2130837734;

		public static final int music_fous = 2130837736;

		public static final int music_guangpan = 2130837737;

		public static final int music_ture = 2130837738;

		public static final int music_xian = 2130837739;

		public static final int music_xian1 = 2130837740;

	    public static final int musicicon_gym = 2130837741;

		public static final int myrecouds_gym = 2130837742;

		public static final int navite_bg = 2130837743;

		public static final int orange_drawable = 2130837755;

		public static final int orangea50_drawable = 2130837756;

		public static final int pauseicon = 2130837758;

		public static final int pointleft_gym = 2130837762;

		public static final int pointright_gym = 2130837763;

		public static final int popup_red = 2130837765;

		public static final int progress_style = 2130837772;

		public static final int progressbarbg = 2130837773;

		public static final int range_img = 2130837783;

		public static final int ratingbar = 2130837788;

		public static final int re_img = 2130837789;

		public static final int recommendgame_icon = 2130837790;

		public static final int redstar = 2130837793;

		public static final int riding_btn_bg = 2130837794;

		public static final int riding_dialog_bg = 2130837795;

		public static final int riding_dialog_btn_selector = 2130837796;

		public static final int riding_dialog_false = 2130837797;

		public static final int riding_dialog_item = 2130837798;

		public static final int riding_dialog_true = 2130837799;

		public static final int riding_dialog_view = 2130837800;

		public static final int riding_exit_ad = 2130837801;
		public static final int riding_hr_false = 2130837802;

		public static final int riding_hr_true = 2130837803;

		public static final int riding_icon = 2130837804;

		public static final int riding_progress_bg = 2130837805;

		public static final int riding_progress_drawable = 2130837806;

		public static final int riding_speed_bg = 2130837807;

		public static final int riding_speed_point = 2130837808;

		public static final int riding_time = 2130837809;

		public static final int riding_time0 = 2130837810;

		public static final int riding_time1 = 2130837811;

		public static final int riding_time2 = 2130837812;

		public static final int riding_time3 = 2130837813;

		public static final int riding_time4 = 2130837814;

		public static final int riding_time5 = 2130837815;

		public static final int riding_time6 = 2130837816;

		public static final int riding_title = 2130837817;

		public static final int right = 2130837818;

		public static final int route_background = 2130837819;

		public static final int route_drawble = 2130837820;

		public static final int run_minus_foucus = 2130837821;

		public static final int run_minus_normal = 2130837822;

		public static final int run_minus_select = 2130837823;

		public static final int run_plus_foucus = 2130837824;

		public static final int run_plus_normal = 2130837825;

		public static final int run_plus_select = 2130837826;

		public static final int runing_data_layout_over = 2130837827;

		public static final int runing_icon = 2130837828;

		public static final int runing_layout_changjing = 2130837829;

		public static final int runing_layout_chengxu = 2130837830;

		public static final int runing_layout_juli = 2130837831;

		public static final int runing_layout_kaluli = 2130837832;

		public static final int runing_layout_shijian = 2130837833;

		public static final int runing_layout_shoudong = 2130837834;

		public static final int runing_layout_ture = 2130837835;

		public static final int runing_layout_yinyue = 2130837836;

		public static final int runing_png1 = 2130837837;

		public static final int runing_png2 = 2130837838;

		public static final int runing_start = 2130837839;

		public static final int runing_start_false = 2130837840;

		public static final int runing_user_color = 2130837841;

		public static final int running_begin = 2130837843;

		public static final int running_dialog = 2130837844;

		public static final int running_dialog_icon = 2130837845;

		public static final int running_slope = 2130837846;

		public static final int running_time = 2130837847;

		public static final int saoyisao_shouji = 2130837848;

		public static final int setting_abouticon = 2130837865;

		public static final int setting_bg = 2130837866;

		public static final int setting_buy_false = 2130837867;

		public static final int setting_buy_selector = 2130837868;

		public static final int setting_buy_true = 2130837869;

		public static final int setting_buyicon = 2130837870;

		public static final int setting_deleteicon = 2130837871;

		public static final int setting_device_false = 2130837872;

		public static final int setting_device_selector = 2130837873;

		public static final int setting_device_true = 2130837874;

		public static final int setting_devices = 2130837875;

		public static final int setting_feed_false = 2130837876;

		public static final int setting_feed_selector = 2130837877;

		public static final int setting_feed_true = 2130837878;

		public static final int setting_feedbackicon = 2130837879;

		public static final int setting_focus_selector = 2130837880;

		public static final int setting_focus_true = 2130837881;

		public static final int setting_h_line = 2130837882;

		public static final int setting_helpicon = 2130837883;

		public static final int setting_hengxian = 2130837884;

		public static final int setting_info_false = 2130837885;

		public static final int setting_info_selector = 2130837886;

		public static final int setting_info_true = 2130837887;

		public static final int setting_item_selector = 2130837888;

		public static final int setting_music_false = 2130837889;

		public static final int setting_music_selector = 2130837890;

		public static final int setting_music_true = 2130837891;

		public static final int setting_shuxian_xiangshang = 2130837892;

		public static final int setting_shuxian_xiangxia = 2130837893;

		public static final int setting_us_false = 2130837894;

		public static final int setting_us_selector = 2130837895;

		public static final int setting_us_true = 2130837896;

		public static final int setting_v_line = 2130837897;

		public static final int shadow_a = 2130837899;

		public static final int shadow_b = 2130837900;

		public static final int shadow_c = 2130837901;

		public static final int shadow_d = 2130837902;

		public static final int shake_umeng_socialize_close = 2130837903;
		public static final int shake_umeng_socialize_close_button_style = 2130837904;

		public static final int shake_umeng_socialize_close_pressed = 2130837905;

		public static final int shake_umeng_socialize_edittext_corner = 2130837906;

		public static final int shake_umeng_socialize_imgview_border = 2130837907;

		public static final int shake_umeng_socialize_preview_edit_corners_style = 2130837908;

		public static final int shake_umeng_socialize_shake_layout_corner = 2130837909;

		public static final int shake_umeng_socialize_share_btn_style = 2130837910;

		public static final int shakeweight_dialog = 2130837911;

		public static final int shaking_dialog_icon = 2130837912;

		public static final int shakingicon = 2130837913;

		public static final int shop_focus_selector = 2130837915;

		public static final int shop_select_true = 2130837917;

		public static final int shop_titile = 2130837918;

		public static final int sk_avatar = 2130837922;

		public static final int sk_bg = 2130837923;

		public static final int sk_boy = 2130837924;

		public static final int sk_calorie = 2130837925;

		public static final int sk_count = 2130837926;

		public static final int sk_girl = 2130837927;

		public static final int sk_item_bg = 2130837928;

		public static final int sk_logo = 2130837929;

		public static final int sk_play = 2130837930;

		public static final int sk_record = 2130837931;

		public static final int sk_right_bg = 2130837932;

		public static final int sk_speed = 2130837933;

		public static final int sk_time = 2130837934;

		public static final int smallmap_background = 2130837935;

		public static final int socialize_banner_module = 2130837936;

		public static final int sportlevel = 2130837937;

		public static final int star_false = 2130837938;

		public static final int star_true = 2130837941;

		public static final int start_img = 2130837943;

		public static final int startsport_focus_bg = 2130837944;

		public static final int stationary_bike_juli = 2130837945;

		public static final int stationary_bike_pingjun = 2130837946;

		public static final int stationary_bike_shijian = 2130837947;

		public static final int stationary_bike_xiaohao = 2130837948;

		public static final int stationary_bike_xinlv = 2130837949;

		public static final int stepper_icon = 2130837950;

		public static final int steppers_bg = 2130837951;

		public static final int steppers_count_bg = 2130837952;

		public static final int stopsport_gym = 2130837953;

		public static final int test_focus1 = 2130837955;

		public static final int test_focus2 = 2130837956;

		public static final int test_foucus = 2130837957;

		public static final int test_foucus2 = 2130837958;

		public static final int text_background = 2130837959;

		public static final int time_img = 2130837961;

		public static final int time_item_bg = 2130837962;

		public static final int timebg_gym = 2130837964;

		public static final int timeicon = 2130837965;

		public static final int timetitlebg = 2130837966;

		public static final int title_bg_gym = 2130837968;

		public static final int toptitlebg = 2130837969;

		public static final int trainervideo_beijing = 2130837971;

		public static final int training_arrow = 2130837972;

		public static final int training_bike = 2130837973;

		public static final int training_data_bg = 2130837974;

		public static final int training_date = 2130837975;

		public static final int training_date_blue = 2130837976;

		public static final int training_detail_blue_big = 2130837977;

		public static final int training_detail_blue_small = 2130837978;

		public static final int training_detail_gray_big = 2130837979;

		public static final int training_detail_gray_small = 2130837980;

		public static final int training_detail_green_big = 2130837981;

		public static final int training_detail_green_small = 2130837982;

		public static final int training_detail_line = 2130837983;

		public static final int training_done = 2130837984;

		public static final int training_hard = 2130837985;

		public static final int training_hard_red = 2130837986;

		public static final int training_left_arrow = 2130837987;

		public static final int training_line = 2130837988;

		public static final int training_right_arrow = 2130837989;

		public static final int training_test = 2130837990;

		public static final int transparent_drawable = 2130837991;

		public static final int transparent_drawable02 = 2130837992;

		public static final int umeng_default_avatar = 2130837993;
		public static final int umeng_socialize_action_back = 2130837994;

		public static final int umeng_socialize_action_back_normal = 2130837995;

		public static final int umeng_socialize_action_back_selected = 2130837996;

		public static final int umeng_socialize_action_comment_normal = 2130837997;

		public static final int umeng_socialize_action_comment_selected = 2130837998;

		public static final int umeng_socialize_action_item_bg = 2130837999;

		public static final int umeng_socialize_action_like = 2130838000;

		public static final int umeng_socialize_action_personal_icon = 2130838001;

		public static final int umeng_socialize_action_personal_normal = 2130838002;

		public static final int umeng_socialize_action_personal_selected = 2130838003;

		public static final int umeng_socialize_action_share_icon = 2130838004;

		public static final int umeng_socialize_action_share_normal = 2130838005;

		public static final int umeng_socialize_action_share_selected = 2130838006;

		public static final int umeng_socialize_action_unlike = 2130838007;

		public static final int umeng_socialize_actionbar_bg = 2130838008;

		public static final int umeng_socialize_at_button = 2130838009;

		public static final int umeng_socialize_at_label_bg = 2130838010;

		public static final int umeng_socialize_at_normal = 2130838011;

		public static final int umeng_socialize_at_search_bg = 2130838012;

		public static final int umeng_socialize_at_selected = 2130838013;

		public static final int umeng_socialize_bind_bg = 2130838014;

		public static final int umeng_socialize_bind_bt = 2130838015;

		public static final int umeng_socialize_bind_select_bg = 2130838016;

		public static final int umeng_socialize_button_blue = 2130838017;

		public static final int umeng_socialize_button_grey = 2130838018;

		public static final int umeng_socialize_button_grey_blue = 2130838019;

		public static final int umeng_socialize_button_login = 2130838020;

		public static final int umeng_socialize_button_login_normal = 2130838021;

		public static final int umeng_socialize_button_login_pressed = 2130838022;

		public static final int umeng_socialize_button_red = 2130838023;

		public static final int umeng_socialize_button_red_blue = 2130838024;

		public static final int umeng_socialize_button_white = 2130838025;

		public static final int umeng_socialize_button_white_blue = 2130838026;

		public static final int umeng_socialize_checked = 2130838027;

		public static final int umeng_socialize_comment_bg = 2130838028;

		public static final int umeng_socialize_comment_icon = 2130838029;

		public static final int umeng_socialize_comment_item_bg_shape = 2130838030;

		public static final int umeng_socialize_comment_normal = 2130838031;

		public static final int umeng_socialize_comment_selected = 2130838032;

		public static final int umeng_socialize_commnet_header_bg = 2130838033;

		public static final int umeng_socialize_default_avatar = 2130838034;

		public static final int umeng_socialize_divider_line = 2130838035;

		public static final int umeng_socialize_douban_off = 2130838036;

		public static final int umeng_socialize_douban_on = 2130838037;

		public static final int umeng_socialize_example_setting = 2130838038;

		public static final int umeng_socialize_facebook = 2130838039;

		public static final int umeng_socialize_facebook_close = 2130838040;

		public static final int umeng_socialize_facebook_off = 2130838041;

		public static final int umeng_socialize_fetch_image = 2130838042;

		public static final int umeng_socialize_fetch_image_disabled = 2130838043;

		public static final int umeng_socialize_fetch_location = 2130838044;

		public static final int umeng_socialize_fetch_location_disabled = 2130838045;

		public static final int umeng_socialize_follow_check = 2130838046;

		public static final int umeng_socialize_follow_off = 2130838047;

		public static final int umeng_socialize_follow_on = 2130838048;

		public static final int umeng_socialize_gmail = 2130838049;

		public static final int umeng_socialize_gmail_off = 2130838050;

		public static final int umeng_socialize_google = 2130838051;

		public static final int umeng_socialize_google_off = 2130838052;

		public static final int umeng_socialize_input_bar = 2130838053;

		public static final int umeng_socialize_instagram_off = 2130838054;

		public static final int umeng_socialize_instagram_on = 2130838055;

		public static final int umeng_socialize_laiwang = 2130838056;

		public static final int umeng_socialize_laiwang_dynamic = 2130838057;

		public static final int umeng_socialize_laiwang_dynamic_gray = 2130838058;

		public static final int umeng_socialize_laiwang_gray = 2130838059;

		public static final int umeng_socialize_light_bar_bg = 2130838060;

		public static final int umeng_socialize_light_bar_bg_pad = 2130838061;

		public static final int umeng_socialize_location_grey = 2130838062;

		public static final int umeng_socialize_location_ic = 2130838063;

		public static final int umeng_socialize_location_mark = 2130838064;

		public static final int umeng_socialize_location_off = 2130838065;

		public static final int umeng_socialize_location_on = 2130838066;

		public static final int umeng_socialize_nav_bar_bg = 2130838067;

		public static final int umeng_socialize_nav_bar_bg_pad = 2130838068;

		public static final int umeng_socialize_oauth_check = 2130838069;

		public static final int umeng_socialize_oauth_check_off = 2130838070;

		public static final int umeng_socialize_oauth_check_on = 2130838071;

		public static final int umeng_socialize_pulltorefresh_arrow = 2130838072;

		public static final int umeng_socialize_pv = 2130838073;

		public static final int umeng_socialize_qq_login = 2130838074;

		public static final int umeng_socialize_qq_off = 2130838075;

		public static final int umeng_socialize_qq_on = 2130838076;

		public static final int umeng_socialize_qzone_off = 2130838077;

		public static final int umeng_socialize_qzone_on = 2130838078;

		public static final int umeng_socialize_refersh = 2130838079;

		public static final int umeng_socialize_renren_off = 2130838080;

		public static final int umeng_socialize_renren_on = 2130838081;

		public static final int umeng_socialize_search_icon = 2130838082;

		public static final int umeng_socialize_shape_bt = 2130838083;

		public static final int umeng_socialize_shape_cyan = 2130838084;

		public static final int umeng_socialize_shape_hollow_grey = 2130838085;

		public static final int umeng_socialize_shape_red = 2130838086;

		public static final int umeng_socialize_shape_solid_black = 2130838087;

		public static final int umeng_socialize_shape_solid_grey = 2130838088;

		public static final int umeng_socialize_shape_yellow = 2130838089;

		public static final int umeng_socialize_share_music = 2130838090;

		public static final int umeng_socialize_share_pic = 2130838091;

		public static final int umeng_socialize_share_to_button = 2130838092;

		public static final int umeng_socialize_share_transparent_corner = 2130838093;

		public static final int umeng_socialize_share_video = 2130838094;

		public static final int umeng_socialize_shareboard_item_background = 2130838095;

		public static final int umeng_socialize_sidebar_normal = 2130838096;

		public static final int umeng_socialize_sidebar_selected = 2130838097;

		public static final int umeng_socialize_sidebar_selector = 2130838098;

		public static final int umeng_socialize_sina_off = 2130838099;

		public static final int umeng_socialize_sina_on = 2130838100;

		public static final int umeng_socialize_slate_bg = 2130838101;

		public static final int umeng_socialize_sms = 2130838102;

		public static final int umeng_socialize_sms_off = 2130838103;

		public static final int umeng_socialize_switchbutton_bottom = 2130838104;

		public static final int umeng_socialize_switchbutton_btn_pressed = 2130838105;

		public static final int umeng_socialize_switchbutton_btn_unpressed = 2130838106;

		public static final int umeng_socialize_switchbutton_frame = 2130838107;

		public static final int umeng_socialize_switchbutton_mask = 2130838108;

		public static final int umeng_socialize_switchimage_choose = 2130838109;

		public static final int umeng_socialize_switchimage_unchoose = 2130838110;

		public static final int umeng_socialize_title_back_bt = 2130838111;

		public static final int umeng_socialize_title_back_bt_normal = 2130838112;

		public static final int umeng_socialize_title_back_bt_selected = 2130838113;

		public static final int umeng_socialize_title_right_bt = 2130838114;

		public static final int umeng_socialize_title_right_bt_normal = 2130838115;

		public static final int umeng_socialize_title_right_bt_selected = 2130838116;

		public static final int umeng_socialize_title_tab_button_left = 2130838117;

		public static final int umeng_socialize_title_tab_button_right = 2130838118;

		public static final int umeng_socialize_title_tab_left_normal = 2130838119;

		public static final int umeng_socialize_title_tab_left_pressed = 2130838120;

		public static final int umeng_socialize_title_tab_right_normal = 2130838121;

		public static final int umeng_socialize_title_tab_right_pressed = 2130838122;

		public static final int umeng_socialize_twitter = 2130838123;

		public static final int umeng_socialize_twitter_off = 2130838124;

		public static final int umeng_socialize_tx_off = 2130838125;

		public static final int umeng_socialize_tx_on = 2130838126;

		public static final int umeng_socialize_ucenter_hbg = 2130838127;

		public static final int umeng_socialize_wechat = 2130838128;

		public static final int umeng_socialize_wechat_gray = 2130838129;

		public static final int umeng_socialize_window_shadow_pad = 2130838130;

		public static final int umeng_socialize_wxcircle = 2130838131;

		public static final int umeng_socialize_wxcircle_gray = 2130838132;

		public static final int umeng_socialize_x_button = 2130838133;

		public static final int umeng_socialize_yixin = 2130838134;

		public static final int umeng_socialize_yixin_circle = 2130838135;

		public static final int umeng_socialize_yixin_circle_gray = 2130838136;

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

    public static final class dimen {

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

        public static final int data_chart_0 = 2131230769;

        public static final int data_chart_1 = 2131230770;

        public static final int data_chart_2 = 2131230771;

        public static final int data_chart_3 = 2131230772;

        public static final int data_chart_height = 2131230773;

        public static final int data_chart_lnspace = 2131230774;

        public static final int data_chart_unit = 2131230775;

        public static final int data_chart_width = 2131230776;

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

        public static final int dimen114 = 2131230969;

        public static final int dimen120 = 2131231036;

        public static final int dimen15 = 2131231368;

        public static final int dimen150 = 2131231369;

        public static final int dimen160 = 2131231480;

        public static final int dimen17 = 2131231590;

        public static final int dimen179 = 2131231690;

        public static final int dimen180 = 2131231702;

        public static final int dimen2 = 2131231923;

        public static final int dimen20 = 2131231924;

        public static final int dimen200 = 2131231925;

        public static final int dimen203 = 2131231929;

        public static final int dimen205 = 2131231931;

        public static final int dimen22 = 2131231947;

        public static final int dimen240 = 2131231970;

        public static final int dimen25 = 2131231980;

        public static final int dimen250 = 2131231981;

        public static final int dimen270 = 2131232003;

        public static final int dimen290 = 2131232025;

        public static final int dimen30 = 2131232036;

        public static final int dimen300 = 2131232037;

        public static final int dimen320 = 2131232059;

        public static final int dimen33 = 2131232069;

        public static final int dimen330 = 2131232070;

        public static final int dimen35 = 2131232091;

        public static final int dimen350 = 2131232092;

        public static final int dimen360 = 2131232103;

        public static final int dimen37 = 2131232113;

        public static final int dimen370 = 2131232114;

        public static final int dimen380 = 2131232125;

        public static final int dimen396 = 2131232142;

        public static final int dimen40 = 2131232147;

        public static final int dimen400 = 2131232148;

        public static final int dimen430 = 2131232181;

        public static final int dimen450 = 2131232203;

        public static final int dimen480 = 2131232236;

        public static final int dimen5 = 2131232257;

        public static final int dimen50 = 2131232258;

        public static final int dimen500 = 2131232259;

        public static final int dimen53 = 2131232291;

        public static final int dimen60 = 2131232369;

        public static final int dimen600 = 2131232370;

        public static final int dimen65 = 2131232424;

        public static final int dimen650 = 2131232425;

        public static final int dimen7 = 2131232479;

        public static final int dimen70 = 2131232480;

        public static final int dimen75 = 2131232535;

        public static final int dimen750 = 2131232536;

        public static final int dimen80 = 2131232591;

        public static final int dimen800 = 2131232592;

        public static final int dimen90 = 2131232702;

        public static final int dimen900 = 2131232703;

        public static final int disclaimer_title_tv_marginbottom = 2131232812;

        public static final int disclaimer_tv_marginbottom = 2131232813;

        public static final int disclaimer_tv_paddingtop = 2131232814;

        public static final int disclaimer_tv_width = 2131232815;

        public static final int disclaimer_tvsize = 2131232816;

        public static final int edit_btn_height = 2131232817;

        public static final int edit_btn_width = 2131232818;

        public static final int edit_dialog_btn_width = 2131232819;

        public static final int edit_dialog_heigth = 2131232820;

        public static final int edit_dialog_width = 2131232821;

        public static final int edit_margin_right = 2131232822;

        public static final int edit_right_view_height = 2131232823;

        public static final int edit_right_view_width = 2131232824;

        public static final int exactFontSize = 2131233169;

        public static final int feedback_content_ll_marginleft = 2131232825;

        public static final int feedback_content_ll_margintop = 2131232826;

        public static final int feedback_content_rl_height = 2131232827;

        public static final int feedback_content_rl_marginleft = 2131232828;

        public static final int feedback_content_rl_width = 2131232829;

        public static final int feedback_content_tl_margintop = 2131232830;

        public static final int feedback_content_tv_marginleft = 2131232831;

        public static final int feedback_title_tv_margintop = 2131232832;

        public static final int feedback_title_tvsize = 2131232833;

        public static final int feedback_titledes_tvsize = 2131232834;

        public static final int fractionErrorFontSize = 2131233171;

        public static final int fractionHeight = 2131233172;

        public static final int fractionMargin = 2131233173;

        public static final int fractionNumDenFontSize = 2131233174;

        public static final int fractionWholeFontSize = 2131233175;

        public static final int fractionWidth = 2131233176;

        public static final int index_content_ll_marginleft = 2131232835;

        public static final int index_content_ll_margintop = 2131232836;

        public static final int index_title_iv_height = 2131232837;

        public static final int index_title_iv_marginleft = 2131232838;

        public static final int index_title_iv_width = 2131232839;

        public static final int index_title_tv_margin = 2131232840;

        public static final int index_title_tvsize = 2131232841;

        public static final int jumpingrope_center_des_btnsize = 2131232842;

        public static final int jumpingrope_center_ll_height = 2131232843;

        public static final int jumpingrope_center_ll_marginbottom = 2131232844;

        public static final int jumpingrope_center_ll_margintop = 2131232845;

        public static final int jumpingrope_center_title_btnsize = 2131232846;

        public static final int jumpingrope_center_title_tvsize = 2131232847;

        public static final int jumpingrope_center_tv_margintop = 2131232848;

        public static final int jumpingrope_centerchart_btn_marginleft = 2131232849;

        public static final int jumpingrope_centerchart_btn_margintop = 2131232850;

        public static final int jumpingrope_centerchart_rl_height = 2131232851;

        public static final int jumpingrope_centerchart_tv_margintop = 2131232852;

        public static final int jumpingrope_centermain_ll_height = 2131232853;

        public static final int jumpingrope_centermain_ll_width = 2131232854;

        public static final int jumpingrope_centermain_rl_height = 2131232855;

        public static final int jumpingrope_centermain_rl_margin = 2131232856;

        public static final int jumpingrope_centermain_rl_width = 2131232857;

        public static final int jumpingrope_centermain_title_tvsize = 2131232858;

        public static final int jumpingrope_content_ll_marginleft = 2131232859;

        public static final int jumpingrope_include_item_iv_width = 2131232860;

        public static final int jumpingrope_include_iv_margintop = 2131232861;

        public static final int jumpingrope_include_iv_width = 2131232862;

        public static final int jumpingrope_include_ll_width = 2131232863;

        public static final int jumpingrope_include_margintop = 2131232864;

        public static final int jumpingrope_include_title_tvsize = 2131232865;

        public static final int jumpingrope_include_tv_marginbottom = 2131232866;

        public static final int jumpingrope_include_tv_paddingleft = 2131232867;

        public static final int jumpingrope_include_tvsize = 2131232868;

        public static final int jumpingrope_includeright_iv_height = 2131232869;

        public static final int jumpingrope_includeright_ll_marginleft = 2131232870;

        public static final int jumpingrope_includeright_ll_margintop = 2131232871;

        public static final int jumpingrope_includeright_ll_width = 2131232872;

        public static final int jumpingrope_includeright_pb_height = 2131232873;

        public static final int jumpingrope_includeright_pb_paddingtop = 2131232874;

        public static final int jumpingrope_length_100 = 2131232875;

        public static final int jumpingrope_length_120 = 2131232876;

        public static final int jumpingrope_length_150 = 2131232877;

        public static final int jumpingrope_length_50 = 2131232878;

        public static final int jumpingrope_title_marginleft = 2131232879;

        public static final int jumpingrope_title_margintop = 2131232880;

        public static final int jumpingrope_title_tvsize = 2131232881;

        public static final int main_iv_margintop = 2131232882;

        public static final int main_tvsize = 2131232883;

        public static final int manage_device_height = 2131232884;

        public static final int manage_device_margin = 2131232885;

        public static final int manage_device_padding = 2131232886;

        public static final int manage_device_textSize = 2131232887;

        public static final int manage_device_text_height = 2131232888;

        public static final int manage_device_title_width = 2131232889;

        public static final int manage_device_width = 2131232890;

        public static final int margin = 2131232891;

        public static final int margin1 = 2131232892;

        public static final int margin10 = 2131232893;

        public static final int margin100 = 2131232894;

        public static final int margin1000 = 2131232895;

        public static final int margin1200 = 2131232896;

        public static final int margin15 = 2131232897;

        public static final int margin180 = 2131232898;

        public static final int margin195 = 2131232899;

        public static final int margin20 = 2131232900;

        public static final int margin200 = 2131232901;

        public static final int margin21 = 2131233135;

        public static final int margin210 = 2131232902;

        public static final int margin220 = 2131232903;

        public static final int margin240 = 2131232904;

        public static final int margin25 = 2131232905;

        public static final int margin260 = 2131232906;

        public static final int margin30 = 2131232907;

        public static final int margin300 = 2131232908;

        public static final int margin310 = 2131232909;

        public static final int margin40 = 2131232910;

        public static final int margin400 = 2131232911;

        public static final int margin45 = 2131233178;

        public static final int margin5 = 2131232912;

        public static final int margin50 = 2131232913;

        public static final int margin500 = 2131232914;

        public static final int margin600 = 2131232915;

        public static final int margin70 = 2131232916;

        public static final int margin700 = 2131232917;

        public static final int margin900 = 2131232918;

        public static final int margin_20 = 2131232919;

        public static final int margin_30 = 2131232920;

        public static final int margin_5 = 2131232921;

        public static final int margin_50 = 2131232922;

        public static final int margin_Top = 2131232923;

        public static final int margin_left = 2131232924;

        public static final int moregame_content_hsv_marginleft = 2131232925;

        public static final int moregame_item_iv_height = 2131232926;

        public static final int moregame_item_iv_width = 2131232927;

        public static final int moregame_item_pb_height = 2131232928;

        public static final int moregame_item_rl_marginleft = 2131232929;

        public static final int moregame_item_rl_padding = 2131232930;

        public static final int moregame_title_tv_margintop = 2131232931;

        public static final int moregame_title_tvsize = 2131232932;

        public static final int moregame_titledes_tvsize = 2131232933;

        public static final int notify_height = 2131233130;

        public static final int notify_width = 2131233131;

        public static final int pix10 = 2131232934;

        public static final int pix120 = 2131232935;

        public static final int pix257 = 2131232936;

        public static final int pix270 = 2131232937;

        public static final int pix310 = 2131232938;

        public static final int pix320 = 2131232939;

        public static final int pix328 = 2131232940;

        public static final int pix330 = 2131232941;

        public static final int pix384 = 2131232942;

        public static final int pix386 = 2131232943;

        public static final int pix40 = 2131232944;

        public static final int pix400 = 2131232945;

        public static final int pix404 = 2131233137;

        public static final int pix424 = 2131232946;

        public static final int pix440 = 2131233136;

        public static final int pix450 = 2131232947;

        public static final int pix480 = 2131232948;

        public static final int pix514 = 2131232949;

        public static final int pix520 = 2131232950;

        public static final int pix540 = 2131232951;

        public static final int pix560 = 2131232952;

        public static final int pix650 = 2131232953;

        public static final int pix665 = 2131232954;

        public static final int pix670 = 2131232955;

        public static final int pix730 = 2131232956;

        public static final int pix740 = 2131232957;

        public static final int pix780 = 2131232958;

        public static final int pix845 = 2131232959;

        public static final int pix910 = 2131232960;

        public static final int px128 = 2131233138;

        public static final int px1373 = 2131233139;

        public static final int px22 = 2131233140;

        public static final int px228 = 2131233141;

        public static final int px258 = 2131233142;

        public static final int px320 = 2131233143;

        public static final int px34 = 2131233144;

        public static final int px482 = 2131233145;

        public static final int px515 = 2131233146;

        public static final int px549 = 2131233147;

        public static final int px557 = 2131233148;

        public static final int px56 = 2131233149;

        public static final int px760 = 2131233150;

        public static final int px909 = 2131233151;

        public static final int px99 = 2131233152;

        public static final int screen_hegith = 2131232961;

        public static final int screen_width = 2131232962;

        public static final int setting_item_ll_height = 2131232963;

        public static final int setting_item_ll_width = 2131232964;

        public static final int setting_title_tv_marginleft = 2131232965;

        public static final int setting_title_tvsize = 2131232966;

        public static final int setting_titledes_tvsize = 2131232967;

        public static final int stationary_bike_cal_margin_right = 2131233132;

        public static final int stationary_bike_center_des_btnsize = 2131232968;

        public static final int stationary_bike_center_ll_margintop = 2131232969;

        public static final int stationary_bike_center_title_btnsize = 2131232970;

        public static final int stationary_bike_center_title_tvsize = 2131232971;

        public static final int stationary_bike_centerchart_btn_marginleft = 2131232972;

        public static final int stationary_bike_centerchart_btn_margintop = 2131232973;

        public static final int stationary_bike_centerchart_tv_margintop = 2131232974;

        public static final int stationary_bike_centermain_rl_margin = 2131232975;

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

    public static final class color {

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

        public static final int usercenter_blue1 = 2131361910;

        public static final int usercenter_blue2 = 2131361911;

        public static final int usercenter_earthy_yellow1 = 2131361912;

        public static final int usercenter_earthy_yellow2 = 2131361913;

        public static final int usercenter_grass_green1 = 2131361914;

        public static final int usercenter_grass_green2 = 2131361915;

        public static final int usercenter_green1 = 2131361916;

        public static final int usercenter_green2 = 2131361917;

        public static final int usercenter_lake_blue1 = 2131361918;

        public static final int usercenter_lake_blue2 = 2131361919;

        public static final int usercenter_purple1 = 2131361920;

        public static final int usercenter_purple2 = 2131361921;

        public static final int usercenter_red1 = 2131361922;

        public static final int usercenter_red2 = 2131361923;

        public static final int usercenter_right_bg = 2131361924;

        public static final int usercenter_text = 2131361925;

        public static final int usercenter_yellow1 = 2131361926;

        public static final int usercenter_yellow2 = 2131361927;

        public static final int whiteA10_gym = 2131361929;

        public static final int whiteA40_gym = 2131361930;

        public static final int whiteA70_gym = 2131361931;

        public static final int whiteA75_gym = 2131361932;

        public static final int white_gym = 2131361934;

        public static final int white_new_gym = 2131361935;

        public static final int yellow_gym = 2131361936;

    }

    public static final class attr {

        public static final int activeColor = 0x7f010000;

        public static final int activeType = 0x7f010007;

        public static final int barColor = 0x7f010015;

        public static final int barLength = 0x7f01001d;

        public static final int barWidth = 0x7f01001c;

        public static final int centered = 0x7f010004;

        public static final int circleColor = 0x7f01001a;

        public static final int circularProgressBarStyle = 0x7f010036;

        public static final int clipPadding = 0x7f010038;

        public static final int contourColor = 0x7f01001e;

        public static final int contourSize = 0x7f01001f;

        public static final int customTypeface = 0x7f010041;

        public static final int delayMillis = 0x7f010019;

        public static final int fadeOut = 0x7f010005;

        public static final int footerColor = 0x7f01003f;

        public static final int footerLineHeight = 0x7f01003e;

        public static final int footerTriangleHeight = 0x7f010040;

        public static final int inactiveColor = 0x7f010001;

        public static final int inactiveType = 0x7f010006;

        public static final int marker_progress = 0x7f01000d;

        public static final int marker_visible = 0x7f010011;

        public static final int max = 0x7f010027;

        public static final int progress = 0x7f01000c;

        public static final int progress_background_color = 0x7f01000f;

        public static final int progress_color = 0x7f01000e;

        public static final int radius = 0x7f01001b;

        public static final int radius1 = 0x7f010002;

        public static final int rimColor = 0x7f010016;

        public static final int rimWidth = 0x7f010017;

        public static final int roundColor = 0x7f010024;

        public static final int roundProgressColor = 0x7f010025;

        public static final int roundWidth = 0x7f010026;

        public static final int selectedBold = 0x7f01003a;

        public static final int selectedColor = 0x7f010039;

        public static final int selectedSize = 0x7f01003b;

        public static final int shape = 0x7f010009;

        public static final int sidebuffer = 0x7f010042;

        public static final int snap = 0x7f010008;

        public static final int spacing = 0x7f010003;

        public static final int spinSpeed = 0x7f010018;

        public static final int stroke_width = 0x7f01000b;

        public static final int style = 0x7f010029;

        public static final int svg_raw_resource = 0x7f01000a;

        public static final int text = 0x7f010012;

        public static final int textColor = 0x7f010013;

        public static final int textColor1 = 0x7f01003c;

        public static final int textIsDisplayable = 0x7f010028;

        public static final int textSize = 0x7f010014;

        public static final int textSize1 = 0x7f01003d;

        public static final int thumb_visible = 0x7f010010;

        public static final int titlePadding = 0x7f010037;
    }

    public static final class array {
        public static final int jumpingbtn_names = 2131296258;
        public static final int ridingbtn_names = 2131296259;
        public static final int ridingbtn_names1 = 2131296260;
        public static final int setting_names = 2131296261;
    }

    public static final class anim {

        public static final int btn_click_alpha_anim = 2131034112;

        public static final int btn_click_scale_anim = 2131034113;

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
}
