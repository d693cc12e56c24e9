package app.series;

/**
 * Layout resource ids in the Android form 0xPPTTEEEE: package byte 0x7f, type byte 0x0d, then a
 * 16-bit entry index.
 */
public abstract class LayoutIds {
	// aapt resource value: 0x7f0d0000
	public static int abc_action_bar_title_item = 2131558400;

	// aapt resource value: 0x7f0d0001
	public static int abc_action_bar_up_container = 2131558401;

	// aapt resource value: 0x7f0d0002
	public static int abc_action_menu_item_layout = 2131558402;

	// aapt resource value: 0x7f0d0003
	public static int abc_action_menu_layout = 2131558403;

	// aapt resource value: 0x7f0d0004
	public static int abc_action_mode_bar = 2131558404;

	// aapt resource value: 0x7f0d0005
	public static int abc_action_mode_close_item_material = 2131558405;

	// aapt resource value: 0x7f0d0006
	public static int abc_activity_chooser_view = 2131558406;

	// aapt resource value: 0x7f0d0007
	public static int abc_activity_chooser_view_list_item = 2131558407;

	// aapt resource value: 0x7f0d0008
	public static int abc_alert_dialog_button_bar_material = 2131558408;

	// aapt resource value: 0x7f0d0009
	public static int abc_alert_dialog_material = 2131558409;

	// aapt resource value: 0x7f0d000a
	public static int abc_alert_dialog_title_material = 2131558410;

	// aapt resource value: 0x7f0d000b
	public static int abc_cascading_menu_item_layout = 2131558411;

	// aapt resource value: 0x7f0d000c
	public static int abc_dialog_title_material = 2131558412;

	// aapt resource value: 0x7f0d000d
	public static int abc_expanded_menu_layout = 2131558413;

	// aapt resource value: 0x7f0d000e
	public static int abc_list_menu_item_checkbox = 2131558414;

	// aapt resource value: 0x7f0d000f
	public static int abc_list_menu_item_icon = 2131558415;

	// aapt resource value: 0x7f0d0010
	public static int abc_list_menu_item_layout = 2131558416;

	// aapt resource value: 0x7f0d0011
	public static int abc_list_menu_item_radio = 2131558417;

	// aapt resource value: 0x7f0d0012
	public static int abc_popup_menu_header_item_layout = 2131558418;

	// aapt resource value: 0x7f0d0013
	public static int abc_popup_menu_item_layout = 2131558419;

	// aapt resource value: 0x7f0d0014
	public static int abc_screen_content_include = 2131558420;

	// aapt resource value: 0x7f0d0015
	public static int abc_screen_simple = 2131558421;

	// aapt resource value: 0x7f0d0016
	public static int abc_screen_simple_overlay_action_mode = 2131558422;

	// aapt resource value: 0x7f0d0017
	public static int abc_screen_toolbar = 2131558423;

	// aapt resource value: 0x7f0d0018
	public static int abc_search_dropdown_item_icons_2line = 2131558424;

	// aapt resource value: 0x7f0d0019
	public static int abc_search_view = 2131558425;

	// aapt resource value: 0x7f0d001a
	public static int abc_select_dialog_material = 2131558426;

	// aapt resource value: 0x7f0d001b
	public static int abc_tooltip = 2131558427;

	// aapt resource value: 0x7f0d001e
	public static int activity_collection = 2131558430;

	// aapt resource value: 0x7f0d001f
	public static int activity_comment = 2131558431;

	// aapt resource value: 0x7f0d0020
	public static int activity_episode = 2131558432;

	// aapt resource value: 0x7f0d0023
	public static int activity_landing_list = 2131558435;

	// aapt resource value: 0x7f0d0025
	public static int activity_offline_episode = 2131558437;

	// aapt resource value: 0x7f0d0028
	public static int activity_series = 2131558440;

	// aapt resource value: 0x7f0d0029
	public static int activity_series_by_tag = 2131558441;

	// aapt resource value: 0x7f0d002a
	public static int activity_series_landing_list = 2131558442;

	// aapt resource value: 0x7f0d0030
	public static int ad_mob_native_banner_template_basic_layout = 2131558448;

	// aapt resource value: 0x7f0d0031
	public static int ad_mob_native_banner_template_icon_text_layout = 2131558449;

	// aapt resource value: 0x7f0d0032
	public static int ad_mob_native_banner_template_rect_layout = 2131558450;

	// aapt resource value: 0x7f0d0033
	public static int ad_mob_native_banner_template_text_cta_layout = 2131558451;

	// aapt resource value: 0x7f0d0034
	public static int admob_empty_layout = 2131558452;

	// aapt resource value: 0x7f0d0035
	public static int applovin_debugger_list_item_detail = 2131558453;

	// aapt resource value: 0x7f0d0036
	public static int applovin_native_ad_media_view = 2131558454;

	// aapt resource value: 0x7f0d0037
	public static int big_banner_container_view_holder = 2131558455;

	// aapt resource value: 0x7f0d0038
	public static int browser_actions_context_menu_page = 2131558456;

	// aapt resource value: 0x7f0d0039
	public static int browser_actions_context_menu_row = 2131558457;

	// aapt resource value: 0x7f0d003a
	public static int card_view_container_view_holder = 2131558458;

	// aapt resource value: 0x7f0d003b
	public static int com_braze_captioned_image_content_card = 2131558459;

	// aapt resource value: 0x7f0d003c
	public static int com_braze_content_cards = 2131558460;

	// aapt resource value: 0x7f0d003d
	public static int com_braze_content_cards_activity = 2131558461;

	// aapt resource value: 0x7f0d003e
	public static int com_braze_content_cards_empty = 2131558462;

	// aapt resource value: 0x7f0d003f
	public static int com_braze_default_content_card = 2131558463;

	// aapt resource value: 0x7f0d0040
	public static int com_braze_image_only_content_card = 2131558464;

	// aapt resource value: 0x7f0d0041
	public static int com_braze_inappmessage_full = 2131558465;

	// aapt resource value: 0x7f0d0042
	public static int com_braze_inappmessage_full_graphic = 2131558466;

	// aapt resource value: 0x7f0d0043
	public static int com_braze_inappmessage_html = 2131558467;

	// aapt resource value: 0x7f0d0044
	public static int com_braze_inappmessage_html_full = 2131558468;

	// aapt resource value: 0x7f0d0045
	public static int com_braze_inappmessage_modal = 2131558469;

	// aapt resource value: 0x7f0d0046
	public static int com_braze_inappmessage_modal_graphic = 2131558470;

	// aapt resource value: 0x7f0d0047
	public static int com_braze_inappmessage_slideup = 2131558471;

	// aapt resource value: 0x7f0d0048
	public static int com_braze_notification_inline_image = 2131558472;

	// aapt resource value: 0x7f0d0049
	public static int com_braze_push_inline_image_constrained = 2131558473;

	// aapt resource value: 0x7f0d004a
	public static int com_braze_push_story_one_image = 2131558474;

	// aapt resource value: 0x7f0d004b
	public static int com_braze_short_news_content_card = 2131558475;

	// aapt resource value: 0x7f0d004c
	public static int com_braze_text_announcement_content_card = 2131558476;

	// aapt resource value: 0x7f0d004d
	public static int com_braze_webview_activity = 2131558477;

	// aapt resource value: 0x7f0d004e
	public static int com_facebook_activity_layout = 2131558478;

	// aapt resource value: 0x7f0d004f
	public static int com_facebook_device_auth_dialog_fragment = 2131558479;

	// aapt resource value: 0x7f0d0050
	public static int com_facebook_login_fragment = 2131558480;

	// aapt resource value: 0x7f0d0051
	public static int com_facebook_smart_device_dialog_fragment = 2131558481;

	// aapt resource value: 0x7f0d0052
	public static int com_facebook_tooltip_bubble = 2131558482;

	// aapt resource value: 0x7f0d0053
	public static int common_content_big_banner_view_holder = 2131558483;

	// aapt resource value: 0x7f0d0054
	public static int common_content_book_cover_horizontal_view_holder = 2131558484;

	// aapt resource value: 0x7f0d0055
	public static int common_content_book_cover_view = 2131558485;

	// aapt resource value: 0x7f0d0056
	public static int common_content_book_cover_view_holder = 2131558486;

	// aapt resource value: 0x7f0d0057
	public static int common_content_event_view_holder = 2131558487;

	// aapt resource value: 0x7f0d0058
	public static int common_content_horizontal_view_holder = 2131558488;

	// aapt resource value: 0x7f0d0059
	public static int common_content_view = 2131558489;

	// aapt resource value: 0x7f0d005a
	public static int common_content_view_holder = 2131558490;

	// aapt resource value: 0x7f0d005b
	public static int common_error_layout = 2131558491;

	// aapt resource value: 0x7f0d005c
	public static int common_error_with_button_layout = 2131558492;

	// aapt resource value: 0x7f0d005d
	public static int common_more_load_view_holder = 2131558493;

	// aapt resource value: 0x7f0d005e
	public static int creative_debugger_displayed_ad_detail_activity = 2131558494;

	// aapt resource value: 0x7f0d005f
	public static int crop_image_activity = 2131558495;

	// aapt resource value: 0x7f0d0060
	public static int crop_image_view = 2131558496;

	// aapt resource value: 0x7f0d0061
	public static int custom_dialog = 2131558497;

	// aapt resource value: 0x7f0d0062
	public static int custom_toast_black_bg_view = 2131558498;

	// aapt resource value: 0x7f0d0063
	public static int custom_toast_view = 2131558499;

	// aapt resource value: 0x7f0d0064
	public static int custom_toast_white_bg_view = 2131558500;

	// aapt resource value: 0x7f0d0065
	public static int design_bottom_navigation_item = 2131558501;

	// aapt resource value: 0x7f0d0066
	public static int design_bottom_sheet_dialog = 2131558502;

	// aapt resource value: 0x7f0d0067
	public static int design_layout_snackbar = 2131558503;

	// aapt resource value: 0x7f0d0068
	public static int design_layout_snackbar_include = 2131558504;

	// aapt resource value: 0x7f0d0069
	public static int design_layout_tab_icon = 2131558505;

	// aapt resource value: 0x7f0d006a
	public static int design_layout_tab_text = 2131558506;

	// aapt resource value: 0x7f0d006b
	public static int design_menu_item_action_area = 2131558507;

	// aapt resource value: 0x7f0d006c
	public static int design_navigation_item = 2131558508;

	// aapt resource value: 0x7f0d006d
	public static int design_navigation_item_header = 2131558509;

	// aapt resource value: 0x7f0d006e
	public static int design_navigation_item_separator = 2131558510;

	// aapt resource value: 0x7f0d006f
	public static int design_navigation_item_subheader = 2131558511;

	// aapt resource value: 0x7f0d0070
	public static int design_navigation_menu = 2131558512;

	// aapt resource value: 0x7f0d0071
	public static int design_navigation_menu_item = 2131558513;

	// aapt resource value: 0x7f0d0072
	public static int design_text_input_end_icon = 2131558514;

	// aapt resource value: 0x7f0d0073
	public static int design_text_input_start_icon = 2131558515;

	// aapt resource value: 0x7f0d0077
	public static int dialog_episode_report_confirm = 2131558519;

	// aapt resource value: 0x7f0d0078
	public static int dialog_episode_tutorial_next = 2131558520;

	// aapt resource value: 0x7f0d0079
	public static int dialog_episode_tutorial_read = 2131558521;

	// aapt resource value: 0x7f0d0084
	public static int dialog_series_cover = 2131558532;

	// aapt resource value: 0x7f0d0087
	public static int dialog_tapas = 2131558535;

	// aapt resource value: 0x7f0d0089
	public static int dialog_unlock_tutorial = 2131558537;

	// aapt resource value: 0x7f0d008c
	public static int episode_unlock_item = 2131558540;

	// aapt resource value: 0x7f0d008d
	public static int exo_list_divider = 2131558541;

	// aapt resource value: 0x7f0d008e
	public static int exo_player_control_view = 2131558542;

	// aapt resource value: 0x7f0d008f
	public static int exo_player_view = 2131558543;

	// aapt resource value: 0x7f0d0090
	public static int exo_styled_player_control_ffwd_button = 2131558544;

	// aapt resource value: 0x7f0d0091
	public static int exo_styled_player_control_rewind_button = 2131558545;

	// aapt resource value: 0x7f0d0092
	public static int exo_styled_player_control_view = 2131558546;

	// aapt resource value: 0x7f0d0093
	public static int exo_styled_player_view = 2131558547;

	// aapt resource value: 0x7f0d0094
	public static int exo_styled_settings_list = 2131558548;

	// aapt resource value: 0x7f0d0095
	public static int exo_styled_settings_list_item = 2131558549;

	// aapt resource value: 0x7f0d0096
	public static int exo_styled_sub_settings_list_item = 2131558550;

	// aapt resource value: 0x7f0d0097
	public static int exo_track_selection_dialog = 2131558551;

	// aapt resource value: 0x7f0d0098
	public static int expand_button = 2131558552;

	// aapt resource value: 0x7f0d009c
	public static int fragment_collection = 2131558556;

	// aapt resource value: 0x7f0d009d
	public static int fragment_comment = 2131558557;

	// aapt resource value: 0x7f0d009f
	public static int fragment_episode = 2131558559;

	// aapt resource value: 0x7f0d00a0
	public static int fragment_episode_list = 2131558560;

	// aapt resource value: 0x7f0d00a3
	public static int fragment_filter_sheet = 2131558563;

	// aapt resource value: 0x7f0d00b3
	public static int fragment_landing_list = 2131558579;

	// aapt resource value: 0x7f0d00b4
	public static int fragment_landing_list_parent = 2131558580;

	// aapt resource value: 0x7f0d00be
	public static int fragment_offline_episode = 2131558590;

	// aapt resource value: 0x7f0d00bf
	public static int fragment_page_comic = 2131558591;

	// aapt resource value: 0x7f0d00c0
	public static int fragment_page_novel = 2131558592;

	// aapt resource value: 0x7f0d00c3
	public static int fragment_reply = 2131558595;

	// aapt resource value: 0x7f0d00c7
	public static int fragment_series = 2131558599;

	// aapt resource value: 0x7f0d00c8
	public static int fragment_series_announcement = 2131558600;

	// aapt resource value: 0x7f0d00c9
	public static int fragment_series_by_tag = 2131558601;

	// aapt resource value: 0x7f0d00ca
	public static int fragment_series_details = 2131558602;

	// aapt resource value: 0x7f0d00cb
	public static int fragment_series_landing_list = 2131558603;

	// aapt resource value: 0x7f0d00da
	public static int group_item_collection = 2131558618;

	// aapt resource value: 0x7f0d00db
	public static int group_item_collection_daynight = 2131558619;

	// aapt resource value: 0x7f0d00dc
	public static int image_banner_view_holder = 2131558620;

	// aapt resource value: 0x7f0d00dd
	public static int image_frame = 2131558621;

	// aapt resource value: 0x7f0d00de
	public static int ime_base_split_test_activity = 2131558622;

	// aapt resource value: 0x7f0d00df
	public static int ime_secondary_split_test_activity = 2131558623;

	// aapt resource value: 0x7f0d00e0
	public static int item_comment = 2131558624;

	// aapt resource value: 0x7f0d00e1
	public static int item_content_custom_ad = 2131558625;

	// aapt resource value: 0x7f0d00e2
	public static int item_content_description = 2131558626;

	// aapt resource value: 0x7f0d00e3
	public static int item_content_footer = 2131558627;

	// aapt resource value: 0x7f0d00e4
	public static int item_content_image = 2131558628;

	// aapt resource value: 0x7f0d00e5
	public static int item_content_native_ad = 2131558629;

	// aapt resource value: 0x7f0d00e6
	public static int item_content_related_collection = 2131558630;

	// aapt resource value: 0x7f0d00e7
	public static int item_content_top_comments = 2131558631;

	// aapt resource value: 0x7f0d00e8
	public static int item_episode = 2131558632;

	// aapt resource value: 0x7f0d00e9
	public static int item_episode_header = 2131558633;

	// aapt resource value: 0x7f0d0106
	public static int item_load_more = 2131558662;

	// aapt resource value: 0x7f0d010a
	public static int item_placeholder_episode = 2131558666;

	// aapt resource value: 0x7f0d010b
	public static int item_placeholder_episode_header = 2131558667;

	// aapt resource value: 0x7f0d010c
	public static int item_reply = 2131558668;

	// aapt resource value: 0x7f0d010d
	public static int item_reply_header = 2131558669;

	// aapt resource value: 0x7f0d010e
	public static int item_report = 2131558670;

	// aapt resource value: 0x7f0d0113
	public static int item_series = 2131558675;

	// aapt resource value: 0x7f0d0114
	public static int item_series_daynight = 2131558676;

	// aapt resource value: 0x7f0d0115
	public static int item_series_horizontal = 2131558677;

	// aapt resource value: 0x7f0d0116
	public static int item_series_row = 2131558678;

	// aapt resource value: 0x7f0d012e
	public static int item_unlock_tutorial_body = 2131558702;

	// aapt resource value: 0x7f0d012f
	public static int layout_creator_row = 2131558703;

	// aapt resource value: 0x7f0d0130
	public static int layout_episode_list_loading = 2131558704;

	// aapt resource value: 0x7f0d0131
	public static int layout_loading = 2131558705;

	// aapt resource value: 0x7f0d0134
	public static int layout_ref_container_view_holder = 2131558708;

	// aapt resource value: 0x7f0d0135
	public static int layout_series_bottom_bar = 2131558709;

	// aapt resource value: 0x7f0d0136
	public static int layout_series_free_ticket = 2131558710;

	// aapt resource value: 0x7f0d0137
	public static int layout_series_header = 2131558711;

	// aapt resource value: 0x7f0d0138
	public static int layout_series_post_header = 2131558712;

	// aapt resource value: 0x7f0d0139
	public static int layout_series_sale = 2131558713;

	// aapt resource value: 0x7f0d013a
	public static int layout_series_wuf = 2131558714;

	// aapt resource value: 0x7f0d013c
	public static int layout_status = 2131558716;

	// aapt resource value: 0x7f0d013f
	public static int layout_tooltip_subscribe = 2131558719;

	// aapt resource value: 0x7f0d0147
	public static int line_banner_view_holder = 2131558727;

	// aapt resource value: 0x7f0d0148
	public static int m3_alert_dialog = 2131558728;

	// aapt resource value: 0x7f0d0149
	public static int m3_alert_dialog_actions = 2131558729;

	// aapt resource value: 0x7f0d014a
	public static int m3_alert_dialog_title = 2131558730;

	// aapt resource value: 0x7f0d014b
	public static int m3_auto_complete_simple_item = 2131558731;

	// aapt resource value: 0x7f0d014c
	public static int m3_navigation_menu_divider = 2131558732;

	// aapt resource value: 0x7f0d014d
	public static int m3_navigation_menu_subheader = 2131558733;

	// aapt resource value: 0x7f0d014e
	public static int m3_side_sheet_dialog = 2131558734;

	// aapt resource value: 0x7f0d0151
	public static int material_chip_input_combo = 2131558737;

	// aapt resource value: 0x7f0d0152
	public static int material_clock_display = 2131558738;

	// aapt resource value: 0x7f0d0153
	public static int material_clock_display_divider = 2131558739;

	// aapt resource value: 0x7f0d0154
	public static int material_clock_period_toggle = 2131558740;

	// aapt resource value: 0x7f0d0155
	public static int material_clock_period_toggle_land = 2131558741;

	// aapt resource value: 0x7f0d0156
	public static int material_clockface_textview = 2131558742;

	// aapt resource value: 0x7f0d0157
	public static int material_clockface_view = 2131558743;

	// aapt resource value: 0x7f0d0158
	public static int material_radial_view_group = 2131558744;

	// aapt resource value: 0x7f0d0159
	public static int material_textinput_timepicker = 2131558745;

	// aapt resource value: 0x7f0d015a
	public static int material_time_chip = 2131558746;

	// aapt resource value: 0x7f0d015b
	public static int material_time_input = 2131558747;

	// aapt resource value: 0x7f0d015c
	public static int material_timepicker = 2131558748;

	// aapt resource value: 0x7f0d015d
	public static int material_timepicker_dialog = 2131558749;

	// aapt resource value: 0x7f0d015e
	public static int material_timepicker_textinput_display = 2131558750;

	// aapt resource value: 0x7f0d015f
	public static int max_native_ad_banner_icon_and_text_layout = 2131558751;

	// aapt resource value: 0x7f0d0160
	public static int max_native_ad_banner_view = 2131558752;

	// aapt resource value: 0x7f0d0161
	public static int max_native_ad_leader_view = 2131558753;

	// aapt resource value: 0x7f0d0162
	public static int max_native_ad_media_banner_view = 2131558754;

	// aapt resource value: 0x7f0d0163
	public static int max_native_ad_mrec_view = 2131558755;

	// aapt resource value: 0x7f0d0164
	public static int max_native_ad_recycler_view_item = 2131558756;

	// aapt resource value: 0x7f0d0165
	public static int max_native_ad_template_1 = 2131558757;

	// aapt resource value: 0x7f0d0166
	public static int max_native_ad_vertical_banner_view = 2131558758;

	// aapt resource value: 0x7f0d0167
	public static int max_native_ad_vertical_leader_view = 2131558759;

	// aapt resource value: 0x7f0d0168
	public static int max_native_ad_vertical_media_banner_view = 2131558760;

	// aapt resource value: 0x7f0d0169
	public static int mediation_debugger_ad_unit_detail_activity = 2131558761;

	// aapt resource value: 0x7f0d016a
	public static int mediation_debugger_list_item_right_detail = 2131558762;

	// aapt resource value: 0x7f0d016b
	public static int mediation_debugger_list_section = 2131558763;

	// aapt resource value: 0x7f0d016c
	public static int mediation_debugger_list_section_centered = 2131558764;

	// aapt resource value: 0x7f0d016d
	public static int mediation_debugger_list_view = 2131558765;

	// aapt resource value: 0x7f0d016e
	public static int mediation_debugger_multi_ad_activity = 2131558766;

	// aapt resource value: 0x7f0d016f
	public static int mediation_debugger_text_view_activity = 2131558767;

	// aapt resource value: 0x7f0d0170
	public static int messenger_button_send_blue_large = 2131558768;

	// aapt resource value: 0x7f0d0171
	public static int messenger_button_send_blue_round = 2131558769;

	// aapt resource value: 0x7f0d0172
	public static int messenger_button_send_blue_small = 2131558770;

	// aapt resource value: 0x7f0d0173
	public static int messenger_button_send_white_large = 2131558771;

	// aapt resource value: 0x7f0d0174
	public static int messenger_button_send_white_round = 2131558772;

	// aapt resource value: 0x7f0d0175
	public static int messenger_button_send_white_small = 2131558773;

	// aapt resource value: 0x7f0d0176
	public static int mtrl_alert_dialog = 2131558774;

	// aapt resource value: 0x7f0d0177
	public static int mtrl_alert_dialog_actions = 2131558775;

	// aapt resource value: 0x7f0d0178
	public static int mtrl_alert_dialog_title = 2131558776;

	// aapt resource value: 0x7f0d0179
	public static int mtrl_alert_select_dialog_item = 2131558777;

	// aapt resource value: 0x7f0d017a
	public static int mtrl_alert_select_dialog_multichoice = 2131558778;

	// aapt resource value: 0x7f0d017b
	public static int mtrl_alert_select_dialog_singlechoice = 2131558779;

	// aapt resource value: 0x7f0d017c
	public static int mtrl_auto_complete_simple_item = 2131558780;

	// aapt resource value: 0x7f0d017d
	public static int mtrl_calendar_day = 2131558781;

	// aapt resource value: 0x7f0d017e
	public static int mtrl_calendar_day_of_week = 2131558782;

	// aapt resource value: 0x7f0d017f
	public static int mtrl_calendar_days_of_week = 2131558783;

	// aapt resource value: 0x7f0d0180
	public static int mtrl_calendar_horizontal = 2131558784;

	// aapt resource value: 0x7f0d0181
	public static int mtrl_calendar_month = 2131558785;

	// aapt resource value: 0x7f0d0182
	public static int mtrl_calendar_month_labeled = 2131558786;

	// aapt resource value: 0x7f0d0183
	public static int mtrl_calendar_month_navigation = 2131558787;

	// aapt resource value: 0x7f0d0184
	public static int mtrl_calendar_months = 2131558788;

	// aapt resource value: 0x7f0d0185
	public static int mtrl_calendar_vertical = 2131558789;

	// aapt resource value: 0x7f0d0186
	public static int mtrl_calendar_year = 2131558790;

	// aapt resource value: 0x7f0d0187
	public static int mtrl_layout_snackbar = 2131558791;

	// aapt resource value: 0x7f0d0188
	public static int mtrl_layout_snackbar_include = 2131558792;

	// aapt resource value: 0x7f0d0189
	public static int mtrl_navigation_rail_item = 2131558793;

	// aapt resource value: 0x7f0d018a
	public static int mtrl_picker_actions = 2131558794;

	// aapt resource value: 0x7f0d018b
	public static int mtrl_picker_dialog = 2131558795;

	// aapt resource value: 0x7f0d018c
	public static int mtrl_picker_fullscreen = 2131558796;

	// aapt resource value: 0x7f0d018d
	public static int mtrl_picker_header_dialog = 2131558797;

	// aapt resource value: 0x7f0d018e
	public static int mtrl_picker_header_fullscreen = 2131558798;

	// aapt resource value: 0x7f0d018f
	public static int mtrl_picker_header_selection_text = 2131558799;

	// aapt resource value: 0x7f0d0190
	public static int mtrl_picker_header_title_text = 2131558800;

	// aapt resource value: 0x7f0d0191
	public static int mtrl_picker_header_toggle = 2131558801;

	// aapt resource value: 0x7f0d0192
	public static int mtrl_picker_text_input_date = 2131558802;

	// aapt resource value: 0x7f0d0193
	public static int mtrl_picker_text_input_date_range = 2131558803;

	// aapt resource value: 0x7f0d0194
	public static int mtrl_search_bar = 2131558804;

	// aapt resource value: 0x7f0d0195
	public static int mtrl_search_view = 2131558805;

	// aapt resource value: 0x7f0d0196
	public static int notification_action = 2131558806;

	// aapt resource value: 0x7f0d0197
	public static int notification_action_tombstone = 2131558807;

	// aapt resource value: 0x7f0d0198
	public static int notification_media_action = 2131558808;

	// aapt resource value: 0x7f0d0199
	public static int notification_media_cancel_action = 2131558809;

	// aapt resource value: 0x7f0d019a
	public static int notification_template_big_media = 2131558810;

	// aapt resource value: 0x7f0d019b
	public static int notification_template_big_media_custom = 2131558811;

	// aapt resource value: 0x7f0d019c
	public static int notification_template_big_media_narrow = 2131558812;

	// aapt resource value: 0x7f0d019d
	public static int notification_template_big_media_narrow_custom = 2131558813;

	// aapt resource value: 0x7f0d019e
	public static int notification_template_custom_big = 2131558814;

	// aapt resource value: 0x7f0d019f
	public static int notification_template_icon_group = 2131558815;

	// aapt resource value: 0x7f0d01a0
	public static int notification_template_lines_media = 2131558816;

	// aapt resource value: 0x7f0d01a1
	public static int notification_template_media = 2131558817;

	// aapt resource value: 0x7f0d01a2
	public static int notification_template_media_custom = 2131558818;

	// aapt resource value: 0x7f0d01a3
	public static int notification_template_part_chronometer = 2131558819;

	// aapt resource value: 0x7f0d01a4
	public static int notification_template_part_time = 2131558820;

	// aapt resource value: 0x7f0d01a5
	public static int offline_ads_dialog = 2131558821;

	// aapt resource value: 0x7f0d01a8
	public static int popup_old_tooltip = 2131558824;

	// aapt resource value: 0x7f0d01a9
	public static int preference = 2131558825;

	// aapt resource value: 0x7f0d01aa
	public static int preference_category = 2131558826;

	// aapt resource value: 0x7f0d01ab
	public static int preference_category_material = 2131558827;

	// aapt resource value: 0x7f0d01ac
	public static int preference_dialog_edittext = 2131558828;

	// aapt resource value: 0x7f0d01ad
	public static int preference_dropdown = 2131558829;

	// aapt resource value: 0x7f0d01ae
	public static int preference_dropdown_material = 2131558830;

	// aapt resource value: 0x7f0d01af
	public static int preference_information = 2131558831;

	// aapt resource value: 0x7f0d01b0
	public static int preference_information_material = 2131558832;

	// aapt resource value: 0x7f0d01b1
	public static int preference_list_fragment = 2131558833;

	// aapt resource value: 0x7f0d01b2
	public static int preference_material = 2131558834;

	// aapt resource value: 0x7f0d01b3
	public static int preference_recyclerview = 2131558835;

	// aapt resource value: 0x7f0d01b4
	public static int preference_widget_checkbox = 2131558836;

	// aapt resource value: 0x7f0d01b5
	public static int preference_widget_seekbar = 2131558837;

	// aapt resource value: 0x7f0d01b6
	public static int preference_widget_seekbar_material = 2131558838;

	// aapt resource value: 0x7f0d01b7
	public static int preference_widget_switch = 2131558839;

	// aapt resource value: 0x7f0d01b8
	public static int preference_widget_switch_compat = 2131558840;

	// aapt resource value: 0x7f0d01b9
	public static int promotion_banner_view_holder = 2131558841;

	// aapt resource value: 0x7f0d01ba
	public static int radio_button_bottom_sheet = 2131558842;

	// aapt resource value: 0x7f0d01bb
	public static int section_title_empty_view_holder = 2131558843;

	// aapt resource value: 0x7f0d01be
	public static int section_title_link_view_holder = 2131558846;

	// aapt resource value: 0x7f0d01bf
	public static int section_title_ranking_for_landing_view_holder = 2131558847;

	// aapt resource value: 0x7f0d01c0
	public static int section_title_ranking_middle_view_holder = 2131558848;

	// aapt resource value: 0x7f0d01c1
	public static int section_title_ranking_top_view_holder = 2131558849;

	// aapt resource value: 0x7f0d01c2
	public static int section_title_short_info_view_holder = 2131558850;

	// aapt resource value: 0x7f0d01c3
	public static int section_title_view_holder = 2131558851;

	// aapt resource value: 0x7f0d01c4
	public static int select_dialog_item_material = 2131558852;

	// aapt resource value: 0x7f0d01c5
	public static int select_dialog_multichoice_material = 2131558853;

	// aapt resource value: 0x7f0d01c6
	public static int select_dialog_singlechoice_material = 2131558854;

	// aapt resource value: 0x7f0d01c8
	public static int sheet_best_collection = 2131558856;

	// aapt resource value: 0x7f0d01c9
	public static int sheet_comment_report = 2131558857;

	// aapt resource value: 0x7f0d01ca
	public static int sheet_common = 2131558858;

	// aapt resource value: 0x7f0d01cb
	public static int sheet_common_radio_button = 2131558859;

	// aapt resource value: 0x7f0d01cc
	public static int sheet_early_access_welcome = 2131558860;

	// aapt resource value: 0x7f0d01cd
	public static int sheet_episode_menu = 2131558861;

	// aapt resource value: 0x7f0d01ce
	public static int sheet_episode_report = 2131558862;

	// aapt resource value: 0x7f0d01cf
	public static int sheet_episode_unlock = 2131558863;

	// aapt resource value: 0x7f0d01d0
	public static int sheet_free_ticket_info_show = 2131558864;

	// aapt resource value: 0x7f0d01d2
	public static int sheet_keyword_browse = 2131558866;

	// aapt resource value: 0x7f0d01d3
	public static int sheet_menu = 2131558867;

	// aapt resource value: 0x7f0d01d4
	public static int sheet_series_menu = 2131558868;

	// aapt resource value: 0x7f0d01d5
	public static int sheet_sort = 2131558869;

	// aapt resource value: 0x7f0d01d6
	public static int sheet_unlock_confirm = 2131558870;

	// aapt resource value: 0x7f0d01d9
	public static int support_simple_spinner_dropdown_item = 2131558873;

	// aapt resource value: 0x7f0d01da
	public static int view_btn_progress = 2131558874;

	// aapt resource value: 0x7f0d01db
	public static int view_comment_bottom_bar = 2131558875;

	// aapt resource value: 0x7f0d01dc
	public static int view_custom_ad = 2131558876;

	// aapt resource value: 0x7f0d01dd
	public static int view_edit_comment = 2131558877;

	// aapt resource value: 0x7f0d01de
	public static int view_episode_bottom_bar = 2131558878;

	// aapt resource value: 0x7f0d01df
	public static int view_episode_bottom_bar_button = 2131558879;

	// aapt resource value: 0x7f0d01e0
	public static int view_episode_comment = 2131558880;

	// aapt resource value: 0x7f0d01e1
	public static int view_episode_description = 2131558881;

	// aapt resource value: 0x7f0d01e2
	public static int view_episode_download_button = 2131558882;

	// aapt resource value: 0x7f0d01e3
	public static int view_episode_footer = 2131558883;

	// aapt resource value: 0x7f0d01e4
	public static int view_episode_item_label = 2131558884;

	// aapt resource value: 0x7f0d01e8
	public static int view_menu_chip = 2131558888;

	// aapt resource value: 0x7f0d01e9
	public static int view_menu_row = 2131558889;

	// aapt resource value: 0x7f0d01ea
	public static int view_menu_switch_row = 2131558890;

	// aapt resource value: 0x7f0d01ec
	public static int view_native_ad = 2131558892;

	// aapt resource value: 0x7f0d01ed
	public static int view_next_episode = 2131558893;

	// aapt resource value: 0x7f0d01ee
	public static int view_novel_settings = 2131558894;

	// aapt resource value: 0x7f0d01ef
	public static int view_novel_settings_switch = 2131558895;

	// aapt resource value: 0x7f0d01f0
	public static int view_nsfw_filter = 2131558896;

	// aapt resource value: 0x7f0d01f2
	public static int view_sort_menu_row = 2131558898;

	// aapt resource value: 0x7f0d01f4
	public static int view_switch_chip = 2131558900;

	// aapt resource value: 0x7f0d01f5
	public static int view_top_comments = 2131558901;

	// aapt resource value: 0x7f0d01f6
	public static int webview_http_auth = 2131558902;

	// aapt resource value: 0x7f0d01f7
	public static int webview_js_alert_confirm = 2131558903;

	// aapt resource value: 0x7f0d01f8
	public static int webview_js_before_unload = 2131558904;

	// aapt resource value: 0x7f0d01f9
	public static int webview_js_prompt = 2131558905;

	// aapt resource value: 0x7f0d01fa
	public static int webview_page_info = 2131558906;

	// aapt resource value: 0x7f0d01fb
	public static int webview_ssl_certificate = 2131558907;

	// aapt resource value: 0x7f0d01fc
	public static int webview_ssl_success = 2131558908;

	// aapt resource value: 0x7f0d01fd
	public static int webview_ssl_warning = 2131558909;
}
