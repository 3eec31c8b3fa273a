package com.bralevex.sdk;

// Drawable resource ids.
public final class ResourceIds {

	/**
	 * Each field holds the id the build generates in R.drawable for the drawable of the same name.
	 * The ids are assigned anew on every build, so they are only good for lookups in the running
	 * app and must not be stored or compared across builds.
	 */
	public final static class Drawable2 {
		/**
		 * Unchecked and checked images of one control form a pair. Removing one drawable without
		 * the other leaves callers that switch between them unable to compile.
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
		/**
		 * A field name here must stay identical to its drawable's resource name, spelling
		 * included. Renaming either side alone stops the matching line from compiling. The same
		 * holds for select_btn_appoimtment_bg, selector_headlright_btn_bg,
		 * umeng_socialize_commnet_header_bg and umeng_socialize_refersh.
		 */
		public static final int redstart_rating_comment = R.drawable.redstart_rating_comment;
		public static final int redstar_ratingbar_full = R.drawable.redstar_ratingbar_full;
		public static final int pic = R.drawable.pic;
		public static final int plug_down = R.drawable.plug_down;
		public static final int progress_update = R.drawable.progress_update;
		public static final int none = R.drawable.none;
		/**
		 * The first, middle, last and single variants are one set, chosen by an item's place in a
		 * grouped list. A one-item list uses preference_single_item rather than first or last.
		 */
		public static final int preference_first_item = R.drawable.preference_first_item;
		public static final int preference_item = R.drawable.preference_item;
		public static final int preference_last_item = R.drawable.preference_last_item;
		public static final int preference_single_item = R.drawable.preference_single_item;
		/**
		 * Only first and middle passenger variants are listed. Code that picks a last or single
		 * passenger variant has no field here to use.
		 */
		public static final int preference_first_item_passenger = R.drawable.preference_first_item_passenger;
		public static final int preference_item_passenger = R.drawable.preference_item_passenger;
		/**
		 * pre_, pre_down_, next_ and next_down_ end in an underscore because the resource names
		 * do. The trailing underscore is part of the name and has to stay.
		 */
		public static final int pre_ = R.drawable.pre_;
		public static final int pre_down_ = R.drawable.pre_down_;
		public static final int next_ = R.drawable.next_;
		public static final int next_down_ = R.drawable.next_down_;
		public static final int next_month = R.drawable.next_month;
		public static final int previous_month = R.drawable.previous_month;
		/**
		 * Normal, focused and pressed are the three states of one title button. Keeping all three
		 * ids lets a state change swap images without a missing case.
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
		public static final int title_function_bg = R.drawable.title_function_bg;
		public static final int raindrop_l;
		/**
		 * The shake_umeng_socialize_ ids are separate resources from the umeng_socialize_ ids
		 * further down. A shake_ field cannot stand in for its unprefixed namesake.
		 */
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
		/**
		 * Even and odd row backgrounds alternate by row index: row 0 takes the even image, row 1
		 * the odd one, row 2 the even one again.
		 */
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
		/**
		 * select_bg_default is the fallback image for the numbered select_bg_ set.
		 */
		public static final int select_bg_default= R.drawable.select_bg_default;
		public static final int recreation_default = R.drawable.recreation_default;
		public static final int recreation_bg_box = R.drawable.recreation_bg_box;
		public static final int msg_state_failed = R.drawable.msg_state_failed;
		public static final int msg_center = R.drawable.msg_center;
		/**
		 * Down and up shapes are the pressed and released looks of one bottom menu item.
		 */
		public static final int shape_bottom_menu_bg_down = R.drawable.shape_bottom_menu_bg_down;
		public static final int shape_bottom_menu_bg_up = R.drawable.shape_bottom_menu_bg_up;
		/**
		 * This id names a font colour selector, yet it sits in the drawable set. Callers get a
		 * drawable resource id from it, not a colour value.
		 */
		public static final int selector_bottom_menu_font_color = R.drawable.selector_bottom_menu_font_color;
		public static final int selector_time_shaft_bg = R.drawable.selector_time_shaft_bg;
		public static final int selector_time_shaft_bgcolor = R.drawable.selector_time_shaft_bgcolor;
		/**
		 * The time_shaft_ up and down shapes pair with selector_time_shaft_bg above as its two
		 * states.
		 */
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
		/**
		 * The plain shape_btn_ backgrounds and the selector_btn_ entries after them go together.
		 * Each selector combines two of these shapes into pressed and released states, as their
		 * colour names show.
		 */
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

		/**
		 * soft_down_frame stands alone with no state variants.
		 */
		public static final int soft_down_frame = R.drawable.soft_down_frame;

		public static final int tabclick;
		public static final int tabunclick;
	    /**
	     * Centre, left and right pieces exist in both selected and unselected forms. A segmented
	     * sort bar needs all six to draw every segment in either state.
	     */
	    public static final int sort_select_center = R.drawable.sort_select_center;
		public static final int sort_select_left = R.drawable.sort_select_left;
		public static final int sort_select_right = R.drawable.sort_select_right;
		public static final int sort_unselect_center = R.drawable.sort_unselect_center;
		public static final int sort_unselect_left = R.drawable.sort_unselect_left;
		public static final int sort_unselect_right = R.drawable.sort_unselect_right;

		/**
		 * The qcp_ prefix marks a separate group of input styles. Its up and down shapes are the
		 * two states of one field, like the shape_btn_ pairs below.
		 */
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
		/**
		 * shape_btn_submit has three forms rather than two: down, up and enabled.
		 */
		public static final int shape_btn_submit_enabled = R.drawable.shape_btn_submit_enabled;
		public static final int shape_btn_submit_up = R.drawable.shape_btn_submit_up;
		public static final int shape_button_graycolor = R.drawable.shape_button_graycolor;
		public static final int shape_button_maincolor = R.drawable.shape_button_maincolor;
		/**
		 * The plain button shapes come in normal and pressed forms. The _title variants are
		 * distinct resources, not aliases of them.
		 */
		public static final int shape_button_normal;
		public static final int shape_button_normal_title = R.drawable.shape_button_normal_title;
		public static final int shape_button_pressed;
		public static final int shape_button_pressed_title = R.drawable.shape_button_pressed_title;
		public static final int shape_chatting_setmode_voice_btn_normal = R.drawable.shape_chatting_setmode_voice_btn_normal;
		public static final int shape_chatting_setmode_voice_btn_pressed = R.drawable.shape_chatting_setmode_voice_btn_pressed;
		public static final int shape_edittext_backgroundcolor_corner = R.drawable.shape_edittext_backgroundcolor_corner;
		public static final int shape_head_bg = R.drawable.shape_head_bg;
		/**
		 * Head buttons have left and right variants, each with up and down states, for four ids in
		 * all.
		 */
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
		 * The umeng_socialize_ ids must match the resource names the share component looks up, so
		 * none of them can be renamed on one side only. Most come in pairs such as
		 * normal/selected, on/off or pressed/unpressed, and a caller that shows one state expects
		 * its partner to exist.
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
		/**
		 * An _off entry with no _on entry beside it gives only the inactive image for that
		 * service. Switching it to an active look needs an id this set does not have.
		 */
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
		/**
		 * The switchbutton ids make up one switch: bottom, frame and mask layers plus pressed and
		 * unpressed thumbs. Dropping any one leaves the switch unable to draw.
		 */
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
		public static final int umeng_socialize_title_right_bt = R.drawable.umeng_socialize_title_right_bt;
	}

}
