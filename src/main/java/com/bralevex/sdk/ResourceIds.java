package com.bralevex.sdk;

/**
 * Every field below is a compile-time constant, so javac copies the literal into each class that
 * reads it. A changed value reaches callers only after they are recompiled. The constants can also
 * serve as case labels in a switch. The nested classes use ranges that do not overlap: Drawable2
 * spans 2130837504 to 2130838519, Anim 2130968576 to 2130968640, Color2 2131165184 to 2131165298,
 * Dimen 2131230720 to 2131230887, FunctionColor holds 2131427328 and Flag spans 2131623936 to
 * 2131623938. So a single id belongs to at most one of these classes.
 */
public final class ResourceIds {

    /**
     * Values run one apart from 2130837504 for action_item_btn to 2130837545 for bg_weather. They
     * then jump to 2130838514 for bgcolor_01, a gap of 969. Stepping from one id to the next by
     * adding 1 is only valid inside one of these two runs.
     */
    public static final class Drawable2 {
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
         * Callers compile against app_open_narmal and app_pause_narmal exactly as spelled, so
         * renaming either breaks every reference.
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
         * bgcolor_01 to bgcolor_06 hold 2130838514 to 2130838519, so bgcolor_01 + k equals
         * bgcolor_0(k+1) for k from 0 to 5.
         */
        public static final int bgcolor_01 = 2130838514;

        public static final int bgcolor_02 = 2130838515;

        public static final int bgcolor_03 = 2130838516;

        public static final int bgcolor_04 = 2130838517;

        public static final int bgcolor_05 = 2130838518;

        public static final int bgcolor_06 = 2130838519;
    }

    /**
     * These are sixty-five entries from 2130968576 to 2130968640 with no gap, in the order the
     * names appear. For example, ad_previous_in + 64 equals voice_to_icon_anim.
     */
    public static final class Anim {
        public static final int ad_previous_in = 2130968576;
        public static final int ad_previous_out = 2130968577;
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
        public static final int loading = 2130968598;
        public static final int pump_bottom = 2130968599;
        public static final int pump_top = 2130968600;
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
     * Fields are listed by name, not by value. Calendar_DayBgColor is 2131165218, while the next
     * line holds 2131165216. The 115 values cover 2131165184 to 2131165298 once each, so no two
     * names here share an id. The lowest is main_userverify_btnEnabled_txtCoolor.
     */
    public static final class Color2 {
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
         * Callers reference this name with its exact spelling and capitals, so renaming it breaks
         * them.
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
        public static final int qqblue = 2131165193;
        public static final int recreation_item_title_color = 2131165230;
        public static final int red = 2131165197;
        public static final int shade_line_color = 2131165238;
        public static final int specialReminder = 2131165223;
        public static final int tab_bg = 2131165244;
        public static final int tab_font_color_down = 2131165239;
        public static final int tab_font_color_up = 2131165240;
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
        public static final int white = 2131165233;
        public static final int window_bg = 2131165192;
        public static final int yellow = 2131165199;
    }

    /**
     * Fields are again listed by name, not by value. The number inside a name is never the value:
     * each int is an identifier and has to be looked up before it can serve as a size.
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
        public static final int custom_business_img_size = 2131230721;
        public static final int default_text_size = 2131230720;
        public static final int dialog_bottom_margin = 2131230732;
        public static final int dialog_btn_close_right_margin = 2131230733;
        public static final int dialog_btn_close_top_margin = 2131230734;
        public static final int dialog_item_font_size = 2131230858;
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
         * fontsize_12 is 2131230865 and text_size_12 is 2131230758. Although both names carry 12,
         * they are separate constants with unrelated ids.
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
         * In the space_ series the value falls as the number in the name rises. space_1 is
         * 2131230795, space_2 is 2131230794, space_10 is 2131230786 and space_30 is 2131230766.
         * space_50 and space_60 follow directly at 2131230765 and 2131230764. No id lies between
         * space_30 and space_50, so none can be derived for a value in between.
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
         * text_size_ values also fall as the number in the name rises, from text_size_7 at
         * 2131230763 to text_size_32 at 2131230738. For example, text_size_10 is text_size_9 minus
         * one: 2131230761 - 1 = 2131230760. Sorting by name places text_size_7, 8 and 9 after
         * text_size_32, yet their ids lie above text_size_10.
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
        public static final int text_size_7 = 2131230763;
        public static final int text_size_8 = 2131230762;
        public static final int text_size_9 = 2131230761;
        public static final int top_menu_line_height = 2131230874;
        public static final int umeng_socialize_pad_window_height = 2131230876;
        public static final int umeng_socialize_pad_window_width = 2131230877;
        public static final int weather_title_height = 2131230832;
        public static final int win_bottom = 2131230856;
        public static final int win_color_width = 2131230857;
        public static final int win_left = 2131230853;
        public static final int win_right = 2131230855;
        public static final int win_top = 2131230854;
    }

    /**
     * Declaration order differs from value order here as well. is_remember, listed last, holds the
     * lowest value, 2131623936. is_autologin and is_novisible follow at 2131623937 and 2131623938.
     */
    public static final class Flag {
        public static final int is_autologin = 2131623937;

        public static final int is_novisible = 2131623938;

        public static final int is_remember = 2131623936;

    }

    /**
     * FunctionColor is declared after Flag, yet its single value 2131427328 is lower than every
     * Flag value.
     */
    public static final class FunctionColor {
        public static final int function_color = 2131427328;

    }
}
