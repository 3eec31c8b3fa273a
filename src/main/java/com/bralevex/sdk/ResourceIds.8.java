package com.bralevex.sdk;

/*
 * Holds the nested class of string resource identifiers.
 */
public final class ResourceIds {

    /**
     * Nested holder of int identifiers, one per named string. Both this class and ResourceIds are
     * final, so neither can be subclassed. Neither declares a constructor, so each gets the
     * implicit public one, though every member is static and an instance carries nothing. Fields
     * are sorted by name, not by value. A new field can go at its alphabetical place without
     * disturbing any other value, but its neighbours by name will not be its neighbours by number.
     */
    public static final class StringIds {
        /**
         * Every field here is public static final and set from an int literal, so each is a
         * compile-time constant. The Java compiler copies the number into any class that reads it
         * and does not keep a reference to this field. If a value here changes, every class that
         * uses it must be recompiled too, or it keeps the old number. Being constants, these
         * fields can also serve as case labels in a switch. Each field holds an identifier, never
         * the text itself. All values sit well inside the int range: the largest, 2131362183, is
         * 16121464 below Integer.MAX_VALUE (2147483647). A literal past that limit would not
         * compile as an int.
         */
        public static final int accountlogin = 2131362047;
        public static final int action_settings = 2131361793;
        public static final int activity_activityadding = 2131361976;
        public static final int activity_addmorepic = 2131362000;
        public static final int activity_addpic = 2131361992;
        public static final int activity_address = 2131361990;
        /**
         * The names ending in 2 are separate ids with their own values, not aliases. For example,
         * activity_address is 2131361990 and activity_address2 is 2131361997. Swapping one for the
         * other picks a different string.
         */
        public static final int activity_address2 = 2131361997;
        public static final int activity_cancelactivity = 2131361958;
        public static final int activity_cancelthisactivity = 2131361957;
        /**
         * Names are used as spelled, for example confrim, libary and demaincard. Any reference
         * must use the same spelling, since a differently spelled name is a compile error rather
         * than a match.
         */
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
        public static final int activity_title = 2131361953;
        public static final int activity_title2 = 2131361998;
        public static final int activity_verifyactivityaddress = 2131361974;
        public static final int activity_verifyactivitypeople = 2131361975;
        public static final int activity_verifyactivitystarttime = 2131361970;
        public static final int activity_verifyactivitystarttime2 = 2131361971;
        public static final int activity_verifyactivitytime = 2131361972;
        public static final int activity_verifyactivitytime2 = 2131361973;
        public static final int activity_verifyactivitytitle = 2131361969;
        /**
         * This id (2131362152) falls between the other yellow-page ids, which take 2131362150 to
         * 2131362156, even though its name sorts far from theirs.
         */
        public static final int addcompanyyellowpage = 2131362152;
        public static final int app_error = 2131362095;
        public static final int app_error_message = 2131362096;
        /**
         * This is the lowest value in the list, 2131361792; the highest is login_forgetpassword at
         * 2131362183. That span holds 2131362183 - 2131361792 + 1 = 392 values for 373 names, so
         * at least 19 values in the range have no name here. A lookup by number can miss even when
         * the number falls inside the span.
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
        /**
         * The bottom menu ids run home 2131362157, talk 2131362158, connect 2131362159 and me
         * 2131362160. Numeric order and listed order differ here as well.
         */
        public static final int bottom_menu_home = 2131362157;
        public static final int bottom_menu_me = 2131362160;
        public static final int bottom_menu_talk = 2131362158;
        public static final int business_custom_menu_allintro = 2131362107;
        public static final int business_custom_menu_base = 2131362104;
        public static final int business_custom_menu_base_secondary = 2131362105;
        public static final int business_custom_menu_flag_description = 2131362106;
        public static final int business_custom_selected_menu = 2131362102;
        public static final int business_custom_selected_menu_secondary = 2131362103;
        /**
         * Businesscard ids fill 2131361873 to 2131361900, and personcard ids mostly follow from
         * 2131361903 to 2131361952. personcard_verifyemail is the exception at 2131361872, just
         * below the businesscard block.
         */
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
        /**
         * Each *_strategy / *_interval pair keeps two separate ids, and in every pair shown the
         * interval id is the strategy id plus 7. For example, check_authentication_strategy is
         * 2131362129 and check_authentication_interval is 2131362136. That offset is just how
         * these values came out, not a rule this class keeps, so refer to each id by its own name
         * instead of adding 7.
         */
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
        public static final int dialog_cancel = 2131361813;
        public static final int dialog_confrim = 2131361812;
        public static final int dialog_hintdelete = 2131361811;
        public static final int dialog_selecttime = 2131361810;
        public static final int directlogin = 2131362051;
        public static final int editworkplan = 2131362148;
        public static final int exit = 2131362113;
        /**
         * Like server_time_difference, msg_max_number and xmppNetErrorTime, this holds an
         * identifier and not a limit or duration. Reading it as a number of seconds or messages
         * gives a value above two billion.
         */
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
        public static final int load_empty = 2131361803;
        public static final int load_error = 2131361804;
        public static final int load_full = 2131361802;
        public static final int load_ing = 2131361801;
        /**
         * The load_* ids run 2131361800 (more), 2131361801 (ing), 2131361802 (full), 2131361803
         * (empty) and 2131361804 (error). That is not the listed order, so take care when
         * reasoning about neighbours by number.
         */
        public static final int load_more = 2131361800;
        public static final int login_forgetpassword = 2131362183;
        public static final int login_inner_warn = 2131362060;
        public static final int lookwork = 2131362147;
        /**
         * Java names are case-sensitive, and these mixed-case names must be written exactly as
         * declared. The same holds for noticeChat, startedWeixinShare and xmppNetErrorTime;
         * main_usersetting_carNumTxt_hint would not compile.
         */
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
        public static final int notice_downloaddata_hint = 2131362013;
        public static final int notice_havedreaded = 2131362012;
        public static final int notice_noread = 2131362011;
        public static final int notice_noreaddata_hint = 2131362014;
        public static final int notice_noticedetail = 2131362018;
        public static final int notice_type_activityplan = 2131362017;
        public static final int notice_type_noticeannounce = 2131362015;
        public static final int notice_type_workplan = 2131362016;
        /**
         * The prefix here is personcarc_, not personcard_, so a search for personcard_ fields will
         * not list this one even though its value, 2131361950, sits among theirs.
         */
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
         * In this group, value order differs from name order: pull is 2131361795, release
         * 2131361796, refreshing 2131361797, tap 2131361798 and update 2131361799. Code that walks
         * these ids by number meets them in that order, not in the alphabetical order listed here.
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
        /**
         * The umeng_socialize_* names occupy values from 2131361817 (network_break_alert) to
         * 2131361870 (share), with umeng_example_home_btn_plus at 2131361864 inside that band.
         * com_facebook_loading (2131361871) and personcard_verifyemail (2131361872) follow
         * straight after it.
         */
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
        /**
         * The *_key fields in this group name string entries. The int itself is an identifier, not
         * a key for any service.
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
        public static final int update_app_basedata_interval = 2131362138;
        public static final int update_app_basedata_strategy = 2131362131;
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
        public static final int xmppNetErrorTime = 2131362125;
        /**
         * xmpp_host, xmpp_service_name and xmpp_time_span hold resource identifiers, not a host
         * name, service name or time span. Passing one of these ints where a host or duration is
         * expected gives a number in the 2131362xxx range, not the configured setting.
         */
        public static final int xmpp_host = 2131362114;
        public static final int xmpp_service_name = 2131362115;
        public static final int xmpp_time_span = 2131362127;
        public static final int zixun_comment = 2131362021;
        public static final int zixun_history = 2131362020;
        public static final int zixun_lookhistory = 2131362019;
        public static final int zixun_title = 2131362040;
    }
}
