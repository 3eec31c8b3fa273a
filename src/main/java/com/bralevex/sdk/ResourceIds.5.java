package com.bralevex.sdk;

/**
 * Holds only int constants for view ids. The class is final and the constants live in the nested
 * ViewIds class, so callers refer to them as ResourceIds.ViewIds.name.
 */
public final class ResourceIds {

    /** View id constants used by the layouts. */
    public static final class ViewIds {
        /**
         * A field declared final with no initializer is a blank final. Java requires it to be
         * assigned exactly once before ViewIds finishes static initialization, and its value is
         * read at run time. Unlike the fields that have literal initializers, it is not a constant
         * expression, so it cannot be used as a switch case label.
         */
        public static final int body;
        /**
         * A field with a literal initializer is a compile-time constant, so javac copies its value
         * into every class that reads it. Changing a number here has no effect on an already
         * compiled caller until that caller is recompiled as well.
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
         * btn_confrim2, btn_look1 and btn_look2 hold consecutive values (2131493280, 2131493281,
         * 2131493282). Names with odd spellings such as btn_confrim must be kept as they are,
         * because callers refer to them by exact name.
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
         * btn_left and btn_right differ by one (2131494012 and 2131494013), as do btn_pre_month
         * and btn_next_month (2131493474 and 2131493475). Nothing in this class promises that
         * spacing, so look up each id by name rather than by adding an offset to its neighbour.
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
        public static final int button1;
        public static final int button2;
        public static final int button3;
        public static final int button4 = 2131493870;
        public static final int buttonPanel = 2131493548;
        public static final int buy_ticket_date_llyout;
        /**
         * cancel (2131493453) and cancelBtn (2131493857) are two distinct ids. Passing one where
         * the other is meant finds a different view or none at all.
         */
        public static final int cancel = 2131493453;
        public static final int cancelBtn = 2131493857;
        public static final int category_arrow = 2131493653;
        public static final int category_image = 2131493652;
        public static final int category_item_down;
        public static final int category_name;
        public static final int cb_check;
        /**
         * Sorted by value, the colour boxes run yellow 2131493179, blue 2131493180, black
         * 2131493181, other 2131493182, which is not the order the names appear in. Code that maps
         * a value back to a colour has to go by name, not by position in this list.
         */
        public static final int cb_color_black = 2131493181;
        public static final int cb_color_blue = 2131493180;
        public static final int cb_color_other = 2131493182;
        public static final int cb_color_yellow = 2131493179;
        /**
         * The eight vehicle model boxes run from 2131493170 to 2131493177 in steps of one, in name
         * order. Even so, index into them through the named fields rather than computing
         * 2131493170 + n.
         */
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
         * The compList ids are interleaved. In value order they run EmptyView 2131493504,
         * PaddingTop 2131493505, ProgressBar 2131493506, LoadingText 2131493507, then the item
         * views 2131493508 to 2131493510, then the retry text 2131493511 and button 2131493512.
         * Their declaration order here is alphabetical, not value order.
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
         * decode, decode_failed and decode_succeeded hold 2131492868 to 2131492870. encode_failed
         * and encode_succeeded continue with 2131492871 and 2131492872. These five ids do not
         * overlap, so a comparison against one of them never matches another.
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
        public static final int group_rb_01;
        public static final int group_rb_1;
        public static final int group_rb_11;
        public static final int group_rb_2;
        public static final int group_rb_21;
        public static final int group_rb_4;
        public static final int group_right_more_lly = 2131493615;
        public static final int groupdesc;
        public static final int guide_content;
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
        public static final int imageView1 = 2131493689;
        public static final int imageView2 = 2131493691;
        public static final int imageView3 = 2131493693;
        public static final int imageView4 = 2131493695;
        public static final int image_bg;
        public static final int image_check;
        public static final int image_hint;
        public static final int image_item_1 = 2131493630;
        public static final int image_item_2 = 2131493632;
        public static final int img;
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
        public static final int left = 2131493421;
        public static final int left_layout = 2131493397;
        public static final int left_menu_bg = 2131493644;
        public static final int left_title_lly = 2131493744;
        public static final int line = 2131492931;
        public static final int linearLayout1 = 2131494069;
        /**
         * The value order is linearlayout_out_1 2131493631, linearlayout_in_0 2131493633,
         * linearlayout_in_1 2131493635, linearlayout_out_2 2131493637. The in and out ids
         * alternate by value, so neither group forms a contiguous range.
         */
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
         * on is 2131492864, onTouch is 2131492865 and off is 2131492866. Their value order differs
         * from the alphabetical order they are declared in here.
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
        public static final int pic_middle = 2131493645;
        /**
         * platform_btn1 to platform_btn5 hold 2131493858 to 2131493862 in name order. Here too,
         * the named fields are what callers should reference.
         */
        public static final int platform_btn1 = 2131493858;
        public static final int platform_btn2 = 2131493859;
        public static final int platform_btn3 = 2131493860;
        public static final int platform_btn4 = 2131493861;
        public static final int platform_btn5 = 2131493862;
        public static final int pogress_dialog_main;
        public static final int popdown = 2131493518;
        public static final int popinfo = 2131493516;
        public static final int popleft = 2131493515;
        public static final int popright = 2131493519;
        public static final int pre;
    }
}
