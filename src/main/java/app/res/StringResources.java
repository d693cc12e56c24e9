/*
 * Maps 1457 resource names to fixed int values, one public static field per name, so a caller can
 * refer to a number by naming a field. The class has no methods and no other state, and it does no
 * lookup itself: a caller reads a field and passes the number on. Values rise strictly in
 * declaration order from 2132017152 to 2132018631, a span of 1480 numbers, but 23 numbers in that
 * span belong to no field, so the next field's value cannot be found by adding one. Being
 * abstract, the class cannot be instantiated directly, so every field is reached through the class
 * name. Because no field is final, each read happens at run time instead of being copied into the
 * caller as a constant, and none of these fields can serve as a switch case label.
 */
package app.res;

/**
 * Helper class for getting string types of resource id
 * - Usage: StringResources.resourceName
 * - Resource name is you use in xml as @string/resourceName
 */
public abstract class StringResources {
    //region ====================================================== Resource names ======================================================
    public static int CronetProviderClassName = 2132017152;

    /**
     * Takes 2132017153, one above the first field in the class. Lowercase names come after that
     * first field because ASCII puts every uppercase letter before every lowercase one: 'C' is 67
     * and 'a' is 97.
     */
    public static int abbr_day = 2132017153;

    /**
     * Comes right after abbr_day and takes the next number because "abbr_h" sorts after "abbr_d"
     * ('d' is 100, 'h' is 104); the same rule places abbr_minute, abbr_week and abbr_year at
     * 2132017155 through 2132017157.
     */
    public static int abbr_hour = 2132017154;

    public static int abbr_minute = 2132017155;

    public static int abbr_week = 2132017156;

    public static int abbr_year = 2132017157;

    /**
     * Starts a run of 27 fields with the abc_ prefix, numbered 2132017158 through 2132017184 with
     * nothing skipped. "abc" comes after "abbr" because the third letters compare as 'b' (98)
     * before 'c' (99).
     */
    public static int abc_action_bar_home_description = 2132017158;

    public static int abc_action_bar_up_description = 2132017159;

    public static int abc_action_menu_overflow_description = 2132017160;

    public static int abc_action_mode_done = 2132017161;

    public static int abc_activity_chooser_view_see_all = 2132017162;

    public static int abc_activitychooserview_choose_application = 2132017163;

    public static int abc_capital_off = 2132017164;

    public static int abc_capital_on = 2132017165;

    /**
     * Starts nine abc_menu_..._shortcut_label fields numbered 2132017166 through 2132017174, from
     * alt to sym; each takes the next number, and abc_prepend_shortcut_label follows at 2132017175
     * because 'p' sorts after 'm'.
     */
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

    /**
     * Ends the abc_ run at 2132017184; account follows directly at 2132017185, so the abc_ prefix
     * gets no reserved block of numbers beyond its fields.
     */
    public static int abc_toolbar_collapse_description = 2132017184;

    public static int account = 2132017185;

    public static int activity = 2132017186;

    public static int ad_mob_ad_badge = 2132017187;

    public static int ad_privacy_settings = 2132017188;

    /**
     * Starts four add_ fields numbered 2132017189 through 2132017192; admob_application_id follows
     * at 2132017193 because "add" sorts before "adm" ('d' is 100, 'm' is 109).
     */
    public static int add_comment = 2132017189;

    public static int add_password = 2132017190;

    public static int add_reply = 2132017191;

    public static int add_support_message = 2132017192;

    public static int admob_application_id = 2132017193;

    public static int ads_support_creators = 2132017194;

    public static int age_range_denied_error_ios = 2132017195;

    /**
     * A shorter name sorts before any longer name it starts, so all at 2132017196 comes before
     * all_creators (197), all_genres (198) and all_support (199).
     */
    public static int all = 2132017196;

    public static int all_creators = 2132017197;

    public static int all_genres = 2132017198;

    public static int all_support = 2132017199;

    /**
     * Holds 2132017200; the next field holds 2132017202, so no field in the class has 2132017201
     * and code must never compute the next field's number as this one plus one.
     */
    public static int already_have_account_prefix = 2132017200;

    /**
     * Holds 2132017202, two above the field before it; the next field skips again, to 2132017204.
     */
    public static int android_back_button_quit_toast = 2132017202;

    /**
     * Holds 2132017204, so no field has 2132017203. "android_" sorts before "androidx" because '_'
     * is 95 and 'x' is 120, which puts the field above ahead of this one.
     */
    public static int androidx_compose_foundation_autofill = 2132017204;

    public static int androidx_compose_ui_autofill = 2132017205;

    /**
     * Holds 2132017206 and closes the three androidx_ fields, which take consecutive numbers 204,
     * 205 and 206 after the earlier skip.
     */
    public static int androidx_startup = 2132017206;

    public static int announcement = 2132017207;

    /**
     * app_name (2132017208) comes before appbar_scrolling_view_behavior (209) because '_' (95)
     * sorts before 'b' (98) at the fourth character.
     */
    public static int app_name = 2132017208;

    public static int appbar_scrolling_view_behavior = 2132017209;

    public static int applovin_agree_message = 2132017210;

    public static int applovin_alt_privacy_policy_text = 2132017211;

    public static int applovin_continue_button_text = 2132017212;

    public static int applovin_creative_debugger_disabled_text = 2132017213;

    public static int applovin_creative_debugger_no_ads_text = 2132017214;

    public static int applovin_list_item_image_description = 2132017215;

    public static int applovin_pp_and_tos_title = 2132017216;

    public static int applovin_pp_title = 2132017217;

    public static int applovin_privacy_policy_text = 2132017218;

    public static int applovin_terms_of_service_text = 2132017219;

    public static int applovin_terms_of_use_text = 2132017220;

    /**
     * Holds 2132017221, right after eleven applovin_ fields numbered 2132017210 through
     * 2132017220; "applo" sorts before "apply" because 'o' is 111 and 'y' is 121.
     */
    public static int apply = 2132017221;

    public static int authority_file_provider = 2132017222;

    public static int authority_suggestion_provider = 2132017223;

    /**
     * Holds 2132017224; the next field, badge_event, holds 2132017226, so no field in the class
     * has 2132017225.
     */
    public static int auto_unlock_off = 2132017224;

    /**
     * Starts five badge_ fields numbered 2132017226 through 2132017230, right after the skipped
     * number 2132017225.
     */
    public static int badge_event = 2132017226;

    public static int badge_free = 2132017227;

    public static int badge_new = 2132017228;

    public static int badge_up = 2132017229;

    public static int badge_wuf_hour = 2132017230;

    public static int binge_worthy_title = 2132017231;

    public static int bio = 2132017232;

    public static int bonus_fortune_cookie = 2132017233;

    public static int bonus_ink = 2132017234;

    /**
     * bottom_sheet_behavior (2132017235) comes before the four bottomsheet_ fields (236 to 239)
     * because '_' at the seventh character sorts before 's'.
     */
    public static int bottom_sheet_behavior = 2132017235;

    public static int bottomsheet_action_collapse = 2132017236;

    public static int bottomsheet_action_expand = 2132017237;

    public static int bottomsheet_action_expand_halfway = 2132017238;

    public static int bottomsheet_drag_handle_content_description = 2132017239;

    public static int browse = 2132017240;

    /**
     * Holds 2132017241. The name is mixed case, but ordering depends only on its start: "browse"
     * (2132017240) is a prefix of it and so sorts first.
     */
    public static int browserFrameFormResubmitMessage = 2132017241;

    public static int buy = 2132017242;

    public static int by_creator_prefix = 2132017243;

    /**
     * Starts seven call_notification_ fields numbered 2132017244 through 2132017250, each one
     * above the previous.
     */
    public static int call_notification_answer_action = 2132017244;

    public static int call_notification_answer_video_action = 2132017245;

    public static int call_notification_decline_action = 2132017246;

    public static int call_notification_hang_up_action = 2132017247;

    public static int call_notification_incoming_text = 2132017248;

    public static int call_notification_ongoing_text = 2132017249;

    public static int call_notification_screening_text = 2132017250;

    public static int cancel = 2132017251;

    public static int change_password = 2132017252;

    public static int character_counter_content_description = 2132017253;

    public static int character_counter_overflowed_content_description = 2132017254;

    public static int character_counter_pattern = 2132017255;

    /**
     * check_in_notice2 holds 2132017256 and check_in_notice2_plural holds 2132017257; here the
     * _plural name directly follows its base name because no other name sorts between them.
     */
    public static int check_in_notice2 = 2132017256;

    public static int check_in_notice2_plural = 2132017257;

    public static int claim_now = 2132017258;

    public static int claimed = 2132017259;

    /**
     * clear (2132017260) comes before clear_recently_read (261) and
     * clear_text_end_icon_content_description (262); the two longer names are ordered by 'r' (114)
     * before 't' (116).
     */
    public static int clear = 2132017260;

    public static int clear_recently_read = 2132017261;

    public static int clear_text_end_icon_content_description = 2132017262;

    public static int close = 2132017263;

    public static int close_drawer = 2132017264;

    public static int close_sheet = 2132017265;

    public static int collect_rented_episode = 2132017266;

    /**
     * Holds 2132017267; the next field holds 2132017272, so four numbers, 2132017268 through
     * 2132017271, belong to no field.
     */
    public static int collection = 2132017267;

    /**
     * Starts nine com_ fields of one prefix numbered 2132017272 through 2132017280. Every com_
     * name sorts before comic_creators because '_' (95) is below 'i' (105) at the fourth
     * character.
     */
    public static int com_braze_feed_connection_error_title = 2132017272;

    public static int com_braze_feed_empty = 2132017273;

    public static int com_braze_image_is_read_tag_key = 2132017274;

    public static int com_braze_image_lru_cache_image_url_key = 2132017275;

    public static int com_braze_image_resize_tag_key = 2132017276;

    public static int com_braze_inappmessage_close_content_description = 2132017277;

    public static int com_braze_inappmessage_icon_content_description = 2132017278;

    public static int com_braze_inappmessage_image_content_description = 2132017279;

    public static int com_braze_inline_image_push_notification_header_divider_symbol = 2132017280;

    /**
     * Starts 23 consecutive fields sharing this prefix, numbered 2132017281 through 2132017303;
     * comic_creators follows at 2132017304.
     */
    public static int com_facebook_device_auth_instructions = 2132017281;

    public static int com_facebook_image_download_unknown_error = 2132017282;

    public static int com_facebook_internet_permission_error_message = 2132017283;

    public static int com_facebook_internet_permission_error_title = 2132017284;

    public static int com_facebook_like_button_liked = 2132017285;

    public static int com_facebook_like_button_not_liked = 2132017286;

    public static int com_facebook_loading = 2132017287;

    public static int com_facebook_loginview_cancel_action = 2132017288;

    public static int com_facebook_loginview_log_in_button = 2132017289;

    public static int com_facebook_loginview_log_in_button_continue = 2132017290;

    public static int com_facebook_loginview_log_in_button_long = 2132017291;

    public static int com_facebook_loginview_log_out_action = 2132017292;

    public static int com_facebook_loginview_log_out_button = 2132017293;

    public static int com_facebook_loginview_logged_in_as = 2132017294;

    public static int com_facebook_loginview_logged_in_using_facebook = 2132017295;

    public static int com_facebook_send_button_text = 2132017296;

    public static int com_facebook_share_button_text = 2132017297;

    public static int com_facebook_smart_device_instructions = 2132017298;

    public static int com_facebook_smart_device_instructions_or = 2132017299;

    public static int com_facebook_smart_login_confirmation_cancel = 2132017300;

    public static int com_facebook_smart_login_confirmation_continue_as = 2132017301;

    public static int com_facebook_smart_login_confirmation_title = 2132017302;

    public static int com_facebook_tooltip_default = 2132017303;

    /**
     * The ordering rule for comic names: comic_creators (304) before comics (305) because '_' is
     * below 's', and comics before coming_soon (306) because "comic" sorts before "comin".
     */
    public static int comic_creators = 2132017304;

    public static int comics = 2132017305;

    public static int coming_soon = 2132017306;

    /**
     * comment (307), comment_body_blocked (308), comment_body_reported (309), then comments (310):
     * at the eighth character '_' (95) sorts before 's' (115), so both comment_body names sit
     * between the singular and plural names.
     */
    public static int comment = 2132017307;

    public static int comment_body_blocked = 2132017308;

    public static int comment_body_reported = 2132017309;

    public static int comments = 2132017310;

    /**
     * Starts 39 common_ fields numbered 2132017311 through 2132017349. The common_ names come
     * after comment and comments because "comme" sorts before "commo" ('e' is 101, 'o' is 111).
     */
    public static int common_cancel = 2132017311;

    public static int common_close = 2132017312;

    public static int common_comic = 2132017313;

    public static int common_confirm = 2132017314;

    /**
     * common_free_ticket holds 2132017315 but common_free_ticket_plural holds 2132017318, three
     * higher, because common_free_ticket_amount and its plural (316 and 317) sort between them:
     * 'a' (97) is below 'p' (112).
     */
    public static int common_free_ticket = 2132017315;

    /**
     * common_free_ticket_amount (316) and common_free_ticket_amount_plural (317) are adjacent
     * because no other name falls between them.
     */
    public static int common_free_ticket_amount = 2132017316;

    public static int common_free_ticket_amount_plural = 2132017317;

    public static int common_free_ticket_plural = 2132017318;

    /**
     * Starts 15 fields sharing one long common_ prefix, numbered 2132017319 through 2132017333;
     * within the run, enable, install, notification, unknown, unsupported, update, updating and
     * wear follow the letter order of the word that follows the prefix.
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

    /**
     * Holds 2132017334 and resumes the common_ names after the long run above, since "common_n"
     * sorts after "common_g".
     */
    public static int common_name = 2132017334;

    public static int common_novel = 2132017335;

    public static int common_open_on_phone = 2132017336;

    /**
     * common_period_day_short (337) and its plural (338), then hour (339) and its plural (340);
     * the minute (341) and second (342) entries that follow have no _plural partner among these
     * fields.
     */
    public static int common_period_day_short = 2132017337;

    public static int common_period_day_short_plural = 2132017338;

    public static int common_period_hour_short = 2132017339;

    public static int common_period_hour_short_plural = 2132017340;

    public static int common_period_minute_short = 2132017341;

    public static int common_period_second_short = 2132017342;

    public static int common_refresh = 2132017343;

    public static int common_signin_button_text = 2132017344;

    public static int common_signin_button_text_long = 2132017345;

    public static int common_submit = 2132017346;

    /**
     * common_ticket (347) and common_ticket_plural (348) are adjacent; common_time_expires_in at
     * 349 follows because "tic" sorts before "tim".
     */
    public static int common_ticket = 2132017347;

    public static int common_ticket_plural = 2132017348;

    public static int common_time_expires_in = 2132017349;

    /**
     * Holds 2132017350, the first number after the common_ run; "common" sorts before "community"
     * because 'o' (111) is below 'u' (117).
     */
    public static int community = 2132017350;

    public static int community_guidelines = 2132017351;

    public static int complete = 2132017352;

    public static int complete_offers = 2132017353;

    public static int complete_your_profile = 2132017354;

    public static int confirm = 2132017355;

    public static int contact_us = 2132017356;

    public static int content = 2132017357;

    /**
     * continue_text (358) comes before the three continue_with_ fields (359 to 361) because 't'
     * (116) is below 'w' (119).
     */
    public static int continue_text = 2132017358;

    public static int continue_with_apple = 2132017359;

    public static int continue_with_facebook = 2132017360;

    public static int continue_with_google = 2132017361;

    public static int copy = 2132017362;

    public static int copy_toast_msg = 2132017363;

    public static int creator = 2132017364;

    public static int creator_trending_blurb = 2132017365;

    public static int creator_we_love = 2132017366;

    public static int creators = 2132017367;

    /**
     * Starts three crop_image_ fields numbered 2132017368 through 2132017370.
     */
    public static int crop_image_activity_no_permissions = 2132017368;

    public static int crop_image_activity_title = 2132017369;

    public static int crop_image_menu_crop = 2132017370;

    public static int current_password = 2132017371;

    public static int daily = 2132017372;

    public static int daily_calendar = 2132017373;

    public static int data_load_error = 2132017374;

    /**
     * date_format_month_day (375) comes before date_format_year_month_day (376) because 'm' is
     * below 'y'.
     */
    public static int date_format_month_day = 2132017375;

    public static int date_format_year_month_day = 2132017376;

    /**
     * day holds 2132017377 and day_plural holds 2132017382, five higher: day_ago (378),
     * day_ago_plural (379), day_left (380) and day_left_plural (381) sort first, since 'a' and 'l'
     * are below 'p'.
     */
    public static int day = 2132017377;

    public static int day_ago = 2132017378;

    public static int day_ago_plural = 2132017379;

    public static int day_left = 2132017380;

    public static int day_left_plural = 2132017381;

    public static int day_plural = 2132017382;

    /**
     * Starts four default_ fields numbered 2132017383 through 2132017386.
     */
    public static int default_error_message = 2132017383;

    public static int default_notification_channel_id = 2132017384;

    public static int default_notification_channel_name = 2132017385;

    /**
     * Holds 2132017386; the next field, delete, holds 2132017388, so no field has 2132017387.
     */
    public static int default_popup_window_title = 2132017386;

    /**
     * Holds 2132017388; delete_account (389) and the six delete_account_notice fields (390 to 395)
     * follow, since a name sorts before every longer name it starts.
     */
    public static int delete = 2132017388;

    public static int delete_account = 2132017389;

    /**
     * delete_account_notice1 through delete_account_notice6 take 2132017390 through 2132017395;
     * digits compare by value here, '1' (49) through '6' (54).
     */
    public static int delete_account_notice1 = 2132017390;

    public static int delete_account_notice2 = 2132017391;

    public static int delete_account_notice3 = 2132017392;

    public static int delete_account_notice4 = 2132017393;

    public static int delete_account_notice5 = 2132017394;

    public static int delete_account_notice6 = 2132017395;

    public static int delete_all_downloads = 2132017396;

    public static int delete_confirmation = 2132017397;

    /**
     * Starts 42 desc_ fields numbered 2132017398 through 2132017439 with nothing skipped;
     * dest_title follows at 2132017440 because 'c' (99) is below 't' (116).
     */
    public static int desc_bonus_fortune_cookie = 2132017398;

    public static int desc_bonus_fortune_cookie_claimed = 2132017399;

    public static int desc_bonus_ink = 2132017400;

    public static int desc_delete_account = 2132017401;

    public static int desc_delete_account_password_confirm_body = 2132017402;

    public static int desc_delete_account_warning1 = 2132017403;

    public static int desc_delete_account_warning2 = 2132017404;

    public static int desc_delete_account_warning3 = 2132017405;

    public static int desc_delete_account_warning4 = 2132017406;

    public static int desc_early_access_welcome_body = 2132017407;

    public static int desc_episode_footer_series_not_completed = 2132017408;

    public static int desc_episode_footer_series_subscribed = 2132017409;

    public static int desc_favorite_genre_header = 2132017410;

    public static int desc_find_password = 2132017411;

    public static int desc_free_ink_header = 2132017412;

    public static int desc_free_ink_unclaimed = 2132017413;

    public static int desc_goto_ink_shop = 2132017414;

    public static int desc_inbox_gift_header = 2132017415;

    public static int desc_inbox_pinned_gift_header = 2132017416;

    public static int desc_ink_shop_footer = 2132017417;

    public static int desc_ink_shop_header = 2132017418;

    public static int desc_ink_shop_header_time_sale = 2132017419;

    public static int desc_intro = 2132017420;

    public static int desc_leader_board_creator_title = 2132017421;

    public static int desc_leader_board_favo_genre_title = 2132017422;

    public static int desc_leader_board_personalized_title = 2132017423;

    public static int desc_monday_ink_claimed = 2132017424;

    public static int desc_next_episode_navigation_title = 2132017425;

    public static int desc_nsfw_filter_dont_show = 2132017426;

    public static int desc_nsfw_filter_no_reason = 2132017427;

    public static int desc_nsfw_filter_reasons = 2132017428;

    public static int desc_one_tap_body1 = 2132017429;

    public static int desc_one_tap_body2 = 2132017430;

    public static int desc_reading_campaign_reward_info = 2132017431;

    public static int desc_series_recommendation = 2132017432;

    public static int desc_series_recommendation2 = 2132017433;

    public static int desc_settings_download_footer = 2132017434;

    public static int desc_settings_general_save_sorting = 2132017435;

    public static int desc_tooltip_episode = 2132017436;

    public static int desc_tooltip_one_tap = 2132017437;

    public static int desc_tooltip_one_tap_off = 2132017438;

    public static int desc_tooltip_subscribe = 2132017439;

    public static int dest_title = 2132017440;

    /**
     * Starts 75 dialog_ fields numbered 2132017441 through 2132017515; at 75 entries this is one
     * of the longest runs in the class.
     */
    public static int dialog_change_log_body = 2132017441;

    public static int dialog_change_log_button = 2132017442;

    public static int dialog_change_log_title = 2132017443;

    public static int dialog_comment_report_title = 2132017444;

    public static int dialog_download_tutorial_body = 2132017445;

    public static int dialog_download_tutorial_title = 2132017446;

    public static int dialog_episode_report_confirm_body = 2132017447;

    public static int dialog_episode_report_title = 2132017448;

    public static int dialog_got_bonus_ink_title = 2132017449;

    /**
     * dialog_got_ink_campaign_postfix (450) comes before dialog_got_ink_campaign_prefix (451)
     * because "po" sorts before "pr" ('o' is 111, 'r' is 114); each postfix name in this class
     * precedes its prefix partner for the same reason.
     */
    public static int dialog_got_ink_campaign_postfix = 2132017450;

    public static int dialog_got_ink_campaign_prefix = 2132017451;

    public static int dialog_got_ink_invite_code = 2132017452;

    public static int dialog_got_ink_offer_wall = 2132017453;

    public static int dialog_got_ink_purchase = 2132017454;

    public static int dialog_got_ink_reading_campaign = 2132017455;

    public static int dialog_got_ink_title = 2132017456;

    public static int dialog_got_ink_unclaimed = 2132017457;

    public static int dialog_got_ink_video = 2132017458;

    public static int dialog_help_ink_body1 = 2132017459;

    public static int dialog_help_ink_body2 = 2132017460;

    public static int dialog_help_ink_body3 = 2132017461;

    public static int dialog_help_support_body1 = 2132017462;

    public static int dialog_help_support_body2 = 2132017463;

    public static int dialog_help_support_body3 = 2132017464;

    public static int dialog_inkshop_welcome_body = 2132017465;

    public static int dialog_inkshop_welcome_title = 2132017466;

    public static int dialog_invite_code_reminder_message = 2132017467;

    public static int dialog_invite_code_subtitle = 2132017468;

    public static int dialog_logout_confirm_body = 2132017469;

    public static int dialog_logout_confirm_title = 2132017470;

    public static int dialog_metered_network_usage_body = 2132017471;

    public static int dialog_metered_network_usage_title = 2132017472;

    public static int dialog_monday_ink_body_claimed = 2132017473;

    public static int dialog_monday_ink_body_expired = 2132017474;

    public static int dialog_new_user_end_body = 2132017475;

    public static int dialog_no_offers_available_body1 = 2132017476;

    public static int dialog_no_offers_available_body2 = 2132017477;

    public static int dialog_no_offers_available_title = 2132017478;

    public static int dialog_pending_transaction_body = 2132017479;

    public static int dialog_pending_transaction_title = 2132017480;

    public static int dialog_rate_me_body = 2132017481;

    public static int dialog_rate_me_title = 2132017482;

    public static int dialog_remove_account_body = 2132017483;

    public static int dialog_rental_wuf_title = 2132017484;

    public static int dialog_reward_delayed_body1 = 2132017485;

    public static int dialog_reward_delayed_body2 = 2132017486;

    public static int dialog_reward_delayed_title = 2132017487;

    public static int dialog_reward_not_delivered_body1 = 2132017488;

    public static int dialog_reward_not_delivered_body2 = 2132017489;

    public static int dialog_reward_not_delivered_title = 2132017490;

    public static int dialog_series_pin_limitation_body = 2132017491;

    public static int dialog_settings_add_password_body = 2132017492;

    public static int dialog_settings_add_password_title = 2132017493;

    public static int dialog_settings_change_confirm_body = 2132017494;

    public static int dialog_settings_change_confirm_title = 2132017495;

    public static int dialog_settings_notification_body = 2132017496;

    public static int dialog_settings_notification_title = 2132017497;

    /**
     * dialog_support_tutorial_body_prefix (498) comes before
     * dialog_support_tutorial_description_postfix (499) because the names differ first at "bo"
     * versus "de", before the words prefix and postfix.
     */
    public static int dialog_support_tutorial_body_prefix = 2132017498;

    public static int dialog_support_tutorial_description_postfix = 2132017499;

    public static int dialog_three_hour_wuf_title = 2132017500;

    public static int dialog_unlock_free_confirm_body = 2132017501;

    public static int dialog_unlock_tutorial_body1 = 2132017502;

    /**
     * dialog_unlock_tutorial_body2_postfix (503) comes before dialog_unlock_tutorial_body2_prefix
     * (504), the same "po" before "pr" ordering.
     */
    public static int dialog_unlock_tutorial_body2_postfix = 2132017503;

    public static int dialog_unlock_tutorial_body2_prefix = 2132017504;

    public static int dialog_unlock_tutorial_body3 = 2132017505;

    /**
     * dialog_unlock_tutorial_body3_new_user_postfix (506) precedes its prefix partner (507), after
     * the plain body3 name at 505, which is shorter and sorts first.
     */
    public static int dialog_unlock_tutorial_body3_new_user_postfix = 2132017506;

    public static int dialog_unlock_tutorial_body3_new_user_prefix = 2132017507;

    public static int dialog_unlock_wuf_confirm_body = 2132017508;

    public static int dialog_update_body = 2132017509;

    public static int dialog_update_body_mandatory = 2132017510;

    public static int dialog_update_title = 2132017511;

    public static int dialog_update_title_mandatory = 2132017512;

    public static int dialog_welcome_community_body = 2132017513;

    public static int dialog_welcome_community_title = 2132017514;

    /**
     * Ends the dialog_ run at 2132017515; discount_rate follows at 2132017516 because "dia" sorts
     * before "dis".
     */
    public static int dialog_wuf_title = 2132017515;

    public static int discount_rate = 2132017516;

    public static int display = 2132017517;

    public static int display_name = 2132017518;

    public static int display_name_optional = 2132017519;

    public static int done = 2132017520;

    public static int dont_have_account_prefix = 2132017521;

    public static int dont_show = 2132017522;

    public static int double_text = 2132017523;

    public static int download = 2132017524;

    public static int download_wifi_only = 2132017525;

    public static int downloaded_series = 2132017526;

    public static int downloading = 2132017527;

    public static int downloads = 2132017528;

    public static int dropdown_menu = 2132017529;

    public static int early_access = 2132017530;

    public static int earn = 2132017531;

    public static int earn_ink_button = 2132017532;

    public static int edit = 2132017533;

    public static int edit_comment = 2132017534;

    public static int edit_profile = 2132017535;

    public static int email = 2132017536;

    public static int email_or_username = 2132017537;

    public static int empty = 2132017538;

    public static int ending_soon = 2132017539;

    public static int enjoy_reading = 2132017540;

    /**
     * episode (541), episode_cnt (542), episode_cnt_plural (543), then episodes (544): the
     * underscore names come before the s ending because '_' (95) is below 's' (115).
     */
    public static int episode = 2132017541;

    public static int episode_cnt = 2132017542;

    public static int episode_cnt_plural = 2132017543;

    public static int episodes = 2132017544;

    /**
     * Starts 17 error_ fields numbered 2132017545 through 2132017561.
     */
    public static int error_a11y_label = 2132017545;

    public static int error_connection = 2132017546;

    public static int error_fail_to_send = 2132017547;

    public static int error_general = 2132017548;

    public static int error_icon_content_description = 2132017549;

    public static int error_input_email = 2132017550;

    public static int error_internal_server = 2132017551;

    public static int error_minimum_support_amount = 2132017552;

    public static int error_no_browser = 2132017553;

    public static int error_no_market = 2132017554;

    public static int error_not_enough_support_amount = 2132017555;

    public static int error_offer_invalid = 2132017556;

    public static int error_permission_denied = 2132017557;

    public static int error_running_on_emulator = 2132017558;

    public static int error_series_restricted = 2132017559;

    public static int error_series_sync_failed = 2132017560;

    public static int error_server_down = 2132017561;

    /**
     * event1 (562) and event2 (563) come before event_finished_popup (564) because the digits '1'
     * (49) and '2' (50) are below '_' (95).
     */
    public static int event1 = 2132017562;

    public static int event2 = 2132017563;

    public static int event_finished_popup = 2132017564;

    public static int event_list_empty = 2132017565;

    public static int event_list_title = 2132017566;

    public static int event_not_found = 2132017567;

    public static int everyday = 2132017568;

    public static int everyday_on_tapas_postfix = 2132017569;

    /**
     * Starts 53 exo_ fields numbered 2132017570 through 2132017622, from
     * exo_controls_cc_disabled_description to exo_track_unknown, with nothing skipped.
     */
    public static int exo_controls_cc_disabled_description = 2132017570;

    public static int exo_controls_cc_enabled_description = 2132017571;

    public static int exo_controls_custom_playback_speed = 2132017572;

    public static int exo_controls_fastforward_description = 2132017573;

    public static int exo_controls_fullscreen_enter_description = 2132017574;

    public static int exo_controls_fullscreen_exit_description = 2132017575;

    public static int exo_controls_hide = 2132017576;

    public static int exo_controls_next_description = 2132017577;

    public static int exo_controls_overflow_hide_description = 2132017578;

    public static int exo_controls_overflow_show_description = 2132017579;

    public static int exo_controls_pause_description = 2132017580;

    public static int exo_controls_play_description = 2132017581;

    public static int exo_controls_playback_speed = 2132017582;

    public static int exo_controls_previous_description = 2132017583;

    public static int exo_controls_repeat_all_description = 2132017584;

    public static int exo_controls_repeat_off_description = 2132017585;

    public static int exo_controls_repeat_one_description = 2132017586;

    public static int exo_controls_rewind_description = 2132017587;

    public static int exo_controls_seek_bar_description = 2132017588;

    public static int exo_controls_settings_description = 2132017589;

    public static int exo_controls_show = 2132017590;

    public static int exo_controls_shuffle_off_description = 2132017591;

    public static int exo_controls_shuffle_on_description = 2132017592;

    public static int exo_controls_stop_description = 2132017593;

    public static int exo_controls_time_placeholder = 2132017594;

    public static int exo_controls_vr_description = 2132017595;

    public static int exo_download_completed = 2132017596;

    public static int exo_download_description = 2132017597;

    public static int exo_download_downloading = 2132017598;

    public static int exo_download_failed = 2132017599;

    public static int exo_download_notification_channel_name = 2132017600;

    public static int exo_download_paused = 2132017601;

    public static int exo_download_paused_for_network = 2132017602;

    public static int exo_download_paused_for_wifi = 2132017603;

    public static int exo_download_removing = 2132017604;

    public static int exo_item_list = 2132017605;

    public static int exo_track_bitrate = 2132017606;

    public static int exo_track_mono = 2132017607;

    public static int exo_track_resolution = 2132017608;

    public static int exo_track_role_alternate = 2132017609;

    public static int exo_track_role_closed_captions = 2132017610;

    public static int exo_track_role_commentary = 2132017611;

    public static int exo_track_role_supplementary = 2132017612;

    public static int exo_track_selection_auto = 2132017613;

    public static int exo_track_selection_none = 2132017614;

    public static int exo_track_selection_title_audio = 2132017615;

    public static int exo_track_selection_title_text = 2132017616;

    public static int exo_track_selection_title_video = 2132017617;

    public static int exo_track_stereo = 2132017618;

    public static int exo_track_surround = 2132017619;

    /**
     * exo_track_surround (619), exo_track_surround_5_point_1 (620), exo_track_surround_7_point_1
     * (621): the shorter name sorts first, then '5' (53) before '7' (55).
     */
    public static int exo_track_surround_5_point_1 = 2132017620;

    public static int exo_track_surround_7_point_1 = 2132017621;

    public static int exo_track_unknown = 2132017622;

    public static int expand_button_title = 2132017623;

    public static int expired = 2132017624;

    /**
     * Three expires_in_ pairs take 2132017625 through 2132017630 in the order day, hour, minute,
     * each singular directly followed by its _plural.
     */
    public static int expires_in_day = 2132017625;

    public static int expires_in_day_plural = 2132017626;

    public static int expires_in_hour = 2132017627;

    public static int expires_in_hour_plural = 2132017628;

    public static int expires_in_minute = 2132017629;

    public static int expires_in_minute_plural = 2132017630;

    /**
     * Holds 2132017631, after the six expires_in_ fields, because "expires_i" sorts before
     * "expires_o".
     */
    public static int expires_on = 2132017631;

    public static int explore_pack = 2132017632;

    public static int exposed_dropdown_menu_content_description = 2132017633;

    public static int fab_transformation_scrim_behavior = 2132017634;

    public static int fab_transformation_sheet_behavior = 2132017635;

    public static int facebook_application_id = 2132017636;

    public static int facebook_client_token = 2132017637;

    public static int facebook_login_protocol_scheme = 2132017638;

    public static int failed_to_get_more = 2132017639;

    public static int failed_to_load = 2132017640;

    public static int failed_to_refresh = 2132017641;

    public static int fallback_menu_item_copy_link = 2132017642;

    public static int fallback_menu_item_open_in_browser = 2132017643;

    public static int fallback_menu_item_share_link = 2132017644;

    public static int fan_also_read = 2132017645;

    public static int favorite_genres = 2132017646;

    public static int fcm_fallback_notification_channel_label = 2132017647;

    /**
     * Starts nine filter fields numbered 2132017648 through 2132017656: filter itself, then the
     * eight filter_ names from added to wait_time.
     */
    public static int filter = 2132017648;

    public static int filter_added = 2132017649;

    public static int filter_by = 2132017650;

    public static int filter_newest = 2132017651;

    public static int filter_oldest = 2132017652;

    public static int filter_popular = 2132017653;

    public static int filter_popularity = 2132017654;

    public static int filter_title = 2132017655;

    public static int filter_wait_time = 2132017656;

    /**
     * Holds 2132017657; the next field, forgot_your_password, holds 2132017659, so no field has
     * 2132017658.
     */
    public static int fingerprints = 2132017657;

    public static int forgot_your_password = 2132017659;

    /**
     * Starts 76 format_ fields numbered 2132017660 through 2132017735, from
     * format_activity_comment to format_webview_event_share, with nothing skipped.
     */
    public static int format_activity_comment = 2132017660;

    public static int format_balance_status_detail = 2132017661;

    public static int format_bonus_ink_amount = 2132017662;

    public static int format_device_id = 2132017663;

    public static int format_dialog_invite_code_title = 2132017664;

    public static int format_dialog_three_hour_wuf_description = 2132017665;

    public static int format_dialog_unlock_wuf_confirm_body = 2132017666;

    public static int format_dialog_wuf_description = 2132017667;

    public static int format_email_body = 2132017668;

    /**
     * format_ep_num (669) comes before format_ep_num_abbr (670), since a name sorts before every
     * longer name it starts.
     */
    public static int format_ep_num = 2132017669;

    public static int format_ep_num_abbr = 2132017670;

    public static int format_episode_report = 2132017671;

    public static int format_episode_report_confirm_title = 2132017672;

    public static int format_episode_share = 2132017673;

    public static int format_expire_date = 2132017674;

    public static int format_free_ep_interval = 2132017675;

    public static int format_free_episode_period = 2132017676;

    public static int format_get_bonus_ink = 2132017677;

    public static int format_get_up_to_bonus_ink = 2132017678;

    public static int format_hash_tag = 2132017679;

    public static int format_ink_expire_date = 2132017680;

    public static int format_ink_plus_amount = 2132017681;

    public static int format_invite_friend_message = 2132017682;

    public static int format_item_monday_ink_get_up = 2132017683;

    public static int format_keyword_selected = 2132017684;

    /**
     * format_message_removed (685) and format_message_removed_plural (686) form an adjacent
     * singular and plural pair.
     */
    public static int format_message_removed = 2132017685;

    public static int format_message_removed_plural = 2132017686;

    public static int format_monday_ink_dialog_available_message = 2132017687;

    public static int format_monday_ink_left_time_postfix = 2132017688;

    public static int format_more_series_by = 2132017689;

    public static int format_more_series_footer = 2132017690;

    /**
     * Two adjacent pairs, format_more_user with format_more_user_plural (691, 692) and
     * format_must_pay_description with its plural (693, 694), with no other name between either
     * pair.
     */
    public static int format_more_user = 2132017691;

    public static int format_more_user_plural = 2132017692;

    public static int format_must_pay_description = 2132017693;

    public static int format_must_pay_description_plural = 2132017694;

    public static int format_next_episode_scheduled_date = 2132017695;

    public static int format_next_three_hour_wuf_available = 2132017696;

    public static int format_next_wuf_available = 2132017697;

    public static int format_noti_text_episode_download_complete = 2132017698;

    public static int format_offer_wall_reward_amount = 2132017699;

    public static int format_plus_num_with_space = 2132017700;

    public static int format_publish_day = 2132017701;

    public static int format_read_ep_num = 2132017702;

    /**
     * format_read_episode (703) and format_read_episode_plural (704) sit after format_read_ep_num
     * (702), because "ep_" sorts before "epi".
     */
    public static int format_read_episode = 2132017703;

    public static int format_read_episode_plural = 2132017704;

    public static int format_reading_campaign_challenge_info = 2132017705;

    /**
     * format_reading_campaign_expiration_info (706) and its plural (707) come before
     * format_reading_campaign_expire_info (708), because "expira" sorts before "expire" ('a' is
     * 97, 'e' is 101).
     */
    public static int format_reading_campaign_expiration_info = 2132017706;

    public static int format_reading_campaign_expiration_info_plural = 2132017707;

    public static int format_reading_campaign_expire_info = 2132017708;

    public static int format_release_date = 2132017709;

    public static int format_replying_to = 2132017710;

    public static int format_require_sign_in_to_getting_ink = 2132017711;

    public static int format_sale_interval = 2132017712;

    public static int format_sale_label = 2132017713;

    public static int format_scheduled_date = 2132017714;

    public static int format_search_no_result = 2132017715;

    public static int format_series_header_best_collection = 2132017716;

    public static int format_series_share = 2132017717;

    public static int format_series_title_with_ep_scene = 2132017718;

    public static int format_series_unlock_progress = 2132017719;

    public static int format_series_unlocked = 2132017720;

    public static int format_support_completed = 2132017721;

    public static int format_support_creator = 2132017722;

    public static int format_support_goal_amount_postfix = 2132017723;

    public static int format_support_message_date_with_series_title = 2132017724;

    public static int format_support_message_length = 2132017725;

    public static int format_supporter_group_text = 2132017726;

    public static int format_survey_reward_amount = 2132017727;

    public static int format_tapas_app_version = 2132017728;

    public static int format_time_to_go = 2132017729;

    public static int format_toast_episode_unlocked_rental_wuf = 2132017730;

    public static int format_unlock_all = 2132017731;

    public static int format_unlock_ep_num = 2132017732;

    /**
     * format_unlock_info (733) and format_unlock_info_plural (734) are the last pair of the
     * format_ run.
     */
    public static int format_unlock_info = 2132017733;

    public static int format_unlock_info_plural = 2132017734;

    /**
     * Ends the format_ run at 2132017735; fortune_cookie follows at 2132017736 because "form"
     * sorts before "fort".
     */
    public static int format_webview_event_share = 2132017735;

    public static int fortune_cookie = 2132017736;

    /**
     * Starts 21 free_ fields numbered 2132017737 through 2132017757, with several singular and
     * plural pairs side by side.
     */
    public static int free_episode_claim_cnt = 2132017737;

    public static int free_episode_claim_cnt_plural = 2132017738;

    public static int free_episode_cnt = 2132017739;

    public static int free_episode_cnt_plural = 2132017740;

    /**
     * Three free_episode_interval_ pairs take 2132017741 through 2132017746 in the order day,
     * hour, minute, each singular followed by its _plural.
     */
    public static int free_episode_interval_day = 2132017741;

    public static int free_episode_interval_day_plural = 2132017742;

    public static int free_episode_interval_hour = 2132017743;

    public static int free_episode_interval_hour_plural = 2132017744;

    public static int free_episode_interval_minute = 2132017745;

    public static int free_episode_interval_minute_plural = 2132017746;

    public static int free_episodes = 2132017747;

    /**
     * free_episodes (747) comes before free_every_3_hours (748) because "free_ep" sorts before
     * "free_ev" ('p' is 112, 'v' is 118).
     */
    public static int free_every_3_hours = 2132017748;

    public static int free_ink = 2132017749;

    public static int free_ink_lower = 2132017750;

    public static int free_ink_offer = 2132017751;

    public static int free_ink_tap_here = 2132017752;

    public static int free_ticket_claimed = 2132017753;

    public static int free_ticket_claimed_plural = 2132017754;

    public static int free_to_read = 2132017755;

    public static int free_to_read_comics = 2132017756;

    /**
     * Holds 2132017757; the next field, general, holds 2132017759, so no field has 2132017758.
     */
    public static int free_to_read_novels = 2132017757;

    public static int general = 2132017759;

    public static int genres = 2132017760;

    public static int get = 2132017761;

    public static int get_a_free_episode = 2132017762;

    public static int get_free_ink = 2132017763;

    public static int get_help = 2132017764;

    public static int get_ink = 2132017765;

    public static int get_more_episodes = 2132017766;

    public static int get_ready_to_unlock_your_free_wuf_episode = 2132017767;

    public static int get_your_gift = 2132017768;

    public static int getting_more = 2132017769;

    public static int gifts = 2132017770;

    public static int gifts_get_free_tickets_title = 2132017771;

    public static int give_ink_get_ink = 2132017772;

    public static int give_us_feedback = 2132017773;

    public static int give_your_support = 2132017774;

    /**
     * Holds 2132017775; the next field, goto_creator, holds 2132017780, so four numbers,
     * 2132017776 through 2132017779, belong to no field.
     */
    public static int go = 2132017775;

    /**
     * Starts three goto_ fields numbered 2132017780 through 2132017782; go sorts before them
     * because it is a prefix of each.
     */
    public static int goto_creator = 2132017780;

    public static int goto_episode = 2132017781;

    public static int goto_series = 2132017782;

    /**
     * Starts three helix_received_ fields numbered 2132017783 through 2132017785, with
     * helix_received_popup directly followed by its _plural.
     */
    public static int helix_received_expire_date = 2132017783;

    public static int helix_received_popup = 2132017784;

    public static int helix_received_popup_plural = 2132017785;

    public static int help = 2132017786;

    public static int help_center = 2132017787;

    public static int here = 2132017788;

    public static int hide_bottom_view_on_scroll_behavior = 2132017789;

    public static int hide_subs_series = 2132017790;

    public static int home = 2132017791;

    /**
     * Starts 28 host_ fields numbered 2132017792 through 2132017819 with nothing skipped.
     */
    public static int host_airbridge = 2132017792;

    public static int host_airbridge_short = 2132017793;

    public static int host_auth = 2132017794;

    public static int host_cash_history = 2132017795;

    public static int host_collection = 2132017796;

    public static int host_community = 2132017797;

    public static int host_episode = 2132017798;

    public static int host_events = 2132017799;

    public static int host_free_ink = 2132017800;

    public static int host_home = 2132017801;

    public static int host_home_menu = 2132017802;

    public static int host_inbox = 2132017803;

    public static int host_ink_shop = 2132017804;

    public static int host_new_user = 2132017805;

    public static int host_notifications = 2132017806;

    public static int host_promotions = 2132017807;

    public static int host_redeem = 2132017808;

    public static int host_series = 2132017809;

    public static int host_series_landing = 2132017810;

    public static int host_settings = 2132017811;

    public static int host_static_landing = 2132017812;

    public static int host_tapas_io = 2132017813;

    public static int host_tapas_io_mobile = 2132017814;

    public static int host_user = 2132017815;

    public static int host_web_view_event = 2132017816;

    public static int host_web_view_event_old = 2132017817;

    public static int host_wff = 2132017818;

    public static int host_wuf = 2132017819;

    public static int hot_creators = 2132017820;

    /**
     * hour (821), hour_left (822), hour_left_plural (823), hour_plural (824): as with day, the
     * singular and plural are three apart because the _left pair sorts between them.
     */
    public static int hour = 2132017821;

    public static int hour_left = 2132017822;

    public static int hour_left_plural = 2132017823;

    public static int hour_plural = 2132017824;

    /**
     * Holds 2132017825, after hour_plural, because "hour_" sorts before "hourl" ('_' is 95, 'l' is
     * 108).
     */
    public static int hourly_max = 2132017825;

    public static int how_to_publish = 2132017826;

    /**
     * Starts five ic_ fields numbered 2132017827 through 2132017831; ic_flip_24 precedes
     * ic_flip_24_horizontally and ic_flip_24_vertically as their common prefix.
     */
    public static int ic_flip_24 = 2132017827;

    public static int ic_flip_24_horizontally = 2132017828;

    public static int ic_flip_24_vertically = 2132017829;

    public static int ic_rotate_left_24 = 2132017830;

    public static int ic_rotate_right_24 = 2132017831;

    /**
     * Holds 2132017832, after every ic_ name, because "ic_" sorts before "ico" ('_' is 95, 'o' is
     * 111).
     */
    public static int icon_content_description = 2132017832;

    public static int in_progress = 2132017833;

    public static int inbox = 2132017834;

    public static int indeterminate = 2132017835;

    public static int infinity_reading_mode = 2132017836;

    public static int infinity_reading_off = 2132017837;

    public static int infinity_reading_on = 2132017838;

    /**
     * Starts twelve ink fields numbered 2132017839 through 2132017850, from ink itself to
     * ink_transaction.
     */
    public static int ink = 2132017839;

    public static int ink_amount = 2132017840;

    public static int ink_claimed_postfix = 2132017841;

    public static int ink_discount_prefix = 2132017842;

    public static int ink_earned = 2132017843;

    public static int ink_postfix = 2132017844;

    public static int ink_shop = 2132017845;

    /**
     * ink_shop_footer1 through ink_shop_footer4 take 2132017846 through 2132017849, after ink_shop
     * at 845.
     */
    public static int ink_shop_footer1 = 2132017846;

    public static int ink_shop_footer2 = 2132017847;

    public static int ink_shop_footer3 = 2132017848;

    public static int ink_shop_footer4 = 2132017849;

    public static int ink_transaction = 2132017850;

    public static int internal_server_error = 2132017851;

    public static int internal_server_error_refresh_button = 2132017852;

    public static int invite_code = 2132017853;

    public static int invite_code_optional = 2132017854;

    public static int invite_friends = 2132017855;

    public static int issued_by = 2132017856;

    public static int issued_on = 2132017857;

    public static int issued_to = 2132017858;

    public static int item_view_role_description = 2132017859;

    public static int join_date = 2132017860;

    public static int js_alert_leave_title = 2132017861;

    public static int just_before = 2132017862;

    public static int just_now = 2132017863;

    public static int keyword_search = 2132017864;

    /**
     * Starts six label_ fields numbered 2132017865 through 2132017870.
     */
    public static int label_bonus = 2132017865;

    public static int label_mature = 2132017866;

    public static int label_sale = 2132017867;

    public static int label_staff_pick = 2132017868;

    public static int label_up = 2132017869;

    public static int label_wuf = 2132017870;

    /**
     * Starts nine zaltanix_ fields numbered 2132017871 through 2132017879. They sit between
     * label_wuf and language, so in this stretch the numbers follow declaration order rather than
     * letter order; since 'z' (122) sorts after every other first letter used here, letter order
     * would put these names at the end.
     */
    public static int zaltanix_empty = 2132017871;

    public static int zaltanix_title_free_to_read = 2132017872;

    public static int zaltanix_title_genre = 2132017873;

    public static int zaltanix_title_new = 2132017874;

    public static int zaltanix_title_ongoing_comics = 2132017875;

    public static int zaltanix_title_ongoing_novels = 2132017876;

    public static int zaltanix_title_ranking = 2132017877;

    public static int zaltanix_title_tapas_original = 2132017878;

    /**
     * Holds 2132017879, the last of the nine zaltanix_ fields; language resumes at 2132017880.
     */
    public static int zaltanix_today = 2132017879;

    /**
     * Holds 2132017880, one above the field before it, so the numbering runs on without a skip
     * across the out-of-order block.
     */
    public static int language = 2132017880;

    public static int later = 2132017881;

    public static int learn_more = 2132017882;

    public static int leave_this_page = 2132017883;

    public static int lets_go = 2132017884;

    public static int library = 2132017885;

    public static int library_free_tickets = 2132017886;

    public static int library_free_tickets_empty_content = 2132017887;

    public static int library_free_tickets_empty_goto_gifts = 2132017888;

    /**
     * Holds 2132017889; the next field, like, holds 2132017893, so three numbers, 2132017890
     * through 2132017892, belong to no field.
     */
    public static int library_free_tickets_empty_title = 2132017889;

    public static int like = 2132017893;

    /**
     * like_abbr_text_cnt (894) and like_abbr_text_cnt_plural (895) are adjacent, between like
     * (893) and liked_episodes (896).
     */
    public static int like_abbr_text_cnt = 2132017894;

    public static int like_abbr_text_cnt_plural = 2132017895;

    public static int liked_episodes = 2132017896;

    public static int limited_time_offer = 2132017897;

    public static int limited_time_offer_title = 2132017898;

    public static int loading = 2132017899;

    public static int local_push_wuf_content = 2132017900;

    public static int local_push_wuf_title = 2132017901;

    public static int log_in = 2132017902;

    public static int log_in_now = 2132017903;

    public static int log_out = 2132017904;

    public static int login_to_unlock_free_episodes = 2132017905;

    public static int looking_for_offers = 2132017906;

    /**
     * Starts 17 m3_ fields numbered 2132017907 through 2132017923; they come before the m3c_ names
     * because '_' (95) is below 'c' (99).
     */
    public static int m3_exceed_max_badge_text_suffix = 2132017907;

    public static int m3_loading_indicator_content_description = 2132017908;

    public static int m3_ref_typeface_brand_medium = 2132017909;

    public static int m3_ref_typeface_brand_regular = 2132017910;

    public static int m3_ref_typeface_plain_medium = 2132017911;

    public static int m3_ref_typeface_plain_regular = 2132017912;

    /**
     * Starts eleven m3_sys_motion_easing_ fields numbered 2132017913 through 2132017923, grouped
     * as emphasized, legacy, linear and standard.
     */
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
     * Starts 66 m3c_ fields spanning 2132017924 through 2132017991; that span has 68 numbers,
     * because two numbers inside it belong to no field.
     */
    public static int m3c_bottom_sheet_collapse_description = 2132017924;

    public static int m3c_bottom_sheet_dismiss_description = 2132017925;

    public static int m3c_bottom_sheet_drag_handle_description = 2132017926;

    public static int m3c_bottom_sheet_expand_description = 2132017927;

    /**
     * Holds 2132017928; the next field holds 2132017930, so no field has 2132017929.
     */
    public static int m3c_bottom_sheet_pane_title = 2132017928;

    public static int m3c_date_input_headline = 2132017930;

    public static int m3c_date_input_headline_description = 2132017931;

    public static int m3c_date_input_invalid_for_pattern = 2132017932;

    public static int m3c_date_input_invalid_not_allowed = 2132017933;

    public static int m3c_date_input_invalid_year_range = 2132017934;

    public static int m3c_date_input_label = 2132017935;

    public static int m3c_date_input_no_input_description = 2132017936;

    public static int m3c_date_input_title = 2132017937;

    public static int m3c_date_picker_headline = 2132017938;

    public static int m3c_date_picker_headline_description = 2132017939;

    public static int m3c_date_picker_navigate_to_year_description = 2132017940;

    public static int m3c_date_picker_no_selection_description = 2132017941;

    public static int m3c_date_picker_scroll_to_earlier_years = 2132017942;

    public static int m3c_date_picker_scroll_to_later_years = 2132017943;

    public static int m3c_date_picker_switch_to_calendar_mode = 2132017944;

    public static int m3c_date_picker_switch_to_day_selection = 2132017945;

    public static int m3c_date_picker_switch_to_input_mode = 2132017946;

    public static int m3c_date_picker_switch_to_next_month = 2132017947;

    public static int m3c_date_picker_switch_to_previous_month = 2132017948;

    public static int m3c_date_picker_switch_to_year_selection = 2132017949;

    public static int m3c_date_picker_title = 2132017950;

    public static int m3c_date_picker_today_description = 2132017951;

    public static int m3c_date_picker_year_picker_pane_title = 2132017952;

    public static int m3c_date_range_input_invalid_range_input = 2132017953;

    public static int m3c_date_range_input_title = 2132017954;

    public static int m3c_date_range_picker_day_in_range = 2132017955;

    public static int m3c_date_range_picker_end_headline = 2132017956;

    public static int m3c_date_range_picker_scroll_to_next_month = 2132017957;

    public static int m3c_date_range_picker_scroll_to_previous_month = 2132017958;

    public static int m3c_date_range_picker_start_headline = 2132017959;

    public static int m3c_date_range_picker_title = 2132017960;

    public static int m3c_dialog = 2132017961;

    public static int m3c_dropdown_menu_collapsed = 2132017962;

    public static int m3c_dropdown_menu_expanded = 2132017963;

    public static int m3c_dropdown_menu_toggle = 2132017964;

    public static int m3c_floating_toolbar_collapse = 2132017965;

    /**
     * Holds 2132017966; the next field, m3c_search_bar_search, holds 2132017968, so no field has
     * 2132017967.
     */
    public static int m3c_floating_toolbar_expand = 2132017966;

    public static int m3c_search_bar_search = 2132017968;

    public static int m3c_snackbar_dismiss = 2132017969;

    public static int m3c_snackbar_pane_title = 2132017970;

    public static int m3c_suggestions_available = 2132017971;

    public static int m3c_time_input_dialog_title = 2132017972;

    public static int m3c_time_picker_am = 2132017973;

    public static int m3c_time_picker_dialog_title = 2132017974;

    public static int m3c_time_picker_hour = 2132017975;

    public static int m3c_time_picker_hour_24h_suffix = 2132017976;

    public static int m3c_time_picker_hour_selection = 2132017977;

    public static int m3c_time_picker_hour_suffix = 2132017978;

    public static int m3c_time_picker_hour_text_field = 2132017979;

    public static int m3c_time_picker_minute = 2132017980;

    public static int m3c_time_picker_minute_selection = 2132017981;

    public static int m3c_time_picker_minute_suffix = 2132017982;

    public static int m3c_time_picker_minute_text_field = 2132017983;

    public static int m3c_time_picker_period_toggle_description = 2132017984;

    public static int m3c_time_picker_pm = 2132017985;

    public static int m3c_time_picker_toggle_keyboard = 2132017986;

    public static int m3c_time_picker_toggle_touch = 2132017987;

    public static int m3c_tooltip_long_press_label = 2132017988;

    public static int m3c_tooltip_pane_description = 2132017989;

    public static int m3c_wide_navigation_rail_close_rail = 2132017990;

    /**
     * Ends the m3c_ run at 2132017991.
     */
    public static int m3c_wide_navigation_rail_pane_title = 2132017991;

    /**
     * Holds 2132017992, after every m3 name, because the digit '3' (51) sorts before the letter
     * 'a' (97) at the second character.
     */
    public static int mark_all_read = 2132017992;

    /**
     * Starts 22 material_ fields numbered 2132017993 through 2132018014.
     */
    public static int material_clock_display_divider = 2132017993;

    public static int material_clock_toggle_content_description = 2132017994;

    public static int material_hour_24h_suffix = 2132017995;

    public static int material_hour_selection = 2132017996;

    public static int material_hour_suffix = 2132017997;

    public static int material_minute_selection = 2132017998;

    public static int material_minute_suffix = 2132017999;

    /**
     * Starts five material_motion_easing_ fields numbered 2132018000 through 2132018004.
     */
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
     * Starts three mature_ fields numbered 2132018015 through 2132018017; "material" sorts before
     * "mature" because 'e' is below 'u'.
     */
    public static int mature_comics = 2132018015;

    public static int mature_content_filter = 2132018016;

    public static int mature_novels = 2132018017;

    public static int mc2_snackbar_pane_title = 2132018018;

    public static int menu = 2132018019;

    public static int message = 2132018020;

    public static int message_webview_certificate_transparency = 2132018021;

    /**
     * Holds 2132018022; it comes after message_webview_certificate_transparency (021) because '_'
     * (95) sorts before 's' (115).
     */
    public static int messages = 2132018022;

    public static int messenger_send_button_text = 2132018023;

    public static int middle_dot = 2132018024;

    /**
     * minute (025), minute_left (026), minute_left_plural (027), minute_plural (028): the same
     * three-apart pattern as day and hour.
     */
    public static int minute = 2132018025;

    public static int minute_left = 2132018026;

    public static int minute_left_plural = 2132018027;

    public static int minute_plural = 2132018028;

    public static int miss = 2132018029;

    public static int month_ago = 2132018030;

    public static int month_ago_plural = 2132018031;

    public static int more = 2132018032;

    public static int more_events = 2132018033;

    public static int more_previews = 2132018034;

    public static int more_redeem = 2132018035;

    public static int most_recent = 2132018036;

    /**
     * Starts 66 mtrl_ fields numbered 2132018037 through 2132018102 with nothing skipped.
     */
    public static int mtrl_badge_numberless_content_description = 2132018037;

    public static int mtrl_button_collapsed_content_description = 2132018038;

    public static int mtrl_button_expanded_content_description = 2132018039;

    /**
     * Starts eight mtrl_checkbox_button_ fields numbered 2132018040 through 2132018047; the
     * icon_path names come before the path names because 'i' is below 'p'.
     */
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

    /**
     * Starts 39 mtrl_picker_ fields numbered 2132018054 through 2132018092.
     */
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

    /**
     * Starts eight mtrl_switch_ fields numbered 2132018093 through 2132018100.
     */
    public static int mtrl_switch_thumb_group_name = 2132018093;

    public static int mtrl_switch_thumb_path_checked = 2132018094;

    public static int mtrl_switch_thumb_path_morphing = 2132018095;

    public static int mtrl_switch_thumb_path_name = 2132018096;

    public static int mtrl_switch_thumb_path_pressed = 2132018097;

    public static int mtrl_switch_thumb_path_unchecked = 2132018098;

    public static int mtrl_switch_track_decoration_path = 2132018099;

    public static int mtrl_switch_track_path = 2132018100;

    /**
     * mtrl_timepicker_cancel (101) and mtrl_timepicker_confirm (102) close the mtrl_ run.
     */
    public static int mtrl_timepicker_cancel = 2132018101;

    public static int mtrl_timepicker_confirm = 2132018102;

    public static int mute_noti = 2132018103;

    public static int my_series = 2132018104;

    public static int name = 2132018105;

    public static int native_body = 2132018106;

    public static int native_headline = 2132018107;

    public static int native_media_view = 2132018108;

    /**
     * Starts four nav_ fields numbered 2132018109 through 2132018112; navigation_menu follows at
     * 113 because "nav_" sorts before "navi".
     */
    public static int nav_app_bar_navigate_up_description = 2132018109;

    public static int nav_app_bar_open_drawer_description = 2132018110;

    public static int nav_rail_collapsed_a11y_label = 2132018111;

    public static int nav_rail_expanded_a11y_label = 2132018112;

    public static int navigation_menu = 2132018113;

    /**
     * Starts five network_error_ fields numbered 2132018114 through 2132018118.
     */
    public static int network_error_button_download = 2132018114;

    public static int network_error_content = 2132018115;

    public static int network_error_not_online_description = 2132018116;

    public static int network_error_not_online_title = 2132018117;

    public static int network_error_title = 2132018118;

    /**
     * new_episode (119) and new_episode_plural (120) come before new_episodes (121), the same '_'
     * before 's' ordering seen earlier.
     */
    public static int new_episode = 2132018119;

    public static int new_episode_plural = 2132018120;

    public static int new_episodes = 2132018121;

    public static int new_password = 2132018122;

    public static int new_to_tapas = 2132018123;

    public static int new_user_event = 2132018124;

    public static int news = 2132018125;

    public static int next = 2132018126;

    public static int next_episode = 2132018127;

    /**
     * Holds 2132018128; the next field, no_offers_available, holds 2132018130, so no field has
     * 2132018129.
     */
    public static int no = 2132018128;

    public static int no_offers_available = 2132018130;

    public static int no_reward_earned = 2132018131;

    public static int no_thanks = 2132018132;

    public static int not_now = 2132018133;

    public static int not_selected = 2132018134;

    public static int not_set = 2132018135;

    /**
     * Starts six noti_channel_ fields numbered 2132018136 through 2132018141;
     * noti_title_episode_download_complete follows at 142.
     */
    public static int noti_channel_announcement_id = 2132018136;

    public static int noti_channel_announcement_name = 2132018137;

    public static int noti_channel_comics_feed_id = 2132018138;

    public static int noti_channel_episode_download_desc = 2132018139;

    public static int noti_channel_episode_download_id = 2132018140;

    public static int noti_channel_episode_download_name = 2132018141;

    public static int noti_title_episode_download_complete = 2132018142;

    /**
     * Holds 2132018143, after every noti_ name, because "noti_" sorts before "notic" ('_' is 95,
     * 'c' is 99).
     */
    public static int notice = 2132018143;

    public static int notice_bulk_deals = 2132018144;

    public static int notification = 2132018145;

    public static int notifications = 2132018146;

    /**
     * Starts three notifications_permission_ fields numbered 2132018147 through 2132018149.
     */
    public static int notifications_permission_confirm = 2132018147;

    public static int notifications_permission_decline = 2132018148;

    public static int notifications_permission_title = 2132018149;

    public static int novel_creators = 2132018150;

    public static int novel_settings = 2132018151;

    public static int novels = 2132018152;

    /**
     * Starts eight offline_ fields numbered 2132018153 through 2132018160.
     */
    public static int offline_dialog_image_description = 2132018153;

    public static int offline_dialog_text = 2132018154;

    public static int offline_notification_title = 2132018155;

    public static int offline_notification_title_with_advertiser = 2132018156;

    public static int offline_opt_in_confirm = 2132018157;

    public static int offline_opt_in_decline = 2132018158;

    public static int offline_opt_in_message = 2132018159;

    public static int offline_opt_in_title = 2132018160;

    /**
     * ok (161), ok_got_it (162) and ok_sure (163) take consecutive numbers, the shortest name
     * first.
     */
    public static int ok = 2132018161;

    public static int ok_got_it = 2132018162;

    public static int ok_sure = 2132018163;

    public static int one_tap = 2132018164;

    /**
     * one_tap_body_postfix (165) comes before one_tap_body_prefix (166), the same "po" before "pr"
     * ordering as the dialog postfix names.
     */
    public static int one_tap_body_postfix = 2132018165;

    public static int one_tap_body_prefix = 2132018166;

    public static int one_tap_unlock = 2132018167;

    public static int only_for_new_user = 2132018168;

    public static int only_my_support = 2132018169;

    public static int oops_title = 2132018170;

    public static int open_source_licenses = 2132018171;

    public static int options = 2132018172;

    public static int or = 2132018173;

    public static int org_name = 2132018174;

    /**
     * Holds 2132018175; the next field, page_info, holds 2132018177, so no field has 2132018176.
     */
    public static int org_unit = 2132018175;

    public static int page_info = 2132018177;

    public static int page_info_address = 2132018178;

    public static int page_info_view = 2132018179;

    public static int password = 2132018180;

    public static int password_toggle_content_description = 2132018181;

    /**
     * Starts five path_ fields numbered 2132018182 through 2132018186.
     */
    public static int path_password_eye = 2132018182;

    public static int path_password_eye_mask_strike_through = 2132018183;

    public static int path_password_eye_mask_visible = 2132018184;

    public static int path_password_strike_through = 2132018185;

    public static int path_segment_series = 2132018186;

    public static int people = 2132018187;

    public static int personalized_recommendations = 2132018188;

    /**
     * Starts three pick_image_ fields numbered 2132018189 through 2132018191.
     */
    public static int pick_image_camera = 2132018189;

    public static int pick_image_chooser_title = 2132018190;

    public static int pick_image_gallery = 2132018191;

    public static int pinned = 2132018192;

    public static int play_age_signals_denied_error_android = 2132018193;

    public static int please_come_back_in = 2132018194;

    public static int please_wait = 2132018195;

    public static int popup_window_attempt = 2132018196;

    public static int post = 2132018197;

    /**
     * Starts three pref_ui_mode_ fields numbered 2132018198 through 2132018200.
     */
    public static int pref_ui_mode_dark_value = 2132018198;

    public static int pref_ui_mode_light_value = 2132018199;

    public static int pref_ui_mode_system_value = 2132018200;

    /**
     * Holds 2132018201; the next field, premium, holds 2132018203, so no field has 2132018202.
     */
    public static int preference_copied = 2132018201;

    /**
     * Starts four premium fields numbered 2132018203 through 2132018206.
     */
    public static int premium = 2132018203;

    public static int premium_comics = 2132018204;

    public static int premium_novels = 2132018205;

    public static int premium_pack = 2132018206;

    public static int prev = 2132018207;

    public static int preview = 2132018208;

    /**
     * Starts 46 privacy_ fields numbered 2132018209 through 2132018254; privacy_policy follows at
     * 255 because "privacy_o" sorts before "privacy_p".
     */
    public static int privacy_age_birth = 2132018209;

    public static int privacy_age_date_title = 2132018210;

    public static int privacy_age_mature_popup_text = 2132018211;

    public static int privacy_age_parents_failure1_text_1 = 2132018212;

    public static int privacy_age_parents_failure1_text_2 = 2132018213;

    public static int privacy_age_parents_failure2_text_1 = 2132018214;

    public static int privacy_age_parents_failure2_text_2 = 2132018215;

    public static int privacy_age_parents_success_exploretapas = 2132018216;

    public static int privacy_age_parents_success_text_1 = 2132018217;

    public static int privacy_age_parents_success_text_2 = 2132018218;

    public static int privacy_age_text_1 = 2132018219;

    public static int privacy_age_text_2 = 2132018220;

    public static int privacy_age_title = 2132018221;

    /**
     * Starts 18 privacy_age_under13_ fields numbered 2132018222 through 2132018239.
     */
    public static int privacy_age_under13_email_parent = 2132018222;

    public static int privacy_age_under13_error_1 = 2132018223;

    public static int privacy_age_under13_error_2 = 2132018224;

    public static int privacy_age_under13_error_3 = 2132018225;

    public static int privacy_age_under13_error_4 = 2132018226;

    public static int privacy_age_under13_error_5 = 2132018227;

    public static int privacy_age_under13_guide_1 = 2132018228;

    public static int privacy_age_under13_guide_2 = 2132018229;

    public static int privacy_age_under13_refresh_popup = 2132018230;

    public static int privacy_age_under13_signup = 2132018231;

    public static int privacy_age_under13_success_popup_text_1 = 2132018232;

    public static int privacy_age_under13_success_popup_text_2 = 2132018233;

    public static int privacy_age_under13_text_1 = 2132018234;

    /**
     * privacy_age_under13_text_2_1 (235) and privacy_age_under13_text_2_2 (236) sit between text_1
     * (234) and text_3 (237), since the longer names start with "text_2".
     */
    public static int privacy_age_under13_text_2_1 = 2132018235;

    public static int privacy_age_under13_text_2_2 = 2132018236;

    public static int privacy_age_under13_text_3 = 2132018237;

    public static int privacy_age_under13_title = 2132018238;

    public static int privacy_age_under13_username = 2132018239;

    /**
     * Starts 15 privacy_optout_ fields numbered 2132018240 through 2132018254.
     */
    public static int privacy_optout_applybutton = 2132018240;

    public static int privacy_optout_form_email_account = 2132018241;

    public static int privacy_optout_form_email_account_text = 2132018242;

    public static int privacy_optout_form_email_contact = 2132018243;

    public static int privacy_optout_form_error_1 = 2132018244;

    public static int privacy_optout_form_error_2 = 2132018245;

    public static int privacy_optout_form_failure_popup_text = 2132018246;

    public static int privacy_optout_form_success_popup_text = 2132018247;

    public static int privacy_optout_form_success_popup_title = 2132018248;

    public static int privacy_optout_form_text_1 = 2132018249;

    public static int privacy_optout_form_text_2 = 2132018250;

    public static int privacy_optout_form_title = 2132018251;

    public static int privacy_optout_form_username = 2132018252;

    public static int privacy_optout_form_username_text = 2132018253;

    public static int privacy_optout_form_usstate = 2132018254;

    public static int privacy_policy = 2132018255;

    public static int private_info = 2132018256;

    public static int private_read_off = 2132018257;

    public static int private_read_on = 2132018258;

    /**
     * Holds 2132018259; the next field, promotions, holds 2132018261, so no field has 2132018260.
     */
    public static int problem_question = 2132018259;

    public static int promotions = 2132018261;

    public static int public_profile = 2132018262;

    /**
     * Starts three pull_ fields numbered 2132018263 through 2132018265.
     */
    public static int pull_down_to_load = 2132018263;

    public static int pull_down_to_refresh = 2132018264;

    public static int pull_up_to_get_more = 2132018265;

    /**
     * Starts ten purchase_ fields numbered 2132018266 through 2132018275.
     */
    public static int purchase_option_all = 2132018266;

    public static int purchase_option_badge = 2132018267;

    public static int purchase_option_bulk = 2132018268;

    public static int purchase_option_single = 2132018269;

    public static int purchase_option_single_tooltip = 2132018270;

    public static int purchase_option_unit_price = 2132018271;

    public static int purchase_popup_title = 2132018272;

    public static int purchase_tutorial_new_body1 = 2132018273;

    public static int purchase_tutorial_new_body2 = 2132018274;

    public static int purchase_tutorial_new_body3 = 2132018275;

    public static int question_leave_this_page = 2132018276;

    public static int range_end = 2132018277;

    public static int range_start = 2132018278;

    public static int rank = 2132018279;

    public static int rate_us = 2132018280;

    /**
     * Starts eight read fields numbered 2132018281 through 2132018288, from read itself to
     * read_three_hour_wuf_episode_now.
     */
    public static int read = 2132018281;

    public static int read_first_episode = 2132018282;

    public static int read_first_episode_for_free = 2132018283;

    public static int read_more = 2132018284;

    public static int read_more_get_the_free_episode = 2132018285;

    public static int read_now = 2132018286;

    public static int read_prefix = 2132018287;

    public static int read_three_hour_wuf_episode_now = 2132018288;

    public static int recent_read_series = 2132018289;

    public static int recent_searches = 2132018290;

    public static int recommendation_for_you = 2132018291;

    public static int recommendations = 2132018292;

    /**
     * Starts 16 redeem_ fields numbered 2132018293 through 2132018308.
     */
    public static int redeem_cs_button = 2132018293;

    /**
     * Starts seven redeem_error_toast_ fields numbered 2132018294 through 2132018300.
     */
    public static int redeem_error_toast_error = 2132018294;

    public static int redeem_error_toast_expired = 2132018295;

    public static int redeem_error_toast_not_targeted = 2132018296;

    public static int redeem_error_toast_ranout = 2132018297;

    public static int redeem_error_toast_sametype = 2132018298;

    public static int redeem_error_toast_used = 2132018299;

    public static int redeem_error_toast_wrong = 2132018300;

    public static int redeem_input_guide = 2132018301;

    /**
     * redeem_notice_1 through redeem_notice_3 (302 to 304) come before redeem_notice_title (305)
     * because digits sort before letters.
     */
    public static int redeem_notice_1 = 2132018302;

    public static int redeem_notice_2 = 2132018303;

    public static int redeem_notice_3 = 2132018304;

    public static int redeem_notice_title = 2132018305;

    public static int redeem_register_button = 2132018306;

    public static int redeem_title = 2132018307;

    public static int redeem_toast_success = 2132018308;

    public static int refresh = 2132018309;

    /**
     * Starts three release_to_ fields numbered 2132018310 through 2132018312.
     */
    public static int release_to_get_more = 2132018310;

    public static int release_to_load = 2132018311;

    public static int release_to_refresh = 2132018312;

    public static int reload = 2132018313;

    public static int reminder_later = 2132018314;

    public static int remove_account = 2132018315;

    public static int remove_message = 2132018316;

    public static int replies = 2132018317;

    /**
     * reply (318), then reply_abbr_text_cnt (319) and its plural (320) as an adjacent pair.
     */
    public static int reply = 2132018318;

    public static int reply_abbr_text_cnt = 2132018319;

    public static int reply_abbr_text_cnt_plural = 2132018320;

    public static int report = 2132018321;

    public static int report_body_inappropriate = 2132018322;

    public static int report_body_spam = 2132018323;

    public static int reset = 2132018324;

    public static int restart = 2132018325;

    public static int retry = 2132018326;

    /**
     * s1 through s7 take 2132018327 through 2132018333 and come before the sale_ names, since
     * digits sort below letters.
     */
    public static int s1 = 2132018327;

    public static int s2 = 2132018328;

    public static int s3 = 2132018329;

    public static int s4 = 2132018330;

    public static int s5 = 2132018331;

    public static int s6 = 2132018332;

    public static int s7 = 2132018333;

    public static int sale_dates_1 = 2132018334;

    public static int sale_dates_2 = 2132018335;

    public static int sale_noti = 2132018336;

    /**
     * Three sale_remaining_ pairs take 2132018337 through 2132018342 in the order days, hours,
     * minutes, each singular directly followed by its _plural.
     */
    public static int sale_remaining_days = 2132018337;

    public static int sale_remaining_days_plural = 2132018338;

    public static int sale_remaining_hours = 2132018339;

    public static int sale_remaining_hours_plural = 2132018340;

    public static int sale_remaining_minutes = 2132018341;

    public static int sale_remaining_minutes_plural = 2132018342;

    public static int sandbox = 2132018343;

    public static int save = 2132018344;

    public static int save_sorting_options = 2132018345;

    public static int scheme_lantania = 2132018346;

    public static int search_hint = 2132018347;

    public static int search_menu_title = 2132018348;

    /**
     * search_result_type1 through search_result_type5 take 2132018349 through 2132018353.
     */
    public static int search_result_type1 = 2132018349;

    public static int search_result_type2 = 2132018350;

    public static int search_result_type3 = 2132018351;

    public static int search_result_type4 = 2132018352;

    public static int search_result_type5 = 2132018353;

    public static int search_tapas = 2132018354;

    public static int searchbar_scrolling_view_behavior = 2132018355;

    public static int searchview_clear_text_content_description = 2132018356;

    public static int searchview_navigation_content_description = 2132018357;

    /**
     * second (358) and second_plural (359) are adjacent because no other name sorts between them.
     */
    public static int second = 2132018358;

    public static int second_plural = 2132018359;

    public static int security_warning = 2132018360;

    public static int see_all = 2132018361;

    public static int selected = 2132018362;

    public static int send_email = 2132018363;

    public static int send_link = 2132018364;

    public static int separator_series_header_creator_name = 2132018365;

    public static int serial_number = 2132018366;

    /**
     * Starts six series fields numbered 2132018367 through 2132018372, from series itself to
     * series_title.
     */
    public static int series = 2132018367;

    public static int series_complete = 2132018368;

    public static int series_completed = 2132018369;

    public static int series_description = 2132018370;

    public static int series_details = 2132018371;

    public static int series_title = 2132018372;

    public static int set_password = 2132018373;

    /**
     * Starts twelve settings fields numbered 2132018374 through 2132018385, from settings itself
     * to settings_wuf_option_detail.
     */
    public static int settings = 2132018374;

    public static int settings_age_signals = 2132018375;

    public static int settings_api_server_type = 2132018376;

    public static int settings_applovin_creative_debugger = 2132018377;

    public static int settings_bi_debugging_mode = 2132018378;

    public static int settings_clear_app_data = 2132018379;

    public static int settings_free_tickets_option = 2132018380;

    public static int settings_free_tickets_option_detail = 2132018381;

    public static int settings_gdpr_consent = 2132018382;

    public static int settings_load_manual_rewarded_ad = 2132018383;

    public static int settings_wuf_option = 2132018384;

    public static int settings_wuf_option_detail = 2132018385;

    /**
     * sha1_fingerprint (386) comes before sha256_fingerprint (387) because '1' (49) is below '2'
     * (50).
     */
    public static int sha1_fingerprint = 2132018386;

    public static int sha256_fingerprint = 2132018387;

    public static int share = 2132018388;

    public static int share_with_friends = 2132018389;

    public static int side_sheet_accessibility_pane_title = 2132018390;

    public static int side_sheet_behavior = 2132018391;

    /**
     * Starts six sign_ fields numbered 2132018392 through 2132018397; the two signup_error_ fields
     * follow at 398 and 399 because "sign_" sorts before "signu".
     */
    public static int sign_in = 2132018392;

    public static int sign_in_to_continue = 2132018393;

    public static int sign_out = 2132018394;

    public static int sign_up = 2132018395;

    public static int sign_up_or_log_in = 2132018396;

    public static int sign_up_with_email = 2132018397;

    public static int signup_error_1 = 2132018398;

    public static int signup_error_2 = 2132018399;

    public static int skip = 2132018400;

    public static int snackbar_pane_title = 2132018401;

    public static int someone = 2132018402;

    public static int someones_comment_postfix = 2132018403;

    public static int sort_by = 2132018404;

    /**
     * Starts five splitter_ fields numbered 2132018405 through 2132018409.
     */
    public static int splitter_and = 2132018405;

    public static int splitter_by = 2132018406;

    public static int splitter_in = 2132018407;

    public static int splitter_of = 2132018408;

    public static int splitter_or = 2132018409;

    public static int spotlight = 2132018410;

    /**
     * Starts twelve ssl_ fields numbered 2132018411 through 2132018422.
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
     * Starts three state_ fields numbered 2132018423 through 2132018425.
     */
    public static int state_empty = 2132018423;

    public static int state_off = 2132018424;

    public static int state_on = 2132018425;

    /**
     * Holds 2132018426, ahead of the other status_ names because "status_b" sorts before
     * "status_c".
     */
    public static int status_bar_notification_info_overflow = 2132018426;

    /**
     * Starts 44 status_ fields numbered 2132018427 through 2132018470; stay_this_page follows at
     * 471 because "stat" sorts before "stay".
     */
    public static int status_comment_empty_title = 2132018427;

    public static int status_empty_recent_cta = 2132018428;

    public static int status_empty_recent_desc = 2132018429;

    public static int status_empty_recent_title = 2132018430;

    public static int status_empty_search_home_title = 2132018431;

    public static int status_empty_updated_cta = 2132018432;

    public static int status_empty_updated_no_bookmark_desc = 2132018433;

    public static int status_empty_updated_title = 2132018434;

    public static int status_empty_wop_cta = 2132018435;

    public static int status_empty_wop_desc = 2132018436;

    public static int status_empty_wop_title = 2132018437;

    public static int status_inbox_activity_empty_desc = 2132018438;

    public static int status_inbox_activity_empty_title = 2132018439;

    public static int status_inbox_activity_guest_desc = 2132018440;

    public static int status_inbox_activity_guest_title = 2132018441;

    public static int status_inbox_gift_empty_desc = 2132018442;

    public static int status_inbox_gift_empty_title = 2132018443;

    public static int status_inbox_message_empty_desc = 2132018444;

    public static int status_inbox_message_empty_title = 2132018445;

    public static int status_no_bookmarks_title = 2132018446;

    public static int status_no_comments_desc = 2132018447;

    public static int status_no_comments_title = 2132018448;

    public static int status_no_downloaded_cta = 2132018449;

    public static int status_no_downloaded_desc = 2132018450;

    public static int status_no_downloaded_title = 2132018451;

    public static int status_no_ink_transaction_desc = 2132018452;

    public static int status_no_liked_cta = 2132018453;

    public static int status_no_liked_desc = 2132018454;

    public static int status_no_liked_title = 2132018455;

    public static int status_no_promotions_title = 2132018456;

    public static int status_no_results_title = 2132018457;

    public static int status_no_series_transaction_desc = 2132018458;

    public static int status_no_support_message_title = 2132018459;

    public static int status_no_support_transaction_desc = 2132018460;

    public static int status_no_unlocked_cta = 2132018461;

    public static int status_no_unlocked_desc = 2132018462;

    public static int status_no_unlocked_title = 2132018463;

    public static int status_nosub_cta = 2132018464;

    public static int status_nosub_desc = 2132018465;

    public static int status_nosub_title = 2132018466;

    public static int status_nosubs_updated_cta = 2132018467;

    public static int status_nosubs_updated_desc = 2132018468;

    public static int status_nosubs_updated_title = 2132018469;

    public static int status_private_bookmark_title = 2132018470;

    public static int stay_this_page = 2132018471;

    public static int still_have_questions = 2132018472;

    /**
     * subscribe (473) and subscribed (474) take consecutive numbers, the shorter name first.
     */
    public static int subscribe = 2132018473;

    public static int subscribed = 2132018474;

    public static int summary_collapsed_preference_list = 2132018475;

    /**
     * Starts eight support fields numbered 2132018476 through 2132018483, from support itself to
     * support_tutorial_title3.
     */
    public static int support = 2132018476;

    public static int support_tutorial_description1 = 2132018477;

    public static int support_tutorial_description2 = 2132018478;

    public static int support_tutorial_description_postfix = 2132018479;

    public static int support_tutorial_new_body3 = 2132018480;

    public static int support_tutorial_title1 = 2132018481;

    public static int support_tutorial_title2 = 2132018482;

    public static int support_tutorial_title3 = 2132018483;

    /**
     * Holds 2132018484, after the support_ names, because "support_" sorts before "supported" ('_'
     * is 95, 'e' is 101).
     */
    public static int supported_creators = 2132018484;

    /**
     * supporter (485) and supporter_plural (486) come after supported_creators, because
     * "supported" sorts before "supporter" ('d' is below 'r').
     */
    public static int supporter = 2132018485;

    public static int supporter_plural = 2132018486;

    public static int switch_role = 2132018487;

    public static int tab = 2132018488;

    public static int tags = 2132018489;

    public static int tap_for_bonus_ink = 2132018490;

    public static int tap_for_details = 2132018491;

    public static int tap_or_swipe_preview = 2132018492;

    public static int tapas_app_feedback = 2132018493;

    public static int tapas_merch_shop = 2132018494;

    public static int template_percent = 2132018495;

    public static int terms_and_policy = 2132018496;

    public static int terms_of_service = 2132018497;

    public static int terms_policies = 2132018498;

    public static int test = 2132018499;

    /**
     * Starts three text_holder_ fields numbered 2132018500 through 2132018502.
     */
    public static int text_holder_support_help_bonus = 2132018500;

    public static int text_holder_support_help_purchased = 2132018501;

    public static int text_holder_time = 2132018502;

    public static int the_prefix = 2132018503;

    public static int this_week = 2132018504;

    public static int time_offer = 2132018505;

    /**
     * Starts 38 toast_ fields numbered 2132018506 through 2132018543 with nothing skipped.
     */
    public static int toast_bgm_play_failed = 2132018506;

    public static int toast_coming_soon = 2132018507;

    public static int toast_comment_already_reported = 2132018508;

    public static int toast_comment_deleted = 2132018509;

    public static int toast_comment_disabled = 2132018510;

    public static int toast_comment_edited = 2132018511;

    public static int toast_comment_posted = 2132018512;

    public static int toast_comment_reported = 2132018513;

    public static int toast_delete_finished = 2132018514;

    public static int toast_episode_expired = 2132018515;

    /**
     * toast_episode_unlocked (516) precedes its four longer variants (517 to 520), which follow in
     * the order ad, bulk, by_one_tap, rental_wuf.
     */
    public static int toast_episode_unlocked = 2132018516;

    public static int toast_episode_unlocked_ad = 2132018517;

    public static int toast_episode_unlocked_bulk = 2132018518;

    public static int toast_episode_unlocked_by_one_tap = 2132018519;

    public static int toast_episode_unlocked_rental_wuf = 2132018520;

    public static int toast_friend_code_copied = 2132018521;

    public static int toast_get_campaign_auth = 2132018522;

    public static int toast_infinity_scroll_mode_first = 2132018523;

    public static int toast_invalid_website = 2132018524;

    public static int toast_liked = 2132018525;

    public static int toast_msg_sent_email = 2132018526;

    public static int toast_one_tap_turned_off = 2132018527;

    public static int toast_password_changed = 2132018528;

    /**
     * toast_private_read_off (529) comes before toast_private_read_on (530) because 'f' (102) is
     * below 'n' (110).
     */
    public static int toast_private_read_off = 2132018529;

    public static int toast_private_read_on = 2132018530;

    public static int toast_profile_updated = 2132018531;

    public static int toast_reply_deleted = 2132018532;

    public static int toast_report_sent = 2132018533;

    public static int toast_save_global_sorting = 2132018534;

    public static int toast_series_noti_muted = 2132018535;

    public static int toast_series_noti_unmuted = 2132018536;

    public static int toast_subscribe = 2132018537;

    public static int toast_unliked = 2132018538;

    public static int toast_unsubscribe = 2132018539;

    public static int toast_watch_ad_end = 2132018540;

    public static int toast_watch_ad_error = 2132018541;

    public static int toast_watch_ad_fail = 2132018542;

    public static int toast_watch_ad_unlock_fail = 2132018543;

    /**
     * Holds 2132018544, after the toast_ run, because "toa" sorts before "tod".
     */
    public static int today = 2132018544;

    public static int tooltip_description = 2132018545;

    public static int tooltip_label = 2132018546;

    public static int top_comments = 2132018547;

    public static int top_results = 2132018548;

    public static int total_amount = 2132018549;

    public static int transaction_history = 2132018550;

    public static int trending = 2132018551;

    public static int trending_searches = 2132018552;

    public static int turn_off_one_tap = 2132018553;

    public static int turn_on_noti = 2132018554;

    public static int tutorial_episode_next = 2132018555;

    public static int tutorial_episode_read = 2132018556;

    /**
     * Starts three ui_mode_ fields numbered 2132018557 through 2132018559.
     */
    public static int ui_mode_dark = 2132018557;

    public static int ui_mode_light = 2132018558;

    public static int ui_mode_system = 2132018559;

    public static int unclaimed_ink = 2132018560;

    public static int unknown_error_button_refresh = 2132018561;

    public static int unknown_error_content = 2132018562;

    public static int unlike = 2132018563;

    public static int unlimited_daily = 2132018564;

    /**
     * Starts 17 unlock fields numbered 2132018565 through 2132018581, from unlock itself to
     * unlock_tutorial_title3.
     */
    public static int unlock = 2132018565;

    public static int unlock_a_prefix = 2132018566;

    public static int unlock_fail_geo_blocked_error = 2132018567;

    public static int unlock_fail_noti = 2132018568;

    public static int unlock_loading_noti = 2132018569;

    /**
     * unlock_popup_free_tickets (570) precedes unlock_popup_free_tickets_72hr (571), the shorter
     * name first.
     */
    public static int unlock_popup_free_tickets = 2132018570;

    public static int unlock_popup_free_tickets_72hr = 2132018571;

    public static int unlock_popup_ink = 2132018572;

    public static int unlock_popup_title = 2132018573;

    public static int unlock_popup_wuf = 2132018574;

    /**
     * unlock_sheet_episode_num (575) and unlock_sheet_episode_num_plural (576) form an adjacent
     * pair.
     */
    public static int unlock_sheet_episode_num = 2132018575;

    public static int unlock_sheet_episode_num_plural = 2132018576;

    public static int unlock_special_offers = 2132018577;

    public static int unlock_toast_rent = 2132018578;

    public static int unlock_tutorial_title1 = 2132018579;

    public static int unlock_tutorial_title2 = 2132018580;

    public static int unlock_tutorial_title3 = 2132018581;

    /**
     * Holds 2132018582, after every unlock_ name, because "unlock_" sorts before "unlocked" ('_'
     * is 95, 'e' is 101).
     */
    public static int unlocked_episode = 2132018582;

    public static int unsubscribe = 2132018583;

    public static int until_next_wuf_episode_unlocks = 2132018584;

    /**
     * update (585), updated (586) and updating (587) take consecutive numbers; "updated" sorts
     * before "updating" because 'e' is below 'i'.
     */
    public static int update = 2132018585;

    public static int updated = 2132018586;

    public static int updating = 2132018587;

    public static int user_name = 2132018588;

    /**
     * v7_preference_off (589) comes before v7_preference_on (590) because 'f' is below 'n'.
     */
    public static int v7_preference_off = 2132018589;

    public static int v7_preference_on = 2132018590;

    public static int validity_period = 2132018591;

    /**
     * view_abbr_text_cnt (592) and its plural (593) come before view_certificate (594) because 'a'
     * is below 'c'.
     */
    public static int view_abbr_text_cnt = 2132018592;

    public static int view_abbr_text_cnt_plural = 2132018593;

    public static int view_certificate = 2132018594;

    public static int visit = 2132018595;

    public static int wait_or_pay = 2132018596;

    public static int wait_timer_reminders = 2132018597;

    public static int watch_ad_button = 2132018598;

    public static int watch_rewarded_video = 2132018599;

    public static int watermark_label_prefix = 2132018600;

    public static int website = 2132018601;

    /**
     * Starts three webtoapp_popup fields numbered 2132018602 through 2132018604.
     */
    public static int webtoapp_popup = 2132018602;

    public static int webtoapp_popup_remind_later = 2132018603;

    public static int webtoapp_popup_view_in_app = 2132018604;

    /**
     * Starts six webview_ fields numbered 2132018605 through 2132018610.
     */
    public static int webview_allow = 2132018605;

    public static int webview_block = 2132018606;

    public static int webview_cancel = 2132018607;

    public static int webview_login = 2132018608;

    public static int webview_ok = 2132018609;

    public static int webview_update = 2132018610;

    /**
     * week_ago (611) and its plural (612), then weekdays (613) and weekend (614): "week_" sorts
     * before "weekd", which sorts before "weeke".
     */
    public static int week_ago = 2132018611;

    public static int week_ago_plural = 2132018612;

    public static int weekdays = 2132018613;

    public static int weekend = 2132018614;

    public static int welcome_to_tapas = 2132018615;

    public static int white_space = 2132018616;

    public static int why_q = 2132018617;

    public static int with_email_postfix = 2132018618;

    /**
     * Holds 2132018619, ahead of the wuf_ names, because the digit '3' (51) sorts before '_' (95).
     */
    public static int wuf3_tutorial_body_series = 2132018619;

    /**
     * Starts four wuf_ fields numbered 2132018620 through 2132018623.
     */
    public static int wuf_episode_now_available = 2132018620;

    public static int wuf_hr = 2132018621;

    public static int wuf_ticket_charged_content = 2132018622;

    public static int wuf_ticket_charged_title = 2132018623;

    /**
     * year_ago (624) and year_ago_plural (625) are the last singular and plural pair in the class.
     */
    public static int year_ago = 2132018624;

    public static int year_ago_plural = 2132018625;

    /**
     * yes (626) comes before yesterday (627), since a name sorts before every longer name it
     * starts.
     */
    public static int yes = 2132018626;

    public static int yesterday = 2132018627;

    public static int you_got = 2132018628;

    public static int you_might_also_like = 2132018629;

    public static int your = 2132018630;

    /**
     * Holds 2132018631, the highest value in the class: 1479 above the first field, giving a span
     * of 1480 numbers, of which 1457 belong to fields and 23 to none.
     */
    public static int your_support_message = 2132018631;
    //endregion
}
