/*
 * Provides one fixed table of integer keys, split into six nested final classes: Color2, Dimen,
 * Id, Layout, Drawable2 and Strings. Each class holds only public static final int fields. Other
 * code picks a value by its qualified name, such as R2.Id.title, instead of writing the raw
 * number. There are no methods, no mutable state and no call order to keep, because everything is
 * settled at compile time. Within each nested class the values share one upper 16-bit half, such
 * as 0x7f07 in Color2 and 0x7f0c in Id, so only the low 16 bits tell entries of one group apart.
 */
package com.zalviren.notification;

/**
 * Final, so it cannot be subclassed. It has no fields or methods of its own and is only a
 * namespace for the nested groups. Each field below is a static final int set from a literal,
 * which makes it a compile-time constant. The Java compiler copies such a number into every class
 * that reads it, so editing a value here does not reach callers that were already compiled until
 * they are compiled again. Such constants can also serve as case labels in a switch statement.
 */
public final class R2 {
	/**
	 * The numbers here are keys, not packed color values. For example, black is 0x7f07000b and
	 * white is 0x7f070031, so an int from this group cannot be used directly as a color. All of
	 * them use the upper half 0x7f07. The 109 entries use each low part from 0x0000 to 0x006c
	 * exactly once, with no gaps or repeats, so a new entry that reuses one of those numbers would
	 * collide with an existing name. Fields are listed by name, with uppercase names first, rather
	 * than by value.
	 */
	public static final class Color2{

        /**
         * The calendar names are numbered out of their listed order. WeekBgColor is 0x7f070020,
         * WeekFontColor is 0x7f070021 and DayBgColor is 0x7f070022. The isHoliday, unPresentMonth,
         * isPresentMonth and isToday entries follow at low parts 0x23 to 0x26, and the two
         * reminder names take 0x27 and 0x28. Because of this, the gap between two of these
         * constants cannot be read off from where they sit in the listing.
         */
        public static final int Calendar_DayBgColor=0x7f070022;

        public static final int Calendar_WeekBgColor=0x7f070020;

        public static final int Calendar_WeekFontColor=0x7f070021;

        public static final int auth_color=0x7f070052;

        public static final int bar=0x7f070030;

        /**
         * black (0x7f07000b) sits between transparent (0x7f07000a) and gray (0x7f07000c) in value,
         * but the listing places it far from both. Look up a neighbouring key by its name and
         * never by adding or subtracting from this number.
         */
        public static final int black=0x7f07000b;

        public static final int block_solid=0x7f070007;

        public static final int blue=0x7f070011;

        public static final int blue_text_color=0x7f07001e;

        public static final int bottom_corners_shape_border=0x7f070003;

        public static final int bottom_menu_bg_down=0x7f070034;

        public static final int bottom_menu_bg_up=0x7f070035;

        public static final int bottom_menu_item_font_up=0x7f070054;

        public static final int btn_bg_down=0x7f070039;

        public static final int btn_bg_up=0x7f07003a;

        public static final int btn_in_font_color=0x7f070046;

        public static final int btn_in_line_color=0x7f070045;

        public static final int btn_stroke_color=0x7f07003b;

        public static final int canvas=0x7f07002f;

        public static final int clausepolicy_font_color=0x7f07005e;

        /**
         * commonReminder is 0x7f070028 and specialReminder is 0x7f070027. Together they close the
         * run from 0x20 to 0x28 that the calendar names start, even though sorting by name spreads
         * these nine entries across the whole class.
         */
        public static final int commonReminder=0x7f070028;

        public static final int corners_shape_border=0x7f070004;

        public static final int default_text_color=0x7f070001;

        public static final int directlogin_font_color=0x7f07005d;

        public static final int driver_color=0x7f070044;

        /**
         * font_gray (0x7f070029) and font_gray_color (0x7f070050) are two separate keys whose
         * names differ only by a suffix. Likewise gray (0x7f07000c), gray_divider (0x7f070005) and
         * line_gray_color (0x7f070051) are all distinct. Swapping one of these names for another
         * selects a different entry.
         */
        public static final int font_gray=0x7f070029;

        public static final int font_gray_color=0x7f070050;

        /**
         * Three keys mention transparency: transparent is 0x7f07000a, full_transparent is
         * 0x7f070019 and half_transparent is 0x7f07001a. They are independent entries, so the
         * prefixes full_ and half_ say nothing about a relation between their numbers.
         */
        public static final int full_transparent=0x7f070019;

        public static final int gold=0x7f07000e;

        public static final int gray=0x7f07000c;

        public static final int gray_divider=0x7f070005;

        public static final int grayslate=0x7f070017;

        public static final int graywhite=0x7f070016;

        public static final int green=0x7f070010;

        public static final int half_transparent=0x7f07001a;

        public static final int head_bg=0x7f070056;

        public static final int high_light_line_bg=0x7f070057;

        public static final int input_content_font_color=0x7f070042;

        public static final int input_font_color=0x7f070043;

        public static final int input_hint_font_color=0x7f07004f;

        public static final int input_title_font_color=0x7f070041;

        public static final int isHoliday_BgColor=0x7f070023;

        public static final int isPresentMonth_FontColor=0x7f070025;

        public static final int isToday_BgColor=0x7f070026;

        public static final int item_divider_category=0x7f07001f;

        public static final int lemonyellow=0x7f070015;

        public static final int lightblue=0x7f070018;

        public static final int lightgrey=0x7f07001b;

        public static final int line_gray_color=0x7f070051;

        public static final int linegrey=0x7f07001c;

        public static final int list_headtext_color=0x7f070006;

        public static final int listitem_black=0x7f07001d;

        public static final int listview_bg=0x7f07003d;

        public static final int listview_date_bg=0x7f07003e;

        public static final int listview_driver_color=0x7f070047;

        public static final int listview_notifation_context_color=0x7f070048;

        public static final int listview_title_bg=0x7f07003f;

        public static final int login_forgetpassword=0x7f07005f;

        /**
         * This entry has the smallest low part in Color2, 0x0000. At the other end,
         * umeng_socialize_grid_divider_line has the largest, 0x006c. Any entry added with a low
         * part inside that range would repeat an existing value.
         */
        public static final int main_userverify_btnEnabled_txtCoolor=0x7f070000;

        public static final int orange=0x7f070014;

        public static final int pink=0x7f070013;

        /**
         * possible_result_points (0x7f07002d) continues the run opened by viewfinder_mask (0x2a),
         * viewfinder_frame (0x2b) and viewfinder_laser (0x2c). The four numbers are adjacent even
         * though the listing places possible_result_points well above the three viewfinder names.
         */
        public static final int possible_result_points=0x7f07002d;

        public static final int purple=0x7f070012;

        public static final int qcp_btn_in_color=0x7f07004d;

        public static final int qcp_content_color=0x7f07004a;

        public static final int qcp_hint_color=0x7f070049;

        public static final int qcp_remark_color_green=0x7f07004b;

        public static final int qcp_remark_color_red=0x7f07004c;

        public static final int qcp_shadow_bg=0x7f07004e;

        public static final int qqblue=0x7f070009;

        public static final int recreation_item_title_color=0x7f07002e;

        public static final int red=0x7f07000d;

        public static final int shade_line_color=0x7f070036;

        public static final int specialReminder=0x7f070027;

        public static final int tab_bg=0x7f07003c;

        public static final int tab_font_color_down=0x7f070037;

        public static final int tab_font_color_up=0x7f070038;

        public static final int time_shaft_bgcorlor_up=0x7f070053;

        public static final int title_shape_bg=0x7f070002;

        public static final int top_menu_bg_down=0x7f07005b;

        public static final int top_menu_bg_up=0x7f07005a;

        public static final int top_menu_line_bg=0x7f07005c;

        public static final int top_title_btn_color=0x7f070059;

        public static final int top_title_font_color=0x7f070058;

        public static final int top_title_menu_color=0x7f070055;

        public static final int transparent=0x7f07000a;

        /**
         * The umeng_socialize_ colors take low parts 0x60 through 0x6c, which is the top end of
         * this group. umeng_socialize_divider here (0x7f070064) has the same simple name as a
         * field in Id (0x7f0c0478). Write the nested class out, Color2 or Id, because statically
         * importing both groups and using the bare name is a compile-time ambiguity error.
         */
        public static final int umeng_socialize_color_group=0x7f070061;

        public static final int umeng_socialize_comments_bg=0x7f070060;

        public static final int umeng_socialize_divider=0x7f070064;

        public static final int umeng_socialize_edit_bg=0x7f07006b;

        public static final int umeng_socialize_grid_divider_line=0x7f07006c;

        public static final int umeng_socialize_list_item_bgcolor=0x7f070063;

        public static final int umeng_socialize_list_item_textcolor=0x7f070062;

        public static final int umeng_socialize_text_friends_list=0x7f070067;

        public static final int umeng_socialize_text_share_content=0x7f070068;

        public static final int umeng_socialize_text_time=0x7f070065;

        public static final int umeng_socialize_text_title=0x7f070066;

        public static final int umeng_socialize_text_ucenter=0x7f07006a;

        public static final int umeng_socialize_ucenter_bg=0x7f070069;

        public static final int unPresentMonth_FontColor=0x7f070024;

        public static final int view_bg=0x7f070040;

        /**
         * The three viewfinder_ entries run mask 0x2a, frame 0x2b and laser 0x2c, which is the
         * reverse of their alphabetical order here. Their numbers do not encode which one is drawn
         * on top of another.
         */
        public static final int viewfinder_frame=0x7f07002b;

        public static final int viewfinder_laser=0x7f07002c;

        public static final int viewfinder_mask=0x7f07002a;

        public static final int weather_top_menu_bg_down=0x7f070033;

        public static final int weather_top_menu_bg_up=0x7f070032;

        /**
         * white (0x7f070031) is not a neighbour of black (0x7f07000b) in value. Treating these
         * keys as the two ends of a numeric range would cover 38 unrelated entries in between.
         */
        public static final int white=0x7f070031;

        public static final int window_bg=0x7f070008;

        public static final int yellow=0x7f07000f;
	}

	/**
	 * Like Color2, this group holds keys and not sizes. fontsize_12 is 0x7f080091 and space_1 is
	 * 0x7f08004b, not 12 or 1. All entries use the upper half 0x7f08. The 158 fields fill every
	 * low part from 0x0000 to 0x009d exactly once, so the group has no spare numbers inside that
	 * range.
	 */
	public static final class Dimen {
        public static final int activity_horizontal_margin=0x7f08008d;

        public static final int activity_vertical_margin=0x7f08008e;

        public static final int alphabet_size=0x7f08009b;

        public static final int back_logout_height=0x7f080099;

        public static final int back_logout_width=0x7f080098;

        public static final int bottom_h=0x7f080052;

        public static final int bottom_icon_paddingTop=0x7f080072;

        public static final int bottom_title_font_size=0x7f08005e;

        public static final int bottom_title_height=0x7f080074;

        public static final int bottom_title_paddingBottom=0x7f080073;

        public static final int btn_min_width=0x7f080075;

        public static final int custom_business_img_size=0x7f080001;

        /**
         * default_text_size has the lowest low part in Dimen, 0x0000, and custom_business_img_size
         * follows it at 0x0001. The number only identifies the entry; it says nothing about how
         * large the text is.
         */
        public static final int default_text_size=0x7f080000;

        public static final int dialog_bottom_margin=0x7f08000c;

        public static final int dialog_btn_close_right_margin=0x7f08000d;

        public static final int dialog_btn_close_top_margin=0x7f08000e;

        public static final int dialog_item_font_size=0x7f08008a;

        public static final int dialog_left_margin=0x7f080009;

        public static final int dialog_right_margin=0x7f08000b;

        public static final int dialog_title_height=0x7f080010;

        public static final int dialog_title_logo_left_margin=0x7f08000f;

        public static final int dialog_top_margin=0x7f08000a;

        public static final int driver_height=0x7f08007e;

        public static final int driver_margin_left=0x7f08007f;

        public static final int driver_margin_right=0x7f080080;

        /**
         * Within the fontsize_ family the numbers rise with the suffix: fontsize_12 is 0x91, 14 is
         * 0x92, 16 is 0x93, 17 is 0x94, 18 is 0x95, 20 is 0x96 and 22 is 0x97. Even so, the step
         * between neighbours is always one, while the suffixes step by one or two. The number
         * therefore cannot be turned back into the size named in the suffix.
         */
        public static final int fontsize_12=0x7f080091;

        public static final int fontsize_14=0x7f080092;

        public static final int fontsize_16=0x7f080093;

        public static final int fontsize_17=0x7f080094;

        public static final int fontsize_18=0x7f080095;

        public static final int fontsize_20=0x7f080096;

        public static final int fontsize_22=0x7f080097;

        public static final int footer_menu_height=0x7f08008f;

        public static final int function_icon_height=0x7f080083;

        public static final int function_icon_width=0x7f080082;

        public static final int gd_arrow_offset=0x7f080011;

        /**
         * head_size (0x57), header_h (0x51) and head_title_height (0x71) are unrelated keys
         * despite their similar names. head_title_font_size (0x90) is yet another.
         */
        public static final int head_size=0x7f080057;

        public static final int head_title_font_size=0x7f080090;

        public static final int head_title_height=0x7f080071;

        public static final int header_h=0x7f080051;

        public static final int home_menu_height=0x7f080008;

        public static final int icon_height=0x7f080079;

        public static final int icon_title_font_size=0x7f08005f;

        public static final int icon_width=0x7f080078;

        public static final int input_btn_in_font_size=0x7f080062;

        public static final int input_content_font_size=0x7f08005b;

        public static final int input_font_size=0x7f08005c;

        public static final int input_height=0x7f08007d;

        public static final int input_hint_font_size=0x7f08005d;

        public static final int input_margin_bottom=0x7f080067;

        public static final int input_margin_left=0x7f080068;

        public static final int input_margin_right=0x7f080069;

        public static final int input_margin_top=0x7f08006a;

        public static final int input_padding=0x7f08006f;

        public static final int input_padding_left=0x7f08006b;

        public static final int input_padding_right=0x7f08006c;

        public static final int input_title_font_size=0x7f08005a;

        public static final int know_title_width=0x7f080084;

        public static final int main_bg_imageview_width=0x7f08008c;

        public static final int mobile_mall_item_height=0x7f080003;

        public static final int mobile_phone_mall_item_market_price=0x7f080002;

        public static final int movie_h=0x7f08004f;

        public static final int movie_w=0x7f080050;

        public static final int multi_btn_height=0x7f080076;

        public static final int multi_btn_in_font_size=0x7f080061;

        public static final int news_banner_item_height=0x7f080004;

        public static final int news_btnLoadMore_height=0x7f080007;

        public static final int news_circle_item_height=0x7f080053;

        public static final int news_circle_item_margin=0x7f080054;

        public static final int news_img_item_height=0x7f080006;

        public static final int out_margin_bottom=0x7f080063;

        public static final int out_margin_left=0x7f080064;

        public static final int out_margin_right=0x7f080065;

        public static final int out_margin_top=0x7f080066;

        public static final int padding_bottom=0x7f08006d;

        public static final int padding_top=0x7f08006e;

        /**
         * The three qr_ keys are numbered qr_w_h 0x4c, qr_h 0x4d and qr_w 0x4e. They are separate
         * entries, and a caller wanting both width and height must read the right two names.
         */
        public static final int qr_h=0x7f08004d;

        public static final int qr_w=0x7f08004e;

        public static final int qr_w_h=0x7f08004c;

        public static final int set_icon_height=0x7f08007b;

        public static final int set_icon_width=0x7f08007a;

        public static final int settings_more_sencondary_title=0x7f080005;

        public static final int shade_line_height=0x7f08007c;

        public static final int single_btn_height=0x7f080077;

        public static final int single_btn_in_font_size=0x7f080060;

        public static final int sliding_mark=0x7f080056;

        public static final int sliding_menu=0x7f080055;

        /**
         * Sorting by name puts space_1 before space_10 through space_19 and only then space_2,
         * because the suffix is compared as text. The values run the other way: space_1 is
         * 0x7f08004b, space_2 is 0x7f08004a, and each step up in the suffix lowers the low part by
         * one, down to space_30 at 0x2e. The larger suffix therefore does not mean the larger
         * number.
         */
        public static final int space_1=0x7f08004b;

        public static final int space_10=0x7f080042;

        public static final int space_11=0x7f080041;

        public static final int space_12=0x7f080040;

        public static final int space_13=0x7f08003f;

        public static final int space_14=0x7f08003e;

        public static final int space_15=0x7f08003d;

        public static final int space_16=0x7f08003c;

        public static final int space_17=0x7f08003b;

        public static final int space_18=0x7f08003a;

        public static final int space_19=0x7f080039;

        public static final int space_2=0x7f08004a;

        public static final int space_20=0x7f080038;

        public static final int space_21=0x7f080037;

        public static final int space_22=0x7f080036;

        public static final int space_23=0x7f080035;

        public static final int space_24=0x7f080034;

        public static final int space_25=0x7f080033;

        public static final int space_26=0x7f080032;

        public static final int space_27=0x7f080031;

        public static final int space_28=0x7f080030;

        public static final int space_29=0x7f08002f;

        public static final int space_3=0x7f080049;

        public static final int space_30=0x7f08002e;

        public static final int space_4=0x7f080048;

        public static final int space_5=0x7f080047;

        /**
         * space_50 (0x7f08002d) and space_60 (0x7f08002c) continue the falling sequence straight
         * below space_30 (0x2e). The jump from 30 to 50 in the name leaves no gap in the numbers,
         * so the suffix-to-value step is not uniform across the family.
         */
        public static final int space_50=0x7f08002d;

        public static final int space_6=0x7f080046;

        public static final int space_60=0x7f08002c;

        public static final int space_7=0x7f080045;

        public static final int space_8=0x7f080044;

        public static final int space_9=0x7f080043;

        public static final int start_popupwindow=0x7f08008b;

        public static final int tab_font_padding_bottom=0x7f080059;

        public static final int tab_font_size=0x7f080058;

        public static final int tab_height=0x7f080081;
        
        /**
         * The text_size_ family falls as the suffix rises, the same way space_ does. For example,
         * text_size_10 is 0x28, text_size_20 is 0x1e and text_size_32 is 0x12. A size between 7
         * and 32 could be reached by computing 0x7f08002b minus (n minus 7), but that only matches
         * the numbers as written; nothing in this class keeps it true if an entry changes.
         */
        public static final int text_size_10=0x7f080028;
        
        public static final int text_size_11=0x7f080027;
        
        public static final int text_size_12=0x7f080026;
        
        public static final int text_size_13=0x7f080025;
        
        public static final int text_size_14=0x7f080024;
        
        public static final int text_size_15=0x7f080023;
        
        public static final int text_size_16=0x7f080022;
        
        public static final int text_size_17=0x7f080021;
        
        public static final int text_size_18=0x7f080020;
        
        public static final int text_size_19=0x7f08001f;
        
        public static final int text_size_20=0x7f08001e;
        
        public static final int text_size_21=0x7f08001d;
        
        public static final int text_size_22=0x7f08001c;
        
        public static final int text_size_23=0x7f08001b;
        
        public static final int text_size_24=0x7f08001a;
        
        public static final int text_size_25=0x7f080019;
        
        public static final int text_size_26=0x7f080018;
        
        public static final int text_size_27=0x7f080017;
        
        public static final int text_size_28=0x7f080016;
        
        public static final int text_size_29=0x7f080015;
        
        public static final int text_size_30=0x7f080014;
        
        public static final int text_size_31=0x7f080013;
        
        public static final int text_size_32=0x7f080012;
        
        /**
         * text_size_7, 8 and 9 are listed after text_size_32 because they are sorted as text, yet
         * they hold the highest numbers in the family: 0x2b, 0x2a and 0x29. Together with the
         * entries above, the family covers the unbroken run from 0x12 to 0x2b.
         */
        public static final int text_size_7=0x7f08002b;
        
        public static final int text_size_8=0x7f08002a;
        
        public static final int text_size_9=0x7f080029;

        public static final int top_menu_line_height=0x7f08009a;

        /**
         * The two umeng_socialize_pad_window_ entries hold the top of the Dimen range: height is
         * 0x9c and width is 0x9d. An entry added after them would start at 0x9e to stay clear of
         * existing numbers.
         */
        public static final int umeng_socialize_pad_window_height=0x7f08009c;

        public static final int umeng_socialize_pad_window_width=0x7f08009d;

        public static final int weather_title_height=0x7f080070;

        public static final int win_bottom=0x7f080088;

        public static final int win_color_width=0x7f080089;

        public static final int win_left=0x7f080085;

        public static final int win_right=0x7f080087;

        public static final int win_top=0x7f080086;
	}



	/**
	 * All keys here use the upper half 0x7f0c, with low parts from 0x0010 (iv_icon) up to 0x04b8
	 * (action_settings). Unlike Color2 and Dimen, this group leaves many low parts unused. Related
	 * names often sit in short consecutive runs, such as head_ entries at 0x35e to 0x362 and
	 * platform_btn entries at 0x3e2 to 0x3e6.
	 */
	public static final class Id {
        public static final int ItemImage=0x7f0c0295;

        public static final int WebView01=0x7f0c02c8;

        /**
         * action_settings also exists in Strings, as 0x7f0a0001. The two are distinct values in
         * different groups, and this one, 0x7f0c04b8, is the largest number in Id. Refer to it as
         * R2.Id.action_settings so it cannot be mistaken for the string key.
         */
        public static final int action_settings=0x7f0c04b8;

        /**
         * arrow_down (0x7f0c0358) and arrow_up (0x7f0c0357) share their simple names with entries
         * in Drawable2, which are 0x7f02001b and 0x7f02001c. Importing both groups statically and
         * using the bare name does not compile, so keep the class name in front.
         */
        public static final int arrow_down=0x7f0c0358;

        public static final int arrow_up=0x7f0c0357;

        public static final int btn_cancel=0x7f0c0098;

        /**
         * The date and time entries form one run from 0x2b1 to 0x2ba. It goes timePicker_header
         * 0x2b1, timePicker1 0x2b2, year 0x2b3, hour 0x2b6, mins 0x2b7, btn_datetime_sure 0x2b8,
         * btn_datetime_cancel 0x2b9 and cur_year 0x2ba. Low parts 0x2b4 and 0x2b5 are not used by
         * any name in this group.
         */
        public static final int btn_datetime_cancel=0x7f0c02b9;

        public static final int btn_datetime_sure=0x7f0c02b8;

        public static final int btn_delete=0x7f0c030f;

        public static final int btn_detail=0x7f0c00ca;

        public static final int btn_left=0x7f0c047c;

        public static final int btn_no=0x7f0c02bf;

        public static final int btn_right=0x7f0c047d;

        public static final int btn_search=0x7f0c00e4;

        public static final int btn_send=0x7f0c0172;

        public static final int btn_yes=0x7f0c02c0;

        /**
         * cancelBtn (0x3e1) belongs to a run with contentLayout 0x3df, contentBtnLayout 0x3e0, the
         * platform_btn entries 0x3e2 to 0x3e6, sendBtn 0x3e7 and contentEdit 0x3e8. Sorting by
         * name splits this run across the whole class.
         */
        public static final int cancelBtn=0x7f0c03e1;

        public static final int comment_icon=0x7f0c0483;

        public static final int contentBtnLayout=0x7f0c03e0;

        public static final int contentEdit=0x7f0c03e8;

        public static final int contentLayout=0x7f0c03df;

        public static final int cur_year=0x7f0c02ba;

        public static final int exit_layout2=0x7f0c004f;

        public static final int gallery_item_layout=0x7f0c0294;

        public static final int group_header_top=0x7f0c0012;

        public static final int half_textview=0x7f0c03de;

        /**
         * The head_ entries are consecutive by value but not by name. head_contentLayout is 0x35e,
         * head_arrowImageView is 0x35f, head_progressBar is 0x360, head_tipsTextView is 0x361 and
         * head_lastUpdatedTextView is 0x362.
         */
        public static final int head_arrowImageView=0x7f0c035f;

        public static final int head_contentLayout=0x7f0c035e;

        public static final int head_lastUpdatedTextView=0x7f0c0362;

        public static final int head_progressBar=0x7f0c0360;

        public static final int head_tipsTextView=0x7f0c0361;

        public static final int header=0x7f0c0438;

        public static final int heart_icon=0x7f0c0481;

        /**
         * hour is 0x7f0c02b6 and mins is 0x7f0c02b7. They are adjacent, while year (0x2b3) and
         * cur_year (0x2ba) are two separate keys, so using one year name for the other would
         * address a different entry.
         */
        public static final int hour=0x7f0c02b6;

        public static final int img=0x7f0c0166;

        public static final int img_head=0x7f0c01cb;

        public static final int iv_icon=0x7f0c0010;

        public static final int lay_comment=0x7f0c0482;

        public static final int lay_content=0x7f0c00f1;

        public static final int lay_date_month=0x7f0c020a;

        public static final int lay_footer_menu=0x7f0c0102;

        public static final int lay_heart=0x7f0c0480;

        public static final int lay_share=0x7f0c0484;

        public static final int lay_title=0x7f0c0082;

        public static final int lay_top=0x7f0c0099;

        public static final int layout=0x7f0c0413;

        public static final int line=0x7f0c0043;

        public static final int listView=0x7f0c042a;

        public static final int list_bus_ticket_result=0x7f0c0041;

        public static final int list_bus_ticket_result_notpay=0x7f0c01a3;

        /**
         * listview_foot_progress (0x316) and listview_foot_more (0x317) are adjacent, with the
         * progress entry first despite its later alphabetical position.
         */
        public static final int listview_foot_more=0x7f0c0317;

        public static final int listview_foot_progress=0x7f0c0316;

        public static final int mainweixin=0x7f0c0120;

        public static final int mins=0x7f0c02b7;

        /**
         * The notice_detail_ entries sit in a run with their neighbours: title_control 0x11b,
         * notice_detail_title 0x11c, notice_detail_time 0x11d, recreation_gallery 0x11e,
         * notice_detail_content 0x11f and mainweixin 0x120.
         */
        public static final int notice_detail_content=0x7f0c011f;

        public static final int notice_detail_time=0x7f0c011d;

        public static final int notice_detail_title=0x7f0c011c;

        /**
         * pb_left_upload opens a run of ten adjacent values from 0x47b to 0x484. The run covers
         * btn_left, btn_right, pb_right_upload, top_right2, lay_heart, heart_icon, lay_comment,
         * comment_icon and lay_share in that numeric order.
         */
        public static final int pb_left_upload=0x7f0c047b;

        public static final int pb_right_upload=0x7f0c047e;

        /**
         * platform_btn1 to platform_btn5 are 0x3e2 to 0x3e6, rising by one with the digit. A loop
         * could reach them as platform_btn1 plus an index from 0 to 4, but that depends only on
         * these five literals staying in step.
         */
        public static final int platform_btn1=0x7f0c03e2;

        public static final int platform_btn2=0x7f0c03e3;

        public static final int platform_btn3=0x7f0c03e4;

        public static final int platform_btn4=0x7f0c03e5;

        public static final int platform_btn5=0x7f0c03e6;

        public static final int progress_bar_parent=0x7f0c0447;

        public static final int ratingBar1=0x7f0c005b;

        public static final int recreation_gallery=0x7f0c011e;

        public static final int screen_snapshot_imageview=0x7f0c03db;

        public static final int scroller=0x7f0c0355;

        public static final int scrshot_previewImg=0x7f0c03dc;

        public static final int search_edit=0x7f0c0045;

        public static final int search_group_header_top=0x7f0c0040;

        public static final int search_text=0x7f0c0429;

        public static final int section=0x7f0c0425;

        public static final int sendBtn=0x7f0c03e7;

        public static final int slideBar=0x7f0c042b;

        public static final int tabpager=0x7f0c00a4;

        public static final int timePicker1=0x7f0c02b2;

        public static final int timePicker_header=0x7f0c02b1;

        /**
         * title (0x065) sits between top_left (0x063) and top_right (0x066). 0x064 is not used by
         * any name in this group, so top_right is not top_left plus one.
         */
        public static final int title=0x7f0c0065;

        public static final int title_control=0x7f0c011b;

        public static final int toolbar_layout=0x7f0c03dd;

        public static final int top_left=0x7f0c0063;

        public static final int top_right=0x7f0c0066;

        /**
         * top_right2 (0x47f) is not near top_right (0x066) in value. The trailing digit marks a
         * separate key, not an offset from the first one.
         */
        public static final int top_right2=0x7f0c047f;

        public static final int tracks=0x7f0c0356;

        public static final int tv_content=0x7f0c01fc;

        public static final int tv_date=0x7f0c0203;

        public static final int tv_line=0x7f0c0117;

        public static final int tv_month=0x7f0c020b;

        public static final int tv_time=0x7f0c020d;

        public static final int tv_title=0x7f0c0011;

        public static final int tv_type=0x7f0c020c;

        /**
         * The umeng_socialize_ keys, together with umeng_xp_ScrollView (0x43a), fall between 0x414
         * and 0x478 and are numbered in no relation to their alphabetical order. For example,
         * umeng_socialize_funcation_area is 0x414 and umeng_socialize_comment_bt is 0x415.
         */
        public static final int umeng_socialize_action_comment_im=0x7f0c0416;

        public static final int umeng_socialize_action_comment_tv=0x7f0c0417;

        public static final int umeng_socialize_action_like_tv=0x7f0c041b;

        public static final int umeng_socialize_action_pv_im=0x7f0c0423;

        public static final int umeng_socialize_action_pv_tv=0x7f0c0424;

        public static final int umeng_socialize_action_share_im=0x7f0c041e;

        public static final int umeng_socialize_action_share_tv=0x7f0c041f;

        public static final int umeng_socialize_action_user_center_im=0x7f0c0421;

        public static final int umeng_socialize_action_user_center_tv=0x7f0c0422;

        public static final int umeng_socialize_alert_body=0x7f0c042e;

        public static final int umeng_socialize_alert_button=0x7f0c0430;

        public static final int umeng_socialize_alert_footer=0x7f0c042f;

        public static final int umeng_socialize_avatar_imv=0x7f0c0426;

        public static final int umeng_socialize_bind_cancel=0x7f0c0437;

        public static final int umeng_socialize_bind_douban=0x7f0c0435;

        public static final int umeng_socialize_bind_no_tip=0x7f0c0436;

        public static final int umeng_socialize_bind_qzone=0x7f0c0431;

        public static final int umeng_socialize_bind_renren=0x7f0c0434;

        public static final int umeng_socialize_bind_sina=0x7f0c0433;

        public static final int umeng_socialize_bind_tel=0x7f0c0432;

        public static final int umeng_socialize_comment_bt=0x7f0c0415;

        /**
         * umeng_socialize_divider here is 0x7f0c0478, which is the highest umeng_socialize_ number
         * in Id. The Color2 field with the same name is 0x7f070064, so the nested class must be
         * named to choose between them.
         */
        public static final int umeng_socialize_divider=0x7f0c0478;

        public static final int umeng_socialize_first_area=0x7f0c043c;

        public static final int umeng_socialize_first_area_title=0x7f0c043b;

        public static final int umeng_socialize_follow=0x7f0c0444;

        /**
         * umeng_socialize_follow_check (0x7f0c0445) and umeng_socialize_location_ic further down
         * (0x7f0c044d) reuse names that Drawable2 also declares, as 0x7f020373 and 0x7f020384.
         * Always qualify these names with their nested class.
         */
        public static final int umeng_socialize_follow_check=0x7f0c0445;

        public static final int umeng_socialize_follow_layout=0x7f0c0457;

        public static final int umeng_socialize_full_alert_dialog_divider=0x7f0c0442;

        public static final int umeng_socialize_full_alert_dialog_item_icon=0x7f0c043f;

        public static final int umeng_socialize_full_alert_dialog_item_status=0x7f0c0441;

        public static final int umeng_socialize_full_alert_dialog_item_text=0x7f0c0440;

        public static final int umeng_socialize_funcation_area=0x7f0c0414;

        public static final int umeng_socialize_ic=0x7f0c046c;

        public static final int umeng_socialize_icon=0x7f0c0475;

        public static final int umeng_socialize_like_bt=0x7f0c0418;

        public static final int umeng_socialize_like_bt_progress=0x7f0c041c;

        public static final int umeng_socialize_like_bt_show=0x7f0c0419;

        public static final int umeng_socialize_like_icon=0x7f0c041a;

        public static final int umeng_socialize_line_serach=0x7f0c0428;

        public static final int umeng_socialize_load_error=0x7f0c046a;

        public static final int umeng_socialize_location_ic=0x7f0c044d;

        public static final int umeng_socialize_location_progressbar=0x7f0c044e;

        public static final int umeng_socialize_loginAddr=0x7f0c0471;

        public static final int umeng_socialize_loginButton=0x7f0c0470;

        public static final int umeng_socialize_loginNm=0x7f0c046e;

        public static final int umeng_socialize_login_switch=0x7f0c046f;

        public static final int umeng_socialize_msg=0x7f0c0476;

        public static final int umeng_socialize_post_comment_bottom_area=0x7f0c0449;

        public static final int umeng_socialize_post_comment_edittext=0x7f0c0450;

        public static final int umeng_socialize_post_comment_fetch_img=0x7f0c044a;

        public static final int umeng_socialize_post_comment_location=0x7f0c044b;

        public static final int umeng_socialize_post_comment_previewImg=0x7f0c044c;

        public static final int umeng_socialize_post_comment_titlebar=0x7f0c0448;

        public static final int umeng_socialize_post_cws_ic=0x7f0c0451;

        public static final int umeng_socialize_post_cws_selected=0x7f0c0452;

        public static final int umeng_socialize_post_fetch_image=0x7f0c0456;

        public static final int umeng_socialize_post_ws_area=0x7f0c044f;

        public static final int umeng_socialize_progress=0x7f0c042c;

        public static final int umeng_socialize_second_area=0x7f0c043e;

        public static final int umeng_socialize_second_area_title=0x7f0c043d;

        public static final int umeng_socialize_share_area=0x7f0c0472;

        public static final int umeng_socialize_share_at=0x7f0c0459;

        public static final int umeng_socialize_share_bottom_area=0x7f0c0455;

        public static final int umeng_socialize_share_bt=0x7f0c041d;

        public static final int umeng_socialize_share_config_area=0x7f0c0474;

        public static final int umeng_socialize_share_edittext=0x7f0c045d;

        public static final int umeng_socialize_share_location=0x7f0c0458;

        public static final int umeng_socialize_share_previewImg=0x7f0c045a;

        public static final int umeng_socialize_share_previewImg_progressbar=0x7f0c045c;

        public static final int umeng_socialize_share_previewImg_remove=0x7f0c045b;

        public static final int umeng_socialize_share_root=0x7f0c0453;

        public static final int umeng_socialize_share_titlebar=0x7f0c0454;

        public static final int umeng_socialize_share_tv=0x7f0c0473;

        public static final int umeng_socialize_share_word_num=0x7f0c045e;

        public static final int umeng_socialize_shareboard_image=0x7f0c045f;

        public static final int umeng_socialize_shareboard_pltform_name=0x7f0c0460;

        public static final int umeng_socialize_spinner_img=0x7f0c0461;

        public static final int umeng_socialize_spinner_txt=0x7f0c0462;

        public static final int umeng_socialize_text_view=0x7f0c0427;

        public static final int umeng_socialize_tipinfo=0x7f0c042d;

        public static final int umeng_socialize_title=0x7f0c0439;

        public static final int umeng_socialize_title_bar_leftBt=0x7f0c0463;

        public static final int umeng_socialize_title_bar_middleTv=0x7f0c0464;

        public static final int umeng_socialize_title_bar_middle_tab=0x7f0c0465;

        public static final int umeng_socialize_title_bar_rightBt=0x7f0c0468;

        public static final int umeng_socialize_title_bar_rightBt_progress=0x7f0c0469;

        public static final int umeng_socialize_title_middle_left=0x7f0c0466;

        public static final int umeng_socialize_title_middle_right=0x7f0c0467;

        public static final int umeng_socialize_title_tv=0x7f0c046d;

        public static final int umeng_socialize_titlebar=0x7f0c0443;

        public static final int umeng_socialize_toggle=0x7f0c0477;

        public static final int umeng_socialize_ucenter_info=0x7f0c046b;

        public static final int umeng_socialize_user_center_bt=0x7f0c0420;

        public static final int umeng_xp_ScrollView=0x7f0c043a;

        public static final int view_3=0x7f0c0162;

        public static final int view_4=0x7f0c0167;

        /**
         * webView (0x446) and WebView01 (0x2c8) are different constants. Java names are
         * case-sensitive, so changing the first letter or dropping the suffix picks the other key.
         */
        public static final int webView=0x7f0c0446;

        public static final int year=0x7f0c02b3;
    }

	/**
	 * All keys here use the upper half 0x7f03, with low parts from 0x0000 to 0x014f. The group
	 * leaves low parts unused, for example 0x0002 and 0x0003 between action_item_vertical and
	 * activity_already_read.
	 */
	public static final class Layout {

        /**
         * action_item_horizontal (0x0000) and action_item_vertical (0x0001) are the two lowest
         * numbers in this group and are adjacent, so they differ only in the last bit.
         */
        public static final int action_item_horizontal=0x7f030000;

        public static final int action_item_vertical=0x7f030001;

        public static final int activity_already_read=0x7f030004;

        public static final int activity_main=0x7f03001e;

        public static final int activity_notice_detail=0x7f03002c;

        /**
         * activity_notifation_main (0x2d) directly follows activity_notice_detail (0x2c).
         * activity_main (0x1e) and activity_un_read (0x49) are farther away, so name order does
         * not predict distance here either.
         */
        public static final int activity_notifation_main=0x7f03002d;

        public static final int activity_un_read=0x7f030049;

        public static final int adapter_timeshaftlistview=0x7f03005e;

        public static final int dialog_dateweek_layout=0x7f03008f;

        public static final int dialog_operate_hint=0x7f030094;

        public static final int horiz_separator=0x7f0300aa;

        public static final int listview_footer=0x7f0300b8;

        public static final int notice_detail_item=0x7f0300c9;

        public static final int popup_horizontal=0x7f0300d1;

        public static final int popup_image_edit=0x7f0300d2;

        public static final int popup_vertical=0x7f0300d5;

        /**
         * pull_to_refresh_head is 0x0d7 and has no neighbour in this group. popup_vertical (0x0d5)
         * is the nearest entry below it.
         */
        public static final int pull_to_refresh_head=0x7f0300d7;

        /**
         * The two shake_umeng_socialize_ entries are adjacent at 0x10f and 0x110, well apart from
         * the umeng_socialize_ run that starts at 0x12c.
         */
        public static final int shake_umeng_socialize_scrshot_snapshot=0x7f03010f;

        public static final int shake_umeng_socialize_share_dlg=0x7f030110;

        public static final int toast_layout=0x7f03012a;

        /**
         * The umeng_socialize_ layouts form an unbroken run of 21 values from 0x12c (actionbar) to
         * 0x140 (ucenter_platform_item). The run ends before util_button_header at 0x142; 0x141 is
         * not used by any name here.
         */
        public static final int umeng_socialize_actionbar=0x7f03012c;

        public static final int umeng_socialize_at_item=0x7f03012d;

        public static final int umeng_socialize_at_overlay=0x7f03012e;

        public static final int umeng_socialize_at_view=0x7f03012f;

        public static final int umeng_socialize_base_alert_dialog=0x7f030130;

        public static final int umeng_socialize_base_alert_dialog_button=0x7f030131;

        public static final int umeng_socialize_bind_select_dialog=0x7f030132;

        public static final int umeng_socialize_composer_header=0x7f030133;

        public static final int umeng_socialize_failed_load_page=0x7f030134;

        public static final int umeng_socialize_full_alert_dialog=0x7f030135;

        public static final int umeng_socialize_full_alert_dialog_item=0x7f030136;

        public static final int umeng_socialize_full_curtain=0x7f030137;

        public static final int umeng_socialize_oauth_dialog=0x7f030138;

        public static final int umeng_socialize_post_comment=0x7f030139;

        public static final int umeng_socialize_post_comment_platform=0x7f03013a;

        public static final int umeng_socialize_post_share=0x7f03013b;

        public static final int umeng_socialize_shareboard_item=0x7f03013c;

        public static final int umeng_socialize_simple_spinner_item=0x7f03013d;

        public static final int umeng_socialize_titile_bar=0x7f03013e;

        public static final int umeng_socialize_ucenter=0x7f03013f;

        public static final int umeng_socialize_ucenter_platform_item=0x7f030140;

        /**
         * The util_ entries are 0x142, 0x143, 0x145 and 0x146. 0x144 is unused here, so
         * util_searchbar is not util_layout_footer plus one.
         */
        public static final int util_button_header=0x7f030142;

        public static final int util_layout_footer=0x7f030143;

        public static final int util_searchbar=0x7f030145;

        public static final int util_textview_header=0x7f030146;

        /**
         * web_detail (0x14f) is the highest Layout number.
         */
        public static final int web_detail=0x7f03014f;
    }

	/**
	 * All keys here use the upper half 0x7f02, from 0x0000 (action_item_btn) up to 0x0407
	 * (shape_listview_selected_backgroundcolor). Several name families hold unbroken runs, such as
	 * bgcolor_ and loading_. Others leave gaps, such as checkbox (0xb3) followed by
	 * checkbox_selected (0xb5).
	 */
	public static final class Drawable2 {

        public static final int action_item_btn=0x7f020000;

        public static final int action_item_selected=0x7f020001;

        public static final int app_panel_bg=0x7f02000d;

        /**
         * arrow_down (0x7f02001b) and arrow_up (0x7f02001c) have the same simple names as the Id
         * entries 0x7f0c0358 and 0x7f0c0357. Code needs Drawable2 in front of the name to get
         * these values.
         */
        public static final int arrow_down=0x7f02001b;

        public static final int arrow_up=0x7f02001c;

        /**
         * bgcolor_01 to bgcolor_15 run from 0x3f2 to 0x400 without a gap, so bgcolor_n works out
         * to 0x7f0203f1 plus n. For example, bgcolor_10 is 0x7f0203f1 + 10, which is 0x7f0203fb.
         * The relation exists only in these literals and nothing in the class keeps it.
         */
        public static final int bgcolor_01=0x7f0203f2;

        public static final int bgcolor_02=0x7f0203f3;

        public static final int bgcolor_03=0x7f0203f4;

        public static final int bgcolor_04=0x7f0203f5;

        public static final int bgcolor_05=0x7f0203f6;

        public static final int bgcolor_06=0x7f0203f7;

        public static final int bgcolor_07=0x7f0203f8;

        public static final int bgcolor_08=0x7f0203f9;

        public static final int bgcolor_09=0x7f0203fa;

        public static final int bgcolor_10=0x7f0203fb;

        public static final int bgcolor_11=0x7f0203fc;

        public static final int bgcolor_12=0x7f0203fd;

        public static final int bgcolor_13=0x7f0203fe;

        public static final int bgcolor_14=0x7f0203ff;

        public static final int bgcolor_15=0x7f020400;

        /**
         * bgcolor_down (0x401) directly follows bgcolor_15 (0x400). The values after it are
         * book_day_bg 0x402, book_night_bg 0x403, dialog_card_bg 0x404, bottom_menu_item_up 0x405
         * and the two shape_listview_ backgrounds 0x406 and 0x407. These are the highest numbers
         * in the group, even though the names are spread through the listing.
         */
        public static final int bgcolor_down=0x7f020401;

        public static final int book_day_bg=0x7f020402;

        public static final int book_night_bg=0x7f020403;

        public static final int bottom_contact=0x7f02002b;

        public static final int bottom_menu_item_up=0x7f020405;

        public static final int bottom_more=0x7f02002d;

        public static final int bottom_news=0x7f02002f;

        public static final int bottom_talk=0x7f020032;

        public static final int btn_connect_up=0x7f020044;

        public static final int btn_default=0x7f020046;

        public static final int btn_footer_comment=0x7f02004a;

        public static final int btn_footer_share=0x7f02004c;

        public static final int btn_next_down=0x7f02004f;

        public static final int btn_next_up=0x7f020050;

        public static final int btn_sdk_add=0x7f020055;

        public static final int btn_sdk_back=0x7f020056;

        public static final int btn_sdk_forward=0x7f020057;

        public static final int btn_sdk_home=0x7f020058;

        public static final int btn_shadow_default_normal=0x7f02005d;

        public static final int btn_shadow_default_press=0x7f02005e;

    	/**
    	 * The alert dialog button entries are declared back to back and take 0x65 to 0x6c in
    	 * order. The run then continues with btn_style_blue at 0x6d and the rest of the btn_style_
    	 * names up to btn_style_zero_pressed at 0x80, with no gap.
    	 */
    	public static final int btn_style_alert_dialog_button = 0x7f020065;
    	public static final int btn_style_alert_dialog_button_normal = 0x7f020066;
    	public static final int btn_style_alert_dialog_button_pressed = 0x7f020067;
    	public static final int btn_style_alert_dialog_cancel= 0x7f020068;
    	public static final int btn_style_alert_dialog_cancel_normal = 0x7f020069;
    	public static final int btn_style_alert_dialog_special = 0x7f02006a;
    	public static final int btn_style_alert_dialog_special_normal = 0x7f02006b;
    	public static final int btn_style_alert_dialog_special_pressed = 0x7f02006c;

        public static final int btn_style_blue=0x7f02006d;

        public static final int btn_style_five_focused=0x7f02006e;

        public static final int btn_style_five_normal=0x7f02006f;

        public static final int btn_style_five_pressed=0x7f020070;

        public static final int btn_style_four_focused=0x7f020071;

        public static final int btn_style_four_normal=0x7f020072;

        public static final int btn_style_four_pressed=0x7f020073;

        public static final int btn_style_green=0x7f020074;

        public static final int btn_style_one_disabled=0x7f020075;

        public static final int btn_style_one_focused=0x7f020076;

        public static final int btn_style_one_normal=0x7f020077;

        public static final int btn_style_one_pressed=0x7f020078;

        public static final int btn_style_red=0x7f020079;

        public static final int btn_style_two_focused=0x7f02007a;

        public static final int btn_style_two_normal=0x7f02007b;

        public static final int btn_style_two_pressed=0x7f02007c;

        public static final int btn_style_white=0x7f02007d;

        public static final int btn_style_zero_focused=0x7f02007e;

        public static final int btn_style_zero_normal=0x7f02007f;

        public static final int btn_style_zero_pressed=0x7f020080;

        /**
         * chatfrom_, chatting_setmode_ and chatto_ entries fill 0x91 to 0xb2 with no gap.
         * chatfrom_ entries take 0x91 to 0x9d, chatting_setmode_ entries 0x9e to 0xa5 and chatto_
         * entries 0xa6 to 0xb2.
         */
        public static final int chatfrom_bg=0x7f020091;

        public static final int chatfrom_bg_focused=0x7f020092;

        public static final int chatfrom_bg_normal=0x7f020093;

        public static final int chatfrom_bg_pressed=0x7f020094;

        public static final int chatfrom_bg_voice=0x7f020095;

        public static final int chatfrom_bg_voice_focused=0x7f020096;

        public static final int chatfrom_bg_voice_normal=0x7f020097;

        public static final int chatfrom_bg_voice_playing=0x7f020098;

        public static final int chatfrom_bg_voice_pressed=0x7f020099;

        public static final int chatfrom_voice_playing=0x7f02009a;

        /**
         * The three chatfrom_voice_playing frames are 0x9b, 0x9c and 0x9d, and the matching
         * chatto_ frames further down are 0xb0, 0xb1 and 0xb2. In each set, frame n is f1 plus n
         * minus 1, but only because the literals happen to line up.
         */
        public static final int chatfrom_voice_playing_f1=0x7f02009b;

        public static final int chatfrom_voice_playing_f2=0x7f02009c;

        public static final int chatfrom_voice_playing_f3=0x7f02009d;

        public static final int chatting_setmode_keyboard_btn=0x7f02009e;

        public static final int chatting_setmode_keyboard_btn_focused=0x7f02009f;

        public static final int chatting_setmode_keyboard_btn_normal=0x7f0200a0;

        public static final int chatting_setmode_keyboard_btn_pressed=0x7f0200a1;

        public static final int chatting_setmode_voice_btn=0x7f0200a2;

        public static final int chatting_setmode_voice_btn_focused=0x7f0200a3;

        public static final int chatting_setmode_voice_btn_normal=0x7f0200a4;

        public static final int chatting_setmode_voice_btn_pressed=0x7f0200a5;

        public static final int chatto_bg=0x7f0200a6;

        public static final int chatto_bg_focused=0x7f0200a7;

        public static final int chatto_bg_normal=0x7f0200a8;

        public static final int chatto_bg_pressed=0x7f0200a9;

        public static final int chatto_bg_voice=0x7f0200aa;

        public static final int chatto_bg_voice_focused=0x7f0200ab;

        public static final int chatto_bg_voice_normal=0x7f0200ac;

        public static final int chatto_bg_voice_playing=0x7f0200ad;

        public static final int chatto_bg_voice_pressed=0x7f0200ae;

        public static final int chatto_voice_playing=0x7f0200af;

        public static final int chatto_voice_playing_f1=0x7f0200b0;

        public static final int chatto_voice_playing_f2=0x7f0200b1;

        public static final int chatto_voice_playing_f3=0x7f0200b2;

        public static final int checkbox=0x7f0200b3;

        /**
         * checkbox_selected is 0xb5 while checkbox is 0xb3, and 0xb4 is not used by any name here.
         * checkbox_xml follows at 0xb6.
         */
        public static final int checkbox_selected=0x7f0200b5;

        public static final int checkbox_xml=0x7f0200b6;

        public static final int child_image=0x7f0200b7;

        public static final int comment_default=0x7f0200ba;

        public static final int dialog_card_bg = 0x7f020404;

        public static final int exit_dialog_bg=0x7f0200f7;

        public static final int hospital_search_btn=0x7f020172;

        public static final int ic_arrow_left=0x7f020175;

        public static final int ic_arrow_right=0x7f020176;

        public static final int ic_cancel=0x7f020177;

        public static final int ic_dialog=0x7f020178;

        public static final int ic_dlg_background=0x7f020179;

        public static final int ic_dlg_title=0x7f02017a;

        public static final int ic_hl_link=0x7f02017b;

        public static final int ic_launcher=0x7f02017c;

        public static final int ic_link=0x7f02017d;

        public static final int ic_list=0x7f02017e;

        public static final int ic_magnifying_glass=0x7f02017f;

        public static final int ic_nolink=0x7f020180;

        public static final int ic_preference_first_normal_passenger=0x7f020182;

        public static final int ic_preference_normal=0x7f020186;

        public static final int ic_preference_normal_passenger_bottom=0x7f020187;

        public static final int ic_preference_pressed=0x7f020188;

        public static final int ic_preference_single_normal=0x7f020189;

        public static final int ic_preference_single_pressed=0x7f02018a;

        public static final int ic_pulltorefresh_arrow=0x7f02018b;

        public static final int icon=0x7f02018d;

        public static final int icon_back_logout=0x7f020191;

        public static final int icon_cb_noread=0x7f020193;

        public static final int icon_cb_readed=0x7f020194;

        public static final int icon_emptysta=0x7f020198;

        public static final int icon_fullstar=0x7f020199;

        public static final int icon_selected=0x7f02019c;

        public static final int img_add=0x7f0201a2;

        public static final int img_camera=0x7f0201a6;

        public static final int img_clear=0x7f0201a7;

        public static final int img_default=0x7f0201ac;

        public static final int img_default_grey=0x7f0201ae;

        public static final int img_forget_password=0x7f0201b6;

        public static final int img_offer_default=0x7f0201bb;

        public static final int img_offer_people=0x7f0201bc;

        public static final int img_time=0x7f0201c3;

        /**
         * The four iv_ entries are declared on consecutive lines and take 0x1cb to 0x1ce in
         * declaration order.
         */
        public static final int iv_man_down = 0x7f0201cb;
        public static final int iv_set_forward = 0x7f0201cc;
        public static final int iv_unknown_down = 0x7f0201cd;
        public static final int iv_woman_down = 0x7f0201ce;

        public static final int layout_bg=0x7f0201d1;

        public static final int listview_div=0x7f0201d4;

        public static final int listview_item_selector=0x7f0201d6;

        public static final int listview_item_selector_bg=0x7f0201d7;

        public static final int listviewbg=0x7f0201db;

        /**
         * loading_0 to loading_7 are 0x1dd to 0x1e4, so loading_n is 0x7f0201dd plus n. For
         * example, loading_5 is 0x7f0201e2. This spacing comes only from the eight literals.
         */
        public static final int loading_0=0x7f0201dd;

        public static final int loading_1=0x7f0201de;

        public static final int loading_2=0x7f0201df;

        public static final int loading_3=0x7f0201e0;

        public static final int loading_4=0x7f0201e1;

        public static final int loading_5=0x7f0201e2;

        public static final int loading_6=0x7f0201e3;

        public static final int loading_7=0x7f0201e4;

        public static final int msg_state_failed=0x7f02022d;

        /**
         * popup (0x266) stands alone between msg_state_failed (0x22d) and recreation_default
         * (0x293), so nearby numbers belong to no name in this group.
         */
        public static final int popup = 0x7f020266;

        public static final int recreation_default=0x7f020293;

        public static final int redstar_ratingbar_full=0x7f020294;

        public static final int select_btn_appoimtment_bg=0x7f0202bf;

        public static final int select_btn_submit_bg=0x7f0202c0;

        public static final int selector_checkbox=0x7f0202cb;

        public static final int selector_font_black_white_color=0x7f0202cd;

        public static final int selector_listview_backgroundcolor=0x7f0202d5;

        public static final int selector_time_shaft_bg=0x7f0202da;

        public static final int selector_time_shaft_bgcolor=0x7f0202db;

        /**
         * The shake_umeng_socialize_ entries take 0x2dd to 0x2e4 in the order they are listed,
         * just ahead of the shape_ entries that start at 0x2e8.
         */
        public static final int shake_umeng_socialize_close = 0x7f0202dd;

        public static final int shake_umeng_socialize_close_button_style=0x7f0202de;

        public static final int shake_umeng_socialize_close_pressed=0x7f0202df;

        public static final int shake_umeng_socialize_edittext_corner=0x7f0202e0;

        public static final int shake_umeng_socialize_imgview_border=0x7f0202e1;

        public static final int shake_umeng_socialize_preview_edit_corners_style=0x7f0202e2;

        public static final int shake_umeng_socialize_shake_layout_corner=0x7f0202e3;

        public static final int shake_umeng_socialize_share_btn_style=0x7f0202e4;

        public static final int shape_btn_appointment_down=0x7f0202e8;

        public static final int shape_btn_appointment_up=0x7f0202e9;

        public static final int shape_btn_submit_down=0x7f0202ef;

        public static final int shape_btn_submit_enabled=0x7f0202f0;

        public static final int shape_btn_submit_up=0x7f0202f1;

        public static final int shape_button_graycolor=0x7f0202f3;

        public static final int shape_button_maincolor=0x7f0202f4;

        public static final int shape_button_normal=0x7f0202f5;

        public static final int shape_button_normal_title=0x7f0202f6;

        public static final int shape_button_pressed=0x7f0202f7;

        public static final int shape_button_pressed_title=0x7f0202f8;

        public static final int shape_headleft_btn_down_bg=0x7f0202fd;

        public static final int shape_headleft_btn_up_bg=0x7f0202fe;

        public static final int shape_headright_btn_down_bg=0x7f0202ff;

        public static final int shape_headright_btn_up_bg=0x7f020300;

        public static final int shape_hint_dialog_bg=0x7f020301;

        public static final int shape_listview_default_backgroundcolor=0x7f020406;

        public static final int shape_listview_selected_backgroundcolor=0x7f020407;

        public static final int shape_search_edittext_bg=0x7f020309;

        /**
         * shape_textview_bg (0x30f) and shape_textview_gray_color (0x310) are adjacent, while the
         * two shape_listview_ backgrounds above hold 0x406 and 0x407, far from the other shape_
         * values.
         */
        public static final int shape_textview_bg = 0x7f02030f;

        public static final int shape_textview_gray_color=0x7f020310;

        public static final int sign=0x7f020313;

        public static final int tabclick=0x7f02032d;

        public static final int time_shaft_bg_down=0x7f020332;

        public static final int time_shaft_bg_up=0x7f020333;

        public static final int time_shaft_point=0x7f020334;

        public static final int toast_layout_bg=0x7f020338;

        public static final int transparent_bg=0x7f02033a;

    	/**
    	 * type_select_btn opens the run 0x33c to 0x33f, followed by its focused, nor and pressed
    	 * variants in that order.
    	 */
    	public static final int type_select_btn=0x7f02033c;

        public static final int type_select_btn_focused=0x7f02033d;

        public static final int type_select_btn_nor=0x7f02033e;

        public static final int type_select_btn_pressed=0x7f02033f;

        /**
         * The umeng_socialize_ drawables run without a gap from 0x340 (action_back) to 0x3cb
         * (yixin_gray), which is 140 consecutive values in name order. An entry added between two
         * of these names would have to take a number outside that run or repeat an existing one.
         */
        public static final int umeng_socialize_action_back=0x7f020340;

        public static final int umeng_socialize_action_back_normal=0x7f020341;

        public static final int umeng_socialize_action_back_selected=0x7f020342;

        public static final int umeng_socialize_action_comment_normal=0x7f020343;

        public static final int umeng_socialize_action_comment_selected=0x7f020344;

        public static final int umeng_socialize_action_item_bg=0x7f020345;

        public static final int umeng_socialize_action_like=0x7f020346;

        public static final int umeng_socialize_action_personal_icon=0x7f020347;

        public static final int umeng_socialize_action_personal_normal=0x7f020348;

        public static final int umeng_socialize_action_personal_selected=0x7f020349;

        public static final int umeng_socialize_action_share_icon=0x7f02034a;

        public static final int umeng_socialize_action_share_normal=0x7f02034b;

        public static final int umeng_socialize_action_share_selected=0x7f02034c;

        public static final int umeng_socialize_action_unlike=0x7f02034d;

        public static final int umeng_socialize_actionbar_bg=0x7f02034e;

        public static final int umeng_socialize_at_button=0x7f02034f;

        public static final int umeng_socialize_at_label_bg=0x7f020350;

        public static final int umeng_socialize_at_normal=0x7f020351;

        public static final int umeng_socialize_at_search_bg=0x7f020352;

        public static final int umeng_socialize_at_selected=0x7f020353;

        public static final int umeng_socialize_bind_bg=0x7f020354;

        public static final int umeng_socialize_bind_bt=0x7f020355;

        public static final int umeng_socialize_bind_select_bg=0x7f020356;

        public static final int umeng_socialize_button_blue=0x7f020357;

        public static final int umeng_socialize_button_grey=0x7f020358;

        public static final int umeng_socialize_button_grey_blue=0x7f020359;

        public static final int umeng_socialize_button_login=0x7f02035a;

        public static final int umeng_socialize_button_login_normal=0x7f02035b;

        public static final int umeng_socialize_button_login_pressed=0x7f02035c;

        public static final int umeng_socialize_button_red=0x7f02035d;

        public static final int umeng_socialize_button_red_blue=0x7f02035e;

        public static final int umeng_socialize_button_white=0x7f02035f;

        public static final int umeng_socialize_button_white_blue=0x7f020360;

        public static final int umeng_socialize_checked=0x7f020361;

        public static final int umeng_socialize_comment_bg=0x7f020362;

        public static final int umeng_socialize_comment_icon=0x7f020363;

        public static final int umeng_socialize_comment_item_bg_shape=0x7f020364;

        public static final int umeng_socialize_comment_normal=0x7f020365;

        public static final int umeng_socialize_comment_selected=0x7f020366;

        public static final int umeng_socialize_commnet_header_bg=0x7f020367;

        public static final int umeng_socialize_default_avatar=0x7f020368;

        public static final int umeng_socialize_divider_line=0x7f020369;

        public static final int umeng_socialize_douban_off=0x7f02036a;

        public static final int umeng_socialize_douban_on=0x7f02036b;

        public static final int umeng_socialize_facebook=0x7f02036c;

        public static final int umeng_socialize_facebook_close=0x7f02036d;

        public static final int umeng_socialize_facebook_off=0x7f02036e;

        public static final int umeng_socialize_fetch_image=0x7f02036f;

        public static final int umeng_socialize_fetch_image_disabled=0x7f020370;

        public static final int umeng_socialize_fetch_location=0x7f020371;

        public static final int umeng_socialize_fetch_location_disabled=0x7f020372;

        /**
         * umeng_socialize_follow_check (0x373) here and the same name in Id (0x7f0c0445) are
         * different keys. The same holds for umeng_socialize_location_ic at 0x384.
         */
        public static final int umeng_socialize_follow_check=0x7f020373;

        public static final int umeng_socialize_follow_off=0x7f020374;

        public static final int umeng_socialize_follow_on=0x7f020375;

        public static final int umeng_socialize_gmail=0x7f020376;

        public static final int umeng_socialize_gmail_off=0x7f020377;

        public static final int umeng_socialize_google=0x7f020378;

        public static final int umeng_socialize_google_off=0x7f020379;

        public static final int umeng_socialize_input_bar=0x7f02037a;

        public static final int umeng_socialize_instagram_off=0x7f02037b;

        public static final int umeng_socialize_instagram_on=0x7f02037c;

        public static final int umeng_socialize_laiwang=0x7f02037d;

        public static final int umeng_socialize_laiwang_dynamic=0x7f02037e;

        public static final int umeng_socialize_laiwang_dynamic_gray=0x7f02037f;

        public static final int umeng_socialize_laiwang_gray=0x7f020380;

        public static final int umeng_socialize_light_bar_bg=0x7f020381;

        public static final int umeng_socialize_light_bar_bg_pad=0x7f020382;

        public static final int umeng_socialize_location_grey=0x7f020383;

        public static final int umeng_socialize_location_ic=0x7f020384;

        public static final int umeng_socialize_location_mark=0x7f020385;

        public static final int umeng_socialize_location_off=0x7f020386;

        public static final int umeng_socialize_location_on=0x7f020387;

        public static final int umeng_socialize_nav_bar_bg=0x7f020388;

        public static final int umeng_socialize_nav_bar_bg_pad=0x7f020389;

        public static final int umeng_socialize_oauth_check=0x7f02038a;

        public static final int umeng_socialize_oauth_check_off=0x7f02038b;

        public static final int umeng_socialize_oauth_check_on=0x7f02038c;

        public static final int umeng_socialize_pulltorefresh_arrow=0x7f02038d;

        public static final int umeng_socialize_pv=0x7f02038e;

        public static final int umeng_socialize_qq_login=0x7f02038f;

        public static final int umeng_socialize_qq_off=0x7f020390;

        public static final int umeng_socialize_qq_on=0x7f020391;

        public static final int umeng_socialize_qzone_off=0x7f020392;

        public static final int umeng_socialize_qzone_on=0x7f020393;

        public static final int umeng_socialize_refersh=0x7f020394;

        public static final int umeng_socialize_renren_off=0x7f020395;

        public static final int umeng_socialize_renren_on=0x7f020396;

        public static final int umeng_socialize_search_icon=0x7f020397;

        public static final int umeng_socialize_shape_bt=0x7f020398;

        public static final int umeng_socialize_shape_cyan=0x7f020399;

        public static final int umeng_socialize_shape_hollow_grey=0x7f02039a;

        public static final int umeng_socialize_shape_red=0x7f02039b;

        public static final int umeng_socialize_shape_solid_black=0x7f02039c;

        public static final int umeng_socialize_shape_solid_grey=0x7f02039d;

        public static final int umeng_socialize_shape_yellow=0x7f02039e;

        public static final int umeng_socialize_share_to_button=0x7f02039f;

        public static final int umeng_socialize_share_transparent_corner=0x7f0203a0;

        public static final int umeng_socialize_shareboard_item_background=0x7f0203a1;

        public static final int umeng_socialize_sidebar_normal=0x7f0203a2;

        public static final int umeng_socialize_sidebar_selected=0x7f0203a3;

        public static final int umeng_socialize_sidebar_selector=0x7f0203a4;

        public static final int umeng_socialize_sina_off=0x7f0203a5;

        public static final int umeng_socialize_sina_on=0x7f0203a6;

        public static final int umeng_socialize_slate_bg=0x7f0203a7;

        public static final int umeng_socialize_sms=0x7f0203a8;

        public static final int umeng_socialize_sms_off=0x7f0203a9;

        public static final int umeng_socialize_switchbutton_bottom=0x7f0203aa;

        public static final int umeng_socialize_switchbutton_btn_pressed=0x7f0203ab;

        public static final int umeng_socialize_switchbutton_btn_unpressed=0x7f0203ac;

        public static final int umeng_socialize_switchbutton_frame=0x7f0203ad;

        public static final int umeng_socialize_switchbutton_mask=0x7f0203ae;

        public static final int umeng_socialize_switchimage_choose=0x7f0203af;

        public static final int umeng_socialize_switchimage_unchoose=0x7f0203b0;

        public static final int umeng_socialize_title_back_bt=0x7f0203b1;

        public static final int umeng_socialize_title_back_bt_normal=0x7f0203b2;

        public static final int umeng_socialize_title_back_bt_selected=0x7f0203b3;

        public static final int umeng_socialize_title_right_bt=0x7f0203b4;

        public static final int umeng_socialize_title_right_bt_normal=0x7f0203b5;

        public static final int umeng_socialize_title_right_bt_selected=0x7f0203b6;

        public static final int umeng_socialize_title_tab_button_left=0x7f0203b7;

        public static final int umeng_socialize_title_tab_button_right=0x7f0203b8;

        public static final int umeng_socialize_title_tab_left_normal=0x7f0203b9;

        public static final int umeng_socialize_title_tab_left_pressed=0x7f0203ba;

        public static final int umeng_socialize_title_tab_right_normal=0x7f0203bb;

        public static final int umeng_socialize_title_tab_right_pressed=0x7f0203bc;

        public static final int umeng_socialize_twitter=0x7f0203bd;

        public static final int umeng_socialize_twitter_off=0x7f0203be;

        public static final int umeng_socialize_tx_off=0x7f0203bf;

        public static final int umeng_socialize_tx_on=0x7f0203c0;

        public static final int umeng_socialize_ucenter_hbg=0x7f0203c1;

        public static final int umeng_socialize_wechat=0x7f0203c2;

        public static final int umeng_socialize_wechat_gray=0x7f0203c3;

        public static final int umeng_socialize_window_shadow_pad=0x7f0203c4;

        public static final int umeng_socialize_wxcircle=0x7f0203c5;

        public static final int umeng_socialize_wxcircle_gray=0x7f0203c6;

        public static final int umeng_socialize_x_button=0x7f0203c7;

        public static final int umeng_socialize_yixin=0x7f0203c8;

        public static final int umeng_socialize_yixin_circle=0x7f0203c9;

        public static final int umeng_socialize_yixin_circle_gray=0x7f0203ca;

        public static final int umeng_socialize_yixin_gray=0x7f0203cb;

        /**
         * user_group is 0x3ce. 0x3cc and 0x3cd, between the end of the umeng_socialize_ run and
         * this entry, are not used by any name in this group.
         */
        public static final int user_group=0x7f0203ce;

        /**
         * wheel_bg (0x3e5) and wheel_val (0x3e6) are declared together and are adjacent in value.
         */
        public static final int wheel_bg = 0x7f0203e5;
        public static final int wheel_val = 0x7f0203e6;
    }

	/**
	 * These are keys, not text, and they use the upper half 0x7f0a. The 88 entries fill 0x00 to
	 * 0x4f with no gap and then jump to 0xdb for the eight notice_ names, which take 0xdb to 0xe2.
	 * A new entry would need a number outside both ranges to stay unique.
	 */
	public static final class Strings {
        /**
         * action_settings (0x7f0a0001) shares its name with the Id entry 0x7f0c04b8. app_name
         * holds the lowest number in this group, 0x0000.
         */
        public static final int action_settings=0x7f0a0001;

        public static final int app_name=0x7f0a0000;

        /**
         * com_facebook_loading (0x4f) is the highest value in the unbroken 0x00 to 0x4f range.
         * Only the notice_ block sits above it.
         */
        public static final int com_facebook_loading=0x7f0a004f;

        /**
         * The dialog_ and hint_back keys fill 0x12 to 0x18 in this order: selecttime, hintdelete,
         * confrim, cancel, hint_back, hint_back_yes and hint_back_no. Their alphabetical order
         * here is unrelated to that sequence.
         */
        public static final int dialog_cancel=0x7f0a0015;

        public static final int dialog_confrim=0x7f0a0014;

        public static final int dialog_hintdelete=0x7f0a0013;

        public static final int dialog_selecttime=0x7f0a0012;

        public static final int hello_world=0x7f0a0002;

        public static final int hint_back=0x7f0a0016;

        public static final int hint_back_no=0x7f0a0018;

        public static final int hint_back_yes=0x7f0a0017;

        /**
         * The load_ keys, not_net and the two net_data_parse_ keys take 0x08 to 0x0f without a
         * gap. The order is load_more, load_ing, load_full, load_empty, load_error, not_net,
         * parse_error and parse_fail.
         */
        public static final int load_empty=0x7f0a000b;

        public static final int load_error=0x7f0a000c;

        public static final int load_full=0x7f0a000a;

        public static final int load_ing=0x7f0a0009;

        public static final int load_more=0x7f0a0008;

        public static final int net_data_parse_error=0x7f0a000e;

        public static final int net_data_parse_fail=0x7f0a000f;

        public static final int not_net=0x7f0a000d;

        /**
         * The notice_ block spans 0xdb to 0xe2 in this order: noread, havedreaded,
         * downloaddata_hint, noreaddata_hint, type_noticeannounce, type_workplan,
         * type_activityplan and noticedetail. It is the only part of Strings above 0x4f.
         */
        public static final int notice_downloaddata_hint=0x7f0a00dd;

        public static final int notice_havedreaded=0x7f0a00dc;

        public static final int notice_noread=0x7f0a00db;

        public static final int notice_noreaddata_hint=0x7f0a00de;

        public static final int notice_noticedetail=0x7f0a00e2;

        public static final int notice_type_activityplan=0x7f0a00e1;

        public static final int notice_type_noticeannounce=0x7f0a00df;

        public static final int notice_type_workplan=0x7f0a00e0;

        /**
         * The pull_to_refresh_ keys take 0x03 to 0x07 in this order: pull_label, release_label,
         * refreshing_label, tap_label and update. The refreshing and release labels are listed in
         * reverse of their numbers.
         */
        public static final int pull_to_refresh_pull_label=0x7f0a0003;

        public static final int pull_to_refresh_refreshing_label=0x7f0a0005;

        public static final int pull_to_refresh_release_label=0x7f0a0004;

        public static final int pull_to_refresh_tap_label=0x7f0a0006;

        public static final int pull_to_refresh_update=0x7f0a0007;

        public static final int umeng_example_home_btn_plus=0x7f0a0048;

        public static final int umeng_socialize_back=0x7f0a001c;

        public static final int umeng_socialize_cancel_btn_str=0x7f0a004b;

        public static final int umeng_socialize_comment=0x7f0a001a;

        public static final int umeng_socialize_comment_detail=0x7f0a001b;

        public static final int umeng_socialize_content_hint=0x7f0a004a;

        public static final int umeng_socialize_friends=0x7f0a001e;

        public static final int umeng_socialize_img_des=0x7f0a004d;

        public static final int umeng_socialize_login=0x7f0a0029;

        public static final int umeng_socialize_login_qq=0x7f0a0028;

        public static final int umeng_socialize_msg_hor=0x7f0a0024;

        public static final int umeng_socialize_msg_min=0x7f0a0023;

        public static final int umeng_socialize_msg_sec=0x7f0a0022;

        public static final int umeng_socialize_near_At=0x7f0a001d;

        public static final int umeng_socialize_network_break_alert=0x7f0a0019;

        public static final int umeng_socialize_send=0x7f0a001f;

        public static final int umeng_socialize_send_btn_str=0x7f0a004c;

        public static final int umeng_socialize_share=0x7f0a004e;

        public static final int umeng_socialize_share_content=0x7f0a0027;

        public static final int umeng_socialize_text_add_custom_platform=0x7f0a0047;

        public static final int umeng_socialize_text_authorize=0x7f0a002b;
        
        public static final int umeng_socialize_text_choose_account=0x7f0a002a;

        public static final int umeng_socialize_text_comment_hint=0x7f0a002f;

        /**
         * The umeng_socialize_text_*_key entries run from 0x3f to 0x46: tencent, sina, qq,
         * qq_zone, renren, douban, weixin and weixin_circle. These ints only name entries in this
         * group.
         */
        public static final int umeng_socialize_text_douban_key=0x7f0a0044;

        public static final int umeng_socialize_text_friend_list=0x7f0a0030;

        public static final int umeng_socialize_text_loading_message=0x7f0a003e;

        public static final int umeng_socialize_text_login_fail=0x7f0a002e;

        public static final int umeng_socialize_text_qq_key=0x7f0a0041;
        
        public static final int umeng_socialize_text_qq_zone_key=0x7f0a0042;

        public static final int umeng_socialize_text_renren_key=0x7f0a0043;

        public static final int umeng_socialize_text_sina_key=0x7f0a0040;

        public static final int umeng_socialize_text_tencent_key=0x7f0a003f;

        public static final int umeng_socialize_text_tencent_no_connection=0x7f0a0032;

        public static final int umeng_socialize_text_tencent_no_install=0x7f0a0035;

        public static final int umeng_socialize_text_tencent_oauth_login_fail=0x7f0a0033;

        public static final int umeng_socialize_text_tencent_version_no_match=0x7f0a0034;

        public static final int umeng_socialize_text_ucenter=0x7f0a002d;

        public static final int umeng_socialize_text_unauthorize=0x7f0a002c;

        public static final int umeng_socialize_text_visitor=0x7f0a0031;

        public static final int umeng_socialize_text_waitting=0x7f0a0036;

        public static final int umeng_socialize_text_waitting_message=0x7f0a003d;

        public static final int umeng_socialize_text_waitting_qq=0x7f0a003b;

        public static final int umeng_socialize_text_waitting_redirect=0x7f0a003c;

        public static final int umeng_socialize_text_waitting_share=0x7f0a0049;

        public static final int umeng_socialize_text_waitting_weixin=0x7f0a0037;

        public static final int umeng_socialize_text_waitting_weixin_circle=0x7f0a0038;

        public static final int umeng_socialize_text_waitting_yixin=0x7f0a0039;

        public static final int umeng_socialize_text_waitting_yixin_circle=0x7f0a003a;

        public static final int umeng_socialize_text_weixin_circle_key=0x7f0a0046;

        public static final int umeng_socialize_text_weixin_key=0x7f0a0045;

        public static final int umeng_socialize_tip_blacklist=0x7f0a0020;

        public static final int umeng_socialize_tip_loginfailed=0x7f0a0021;

        public static final int umeng_socialize_ucenter_login_title_guide=0x7f0a0025;

        public static final int umeng_socialize_ucenter_login_title_platform=0x7f0a0026;

        /**
         * uploadingsuccess is 0x10 and uploadingfail is 0x11, so the success key comes first by
         * value although it is listed last.
         */
        public static final int uploadingfail=0x7f0a0011;

        public static final int uploadingsuccess=0x7f0a0010;
    }
}
