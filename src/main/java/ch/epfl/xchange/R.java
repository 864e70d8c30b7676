package ch.epfl.xchange;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class attr {
        public static final int cameraBearing=0x7f010004;
        public static final int cameraTargetLat=0x7f010005;
        public static final int cameraTargetLng=0x7f010006;
        public static final int cameraTilt=0x7f010007;
        public static final int cameraZoom=0x7f010008;
        public static final int circleCrop=0x7f010002;
        public static final int imageAspectRatio=0x7f010001;
        public static final int imageAspectRatioAdjust=0x7f010000;
        public static final int liteMode=0x7f010009;
        public static final int mapType=0x7f010003;
        public static final int uiCompass=0x7f01000a;
        public static final int uiMapToolbar=0x7f010012;
        public static final int uiRotateGestures=0x7f01000b;
        public static final int uiScrollGestures=0x7f01000c;
        public static final int uiTiltGestures=0x7f01000d;
        public static final int uiZoomControls=0x7f01000e;
        public static final int uiZoomGestures=0x7f01000f;
        public static final int useViewLifecycle=0x7f010010;
        public static final int zOrderOnTop=0x7f010011;
    }
    public static final class bool {
        public static final int ga_autoActivityTracking=0x7f050000;
        public static final int ga_reportUncaughtExceptions=0x7f050001;
    }
    public static final class color {
        public static final int common_action_bar_splitter=0x7f060000;
        public static final int common_signin_btn_dark_text_default=0x7f060001;
        public static final int common_signin_btn_dark_text_disabled=0x7f060002;
        public static final int common_signin_btn_dark_text_focused=0x7f060003;
        public static final int common_signin_btn_dark_text_pressed=0x7f060004;
        public static final int common_signin_btn_default_background=0x7f060005;
        public static final int common_signin_btn_light_text_default=0x7f060006;
        public static final int common_signin_btn_light_text_disabled=0x7f060007;
        public static final int common_signin_btn_light_text_focused=0x7f060008;
        public static final int common_signin_btn_light_text_pressed=0x7f060009;
        public static final int common_signin_btn_text_dark=0x7f06000a;
        public static final int common_signin_btn_text_light=0x7f06000b;
    }
    public static final class dimen {
        public static final int singleViewTitleSize=0x7f070000;
        public static final int subtitleSize=0x7f070001;
        public static final int titleSize=0x7f070002;
    }
    public static final class drawable {
        public static final int add_to_calendar=0x7f020000;
        public static final int add_to_calendar_icon=0x7f020001;
        public static final int background_corner=0x7f020002;
        public static final int background_corner_bottom=0x7f020003;
        public static final int buttonshape=0x7f020004;
        public static final int buttonshape_pressed=0x7f020005;
        public static final int common_full_open_on_phone=0x7f020006;
        public static final int common_ic_googleplayservices=0x7f020007;
        public static final int common_signin_btn_icon_dark=0x7f020008;
        public static final int common_signin_btn_icon_disabled_dark=0x7f020009;
        public static final int common_signin_btn_icon_disabled_focus_dark=0x7f02000a;
        public static final int common_signin_btn_icon_disabled_focus_light=0x7f02000b;
        public static final int common_signin_btn_icon_disabled_light=0x7f02000c;
        public static final int common_signin_btn_icon_focus_dark=0x7f02000d;
        public static final int common_signin_btn_icon_focus_light=0x7f02000e;
        public static final int common_signin_btn_icon_light=0x7f02000f;
        public static final int common_signin_btn_icon_normal_dark=0x7f020010;
        public static final int common_signin_btn_icon_normal_light=0x7f020011;
        public static final int common_signin_btn_icon_pressed_dark=0x7f020012;
        public static final int common_signin_btn_icon_pressed_light=0x7f020013;
        public static final int common_signin_btn_text_dark=0x7f020014;
        public static final int common_signin_btn_text_disabled_dark=0x7f020015;
        public static final int common_signin_btn_text_disabled_focus_dark=0x7f020016;
        public static final int common_signin_btn_text_disabled_focus_light=0x7f020017;
        public static final int common_signin_btn_text_disabled_light=0x7f020018;
        public static final int common_signin_btn_text_focus_dark=0x7f020019;
        public static final int common_signin_btn_text_focus_light=0x7f02001a;
        public static final int common_signin_btn_text_light=0x7f02001b;
        public static final int common_signin_btn_text_normal_dark=0x7f02001c;
        public static final int common_signin_btn_text_normal_light=0x7f02001d;
        public static final int common_signin_btn_text_pressed_dark=0x7f02001e;
        public static final int common_signin_btn_text_pressed_light=0x7f02001f;
        public static final int done_button_selector=0x7f020020;
        public static final int downward_arrow=0x7f020021;
        public static final int esn_star=0x7f020022;
        public static final int ic_action_refresh=0x7f020023;
        public static final int ic_action_settings=0x7f020024;
        public static final int ic_downward_arrow=0x7f020025;
        public static final int ic_gray_esn_star=0x7f020026;
        public static final int ic_launcher=0x7f020027;
        public static final int ic_plusone_medium_off_client=0x7f020028;
        public static final int ic_plusone_small_off_client=0x7f020029;
        public static final int ic_plusone_standard_off_client=0x7f02002a;
        public static final int ic_plusone_tall_off_client=0x7f02002b;
        public static final int list_arrow=0x7f02002c;
        public static final int list_item_selector=0x7f02002d;
        public static final int no_image_background=0x7f02002e;
        public static final int pressed=0x7f02002f;
        public static final int shadow_left=0x7f020030;
        public static final int xchange_logo=0x7f020031;
    }
    public static final class id {
        public static final int GridLayout1=0x7f0d001b;
        public static final int about_credits_2=0x7f0d000a;
        public static final int about_enquery=0x7f0d000b;
        public static final int about_headline=0x7f0d0007;
        public static final int about_text=0x7f0d000e;
        public static final int about_version=0x7f0d000c;
        public static final int add_to_calendar=0x7f0d0027;
        public static final int adjust_height=0x7f0d0000;
        public static final int adjust_width=0x7f0d0001;
        public static final int bulletPointsWebView=0x7f0d0013;
        public static final int detailFragment=0x7f0d000f;
        public static final int detailLinearLayout=0x7f0d0010;
        public static final int doneButton=0x7f0d0026;
        public static final int hybrid=0x7f0d0003;
        public static final int imageView1=0x7f0d0008;
        public static final int image_box_date=0x7f0d001c;
        public static final int image_box_image=0x7f0d0017;
        public static final int image_box_section=0x7f0d001d;
        public static final int image_box_subtitle=0x7f0d001a;
        public static final int image_box_text_outer_linear_layout=0x7f0d0018;
        public static final int image_box_title=0x7f0d0019;
        public static final int listFragment=0x7f0d0022;
        public static final int map_container=0x7f0d0012;
        public static final int menu_item_share=0x7f0d0028;
        public static final int no_event_text=0x7f0d0016;
        public static final int none=0x7f0d0002;
        public static final int normal=0x7f0d0004;
        public static final int notification_text=0x7f0d0015;
        public static final int refresh=0x7f0d002a;
        public static final int satellite=0x7f0d0005;
        public static final int settings=0x7f0d0029;
        public static final int singleEventImageView=0x7f0d0014;
        public static final int singleEventWebView=0x7f0d0011;
        public static final int space_1=0x7f0d0009;
        public static final int space_2=0x7f0d000d;
        public static final int terrain=0x7f0d0006;
        public static final int textViewDate=0x7f0d001f;
        public static final int textViewExplanation=0x7f0d0024;
        public static final int textViewSection=0x7f0d0020;
        public static final int textViewSubtitle=0x7f0d0021;
        public static final int textViewTitle=0x7f0d001e;
        public static final int textViewWelcome=0x7f0d0023;
        public static final int welcomeSettingFragment=0x7f0d0025;
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f080000;
    }
    public static final class layout {
        public static final int about_activity=0x7f030000;
        public static final int activity_detail=0x7f030001;
        public static final int detail_fragment=0x7f030002;
        public static final int fragment_rssitem_detail=0x7f030003;
        public static final int fragment_rsslist_overview=0x7f030004;
        public static final int image_box_item=0x7f030005;
        public static final int item_event_list=0x7f030006;
        public static final int main_activity=0x7f030007;
        public static final int welcome_activity=0x7f030008;
    }
    public static final class menu {
        public static final int event_menu=0x7f0c0000;
        public static final int main_menu=0x7f0c0001;
    }
    public static final class plurals {
        public static final int error_message_max_followable_section_reached=0x7f090000;
        public static final int error_message_no_events_with_section_followed_end=0x7f090001;
    }
    public static final class string {
        public static final int about_credits_1=0x7f0a0000;
        public static final int about_credits_2=0x7f0a0001;
        public static final int about_enquery=0x7f0a0002;
        public static final int about_headline=0x7f0a0003;
        public static final int about_text=0x7f0a0004;
        public static final int about_version=0x7f0a0005;
        public static final int about_xchange_logo_description=0x7f0a0006;
        public static final int action_refreshing=0x7f0a0007;
        public static final int additional_info_audience=0x7f0a0008;
        public static final int additional_info_contact_details=0x7f0a0009;
        public static final int additional_info_date=0x7f0a000a;
        public static final int additional_info_meeting_point=0x7f0a000b;
        public static final int additional_info_more_information=0x7f0a000c;
        public static final int additional_info_place=0x7f0a000d;
        public static final int additional_info_price=0x7f0a000e;
        public static final int additional_info_time=0x7f0a000f;
        public static final int additional_info_what_is_included=0x7f0a0010;
        public static final int app_name=0x7f0a0011;
        public static final int comma_and_separator=0x7f0a0012;
        public static final int common_android_wear_notification_needs_update_text=0x7f0a0013;
        public static final int common_android_wear_update_text=0x7f0a0014;
        public static final int common_android_wear_update_title=0x7f0a0015;
        public static final int common_google_play_services_enable_button=0x7f0a0016;
        public static final int common_google_play_services_enable_text=0x7f0a0017;
        public static final int common_google_play_services_enable_title=0x7f0a0018;
        public static final int common_google_play_services_error_notification_requested_by_msg=0x7f0a0019;
        public static final int common_google_play_services_install_button=0x7f0a001a;
        public static final int common_google_play_services_install_text_phone=0x7f0a001b;
        public static final int common_google_play_services_install_text_tablet=0x7f0a001c;
        public static final int common_google_play_services_install_title=0x7f0a001d;
        public static final int common_google_play_services_invalid_account_text=0x7f0a001e;
        public static final int common_google_play_services_invalid_account_title=0x7f0a001f;
        public static final int common_google_play_services_needs_enabling_title=0x7f0a0020;
        public static final int common_google_play_services_network_error_text=0x7f0a0021;
        public static final int common_google_play_services_network_error_title=0x7f0a0022;
        public static final int common_google_play_services_notification_needs_installation_title=0x7f0a0023;
        public static final int common_google_play_services_notification_needs_update_title=0x7f0a0024;
        public static final int common_google_play_services_notification_ticker=0x7f0a0025;
        public static final int common_google_play_services_sign_in_failed_text=0x7f0a0026;
        public static final int common_google_play_services_sign_in_failed_title=0x7f0a0027;
        public static final int common_google_play_services_unknown_issue=0x7f0a0028;
        public static final int common_google_play_services_unsupported_text=0x7f0a0029;
        public static final int common_google_play_services_unsupported_title=0x7f0a002a;
        public static final int common_google_play_services_update_button=0x7f0a002b;
        public static final int common_google_play_services_update_text=0x7f0a002c;
        public static final int common_google_play_services_update_title=0x7f0a002d;
        public static final int common_open_on_phone=0x7f0a002e;
        public static final int common_signin_button_text=0x7f0a002f;
        public static final int common_signin_button_text_long=0x7f0a0030;
        public static final int commono_google_play_services_api_unavailable_text=0x7f0a0031;
        public static final int content_description_ESN_star=0x7f0a0032;
        public static final int content_description_downward_arrow=0x7f0a0033;
        public static final int country_AT=0x7f0a0034;
        public static final int country_BE=0x7f0a0035;
        public static final int country_BG=0x7f0a0036;
        public static final int country_CH=0x7f0a0037;
        public static final int country_CY=0x7f0a0038;
        public static final int country_CZ=0x7f0a0039;
        public static final int country_DE=0x7f0a003a;
        public static final int country_DK=0x7f0a003b;
        public static final int country_EE=0x7f0a003c;
        public static final int country_ES=0x7f0a003d;
        public static final int country_FI=0x7f0a003e;
        public static final int country_FR=0x7f0a003f;
        public static final int country_GB=0x7f0a0040;
        public static final int country_GR=0x7f0a0041;
        public static final int country_HR=0x7f0a0042;
        public static final int country_HU=0x7f0a0043;
        public static final int country_IR=0x7f0a0044;
        public static final int country_IS=0x7f0a0045;
        public static final int country_IT=0x7f0a0046;
        public static final int country_LT=0x7f0a0047;
        public static final int country_LU=0x7f0a0048;
        public static final int country_LV=0x7f0a0049;
        public static final int country_MT=0x7f0a004a;
        public static final int country_NL=0x7f0a004b;
        public static final int country_NO=0x7f0a004c;
        public static final int country_PL=0x7f0a004d;
        public static final int country_PT=0x7f0a004e;
        public static final int country_RO=0x7f0a004f;
        public static final int country_SE=0x7f0a0050;
        public static final int country_SI=0x7f0a0051;
        public static final int country_SK=0x7f0a0052;
        public static final int country_TR=0x7f0a0053;
        public static final int country_YU=0x7f0a0054;
        public static final int error_message_no_connection=0x7f0a0055;
        public static final int error_message_no_events=0x7f0a0056;
        public static final int error_message_no_events_no_section_followed=0x7f0a0057;
        public static final int error_message_no_events_with_section_followed_start=0x7f0a0058;
        public static final int event_description_image_description=0x7f0a0059;
        public static final int event_description_sharing_message=0x7f0a005a;
        public static final int ga_trackingId=0x7f0a005b;
        public static final int hello_blank_fragment=0x7f0a005c;
        public static final int map_meeting_point=0x7f0a005d;
        public static final int menu_add_to_calendar=0x7f0a005e;
        public static final int menu_refresh=0x7f0a005f;
        public static final int menu_settings=0x7f0a0060;
        public static final int menu_share=0x7f0a0061;
        public static final int notifications_new_events=0x7f0a0062;
        public static final int parsing_errors_description=0x7f0a0063;
        public static final int setting_about=0x7f0a0064;
        public static final int setting_choose_section=0x7f0a0065;
        public static final int setting_enable_notifications=0x7f0a0066;
        public static final int setting_general_settings=0x7f0a0067;
        public static final int single_event_image_description=0x7f0a0068;
        public static final int title_activity_about=0x7f0a0069;
        public static final int title_activity_event_list=0x7f0a006a;
        public static final int title_activity_event_view=0x7f0a006b;
        public static final int title_activity_settings=0x7f0a006c;
        public static final int title_activity_welcome=0x7f0a006d;
        public static final int welcome_done=0x7f0a006e;
        public static final int welcome_explanation=0x7f0a006f;
        public static final int welcome_welcome=0x7f0a0070;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f0b0005;
        public static final int AppTheme=0x7f0b0000;
        public static final int BigSubtitle=0x7f0b0001;
        public static final int BigTitle=0x7f0b0002;
        public static final int imageText=0x7f0b0003;
        public static final int imageText2=0x7f0b0004;
    }
    public static final class styleable {
        public static final int[] LoadingImageView={
            0x7f010000, 0x7f010001, 0x7f010002
        };
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        public static final int[] MapAttrs={
            0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006, 
            0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a, 
            0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e, 
            0x7f01000f, 0x7f010010, 0x7f010011, 0x7f010012
        };
        public static final int MapAttrs_cameraBearing = 1;
        public static final int MapAttrs_cameraTargetLat = 2;
        public static final int MapAttrs_cameraTargetLng = 3;
        public static final int MapAttrs_cameraTilt = 4;
        public static final int MapAttrs_cameraZoom = 5;
        public static final int MapAttrs_liteMode = 6;
        public static final int MapAttrs_mapType = 0;
        public static final int MapAttrs_uiCompass = 7;
        public static final int MapAttrs_uiMapToolbar = 15;
        public static final int MapAttrs_uiRotateGestures = 8;
        public static final int MapAttrs_uiScrollGestures = 9;
        public static final int MapAttrs_uiTiltGestures = 10;
        public static final int MapAttrs_uiZoomControls = 11;
        public static final int MapAttrs_uiZoomGestures = 12;
        public static final int MapAttrs_useViewLifecycle = 13;
        public static final int MapAttrs_zOrderOnTop = 14;
    }
    public static final class xml {
        public static final int preference_headers=0x7f040000;
    }
}
