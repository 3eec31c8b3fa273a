package com.bralevex.sdk;

/**
 * Holds integer resource IDs grouped by kind in nested classes. Every field is static and final,
 * so the values are fixed once the nested class is initialized.
 */
public final class ResourceIds {

	/**
	 * Drawable IDs increase in the same order the fields are declared, which is sorted by name. A
	 * value can therefore be checked against its neighbours above and below.
	 */
	public static final class Drawable {
		/**
		 * Fields with a literal initializer are compile-time constants, so javac copies their
		 * values into every class that reads them. Changing one means recompiling those readers.
		 * Fields like this one, assigned in the static block, are read at run time instead, so
		 * they cannot be used as switch case labels or annotation values.
		 */
		public static final int add_business_add;
		public static final int add_business_delete;
		public static final int app_down_normal;
		public static final int app_new;
		public static final int app_panel_add_icon_normal;
		public static final int app_panel_expression_icon;
		public static final int app_panel_friendcard_icon;
		public static final int app_panel_location_icon;
		public static final int app_panel_pic_icon;
		public static final int app_panel_video_icon;
		public static final int back;
		public static final int back_press;
		public static final int bg14_day_snow;
		public static final int bg_na;
		public static final int bg_thunder_storm;
		public static final int bg_weather;
		public static final int bottom_contact;
		public static final int bottom_contact_down;
		public static final int bottom_more;
		public static final int bottom_more_down;
		public static final int bottom_news;
		public static final int bottom_news_down;
		public static final int bottom_talk;
		public static final int bottom_talk_down;
		public static final int btn_connect_up;
		public static final int btn_delete;
		public static final int btn_footer_comment;
		public static final int btn_sdk_add;
		public static final int btn_sdk_back;
		public static final int btn_sdk_home;
		public static final int btn_share;
		public static final int btn_style_blue;
		public static final int btn_style_white;
		public static final int chatting_setmode_keyboard_btn;
		public static final int chatting_setmode_voice_btn;
		public static final int child_image;
		/**
		 * d00 to d31 take consecutive values 2130837696 to 2130837727, so dNN equals d00 + NN in
		 * that range. d53 is 2130837728, which is d31 + 1, not d00 + 53 (2130837749).
		 */
		public static final int d00;
		public static final int d01;
		public static final int d02;
		public static final int d03;
		public static final int d04;
		public static final int d05;
		public static final int d06;
		public static final int d07;
		public static final int d08;
		public static final int d09;
		public static final int d10;
		public static final int d11;
		public static final int d12;
		public static final int d13;
		public static final int d14;
		public static final int d15;
		public static final int d16;
		public static final int d17;
		public static final int d18;
		public static final int d19;
		public static final int d20;
		public static final int d21;
		public static final int d22;
		public static final int d23;
		public static final int d24;
		public static final int d25;
		public static final int d26;
		public static final int d27;
		public static final int d28;
		public static final int d29;
		public static final int d30;
		public static final int d31;
		public static final int d53;
		/**
		 * Values rise with the string order of the names as spelled, not their numeric suffix.
		 * defalut_15 (2130837732) and defalut_2 (2130837733) come before default_1 (2130837734),
		 * and default_10 (2130837735) comes before default_4 (2130837739). There is no default_3,
		 * default_5 or default_12.
		 */
		public static final int defalut_15;
		public static final int defalut_2;
		public static final int default_1;
		public static final int default_10;
		public static final int default_11;
		public static final int default_13;
		public static final int default_14;
		public static final int default_4;
		public static final int default_6;
		public static final int default_7;
		public static final int default_8;
		public static final int default_9;
		/**
		 * f001 to f065 run from 2130837754 to 2130837818. There is no f066 and no f102, so the
		 * offset from f001 is the number minus 1 up to f065, minus 2 from f067 to f101 (f067 =
		 * 2130837819), and minus 3 from f103 on (f105 = 2130837856).
		 */
		public static final int f001;
		public static final int f002;
		public static final int f003;
		public static final int f004;
		public static final int f005;
		public static final int f006;
		public static final int f007;
		public static final int f008;
		public static final int f009;
		public static final int f010;
		public static final int f011;
		public static final int f012;
		public static final int f013;
		public static final int f014;
		public static final int f015;
		public static final int f016;
		public static final int f017;
		public static final int f018;
		public static final int f019;
		public static final int f020;
		public static final int f021;
		public static final int f022;
		public static final int f023;
		public static final int f024;
		public static final int f025;
		public static final int f026;
		public static final int f027;
		public static final int f028;
		public static final int f029;
		public static final int f030;
		public static final int f031;
		public static final int f032;
		public static final int f033;
		public static final int f034;
		public static final int f035;
		public static final int f036;
		public static final int f037;
		public static final int f038;
		public static final int f039;
		public static final int f040;
		public static final int f041;
		public static final int f042;
		public static final int f043;
		public static final int f044;
		public static final int f045;
		public static final int f046;
		public static final int f047;
		public static final int f048;
		public static final int f049;
		public static final int f050;
		public static final int f051;
		public static final int f052;
		public static final int f053;
		public static final int f054;
		public static final int f055;
		public static final int f056;
		public static final int f057;
		public static final int f058;
		public static final int f059;
		public static final int f060;
		public static final int f061;
		public static final int f062;
		public static final int f063;
		public static final int f064;
		public static final int f065;
		public static final int f067;
		public static final int f068;
		public static final int f069;
		public static final int f070;
		public static final int f071;
		public static final int f072;
		public static final int f073;
		public static final int f074;
		public static final int f075;
		public static final int f076;
		public static final int f077;
		public static final int f078;
		public static final int f079;
		public static final int f080;
		public static final int f081;
		public static final int f082;
		public static final int f083;
		public static final int f084;
		public static final int f085;
		public static final int f086;
		public static final int f087;
		public static final int f088;
		public static final int f089;
		public static final int f090;
		public static final int f091;
		public static final int f092;
		public static final int f093;
		public static final int f094;
		public static final int f095;
		public static final int f096;
		public static final int f097;
		public static final int f098;
		public static final int f099;
		public static final int f100;
		public static final int f101;
		public static final int f103;
		public static final int f104;
		public static final int f105;
		public static final int feature_point_normal;
		public static final int feature_point_select;
		public static final int forward;
		public static final int forward_press;
		public static final int ic_pulltorefresh_arrow;
		public static final int icon;
		public static final int icon_back_logout;
		public static final int img_add_self;
		public static final int img_camera;
		public static final int img_default;
		public static final int img_default_grey;
		/**
		 * The umeng_socialize_* values are one apart, from 2130838453 to 2130838475. A new value
		 * placed in this range would collide with a neighbour unless the whole run shifts.
		 */
		public static final int umeng_socialize_title_right_bt_normal = 2130838453;
		public static final int umeng_socialize_title_right_bt_selected = 2130838454;
		public static final int umeng_socialize_title_tab_button_left = 2130838455;
		public static final int umeng_socialize_title_tab_button_right = 2130838456;
		public static final int umeng_socialize_title_tab_left_normal = 2130838457;
		public static final int umeng_socialize_title_tab_left_pressed = 2130838458;
		public static final int umeng_socialize_title_tab_right_normal = 2130838459;
		public static final int umeng_socialize_title_tab_right_pressed = 2130838460;
		public static final int umeng_socialize_twitter = 2130838461;
		public static final int umeng_socialize_twitter_off = 2130838462;
		public static final int umeng_socialize_tx_off = 2130838463;
		public static final int umeng_socialize_tx_on = 2130838464;
		public static final int umeng_socialize_ucenter_hbg = 2130838465;
		public static final int umeng_socialize_wechat = 2130838466;
		public static final int umeng_socialize_wechat_gray = 2130838467;
		public static final int umeng_socialize_window_shadow_pad = 2130838468;
		public static final int umeng_socialize_wxcircle = 2130838469;
		public static final int umeng_socialize_wxcircle_gray = 2130838470;
		public static final int umeng_socialize_x_button = 2130838471;
		public static final int umeng_socialize_yixin = 2130838472;
		public static final int umeng_socialize_yixin_circle = 2130838473;
		public static final int umeng_socialize_yixin_circle_gray = 2130838474;
		public static final int umeng_socialize_yixin_gray = 2130838475;
		/**
		 * This field takes 2130838476 in the static block. That slots it between
		 * umeng_socialize_yixin_gray (2130838475) and up (2130838477), so block-assigned and
		 * inline values form one unbroken sequence.
		 */
		public static final int undefined;
		public static final int up = 2130838477;
		public static final int user_group;
		public static final int video_play_btn_nor = 2130838479;
		public static final int video_play_btn_pressed = 2130838480;
		public static final int voice_rcd_btn_nor = 2130838481;
		public static final int voice_rcd_btn_pressed = 2130838482;
		/**
		 * The pair fills 2130838483 and 2130838484, right after voice_rcd_btn_pressed (2130838482)
		 * and before w_add_city_img (2130838485).
		 */
		public static final int voip_switchcamera_normal;
		public static final int voip_switchcamera_pressed;
		public static final int w_add_city_img = 2130838485;
		public static final int w_btn_add_city = 2130838486;
		public static final int w_btn_refresh = 2130838487;
		public static final int w_img_vline = 2130838488;
		public static final int w_jx = 2130838489;
		public static final int w_pic_qing = 2130838490;
		public static final int w_press = 2130838491;
		public static final int w_sh_pic_normal = 2130838492;
		public static final int w_sh_pic_press = 2130838493;
		/**
		 * The pair takes 2130838494 and 2130838495 in the static block, between the inline
		 * constants w_sh_pic_press (2130838493) and w_yx (2130838496).
		 */
		public static final int w_week_img;
		public static final int w_week_img_press;
		public static final int w_yx = 2130838496;
		public static final int welcome_bottom = 2130838497;
		public static final int welcome_top = 2130838498;
		public static final int whats_new_start_btn_normal = 2130838499;
		public static final int whats_new_start_btn_pressed = 2130838500;
		public static final int wheel_bg = 2130838501;
		public static final int wheel_val;
		public static final int widget_dface_loading = 2130838503;
		public static final int xmf = 2130838504;
		public static final int ycj = 2130838505;
		public static final int yjjc_h_a1;
		public static final int yjjc_h_a2;
		public static final int yjjc_h_a3;
		public static final int yjjc_h_a4;
		public static final int yjjc_h_a5;
		/**
		 * Unlike yjjc_h_a1 to yjjc_h_a5, which get 2130838506 to 2130838510 in the static block,
		 * this one is a constant. It still continues the same run as a5 + 1 = 2130838511. Reading
		 * it from another class never triggers Drawable's class initialization, but reading a1
		 * does.
		 */
		public static final int yjjc_h_a6 = 2130838511;
		public static final int yt_default;
		public static final int zx_gt = 2130838513;

		static {
			// Each blank final field above must be assigned exactly once in this block. Assigning
			// it twice, or giving it an initializer and also assigning it here, fails to compile.
			add_business_add = 2130837507;
			add_business_delete = 2130837508;
			app_down_normal = 2130837512;
			app_new = 2130837514;
			app_panel_add_icon_normal = 2130837516;
			app_panel_expression_icon = 2130837518;
			app_panel_friendcard_icon = 2130837519;
			app_panel_location_icon = 2130837520;
			app_panel_pic_icon = 2130837521;
			app_panel_video_icon = 2130837525;
			back = 2130837533;
			back_press = 2130837534;
			bg14_day_snow = 2130837537;
			bg_na = 2130837539;
			bg_thunder_storm = 2130837544;
			bg_weather = 2130837545;
			bottom_contact = 2130837547;
			bottom_contact_down = 2130837548;
			bottom_more = 2130837549;
			bottom_more_down = 2130837550;
			bottom_news = 2130837551;
			bottom_news_down = 2130837552;
			bottom_talk = 2130837554;
			bottom_talk_down = 2130837555;
			btn_connect_up = 2130837572;
			btn_delete = 2130837575;
			btn_footer_comment = 2130837578;
			btn_sdk_add = 2130837589;
			btn_sdk_back = 2130837590;
			btn_sdk_home = 2130837592;
			btn_share = 2130837600;
			btn_style_blue = 2130837613;
			btn_style_white = 2130837629;
			chatting_setmode_keyboard_btn = 2130837662;
			chatting_setmode_voice_btn = 2130837666;
			child_image = 2130837687;
			d00 = 2130837696;
			d01 = 2130837697;
			d02 = 2130837698;
			d03 = 2130837699;
			d04 = 2130837700;
			d05 = 2130837701;
			d06 = 2130837702;
			d07 = 2130837703;
			d08 = 2130837704;
			d09 = 2130837705;
			d10 = 2130837706;
			d11 = 2130837707;
			d12 = 2130837708;
			d13 = 2130837709;
			d14 = 2130837710;
			d15 = 2130837711;
			d16 = 2130837712;
			d17 = 2130837713;
			d18 = 2130837714;
			d19 = 2130837715;
			d20 = 2130837716;
			d21 = 2130837717;
			d22 = 2130837718;
			d23 = 2130837719;
			d24 = 2130837720;
			d25 = 2130837721;
			d26 = 2130837722;
			d27 = 2130837723;
			d28 = 2130837724;
			d29 = 2130837725;
			d30 = 2130837726;
			d31 = 2130837727;
			d53 = 2130837728;
			defalut_15 = 2130837732;
			defalut_2 = 2130837733;
			default_1 = 2130837734;
			default_10 = 2130837735;
			default_11 = 2130837736;
			default_13 = 2130837737;
			default_14 = 2130837738;
			default_4 = 2130837739;
			default_6 = 2130837740;
			default_7 = 2130837741;
			default_8 = 2130837742;
			default_9 = 2130837743;
			f001 = 2130837754;
			f002 = 2130837755;
			f003 = 2130837756;
			f004 = 2130837757;
			f005 = 2130837758;
			f006 = 2130837759;
			f007 = 2130837760;
			f008 = 2130837761;
			f009 = 2130837762;
			f010 = 2130837763;
			f011 = 2130837764;
			f012 = 2130837765;
			f013 = 2130837766;
			f014 = 2130837767;
			f015 = 2130837768;
			f016 = 2130837769;
			f017 = 2130837770;
			f018 = 2130837771;
			f019 = 2130837772;
			f020 = 2130837773;
			f021 = 2130837774;
			f022 = 2130837775;
			f023 = 2130837776;
			f024 = 2130837777;
			f025 = 2130837778;
			f026 = 2130837779;
			f027 = 2130837780;
			f028 = 2130837781;
			f029 = 2130837782;
			f030 = 2130837783;
			f031 = 2130837784;
			f032 = 2130837785;
			f033 = 2130837786;
			f034 = 2130837787;
			f035 = 2130837788;
			f036 = 2130837789;
			f037 = 2130837790;
			f038 = 2130837791;
			f039 = 2130837792;
			f040 = 2130837793;
			f041 = 2130837794;
			f042 = 2130837795;
			f043 = 2130837796;
			f044 = 2130837797;
			f045 = 2130837798;
			f046 = 2130837799;
			f047 = 2130837800;
			f048 = 2130837801;
			f049 = 2130837802;
			f050 = 2130837803;
			f051 = 2130837804;
			f052 = 2130837805;
			f053 = 2130837806;
			f054 = 2130837807;
			f055 = 2130837808;
			f056 = 2130837809;
			f057 = 2130837810;
			f058 = 2130837811;
			f059 = 2130837812;
			f060 = 2130837813;
			f061 = 2130837814;
			f062 = 2130837815;
			f063 = 2130837816;
			f064 = 2130837817;
			f065 = 2130837818;
			f067 = 2130837819;
			f068 = 2130837820;
			f069 = 2130837821;
			f070 = 2130837822;
			f071 = 2130837823;
			f072 = 2130837824;
			f073 = 2130837825;
			f074 = 2130837826;
			f075 = 2130837827;
			f076 = 2130837828;
			f077 = 2130837829;
			f078 = 2130837830;
			f079 = 2130837831;
			f080 = 2130837832;
			f081 = 2130837833;
			f082 = 2130837834;
			f083 = 2130837835;
			f084 = 2130837836;
			f085 = 2130837837;
			f086 = 2130837838;
			f087 = 2130837839;
			f088 = 2130837840;
			f089 = 2130837841;
			f090 = 2130837842;
			f091 = 2130837843;
			f092 = 2130837844;
			f093 = 2130837845;
			f094 = 2130837846;
			f095 = 2130837847;
			f096 = 2130837848;
			f097 = 2130837849;
			f098 = 2130837850;
			f099 = 2130837851;
			f100 = 2130837852;
			f101 = 2130837853;
			f103 = 2130837854;
			f104 = 2130837855;
			f105 = 2130837856;
			feature_point_normal = 2130837858;
			feature_point_select = 2130837859;
			forward = 2130837868;
			forward_press = 2130837869;
			ic_pulltorefresh_arrow = 2130837899;
			icon = 2130837901;
			icon_back_logout = 2130837905;
			img_add_self = 2130837923;
			img_camera = 2130837926;
			img_default = 2130837932;
			img_default_grey = 2130837934;
			img_share = 2130837953;
			iv_man_down = 2130837963;
			iv_unknown_down = 2130837965;
			iv_woman_down = 2130837966;
			locus_arrow = 2130837990;
			locus_line = 2130837991;
			locus_line_error = 2130837992;
			locus_line_semicircle = 2130837993;
			locus_line_semicircle_error = 2130837994;
			locus_round_click = 2130837995;
			locus_round_click_error = 2130837996;
			locus_round_original = 2130837997;
			m0 = 2130838014;
			m1 = 2130838015;
			m2 = 2130838016;
			m3 = 2130838017;
			m4 = 2130838018;
			m5 = 2130838019;
			m6 = 2130838020;
			m7 = 2130838021;
			m8 = 2130838022;
			m9 = 2130838023;
			main_temp_degree = 2130838025;
			main_temp_negative = 2130838026;
			map = 2130838031;
			menu_bg = 2130838034;
			mic_2 = 2130838041;
			mic_3 = 2130838042;
			mic_4 = 2130838043;
			mic_5 = 2130838044;
			n00 = 2130838066;
			n01 = 2130838067;
			n02 = 2130838068;
			n03 = 2130838069;
			n04 = 2130838070;
			n05 = 2130838071;
			n06 = 2130838072;
			n07 = 2130838073;
			n08 = 2130838074;
			n09 = 2130838075;
			n10 = 2130838076;
			n11 = 2130838077;
			n12 = 2130838078;
			n13 = 2130838079;
			n14 = 2130838080;
			n15 = 2130838081;
			n16 = 2130838082;
			n17 = 2130838083;
			n18 = 2130838084;
			n19 = 2130838085;
			n20 = 2130838086;
			n21 = 2130838087;
			n22 = 2130838088;
			n23 = 2130838089;
			n24 = 2130838090;
			n25 = 2130838091;
			n26 = 2130838092;
			n27 = 2130838093;
			n28 = 2130838094;
			n29 = 2130838095;
			n30 = 2130838096;
			n31 = 2130838097;
			n53 = 2130838098;
			na_windmill = 2130838100;
			popup = 2130838118;
			product_loading = 2130838148;
			raindrop_l = 2130838158;
			select_bg_01 = 2130838191;
			select_bg_02 = 2130838192;
			select_bg_03 = 2130838193;
			select_bg_04 = 2130838194;
			select_bg_05 = 2130838195;
			select_bg_06 = 2130838196;
			select_bg_07 = 2130838197;
			select_bg_08 = 2130838198;
			select_bg_09 = 2130838199;
			select_bg_10 = 2130838200;
			select_bg_11 = 2130838201;
			select_bg_12 = 2130838202;
			select_bg_13 = 2130838203;
			select_bg_14 = 2130838204;
			select_bg_15 = 2130838205;
			shape_button_normal = 2130838261;
			shape_button_pressed = 2130838263;
			shape_headleft_btn_down_bg = 2130838269;
			shape_headleft_btn_up_bg = 2130838270;
			shape_headright_btn_down_bg = 2130838271;
			shape_headright_btn_up_bg = 2130838272;
			sign = 2130838291;
			snowflake_l = 2130838295;
			snowflake_m = 2130838296;
			snowflake_s = 2130838297;
			snowflake_xl = 2130838298;
			snowflake_xxl = 2130838299;
			switch_bottom = 2130838309;
			switch_btn_pressed = 2130838310;
			switch_btn_unpressed = 2130838311;
			switch_frame = 2130838312;
			switch_mask = 2130838313;
			tabclick = 2130838317;
			tabunclick = 2130838318;
			trspanrent_bg = 2130838331;
			undefined = 2130838476;
			user_group = 2130838478;
			voip_switchcamera_normal = 2130838483;
			voip_switchcamera_pressed = 2130838484;
			w_week_img = 2130838494;
			w_week_img_press = 2130838495;
			wheel_val = 2130838502;
			yjjc_h_a1 = 2130838506;
			yjjc_h_a2 = 2130838507;
			yjjc_h_a3 = 2130838508;
			yjjc_h_a4 = 2130838509;
			yjjc_h_a5 = 2130838510;
			yt_default = 2130838512;
		}
	}

	/**
	 * View IDs sit in a higher range (2131492867 and up) than the drawable IDs (2130837507 to
	 * 2130838513). Here the declaration order follows the names, with capitals first, but the
	 * values do not. ItemTitle (2131493526) is above Top_Date (2131493473), so a value cannot be
	 * inferred from its neighbours.
	 */
	public static final class ViewIds {
		public static final int CropOverlayView;
		public static final int ImageView01;
		public static final int ImageView_image;
		public static final int ItemImage;
		public static final int ItemTitle = 2131493526;
		public static final int Linear_bottom_bar;
		public static final int MessageButton;
		public static final int Top_Date = 2131493473;
		public static final int WebView01;
		public static final int accept;
		public static final int accept_repair_btn;
		public static final int accept_repair_person;
		/**
		 * The required_img, title and edit field IDs for each form row are one apart in that
		 * order. For example, the contract row uses 2131492980, 2131492981 and 2131492982, and the
		 * telephone row uses 2131492984, 2131492985 and 2131492986.
		 */
		public static final int activity_config_mobile_required_img = 2131492974;
		public static final int activity_create_constrat_et = 2131492982;
		public static final int activity_create_constrat_required_img = 2131492980;
		public static final int activity_create_constrat_title = 2131492981;
		public static final int activity_create_select_contract;
		public static final int activity_create_telephone_et = 2131492986;
		public static final int activity_create_telephone_required_img = 2131492984;
		public static final int activity_create_telephone_required_title = 2131492985;
		public static final int activity_group_container;
		public static final int activity_group_radioGroup;
		public static final int activity_set_app_recommend;
		/**
		 * add_title_et (2131493746) is declared after add_device_et (2131493751) yet has the
		 * smaller value, because declaration order here follows the names.
		 */
		public static final int add_device_et = 2131493751;
		public static final int add_new_row_lly = 2131493395;
		public static final int add_title_et = 2131493746;
		public static final int alertTitle;
		public static final int app_grid_item_icon;
		/**
		 * app_grid_item_icon_mask (2131493877) is the highest view ID given a value here.
		 */
		public static final int app_grid_item_icon_mask = 2131493877;
		public static final int app_grid_item_name;
		public static final int app_group_list_gr = 2131493579;
		public static final int app_item_desc;
		public static final int app_item_img;
		public static final int app_item_name;
		public static final int app_item_size;
		/**
		 * application_logo_iv (2131493577), application_name_tv (2131493578) and app_group_list_gr
		 * (2131493579) are consecutive even though their names are not adjacent.
		 */
		public static final int application_logo_iv = 2131493577;
		public static final int application_name_tv = 2131493578;
		public static final int arrow_down;
		public static final int arrow_up;
		/**
		 * At 2131492867, auto_focus is the lowest view ID here, below every activity_* ID.
		 */
		public static final int auto_focus = 2131492867;
		public static final int backBtn;
		public static final int badge_tv_11;
		public static final int badge_tv_111;
		public static final int badge_tv_21;
		public static final int badge_tv_211;
		public static final int badge_tv_31;
		public static final int badge_tv_311;
		public static final int badge_tv_51;
	}
}
