package tv.lanbefen.gym.activity.videosport;

public final class R {

    public static final class dimen {

        public static final int stationary_bike_distance_margin_bottom=0x7f08096d;

        public static final int stationary_bike_start_size=0x7f080981;

        public static final int ts20=0x7f080982;

        public static final int ts25=0x7f080983;

        public static final int ts30=0x7f080984;

        public static final int user_margin_14=0x7f080985;

        public static final int user_margin_50=0x7f080986;

        public static final int user_pix10=0x7f080987;

        public static final int user_pix20=0x7f080988;

        public static final int user_pix450=0x7f080989;

        public static final int user_pix50=0x7f08098a;

        public static final int user_pix650=0x7f08098b;

        public static final int user_ts20=0x7f08098c;

        public static final int user_ts25=0x7f08098d;

        public static final int user_ts28=0x7f08098e;

        public static final int user_ts32=0x7f08098f;

        public static final int stationary_bike_centerchart_btn_marginleft=0x7f0808cc;

        public static final int stationary_bike_centerchart_btn_margintop=0x7f0808cd;

        public static final int stationary_bike_centerchart_tv_margintop=0x7f0808ce;

        public static final int stationary_bike_centermain_rl_margin=0x7f0808cf;

        public static final int stationary_bike_centermain_title_tvsize=0x7f0808d0;

        public static final int stationary_bike_content_ll_distance_margin=0x7f0808d1;

        public static final int stationary_bike_content_ll_margin=0x7f0808d2;

        public static final int stationary_bike_content_ll_marginbottom=0x7f0808d3;

        public static final int stationary_bike_content_ll_rate_margin=0x7f0808d4;

        public static final int stationary_bike_fire_size=0x7f0808d5;

        public static final int stationary_bike_fun_iv_size=0x7f0808d6;

        public static final int stationary_bike_fun_iv_user_size=0x7f0808d7;

        public static final int stationary_bike_fun_ll_circle_padding=0x7f0808d8;

        public static final int stationary_bike_fun_ll_height=0x7f0808d9;

        public static final int stationary_bike_fun_ll_marginTop=0x7f0808da;

        public static final int stationary_bike_fun_ll_marginleft=0x7f0808db;

        public static final int stationary_bike_fun_ll_size=0x7f0808dc;

        public static final int stationary_bike_include_iv_width=0x7f0808dd;

        public static final int stationary_bike_include_title_tvsize=0x7f0808de;

        public static final int stationary_bike_include_tv_marginbottom=0x7f0808df;

        public static final int stationary_bike_include_tvsize=0x7f0808e0;

        public static final int stationary_bike_includeright_ll_margintop=0x7f0808e1;

        public static final int stationary_bike_includeright_pb_height=0x7f0808e2;

        public static final int stationary_bike_pointer_size=0x7f0808e3;

        public static final int stationary_bike_speed_height=0x7f0808e4;

        public static final int stationary_bike_speed_margin_bottom=0x7f0808e5;

        public static final int stationary_bike_speed_margin_left=0x7f0808e6;

        public static final int stationary_bike_speed_margin_top=0x7f0808e7;

        public static final int stationary_bike_time_height=0x7f0808e8;

        public static final int stationary_bike_time_margin=0x7f0808e9;

        public static final int stationary_bike_time_width=0x7f0808ea;

        public static final int stationary_bike_title_marginleft=0x7f0808eb;

        public static final int stationary_bike_title_margintop=0x7f0808ec;

        public static final int stationary_bike_title_tvsize=0x7f0808ed;

        public static final int stationary_bike_user_iv_bg_height=0x7f0808ee;

        public static final int stationary_bike_user_ll_height=0x7f0808ef;

        public static final int stationary_bike_user_ll_width=0x7f0808f0;

        public static final int stationary_bike_wheel_distance_size=0x7f08096e;

        public static final int stationary_bike_wheel_height=0x7f0808f1;

        public static final int stationary_bike_wheel_iv_height=0x7f0808f2;

        public static final int stationary_bike_wheel_iv_width=0x7f0808f3;

        public static final int stationary_bike_wheel_width=0x7f0808f4;

        public static final int steppers_bgdrawable_ivleftpadding=0x7f0808f5;

        public static final int steppers_bgdrawable_ivtoppadding=0x7f0808f6;

        public static final int steppers_bgdrawable_linepadding=0x7f0808f7;

        public static final int steppers_bgdrawable_linewidth=0x7f0808f8;

        public static final int steppers_center_des_btnsize=0x7f0808f9;

        public static final int steppers_center_ll_height=0x7f0808fa;

        public static final int steppers_center_ll_marginbottom=0x7f0808fb;

        public static final int steppers_center_ll_margintop=0x7f0808fc;

        public static final int steppers_center_title_btnsize=0x7f0808fd;

        public static final int steppers_center_title_tvsize=0x7f0808fe;

        public static final int steppers_center_tv_margintop=0x7f0808ff;

        public static final int steppers_centerchart_btn_marginleft=0x7f080900;

        public static final int steppers_centerchart_btn_margintop=0x7f080901;

        public static final int steppers_centerchart_rl_height=0x7f080902;

        public static final int steppers_centerchart_tv_margintop=0x7f080903;

        public static final int steppers_centermain_ll_height=0x7f080904;

        public static final int steppers_centermain_ll_width=0x7f080905;

        public static final int steppers_centermain_rl_height=0x7f080906;

        public static final int steppers_centermain_rl_margin=0x7f080907;

        public static final int steppers_centermain_rl_width=0x7f080908;

        public static final int steppers_centermain_title_tvsize=0x7f080909;

        public static final int steppers_content_ll_marginleft=0x7f08090a;

        public static final int steppers_include_item_iv_width=0x7f08090b;

        public static final int steppers_include_iv_margintop=0x7f08090c;

        public static final int steppers_include_iv_width=0x7f08090d;

        public static final int steppers_include_ll_width=0x7f08090e;

        public static final int steppers_include_margintop=0x7f08090f;

        public static final int steppers_include_title_tvsize=0x7f080910;

        public static final int steppers_include_tv_marginbottom=0x7f080911;

        public static final int steppers_include_tv_paddingleft=0x7f080912;

        public static final int steppers_include_tvsize=0x7f080913;

        public static final int steppers_includeright_iv_height=0x7f080914;

        public static final int steppers_includeright_ll_marginleft=0x7f080915;

        public static final int steppers_includeright_ll_margintop=0x7f080916;

        public static final int steppers_includeright_ll_width=0x7f080917;

        public static final int steppers_includeright_pb_height=0x7f080918;

        public static final int steppers_includeright_pb_paddingtop=0x7f080919;

        public static final int steppers_title_marginleft=0x7f08091a;

        public static final int steppers_title_margintop=0x7f08091b;

        public static final int steppers_title_tvsize=0x7f08091c;

        public static final int steppers_user_iv_bg_height=0x7f08091d;

        public static final int steppers_user_ll_height=0x7f08091e;

        public static final int steppers_user_ll_marginleft=0x7f08091f;

        public static final int steppers_user_ll_marginright=0x7f080920;

        public static final int steppers_user_ll_margintop=0x7f080921;

        public static final int steppers_user_ll_width=0x7f080922;

        public static final int steppers_useravatar_iv_height=0x7f080923;

        public static final int steppers_userbtn_ll_height=0x7f080924;

        public static final int steppers_wheel_iv_height=0x7f080925;

        public static final int steppers_wheel_iv_width=0x7f080926;

        public static final int steppers_wheel_pb_width=0x7f080927;

        public static final int tdimen10=0x7f080928;

        public static final int tdimen15=0x7f080929;

        public static final int tdimen20=0x7f08092a;

        public static final int tdimen30=0x7f08092b;

        public static final int tdimen50=0x7f08092c;

        public static final int tdimen70=0x7f08092d;

        public static final int textSize20=0x7f08099b;

        public static final int textsize=0x7f08092e;

        public static final int textsize10_gym=0x7f08099c;

        public static final int textsize20=0x7f08092f;

        public static final int textsize200_gym=0x7f080930;

        public static final int textsize20_gym=0x7f08099d;

        public static final int textsize24_gym=0x7f080931;

        public static final int textsize26_gym=0x7f08099e;

        public static final int textsize30_gym=0x7f080932;

        public static final int textsize32=0x7f080933;

        public static final int textsize36_gym=0x7f080934;

        public static final int textsize48_gym=0x7f080935;

        public static final int textsize60_gym=0x7f080936;

        public static final int textsize72_gym=0x7f080937;

        public static final int textsize90_gym=0x7f08099f;

        public static final int tickFontSize=0x7f0809a0;

        public static final int umeng_socialize_pad_window_height=0x7f0809a1;

        public static final int umeng_socialize_pad_window_width=0x7f0809a2;

        public static final int update_tvsize=0x7f080938;

        /** 用户的个人信息的头像大小*/

        public static final int user_avatar_size=0x7f080939;

        public static final int usercenter_item_ll_margintop=0x7f08093a;

        public static final int usercenter_selected_iv_width=0x7f08093b;

        public static final int usercenter_title_hsv_margintop=0x7f08093c;

        public static final int usercenter_title_tv_margintop=0x7f08093d;

        public static final int usercenter_title_tvsize=0x7f08093e;

        public static final int usercenter_titledes_tvsize=0x7f08093f;

        public static final int useredit_content_btn_margintop=0x7f080940;

        public static final int useredit_content_iv_marginleft=0x7f080941;

        public static final int useredit_content_iv_margintop=0x7f080942;

        public static final int useredit_content_iv_width=0x7f080943;

        public static final int useredit_content_ll_marginleft=0x7f080944;

        public static final int useredit_content_ll_margintop=0x7f080945;

        public static final int useredit_content_ll_paddingtop=0x7f080946;

        public static final int useredit_content_ll_width=0x7f080947;

        public static final int useredit_content_tvsize=0x7f080948;

        public static final int useredit_contentright_et_marginleft=0x7f080949;

        public static final int useredit_contentright_et_marginright=0x7f08094a;

        public static final int useredit_contentright_ll_marginleft=0x7f08094b;

        public static final int useredit_contentright_ll_width=0x7f08094c;

        public static final int useredit_contentright_tv_marginright=0x7f08094d;

        public static final int useredit_include_iv_marginbottom=0x7f08094e;

        public static final int useredit_include_iv_marginleft=0x7f08094f;

        public static final int useredit_include_iv_width=0x7f080950;

        public static final int useredit_title_tv_margintop=0x7f080951;

        public static final int useredit_title_tvsize=0x7f080952;

        public static final int useredit_titledes_tvsize=0x7f080953;

        public static final int userhead_iv_width=0x7f080954;

        public static final int userinfo_content_btn_margintop=0x7f080955;

        public static final int userinfo_content_iv_marginleft=0x7f080956;

        public static final int userinfo_content_iv_margintop=0x7f080957;

        public static final int userinfo_content_iv_width=0x7f080958;

        public static final int userinfo_content_ll_marginleft=0x7f080959;

        public static final int userinfo_content_ll_margintop=0x7f08095a;

        public static final int userinfo_content_ll_paddingtop=0x7f08095b;

        public static final int userinfo_content_ll_width=0x7f08095c;

        public static final int userinfo_content_tvsize=0x7f08095d;

        public static final int userinfo_contentright_et_marginleft=0x7f08095e;

        public static final int userinfo_contentright_et_marginright=0x7f08095f;

        public static final int userinfo_contentright_ll_marginleft=0x7f080960;

        public static final int userinfo_contentright_ll_width=0x7f080961;

        public static final int userinfo_contentright_tv_marginright=0x7f080962;

        public static final int userinfo_include_iv_marginbottom=0x7f080963;

        public static final int userinfo_include_iv_marginleft=0x7f080964;

        public static final int userinfo_include_iv_width=0x7f080965;

        public static final int userinfo_title_tv_margintop=0x7f080966;

        public static final int userinfo_title_tvsize=0x7f080967;

        public static final int userinfo_titledes_tvsize=0x7f080968;

        public static final int video_width=0x7f080969;

    }

    public static final class color {

        public static final int alpha0=0x7f0a0006;

        public static final int bike_avatar_bg=0x7f0a0007;

        public static final int bike_bg=0x7f0a0008;

        public static final int bike_time_color=0x7f0a0009;

        public static final int blackA20_gym=0x7f0a000a;

        public static final int blackA25_gym=0x7f0a000b;

        public static final int blackA40_gym=0x7f0a000c;

        public static final int blackA45_gym=0x7f0a000d;

        public static final int blackA55_gym=0x7f0a000e;

        public static final int blackA60_gym=0x7f0a000f;

        public static final int blackA70_gym=0x7f0a0010;

        public static final int blackA75_gym=0x7f0a0011;

        public static final int black_gym=0x7f0a0012;

        public static final int blue_gym=0x7f0a0015;

        public static final int bluegreen_gym=0x7f0a0016;

        public static final int buydevice_shop_graywhite=0x7f0a0018;

        public static final int buydevice_shop_lightwhite=0x7f0a0019;

        public static final int darkgray_gym=0x7f0a001d;

        public static final int darkred_gym=0x7f0a001e;

        public static final int darkwhite_gym=0x7f0a001f;

        public static final int data_green=0x7f0a0020;

        public static final int data_line_color=0x7f0a0021;

        public static final int data_text=0x7f0a0022;

        public static final int data_text_bg=0x7f0a0023;

        public static final int ecgview_bg=0x7f0a0024;

        public static final int ecgview_black=0x7f0a0025;

        public static final int ecgview_form=0x7f0a0026;

        public static final int ecgview_line=0x7f0a0027;

        public static final int ecgview_white=0x7f0a0028;

        public static final int gray_gym=0x7f0a0034;

        public static final int green_gym=0x7f0a0035;

        public static final int home_green=0x7f0a0036;

        public static final int home_text=0x7f0a0037;

        public static final int home_text_green=0x7f0a0038;

        public static final int lgray_gym=0x7f0a0039;

        public static final int lightblue_gym=0x7f0a003a;

        public static final int lightgray_gym=0x7f0a003b;

        public static final int lightwhite_gym=0x7f0a003c;

        public static final int map_background=0x7f0a003d;

        public static final int map_grey=0x7f0a003e;

        public static final int map_light_white=0x7f0a003f;

        public static final int map_red=0x7f0a0040;

        public static final int map_white=0x7f0a0041;

        public static final int map_yellow=0x7f0a0042;

        public static final int mapinfo_light_black=0x7f0a0043;

        public static final int music_beijing=0x7f0a0045;

        public static final int orangeA50_gym=0x7f0a0046;

        public static final int orange_gym=0x7f0a0047;

        public static final int pbred_gym=0x7f0a0048;

        public static final int pbyellow_gym=0x7f0a0049;

        public static final int purple_gym=0x7f0a004a;

        public static final int red_gym=0x7f0a004b;

        public static final int riding_dialog_btn_color=0x7f0a0091;

        public static final int riding_userbg=0x7f0a004c;

        public static final int runing_btn=0x7f0a004d;

        public static final int runing_user=0x7f0a004e;

        public static final int search_dialog_btn_color=0x7f0a0092;

        public static final int search_dialog_item_color=0x7f0a0093;

        public static final int search_text_green=0x7f0a004f;

        public static final int setting_text_color=0x7f0a0094;

        public static final int shakeweight_=0x7f0a0050;

        public static final int shakeweight_blue=0x7f0a0051;

        public static final int shakeweight_dark_blue=0x7f0a0052;

        public static final int shakeweight_gray=0x7f0a0053;

        public static final int shakeweight_light_blue=0x7f0a0054;

        public static final int shakeweight_line=0x7f0a0055;

        public static final int shakeweight_line2=0x7f0a0056;

        public static final int shakeweight_yellow=0x7f0a0057;

        public static final int shop_black=0x7f0a0058;

        public static final int shop_darkgreen=0x7f0a005a;

        public static final int shop_light_green=0x7f0a005b;

        public static final int shop_pricebefore=0x7f0a005c;

        public static final int shop_product_bg=0x7f0a005d;

        public static final int shop_tv_gray=0x7f0a005e;

        public static final int shop_white=0x7f0a005f;

        public static final int training_blue=0x7f0a0060;

        public static final int training_green=0x7f0a0061;

        public static final int training_plan_blue=0x7f0a0062;

        public static final int training_plan_green=0x7f0a0063;

        public static final int training_plan_red=0x7f0a0064;

        public static final int training_purple=0x7f0a0065;

        public static final int training_red=0x7f0a0066;

        public static final int training_yellow=0x7f0a0067;

        public static final int umeng_socialize_color_group=0x7f0a0068;

        public static final int umeng_socialize_comments_bg=0x7f0a0069;

        public static final int umeng_socialize_divider=0x7f0a006a;

        public static final int umeng_socialize_edit_bg=0x7f0a006b;

        public static final int umeng_socialize_grid_divider_line=0x7f0a006c;

        public static final int umeng_socialize_list_item_bgcolor=0x7f0a006d;

        public static final int umeng_socialize_list_item_textcolor=0x7f0a006e;

        public static final int umeng_socialize_text_friends_list=0x7f0a006f;

        public static final int umeng_socialize_text_share_content=0x7f0a0070;

        public static final int umeng_socialize_text_time=0x7f0a0071;

        public static final int umeng_socialize_text_title=0x7f0a0072;

        public static final int umeng_socialize_text_ucenter=0x7f0a0073;

        public static final int umeng_socialize_ucenter_bg=0x7f0a0074;

        public static final int usercenter_add_bg=0x7f0a0075;

        public static final int usercenter_blue1=0x7f0a0076;

        public static final int usercenter_blue2=0x7f0a0077;

        public static final int usercenter_earthy_yellow1=0x7f0a0078;

        public static final int usercenter_earthy_yellow2=0x7f0a0079;

        public static final int usercenter_grass_green1=0x7f0a007a;

        public static final int usercenter_grass_green2=0x7f0a007b;

        public static final int usercenter_green1=0x7f0a007c;

        public static final int usercenter_green2=0x7f0a007d;

        public static final int usercenter_lake_blue1=0x7f0a007e;

        public static final int usercenter_lake_blue2=0x7f0a007f;

        public static final int usercenter_purple1=0x7f0a0080;

        public static final int usercenter_purple2=0x7f0a0081;

        public static final int usercenter_red1=0x7f0a0082;

        public static final int usercenter_red2=0x7f0a0083;

        public static final int usercenter_right_bg=0x7f0a0084;

        public static final int usercenter_text=0x7f0a0085;

        public static final int usercenter_yellow1=0x7f0a0086;

        public static final int usercenter_yellow2=0x7f0a0087;

        public static final int whiteA10_gym=0x7f0a0089;

        public static final int whiteA40_gym=0x7f0a008a;

        public static final int whiteA70_gym=0x7f0a008b;

        public static final int whiteA75_gym=0x7f0a008c;

        public static final int white_gym=0x7f0a008e;

        public static final int white_new_gym=0x7f0a008f;

        public static final int yellow_gym=0x7f0a0090;

    }

    public static final class attr {

        public static final int activeColor=0x7f010000;

        public static final int activeType=0x7f010007;

        public static final int inactiveType=0x7f010006;

        public static final int barColor=0x7f010015;

        public static final int barLength=0x7f01001d;

        public static final int barWidth=0x7f01001c;

        public static final int circleColor=0x7f01001a;

        public static final int circularProgressBarStyle=0x7f010036;

        public static final int clipPadding=0x7f010038;

        public static final int contourColor=0x7f01001e;

        public static final int contourSize=0x7f01001f;

        public static final int delayMillis=0x7f010019;

        public static final int fadeOut=0x7f010005;

        public static final int footerColor=0x7f01003f;

        public static final int footerLineHeight=0x7f01003e;

        public static final int footerTriangleHeight=0x7f010040;

        public static final int customTypeface=0x7f010041;

        public static final int sidebuffer=0x7f010042;

        public static final int selectedColor=0x7f010039;

        public static final int selectedBold=0x7f01003a;

        public static final int selectedSize=0x7f01003b;

        public static final int textColor1=0x7f01003c;

        public static final int textSize1=0x7f01003d;

        public static final int titlePadding=0x7f010037;

        public static final int radius=0x7f01001b;

        public static final int progress_background_color=0x7f01000f;

        public static final int progress_color=0x7f01000e;

        public static final int progress=0x7f01000c;

        public static final int marker_progress=0x7f01000d;

        public static final int thumb_visible=0x7f010010;

        public static final int marker_visible=0x7f010011;

        public static final int max=0x7f010027;

        public static final int roundColor=0x7f010024;

        public static final int roundProgressColor=0x7f010025;

        public static final int roundWidth=0x7f010026;

        public static final int text=0x7f010012;

        public static final int textColor=0x7f010013;

        public static final int textSize=0x7f010014;

        public static final int textIsDisplayable=0x7f010028;

        public static final int style=0x7f010029;

        public static final int shape=0x7f010009;

        public static final int stroke_width=0x7f01000b;

        public static final int svg_raw_resource=0x7f01000a;

        public static final int centered=0x7f010004;

        public static final int snap=0x7f010008;

        public static final int spacing=0x7f010003;

        public static final int rimColor=0x7f010016;

        public static final int rimWidth=0x7f010017;

        public static final int inactiveColor=0x7f010001;

        public static final int spinSpeed=0x7f010018;

        public static final int radius1=0x7f010002;

    }

    public static final class array {

        public static final int jumpingbtn_names=0x7f090002;

        public static final int ridingbtn_names=0x7f090003;

        public static final int ridingbtn_names1=0x7f090004;

        public static final int setting_names=0x7f090005;

    }

    public static final class anim {

        public static final int btn_click_alpha_anim=0x7f050000;

        public static final int btn_click_scale_anim=0x7f050001;

        public static final int cycle=0x7f050002;

        public static final int fadein=0x7f050003;

        public static final int push_up_in=0x7f050004;

        public static final int push_up_out=0x7f050005;

        public static final int scale_down=0x7f050006;

        public static final int scale_to_large=0x7f050007;

        public static final int scale_to_small=0x7f050008;

        public static final int scale_up=0x7f050009;

        public static final int shake_umeng_socialize_cycle_5=0x7f05000a;

        public static final int shake_umeng_socialize_dlg_alpha=0x7f05000b;

        public static final int shake_umeng_socialize_dlg_scale=0x7f05000c;

        public static final int shake_umeng_socialize_edit_anim=0x7f05000d;

        public static final int shake_umeng_socialize_imageview_rotate=0x7f05000e;

        public static final int shake_umeng_socialize_scrshot_dlg=0x7f05000f;

        public static final int shake_y=0x7f050010;

        public static final int slide_down_in=0x7f050011;

        public static final int slide_down_out=0x7f050012;

        public static final int slide_left_in=0x7f050013;

        public static final int slide_left_out=0x7f050014;

        public static final int slide_right_in=0x7f050015;

        public static final int slide_right_out=0x7f050016;

        public static final int slide_up_in=0x7f050017;

        public static final int slide_up_out=0x7f050018;

        public static final int umeng_socialize_fade_in=0x7f050019;

        public static final int umeng_socialize_fade_out=0x7f05001a;

        public static final int umeng_socialize_shareboard_animation_in=0x7f05001b;

        public static final int umeng_socialize_shareboard_animation_out=0x7f05001c;

        public static final int umeng_socialize_slide_in_from_bottom=0x7f05001d;

        public static final int umeng_socialize_slide_out_from_bottom=0x7f05001e;

    }
}
