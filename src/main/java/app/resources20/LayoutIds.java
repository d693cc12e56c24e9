package app.resources20;

/**
 * Class for accessing Android resource IDs.
 */
public abstract class LayoutIds {

  /** 2131558400: 0x7f0d0000 */
  public static int abc_action_bar_title_item = 2131558400;

  /** 2131558401: 0x7f0d0001 */
  public static int abc_action_bar_up_container = 2131558401;

  /** 2131558402: 0x7f0d0002 */
  public static int abc_action_menu_item_layout = 2131558402;

  /** 2131558403: 0x7f0d0003 */
  public static int abc_action_menu_layout = 2131558403;

  /** 2131558404: 0x7f0d0004 */
  public static int abc_action_mode_bar = 2131558404;

  /** 2131558405: 0x7f0d0005 */
  public static int abc_action_mode_close_item_material = 2131558405;

  /** 2131558406: 0x7f0d0006 */
  public static int abc_activity_chooser_view = 2131558406;

  /** 2131558407: 0x7f0d0007 */
  public static int abc_activity_chooser_view_list_item = 2131558407;

  /** 2131558408: 0x7f0d0008 */
  public static int abc_alert_dialog_button_bar_material = 2131558408;

  /** 2131558409: 0x7f0d0009 */
  public static int abc_alert_dialog_material = 2131558409;

  /** 2131558410: 0x7f0d000a */
  public static int abc_alert_dialog_title_material = 2131558410;

  /** 2131558411: 0x7f0d000b */
  public static int abc_cascading_menu_item_layout = 2131558411;

  /** 2131558412: 0x7f0d000c */
  public static int abc_dialog_title_material = 2131558412;

  /** 2131558413: 0x7f0d000d */
  public static int abc_expanded_menu_layout = 2131558413;

  /** 2131558414: 0x7f0d000e */
  public static int abc_list_menu_item_checkbox = 2131558414;

  /** 2131558415: 0x7f0d000f */
  public static int abc_list_menu_item_icon = 2131558415;

  /** 2131558416: 0x7f0d0010 */
  public static int abc_list_menu_item_layout = 2131558416;

  /** 2131558417: 0x7f0d0011 */
  public static int abc_list_menu_item_radio = 2131558417;

  /** 2131558418: 0x7f0d0012 */
  public static int abc_popup_menu_header_item_layout = 2131558418;

  /** 2131558419: 0x7f0d0013 */
  public static int abc_popup_menu_item_layout = 2131558419;

  /** 2131558420: 0x7f0d0014 */
  public static int abc_screen_content_include = 2131558420;

  /** 2131558421: 0x7f0d0015 */
  public static int abc_screen_simple = 2131558421;

  /** 2131558422: 0x7f0d0016 */
  public static int abc_screen_simple_overlay_action_mode = 2131558422;

  /** 2131558423: 0x7f0d0017 */
  public static int abc_screen_toolbar = 2131558423;

  /** 2131558424: 0x7f0d0018 */
  public static int abc_search_dropdown_item_icons_2line = 2131558424;

  /** 2131558425: 0x7f0d0019 */
  public static int abc_search_view = 2131558425;

  /** 2131558426: 0x7f0d001a */
  public static int abc_select_dialog_material = 2131558426;

  /** 2131558427: 0x7f0d001b */
  public static int abc_tooltip = 2131558427;

  /** 2131558430: 0x7f0d001e */
  public static int activity_collection = 2131558430;

  /** 2131558431: 0x7f0d001f */
  public static int activity_comment = 2131558431;

  /** 2131558432: 0x7f0d0020 */
  public static int activity_episode = 2131558432;

  /** 2131558435: 0x7f0d0023 */
  public static int activity_landing_list = 2131558435;

  /** 2131558437: 0x7f0d0025 */
  public static int activity_offline_episode = 2131558437;

  /** 2131558441: 0x7f0d0029 */
  public static int activity_series_by_tag = 2131558441;

  /** 2131558442: 0x7f0d002a */
  public static int activity_series_landing_list = 2131558442;

  /** 2131558448: 0x7f0d0030 */
  public static int ad_mob_native_banner_template_basic_layout = 2131558448;

  /** 2131558449: 0x7f0d0031 */
  public static int ad_mob_native_banner_template_icon_text_layout = 2131558449;

  /** 2131558450: 0x7f0d0032 */
  public static int ad_mob_native_banner_template_rect_layout = 2131558450;

  /** 2131558451: 0x7f0d0033 */
  public static int ad_mob_native_banner_template_text_cta_layout = 2131558451;

  /** 2131558452: 0x7f0d0034 */
  public static int admob_empty_layout = 2131558452;

  /** 2131558453: 0x7f0d0035 */
  public static int applovin_debugger_list_item_detail = 2131558453;

  /** 2131558454: 0x7f0d0036 */
  public static int applovin_native_ad_media_view = 2131558454;

  /** 2131558455: 0x7f0d0037 */
  public static int big_banner_container_view_holder = 2131558455;

  /** 2131558456: 0x7f0d0038 */
  public static int browser_actions_context_menu_page = 2131558456;

  /** 2131558457: 0x7f0d0039 */
  public static int browser_actions_context_menu_row = 2131558457;

  /** 2131558458: 0x7f0d003a */
  public static int card_view_container_view_holder = 2131558458;

  /** 2131558459: 0x7f0d003b */
  public static int com_braze_captioned_image_content_card = 2131558459;

  /** 2131558460: 0x7f0d003c */
  public static int com_braze_content_cards = 2131558460;

  /** 2131558461: 0x7f0d003d */
  public static int com_braze_content_cards_activity = 2131558461;

  /** 2131558462: 0x7f0d003e */
  public static int com_braze_content_cards_empty = 2131558462;

  /** 2131558463: 0x7f0d003f */
  public static int com_braze_default_content_card = 2131558463;

  /** 2131558464: 0x7f0d0040 */
  public static int com_braze_image_only_content_card = 2131558464;

  /** 2131558465: 0x7f0d0041 */
  public static int com_braze_inappmessage_full = 2131558465;

  /** 2131558466: 0x7f0d0042 */
  public static int com_braze_inappmessage_full_graphic = 2131558466;

  /** 2131558467: 0x7f0d0043 */
  public static int com_braze_inappmessage_html = 2131558467;

  /** 2131558468: 0x7f0d0044 */
  public static int com_braze_inappmessage_html_full = 2131558468;

  /** 2131558469: 0x7f0d0045 */
  public static int com_braze_inappmessage_modal = 2131558469;

  /** 2131558470: 0x7f0d0046 */
  public static int com_braze_inappmessage_modal_graphic = 2131558470;

  /** 2131558471: 0x7f0d0047 */
  public static int com_braze_inappmessage_slideup = 2131558471;

  /** 2131558472: 0x7f0d0048 */
  public static int com_braze_notification_inline_image = 2131558472;

  /** 2131558473: 0x7f0d0049 */
  public static int com_braze_push_inline_image_constrained = 2131558473;

  /** 2131558474: 0x7f0d004a */
  public static int com_braze_push_story_one_image = 2131558474;

  /** 2131558475: 0x7f0d004b */
  public static int com_braze_short_news_content_card = 2131558475;

  /** 2131558476: 0x7f0d004c */
  public static int com_braze_text_announcement_content_card = 2131558476;

  /** 2131558477: 0x7f0d004d */
  public static int com_braze_webview_activity = 2131558477;

  /** 2131558478: 0x7f0d004e */
  public static int com_facebook_activity_layout = 2131558478;

  /** 2131558479: 0x7f0d004f */
  public static int com_facebook_device_auth_dialog_fragment = 2131558479;

  /** 2131558480: 0x7f0d0050 */
  public static int com_facebook_login_fragment = 2131558480;

  /** 2131558481: 0x7f0d0051 */
  public static int com_facebook_smart_device_dialog_fragment = 2131558481;

  /** 2131558482: 0x7f0d0052 */
  public static int com_facebook_tooltip_bubble = 2131558482;

  /** 2131558483: 0x7f0d0053 */
  public static int common_content_big_banner_view_holder = 2131558483;

  /** 2131558484: 0x7f0d0054 */
  public static int common_content_book_cover_horizontal_view_holder = 2131558484;

  /** 2131558485: 0x7f0d0055 */
  public static int common_content_book_cover_view = 2131558485;

  /** 2131558486: 0x7f0d0056 */
  public static int common_content_book_cover_view_holder = 2131558486;

  /** 2131558487: 0x7f0d0057 */
  public static int common_content_event_view_holder = 2131558487;

  /** 2131558488: 0x7f0d0058 */
  public static int common_content_horizontal_view_holder = 2131558488;

  /** 2131558489: 0x7f0d0059 */
  public static int common_content_view = 2131558489;

  /** 2131558490: 0x7f0d005a */
  public static int common_content_view_holder = 2131558490;

  /** 2131558491: 0x7f0d005b */
  public static int common_error_layout = 2131558491;

  /** 2131558492: 0x7f0d005c */
  public static int common_error_with_button_layout = 2131558492;

  /** 2131558493: 0x7f0d005d */
  public static int common_more_load_view_holder = 2131558493;

  /** 2131558494: 0x7f0d005e */
  public static int creative_debugger_displayed_ad_detail_activity = 2131558494;

  /** 2131558495: 0x7f0d005f */
  public static int crop_image_activity = 2131558495;

  /** 2131558496: 0x7f0d0060 */
  public static int crop_image_view = 2131558496;

  /** 2131558497: 0x7f0d0061 */
  public static int custom_dialog = 2131558497;

  /** 2131558498: 0x7f0d0062 */
  public static int custom_toast_black_bg_view = 2131558498;

  /** 2131558499: 0x7f0d0063 */
  public static int custom_toast_view = 2131558499;

  /** 2131558500: 0x7f0d0064 */
  public static int custom_toast_white_bg_view = 2131558500;

  /** 2131558501: 0x7f0d0065 */
  public static int design_bottom_navigation_item = 2131558501;

  /** 2131558502: 0x7f0d0066 */
  public static int design_bottom_sheet_dialog = 2131558502;

  /** 2131558503: 0x7f0d0067 */
  public static int design_layout_snackbar = 2131558503;

  /** 2131558504: 0x7f0d0068 */
  public static int design_layout_snackbar_include = 2131558504;

  /** 2131558505: 0x7f0d0069 */
  public static int design_layout_tab_icon = 2131558505;

  /** 2131558506: 0x7f0d006a */
  public static int design_layout_tab_text = 2131558506;

  /** 2131558507: 0x7f0d006b */
  public static int design_menu_item_action_area = 2131558507;

  /** 2131558508: 0x7f0d006c */
  public static int design_navigation_item = 2131558508;

  /** 2131558509: 0x7f0d006d */
  public static int design_navigation_item_header = 2131558509;

  /** 2131558510: 0x7f0d006e */
  public static int design_navigation_item_separator = 2131558510;

  /** 2131558511: 0x7f0d006f */
  public static int design_navigation_item_subheader = 2131558511;

  /** 2131558512: 0x7f0d0070 */
  public static int design_navigation_menu = 2131558512;

  /** 2131558513: 0x7f0d0071 */
  public static int design_navigation_menu_item = 2131558513;

  /** 2131558514: 0x7f0d0072 */
  public static int design_text_input_end_icon = 2131558514;

  /** 2131558515: 0x7f0d0073 */
  public static int design_text_input_start_icon = 2131558515;

  /** 2131558519: 0x7f0d0077 */
  public static int dialog_episode_report_confirm = 2131558519;

  /** 2131558520: 0x7f0d0078 */
  public static int dialog_episode_tutorial_next = 2131558520;

  /** 2131558521: 0x7f0d0079 */
  public static int dialog_episode_tutorial_read = 2131558521;

  /** 2131558535: 0x7f0d0087 */
  public static int dialog_tapas = 2131558535;

  /** 2131558537: 0x7f0d0089 */
  public static int dialog_unlock_tutorial = 2131558537;

  /** 2131558540: 0x7f0d008c */
  public static int episode_unlock_item = 2131558540;

  /** 2131558541: 0x7f0d008d */
  public static int exo_list_divider = 2131558541;

  /** 2131558542: 0x7f0d008e */
  public static int exo_player_control_view = 2131558542;

  /** 2131558543: 0x7f0d008f */
  public static int exo_player_view = 2131558543;

  /** 2131558544: 0x7f0d0090 */
  public static int exo_styled_player_control_ffwd_button = 2131558544;

  /** 2131558545: 0x7f0d0091 */
  public static int exo_styled_player_control_rewind_button = 2131558545;

  /** 2131558546: 0x7f0d0092 */
  public static int exo_styled_player_control_view = 2131558546;

  /** 2131558547: 0x7f0d0093 */
  public static int exo_styled_player_view = 2131558547;

  /** 2131558548: 0x7f0d0094 */
  public static int exo_styled_settings_list = 2131558548;

  /** 2131558549: 0x7f0d0095 */
  public static int exo_styled_settings_list_item = 2131558549;

  /** 2131558550: 0x7f0d0096 */
  public static int exo_styled_sub_settings_list_item = 2131558550;

  /** 2131558551: 0x7f0d0097 */
  public static int exo_track_selection_dialog = 2131558551;

  /** 2131558552: 0x7f0d0098 */
  public static int expand_button = 2131558552;

  /** 2131558556: 0x7f0d009c */
  public static int fragment_collection = 2131558556;

  /** 2131558557: 0x7f0d009d */
  public static int fragment_comment = 2131558557;

  /** 2131558559: 0x7f0d009f */
  public static int fragment_episode = 2131558559;

  /** 2131558563: 0x7f0d00a3 */
  public static int fragment_filter_sheet = 2131558563;

  /** 2131558579: 0x7f0d00b3 */
  public static int fragment_landing_list = 2131558579;

  /** 2131558580: 0x7f0d00b4 */
  public static int fragment_landing_list_parent = 2131558580;

  /** 2131558590: 0x7f0d00be */
  public static int fragment_offline_episode = 2131558590;

  /** 2131558591: 0x7f0d00bf */
  public static int fragment_page_comic = 2131558591;

  /** 2131558592: 0x7f0d00c0 */
  public static int fragment_page_novel = 2131558592;

  /** 2131558595: 0x7f0d00c3 */
  public static int fragment_reply = 2131558595;

  /** 2131558601: 0x7f0d00c9 */
  public static int fragment_series_by_tag = 2131558601;

  /** 2131558603: 0x7f0d00cb */
  public static int fragment_series_landing_list = 2131558603;

  /** 2131558618: 0x7f0d00da */
  public static int group_item_collection = 2131558618;

  /** 2131558619: 0x7f0d00db */
  public static int group_item_collection_daynight = 2131558619;

  /** 2131558620: 0x7f0d00dc */
  public static int image_banner_view_holder = 2131558620;

  /** 2131558621: 0x7f0d00dd */
  public static int image_frame = 2131558621;

  /** 2131558622: 0x7f0d00de */
  public static int ime_base_split_test_activity = 2131558622;

  /** 2131558623: 0x7f0d00df */
  public static int ime_secondary_split_test_activity = 2131558623;

  /** 2131558624: 0x7f0d00e0 */
  public static int item_comment = 2131558624;

  /** 2131558625: 0x7f0d00e1 */
  public static int item_content_custom_ad = 2131558625;

  /** 2131558626: 0x7f0d00e2 */
  public static int item_content_description = 2131558626;

  /** 2131558627: 0x7f0d00e3 */
  public static int item_content_footer = 2131558627;

  /** 2131558628: 0x7f0d00e4 */
  public static int item_content_image = 2131558628;

  /** 2131558629: 0x7f0d00e5 */
  public static int item_content_native_ad = 2131558629;

  /** 2131558630: 0x7f0d00e6 */
  public static int item_content_related_collection = 2131558630;

  /** 2131558631: 0x7f0d00e7 */
  public static int item_content_top_comments = 2131558631;

  /** 2131558662: 0x7f0d0106 */
  public static int item_load_more = 2131558662;

  /** 2131558668: 0x7f0d010c */
  public static int item_reply = 2131558668;

  /** 2131558669: 0x7f0d010d */
  public static int item_reply_header = 2131558669;

  /** 2131558670: 0x7f0d010e */
  public static int item_report = 2131558670;

  /** 2131558675: 0x7f0d0113 */
  public static int item_series = 2131558675;

  /** 2131558676: 0x7f0d0114 */
  public static int item_series_daynight = 2131558676;

  /** 2131558677: 0x7f0d0115 */
  public static int item_series_horizontal = 2131558677;

  /** 2131558678: 0x7f0d0116 */
  public static int item_series_row = 2131558678;

  /** 2131558702: 0x7f0d012e */
  public static int item_unlock_tutorial_body = 2131558702;

  /** 2131558705: 0x7f0d0131 */
  public static int layout_loading = 2131558705;

  /** 2131558708: 0x7f0d0134 */
  public static int layout_ref_container_view_holder = 2131558708;

  /** 2131558716: 0x7f0d013c */
  public static int layout_status = 2131558716;

  /** 2131558727: 0x7f0d0147 */
  public static int line_banner_view_holder = 2131558727;

  /** 2131558728: 0x7f0d0148 */
  public static int m3_alert_dialog = 2131558728;

  /** 2131558729: 0x7f0d0149 */
  public static int m3_alert_dialog_actions = 2131558729;

  /** 2131558730: 0x7f0d014a */
  public static int m3_alert_dialog_title = 2131558730;

  /** 2131558731: 0x7f0d014b */
  public static int m3_auto_complete_simple_item = 2131558731;

  /** 2131558732: 0x7f0d014c */
  public static int m3_navigation_menu_divider = 2131558732;

  /** 2131558733: 0x7f0d014d */
  public static int m3_navigation_menu_subheader = 2131558733;

  /** 2131558734: 0x7f0d014e */
  public static int m3_side_sheet_dialog = 2131558734;

  /** 2131558737: 0x7f0d0151 */
  public static int material_chip_input_combo = 2131558737;

  /** 2131558738: 0x7f0d0152 */
  public static int material_clock_display = 2131558738;

  /** 2131558739: 0x7f0d0153 */
  public static int material_clock_display_divider = 2131558739;

  /** 2131558740: 0x7f0d0154 */
  public static int material_clock_period_toggle = 2131558740;

  /** 2131558741: 0x7f0d0155 */
  public static int material_clock_period_toggle_land = 2131558741;

  /** 2131558742: 0x7f0d0156 */
  public static int material_clockface_textview = 2131558742;

  /** 2131558743: 0x7f0d0157 */
  public static int material_clockface_view = 2131558743;

  /** 2131558744: 0x7f0d0158 */
  public static int material_radial_view_group = 2131558744;

  /** 2131558745: 0x7f0d0159 */
  public static int material_textinput_timepicker = 2131558745;

  /** 2131558746: 0x7f0d015a */
  public static int material_time_chip = 2131558746;

  /** 2131558747: 0x7f0d015b */
  public static int material_time_input = 2131558747;

  /** 2131558748: 0x7f0d015c */
  public static int material_timepicker = 2131558748;

  /** 2131558749: 0x7f0d015d */
  public static int material_timepicker_dialog = 2131558749;

  /** 2131558750: 0x7f0d015e */
  public static int material_timepicker_textinput_display = 2131558750;

  /** 2131558751: 0x7f0d015f */
  public static int max_native_ad_banner_icon_and_text_layout = 2131558751;

  /** 2131558752: 0x7f0d0160 */
  public static int max_native_ad_banner_view = 2131558752;

  /** 2131558753: 0x7f0d0161 */
  public static int max_native_ad_leader_view = 2131558753;

  /** 2131558754: 0x7f0d0162 */
  public static int max_native_ad_media_banner_view = 2131558754;

  /** 2131558755: 0x7f0d0163 */
  public static int max_native_ad_mrec_view = 2131558755;

  /** 2131558756: 0x7f0d0164 */
  public static int max_native_ad_recycler_view_item = 2131558756;

  /** 2131558757: 0x7f0d0165 */
  public static int max_native_ad_template_1 = 2131558757;

  /** 2131558758: 0x7f0d0166 */
  public static int max_native_ad_vertical_banner_view = 2131558758;

  /** 2131558759: 0x7f0d0167 */
  public static int max_native_ad_vertical_leader_view = 2131558759;

  /** 2131558760: 0x7f0d0168 */
  public static int max_native_ad_vertical_media_banner_view = 2131558760;

  /** 2131558761: 0x7f0d0169 */
  public static int mediation_debugger_ad_unit_detail_activity = 2131558761;

  /** 2131558762: 0x7f0d016a */
  public static int mediation_debugger_list_item_right_detail = 2131558762;

  /** 2131558763: 0x7f0d016b */
  public static int mediation_debugger_list_section = 2131558763;

  /** 2131558764: 0x7f0d016c */
  public static int mediation_debugger_list_section_centered = 2131558764;

  /** 2131558765: 0x7f0d016d */
  public static int mediation_debugger_list_view = 2131558765;

  /** 2131558766: 0x7f0d016e */
  public static int mediation_debugger_multi_ad_activity = 2131558766;

  /** 2131558767: 0x7f0d016f */
  public static int mediation_debugger_text_view_activity = 2131558767;

  /** 2131558768: 0x7f0d0170 */
  public static int messenger_button_send_blue_large = 2131558768;

  /** 2131558769: 0x7f0d0171 */
  public static int messenger_button_send_blue_round = 2131558769;

  /** 2131558770: 0x7f0d0172 */
  public static int messenger_button_send_blue_small = 2131558770;

  /** 2131558771: 0x7f0d0173 */
  public static int messenger_button_send_white_large = 2131558771;

  /** 2131558772: 0x7f0d0174 */
  public static int messenger_button_send_white_round = 2131558772;

  /** 2131558773: 0x7f0d0175 */
  public static int messenger_button_send_white_small = 2131558773;

  /** 2131558774: 0x7f0d0176 */
  public static int mtrl_alert_dialog = 2131558774;

  /** 2131558775: 0x7f0d0177 */
  public static int mtrl_alert_dialog_actions = 2131558775;

  /** 2131558776: 0x7f0d0178 */
  public static int mtrl_alert_dialog_title = 2131558776;

  /** 2131558777: 0x7f0d0179 */
  public static int mtrl_alert_select_dialog_item = 2131558777;

  /** 2131558778: 0x7f0d017a */
  public static int mtrl_alert_select_dialog_multichoice = 2131558778;

  /** 2131558779: 0x7f0d017b */
  public static int mtrl_alert_select_dialog_singlechoice = 2131558779;

  /** 2131558780: 0x7f0d017c */
  public static int mtrl_auto_complete_simple_item = 2131558780;

  /** 2131558781: 0x7f0d017d */
  public static int mtrl_calendar_day = 2131558781;

  /** 2131558782: 0x7f0d017e */
  public static int mtrl_calendar_day_of_week = 2131558782;

  /** 2131558783: 0x7f0d017f */
  public static int mtrl_calendar_days_of_week = 2131558783;

  /** 2131558784: 0x7f0d0180 */
  public static int mtrl_calendar_horizontal = 2131558784;

  /** 2131558785: 0x7f0d0181 */
  public static int mtrl_calendar_month = 2131558785;

  /** 2131558786: 0x7f0d0182 */
  public static int mtrl_calendar_month_labeled = 2131558786;

  /** 2131558787: 0x7f0d0183 */
  public static int mtrl_calendar_month_navigation = 2131558787;

  /** 2131558788: 0x7f0d0184 */
  public static int mtrl_calendar_months = 2131558788;

  /** 2131558789: 0x7f0d0185 */
  public static int mtrl_calendar_vertical = 2131558789;

  /** 2131558790: 0x7f0d0186 */
  public static int mtrl_calendar_year = 2131558790;

  /** 2131558791: 0x7f0d0187 */
  public static int mtrl_layout_snackbar = 2131558791;

  /** 2131558792: 0x7f0d0188 */
  public static int mtrl_layout_snackbar_include = 2131558792;

  /** 2131558793: 0x7f0d0189 */
  public static int mtrl_navigation_rail_item = 2131558793;

  /** 2131558794: 0x7f0d018a */
  public static int mtrl_picker_actions = 2131558794;

  /** 2131558795: 0x7f0d018b */
  public static int mtrl_picker_dialog = 2131558795;

  /** 2131558796: 0x7f0d018c */
  public static int mtrl_picker_fullscreen = 2131558796;

  /** 2131558797: 0x7f0d018d */
  public static int mtrl_picker_header_dialog = 2131558797;

  /** 2131558798: 0x7f0d018e */
  public static int mtrl_picker_header_fullscreen = 2131558798;

  /** 2131558799: 0x7f0d018f */
  public static int mtrl_picker_header_selection_text = 2131558799;

  /** 2131558800: 0x7f0d0190 */
  public static int mtrl_picker_header_title_text = 2131558800;

  /** 2131558801: 0x7f0d0191 */
  public static int mtrl_picker_header_toggle = 2131558801;

  /** 2131558802: 0x7f0d0192 */
  public static int mtrl_picker_text_input_date = 2131558802;

  /** 2131558803: 0x7f0d0193 */
  public static int mtrl_picker_text_input_date_range = 2131558803;

  /** 2131558804: 0x7f0d0194 */
  public static int mtrl_search_bar = 2131558804;

  /** 2131558805: 0x7f0d0195 */
  public static int mtrl_search_view = 2131558805;

  /** 2131558806: 0x7f0d0196 */
  public static int notification_action = 2131558806;

  /** 2131558807: 0x7f0d0197 */
  public static int notification_action_tombstone = 2131558807;

  /** 2131558808: 0x7f0d0198 */
  public static int notification_media_action = 2131558808;

  /** 2131558809: 0x7f0d0199 */
  public static int notification_media_cancel_action = 2131558809;

  /** 2131558810: 0x7f0d019a */
  public static int notification_template_big_media = 2131558810;

  /** 2131558811: 0x7f0d019b */
  public static int notification_template_big_media_custom = 2131558811;

  /** 2131558812: 0x7f0d019c */
  public static int notification_template_big_media_narrow = 2131558812;

  /** 2131558813: 0x7f0d019d */
  public static int notification_template_big_media_narrow_custom = 2131558813;

  /** 2131558814: 0x7f0d019e */
  public static int notification_template_custom_big = 2131558814;

  /** 2131558815: 0x7f0d019f */
  public static int notification_template_icon_group = 2131558815;

  /** 2131558816: 0x7f0d01a0 */
  public static int notification_template_lines_media = 2131558816;

  /** 2131558817: 0x7f0d01a1 */
  public static int notification_template_media = 2131558817;

  /** 2131558818: 0x7f0d01a2 */
  public static int notification_template_media_custom = 2131558818;

  /** 2131558819: 0x7f0d01a3 */
  public static int notification_template_part_chronometer = 2131558819;

  /** 2131558820: 0x7f0d01a4 */
  public static int notification_template_part_time = 2131558820;

  /** 2131558821: 0x7f0d01a5 */
  public static int offline_ads_dialog = 2131558821;

  /** 2131558824: 0x7f0d01a8 */
  public static int popup_old_tooltip = 2131558824;

  /** 2131558825: 0x7f0d01a9 */
  public static int preference = 2131558825;

  /** 2131558826: 0x7f0d01aa */
  public static int preference_category = 2131558826;

  /** 2131558827: 0x7f0d01ab */
  public static int preference_category_material = 2131558827;

  /** 2131558828: 0x7f0d01ac */
  public static int preference_dialog_edittext = 2131558828;

  /** 2131558829: 0x7f0d01ad */
  public static int preference_dropdown = 2131558829;

  /** 2131558830: 0x7f0d01ae */
  public static int preference_dropdown_material = 2131558830;

  /** 2131558831: 0x7f0d01af */
  public static int preference_information = 2131558831;

  /** 2131558832: 0x7f0d01b0 */
  public static int preference_information_material = 2131558832;

  /** 2131558833: 0x7f0d01b1 */
  public static int preference_list_fragment = 2131558833;

  /** 2131558834: 0x7f0d01b2 */
  public static int preference_material = 2131558834;

  /** 2131558835: 0x7f0d01b3 */
  public static int preference_recyclerview = 2131558835;

  /** 2131558836: 0x7f0d01b4 */
  public static int preference_widget_checkbox = 2131558836;

  /** 2131558837: 0x7f0d01b5 */
  public static int preference_widget_seekbar = 2131558837;

  /** 2131558838: 0x7f0d01b6 */
  public static int preference_widget_seekbar_material = 2131558838;

  /** 2131558839: 0x7f0d01b7 */
  public static int preference_widget_switch = 2131558839;

  /** 2131558840: 0x7f0d01b8 */
  public static int preference_widget_switch_compat = 2131558840;

  /** 2131558841: 0x7f0d01b9 */
  public static int promotion_banner_view_holder = 2131558841;

  /** 2131558842: 0x7f0d01ba */
  public static int radio_button_bottom_sheet = 2131558842;

  /** 2131558843: 0x7f0d01bb */
  public static int section_title_empty_view_holder = 2131558843;

  /** 2131558846: 0x7f0d01be */
  public static int section_title_link_view_holder = 2131558846;

  /** 2131558847: 0x7f0d01bf */
  public static int section_title_ranking_for_landing_view_holder = 2131558847;

  /** 2131558848: 0x7f0d01c0 */
  public static int section_title_ranking_middle_view_holder = 2131558848;

  /** 2131558849: 0x7f0d01c1 */
  public static int section_title_ranking_top_view_holder = 2131558849;

  /** 2131558850: 0x7f0d01c2 */
  public static int section_title_short_info_view_holder = 2131558850;

  /** 2131558851: 0x7f0d01c3 */
  public static int section_title_view_holder = 2131558851;

  /** 2131558852: 0x7f0d01c4 */
  public static int select_dialog_item_material = 2131558852;

  /** 2131558853: 0x7f0d01c5 */
  public static int select_dialog_multichoice_material = 2131558853;

  /** 2131558854: 0x7f0d01c6 */
  public static int select_dialog_singlechoice_material = 2131558854;

  /** 2131558857: 0x7f0d01c9 */
  public static int sheet_comment_report = 2131558857;

  /** 2131558858: 0x7f0d01ca */
  public static int sheet_common = 2131558858;

  /** 2131558859: 0x7f0d01cb */
  public static int sheet_common_radio_button = 2131558859;

  /** 2131558861: 0x7f0d01cd */
  public static int sheet_episode_menu = 2131558861;

  /** 2131558862: 0x7f0d01ce */
  public static int sheet_episode_report = 2131558862;

  /** 2131558863: 0x7f0d01cf */
  public static int sheet_episode_unlock = 2131558863;

  /** 2131558866: 0x7f0d01d2 */
  public static int sheet_keyword_browse = 2131558866;

  /** 2131558867: 0x7f0d01d3 */
  public static int sheet_menu = 2131558867;

  /** 2131558869: 0x7f0d01d5 */
  public static int sheet_sort = 2131558869;

  /** 2131558870: 0x7f0d01d6 */
  public static int sheet_unlock_confirm = 2131558870;

  /** 2131558873: 0x7f0d01d9 */
  public static int support_simple_spinner_dropdown_item = 2131558873;

  /** 2131558874: 0x7f0d01da */
  public static int view_btn_progress = 2131558874;

  /** 2131558875: 0x7f0d01db */
  public static int view_comment_bottom_bar = 2131558875;

  /** 2131558876: 0x7f0d01dc */
  public static int view_custom_ad = 2131558876;

  /** 2131558877: 0x7f0d01dd */
  public static int view_edit_comment = 2131558877;

  /** 2131558878: 0x7f0d01de */
  public static int view_episode_bottom_bar = 2131558878;

  /** 2131558879: 0x7f0d01df */
  public static int view_episode_bottom_bar_button = 2131558879;

  /** 2131558880: 0x7f0d01e0 */
  public static int view_episode_comment = 2131558880;

  /** 2131558881: 0x7f0d01e1 */
  public static int view_episode_description = 2131558881;

  /** 2131558882: 0x7f0d01e2 */
  public static int view_episode_download_button = 2131558882;

  /** 2131558883: 0x7f0d01e3 */
  public static int view_episode_footer = 2131558883;

  /** 2131558888: 0x7f0d01e8 */
  public static int view_menu_chip = 2131558888;

  /** 2131558889: 0x7f0d01e9 */
  public static int view_menu_row = 2131558889;

  /** 2131558890: 0x7f0d01ea */
  public static int view_menu_switch_row = 2131558890;

  /** 2131558892: 0x7f0d01ec */
  public static int view_native_ad = 2131558892;

  /** 2131558893: 0x7f0d01ed */
  public static int view_next_episode = 2131558893;

  /** 2131558894: 0x7f0d01ee */
  public static int view_novel_settings = 2131558894;

  /** 2131558895: 0x7f0d01ef */
  public static int view_novel_settings_switch = 2131558895;

  /** 2131558896: 0x7f0d01f0 */
  public static int view_nsfw_filter = 2131558896;

  /** 2131558898: 0x7f0d01f2 */
  public static int view_sort_menu_row = 2131558898;

  /** 2131558900: 0x7f0d01f4 */
  public static int view_switch_chip = 2131558900;

  /** 2131558901: 0x7f0d01f5 */
  public static int view_top_comments = 2131558901;

  /** 2131558902: 0x7f0d01f6 */
  public static int webview_http_auth = 2131558902;

  /** 2131558903: 0x7f0d01f7 */
  public static int webview_js_alert_confirm = 2131558903;

  /** 2131558904: 0x7f0d01f8 */
  public static int webview_js_before_unload = 2131558904;

  /** 2131558905: 0x7f0d01f9 */
  public static int webview_js_prompt = 2131558905;

  /** 2131558906: 0x7f0d01fa */
  public static int webview_page_info = 2131558906;

  /** 2131558907: 0x7f0d01fb */
  public static int webview_ssl_certificate = 2131558907;

  /** 2131558908: 0x7f0d01fc */
  public static int webview_ssl_success = 2131558908;

  /** 2131558909: 0x7f0d01fd */
  public static int webview_ssl_warning = 2131558909;
}
