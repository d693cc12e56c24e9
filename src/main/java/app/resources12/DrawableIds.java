/*
 * Holds a fixed table of named int identifiers as public static fields, with no methods, so all it
 * does is store values and run class initialization. Each of its 195 fields gets its value when
 * the class is first initialized, which the first read or write of any of these fields triggers,
 * because none of them is a compile-time constant. The values rise strictly from one field to the
 * next, so all are distinct, and the names run in alphabetical order alongside them. Code
 * elsewhere reads or reassigns the fields directly; nothing here checks, groups or relates them.
 */
package app.resources12;

/**
 * Declared abstract though it has no abstract members, so `new DrawableIds()` is rejected by the
 * compiler; the implicit public constructor still allows a subclass, but static fields are never
 * copied per subclass, so every reader shares the one set of values declared here.
 */
public abstract class DrawableIds {
	/**
	 * Fields are public and not final, so any code may assign a new value and every later reader
	 * sees it. Because they are not constant variables, the compiler does not inline them into
	 * other classes and they cannot serve as switch case labels; each read fetches the current
	 * value at run time.
	 */
	public static int abc_ab_share_pack_mtrl_alpha = 2131230781;
	public static int abc_action_bar_item_background_material = 2131230782;
	public static int abc_btn_borderless_material = 2131230783;
	public static int abc_btn_check_material = 2131230784;
	public static int abc_btn_check_material_anim = 2131230785;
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
	 * The values jump here from 2131230859 to 2131231014, a gap of 155, so identifiers are not
	 * contiguous across the table and no field's value can be found by adding an offset to another
	 * field outside its own run.
	 */
	public static int btn_checkbox_checked_mtrl = 2131231014;
	public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231015;
	public static int btn_checkbox_unchecked_mtrl = 2131231016;
	public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231017;
	public static int btn_radio_off_mtrl = 2131231018;
	public static int btn_radio_off_to_on_mtrl_animation = 2131231019;
	public static int btn_radio_on_mtrl = 2131231020;
	public static int btn_radio_on_to_off_mtrl_animation = 2131231021;
	/**
	 * The run that began at 2131231014 carries on across the change of name prefix without a
	 * break, reaching 2131231040 at the last field of this prefix; a run of consecutive values
	 * does not mark where one name group ends.
	 */
	public static int com_braze_content_card_background = 2131231022;
	public static int com_braze_content_card_icon_pinned = 2131231023;
	public static int com_braze_content_card_icon_read = 2131231024;
	public static int com_braze_content_card_icon_unread = 2131231025;
	public static int com_braze_content_card_scrim = 2131231026;
	public static int com_braze_content_card_scrim_focused = 2131231027;
	public static int com_braze_content_cards_rounded_corner_background = 2131231028;
	public static int com_braze_content_cards_unread_bar_background = 2131231029;
	public static int com_braze_inappmessage_button_background = 2131231030;
	public static int com_braze_inappmessage_button_close = 2131231031;
	public static int com_braze_inappmessage_button_close_focused = 2131231032;
	public static int com_braze_inappmessage_chevron = 2131231033;
	public static int com_braze_inappmessage_chevron_png = 2131231034;
	public static int com_braze_inappmessage_close_button_selector = 2131231035;
	public static int com_braze_inappmessage_icon_background = 2131231036;
	public static int com_braze_inappmessage_modal_background = 2131231037;
	public static int com_braze_inappmessage_slideup_background = 2131231038;
	public static int com_braze_push_ic_left_arrow = 2131231039;
	public static int com_braze_push_ic_right_arrow = 2131231040;
	/**
	 * Skips two values here: 2131231040 is followed by 2131231043, so 2131231041 and 2131231042
	 * are not held by any field in this table, and a lookup by value for them finds nothing here.
	 */
	public static int com_facebook_auth_dialog_background = 2131231043;
	public static int com_facebook_auth_dialog_cancel_background = 2131231044;
	public static int com_facebook_auth_dialog_header_background = 2131231045;
	public static int com_facebook_button_background = 2131231046;
	public static int com_facebook_button_icon = 2131231047;
	public static int com_facebook_button_like_background = 2131231048;
	public static int com_facebook_button_like_icon_selected = 2131231049;
	public static int com_facebook_button_send_background = 2131231050;
	public static int com_facebook_button_send_icon_blue = 2131231051;
	public static int com_facebook_button_send_icon_white = 2131231052;
	public static int com_facebook_close = 2131231053;
	public static int com_facebook_favicon_blue = 2131231054;
	public static int com_facebook_profile_picture_blank_portrait = 2131231055;
	public static int com_facebook_profile_picture_blank_square = 2131231056;
	public static int com_facebook_send_button_icon = 2131231057;
	public static int com_facebook_tooltip_black_background = 2131231058;
	public static int com_facebook_tooltip_black_bottomnub = 2131231059;
	public static int com_facebook_tooltip_black_topnub = 2131231060;
	public static int com_facebook_tooltip_black_xout = 2131231061;
	public static int com_facebook_tooltip_blue_background = 2131231062;
	public static int com_facebook_tooltip_blue_bottomnub = 2131231063;
	public static int com_facebook_tooltip_blue_topnub = 2131231064;
	public static int com_facebook_tooltip_blue_xout = 2131231065;
	/**
	 * Continues the run that started at 2131231043 without a gap through 2131231084, the field
	 * just before the default thumbnail entry, giving 42 fields one apart.
	 */
	public static int common_full_open_on_phone = 2131231066;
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
	 * Stands alone between gaps: 2131231084 before it and 2131231190 after it, so 2131231088 is
	 * the only value this table holds between them.
	 */
	public static int default_thumbnail = 2131231088;
	public static int googleg_disabled_color_18 = 2131231190;
	public static int googleg_standard_color_18 = 2131231191;
	/**
	 * Six consecutive values, 2131231203 through 2131231208, follow a jump of 12 from 2131231191;
	 * the single fields after them then sit at 2131231222 and 2131231237, each separated by a
	 * further gap.
	 */
	public static int ic_call_answer = 2131231203;
	public static int ic_call_answer_low = 2131231204;
	public static int ic_call_answer_video = 2131231205;
	public static int ic_call_answer_video_low = 2131231206;
	public static int ic_call_decline = 2131231207;
	public static int ic_call_decline_low = 2131231208;
	public static int ic_launcher = 2131231222;
	public static int ic_ranking_rank_static = 2131231237;
	public static int ico_adult_global_medium = 2131231251;
	public static int ico_adult_global_small = 2131231252;
	public static int ico_adult_korea_medium = 2131231253;
	public static int ico_adult_korea_small = 2131231254;
	/**
	 * These three fields step by 2 rather than 1: 2131231281, 2131231283, 2131231285, so the
	 * odd-looking spacing is in the values themselves and the in-between numbers are not held
	 * here.
	 */
	public static int ico_damoo_large = 2131231281;
	public static int ico_damoo_medium = 2131231283;
	public static int ico_damoo_small = 2131231285;
	public static int ico_up_down = 2131231431;
	/**
	 * Four consecutive values, 2131231439 through 2131231442, after a gap of 8 from the single
	 * field above.
	 */
	public static int image_loading_default = 2131231439;
	public static int image_loading_empty = 2131231440;
	public static int image_loading_error = 2131231441;
	public static int image_loading_logo = 2131231442;
	/**
	 * Nine consecutive values from 2131231483 to 2131231491, so each of these fields is one above
	 * the last.
	 */
	public static int messenger_bubble_large_blue = 2131231483;
	public static int messenger_bubble_large_white = 2131231484;
	public static int messenger_bubble_small_blue = 2131231485;
	public static int messenger_bubble_small_white = 2131231486;
	public static int messenger_button_blue_bg_round = 2131231487;
	public static int messenger_button_blue_bg_selector = 2131231488;
	public static int messenger_button_send_round_shadow = 2131231489;
	public static int messenger_button_white_bg_round = 2131231490;
	public static int messenger_button_white_bg_selector = 2131231491;
	/**
	 * Thirteen consecutive values, 2131231532 through 2131231544, running across two name prefixes
	 * without a break.
	 */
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
	 * Ends the table at 2131231593; the whole span from 2131230781 is 812, so the 195 fields
	 * occupy fewer than a quarter of the 813 values in that range, and the largest value is well
	 * below the int maximum of 2147483647, so none of them overflow.
	 */
	public static int tooltip_frame_dark = 2131231592;
	public static int tooltip_frame_light = 2131231593;
}
