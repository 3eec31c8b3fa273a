/*
 * Holds fixed integer constants grouped into seven static nested classes whose names suggest kinds
 * of resources: view ids, strings, drawables, layouts, dimensions, styles and colors. The outer
 * class has no fields or methods of its own, and each nested class is a flat table of public
 * static final int fields set from literals. Other code reads a value by naming the nested class
 * and field. Because every field is a compile-time constant, the compiler copies the value into
 * each class that uses it instead of reading it at run time. No shared mutable state exists and no
 * call order applies, since nothing here can change.
 */
package com.zalviren.activity;

/**
 * Acts only as a namespace for the nested classes. Being final, it cannot be subclassed. It
 * declares no constructor, so Java supplies a public no-argument one; an instance could be created
 * but would hold nothing. Field names repeat across the nested classes: arrow_down is 2131493720
 * in IdResources and 2130837531 in DrawableResources. A static import on demand of two nested
 * classes therefore makes a shared simple name such as arrow_down ambiguous, and the compiler
 * rejects any use of it.
 */
public final class AppResources {
	/**
	 * Constants named for views and view groups, such as layouts, text views, buttons, list views
	 * and check boxes. All of them are plain int, so handing one of them to code that expects a
	 * string or color constant still compiles. The values are literals, so callers compiled
	 * against an older value keep that old number until they are recompiled. Each one also works
	 * as a switch case label; two fields with the same value would clash if used as labels in one
	 * switch.
	 */
	public static final class IdResources {

		/**
		 * Declaration order here does not follow value order. lay_top comes first, yet its
		 * 2131493017 is larger than line's 2131492931 further down, so code must not assume the
		 * fields are sorted or that a later field holds a larger number.
		 */
		public static final int lay_top = 2131493017;
		/**
		 * img_line, 2131493704, closes a tight run with the lay_ and view_ fields below: lay_1
		 * 696, lay_2 697, lay_3 698, tv_datetime 699, view_5 700, lay_4 701, view_6 702,
		 * tv_date_from_to 703, img_line 704 (each prefixed 2131493).
		 */
		public static final int img_line = 2131493704;
		public static final int scroller = 2131493717;
		/**
		 * The digit in a view_ name does not give its value. view_5 is 2131493700 and view_6 is
		 * 2131493702, while view_1 to view_4 further down are 2131493214, 2131493216, 2131493218
		 * and 2131493223. Adding an offset to view_1 therefore lands on no view_ field.
		 */
		public static final int view_5 = 2131493700;
		/**
		 * arrow_down and arrow_up also exist in DrawableResources, as 2130837531 and 2130837532.
		 * The two pairs are unrelated numbers that share only their names, so the nested class
		 * name must always be written out to pick the right one.
		 */
		public static final int arrow_down = 2131493720;
		public static final int arrow_up = 2131493719;
		public static final int view_6 = 2131493702;
		/**
		 * The lay_ fields numbered 1 to 4 are consecutive only for the first three: lay_1
		 * 2131493696, lay_2 2131493697, lay_3 2131493698. lay_4 is 2131493701, so lay_1 + 3 equals
		 * view_5 (2131493699 would be tv_datetime, 2131493700 is view_5), not lay_4.
		 */
		public static final int lay_1 = 2131493696;
		public static final int tv_date_from_to = 2131493703;
		public static final int lay_4 = 2131493701;
		public static final int lay_2 = 2131493697;
		public static final int tv_datetime = 2131493699;
		public static final int lay_3 = 2131493698;
		/**
		 * scroller 2131493717, tracks 2131493718, arrow_up 2131493719 and arrow_down 2131493720
		 * form one consecutive run, even though they are declared in a different order.
		 */
		public static final int tracks = 2131493718;
		public static final int line = 2131492931;
		public static final int title = 2131492965;
		public static final int img = 2131493222;

		/**
		 * The fields in this block do not rise together. edit_reason is 2131492942 and edit_title
		 * 2131492997, while layout_content is 2131493162. Several of them belong to a consecutive
		 * run scattered through the class: text_start_datetime 153, layout_body 154,
		 * layout_end_datetime 155, text_end_datetime 156, text_people 157, text_address 158,
		 * img_map 159, layout_title 160, text_title 161, layout_content 162, text_content 163,
		 * text_img_intro 164 (each prefixed 2131493).
		 */
		public static final int layout_content = 2131493162;
		public static final int edit_title = 2131492997;
		public static final int text_people = 2131493157;
		/**
		 * Another scattered run, prefixed 2131492 or 2131493: lay_title 994, lay_title_left 995,
		 * img_title 996, edit_title 997, lay_time 998, lay_time_left 999, img_time 000,
		 * edit_end_datetime 001, layout_start_datetime 002, lay_start_datetime_left 003,
		 * img_start_datetime 004, edit_start_datetime 005, layout_address 006, lay_address_left
		 * 007, edit_address 008, layout_people 009, lay_people_left 010, img_people 011,
		 * edit_people 012.
		 */
		public static final int layout_start_datetime = 2131493002;
		public static final int layout_people = 2131493009;
		public static final int edit_people = 2131493012;
		public static final int layout_title = 2131493160;
		public static final int text_end_datetime = 2131493156;
		public static final int text_title = 2131493161;
		public static final int edit_reason = 2131492942;
		public static final int text_start_datetime = 2131493153;
		public static final int layout_end_datetime = 2131493155;
		public static final int layout_body = 2131493154;

		public static final int img_map = 2131493159;
		/**
		 * Several distinct fields carry "address" in their names: layout_address 2131493006,
		 * lay_address 2131492893, lay_address_left 2131493007, edit_address 2131493008,
		 * text_address 2131493158, tv_address 2131493325 and img_address 2131492894. Swapping one
		 * for another compiles without complaint and silently points at a different number.
		 */
		public static final int layout_address = 2131493006;
		public static final int tv_address = 2131493325;
		public static final int lay_address_left = 2131493007;

		public static final int edit_address = 2131493008;
		/**
		 * img_people also exists in DrawableResources as 2130837949. This one is 2131493011, so
		 * each must be read through its own nested class.
		 */
		public static final int img_people = 2131493011;

		/**
		 * A consecutive run prefixed 2131493 spreads over this and later blocks: recreation_layout
		 * 362, lay_right 363, btn_add_pic 364, lay_left 365, recreation_gallery_point_linear 366,
		 * lay_rate 367, lay_starttime 368, tv_starttime 369, lay_endtime 370, tv_endtime 371,
		 * tv_content 372.
		 */
		public static final int edit_start_datetime = 2131493005;
		public static final int tv_endtime = 2131493371;
		public static final int tv_starttime = 2131493369;
		/**
		 * btn_yes is 2131493568 and btn_no 2131493567, one apart with the "no" value lower. The
		 * pair is declared in the opposite order, so order of declaration says nothing about which
		 * value is smaller.
		 */
		public static final int btn_yes = 2131493568;

		public static final int top_right = 2131492966;
		public static final int img_start_datetime = 2131493004;
		public static final int edit_end_datetime = 2131493001;
		public static final int text_img_intro = 2131493164;
		public static final int btn_no = 2131493567;
		public static final int text_content = 2131493163;
		/**
		 * text_people_name 2131493872 and cb_isattent 2131493873 follow img_people_head at
		 * 2131493871. The three are consecutive but appear in two separate blocks.
		 */
		public static final int text_people_name = 2131493872;
		public static final int cb_isattent = 2131493873;
		/**
		 * header is 2131493944, well away from listView 2131493930, search_text 2131493929 and
		 * slideBar 2131493931. Those three form their own run of adjacent values.
		 */
		public static final int header = 2131493944;
		public static final int listView = 2131493930;

		public static final int lay_right = 2131493363;

		/**
		 * A consecutive run prefixed 2131494 is spread across this part of the class:
		 * pb_left_upload 011, btn_left 012, btn_right 013, pb_right_upload 014, top_right2 015,
		 * lay_heart 016, heart_icon 017, lay_comment 018, comment_icon 019, lay_share 020,
		 * lay_people 021, people_icon 022.
		 */
		public static final int lay_share = 2131494020;
		public static final int lay_heart = 2131494016;
		public static final int heart_icon = 2131494017;

		public static final int img_title = 2131492996;
		public static final int img_people_head = 2131493871;

		public static final int lay_people_left = 2131493010;

		/**
		 * iv_icon 2131492880, tv_title 2131492881, group_header_top 2131492882 and edit_content
		 * 2131492883 are adjacent values, with tv_hint at 2131492885 and lay_gv at 2131492886. No
		 * field shown here holds 2131492884, so the runs have gaps.
		 */
		public static final int iv_icon = 2131492880;
		public static final int tv_title = 2131492881;
		public static final int tv_content = 2131493372;

		public static final int comment_icon = 2131494019;

		public static final int lay_people = 2131494021;
		public static final int image_hint = 2131493629;
		/**
		 * Java names are case-sensitive. WebView01 (2131493576) and webView (2131493958) are
		 * separate fields with different values, as are listView and the other camel-case names
		 * beside the underscore ones.
		 */
		public static final int WebView01 = 2131493576;
		public static final int btn_left = 2131494012;
		public static final int search_text = 2131493929;
		/**
		 * lay_date_month 2131493386, tv_month 387, tv_type 388 and tv_time 389 run together.
		 * tv_date, at 2131493379, sits a few values below them rather than next to tv_month.
		 */
		public static final int tv_month = 2131493387;
		public static final int pb_left_upload = 2131494011;
		public static final int read_hasimage_iv = 2131493224;
		/**
		 * The picker-related fields form a run prefixed 2131493: timePicker_header 553,
		 * timePicker1 554, year 555, hour 558, mins 559, btn_datetime_sure 560,
		 * btn_datetime_cancel 561, cur_year 562. No field here holds 556 or 557, so stepping from
		 * year to hour means a gap of three.
		 */
		public static final int cur_year = 2131493562;
		public static final int tv_line = 2131493143;

		public static final int lay_starttime = 2131493368;
		public static final int btn_add_pic = 2131493364;

		/**
		 * A consecutive run prefixed 2131493 spreads through this area: screen_snapshot_imageview
		 * 851, scrshot_previewImg 852, toolbar_layout 853, half_textview 854, contentLayout 855,
		 * contentBtnLayout 856, cancelBtn 857, platform_btn1 to platform_btn5 858 to 862, sendBtn
		 * 863, contentEdit 864.
		 */
		public static final int contentBtnLayout = 2131493856;
		public static final int lay_comment = 2131494018;
		public static final int tv_hint = 2131492885;

		public static final int lay_left = 2131493365;

		public static final int img_time = 2131493000;
		public static final int tv_date = 2131493379;
		public static final int toolbar_layout = 2131493853;
		public static final int screen_snapshot_imageview = 2131493851;
		/**
		 * The platform_btn fields are consecutive: platform_btn1 is 2131493858, and platform_btn1
		 * + n - 1 gives platform_btnn for n from 1 to 5 (for example 2131493858 + 4 = 2131493862 =
		 * platform_btn5). This holds only because of the literals as written; nothing in the type
		 * enforces it.
		 */
		public static final int platform_btn1 = 2131493858;
		public static final int platform_btn2 = 2131493859;
		public static final int platform_btn3 = 2131493860;
		public static final int platform_btn4 = 2131493861;
		public static final int platform_btn5 = 2131493862;
		public static final int btn_cancel = 2131493016;
		public static final int recreation_layout = 2131493362;

		public static final int img_3 = 2131492923;
		public static final int btn_search = 2131493092;

		public static final int lay_endtime = 2131493370;

		public static final int cancelBtn = 2131493857;
		public static final int img_month = 2131493215;

		public static final int progress_bar_parent = 2131493959;

		public static final int top_right2 = 2131494015;

		public static final int img_4 = 2131492926;
		public static final int btn_datetime_cancel = 2131493561;
		public static final int btn_send = 2131493234;

		public static final int btn_detail = 2131493066;
		public static final int timePicker1 = 2131493554;
		public static final int recreation_gallery = 2131493150;
		public static final int layout_camera = 2131492992;

		public static final int pb_right_upload = 2131494014;

		public static final int hour = 2131493558;
		public static final int sendBtn = 2131493863;
		public static final int top_left = 2131492963;

		public static final int webView = 2131493958;
		public static final int btn_datetime_sure = 2131493560;

		public static final int edit_content = 2131492883;

		/**
		 * ItemImage is 2131493525 and gallery_item_layout 2131493524. They are adjacent, with the
		 * lower value declared second.
		 */
		public static final int ItemImage = 2131493525;
		public static final int gallery_item_layout = 2131493524;

		public static final int tv_time = 2131493389;

		public static final int mins = 2131493559;
		public static final int view_4 = 2131493223;

		public static final int btn_right = 2131494013;

		public static final int view_1 = 2131493214;
		public static final int exit_layout2 = 2131492943;

		public static final int lay_content = 2131493105;

		public static final int btn_delete = 2131493647;

		public static final int group_header_top = 2131492882;

		public static final int img_address = 2131492894;

		public static final int lay_address = 2131492893;
		public static final int tv_type = 2131493388;
		public static final int img_1 = 2131492891;

		public static final int lay_gv = 2131492886;
		public static final int lay_date_month = 2131493386;
		public static final int view_2 = 2131493216;

		/**
		 * The fields from here on are listed in alphabetical order, and again that order does not
		 * match value order. action_settings is 2131494072, the largest in IdResources, while
		 * contentEdit right after it is 2131493864. It also shares its name with
		 * StringResources.action_settings (2131361793). At 15989575 below Integer.MAX_VALUE
		 * (2147483647), it leaves that much room before int arithmetic on it would overflow.
		 */
		public static final int action_settings = 2131494072;
		public static final int contentEdit = 2131493864;
		public static final int contentLayout = 2131493855;
		public static final int half_textview = 2131493854;
		/**
		 * The head_ fields are consecutive in a different order from their alphabetical listing:
		 * head_contentLayout 2131493726, head_arrowImageView 727, head_progressBar 728,
		 * head_tipsTextView 729, head_lastUpdatedTextView 730.
		 */
		public static final int head_arrowImageView = 2131493727;
		public static final int head_contentLayout = 2131493726;
		public static final int head_lastUpdatedTextView = 2131493730;
		public static final int head_progressBar = 2131493728;
		public static final int head_tipsTextView = 2131493729;
		public static final int img_head = 2131493323;
		public static final int lay_footer_menu = 2131493122;
		public static final int lay_rate = 2131493367;
		public static final int lay_start_datetime_left = 2131493003;
		public static final int lay_time = 2131492998;
		public static final int lay_time_left = 2131492999;
		public static final int lay_title = 2131492994;
		public static final int lay_title_left = 2131492995;
		public static final int layout = 2131493907;
		public static final int list_movie = 2131493124;
		public static final int list_offer_detail = 2131493123;
		public static final int list_statisticpeople = 2131493277;
		/**
		 * listview_foot_more (2131493655) is one above listview_foot_progress (2131493654), even
		 * though it is declared first.
		 */
		public static final int listview_foot_more = 2131493655;
		public static final int listview_foot_progress = 2131493654;
		public static final int people_icon = 2131494022;
		public static final int recreation_gallery_point_linear = 2131493366;
		public static final int row_contain_lly = 2131492993;
		public static final int scrshot_previewImg = 2131493852;
		public static final int search_edit = 2131492933;
		public static final int section = 2131493925;
		public static final int slideBar = 2131493931;
		public static final int text_address = 2131493158;
		public static final int text_hint = 2131493628;
		public static final int timePicker_header = 2131493553;
		/**
		 * The umeng_socialize_ names fill most of the rest of this class, alphabetically. Their
		 * values are not alphabetical: umeng_socialize_action_comment_im is 2131493910,
		 * umeng_socialize_action_share_im 2131493918, and umeng_socialize_alert_body 2131493934.
		 */
		public static final int umeng_socialize_action_comment_im = 2131493910;
		public static final int umeng_socialize_action_comment_tv = 2131493911;
		public static final int umeng_socialize_action_like_tv = 2131493915;
		public static final int umeng_socialize_action_pv_im = 2131493923;
		public static final int umeng_socialize_action_pv_tv = 2131493924;
		public static final int umeng_socialize_action_share_im = 2131493918;
		public static final int umeng_socialize_action_share_tv = 2131493919;
		public static final int umeng_socialize_action_user_center_im = 2131493921;
		public static final int umeng_socialize_action_user_center_tv = 2131493922;
		public static final int umeng_socialize_alert_body = 2131493934;
		public static final int umeng_socialize_alert_button = 2131493936;
		public static final int umeng_socialize_alert_footer = 2131493935;
		public static final int umeng_socialize_avatar_imv = 2131493926;
		public static final int umeng_socialize_bind_cancel = 2131493943;
		/**
		 * The bind_ fields are consecutive in an order unrelated to their names: bind_qzone
		 * 2131493937, bind_tel 938, bind_sina 939, bind_renren 940, bind_douban 941, bind_no_tip
		 * 942, bind_cancel 943.
		 */
		public static final int umeng_socialize_bind_douban = 2131493941;
		public static final int umeng_socialize_bind_no_tip = 2131493942;
		public static final int umeng_socialize_bind_qzone = 2131493937;
		public static final int umeng_socialize_bind_renren = 2131493940;
		public static final int umeng_socialize_bind_sina = 2131493939;
		public static final int umeng_socialize_bind_tel = 2131493938;
		public static final int umeng_socialize_comment_bt = 2131493909;
		/**
		 * umeng_socialize_divider appears under three nested classes with three values: 2131494008
		 * here, 2131296296 in StyleResources and 2131165284 in ColorResources.
		 */
		public static final int umeng_socialize_divider = 2131494008;
		public static final int umeng_socialize_first_area = 2131493948;
		public static final int umeng_socialize_first_area_title = 2131493947;
		public static final int umeng_socialize_follow = 2131493956;
		/**
		 * umeng_socialize_follow_check is 2131493957 here and 2130838387 in DrawableResources.
		 * Only the nested class tells them apart.
		 */
		public static final int umeng_socialize_follow_check = 2131493957;
		public static final int umeng_socialize_follow_layout = 2131493975;
		public static final int umeng_socialize_full_alert_dialog_divider = 2131493954;
		public static final int umeng_socialize_full_alert_dialog_item_icon = 2131493951;
		public static final int umeng_socialize_full_alert_dialog_item_status = 2131493953;
		public static final int umeng_socialize_full_alert_dialog_item_text = 2131493952;
		public static final int umeng_socialize_funcation_area = 2131493908;
		public static final int umeng_socialize_ic = 2131493996;
		public static final int umeng_socialize_icon = 2131494005;
		public static final int umeng_socialize_like_bt = 2131493912;
		public static final int umeng_socialize_like_bt_progress = 2131493916;
		public static final int umeng_socialize_like_bt_show = 2131493913;
		public static final int umeng_socialize_like_icon = 2131493914;
		public static final int umeng_socialize_line_serach = 2131493928;
		public static final int umeng_socialize_load_error = 2131493994;
		/**
		 * umeng_socialize_location_ic is 2131493965 here and 2130838404 in DrawableResources. The
		 * two share a name but hold unrelated values.
		 */
		public static final int umeng_socialize_location_ic = 2131493965;
		public static final int umeng_socialize_location_progressbar = 2131493966;
		public static final int umeng_socialize_loginAddr = 2131494001;
		public static final int umeng_socialize_loginButton = 2131494000;
		public static final int umeng_socialize_loginNm = 2131493998;
		public static final int umeng_socialize_login_switch = 2131493999;
		public static final int umeng_socialize_msg = 2131494006;
		public static final int umeng_socialize_post_comment_bottom_area = 2131493961;
		public static final int umeng_socialize_post_comment_edittext = 2131493968;
		public static final int umeng_socialize_post_comment_fetch_img = 2131493962;
		public static final int umeng_socialize_post_comment_location = 2131493963;
		public static final int umeng_socialize_post_comment_previewImg = 2131493964;
		public static final int umeng_socialize_post_comment_titlebar = 2131493960;
		public static final int umeng_socialize_post_cws_ic = 2131493969;
		public static final int umeng_socialize_post_cws_selected = 2131493970;
		public static final int umeng_socialize_post_fetch_image = 2131493974;
		public static final int umeng_socialize_post_ws_area = 2131493967;
		public static final int umeng_socialize_progress = 2131493932;
		public static final int umeng_socialize_second_area = 2131493950;
		public static final int umeng_socialize_second_area_title = 2131493949;
		public static final int umeng_socialize_share_area = 2131494002;
		public static final int umeng_socialize_share_at = 2131493977;
		public static final int umeng_socialize_share_bottom_area = 2131493973;
		public static final int umeng_socialize_share_bt = 2131493917;
		public static final int umeng_socialize_share_config_area = 2131494004;
		public static final int umeng_socialize_share_edittext = 2131493981;
		public static final int umeng_socialize_share_location = 2131493976;
		public static final int umeng_socialize_share_previewImg = 2131493978;
		public static final int umeng_socialize_share_previewImg_progressbar = 2131493980;
		public static final int umeng_socialize_share_previewImg_remove = 2131493979;
		public static final int umeng_socialize_share_root = 2131493971;
		public static final int umeng_socialize_share_titlebar = 2131493972;
		public static final int umeng_socialize_share_tv = 2131494003;
		public static final int umeng_socialize_share_word_num = 2131493982;
		public static final int umeng_socialize_shareboard_image = 2131493983;
		public static final int umeng_socialize_shareboard_pltform_name = 2131493984;
		public static final int umeng_socialize_spinner_img = 2131493985;
		public static final int umeng_socialize_spinner_txt = 2131493986;
		public static final int umeng_socialize_text_view = 2131493927;
		public static final int umeng_socialize_tipinfo = 2131493933;
		public static final int umeng_socialize_title = 2131493945;
		public static final int umeng_socialize_title_bar_leftBt = 2131493987;
		public static final int umeng_socialize_title_bar_middleTv = 2131493988;
		public static final int umeng_socialize_title_bar_middle_tab = 2131493989;
		public static final int umeng_socialize_title_bar_rightBt = 2131493992;
		public static final int umeng_socialize_title_bar_rightBt_progress = 2131493993;
		public static final int umeng_socialize_title_middle_left = 2131493990;
		public static final int umeng_socialize_title_middle_right = 2131493991;
		public static final int umeng_socialize_title_tv = 2131493997;
		public static final int umeng_socialize_titlebar = 2131493955;
		public static final int umeng_socialize_toggle = 2131494007;
		public static final int umeng_socialize_ucenter_info = 2131493995;
		public static final int umeng_socialize_user_center_bt = 2131493920;
		/**
		 * umeng_xp_ScrollView (2131493946) is the one umeng_ field here without the socialize_
		 * part. Its value sits among the socialize ones, between umeng_socialize_title
		 * (2131493945) and umeng_socialize_first_area_title (2131493947).
		 */
		public static final int umeng_xp_ScrollView = 2131493946;
		public static final int view_3 = 2131493218;
		public static final int year = 2131493555;
	}

	/**
	 * Constants named for text entries. Their values lie near 2131361792 (app_name) to 2131362000
	 * (activity_addmorepic), far from those in IdResources, but they are still plain int and
	 * nothing stops one from being used where a view constant is expected. From
	 * activity_activityadding onward the fields are listed alphabetically.
	 */
	public static final class StringResources {
		/**
		 * hello_world is declared first but is 2131361794, above app_name (2131361792) and
		 * action_settings (2131361793).
		 */
		public static final int hello_world = 2131361794;
		public static final int app_name = 2131361792;
		public static final int action_settings = 2131361793;
		/**
		 * The activity_ fields span 2131361953 (activity_title) to 2131362000
		 * (activity_addmorepic). A trailing 2 in a name does not mean "one more": activity_address
		 * is 2131361990 and activity_address2 2131361997, activity_title 2131361953 and
		 * activity_title2 2131361998, activity_people 2131361980 and activity_people2 2131361995.
		 */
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
		/**
		 * The activity_hint fields are not numbered in name order: activity_hintactivityisover is
		 * 2131361954, activity_hintacceptactivity 2131361956, activity_hintinputactivitydetail
		 * 2131361963 and activity_hintinputactivityaddress 2131361979.
		 */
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
		public static final int activity_title = 2131361953;
		public static final int activity_title2 = 2131361998;
		public static final int activity_verifyactivityaddress = 2131361974;
		public static final int activity_verifyactivitypeople = 2131361975;
		/**
		 * The verify fields run 2131361969 (activity_verifyactivitytitle) to 2131361975
		 * (activity_verifyactivitypeople). starttime is 970, starttime2 971, time 972, time2 973
		 * and address 974, so here the 2 suffix does mean one more.
		 */
		public static final int activity_verifyactivitystarttime = 2131361970;
		public static final int activity_verifyactivitystarttime2 = 2131361971;
		public static final int activity_verifyactivitytime = 2131361972;
		public static final int activity_verifyactivitytime2 = 2131361973;
		public static final int activity_verifyactivitytitle = 2131361969;
		public static final int com_facebook_loading = 2131361871;
		/**
		 * dialog_selecttime 2131361810, dialog_hintdelete 811, dialog_confrim 812 and
		 * dialog_cancel 813 continue straight into hint_back 814, hint_back_yes 815 and
		 * hint_back_no 816.
		 */
		public static final int dialog_cancel = 2131361813;
		public static final int dialog_confrim = 2131361812;
		public static final int dialog_hintdelete = 2131361811;
		public static final int dialog_selecttime = 2131361810;
		public static final int hint_back = 2131361814;
		public static final int hint_back_no = 2131361816;
		public static final int hint_back_yes = 2131361815;
		/**
		 * The load_ and network-message fields form a consecutive run prefixed 2131361: load_more
		 * 800, load_ing 801, load_full 802, load_empty 803, load_error 804, not_net 805,
		 * net_data_parse_error 806, net_data_parse_fail 807, uploadingsuccess 808, uploadingfail
		 * 809.
		 */
		public static final int load_empty = 2131361803;
		public static final int load_error = 2131361804;
		public static final int load_full = 2131361802;
		public static final int load_ing = 2131361801;
		public static final int load_more = 2131361800;
		public static final int net_data_parse_error = 2131361806;
		public static final int net_data_parse_fail = 2131361807;
		public static final int not_net = 2131361805;
		/**
		 * The pull_to_refresh_ fields are consecutive but listed alphabetically: pull 2131361795,
		 * release 796, refreshing 797, tap 798, update 799. The refreshing and release entries
		 * therefore appear in the reverse of their value order.
		 */
		public static final int pull_to_refresh_pull_label = 2131361795;
		public static final int pull_to_refresh_refreshing_label = 2131361797;
		public static final int pull_to_refresh_release_label = 2131361796;
		public static final int pull_to_refresh_tap_label = 2131361798;
		public static final int pull_to_refresh_update = 2131361799;
		public static final int red_star_hint = 2131361911;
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
		/**
		 * msg_hor, msg_min and msg_sec are listed alphabetically but their values fall as they go:
		 * hor 2131361828, min 827, sec 826.
		 */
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
		/**
		 * The text_..._key fields run 2131361855 to 2131361862 in this order: tencent, sina, qq,
		 * qq_zone, renren, douban, weixin, weixin_circle. Their alphabetical listing puts douban
		 * (860) first.
		 */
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
		/**
		 * The waitting fields run text_waitting 2131361846, weixin 847, weixin_circle 848, yixin
		 * 849, yixin_circle 850, qq 851, redirect 852, message 853. text_waitting_share at
		 * 2131361865 sits apart from this run.
		 */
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
		/**
		 * uploadingfail (2131361809) is listed before uploadingsuccess (2131361808) although it is
		 * the larger value.
		 */
		public static final int uploadingfail = 2131361809;
		public static final int uploadingsuccess = 2131361808;
	}

	/**
	 * Constants named for drawable images and shapes. Their values begin 21308, such as
	 * action_item_btn 2130837504 and shape_listview_selected_backgroundcolor 2130838535. From
	 * action_item_btn onward the fields are listed alphabetically, while the block before it has
	 * no order.
	 */
	public static final class DrawableResources {
		public static final int sign = 2130838291;
		public static final int shape_textview_gray_color = 2130838288;
		public static final int shape_textview_bg = 2130838287;
		public static final int time_shaft_point = 2130838324;
		public static final int shape_search_edittext_bg = 2130838281;
		public static final int toast_layout_bg = 2130838328;
		/**
		 * shape_listview_selected_backgroundcolor (2130838535) is adjacent in value to
		 * shape_listview_default_backgroundcolor (2130838534), which is declared much further
		 * down.
		 */
		public static final int shape_listview_selected_backgroundcolor = 2130838535;
		public static final int shape_hint_dialog_bg = 2130838273;
		public static final int shape_button_normal = 2130838261;
		public static final int shape_button_pressed = 2130838263;
		public static final int shape_button_graycolor = 2130838259;
		/**
		 * selector_time_shaft_bgcolor is 2130838235 and selector_time_shaft_bg 2130838234. The
		 * time_shaft_bg_down, time_shaft_bg_up and time_shaft_point fields are 2130838322, 323 and
		 * 324.
		 */
		public static final int selector_time_shaft_bgcolor = 2130838235;
		public static final int selector_time_shaft_bg = 2130838234;
		public static final int icon_cb_noread = 2130837907;
		public static final int popup = 2130838118;
		public static final int shape_button_normal_title = 2130838262;
		public static final int shape_button_pressed_title = 2130838264;
		/**
		 * bgcolor_01 to bgcolor_15 are consecutive, so bgcolor_n = 2130838513 + n (bgcolor_01 =
		 * 2130838514, bgcolor_15 = 2130838528). bgcolor_down continues at 2130838529. The formula
		 * reflects the literals only; reordering or renumbering any of them breaks code that
		 * computes an entry from bgcolor_01.
		 */
		public static final int bgcolor_01 = 2130838514;
		public static final int bgcolor_02 = 2130838515;
		public static final int bgcolor_03 = 2130838516;
		public static final int bgcolor_04 = 2130838517;
		public static final int bgcolor_05 = 2130838518;
		public static final int bgcolor_06 = 2130838519;
		public static final int bgcolor_07 = 2130838520;
		public static final int bgcolor_08 = 2130838521;
		public static final int bgcolor_09 = 2130838522;
		public static final int bgcolor_10 = 2130838523;
		public static final int bgcolor_11 = 2130838524;
		public static final int bgcolor_12 = 2130838525;
		public static final int bgcolor_13 = 2130838526;
		public static final int bgcolor_14 = 2130838527;
		public static final int bgcolor_15 = 2130838528;
		public static final int dialog_card_bg = 2130838532;
		public static final int img_camera = 2130837926;
		public static final int img_call = 2130837925;
		public static final int img_clear = 2130837927;
		public static final int preference_single_item = 2130838146;
		public static final int comment_default = 2130837690;
		/**
		 * iv_man_down is 2130837963, iv_unknown_down 2130837965 and iv_woman_down 2130837966. The
		 * declaration order man, woman, unknown does not match value order, and 2130837964 belongs
		 * to iv_set_forward.
		 */
		public static final int iv_man_down = 2130837963;
		public static final int iv_woman_down = 2130837966;
		public static final int iv_unknown_down = 2130837965;
		/**
		 * These are separate from IdResources.arrow_down and arrow_up (2131493720 and 2131493719).
		 * A value from one class passed where the other is meant compiles, since both are int.
		 */
		public static final int arrow_down = 2130837531;
		public static final int arrow_up = 2130837532;
		public static final int icon_selected = 2130837916;
		public static final int img_default = 2130837932;
		public static final int img_default_grey = 2130837934;
		/**
		 * img_people here (2130837949) shares its name with IdResources.img_people (2131493011).
		 */
		public static final int img_people = 2130837949;
		public static final int listviewbg = 2130837979;
		public static final int layout_bg = 2130837969;
		/**
		 * btn_next_down is 2130837583 and btn_next_up 2130837584. They are adjacent, with down the
		 * lower one.
		 */
		public static final int btn_next_down = 2130837583;
		public static final int btn_next_up = 2130837584;
		public static final int listview_item_selector_bg = 2130837975;
		public static final int btn_connect_up = 2130837572;
		public static final int transparent_bg = 2130838330;
		/**
		 * btn_style_zero_focused 2130837630, btn_style_zero_normal 631 and btn_style_zero_pressed
		 * 632 are in alphabetical-by-state order by value, not the declared normal, focused,
		 * pressed order.
		 */
		public static final int btn_style_zero_normal = 2130837631;
		public static final int btn_style_zero_focused = 2130837630;
		public static final int btn_style_zero_pressed = 2130837632;
		public static final int btn_style_white = 2130837629;
		/**
		 * Each chatfrom_ field here has a chatto_ field of the same suffix exactly 21 higher. For
		 * example chatfrom_bg 2130837649 and chatto_bg 2130837670, chatfrom_voice_playing_f3
		 * 2130837661 and chatto_voice_playing_f3 2130837682. The literals make this true; nothing
		 * enforces it if one side changes.
		 */
		public static final int chatfrom_bg_voice_focused = 2130837654;
		public static final int chatto_bg_voice_focused = 2130837675;
		public static final int chatfrom_bg_voice_normal = 2130837655;
		public static final int chatto_bg_voice_normal = 2130837676;
		public static final int chatto_bg_voice_pressed = 2130837678;
		public static final int chatfrom_bg_voice_pressed = 2130837657;
		/**
		 * The voice_playing frames are consecutive: chatfrom_voice_playing 2130837658 then f1 659,
		 * f2 660, f3 661; chatto_voice_playing 2130837679 then f1 680, f2 681, f3 682.
		 */
		public static final int chatfrom_voice_playing_f3 = 2130837661;
		public static final int chatto_voice_playing_f3 = 2130837682;
		public static final int app_panel_bg = 2130837517;
		/**
		 * The chatting_setmode_ fields run keyboard_btn 2130837662, focused 663, normal 664,
		 * pressed 665, then voice_btn 666, focused 667, normal 668, pressed 669.
		 */
		public static final int chatting_setmode_keyboard_btn = 2130837662;
		public static final int bottom_menu_item_up = 2130838533;
		public static final int chatting_setmode_voice_btn = 2130837666;
		public static final int chatting_setmode_voice_btn_normal = 2130837668;
		public static final int btn_sdk_back = 2130837590;
		public static final int bottom_talk = 2130837554;
		public static final int ic_pulltorefresh_arrow = 2130837899;
		public static final int chatfrom_bg_focused = 2130837650;
		public static final int chatto_bg_focused = 2130837671;
		public static final int chatfrom_bg_pressed = 2130837652;
		public static final int chatto_bg_pressed = 2130837673;
		public static final int ic_launcher = 2130837884;
		public static final int ic_list = 2130837886;
		public static final int ic_dialog = 2130837880;
		public static final int img_forget_password = 2130837942;
		public static final int bottom_contact = 2130837547;
		public static final int chatto_bg = 2130837670;
		public static final int chatfrom_bg_voice_playing = 2130837656;
		public static final int chatting_setmode_voice_btn_focused = 2130837667;
		public static final int chatfrom_voice_playing = 2130837658;
		public static final int chatto_bg_voice = 2130837674;
		public static final int chatto_voice_playing = 2130837679;
		public static final int chatfrom_bg = 2130837649;
		/**
		 * Sorting the btn_style_ colour and numbered names alphabetically gives them in value
		 * order: blue 2130837613, five_focused 614, five_normal 615, five_pressed 616, four_ 617
		 * to 619, green 620, one_disabled 621 to one_pressed 624, red 625, two_ 626 to 628, white
		 * 629, zero_ 630 to 632.
		 */
		public static final int btn_style_red = 2130837625;
		public static final int ic_cancel = 2130837879;
		public static final int btn_style_blue = 2130837613;
		public static final int chatto_bg_normal = 2130837672;
		public static final int chatto_bg_voice_playing = 2130837677;
		public static final int chatfrom_bg_voice = 2130837653;
		public static final int chatting_setmode_keyboard_btn_normal = 2130837664;
		public static final int chatting_setmode_keyboard_btn_pressed = 2130837665;
		public static final int img_offer_people = 2130837948;
		public static final int type_select_btn_focused = 2130838333;
		public static final int icon = 2130837901;
		public static final int listview_div = 2130837972;
		public static final int btn_style_two_focused = 2130837626;
		public static final int btn_style_five_pressed = 2130837616;
		public static final int btn_style_one_focused = 2130837622;
		public static final int selector_checkbox = 2130838219;
		public static final int bottom_news = 2130837551;
		public static final int time_shaft_bg_up = 2130838323;
		public static final int icon_fullstar = 2130837913;
		public static final int btn_style_five_focused = 2130837614;
		public static final int ic_preference_first_normal_passenger = 2130837890;
		public static final int btn_style_two_normal = 2130837627;
		public static final int img_name = 2130837946;
		public static final int chatfrom_bg_normal = 2130837651;
		public static final int ic_link = 2130837885;
		public static final int ic_hl_link = 2130837883;
		public static final int camora = 2130837643;
		public static final int ic_preference_pressed = 2130837896;
		public static final int chatfrom_voice_playing_f2 = 2130837660;
		public static final int chatto_voice_playing_f1 = 2130837680;
		/**
		 * img_address here (2130837924) shares its name with IdResources.img_address (2131492894).
		 */
		public static final int img_address = 2130837924;
		public static final int btn_style_four_pressed = 2130837619;
		public static final int chatto_voice_playing_f2 = 2130837681;
		public static final int hospital_search_btn = 2130837874;
		public static final int bottom_more = 2130837549;
		public static final int ic_preference_single_normal = 2130837897;
		public static final int ic_preference_single_pressed = 2130837898;
		public static final int btn_style_one_pressed = 2130837624;
		public static final int btn_style_four_normal = 2130837618;
		public static final int btn_style_four_focused = 2130837617;
		public static final int ic_magnifying_glass = 2130837887;
		public static final int ic_preference_normal = 2130837894;
		public static final int btn_style_one_disabled = 2130837621;
		public static final int chatfrom_voice_playing_f1 = 2130837659;
		public static final int btn_style_five_normal = 2130837615;
		public static final int btn_style_green = 2130837620;
		public static final int btn_footer_comment = 2130837578;
		public static final int ic_arrow_left = 2130837877;
		public static final int btn_footer_share = 2130837580;
		public static final int ic_nolink = 2130837888;
		public static final int btn_sdk_add = 2130837589;
		public static final int img_add = 2130837922;
		public static final int icon_cb_readed = 2130837908;
		public static final int ic_arrow_right = 2130837878;
		public static final int time_shaft_bg_down = 2130838322;
		public static final int ic_preference_normal_passenger_bottom = 2130837895;
		/**
		 * img_time here is 2130837955, and IdResources.img_time is 2131493000. Only the nested
		 * class tells them apart.
		 */
		public static final int img_time = 2130837955;
		public static final int recreation_default = 2130838163;
		/**
		 * shape_btn_submit_down is 2130838255, shape_btn_submit_enabled (declared further down)
		 * 2130838256, and shape_btn_submit_up 2130838257.
		 */
		public static final int shape_btn_submit_up = 2130838257;
		public static final int shape_btn_submit_down = 2130838255;
		public static final int shape_btn_appointment_up = 2130838249;
		public static final int shape_btn_appointment_down = 2130838248;
		public static final int select_btn_appoimtment_bg = 2130838207;
		/**
		 * From action_item_btn onward the fields are listed alphabetically. action_item_btn is
		 * 2130837504 and action_item_selected 2130837505, the two lowest drawable values in this
		 * class.
		 */
		public static final int action_item_btn = 2130837504;
		public static final int action_item_selected = 2130837505;
		public static final int bgcolor_down = 2130838529;
		public static final int book_day_bg = 2130838530;
		public static final int book_night_bg = 2130838531;
		public static final int btn_default = 2130837574;
		public static final int btn_sdk_forward = 2130837591;
		public static final int btn_sdk_home = 2130837592;
		public static final int btn_shadow_default_normal = 2130837597;
		public static final int btn_shadow_default_press = 2130837598;
		public static final int btn_style_alert_dialog_button = 2130837605;
		public static final int btn_style_alert_dialog_button_normal = 2130837606;
		public static final int btn_style_alert_dialog_button_pressed = 2130837607;
		public static final int btn_style_alert_dialog_cancel = 2130837608;
		public static final int btn_style_alert_dialog_cancel_normal = 2130837609;
		public static final int btn_style_alert_dialog_special = 2130837610;
		public static final int btn_style_alert_dialog_special_normal = 2130837611;
		public static final int btn_style_alert_dialog_special_pressed = 2130837612;
		public static final int btn_style_one_normal = 2130837623;
		public static final int btn_style_two_pressed = 2130837628;
		public static final int chatting_setmode_keyboard_btn_focused = 2130837663;
		public static final int chatting_setmode_voice_btn_pressed = 2130837669;
		public static final int checkbox = 2130837683;
		public static final int checkbox_selected = 2130837685;
		public static final int checkbox_xml = 2130837686;
		public static final int child_image = 2130837687;
		public static final int exit_dialog_bg = 2130837751;
		public static final int ic_dlg_background = 2130837881;
		public static final int ic_dlg_title = 2130837882;
		public static final int icon_back_logout = 2130837905;
		public static final int icon_emptysta = 2130837912;
		public static final int img_datetime = 2130837931;
		public static final int img_offer_default = 2130837947;
		public static final int iv_set_forward = 2130837964;
		public static final int listview_item_selector = 2130837974;
		/**
		 * loading_0 to loading_7 are consecutive, so loading_n = 2130837981 + n, giving 2130837981
		 * to 2130837988. An index past 7 would reach 2130837989, which no field here holds.
		 */
		public static final int loading_0 = 2130837981;
		public static final int loading_1 = 2130837982;
		public static final int loading_2 = 2130837983;
		public static final int loading_3 = 2130837984;
		public static final int loading_4 = 2130837985;
		public static final int loading_5 = 2130837986;
		public static final int loading_6 = 2130837987;
		public static final int loading_7 = 2130837988;
		public static final int msg_state_failed = 2130838061;
		public static final int redstar_ratingbar_full = 2130838164;
		public static final int select_btn_submit_bg = 2130838208;
		public static final int selector_font_black_white_color = 2130838221;
		public static final int selector_listview_backgroundcolor = 2130838229;
		/**
		 * The shake_umeng_socialize_ fields are consecutive from close 2130838237 to
		 * share_btn_style 2130838244, in alphabetical order.
		 */
		public static final int shake_umeng_socialize_close = 2130838237;
		public static final int shake_umeng_socialize_close_button_style = 2130838238;
		public static final int shake_umeng_socialize_close_pressed = 2130838239;
		public static final int shake_umeng_socialize_edittext_corner = 2130838240;
		public static final int shake_umeng_socialize_imgview_border = 2130838241;
		public static final int shake_umeng_socialize_preview_edit_corners_style = 2130838242;
		public static final int shake_umeng_socialize_shake_layout_corner = 2130838243;
		public static final int shake_umeng_socialize_share_btn_style = 2130838244;
		public static final int shape_btn_submit_enabled = 2130838256;
		public static final int shape_button_maincolor = 2130838260;
		public static final int shape_headleft_btn_down_bg = 2130838269;
		public static final int shape_headleft_btn_up_bg = 2130838270;
		public static final int shape_headright_btn_down_bg = 2130838271;
		public static final int shape_headright_btn_up_bg = 2130838272;
		public static final int shape_listview_default_backgroundcolor = 2130838534;
		public static final int tabclick = 2130838317;
		public static final int type_select_btn = 2130838332;
		public static final int type_select_btn_nor = 2130838334;
		public static final int type_select_btn_pressed = 2130838335;
		/**
		 * The 140 umeng_socialize_ fields from action_back to yixin_gray are listed alphabetically
		 * and run from 2130838336 to 2130838475, so alphabetical order here matches value order.
		 */
		public static final int umeng_socialize_action_back = 2130838336;
		public static final int umeng_socialize_action_back_normal = 2130838337;
		public static final int umeng_socialize_action_back_selected = 2130838338;
		public static final int umeng_socialize_action_comment_normal = 2130838339;
		public static final int umeng_socialize_action_comment_selected = 2130838340;
		public static final int umeng_socialize_action_item_bg = 2130838341;
		public static final int umeng_socialize_action_like = 2130838342;
		public static final int umeng_socialize_action_personal_icon = 2130838343;
		public static final int umeng_socialize_action_personal_normal = 2130838344;
		public static final int umeng_socialize_action_personal_selected = 2130838345;
		public static final int umeng_socialize_action_share_icon = 2130838346;
		public static final int umeng_socialize_action_share_normal = 2130838347;
		public static final int umeng_socialize_action_share_selected = 2130838348;
		public static final int umeng_socialize_action_unlike = 2130838349;
		public static final int umeng_socialize_actionbar_bg = 2130838350;
		public static final int umeng_socialize_at_button = 2130838351;
		public static final int umeng_socialize_at_label_bg = 2130838352;
		public static final int umeng_socialize_at_normal = 2130838353;
		public static final int umeng_socialize_at_search_bg = 2130838354;
		public static final int umeng_socialize_at_selected = 2130838355;
		public static final int umeng_socialize_bind_bg = 2130838356;
		public static final int umeng_socialize_bind_bt = 2130838357;
		public static final int umeng_socialize_bind_select_bg = 2130838358;
		public static final int umeng_socialize_button_blue = 2130838359;
		public static final int umeng_socialize_button_grey = 2130838360;
		public static final int umeng_socialize_button_grey_blue = 2130838361;
		public static final int umeng_socialize_button_login = 2130838362;
		public static final int umeng_socialize_button_login_normal = 2130838363;
		public static final int umeng_socialize_button_login_pressed = 2130838364;
		public static final int umeng_socialize_button_red = 2130838365;
		public static final int umeng_socialize_button_red_blue = 2130838366;
		public static final int umeng_socialize_button_white = 2130838367;
		public static final int umeng_socialize_button_white_blue = 2130838368;
		public static final int umeng_socialize_checked = 2130838369;
		public static final int umeng_socialize_comment_bg = 2130838370;
		public static final int umeng_socialize_comment_icon = 2130838371;
		public static final int umeng_socialize_comment_item_bg_shape = 2130838372;
		public static final int umeng_socialize_comment_normal = 2130838373;
		public static final int umeng_socialize_comment_selected = 2130838374;
		public static final int umeng_socialize_commnet_header_bg = 2130838375;
		public static final int umeng_socialize_default_avatar = 2130838376;
		public static final int umeng_socialize_divider_line = 2130838377;
		public static final int umeng_socialize_douban_off = 2130838378;
		public static final int umeng_socialize_douban_on = 2130838379;
		public static final int umeng_socialize_facebook = 2130838380;
		public static final int umeng_socialize_facebook_close = 2130838381;
		public static final int umeng_socialize_facebook_off = 2130838382;
		public static final int umeng_socialize_fetch_image = 2130838383;
		public static final int umeng_socialize_fetch_image_disabled = 2130838384;
		public static final int umeng_socialize_fetch_location = 2130838385;
		public static final int umeng_socialize_fetch_location_disabled = 2130838386;
		/**
		 * umeng_socialize_follow_check (2130838387) shares its name with the IdResources field of
		 * 2131493957.
		 */
		public static final int umeng_socialize_follow_check = 2130838387;
		public static final int umeng_socialize_follow_off = 2130838388;
		public static final int umeng_socialize_follow_on = 2130838389;
		public static final int umeng_socialize_gmail = 2130838390;
		public static final int umeng_socialize_gmail_off = 2130838391;
		public static final int umeng_socialize_google = 2130838392;
		public static final int umeng_socialize_google_off = 2130838393;
		public static final int umeng_socialize_input_bar = 2130838394;
		public static final int umeng_socialize_instagram_off = 2130838395;
		public static final int umeng_socialize_instagram_on = 2130838396;
		public static final int umeng_socialize_laiwang = 2130838397;
		public static final int umeng_socialize_laiwang_dynamic = 2130838398;
		public static final int umeng_socialize_laiwang_dynamic_gray = 2130838399;
		public static final int umeng_socialize_laiwang_gray = 2130838400;
		public static final int umeng_socialize_light_bar_bg = 2130838401;
		public static final int umeng_socialize_light_bar_bg_pad = 2130838402;
		public static final int umeng_socialize_location_grey = 2130838403;
		/**
		 * umeng_socialize_location_ic here is 2130838404; IdResources.umeng_socialize_location_ic
		 * is 2131493965.
		 */
		public static final int umeng_socialize_location_ic = 2130838404;
		public static final int umeng_socialize_location_mark = 2130838405;
		public static final int umeng_socialize_location_off = 2130838406;
		public static final int umeng_socialize_location_on = 2130838407;
		public static final int umeng_socialize_nav_bar_bg = 2130838408;
		public static final int umeng_socialize_nav_bar_bg_pad = 2130838409;
		public static final int umeng_socialize_oauth_check = 2130838410;
		public static final int umeng_socialize_oauth_check_off = 2130838411;
		public static final int umeng_socialize_oauth_check_on = 2130838412;
		public static final int umeng_socialize_pulltorefresh_arrow = 2130838413;
		public static final int umeng_socialize_pv = 2130838414;
		public static final int umeng_socialize_qq_login = 2130838415;
		public static final int umeng_socialize_qq_off = 2130838416;
		public static final int umeng_socialize_qq_on = 2130838417;
		public static final int umeng_socialize_qzone_off = 2130838418;
		public static final int umeng_socialize_qzone_on = 2130838419;
		public static final int umeng_socialize_refersh = 2130838420;
		public static final int umeng_socialize_renren_off = 2130838421;
		public static final int umeng_socialize_renren_on = 2130838422;
		public static final int umeng_socialize_search_icon = 2130838423;
		public static final int umeng_socialize_shape_bt = 2130838424;
		public static final int umeng_socialize_shape_cyan = 2130838425;
		public static final int umeng_socialize_shape_hollow_grey = 2130838426;
		public static final int umeng_socialize_shape_red = 2130838427;
		public static final int umeng_socialize_shape_solid_black = 2130838428;
		public static final int umeng_socialize_shape_solid_grey = 2130838429;
		public static final int umeng_socialize_shape_yellow = 2130838430;
		public static final int umeng_socialize_share_to_button = 2130838431;
		public static final int umeng_socialize_share_transparent_corner = 2130838432;
		public static final int umeng_socialize_shareboard_item_background = 2130838433;
		public static final int umeng_socialize_sidebar_normal = 2130838434;
		public static final int umeng_socialize_sidebar_selected = 2130838435;
		public static final int umeng_socialize_sidebar_selector = 2130838436;
		public static final int umeng_socialize_sina_off = 2130838437;
		public static final int umeng_socialize_sina_on = 2130838438;
		public static final int umeng_socialize_slate_bg = 2130838439;
		public static final int umeng_socialize_sms = 2130838440;
		public static final int umeng_socialize_sms_off = 2130838441;
		public static final int umeng_socialize_switchbutton_bottom = 2130838442;
		public static final int umeng_socialize_switchbutton_btn_pressed = 2130838443;
		public static final int umeng_socialize_switchbutton_btn_unpressed = 2130838444;
		public static final int umeng_socialize_switchbutton_frame = 2130838445;
		public static final int umeng_socialize_switchbutton_mask = 2130838446;
		public static final int umeng_socialize_switchimage_choose = 2130838447;
		public static final int umeng_socialize_switchimage_unchoose = 2130838448;
		public static final int umeng_socialize_title_back_bt = 2130838449;
		public static final int umeng_socialize_title_back_bt_normal = 2130838450;
		public static final int umeng_socialize_title_back_bt_selected = 2130838451;
		public static final int umeng_socialize_title_right_bt = 2130838452;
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
		 * user_group (2130838478), wheel_bg (2130838501) and wheel_val (2130838502) close the
		 * class. wheel_bg and wheel_val are adjacent, with a gap of 23 after user_group.
		 */
		public static final int user_group = 2130838478;
		public static final int wheel_bg = 2130838501;
		public static final int wheel_val = 2130838502;
	}

	/**
	 * Constants named for layouts. Their values begin 21309, from action_item_horizontal
	 * 2130903040 to web_detail 2130903375. From action_item_horizontal onward they are listed
	 * alphabetically; the first nine fields are not.
	 */
	public static final class LayoutResources {
		/**
		 * dialog_dateweek_layout is 2130903183 and dialog_operate_hint 2130903188, five apart.
		 * Nothing in between appears in this class.
		 */
		public static final int dialog_dateweek_layout = 2130903183;
		public static final int popup_horizontal = 2130903249;
		/**
		 * The util_ layouts are consecutive: util_button_header 2130903362, util_layout_footer
		 * 363, util_offer_layout_footer 364, util_searchbar 365, util_textview_header 366.
		 */
		public static final int util_layout_footer = 2130903363;
		/**
		 * popup_horizontal is 2130903249 and popup_image_edit 2130903250, while popup_vertical is
		 * 2130903253. The last does not follow directly.
		 */
		public static final int popup_image_edit = 2130903250;
		public static final int popup_vertical = 2130903253;
		public static final int movie_item = 2130903238;
		public static final int pull_to_refresh_head = 2130903255;
		public static final int util_button_header = 2130903362;
		public static final int horiz_separator = 2130903210;
		/**
		 * action_item_horizontal (2130903040) and action_item_vertical (2130903041) are the two
		 * lowest layout values here.
		 */
		public static final int action_item_horizontal = 2130903040;
		public static final int action_item_vertical = 2130903041;
		public static final int activity_cancel_offer = 2130903050;
		public static final int activity_createoffer = 2130903055;
		public static final int activity_main = 2130903070;
		public static final int activity_movie_detail = 2130903073;
		public static final int activity_movie_list = 2130903074;
		public static final int activity_offer_add_pic = 2130903086;
		public static final int activity_statistic_people = 2130903111;
		public static final int adapter_gv_addoredit_pic = 2130903123;
		public static final int adapter_offer_detail = 2130903129;
		public static final int adapter_timeshaftlistview = 2130903134;
		public static final int dialog_operate_hint = 2130903188;
		public static final int image_gallery_item = 2130903211;
		public static final int listview_footer = 2130903224;
		public static final int notice_detail_item = 2130903241;
		/**
		 * shake_umeng_socialize_scrshot_snapshot (2130903311) and shake_umeng_socialize_share_dlg
		 * (2130903312) are adjacent values.
		 */
		public static final int shake_umeng_socialize_scrshot_snapshot = 2130903311;
		public static final int shake_umeng_socialize_share_dlg = 2130903312;
		public static final int statistic_people_item = 2130903315;
		public static final int toast_layout = 2130903338;
		/**
		 * The 21 umeng_socialize_ layouts from actionbar to ucenter_platform_item run 2130903340
		 * to 2130903360, alphabetically and one apart.
		 */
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
		public static final int util_offer_layout_footer = 2130903364;
		public static final int util_searchbar = 2130903365;
		public static final int util_textview_header = 2130903366;
		public static final int web_detail = 2130903375;
	}

	/**
	 * Constants named for dimensions. The first three are declared in falling order:
	 * mobile_phone_mall_item_market_price 2131230722, custom_business_img_size 721,
	 * default_text_size 720. From mobile_mall_item_height (2131230723) down to
	 * umeng_socialize_pad_window_width (2131230877), each field is one more than the field above
	 * it, with one exception: movie_w is declared before movie_h although it is larger.
	 */
	public static final class DimenResources {
		public static final int mobile_phone_mall_item_market_price = 2131230722;
		public static final int custom_business_img_size = 2131230721;
		public static final int default_text_size = 2131230720;
		public static final int mobile_mall_item_height = 2131230723;
		public static final int news_banner_item_height = 2131230724;
		public static final int settings_more_sencondary_title = 2131230725;
		public static final int news_img_item_height = 2131230726;
		public static final int news_btnLoadMore_height = 2131230727;
		public static final int home_menu_height = 2131230728;
		/**
		 * The dialog_ margin fields run 2131230729 to 2131230736 in declaration order, from
		 * dialog_left_margin to dialog_title_height.
		 */
		public static final int dialog_left_margin = 2131230729;
		public static final int dialog_top_margin = 2131230730;
		public static final int dialog_right_margin = 2131230731;
		public static final int dialog_bottom_margin = 2131230732;
		public static final int dialog_btn_close_right_margin = 2131230733;
		public static final int dialog_btn_close_top_margin = 2131230734;
		public static final int dialog_title_logo_left_margin = 2131230735;
		public static final int dialog_title_height = 2131230736;
		public static final int gd_arrow_offset = 2131230737;
		/**
		 * The text_size_ numbers count down while their values count up: text_size_n = 2131230770
		 * - n, so text_size_32 is 2131230738 and text_size_7 is 2131230763. The number in the name
		 * cannot be added to text_size_7 to find another entry.
		 */
		public static final int text_size_32 = 2131230738;
		public static final int text_size_31 = 2131230739;
		public static final int text_size_30 = 2131230740;
		public static final int text_size_29 = 2131230741;
		public static final int text_size_28 = 2131230742;
		public static final int text_size_27 = 2131230743;
		public static final int text_size_26 = 2131230744;
		public static final int text_size_25 = 2131230745;
		public static final int text_size_24 = 2131230746;
		public static final int text_size_23 = 2131230747;
		public static final int text_size_22 = 2131230748;
		public static final int text_size_21 = 2131230749;
		public static final int text_size_20 = 2131230750;
		public static final int text_size_19 = 2131230751;
		public static final int text_size_18 = 2131230752;
		public static final int text_size_17 = 2131230753;
		public static final int text_size_16 = 2131230754;
		public static final int text_size_15 = 2131230755;
		public static final int text_size_14 = 2131230756;
		public static final int text_size_13 = 2131230757;
		public static final int text_size_12 = 2131230758;
		public static final int text_size_11 = 2131230759;
		public static final int text_size_10 = 2131230760;
		public static final int text_size_9 = 2131230761;
		public static final int text_size_8 = 2131230762;
		public static final int text_size_7 = 2131230763;
		/**
		 * space_60 (2131230764) and space_50 (2131230765) break the pattern of the rest. For n
		 * from 1 to 30, space_n = 2131230796 - n, so space_30 is 2131230766 and space_1 is
		 * 2131230795. No field exists for 31 to 49 or 51 to 59.
		 */
		public static final int space_60 = 2131230764;
		public static final int space_50 = 2131230765;
		public static final int space_30 = 2131230766;
		public static final int space_29 = 2131230767;
		public static final int space_28 = 2131230768;
		public static final int space_27 = 2131230769;
		public static final int space_26 = 2131230770;
		public static final int space_25 = 2131230771;
		public static final int space_24 = 2131230772;
		public static final int space_23 = 2131230773;
		public static final int space_22 = 2131230774;
		public static final int space_21 = 2131230775;
		public static final int space_20 = 2131230776;
		public static final int space_19 = 2131230777;
		public static final int space_18 = 2131230778;
		public static final int space_17 = 2131230779;
		public static final int space_16 = 2131230780;
		public static final int space_15 = 2131230781;
		public static final int space_14 = 2131230782;
		public static final int space_13 = 2131230783;
		public static final int space_12 = 2131230784;
		public static final int space_11 = 2131230785;
		public static final int space_10 = 2131230786;
		public static final int space_9 = 2131230787;
		public static final int space_8 = 2131230788;
		public static final int space_7 = 2131230789;
		public static final int space_6 = 2131230790;
		public static final int space_5 = 2131230791;
		public static final int space_4 = 2131230792;
		public static final int space_3 = 2131230793;
		public static final int space_2 = 2131230794;
		public static final int space_1 = 2131230795;
		/**
		 * qr_w_h is 2131230796, qr_h 2131230797 and qr_w 2131230798, so qr_w_h sits right after
		 * space_1 and sorts below both qr_h and qr_w.
		 */
		public static final int qr_w_h = 2131230796;
		public static final int qr_h = 2131230797;
		public static final int qr_w = 2131230798;
		/**
		 * movie_w (2131230800) is declared before movie_h (2131230799). This is the one pair in
		 * the class whose declaration order runs against value order.
		 */
		public static final int movie_w = 2131230800;
		public static final int movie_h = 2131230799;
		public static final int header_h = 2131230801;
		public static final int bottom_h = 2131230802;
		public static final int news_circle_item_height = 2131230803;
		public static final int news_circle_item_margin = 2131230804;
		public static final int sliding_menu = 2131230805;
		public static final int sliding_mark = 2131230806;
		public static final int head_size = 2131230807;
		public static final int tab_font_size = 2131230808;
		public static final int tab_font_padding_bottom = 2131230809;
		public static final int input_title_font_size = 2131230810;
		public static final int input_content_font_size = 2131230811;
		public static final int input_font_size = 2131230812;
		public static final int input_hint_font_size = 2131230813;
		public static final int bottom_title_font_size = 2131230814;
		public static final int icon_title_font_size = 2131230815;
		public static final int single_btn_in_font_size = 2131230816;
		public static final int multi_btn_in_font_size = 2131230817;
		public static final int input_btn_in_font_size = 2131230818;
		public static final int out_margin_bottom = 2131230819;
		public static final int out_margin_left = 2131230820;
		public static final int out_margin_right = 2131230821;
		public static final int out_margin_top = 2131230822;
		public static final int input_margin_bottom = 2131230823;
		public static final int input_margin_left = 2131230824;
		public static final int input_margin_right = 2131230825;
		public static final int input_margin_top = 2131230826;
		public static final int input_padding_left = 2131230827;
		public static final int input_padding_right = 2131230828;
		public static final int padding_bottom = 2131230829;
		public static final int padding_top = 2131230830;
		public static final int input_padding = 2131230831;
		public static final int weather_title_height = 2131230832;
		public static final int head_title_height = 2131230833;
		public static final int bottom_icon_paddingTop = 2131230834;
		public static final int bottom_title_paddingBottom = 2131230835;
		public static final int bottom_title_height = 2131230836;
		public static final int btn_min_width = 2131230837;
		public static final int multi_btn_height = 2131230838;
		public static final int single_btn_height = 2131230839;
		public static final int icon_width = 2131230840;
		public static final int icon_height = 2131230841;
		public static final int set_icon_width = 2131230842;
		public static final int set_icon_height = 2131230843;
		public static final int shade_line_height = 2131230844;
		public static final int input_height = 2131230845;
		public static final int driver_height = 2131230846;
		public static final int driver_margin_left = 2131230847;
		public static final int driver_margin_right = 2131230848;
		public static final int tab_height = 2131230849;
		public static final int function_icon_width = 2131230850;
		public static final int function_icon_height = 2131230851;
		public static final int know_title_width = 2131230852;
		public static final int win_left = 2131230853;
		public static final int win_top = 2131230854;
		public static final int win_right = 2131230855;
		public static final int win_bottom = 2131230856;
		public static final int win_color_width = 2131230857;
		public static final int dialog_item_font_size = 2131230858;
		public static final int start_popupwindow = 2131230859;
		public static final int main_bg_imageview_width = 2131230860;
		public static final int activity_horizontal_margin = 2131230861;
		public static final int activity_vertical_margin = 2131230862;
		public static final int footer_menu_height = 2131230863;
		public static final int head_title_font_size = 2131230864;
		/**
		 * The fontsize_ names skip 13, 15, 19 and 21 but their values do not: fontsize_12 is
		 * 2131230865 and each later one adds one, up to fontsize_22 at 2131230871.
		 */
		public static final int fontsize_12 = 2131230865;
		public static final int fontsize_14 = 2131230866;
		public static final int fontsize_16 = 2131230867;
		public static final int fontsize_17 = 2131230868;
		public static final int fontsize_18 = 2131230869;
		public static final int fontsize_20 = 2131230870;
		public static final int fontsize_22 = 2131230871;
		public static final int back_logout_width = 2131230872;
		public static final int back_logout_height = 2131230873;
		public static final int top_menu_line_height = 2131230874;
		public static final int alphabet_size = 2131230875;
		/**
		 * umeng_socialize_pad_window_height (2131230876) and umeng_socialize_pad_window_width
		 * (2131230877) are the last and largest values in this class.
		 */
		public static final int umeng_socialize_pad_window_height = 2131230876;
		public static final int umeng_socialize_pad_window_width = 2131230877;
	}

	/**
	 * Constants named for styles and themes. The 43 fields hold exactly the consecutive values
	 * 2131296256 (scrshot_dlg_style) to 2131296298 (umeng_socialize_edit_padding), one each,
	 * though they are not declared in that order.
	 */
	public static final class StyleResources {
		public static final int scrshot_dlg_style = 2131296256;
		public static final int snapshotDialogWindowAnim = 2131296258;
		public static final int notitleDialog = 2131296259;
		public static final int Notitle_Fullscreen = 2131296261;
		public static final int RedStartRatingBarRead = 2131296263;
		/**
		 * The Animations fields are consecutive: Animations 2131296268, PopDownMenu 269, its
		 * Center 270, Left 271, Right 272, Reflect 273, then PopUpMenu 274, Center 275, Left 276,
		 * Right 277, Reflect 278. Some are declared in this block and some further down.
		 */
		public static final int Animations = 2131296268;
		public static final int Animations_PopUpMenu = 2131296274;
		public static final int Animations_PopUpMenu_Center = 2131296275;
		public static final int Animations_PopDownMenu = 2131296269;
		public static final int Animations_PopDownMenu_Center = 2131296270;
		public static final int Animations_PopUpMenu_Right = 2131296277;
		public static final int Animations_PopUpMenu_Left = 2131296276;
		/**
		 * dialog (2131296265), dialog_hint (2131296266, declared further down) and
		 * dialog_hint_verify (2131296267) are adjacent values despite their split declarations.
		 */
		public static final int dialog = 2131296265;
		public static final int dialog_hint_verify = 2131296267;
		public static final int dialogWindowAnim_bottom = 2131296279;
		/**
		 * MyDialogStyleBottom2 (2131296284) is followed in value by AnimBottom (2131296285) and
		 * then the umeng_socialize_ styles from 2131296286.
		 */
		public static final int MyDialogStyleBottom2 = 2131296284;

		/**
		 * lan_DialogWindowAnim (2131296257) lies between scrshot_dlg_style (256) and
		 * snapshotDialogWindowAnim (258) in value. Notitle_Fullscreen is 261 and Dialog_Fullscreen
		 * 260.
		 */
		public static final int lan_DialogWindowAnim = 2131296257;
		public static final int loading_small = 2131296264;
		public static final int AnimBottom = 2131296285;
		public static final int Animation_Activity_Style = 2131296280;
		public static final int Animation_Activity_Translucent_Style = 2131296283;
		public static final int Animations_PopDownMenu_Left = 2131296271;
		public static final int Animations_PopDownMenu_Reflect = 2131296273;
		public static final int Animations_PopDownMenu_Right = 2131296272;
		public static final int Animations_PopUpMenu_Reflect = 2131296278;
		/**
		 * AppBaseTheme is 2131296262 and AppTheme 2131296282, twenty apart. Theme_HOME is
		 * 2131296281, right below AppTheme.
		 */
		public static final int AppBaseTheme = 2131296262;
		public static final int AppTheme = 2131296282;
		public static final int Dialog_Fullscreen = 2131296260;
		public static final int Theme_HOME = 2131296281;
		public static final int Theme_UMDefault = 2131296295;
		public static final int Theme_UMDialog = 2131296294;
		public static final int dialog_hint = 2131296266;
		public static final int umeng_socialize_action_bar_item_im = 2131296287;
		public static final int umeng_socialize_action_bar_item_tv = 2131296288;
		public static final int umeng_socialize_action_bar_itemlayout = 2131296286;
		public static final int umeng_socialize_dialog_anim_fade = 2131296292;
		public static final int umeng_socialize_dialog_animations = 2131296291;
		/**
		 * umeng_socialize_divider here is 2131296296, distinct from the same-named fields in
		 * IdResources (2131494008) and ColorResources (2131165284).
		 */
		public static final int umeng_socialize_divider = 2131296296;
		public static final int umeng_socialize_edit_padding = 2131296298;
		public static final int umeng_socialize_list_item = 2131296297;
		public static final int umeng_socialize_popup_dialog = 2131296290;
		public static final int umeng_socialize_popup_dialog_anim = 2131296289;
		public static final int umeng_socialize_shareboard_animation = 2131296293;
	}

	/**
	 * Constants named for colors. Each value is an int constant, not a color value itself:
	 * transparent, full_transparent and half_transparent are simply 2131165194, 2131165209 and
	 * 2131165210. main_userverify_btnEnabled_txtCoolor, at 2131165184, is the lowest value here.
	 */
	public static final class ColorResources {
		/**
		 * default_text_color is 2131165185. From it the values run on through title_shape_bg 186,
		 * bottom_corners_shape_border 187, corners_shape_border 188, gray_divider 189,
		 * list_headtext_color 190, block_solid 191, window_bg 192 and qqblue 193, though the
		 * declarations are scattered.
		 */
		public static final int default_text_color = 2131165185;
		public static final int graywhite = 2131165206;
		public static final int grayslate = 2131165207;
		public static final int list_headtext_color = 2131165190;
		public static final int gray_divider = 2131165189;
		public static final int qqblue = 2131165193;

		public static final int transparent = 2131165194;
		/**
		 * The plain color names form a run prefixed 21311652: transparent 194, black 195, gray
		 * 196, red 197, gold 198, yellow 199, then green 200, blue 201, purple 202, pink 203,
		 * orange 204 and lemonyellow 205.
		 */
		public static final int gray = 2131165196;
		public static final int full_transparent = 2131165209;
		public static final int half_transparent = 2131165210;
		public static final int lightgrey = 2131165211;
		public static final int orange = 2131165204;
		/**
		 * btn_stroke_color is 2131165243, btn_bg_up 242 and btn_bg_down 241. tab_font_color_down
		 * 239, tab_font_color_up 240 and tab_bg 244 sit around them.
		 */
		public static final int btn_stroke_color = 2131165243;
		public static final int btn_bg_up = 2131165242;
		public static final int btn_bg_down = 2131165241;

		/**
		 * head_bg 2131165270 and high_light_line_bg 271 precede top_title_font_color 272,
		 * top_title_btn_color 273, top_menu_bg_up 274, top_menu_bg_down 275 and top_menu_line_bg
		 * 276.
		 */
		public static final int head_bg = 2131165270;
		public static final int top_title_font_color = 2131165272;
		public static final int top_title_btn_color = 2131165273;
		public static final int top_menu_line_bg = 2131165276;
		public static final int top_menu_bg_up = 2131165274;
		public static final int top_menu_bg_down = 2131165275;
		public static final int time_shaft_bgcorlor_up = 2131165267;
		public static final int tab_font_color_up = 2131165240;
		public static final int tab_font_color_down = 2131165239;
		public static final int tab_bg = 2131165244;
		public static final int shade_line_color = 2131165238;
		public static final int pink = 2131165203;
		public static final int item_divider_category = 2131165215;
		public static final int bar = 2131165232;
		public static final int yellow = 2131165199;
		public static final int purple = 2131165202;
		/**
		 * The Calendar and day-state colors are consecutive: Calendar_WeekBgColor 2131165216,
		 * WeekFontColor 217, DayBgColor 218, isHoliday_BgColor 219, unPresentMonth_FontColor 220,
		 * isPresentMonth_FontColor 221, isToday_BgColor 222.
		 */
		public static final int Calendar_DayBgColor = 2131165218;
		public static final int Calendar_WeekBgColor = 2131165216;
		public static final int Calendar_WeekFontColor = 2131165217;
		public static final int auth_color = 2131165266;
		public static final int black = 2131165195;
		public static final int block_solid = 2131165191;
		public static final int blue = 2131165201;
		public static final int blue_text_color = 2131165214;
		public static final int bottom_corners_shape_border = 2131165187;
		public static final int bottom_menu_bg_down = 2131165236;
		public static final int bottom_menu_bg_up = 2131165237;
		public static final int bottom_menu_item_font_up = 2131165268;
		public static final int btn_in_font_color = 2131165254;
		public static final int btn_in_line_color = 2131165253;
		public static final int canvas = 2131165231;
		public static final int clausepolicy_font_color = 2131165278;
		public static final int commonReminder = 2131165224;
		public static final int corners_shape_border = 2131165188;
		public static final int directlogin_font_color = 2131165277;
		public static final int driver_color = 2131165252;
		public static final int font_gray = 2131165225;
		public static final int font_gray_color = 2131165264;
		public static final int gold = 2131165198;
		public static final int green = 2131165200;
		public static final int high_light_line_bg = 2131165271;
		public static final int input_content_font_color = 2131165250;
		public static final int input_font_color = 2131165251;
		public static final int input_hint_font_color = 2131165263;
		public static final int input_title_font_color = 2131165249;
		public static final int isHoliday_BgColor = 2131165219;
		public static final int isPresentMonth_FontColor = 2131165221;
		public static final int isToday_BgColor = 2131165222;
		public static final int lemonyellow = 2131165205;
		public static final int lightblue = 2131165208;
		public static final int line_gray_color = 2131165265;
		public static final int linegrey = 2131165212;
		public static final int listitem_black = 2131165213;
		public static final int listview_bg = 2131165245;
		public static final int listview_date_bg = 2131165246;
		public static final int listview_driver_color = 2131165255;
		public static final int listview_notifation_context_color = 2131165256;
		public static final int listview_title_bg = 2131165247;
		/**
		 * login_forgetpassword (2131165279) follows directlogin_font_color (277) and
		 * clausepolicy_font_color (278) in value.
		 */
		public static final int login_forgetpassword = 2131165279;
		public static final int main_userverify_btnEnabled_txtCoolor = 2131165184;
		public static final int possible_result_points = 2131165229;
		/**
		 * The qcp_ colors run hint 2131165257, content 258, remark_color_green 259,
		 * remark_color_red 260, btn_in 261, shadow_bg 262, which differs from their alphabetical
		 * listing.
		 */
		public static final int qcp_btn_in_color = 2131165261;
		public static final int qcp_content_color = 2131165258;
		public static final int qcp_hint_color = 2131165257;
		public static final int qcp_remark_color_green = 2131165259;
		public static final int qcp_remark_color_red = 2131165260;
		public static final int qcp_shadow_bg = 2131165262;
		public static final int recreation_item_title_color = 2131165230;
		public static final int red = 2131165197;
		public static final int specialReminder = 2131165223;
		public static final int title_shape_bg = 2131165186;
		public static final int top_title_menu_color = 2131165269;
		/**
		 * The umeng_socialize_ colors run 2131165280 to 2131165292. comments_bg is the lowest at
		 * 280, followed by color_group 281, list_item_textcolor 282 and list_item_bgcolor 283, so
		 * their listed order does not follow value.
		 */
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
		/**
		 * viewfinder_mask 2131165226, viewfinder_frame 227 and viewfinder_laser 228 lead into
		 * possible_result_points at 229.
		 */
		public static final int viewfinder_frame = 2131165227;
		public static final int viewfinder_laser = 2131165228;
		public static final int viewfinder_mask = 2131165226;
		public static final int weather_top_menu_bg_down = 2131165235;
		/**
		 * weather_top_menu_bg_up is 2131165234 and weather_top_menu_bg_down 235, followed by
		 * bottom_menu_bg_down 236 and bottom_menu_bg_up 237. Up and down swap order between the
		 * two pairs.
		 */
		public static final int weather_top_menu_bg_up = 2131165234;
		public static final int white = 2131165233;
		public static final int window_bg = 2131165192;
	}

}
