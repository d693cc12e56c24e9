/*
 * Maps each layout name to an int id held in a public static field. The fields are not final, so
 * they are not compile-time constants: they cannot be used as switch case labels, and every read
 * returns the field's current value. All values share the upper half 0x7f0b and rise in the same
 * order as the names sort, with gaps where a value has no field. A name added among the others
 * needs a value between its neighbours to keep that order.
 */
package app.resources6;

/**
 * Abstract with no abstract members, so it cannot be instantiated; all of its members are static
 * fields reached through the class name.
 */
public abstract class LayoutIds {
  /**
   * The abc_ ids run without a gap from 0x7f0b0000 to 0x7f0b001b: 28 fields, each one more than
   * the last.
   */
  public static int abc_action_bar_title_item = 0x7f0b0000;

  public static int abc_action_bar_up_container = 0x7f0b0001;

  public static int abc_action_menu_item_layout = 0x7f0b0002;

  public static int abc_action_menu_layout = 0x7f0b0003;

  public static int abc_action_mode_bar = 0x7f0b0004;

  public static int abc_action_mode_close_item_material = 0x7f0b0005;

  public static int abc_activity_chooser_view = 0x7f0b0006;

  public static int abc_activity_chooser_view_list_item = 0x7f0b0007;

  public static int abc_alert_dialog_button_bar_material = 0x7f0b0008;

  public static int abc_alert_dialog_material = 0x7f0b0009;

  public static int abc_alert_dialog_title_material = 0x7f0b000a;

  public static int abc_cascading_menu_item_layout = 0x7f0b000b;

  public static int abc_dialog_title_material = 0x7f0b000c;

  public static int abc_expanded_menu_layout = 0x7f0b000d;

  public static int abc_list_menu_item_checkbox = 0x7f0b000e;

  public static int abc_list_menu_item_icon = 0x7f0b000f;

  public static int abc_list_menu_item_layout = 0x7f0b0010;

  public static int abc_list_menu_item_radio = 0x7f0b0011;

  public static int abc_popup_menu_header_item_layout = 0x7f0b0012;

  public static int abc_popup_menu_item_layout = 0x7f0b0013;

  public static int abc_screen_content_include = 0x7f0b0014;

  public static int abc_screen_simple = 0x7f0b0015;

  public static int abc_screen_simple_overlay_action_mode = 0x7f0b0016;

  public static int abc_screen_toolbar = 0x7f0b0017;

  public static int abc_search_dropdown_item_icons_2line = 0x7f0b0018;

  public static int abc_search_view = 0x7f0b0019;

  public static int abc_select_dialog_material = 0x7f0b001a;

  public static int abc_tooltip = 0x7f0b001b;

  /**
   * After 0x7f0b001b the next value is 0x7f0b0037, so the 27 values 0x7f0b001c to 0x7f0b0036 have
   * no field here; stepping through ids one by one from 0x7f0b0000 would hit unnamed values.
   */
  public static int big_banner_container_view_holder = 0x7f0b0037;

  public static int browser_actions_context_menu_page = 0x7f0b0038;

  public static int browser_actions_context_menu_row = 0x7f0b0039;

  public static int card_view_container_view_holder = 0x7f0b003a;

  /**
   * The com_braze_ ids continue the run begun at big_banner_container_view_holder: 19 values from
   * 0x7f0b003b to 0x7f0b004d with no gap.
   */
  public static int com_braze_captioned_image_content_card = 0x7f0b003b;

  public static int com_braze_content_cards = 0x7f0b003c;

  public static int com_braze_content_cards_activity = 0x7f0b003d;

  public static int com_braze_content_cards_empty = 0x7f0b003e;

  public static int com_braze_default_content_card = 0x7f0b003f;

  public static int com_braze_image_only_content_card = 0x7f0b0040;

  public static int com_braze_inappmessage_full = 0x7f0b0041;

  public static int com_braze_inappmessage_full_graphic = 0x7f0b0042;

  public static int com_braze_inappmessage_html = 0x7f0b0043;

  public static int com_braze_inappmessage_html_full = 0x7f0b0044;

  public static int com_braze_inappmessage_modal = 0x7f0b0045;

  public static int com_braze_inappmessage_modal_graphic = 0x7f0b0046;

  public static int com_braze_inappmessage_slideup = 0x7f0b0047;

  public static int com_braze_notification_inline_image = 0x7f0b0048;

  public static int com_braze_push_inline_image_constrained = 0x7f0b0049;

  public static int com_braze_push_story_one_image = 0x7f0b004a;

  public static int com_braze_short_news_content_card = 0x7f0b004b;

  public static int com_braze_text_announcement_content_card = 0x7f0b004c;

  public static int com_braze_webview_activity = 0x7f0b004d;

  /**
   * The five com_facebook_ ids take 0x7f0b004e to 0x7f0b0052, directly after the last com_braze_
   * id.
   */
  public static int com_facebook_activity_layout = 0x7f0b004e;

  public static int com_facebook_device_auth_dialog_fragment = 0x7f0b004f;

  public static int com_facebook_login_fragment = 0x7f0b0050;

  public static int com_facebook_smart_device_dialog_fragment = 0x7f0b0051;

  public static int com_facebook_tooltip_bubble = 0x7f0b0052;

  /**
   * The common_ ids fill 0x7f0b0053 to 0x7f0b005d, 11 fields in a row; the next field jumps to
   * 0x7f0b0061, leaving 0x7f0b005e to 0x7f0b0060 unnamed.
   */
  public static int common_content_big_banner_view_holder = 0x7f0b0053;

  public static int common_content_book_cover_horizontal_view_holder = 0x7f0b0054;

  public static int common_content_book_cover_view = 0x7f0b0055;

  public static int common_content_book_cover_view_holder = 0x7f0b0056;

  public static int common_content_event_view_holder = 0x7f0b0057;

  public static int common_content_horizontal_view_holder = 0x7f0b0058;

  public static int common_content_view = 0x7f0b0059;

  public static int common_content_view_holder = 0x7f0b005a;

  public static int common_error_layout = 0x7f0b005b;

  public static int common_error_with_button_layout = 0x7f0b005c;

  public static int common_more_load_view_holder = 0x7f0b005d;

  /**
   * The custom_ and design_ ids form one unbroken run of 19 values, 0x7f0b0061 to 0x7f0b0073.
   */
  public static int custom_dialog = 0x7f0b0061;

  public static int custom_toast_black_bg_view = 0x7f0b0062;

  public static int custom_toast_view = 0x7f0b0063;

  public static int custom_toast_white_bg_view = 0x7f0b0064;

  public static int design_bottom_navigation_item = 0x7f0b0065;

  public static int design_bottom_sheet_dialog = 0x7f0b0066;

  public static int design_layout_snackbar = 0x7f0b0067;

  public static int design_layout_snackbar_include = 0x7f0b0068;

  public static int design_layout_tab_icon = 0x7f0b0069;

  public static int design_layout_tab_text = 0x7f0b006a;

  public static int design_menu_item_action_area = 0x7f0b006b;

  public static int design_navigation_item = 0x7f0b006c;

  public static int design_navigation_item_header = 0x7f0b006d;

  public static int design_navigation_item_separator = 0x7f0b006e;

  public static int design_navigation_item_subheader = 0x7f0b006f;

  public static int design_navigation_menu = 0x7f0b0070;

  public static int design_navigation_menu_item = 0x7f0b0071;

  public static int design_text_input_end_icon = 0x7f0b0072;

  public static int design_text_input_start_icon = 0x7f0b0073;

  /**
   * dialog_tapas stands alone at 0x7f0b0087, 20 past design_text_input_start_icon, and the next
   * id, group_item_collection at 0x7f0b00da, is 83 higher.
   */
  public static int dialog_tapas = 0x7f0b0087;

  public static int group_item_collection = 0x7f0b00da;

  public static int image_banner_view_holder = 0x7f0b00dc;

  public static int ime_base_split_test_activity = 0x7f0b00de;

  public static int ime_secondary_split_test_activity = 0x7f0b00df;

  /**
   * The item_ ids are spaced unevenly at 0x7f0b0106, 0x7f0b010e, 0x7f0b0113, 0x7f0b0115 and
   * 0x7f0b0116, so neighbours in name order differ by 8, 5, 2 and 1.
   */
  public static int item_load_more = 0x7f0b0106;

  public static int item_report = 0x7f0b010e;

  public static int item_series = 0x7f0b0113;

  public static int item_series_horizontal = 0x7f0b0115;

  public static int item_series_row = 0x7f0b0116;

  public static int layout_loading = 0x7f0b0131;

  public static int layout_ref_container_view_holder = 0x7f0b0134;

  public static int layout_status = 0x7f0b013c;

  /**
   * line_banner_view_holder at 0x7f0b0147 starts a run that carries through the seven m3_ ids to
   * 0x7f0b014e.
   */
  public static int line_banner_view_holder = 0x7f0b0147;

  /**
   * m3_alert_dialog (0x7f0b0148) and mtrl_alert_dialog (0x7f0b0176) differ only in prefix but hold
   * different values, so the two cannot be swapped.
   */
  public static int m3_alert_dialog = 0x7f0b0148;

  public static int m3_alert_dialog_actions = 0x7f0b0149;

  public static int m3_alert_dialog_title = 0x7f0b014a;

  public static int m3_auto_complete_simple_item = 0x7f0b014b;

  public static int m3_navigation_menu_divider = 0x7f0b014c;

  public static int m3_navigation_menu_subheader = 0x7f0b014d;

  public static int m3_side_sheet_dialog = 0x7f0b014e;

  /**
   * The 14 material_ ids run from 0x7f0b0151 to 0x7f0b015e; 0x7f0b014f and 0x7f0b0150 before them
   * are unnamed.
   */
  public static int material_chip_input_combo = 0x7f0b0151;

  public static int material_clock_display = 0x7f0b0152;

  public static int material_clock_display_divider = 0x7f0b0153;

  public static int material_clock_period_toggle = 0x7f0b0154;

  public static int material_clock_period_toggle_land = 0x7f0b0155;

  public static int material_clockface_textview = 0x7f0b0156;

  public static int material_clockface_view = 0x7f0b0157;

  public static int material_radial_view_group = 0x7f0b0158;

  public static int material_textinput_timepicker = 0x7f0b0159;

  public static int material_time_chip = 0x7f0b015a;

  public static int material_time_input = 0x7f0b015b;

  public static int material_timepicker = 0x7f0b015c;

  public static int material_timepicker_dialog = 0x7f0b015d;

  public static int material_timepicker_textinput_display = 0x7f0b015e;

  /**
   * From messenger_button_send_blue_large at 0x7f0b0170, the ids run unbroken through every
   * messenger_, mtrl_ and notification_ field up to 0x7f0b01a4, 53 values in all.
   */
  public static int messenger_button_send_blue_large = 0x7f0b0170;

  public static int messenger_button_send_blue_round = 0x7f0b0171;

  public static int messenger_button_send_blue_small = 0x7f0b0172;

  public static int messenger_button_send_white_large = 0x7f0b0173;

  public static int messenger_button_send_white_round = 0x7f0b0174;

  public static int messenger_button_send_white_small = 0x7f0b0175;

  /**
   * The 32 mtrl_ ids span 0x7f0b0176 to 0x7f0b0195, continuing straight on from the six messenger_
   * ids.
   */
  public static int mtrl_alert_dialog = 0x7f0b0176;

  public static int mtrl_alert_dialog_actions = 0x7f0b0177;

  public static int mtrl_alert_dialog_title = 0x7f0b0178;

  public static int mtrl_alert_select_dialog_item = 0x7f0b0179;

  public static int mtrl_alert_select_dialog_multichoice = 0x7f0b017a;

  public static int mtrl_alert_select_dialog_singlechoice = 0x7f0b017b;

  public static int mtrl_auto_complete_simple_item = 0x7f0b017c;

  public static int mtrl_calendar_day = 0x7f0b017d;

  public static int mtrl_calendar_day_of_week = 0x7f0b017e;

  public static int mtrl_calendar_days_of_week = 0x7f0b017f;

  public static int mtrl_calendar_horizontal = 0x7f0b0180;

  public static int mtrl_calendar_month = 0x7f0b0181;

  public static int mtrl_calendar_month_labeled = 0x7f0b0182;

  public static int mtrl_calendar_month_navigation = 0x7f0b0183;

  public static int mtrl_calendar_months = 0x7f0b0184;

  public static int mtrl_calendar_vertical = 0x7f0b0185;

  public static int mtrl_calendar_year = 0x7f0b0186;

  public static int mtrl_layout_snackbar = 0x7f0b0187;

  public static int mtrl_layout_snackbar_include = 0x7f0b0188;

  public static int mtrl_navigation_rail_item = 0x7f0b0189;

  public static int mtrl_picker_actions = 0x7f0b018a;

  public static int mtrl_picker_dialog = 0x7f0b018b;

  public static int mtrl_picker_fullscreen = 0x7f0b018c;

  public static int mtrl_picker_header_dialog = 0x7f0b018d;

  public static int mtrl_picker_header_fullscreen = 0x7f0b018e;

  public static int mtrl_picker_header_selection_text = 0x7f0b018f;

  public static int mtrl_picker_header_title_text = 0x7f0b0190;

  public static int mtrl_picker_header_toggle = 0x7f0b0191;

  public static int mtrl_picker_text_input_date = 0x7f0b0192;

  public static int mtrl_picker_text_input_date_range = 0x7f0b0193;

  public static int mtrl_search_bar = 0x7f0b0194;

  public static int mtrl_search_view = 0x7f0b0195;

  /**
   * The 15 notification_ ids take 0x7f0b0196 to 0x7f0b01a4, ending the long unbroken run.
   */
  public static int notification_action = 0x7f0b0196;

  public static int notification_action_tombstone = 0x7f0b0197;

  public static int notification_media_action = 0x7f0b0198;

  public static int notification_media_cancel_action = 0x7f0b0199;

  public static int notification_template_big_media = 0x7f0b019a;

  public static int notification_template_big_media_custom = 0x7f0b019b;

  public static int notification_template_big_media_narrow = 0x7f0b019c;

  public static int notification_template_big_media_narrow_custom = 0x7f0b019d;

  public static int notification_template_custom_big = 0x7f0b019e;

  public static int notification_template_icon_group = 0x7f0b019f;

  public static int notification_template_lines_media = 0x7f0b01a0;

  public static int notification_template_media = 0x7f0b01a1;

  public static int notification_template_media_custom = 0x7f0b01a2;

  public static int notification_template_part_chronometer = 0x7f0b01a3;

  public static int notification_template_part_time = 0x7f0b01a4;

  public static int popup_old_tooltip = 0x7f0b01a8;

  public static int promotion_banner_view_holder = 0x7f0b01b9;

  /**
   * section_title_empty_view_holder sits at 0x7f0b01bb. The other section_title_ ids start at
   * 0x7f0b01be and run without a gap to 0x7f0b01c3, followed at once by the three select_dialog_
   * ids at 0x7f0b01c4 to 0x7f0b01c6.
   */
  public static int section_title_empty_view_holder = 0x7f0b01bb;

  public static int section_title_link_view_holder = 0x7f0b01be;

  public static int section_title_ranking_for_landing_view_holder = 0x7f0b01bf;

  public static int section_title_ranking_middle_view_holder = 0x7f0b01c0;

  public static int section_title_ranking_top_view_holder = 0x7f0b01c1;

  public static int section_title_short_info_view_holder = 0x7f0b01c2;

  public static int section_title_view_holder = 0x7f0b01c3;

  public static int select_dialog_item_material = 0x7f0b01c4;

  public static int select_dialog_multichoice_material = 0x7f0b01c5;

  public static int select_dialog_singlechoice_material = 0x7f0b01c6;

  /**
   * support_simple_spinner_dropdown_item (0x7f0b01d9) and view_btn_progress (0x7f0b01da) are
   * adjacent; the view_ ids after them are spaced 8, 6, 1, 1, 8 and 2 apart.
   */
  public static int support_simple_spinner_dropdown_item = 0x7f0b01d9;

  public static int view_btn_progress = 0x7f0b01da;

  public static int view_episode_download_button = 0x7f0b01e2;

  public static int view_menu_chip = 0x7f0b01e8;

  public static int view_menu_row = 0x7f0b01e9;

  public static int view_menu_switch_row = 0x7f0b01ea;

  public static int view_sort_menu_row = 0x7f0b01f2;

  /**
   * view_switch_chip, at 0x7f0b01f4, holds the largest value in the class.
   */
  public static int view_switch_chip = 0x7f0b01f4;
}
