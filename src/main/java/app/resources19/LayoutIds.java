/*
 * Maps layout names to fixed int identifiers, held as public static fields of a class with no
 * methods and no other state. Every value shares the upper 16 bits 0x7f0d. The lower 16 bits rise
 * strictly from 0x0000 to 0x01fd as the field names rise in character-code order, so sorting by
 * name and sorting by value give the same sequence. The 267 fields fill only part of that
 * 510-value span. Callers read a field by name and pass the int along, and no call order is
 * needed.
 */
package app.resources19;

/**
 * An abstract class cannot be instantiated directly, so all use goes through the static fields.
 * The fields are static but not final, so they are not constant expressions: they cannot serve as
 * switch case labels or annotation arguments, and reading one triggers initialization of this
 * class. Any code can also assign them. A write is seen by every later reader in the same class
 * loader, and nothing here checks that the values stay distinct or ordered.
 */
public abstract class LayoutIds {

	/**
	 * First entry, at the bottom of the range with low half 0x0000. The abc_ group steps by one
	 * per field from here up to 0x001b.
	 */
	public static int abc_action_bar_title_item = 0x7f0d0000;
	public static int abc_action_bar_up_container = 0x7f0d0001;
	public static int abc_action_menu_item_layout = 0x7f0d0002;
	public static int abc_action_menu_layout = 0x7f0d0003;
	public static int abc_action_mode_bar = 0x7f0d0004;
	public static int abc_action_mode_close_item_material = 0x7f0d0005;
	public static int abc_activity_chooser_view = 0x7f0d0006;
	public static int abc_activity_chooser_view_list_item = 0x7f0d0007;
	public static int abc_alert_dialog_button_bar_material = 0x7f0d0008;
	public static int abc_alert_dialog_material = 0x7f0d0009;
	public static int abc_alert_dialog_title_material = 0x7f0d000a;
	public static int abc_cascading_menu_item_layout = 0x7f0d000b;
	public static int abc_dialog_title_material = 0x7f0d000c;
	public static int abc_expanded_menu_layout = 0x7f0d000d;
	public static int abc_list_menu_item_checkbox = 0x7f0d000e;
	public static int abc_list_menu_item_icon = 0x7f0d000f;
	public static int abc_list_menu_item_layout = 0x7f0d0010;
	public static int abc_list_menu_item_radio = 0x7f0d0011;
	public static int abc_popup_menu_header_item_layout = 0x7f0d0012;
	public static int abc_popup_menu_item_layout = 0x7f0d0013;
	public static int abc_screen_content_include = 0x7f0d0014;
	public static int abc_screen_simple = 0x7f0d0015;
	public static int abc_screen_simple_overlay_action_mode = 0x7f0d0016;
	public static int abc_screen_toolbar = 0x7f0d0017;
	public static int abc_search_dropdown_item_icons_2line = 0x7f0d0018;
	public static int abc_search_view = 0x7f0d0019;
	public static int abc_select_dialog_material = 0x7f0d001a;
	/**
	 * Worked gap: this field holds low half 0x001b (27) and the next holds 0x0021 (33). No field
	 * in this class holds 0x7f0d001c through 0x7f0d0020, so code that steps through identifiers by
	 * adding one cannot assume each step reaches a declared field.
	 */
	public static int abc_tooltip = 0x7f0d001b;
	public static int activity_event_list = 0x7f0d0021;
	public static int activity_web_view_event = 0x7f0d002f;
	public static int ad_mob_native_banner_template_basic_layout = 0x7f0d0030;
	public static int ad_mob_native_banner_template_icon_text_layout = 0x7f0d0031;
	public static int ad_mob_native_banner_template_rect_layout = 0x7f0d0032;
	public static int ad_mob_native_banner_template_text_cta_layout = 0x7f0d0033;
	/**
	 * The ad_mob_ names at 0x0030–0x0033 come before admob_empty_layout at 0x0034 because '_'
	 * (0x5f) sorts below 'm' (0x6d) at the third character.
	 */
	public static int admob_empty_layout = 0x7f0d0034;
	public static int applovin_debugger_list_item_detail = 0x7f0d0035;
	public static int applovin_native_ad_media_view = 0x7f0d0036;
	public static int big_banner_container_view_holder = 0x7f0d0037;
	public static int browser_actions_context_menu_page = 0x7f0d0038;
	public static int browser_actions_context_menu_row = 0x7f0d0039;
	public static int card_view_container_view_holder = 0x7f0d003a;
	public static int com_braze_captioned_image_content_card = 0x7f0d003b;
	public static int com_braze_content_cards = 0x7f0d003c;
	public static int com_braze_content_cards_activity = 0x7f0d003d;
	public static int com_braze_content_cards_empty = 0x7f0d003e;
	public static int com_braze_default_content_card = 0x7f0d003f;
	public static int com_braze_image_only_content_card = 0x7f0d0040;
	public static int com_braze_inappmessage_full = 0x7f0d0041;
	public static int com_braze_inappmessage_full_graphic = 0x7f0d0042;
	public static int com_braze_inappmessage_html = 0x7f0d0043;
	public static int com_braze_inappmessage_html_full = 0x7f0d0044;
	public static int com_braze_inappmessage_modal = 0x7f0d0045;
	public static int com_braze_inappmessage_modal_graphic = 0x7f0d0046;
	public static int com_braze_inappmessage_slideup = 0x7f0d0047;
	public static int com_braze_notification_inline_image = 0x7f0d0048;
	public static int com_braze_push_inline_image_constrained = 0x7f0d0049;
	public static int com_braze_push_story_one_image = 0x7f0d004a;
	public static int com_braze_short_news_content_card = 0x7f0d004b;
	public static int com_braze_text_announcement_content_card = 0x7f0d004c;
	public static int com_braze_webview_activity = 0x7f0d004d;
	public static int com_facebook_activity_layout = 0x7f0d004e;
	public static int com_facebook_device_auth_dialog_fragment = 0x7f0d004f;
	public static int com_facebook_login_fragment = 0x7f0d0050;
	public static int com_facebook_smart_device_dialog_fragment = 0x7f0d0051;
	public static int com_facebook_tooltip_bubble = 0x7f0d0052;
	/**
	 * The same underscore rule places every com_ name (0x003b–0x0052) before the common_ names,
	 * which start here at 0x0053.
	 */
	public static int common_content_big_banner_view_holder = 0x7f0d0053;
	public static int common_content_book_cover_horizontal_view_holder = 0x7f0d0054;
	public static int common_content_book_cover_view = 0x7f0d0055;
	public static int common_content_book_cover_view_holder = 0x7f0d0056;
	public static int common_content_event_view_holder = 0x7f0d0057;
	public static int common_content_horizontal_view_holder = 0x7f0d0058;
	public static int common_content_view = 0x7f0d0059;
	/**
	 * A name that is a prefix of another sorts first and gets the lower value: common_content_view
	 * is 0x0059 and common_content_view_holder is 0x005a.
	 */
	public static int common_content_view_holder = 0x7f0d005a;
	public static int common_error_layout = 0x7f0d005b;
	public static int common_error_with_button_layout = 0x7f0d005c;
	public static int common_more_load_view_holder = 0x7f0d005d;
	public static int creative_debugger_displayed_ad_detail_activity = 0x7f0d005e;
	public static int crop_image_activity = 0x7f0d005f;
	public static int crop_image_view = 0x7f0d0060;
	public static int custom_dialog = 0x7f0d0061;
	public static int custom_toast_black_bg_view = 0x7f0d0062;
	public static int custom_toast_view = 0x7f0d0063;
	public static int custom_toast_white_bg_view = 0x7f0d0064;
	/**
	 * The design_ entries run without gaps from 0x0065 to 0x0073, which gives 15 fields for 15
	 * consecutive values.
	 */
	public static int design_bottom_navigation_item = 0x7f0d0065;
	public static int design_bottom_sheet_dialog = 0x7f0d0066;
	public static int design_layout_snackbar = 0x7f0d0067;
	public static int design_layout_snackbar_include = 0x7f0d0068;
	public static int design_layout_tab_icon = 0x7f0d0069;
	public static int design_layout_tab_text = 0x7f0d006a;
	public static int design_menu_item_action_area = 0x7f0d006b;
	public static int design_navigation_item = 0x7f0d006c;
	public static int design_navigation_item_header = 0x7f0d006d;
	public static int design_navigation_item_separator = 0x7f0d006e;
	public static int design_navigation_item_subheader = 0x7f0d006f;
	public static int design_navigation_menu = 0x7f0d0070;
	public static int design_navigation_menu_item = 0x7f0d0071;
	public static int design_text_input_end_icon = 0x7f0d0072;
	public static int design_text_input_start_icon = 0x7f0d0073;
	/**
	 * After 0x0073 this entry jumps to 0x007b, leaving seven values unheld. The next entry, at
	 * 0x0087, leaves eleven more.
	 */
	public static int dialog_fortune_cookie = 0x7f0d007b;
	public static int dialog_tapas = 0x7f0d0087;
	public static int exo_list_divider = 0x7f0d008d;
	public static int exo_player_control_view = 0x7f0d008e;
	public static int exo_player_view = 0x7f0d008f;
	public static int exo_styled_player_control_view = 0x7f0d0092;
	public static int exo_styled_player_view = 0x7f0d0093;
	public static int exo_styled_settings_list = 0x7f0d0094;
	public static int exo_styled_settings_list_item = 0x7f0d0095;
	public static int exo_styled_sub_settings_list_item = 0x7f0d0096;
	public static int exo_track_selection_dialog = 0x7f0d0097;
	public static int expand_button = 0x7f0d0098;
	public static int fragment_event_list = 0x7f0d00a1;
	/**
	 * Widest gap in the class: fragment_event_list holds 0x00a1 (161) and this field holds 0x00d8
	 * (216), so the 54 values between them belong to no field here.
	 */
	public static int fragment_web_view_event = 0x7f0d00d8;
	public static int group_item_collection = 0x7f0d00da;
	public static int image_banner_view_holder = 0x7f0d00dc;
	public static int image_frame = 0x7f0d00dd;
	public static int ime_base_split_test_activity = 0x7f0d00de;
	public static int ime_secondary_split_test_activity = 0x7f0d00df;
	/**
	 * Another jump: from 0x00df on the previous line to 0x0106 here, skipping 38 values.
	 */
	public static int item_load_more = 0x7f0d0106;
	public static int item_report = 0x7f0d010e;
	public static int item_series = 0x7f0d0113;
	public static int item_series_horizontal = 0x7f0d0115;
	public static int item_series_row = 0x7f0d0116;
	public static int layout_loading = 0x7f0d0131;
	public static int layout_ref_container_view_holder = 0x7f0d0134;
	public static int layout_status = 0x7f0d013c;
	public static int line_banner_view_holder = 0x7f0d0147;
	/**
	 * m3_ sorts after line_ and before material_ because '3' (0x33) is below 'a' (0x61). This
	 * block is contiguous from 0x0148 to 0x014e.
	 */
	public static int m3_alert_dialog = 0x7f0d0148;
	public static int m3_alert_dialog_actions = 0x7f0d0149;
	public static int m3_alert_dialog_title = 0x7f0d014a;
	public static int m3_auto_complete_simple_item = 0x7f0d014b;
	public static int m3_navigation_menu_divider = 0x7f0d014c;
	public static int m3_navigation_menu_subheader = 0x7f0d014d;
	public static int m3_side_sheet_dialog = 0x7f0d014e;
	public static int material_chip_input_combo = 0x7f0d0151;
	public static int material_clock_display = 0x7f0d0152;
	public static int material_clock_display_divider = 0x7f0d0153;
	public static int material_clock_period_toggle = 0x7f0d0154;
	public static int material_clock_period_toggle_land = 0x7f0d0155;
	public static int material_clockface_textview = 0x7f0d0156;
	public static int material_clockface_view = 0x7f0d0157;
	public static int material_radial_view_group = 0x7f0d0158;
	public static int material_textinput_timepicker = 0x7f0d0159;
	public static int material_time_chip = 0x7f0d015a;
	public static int material_time_input = 0x7f0d015b;
	public static int material_timepicker = 0x7f0d015c;
	public static int material_timepicker_dialog = 0x7f0d015d;
	public static int material_timepicker_textinput_display = 0x7f0d015e;
	/**
	 * max_ follows material_ because 't' sorts below 'x' at the third character. Its entries run
	 * contiguously from 0x015f to 0x0168.
	 */
	public static int max_native_ad_banner_icon_and_text_layout = 0x7f0d015f;
	public static int max_native_ad_banner_view = 0x7f0d0160;
	public static int max_native_ad_leader_view = 0x7f0d0161;
	public static int max_native_ad_media_banner_view = 0x7f0d0162;
	public static int max_native_ad_mrec_view = 0x7f0d0163;
	public static int max_native_ad_recycler_view_item = 0x7f0d0164;
	public static int max_native_ad_template_1 = 0x7f0d0165;
	public static int max_native_ad_vertical_banner_view = 0x7f0d0166;
	public static int max_native_ad_vertical_leader_view = 0x7f0d0167;
	public static int max_native_ad_vertical_media_banner_view = 0x7f0d0168;
	public static int mediation_debugger_ad_unit_detail_activity = 0x7f0d0169;
	public static int mediation_debugger_list_item_right_detail = 0x7f0d016a;
	public static int mediation_debugger_list_section = 0x7f0d016b;
	public static int mediation_debugger_list_section_centered = 0x7f0d016c;
	public static int mediation_debugger_list_view = 0x7f0d016d;
	public static int mediation_debugger_multi_ad_activity = 0x7f0d016e;
	public static int mediation_debugger_text_view_activity = 0x7f0d016f;
	public static int messenger_button_send_blue_large = 0x7f0d0170;
	public static int messenger_button_send_blue_round = 0x7f0d0171;
	public static int messenger_button_send_blue_small = 0x7f0d0172;
	public static int messenger_button_send_white_large = 0x7f0d0173;
	public static int messenger_button_send_white_round = 0x7f0d0174;
	public static int messenger_button_send_white_small = 0x7f0d0175;
	/**
	 * The mtrl_ block is the longest unbroken run, from 0x0176 to 0x0195: 32 fields for 32
	 * consecutive values.
	 */
	public static int mtrl_alert_dialog = 0x7f0d0176;
	public static int mtrl_alert_dialog_actions = 0x7f0d0177;
	public static int mtrl_alert_dialog_title = 0x7f0d0178;
	public static int mtrl_alert_select_dialog_item = 0x7f0d0179;
	public static int mtrl_alert_select_dialog_multichoice = 0x7f0d017a;
	public static int mtrl_alert_select_dialog_singlechoice = 0x7f0d017b;
	public static int mtrl_auto_complete_simple_item = 0x7f0d017c;
	public static int mtrl_calendar_day = 0x7f0d017d;
	public static int mtrl_calendar_day_of_week = 0x7f0d017e;
	public static int mtrl_calendar_days_of_week = 0x7f0d017f;
	public static int mtrl_calendar_horizontal = 0x7f0d0180;
	public static int mtrl_calendar_month = 0x7f0d0181;
	public static int mtrl_calendar_month_labeled = 0x7f0d0182;
	public static int mtrl_calendar_month_navigation = 0x7f0d0183;
	public static int mtrl_calendar_months = 0x7f0d0184;
	public static int mtrl_calendar_vertical = 0x7f0d0185;
	public static int mtrl_calendar_year = 0x7f0d0186;
	public static int mtrl_layout_snackbar = 0x7f0d0187;
	public static int mtrl_layout_snackbar_include = 0x7f0d0188;
	public static int mtrl_navigation_rail_item = 0x7f0d0189;
	public static int mtrl_picker_actions = 0x7f0d018a;
	public static int mtrl_picker_dialog = 0x7f0d018b;
	public static int mtrl_picker_fullscreen = 0x7f0d018c;
	public static int mtrl_picker_header_dialog = 0x7f0d018d;
	public static int mtrl_picker_header_fullscreen = 0x7f0d018e;
	public static int mtrl_picker_header_selection_text = 0x7f0d018f;
	public static int mtrl_picker_header_title_text = 0x7f0d0190;
	public static int mtrl_picker_header_toggle = 0x7f0d0191;
	public static int mtrl_picker_text_input_date = 0x7f0d0192;
	public static int mtrl_picker_text_input_date_range = 0x7f0d0193;
	public static int mtrl_search_bar = 0x7f0d0194;
	public static int mtrl_search_view = 0x7f0d0195;
	/**
	 * The notification_ entries continue straight on from the mtrl_ block, 0x0196 through 0x01a4,
	 * with no gap.
	 */
	public static int notification_action = 0x7f0d0196;
	public static int notification_action_tombstone = 0x7f0d0197;
	public static int notification_media_action = 0x7f0d0198;
	public static int notification_media_cancel_action = 0x7f0d0199;
	public static int notification_template_big_media = 0x7f0d019a;
	public static int notification_template_big_media_custom = 0x7f0d019b;
	public static int notification_template_big_media_narrow = 0x7f0d019c;
	public static int notification_template_big_media_narrow_custom = 0x7f0d019d;
	public static int notification_template_custom_big = 0x7f0d019e;
	public static int notification_template_icon_group = 0x7f0d019f;
	public static int notification_template_lines_media = 0x7f0d01a0;
	public static int notification_template_media = 0x7f0d01a1;
	public static int notification_template_media_custom = 0x7f0d01a2;
	public static int notification_template_part_chronometer = 0x7f0d01a3;
	public static int notification_template_part_time = 0x7f0d01a4;
	public static int offline_ads_dialog = 0x7f0d01a5;
	public static int popup_old_tooltip = 0x7f0d01a8;
	/**
	 * The bare name preference takes 0x01a9, the lowest of its group, by the prefix rule. The
	 * preference_ block then runs contiguously to 0x01b8, 16 values in all.
	 */
	public static int preference = 0x7f0d01a9;
	public static int preference_category = 0x7f0d01aa;
	public static int preference_category_material = 0x7f0d01ab;
	public static int preference_dialog_edittext = 0x7f0d01ac;
	public static int preference_dropdown = 0x7f0d01ad;
	public static int preference_dropdown_material = 0x7f0d01ae;
	public static int preference_information = 0x7f0d01af;
	public static int preference_information_material = 0x7f0d01b0;
	public static int preference_list_fragment = 0x7f0d01b1;
	public static int preference_material = 0x7f0d01b2;
	public static int preference_recyclerview = 0x7f0d01b3;
	public static int preference_widget_checkbox = 0x7f0d01b4;
	public static int preference_widget_seekbar = 0x7f0d01b5;
	public static int preference_widget_seekbar_material = 0x7f0d01b6;
	public static int preference_widget_switch = 0x7f0d01b7;
	public static int preference_widget_switch_compat = 0x7f0d01b8;
	public static int promotion_banner_view_holder = 0x7f0d01b9;
	public static int radio_button_bottom_sheet = 0x7f0d01ba;
	public static int section_title_empty_view_holder = 0x7f0d01bb;
	/**
	 * This field holds 0x01be right after section_title_empty_view_holder at 0x01bb, so 0x01bc and
	 * 0x01bd are unheld.
	 */
	public static int section_title_link_view_holder = 0x7f0d01be;
	public static int section_title_ranking_for_landing_view_holder = 0x7f0d01bf;
	public static int section_title_ranking_middle_view_holder = 0x7f0d01c0;
	public static int section_title_ranking_top_view_holder = 0x7f0d01c1;
	public static int section_title_short_info_view_holder = 0x7f0d01c2;
	public static int section_title_view_holder = 0x7f0d01c3;
	public static int select_dialog_item_material = 0x7f0d01c4;
	public static int select_dialog_multichoice_material = 0x7f0d01c5;
	public static int select_dialog_singlechoice_material = 0x7f0d01c6;
	/**
	 * The sheet_ entries are not contiguous: 0x01ca, 0x01cb, then 0x01d3 and 0x01d5.
	 */
	public static int sheet_common = 0x7f0d01ca;
	public static int sheet_common_radio_button = 0x7f0d01cb;
	public static int sheet_menu = 0x7f0d01d3;
	public static int sheet_sort = 0x7f0d01d5;
	public static int support_simple_spinner_dropdown_item = 0x7f0d01d9;
	public static int view_btn_progress = 0x7f0d01da;
	public static int view_episode_download_button = 0x7f0d01e2;
	public static int view_menu_chip = 0x7f0d01e8;
	public static int view_menu_row = 0x7f0d01e9;
	public static int view_menu_switch_row = 0x7f0d01ea;
	public static int view_sort_menu_row = 0x7f0d01f2;
	public static int view_switch_chip = 0x7f0d01f4;
	/**
	 * The webview_ block closes the class with eight consecutive values, 0x01f6 through 0x01fd.
	 */
	public static int webview_http_auth = 0x7f0d01f6;
	public static int webview_js_alert_confirm = 0x7f0d01f7;
	public static int webview_js_before_unload = 0x7f0d01f8;
	public static int webview_js_prompt = 0x7f0d01f9;
	public static int webview_page_info = 0x7f0d01fa;
	public static int webview_ssl_certificate = 0x7f0d01fb;
	public static int webview_ssl_success = 0x7f0d01fc;
	/**
	 * Highest value, 0x7f0d01fd, with low half 509. The 267 fields therefore occupy 267 of the 510
	 * slots from 0x0000 to 0x01fd, and 243 stay unheld.
	 */
	public static int webview_ssl_warning = 0x7f0d01fd;

}
