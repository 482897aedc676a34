package tv.lanbefen.gym.activity.home;

/** 应用程序资源类,每个资源都以常量的形式存在  <br/> 
 */
public final class R {
	
	public static final class  dimen{
		public static final int aboutus_title_margintop=0x7f080009;
		
		public static final int aboutus_version_tv_margintop=0x7f08000d;
		public static final int aboutus_version_tv_marginright=0x7f08000c;

		public static final int aboutus_content_ll_margintop=0x7f080005;
		public static final int aboutus_content_ll_marginleft=0x7f080004;
		public static final int aboutus_content_item_ll_marginleft=0x7f080003;
		public static final int aboutus_content_tvsize=0x7f080007;
		
		/**logo宽度*/
		public static final int aboutus_logo_iv_width=0x7f080008;
		
		/**标题*/
		public static final int aboutus_titledes_tvsize=0x7f08000b;
		public static final int aboutus_title_tvsize=0x7f08000a;
		
		 public static final int aboutus_content_ll_padding=0x7f080006;

		 
	}
	
	
	public static final class drawable {
		 public static final int home_shadow;
		 public static final int riding_exit_ad;
		 public static final int saoyisao_shouji=0x7f020158;
		    public static final int search_dialog_abpower=0x7f02015a;
		    public static final int search_dialog_bg=0x7f02015b;
		    public static final int search_dialog_btn_selector=0x7f02015c;
		    public static final int search_dialog_empower=0x7f02015d;
		    public static final int search_dialog_icon=0x7f02015e;
		    public static final int search_dialog_item_bg=0x7f02015f;
		    public static final int search_dialog_item_selector=0x7f020160;
		    public static final int search_dialog_jump=0x7f020161;
		    public static final int search_dialog_riding=0x7f020162; 
		    public static final int search_dialog_run=0x7f020163;
		    public static final int search_dialog_shaking=0x7f020164;
		    public static final int search_dialog_true=0x7f020165;
		    public static final int seekbar_define_style=0x7f020166;
		    public static final int seekbar_thumb=0x7f020167;
		    
		    public static final int setting_abouticon=0x7f020169;
		    public static final int setting_bg=0x7f02016a;
		    public static final int setting_buy_false=0x7f02016b;
		    public static final int setting_buy_selector=0x7f02016c;
		    public static final int setting_buy_true=0x7f02016d;
		    public static final int setting_buyicon=0x7f02016e;
		    public static final int setting_deleteicon=0x7f02016f;
		    public static final int setting_device_false=0x7f020170; 
		    public static final int setting_device_selector=0x7f020171;
		    public static final int setting_device_true=0x7f020172;
		    public static final int setting_devices=0x7f020173;
		    public static final int setting_feed_false=0x7f020174;
		    public static final int setting_feed_selector=0x7f020175;
		    public static final int setting_feed_true=0x7f020176;
		    public static final int setting_feedbackicon=0x7f020177;
		    public static final int setting_focus_selector=0x7f020178;
		    public static final int setting_focus_true=0x7f020179;
		    public static final int setting_h_line=0x7f02017a;
		    public static final int setting_helpicon=0x7f02017b;
		    public static final int setting_hengxian=0x7f02017c;
		    public static final int setting_info_false=0x7f02017d;
		    public static final int setting_info_selector=0x7f02017e;
		    public static final int setting_info_true=0x7f02017f;
		    public static final int setting_item_selector=0x7f020180;
		    public static final int setting_music_false=0x7f020181;
		    public static final int setting_music_selector=0x7f020182;
		    public static final int setting_music_true=0x7f020183;
		    public static final int setting_shuxian_xiangshang=0x7f020184;
		    public static final int setting_shuxian_xiangxia=0x7f020185;
		    public static final int setting_us_false=0x7f020186;
		    public static final int setting_us_selector=0x7f020187;
		    public static final int setting_us_true=0x7f020188;
		    public static final int setting_v_line=0x7f020189;
		    public static final int shadow=0x7f02018a;
		    public static final int shadow_a=0x7f02018b;
		    public static final int shadow_b=0x7f02018c;
		    public static final int shadow_c=0x7f02018d;
		    public static final int shadow_d=0x7f02018e;
		  
		    public static final int shake_umeng_socialize_close=0x7f02018f;
		    public static final int shake_umeng_socialize_close_button_style=0x7f020190;
		    public static final int shake_umeng_socialize_close_pressed=0x7f020191;
		    public static final int shake_umeng_socialize_edittext_corner=0x7f020192;
		    public static final int shake_umeng_socialize_imgview_border=0x7f020193;
		    public static final int shake_umeng_socialize_preview_edit_corners_style=0x7f020194;
		    public static final int shake_umeng_socialize_shake_layout_corner=0x7f020195;
		    public static final int shake_umeng_socialize_share_btn_style=0x7f020196;
		 
		    public static final int shakeweight_dialog=0x7f020197;
		    public static final int shaking_dialog_icon=0x7f020198;
		    public static final int shakingicon=0x7f020199;
		    public static final int share=0x7f02019a; 
		    
		    public static final int shop_focus_selector=0x7f02019b;
		    public static final int shop_select_true=0x7f02019d;
		    public static final int shop_titile=0x7f02019e;
		    
		    public static final int sk_avatar=0x7f0201a2;
		    public static final int sk_bg=0x7f0201a3;
		    public static final int sk_boy=0x7f0201a4;
		    public static final int sk_calorie=0x7f0201a5;
		    public static final int sk_count=0x7f0201a6;
		    public static final int sk_girl=0x7f0201a7; 
		    public static final int sk_item_bg=0x7f0201a8; 
		    public static final int sk_logo=0x7f0201a9;
		    public static final int sk_play=0x7f0201aa;
		    public static final int sk_record=0x7f0201ab;
		    public static final int sk_right_bg=0x7f0201ac;
		    public static final int sk_speed=0x7f0201ad;
		    public static final int sk_time=0x7f0201ae;
		    public static final int smallmap_background=0x7f0201af;
		    public static final int socialize_banner_module=0x7f0201b0;
		    public static final int sportlevel=0x7f0201b1;
		    
		    public static final int star_false=0x7f0201b2;
		    public static final int star_gray=0x7f0201b3;
		    public static final int star_red=0x7f0201b4;
		    public static final int star_true=0x7f0201b5;
		    public static final int star_yellow=0x7f0201b6;
		    public static final int start_img=0x7f0201b7;
		    public static final int startsport_focus_bg=0x7f0201b8;
		    public static final int stationary_bike_juli=0x7f0201b9;
		    public static final int stationary_bike_pingjun=0x7f0201ba;
		    public static final int stationary_bike_shijian=0x7f0201bb;
		    public static final int stationary_bike_xiaohao=0x7f0201bc;
		    public static final int stationary_bike_xinlv=0x7f0201bd; 
		    public static final int stepper_icon=0x7f0201be;
		    public static final int steppers_bg=0x7f0201bf;
		    public static final int steppers_count_bg=0x7f0201c0;
		    public static final int stopsport_gym=0x7f0201c1;
		    
		    public static final int test=0x7f0201c2;
		    public static final int test_focus1=0x7f0201c3;
		    public static final int test_focus2=0x7f0201c4;
		    public static final int test_foucus=0x7f0201c5;
		    public static final int test_foucus2=0x7f0201c6;
		    public static final int text_background=0x7f0201c7;
		 
		    public static final int time_img=0x7f0201c9;
		    public static final int time_item_bg=0x7f0201ca;
		    public static final int timebg_gym=0x7f0201cc;
		    public static final int timeicon=0x7f0201cd;
		    public static final int timetitlebg=0x7f0201ce;
		    public static final int title_bg_gym=0x7f0201d0;
		    public static final int toptitlebg=0x7f0201d1;
		    
		    public static final int trainervideo_beijing=0x7f0201d3;
		    public static final int training_arrow=0x7f0201d4;
		    public static final int training_bike=0x7f0201d5;
		    public static final int training_data_bg=0x7f0201d6;
		    public static final int training_date=0x7f0201d7;
		    public static final int training_date_blue=0x7f0201d8;
		    public static final int training_detail_blue_big=0x7f0201d9;
		    public static final int training_detail_blue_small=0x7f0201da;
		    public static final int training_detail_gray_big=0x7f0201db; 
		    public static final int training_detail_gray_small=0x7f0201dc; 
		    public static final int training_detail_green_big=0x7f0201dd; 
		    public static final int training_detail_green_small=0x7f0201de; 
		    public static final int training_detail_line=0x7f0201df; 
		    public static final int training_done=0x7f0201e0; 
		    public static final int training_hard=0x7f0201e1;
		    public static final int training_hard_red=0x7f0201e2;
		    public static final int training_left_arrow=0x7f0201e3;
		    public static final int training_line=0x7f0201e4;  
		    public static final int training_right_arrow=0x7f0201e5;
		    public static final int training_test=0x7f0201e6;
		    public static final int transparent_drawable;
		    public static final int transparent_drawable02=0x7f0201e8;
		    public static final int umeng_default_avatar=0x7f0201e9;
		    public static final int umeng_socialize_action_back=0x7f0201ea;
		    public static final int umeng_socialize_action_back_normal=0x7f0201eb;
		    public static final int umeng_socialize_action_back_selected=0x7f0201ec;
		    public static final int umeng_socialize_action_comment_normal=0x7f0201ed;
		    public static final int umeng_socialize_action_comment_selected=0x7f0201ee;
		    public static final int umeng_socialize_action_item_bg=0x7f0201ef;
		    public static final int umeng_socialize_action_like=0x7f0201f0;
		    public static final int umeng_socialize_action_personal_icon=0x7f0201f1;
		    public static final int umeng_socialize_action_personal_normal=0x7f0201f2;
		    public static final int umeng_socialize_action_personal_selected=0x7f0201f3;
		    public static final int umeng_socialize_action_share_icon=0x7f0201f4;
		    public static final int umeng_socialize_action_share_normal=0x7f0201f5;
		    public static final int umeng_socialize_action_share_selected=0x7f0201f6;
		    public static final int umeng_socialize_action_unlike=0x7f0201f7;
		    public static final int umeng_socialize_actionbar_bg=0x7f0201f8;
		    public static final int umeng_socialize_at_button=0x7f0201f9;
		    public static final int umeng_socialize_at_label_bg=0x7f0201fa;
		    public static final int umeng_socialize_at_normal=0x7f0201fb;
		    public static final int umeng_socialize_at_search_bg=0x7f0201fc;
		    public static final int umeng_socialize_at_selected=0x7f0201fd;
		    public static final int umeng_socialize_bind_bg=0x7f0201fe;
		    public static final int umeng_socialize_bind_bt=0x7f0201ff;
		    public static final int umeng_socialize_bind_select_bg=0x7f020200;
		    public static final int umeng_socialize_button_blue=0x7f020201;
		    public static final int umeng_socialize_button_grey=0x7f020202;
		    public static final int umeng_socialize_button_grey_blue=0x7f020203;
		    public static final int umeng_socialize_button_login=0x7f020204;
		    public static final int umeng_socialize_button_login_normal=0x7f020205;
		    public static final int umeng_socialize_button_login_pressed=0x7f020206;
		    public static final int umeng_socialize_button_red=0x7f020207;
		    public static final int umeng_socialize_button_red_blue=0x7f020208; 
		    public static final int umeng_socialize_button_white=0x7f020209; 
		    public static final int umeng_socialize_button_white_blue=0x7f02020a; 
		    public static final int umeng_socialize_checked=0x7f02020b; 
		    public static final int umeng_socialize_comment_bg=0x7f02020c; 
		    public static final int umeng_socialize_comment_icon=0x7f02020d; 
		    public static final int umeng_socialize_comment_item_bg_shape=0x7f02020e; 
		    public static final int umeng_socialize_comment_normal=0x7f02020f;
		    public static final int umeng_socialize_comment_selected=0x7f020210;
		    public static final int umeng_socialize_commnet_header_bg=0x7f020211;
		    public static final int umeng_socialize_default_avatar=0x7f020212;
		    public static final int umeng_socialize_divider_line=0x7f020213;
		    public static final int umeng_socialize_douban_off=0x7f020214;
		    public static final int umeng_socialize_douban_on=0x7f020215;
		    public static final int umeng_socialize_example_setting=0x7f020216;
		    public static final int umeng_socialize_facebook=0x7f020217;
		    public static final int umeng_socialize_facebook_close=0x7f020218;
		    public static final int umeng_socialize_facebook_off=0x7f020219;
		    public static final int umeng_socialize_fetch_image=0x7f02021a;
		    public static final int umeng_socialize_fetch_image_disabled=0x7f02021b;
		    public static final int umeng_socialize_fetch_location=0x7f02021c;
		    public static final int umeng_socialize_fetch_location_disabled=0x7f02021d;
		    public static final int umeng_socialize_follow_check=0x7f02021e;
		    public static final int umeng_socialize_follow_off=0x7f02021f;
		    public static final int umeng_socialize_follow_on=0x7f020220;
		    public static final int umeng_socialize_gmail=0x7f020221;
		    public static final int umeng_socialize_gmail_off=0x7f020222;
		    public static final int umeng_socialize_google=0x7f020223;
		    public static final int umeng_socialize_google_off=0x7f020224;
		    public static final int umeng_socialize_input_bar=0x7f020225;
		    public static final int umeng_socialize_instagram_off=0x7f020226;
		    public static final int umeng_socialize_instagram_on=0x7f020227;
		    public static final int umeng_socialize_laiwang=0x7f020228;
		    public static final int umeng_socialize_laiwang_dynamic=0x7f020229;
		    public static final int umeng_socialize_laiwang_dynamic_gray=0x7f02022a;
		    public static final int umeng_socialize_laiwang_gray=0x7f02022b;
		    public static final int umeng_socialize_light_bar_bg=0x7f02022c;
		    public static final int umeng_socialize_light_bar_bg_pad=0x7f02022d;
		    public static final int umeng_socialize_location_grey=0x7f02022e;
		    public static final int umeng_socialize_location_ic=0x7f02022f;
		    public static final int umeng_socialize_location_mark=0x7f020230;
		    public static final int umeng_socialize_location_off=0x7f020231;
		    public static final int umeng_socialize_location_on=0x7f020232;
		    public static final int umeng_socialize_nav_bar_bg=0x7f020233;
		    public static final int umeng_socialize_nav_bar_bg_pad=0x7f020234;
		    public static final int umeng_socialize_oauth_check=0x7f020235;
		    public static final int umeng_socialize_oauth_check_off=0x7f020236;
		    public static final int umeng_socialize_oauth_check_on=0x7f020237;
		    public static final int umeng_socialize_pulltorefresh_arrow=0x7f020238;
		    public static final int umeng_socialize_pv=0x7f020239;
		    public static final int umeng_socialize_qq_login=0x7f02023a;
		    public static final int umeng_socialize_qq_off=0x7f02023b;
		    public static final int umeng_socialize_qq_on=0x7f02023c;
		    public static final int umeng_socialize_qzone_off=0x7f02023d;
		    public static final int umeng_socialize_qzone_on=0x7f02023e;
		    public static final int umeng_socialize_refersh=0x7f02023f;
		    public static final int umeng_socialize_renren_off=0x7f020240;
		    public static final int umeng_socialize_renren_on=0x7f020241;
		    public static final int umeng_socialize_search_icon=0x7f020242;
		    public static final int umeng_socialize_shape_bt=0x7f020243;
		    public static final int umeng_socialize_shape_cyan=0x7f020244;
		    public static final int umeng_socialize_shape_hollow_grey=0x7f020245;
		    public static final int umeng_socialize_shape_red=0x7f020246;
		    public static final int umeng_socialize_shape_solid_black=0x7f020247;
		    public static final int umeng_socialize_shape_solid_grey=0x7f020248;
		    public static final int umeng_socialize_shape_yellow=0x7f020249;
		    public static final int umeng_socialize_share_music=0x7f02024a;
		    public static final int umeng_socialize_share_pic=0x7f02024b;
		    public static final int umeng_socialize_share_to_button=0x7f02024c;
		    public static final int umeng_socialize_share_transparent_corner=0x7f02024d;
		    public static final int umeng_socialize_share_video=0x7f02024e;
		    public static final int umeng_socialize_shareboard_item_background=0x7f02024f;
		    public static final int umeng_socialize_sidebar_normal=0x7f020250;
		    public static final int umeng_socialize_sidebar_selected=0x7f020251;
		    public static final int umeng_socialize_sidebar_selector=0x7f020252;
		    public static final int umeng_socialize_sina_off=0x7f020253;
		    public static final int umeng_socialize_sina_on=0x7f020254;
		    public static final int umeng_socialize_slate_bg=0x7f020255;
		    public static final int umeng_socialize_sms=0x7f020256;
		    public static final int umeng_socialize_sms_off=0x7f020257;
		    public static final int umeng_socialize_switchbutton_bottom=0x7f020258;
		    public static final int umeng_socialize_switchbutton_btn_pressed=0x7f020259;
		    public static final int umeng_socialize_switchbutton_btn_unpressed=0x7f02025a;
		    public static final int umeng_socialize_switchbutton_frame=0x7f02025b;
		    public static final int umeng_socialize_switchbutton_mask=0x7f02025c;
		    public static final int umeng_socialize_switchimage_choose=0x7f02025d;
		    public static final int umeng_socialize_switchimage_unchoose=0x7f02025e;
		    public static final int umeng_socialize_title_back_bt=0x7f02025f;
		    public static final int umeng_socialize_title_back_bt_normal=0x7f020260;
		    public static final int umeng_socialize_title_back_bt_selected=0x7f020261;
		    public static final int umeng_socialize_title_right_bt=0x7f020262;
		    public static final int umeng_socialize_title_right_bt_normal=0x7f020263;
		    public static final int umeng_socialize_title_right_bt_selected=0x7f020264;
		    public static final int umeng_socialize_title_tab_button_left=0x7f020265;
		    public static final int umeng_socialize_title_tab_button_right=0x7f020266;
		    public static final int umeng_socialize_title_tab_left_normal=0x7f020267;
		    public static final int umeng_socialize_title_tab_left_pressed=0x7f020268;
		    public static final int umeng_socialize_title_tab_right_normal=0x7f020269; 
		    public static final int umeng_socialize_title_tab_right_pressed=0x7f02026a;
		    public static final int umeng_socialize_twitter=0x7f02026b;
		    public static final int umeng_socialize_twitter_off=0x7f02026c;
		    public static final int umeng_socialize_tx_off=0x7f02026d;
		    public static final int umeng_socialize_tx_on=0x7f02026e;
		    public static final int umeng_socialize_ucenter_hbg=0x7f02026f;
		    public static final int umeng_socialize_wechat=0x7f020270;
		    public static final int umeng_socialize_wechat_gray=0x7f020271;
		    public static final int umeng_socialize_window_shadow_pad=0x7f020272;
		    public static final int umeng_socialize_wxcircle=0x7f020273;
		    public static final int umeng_socialize_wxcircle_gray=0x7f020274;
		    public static final int umeng_socialize_x_button=0x7f020275;
		    public static final int umeng_socialize_yixin=0x7f020276;
		    public static final int umeng_socialize_yixin_circle=0x7f020277;
		    public static final int umeng_socialize_yixin_circle_gray=0x7f020278;
		    public static final int umeng_socialize_yixin_gray=0x7f020279;
		    public static final int umeng_strock_bg_1=0x7f02027a;
		    public static final int umeng_strock_bg_high_light=0x7f02027b;
		    
		    public static final int up=0x7f02027c;
		    public static final int update_bg_gym=0x7f02027d;
		    public static final int updateicon_gym=0x7f02027e;
		    public static final int user;

		    public static final int user1=0x7f020280;
		    public static final int user1_s=0x7f020281;
		    public static final int user2=0x7f020282;
		    public static final int user2_add=0x7f020283;
		    public static final int user2_female=0x7f020284; 
		    public static final int user2_male=0x7f020285;
		    public static final int user2_s=0x7f020286;
		    public static final int user_bg=0x7f020287;
		    public static final int user_center=0x7f020288;
		    public static final int user_center_dialog_bg=0x7f020289;
		    public static final int user_default=0x7f02028a;
		    public static final int user_et_bg=0x7f02028b;
		    public static final int user_et_bg_focus=0x7f02028c;
		    public static final int user_et_foucus=0x7f02028d;
		    
		    public static final int user_female;

		    public static final int user_head1=0x7f02028f;
		    public static final int user_head2=0x7f020290;
		    public static final int user_heads1=0x7f020291;
		    public static final int user_heads2=0x7f020292;
		    public static final int user_height=0x7f020293;
		    public static final int user_item_bg=0x7f020294;
		    public static final int user_male;

		    public static final int user_selected=0x7f020296;

		    public static final int user_weight=0x7f020297;
		    public static final int useradd_gym=0x7f020298;
		    public static final int useravatar_foucus_guanwang=0x7f020299;
		    public static final int useravatar_hasfoucus_guanwang=0x7f02029a;
		    public static final int usericon_dady_gym=0x7f02029b;
		    public static final int usericon_daughter_gym=0x7f02029c;
		    public static final int usericon_femalefriend_gym=0x7f02029d;
		    public static final int usericon_grandma_gym=0x7f02029e;
		    public static final int usericon_grandpa_gym=0x7f02029f;
		    public static final int usericon_malefriend_gym=0x7f0202a0;
		    
		    public static final int usericon_mom_gym=0x7f0202a1;
		    public static final int usericon_son_gym=0x7f0202a2;
		    public static final int userroundicon_dady_gym=0x7f0202a3;
		    public static final int userroundicon_daughter_gym=0x7f0202a4;
		    public static final int userroundicon_femalefriend_gym=0x7f0202a5;
		    public static final int userroundicon_grandma_gym=0x7f0202a6;
		    public static final int userroundicon_grandpa_gym=0x7f0202a7;
		    public static final int userroundicon_malefriend_gym=0x7f0202a8;
		    
		    public static final int userroundicon_mom_gym=0x7f0202a9;
		    public static final int userroundicon_son_gym=0x7f0202aa;
		    public static final int video_xiamgmu_1=0x7f0202ab;
		    public static final int video_xiamgmu_10=0x7f0202ac;
		    public static final int video_xiamgmu_11=0x7f0202ad;
		    public static final int video_xiamgmu_12=0x7f0202ae;
		    public static final int video_xiamgmu_13=0x7f0202af;
		    public static final int video_xiamgmu_14=0x7f0202b0;
		    public static final int video_xiamgmu_15=0x7f0202b1;
		    public static final int video_xiamgmu_16=0x7f0202b2;
		    public static final int video_xiamgmu_17=0x7f0202b3;
		    public static final int video_xiamgmu_2=0x7f0202b4;
		    public static final int video_xiamgmu_3=0x7f0202b5;
		    public static final int video_xiamgmu_4=0x7f0202b6;
		    public static final int video_xiamgmu_5=0x7f0202b7;
		    public static final int video_xiamgmu_6=0x7f0202b8;
		    public static final int video_xiamgmu_7=0x7f0202b9;
		    public static final int video_xiamgmu_8=0x7f0202ba;

		    public static final int video_xiamgmu_9=0x7f0202bb;
		    public static final int videochallenge_bg=0x7f0202bc;
		    public static final int videostatus0=0x7f0202bd;
		    public static final int videostatus1=0x7f0202be;
		    public static final int videostatus2=0x7f0202bf;
		    public static final int videostatus3=0x7f0202c0;
		    public static final int videostatus4=0x7f0202c1;
		    public static final int videostatus5=0x7f0202c2;
		    public static final int videostatus6=0x7f0202c3;
		 
		    public static final int videostatus7=0x7f0202c4;
		 
		    public static final int videostatus8=0x7f0202c5;

		    public static final int walking_title=0x7f0202c6;
		    
		    public static final int weighticon=0x7f0202c7;
		    public static final int wheel_bg=0x7f0202c8;
		    public static final int wheel_val=0x7f0202c9; 
		    public static final int zuli_1=0x7f0202cc;
		    public static final int zuli_2=0x7f0202cd;
		    public static final int zuli_3=0x7f0202ce;
		    public static final int zuli_4=0x7f0202cf;
		    public static final int zuli_5=0x7f0202d0;
		    public static final int zuli_6=0x7f0202d1;

		    static {
		        home_shadow=0x7f02008d;
		        riding_exit_ad=0x7f020129;
		        transparent_drawable=0x7f0201e7;
		        user=0x7f02027f;
		        user_female=0x7f02028e;
		        user_male=0x7f020295;
		    }
	}
	

}
