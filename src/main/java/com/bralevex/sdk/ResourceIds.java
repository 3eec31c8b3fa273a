/*
 * Holds int constants sorted into static nested classes named for drawables, animations, colors,
 * dimensions, flags, view ids, layouts, raw files, strings, styles and styleable tables, with no
 * method of its own. A field gets its value in one of three ways: a literal in its declaration, a
 * copy of the same-named field under R.drawable or R.id, or no initializer at all with the value
 * assigned in the nested class's static block. Literal fields are compile-time constants that the
 * compiler copies into any class reading them. Static-block fields are read at run time, and the
 * first such read initialises the nested class. The Styleable class pairs int arrays with index
 * constants that point into them.
 */
package com.bralevex.sdk;

/**
 * Declared final with no constructor written, so Java supplies a default one; an instance would
 * hold nothing, because every member is a static nested class.
 */
public final class ResourceIds {


    /**
     * Mixes all three ways of giving a value: literal initializers, copies from R.drawable, and
     * blank finals assigned in the static block at the end. In the first part of the list, values
     * rise by one for each name in alphabetical order, whichever form the name uses. For example,
     * bg_weather is 2130837545, bj is 2130837546, and bottom_contact gets 2130837547 from the
     * static block.
     */
    public static final class Drawable2 {
        /**
         * Lowest value in this class. Each name after it through bg_weather adds one:
         * action_item_selected is 2130837505 and ad_bg is 2130837506, so adding a name between two
         * neighbours needs a value outside this run.
         */
        public static final int action_item_btn = 2130837504;

        public static final int action_item_selected = 2130837505;

        public static final int ad_bg = 2130837506;

        public static final int add_business_add = 2130837507;

        public static final int add_business_delete = 2130837508;

        public static final int add_business_text_bg = 2130837509;

        public static final int add_businesses = 2130837510;

        public static final int app_down_going_normal = 2130837511;

        public static final int app_down_normal = 2130837512;

        public static final int app_install_normal = 2130837513;

        public static final int app_new = 2130837514;

        /**
         * app_open_narmal (2130837515) and app_pause_narmal (2130837528) are separate names with
         * their own numbers. The name app_open_normal does not exist in this class, so code must
         * use the spelling shown here.
         */
        public static final int app_open_narmal = 2130837515;

        public static final int app_panel_add_icon_normal = 2130837516;

        public static final int app_panel_bg = 2130837517;

        public static final int app_panel_expression_icon = 2130837518;

        public static final int app_panel_friendcard_icon = 2130837519;

        public static final int app_panel_location_icon = 2130837520;

        public static final int app_panel_pic_icon = 2130837521;

        public static final int app_panel_shade = 2130837522;

        public static final int app_panel_shade_normal = 2130837523;

        public static final int app_panel_shade_pressed = 2130837524;

        public static final int app_panel_video_icon = 2130837525;

        public static final int app_panel_voice_icon = 2130837526;

        public static final int app_panel_wxtalk_icon = 2130837527;

        public static final int app_pause_narmal = 2130837528;

        public static final int appitem_del_btn_normal = 2130837529;

        public static final int appitem_del_btn_pressed = 2130837530;

        /**
         * arrow_down (2130837531) and arrow_up (2130837532) share their names with
         * ViewIds.arrow_down and ViewIds.arrow_up, which hold different numbers. The enclosing
         * class name must qualify every use.
         */
        public static final int arrow_down = 2130837531;

        public static final int arrow_up = 2130837532;

        public static final int back = 2130837533;

        public static final int back_press = 2130837534;

        public static final int backbutton_pressed = 2130837535;

        public static final int badgebg = 2130837536;

        public static final int bg14_day_snow = 2130837537;

        public static final int bg_main = 2130837538;

        public static final int bg_na = 2130837539;

        public static final int bg_rain_night = 2130837540;

        public static final int bg_search_bar = 2130837541;

        public static final int bg_spinner_normal = 2130837542;

        public static final int bg_spinner_pressed = 2130837543;

        public static final int bg_thunder_storm = 2130837544;

        public static final int bg_weather = 2130837545;

        /**
         * Starts a run of values well above the one just before it: bg_weather is 2130837545, but
         * bgcolor_01 is 2130838514. Any code that walks the low run by adding one stops being
         * valid at this boundary.
         */
        public static final int bgcolor_01 = 2130838514;

        /**
         * bgcolor_n equals bgcolor_01 plus n minus 1 for n from 1 to 15. For example, bgcolor_02
         * is 2130838514 + 1 = 2130838515, and bgcolor_15 is 2130838528.
         */
        public static final int bgcolor_02 = 2130838515;

        public static final int bgcolor_03 = 2130838516;

        public static final int bgcolor_04 = 2130838517;

        public static final int bgcolor_05 = 2130838518;

        public static final int bgcolor_06 = 2130838519;
    

		/**
		 * bgcolor_07 is bgcolor_01 + 6 = 2130838520, which continues the same step-by-one run as
		 * the lines above.
		 */
		public static final int bgcolor_07 = 2130838520;
		public static final int bgcolor_08 = 2130838521;
		public static final int bgcolor_09 = 2130838522;
		public static final int bgcolor_10 = 2130838523;
		public static final int bgcolor_11 = 2130838524;
		public static final int bgcolor_12 = 2130838525;
		public static final int bgcolor_13 = 2130838526;
		public static final int bgcolor_14 = 2130838527;
		/**
		 * bgcolor_15 (2130838528) is the last in the numbered run. bgcolor_down is the next value,
		 * so bgcolor_01 + 15 gives bgcolor_down, not a sixteenth colour.
		 */
		public static final int bgcolor_15 = 2130838528;
		/**
		 * Follows bgcolor_15 by one (2130838529), though its name has no number.
		 */
		public static final int bgcolor_down = 2130838529;
		/**
		 * Returns to the low run. Its value 2130837546 lies between bg_weather (…545) and
		 * bottom_contact (…547), so the order of values follows the alphabetical order of the
		 * names, not the order of declaration.
		 */
		public static final int bj = 2130837546;
		/**
		 * book_day_bg (2130838530) and book_night_bg (2130838531) come right after bgcolor_down in
		 * the high run, not from the low run around them.
		 */
		public static final int book_day_bg = 2130838530;
		public static final int book_night_bg = 2130838531;
		public static final int bottom_contact;
		public static final int bottom_contact_down;
		/**
		 * A literal from the high run (2130838533), placed among low-run names. Its neighbours
		 * bottom_more and bottom_news get 2130837549 and 2130837551 from the static block.
		 */
		public static final int bottom_menu_item_up = 2130838533;
		public static final int bottom_more;
		public static final int bottom_more_down;
		public static final int bottom_news;
		public static final int bottom_news_down;
		/**
		 * A literal (2130837553) between bottom_news_down (…552) and bottom_talk (…554), which are
		 * both set in the static block. A literal and a blank field can be neighbours in value.
		 */
		public static final int bottom_notice = 2130837553;
		public static final int bottom_talk;
		public static final int bottom_talk_down;
		/**
		 * brand_setting_icon (2130837556) follows bottom_talk_down (…555) from the static block,
		 * and the literals resume from there.
		 */
		public static final int brand_setting_icon = 2130837556;
		public static final int btd_down = 2130837557;
		public static final int btd_up = 2130837558;
		public static final int btn_add_down = 2130837559;
		public static final int btn_add_up = 2130837560;
		public static final int btn_browser = 2130837561;
		public static final int btn_browser2 = 2130837562;
		public static final int btn_call_down = 2130837563;
		public static final int btn_call_up = 2130837564;
		public static final int btn_cancle_normal = 2130837565;
		public static final int btn_cancle_pressed = 2130837566;
		public static final int btn_chat_menu = 2130837567;
		public static final int btn_chat_voice = 2130837568;
		public static final int btn_check_log_down = 2130837569;
		public static final int btn_close = 2130837570;
		public static final int btn_connect_down = 2130837571;
		public static final int btn_connect_up;
		public static final int btn_contacts = 2130837573;
		public static final int btn_default = 2130837574;
		public static final int btn_delete;
		public static final int btn_enable_false = 2130837576;
		public static final int btn_footer_back = 2130837577;
		public static final int btn_footer_comment;
		public static final int btn_footer_heart = 2130837579;
		public static final int btn_footer_share = 2130837580;
		public static final int btn_intro_down = 2130837581;
		public static final int btn_intro_up = 2130837582;
		public static final int btn_next_down = 2130837583;
		public static final int btn_next_up = 2130837584;
		public static final int btn_orderreviews_normal = 2130837585;
		public static final int btn_orderreviews_pressed = 2130837586;
		public static final int btn_press = 2130837587;
		public static final int btn_pressed = 2130837588;
		/**
		 * btn_sdk_add (…589) and btn_sdk_back (…590) are blank and set in the static block.
		 * btn_sdk_forward (…591) is a literal, and btn_sdk_home (…592) is blank again. Within
		 * these four, only btn_sdk_forward is a compile-time constant.
		 */
		public static final int btn_sdk_add;
		public static final int btn_sdk_back;
		/**
		 * The only literal in the btn_sdk_ group, so only this one is copied into the classes that
		 * read it at compile time.
		 */
		public static final int btn_sdk_forward = 2130837591;
		public static final int btn_sdk_home;
		public static final int btn_search_down = 2130837593;
		public static final int btn_search_icon = 2130837594;
		public static final int btn_search_up = 2130837595;
		public static final int btn_selector = 2130837596;
		public static final int btn_shadow_default_normal = 2130837597;
		public static final int btn_shadow_default_press = 2130837598;
		public static final int btn_shadow_enable_false = 2130837599;
		public static final int btn_share;
		public static final int btn_sortby_center = 2130837601;
		public static final int btn_sortby_left = 2130837602;
		public static final int btn_sortby_right = 2130837603;
		public static final int btn_style_add = 2130837604;
		public static final int btn_style_alert_dialog_button = 2130837605;
		public static final int btn_style_alert_dialog_button_normal = 2130837606;
		public static final int btn_style_alert_dialog_button_pressed = 2130837607;
		public static final int btn_style_alert_dialog_cancel = 2130837608;
		public static final int btn_style_alert_dialog_cancel_normal = 2130837609;
		public static final int btn_style_alert_dialog_special = 2130837610;
		public static final int btn_style_alert_dialog_special_normal = 2130837611;
		public static final int btn_style_alert_dialog_special_pressed = 2130837612;
		public static final int btn_style_blue;
		/**
		 * The style groups are sorted by name, not by the number word in the name. five is
		 * 614–616, four is 617–619, one is 621–624, two is 626–628 and zero is 630–632 (each after
		 * 21308376). Adding to the zero group's values does not reach the one group.
		 */
		public static final int btn_style_five_focused = 2130837614;
		public static final int btn_style_five_normal = 2130837615;
		public static final int btn_style_five_pressed = 2130837616;
		public static final int btn_style_four_focused = 2130837617;
		public static final int btn_style_four_normal = 2130837618;
		public static final int btn_style_four_pressed = 2130837619;
		public static final int btn_style_green = 2130837620;
		public static final int btn_style_one_disabled = 2130837621;
		public static final int btn_style_one_focused = 2130837622;
		public static final int btn_style_one_normal = 2130837623;
		public static final int btn_style_one_pressed = 2130837624;
		public static final int btn_style_red = 2130837625;
		public static final int btn_style_two_focused = 2130837626;
		public static final int btn_style_two_normal = 2130837627;
		public static final int btn_style_two_pressed = 2130837628;
		public static final int btn_style_white;
		public static final int btn_style_zero_focused = 2130837630;
		public static final int btn_style_zero_normal = 2130837631;
		public static final int btn_style_zero_pressed = 2130837632;
		public static final int btn_tab = 2130837633;
		public static final int btn_tab_press = 2130837634;
		public static final int btn_unpress = 2130837635;
		public static final int btr_down = 2130837636;
		public static final int btr_up = 2130837637;
		public static final int busy = 2130837638;
		public static final int button_normal = 2130837639;
		public static final int button_pressed = 2130837640;
		public static final int button_selector = 2130837641;
		/**
		 * capture_frame is camera + 2 (2130837642 and 2130837644), so the two are not neighbours
		 * in value.
		 */
		public static final int camera = 2130837642;
		public static final int capture_frame = 2130837644;
		/**
		 * category_even_row_normal (2130838538) and category_odd_row_normal (2130838537) come from
		 * the high run, and the odd one is lower. Other category_ names, such as category_list_row
		 * (2130837645), stay in the low run.
		 */
		public static final int category_even_row_normal = 2130838538;
		public static final int category_list_row = 2130837645;
		public static final int category_name_bg = 2130837646;
		public static final int category_odd_row_normal = 2130838537;
		public static final int chat_footer_bg = 2130837647;
		public static final int chat_send_btn = 2130837648;
		public static final int chatfrom_bg = 2130837649;
		public static final int chatfrom_bg_focused = 2130837650;
		public static final int chatfrom_bg_normal = 2130837651;
		public static final int chatfrom_bg_pressed = 2130837652;
		public static final int chatfrom_bg_voice = 2130837653;
		public static final int chatfrom_bg_voice_focused = 2130837654;
		public static final int chatfrom_bg_voice_normal = 2130837655;
		public static final int chatfrom_bg_voice_playing = 2130837656;
		public static final int chatfrom_bg_voice_pressed = 2130837657;
		/**
		 * chatfrom_voice_playing is 2130837658, and the frames _f1 to _f3 follow at 659, 660 and
		 * 661. So frame k is chatfrom_voice_playing + k for k from 1 to 3.
		 */
		public static final int chatfrom_voice_playing = 2130837658;
		public static final int chatfrom_voice_playing_f1 = 2130837659;
		public static final int chatfrom_voice_playing_f2 = 2130837660;
		public static final int chatfrom_voice_playing_f3 = 2130837661;
		public static final int chatting_setmode_keyboard_btn;
		public static final int chatting_setmode_keyboard_btn_focused = 2130837663;
		public static final int chatting_setmode_keyboard_btn_normal = 2130837664;
		public static final int chatting_setmode_keyboard_btn_pressed = 2130837665;
		public static final int chatting_setmode_voice_btn;
		public static final int chatting_setmode_voice_btn_focused = 2130837667;
		public static final int chatting_setmode_voice_btn_normal = 2130837668;
		public static final int chatting_setmode_voice_btn_pressed = 2130837669;
		public static final int chatto_bg = 2130837670;
		public static final int chatto_bg_focused = 2130837671;
		public static final int chatto_bg_normal = 2130837672;
		public static final int chatto_bg_pressed = 2130837673;
		public static final int chatto_bg_voice = 2130837674;
		public static final int chatto_bg_voice_focused = 2130837675;
		public static final int chatto_bg_voice_normal = 2130837676;
		public static final int chatto_bg_voice_playing = 2130837677;
		public static final int chatto_bg_voice_pressed = 2130837678;
		/**
		 * chatto_voice_playing is 2130837679, and frames _f1 to _f3 are 680 to 682. The offsets
		 * match the chatfrom_ frames: frame k is the base plus k.
		 */
		public static final int chatto_voice_playing = 2130837679;
		public static final int chatto_voice_playing_f1 = 2130837680;
		public static final int chatto_voice_playing_f2 = 2130837681;
		public static final int chatto_voice_playing_f3 = 2130837682;
		public static final int checkbox = 2130837683;
		public static final int checkbox_register = 2130837684;
		public static final int checkbox_selected = 2130837685;
		public static final int checkbox_xml = 2130837686;
		public static final int child_image;
		public static final int city_manager_update = 2130837688;
		public static final int cl5 = 2130837689;
		public static final int comment_default = 2130837690;
		public static final int comment_rating_default = 2130837691;
		public static final int comment_rating_down = 2130837692;
		public static final int confirm_dialog_bg = 2130837693;
		public static final int confirm_dialog_bg2 = 2130837694;
		public static final int contact_detail_spliter = 2130837695;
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
		/**
		 * Comes right after d31 in value (2130837728). The names d32 to d52 have no fields, so the
		 * number in the name does not give the offset from d00.
		 */
		public static final int d53;
		public static final int d_down = 2130837729;
		public static final int d_up = 2130837730;
		public static final int darkdenim3 = 2130837731;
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
		 * delete_icon (2130837744) comes right after default_9 (…743) from the static block.
		 */
		public static final int delete_icon = 2130837744;
		public static final int delete_member_business_bj = 2130837745;
		public static final int dialog_bg = 2130837746;
		/**
		 * A literal from the high run (2130838532), declared among low-run names. It lies between
		 * book_night_bg (…531) and bottom_menu_item_up (…533).
		 */
		public static final int dialog_card_bg = 2130838532;
		public static final int down = 2130837749;
		public static final int edit_text = 2130837750;
		public static final int exit_dialog_bg = 2130837751;
		public static final int expander_ic_maximized = 2130837752;
		public static final int expander_ic_minimized = 2130837753;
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
		/**
		 * f065 is the last name where fNNN = f001 + NNN − 1 holds. The next declared name is f067.
		 */
		public static final int f065;
		/**
		 * f067 gets 2130837819, which is f065's value plus one. The one-by-one step runs per
		 * declared name, not per number in the name.
		 */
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
		/**
		 * f103 gets 2130837854, right after f101 (…853), so the offset from f001 drops by one more
		 * here.
		 */
		public static final int f103;
		public static final int f104;
		public static final int f105;
		/**
		 * A literal (2130837857) right after f105 (…856), which the static block assigns.
		 */
		public static final int feature_bg = 2130837857;
		public static final int feature_point_normal;
		public static final int feature_point_select;
		public static final int finddepartment = 2130837860;
		public static final int finddoctor = 2130837861;
		public static final int findhospital = 2130837862;
		public static final int flag_asc_gray = 2130837863;
		public static final int flag_asc_red = 2130837864;
		public static final int flag_desc_gray = 2130837865;
		public static final int flag_desc_red = 2130837866;
		public static final int footer = 2130837867;
		public static final int forward;
		public static final int forward_press;
		public static final int group_icon_selector = 2130837870;
		public static final int guest_bg = 2130837871;
		public static final int health_knowledge = 2130837872;
		public static final int home_search_bar_bg = 2130837873;
		public static final int hospital_search_btn = 2130837874;
		public static final int i_shadow = 2130837875;
		public static final int ic_action_search = 2130837876;
		public static final int ic_arrow_left = 2130837877;
		public static final int ic_arrow_right = 2130837878;
		public static final int ic_cancel = 2130837879;
		public static final int ic_dialog = 2130837880;
		public static final int ic_dlg_background = 2130837881;
		public static final int ic_dlg_title = 2130837882;
		public static final int ic_hl_link = 2130837883;
		public static final int ic_launcher = 2130837884;
		public static final int ic_link = 2130837885;
		public static final int ic_list = 2130837886;
		public static final int ic_magnifying_glass = 2130837887;
		public static final int ic_nolink = 2130837888;
		public static final int ic_preference_first_normal = 2130837889;
		public static final int ic_preference_first_normal_passenger = 2130837890;
		public static final int ic_preference_first_pressed = 2130837891;
		public static final int ic_preference_last_normal = 2130837892;
		public static final int ic_preference_last_pressed = 2130837893;
		public static final int ic_preference_normal = 2130837894;
		public static final int ic_preference_normal_passenger_bottom = 2130837895;
		public static final int ic_preference_pressed = 2130837896;
		public static final int ic_preference_single_normal = 2130837897;
		public static final int ic_preference_single_pressed = 2130837898;
		public static final int ic_pulltorefresh_arrow;
		public static final int ico_bg = 2130837900;
		public static final int icon;
		public static final int icon_add = 2130837902;
		public static final int icon_addbook_down = 2130837903;
		public static final int icon_addbook_normal = 2130837904;
		public static final int icon_back_logout;
		public static final int icon_cancelbtn = 2130837906;
		public static final int icon_cb_noread = 2130837907;
		public static final int icon_cb_readed = 2130837908;
		public static final int icon_check = 2130837909;
		public static final int icon_common_edit = 2130837910;
		public static final int icon_company = 2130837911;
		public static final int icon_emptysta = 2130837912;
		public static final int icon_fullstar = 2130837913;
		public static final int icon_more_title = 2130837914;
		public static final int icon_required = 2130837915;
		public static final int icon_selected = 2130837916;
		public static final int icon_sina = 2130837917;
		public static final int icon_sjx_hint = 2130837918;
		public static final int icon_sms = 2130837919;
		public static final int icon_wait = 2130837920;
		public static final int icon_weixin = 2130837921;
		/**
		 * From here, several img_ neighbours differ by two. img_add is …922, img_add_self is …923,
		 * img_call is …925, img_clear is …927, img_company is …929 and img_datetime is …931. So
		 * img_call + 1 does not name a field declared here.
		 */
		public static final int img_add = 2130837922;
		public static final int img_add_self;
		public static final int img_call = 2130837925;
		public static final int img_camera;
		public static final int img_clear = 2130837927;
		public static final int img_company = 2130837929;
		public static final int img_datetime = 2130837931;
		public static final int img_default;
		public static final int img_default_grey;
		public static final int img_department = 2130837936;
		public static final int img_duty = 2130837938;
		public static final int img_email = 2130837940;
		public static final int img_fix = 2130837941;
		public static final int img_forget_password = 2130837942;
		public static final int img_location = 2130837944;
		public static final int img_name = 2130837946;
		public static final int img_offer_default = 2130837947;
		public static final int img_offer_people = 2130837948;
		public static final int img_phone = 2130837950;
		public static final int img_self_group = 2130837951;
		public static final int img_share;
		public static final int img_telephone = 2130837954;
		public static final int img_time = 2130837955;
		public static final int incoming = 2130837957;
		public static final int indexer_normal = 2130837958;
		public static final int indexer_selected = 2130837959;
		public static final int inspect_bottom = 2130837960;
		public static final int inspect_top = 2130837961;
		public static final int iv_login_immediately = 2130837962;
		public static final int iv_man_down;
		public static final int iv_set_forward = 2130837964;
		public static final int iv_unknown_down;
		public static final int iv_woman_down;
		public static final int jt = 2130837967;
		public static final int lay_add = 2130837968;
		public static final int layout_bg = 2130837969;
		public static final int layout_time = 2130837970;
		/**
		 * Drawn from the high run and not in name order: list_row_mormal is 2130838541,
		 * list_row_zeng is …542 and list_row_pressed is …543. The name list_row_normal does not
		 * exist.
		 */
		public static final int list_row_mormal = 2130838541;
		public static final int list_row_pressed = 2130838543;
		public static final int list_row_zeng = 2130838542;
		public static final int listview_cebx = 2130837971;
		public static final int listview_div = 2130837972;
		public static final int listview_divider_line = 2130837973;
		public static final int listview_item_selector = 2130837974;
		public static final int listview_item_selector_bg = 2130837975;
		public static final int listview_other = 2130837976;
		public static final int listview_pdf = 2130837977;
		public static final int listview_txtcover = 2130837978;
		public static final int listviewbg = 2130837979;
		/**
		 * loading is 2130837980, and loading_n is loading + 1 + n for n from 0 to 7. For example,
		 * loading_7 is …988. Anim.loading is a separate field with another value.
		 */
		public static final int loading = 2130837980;
		public static final int loading_0 = 2130837981;
		public static final int loading_1 = 2130837982;
		public static final int loading_2 = 2130837983;
		public static final int loading_3 = 2130837984;
		public static final int loading_4 = 2130837985;
		public static final int loading_5 = 2130837986;
		public static final int loading_6 = 2130837987;
		public static final int loading_7 = 2130837988;
		public static final int locatelogo = 2130837989;
		public static final int locus_arrow;
		public static final int locus_line;
		public static final int locus_line_error;
		public static final int locus_line_semicircle;
		public static final int locus_line_semicircle_error;
		public static final int locus_round_click;
		public static final int locus_round_click_error;
		public static final int locus_round_original;
		public static final int login_close_button = 2130837998;
		public static final int login_close_button_nor = 2130837999;
		public static final int login_close_button_over = 2130838000;
		public static final int login_edit_normal = 2130838001;
		public static final int login_edit_pressed = 2130838002;
		public static final int login_editbox = 2130838003;
		public static final int login_error_icon = 2130838004;
		public static final int login_hint = 2130838005;
		public static final int login_icon = 2130838006;
		public static final int login_log = 2130838007;
		public static final int login_password = 2130838008;
		public static final int login_username = 2130838009;
		public static final int logo_qzone = 2130838010;
		public static final int logo_sinaweibo = 2130838011;
		public static final int logo_tencentweibo = 2130838012;
		public static final int logo_weixin = 2130838013;
		public static final int m0;
		public static final int m1;
		public static final int m2;
		public static final int m3;
		public static final int m4;
		public static final int m5;
		public static final int m6;
		public static final int m7;
		public static final int m8;
		public static final int m9;
		public static final int main_servicerating_editbg_shape = 2130838024;
		public static final int main_temp_degree;
		public static final int main_temp_negative;
		public static final int main_usersetting_policyidimg_image = 2130838027;
		public static final int main_userverfiy_verifybtn_bg_shape = 2130838028;
		public static final int main_userverify_bg_shape = 2130838029;
		public static final int main_userverify_verifybtn_selector = 2130838030;
		public static final int map;
		public static final int map_icon = 2130838032;
		public static final int markline = 2130838033;
		public static final int menu_bg;
		public static final int menu_bg_normal = 2130838035;
		public static final int menu_bg_normal2 = 2130838036;
		public static final int menu_bg_pressed = 2130838037;
		public static final int menu_btn_bg = 2130838038;
		public static final int menu_five_normar = 2130838039;
		public static final int menu_five_press = 2130838040;
		public static final int mic_2;
		public static final int mic_3;
		public static final int mic_4;
		public static final int mic_5;
		public static final int mm_listitem = 2130838045;
		public static final int mm_listitem_grey_normal = 2130838046;
		public static final int mm_listitem_normal = 2130838047;
		public static final int mm_listitem_pressed = 2130838048;
		public static final int mm_listitem_simple = 2130838049;
		/**
		 * The last literal of the low run in this class (2130838050). The lines after it take
		 * their values from R.drawable instead.
		 */
		public static final int mm_submenu = 2130838050;
	

		/**
		 * From here to the end of the field list, most fields copy the same-named field of
		 * R.drawable. Static initializers and the static block run top to bottom in the order they
		 * appear, so all of these copies are made before the block at the end runs. A field here
		 * gets whatever number R.drawable holds when Drawable2 is initialised.
		 */
		public static final int reg_unchecked = R.drawable.reg_unchecked;
		public static final int reg_checked = R.drawable.reg_checked;
		public static final int round_background = R.drawable.round_background;
		public static final int normal_bottom = R.drawable.normal_bottom;
		public static final int selected_bottom = R.drawable.selected_bottom;
		public static final int repeat_bg = R.drawable.repeat_bg;
		public static final int repeat_feature_bg = R.drawable.repeat_feature_bg;
		public static final int popup_middle = R.drawable.popup_middle;
		public static final int radiobutton_bottom_bg = R.drawable.radiobutton_bottom_bg;
		public static final int redstart_rating_comment = R.drawable.redstart_rating_comment;
		public static final int redstar_ratingbar_full = R.drawable.redstar_ratingbar_full;
		public static final int pic = R.drawable.pic;
		public static final int plug_down = R.drawable.plug_down;
		public static final int progress_update = R.drawable.progress_update;
		/**
		 * Named none, but it holds whatever R.drawable.none holds, like the other copies. Nothing
		 * in the name makes it a zero or an "absent" marker.
		 */
		public static final int none = R.drawable.none;
		public static final int preference_first_item = R.drawable.preference_first_item;
		public static final int preference_item = R.drawable.preference_item;
		public static final int preference_last_item = R.drawable.preference_last_item;
		public static final int preference_single_item = R.drawable.preference_single_item;
		public static final int preference_first_item_passenger = R.drawable.preference_first_item_passenger;
		public static final int preference_item_passenger = R.drawable.preference_item_passenger;
		/**
		 * pre_, pre_down_, next_ and next_down_ keep their trailing underscores. Callers must
		 * match these names exactly, because none of them has a form without the underscore.
		 */
		public static final int pre_ = R.drawable.pre_;
		public static final int pre_down_ = R.drawable.pre_down_;
		public static final int next_ = R.drawable.next_;
		public static final int next_down_ = R.drawable.next_down_;
		public static final int next_month = R.drawable.next_month;
		public static final int previous_month = R.drawable.previous_month;
		/**
		 * The mm_title_btn_ copies come from R.drawable, while mm_submenu (2130838050) is a
		 * literal. mm_submenu_normal and mm_submenu_pressed are copies as well, so the mm_ names
		 * mix two sources.
		 */
		public static final int mm_title_btn_normal = R.drawable.mm_title_btn_normal;
		public static final int mm_title_btn_focused = R.drawable.mm_title_btn_focused;
		public static final int mm_title_btn_pressed = R.drawable.mm_title_btn_pressed;
		public static final int mm_title_btn_keyboard_normal = R.drawable.mm_title_btn_keyboard_normal;
		public static final int mm_title_btn_keyboard_down = R.drawable.mm_title_btn_keyboard_down;
		public static final int mm_submenu_normal = R.drawable.mm_submenu_normal;
		public static final int mm_submenu_pressed = R.drawable.mm_submenu_pressed;
		public static final int mmfooter_bg = R.drawable.mmfooter_bg;
		public static final int more = R.drawable.more;
		public static final int na_point = R.drawable.na_point;
		public static final int new_wheel_bg = R.drawable.new_wheel_bg;
		public static final int news_item_selector = R.drawable.news_item_selector;
		public static final int news_date_bg_shape = R.drawable.news_date_bg_shape;
		public static final int new_data_toast = R.drawable.new_data_toast;
		public static final int page_num = R.drawable.page_num;
		public static final int roominfo_add_btn_normal = R.drawable.roominfo_add_btn_normal;
		public static final int roominfo_add_btn_pressed = R.drawable.roominfo_add_btn_pressed;
		public static final int rootblock_icon_add_bg = R.drawable.rootblock_icon_add_bg;
		public static final int rootblock_icon_set = R.drawable.rootblock_icon_set;
		public static final int rootblock_icon_set_bg = R.drawable.rootblock_icon_set_bg;
		public static final int rootblock_icon_set_selected = R.drawable.rootblock_icon_set_selected;
		public static final int reader_bookmarks = R.drawable.reader_bookmarks;
		public static final int reader_delete_bookmark = R.drawable.reader_delete_bookmark;
		public static final int popup_side = R.drawable.popup_side;
		public static final int outgoing = R.drawable.outgoing;
		public static final int order_arrow = R.drawable.order_arrow;
		public static final int playback_goto_album_pressed = R.drawable.playback_goto_album_pressed;
		public static final int pointbig_select = R.drawable.pointbig_select;
		public static final int pointsmall = R.drawable.pointsmall;
		public static final int pointsmall_select = R.drawable.pointsmall_select;
		public static final int popup_down = R.drawable.popup_down;
		public static final int register_bg = R.drawable.register_bg;
		public static final int register_password = R.drawable.register_password;
		public static final int register_username = R.drawable.register_username;
		public static final int return_back_press = R.drawable.return_back_press;
		public static final int right = R.drawable.right;
		public static final int sns_shoot_location_pressed = R.drawable.sns_shoot_location_pressed;
		public static final int sign_r = R.drawable.sign_r;
		public static final int screamsearchhead = R.drawable.screamsearchhead;
		public static final int screamsearchback = R.drawable.screamsearchback;
		public static final int screamsearchback_right = R.drawable.screamsearchback_right;
		public static final int search_bar_bg = R.drawable.search_bar_bg;
		public static final int search_bar_edit_pressed = R.drawable.search_bar_edit_pressed;
		public static final int search_bar_edit_normal = R.drawable.search_bar_edit_normal;
		public static final int search_bar_icon_normal = R.drawable.search_bar_icon_normal;
		public static final int search_bar_clear = R.drawable.search_bar_clear;
		public static final int search_list_normal = R.drawable.search_list_normal;
		public static final int slider = R.drawable.slider;
		public static final int spinner_selector = R.drawable.spinner_selector;
		public static final int select_btn_appoimtment_bg = R.drawable.select_btn_appoimtment_bg;
		public static final int select_btn_submit_bg = R.drawable.select_btn_submit_bg;
		public static final int title_btn_right = R.drawable.title_btn_right;
		public static final int tiled_background = R.drawable.tiled_background;
		public static final int title_bar = R.drawable.title_bar;
		public static final int top_title = R.drawable.top_title;
		public static final int refresh_press = R.drawable.refresh_press;
		public static final int n53;
		public static final int na_windmill;
		public static final int sydq = R.drawable.sydq;
		public static final int sign;
		public static final int mymarktitle = R.drawable.mymarktitle;
		public static final int mymarkback = R.drawable.mymarkback;
		public static final int mymarkdown = R.drawable.mymarkdown;
		public static final int myappointment = R.drawable.myappointment;
		/**
		 * The n-series is declared out of order (n09, then n15 down to n00, then n31 down to n16).
		 * The static block assigns them in ascending order from n00 = 2130838066 to n31 = …097.
		 * Declaration order has no effect on the values. Only the single assignment in the block
		 * matters.
		 */
		public static final int n09;
		public static final int n15;
		public static final int n14;
		public static final int n13;
		public static final int n12;
		public static final int n11;
		public static final int n10;
		public static final int n08;
		public static final int n07;
		public static final int n06;
		public static final int n05;
		public static final int n04;
		public static final int n03;
		public static final int n02;
		public static final int n01;
		public static final int n00;
		public static final int n31;
		public static final int n30;
		public static final int n29;
		public static final int n28;
		public static final int n27;
		public static final int n26;
		public static final int n25;
		public static final int n24;
		public static final int n23;
		public static final int n22;
		public static final int n21;
		public static final int n20;
		public static final int n19;
		public static final int n18;
		public static final int n17;
		public static final int n16;
		public static final int snowflake_l;
		public static final int snowflake_m;
		public static final int snowflake_s;
		public static final int snowflake_xl;
		public static final int snowflake_xxl;
		/**
		 * A copy from R.drawable placed between the blank snowflake_ and raindrop_l fields. Its
		 * value does not follow theirs.
		 */
		public static final int title_function_bg = R.drawable.title_function_bg;
		public static final int raindrop_l;
		public static final int shake_umeng_socialize_close = R.drawable.shake_umeng_socialize_close;
		public static final int shake_umeng_socialize_close_button_style = R.drawable.shake_umeng_socialize_close_button_style;
		public static final int shake_umeng_socialize_close_pressed = R.drawable.shake_umeng_socialize_close_pressed;
		public static final int shake_umeng_socialize_edittext_corner = R.drawable.shake_umeng_socialize_edittext_corner;
		public static final int shake_umeng_socialize_imgview_border = R.drawable.shake_umeng_socialize_imgview_border;
		public static final int shake_umeng_socialize_preview_edit_corners_style = R.drawable.shake_umeng_socialize_preview_edit_corners_style;
		public static final int shake_umeng_socialize_shake_layout_corner = R.drawable.shake_umeng_socialize_shake_layout_corner;
		public static final int shake_umeng_socialize_share_btn_style = R.drawable.shake_umeng_socialize_share_btn_style;
		public static final int shape_listview_default_backgroundcolor = R.drawable.shape_listview_default_backgroundcolor;
		public static final int shape_listview_selected_backgroundcolor = R.drawable.shape_listview_selected_backgroundcolor;
		public static final int trspanrent_bg;
		public static final int switch_btn_pressed;
		public static final int switch_btn_unpressed;
		public static final int switch_bottom;
		public static final int switch_mask;
		public static final int switch_frame;
		public static final int popup;
		public static final int product_loading;
		public static final int product_even_row_normal = R.drawable.product_even_row_normal;
		public static final int product_odd_row_normal = R.drawable.product_odd_row_normal;
		public static final int select_bg_01;
		public static final int select_bg_02;
		public static final int select_bg_03;
		public static final int select_bg_04;
		public static final int select_bg_05;
		public static final int select_bg_06;
		public static final int select_bg_07;
		public static final int select_bg_08;
		public static final int select_bg_09;
		public static final int select_bg_10;
		public static final int select_bg_11;
		public static final int select_bg_12;
		public static final int select_bg_13;
		public static final int select_bg_14;
		public static final int select_bg_15;
		public static final int select_bg_default= R.drawable.select_bg_default;
		public static final int recreation_default = R.drawable.recreation_default;
		public static final int recreation_bg_box = R.drawable.recreation_bg_box;
		public static final int msg_state_failed = R.drawable.msg_state_failed;
		public static final int msg_center = R.drawable.msg_center;
		public static final int shape_bottom_menu_bg_down = R.drawable.shape_bottom_menu_bg_down;
		public static final int shape_bottom_menu_bg_up = R.drawable.shape_bottom_menu_bg_up;
		public static final int selector_bottom_menu_font_color = R.drawable.selector_bottom_menu_font_color;
		public static final int selector_time_shaft_bg = R.drawable.selector_time_shaft_bg;
		public static final int selector_time_shaft_bgcolor = R.drawable.selector_time_shaft_bgcolor;
		public static final int time_shaft_bg_up = R.drawable.time_shaft_bg_up;
		public static final int time_shaft_bg_down = R.drawable.time_shaft_bg_down;
		public static final int time_shaft_point = R.drawable.time_shaft_point;
		public static final int selector_video_play_big = R.drawable.selector_video_play_big;
		public static final int selector_font_write_gray_color = R.drawable.selector_font_write_gray_color;
		public static final int shape_menu_bg = R.drawable.shape_menu_bg;
		public static final int shape_btn_blue_up = R.drawable.shape_btn_blue_up;
		public static final int shape_btn_blue_down = R.drawable.shape_btn_blue_down;
		public static final int selector_auth_font_color = R.drawable.selector_auth_font_color;
		public static final int shape_select_city_up = R.drawable.shape_select_city_up;
		public static final int shape_select_city_down = R.drawable.shape_select_city_down;
		public static final int selector_select_city = R.drawable.selector_select_city;
		public static final int shape_select_city_no_broke_up = R.drawable.shape_select_city_no_broke_up;
		public static final int shape_select_city_no_broke_down = R.drawable.shape_select_city_no_broke_down;
		public static final int selector_select_city_no_broke = R.drawable.selector_select_city_no_broke;
		public static final int selector_font_black_green_color = R.drawable.selector_font_black_green_color;
		public static final int selector_font_black_white_color = R.drawable.selector_font_black_white_color;
		public static final int selector_font_gray_green_color = R.drawable.selector_font_gray_green_color;
		public static final int selector_font_gray_white_color = R.drawable.selector_font_gray_white_color;
		public static final int selector_font_green_gray_color = R.drawable.selector_font_green_gray_color;
		public static final int selector_font_green_write_color = R.drawable.selector_font_green_write_color;
		public static final int shape_btn_white_bg = R.drawable.shape_btn_white_bg;
		public static final int shape_btn_green_bg = R.drawable.shape_btn_green_bg;
		public static final int shape_btn_stroke_green_bg = R.drawable.shape_btn_stroke_green_bg;
		public static final int shape_btn_stroke_gray_bg = R.drawable.shape_btn_stroke_gray_bg;
		public static final int selector_btn_white_green_bg = R.drawable.selector_btn_white_green_bg;
		public static final int selector_btn_green_white_bg = R.drawable.selector_btn_green_white_bg;
		public static final int selector_btn_stroke_green_gray_bg = R.drawable.selector_btn_stroke_green_gray_bg;
		public static final int selector_btn_blue = R.drawable.selector_btn_blue;
		public static final int selector_btn_cancel = R.drawable.selector_btn_cancel;
		public static final int selector_btn_forward = R.drawable.selector_btn_forward;
		public static final int selector_btn_oper = R.drawable.selector_btn_oper;
		public static final int selector_headleft_btn_bg = R.drawable.selector_headleft_btn_bg;
		public static final int selector_headlright_btn_bg = R.drawable.selector_headlright_btn_bg;
		public static final int selector_preference_single_item = R.drawable.selector_preference_single_item;
		public static final int selector_point_bg = R.drawable.selector_point_bg;
		public static final int selector_checkbox= R.drawable.selector_checkbox;
		public static final int selector_listview_backgroundcolor = R.drawable.selector_listview_backgroundcolor;
		public static final int toast_layout_bg = R.drawable.toast_layout_bg;
		public static final int show_head_toast_bg = R.drawable.show_head_toast_bg;
		public static final int type_select_btn = R.drawable.type_select_btn;
		public static final int type_select_btn_nor = R.drawable.type_select_btn_nor;
		public static final int type_select_btn_focused = R.drawable.type_select_btn_focused;
		public static final int type_select_btn_pressed = R.drawable.type_select_btn_pressed;

		public static final int soft_down_frame = R.drawable.soft_down_frame;

		public static final int tabclick;
		public static final int tabunclick;
	    public static final int sort_select_center = R.drawable.sort_select_center;
		public static final int sort_select_left = R.drawable.sort_select_left;
		public static final int sort_select_right = R.drawable.sort_select_right;
		public static final int sort_unselect_center = R.drawable.sort_unselect_center;
		public static final int sort_unselect_left = R.drawable.sort_unselect_left;
		public static final int sort_unselect_right = R.drawable.sort_unselect_right;

		public static final int qcp_selector_font_black_color = R.drawable.qcp_selector_font_black_color;
		public static final int qcp_selector_layout_input = R.drawable.qcp_selector_layout_input;
		public static final int qcp_shape_autoinput = R.drawable.qcp_shape_autoinput;
		public static final int qcp_shape_input_down = R.drawable.qcp_shape_input_down;
		public static final int qcp_shape_input_up = R.drawable.qcp_shape_input_up;
		public static final int qcp_shape_layout_input_down = R.drawable.qcp_shape_layout_input_down;
		public static final int qcp_shape_layout_input_up = R.drawable.qcp_shape_layout_input_up;
		public static final int shape_auto_input = R.drawable.shape_auto_input;
		public static final int shape_btn_appointment_down = R.drawable.shape_btn_appointment_down;
		public static final int shape_btn_appointment_up = R.drawable.shape_btn_appointment_up;
		public static final int shape_btn_submit_down = R.drawable.shape_btn_submit_down;
		public static final int shape_btn_submit_enabled = R.drawable.shape_btn_submit_enabled;
		public static final int shape_btn_submit_up = R.drawable.shape_btn_submit_up;
		public static final int shape_button_graycolor = R.drawable.shape_button_graycolor;
		public static final int shape_button_maincolor = R.drawable.shape_button_maincolor;
		/**
		 * shape_button_normal (…261) and shape_button_pressed (…263) are blank and differ by two.
		 * The _title variants beside them are R.drawable copies, so pressed = normal + 2 holds
		 * only for these two blank fields.
		 */
		public static final int shape_button_normal;
		public static final int shape_button_normal_title = R.drawable.shape_button_normal_title;
		public static final int shape_button_pressed;
		public static final int shape_button_pressed_title = R.drawable.shape_button_pressed_title;
		public static final int shape_chatting_setmode_voice_btn_normal = R.drawable.shape_chatting_setmode_voice_btn_normal;
		public static final int shape_chatting_setmode_voice_btn_pressed = R.drawable.shape_chatting_setmode_voice_btn_pressed;
		public static final int shape_edittext_backgroundcolor_corner = R.drawable.shape_edittext_backgroundcolor_corner;
		public static final int shape_head_bg = R.drawable.shape_head_bg;
		public static final int shape_headleft_btn_down_bg;
		public static final int shape_headleft_btn_up_bg;
		public static final int shape_headright_btn_down_bg;
		public static final int shape_headright_btn_up_bg;
		public static final int shape_hint_dialog_bg = R.drawable.shape_hint_dialog_bg;
		public static final int shape_login_bg = R.drawable.shape_login_bg;
		public static final int shape_point_down = R.drawable.shape_point_down;
		public static final int shape_point_up = R.drawable.shape_point_up;
		public static final int shape_preference_single_item_down = R.drawable.shape_preference_single_item_down;
		public static final int shape_preference_single_item_up = R.drawable.shape_preference_single_item_up;
		public static final int shape_search_edittext_bg = R.drawable.shape_search_edittext_bg;
		public static final int shape_star_button = R.drawable.shape_star_button;
		public static final int shape_textview_bg = R.drawable.shape_textview_bg;
		public static final int shape_textview_gray_color = R.drawable.shape_textview_gray_color;
		public static final int shape_title_line = R.drawable.shape_title_line;
		public static final int smiley_tab_nor = R.drawable.smiley_tab_nor;
		public static final int tab_bg = R.drawable.tab_bg;
		public static final int tab_bg_selected = R.drawable.tab_bg_selected;
		public static final int textfield_default = R.drawable.textfield_default;
		public static final int textfield_disabled = R.drawable.textfield_disabled;
		public static final int transparent_bg = R.drawable.transparent_bg;
		/**
		 * The umeng_socialize_ run from here to the end of the class is made of R.drawable copies.
		 * The same prefix continues in the Drawable class as literals, starting at
		 * umeng_socialize_title_right_bt_normal = 2130838453.
		 */
		public static final int umeng_socialize_action_back = R.drawable.umeng_socialize_action_back;
		public static final int umeng_socialize_action_back_normal = R.drawable.umeng_socialize_action_back_normal;
		public static final int umeng_socialize_action_back_selected = R.drawable.umeng_socialize_action_back_selected;
		public static final int umeng_socialize_action_comment_normal = R.drawable.umeng_socialize_action_comment_normal;
		public static final int umeng_socialize_action_comment_selected = R.drawable.umeng_socialize_action_comment_selected;
		public static final int umeng_socialize_action_item_bg = R.drawable.umeng_socialize_action_item_bg;
		public static final int umeng_socialize_action_like = R.drawable.umeng_socialize_action_like;
		public static final int umeng_socialize_action_personal_icon = R.drawable.umeng_socialize_action_personal_icon;
		public static final int umeng_socialize_action_personal_normal = R.drawable.umeng_socialize_action_personal_normal;
		public static final int umeng_socialize_action_personal_selected = R.drawable.umeng_socialize_action_personal_selected;
		public static final int umeng_socialize_action_share_icon = R.drawable.umeng_socialize_action_share_icon;
		public static final int umeng_socialize_action_share_normal = R.drawable.umeng_socialize_action_share_normal;
		public static final int umeng_socialize_action_share_selected = R.drawable.umeng_socialize_action_share_selected;
		public static final int umeng_socialize_action_unlike = R.drawable.umeng_socialize_action_unlike;
		public static final int umeng_socialize_actionbar_bg = R.drawable.umeng_socialize_actionbar_bg;
		public static final int umeng_socialize_at_button = R.drawable.umeng_socialize_at_button;
		public static final int umeng_socialize_at_label_bg = R.drawable.umeng_socialize_at_label_bg;
		public static final int umeng_socialize_at_normal = R.drawable.umeng_socialize_at_normal;
		public static final int umeng_socialize_at_search_bg = R.drawable.umeng_socialize_at_search_bg;
		public static final int umeng_socialize_at_selected = R.drawable.umeng_socialize_at_selected;
		public static final int umeng_socialize_bind_bg = R.drawable.umeng_socialize_bind_bg;
		public static final int umeng_socialize_bind_bt = R.drawable.umeng_socialize_bind_bt;
		public static final int umeng_socialize_bind_select_bg = R.drawable.umeng_socialize_bind_select_bg;
		public static final int umeng_socialize_button_blue = R.drawable.umeng_socialize_button_blue;
		public static final int umeng_socialize_button_grey = R.drawable.umeng_socialize_button_grey;
		public static final int umeng_socialize_button_grey_blue = R.drawable.umeng_socialize_button_grey_blue;
		public static final int umeng_socialize_button_login = R.drawable.umeng_socialize_button_login;
		public static final int umeng_socialize_button_login_normal = R.drawable.umeng_socialize_button_login_normal;
		public static final int umeng_socialize_button_login_pressed = R.drawable.umeng_socialize_button_login_pressed;
		public static final int umeng_socialize_button_red = R.drawable.umeng_socialize_button_red;
		public static final int umeng_socialize_button_red_blue = R.drawable.umeng_socialize_button_red_blue;
		public static final int umeng_socialize_button_white = R.drawable.umeng_socialize_button_white;
		public static final int umeng_socialize_button_white_blue = R.drawable.umeng_socialize_button_white_blue;
		public static final int umeng_socialize_checked = R.drawable.umeng_socialize_checked;
		public static final int umeng_socialize_comment_bg = R.drawable.umeng_socialize_comment_bg;
		public static final int umeng_socialize_comment_icon = R.drawable.umeng_socialize_comment_icon;
		public static final int umeng_socialize_comment_item_bg_shape = R.drawable.umeng_socialize_comment_item_bg_shape;
		public static final int umeng_socialize_comment_normal = R.drawable.umeng_socialize_comment_normal;
		public static final int umeng_socialize_comment_selected = R.drawable.umeng_socialize_comment_selected;
		public static final int umeng_socialize_commnet_header_bg = R.drawable.umeng_socialize_commnet_header_bg;
		public static final int umeng_socialize_default_avatar = R.drawable.umeng_socialize_default_avatar;
		public static final int umeng_socialize_divider_line = R.drawable.umeng_socialize_divider_line;
		public static final int umeng_socialize_douban_off = R.drawable.umeng_socialize_douban_off;
		public static final int umeng_socialize_douban_on = R.drawable.umeng_socialize_douban_on;
		public static final int umeng_socialize_facebook = R.drawable.umeng_socialize_facebook;
		public static final int umeng_socialize_facebook_close = R.drawable.umeng_socialize_facebook_close;
		public static final int umeng_socialize_facebook_off = R.drawable.umeng_socialize_facebook_off;
		public static final int umeng_socialize_fetch_image = R.drawable.umeng_socialize_fetch_image;
		public static final int umeng_socialize_fetch_image_disabled = R.drawable.umeng_socialize_fetch_image_disabled;
		public static final int umeng_socialize_fetch_location = R.drawable.umeng_socialize_fetch_location;
		public static final int umeng_socialize_fetch_location_disabled = R.drawable.umeng_socialize_fetch_location_disabled;
		public static final int umeng_socialize_follow_check = R.drawable.umeng_socialize_follow_check;
		public static final int umeng_socialize_follow_off = R.drawable.umeng_socialize_follow_off;
		public static final int umeng_socialize_follow_on = R.drawable.umeng_socialize_follow_on;
		public static final int umeng_socialize_gmail = R.drawable.umeng_socialize_gmail;
		public static final int umeng_socialize_gmail_off = R.drawable.umeng_socialize_gmail_off;
		public static final int umeng_socialize_google = R.drawable.umeng_socialize_google;
		public static final int umeng_socialize_google_off = R.drawable.umeng_socialize_google_off;
		public static final int umeng_socialize_input_bar = R.drawable.umeng_socialize_input_bar;
		public static final int umeng_socialize_instagram_off = R.drawable.umeng_socialize_instagram_off;
		public static final int umeng_socialize_instagram_on = R.drawable.umeng_socialize_instagram_on;
		public static final int umeng_socialize_laiwang = R.drawable.umeng_socialize_laiwang;
		public static final int umeng_socialize_laiwang_dynamic = R.drawable.umeng_socialize_laiwang_dynamic;
		public static final int umeng_socialize_laiwang_dynamic_gray = R.drawable.umeng_socialize_laiwang_dynamic_gray;
		public static final int umeng_socialize_laiwang_gray = R.drawable.umeng_socialize_laiwang_gray;
		public static final int umeng_socialize_light_bar_bg = R.drawable.umeng_socialize_light_bar_bg;
		public static final int umeng_socialize_light_bar_bg_pad = R.drawable.umeng_socialize_light_bar_bg_pad;
		public static final int umeng_socialize_location_grey = R.drawable.umeng_socialize_location_grey;
		public static final int umeng_socialize_location_ic = R.drawable.umeng_socialize_location_ic;
		public static final int umeng_socialize_location_mark = R.drawable.umeng_socialize_location_mark;
		public static final int umeng_socialize_location_off = R.drawable.umeng_socialize_location_off;
		public static final int umeng_socialize_location_on = R.drawable.umeng_socialize_location_on;
		public static final int umeng_socialize_nav_bar_bg = R.drawable.umeng_socialize_nav_bar_bg;
		public static final int umeng_socialize_nav_bar_bg_pad = R.drawable.umeng_socialize_nav_bar_bg_pad;
		public static final int umeng_socialize_oauth_check = R.drawable.umeng_socialize_oauth_check;
		public static final int umeng_socialize_oauth_check_off = R.drawable.umeng_socialize_oauth_check_off;
		public static final int umeng_socialize_oauth_check_on = R.drawable.umeng_socialize_oauth_check_on;
		public static final int umeng_socialize_pulltorefresh_arrow = R.drawable.umeng_socialize_pulltorefresh_arrow;
		public static final int umeng_socialize_pv = R.drawable.umeng_socialize_pv;
		public static final int umeng_socialize_qq_login = R.drawable.umeng_socialize_qq_login;
		public static final int umeng_socialize_qq_off = R.drawable.umeng_socialize_qq_off;
		public static final int umeng_socialize_qq_on = R.drawable.umeng_socialize_qq_on;
		public static final int umeng_socialize_qzone_off = R.drawable.umeng_socialize_qzone_off;
		public static final int umeng_socialize_qzone_on = R.drawable.umeng_socialize_qzone_on;
		public static final int umeng_socialize_refersh = R.drawable.umeng_socialize_refersh;
		public static final int umeng_socialize_renren_off = R.drawable.umeng_socialize_renren_off;
		public static final int umeng_socialize_renren_on = R.drawable.umeng_socialize_renren_on;
		public static final int umeng_socialize_search_icon = R.drawable.umeng_socialize_search_icon;
		public static final int umeng_socialize_shape_bt = R.drawable.umeng_socialize_shape_bt;
		public static final int umeng_socialize_shape_cyan = R.drawable.umeng_socialize_shape_cyan;
		public static final int umeng_socialize_shape_hollow_grey = R.drawable.umeng_socialize_shape_hollow_grey;
		public static final int umeng_socialize_shape_red = R.drawable.umeng_socialize_shape_red;
		public static final int umeng_socialize_shape_solid_black = R.drawable.umeng_socialize_shape_solid_black;
		public static final int umeng_socialize_shape_solid_grey = R.drawable.umeng_socialize_shape_solid_grey;
		public static final int umeng_socialize_shape_yellow = R.drawable.umeng_socialize_shape_yellow;
		public static final int umeng_socialize_share_to_button = R.drawable.umeng_socialize_share_to_button;
		public static final int umeng_socialize_share_transparent_corner = R.drawable.umeng_socialize_share_transparent_corner;
		public static final int umeng_socialize_shareboard_item_background = R.drawable.umeng_socialize_shareboard_item_background;
		public static final int umeng_socialize_sidebar_normal = R.drawable.umeng_socialize_sidebar_normal;
		public static final int umeng_socialize_sidebar_selected = R.drawable.umeng_socialize_sidebar_selected;
		public static final int umeng_socialize_sidebar_selector = R.drawable.umeng_socialize_sidebar_selector;
		public static final int umeng_socialize_sina_off = R.drawable.umeng_socialize_sina_off;
		public static final int umeng_socialize_sina_on = R.drawable.umeng_socialize_sina_on;
		public static final int umeng_socialize_slate_bg = R.drawable.umeng_socialize_slate_bg;
		public static final int umeng_socialize_sms = R.drawable.umeng_socialize_sms;
		public static final int umeng_socialize_sms_off = R.drawable.umeng_socialize_sms_off;
		public static final int umeng_socialize_switchbutton_bottom = R.drawable.umeng_socialize_switchbutton_bottom;
		public static final int umeng_socialize_switchbutton_btn_pressed = R.drawable.umeng_socialize_switchbutton_btn_pressed;
		public static final int umeng_socialize_switchbutton_btn_unpressed = R.drawable.umeng_socialize_switchbutton_btn_unpressed;
		public static final int umeng_socialize_switchbutton_frame = R.drawable.umeng_socialize_switchbutton_frame;
		public static final int umeng_socialize_switchbutton_mask = R.drawable.umeng_socialize_switchbutton_mask;
		public static final int umeng_socialize_switchimage_choose = R.drawable.umeng_socialize_switchimage_choose;
		public static final int umeng_socialize_switchimage_unchoose = R.drawable.umeng_socialize_switchimage_unchoose;
		public static final int umeng_socialize_title_back_bt = R.drawable.umeng_socialize_title_back_bt;
		public static final int umeng_socialize_title_back_bt_normal = R.drawable.umeng_socialize_title_back_bt_normal;
		public static final int umeng_socialize_title_back_bt_selected = R.drawable.umeng_socialize_title_back_bt_selected;
		/**
		 * The last field before the static block. It is an R.drawable copy, while its _normal and
		 * _selected partners are declared as literals in Drawable, not here.
		 */
		public static final int umeng_socialize_title_right_bt = R.drawable.umeng_socialize_title_right_bt;
		static {
			// Runs once, when Drawable2 is first initialised, after every field initializer above.
			// Each statement gives one blank final its only value. Reading one of these fields
			// from another class triggers this block on first use. Until the block has run, code
			// in this class would see 0 in any of these fields.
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
			// d00 through d31 run from 2130837696 to …727 with no gaps, so a loop over n from 0 to
			// 31 could use d00 + n. d53 comes right after at …728.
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
			// Assigned in alphabetical order of the names, which is why the two defalut_ names
			// come first.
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
			// f001 to f065 run from …754 to …818 with no gaps, so fNNN = 2130837753 + NNN in this
			// range. For example, f010 is 2130837763.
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
			// Right after f065, so f067 is only one above it (…819).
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
			// f103 is …854, one above f101.
			f103 = 2130837854;
			f104 = 2130837855;
			// f105 (…856) is the top of the f-series. The literal feature_bg takes the next value,
			// …857.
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
			// m0 to m9 are ten consecutive values, 2130838014 to …023.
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
			// mic_2 to mic_5 take …041 to …044. These lie between menu_five_press (…040) and
			// mm_listitem (…045), which are literals.
			mic_2 = 2130838041;
			mic_3 = 2130838042;
			mic_4 = 2130838043;
			mic_5 = 2130838044;
			// n00 to n31 run from 2130838066 to …097, so nNN = 2130838066 + NN for that range. n53
			// is …098, not n00 + 53.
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
			// n53 follows n31 by one, the same pattern as d53 after d31.
			n53 = 2130838098;
			na_windmill = 2130838100;
			popup = 2130838118;
			product_loading = 2130838148;
			raindrop_l = 2130838158;
			// select_bg_01 to select_bg_15 run from 2130838191 to …205, one step per number.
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
			// shape_button_normal and shape_button_pressed are …261 and …263. Their values are two
			// apart, unlike most pairs in this block.
			shape_button_normal = 2130838261;
			shape_button_pressed = 2130838263;
			shape_headleft_btn_down_bg = 2130838269;
			shape_headleft_btn_up_bg = 2130838270;
			shape_headright_btn_down_bg = 2130838271;
			shape_headright_btn_up_bg = 2130838272;
			sign = 2130838291;
			// The five snowflake_ values are consecutive, …295 to …299.
			snowflake_l = 2130838295;
			snowflake_m = 2130838296;
			snowflake_s = 2130838297;
			snowflake_xl = 2130838298;
			snowflake_xxl = 2130838299;
			// The switch_ values …309 to …313 follow the alphabetical order of the names.
			switch_bottom = 2130838309;
			switch_btn_pressed = 2130838310;
			switch_btn_unpressed = 2130838311;
			switch_frame = 2130838312;
			switch_mask = 2130838313;
			tabclick = 2130838317;
			tabunclick = 2130838318;
			// The highest value the Drawable2 block assigns (2130838331).
			trspanrent_bg = 2130838331;
		}
	}


    /**
     * Every field is a literal, so all of them are compile-time constants. Values run from
     * 2130968576 to 2130968640 with no gaps, one for each of the 65 names, in alphabetical order.
     */
    public static final class Anim {
        public static final int ad_previous_in = 2130968576;
        public static final int ad_previous_out = 2130968577;
        /**
         * anim_in_left2 (…578), anim_in_right2 (…579), anim_out_left2 (…580) and anim_out_right2
         * (…581) are in alphabetical order. So an in/out pair for the same side is two apart.
         */
        public static final int anim_in_left2 = 2130968578;
        public static final int anim_in_right2 = 2130968579;
        public static final int anim_out_left2 = 2130968580;
        public static final int anim_out_right2 = 2130968581;
        public static final int bottom_scale = 2130968582;
        public static final int disappear = 2130968583;
        public static final int exchange_push_up_in = 2130968584;
        public static final int exchange_push_up_out = 2130968585;
        public static final int fade_in = 2130968586;
        public static final int fade_out = 2130968587;
        /**
         * The grow_from_ group (…588 to …593) and the shrink_from_ group (…621 to …626) list the
         * same six directions in the same order. So shrink_from_X equals grow_from_X + 33 for each
         * direction. For example, grow_from_top is 2130968591 and shrink_from_top is 2130968624.
         */
        public static final int grow_from_bottom = 2130968588;
        public static final int grow_from_bottomleft_to_topright = 2130968589;
        public static final int grow_from_bottomright_to_topleft = 2130968590;
        public static final int grow_from_top = 2130968591;
        public static final int grow_from_topleft_to_bottomright = 2130968592;
        public static final int grow_from_topright_to_bottomleft = 2130968593;
        public static final int head_in = 2130968594;
        public static final int head_out = 2130968595;
        public static final int hold = 2130968596;
        public static final int hold_long = 2130968597;
        /**
         * Shares its name with Drawable2.loading (2130837980) but holds 2130968598. The class
         * prefix picks which one is read.
         */
        public static final int loading = 2130968598;
        public static final int pump_bottom = 2130968599;
        public static final int pump_top = 2130968600;
        /**
         * push_ names are in alphabetical order. push_bottom_in is …601, push_center_in …603,
         * push_in …605 and push_top_in …607, each followed by its _out at one above. push_top_in2
         * (…608) sits before push_top_out (…609).
         */
        public static final int push_bottom_in = 2130968601;
        public static final int push_bottom_out = 2130968602;
        public static final int push_center_in = 2130968603;
        public static final int push_center_out = 2130968604;
        public static final int push_in = 2130968605;
        public static final int push_out = 2130968606;
        public static final int push_top_in = 2130968607;
        public static final int push_top_in2 = 2130968608;
        public static final int push_top_out = 2130968609;
        public static final int push_top_out2 = 2130968610;
        public static final int rail = 2130968611;
        public static final int scale = 2130968612;
        public static final int scale_center_in = 2130968613;
        public static final int scale_center_out = 2130968614;
        /**
         * The six shake_ prefixed animations are consecutive, 2130968615 to …620.
         */
        public static final int shake_umeng_socialize_cycle_5 = 2130968615;
        public static final int shake_umeng_socialize_dlg_alpha = 2130968616;
        public static final int shake_umeng_socialize_dlg_scale = 2130968617;
        public static final int shake_umeng_socialize_edit_anim = 2130968618;
        public static final int shake_umeng_socialize_imageview_rotate = 2130968619;
        public static final int shake_umeng_socialize_scrshot_dlg = 2130968620;
        public static final int shrink_from_bottom = 2130968621;
        public static final int shrink_from_bottomleft_to_topright = 2130968622;
        public static final int shrink_from_bottomright_to_topleft = 2130968623;
        public static final int shrink_from_top = 2130968624;
        public static final int shrink_from_topleft_to_bottomright = 2130968625;
        public static final int shrink_from_topright_to_bottomleft = 2130968626;
        /**
         * slide_left_in/out are …627 and …628, slide_right_in/out are …629 and …630, and
         * slide_top_out is …631 with no matching _in name.
         */
        public static final int slide_left_in = 2130968627;
        public static final int slide_left_out = 2130968628;
        public static final int slide_right_in = 2130968629;
        public static final int slide_right_out = 2130968630;
        public static final int slide_top_out = 2130968631;
        public static final int top_scale = 2130968632;
        public static final int umeng_socialize_fade_in = 2130968633;
        public static final int umeng_socialize_fade_out = 2130968634;
        public static final int umeng_socialize_shareboard_animation_in = 2130968635;
        public static final int umeng_socialize_shareboard_animation_out = 2130968636;
        public static final int umeng_socialize_slide_in_from_bottom = 2130968637;
        public static final int umeng_socialize_slide_out_from_bottom = 2130968638;
        public static final int voice_from_icon_anim = 2130968639;
        public static final int voice_to_icon_anim = 2130968640;
    }


    /**
     * All literals, declared in alphabetical order, but the values are not in that order.
     * Calendar_DayBgColor is 2131165218, while Calendar_WeekBgColor is lower at …216. Code must
     * not assume value order matches name order.
     */
    public static final class Color2 {
        /**
         * The three Calendar_ fields are …216 (WeekBgColor), …217 (WeekFontColor) and …218
         * (DayBgColor). unPresentMonth_FontColor …220, isPresentMonth_FontColor …221 and
         * isToday_BgColor …222 are near them in value but declared far apart.
         */
        public static final int Calendar_DayBgColor = 2131165218;
        public static final int Calendar_WeekBgColor = 2131165216;
        public static final int Calendar_WeekFontColor = 2131165217;
        public static final int auth_color = 2131165266;
        public static final int bar = 2131165232;
        public static final int black = 2131165195;
        public static final int block_solid = 2131165191;
        public static final int blue = 2131165201;
        public static final int blue_text_color = 2131165214;
        public static final int bottom_corners_shape_border = 2131165187;
        public static final int bottom_menu_bg_down = 2131165236;
        public static final int bottom_menu_bg_up = 2131165237;
        public static final int bottom_menu_item_font_up = 2131165268;
        public static final int btn_bg_down = 2131165241;
        public static final int btn_bg_up = 2131165242;
        public static final int btn_in_font_color = 2131165254;
        public static final int btn_in_line_color = 2131165253;
        /**
         * btn_press_color (…297) and btn_unpress_color (…298) are the two highest values in this
         * class, and they differ by one.
         */
        public static final int btn_press_color = 2131165297;
        public static final int btn_stroke_color = 2131165243;
        public static final int btn_unpress_color = 2131165298;
        public static final int canvas = 2131165231;
        public static final int clausepolicy_font_color = 2131165278;
        public static final int commonReminder = 2131165224;
        public static final int corners_shape_border = 2131165188;
        public static final int default_text_color = 2131165185;
        public static final int dialog_bg = 2131165296;
        public static final int directlogin_font_color = 2131165277;
        public static final int divider_color = 2131165294;
        public static final int driver_color = 2131165252;
        public static final int font_gray = 2131165225;
        public static final int font_gray_color = 2131165264;
        /**
         * full_transparent (…209), half_transparent (…210) and transparent (…194) are three
         * separate fields. The first two are adjacent in value, and the third is not.
         */
        public static final int full_transparent = 2131165209;
        public static final int gold = 2131165198;
        public static final int gray = 2131165196;
        public static final int gray_divider = 2131165189;
        public static final int grayslate = 2131165207;
        public static final int graywhite = 2131165206;
        public static final int green = 2131165200;
        public static final int half_transparent = 2131165210;
        public static final int head_bg = 2131165270;
        public static final int high_light_line_bg = 2131165271;
        public static final int input_content_font_color = 2131165250;
        public static final int input_font_color = 2131165251;
        public static final int input_hint_font_color = 2131165263;
        public static final int input_title_font_color = 2131165249;
        public static final int isHoliday_BgColor = 2131165219;
        public static final int isPresentMonth_FontColor = 2131165221;
        public static final int isToday_BgColor = 2131165222;
        public static final int item_divider_category = 2131165215;
        public static final int lemonyellow = 2131165205;
        public static final int lightblue = 2131165208;
        public static final int lightgrey = 2131165211;
        public static final int line_gray_color = 2131165265;
        public static final int linegrey = 2131165212;
        public static final int list_headtext_color = 2131165190;
        public static final int listitem_black = 2131165213;
        public static final int listview_bg = 2131165245;
        public static final int listview_date_bg = 2131165246;
        public static final int listview_driver_color = 2131165255;
        public static final int listview_notifation_context_color = 2131165256;
        public static final int listview_title_bg = 2131165247;
        public static final int login_forgetpassword = 2131165279;
        /**
         * Holds the lowest value in this class (2131165184), although it is declared near the
         * middle.
         */
        public static final int main_userverify_btnEnabled_txtCoolor = 2131165184;
        public static final int msg_color = 2131165295;
        public static final int orange = 2131165204;
        public static final int pink = 2131165203;
        public static final int possible_result_points = 2131165229;
        public static final int purple = 2131165202;
        public static final int qcp_btn_in_color = 2131165261;
        public static final int qcp_content_color = 2131165258;
        public static final int qcp_hint_color = 2131165257;
        public static final int qcp_remark_color_green = 2131165259;
        public static final int qcp_remark_color_red = 2131165260;
        public static final int qcp_shadow_bg = 2131165262;
        /**
         * qqblue (…193) and blue (…201) are separate colours with different values.
         */
        public static final int qqblue = 2131165193;
        public static final int recreation_item_title_color = 2131165230;
        public static final int red = 2131165197;
        public static final int shade_line_color = 2131165238;
        public static final int specialReminder = 2131165223;
        public static final int tab_bg = 2131165244;
        public static final int tab_font_color_down = 2131165239;
        public static final int tab_font_color_up = 2131165240;
        /**
         * text_color (…293) and default_text_color (…185) are unrelated fields. default_text_color
         * is not a fallback value for text_color.
         */
        public static final int text_color = 2131165293;
        public static final int time_shaft_bgcorlor_up = 2131165267;
        public static final int title_shape_bg = 2131165186;
        public static final int top_menu_bg_down = 2131165275;
        public static final int top_menu_bg_up = 2131165274;
        public static final int top_menu_line_bg = 2131165276;
        public static final int top_title_btn_color = 2131165273;
        public static final int top_title_font_color = 2131165272;
        public static final int top_title_menu_color = 2131165269;
        public static final int transparent = 2131165194;
        public static final int umeng_socialize_color_group = 2131165281;
        public static final int umeng_socialize_comments_bg = 2131165280;
        public static final int umeng_socialize_divider = 2131165284;
        public static final int umeng_socialize_edit_bg = 2131165291;
        public static final int umeng_socialize_grid_divider_line = 2131165292;
        public static final int umeng_socialize_list_item_bgcolor = 2131165283;
        public static final int umeng_socialize_list_item_textcolor = 2131165282;
        public static final int umeng_socialize_text_friends_list = 2131165287;
        public static final int umeng_socialize_text_share_content = 2131165288;
        public static final int umeng_socialize_text_time = 2131165285;
        public static final int umeng_socialize_text_title = 2131165286;
        public static final int umeng_socialize_text_ucenter = 2131165290;
        public static final int umeng_socialize_ucenter_bg = 2131165289;
        public static final int unPresentMonth_FontColor = 2131165220;
        public static final int view_bg = 2131165248;
        public static final int viewfinder_frame = 2131165227;
        public static final int viewfinder_laser = 2131165228;
        public static final int viewfinder_mask = 2131165226;
        public static final int weather_top_menu_bg_down = 2131165235;
        public static final int weather_top_menu_bg_up = 2131165234;
        /**
         * white is 2131165233 and black is …195. Named colours are scattered through the range
         * rather than grouped.
         */
        public static final int white = 2131165233;
        public static final int window_bg = 2131165192;
        public static final int yellow = 2131165199;
    }


    /**
     * All literals, in alphabetical order. default_text_size holds the lowest value (2131230720).
     * The numbered text_size_ and space_ groups have values that fall as the number in the name
     * rises.
     */
    public static final class Dimen {
        public static final int activity_horizontal_margin = 2131230861;
        public static final int activity_vertical_margin = 2131230862;
        public static final int alphabet_size = 2131230875;
        public static final int back_logout_height = 2131230873;
        public static final int back_logout_width = 2131230872;
        public static final int bottom_h = 2131230802;
        public static final int bottom_icon_paddingTop = 2131230834;
        public static final int bottom_title_font_size = 2131230814;
        public static final int bottom_title_height = 2131230836;
        public static final int bottom_title_paddingBottom = 2131230835;
        public static final int btn_min_width = 2131230837;
        public static final int comp_list_loading_text_margin_left = 2131230885;
        public static final int comp_list_progress_bar_margin_bottom = 2131230884;
        public static final int comp_list_progress_bar_margin_top = 2131230883;
        public static final int comp_list_retry_btn_margin_right = 2131230887;
        public static final int comp_list_retry_text_margin_left = 2131230886;
        /**
         * custom_business_img_size (…721) is one above default_text_size (…720). After them,
         * mobile_phone_mall_item_market_price (…722) and mobile_mall_item_height (…723) come next
         * in value.
         */
        public static final int custom_business_img_size = 2131230721;
        public static final int default_text_size = 2131230720;
        public static final int dialog_bottom_margin = 2131230732;
        public static final int dialog_btn_close_right_margin = 2131230733;
        public static final int dialog_btn_close_top_margin = 2131230734;
        public static final int dialog_item_font_size = 2131230858;
        /**
         * dialog_left_margin …729, dialog_top_margin …730, dialog_right_margin …731 and
         * dialog_bottom_margin …732. Their value order (left, top, right, bottom) differs from
         * their alphabetical declaration order.
         */
        public static final int dialog_left_margin = 2131230729;
        public static final int dialog_padding = 2131230882;
        public static final int dialog_right_margin = 2131230731;
        public static final int dialog_title_height = 2131230736;
        public static final int dialog_title_logo_left_margin = 2131230735;
        public static final int dialog_top_margin = 2131230730;
        public static final int driver_height = 2131230846;
        public static final int driver_margin_left = 2131230847;
        public static final int driver_margin_right = 2131230848;
        /**
         * fontsize_12 to fontsize_22 are consecutive (…865 to …871), one per declared name.
         * fontsize_16 is …867 and fontsize_20 is …870, so the number in the name is not an offset.
         */
        public static final int fontsize_12 = 2131230865;
        public static final int fontsize_14 = 2131230866;
        public static final int fontsize_16 = 2131230867;
        public static final int fontsize_17 = 2131230868;
        public static final int fontsize_18 = 2131230869;
        public static final int fontsize_20 = 2131230870;
        public static final int fontsize_22 = 2131230871;
        public static final int footer_menu_height = 2131230863;
        public static final int function_icon_height = 2131230851;
        public static final int function_icon_width = 2131230850;
        /**
         * gd_arrow_offset (…737) sits just below text_size_32 (…738), so text_size_32 − 1 lands
         * here and not on a text size.
         */
        public static final int gd_arrow_offset = 2131230737;
        public static final int head_size = 2131230807;
        public static final int head_title_font_size = 2131230864;
        public static final int head_title_height = 2131230833;
        public static final int header_h = 2131230801;
        public static final int home_menu_height = 2131230728;
        public static final int icon_height = 2131230841;
        public static final int icon_title_font_size = 2131230815;
        public static final int icon_width = 2131230840;
        public static final int input_btn_in_font_size = 2131230818;
        public static final int input_content_font_size = 2131230811;
        public static final int input_font_size = 2131230812;
        public static final int input_height = 2131230845;
        public static final int input_hint_font_size = 2131230813;
        public static final int input_margin_bottom = 2131230823;
        public static final int input_margin_left = 2131230824;
        public static final int input_margin_right = 2131230825;
        public static final int input_margin_top = 2131230826;
        public static final int input_padding = 2131230831;
        public static final int input_padding_left = 2131230827;
        public static final int input_padding_right = 2131230828;
        public static final int input_title_font_size = 2131230810;
        public static final int know_title_width = 2131230852;
        public static final int main_bg_imageview_width = 2131230860;
        public static final int mobile_mall_item_height = 2131230723;
        public static final int mobile_phone_mall_item_market_price = 2131230722;
        public static final int movie_h = 2131230799;
        public static final int movie_w = 2131230800;
        public static final int multi_btn_height = 2131230838;
        public static final int multi_btn_in_font_size = 2131230817;
        public static final int news_banner_item_height = 2131230724;
        public static final int news_btnLoadMore_height = 2131230727;
        public static final int news_circle_item_height = 2131230803;
        public static final int news_circle_item_margin = 2131230804;
        public static final int news_img_item_height = 2131230726;
        /**
         * out_margin_bottom, _left, _right and _top are …819 to …822. input_margin_ uses the same
         * bottom, left, right, top order at …823 to …826.
         */
        public static final int out_margin_bottom = 2131230819;
        public static final int out_margin_left = 2131230820;
        public static final int out_margin_right = 2131230821;
        public static final int out_margin_top = 2131230822;
        public static final int padding_bottom = 2131230829;
        public static final int padding_top = 2131230830;
        public static final int qr_h = 2131230797;
        public static final int qr_w = 2131230798;
        public static final int qr_w_h = 2131230796;
        public static final int set_icon_height = 2131230843;
        public static final int set_icon_width = 2131230842;
        public static final int settings_more_sencondary_title = 2131230725;
        public static final int shade_line_height = 2131230844;
        public static final int single_btn_height = 2131230839;
        public static final int single_btn_in_font_size = 2131230816;
        public static final int sliding_mark = 2131230806;
        public static final int sliding_menu = 2131230805;
        /**
         * space_n equals space_1 − (n − 1) for n from 1 to 30. For example, space_30 is 2131230795
         * − 29 = 2131230766. space_50 (…765) and space_60 (…764) continue downward by one step
         * each, not by twenty.
         */
        public static final int space_1 = 2131230795;
        public static final int space_10 = 2131230786;
        public static final int space_11 = 2131230785;
        public static final int space_12 = 2131230784;
        public static final int space_13 = 2131230783;
        public static final int space_14 = 2131230782;
        public static final int space_15 = 2131230781;
        public static final int space_16 = 2131230780;
        public static final int space_17 = 2131230779;
        public static final int space_18 = 2131230778;
        public static final int space_19 = 2131230777;
        public static final int space_2 = 2131230794;
        public static final int space_20 = 2131230776;
        public static final int space_21 = 2131230775;
        public static final int space_22 = 2131230774;
        public static final int space_23 = 2131230773;
        public static final int space_24 = 2131230772;
        public static final int space_25 = 2131230771;
        public static final int space_26 = 2131230770;
        public static final int space_27 = 2131230769;
        public static final int space_28 = 2131230768;
        public static final int space_29 = 2131230767;
        public static final int space_3 = 2131230793;
        public static final int space_30 = 2131230766;
        public static final int space_4 = 2131230792;
        public static final int space_5 = 2131230791;
        /**
         * space_50 is …765, only one below space_30. Code that derives space_50 from the formula
         * above would get space_1 − 49, a value outside this group.
         */
        public static final int space_50 = 2131230765;
        public static final int space_6 = 2131230790;
        public static final int space_60 = 2131230764;
        public static final int space_7 = 2131230789;
        public static final int space_8 = 2131230788;
        public static final int space_9 = 2131230787;
        public static final int start_popupwindow = 2131230859;
        public static final int tab_font_padding_bottom = 2131230809;
        public static final int tab_font_size = 2131230808;
        public static final int tab_height = 2131230849;
        /**
         * text_size_n equals text_size_7 − (n − 7) for n from 7 to 32. text_size_7 is 2131230763,
         * so text_size_20 is 763 − 13 = …750.
         */
        public static final int text_size_10 = 2131230760;
        public static final int text_size_11 = 2131230759;
        public static final int text_size_12 = 2131230758;
        public static final int text_size_13 = 2131230757;
        public static final int text_size_14 = 2131230756;
        public static final int text_size_15 = 2131230755;
        public static final int text_size_16 = 2131230754;
        public static final int text_size_17 = 2131230753;
        public static final int text_size_18 = 2131230752;
        public static final int text_size_19 = 2131230751;
        public static final int text_size_20 = 2131230750;
        public static final int text_size_21 = 2131230749;
        public static final int text_size_22 = 2131230748;
        public static final int text_size_23 = 2131230747;
        public static final int text_size_24 = 2131230746;
        public static final int text_size_25 = 2131230745;
        public static final int text_size_26 = 2131230744;
        public static final int text_size_27 = 2131230743;
        public static final int text_size_28 = 2131230742;
        public static final int text_size_29 = 2131230741;
        public static final int text_size_30 = 2131230740;
        public static final int text_size_31 = 2131230739;
        public static final int text_size_32 = 2131230738;
        /**
         * text_size_7, _8 and _9 are declared after text_size_32 because "7" sorts after "3"
         * alphabetically. Their values (…763, …762, …761) are the largest of the group.
         */
        public static final int text_size_7 = 2131230763;
        public static final int text_size_8 = 2131230762;
        public static final int text_size_9 = 2131230761;
        public static final int top_menu_line_height = 2131230874;
        public static final int umeng_socialize_pad_window_height = 2131230876;
        public static final int umeng_socialize_pad_window_width = 2131230877;
        public static final int weather_title_height = 2131230832;
        /**
         * win_left …853, win_top …854, win_right …855, win_bottom …856 and win_color_width …857.
         * Their value order differs from their declaration order.
         */
        public static final int win_bottom = 2131230856;
        public static final int win_color_width = 2131230857;
        public static final int win_left = 2131230853;
        public static final int win_right = 2131230855;
        public static final int win_top = 2131230854;
    }


    /**
     * Three literals. is_remember holds the lowest value (2131623936), though it is declared last,
     * then is_autologin (…937) and is_novisible (…938).
     */
    public static final class Flag {
        public static final int is_autologin = 2131623937;

        public static final int is_novisible = 2131623938;

        public static final int is_remember = 2131623936;

    }


    /**
     * A class with a single literal field, so reading FunctionColor.function_color is compiled as
     * the number itself and never initialises this class.
     */
    public static final class FunctionColor {
        public static final int function_color = 2131427328;

    }


	/**
	 * Apart from the umeng_socialize_title_ names and the names from undefined to zx_gt, every
	 * field here repeats a name from Drawable2. The static block gives each the same number that
	 * Drawable2's field holds, for example back = 2130837533 in both classes. If a value changes
	 * in one class and not the other, the two copies diverge.
	 */
	public static final class Drawable {
		/**
		 * Blank, unlike Drawable2.add_business_add, which is a literal with the same value
		 * 2130837507. So Drawable2's copy is compile-time inlined, and this one is read at run
		 * time.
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
		/**
		 * The bottom_ names are blank in both Drawable and Drawable2, and both static blocks
		 * assign the same numbers (2130837547 to …555).
		 */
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
		 * The d-, default- and f-series repeat Drawable2's blank declarations one for one. The
		 * static block below gives the same numbers, so d00 + n and f001-based arithmetic works
		 * the same in either class.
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
		 * A literal run from here to the end of the list: 2130838453 to …513, one step per
		 * declared name, whether literal or blank. zx_gt (…513) is one below Drawable2.bgcolor_01
		 * (…514).
		 */
		public static final int umeng_socialize_title_right_bt_normal = 2130838453;
		public static final int umeng_socialize_title_right_bt_selected = 2130838454;
		public static final int umeng_socialize_title_tab_button_left = 2130838455;
		public static final int umeng_socialize_title_tab_button_right = 2130838456;
		public static final int umeng_socialize_title_tab_left_normal = 2130838457;
		public static final int umeng_socialize_title_tab_left_pressed = 2130838458;
		public static final int umeng_socialize_title_tab_right_normal = 2130838459;
		public static final int umeng_socialize_title_tab_right_pressed = 2130838460;
		/**
		 * umeng_socialize_twitter …461, _twitter_off …462, _tx_off …463 and _tx_on …464. The
		 * _off/_on order is alphabetical, so on is not always the lower value.
		 */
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
		public static final int undefined;
		public static final int up = 2130838477;
		public static final int user_group;
		public static final int video_play_btn_nor = 2130838479;
		public static final int video_play_btn_pressed = 2130838480;
		public static final int voice_rcd_btn_nor = 2130838481;
		public static final int voice_rcd_btn_pressed = 2130838482;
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
		 * w_week_img (…494) and w_week_img_press (…495) are blank, between the literals
		 * w_sh_pic_press (…493) and w_yx (…496).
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
		public static final int yjjc_h_a6 = 2130838511;
		public static final int yt_default;
		public static final int zx_gt = 2130838513;

		static {
			// Repeats the assignments in Drawable2's static block for the shared names, then
			// assigns the names that exist only here. It runs once, when Drawable is first
			// initialised. That happens independently of Drawable2, so reading Drawable.back does
			// not initialise Drawable2.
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
			undefined = 2130838476;
			user_group = 2130838478;
			voip_switchcamera_normal = 2130838483;
			voip_switchcamera_pressed = 2130838484;
			w_week_img = 2130838494;
			w_week_img_press = 2130838495;
			wheel_val = 2130838502;
			// yjjc_h_a1 to a5 are consecutive (…506 to …510). Together with the literal yjjc_h_a6
			// (…511), the six form one unbroken run.
			yjjc_h_a1 = 2130838506;
			yjjc_h_a2 = 2130838507;
			yjjc_h_a3 = 2130838508;
			yjjc_h_a4 = 2130838509;
			yjjc_h_a5 = 2130838510;
			yt_default = 2130838512;
		}
	}


	/**
	 * Mixes literal fields, blank fields that the static block below assigns a number, and blank
	 * fields that the block copies from R.id. The literal fields run from on (2131492864) to
	 * main_regist_btn (2131494071). Only the literal fields are compile-time constants. Every
	 * other field is read at run time once ViewIds has been initialised.
	 */
	public static final class ViewIds {
		/**
		 * Blank; the static block gives it R.id.CropOverlayView, so its number comes from R.id,
		 * not from a literal.
		 */
		public static final int CropOverlayView;
		public static final int ImageView01;
		public static final int ImageView_image;
		public static final int ItemImage;
		/**
		 * ItemTitle is a literal (…526), while ItemImage is blank and set to …525 in the static
		 * block. The pair is one apart, but only ItemTitle is inlined by the compiler.
		 */
		public static final int ItemTitle = 2131493526;
		public static final int Linear_bottom_bar;
		public static final int MessageButton;
		/**
		 * Top_Date is a literal (2131493473). btn_pre_month (…474) and btn_next_month (…475) are
		 * literals that follow it in value.
		 */
		public static final int Top_Date = 2131493473;
		public static final int WebView01;
		public static final int accept;
		public static final int accept_repair_btn;
		public static final int accept_repair_person;
		/**
		 * The activity_create_ and activity_config_ fields here are literals from …974 to …986.
		 * activity_create_select_contract is the only blank one, set to …978 in the block.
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
		public static final int add_device_et = 2131493751;
		public static final int add_new_row_lly = 2131493395;
		public static final int add_title_et = 2131493746;
		public static final int alertTitle;
		public static final int app_grid_item_icon;
		public static final int app_grid_item_icon_mask = 2131493877;
		public static final int app_grid_item_name;
		public static final int app_group_list_gr = 2131493579;
		public static final int app_item_desc;
		public static final int app_item_img;
		public static final int app_item_name;
		public static final int app_item_size;
		public static final int application_logo_iv = 2131493577;
		public static final int application_name_tv = 2131493578;
		public static final int arrow_down;
		public static final int arrow_up;
		public static final int auto_focus = 2131492867;
		public static final int backBtn;
		/**
		 * The badge_tv_ fields are all blank. badge_tv_11, _21, _31 and _51 get …054, …055, …056
		 * and …058, while _111, _211 and _311 get …787, …788 and …789. Their names do not predict
		 * the spacing.
		 */
		public static final int badge_tv_11;
		public static final int badge_tv_111;
		public static final int badge_tv_21;
		public static final int badge_tv_211;
		public static final int badge_tv_31;
		public static final int badge_tv_311;
		public static final int badge_tv_51;
	
    /** View id constants used by the layouts. */

        public static final int body;
        /**
         * bottomLayout (…640) and bottom_bar (…047) are distinct fields with unrelated values.
         */
        public static final int bottomLayout = 2131493640;
        public static final int bottom_bar = 2131493047;
        public static final int btn_add;
        public static final int btn_add_black;
        public static final int btn_add_city;
        public static final int btn_add_friend;
        public static final int btn_bind;
        public static final int btn_call;
        public static final int btn_cancel;
        public static final int btn_close_reply;
        public static final int btn_company_intro;
        public static final int btn_confrim;
        /**
         * btn_confrim2 is a literal (…280). btn_confrim is blank and assigned …015 in the block,
         * so the "2" in the name says nothing about the gap.
         */
        public static final int btn_confrim2 = 2131493280;
        public static final int btn_datetime_cancel;
        public static final int btn_datetime_sure;
        public static final int btn_del = 2131493465;
        public static final int btn_delete;
        public static final int btn_detail;
        public static final int btn_finish;
        public static final int btn_font_bigger;
        public static final int btn_font_biggest;
        public static final int btn_font_common;
        public static final int btn_getcode = 2131493678;
        public static final int btn_identityverify;
        public static final int btn_intro = 2131493888;
        /**
         * btn_left (…012) and btn_right (…013) are adjacent literals near the top of this class's
         * range.
         */
        public static final int btn_left = 2131494012;
        public static final int btn_login;
        public static final int btn_look1 = 2131493281;
        public static final int btn_look2 = 2131493282;
        public static final int btn_more_city;
        public static final int btn_my_team;
        public static final int btn_next_business;
        public static final int btn_next_month = 2131493475;
        public static final int btn_next_step;
        public static final int btn_no;
        public static final int btn_over;
        public static final int btn_pay = 2131493190;
        public static final int btn_person = 2131493829;
        public static final int btn_person_intro;
        public static final int btn_phone_camer = 2131493721;
        public static final int btn_phone_select = 2131493722;
        public static final int btn_pre_month = 2131493474;
        public static final int btn_record;
        public static final int btn_refresh;
        public static final int btn_right = 2131494013;
        public static final int btn_save;
        public static final int btn_search;
        public static final int btn_send;
        public static final int btn_send_menu;
        public static final int btn_send_speak;
        public static final int btn_send_speak_message;
        public static final int btn_sms;
        public static final int btn_update;
        public static final int btn_yes;
        /**
         * button1 is copied from R.id, button2 (…551) and button3 (…552) are blank and assigned
         * literals in the block, and button4 is a literal (…870). The four take three different
         * paths, and only button4 is a compile-time constant.
         */
        public static final int button1;
        public static final int button2;
        public static final int button3;
        public static final int button4 = 2131493870;
        public static final int buttonPanel = 2131493548;
        public static final int buy_ticket_date_llyout;
        public static final int cancel = 2131493453;
        public static final int cancelBtn = 2131493857;
        public static final int category_arrow = 2131493653;
        public static final int category_image = 2131493652;
        public static final int category_item_down;
        public static final int category_name;
        public static final int cb_check;
        /**
         * cb_color_yellow …179, _blue …180, _black …181 and _other …182. cb_vehicle_model_1 to _8
         * are …170 to …177, so model_n = cb_vehicle_model_1 + n − 1.
         */
        public static final int cb_color_black = 2131493181;
        public static final int cb_color_blue = 2131493180;
        public static final int cb_color_other = 2131493182;
        public static final int cb_color_yellow = 2131493179;
        public static final int cb_vehicle_model_1 = 2131493170;
        public static final int cb_vehicle_model_2 = 2131493171;
        public static final int cb_vehicle_model_3 = 2131493172;
        public static final int cb_vehicle_model_4 = 2131493173;
        public static final int cb_vehicle_model_5 = 2131493174;
        public static final int cb_vehicle_model_6 = 2131493175;
        public static final int cb_vehicle_model_7 = 2131493176;
        public static final int cb_vehicle_model_8 = 2131493177;
        public static final int center_edit_lly = 2131493750;
        public static final int chatting_app_panel;
        public static final int chatting_content_itv_left;
        public static final int chatting_content_itv_right;
        public static final int chatting_content_iv_left;
        public static final int chatting_content_iv_right;
        public static final int chatting_content_video_left;
        public static final int chatting_content_video_right;
        public static final int chatting_item_left;
        public static final int chatting_item_right;
        public static final int chatting_voice_anim_left;
        public static final int chatting_voice_anim_left1;
        public static final int chatting_voice_anim_right;
        public static final int chatting_voice_anim_right1;
        public static final int chatting_voice_play_anim_tv_left;
        public static final int chatting_voice_play_anim_tv_right;
        public static final int child_image = 2131493885;
        public static final int child_text = 2131493886;
        public static final int childlayout = 2131493884;
        public static final int comment_header = 2131492950;
        public static final int comment_icon;
        /**
         * The compList… fields are consecutive literals: EmptyView …504, PaddingTop …505,
         * ProgressBar …506, LoadingText …507, then the ItemLoading… fields …508 to …510, and the
         * Retry… fields at …511 and …512.
         */
        public static final int compListEmptyView = 2131493504;
        public static final int compListEmptyViewLoadingText = 2131493507;
        public static final int compListEmptyViewPaddingTop = 2131493505;
        public static final int compListEmptyViewProgressBar = 2131493506;
        public static final int compListItemLoadingText = 2131493510;
        public static final int compListItemLoadingView = 2131493508;
        public static final int compListItemProgressBar = 2131493509;
        public static final int compListRetryViewButton = 2131493512;
        public static final int compListRetryViewText = 2131493511;
        public static final int company_name;
        public static final int config_modefy_btn = 2131492987;
        public static final int confirm_btn;
        public static final int confirm_history_btn;
        public static final int confirm_time;
        public static final int confirm_usermobile;
        public static final int confirm_username;
        public static final int contact_back_button = 2131493137;
        public static final int contact_list;
        public static final int contacts_done_button = 2131493135;
        public static final int container = 2131493320;
        public static final int content;
        public static final int contentBtnLayout = 2131493856;
        public static final int contentEdit = 2131493864;
        public static final int contentLayout = 2131493855;
        public static final int contentPanel;
        public static final int content_001;
        public static final int content_002;
        public static final int content_003;
        public static final int content_004;
        /**
         * content_005, _007, _0072 and _0081 are literals. The other content_ numbers are blank
         * and set in the block. In value the two kinds interleave: content_004 is …531,
         * content_005 …533, content_006 …534 and content_007 …535.
         */
        public static final int content_005 = 2131493533;
        public static final int content_006;
        public static final int content_007 = 2131493535;
        public static final int content_0072 = 2131493537;
        public static final int content_008;
        public static final int content_0081 = 2131493539;
        public static final int content_layout;
        public static final int ctv_people_item;
        public static final int cur_year;
        public static final int custorm_app_btn;
        public static final int cx_tv = 2131493118;
        public static final int day = 2131493557;
        /**
         * decode (…868), decode_failed (…869), decode_succeeded (…870), encode_failed (…871) and
         * encode_succeeded (…872) continue the run started by on, onTouch, off and auto_focus
         * (…864 to …867). launch_product_query (…873) closes it. These are the lowest values in
         * ViewIds.
         */
        public static final int decode = 2131492868;
        public static final int decode_failed = 2131492869;
        public static final int decode_succeeded = 2131492870;
        public static final int delete_btn = 2131493749;
        public static final int delete_repair_item_btn;
        public static final int device_img_iv = 2131493747;
        public static final int device_list_tv;
        public static final int dgv_business_custom_selected_menu;
        public static final int distance_tv;
        public static final int docNameText = 2131493451;
        public static final int down_plug;
        public static final int download_apk_view = 2131493609;
        public static final int download_pic_layout = 2131493398;
        public static final int download_prograss = 2131493610;
        public static final int download_progressbar = 2131493613;
        public static final int download_status_tv = 2131493402;
        /**
         * editText1 …866, editText2 …867 and editText4 …869, so editText1 + 3 lands on editText4.
         * Nothing is declared for the slot in between under an editText name.
         */
        public static final int editText1 = 2131493866;
        public static final int editText2 = 2131493867;
        public static final int editText4 = 2131493869;
        public static final int edit_account;
        public static final int edit_address;
        public static final int edit_budget;
        public static final int edit_car_color = 2131493168;
        public static final int edit_car_number = 2131493167;
        public static final int edit_city;
        public static final int edit_cn_name;
        public static final int edit_confirm_password;
        public static final int edit_confrim_password;
        public static final int edit_contact;
        public static final int edit_content = 2131492883;
        public static final int edit_creator;
        public static final int edit_date = 2131493185;
        public static final int edit_datetime = 2131493183;
        public static final int edit_emergency_contact;
        public static final int edit_input;
        public static final int edit_key;
        public static final int edit_name = 2131492910;
        public static final int edit_new_password;
        public static final int edit_nickname;
        public static final int edit_object;
        public static final int edit_old_password;
        public static final int edit_password;
        public static final int edit_people;
        public static final int edit_phone;
        public static final int edit_say = 2131493240;
        public static final int edit_start_datetime;
        public static final int edit_start_detail = 2131493825;
        public static final int edit_title;
        public static final int edit_username;
        public static final int edit_usetime;
        public static final int edit_verifycode;
        public static final int encode_failed = 2131492871;
        public static final int encode_succeeded = 2131492872;
        public static final int end_btn;
        public static final int end_station_tv = 2131493117;
        public static final int end_time_tv;
        public static final int et_content;
        public static final int et_sendmessage;
        public static final int evaluate_btn;
        public static final int exitBtn0;
        public static final int exitBtn1;
        public static final int exit_layout = 2131493580;
        public static final int exit_layout2;
        public static final int frame;
        public static final int frame_intro = 2131493887;
        public static final int frame_left = 2131493429;
        public static final int frame_listview_chatmsgs;
        public static final int frame_listview_child_group;
        public static final int frame_listview_devices;
        public static final int frame_listview_factory;
        public static final int frame_listview_group;
        public static final int frame_listview_person = 2131493896;
        public static final int frame_listview_records;
        public static final int frame_listview_repair_item;
        public static final int frame_right = 2131493442;
        public static final int framelayout;
        public static final int function_icon;
        public static final int gallery = 2131492887;
        public static final int gallery_item_layout;
        public static final int goBackBtn;
        public static final int goForwadBtn;
        public static final int grd_business_custom_menu_base;
        public static final int grid_color;
        public static final int grlayout2 = 2131493041;
        public static final int group_header = 2131493737;
        public static final int group_header_top = 2131492882;
        public static final int group_rb_0;
        /**
         * The group_rb_ values do not follow the number in the name. group_rb_2 is …049,
         * group_rb_0 …050, group_rb_1 …051 and group_rb_4 …052.
         */
        public static final int group_rb_01;
        public static final int group_rb_1;
        public static final int group_rb_11;
        public static final int group_rb_2;
        public static final int group_rb_21;
        public static final int group_rb_4;
        public static final int group_right_more_lly = 2131493615;
        public static final int groupdesc;
        public static final int guide_content;
        /**
         * guide_content1, 3, 4, 5, 7 and k are literals, while guide_content and guide_content2
         * are blank. Their values (…068, …070, …072, …074, …077, …078, …084) leave room for the
         * servier_guide_ entries assigned in the block.
         */
        public static final int guide_content1 = 2131493068;
        public static final int guide_content2;
        public static final int guide_content3 = 2131493072;
        public static final int guide_content4 = 2131493074;
        public static final int guide_content5 = 2131493077;
        public static final int guide_content7 = 2131493078;
        public static final int guide_contentk = 2131493084;
        public static final int gv_hot_city;
        public static final int half_textview = 2131493854;
        public static final int head_arrowImageView;
        public static final int head_contentLayout = 2131493726;
        public static final int head_lastUpdatedTextView;
        public static final int head_progressBar;
        public static final int head_tipsTextView;
        public static final int header = 2131493944;
        public static final int heart_icon;
        public static final int home_item_contact_h;
        public static final int home_item_contact_head;
        public static final int home_item_contact_msg_content;
        public static final int home_item_contact_msg_tel;
        public static final int home_item_contact_name;
        public static final int home_layout = 2131493498;
        public static final int home_offsetIndicatorLayout;
        public static final int home_title;
        public static final int homemain_layout;
        public static final int hour;
        public static final int icon;
        /**
         * imageView1 to imageView4 step by two: …689, …691, …693, …695.
         */
        public static final int imageView1 = 2131493689;
        public static final int imageView2 = 2131493691;
        public static final int imageView3 = 2131493693;
        public static final int imageView4 = 2131493695;
        public static final int image_bg;
        public static final int image_check;
        public static final int image_hint;
        /**
         * image_item_1 (…630) and image_item_2 (…632) are two apart.
         */
        public static final int image_item_1 = 2131493630;
        public static final int image_item_2 = 2131493632;
        public static final int img;
        /**
         * img1 to img8 are blank, assigned …304, …305, …306, …307, then …309 to …312. So img5 is
         * img4 + 2, because text_connect takes …308.
         */
        public static final int img1;
        public static final int img2;
        public static final int img3;
        public static final int img4;
        public static final int img5;
        public static final int img6;
        public static final int img7;
        public static final int img8;
        public static final int img_1;
        public static final int img_2;
        public static final int img_3;
        /**
         * img_4 is a literal …926, but img_5 to img_8 are …265, …268, …271 and …275. img_1 to
         * img_3, which are blank, get …891, …895 and …923. The numbers in the names give no
         * ordering.
         */
        public static final int img_4 = 2131492926;
        public static final int img_5 = 2131493265;
        public static final int img_6 = 2131493268;
        public static final int img_7 = 2131493271;
        public static final int img_8 = 2131493275;
        public static final int img_add_black;
        public static final int img_add_friend;
        public static final int img_address = 2131492894;
        public static final int img_anim;
        public static final int img_big;
        public static final int img_business_custom_menu_item;
        public static final int img_business_custom_menu_item_flag;
        public static final int img_call;
        public static final int img_camera = 2131492906;
        public static final int img_cancel;
        public static final int img_clear_account;
        public static final int img_clear_confirm_password;
        public static final int img_clear_password;
        public static final int img_clear_phone;
        public static final int img_clear_verify_code;
        public static final int img_delete;
        public static final int img_detail;
        public static final int img_font_bigger;
        public static final int img_font_biggest;
        public static final int img_font_common;
        public static final int img_forward = 2131493607;
        public static final int img_group;
        public static final int img_head;
        public static final int img_info = 2131493604;
        public static final int img_location = 2131493238;
        public static final int img_map;
        public static final int img_month = 2131493215;
        public static final int img_parent;
        public static final int img_pic = 2131493646;
        public static final int img_position_camera;
        public static final int img_preview;
        public static final int img_progress;
        public static final int img_sms;
        public static final int img_title = 2131492996;
        public static final int img_video_play;
        public static final int img_video_play_left;
        public static final int img_video_play_right;
        public static final int img_weather;
        public static final int imgleft = 2131493499;
        public static final int imgview;
        public static final int infinite_listview_group = 2131493894;
        public static final int input_rll = 2131493683;
        public static final int inspect_code = 2131493738;
        public static final int inspect_name = 2131493739;
        public static final int inspect_person = 2131493741;
        public static final int inspect_state = 2131493740;
        public static final int iv_icon;
        public static final int iv_login;
        public static final int iv_userhead_left;
        public static final int iv_userhead_right;
        public static final int key;
        public static final int launch_product_query = 2131492873;
        public static final int lay_002 = 2131493620;
        public static final int lay_1;
        public static final int lay_1111 = 2131494039;
        public static final int lay_2;
        public static final int lay_2222 = 2131494045;
        public static final int lay_3;
        public static final int lay_add;
        public static final int lay_bottom = 2131493187;
        public static final int lay_bottom2 = 2131494028;
        public static final int lay_c = 2131493844;
        public static final int lay_car_num_color = 2131493178;
        public static final int lay_car_type = 2131493169;
        public static final int lay_check = 2131493247;
        public static final int lay_check1 = 2131493251;
        public static final int lay_child;
        public static final int lay_city_1;
        public static final int lay_city_img = 2131493303;
        public static final int lay_comment;
        public static final int lay_content;
        public static final int lay_create;
        public static final int lay_date_month;
        public static final int lay_edit_login_password;
        public static final int lay_edit_person_info;
        /**
         * lay_first (…585) and lay_second (…590, set in the block) are five apart.
         */
        public static final int lay_first = 2131493585;
        public static final int lay_footer_menu = 2131493122;
        public static final int lay_group;
        public static final int lay_guest;
        public static final int lay_head = 2131493013;
        public static final int lay_header;
        public static final int lay_heart;
        public static final int lay_help;
        public static final int lay_horz;
        public static final int lay_location = 2131493236;
        public static final int lay_login;
        public static final int lay_month = 2131493211;
        public static final int lay_operate = 2131493326;
        public static final int lay_parent;
        public static final int lay_phone = 2131493677;
        public static final int lay_pwd;
        public static final int lay_reply;
        public static final int lay_search;
        public static final int lay_second;
        public static final int lay_send = 2131493233;
        public static final int lay_sender = 2131493217;
        public static final int lay_share;
        public static final int lay_title;
        public static final int lay_top = 2131493017;
        public static final int lay_update_head;
        public static final int lay_update_sex;
        public static final int lay_upload_data;
        public static final int lay_user;
        public static final int lay_weather;
        public static final int lay_weather_content;
        public static final int lay_weather_snow;
        /**
         * layout, layout1, layout_01 and layout_013 are four separate fields. Only layout1 (…706)
         * and layout_013 (…618) are literals.
         */
        public static final int layout;
        public static final int layout1 = 2131493706;
        public static final int layout_01;
        public static final int layout_013 = 2131493618;
        public static final int layout_02 = 2131493529;
        public static final int layout_03 = 2131493532;
        public static final int layout_04 = 2131493536;
        public static final int layout_address;
        public static final int layout_bind_data;
        public static final int layout_bottom = 2131493891;
        public static final int layout_budget;
        public static final int layout_button1;
        public static final int layout_button2;
        public static final int layout_button3;
        public static final int layout_cancel;
        public static final int layout_confrim;
        public static final int layout_creator;
        public static final int layout_emergency_contact;
        public static final int layout_head = 2131493322;
        public static final int layout_load_weather;
        public static final int layout_next;
        public static final int layout_object;
        public static final int layout_people;
        public static final int layout_start_datetime;
        public static final int layout_start_detail;
        public static final int layout_team_mode;
        public static final int layout_title;
        public static final int layout_upload;
        public static final int layout_usetime;
        /**
         * left (…421) and frame_left (…429) are literals, as are right-side counterparts such as
         * frame_right (…442). This class declares no field named right.
         */
        public static final int left = 2131493421;
        public static final int left_layout = 2131493397;
        public static final int left_menu_bg = 2131493644;
        public static final int left_title_lly = 2131493744;
        public static final int line = 2131492931;
        public static final int linearLayout1 = 2131494069;
        public static final int linearlayout_in_0 = 2131493633;
        public static final int linearlayout_in_1 = 2131493635;
        public static final int linearlayout_out_1 = 2131493631;
        public static final int linearlayout_out_2 = 2131493637;
        public static final int listView = 2131493930;
        public static final int list_address;
        public static final int list_company;
        public static final int list_device_item_ischoose;
        public static final int list_device_repair_his;
        public static final int list_item_control_panel = 2131493759;
        public static final int list_menu;
        public static final int list_mycardlibary = 2131493141;
        public static final int list_select_company;
        public static final int list_selectedpeople;
        public static final int list_selectworkmate_list;
        public static final int list_update;
        public static final int list_video;
        public static final int list_workmate_detail;
        public static final int list_workmate_list;
        public static final int listview;
        public static final int listview_foot_more;
        public static final int listview_foot_progress;
        public static final int listview_repair_item;
        public static final int llParent = 2131492934;
        public static final int llt_desc = 2131493501;
        public static final int lly_city_display;
        public static final int llyout_device_list;
        public static final int llyout_img_group;
        public static final int llyout_img_session;
        public static final int llyout_make_repair;
        public static final int llyout_open_factory;
        public static final int llyout_work_ing;
        public static final int loading_img = 2131493400;
        public static final int login_close_button;
        public static final int login_login_btn;
        public static final int login_scrollview = 2131493563;
        public static final int login_toast;
        public static final int login_top_layout = 2131493680;
        public static final int login_user_edit;
        public static final int lowerButtons = 2131493457;
        public static final int lvShow;
        public static final int ly_btn_send = 2131492954;
        public static final int mLocusPassWordView;
        public static final int main;
        public static final int main_bottom = 2131493023;
        public static final int main_dialog_layout = 2131493687;
        public static final int main_login_btn = 2131494070;
        public static final int main_regist_btn = 2131494071;
        public static final int mainweixin = 2131493152;
        public static final int make_repair_tv;
        public static final int manager_name_tv;
        public static final int map = 2131493794;
        public static final int mapView2;
        public static final int map_content;
        public static final int markImage1 = 2131493415;
        public static final int markImage2 = 2131493418;
        public static final int markText1 = 2131493416;
        public static final int markText2 = 2131493417;
        public static final int markid = 2131493419;
        public static final int membership_query_btn = 2131493119;
        public static final int menu = 2131493600;
        public static final int menu_close = 2131493685;
        public static final int menu_close_btn = 2131493686;
        public static final int message;
        public static final int mins;
        public static final int modify_card_btn = 2131493120;
        public static final int month = 2131493556;
        public static final int more;
        public static final int mul_contact_control = 2131493133;
        public static final int mul_desc = 2131493138;
        public static final int myView;
        public static final int my_chat;
        public static final int new_data_toast_message;
        public static final int news_child_list;
        public static final int news_date_tv;
        public static final int news_main_lly = 2131493658;
        public static final int newspaper_body_view_pager;
        public static final int next;
        public static final int nike_name_edit;
        public static final int nike_name_input = 2131493520;
        public static final int notice_pic_layout;
        public static final int notice_text;
        /**
         * on (…864), onTouch (…865) and off (…866) are the three lowest values in ViewIds, in that
         * order.
         */
        public static final int off = 2131492866;
        public static final int on = 2131492864;
        public static final int onTouch = 2131492865;
        public static final int open_factory_tv = 2131493783;
        public static final int order_history_map;
        public static final int order_no_read_tv;
        public static final int order_no_tv;
        public static final int order_read_tv;
        public static final int order_statu;
        public static final int order_time;
        /**
         * outlineButton …450, docNameText …451, cancel …453, lowerButtons …457, pageSlider …458,
         * pageNumber …459 and page …460 form a nearby cluster of literals.
         */
        public static final int outlineButton = 2131493450;
        public static final int page = 2131493460;
        public static final int pageNumber = 2131493459;
        public static final int pageSlider = 2131493458;
        public static final int parentPanel;
        public static final int passenger_iv_edit = 2131492989;
        public static final int passenger_name = 2131492990;
        public static final int passenger_phone = 2131492991;
        public static final int pb_left_upload;
        public static final int pb_load_weather;
        public static final int pb_right_upload = 2131494014;
        public static final int pb_upload = 2131494023;
        public static final int pb_weather_refresh;
        public static final int people_icon = 2131494022;
        public static final int pic_middle = 2131493645;
        /**
         * platform_btn1 to platform_btn5 are consecutive literals, …858 to …862, so platform_btnN
         * = platform_btn1 + N − 1.
         */
        public static final int platform_btn1 = 2131493858;
        public static final int platform_btn2 = 2131493859;
        public static final int platform_btn3 = 2131493860;
        public static final int platform_btn4 = 2131493861;
        public static final int platform_btn5 = 2131493862;
        public static final int pogress_dialog_main;
        /**
         * popleft …515, popinfo …516, popdown …518 and popright …519. textcache (…517, set in the
         * block) sits between popinfo and popdown.
         */
        public static final int popdown = 2131493518;
        public static final int popinfo = 2131493516;
        public static final int popleft = 2131493515;
        public static final int popright = 2131493519;
        public static final int pre;
    






	   














		/**
		 * All fields from here to zf are blank. The static block below assigns each one a literal,
		 * so none of them is a compile-time constant even though the numbers never change at run
		 * time.
		 */
		public static final int progress;
		public static final int progress_image;
		public static final int progress_image_left;
		public static final int progress_tv;
		public static final int progress_video_down;
		public static final int progress_video_left;
		public static final int progress_video_up;
		public static final int progress_voice;
		public static final int progress_voice_left;
		public static final int rad_dispatch;
		public static final int rad_team;
		public static final int radioGroup;
		public static final int radio_group;
		public static final int ratingBar1;
		public static final int refreshBtn;
		public static final int rel_account;
		public static final int rel_confirm_password;
		public static final int rel_password;
		public static final int rel_phone;
		public static final int rel_play;
		public static final int rel_record;
		public static final int rel_verifycode;
		public static final int repair_factory_btn;
		public static final int repair_history;
		public static final int repair_person_no_tv;
		public static final int repair_person_tv;
		public static final int repair_result_tv;
		public static final int repair_statu;
		public static final int right_icon;
		public static final int rl_bottom;
		public static final int row_contain_lly;
		public static final int rule;
		public static final int scroller;
		public static final int scrollview;
		public static final int search_edit;
		public static final int search_first;
		public static final int search_group_header_top;
		public static final int search_second;
		public static final int search_session_header_top;
		public static final int seat_num;
		public static final int self_face_iv;
		public static final int self_sex_man_rb;
		public static final int self_sex_tv;
		public static final int self_sex_woman_rb;
		public static final int servier_guide_bhhp_rl;
		public static final int servier_guide_bybx_rl;
		public static final int servier_guide_cxbj_rl;
		public static final int servier_guide_fwwd_rl;
		public static final int servier_guide_gmzn_rl;
		public static final int servier_guide_jdcbh_rl;
		public static final int servier_guide_jgyg_rl;
		public static final int servier_guide_jxs_rl;
		public static final int servier_guide_slls_rl;
		public static final int servier_guide_sqjl_rl;
		public static final int servier_guide_yysj_rl;
		public static final int servier_guide_zmd_rl;
		public static final int servier_guide_zxdc_rl;
		public static final int set_btn;
		public static final int set_photo_camera_btn;
		public static final int set_photo_get_btn;
		public static final int setting_exit;
		public static final int setting_update_rll;
		public static final int setting_update_tv;
		public static final int shop_title;
		public static final int soft_listview;
		public static final int start_time;
		public static final int start_time_tv;
		public static final int surface;
		public static final int surface_playvideo;
		public static final int sw_chat_value;
		public static final int sw_other_value;
		public static final int tabpager;
		public static final int text_address;
		public static final int text_city_1;
		public static final int text_city_name;
		public static final int text_companyname;
		public static final int text_connect;
		public static final int text_count;
		public static final int text_date;
		public static final int text_duty;
		public static final int text_find_password;
		public static final int text_foot_progress;
		public static final int text_hint;
		public static final int text_load_weather;
		public static final int text_message;
		public static final int text_name;
		public static final int text_post_date;
		public static final int text_progress;
		public static final int text_sd;
		public static final int text_show_address;
		public static final int text_site;
		public static final int text_size;
		public static final int text_size_play;
		public static final int text_start_datetime;
		/**
		 * text_temp1 to text_temp3 (…048, …050, …052) interleave with text_week1 to text_week3
		 * (…047, …049, …051). So text_tempN = text_weekN + 1.
		 */
		public static final int text_temp1;
		public static final int text_temp2;
		public static final int text_temp3;
		public static final int text_temperature;
		public static final int text_title;
		public static final int text_upload;
		public static final int text_usetime;
		public static final int text_video_name;
		public static final int text_video_size;
		public static final int text_weather;
		public static final int text_week;
		public static final int text_week1;
		public static final int text_week2;
		public static final int text_week3;
		public static final int text_wind;
		public static final int text_zuire;
		public static final int text_zuixin;
		public static final int textcache;
		public static final int title;
		public static final int topPanel;
		public static final int top_left;
		public static final int top_right;
		public static final int top_right2;
		public static final int tracks;
		public static final int tubiao;
		public static final int tvLetter;
		public static final int tvReset;
		public static final int tv_call;
		public static final int tv_catalog;
		public static final int tv_chatcontent_left;
		public static final int tv_chatcontent_right;
		public static final int tv_child_name;
		public static final int tv_cn_name;
		public static final int tv_contact;
		public static final int tv_content;
		public static final int tv_date;
		public static final int tv_datetime;
		public static final int tv_duty;
		public static final int tv_group_name;
		public static final int tv_member_num;
		public static final int tv_month;
		public static final int tv_name;
		public static final int tv_nick;
		public static final int tv_phone;
		public static final int tv_query_car_date;
		public static final int tv_reply;
		public static final int tv_sendstatue_left;
		public static final int tv_sendstatue_right;
		public static final int tv_sendtime_left;
		public static final int tv_sendtime_right;
		public static final int tv_time;
		public static final int tv_title;
		public static final int tv_type;
		public static final int tv_username_left;
		public static final int tv_username_right;
		public static final int tweet_pub_faces;
		public static final int tx_account;
		public static final int tx_complete;
		public static final int tx_content;
		public static final int tx_count;
		public static final int tx_create;
		public static final int tx_date;
		public static final int tx_feature;
		public static final int tx_forget_password;
		public static final int tx_groupname;
		public static final int tx_join;
		public static final int tx_name;
		public static final int tx_page;
		public static final int tx_password;
		public static final int tx_phone;
		public static final int tx_planstate;
		public static final int tx_reply_username;
		public static final int tx_title;
		public static final int tx_total_time;
		public static final int tx_usetime;
		public static final int tx_verifycode;
		public static final int tx_week;
		public static final int tx_week_of_year;
		public static final int txt_business_custom_menu_item;
		public static final int txt_business_menu_all_items_selected;
		public static final int txt_null;
		public static final int update_progress;
		public static final int update_progress_text;
		public static final int userFaceImg;
		public static final int userNameTv;
		public static final int value;
		public static final int videoName;
		public static final int view_1;
		public static final int view_2;
		public static final int w_city;
		public static final int w_city_date;
		public static final int w_city_gridview;
		public static final int w_city_img;
		public static final int w_city_post;
		public static final int w_city_temp1;
		public static final int w_city_temp2;
		public static final int w_city_weather;
		public static final int w_city_wind;
		public static final int weather_item_bg_img;
		public static final int weather_lay;
		public static final int weather_loading;
		public static final int web_body;
		public static final int webview;
		public static final int wheel_value;
		public static final int widget_process;
		public static final int work_ing;
		public static final int year;
		public static final int yes_btn;
		public static final int zf;

	static {
		// Copies from R.id come first in this block, then literal numbers. All of them assign
		// blank finals, and each must be assigned exactly once here or the class does not compile.
		// The order of statements inside the block does not change any value, because no statement
		// reads another field.
		CropOverlayView = R.id.CropOverlayView;
		ImageView_image = R.id.ImageView_image;
		MessageButton = R.id.MessageButton;
		// A literal inside the block, among R.id copies. Because it has no initializer in its
		// declaration, WebView01 is read at run time, unlike ItemTitle.
		WebView01 = 2131493576;
		activity_group_container = R.id.activity_group_container;
		activity_group_radioGroup = R.id.activity_group_radioGroup;
		activity_set_app_recommend = R.id.activity_set_app_recommend;
		btn_add_black = R.id.btn_add_black;
		btn_add_city = R.id.btn_add_city;
		btn_add_friend = R.id.btn_add_friend;
		btn_call = R.id.btn_call;
		// btn_detail gets the literal …066, while its neighbours btn_call and btn_finish copy
		// R.id. Which path a field takes can be seen only here, not at its declaration.
		btn_detail = 2131493066;
		btn_finish = R.id.btn_finish;
		btn_identityverify = R.id.btn_identityverify;
		btn_next_step = R.id.btn_next_step;
		btn_refresh = R.id.btn_refresh;
		btn_save = R.id.btn_save;
		btn_search = 2131493092;
		btn_send = 2131493234;
		btn_send_speak = R.id.btn_send_speak;
		btn_sms = R.id.btn_sms;
		button1 = R.id.button1;
		chatting_content_itv_left = R.id.chatting_content_itv_left;
		chatting_content_itv_right = R.id.chatting_content_itv_right;
		chatting_item_right = R.id.chatting_item_right;
		comment_icon = 2131494019;
		confirm_btn = R.id.confirm_btn;
		confirm_usermobile = R.id.confirm_usermobile;
		confirm_username = R.id.confirm_username;
		contact_list = R.id.contact_list;
		ctv_people_item = R.id.ctv_people_item;
		cur_year = 2131493562;
		dgv_business_custom_selected_menu = R.id.dgv_business_custom_selected_menu;
		distance_tv = R.id.distance_tv;
		down_plug = R.id.down_plug;
		edit_budget = R.id.edit_budget;
		edit_city = R.id.edit_city;
		edit_emergency_contact = R.id.edit_emergency_contact;
		edit_key = R.id.edit_key;
		evaluate_btn = R.id.evaluate_btn;
		frame = R.id.frame;
		frame_listview_chatmsgs = R.id.frame_listview_chatmsgs;
		// From here to the end of the block, every assignment is a literal. This run starts with
		// ImageView01 (…595) and ends with zf (…503).
		ImageView01 = 2131493595;
		ItemImage = 2131493525;
		Linear_bottom_bar = 2131493053;
		accept = 2131493793;
		accept_repair_btn = 2131493732;
		accept_repair_person = 2131493736;
		activity_create_select_contract = 2131492978;
		alertTitle = 2131493544;
		app_grid_item_icon = 2131493876;
		app_grid_item_name = 2131493878;
		app_item_desc = 2131493409;
		app_item_img = 2131493399;
		app_item_name = 2131493408;
		app_item_size = 2131493410;
		arrow_down = 2131493720;
		arrow_up = 2131493719;
		backBtn = 2131494065;
		// badge_tv_11, _21 and _31 take …054 to …056, and badge_tv_51 takes …058.
		badge_tv_11 = 2131493054;
		badge_tv_111 = 2131493787;
		badge_tv_21 = 2131493055;
		badge_tv_211 = 2131493788;
		badge_tv_31 = 2131493056;
		badge_tv_311 = 2131493789;
		badge_tv_51 = 2131493058;
		body = 2131493725;
		btn_add = 2131493244;
		btn_bind = 2131493385;
		btn_cancel = 2131493016;
		btn_close_reply = 2131493882;
		btn_company_intro = 2131493893;
		btn_confrim = 2131493015;
		btn_datetime_cancel = 2131493561;
		btn_datetime_sure = 2131493560;
		btn_delete = 2131493647;
		btn_font_bigger = 2131492946;
		btn_font_biggest = 2131492948;
		btn_font_common = 2131492944;
		btn_login = 2131493230;
		btn_more_city = 2131494025;
		btn_my_team = 2131493826;
		btn_next_business = 2131493200;
		btn_no = 2131493567;
		btn_over = 2131493847;
		btn_person_intro = 2131493892;
		btn_record = 2131493297;
		btn_send_menu = 2131492958;
		btn_send_speak_message = 2131492960;
		btn_update = 2131493846;
		btn_yes = 2131493568;
		button2 = 2131493551;
		button3 = 2131493552;
		buy_ticket_date_llyout = 2131493521;
		category_item_down = 2131493411;
		category_name = 2131493584;
		cb_check = 2131493710;
		chatting_app_panel = 2131492961;
		chatting_content_iv_left = 2131493428;
		chatting_content_iv_right = 2131493441;
		chatting_content_video_left = 2131493481;
		chatting_content_video_right = 2131493487;
		chatting_item_left = 2131493420;
		chatting_voice_anim_left = 2131493432;
		chatting_voice_anim_left1 = 2131493431;
		chatting_voice_anim_right = 2131493445;
		chatting_voice_anim_right1 = 2131493444;
		chatting_voice_play_anim_tv_left = 2131493430;
		chatting_voice_play_anim_tv_right = 2131493443;
		company_name = 2131493464;
		confirm_history_btn = 2131493523;
		confirm_time = 2131493790;
		content = 2131493426;
		contentPanel = 2131493545;
		content_001 = 2131493527;
		content_002 = 2131493528;
		content_003 = 2131493530;
		content_004 = 2131493531;
		content_006 = 2131493534;
		content_008 = 2131493538;
		content_layout = 2131493407;
		custorm_app_btn = 2131493626;
		delete_repair_item_btn = 2131493734;
		device_list_tv = 2131493779;
		edit_account = 2131493101;
		edit_address = 2131493008;
		edit_cn_name = 2131493801;
		edit_confirm_password = 2131493204;
		edit_confrim_password = 2131493289;
		edit_contact = 2131493019;
		edit_creator = 2131493822;
		edit_input = 2131493569;
		edit_new_password = 2131493287;
		edit_nickname = 2131493229;
		edit_object = 2131493819;
		edit_old_password = 2131493285;
		edit_password = 2131493035;
		edit_people = 2131493012;
		edit_phone = 2131493021;
		edit_start_datetime = 2131493005;
		edit_title = 2131492997;
		edit_username = 2131493675;
		edit_usetime = 2131493813;
		edit_verifycode = 2131493039;
		end_btn = 2131493742;
		end_time_tv = 2131493772;
		et_content = 2131493566;
		et_sendmessage = 2131492959;
		exitBtn0 = 2131493581;
		exitBtn1 = 2131493582;
		exit_layout2 = 2131492943;
		frame_listview_child_group = 2131493146;
		frame_listview_devices = 2131493758;
		frame_listview_factory = 2131493770;
		frame_listview_group = 2131493165;
		frame_listview_records = 2131492938;
		frame_listview_repair_item = 2131492952;
		framelayout = 2131493206;
		function_icon = 2131493611;
		gallery_item_layout = 2131493524;
		goBackBtn = 2131494067;
		goForwadBtn = 2131494068;
		grd_business_custom_menu_base = 2131493469;
		grid_color = 2131493602;
		// group_rb_2 is lowest at …049. The matching _01, _11 and _21 fields are …784, …785 and
		// …786, so the trailing 1 does not shift the values by a fixed amount.
		group_rb_0 = 2131493050;
		group_rb_01 = 2131493784;
		group_rb_1 = 2131493051;
		group_rb_11 = 2131493785;
		group_rb_2 = 2131493049;
		group_rb_21 = 2131493786;
		group_rb_4 = 2131493052;
		groupdesc = 2131493616;
		guide_content = 2131493796;
		guide_content2 = 2131493070;
		gv_hot_city = 2131494027;
		head_arrowImageView = 2131493727;
		head_lastUpdatedTextView = 2131493730;
		head_progressBar = 2131493728;
		head_tipsTextView = 2131493729;
		heart_icon = 2131494017;
		home_item_contact_h = 2131493903;
		home_item_contact_head = 2131493902;
		home_item_contact_msg_content = 2131493906;
		home_item_contact_msg_tel = 2131493905;
		home_item_contact_name = 2131493904;
		home_offsetIndicatorLayout = 2131494054;
		home_title = 2131493500;
		homemain_layout = 2131493623;
		hour = 2131493558;
		icon = 2131493391;
		image_bg = 2131493413;
		image_check = 2131493414;
		image_hint = 2131493629;
		img = 2131493222;
		img1 = 2131493304;
		img2 = 2131493305;
		img3 = 2131493306;
		img4 = 2131493307;
		img5 = 2131493309;
		img6 = 2131493310;
		img7 = 2131493311;
		img8 = 2131493312;
		img_1 = 2131492891;
		img_2 = 2131492895;
		img_3 = 2131492923;
		img_add_black = 2131493060;
		img_add_friend = 2131493062;
		img_anim = 2131494046;
		img_big = 2131493716;
		img_business_custom_menu_item = 2131493461;
		img_business_custom_menu_item_flag = 2131493462;
		img_call = 2131492913;
		img_cancel = 2131493574;
		img_clear_account = 2131493100;
		img_clear_confirm_password = 2131493203;
		img_clear_password = 2131493034;
		img_clear_phone = 2131493031;
		img_clear_verify_code = 2131493038;
		img_delete = 2131493347;
		img_detail = 2131493067;
		img_font_bigger = 2131492947;
		img_font_biggest = 2131492949;
		img_font_common = 2131492945;
		img_group = 2131493845;
		img_head = 2131493323;
		img_map = 2131493159;
		img_parent = 2131493586;
		img_position_camera = 2131493296;
		img_preview = 2131493294;
		img_progress = 2131493708;
		img_sms = 2131493065;
		img_video_play = 2131493209;
		img_video_play_left = 2131493482;
		img_video_play_right = 2131493488;
		img_weather = 2131494063;
		imgview = 2131493707;
		iv_icon = 2131492880;
		iv_login = 2131493257;
		iv_userhead_left = 2131493422;
		iv_userhead_right = 2131493438;
		key = 2131493467;
		lay_1 = 2131493696;
		lay_2 = 2131493697;
		lay_3 = 2131493698;
		lay_add = 2131493142;
		lay_child = 2131493360;
		lay_city_1 = 2131493332;
		lay_comment = 2131494018;
		lay_content = 2131493105;
		lay_create = 2131493592;
		lay_date_month = 2131493386;
		lay_edit_login_password = 2131493258;
		lay_edit_person_info = 2131493253;
		lay_group = 2131493357;
		lay_guest = 2131493267;
		lay_header = 2131493836;
		lay_heart = 2131494016;
		lay_help = 2131493274;
		lay_horz = 2131493601;
		lay_login = 2131493256;
		lay_parent = 2131493608;
		lay_pwd = 2131493228;
		lay_reply = 2131493880;
		lay_search = 2131493089;
		lay_second = 2131493590;
		lay_share = 2131494020;
		lay_title = 2131492994;
		lay_update_head = 2131493797;
		lay_update_sex = 2131493802;
		lay_upload_data = 2131493299;
		lay_user = 2131493227;
		lay_weather = 2131494062;
		lay_weather_content = 2131494053;
		lay_weather_snow = 2131493300;
		layout = 2131493907;
		layout_01 = 2131493317;
		layout_address = 2131493006;
		layout_bind_data = 2131493262;
		layout_budget = 2131493814;
		layout_button1 = 2131493134;
		layout_button2 = 2131493550;
		layout_button3 = 2131493136;
		layout_cancel = 2131493571;
		layout_confrim = 2131493570;
		layout_creator = 2131493820;
		layout_emergency_contact = 2131493259;
		layout_load_weather = 2131494059;
		layout_next = 2131493834;
		layout_object = 2131493817;
		layout_people = 2131493009;
		layout_start_datetime = 2131493002;
		layout_start_detail = 2131493823;
		layout_team_mode = 2131493830;
		layout_title = 2131493160;
		layout_upload = 2131493094;
		layout_usetime = 2131493811;
		list_address = 2131493097;
		list_company = 2131493241;
		list_device_item_ischoose = 2131493755;
		list_device_repair_his = 2131493756;
		list_menu = 2131493471;
		list_select_company = 2131493242;
		list_selectedpeople = 2131493243;
		list_selectworkmate_list = 2131493245;
		list_update = 2131493573;
		list_video = 2131493298;
		list_workmate_detail = 2131493144;
		list_workmate_list = 2131493145;
		listview = 2131493777;
		listview_foot_more = 2131493655;
		listview_foot_progress = 2131493654;
		listview_repair_item = 2131493743;
		lly_city_display = 2131494056;
		llyout_device_list = 2131493778;
		llyout_img_group = 2131493026;
		llyout_img_session = 2131493024;
		llyout_make_repair = 2131493780;
		llyout_open_factory = 2131493782;
		llyout_work_ing = 2131493827;
		login_close_button = 2131493679;
		login_login_btn = 2131493684;
		login_toast = 2131493850;
		login_user_edit = 2131493682;
		lvShow = 2131492935;
		mLocusPassWordView = 2131493848;
		main = 2131493572;
		make_repair_tv = 2131493781;
		manager_name_tv = 2131493757;
		mapView2 = 2131493042;
		map_content = 2131493088;
		message = 2131493547;
		mins = 2131493559;
		more = 2131493792;
		myView = 2131492937;
		my_chat = 2131493879;
		new_data_toast_message = 2131493705;
		news_child_list = 2131493659;
		news_date_tv = 2131493657;
		newspaper_body_view_pager = 2131493709;
		next = 2131493044;
		nike_name_edit = 2131493805;
		notice_pic_layout = 2131493403;
		notice_text = 2131493404;
		order_history_map = 2131493791;
		order_no_read_tv = 2131493027;
		order_no_tv = 2131493766;
		order_read_tv = 2131493025;
		order_statu = 2131493767;
		order_time = 2131493765;
		parentPanel = 2131492930;
		pb_left_upload = 2131494011;
		pb_load_weather = 2131494060;
		pb_weather_refresh = 2131494044;
		pogress_dialog_main = 2131493724;
		pre = 2131493043;
		progress = 2131493485;
		progress_image = 2131493486;
		progress_image_left = 2131493480;
		progress_tv = 2131493401;
		progress_video_down = 2131493489;
		progress_video_left = 2131493483;
		progress_video_up = 2131493490;
		progress_voice = 2131493492;
		progress_voice_left = 2131493484;
		rad_dispatch = 2131493833;
		rad_team = 2131493832;
		radioGroup = 2131493808;
		radio_group = 2131493831;
		ratingBar1 = 2131492955;
		refreshBtn = 2131494066;
		rel_account = 2131493098;
		rel_confirm_password = 2131493201;
		rel_password = 2131493032;
		rel_phone = 2131493029;
		rel_play = 2131493292;
		rel_record = 2131493290;
		rel_verifycode = 2131493037;
		repair_factory_btn = 2131493768;
		repair_history = 2131493769;
		repair_person_no_tv = 2131493774;
		repair_person_tv = 2131493773;
		repair_result_tv = 2131493775;
		repair_statu = 2131493735;
		right_icon = 2131493406;
		rl_bottom = 2131492953;
		row_contain_lly = 2131492993;
		rule = 2131493231;
		scroller = 2131493717;
		scrollview = 2131493046;
		search_edit = 2131492933;
		search_first = 2131493587;
		search_group_header_top = 2131492928;
		search_second = 2131493591;
		search_session_header_top = 2131493897;
		seat_num = 2131493612;
		self_face_iv = 2131493254;
		self_sex_man_rb = 2131493809;
		self_sex_tv = 2131493804;
		self_sex_woman_rb = 2131493810;
		// The servier_guide_ values are not in name order. jdcbh is …069, sqjl …071, slls …073,
		// bybx …075, bhhp …076, gmzn …079, jgyg …080, zxdc …081, yysj …082, cxbj …083, zmd …085,
		// jxs …086 and fwwd …087. They interleave with the guide_content literals.
		servier_guide_bhhp_rl = 2131493076;
		servier_guide_bybx_rl = 2131493075;
		servier_guide_cxbj_rl = 2131493083;
		servier_guide_fwwd_rl = 2131493087;
		servier_guide_gmzn_rl = 2131493079;
		servier_guide_jdcbh_rl = 2131493069;
		servier_guide_jgyg_rl = 2131493080;
		servier_guide_jxs_rl = 2131493086;
		servier_guide_slls_rl = 2131493073;
		servier_guide_sqjl_rl = 2131493071;
		servier_guide_yysj_rl = 2131493082;
		servier_guide_zmd_rl = 2131493085;
		servier_guide_zxdc_rl = 2131493081;
		set_btn = 2131493627;
		set_photo_camera_btn = 2131493760;
		set_photo_get_btn = 2131493761;
		setting_exit = 2131493276;
		setting_update_rll = 2131493270;
		setting_update_tv = 2131493272;
		shop_title = 2131493762;
		soft_listview = 2131492932;
		start_time = 2131493841;
		start_time_tv = 2131493771;
		surface = 2131493291;
		surface_playvideo = 2131493207;
		sw_chat_value = 2131493250;
		sw_other_value = 2131493252;
		tabpager = 2131493028;
		text_address = 2131493158;
		text_city_1 = 2131493333;
		text_city_name = 2131493318;
		text_companyname = 2131493619;
		text_connect = 2131493308;
		text_count = 2131493208;
		text_date = 2131493279;
		text_duty = 2131493621;
		text_find_password = 2131493676;
		text_foot_progress = 2131493096;
		text_hint = 2131493628;
		text_load_weather = 2131494061;
		text_message = 2131493014;
		text_name = 2131493396;
		text_post_date = 2131494043;
		text_progress = 2131494033;
		text_sd = 2131494042;
		text_show_address = 2131493723;
		text_site = 2131494057;
		text_size = 2131493210;
		text_size_play = 2131493295;
		text_start_datetime = 2131493153;
		// text_temp1 …048, text_temp2 …050 and text_temp3 …052 each sit one above the text_week
		// field with the same digit.
		text_temp1 = 2131494048;
		text_temp2 = 2131494050;
		text_temp3 = 2131494052;
		text_temperature = 2131494064;
		text_title = 2131493161;
		text_upload = 2131493095;
		text_usetime = 2131493812;
		text_video_name = 2131493393;
		text_video_size = 2131493394;
		text_weather = 2131494040;
		text_week = 2131494058;
		text_week1 = 2131494047;
		text_week2 = 2131494049;
		text_week3 = 2131494051;
		text_wind = 2131494041;
		text_zuire = 2131493588;
		text_zuixin = 2131493589;
		textcache = 2131493517;
		title = 2131492965;
		topPanel = 2131493542;
		top_left = 2131492963;
		top_right = 2131492966;
		top_right2 = 2131494015;
		tracks = 2131493718;
		tubiao = 2131493617;
		tvLetter = 2131492936;
		tvReset = 2131493849;
		tv_call = 2131493355;
		tv_catalog = 2131493648;
		tv_chatcontent_left = 2131493427;
		tv_chatcontent_right = 2131493440;
		tv_child_name = 2131493361;
		tv_cn_name = 2131493255;
		tv_contact = 2131493356;
		tv_content = 2131493372;
		tv_date = 2131493379;
		tv_datetime = 2131493699;
		tv_duty = 2131492922;
		tv_group_name = 2131493358;
		tv_member_num = 2131493359;
		tv_month = 2131493387;
		tv_name = 2131493112;
		tv_nick = 2131493649;
		tv_phone = 2131493113;
		tv_query_car_date = 2131493522;
		tv_reply = 2131493479;
		tv_sendstatue_left = 2131493425;
		tv_sendstatue_right = 2131493437;
		tv_sendtime_left = 2131493434;
		tv_sendtime_right = 2131493436;
		tv_time = 2131493389;
		tv_title = 2131492881;
		tv_type = 2131493388;
		tv_username_left = 2131493423;
		tv_username_right = 2131493439;
		tweet_pub_faces = 2131492962;
		tx_account = 2131493099;
		tx_complete = 2131493835;
		tx_content = 2131493565;
		tx_count = 2131493599;
		tx_create = 2131493594;
		tx_date = 2131493838;
		tx_feature = 2131493883;
		tx_forget_password = 2131493102;
		tx_groupname = 2131493596;
		tx_join = 2131493597;
		tx_name = 2131493126;
		tx_page = 2131493625;
		tx_password = 2131493033;
		tx_phone = 2131493030;
		tx_planstate = 2131493842;
		tx_reply_username = 2131493881;
		tx_title = 2131493564;
		tx_total_time = 2131493840;
		tx_usetime = 2131493843;
		tx_verifycode = 2131493036;
		tx_week = 2131493839;
		tx_week_of_year = 2131493837;
		txt_business_custom_menu_item = 2131493463;
		txt_business_menu_all_items_selected = 2131493470;
		txt_null = 2131494024;
		update_progress = 2131494009;
		update_progress_text = 2131494010;
		userFaceImg = 2131493898;
		userNameTv = 2131493899;
		value = 2131493248;
		videoName = 2131493392;
		view_1 = 2131493214;
		view_2 = 2131493216;
		w_city = 2131494030;
		w_city_date = 2131493315;
		w_city_gridview = 2131494034;
		w_city_img = 2131493302;
		w_city_post = 2131493316;
		w_city_temp1 = 2131494031;
		w_city_temp2 = 2131494032;
		w_city_weather = 2131493313;
		w_city_wind = 2131493314;
		weather_item_bg_img = 2131493301;
		weather_lay = 2131493624;
		weather_loading = 2131494038;
		web_body = 2131493639;
		webview = 2131493641;
		wheel_value = 2131493575;
		widget_process = 2131493642;
		work_ing = 2131493828;
		year = 2131493555;
		yes_btn = 2131493733;
		// The last assignment in the block. zf (…503) is below compListEmptyView (…504), a literal
		// declared earlier.
		zf = 2131493503;
	}
    }


    /**
     * One literal field, so reading xmpp_port is compiled as 2131558400 and does not initialise
     * this class.
     */
    public static final class IntegerRes {
        public static final int xmpp_port = 2131558400;

    }


    /**
     * All literals, in alphabetical order, with values that rise from action_item_horizontal
     * (2130903040) to workplan_gruop_listview (2130903378). The values skip some steps, for
     * example from action_item_vertical (…041) to activity_app_recommend (…045).
     */
    public static final class LayoutRes {
        public static final int action_item_horizontal = 2130903040;

        public static final int action_item_vertical = 2130903041;

        public static final int activity_app_recommend = 2130903045;

        public static final int activity_az_contact = 2130903046;

        public static final int activity_bind_data = 2130903047;

        public static final int activity_chat_font_set = 2130903051;

        public static final int activity_comment_list_new = 2130903052;

        public static final int activity_config_modefy = 2130903053;

        public static final int activity_contact_item = 2130903054;

        public static final int activity_delete_member_business = 2130903056;

        public static final int activity_emergency_contact = 2130903057;

        public static final int activity_find_friends = 2130903058;

        public static final int activity_find_items = 2130903059;

        public static final int activity_findpwd = 2130903060;

        public static final int activity_forgetpassword = 2130903061;

        public static final int activity_gps_location = 2130903062;

        public static final int activity_group = 2130903063;

        public static final int activity_group_edit = 2130903064;

        public static final int activity_guide_modefy = 2130903065;

        public static final int activity_location_select_address = 2130903066;

        public static final int activity_loginphone = 2130903067;

        public static final int activity_manager = 2130903071;

        public static final int activity_membership = 2130903072;

        public static final int activity_mul_contact = 2130903076;

        public static final int activity_my_person_card_libary_list = 2130903078;

        public static final int activity_myworkmate_detail = 2130903079;

        public static final int activity_myworkmate_list = 2130903080;

        public static final int activity_no_open_ticket = 2130903083;

        public static final int activity_offer_child_group = 2130903087;

        public static final int activity_offer_child_group_self = 2130903088;

        public static final int activity_offer_group = 2130903089;

        public static final int activity_open_tickets = 2130903090;

        public static final int activity_personalidentityverify = 2130903094;

        public static final int activity_personalidentityverify_comfirm = 2130903095;

        public static final int activity_personalregest = 2130903096;

        public static final int activity_play_video = 2130903098;

        public static final int activity_poi_select_address = 2130903099;

        public static final int activity_read_item = 2130903100;

        public static final int activity_register = 2130903101;

        public static final int activity_scene_photo = 2130903103;

        public static final int activity_search_company = 2130903104;

        public static final int activity_select_company = 2130903105;

        public static final int activity_select_people = 2130903106;

        public static final int activity_selectworkmate_list = 2130903107;

        public static final int activity_set_guest = 2130903108;

        public static final int activity_set_voice = 2130903109;

        public static final int activity_settings = 2130903110;

        public static final int activity_ticket_details = 2130903112;

        public static final int activity_updatepwd = 2130903114;

        public static final int activity_video_recording = 2130903115;

        public static final int activity_videolist = 2130903116;

        public static final int activity_weather_city = 2130903117;

        public static final int activity_weather_city_date = 2130903118;

        public static final int activity_weather_city_tab = 2130903119;

        public static final int activity_yijian_modefy = 2130903120;

        public static final int adapter_gv_addoredit_pic = 2130903123;

        public static final int adapter_hot_city = 2130903125;

        public static final int adapter_myworkmate = 2130903128;

        public static final int adapter_selectworkmate = 2130903133;

        public static final int adapter_timeshaftlistview = 2130903134;

        public static final int adapter_update_app = 2130903135;

        public static final int adapter_videolist = 2130903136;

        public static final int adapter_videolistdetail = 2130903137;

        public static final int adddevice = 2130903138;

        public static final int adddevice_new = 2130903139;

        public static final int address_item = 2130903140;

        public static final int app_sub_category = 2130903141;

        public static final int appstart = 2130903142;

        public static final int bg_img_tiem = 2130903143;

        public static final int bg_item = 2130903144;

        public static final int book_item_mark = 2130903145;

        public static final int book_mymark = 2130903146;

        public static final int book_note_item = 2130903147;

        public static final int book_pdf_buttons = 2130903148;

        public static final int book_pdf_outline_entry = 2130903149;

        public static final int book_pdf_picker_entry = 2130903150;

        public static final int business_company = 2130903151;

        public static final int business_custom_menu_item = 2130903152;

        public static final int business_detail = 2130903153;

        public static final int business_keyvalue = 2130903154;

        public static final int businesses_custom = 2130903155;

        public static final int calendar_main = 2130903156;

        public static final int capture = 2130903157;

        /**
         * chatting_item_msg_text_left is …159. The msg_type_ layouts follow alphabetically: five
         * …160, four …161, one …162, seven …163, six …164, three …165, two …166 and zero …167. So
         * msg_type_zero plus a count does not reach the matching number word.
         */
        public static final int chatting_item_msg_text_left = 2130903159;

        public static final int chatting_item_msg_type_five = 2130903160;

        public static final int chatting_item_msg_type_four = 2130903161;

        public static final int chatting_item_msg_type_one = 2130903162;

        public static final int chatting_item_msg_type_seven = 2130903163;

        public static final int chatting_item_msg_type_six = 2130903164;

        public static final int chatting_item_msg_type_three = 2130903165;

        public static final int chatting_item_msg_type_two = 2130903166;

        public static final int chatting_item_msg_type_zero = 2130903167;

        public static final int chatting_item_popwindow = 2130903168;

        public static final int comment_msg_item = 2130903169;

        public static final int company_adapter_item = 2130903170;

        public static final int company_item = 2130903171;

        public static final int component_list_empty_view = 2130903172;

        public static final int component_list_item_foot_view = 2130903173;

        public static final int crop_image_view = 2130903174;

        public static final int custom_text_view = 2130903175;

        public static final int deparment_add_make = 2130903176;

        public static final int deparment_detail_item = 2130903177;

        public static final int deparment_history_make = 2130903178;

        public static final int deparment_make_history_item = 2130903179;

        /**
         * dialog_custom is …181, and the dialog_ layouts run one step per name up to
         * dialog_wheel_sex (…191).
         */
        public static final int dialog_custom = 2130903181;

        public static final int dialog_datetime_layout = 2130903182;

        public static final int dialog_dateweek_layout = 2130903183;

        public static final int dialog_edittext = 2130903184;

        public static final int dialog_hand_input = 2130903185;

        public static final int dialog_layout = 2130903186;

        public static final int dialog_notice_friend = 2130903187;

        public static final int dialog_operate_hint = 2130903188;

        public static final int dialog_update_app = 2130903189;

        public static final int dialog_verifydata = 2130903190;

        public static final int dialog_wheel_sex = 2130903191;

        public static final int edu_app_detail = 2130903192;

        public static final int edu_app_item = 2130903193;

        public static final int edu_main = 2130903194;

        public static final int exit_dialog = 2130903195;

        public static final int exit_dialog_from_settings = 2130903196;

        public static final int expandable_list_child_item = 2130903197;

        public static final int expandable_list_group_item = 2130903198;

        public static final int find_friends_group = 2130903199;

        public static final int find_friends_group_item = 2130903200;

        public static final int find_friends_my_group = 2130903201;

        public static final int frame_menu = 2130903202;

        public static final int function_bg_color = 2130903203;

        public static final int function_set = 2130903204;

        public static final int grid_item = 2130903206;

        public static final int group_adapter_item = 2130903207;

        public static final int homemain_activity = 2130903209;

        public static final int horiz_separator = 2130903210;

        public static final int image_gallery_item = 2130903211;

        public static final int index_bundle_listview = 2130903212;

        public static final int jf_webview = 2130903213;

        public static final int left_menu_activity = 2130903215;

        public static final int line = 2130903216;

        public static final int list_add_pic_item = 2130903217;

        public static final int list_city_item = 2130903218;

        public static final int list_contact_item = 2130903219;

        public static final int list_item_category = 2130903221;

        public static final int list_menu_item = 2130903222;

        public static final int list_menu_title = 2130903223;

        public static final int listview_footer = 2130903224;

        public static final int listview_news_item = 2130903226;

        public static final int listview_news_item_three = 2130903227;

        public static final int login = 2130903229;

        public static final int login_code = 2130903230;

        public static final int login_dialog = 2130903231;

        public static final int login_phone_number = 2130903232;

        public static final int login_super = 2130903233;

        public static final int login_verify_dialog = 2130903234;

        public static final int main_menu = 2130903235;

        public static final int main_top_right_dialog = 2130903236;

        public static final int movie_detail_item = 2130903237;

        public static final int new_data_toast = 2130903239;

        public static final int notifation_new_show_photo = 2130903242;

        public static final int notifation_outside_show_photo = 2130903243;

        public static final int notifation_show_photo = 2130903244;

        public static final int offer_group_listview = 2130903245;

        public static final int offer_people_listview = 2130903246;

        public static final int popu_map_select = 2130903247;

        public static final int popup_big_image = 2130903248;

        public static final int popup_horizontal = 2130903249;

        public static final int popup_image_edit = 2130903250;

        public static final int popup_phone_select = 2130903251;

        public static final int popup_show_address = 2130903252;

        public static final int popup_vertical = 2130903253;

        public static final int progress_dialog_custom = 2130903254;

        public static final int pull_to_refresh_head = 2130903255;

        public static final int recommend_child_group = 2130903256;

        public static final int recommend_child_group_self = 2130903257;

        public static final int recommend_group = 2130903258;

        public static final int recommend_group_listview = 2130903259;

        public static final int recommend_search_group = 2130903260;

        public static final int recommend_select_people = 2130903261;

        /**
         * The repair_ layouts run one step per name, from repair_accept_repair_item (…262) to
         * repair_ssss_item (…286).
         */
        public static final int repair_accept_repair_item = 2130903262;

        public static final int repair_accept_repair_list = 2130903263;

        public static final int repair_add_devicet_item = 2130903264;

        public static final int repair_add_make = 2130903265;

        public static final int repair_car_item = 2130903266;

        public static final int repair_conclude_dialog = 2130903267;

        public static final int repair_device_detail = 2130903268;

        public static final int repair_device_item = 2130903269;

        public static final int repair_device_list = 2130903270;

        public static final int repair_dialog = 2130903271;

        public static final int repair_dialog_add_device = 2130903272;

        public static final int repair_factory_item = 2130903273;

        public static final int repair_factory_list = 2130903274;

        public static final int repair_his_item = 2130903275;

        public static final int repair_history_list = 2130903276;

        public static final int repair_input_questions = 2130903277;

        public static final int repair_main = 2130903278;

        public static final int repair_main_group = 2130903279;

        public static final int repair_make_questions = 2130903280;

        public static final int repair_new_make_input = 2130903281;

        public static final int repair_order_history_item = 2130903282;

        public static final int repair_order_history_list = 2130903283;

        public static final int repair_order_item = 2130903284;

        public static final int repair_select_list = 2130903285;

        public static final int repair_ssss_item = 2130903286;

        public static final int right_more = 2130903287;

        public static final int set_activity_about = 2130903288;

        public static final int set_activity_self = 2130903289;

        public static final int set_activity_self_nike = 2130903290;

        public static final int set_activity_self_sex = 2130903291;

        public static final int set_dialog_photo = 2130903292;

        public static final int set_guide_detail = 2130903293;

        public static final int set_show_other_work = 2130903294;

        public static final int set_show_work_plan = 2130903295;

        public static final int set_voice_control_view = 2130903296;

        /**
         * The set_work_ layouts run from set_work_group_list (…297) to set_work_select_list
         * (…307). set_workplan_item (…308) follows, because "_" sorts before "p".
         */
        public static final int set_work_group_list = 2130903297;

        public static final int set_work_plan = 2130903298;

        public static final int set_work_plan_chatting = 2130903299;

        public static final int set_work_plan_customers = 2130903300;

        public static final int set_work_plan_customers_item = 2130903301;

        public static final int set_work_plan_detail = 2130903302;

        public static final int set_work_plan_list = 2130903303;

        public static final int set_work_plan_msg = 2130903304;

        public static final int set_work_plan_person_list = 2130903305;

        public static final int set_work_plan_title = 2130903306;

        public static final int set_work_select_list = 2130903307;

        public static final int set_workplan_item = 2130903308;

        public static final int setpassword_activity = 2130903309;

        public static final int setpassword_login = 2130903310;

        public static final int shake_umeng_socialize_scrshot_snapshot = 2130903311;

        public static final int shake_umeng_socialize_share_dlg = 2130903312;

        public static final int share_content = 2130903313;

        public static final int star_popup_window = 2130903314;

        public static final int talk_contact = 2130903316;

        public static final int talk_session_activity = 2130903317;

        public static final int talkcontainer_app_item = 2130903318;

        public static final int talkcontainer_chat = 2130903319;

        public static final int talkcontainer_child_group = 2130903320;

        public static final int talkcontainer_child_group_outs = 2130903321;

        public static final int talkcontainer_child_group_self = 2130903322;

        public static final int talkcontainer_create_self_group = 2130903323;

        public static final int talkcontainer_find_friend = 2130903324;

        public static final int talkcontainer_group_add_contact = 2130903325;

        public static final int talkcontainer_group_childitem = 2130903326;

        public static final int talkcontainer_group_dialog_self = 2130903327;

        public static final int talkcontainer_group_list = 2130903328;

        public static final int talkcontainer_group_listview = 2130903329;

        public static final int talkcontainer_group_listview_1 = 2130903330;

        public static final int talkcontainer_group_local_contact = 2130903331;

        public static final int talkcontainer_infinite_group = 2130903332;

        /**
         * talkcontainer_main (…333) lies between talkcontainer_infinite_group (…332) and
         * talkcontainer_persons_list (…334), which is alphabetical placement.
         */
        public static final int talkcontainer_main = 2130903333;

        public static final int talkcontainer_persons_list = 2130903334;

        public static final int talkcontainer_search_group = 2130903335;

        public static final int talkcontainer_session = 2130903336;

        public static final int talkcontainer_session_item = 2130903337;

        public static final int toast_layout = 2130903338;

        public static final int umeng_socialize_actionbar = 2130903340;

        public static final int umeng_socialize_at_item = 2130903341;

        public static final int umeng_socialize_at_overlay = 2130903342;

        public static final int umeng_socialize_at_view = 2130903343;

        public static final int umeng_socialize_base_alert_dialog = 2130903344;

        public static final int umeng_socialize_base_alert_dialog_button = 2130903345;

        public static final int umeng_socialize_bind_select_dialog = 2130903346;

        public static final int umeng_socialize_composer_header = 2130903347;

        public static final int umeng_socialize_failed_load_page = 2130903348;

        public static final int umeng_socialize_full_alert_dialog = 2130903349;

        public static final int umeng_socialize_full_alert_dialog_item = 2130903350;

        public static final int umeng_socialize_full_curtain = 2130903351;

        public static final int umeng_socialize_oauth_dialog = 2130903352;

        public static final int umeng_socialize_post_comment = 2130903353;

        public static final int umeng_socialize_post_comment_platform = 2130903354;

        public static final int umeng_socialize_post_share = 2130903355;

        public static final int umeng_socialize_shareboard_item = 2130903356;

        public static final int umeng_socialize_simple_spinner_item = 2130903357;

        public static final int umeng_socialize_titile_bar = 2130903358;

        public static final int umeng_socialize_ucenter = 2130903359;

        public static final int umeng_socialize_ucenter_platform_item = 2130903360;

        public static final int update_progress = 2130903361;

        public static final int util_button_header = 2130903362;

        public static final int util_layout_footer = 2130903363;

        public static final int util_searchbar = 2130903365;

        public static final int util_textview_header = 2130903366;

        public static final int util_view_header = 2130903367;

        public static final int weather_add_city_item = 2130903368;

        public static final int weather_add_city_layout = 2130903369;

        public static final int weather_city_manager_item = 2130903370;

        public static final int weather_city_manager_layout = 2130903371;

        public static final int weather_fling_item = 2130903372;

        public static final int weather_fling_layout = 2130903373;

        public static final int weather_layout = 2130903374;

        public static final int web_detail = 2130903375;

        public static final int webview_bottom = 2130903376;

        public static final int welcome = 2130903377;

        public static final int workplan_gruop_listview = 2130903378;

    }


    /**
     * Four consecutive literals: beep 2131099648, newdatatoast …649, notificationsound …650 and
     * shake_sound …651.
     */
    public static final class RawRes {
        public static final int beep = 2131099648;

        public static final int newdatatoast = 2131099649;

        public static final int notificationsound = 2131099650;

        public static final int shake_sound = 2131099651;

    }


    /**
     * All literals, declared alphabetically, with values not in that order. app_name holds the
     * lowest value (2131361792), and zixun_title (…040) is among the high ones. So name order
     * gives no value order.
     */
    public static final class StringIds {
        /**
         * accountlogin (…047) and forgetpassword (…048) are next to each other, with
         * i_haved_agreed (…049), clause_policy (…050) and directlogin (…051) following. The group
         * continues with guestlogin (…052).
         */
        public static final int accountlogin = 2131362047;
        public static final int action_settings = 2131361793;
        public static final int activity_activityadding = 2131361976;
        public static final int activity_addmorepic = 2131362000;
        public static final int activity_addpic = 2131361992;
        public static final int activity_address = 2131361990;
        public static final int activity_address2 = 2131361997;
        public static final int activity_cancelactivity = 2131361958;
        public static final int activity_cancelthisactivity = 2131361957;
        public static final int activity_confrim = 2131361959;
        public static final int activity_createactivity = 2131361961;
        public static final int activity_describe = 2131361991;
        public static final int activity_describe2 = 2131361999;
        public static final int activity_detail = 2131361983;
        public static final int activity_endtime = 2131361989;
        public static final int activity_endtime2 = 2131361994;
        public static final int activity_exitthisactivity = 2131361955;
        public static final int activity_havedaccept = 2131361981;
        public static final int activity_hint_accept_success = 2131361985;
        public static final int activity_hintacceptactivity = 2131361956;
        public static final int activity_hintactivityisover = 2131361954;
        public static final int activity_hintactivitytime = 2131361965;
        public static final int activity_hintinputactivityaddress = 2131361979;
        public static final int activity_hintinputactivitydetail = 2131361963;
        public static final int activity_hintinputactivitytitle = 2131361964;
        public static final int activity_hintselectactivityaddress = 2131361967;
        public static final int activity_hintselectactivitypeople = 2131361968;
        public static final int activity_hintselectactivitytime = 2131361966;
        public static final int activity_hintthisactivitycancel = 2131361986;
        public static final int activity_i_accept = 2131361984;
        public static final int activity_inputcancelactivityreason = 2131361960;
        public static final int activity_lookdetail = 2131361996;
        public static final int activity_maptitle = 2131361977;
        public static final int activity_maptitle2 = 2131361978;
        public static final int activity_noaccept = 2131361982;
        public static final int activity_people = 2131361980;
        public static final int activity_people2 = 2131361995;
        public static final int activity_rate = 2131361987;
        public static final int activity_save = 2131361962;
        public static final int activity_starttime = 2131361988;
        public static final int activity_starttime2 = 2131361993;
        /**
         * activity_title is …953, the lowest of the activity_ strings. The group runs to
         * activity_addmorepic at …000, and most _2 variants sit well above their base names. For
         * example, activity_title2 is …998.
         */
        public static final int activity_title = 2131361953;
        public static final int activity_title2 = 2131361998;
        public static final int activity_verifyactivityaddress = 2131361974;
        public static final int activity_verifyactivitypeople = 2131361975;
        public static final int activity_verifyactivitystarttime = 2131361970;
        public static final int activity_verifyactivitystarttime2 = 2131361971;
        public static final int activity_verifyactivitytime = 2131361972;
        public static final int activity_verifyactivitytime2 = 2131361973;
        public static final int activity_verifyactivitytitle = 2131361969;
        public static final int addcompanyyellowpage = 2131362152;
        public static final int app_error = 2131362095;
        public static final int app_error_message = 2131362096;
        /**
         * The lowest value in StringIds (2131361792). action_settings (…793) and hello_world
         * (…794) follow it.
         */
        public static final int app_name = 2131361792;
        public static final int app_run_code_error = 2131362069;
        public static final int book_author = 2131362032;
        public static final int book_delete = 2131362031;
        public static final int book_hintinputsearchkey = 2131362025;
        public static final int book_hintinputsearchkey2 = 2131362026;
        public static final int book_mybookstore = 2131362024;
        public static final int book_mymark = 2131362039;
        public static final int book_net = 2131362027;
        public static final int book_note = 2131362037;
        public static final int book_note_send = 2131362038;
        public static final int book_onlinebookstore = 2131362023;
        public static final int book_read = 2131362030;
        public static final int book_readreport = 2131362035;
        public static final int book_size = 2131362036;
        public static final int book_source = 2131362034;
        public static final int book_type = 2131362033;
        public static final int book_upload = 2131362029;
        public static final int book_uploading = 2131362028;
        public static final int bottom_menu_connect = 2131362159;
        public static final int bottom_menu_home = 2131362157;
        public static final int bottom_menu_me = 2131362160;
        public static final int bottom_menu_talk = 2131362158;
        public static final int business_custom_menu_allintro = 2131362107;
        public static final int business_custom_menu_base = 2131362104;
        public static final int business_custom_menu_base_secondary = 2131362105;
        public static final int business_custom_menu_flag_description = 2131362106;
        public static final int business_custom_selected_menu = 2131362102;
        public static final int business_custom_selected_menu_secondary = 2131362103;
        public static final int businesscard_addbusinesscard = 2131361884;
        public static final int businesscard_addmybusiness = 2131361874;
        public static final int businesscard_addotherbusiness = 2131361875;
        public static final int businesscard_address = 2131361876;
        public static final int businesscard_carddetail = 2131361900;
        public static final int businesscard_collect = 2131361883;
        public static final int businesscard_delete = 2131361881;
        public static final int businesscard_detail = 2131361882;
        public static final int businesscard_edit = 2131361880;
        public static final int businesscard_editbusinesscard = 2131361885;
        public static final int businesscard_email = 2131361879;
        public static final int businesscard_fix = 2131361878;
        public static final int businesscard_hintcardsearch = 2131361897;
        public static final int businesscard_hintinputcompanyaddr = 2131361892;
        public static final int businesscard_hintinputcompanyfix = 2131361894;
        public static final int businesscard_hintinputcompanyptel = 2131361893;
        public static final int businesscard_hintinputemail = 2131361895;
        public static final int businesscard_hintinputintro = 2131361890;
        public static final int businesscard_hintselectcompany = 2131361891;
        public static final int businesscard_libary = 2131361896;
        public static final int businesscard_libary2 = 2131361898;
        public static final int businesscard_maptitle = 2131361887;
        public static final int businesscard_maptitle2 = 2131361888;
        public static final int businesscard_save = 2131361886;
        public static final int businesscard_show = 2131361899;
        public static final int businesscard_telephone = 2131361877;
        public static final int businesscard_title = 2131361873;
        public static final int businesscard_verifycompanyname = 2131361889;
        public static final int businessverify = 2131362042;
        public static final int card_companyname = 2131362178;
        public static final int card_dutyname = 2131362180;
        public static final int card_hintinputcompanyname = 2131362179;
        public static final int card_hintinputdutyname = 2131362181;
        public static final int card_hintnoresult = 2131362182;
        public static final int check_authentication_interval = 2131362136;
        public static final int check_authentication_strategy = 2131362129;
        public static final int check_connection = 2131362109;
        public static final int check_sdcard = 2131362110;
        public static final int choose_image = 2131362091;
        public static final int clause_policy = 2131362050;
        public static final int close = 2131362112;
        public static final int com_facebook_loading = 2131361871;
        public static final int command = 2131362056;
        public static final int comp_list_empty_text = 2131362074;
        public static final int comp_list_no_data = 2131362075;
        public static final int comp_list_retry_text = 2131362073;
        public static final int companycardlibary = 2131362156;
        public static final int companyyellowpagedetail = 2131362153;
        public static final int companyyellowpageedit = 2131362154;
        public static final int companyyellowpages = 2131362155;
        public static final int companyyellowpageshow = 2131362151;
        public static final int contact_addmore = 2131362177;
        public static final int contact_addressbook = 2131362173;
        public static final int contact_confrim = 2131362171;
        public static final int contact_group = 2131362172;
        public static final int contact_hintcannotselectpeople = 2131362174;
        public static final int contact_hintinputnamekey = 2131362175;
        public static final int contact_selectedpeople = 2131362176;
        public static final int createworkplan = 2131362146;
        public static final int default_session_groupname = 2131362143;
        /**
         * dialog_selecttime …810, dialog_hintdelete …811, dialog_confrim …812 and dialog_cancel
         * …813. In value, confrim comes before cancel, though the declaration order is reversed.
         */
        public static final int dialog_cancel = 2131361813;
        public static final int dialog_confrim = 2131361812;
        public static final int dialog_hintdelete = 2131361811;
        public static final int dialog_selecttime = 2131361810;
        public static final int directlogin = 2131362051;
        public static final int editworkplan = 2131362148;
        public static final int exit = 2131362113;
        public static final int forbidtime = 2131362134;
        public static final int forgetpassword = 2131362048;
        public static final int guest_cancel = 2131362055;
        public static final int guest_relogin = 2131362053;
        public static final int guest_tip = 2131362057;
        public static final int guest_tip_more = 2131362058;
        public static final int guest_validate = 2131362054;
        public static final int guestlogin = 2131362052;
        public static final int hello_world = 2131361794;
        public static final int hint_back = 2131361814;
        public static final int hint_back_no = 2131361816;
        public static final int hint_back_yes = 2131361815;
        public static final int http_exception_error = 2131362066;
        public static final int http_status_code_error = 2131362065;
        public static final int i_haved_agreed = 2131362049;
        public static final int identityverify = 2131362041;
        public static final int img_from_album = 2131362089;
        public static final int img_from_camera = 2131362088;
        public static final int io_exception_error = 2131362068;
        /**
         * load_more …800, load_ing …801, load_full …802, load_empty …803 and load_error …804. This
         * value order differs from the alphabetical order of the declarations.
         */
        public static final int load_empty = 2131361803;
        public static final int load_error = 2131361804;
        public static final int load_full = 2131361802;
        public static final int load_ing = 2131361801;
        public static final int load_more = 2131361800;
        public static final int login_forgetpassword = 2131362183;
        public static final int login_inner_warn = 2131362060;
        public static final int lookwork = 2131362147;
        public static final int main_userSetting_carNumTxt_hint = 2131362083;
        public static final int main_userSetting_carNumTxt_text = 2131362082;
        public static final int main_userSetting_identityNumTxt_hint = 2131362081;
        public static final int main_userSetting_identityNumTxt_text = 2131362080;
        public static final int main_userSetting_insuranceNameTxt_text = 2131362079;
        public static final int main_userSetting_policyIdTxt_text = 2131362078;
        public static final int main_userSetting_reportMobileEdit_hint = 2131362077;
        public static final int main_userSetting_reportMobileTxt_text = 2131362076;
        public static final int main_userSetting_tipsTxt_nosetText = 2131362084;
        public static final int main_userverify_carNumVerifyBtn_text = 2131362086;
        public static final int main_userverify_policyIdVerifyBtn_text = 2131362085;
        public static final int main_userverify_verifyBtn_text = 2131362087;
        public static final int map_addresssearch = 2131362163;
        public static final int map_autonavi = 2131362170;
        public static final int map_confrim = 2131362161;
        public static final int map_hintinputaddresskey = 2131362166;
        public static final int map_hintinputcity = 2131362165;
        public static final int map_search = 2131362167;
        public static final int map_searchaddress = 2131362168;
        public static final int map_uploading = 2131362164;
        public static final int map_voicenavi = 2131362169;
        public static final int map_youraddress = 2131362162;
        public static final int menu_settings = 2131362111;
        /**
         * The five message_ strings are consecutive, …116 to …120, in the order they are declared.
         */
        public static final int message_invalid_username_password = 2131362116;
        public static final int message_server_unavailable = 2131362117;
        public static final int message_user_disabled = 2131362118;
        public static final int message_user_expired = 2131362119;
        public static final int message_userip_no_access = 2131362120;
        public static final int msg_center_no_reciver = 2131362142;
        public static final int msg_max_number = 2131362141;
        public static final int mycompanyyellowpages = 2131362150;
        public static final int net_data_parse_error = 2131361806;
        public static final int net_data_parse_fail = 2131361807;
        public static final int network_not_connected = 2131362064;
        public static final int new_data_toast_message = 2131362070;
        public static final int new_data_toast_none = 2131362071;
        public static final int nextstep = 2131362044;
        public static final int not_net = 2131361805;
        public static final int noticeChat = 2131362122;
        /**
         * notice_noread …011, notice_havedreaded …012, notice_downloaddata_hint …013 and
         * notice_noreaddata_hint …014. The notice_type_ strings follow at …015 to …017.
         */
        public static final int notice_downloaddata_hint = 2131362013;
        public static final int notice_havedreaded = 2131362012;
        public static final int notice_noread = 2131362011;
        public static final int notice_noreaddata_hint = 2131362014;
        public static final int notice_noticedetail = 2131362018;
        public static final int notice_type_activityplan = 2131362017;
        public static final int notice_type_noticeannounce = 2131362015;
        public static final int notice_type_workplan = 2131362016;
        public static final int personcarc_demaincard = 2131361950;
        public static final int personcard_addcard = 2131361921;
        public static final int personcard_addmycard = 2131361913;
        public static final int personcard_addothercard = 2131361914;
        public static final int personcard_address = 2131361903;
        public static final int personcard_business = 2131361918;
        public static final int personcard_carddetail = 2131361945;
        public static final int personcard_cardnoopen = 2131361949;
        public static final int personcard_collect = 2131361917;
        public static final int personcard_delete = 2131361908;
        public static final int personcard_demandauth = 2131361952;
        public static final int personcard_detail = 2131361910;
        public static final int personcard_edit = 2131361907;
        public static final int personcard_editcard = 2131361922;
        public static final int personcard_email = 2131361906;
        public static final int personcard_fix = 2131361905;
        public static final int personcard_godemain = 2131361951;
        public static final int personcard_hintcardsearch = 2131361947;
        public static final int personcard_hintinputcompanyaddr = 2131361938;
        public static final int personcard_hintinputcompanyfix = 2131361940;
        public static final int personcard_hintinputcompanyptel = 2131361939;
        public static final int personcard_hintinputdepartmentname = 2131361936;
        public static final int personcard_hintinputemail = 2131361934;
        public static final int personcard_hintinputintro = 2131361931;
        public static final int personcard_hintinputname = 2131361932;
        public static final int personcard_hintinputphone = 2131361933;
        public static final int personcard_hintselectcompany = 2131361935;
        public static final int personcard_hintselectduty = 2131361937;
        public static final int personcard_libary = 2131361946;
        public static final int personcard_maptitle = 2131361926;
        public static final int personcard_maptitle2 = 2131361927;
        public static final int personcard_mycardlibary = 2131361912;
        public static final int personcard_noopenset = 2131361943;
        public static final int personcard_notopen = 2131361923;
        public static final int personcard_open = 2131361924;
        public static final int personcard_openset = 2131361942;
        public static final int personcard_privacyset = 2131361941;
        public static final int personcard_reject = 2131361925;
        public static final int personcard_rejectset = 2131361944;
        public static final int personcard_save = 2131361920;
        public static final int personcard_send = 2131361919;
        public static final int personcard_show = 2131361948;
        public static final int personcard_telephone = 2131361904;
        public static final int personcard_toast = 2131361909;
        public static final int personcard_verifycompanyname = 2131361930;
        public static final int personcard_verifyemail = 2131361872;
        public static final int personcard_verifyname = 2131361928;
        public static final int personcard_verifyphone = 2131361929;
        public static final int personverify = 2131362043;
        public static final int practicaldaqo = 2131362061;
        public static final int prompt = 2131362108;
        public static final int pub_cancel = 2131362063;
        public static final int pub_confirm = 2131362062;
        /**
         * pull …795, release …796, refreshing …797, tap …798 and update …799 sit just above
         * hello_world and just below load_more.
         */
        public static final int pull_to_refresh_pull_label = 2131361795;
        public static final int pull_to_refresh_refreshing_label = 2131361797;
        public static final int pull_to_refresh_release_label = 2131361796;
        public static final int pull_to_refresh_tap_label = 2131361798;
        public static final int pull_to_refresh_update = 2131361799;
        public static final int server_time_difference = 2131362124;
        public static final int setpassword = 2131362046;
        public static final int share_content = 2131362093;
        public static final int share_downaddress = 2131362094;
        public static final int share_title = 2131362092;
        public static final int start_at_time = 2131362126;
        public static final int start_pz = 2131362100;
        public static final int startedWeixinShare = 2131362123;
        public static final int submit_report = 2131362097;
        public static final int tips_msg = 2131362101;
        public static final int ui_insert_image = 2131362090;
        public static final int umeng_example_home_btn_plus = 2131361864;
        public static final int umeng_socialize_back = 2131361820;
        public static final int umeng_socialize_cancel_btn_str = 2131361867;
        public static final int umeng_socialize_comment = 2131361818;
        public static final int umeng_socialize_comment_detail = 2131361819;
        public static final int umeng_socialize_content_hint = 2131361866;
        public static final int umeng_socialize_friends = 2131361822;
        public static final int umeng_socialize_img_des = 2131361869;
        public static final int umeng_socialize_login = 2131361833;
        public static final int umeng_socialize_login_qq = 2131361832;
        public static final int umeng_socialize_msg_hor = 2131361828;
        public static final int umeng_socialize_msg_min = 2131361827;
        public static final int umeng_socialize_msg_sec = 2131361826;
        public static final int umeng_socialize_near_At = 2131361821;
        public static final int umeng_socialize_network_break_alert = 2131361817;
        public static final int umeng_socialize_send = 2131361823;
        public static final int umeng_socialize_send_btn_str = 2131361868;
        public static final int umeng_socialize_share = 2131361870;
        public static final int umeng_socialize_share_content = 2131361831;
        public static final int umeng_socialize_text_add_custom_platform = 2131361863;
        public static final int umeng_socialize_text_authorize = 2131361835;
        public static final int umeng_socialize_text_choose_account = 2131361834;
        public static final int umeng_socialize_text_comment_hint = 2131361839;
        public static final int umeng_socialize_text_douban_key = 2131361860;
        public static final int umeng_socialize_text_friend_list = 2131361840;
        public static final int umeng_socialize_text_loading_message = 2131361854;
        public static final int umeng_socialize_text_login_fail = 2131361838;
        public static final int umeng_socialize_text_qq_key = 2131361857;
        public static final int umeng_socialize_text_qq_zone_key = 2131361858;
        public static final int umeng_socialize_text_renren_key = 2131361859;
        public static final int umeng_socialize_text_sina_key = 2131361856;
        public static final int umeng_socialize_text_tencent_key = 2131361855;
        public static final int umeng_socialize_text_tencent_no_connection = 2131361842;
        public static final int umeng_socialize_text_tencent_no_install = 2131361845;
        public static final int umeng_socialize_text_tencent_oauth_login_fail = 2131361843;
        public static final int umeng_socialize_text_tencent_version_no_match = 2131361844;
        public static final int umeng_socialize_text_ucenter = 2131361837;
        public static final int umeng_socialize_text_unauthorize = 2131361836;
        public static final int umeng_socialize_text_visitor = 2131361841;
        public static final int umeng_socialize_text_waitting = 2131361846;
        public static final int umeng_socialize_text_waitting_message = 2131361853;
        public static final int umeng_socialize_text_waitting_qq = 2131361851;
        public static final int umeng_socialize_text_waitting_redirect = 2131361852;
        public static final int umeng_socialize_text_waitting_share = 2131361865;
        public static final int umeng_socialize_text_waitting_weixin = 2131361847;
        public static final int umeng_socialize_text_waitting_weixin_circle = 2131361848;
        public static final int umeng_socialize_text_waitting_yixin = 2131361849;
        public static final int umeng_socialize_text_waitting_yixin_circle = 2131361850;
        public static final int umeng_socialize_text_weixin_circle_key = 2131361862;
        public static final int umeng_socialize_text_weixin_key = 2131361861;
        public static final int umeng_socialize_tip_blacklist = 2131361824;
        public static final int umeng_socialize_tip_loginfailed = 2131361825;
        public static final int umeng_socialize_ucenter_login_title_guide = 2131361829;
        public static final int umeng_socialize_ucenter_login_title_platform = 2131361830;
        public static final int unrecoverable_error = 2131362121;
        /**
         * Each update_…_interval value is its matching _strategy value plus 7. update_app_strategy
         * is …128 and update_app_interval …135. check_authentication is …129 and …136, weather
         * …130 and …137, basedata …131 and …138, server_time …132 and …139, and configuration …133
         * and …140.
         */
        public static final int update_app_basedata_interval = 2131362138;
        public static final int update_app_basedata_strategy = 2131362131;
        /**
         * update_app_interval (2131362135) is update_app_strategy (2131362128) + 7. forbidtime
         * (…134) lies between the strategy and interval runs.
         */
        public static final int update_app_interval = 2131362135;
        public static final int update_app_strategy = 2131362128;
        public static final int update_configuration_interval = 2131362140;
        public static final int update_configuration_strategy = 2131362133;
        public static final int update_server_time_interval = 2131362139;
        public static final int update_server_time_strategy = 2131362132;
        public static final int update_weather_interval = 2131362137;
        public static final int update_weather_strategy = 2131362130;
        public static final int uploadingfail = 2131361809;
        public static final int uploadingsuccess = 2131361808;
        public static final int verifyconfrim = 2131362045;
        public static final int weixin_auto_share_content = 2131362099;
        public static final int weixin_auto_share_title = 2131362098;
        public static final int workhavedpeople = 2131362149;
        public static final int workplan = 2131362145;
        public static final int worklog = 2131362144;
        /**
         * xmpp_host (…114) and xmpp_service_name (…115) are adjacent. xmppNetErrorTime (…125) and
         * xmpp_time_span (…127) have server_time_difference (…124) and start_at_time (…126) around
         * them.
         */
        public static final int xmppNetErrorTime = 2131362125;
        public static final int xmpp_host = 2131362114;
        public static final int xmpp_service_name = 2131362115;
        public static final int xmpp_time_span = 2131362127;
        public static final int zixun_comment = 2131362021;
        public static final int zixun_history = 2131362020;
        public static final int zixun_lookhistory = 2131362019;
        public static final int zixun_title = 2131362040;
    }

    /**
     * One hex literal field. Its simple name face also appears as the index constant
     * Styleable.SecretCompartment_face (0), but the two are unrelated numbers.
     */
    public static final class Id 
    {
        public static final int face = 0x7f050000;
	}


    /**
     * All hex literals, so all are compile-time constants. Values run from scrshot_dlg_style
     * (0x7f090000) to layout_vertical (0x7f090063), and declaration order does not follow value
     * order. The last two fields, MyDialogStyleBottom2 and MyDialogStyleTop2, break the
     * alphabetical listing.
     */
    public static final class Style {
        public static final int ActivityOverLay = 0x7f090052;
        public static final int AnimBottom = 0x7f09001d;
        public static final int AnimCenter = 0x7f090035;
        public static final int AnimFade = 0x7f090034;
        public static final int AnimHead = 0x7f090038;
        public static final int AnimTop = 0x7f090036;
        public static final int AnimTop2 = 0x7f090037;
        public static final int Anim_LAUNCHER = 0x7f09003c;
        public static final int Anim_style = 0x7f090039;
        public static final int Anim_style2 = 0x7f09003a;
        public static final int Anim_style3 = 0x7f09003b;
        public static final int Anim_style_title = 0x7f09003d;
        public static final int Animation_Activity_Style = 0x7f090018;
        public static final int Animation_Activity_Translucent_Style = 0x7f09001b;
        public static final int Animations = 0x7f09000c;
        public static final int Animations_PopDownMenu = 0x7f09000d;
        public static final int Animations_PopDownMenu_Center = 0x7f09000e;
        public static final int Animations_PopDownMenu_Left = 0x7f09000f;
        /**
         * Animations_PopDownMenu_Reflect is 0x7f090011, but _Right is 0x7f090010. The same swap
         * appears in the PopUpMenu group (Reflect 0x7f090016, Right 0x7f090015), so Right is not
         * the highest of its four.
         */
        public static final int Animations_PopDownMenu_Reflect = 0x7f090011;
        public static final int Animations_PopDownMenu_Right = 0x7f090010;
        public static final int Animations_PopUpMenu = 0x7f090012;
        public static final int Animations_PopUpMenu_Center = 0x7f090013;
        public static final int Animations_PopUpMenu_Left = 0x7f090014;
        public static final int Animations_PopUpMenu_Reflect = 0x7f090016;
        public static final int Animations_PopUpMenu_Right = 0x7f090015;
        public static final int AppBaseTheme = 0x7f090006;
        public static final int AppTheme = 0x7f09001a;
        public static final int BtnTextStyle = 0x7f09004d;
        public static final int ChattingUIVoiceLength = 0x7f090046;
        public static final int CustomWindowTitleBackground = 0x7f09003e;
        public static final int DialogWindowTitle = 0x7f09005b;
        public static final int Dialog_Fullscreen = 0x7f090004;
        public static final int FullHeightDialog = 0x7f090059;
        public static final int HeadScale = 0x7f090044;
        public static final int MMFontTipInList = 0x7f09004c;
        public static final int MMFontTitleInList = 0x7f09004b;
        public static final int MMFriendListItem = 0x7f090049;
        public static final int MMListCatalog = 0x7f09004a;
        public static final int MMListItem = 0x7f090048;
        public static final int MyCheckBox = 0x7f090053;
        /**
         * MyDialogStyle is 0x7f09002c, while _Bottom, _Center and _Top are 0x7f090041 to
         * 0x7f090043. MyDialogStyleTop2 (0x7f090040) is one below _Bottom, and
         * MyDialogStyleBottom2 (0x7f09001c) is far lower.
         */
        public static final int MyDialogStyle = 0x7f09002c;
        public static final int MyDialogStyleBottom = 0x7f090041;
        public static final int MyDialogStyleCenter = 0x7f090042;
        public static final int MyDialogStyleTop = 0x7f090043;
        public static final int MyProgressBar = 0x7f090045;
        public static final int My_Translucent = 0x7f09002d;
        public static final int Notitle_Fullscreen = 0x7f090005;
        public static final int PA = 0x7f09004e;
        public static final int PA_Button = 0x7f09004f;
        public static final int PA_EditText = 0x7f090051;
        public static final int PA_TextView = 0x7f090050;
        public static final int RedStartRatingBarEdit = 0x7f090054;
        public static final int RedStartRatingBarEdit_Comment = 0x7f090055;
        public static final int RedStartRatingBarRead = 0x7f090007;
        public static final int Theme_HOME = 0x7f090019;
        public static final int Theme_UMDefault = 0x7f090027;
        public static final int Theme_UMDialog = 0x7f090026;
        public static final int ZzDialogStyle = 0x7f09003f;
        public static final int chat_content_date_style = 0x7f090030;
        public static final int chat_text_date_style = 0x7f09002f;
        public static final int chat_text_name_style = 0x7f090033;
        public static final int dialog = 0x7f090009;
        public static final int dialogWindowAnim_bottom = 0x7f090017;
        public static final int dialog_btn = 0x7f09005e;
        public static final int dialog_card = 0x7f09002b;
        public static final int dialog_hint = 0x7f09000a;
        public static final int dialog_hint_verify = 0x7f09000b;
        public static final int dialog_tran = 0x7f09005c;
        public static final int dialog_untran = 0x7f09005d;
        public static final int gridview_text_style = 0x7f090032;
        public static final int header_text_style = 0x7f090031;
        public static final int like_toast_dialog_style = 0x7f09005a;
        public static final int lan_DialogWindowAnim = 0x7f090001;
        /**
         * layout_full 0x7f090060, layout_wrap 0x7f090061, layout_horizontal 0x7f090062 and
         * layout_vertical 0x7f090063. The declarations are alphabetical, so the value order shows
         * only in the numbers.
         */
        public static final int layout_full = 0x7f090060;
        public static final int layout_horizontal = 0x7f090062;
        public static final int layout_vertical = 0x7f090063;
        public static final int layout_wrap = 0x7f090061;
        public static final int loading_small = 0x7f090008;
        public static final int my_btn = 0x7f09005f;
        public static final int notitleDialog = 0x7f090003;
        public static final int popupWindowAnim_bottom = 0x7f090057;
        public static final int popupWindowAnim_center = 0x7f090058;
        public static final int popupWindowAnim_top = 0x7f090056;
        public static final int scrshot_dlg_style = 0x7f090000;
        public static final int search_editor_style = 0x7f09002e;
        public static final int snapshotDialogWindowAnim = 0x7f090002;
        public static final int umeng_socialize_action_bar_item_im = 0x7f09001f;
        public static final int umeng_socialize_action_bar_item_tv = 0x7f090020;
        public static final int umeng_socialize_action_bar_itemlayout = 0x7f09001e;
        public static final int umeng_socialize_dialog_anim_fade = 0x7f090024;
        public static final int umeng_socialize_dialog_animations = 0x7f090023;
        public static final int umeng_socialize_divider = 0x7f090028;
        public static final int umeng_socialize_edit_padding = 0x7f09002a;
        public static final int umeng_socialize_list_item = 0x7f090029;
        public static final int umeng_socialize_popup_dialog = 0x7f090022;
        public static final int umeng_socialize_popup_dialog_anim = 0x7f090021;
        public static final int umeng_socialize_shareboard_animation = 0x7f090025;
        public static final int widget_listview = 0x7f090047;
        /**
         * Declared after widget_listview although alphabetically earlier. Its value 0x7f09001c
         * lies just below AnimBottom (0x7f09001d).
         */
        public static final int MyDialogStyleBottom2 = 0x7f09001c;
        public static final int MyDialogStyleTop2 = 0x7f090040;
    }


	/**
	 * Each int array is paired with index constants named ArrayName_attribute, and an index
	 * constant's value is a position in its array. The arrays together cover 0x7f010000 to
	 * 0x7f010014 without overlap. SlidingDrawer holds 000–006, SecretCompartment 007–009,
	 * GalleryStyle 00a–00b, RoundAngleImageView 00c–00d, CircleImageView 00e–00f and CropImageView
	 * 010–014.
	 */
	public static final class Styleable {
		/**
		 * The trailing comma in the initializer is legal Java and adds no element, so the array
		 * has length 2. border_width is index 0, which reads 0x7f01000e, and border_color is index
		 * 1, which reads 0x7f01000f.
		 */
		public static final int[] CircleImageView = { 0x7f01000e, 0x7f01000f, };
		/**
		 * Index 1 selects 0x7f01000f from CircleImageView. Reordering the array without updating
		 * this constant would make it select the other entry.
		 */
		public static final int CircleImageView_border_color = 1;
		public static final int CircleImageView_border_width = 0;
		/**
		 * Five entries, so valid indices are 0 to 4. guidelines is 0 (0x7f010010), fixAspectRatio
		 * 1 (…011), aspectRatioX 2 (…012), aspectRatioY 3 (…013) and imageResource 4 (…014). An
		 * index of 5 would throw ArrayIndexOutOfBoundsException.
		 */
		public static final int[] CropImageView = { 0x7f010010, 0x7f010011, 0x7f010012, 0x7f010013, 0x7f010014, };
		/**
		 * Index 2 selects CropImageView[2] = 0x7f010012. The constants are declared
		 * alphabetically, but the index order runs guidelines, fixAspectRatio, aspectRatioX,
		 * aspectRatioY, imageResource.
		 */
		public static final int CropImageView_aspectRatioX = 2;
		public static final int CropImageView_aspectRatioY = 3;
		public static final int CropImageView_fixAspectRatio = 1;
		public static final int CropImageView_guidelines = 0;
		public static final int CropImageView_imageResource = 4;
		/**
		 * needTrans is index 0 (0x7f01000a) and needZoom is index 1 (0x7f01000b).
		 */
		public static final int[] GalleryStyle = { 0x7f01000a, 0x7f01000b, };
		public static final int GalleryStyle_needTrans = 0;
		public static final int GalleryStyle_needZoom = 1;
		/**
		 * roundWidth is index 0 (0x7f01000c) and roundHeight is index 1 (0x7f01000d). The
		 * declaration order of the two constants is the reverse of their index order.
		 */
		public static final int[] RoundAngleImageView = { 0x7f01000c, 0x7f01000d, };
		public static final int RoundAngleImageView_roundHeight = 1;
		public static final int RoundAngleImageView_roundWidth = 0;
		/**
		 * Three entries. face is index 0 (0x7f010007), compartment 1 (…008) and animateOpen 2
		 * (…009).
		 */
		public static final int[] SecretCompartment = { 0x7f010007, 0x7f010008, 0x7f010009, };
		public static final int SecretCompartment_animateOpen = 2;
		public static final int SecretCompartment_compartment = 1;
		public static final int SecretCompartment_face = 0;
		/**
		 * Seven entries, indices 0 to 6. handle is 0 (0x7f010000), content 1, orientation 2,
		 * bottomOffset 3, topOffset 4, allowSingleTap 5 and animateOnClick 6 (0x7f010006). This is
		 * the lowest block of the range the arrays cover.
		 */
		public static final int[] SlidingDrawer = { 0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006, };
		public static final int SlidingDrawer_allowSingleTap = 5;
		/**
		 * Index 6 is the last valid position in SlidingDrawer, and it selects 0x7f010006.
		 */
		public static final int SlidingDrawer_animateOnClick = 6;
		public static final int SlidingDrawer_bottomOffset = 3;
		public static final int SlidingDrawer_content = 1;
		public static final int SlidingDrawer_handle = 0;
		public static final int SlidingDrawer_orientation = 2;
		public static final int SlidingDrawer_topOffset = 4;
	}
}
