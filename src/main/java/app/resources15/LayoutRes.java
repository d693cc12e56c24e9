/*
 * Holds a table of 117 named int identifiers, one public static field per entry, with no methods
 * and no other state. A caller reads a field by name to get its number; nothing in the class
 * computes, checks or relates the values. The values rise strictly in declaration order, from
 * 2131558400 to 2131558909, a span of 509, so the spacing between neighbouring fields is not
 * always one. The fields are not final, so any code can reassign one at runtime, and every later
 * read then sees the new number.
 */
package app.resources15;

/**
 * Declared abstract with only static members, so it cannot be instantiated directly and callers
 * write LayoutRes.abc_tooltip. Because the fields lack final, they are not compile-time constants:
 * each read goes to the field at runtime instead of being folded into the caller, and none of them
 * can be used as a case label in a switch, so callers must compare them with if chains.
 */
public abstract class LayoutRes {
    /**
     * The 28 fields from here through abc_tooltip take consecutive values, 2131558400 up to
     * 2131558427, each one more than the line before.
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
     * The sequence jumps here from 2131558427 to 2131558497, so no field in this class holds a
     * value in between; code must not derive one identifier from another by adding an offset
     * across such a gap.
     */
    public static int custom_dialog = 2131558497;
    /**
     * The 15 fields from here through design_text_input_start_icon again run consecutively,
     * 2131558501 to 2131558515.
     */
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
     * Two adjacent values, 2131558622 and 2131558623, set apart from the previous run by a gap of
     * 107.
     */
    public static int ime_base_split_test_activity = 2131558622;
    public static int ime_secondary_split_test_activity = 2131558623;
    /**
     * Seven consecutive values, 2131558728 to 2131558734, then a gap of two values before
     * material_chip_input_combo.
     */
    public static int m3_alert_dialog = 2131558728;
    public static int m3_alert_dialog_actions = 2131558729;
    public static int m3_alert_dialog_title = 2131558730;
    public static int m3_auto_complete_simple_item = 2131558731;
    public static int m3_navigation_menu_divider = 2131558732;
    public static int m3_navigation_menu_subheader = 2131558733;
    public static int m3_side_sheet_dialog = 2131558734;
    /**
     * Fourteen consecutive values, 2131558737 to 2131558750. The name
     * material_clock_display_divider here also appears in StringRes with the different value
     * 2132017993, so a bare field name is ambiguous between the two classes and must be qualified
     * by its class.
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
     * The longest run in this class: 34 fields from here through notification_action_tombstone,
     * valued 2131558774 to 2131558807.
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
    public static int notification_action = 2131558806;
    public static int notification_action_tombstone = 2131558807;
    /**
     * From here the values turn sparse, coming in pairs and triples such as 2131558814 and
     * 2131558815 or 2131558852 to 2131558854, each separated by gaps.
     */
    public static int notification_template_custom_big = 2131558814;
    public static int notification_template_icon_group = 2131558815;
    public static int notification_template_part_chronometer = 2131558819;
    public static int notification_template_part_time = 2131558820;
    public static int select_dialog_item_material = 2131558852;
    public static int select_dialog_multichoice_material = 2131558853;
    public static int select_dialog_singlechoice_material = 2131558854;
    public static int support_simple_spinner_dropdown_item = 2131558873;
    /**
     * The last eight fields run consecutively from 2131558902 to 2131558909, the largest value in
     * this class; every value here is below the smallest StringRes value, 2132017158, so the two
     * tables share no number.
     */
    public static int webview_http_auth = 2131558902;
    public static int webview_js_alert_confirm = 2131558903;
    public static int webview_js_before_unload = 2131558904;
    public static int webview_js_prompt = 2131558905;
    public static int webview_page_info = 2131558906;
    public static int webview_ssl_certificate = 2131558907;
    public static int webview_ssl_success = 2131558908;
    public static int webview_ssl_warning = 2131558909;
}
