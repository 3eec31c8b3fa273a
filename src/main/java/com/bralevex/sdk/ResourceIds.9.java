package com.bralevex.sdk;

// Resource-ID constants: styles, styleable attribute arrays and the face ID.
public final class ResourceIds {
    /**
     * View IDs here use the 0x7f05 prefix, which keeps them apart from the style and attribute
     * values in this class.
     */
    public static final class Id 
    {
        public static final int face = 0x7f050000;
	}

    /**
     * Every style value shares the 0x7f09 prefix and lies between 0x7f090000 and 0x7f090063. Each
     * constant must keep the exact value the packaged resources were built with, or lookups by
     * these IDs resolve to the wrong style.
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
        public static final int MyDialogStyleBottom2 = 0x7f09001c;
        public static final int MyDialogStyleTop2 = 0x7f090040;
    }

	/**
	 * Each int[] here holds attribute IDs, and the int constants after it are positions in that
	 * array, not IDs. The position is the index to read from the TypedArray that the array is
	 * passed to when attributes are obtained, so array order and index constants must change
	 * together.
	 */
	public static final class Styleable {
		/**
		 * Both entries share the 0x7f01 prefix used by every attribute ID in this class.
		 * Reordering them would silently swap the values read for border_width and border_color.
		 */
		public static final int[] CircleImageView = { 0x7f01000e, 0x7f01000f, };
		/**
		 * Index 1 selects 0x7f01000f from CircleImageView, and border_width at index 0 selects
		 * 0x7f01000e.
		 */
		public static final int CircleImageView_border_color = 1;
		public static final int CircleImageView_border_width = 0;
		/**
		 * The five IDs are consecutive and ascending. An index constant must stay below the array
		 * length, here 0 to 4.
		 */
		public static final int[] CropImageView = { 0x7f010010, 0x7f010011, 0x7f010012, 0x7f010013, 0x7f010014, };
		public static final int CropImageView_aspectRatioX = 2;
		public static final int CropImageView_aspectRatioY = 3;
		public static final int CropImageView_fixAspectRatio = 1;
		public static final int CropImageView_guidelines = 0;
		/**
		 * Index 4 is the last slot, so it selects 0x7f010014. Adding an attribute before it would
		 * shift this index.
		 */
		public static final int CropImageView_imageResource = 4;
		public static final int[] GalleryStyle = { 0x7f01000a, 0x7f01000b, };
		public static final int GalleryStyle_needTrans = 0;
		public static final int GalleryStyle_needZoom = 1;
		public static final int[] RoundAngleImageView = { 0x7f01000c, 0x7f01000d, };
		public static final int RoundAngleImageView_roundHeight = 1;
		public static final int RoundAngleImageView_roundWidth = 0;
		/**
		 * The first value, 0x7f010007, continues right after SlidingDrawer's last value,
		 * 0x7f010006. No attribute ID appears in two arrays here.
		 */
		public static final int[] SecretCompartment = { 0x7f010007, 0x7f010008, 0x7f010009, };
		public static final int SecretCompartment_animateOpen = 2;
		public static final int SecretCompartment_compartment = 1;
		/**
		 * This is index 0 into SecretCompartment, which selects 0x7f010007. It is unrelated to
		 * Id.face, which is a view ID with a different prefix.
		 */
		public static final int SecretCompartment_face = 0;
		/**
		 * Seven attributes with indices 0 to 6. For example, topOffset = 4 selects 0x7f010004, and
		 * animateOnClick = 6 selects the last entry, 0x7f010006.
		 */
		public static final int[] SlidingDrawer = { 0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006, };
		public static final int SlidingDrawer_allowSingleTap = 5;
		public static final int SlidingDrawer_animateOnClick = 6;
		public static final int SlidingDrawer_bottomOffset = 3;
		public static final int SlidingDrawer_content = 1;
		public static final int SlidingDrawer_handle = 0;
		public static final int SlidingDrawer_orientation = 2;
		public static final int SlidingDrawer_topOffset = 4;
	}
}
