/*
 * Holds a table of named int values, one public static field per name, with no methods and no
 * instance state. The fields are listed in alphabetical order of their names, and the values rise
 * strictly in that same order from 2131558400 to 2131558900, so no two fields share a value. The
 * 164 values are not contiguous. Gaps between groups mean many numbers inside that span have no
 * field here.
 */
package app.resources18;

/**
 * Declared abstract with no abstract members, so it cannot be created with new but can still be
 * subclassed; callers read the fields through the class name. None of the fields is final, so none
 * is a compile-time constant. The Java compiler does not inline them into callers, each read loads
 * the current value at run time, any code can assign a new one, and none can serve as a case label
 * in a switch statement.
 */
public abstract class LayoutIds {
    /**
     * Lowest value in the table. The 28 fields from here to abc_tooltip take each value from
     * 2131558400 through 2131558427 without a gap (2131558427 - 2131558400 = 27, plus one).
     */
    public static int abc_action_bar_title_item = 2131558400;
    public static int abc_action_bar_up_container = 2131558401;
    public static int abc_action_menu_item_layout = 2131558402;
    public static int abc_action_menu_layout = 2131558403;
    public static int abc_action_mode_bar = 2131558404;
    public static int abc_action_mode_close_item_material = 2131558405;
    public static int abc_activity_chooser_view = 2131558406;
    public static int abc_activity_chooser_view_list_item = 2131558407;
    public static int abc_alert_dialog_button_bar_material = 2131558408;
    public static int abc_alert_dialog_material = 2131558409;
    public static int abc_alert_dialog_title_material = 2131558410;
    public static int abc_cascading_menu_item_layout = 2131558411;
    public static int abc_dialog_title_material = 2131558412;
    public static int abc_expanded_menu_layout = 2131558413;
    public static int abc_list_menu_item_checkbox = 2131558414;
    public static int abc_list_menu_item_icon = 2131558415;
    public static int abc_list_menu_item_layout = 2131558416;
    public static int abc_list_menu_item_radio = 2131558417;
    public static int abc_popup_menu_header_item_layout = 2131558418;
    public static int abc_popup_menu_item_layout = 2131558419;
    public static int abc_screen_content_include = 2131558420;
    public static int abc_screen_simple = 2131558421;
    public static int abc_screen_simple_overlay_action_mode = 2131558422;
    public static int abc_screen_toolbar = 2131558423;
    public static int abc_search_dropdown_item_icons_2line = 2131558424;
    public static int abc_search_view = 2131558425;
    public static int abc_select_dialog_material = 2131558426;
    public static int abc_tooltip = 2131558427;
    /**
     * Values jump here from 2131558427 to 2131558456, so the 28 numbers 2131558428 to 2131558455
     * belong to no field in this class.
     */
    public static int browser_actions_context_menu_page = 2131558456;
    public static int browser_actions_context_menu_row = 2131558457;
    /**
     * After one skipped value (2131558458), the 24 fields from here run 2131558459 to 2131558482
     * without a gap, ending just before custom_dialog.
     */
    public static int com_braze_captioned_image_content_card = 2131558459;
    public static int com_braze_content_cards = 2131558460;
    public static int com_braze_content_cards_activity = 2131558461;
    public static int com_braze_content_cards_empty = 2131558462;
    public static int com_braze_default_content_card = 2131558463;
    public static int com_braze_image_only_content_card = 2131558464;
    public static int com_braze_inappmessage_full = 2131558465;
    public static int com_braze_inappmessage_full_graphic = 2131558466;
    public static int com_braze_inappmessage_html = 2131558467;
    public static int com_braze_inappmessage_html_full = 2131558468;
    public static int com_braze_inappmessage_modal = 2131558469;
    public static int com_braze_inappmessage_modal_graphic = 2131558470;
    public static int com_braze_inappmessage_slideup = 2131558471;
    public static int com_braze_notification_inline_image = 2131558472;
    public static int com_braze_push_inline_image_constrained = 2131558473;
    public static int com_braze_push_story_one_image = 2131558474;
    public static int com_braze_short_news_content_card = 2131558475;
    public static int com_braze_text_announcement_content_card = 2131558476;
    public static int com_braze_webview_activity = 2131558477;
    public static int com_facebook_activity_layout = 2131558478;
    public static int com_facebook_device_auth_dialog_fragment = 2131558479;
    public static int com_facebook_login_fragment = 2131558480;
    public static int com_facebook_smart_device_dialog_fragment = 2131558481;
    public static int com_facebook_tooltip_bubble = 2131558482;
    /**
     * A gap of 14 values (2131558483 to 2131558496) comes before this one. From here the 19 fields
     * through design_text_input_start_icon run 2131558497 to 2131558515 without a gap.
     */
    public static int custom_dialog = 2131558497;
    public static int custom_toast_black_bg_view = 2131558498;
    public static int custom_toast_view = 2131558499;
    public static int custom_toast_white_bg_view = 2131558500;
    public static int design_bottom_navigation_item = 2131558501;
    public static int design_bottom_sheet_dialog = 2131558502;
    public static int design_layout_snackbar = 2131558503;
    public static int design_layout_snackbar_include = 2131558504;
    public static int design_layout_tab_icon = 2131558505;
    public static int design_layout_tab_text = 2131558506;
    public static int design_menu_item_action_area = 2131558507;
    public static int design_navigation_item = 2131558508;
    public static int design_navigation_item_header = 2131558509;
    public static int design_navigation_item_separator = 2131558510;
    public static int design_navigation_item_subheader = 2131558511;
    public static int design_navigation_menu = 2131558512;
    public static int design_navigation_menu_item = 2131558513;
    public static int design_text_input_end_icon = 2131558514;
    public static int design_text_input_start_icon = 2131558515;
    /**
     * Stands alone: nothing between 2131558516 and 2131558534 is assigned. The next value, on
     * ime_base_split_test_activity, is 87 higher at 2131558622.
     */
    public static int dialog_tapas = 2131558535;
    public static int ime_base_split_test_activity = 2131558622;
    public static int ime_secondary_split_test_activity = 2131558623;
    /**
     * These two sit 11 apart (2131558705 and 2131558716), with no field for the values between
     * them.
     */
    public static int layout_loading = 2131558705;
    public static int layout_status = 2131558716;
    /**
     * Seven consecutive values, 2131558728 to 2131558734, follow. Two values are then skipped
     * before the material_ group starts at 2131558737.
     */
    public static int m3_alert_dialog = 2131558728;
    public static int m3_alert_dialog_actions = 2131558729;
    public static int m3_alert_dialog_title = 2131558730;
    public static int m3_auto_complete_simple_item = 2131558731;
    public static int m3_navigation_menu_divider = 2131558732;
    public static int m3_navigation_menu_subheader = 2131558733;
    public static int m3_side_sheet_dialog = 2131558734;
    /**
     * The 14 material_ fields cover 2131558737 to 2131558750 in order. The next 17 values
     * (2131558751 to 2131558767) have no field.
     */
    public static int material_chip_input_combo = 2131558737;
    public static int material_clock_display = 2131558738;
    public static int material_clock_display_divider = 2131558739;
    public static int material_clock_period_toggle = 2131558740;
    public static int material_clock_period_toggle_land = 2131558741;
    public static int material_clockface_textview = 2131558742;
    public static int material_clockface_view = 2131558743;
    public static int material_radial_view_group = 2131558744;
    public static int material_textinput_timepicker = 2131558745;
    public static int material_time_chip = 2131558746;
    public static int material_time_input = 2131558747;
    public static int material_timepicker = 2131558748;
    public static int material_timepicker_dialog = 2131558749;
    public static int material_timepicker_textinput_display = 2131558750;
    /**
     * Start of the longest unbroken run in the table: the 53 fields from here through
     * notification_template_part_time hold 2131558768 to 2131558820, each one more than the last.
     */
    public static int messenger_button_send_blue_large = 2131558768;
    public static int messenger_button_send_blue_round = 2131558769;
    public static int messenger_button_send_blue_small = 2131558770;
    public static int messenger_button_send_white_large = 2131558771;
    public static int messenger_button_send_white_round = 2131558772;
    public static int messenger_button_send_white_small = 2131558773;
    /**
     * The mtrl_ fields alone take 32 of those values, 2131558774 to 2131558805.
     */
    public static int mtrl_alert_dialog = 2131558774;
    public static int mtrl_alert_dialog_actions = 2131558775;
    public static int mtrl_alert_dialog_title = 2131558776;
    public static int mtrl_alert_select_dialog_item = 2131558777;
    public static int mtrl_alert_select_dialog_multichoice = 2131558778;
    public static int mtrl_alert_select_dialog_singlechoice = 2131558779;
    public static int mtrl_auto_complete_simple_item = 2131558780;
    public static int mtrl_calendar_day = 2131558781;
    public static int mtrl_calendar_day_of_week = 2131558782;
    public static int mtrl_calendar_days_of_week = 2131558783;
    public static int mtrl_calendar_horizontal = 2131558784;
    public static int mtrl_calendar_month = 2131558785;
    public static int mtrl_calendar_month_labeled = 2131558786;
    public static int mtrl_calendar_month_navigation = 2131558787;
    public static int mtrl_calendar_months = 2131558788;
    public static int mtrl_calendar_vertical = 2131558789;
    public static int mtrl_calendar_year = 2131558790;
    public static int mtrl_layout_snackbar = 2131558791;
    public static int mtrl_layout_snackbar_include = 2131558792;
    public static int mtrl_navigation_rail_item = 2131558793;
    public static int mtrl_picker_actions = 2131558794;
    public static int mtrl_picker_dialog = 2131558795;
    public static int mtrl_picker_fullscreen = 2131558796;
    public static int mtrl_picker_header_dialog = 2131558797;
    public static int mtrl_picker_header_fullscreen = 2131558798;
    public static int mtrl_picker_header_selection_text = 2131558799;
    public static int mtrl_picker_header_title_text = 2131558800;
    public static int mtrl_picker_header_toggle = 2131558801;
    public static int mtrl_picker_text_input_date = 2131558802;
    public static int mtrl_picker_text_input_date_range = 2131558803;
    public static int mtrl_search_bar = 2131558804;
    public static int mtrl_search_view = 2131558805;
    /**
     * The 15 notification_ fields end the long run at 2131558820. Three values are skipped before
     * popup_old_tooltip.
     */
    public static int notification_action = 2131558806;
    public static int notification_action_tombstone = 2131558807;
    public static int notification_media_action = 2131558808;
    public static int notification_media_cancel_action = 2131558809;
    public static int notification_template_big_media = 2131558810;
    public static int notification_template_big_media_custom = 2131558811;
    public static int notification_template_big_media_narrow = 2131558812;
    public static int notification_template_big_media_narrow_custom = 2131558813;
    public static int notification_template_custom_big = 2131558814;
    public static int notification_template_icon_group = 2131558815;
    public static int notification_template_lines_media = 2131558816;
    public static int notification_template_media = 2131558817;
    public static int notification_template_media_custom = 2131558818;
    public static int notification_template_part_chronometer = 2131558819;
    public static int notification_template_part_time = 2131558820;
    public static int popup_old_tooltip = 2131558824;
    /**
     * Three consecutive values, 2131558852 to 2131558854, with 27 unassigned values between them
     * and popup_old_tooltip.
     */
    public static int select_dialog_item_material = 2131558852;
    public static int select_dialog_multichoice_material = 2131558853;
    public static int select_dialog_singlechoice_material = 2131558854;
    /**
     * These two are adjacent (2131558873 and 2131558874). After them the values are sparse, so the
     * eight fields from here to the end spread over the 28 numbers 2131558873 to 2131558900.
     */
    public static int support_simple_spinner_dropdown_item = 2131558873;
    public static int view_btn_progress = 2131558874;
    public static int view_episode_download_button = 2131558882;
    /**
     * Three adjacent values, 2131558888 to 2131558890, inside the sparse tail.
     */
    public static int view_menu_chip = 2131558888;
    public static int view_menu_row = 2131558889;
    public static int view_menu_switch_row = 2131558890;
    public static int view_sort_menu_row = 2131558898;
    /**
     * Highest value in the table, 500 above the lowest (2131558900 - 2131558400). It is still
     * below Integer.MAX_VALUE of 2147483647, so int holds every value here.
     */
    public static int view_switch_chip = 2131558900;
}
