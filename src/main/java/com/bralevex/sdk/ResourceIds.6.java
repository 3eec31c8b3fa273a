package com.bralevex.sdk;

/**
 * Holds view ids behind stable names so code can refer to views through this class rather than
 * naming R directly. The class is final and has only static members, so it is never subclassed and
 * never needs an instance.
 */
public final class ResourceIds
{
  /**
   * Java initializes this nested class separately from ResourceIds, on its own first use. All of
   * its fields are set in that single step: the R.id copies in their declarations, and the rest in
   * the static block below.
   */
  public static final class ViewIds
    {
	    	/**
	    	 * These fields copy their value from R.id. Whatever number the resource build assigns
	    	 * to the view, these names follow it, so they stay in step when layouts are added or
	    	 * reordered.
	    	 */
	    	public final static int btn_send=R.id.btn_send;
	    	public static final int MessageButton=R.id.MessageButton;
	    	public static final int edit_city=R.id.edit_city;

	    	public static final int btn_add_black=R.id.btn_add_black;			//拉黑按钮
	    	public static final int btn_add_friend=R.id.btn_add_friend;			//加为好友
	    	public static final int btn_call=R.id.btn_call;						//呼叫
	    	public static final int btn_sms=R.id.btn_sms;						//发短信
	    	public static final int btn_detail=R.id.btn_detail;
	    	public static final int btn_identityverify=R.id.btn_identityverify;
	    	public static final int frame=R.id.frame;
	    	public static final int edit_key=R.id.edit_key;
	    	public static final int btn_search=R.id.btn_search;

	    	public static final int cur_year=R.id.cur_year;

	    	public static final int edit_emergency_contact=R.id.edit_emergency_contact;
	    	public static final int button1=R.id.button1;

	    	public static final int btn_finish=R.id.btn_finish;

	    	public static final int activity_group_container=R.id.activity_group_container;
	    	public static final int activity_group_radioGroup=R.id.activity_group_radioGroup;
	   
	    	public static final int contact_list=R.id.contact_list;
	    	public static final int down_plug=R.id.down_plug;

	    	public static final int btn_send_speak=R.id.btn_send_speak;
	    	public static final int ImageView_image=R.id.ImageView_image;
	    	public static final int CropOverlayView=R.id.CropOverlayView;
	    	public static final int btn_save=R.id.btn_save;
	    	public static final int btn_refresh = R.id.btn_refresh;
	    	public static final int comment_icon = R.id.comment_icon;
	    	public static final int btn_add_city = R.id.btn_add_city;

	    	public static final int evaluate_btn = R.id.evaluate_btn;

	    	public static final int confirm_username = R.id.confirm_username;
	    	public static final int confirm_usermobile = R.id.confirm_usermobile;
	    	public static final int distance_tv = R.id.distance_tv;

	    	public static final int WebView01 = R.id.WebView01;

	    	public static final int ctv_people_item = R.id.ctv_people_item;

	    	public static final int confirm_btn = R.id.confirm_btn;

	    	public static final int btn_next_step = R.id.btn_next_step;

	    	public static final int edit_budget = R.id.edit_budget;

	    	public static final int dgv_business_custom_selected_menu = R.id.dgv_business_custom_selected_menu;

	    	public static final int frame_listview_chatmsgs = R.id.frame_listview_chatmsgs;
	    	public static final int chatting_item_right = R.id.chatting_item_right;

		/**
		 * Declarations from here on follow a different scheme, but they still belong to ViewIds.
		 * This one and the two below still read from R.id.
		 */
		public final static  int activity_set_app_recommend = R.id.activity_set_app_recommend;

	public static final int chatting_content_itv_right = R.id.chatting_content_itv_right;
	public static final int chatting_content_itv_left = R.id.chatting_content_itv_left;

	/**
	 * From here on the fields are blank finals with no initializer. Java requires each one to be
	 * assigned exactly once in the static block below. Dropping its assignment, or adding a second
	 * one, stops the class from compiling.
	 */
	public static final int ImageView01;
	public static final int ItemImage;
	public static final int Linear_bottom_bar;
	public static final int accept;
	public static final int accept_repair_btn;
	public static final int accept_repair_person;
	public static final int activity_create_select_contract;
	public static final int alertTitle;
	public static final int app_grid_item_icon;
	public static final int app_grid_item_name;
	public static final int app_item_desc;
	public static final int app_item_img;
	public static final int app_item_name;
	public static final int app_item_size;
	public static final int arrow_down;
	public static final int arrow_up;
	public static final int backBtn;
	/**
	 * The badge ids with a longer suffix are separate views with separate numbers. For example,
	 * badge_tv_11 is 2131493054 and badge_tv_111 is 2131493787. They are not aliases of each
	 * other.
	 */
	public static final int badge_tv_11;
	public static final int badge_tv_111;
	public static final int badge_tv_21;
	public static final int badge_tv_211;
	public static final int badge_tv_31;
	public static final int badge_tv_311;
	public static final int badge_tv_51;
	public static final int body;
	public static final int btn_add;
	public static final int btn_bind;
	public static final int btn_cancel;
	public static final int btn_close_reply;
	public static final int btn_company_intro;
	/**
	 * btn_confrim is its own id, 2131493015, next to btn_cancel at 2131493016. Code that looks up
	 * this button must use this exact name.
	 */
	public static final int btn_confrim;
	public static final int btn_datetime_cancel;
	public static final int btn_datetime_sure;
	public static final int btn_delete;
	public static final int btn_font_bigger;
	public static final int btn_font_biggest;
	public static final int btn_font_common;
	public static final int btn_login;
	public static final int btn_more_city;
	public static final int btn_my_team;
	public static final int btn_next_business;
	public static final int btn_no;
	public static final int btn_over;
	public static final int btn_person_intro;
	public static final int btn_record;
	public static final int btn_send_menu;
	public static final int btn_send_speak_message;
	public static final int btn_update;
	public static final int btn_yes;
	public static final int button2;
	public static final int button3;
	public static final int buy_ticket_date_llyout;
	public static final int category_item_down;
	public static final int category_name;
	public static final int cb_check;
	public static final int chatting_app_panel;
	/**
	 * The left and right chat ids come in pairs with different numbers. A view looked up with the
	 * left id is not found in a layout that only carries the right one.
	 */
	public static final int chatting_content_iv_left;
	public static final int chatting_content_iv_right;
	public static final int chatting_content_video_left;
	public static final int chatting_content_video_right;
	public static final int chatting_item_left;
	/**
	 * chatting_voice_anim_left and chatting_voice_anim_left1 are different views, 2131493432 and
	 * 2131493431. The same holds for the right pair. Swapping them addresses the wrong view.
	 */
	public static final int chatting_voice_anim_left;
	public static final int chatting_voice_anim_left1;
	public static final int chatting_voice_anim_right;
	public static final int chatting_voice_anim_right1;
	public static final int chatting_voice_play_anim_tv_left;
	public static final int chatting_voice_play_anim_tv_right;
	public static final int company_name;
	public static final int confirm_history_btn;
	public static final int confirm_time;
	public static final int content;
	public static final int contentPanel;
	public static final int content_001;
	public static final int content_002;
	public static final int content_003;
	public static final int content_004;
	public static final int content_006;
	public static final int content_008;
	public static final int content_layout;
	public static final int custorm_app_btn;
	public static final int delete_repair_item_btn;
	public static final int device_list_tv;
	public static final int edit_account;
	public static final int edit_address;
	public static final int edit_cn_name;
	/**
	 * edit_confirm_password (2131493204) and edit_confrim_password (2131493289) are two distinct
	 * ids. Each matches whichever layout defines it, and using one in place of the other finds no
	 * view.
	 */
	public static final int edit_confirm_password;
	public static final int edit_confrim_password;
	public static final int edit_contact;
	public static final int edit_creator;
	public static final int edit_input;
	public static final int edit_new_password;
	public static final int edit_nickname;
	public static final int edit_object;
	public static final int edit_old_password;
	public static final int edit_password;
	public static final int edit_people;
	public static final int edit_phone;
	public static final int edit_start_datetime;
	public static final int edit_title;
	public static final int edit_username;
	public static final int edit_usetime;
	public static final int edit_verifycode;
	public static final int end_btn;
	public static final int end_time_tv;
	public static final int et_content;
	public static final int et_sendmessage;
	public static final int exitBtn0;
	public static final int exitBtn1;
	public static final int exit_layout2;

	static {
		// Each field gets a fixed literal instead of a reference to R.id. The number does not move
		// when the build renumbers resources. If the view's generated id changes, lookups with
		// these constants no longer match, and findViewById returns null for them.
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
		// The edit_ ids in this run are separate inputs, each with its own number. For example,
		// edit_password is 2131493035 and edit_new_password is 2131493287, so one cannot stand in
		// for the other.
		edit_account = 2131493101;
		edit_address = 2131493008;
		edit_cn_name = 2131493801;
		// Keep this assignment and the one for edit_confrim_password apart. Each blank final needs
		// exactly its own assignment, and the two names hold different numbers.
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
		// exitBtn0 and exitBtn1 have adjacent values, 2131493581 and 2131493582. They are still
		// two separate views, and each needs its own lookup.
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
		zf = 2131493503;
	}
    }
}
