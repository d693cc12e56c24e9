/*
 * Holds a second table of named int identifiers, 231 public static fields laid out like LayoutRes
 * but in their own range, 2132017158 to 2132018610. The class has no methods and keeps no other
 * state; a caller reads a field by name and gets its number. Values rise strictly in declaration
 * order with irregular gaps, so numeric order follows the order of lines here, but neighbouring
 * fields are not always one apart. Since the fields are not final, a write to any of them changes
 * what all later readers see, and nothing here stops two fields from being set to the same number.
 */
package app.resources15;

/**
 * Abstract and made only of static fields, so callers write StringRes.webview_ok rather than
 * creating an instance. As in LayoutRes, the missing final modifier means each read goes to the
 * field at runtime instead of being folded into the caller as a constant, and these fields cannot
 * be used as switch case labels.
 */
public abstract class StringRes {
    /**
     * The first 27 fields, through abc_toolbar_collapse_description, run consecutively from
     * 2132017158 to 2132017184; 2132017158 is also the lowest value in the class.
     */
    public static int abc_action_bar_home_description = 2132017158;
    public static int abc_action_bar_up_description = 2132017159;
    public static int abc_action_menu_overflow_description = 2132017160;
    public static int abc_action_mode_done = 2132017161;
    public static int abc_activity_chooser_view_see_all = 2132017162;
    public static int abc_activitychooserview_choose_application = 2132017163;
    public static int abc_capital_off = 2132017164;
    public static int abc_capital_on = 2132017165;
    public static int abc_menu_alt_shortcut_label = 2132017166;
    public static int abc_menu_ctrl_shortcut_label = 2132017167;
    public static int abc_menu_delete_shortcut_label = 2132017168;
    public static int abc_menu_enter_shortcut_label = 2132017169;
    public static int abc_menu_function_shortcut_label = 2132017170;
    public static int abc_menu_meta_shortcut_label = 2132017171;
    public static int abc_menu_shift_shortcut_label = 2132017172;
    public static int abc_menu_space_shortcut_label = 2132017173;
    public static int abc_menu_sym_shortcut_label = 2132017174;
    public static int abc_prepend_shortcut_label = 2132017175;
    public static int abc_search_hint = 2132017176;
    public static int abc_searchview_description_clear = 2132017177;
    public static int abc_searchview_description_query = 2132017178;
    public static int abc_searchview_description_search = 2132017179;
    public static int abc_searchview_description_submit = 2132017180;
    public static int abc_searchview_description_voice = 2132017181;
    public static int abc_shareactionprovider_share_with = 2132017182;
    public static int abc_shareactionprovider_share_with_application = 2132017183;
    public static int abc_toolbar_collapse_description = 2132017184;
    /**
     * After 2132017184 the next value is 2132017209, a gap of 25; gaps like this mean the number
     * of fields between two identifiers says nothing about the difference between their values.
     */
    public static int appbar_scrolling_view_behavior = 2132017209;
    /**
     * Five consecutive values, 2132017235 to 2132017239.
     */
    public static int bottom_sheet_behavior = 2132017235;
    public static int bottomsheet_action_collapse = 2132017236;
    public static int bottomsheet_action_expand = 2132017237;
    public static int bottomsheet_action_expand_halfway = 2132017238;
    public static int bottomsheet_drag_handle_content_description = 2132017239;
    /**
     * browserFrameFormResubmitMessage is the only name in this class written with capital letters,
     * yet it still sits in numeric order, at 2132017241 between 2132017239 and 2132017244.
     */
    public static int browserFrameFormResubmitMessage = 2132017241;
    /**
     * Seven consecutive values, 2132017244 to 2132017250, followed after a gap of two by three
     * more, 2132017253 to 2132017255.
     */
    public static int call_notification_answer_action = 2132017244;
    public static int call_notification_answer_video_action = 2132017245;
    public static int call_notification_decline_action = 2132017246;
    public static int call_notification_hang_up_action = 2132017247;
    public static int call_notification_incoming_text = 2132017248;
    public static int call_notification_ongoing_text = 2132017249;
    public static int call_notification_screening_text = 2132017250;
    public static int character_counter_content_description = 2132017253;
    public static int character_counter_overflowed_content_description = 2132017254;
    public static int character_counter_pattern = 2132017255;
    public static int clear_text_end_icon_content_description = 2132017262;
    /**
     * The 16 fields from here through common_name run consecutively, 2132017319 to 2132017334;
     * common_open_on_phone then skips one value to 2132017336.
     */
    public static int common_google_play_services_enable_button = 2132017319;
    public static int common_google_play_services_enable_text = 2132017320;
    public static int common_google_play_services_enable_title = 2132017321;
    public static int common_google_play_services_install_button = 2132017322;
    public static int common_google_play_services_install_text = 2132017323;
    public static int common_google_play_services_install_title = 2132017324;
    public static int common_google_play_services_notification_channel_name = 2132017325;
    public static int common_google_play_services_notification_ticker = 2132017326;
    public static int common_google_play_services_unknown_issue = 2132017327;
    public static int common_google_play_services_unsupported_text = 2132017328;
    public static int common_google_play_services_update_button = 2132017329;
    public static int common_google_play_services_update_text = 2132017330;
    public static int common_google_play_services_update_title = 2132017331;
    public static int common_google_play_services_updating_text = 2132017332;
    public static int common_google_play_services_wear_update_text = 2132017333;
    public static int common_name = 2132017334;
    public static int common_open_on_phone = 2132017336;
    /**
     * Two adjacent values, 2132017344 and 2132017345, after which the sequence jumps by exactly
     * 200 to 2132017545.
     */
    public static int common_signin_button_text = 2132017344;
    public static int common_signin_button_text_long = 2132017345;
    public static int error_a11y_label = 2132017545;
    public static int error_icon_content_description = 2132017549;
    /**
     * From 2132017631 the values thin out: 2132017633 to 2132017635 are adjacent, then single
     * values follow at 2132017657, 2132017789 and 2132017832.
     */
    public static int expires_on = 2132017631;
    public static int exposed_dropdown_menu_content_description = 2132017633;
    public static int fab_transformation_scrim_behavior = 2132017634;
    public static int fab_transformation_sheet_behavior = 2132017635;
    public static int fingerprints = 2132017657;
    public static int hide_bottom_view_on_scroll_behavior = 2132017789;
    public static int icon_content_description = 2132017832;
    /**
     * Four consecutive values, 2132017856 to 2132017859, then 2132017861 and 2132017883 standing
     * alone.
     */
    public static int issued_by = 2132017856;
    public static int issued_on = 2132017857;
    public static int issued_to = 2132017858;
    public static int item_view_role_description = 2132017859;
    public static int js_alert_leave_title = 2132017861;
    public static int leave_this_page = 2132017883;
    /**
     * Seventeen consecutive values, 2132017907 to 2132017923, for the fields through
     * m3_sys_motion_easing_standard_decelerate.
     */
    public static int m3_exceed_max_badge_text_suffix = 2132017907;
    public static int m3_loading_indicator_content_description = 2132017908;
    public static int m3_ref_typeface_brand_medium = 2132017909;
    public static int m3_ref_typeface_brand_regular = 2132017910;
    public static int m3_ref_typeface_plain_medium = 2132017911;
    public static int m3_ref_typeface_plain_regular = 2132017912;
    public static int m3_sys_motion_easing_emphasized = 2132017913;
    public static int m3_sys_motion_easing_emphasized_accelerate = 2132017914;
    public static int m3_sys_motion_easing_emphasized_decelerate = 2132017915;
    public static int m3_sys_motion_easing_emphasized_path_data = 2132017916;
    public static int m3_sys_motion_easing_legacy = 2132017917;
    public static int m3_sys_motion_easing_legacy_accelerate = 2132017918;
    public static int m3_sys_motion_easing_legacy_decelerate = 2132017919;
    public static int m3_sys_motion_easing_linear = 2132017920;
    public static int m3_sys_motion_easing_standard = 2132017921;
    public static int m3_sys_motion_easing_standard_accelerate = 2132017922;
    public static int m3_sys_motion_easing_standard_decelerate = 2132017923;
    /**
     * Twenty-two consecutive values, 2132017993 to 2132018014. The first,
     * material_clock_display_divider, repeats a field name from LayoutRes, where it holds
     * 2131558739; the two are distinct numbers and only the class qualifier tells them apart.
     */
    public static int material_clock_display_divider = 2132017993;
    public static int material_clock_toggle_content_description = 2132017994;
    public static int material_hour_24h_suffix = 2132017995;
    public static int material_hour_selection = 2132017996;
    public static int material_hour_suffix = 2132017997;
    public static int material_minute_selection = 2132017998;
    public static int material_minute_suffix = 2132017999;
    public static int material_motion_easing_accelerated = 2132018000;
    public static int material_motion_easing_decelerated = 2132018001;
    public static int material_motion_easing_emphasized = 2132018002;
    public static int material_motion_easing_linear = 2132018003;
    public static int material_motion_easing_standard = 2132018004;
    public static int material_slider_range_end = 2132018005;
    public static int material_slider_range_start = 2132018006;
    public static int material_slider_value = 2132018007;
    public static int material_timepicker_am = 2132018008;
    public static int material_timepicker_clock_mode_description = 2132018009;
    public static int material_timepicker_hour = 2132018010;
    public static int material_timepicker_minute = 2132018011;
    public static int material_timepicker_pm = 2132018012;
    public static int material_timepicker_select_time = 2132018013;
    public static int material_timepicker_text_input_mode_description = 2132018014;
    /**
     * A lone value, 2132018021, between two runs.
     */
    public static int message_webview_certificate_transparency = 2132018021;
    /**
     * The longest run in either class: 66 fields from here through mtrl_timepicker_confirm, valued
     * 2132018037 to 2132018102. For example, mtrl_picker_cancel is the 23rd field of the run, so
     * its value is 2132018037 plus 22, which is 2132018059.
     */
    public static int mtrl_badge_numberless_content_description = 2132018037;
    public static int mtrl_button_collapsed_content_description = 2132018038;
    public static int mtrl_button_expanded_content_description = 2132018039;
    public static int mtrl_checkbox_button_icon_path_checked = 2132018040;
    public static int mtrl_checkbox_button_icon_path_group_name = 2132018041;
    public static int mtrl_checkbox_button_icon_path_indeterminate = 2132018042;
    public static int mtrl_checkbox_button_icon_path_name = 2132018043;
    public static int mtrl_checkbox_button_path_checked = 2132018044;
    public static int mtrl_checkbox_button_path_group_name = 2132018045;
    public static int mtrl_checkbox_button_path_name = 2132018046;
    public static int mtrl_checkbox_button_path_unchecked = 2132018047;
    public static int mtrl_checkbox_state_description_checked = 2132018048;
    public static int mtrl_checkbox_state_description_indeterminate = 2132018049;
    public static int mtrl_checkbox_state_description_unchecked = 2132018050;
    public static int mtrl_chip_close_icon_content_description = 2132018051;
    public static int mtrl_exceed_max_badge_number_content_description = 2132018052;
    public static int mtrl_exceed_max_badge_number_suffix = 2132018053;
    public static int mtrl_picker_a11y_next_month = 2132018054;
    public static int mtrl_picker_a11y_prev_month = 2132018055;
    public static int mtrl_picker_announce_current_range_selection = 2132018056;
    public static int mtrl_picker_announce_current_selection = 2132018057;
    public static int mtrl_picker_announce_current_selection_none = 2132018058;
    public static int mtrl_picker_cancel = 2132018059;
    public static int mtrl_picker_confirm = 2132018060;
    public static int mtrl_picker_date_header_selected = 2132018061;
    public static int mtrl_picker_date_header_title = 2132018062;
    public static int mtrl_picker_date_header_unselected = 2132018063;
    public static int mtrl_picker_day_of_week_column_header = 2132018064;
    public static int mtrl_picker_end_date_description = 2132018065;
    public static int mtrl_picker_invalid_format = 2132018066;
    public static int mtrl_picker_invalid_format_example = 2132018067;
    public static int mtrl_picker_invalid_format_use = 2132018068;
    public static int mtrl_picker_invalid_range = 2132018069;
    public static int mtrl_picker_navigate_to_current_year_description = 2132018070;
    public static int mtrl_picker_navigate_to_year_description = 2132018071;
    public static int mtrl_picker_out_of_range = 2132018072;
    public static int mtrl_picker_range_header_only_end_selected = 2132018073;
    public static int mtrl_picker_range_header_only_start_selected = 2132018074;
    public static int mtrl_picker_range_header_selected = 2132018075;
    public static int mtrl_picker_range_header_title = 2132018076;
    public static int mtrl_picker_range_header_unselected = 2132018077;
    public static int mtrl_picker_save = 2132018078;
    public static int mtrl_picker_start_date_description = 2132018079;
    public static int mtrl_picker_text_input_date_hint = 2132018080;
    public static int mtrl_picker_text_input_date_range_end_hint = 2132018081;
    public static int mtrl_picker_text_input_date_range_start_hint = 2132018082;
    public static int mtrl_picker_text_input_day_abbr = 2132018083;
    public static int mtrl_picker_text_input_month_abbr = 2132018084;
    public static int mtrl_picker_text_input_year_abbr = 2132018085;
    public static int mtrl_picker_today_description = 2132018086;
    public static int mtrl_picker_toggle_to_calendar_input_mode = 2132018087;
    public static int mtrl_picker_toggle_to_day_selection = 2132018088;
    public static int mtrl_picker_toggle_to_text_input_mode = 2132018089;
    public static int mtrl_picker_toggle_to_year_selection = 2132018090;
    public static int mtrl_picker_toggled_to_day_selection = 2132018091;
    public static int mtrl_picker_toggled_to_year_selection = 2132018092;
    public static int mtrl_switch_thumb_group_name = 2132018093;
    public static int mtrl_switch_thumb_path_checked = 2132018094;
    public static int mtrl_switch_thumb_path_morphing = 2132018095;
    public static int mtrl_switch_thumb_path_name = 2132018096;
    public static int mtrl_switch_thumb_path_pressed = 2132018097;
    public static int mtrl_switch_thumb_path_unchecked = 2132018098;
    public static int mtrl_switch_track_decoration_path = 2132018099;
    public static int mtrl_switch_track_path = 2132018100;
    public static int mtrl_timepicker_cancel = 2132018101;
    public static int mtrl_timepicker_confirm = 2132018102;
    /**
     * Two adjacent values, 2132018111 and 2132018112, followed by a gap of 62.
     */
    public static int nav_rail_collapsed_a11y_label = 2132018111;
    public static int nav_rail_expanded_a11y_label = 2132018112;
    /**
     * From here the values come in short runs: 2132018174 and 2132018175, then 2132018177 to
     * 2132018179, then 2132018181 to 2132018185, each run one value apart from the next.
     */
    public static int org_name = 2132018174;
    public static int org_unit = 2132018175;
    public static int page_info = 2132018177;
    public static int page_info_address = 2132018178;
    public static int page_info_view = 2132018179;
    public static int password_toggle_content_description = 2132018181;
    public static int path_password_eye = 2132018182;
    public static int path_password_eye_mask_strike_through = 2132018183;
    public static int path_password_eye_mask_visible = 2132018184;
    public static int path_password_strike_through = 2132018185;
    /**
     * Single values and pairs follow: 2132018196, 2132018276, 2132018348, a run of three from
     * 2132018355, then 2132018360, 2132018366, and the pairs 2132018386 to 2132018387 and
     * 2132018390 to 2132018391.
     */
    public static int popup_window_attempt = 2132018196;
    public static int question_leave_this_page = 2132018276;
    public static int search_menu_title = 2132018348;
    public static int searchbar_scrolling_view_behavior = 2132018355;
    public static int searchview_clear_text_content_description = 2132018356;
    public static int searchview_navigation_content_description = 2132018357;
    public static int security_warning = 2132018360;
    public static int serial_number = 2132018366;
    public static int sha1_fingerprint = 2132018386;
    public static int sha256_fingerprint = 2132018387;
    public static int side_sheet_accessibility_pane_title = 2132018390;
    public static int side_sheet_behavior = 2132018391;
    /**
     * Twelve consecutive values, 2132018411 to 2132018422, through ssl_warnings_header.
     */
    public static int ssl_certificate = 2132018411;
    public static int ssl_certificate_is_valid = 2132018412;
    public static int ssl_continue = 2132018413;
    public static int ssl_date_invalid = 2132018414;
    public static int ssl_expired = 2132018415;
    public static int ssl_go_back = 2132018416;
    public static int ssl_invalid = 2132018417;
    public static int ssl_mismatch = 2132018418;
    public static int ssl_not_yet_valid = 2132018419;
    public static int ssl_unknown = 2132018420;
    public static int ssl_untrusted = 2132018421;
    public static int ssl_warnings_header = 2132018422;
    /**
     * 2132018426 sits four above the end of the run before it; the fields after it, up to the
     * final run, take 2132018471, 2132018591 and 2132018594.
     */
    public static int status_bar_notification_info_overflow = 2132018426;
    public static int stay_this_page = 2132018471;
    public static int validity_period = 2132018591;
    public static int view_certificate = 2132018594;
    /**
     * The closing six fields run from 2132018605 to 2132018610, the highest value in the class.
     * The whole range spans 2132018610 minus 2132017158, or 1452, far more than the 231 fields
     * declared, which again shows that the spacing is not one per field.
     */
    public static int webview_allow = 2132018605;
    public static int webview_block = 2132018606;
    public static int webview_cancel = 2132018607;
    public static int webview_login = 2132018608;
    public static int webview_ok = 2132018609;
    public static int webview_update = 2132018610;
}
