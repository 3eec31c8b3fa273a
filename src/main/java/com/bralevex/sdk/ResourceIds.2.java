package com.bralevex.sdk;

/**
 * Holder for fixed int identifiers, grouped by nested class. Being final, it cannot be subclassed,
 * but the implicit constructor still lets it be instantiated.
 */
public final class ResourceIds {

	/**
	 * Static nested class, so its fields are read as ResourceIds.Drawable2.name with no outer
	 * instance. Each field initialised with a literal is a compile-time constant. Java copies its
	 * value into every class that reads it, so changing a number here reaches other classes only
	 * once they are recompiled. Such fields are also legal as switch case labels. No two literal
	 * values in this class are equal. Keep it that way when adding entries, or two names become
	 * indistinguishable to any code that compares by value.
	 */
	public static final class Drawable2 {
		/**
		 * bgcolor_07 through bgcolor_15 take consecutive values from 2130838520 to 2130838528, and
		 * bgcolor_down follows at 2130838529. Arithmetic such as bgcolor_07 + 2 == bgcolor_09
		 * holds only while this run stays unbroken.
		 */
		public static final int bgcolor_07 = 2130838520;
		public static final int bgcolor_08 = 2130838521;
		public static final int bgcolor_09 = 2130838522;
		public static final int bgcolor_10 = 2130838523;
		public static final int bgcolor_11 = 2130838524;
		public static final int bgcolor_12 = 2130838525;
		public static final int bgcolor_13 = 2130838526;
		public static final int bgcolor_14 = 2130838527;
		public static final int bgcolor_15 = 2130838528;
		public static final int bgcolor_down = 2130838529;
		/**
		 * Values do not follow declaration order. bj comes after the bgcolor entries but holds the
		 * smaller 2130837546, so nothing here may assume that a later name has a larger number.
		 */
		public static final int bj = 2130837546;
		/**
		 * book_day_bg and book_night_bg sit in the same upper run as the bgcolor entries
		 * (2130838530 and 2130838531), apart from the neighbouring bottom_ and btn_ values that
		 * start near 2130837553.
		 */
		public static final int book_day_bg = 2130838530;
		public static final int book_night_bg = 2130838531;
		public static final int bottom_contact;
		public static final int bottom_contact_down;
		/**
		 * bottom_menu_item_up is 2130838533 while bottom_notice, declared a few lines later, is
		 * 2130837553. Sort by value, not by name, when searching for the next free number.
		 */
		public static final int bottom_menu_item_up = 2130838533;
		public static final int bottom_more;
		public static final int bottom_more_down;
		public static final int bottom_news;
		public static final int bottom_news_down;
		public static final int bottom_notice = 2130837553;
		public static final int bottom_talk;
		public static final int bottom_talk_down;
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
		public static final int btn_sdk_add;
		public static final int btn_sdk_back;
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
		public static final int camera = 2130837642;
		public static final int capture_frame = 2130837644;
		/**
		 * category_even_row_normal (2130838538) is declared before category_odd_row_normal
		 * (2130838537) even though its value is one higher. Any lookup that pairs them by offset
		 * must use the numbers, not the line order.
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
		public static final int chatfrom_voice_playing = 2130837658;
		/**
		 * The frames chatfrom_voice_playing_f1 to f3 are 2130837659 to 2130837661, directly after
		 * chatfrom_voice_playing at 2130837658. Adding one to the base yields f1 only while that
		 * adjacency is kept.
		 */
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
		public static final int chatto_voice_playing = 2130837679;
		/**
		 * Same layout as the chatfrom frames: chatto_voice_playing is 2130837679, and f1 to f3
		 * follow as 2130837680 to 2130837682.
		 */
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
		public static final int delete_icon = 2130837744;
		public static final int delete_member_business_bj = 2130837745;
		public static final int dialog_bg = 2130837746;
		/**
		 * dialog_card_bg holds 2130838532, in the upper run with book_night_bg, not next to
		 * dialog_bg at 2130837746.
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
		 * The three list_row entries are declared as mormal, pressed, zeng but valued 2130838541,
		 * 2130838543, 2130838542. The names stay exactly as spelled, since callers refer to them
		 * by these identifiers.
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
		public static final int loading = 2130837980;
		/**
		 * loading_0 through loading_7 hold consecutive values from 2130837981 to 2130837988, one
		 * above loading at 2130837980. For example loading_0 + 3 == loading_3 == 2130837984.
		 * Inserting a value into this range would break that step.
		 */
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
		/**
		 * login_close_button, login_close_button_nor and login_close_button_over are 2130837998 to
		 * 2130838000 in declaration order. Renaming one does not change its number, and
		 * renumbering one does not change its name.
		 */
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
		/**
		 * The main_ entries with literal values run from 2130838024 to 2130838030 with gaps, so
		 * the unused numbers between them are not free to reuse without checking the whole class.
		 */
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
		/**
		 * mm_listitem and its four variants are consecutive from 2130838045 to 2130838049,
		 * followed by mm_submenu at 2130838050.
		 */
		public static final int mm_listitem = 2130838045;
		public static final int mm_listitem_grey_normal = 2130838046;
		public static final int mm_listitem_normal = 2130838047;
		public static final int mm_listitem_pressed = 2130838048;
		public static final int mm_listitem_simple = 2130838049;
		public static final int mm_submenu = 2130838050;
	}
}
