package tv.lanbefen.gym.activity.videosport;

public final class R {
    public static final class drawable {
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
        public static final int update_bg_gym=0x7f02027d;
        public static final int updateicon_gym=0x7f02027e;
        public static final int user=0x7f02027f;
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
        public static final int user_female=0x7f02028e;
        public static final int user_head1=0x7f02028f;
        public static final int user_head2=0x7f020290;
        public static final int user_heads1=0x7f020291;
        public static final int user_heads2=0x7f020292;
        public static final int user_height=0x7f020293;
        public static final int user_item_bg=0x7f020294;
        public static final int user_male=0x7f020295;
        public static final int user_selected=0x7f020296;
        public static final int user_weight=0x7f020297;
        public static final int useradd_gym=0x7f020298;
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
    }
    public static final class dimen {
        public static final int aboutus_content_item_ll_marginleft=0x7f080003;

        public static final int aboutus_content_ll_marginleft=0x7f080004;

        public static final int aboutus_content_ll_margintop=0x7f080005;

        public static final int aboutus_content_ll_padding=0x7f080006;

        public static final int aboutus_content_tvsize=0x7f080007;

        public static final int aboutus_logo_iv_width=0x7f080008;

        public static final int aboutus_title_margintop=0x7f080009;

        public static final int aboutus_title_tvsize=0x7f08000a;

        public static final int aboutus_titledes_tvsize=0x7f08000b;

        public static final int aboutus_version_tv_marginright=0x7f08000c;

        public static final int aboutus_version_tv_margintop=0x7f08000d;

        public static final int aboutus_version_tv_padding=0x7f08000e;

        public static final int activity_horizontal_margin=0x7f08000f;

        public static final int activity_vertical_margin=0x7f080010;

        public static final int alphabet_size=0x7f080990;

        public static final int basedialog_ll_paddingbottom=0x7f080011;

        public static final int basedialog_ll_paddingleft=0x7f080012;

        public static final int basedialog_ll_paddingtop=0x7f080013;

        public static final int buydevice_content_device_iv_height=0x7f080014;

        public static final int buydevice_content_device_iv_margin=0x7f080015;

        public static final int buydevice_content_device_iv_width=0x7f080016;

        public static final int buydevice_content_ll_marginleft=0x7f080017;

        public static final int buydevice_content_ll_margintop=0x7f080018;

        public static final int buydevice_content_ll_padding=0x7f080019;

        public static final int buydevice_device_tv_margintop=0x7f08001a;

        public static final int buydevice_device_tv_tvsize=0x7f08001b;

        public static final int buydevice_tcode_iv_width=0x7f08001c;

        public static final int buydevice_tcode_ll_marginleft=0x7f08001d;

        public static final int buydevice_title_tv_margintop=0x7f08001e;

        public static final int buydevice_title_tvsize=0x7f08001f;

        public static final int buydevides_content_hsv_marginleft=0x7f080020;

        public static final int buydevides_item_iv_width=0x7f080021;

        public static final int buydevides_item_rl_marginleft=0x7f080022;

        public static final int buydevides_item_tv_padding=0x7f080023;

        public static final int buydevides_title_tv_margintop=0x7f080024;

        public static final int buydevides_title_tvsize=0x7f080025;

        public static final int buydevides_titledes_tvsize=0x7f080026;

        public static final int connecthelp_content_ll_marginleft=0x7f080027;

        public static final int connecthelp_content_ll_margintop=0x7f080028;

        public static final int connecthelp_content_ll_padding=0x7f080029;

        public static final int connecthelp_content_tvsize=0x7f08002a;

        public static final int connecthelp_title_tv_margintop=0x7f08002b;

        public static final int connecthelp_title_tvsize=0x7f08002c;

        public static final int connecthelp_titledes_tvsize=0x7f08002d;

        public static final int data_avatar_focus_size=0x7f08002e;

        public static final int data_avatar_margin_top=0x7f08002f;

        public static final int data_avatar_size=0x7f080030;

        public static final int data_chart_0=0x7f080031;

        public static final int data_chart_1=0x7f080032;

        public static final int data_chart_2=0x7f080033;

        public static final int data_chart_3=0x7f080034;

        public static final int data_chart_height=0x7f080035;

        public static final int data_chart_lnspace=0x7f080036;

        public static final int data_chart_unit=0x7f080037;

        public static final int data_chart_width=0x7f080038;

        public static final int data_left_width=0x7f080039;

        public static final int data_px482=0x7f08003a;

        public static final int data_px515=0x7f08003b;

        public static final int data_right_view_width=0x7f08003c;

        public static final int data_sex_size=0x7f08003d;

        public static final int datacenter_content_fl_margintop=0x7f08003e;

        public static final int datacenter_content_ll_marginleft=0x7f08003f;

        public static final int datacenter_content_ll_margintop=0x7f080040;

        public static final int datacenter_content_rg_marginleft=0x7f080041;

        public static final int datacenter_content_rg_margintop=0x7f080042;

        public static final int datacenter_content_rl_marginleft=0x7f080043;

        public static final int datacenter_content_tv_padding=0x7f080044;

        public static final int datacenter_content_tvsize=0x7f080045;

        public static final int datacenter_content_v_height=0x7f080046;

        public static final int datacenter_contentback_tvsize=0x7f080047;

        public static final int datacenter_include_height_tv_marginbottom=0x7f080048;

        public static final int datacenter_include_iv_margin=0x7f080049;

        public static final int datacenter_include_iv_width=0x7f08004a;

        public static final int datacenter_include_ll_height=0x7f08004b;

        public static final int datacenter_include_ll_width=0x7f08004c;

        public static final int datacenter_include_sex_tv_margintop=0x7f08004d;

        public static final int datacenter_includebody_iv_height=0x7f08004e;

        public static final int datacenter_includebody_iv_width=0x7f08004f;

        public static final int datacenter_saoyisao=0x7f080050;

        public static final int datacenter_title_marginleft=0x7f080051;

        public static final int datacenter_title_margintop=0x7f080052;

        public static final int datacenter_title_tvsize=0x7f080053;

        public static final int deviceerror_tv_marginbottom=0x7f080054;

        public static final int deviceitem_ll_marginbottom=0x7f080055;

        public static final int deviceitem_tv_margin=0x7f080056;

        public static final int devicelist_ll_paddingleft=0x7f080057;

        public static final int devicelist_ll_paddingtop=0x7f080058;

        public static final int devicelist_ll_width=0x7f080059;

        public static final int devicelist_lv_margintop=0x7f08005a;

        public static final int devicelist_tv_paddingleft=0x7f08005b;

        public static final int dimen1=0x7f08005c;

        public static final int dimen10=0x7f08005d;

        public static final int dimen100=0x7f08005e;

        public static final int dimen1000=0x7f08005f;

        public static final int dimen1001=0x7f080060;

        public static final int dimen1002=0x7f080061;

        public static final int dimen1003=0x7f080062;

        public static final int dimen1004=0x7f080063;

        public static final int dimen1005=0x7f080064;

        public static final int dimen1006=0x7f080065;

        public static final int dimen1007=0x7f080066;

        public static final int dimen1008=0x7f080067;

        public static final int dimen1009=0x7f080068;

        public static final int dimen101=0x7f080069;

        public static final int dimen1010=0x7f08006a;

        public static final int dimen1011=0x7f08006b;

        public static final int dimen1012=0x7f08006c;

        public static final int dimen1013=0x7f08006d;

        public static final int dimen1014=0x7f08006e;

        public static final int dimen1015=0x7f08006f;

        public static final int dimen1016=0x7f080070;

        public static final int dimen1017=0x7f080071;

        public static final int dimen1018=0x7f080072;

        public static final int dimen1019=0x7f080073;

        public static final int dimen102=0x7f080074;

        public static final int dimen1020=0x7f080075;

        public static final int dimen1021=0x7f080076;

        public static final int dimen1022=0x7f080077;

        public static final int dimen1023=0x7f080078;

        public static final int dimen1024=0x7f080079;

        public static final int dimen1025=0x7f08007a;

        public static final int dimen1026=0x7f08007b;

        public static final int dimen1027=0x7f08007c;

        public static final int dimen1028=0x7f08007d;

        public static final int dimen1029=0x7f08007e;

        public static final int dimen103=0x7f08007f;

        public static final int dimen1030=0x7f080080;

        public static final int dimen1031=0x7f080081;

        public static final int dimen1032=0x7f080082;

        public static final int dimen1033=0x7f080083;

        public static final int dimen1034=0x7f080084;

        public static final int dimen1035=0x7f080085;

        public static final int dimen1036=0x7f080086;

        public static final int dimen1037=0x7f080087;

        public static final int dimen1038=0x7f080088;

        public static final int dimen1039=0x7f080089;

        public static final int dimen104=0x7f08008a;

        public static final int dimen1040=0x7f08008b;

        public static final int dimen1041=0x7f08008c;

        public static final int dimen1042=0x7f08008d;

        public static final int dimen1043=0x7f08008e;

        public static final int dimen1044=0x7f08008f;

        public static final int dimen1045=0x7f080090;

        public static final int dimen1046=0x7f080091;

        public static final int dimen1047=0x7f080092;

        public static final int dimen1048=0x7f080093;

        public static final int dimen1049=0x7f080094;

        public static final int dimen105=0x7f080095;

        public static final int dimen1050=0x7f080096;

        public static final int dimen1051=0x7f080097;

        public static final int dimen1052=0x7f080098;

        public static final int dimen1053=0x7f080099;

        public static final int dimen1054=0x7f08009a;

        public static final int dimen1055=0x7f08009b;

        public static final int dimen1056=0x7f08009c;

        public static final int dimen1057=0x7f08009d;

        public static final int dimen1058=0x7f08009e;

        public static final int dimen1059=0x7f08009f;

        public static final int dimen106=0x7f0800a0;

        public static final int dimen1060=0x7f0800a1;

        public static final int dimen1061=0x7f0800a2;

        public static final int dimen1062=0x7f0800a3;

        public static final int dimen1063=0x7f0800a4;

        public static final int dimen1064=0x7f0800a5;

        public static final int dimen1065=0x7f0800a6;

        public static final int dimen1066=0x7f0800a7;

        public static final int dimen1067=0x7f0800a8;

        public static final int dimen1068=0x7f0800a9;

        public static final int dimen1069=0x7f0800aa;

        public static final int dimen107=0x7f0800ab;

        public static final int dimen1070=0x7f0800ac;

        public static final int dimen1071=0x7f0800ad;

        public static final int dimen1072=0x7f0800ae;

        public static final int dimen1073=0x7f0800af;

        public static final int dimen1074=0x7f0800b0;

        public static final int dimen1075=0x7f0800b1;

        public static final int dimen1076=0x7f0800b2;

        public static final int dimen1077=0x7f0800b3;

        public static final int dimen1078=0x7f0800b4;

        public static final int dimen1079=0x7f0800b5;

        public static final int dimen108=0x7f0800b6;

        public static final int dimen1080=0x7f0800b7;

        public static final int dimen1081=0x7f0800b8;

        public static final int dimen1082=0x7f0800b9;

        public static final int dimen1083=0x7f0800ba;

        public static final int dimen1084=0x7f0800bb;

        public static final int dimen1085=0x7f0800bc;

        public static final int dimen1086=0x7f0800bd;

        public static final int dimen1087=0x7f0800be;

        public static final int dimen1088=0x7f0800bf;

        public static final int dimen1089=0x7f0800c0;

        public static final int dimen109=0x7f0800c1;

        public static final int dimen1090=0x7f0800c2;

        public static final int dimen1091=0x7f0800c3;

        public static final int dimen1092=0x7f0800c4;

        public static final int dimen1093=0x7f0800c5;

        public static final int dimen1094=0x7f0800c6;

        public static final int dimen1095=0x7f0800c7;

        public static final int dimen1096=0x7f0800c8;

        public static final int dimen1097=0x7f0800c9;

        public static final int dimen1098=0x7f0800ca;

        public static final int dimen1099=0x7f0800cb;

        public static final int dimen11=0x7f0800cc;

        public static final int dimen110=0x7f0800cd;

        public static final int dimen1100=0x7f0800ce;

        public static final int dimen1101=0x7f0800cf;

        public static final int dimen1102=0x7f0800d0;

        public static final int dimen1103=0x7f0800d1;

        public static final int dimen1104=0x7f0800d2;

        public static final int dimen1105=0x7f0800d3;

        public static final int dimen1106=0x7f0800d4;

        public static final int dimen1107=0x7f0800d5;

        public static final int dimen1108=0x7f0800d6;

        public static final int dimen1109=0x7f0800d7;

        public static final int dimen111=0x7f0800d8;

        public static final int dimen1110=0x7f0800d9;

        public static final int dimen1111=0x7f0800da;

        public static final int dimen1112=0x7f0800db;

        public static final int dimen1113=0x7f0800dc;

        public static final int dimen1114=0x7f0800dd;

        public static final int dimen1115=0x7f0800de;

        public static final int dimen1116=0x7f0800df;

        public static final int dimen1117=0x7f0800e0;

        public static final int dimen1118=0x7f0800e1;

        public static final int dimen1119=0x7f0800e2;

        public static final int dimen112=0x7f0800e3;

        public static final int dimen1120=0x7f0800e4;

        public static final int dimen1121=0x7f0800e5;

        public static final int dimen1122=0x7f0800e6;

        public static final int dimen1123=0x7f0800e7;

        public static final int dimen1124=0x7f0800e8;

        public static final int dimen1125=0x7f0800e9;

        public static final int dimen1126=0x7f0800ea;

        public static final int dimen1127=0x7f0800eb;

        public static final int dimen1128=0x7f0800ec;

        public static final int dimen1129=0x7f0800ed;

        public static final int dimen113=0x7f0800ee;

        public static final int dimen1130=0x7f0800ef;

        public static final int dimen1131=0x7f0800f0;

        public static final int dimen1132=0x7f0800f1;

        public static final int dimen1133=0x7f0800f2;

        public static final int dimen1134=0x7f0800f3;

        public static final int dimen1135=0x7f0800f4;

        public static final int dimen1136=0x7f0800f5;

        public static final int dimen1137=0x7f0800f6;

        public static final int dimen1138=0x7f0800f7;

        public static final int dimen1139=0x7f0800f8;

        public static final int dimen114=0x7f0800f9;

        public static final int dimen1140=0x7f0800fa;

        public static final int dimen1141=0x7f0800fb;

        public static final int dimen1142=0x7f0800fc;

        public static final int dimen1143=0x7f0800fd;

        public static final int dimen1144=0x7f0800fe;

        public static final int dimen1145=0x7f0800ff;

        public static final int dimen1146=0x7f080100;

        public static final int dimen1147=0x7f080101;

        public static final int dimen1148=0x7f080102;

        public static final int dimen1149=0x7f080103;

        public static final int dimen115=0x7f080104;

        public static final int dimen1150=0x7f080105;

        public static final int dimen1151=0x7f080106;

        public static final int dimen1152=0x7f080107;

        public static final int dimen1153=0x7f080108;

        public static final int dimen1154=0x7f080109;

        public static final int dimen1155=0x7f08010a;

        public static final int dimen1156=0x7f08010b;

        public static final int dimen1157=0x7f08010c;

        public static final int dimen1158=0x7f08010d;

        public static final int dimen1159=0x7f08010e;

        public static final int dimen116=0x7f08010f;

        public static final int dimen1160=0x7f080110;

        public static final int dimen1161=0x7f080111;

        public static final int dimen1162=0x7f080112;

        public static final int dimen1163=0x7f080113;

        public static final int dimen1164=0x7f080114;

        public static final int dimen1165=0x7f080115;

        public static final int dimen1166=0x7f080116;

        public static final int dimen1167=0x7f080117;

        public static final int dimen1168=0x7f080118;

        public static final int dimen1169=0x7f080119;

        public static final int dimen117=0x7f08011a;

        public static final int dimen1170=0x7f08011b;

        public static final int dimen1171=0x7f08011c;

        public static final int dimen1172=0x7f08011d;

        public static final int dimen1173=0x7f08011e;

        public static final int dimen1174=0x7f08011f;

        public static final int dimen1175=0x7f080120;

        public static final int dimen1176=0x7f080121;

        public static final int dimen1177=0x7f080122;

        public static final int dimen1178=0x7f080123;

        public static final int dimen1179=0x7f080124;

        public static final int dimen118=0x7f080125;

        public static final int dimen1180=0x7f080126;

        public static final int dimen1181=0x7f080127;

        public static final int dimen1182=0x7f080128;

        public static final int dimen1183=0x7f080129;

        public static final int dimen1184=0x7f08012a;

        public static final int dimen1185=0x7f08012b;

        public static final int dimen1186=0x7f08012c;

        public static final int dimen1187=0x7f08012d;

        public static final int dimen1188=0x7f08012e;

        public static final int dimen1189=0x7f08012f;

        public static final int dimen119=0x7f080130;

        public static final int dimen1190=0x7f080131;

        public static final int dimen1191=0x7f080132;

        public static final int dimen1192=0x7f080133;

        public static final int dimen1193=0x7f080134;

        public static final int dimen1194=0x7f080135;

        public static final int dimen1195=0x7f080136;
    }
}
