package cn.lanbefen.mapline;

public final class R {
    public static final class id {
        public static final int scrollView=2131427603;
    	public static final int time_ll=2131427433;
    	public static final int title_tv=2131427424;
    	public static final int title=2131428030;
    	public static final int shengjiang_up=2131427461;
    	public static final int shengjiang_text=2131427460;
    	public static final int shengjiang_down=2131427459;
    	public static final int time_text=2131427464;
    	public static final int time_up=2131427465;
    	public static final int time_down=2131427463;
    	public static final int runing_time_layout=2131427462;
    	public static final int step_tv=2131427518;
    	public static final int step_iv=2131427519;
    	public static final int stepmax_tv=2131427520;
    	public static final int stepmin_tv=2131427521;
    	public static final int sk_calorie=2131427522;
    	public static final int shakecalorie_tv=2131427523;
    	public static final int shakecalorie_iv=2131427524;
    	public static final int shakecaloriemax_tv=2131427525;
    	public static final int shakecaloriemin_tv=2131427526;
    	public static final int sk_speed=2131427527;
    	public static final int shakespeed_tv=2131427528;
    	public static final int shakespeed_iv=2131427529;
    	public static final int shakespeedmax_tv=2131427530;
    	public static final int shakespeedmin_tv=2131427531;
    	public static final int speed_ll=2131427533;
    	public static final int speed_iv=2131427534;
    	public static final int speedmax_tv=2131427535;
    	public static final int speedmin_tv=2131427536;
    	public static final int zuli_ll=2131427543;
    	public static final int shake_ll=2131427516;
    	public static final int sk_count=2131427517;
    	public static final int slopemax_tv=2131427545;
    	public static final int slopemin_tv=2131427546;
    	public static final int s1_iv=2131427780;
    	public static final int s1_2iv=2131427786;
    	public static final int s2_iv=2131427781;
    	public static final int s2_2iv=2131427787;
    	public static final int s3_iv=2131427782;
    	public static final int s3_2iv=2131427788;
    	public static final int s4_iv=2131427783;
    	public static final int s4_2iv=2131427789;
    	public static final int s5_iv=2131427784;
    	public static final int s5_2iv=2131427790;
    	public static final int title1_tv=2131427561;
    	public static final int title2_tv=2131427564;
    	public static final int title3_tv=2131427567;
    	public static final int second1_tv=2131427570;
    	public static final int second2_tv=2131427571;
    	public static final int top_number_tv=2131427573;
    	public static final int userPicture_iv=2131427574;
    	public static final int userNick_tv=2131427575;
    	public static final int userScore=2131427576;
    	public static final int top_lv=2131427577;
    	public static final int top_item_ll=2131427572;
    	public static final int number_tv;
    	public static final int tName_tv;
    	public static final int down_iv;
    	public static final int up_iv;
    	public static final int weight_iv1=2131427627;
    	public static final int weight_tv2=2131427628;
    	public static final int weight_tv=2131427629;
    	public static final int map_rv;
    	public static final int today_calorie_tv=2131427616;
    	public static final int tv_detail_map=2131427777;
    	public static final int times_tv=2131427352;
    	public static final int times_ll=2131427649;
    	public static final int speed_tv=2131427354;
    	public static final int time_iv=2131427652;
    	public static final int time_tv=2131427353;
    	public static final int download_tv;
    	public static final int usericon_iv=2131427651;
    	public static final int line_rl;
    	public static final int line_iv;
    	public static final int medal_iv;
    	public static final int username_tv=2131427345;
    	public static final int sex_iv=2131427343;
    	public static final int line_item_ll;
    	public static final int name_tv;
    	public static final int newMap_iv;
    	public static final int star_ll;
    	public static final int star1_iv=2131427698;
    	public static final int star2_iv=2131427699;
    	public static final int star3_iv=2131427700;
    	public static final int star4_iv=2131427701;
    	public static final int star5_iv=2131427702;
    	public static final int star6_iv=2131427703;
    	public static final int star7_iv=2131427704;
    	public static final int star8_iv=2131427705;
    	public static final int star9_iv=2131427706;
    	public static final int star10_iv=2131427707;
    	public static final int price_tv;
    	public static final int percent_tv;
    	public static final int category_tv;
    	public static final int stars_ll;
    	public static final int profile_tv;
    	public static final int show_iv;

    	public static final int map_count_tv;

    	public static final int pic1_iv;
    	public static final int pic2_iv;
    	public static final int pic3_iv;
    	public static final int distance_tv;
    	public static final int lines_rv;

    	public static final int device1_iv;
    	public static final int device2_iv;

    	public static final int stroke=2131427330;

		public static final int stepper_fl=2131427746;
		public static final int stepper_tv=2131427744;
		public static final int stepper_name=2131427743;
		public static final int version_code_stepper=2131427745;
		public static final int stepper_update=2131427748;
		public static final int stepper_bind=2131427747;

		public static final int version_code_jumprope=2131427739;

		public static final int stationary_fl=2131427753;
		public static final int stationary_tv=2131427751;
		public static final int stationary_name=2131427750;
		public static final int version_code_stationary=2131427752;
		public static final int stationary_update=2131427755;
		public static final int stationary_bind=2131427754;

		public static final int running_machine_fl=2131427760;
		public static final int running_machine_tv=2131427758;
		public static final int running_machine_name=2131427757;
		public static final int version_code_running_machine=2131427759;
		public static final int running_machine_update=2131427762;
		public static final int running_machine_bind=2131427761;

        public static final int start_tv=2131427951;
        public static final int top_ll=2131428236;
        public static final int toptitle_tv=2131428237;
        public static final int speedbg_iv=2131427656;
        public static final int speedpoint_iv=2131427657;
        public static final int score_tv=2131427875;
        public static final int sumtime_tv=2131428232;
        public static final int speed1_tv=2131427938;
		public static final int slope_tv=2131427936;

		public static final int shop_price_rl01=2131427490;
		public static final int unit02_tv=2131427491;
		public static final int shop_price_rl02=2131427502;
		public static final int unit03_tv=2131427503;

		public static final int shake_rb=2131427609;
		public static final int shakedata_tv=2131427732;
		public static final int user_moudle=2131427621;

		public static final int settings_title=2131427356;
		public static final int version=2131427357;
		public static final int website=2131427358;
		public static final int weixin=2131427359;
		public static final int user_center_back2back=2131427360;

		public static final int running_start_iv=2131427929;
		public static final int speed_img=2131427937;
		public static final int time_img=2131427934;

		public static final int trainervideo_ll=2131427930;
		public static final int scene_1=2131427931;
		public static final int scene_1_iv=2131427932;
		public static final int scene_text_1=2131427933;
		public static final int top_btn=2131427944;
		public static final int shengjiang_tv=2131427935;
		public static final int text_1=2131427849;

		public static final int video_src=2131427854;

		public static final int time_current=2131427851;
		public static final int time=2131427853;
		public static final int video_frame=2131427859;
		public static final int surface_view=2131427860;
		public static final int title_bar=2131427861;
		public static final int title_icon_1=2131427862;
		public static final int title_icon_2=2131427863;
		public static final int title_icon_3=2131427864;

		public static final int similarity_cpb=2131427876;
		public static final int similarity_tv=2131427877;
		public static final int total_num=2131427873;
		public static final int zuli_no=2131427878;
		public static final int zuli_has=2131427879;

		public static final int viewpager=2131427680;

		public static final int setting_gv=2131427956;

		public static final int training_calorie=2131428028;
		public static final int training_hard_tv=2131428048;
		public static final int training_date_tv=2131428047;
		public static final int training_fl=2131428043;
		public static final int training_name_tv=2131428045;

		public static final int training_date_1=2131428008;
		public static final int training_done_1=2131428011;
		public static final int yesterday2_tv=2131428010;

		public static final int training_date_2=2131428012;
		public static final int training_done_2=2131428014;
		public static final int yesterday1_tv=2131428013;

		public static final int training_date_3=2131428016;
		public static final int training_done_3=2131428018;
		public static final int tomorrow2_tv=2131428025;

		public static final int training_date_4=2131428019;
		public static final int training_done_4=2131428021;
		public static final int tomorrow1_tv=2131428020;

		public static final int training_date_5=2131428023;
		public static final int training_done_5=2131428026;
		public static final int training_distance=2131428029;

		public static final int trainervideo_text=2131427998;

		public static final int zuli_1_iv=2131428037;
		public static final int zuli_2_iv=2131428038;
		public static final int zuli_3_iv=2131428039;
		public static final int zuli_4_iv=2131428040;
		public static final int zuli_5_iv=2131428041;
		public static final int zuli_6_iv=2131428042;

		public static final int trainervideo_image=2131427997;

		public static final int done_iv;

		public static final int trainervideo_timen=2131428002;
		public static final int trainervideo_yundong=2131428001;
		public static final int trainervideo_xiangmu=2131428000;

		public static final int zuli_tv=2131428036;

		public static final int webview=2131427682;
		public static final int user_center_grid_layout=2131427724;
		public static final int useradd_ll=2131427720;

		public static final int sex_tv=2131428228;
		public static final int usersex_rl=2131428207;
		public static final int sexmale_rb=2131428209;
		public static final int sexfemale_rb=2131428210;
		public static final int weight=2131428204;
		public static final int user_sex=2131428208;
		public static final int user_edit_weight_rl=2131428205;
		public static final int user_edit_height_rl=2131428212;
		public static final int user_id_tv=2131428190;

		public static final int trainermessage_ll=2131427979;
		public static final int trainermessage_image=2131427980;
		public static final int trainervideo_fragment_topage=2131427983;
		public static final int trainervideo_fragment_topname=2131427982;
		public static final int trainervideo_fragment_image=2131427981;
		public static final int trainervideo_fragment_age=2131427984;
		public static final int trainervideo_fragment_name=2131427985;
		public static final int trainer_rv=2131427978;

    	public static final int user_select_iv=2131428189;
    	public static final int userchoose_fl=2131428214;
    	public static final int useredit_fl=2131428215;

    	public static final int update_fl=2131428187;
    	public static final int updateinfo_tv=2131428185;
    	public static final int updatedes_tv=2131428186;

    	public static final int usericondady_fl=2131428219;
    	public static final int usericonmom_fl=2131428220;
    	public static final int usericongrandpa_fl=2131428221;
    	public static final int usericongrandma_fl=2131428222;
    	public static final int usericonson_fl=2131428223;
    	public static final int usericondaughter_fl=2131428224;
    	public static final int usericonmalefriend_fl=2131428225;
    	public static final int usericonfemalefriend_fl=2131428226;
    	public static final int userinfo_ll=2131428227;
    	public static final int user_exit_yes_btn=2131428217;
    	public static final int user_exit_no_btn=2131428218;

    	public static final int start_ll=2131428233;

        public static final int saveinfo_fl=2131428197;

    	public static final int difficulty_tv;
    	public static final int linetask_lv;
    	public static final int runing_time_tv=2131427949;
    	public static final int running_machine_update_tv=2131427763;
    	public static final int search_btn=2131427893;
    	public static final int speedbg_rsbg=2131427899;
    	public static final int star1_2iv=2131427986;
    	public static final int star1_3iv=2131427991;
    	public static final int star2_2iv=2131427987;
    	public static final int star2_3iv=2131427992;
    	public static final int star3_2iv=2131427988;
    	public static final int star3_3iv=2131427993;
    	public static final int star4_2iv=2131427989;
    	public static final int star4_3iv=2131427994;
    	public static final int star5_2iv=2131427990;
    	public static final int star5_3iv=2131427995;
    	public static final int state_tv=2131427728;
    	public static final int stationary_update_tv=2131427756;
    	public static final int stepper_update_tv=2131427749;
    	public static final int street_iv=2131427776;
    	public static final int svg=2131427333;
    	public static final int tv_end_map=2131427775;
    	public static final int tv_name_map=2131427778;
    	public static final int tv_start_map=2131427774;
    	public static final int txt_musicname=2131427713;
    	public static final int txt_namer=2131427712;
    	public static final int user_left_view=2131428194;
    	public static final int version_code_dumbbell=2131427766;
    	public static final int video_ll=2131427974;
    	public static final int video_rv=2131427996;

    	// Assigned here rather than inline, so these ids are not compile-time constants.
    	static {
    		category_tv=2131427380;
    		device1_iv=2131427801;
    		device2_iv=2131427802;
    		difficulty_tv=2131427796;
    		distance_tv=2131427384;
    		done_iv=2131428050;
    		down_iv=2131427589;
    		download_tv=2131427646;
    		line_item_ll=2131427792;
    		line_iv=2131427718;
    		line_rl=2131427717;
    		lines_rv=2131427382;
    		linetask_lv=2131427387;
    		map_count_tv=2131427800;
    		map_rv=2131427588;
    		medal_iv=2131427719;
    		name_tv=2131427383;
    		newMap_iv=2131427793;
    		number_tv=2131427406;
    		percent_tv=2131427799;
    		pic1_iv=2131427390;
    		pic2_iv=2131427391;
    		pic3_iv=2131427392;
    		price_tv=2131427386;
    		profile_tv=2131427388;
    		show_iv=2131427381;
    		star_ll=2131427385;
    		stars_ll=2131427797;
    		tName_tv=2131427727;
    		up_iv=2131427587;
    	}
    }
}
