package tv.lanbefen.gym.activity.ellipticalmachine;

// Resource identifier constants for xml, styleable, style, string, raw and menu resources.
public final class R {
    public static final class string {
        public static final int OK=2131492864;
        public static final int aboutus_content=2131492865;
        public static final int aboutus_msg=2131492866;
        public static final int action_settings=2131492867;
        public static final int age=2131492868;
        public static final int age_title=2131492869;
        public static final int agecontent=2131492870;
        public static final int ageerror=2131492871;
        public static final int all_calorie=2131492872;
        public static final int all_time=2131492873;
        public static final int already_firmware_upgrade=2131492874;
        public static final int app_name=2131492875;
        public static final int app_name_gym=2131492876;
        public static final int back=2131492877;
        public static final int beatifulsand=2131492878;
        public static final int buyNow=2131492879;
        public static final int buyby2dcode=2131492880;
        public static final int buydevice_recommend=2131492881;
        public static final int buydevice_shop_code2d_tip=2131492882;
        public static final int buydevice_shop_requestnull=2131492883;
        public static final int buydevice_shop_titile=2131492884;
        public static final int buynow=2131492885;
        public static final int buytitle=2131492886;
        public static final int calorie=2131492887;
        public static final int calorie_eg=2131492888;
        public static final int cancle=2131492889;
        public static final int changeuser=2131492891;
        public static final int choosemusic=2131492892;
        public static final int chooseplace=2131492893;
        public static final int cleanuserdata=2131492894;
        public static final int click_user_center=2131492895;
        public static final int clickback2back=2131492896;
        public static final int clickchangeuser=2131492897;
        public static final int clickswitch=2131492898;
        public static final int close=2131492899;
        public static final int com_facebook_loading=2131492900;
        public static final int connecterror=2131492901;
        public static final int connhelpcontent=2131492902;
        public static final int create_user_notice=2131492903;
        public static final int createuser=2131492904;
        public static final int createuserfail=2131492905;
        public static final int createusersuccess=2131492906;
        public static final int custom=2131492907;
        public static final int dady=2131492908;
        public static final int datacalorie=2131492909;
        public static final int datacentertitle=2131492910;
        public static final int datasporttime=2131492911;
        public static final int datasporttotal=2131492912;
        public static final int daughter=2131492913;
        public static final int deletefail=2131492914;
        public static final int deletesuccess=2131492915;
        public static final int deleteuser=2131492916;
        public static final int deviceconnectfail=2131492918;
        public static final int deviceconnectsuccess=2131492919;
        public static final int deviceerror=2131492920;
        public static final int devicenumber=2131492921;
        public static final int deviceslist=2131492922;
        public static final int disclaimer=2131492924;
        public static final int distance=2131492925;
        public static final int distance_eg=2131492927;
        public static final int download=2131492928;
        public static final int dumbbell_title=2131492929;
        public static final int edit=2131492930;
        public static final int editfail=2131492931;
        public static final int editsuccess=2131492932;
        public static final int edituserinfo=2131492933;
        public static final int edituserinfo_exit=2131492934;
        public static final int edituserinfo_exit_no=2131492935;
        public static final int edituserinfo_exit_yes=2131492936;
        public static final int feedback_content1=2131492937;
        public static final int feedback_content2=2131492938;
        public static final int feedback_content3=2131492939;
        public static final int feedback_content4=2131492940;
        public static final int feedback_content5=2131492941;
        public static final int feedback_content6=2131492942;
        public static final int feedbackfail=2131492943;
        public static final int feedbacksuccess=2131492944;
        public static final int female=2131492945;
        public static final int femalefriend=2131492946;
        public static final int find_new_firmware_upgrade=2131492947;
        public static final int getdevicesfail=2131492949;
        public static final int getdevicessuccess=2131492950;
        public static final int getuserdatafail=2131492951;
        public static final int getuserdatasuccess=2131492952;
        public static final int grandma=2131492953;
        public static final int grandpa=2131492954;
        public static final int greengressland=2131492955;
        public static final int height=2131492957;
        public static final int height_title=2131492958;
        public static final int heighterror=2131492959;
        public static final int hello_world=2131492960;
        public static final int highroad=2131492961;
        public static final int hope=2131492962;
        public static final int hotline=2131492963;
        public static final int input_data=2131492964;
        public static final int jumpexit=2131492971;
        public static final int jumpingrope_lvl_middle=2131492972;
        public static final int jumpingrope_lvl_title=2131492973;
        public static final int jumpingrope_title=2131492974;
        public static final int jumpropenotice=2131492976;
        public static final int loginerror=2131492979;
        public static final int male=2131492980;
        public static final int malefriend=2131492981;
        public static final int manage_devices_bind=2131492982;
        public static final int manage_devices_unbind=2131492983;
        public static final int manage_devices_update=2131492984;
        public static final int map_diffic=2131492986;
        public static final int map_distance=2131492987;
        public static final int map_hot=2131492988;
        public static final int map_numpepole=2131492990;
        public static final int map_unit01=2131492991;
        public static final int map_unit02=2131492992;
        public static final int minute1=2131492993;
        public static final int minute10=2131492994;
        public static final int minute15=2131492995;
        public static final int minute20=2131492996;
        public static final int minute30=2131492997;
        public static final int minute5=2131492998;
        public static final int mom=2131492999;
        public static final int moregame=2131493000;
        public static final int moregamesuccess=2131493001;
        public static final int myrecord=2131493002;
        public static final int myuserinfo=2131493003;
        public static final int netnotconnect=2131493005;
        public static final int nick_name_title=2131493006;
        public static final int nickagainerror=2131493007;
        public static final int nickerror=2131493008;
        public static final int nobluetooth=2131493009;
        public static final int nochooseuser=2131493010;
        public static final int nofreesize=2131493011;
        public static final int nogameerror=2131493012;
        public static final int nomoregameerror=2131493013;
        public static final int nomydevice=2131493014;
        public static final int nosdcard=2131493015;
        public static final int not_notice=2131493016;
        public static final int not_support=2131493017;
        public static final int notice=2131493018;
        public static final int notice_for_use=2131493019;
        public static final int nowspeed=2131493020;
        public static final int nowspeedunite=2131493021;
        public static final int outhelp_1=2131493022;
        public static final int outhelp_2=2131493023;
        public static final int outhelp_3=2131493024;
        public static final int outhelp_4=2131493025;
        public static final int outhelp_5=2131493026;
        public static final int pause=2131493027;
        public static final int pleasechooseyourdevice=2131493028;
        public static final int pull_to_refresh_pull_label=2131493030;
        public static final int pull_to_refresh_refreshing_label=2131493031;
        public static final int pull_to_refresh_release_label=2131493032;
        public static final int pull_to_refresh_tap_label=2131493033;
        public static final int quit=2131493034;
        public static final int rate=2131493038;
        public static final int recommendgame=2131493039;
        public static final int rideexit=2131493040;
        public static final int rideexitdef=2131493041;
        public static final int route_message=2131493043;
        public static final int running_machine_title=2131493044;
        public static final int runningtitle=2131493046;
        public static final int searchdeviceagain=2131493047;
        public static final int searchdevices=2131493048;
        public static final int send=2131493049;
        public static final int setsporttime=2131493050;
        public static final int setting_about=2131493051;
        public static final int setting_aboutus=2131493052;
        public static final int setting_buy=2131493053;
        public static final int setting_buy_devices=2131493054;
        public static final int setting_connect_help=2131493055;
        public static final int setting_feedback=2131493056;
        public static final int setting_manage_devices=2131493057;
        public static final int setting_title=2131493058;
        public static final int setting_wipe=2131493059;
        public static final int sex=2131493060;
        public static final int sex_title=2131493061;
        public static final int son=2131493063;
        public static final int speed=2131493064;
        public static final int start=2131493067;
        public static final int startdes=2131493069;
        public static final int startsport=2131493070;
        public static final int startsporttoast=2131493071;
        public static final int stationary_bike_title=2131493072;
        public static final int stationarynotice=2131493073;
        public static final int steppers_title=2131493074;
        public static final int steppersnotice=2131493075;
        public static final int stopsport=2131493076;
        public static final int sunforest=2131493077;
        public static final int sweetparlor=2131493078;
        public static final int time=2131493080;
        public static final int today_calorie=2131493083;
        public static final int tourist_can_edit=2131493084;
        public static final int trainer_message=2131493085;
        public static final int trainer_video=2131493086;
        public static final int training_done=2131493087;
        public static final int training_done_yes=2131493088;
        public static final int training_plan=2131493089;
        public static final int training_undone=2131493090;
        public static final int umeng_example_home_btn_plus=2131493091;
        public static final int umeng_socialize_back=2131493092;
        public static final int umeng_socialize_cancel_btn_str=2131493093;
        public static final int umeng_socialize_comment=2131493094;
        public static final int umeng_socialize_comment_detail=2131493095;
        public static final int umeng_socialize_content_hint=2131493096;
        public static final int umeng_socialize_friends=2131493097;
        public static final int umeng_socialize_img_des=2131493098;
        public static final int umeng_socialize_laiwang_default_content=2131493099;
        public static final int umeng_socialize_login=2131493100;
        public static final int umeng_socialize_login_qq=2131493101;
        public static final int umeng_socialize_msg_hor=2131493102;
        public static final int umeng_socialize_msg_min=2131493103;
        public static final int umeng_socialize_msg_sec=2131493104;
        public static final int umeng_socialize_near_At=2131493105;
        public static final int umeng_socialize_network_break_alert=2131493106;
        public static final int umeng_socialize_send=2131493107;
        public static final int umeng_socialize_send_btn_str=2131493108;
        public static final int umeng_socialize_share=2131493109;
        public static final int umeng_socialize_share_content=2131493110;
        public static final int umeng_socialize_text_add_custom_platform=2131493111;
        public static final int umeng_socialize_text_authorize=2131493112;
        public static final int umeng_socialize_text_choose_account=2131493113;
        public static final int umeng_socialize_text_comment_hint=2131493114;
        public static final int umeng_socialize_text_douban_key=2131493115;
        public static final int umeng_socialize_text_friend_list=2131493116;
        public static final int umeng_socialize_text_laiwang_dynamic_key=2131493117;
        public static final int umeng_socialize_text_laiwang_key=2131493118;
        public static final int umeng_socialize_text_loading_message=2131493119;
        public static final int umeng_socialize_text_login_fail=2131493120;
        public static final int umeng_socialize_text_qq_key=2131493121;
        public static final int umeng_socialize_text_qq_zone_key=2131493122;
        public static final int umeng_socialize_text_renren_key=2131493123;
        public static final int umeng_socialize_text_sina_key=2131493124;
        public static final int umeng_socialize_text_tencent_key=2131493125;
        public static final int umeng_socialize_text_tencent_no_connection=2131493126;
        public static final int umeng_socialize_text_tencent_no_install=2131493127;
        public static final int umeng_socialize_text_tencent_oauth_login_fail=2131493128;
        public static final int umeng_socialize_text_tencent_version_no_match=2131493129;
        public static final int umeng_socialize_text_ucenter=2131493130;
        public static final int umeng_socialize_text_unauthorize=2131493131;
        public static final int umeng_socialize_text_visitor=2131493132;
        public static final int umeng_socialize_text_waitting=2131493133;
        public static final int umeng_socialize_text_waitting_message=2131493134;
        public static final int umeng_socialize_text_waitting_qq=2131493135;
        public static final int umeng_socialize_text_waitting_qzone=2131493136;
        public static final int umeng_socialize_text_waitting_redirect=2131493137;
        public static final int umeng_socialize_text_waitting_share=2131493138;
        public static final int umeng_socialize_text_waitting_weixin=2131493139;
        public static final int umeng_socialize_text_waitting_weixin_circle=2131493140;
        public static final int umeng_socialize_text_waitting_yixin=2131493141;
        public static final int umeng_socialize_text_waitting_yixin_circle=2131493142;
        public static final int umeng_socialize_text_weixin_circle_key=2131493143;
        public static final int umeng_socialize_text_weixin_key=2131493144;
        public static final int umeng_socialize_tip_blacklist=2131493145;
        public static final int umeng_socialize_tip_loginfailed=2131493146;
        public static final int umeng_socialize_ucenter_login_title_guide=2131493147;
        public static final int umeng_socialize_ucenter_login_title_platform=2131493148;
        public static final int unit_money=2131493150;
        public static final int updatedes=2131493152;
        public static final int updatehold=2131493153;
        public static final int updatenow=2131493154;
        public static final int user_avatar_edit=2131493155;
        public static final int user_center=2131493156;
        public static final int user_edit=2131493157;
        public static final int usericonchange=2131493158;
        public static final int website=2131493159;
        public static final int weight=2131493161;
        public static final int weight_title=2131493162;
        public static final int weighterror=2131493163;
        public static final int weixin=2131493164;
    }
    public static final class style {
        public static final int AppTheme=2131558400;
        public static final int CircularProgressBar=2131558401;
        public static final int CircularProgressBarLight=2131558402;
        public static final int Dialog_Fullscreen=2131558403;
        public static final int GYM_APP_THEME=2131558404;
        public static final int Notitle_Fullscreen=2131558405;
        public static final int Theme_UMDefault=2131558406;
        public static final int Theme_UMDialog=2131558407;
        public static final int bgchange_llstyle=2131558408;
        public static final int datacenter_radiobtn=2131558409;
        public static final int edittext_gym=2131558410;
        public static final int feedback_item=2131558411;
        public static final int game_recommend_btn_gym=2131558412;
        public static final int game_setting_btn_gym=2131558413;
        public static final int lan_DialogWindowAnim=2131558414;
        public static final int listview_gym=2131558415;
        public static final int myDialogTheme=2131558416;
        public static final int notitleDialog=2131558417;
        public static final int ratingbar_style=2131558418;
        public static final int scrshot_dlg_style=2131558419;
        public static final int settings_item=2131558420;
        public static final int snapshotDialogWindowAnim=2131558421;
        public static final int sporttime_tvstyle=2131558422;
        public static final int text_black30_gym=2131558423;
        public static final int text_black36_gym=2131558424;
        public static final int text_blue36_gym=2131558425;
        public static final int text_darkgray36_gym=2131558426;
        public static final int text_darkred36_gym=2131558427;
        public static final int text_darkwhite24_gym=2131558428;
        public static final int text_gray36_gym=2131558429;
        public static final int text_lightwhite30_gym=2131558430;
        public static final int text_orange36_gym=2131558431;
        public static final int text_white24_gym=2131558432;
        public static final int text_white30A40_gym=2131558433;
        public static final int text_white30A70_gym=2131558434;
        public static final int text_white30_gym=2131558435;
        public static final int text_white36A70_gym=2131558436;
        public static final int text_white36_gym=2131558437;
        public static final int text_white48_gym=2131558438;
        public static final int text_white60_gym=2131558439;
        public static final int text_white72_gym=2131558440;
        public static final int umeng_socialize_action_bar_item_im=2131558441;
        public static final int umeng_socialize_action_bar_item_tv=2131558442;
        public static final int umeng_socialize_action_bar_itemlayout=2131558443;
        public static final int umeng_socialize_dialog_anim_fade=2131558444;
        public static final int umeng_socialize_dialog_animations=2131558445;
        public static final int umeng_socialize_divider=2131558446;
        public static final int umeng_socialize_edit_padding=2131558447;
        public static final int umeng_socialize_list_item=2131558448;
        public static final int umeng_socialize_popup_dialog=2131558449;
        public static final int umeng_socialize_popup_dialog_anim=2131558450;
        public static final int umeng_socialize_shareboard_animation=2131558451;
        public static final int user_center_photo=2131558452;
        public static final int user_edit_center_tablerow=2131558453;
        public static final int usercenter_btn_gym=2131558454;
        public static final int useredit_edittext_gym=2131558455;
        public static final int useredit_edittext_style=2131558456;
    }
    public static final class styleable {
        public static final int CircleFlowIndicator_activeColor = 0;
        public static final int CircleFlowIndicator_activeType = 7;
        public static final int CircleFlowIndicator_centered = 4;
        public static final int CircleFlowIndicator_fadeOut = 5;
        public static final int CircleFlowIndicator_inactiveColor = 1;
        public static final int CircleFlowIndicator_inactiveType = 6;
        public static final int CircleFlowIndicator_radius1 = 2;
        public static final int CircleFlowIndicator_snap = 8;
        public static final int CircleFlowIndicator_spacing = 3;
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
        public static final int RoundProgressBar_max = 3;
        public static final int RoundProgressBar_roundColor = 0;
        public static final int RoundProgressBar_roundProgressColor = 1;
        public static final int RoundProgressBar_roundWidth = 2;
        public static final int RoundProgressBar_style = 5;
        public static final int RoundProgressBar_textIsDisplayable = 4;
        public static final int Theme_circularProgressBarStyle = 0;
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
        public static final int ViewFlow_sidebuffer = 0;
        /**
         * Attributes that can be used with a CircleFlowIndicator.
         * @see #CircleFlowIndicator_activeColor
         * @see #CircleFlowIndicator_activeType
         * @see #CircleFlowIndicator_centered
         * @see #CircleFlowIndicator_fadeOut
         * @see #CircleFlowIndicator_inactiveColor
         * @see #CircleFlowIndicator_inactiveType
         * @see #CircleFlowIndicator_radius1
         * @see #CircleFlowIndicator_snap
         * @see #CircleFlowIndicator_spacing
         */
        public static final int[] CircleFlowIndicator = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007,
            0x7f010008
        };
        /**
         * Attributes that can be used with a CustomShapeImageView.
         * @see #CustomShapeImageView_shape
         * @see #CustomShapeImageView_svg_raw_resource
         */
        public static final int[] CustomShapeImageView = {
            0x7f010009, 0x7f01000a
        };
        /**
         * Attributes that can be used with a HoloCircularProgressBar.
         * @see #HoloCircularProgressBar_android_gravity
         * @see #HoloCircularProgressBar_marker_progress
         * @see #HoloCircularProgressBar_marker_visible
         * @see #HoloCircularProgressBar_progress
         * @see #HoloCircularProgressBar_progress_background_color
         * @see #HoloCircularProgressBar_progress_color
         * @see #HoloCircularProgressBar_stroke_width
         * @see #HoloCircularProgressBar_thumb_visible
         */
        public static final int[] HoloCircularProgressBar = {
            0x010100af, 0x7f01000b, 0x7f01000c, 0x7f01000d,
            0x7f01000e, 0x7f01000f, 0x7f010010, 0x7f010011
        };
        /**
         * Attributes that can be used with a ProgressWheel.
         * @see #ProgressWheel_barColor
         * @see #ProgressWheel_barLength
         * @see #ProgressWheel_barWidth
         * @see #ProgressWheel_circleColor
         * @see #ProgressWheel_contourColor
         * @see #ProgressWheel_contourSize
         * @see #ProgressWheel_delayMillis
         * @see #ProgressWheel_radius
         * @see #ProgressWheel_rimColor
         * @see #ProgressWheel_rimWidth
         * @see #ProgressWheel_spinSpeed
         * @see #ProgressWheel_text
         * @see #ProgressWheel_textColor
         * @see #ProgressWheel_textSize
         */
        public static final int[] ProgressWheel = {
            0x7f010012, 0x7f010013, 0x7f010014, 0x7f010015,
            0x7f010016, 0x7f010017, 0x7f010018, 0x7f010019,
            0x7f01001a, 0x7f01001b, 0x7f01001c, 0x7f01001d,
            0x7f01001e, 0x7f01001f
        };
        /**
         * Attributes that can be used with a RoundProgressBar.
         * @see #RoundProgressBar_max
         * @see #RoundProgressBar_roundColor
         * @see #RoundProgressBar_roundProgressColor
         * @see #RoundProgressBar_roundWidth
         * @see #RoundProgressBar_style
         * @see #RoundProgressBar_textIsDisplayable
         */
        public static final int[] RoundProgressBar = {
            0x7f010024, 0x7f010025, 0x7f010026, 0x7f010027,
            0x7f010028, 0x7f010029
        };
        /**
         * Attributes that can be used with a Theme.
         * @see #Theme_circularProgressBarStyle
         */
        public static final int[] Theme = {
            0x7f010036
        };
        /**
         * Attributes that can be used with a TitleFlowIndicator.
         * @see #TitleFlowIndicator_clipPadding
         * @see #TitleFlowIndicator_customTypeface
         * @see #TitleFlowIndicator_footerColor
         * @see #TitleFlowIndicator_footerLineHeight
         * @see #TitleFlowIndicator_footerTriangleHeight
         * @see #TitleFlowIndicator_selectedBold
         * @see #TitleFlowIndicator_selectedColor
         * @see #TitleFlowIndicator_selectedSize
         * @see #TitleFlowIndicator_textColor1
         * @see #TitleFlowIndicator_textSize1
         * @see #TitleFlowIndicator_titlePadding
         */
        public static final int[] TitleFlowIndicator = {
            0x7f010037, 0x7f010038, 0x7f010039, 0x7f01003a,
            0x7f01003b, 0x7f01003c, 0x7f01003d, 0x7f01003e,
            0x7f01003f, 0x7f010040, 0x7f010041
        };
        /**
         * Attributes that can be used with a ViewFlow.
         * @see #ViewFlow_sidebuffer
         */
        public static final int[] ViewFlow = {
            0x7f010042
        };
    }
    public static final class raw {
        public static final int def_music=0x7f070000;
        public static final int shake_sound=0x7f070001;
        public static final int test=0x7f070002;
    }
    public static final class xml {
        public static final int device_filter=0x7f060000;
    }
    public static final class menu {
        public static final int main=0x7f0e0000;
    }
}
