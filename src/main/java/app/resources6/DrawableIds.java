/*
 * Holds a flat table of 666 named int identifiers as public static fields, with no methods and no
 * logic: other code reads a field by name, such as DrawableIds.ico_search, and gets its number.
 * The names appear in ascending character order and the values rise strictly with them, from
 * 2131230781 up to 2131231599. No two fields share a number, so a number maps back to at most one
 * name. The values form gap-free runs broken by twelve gaps, and the comments below give the
 * arithmetic for each.
 */
package app.resources6;

/**
 * Declared abstract with no abstract methods and no explicit constructor, so new DrawableIds()
 * does not compile and the class serves only as a holder for its static fields. None of the fields
 * is final, so none is a constant variable. The first read of any one of them therefore
 * initializes the class and assigns all 666 values together from these initializers.
 */
public abstract class DrawableIds {
  /**
   * Because this field is not final, any code can reassign it, or any other field here, at run
   * time, and later readers see the new number. For the same reason these fields are not
   * compile-time constants: they cannot serve as case labels in a switch, and each access reads
   * them from this class rather than a copy made when the caller compiled. This value is the
   * smallest in the table.
   */
  public static int abc_ab_share_pack_mtrl_alpha = 2131230781;

  /**
   * Within the abc_ run each value is exactly one above the field before it, so here 2131230781 +
   * 1 = 2131230782. With no gaps inside the run, subtracting the first value gives a field's
   * position, as traced further down.
   */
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

  /**
   * Worked lookup inside the gap-free abc_ run: 2131230800 − 2131230781 = 19, and counting 19
   * fields on from abc_ab_share_pack_mtrl_alpha lands here, the twentieth abc_ field. This
   * subtraction holds only inside a run with no gaps; across a gap the offset overshoots by the
   * number of skipped values.
   */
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

  /**
   * Last of the 79 abc_ fields: 2131230859 − 2131230781 + 1 = 79, which equals the number of abc_
   * names declared, so the run uses every value between its two ends.
   */
  public static int abc_vector_test = 2131230859;

  /**
   * First gap: the value jumps from 2131230859 to 2131230915, so the 55 numbers 2131230860 through
   * 2131230914 belong to no field in this table. Mapping a number back to a name by position must
   * account for this break. The four avd_ fields then run from 2131230915 to 2131230918.
   */
  public static int avd_bgm_off_to_on = 2131230915;

  public static int avd_bgm_on_to_off = 2131230916;

  public static int avd_hide_password = 2131230917;

  public static int avd_show_password = 2131230918;

  /**
   * The four banner_ fields follow straight on from the avd_ run, 2131230919 to 2131230922, with
   * no gap between the two prefixes. Prefixes start on no fixed boundary, so a value reveals its
   * prefix only by comparing it against the ends of each run.
   */
  public static int banner_changesetting = 2131230919;

  public static int banner_creator = 2131230920;

  public static int banner_favo_genre = 2131230921;

  public static int banner_personalized_collection = 2131230922;

  /**
   * Opens the bg_ run of 90 fields, 2131230923 through 2131231012, and 2131231012 − 2131230923 + 1
   * = 90, so the run has no gaps. Variants ending in _night, _dark, _light or _greyscale are
   * separate fields with their own numbers, not flags applied to a shared value.
   */
  public static int bg_badge_new = 2131230923;

  public static int bg_bar_comment_bottom = 2131230924;

  public static int bg_bar_series_bottom = 2131230925;

  public static int bg_big_banner_container_indicator = 2131230926;

  public static int bg_big_banner_item_gradient = 2131230927;

  public static int bg_book_cover_thumbnail_shadow = 2131230928;

  public static int bg_bottom_sheet_body = 2131230929;

  /**
   * Name order puts this _night variant right after its base name: bg_bottom_sheet_body holds
   * 2131230929 and this field one more, 2131230930. bg_layout_native_ad and its _night field pair
   * the same way at 2131230979 and 2131230980.
   */
  public static int bg_bottom_sheet_body_night = 2131230930;

  public static int bg_box_invite_code_selector = 2131230931;

  public static int bg_btn_confirmation = 2131230932;

  public static int bg_btn_haze_selector = 2131230933;

  public static int bg_btn_item_ink_pack_light_selector = 2131230934;

  public static int bg_btn_item_ink_pack_selector = 2131230935;

  public static int bg_btn_quince_selector = 2131230936;

  public static int bg_btn_single_sign_on_container = 2131230937;

  public static int bg_chip = 2131230938;

  public static int bg_chip_greyscale = 2131230939;

  public static int bg_chip_quince = 2131230940;

  public static int bg_comment_bottom_bar_shadow = 2131230941;

  public static int bg_common_bottom_sheet_body = 2131230942;

  public static int bg_default_input_field = 2131230943;

  public static int bg_dlg_announcement_img_placeholder = 2131230944;

  public static int bg_dlg_body_rounded = 2131230945;

  public static int bg_dlg_body_rounded_bottom = 2131230946;

  public static int bg_dlg_invite_code_footer = 2131230947;

  public static int bg_dlg_invite_code_header = 2131230948;

  public static int bg_dlg_monday_ink = 2131230949;

  public static int bg_episode_content = 2131230950;

  public static int bg_episode_progress = 2131230951;

  public static int bg_episode_unlock_deal = 2131230952;

  public static int bg_episode_unlock_item = 2131230953;

  public static int bg_episode_unlock_item_checked = 2131230954;

  public static int bg_episode_unlock_item_checked_on_sale = 2131230955;

  public static int bg_episode_unlock_item_tooltip = 2131230956;

  public static int bg_episode_unlock_sheet_balance = 2131230957;

  public static int bg_got_ink_top_amount = 2131230958;

  public static int bg_home_section_title_icon = 2131230959;

  public static int bg_item_episode_selector = 2131230960;

  public static int bg_item_ink_earning_campaign = 2131230961;

  public static int bg_item_ink_shop_light_selector = 2131230962;

  public static int bg_item_ink_shop_selector = 2131230963;

  public static int bg_item_key_tier = 2131230964;

  public static int bg_item_preview_stack = 2131230965;

  public static int bg_item_report_selector = 2131230966;

  public static int bg_item_support_message_body = 2131230967;

  public static int bg_item_support_reply_body = 2131230968;

  public static int bg_item_time_sale_selector = 2131230969;

  public static int bg_label_best_collection_rank = 2131230970;

  public static int bg_label_extra_ghost = 2131230971;

  public static int bg_label_ink_transaction = 2131230972;

  public static int bg_label_mature = 2131230973;

  public static int bg_label_nsfw = 2131230974;

  public static int bg_label_quince = 2131230975;

  public static int bg_label_sale = 2131230976;

  public static int bg_label_sale_in_series_header = 2131230977;

  public static int bg_label_sale_in_unlock_sheet = 2131230978;

  public static int bg_layout_native_ad = 2131230979;

  public static int bg_layout_native_ad_night = 2131230980;

  public static int bg_layout_series_purchase = 2131230981;

  public static int bg_layout_status_image = 2131230982;

  public static int bg_library_menu_dot = 2131230983;

  public static int bg_main_home_tab = 2131230984;

  public static int bg_main_home_tab_border = 2131230985;

  public static int bg_main_subtab_menu = 2131230986;

  public static int bg_monday_ink_message = 2131230987;

  public static int bg_new_comment_dot = 2131230988;

  public static int bg_no_bookmarks = 2131230989;

  public static int bg_popup_background_rounded = 2131230990;

  public static int bg_popup_help_text_body = 2131230991;

  public static int bg_preview_action_text = 2131230992;

  public static int bg_radio_button_bottom_sheet_selector = 2131230993;

  public static int bg_series_language = 2131230994;

  public static int bg_subtab_left_gradient = 2131230995;

  public static int bg_subtab_right_gradient = 2131230996;

  public static int bg_switch_chip_left_side = 2131230997;

  public static int bg_switch_chip_left_side_greyscale = 2131230998;

  public static int bg_switch_chip_right_side = 2131230999;

  public static int bg_switch_chip_right_side_greyscale = 2131231000;

  public static int bg_switch_track = 2131231001;

  public static int bg_text_genre = 2131231002;

  public static int bg_text_genre_dark = 2131231003;

  public static int bg_text_genre_preview = 2131231004;

  public static int bg_text_genre_white = 2131231005;

  public static int bg_text_learn_more = 2131231006;

  public static int bg_three_hour_wuf_badge = 2131231007;

  public static int bg_tooltip_body = 2131231008;

  public static int bg_tooltip_dark_body = 2131231009;

  public static int bg_view_home_toggle = 2131231010;

  public static int bg_view_single_sign_on = 2131231011;

  public static int bg_view_single_sign_on_shadow = 2131231012;

  /**
   * A single field between the bg_ and btn_ runs: bg_view_single_sign_on_shadow is 2131231012 and
   * this is 2131231013. The eight btn_ fields follow at 2131231014 through 2131231021.
   */
  public static int bottom_sheet_handle = 2131231013;

  public static int btn_checkbox_checked_mtrl = 2131231014;

  public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231015;

  public static int btn_checkbox_unchecked_mtrl = 2131231016;

  /**
   * Name order alone places the checked_to_unchecked and unchecked_to_checked animations between
   * the plain checked and unchecked fields, so they get 2131231015 and 2131231017 rather than
   * sitting together. The btn_radio fields below interleave the same way, 2131231018 to
   * 2131231021.
   */
  public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231017;

  public static int btn_radio_off_mtrl = 2131231018;

  public static int btn_radio_off_to_on_mtrl_animation = 2131231019;

  public static int btn_radio_on_mtrl = 2131231020;

  public static int btn_radio_on_to_off_mtrl_animation = 2131231021;

  /**
   * Starts a run of 19 fields sharing this prefix, 2131231022 through 2131231040, since 2131231040
   * − 2131231022 + 1 = 19. Together with everything from the avd_ fields onward, it completes one
   * unbroken run of 126 values that began at 2131230915.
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
   * Second gap: after 2131231040 the next value is 2131231043, leaving 2131231041 and 2131231042
   * unassigned. The 23 fields with this prefix then run without a break to 2131231065.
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
   * The common_ names start here at 2131231066, directly after the previous prefix ends at
   * 2131231065. This field plus the 18 that follow give 19 values ending at 2131231084.
   */
  public static int common_full_open_on_phone = 2131231066;

  /**
   * The 18 fields from here cover icon and text, each in dark and light with four endings (plain,
   * _focused, _normal and _normal_background), plus one _disabled for each. That gives 2 × (2 × 4
   * + 1) = 18, matching 2131231084 − 2131231067 + 1.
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
   * Third gap: 2131231085 and 2131231086 are skipped after the last common_ value, 2131231084. The
   * run restarts here at 2131231087 and continues over 13 fields to 2131231099.
   */
  public static int default_ink_pack_thumbnail = 2131231087;

  public static int default_thumbnail = 2131231088;

  public static int design_fab_background = 2131231089;

  public static int design_ic_visibility = 2131231090;

  public static int design_ic_visibility_off = 2131231091;

  public static int design_password_eye = 2131231092;

  public static int design_snackbar_background = 2131231093;

  public static int divider_base = 2131231094;

  public static int divider_menu_header_bottom = 2131231095;

  public static int divider_menu_header_top = 2131231096;

  public static int drawable_episode_new = 2131231097;

  public static int drop_down_button_icon_selector = 2131231098;

  /**
   * Ends the 13-field run at 2131231099, the last value before the largest break in the table.
   */
  public static int episode_loading_pattern = 2131231099;

  /**
   * Fourth and largest gap: the value jumps from 2131231099 to 2131231179, so the 79 numbers
   * 2131231100 through 2131231178 match no field. The seven fg_ fields then run from 2131231179 to
   * 2131231185.
   */
  public static int fg_book_cover_thumbnail = 2131231179;

  public static int fg_item_campaign_announcement_overlay_bottom = 2131231180;

  public static int fg_item_campaign_announcement_overlay_top = 2131231181;

  public static int fg_item_campaign_overlay_bottom = 2131231182;

  public static int fg_item_campaign_overlay_top = 2131231183;

  public static int fg_item_featured_banner_overlay = 2131231184;

  public static int fg_item_ink_earning_campaign_image = 2131231185;

  public static int fortune_cookie_crumbs = 2131231186;

  public static int fortune_cookie_left = 2131231187;

  public static int fortune_cookie_right = 2131231188;

  public static int fortune_cookie_whole = 2131231189;

  /**
   * These two fields differ only in disabled versus standard, which sort in that order, so they
   * hold adjacent values 2131231190 and 2131231191.
   */
  public static int googleg_disabled_color_18 = 2131231190;

  public static int googleg_standard_color_18 = 2131231191;

  public static int hint_point = 2131231192;

  /**
   * Opens the ic_ names, which span 2131231193 to 2131231248 but use only 45 of those 56 numbers
   * because five small gaps fall inside this prefix. The first comes right after this field:
   * 2131231194 is skipped and ic_badge_newtab takes 2131231195.
   */
  public static int ic_arrow_back_black_24 = 2131231193;

  public static int ic_badge_newtab = 2131231195;

  public static int ic_badge_novel = 2131231196;

  public static int ic_badge_separator = 2131231197;

  public static int ic_big_banner_indicator_slash = 2131231198;

  public static int ic_btn_check = 2131231199;

  public static int ic_btn_check_on = 2131231200;

  public static int ic_btn_check_selector = 2131231201;

  public static int ic_btn_help = 2131231202;

  public static int ic_call_answer = 2131231203;

  public static int ic_call_answer_low = 2131231204;

  public static int ic_call_answer_video = 2131231205;

  public static int ic_call_answer_video_low = 2131231206;

  public static int ic_call_decline = 2131231207;

  public static int ic_call_decline_low = 2131231208;

  public static int ic_clear_black_24 = 2131231209;

  public static int ic_clock_black_24dp = 2131231210;

  /**
   * Gap of four: ic_clock_black_24dp holds 2131231210 and this field 2131231215, so 2131231211
   * through 2131231214 are unused.
   */
  public static int ic_expand_less_22px = 2131231215;

  public static int ic_expand_more_22px = 2131231216;

  public static int ic_filter_bm = 2131231217;

  public static int ic_filter_genre = 2131231218;

  public static int ic_filter_sorting = 2131231219;

  /**
   * Gap of one: 2131231220 is skipped between ic_filter_sorting at 2131231219 and this field at
   * 2131231221.
   */
  public static int ic_keyboard_black_24dp = 2131231221;

  public static int ic_launcher = 2131231222;

  public static int ic_launcher_background = 2131231223;

  public static int ic_m3_chip_check = 2131231224;

  public static int ic_m3_chip_checked_circle = 2131231225;

  public static int ic_m3_chip_close = 2131231226;

  public static int ic_mtrl_arrow_circle = 2131231227;

  public static int ic_mtrl_checked_circle = 2131231228;

  public static int ic_mtrl_chip_checked_black = 2131231229;

  public static int ic_mtrl_chip_checked_circle = 2131231230;

  public static int ic_mtrl_chip_close_circle = 2131231231;

  public static int ic_navi_search = 2131231232;

  /**
   * Gap of three: ic_navi_search is 2131231232 and this field is 2131231236, leaving 2131231233 to
   * 2131231235 unassigned. Only this field and the next occupy the short run 2131231236 to
   * 2131231237.
   */
  public static int ic_placeholder_logo = 2131231236;

  public static int ic_ranking_rank_static = 2131231237;

  /**
   * Gap of two: 2131231238 and 2131231239 are skipped. From here the values run unbroken for 198
   * fields up to 2131231437, covering the rest of ic_ and all of ico_.
   */
  public static int ic_sale = 2131231240;

  public static int ic_sale_bulk = 2131231241;

  public static int ic_search_black_24 = 2131231242;

  public static int ic_sound_button_selector = 2131231243;

  public static int ic_sound_off = 2131231244;

  public static int ic_sound_on = 2131231245;

  public static int ic_tag_adult = 2131231246;

  public static int ic_tag_adult_large = 2131231247;

  /**
   * Last ic_ field, at 2131231248. An underscore orders before the letter o, so ic_ sorts ahead of
   * ico_, and every ic_ name is both declared and numbered below every ico_ name.
   */
  public static int ic_tooltip_tail_down_static = 2131231248;

  /**
   * Opens the ico_ run of 189 fields, 2131231249 through 2131231437, since 2131231437 − 2131231249
   * + 1 = 189. It is the largest prefix group in the table and has no gaps.
   */
  public static int ico_action_reload = 2131231249;

  public static int ico_activity_large = 2131231250;

  public static int ico_adult_global_medium = 2131231251;

  public static int ico_adult_global_small = 2131231252;

  public static int ico_adult_korea_medium = 2131231253;

  public static int ico_adult_korea_small = 2131231254;

  public static int ico_apple = 2131231255;

  public static int ico_arrow_back = 2131231256;

  public static int ico_arrow_right_14 = 2131231257;

  public static int ico_back = 2131231258;

  public static int ico_badge_wuf = 2131231259;

  public static int ico_bgm = 2131231260;

  public static int ico_bgm_off = 2131231261;

  public static int ico_bgm_on = 2131231262;

  public static int ico_bigbookmarkprivate = 2131231263;

  public static int ico_btn_dropdown = 2131231264;

  public static int ico_btn_dropdown_on = 2131231265;

  public static int ico_btn_sort_selector = 2131231266;

  public static int ico_change_password = 2131231267;

  public static int ico_check = 2131231268;

  public static int ico_chevron_right = 2131231269;

  public static int ico_chip_open = 2131231270;

  public static int ico_close = 2131231271;

  public static int ico_close_8 = 2131231272;

  public static int ico_comic = 2131231273;

  public static int ico_comic_14 = 2131231274;

  public static int ico_comment_large = 2131231275;

  public static int ico_comment_outline = 2131231276;

  public static int ico_community = 2131231277;

  public static int ico_community_checked = 2131231278;

  public static int ico_community_selector = 2131231279;

  public static int ico_content_load_retry = 2131231280;

  public static int ico_damoo_large = 2131231281;

  public static int ico_damoo_large_24 = 2131231282;

  public static int ico_damoo_medium = 2131231283;

  public static int ico_damoo_normal = 2131231284;

  public static int ico_damoo_small = 2131231285;

  public static int ico_delete = 2131231286;

  public static int ico_delete_account = 2131231287;

  public static int ico_display_name = 2131231288;

  public static int ico_download = 2131231289;

  public static int ico_download_48 = 2131231290;

  public static int ico_download_cancel = 2131231291;

  public static int ico_download_completed = 2131231292;

  public static int ico_edit = 2131231293;

  public static int ico_edit_photo = 2131231294;

  public static int ico_email = 2131231295;

  public static int ico_episode = 2131231296;

  public static int ico_episode_48 = 2131231297;

  public static int ico_epnext = 2131231298;

  public static int ico_epprev = 2131231299;

  public static int ico_eye_off = 2131231300;

  public static int ico_eye_on = 2131231301;

  public static int ico_fast_scroll_thumb = 2131231302;

  public static int ico_favorite_genre = 2131231303;

  public static int ico_fb_white_10 = 2131231304;

  public static int ico_feedback = 2131231305;

  public static int ico_filter = 2131231306;

  public static int ico_filter_newest = 2131231307;

  public static int ico_filter_oldest = 2131231308;

  public static int ico_filter_search_14 = 2131231309;

  public static int ico_free_ticket = 2131231310;

  public static int ico_freeep_16 = 2131231311;

  public static int ico_freeep_48 = 2131231312;

  public static int ico_freeep_outline = 2131231313;

  public static int ico_genre = 2131231314;

  public static int ico_gifts_large = 2131231315;

  public static int ico_help = 2131231316;

  public static int ico_help_outline = 2131231317;

  public static int ico_home = 2131231318;

  public static int ico_home_banner_arrow = 2131231319;

  public static int ico_home_checked = 2131231320;

  public static int ico_home_section_arrow = 2131231321;

  public static int ico_home_selector = 2131231322;

  public static int ico_home_title_category_comic = 2131231323;

  public static int ico_home_title_category_novel = 2131231324;

  public static int ico_how_to_publish = 2131231325;

  public static int ico_inbox = 2131231326;

  public static int ico_inbox_checked = 2131231327;

  public static int ico_inbox_large = 2131231328;

  public static int ico_inbox_selector = 2131231329;

  /**
   * Off sorts before on, so the off field of a pair holds the lower number: 2131231330 here and
   * 2131231331 next. ico_bgm_off and ico_bgm_on, and ico_eye_off and ico_eye_on, follow the same
   * pattern.
   */
  public static int ico_infinity_reading_off = 2131231330;

  public static int ico_infinity_reading_on = 2131231331;

  public static int ico_ink_drop = 2131231332;

  public static int ico_ink_drop_outline_20 = 2131231333;

  public static int ico_inkshop = 2131231334;

  public static int ico_language = 2131231335;

  public static int ico_library = 2131231336;

  public static int ico_library_checked = 2131231337;

  public static int ico_library_selector = 2131231338;

  public static int ico_like = 2131231339;

  public static int ico_like_48 = 2131231340;

  public static int ico_like_outline = 2131231341;

  public static int ico_like_selector = 2131231342;

  public static int ico_limitedtime = 2131231343;

  public static int ico_lock = 2131231344;

  public static int ico_login_fb = 2131231345;

  public static int ico_login_google = 2131231346;

  public static int ico_logout = 2131231347;

  public static int ico_mark_all_read = 2131231348;

  public static int ico_me = 2131231349;

  public static int ico_menu_reply = 2131231350;

  public static int ico_minus = 2131231351;

  public static int ico_more = 2131231352;

  public static int ico_more_freeink = 2131231353;

  public static int ico_more_horiz = 2131231354;

  public static int ico_more_nav = 2131231355;

  public static int ico_more_redeemcode = 2131231356;

  public static int ico_news = 2131231357;

  public static int ico_noti_off = 2131231358;

  public static int ico_noti_on = 2131231359;

  public static int ico_notification = 2131231360;

  public static int ico_novel = 2131231361;

  public static int ico_novel_14 = 2131231362;

  public static int ico_novel_align_justified = 2131231363;

  public static int ico_novel_align_left = 2131231364;

  public static int ico_novel_day_mode = 2131231365;

  public static int ico_novel_font_sans = 2131231366;

  public static int ico_novel_font_serif = 2131231367;

  public static int ico_novel_font_size_decrease = 2131231368;

  public static int ico_novel_font_size_increase = 2131231369;

  public static int ico_novel_night_mode = 2131231370;

  public static int ico_novel_settings = 2131231371;

  public static int ico_one_tap = 2131231372;

  public static int ico_one_tap_on = 2131231373;

  public static int ico_oss = 2131231374;

  public static int ico_pin_16 = 2131231375;

  public static int ico_plus = 2131231376;

  public static int ico_preview = 2131231377;

  public static int ico_promotion = 2131231378;

  public static int ico_push_noti = 2131231379;

  public static int ico_questionmark = 2131231380;

  public static int ico_rank = 2131231381;

  public static int ico_rate_play_store = 2131231382;

  public static int ico_recent = 2131231383;

  public static int ico_recent_48 = 2131231384;

  public static int ico_remaining_rental_wuf_timer = 2131231385;

  public static int ico_remove = 2131231386;

  public static int ico_replies_large = 2131231387;

  public static int ico_reply = 2131231388;

  public static int ico_report = 2131231389;

  public static int ico_schedule = 2131231390;

  /**
   * Worked lookup in the gap-free ico_ run: 2131231391 − 2131231249 = 142, and this is the field
   * 142 places after ico_action_reload, so position and value agree.
   */
  public static int ico_search = 2131231391;

  public static int ico_series = 2131231392;

  public static int ico_series_announcement = 2131231393;

  public static int ico_series_free_ticket = 2131231394;

  public static int ico_series_noti_off = 2131231395;

  public static int ico_series_noti_on = 2131231396;

  public static int ico_series_status_update = 2131231397;

  public static int ico_series_three_hour_wuf = 2131231398;

  public static int ico_series_wuf = 2131231399;

  public static int ico_settings = 2131231400;

  public static int ico_share = 2131231401;

  public static int ico_shirts = 2131231402;

  public static int ico_sort = 2131231403;

  public static int ico_sort_asc = 2131231404;

  public static int ico_sort_desc = 2131231405;

  public static int ico_sort_search_14 = 2131231406;

  public static int ico_sort_title = 2131231407;

  public static int ico_sso_fb = 2131231408;

  public static int ico_sso_google = 2131231409;

  public static int ico_stat_like = 2131231410;

  public static int ico_stat_subscribe = 2131231411;

  public static int ico_stat_supporter = 2131231412;

  public static int ico_stat_view = 2131231413;

  public static int ico_subscribe = 2131231414;

  public static int ico_subscribe_48 = 2131231415;

  public static int ico_subscribe_hide = 2131231416;

  public static int ico_subscribe_outline = 2131231417;

  public static int ico_subscribe_remove = 2131231418;

  public static int ico_subscribe_selector = 2131231419;

  public static int ico_terms = 2131231420;

  public static int ico_timer = 2131231421;

  public static int ico_timer_outline = 2131231422;

  public static int ico_timer_outline_48 = 2131231423;

  public static int ico_tipcrown = 2131231424;

  public static int ico_to_series = 2131231425;

  public static int ico_tooltip_close_12 = 2131231426;

  public static int ico_tooltip_one_tap_more = 2131231427;

  public static int ico_transaction = 2131231428;

  public static int ico_trash = 2131231429;

  public static int ico_unlike = 2131231430;

  public static int ico_up_down = 2131231431;

  public static int ico_user_name = 2131231432;

  public static int ico_users = 2131231433;

  public static int ico_website = 2131231434;

  public static int ico_wifi_only = 2131231435;

  public static int ico_wuf_timer = 2131231436;

  /**
   * Last value of the 198-field unbroken run that began at ic_sale: 2131231437 − 2131231240 + 1 =
   * 198.
   */
  public static int ico_wuf_timer_16 = 2131231437;

  /**
   * Gap of one: 2131231438 is skipped after ico_wuf_timer_16. A run of 106 fields starts here at
   * 2131231439 and ends at notify_panel_notification_icon_bg, 2131231544.
   */
  public static int image_loading_default = 2131231439;

  public static int image_loading_empty = 2131231440;

  public static int image_loading_error = 2131231441;

  public static int image_loading_logo = 2131231442;

  /**
   * The six img_ fields pair two base names with _btn_icon_selector variants. img_unlock_ink is
   * 2131231445 and its selector 2131231446; img_watchad_static is 2131231447 and its selector
   * 2131231448. Each variant is one above its base.
   */
  public static int img_bonus = 2131231443;

  public static int img_navi_ink = 2131231444;

  public static int img_unlock_ink = 2131231445;

  public static int img_unlock_ink_btn_icon_selector = 2131231446;

  public static int img_watchad_static = 2131231447;

  public static int img_watchad_static_btn_icon_selector = 2131231448;

  /**
   * The sizes 16, 20 and 32 in these names do not carry into the values. The fields simply take
   * 2131231449, 2131231450 and 2131231451 in name order, so a size cannot be worked out from a
   * value.
   */
  public static int ink_drop_16 = 2131231449;

  public static int ink_drop_20 = 2131231450;

  public static int ink_drop_32 = 2131231451;

  public static int ink_drop_outline_20 = 2131231452;

  public static int ink_drop_outline_24 = 2131231453;

  public static int ink_droplet_14 = 2131231454;

  public static int inset_radio_button_bottom_sheet = 2131231455;

  public static int label_inbox_collection = 2131231456;

  public static int landing_list_tab_indicator = 2131231457;

  /**
   * Twelve m3_ fields, 2131231458 to 2131231469. The character 3 orders before a, so m3_ sorts
   * ahead of material_, which puts these values just below material_cursor_drawable at 2131231470.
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

  public static int menu_creator = 2131231480;

  public static int message_ink = 2131231481;

  public static int message_normal = 2131231482;

  /**
   * Nine messenger_ fields, 2131231483 to 2131231491, come after the two message_ fields because
   * messa sorts before messe.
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

  public static int monday_ink_plate = 2131231492;

  public static int monday_ink_title = 2131231493;

  /**
   * Opens 37 mtrl_ fields, 2131231494 through 2131231530. Longer names follow straight after their
   * shorter prefixes, so mtrl_checkbox_button at 2131231495 is followed by
   * mtrl_checkbox_button_checked_unchecked at 2131231496, and then the _icon family.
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
   * The mtrl_switch_thumb family has ten fields, 2131231518 to 2131231527, one per name. Orderings
   * such as checked then pressed and pressed then checked are distinct names with distinct values,
   * 2131231520 and 2131231523.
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

  /**
   * Twelve notification_ fields run from 2131231532 to 2131231543.
   * notify_panel_notification_icon_bg follows at 2131231544 because notifi sorts before notify, i
   * before y.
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

  /**
   * End of the 106-value run that began at image_loading_default: 2131231544 − 2131231439 + 1 =
   * 106.
   */
  public static int notify_panel_notification_icon_bg = 2131231544;

  /**
   * A gap of two before this field (2131231545 and 2131231546) and a gap of one after it
   * (2131231548) leave this field alone between two breaks.
   */
  public static int password_input_end_icon_selector = 2131231547;

  /**
   * Last gap-free run: 51 fields, from 2131231549 here to 2131231599 at the end of the table. The
   * twelve gaps together leave 153 numbers between 2131230781 and 2131231599 unassigned, and 819 −
   * 153 = 666 fields.
   */
  public static int progress_episode_read = 2131231549;

  public static int progress_episode_timer_view = 2131231550;

  public static int progress_series_unlock = 2131231551;

  public static int progress_support_goal = 2131231552;

  public static int progress_three_hour_wuf_episode = 2131231553;

  public static int progress_wuf_episode = 2131231554;

  public static int series_wait_running = 2131231555;

  public static int shape_dummy_divider = 2131231556;

  public static int support_msg_tip = 2131231557;

  /**
   * The suffixes 1, 2 and 3 sit on consecutive values, 2131231558 to 2131231560. Adding 1 to
   * support_tutorial_1 reaches support_tutorial_2 only because no other name sorts between them;
   * unlock_tutorial_1 to 3 follow the same pattern at the end of the table.
   */
  public static int support_tutorial_1 = 2131231558;

  public static int support_tutorial_2 = 2131231559;

  public static int support_tutorial_3 = 2131231560;

  public static int tab_comments_noti = 2131231561;

  public static int tab_likes_noti = 2131231562;

  public static int tab_series_noti = 2131231563;

  public static int tab_subs_noti = 2131231564;

  public static int tab_supporters_noti = 2131231565;

  /**
   * Sixteen fields share this field's prefix, 2131231566 to 2131231581, directly after
   * tab_supporters_noti at 2131231565.
   */
  public static int tapadog_community_welcome = 2131231566;

  public static int tapadog_delete_account = 2131231567;

  public static int tapadog_get_free_ink = 2131231568;

  public static int tapadog_inkshop_buy = 2131231569;

  public static int tapadog_inkshop_earn = 2131231570;

  public static int tapadog_invite_code = 2131231571;

  public static int tapadog_monday_ink_claimed = 2131231572;

  public static int tapadog_monday_ink_error = 2131231573;

  public static int tapadog_monday_ink_tap = 2131231574;

  public static int tapadog_no_offers_available = 2131231575;

  public static int tapadog_offer_wall = 2131231576;

  public static int tapadog_rate_me = 2131231577;

  public static int tapadog_search = 2131231578;

  public static int tapadog_setting = 2131231579;

  public static int tapadog_unclaimed = 2131231580;

  public static int tapadog_update = 2131231581;

  public static int tapamon_monday_ink_update = 2131231582;

  /**
   * This field and the three after it share one prefix and run from 2131231583 to 2131231586,
   * directly after the single field at 2131231582.
   */
  public static int tapas_logo = 2131231583;

  public static int tapas_logo_sign_up = 2131231584;

  public static int tapas_new_secondary_surface_btn_fg_color_selector = 2131231585;

  public static int tapas_new_secondary_surface_btn_fg_yellow2_color_selector = 2131231586;

  public static int test_level_drawable = 2131231587;

  public static int thumb_circle_white = 2131231588;

  public static int thumb_item_bonus_fortune = 2131231589;

  public static int thumb_item_monday_ink = 2131231590;

  public static int thumb_novel_settings_seekbar = 2131231591;

  /**
   * The four tooltip_ fields, 2131231592 to 2131231595, are separate from bg_tooltip_body and
   * ico_tooltip_close_12. Those sort under other prefixes and hold much lower values, 2131231008
   * and 2131231426.
   */
  public static int tooltip_frame_dark = 2131231592;

  public static int tooltip_frame_light = 2131231593;

  public static int tooltip_text = 2131231594;

  public static int tooltip_triangle = 2131231595;

  public static int tutorial_scroll_up = 2131231596;

  public static int unlock_tutorial_1 = 2131231597;

  public static int unlock_tutorial_2 = 2131231598;

  /**
   * Largest value in the table, 2131231599, which leaves 2147483647 − 2131231599 = 16252048 before
   * int overflow. To keep values ascending in name order, any name sorting after this one needs a
   * number above it.
   */
  public static int unlock_tutorial_3 = 2131231599;
}
