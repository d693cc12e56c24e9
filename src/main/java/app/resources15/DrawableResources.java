/*
 * Maps a set of names to int values through public static fields on one abstract class, which
 * other code reads as DrawableResources.name. No method or constructor is declared, so nothing
 * runs here except static initialization when the class is first used, which sets every field to
 * the literal on its line. The fields are not final, so each read fetches the field's current
 * value rather than a constant copied into the reading class, and any code may overwrite a value
 * for all readers. Every value is distinct, and the values rise in the order the fields are
 * listed.
 */
package app.resources15;

/**
 * Declared abstract but with no abstract members, so it cannot be created with new and serves only
 * to hold static state. A subclass would share these same fields rather than getting copies,
 * because static fields belong to the declaring class.
 */
public abstract class DrawableResources {
    /**
     * Opens a run in which each field is one greater than the field above it, from 2131230781 here
     * to 2131230859 at abc_vector_test. That is 79 fields with no gaps, so a field's position
     * within this run equals its value minus 2131230781.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230781;
    public static int abc_action_bar_item_background_material = 2131230782;
    public static int abc_btn_borderless_material = 2131230783;
    public static int abc_btn_check_material = 2131230784;
    /**
     * Names that share a stem still map to separate values: abc_btn_check_material is 2131230784
     * and this field is 2131230785, so a comparison against one never matches the other.
     */
    public static int abc_btn_check_material_anim = 2131230785;
    /**
     * The numeric suffix in a name has no arithmetic link to its value: _000 and _015 sit at
     * 2131230786 and 2131230787, one apart rather than fifteen.
     */
    public static int abc_btn_check_to_on_mtrl_000 = 2131230786;
    public static int abc_btn_check_to_on_mtrl_015 = 2131230787;
    public static int abc_btn_colored_material = 2131230788;
    public static int abc_btn_default_mtrl_shape = 2131230789;
    public static int abc_btn_radio_material = 2131230790;
    public static int abc_btn_radio_material_anim = 2131230791;
    public static int abc_btn_radio_to_on_mtrl_000 = 2131230792;
    public static int abc_btn_radio_to_on_mtrl_015 = 2131230793;
    public static int abc_btn_switch_to_on_mtrl_00001 = 2131230794;
    public static int abc_btn_switch_to_on_mtrl_00012 = 2131230795;
    public static int abc_cab_background_internal_bg = 2131230796;
    public static int abc_cab_background_top_material = 2131230797;
    public static int abc_cab_background_top_mtrl_alpha = 2131230798;
    /**
     * Assigning a new value to this or any field at runtime changes what later readers see, but an
     * int already copied into a local, a collection or another field keeps the old number.
     */
    public static int abc_control_background_material = 2131230799;
    public static int abc_dialog_material_background = 2131230800;
    public static int abc_edit_text_material = 2131230801;
    public static int abc_ic_ab_back_material = 2131230802;
    public static int abc_ic_arrow_drop_right_black_24dp = 2131230803;
    public static int abc_ic_clear_material = 2131230804;
    public static int abc_ic_commit_search_api_mtrl_alpha = 2131230805;
    public static int abc_ic_go_search_api_material = 2131230806;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230807;
    public static int abc_ic_menu_cut_mtrl_alpha = 2131230808;
    public static int abc_ic_menu_overflow_material = 2131230809;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230810;
    public static int abc_ic_menu_selectall_mtrl_alpha = 2131230811;
    public static int abc_ic_menu_share_mtrl_alpha = 2131230812;
    public static int abc_ic_search_api_material = 2131230813;
    public static int abc_ic_voice_search_api_material = 2131230814;
    public static int abc_item_background_holo_dark = 2131230815;
    public static int abc_item_background_holo_light = 2131230816;
    public static int abc_list_divider_material = 2131230817;
    public static int abc_list_divider_mtrl_alpha = 2131230818;
    public static int abc_list_focused_holo = 2131230819;
    public static int abc_list_longpressed_holo = 2131230820;
    public static int abc_list_pressed_holo_dark = 2131230821;
    public static int abc_list_pressed_holo_light = 2131230822;
    public static int abc_list_selector_background_transition_holo_dark = 2131230823;
    public static int abc_list_selector_background_transition_holo_light = 2131230824;
    public static int abc_list_selector_disabled_holo_dark = 2131230825;
    public static int abc_list_selector_disabled_holo_light = 2131230826;
    public static int abc_list_selector_holo_dark = 2131230827;
    public static int abc_list_selector_holo_light = 2131230828;
    public static int abc_menu_hardkey_panel_mtrl_mult = 2131230829;
    public static int abc_popup_background_mtrl_mult = 2131230830;
    public static int abc_ratingbar_indicator_material = 2131230831;
    public static int abc_ratingbar_material = 2131230832;
    public static int abc_ratingbar_small_material = 2131230833;
    public static int abc_scrubber_control_off_mtrl_alpha = 2131230834;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230835;
    /**
     * Because these fields lack final, they are not constant expressions and cannot serve as case
     * labels in a switch, so code that dispatches on them has to compare with if-else instead.
     */
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230836;
    public static int abc_scrubber_primary_mtrl_alpha = 2131230837;
    public static int abc_scrubber_track_mtrl_alpha = 2131230838;
    public static int abc_seekbar_thumb_material = 2131230839;
    public static int abc_seekbar_tick_mark_material = 2131230840;
    public static int abc_seekbar_track_material = 2131230841;
    public static int abc_spinner_mtrl_am_alpha = 2131230842;
    public static int abc_spinner_textfield_background_material = 2131230843;
    public static int abc_star_black_48dp = 2131230844;
    public static int abc_star_half_black_48dp = 2131230845;
    public static int abc_switch_thumb_material = 2131230846;
    public static int abc_switch_track_mtrl_alpha = 2131230847;
    public static int abc_tab_indicator_material = 2131230848;
    public static int abc_tab_indicator_mtrl_alpha = 2131230849;
    public static int abc_text_cursor_material = 2131230850;
    public static int abc_text_select_handle_left_mtrl = 2131230851;
    public static int abc_text_select_handle_middle_mtrl = 2131230852;
    public static int abc_text_select_handle_right_mtrl = 2131230853;
    public static int abc_textfield_activated_mtrl_alpha = 2131230854;
    public static int abc_textfield_default_mtrl_alpha = 2131230855;
    public static int abc_textfield_search_activated_mtrl_alpha = 2131230856;
    public static int abc_textfield_search_default_mtrl_alpha = 2131230857;
    public static int abc_textfield_search_material = 2131230858;
    public static int abc_vector_test = 2131230859;
    /**
     * The +1 run ends here: the value jumps from 2131230859 to 2131230917, a step of 58, so code
     * must not derive one field from a neighbour by adding an offset across a prefix boundary.
     */
    public static int avd_hide_password = 2131230917;
    public static int avd_show_password = 2131230918;
    /**
     * After a second jump, from 2131230918 to 2131231014, eight consecutive values follow through
     * btn_radio_on_to_off_mtrl_animation at 2131231021.
     */
    public static int btn_checkbox_checked_mtrl = 2131231014;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231015;
    public static int btn_checkbox_unchecked_mtrl = 2131231016;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231017;
    public static int btn_radio_off_mtrl = 2131231018;
    public static int btn_radio_off_to_on_mtrl_animation = 2131231019;
    public static int btn_radio_on_mtrl = 2131231020;
    public static int btn_radio_on_to_off_mtrl_animation = 2131231021;
    public static int common_full_open_on_phone = 2131231066;
    /**
     * The common_ group runs +1 from 2131231066 to 2131231084, which is 19 fields, and each
     * _focused, _normal and _normal_background variant holds its own value.
     */
    public static int common_google_signin_btn_icon_dark = 2131231067;
    public static int common_google_signin_btn_icon_dark_focused = 2131231068;
    public static int common_google_signin_btn_icon_dark_normal = 2131231069;
    public static int common_google_signin_btn_icon_dark_normal_background = 2131231070;
    public static int common_google_signin_btn_icon_disabled = 2131231071;
    public static int common_google_signin_btn_icon_light = 2131231072;
    public static int common_google_signin_btn_icon_light_focused = 2131231073;
    public static int common_google_signin_btn_icon_light_normal = 2131231074;
    public static int common_google_signin_btn_icon_light_normal_background = 2131231075;
    public static int common_google_signin_btn_text_dark = 2131231076;
    public static int common_google_signin_btn_text_dark_focused = 2131231077;
    public static int common_google_signin_btn_text_dark_normal = 2131231078;
    public static int common_google_signin_btn_text_dark_normal_background = 2131231079;
    public static int common_google_signin_btn_text_disabled = 2131231080;
    public static int common_google_signin_btn_text_light = 2131231081;
    public static int common_google_signin_btn_text_light_focused = 2131231082;
    public static int common_google_signin_btn_text_light_normal = 2131231083;
    public static int common_google_signin_btn_text_light_normal_background = 2131231084;
    /**
     * Starts after a step of 5 from 2131231084; the five design_ fields run from 2131231089 to
     * 2131231093.
     */
    public static int design_fab_background = 2131231089;
    public static int design_ic_visibility = 2131231090;
    public static int design_ic_visibility_off = 2131231091;
    public static int design_password_eye = 2131231092;
    public static int design_snackbar_background = 2131231093;
    /**
     * A step of 97 precedes this field, and the two googleg_ fields differ by one: 2131231190 and
     * 2131231191.
     */
    public static int googleg_disabled_color_18 = 2131231190;
    public static int googleg_standard_color_18 = 2131231191;
    /**
     * Gaps also fall inside the ic_ prefix: 2131231193 here, then 2131231203 for ic_call_answer, a
     * step of 10, with later steps of 5, 3 and 11.
     */
    public static int ic_arrow_back_black_24 = 2131231193;
    public static int ic_call_answer = 2131231203;
    public static int ic_call_answer_low = 2131231204;
    public static int ic_call_answer_video = 2131231205;
    public static int ic_call_answer_video_low = 2131231206;
    public static int ic_call_decline = 2131231207;
    public static int ic_call_decline_low = 2131231208;
    public static int ic_clear_black_24 = 2131231209;
    public static int ic_clock_black_24dp = 2131231210;
    public static int ic_dialog_browser_certificate_partially_secure = 2131231211;
    public static int ic_dialog_browser_certificate_secure = 2131231212;
    public static int ic_dialog_browser_security_bad = 2131231213;
    public static int ic_dialog_browser_security_good = 2131231214;
    public static int ic_expand_less_22px = 2131231215;
    public static int ic_expand_more_22px = 2131231216;
    public static int ic_keyboard_black_24dp = 2131231221;
    /**
     * The ic_m3_ and ic_mtrl_ chip fields form one +1 run, 2131231224 to 2131231231, despite their
     * different prefixes, so name order and value order agree here too.
     */
    public static int ic_m3_chip_check = 2131231224;
    public static int ic_m3_chip_checked_circle = 2131231225;
    public static int ic_m3_chip_close = 2131231226;
    public static int ic_mtrl_arrow_circle = 2131231227;
    public static int ic_mtrl_checked_circle = 2131231228;
    public static int ic_mtrl_chip_checked_black = 2131231229;
    public static int ic_mtrl_chip_checked_circle = 2131231230;
    public static int ic_mtrl_chip_close_circle = 2131231231;
    public static int ic_search_black_24 = 2131231242;
    /**
     * This is the largest step in the table, 216, from 2131231242 to 2131231458; from here the m3_
     * and material_ fields run +1 through 2131231479.
     */
    public static int m3_avd_hide_password = 2131231458;
    public static int m3_avd_show_password = 2131231459;
    public static int m3_bottom_sheet_drag_handle = 2131231460;
    public static int m3_password_eye = 2131231461;
    public static int m3_popupmenu_background_overlay = 2131231462;
    public static int m3_radiobutton_ripple = 2131231463;
    public static int m3_selection_control_ripple = 2131231464;
    public static int m3_split_button_chevron_avd = 2131231465;
    public static int m3_tabs_background = 2131231466;
    public static int m3_tabs_line_indicator = 2131231467;
    public static int m3_tabs_rounded_line_indicator = 2131231468;
    public static int m3_tabs_transparent_background = 2131231469;
    public static int material_cursor_drawable = 2131231470;
    public static int material_ic_calendar_black_24dp = 2131231471;
    public static int material_ic_clear_black_24dp = 2131231472;
    public static int material_ic_edit_black_24dp = 2131231473;
    public static int material_ic_keyboard_arrow_left_black_24dp = 2131231474;
    public static int material_ic_keyboard_arrow_next_black_24dp = 2131231475;
    public static int material_ic_keyboard_arrow_previous_black_24dp = 2131231476;
    public static int material_ic_keyboard_arrow_right_black_24dp = 2131231477;
    public static int material_ic_menu_arrow_down_black_24dp = 2131231478;
    public static int material_ic_menu_arrow_up_black_24dp = 2131231479;
    /**
     * After a step of 15, the longest unbroken run begins: 51 fields from 2131231494 to
     * notify_panel_notification_icon_bg at 2131231544.
     */
    public static int mtrl_bottomsheet_drag_handle = 2131231494;
    public static int mtrl_checkbox_button = 2131231495;
    public static int mtrl_checkbox_button_checked_unchecked = 2131231496;
    public static int mtrl_checkbox_button_icon = 2131231497;
    public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131231498;
    public static int mtrl_checkbox_button_icon_checked_unchecked = 2131231499;
    public static int mtrl_checkbox_button_icon_indeterminate_checked = 2131231500;
    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231501;
    public static int mtrl_checkbox_button_icon_unchecked_checked = 2131231502;
    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231503;
    public static int mtrl_checkbox_button_unchecked_checked = 2131231504;
    public static int mtrl_dialog_background = 2131231505;
    public static int mtrl_dropdown_arrow = 2131231506;
    public static int mtrl_ic_arrow_drop_down = 2131231507;
    public static int mtrl_ic_arrow_drop_up = 2131231508;
    public static int mtrl_ic_cancel = 2131231509;
    public static int mtrl_ic_check_mark = 2131231510;
    public static int mtrl_ic_checkbox_checked = 2131231511;
    public static int mtrl_ic_checkbox_unchecked = 2131231512;
    public static int mtrl_ic_error = 2131231513;
    public static int mtrl_ic_indeterminate = 2131231514;
    public static int mtrl_navigation_bar_item_background = 2131231515;
    public static int mtrl_popupmenu_background = 2131231516;
    public static int mtrl_popupmenu_background_overlay = 2131231517;
    /**
     * Ten mtrl_switch_thumb variants occupy 2131231518 to 2131231527. Pairs such as
     * _checked_unchecked and _unchecked_checked use the same two words in opposite order yet hold
     * different values, 2131231521 and 2131231526.
     */
    public static int mtrl_switch_thumb = 2131231518;
    public static int mtrl_switch_thumb_checked = 2131231519;
    public static int mtrl_switch_thumb_checked_pressed = 2131231520;
    public static int mtrl_switch_thumb_checked_unchecked = 2131231521;
    public static int mtrl_switch_thumb_pressed = 2131231522;
    public static int mtrl_switch_thumb_pressed_checked = 2131231523;
    public static int mtrl_switch_thumb_pressed_unchecked = 2131231524;
    public static int mtrl_switch_thumb_unchecked = 2131231525;
    public static int mtrl_switch_thumb_unchecked_checked = 2131231526;
    public static int mtrl_switch_thumb_unchecked_pressed = 2131231527;
    public static int mtrl_switch_track = 2131231528;
    public static int mtrl_switch_track_decoration = 2131231529;
    public static int mtrl_tabs_default_indicator = 2131231530;
    public static int navigation_empty_icon = 2131231531;
    public static int notification_action_background = 2131231532;
    public static int notification_bg = 2131231533;
    public static int notification_bg_low = 2131231534;
    public static int notification_bg_low_normal = 2131231535;
    public static int notification_bg_low_pressed = 2131231536;
    public static int notification_bg_normal = 2131231537;
    public static int notification_bg_normal_pressed = 2131231538;
    public static int notification_icon_background = 2131231539;
    public static int notification_oversize_large_icon_bg = 2131231540;
    public static int notification_template_icon_bg = 2131231541;
    public static int notification_template_icon_low_bg = 2131231542;
    public static int notification_tile_bg = 2131231543;
    public static int notify_panel_notification_icon_bg = 2131231544;
    /**
     * A step of 43 leads from 2131231544 to 2131231587, and a step of 5 comes before the last two
     * fields.
     */
    public static int test_level_drawable = 2131231587;
    public static int tooltip_frame_dark = 2131231592;
    /**
     * This is the highest value in the class, 2131231593. A field added with a larger literal
     * keeps the ascending order, while reusing an existing literal would make two names compare
     * equal.
     */
    public static int tooltip_frame_light = 2131231593;
}
