package com.bralevex.sdk;

/**
 * Every constant here is a compile-time constant, so javac copies its value into each class that
 * reads it. After changing a number, recompile every caller, or callers keep the old value. Each
 * nested class uses its own block of values. IntegerRes starts at 2131558400 (0x7F0D0000),
 * LayoutRes at 2130903040 (0x7F030000) and RawRes at 2131099648 (0x7F060000). The blocks do not
 * overlap, so the same number never appears in two groups.
 */
public final class ResourceIds {

    /**
     * Holds a single identifier. Its only value, 2131558400, shares no upper 16 bits with the
     * other groups.
     */
    public static final class IntegerRes {
        /**
         * This number identifies a stored value and is not itself a port. 2131558400 is far above
         * the 0 to 65535 range of a TCP port, so passing this constant straight to a socket would
         * fail.
         */
        public static final int xmpp_port = 2131558400;

    }

    /**
     * All values share the upper half 0x7F03, and only the lower 16 bits change. They run from
     * 2130903040 (0x7F030000) to 2130903378 (0x7F030152), so there is room below 0x7F03FFFF. The
     * values rise strictly in declaration order, so no two layout constants share a value. A new
     * constant placed between two others must get a number between theirs, and that number must
     * not already be taken.
     */
    public static final class LayoutRes {
        /**
         * First layout value, 0x7F030000, which has a lower half of zero.
         */
        public static final int action_item_horizontal = 2130903040;

        public static final int action_item_vertical = 2130903041;

        /**
         * The sequence skips numbers. After action_item_vertical at 2130903041 this one jumps to
         * 2130903045, and 2130903042 to 2130903044 belong to no constant in this class. Do not
         * derive an ID by adding an offset to another constant. Use the named field instead.
         */
        public static final int activity_app_recommend = 2130903045;

        public static final int activity_az_contact = 2130903046;

        public static final int activity_bind_data = 2130903047;

        public static final int activity_chat_font_set = 2130903051;

        public static final int activity_comment_list_new = 2130903052;

        public static final int activity_config_modefy = 2130903053;

        public static final int activity_contact_item = 2130903054;

        /**
         * 2130903055 is skipped, as in several later places, for example 2130903068 to 2130903070
         * just below.
         */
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

        /**
         * Jumps from 2130903067 to 2130903071.
         */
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

        /**
         * Jumps from 2130903120 to 2130903123. The gaps vary in size, so counting entries does not
         * give the value.
         */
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

        /**
         * 2130903158 is skipped between capture and the chatting layouts.
         */
        public static final int capture = 2130903157;

        /**
         * The chatting_item_msg_type_* values do not follow the number words in their names. For
         * example, type_zero is 2130903167, the highest of the group, and type_five is 2130903160.
         * Their order comes from the names sorted as text, not from the counts, so arithmetic such
         * as type_zero plus n cannot select a type.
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

        /**
         * Comes directly after talkcontainer_group_listview, at 2130903329 and 2130903330. The two
         * are separate entries, not a base value and an offset.
         */
        public static final int talkcontainer_group_listview_1 = 2130903330;

        public static final int talkcontainer_group_local_contact = 2130903331;

        public static final int talkcontainer_infinite_group = 2130903332;

        public static final int talkcontainer_main = 2130903333;

        public static final int talkcontainer_persons_list = 2130903334;

        public static final int talkcontainer_search_group = 2130903335;

        public static final int talkcontainer_session = 2130903336;

        public static final int talkcontainer_session_item = 2130903337;

        public static final int toast_layout = 2130903338;

        /**
         * 2130903339 is skipped between toast_layout and the umeng_socialize layouts.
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

        public static final int update_progress = 2130903361;

        public static final int util_button_header = 2130903362;

        public static final int util_layout_footer = 2130903363;

        /**
         * 2130903364 is skipped.
         */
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

        /**
         * Highest layout value, 2130903378, which is 0x7F030152 (lower half 338).
         */
        public static final int workplan_gruop_listview = 2130903378;

    }

    /**
     * Four consecutive values, 2131099648 to 2131099651 (0x7F060000 to 0x7F060003), with no gaps
     * in this group.
     */
    public static final class RawRes {
        public static final int beep = 2131099648;

        public static final int newdatatoast = 2131099649;

        public static final int notificationsound = 2131099650;

        public static final int shake_sound = 2131099651;

    }

}
