/*
 * Holds integer identifiers for text entries as public static int fields, one per name, in an
 * abstract holder that declares nothing else. Each field gets its value from an int literal when
 * the class is initialized. The 1,457 values rise strictly from top to bottom, so no two fields
 * share a value. No field is final, so callers read each one as an ordinary static field at run
 * time, and any code that can see a field can reassign it; every later reader then sees the new
 * value. Nothing here reads, formats or looks up text, and no call order needs to be followed.
 */
package app.resources16;

/**
 * The class is abstract but has no abstract members and no declared constructor. The compiler
 * therefore supplies a public no-argument constructor that only a subclass can invoke, and new
 * StringIds() does not compile. Every field is static, so there is one copy per loaded class
 * however many subclass instances exist. Reading a field through a subclass name or through an
 * instance reaches that same copy.
 */
public abstract class StringIds {
  /**
   * This is the lowest value in the table, and the offsets given further down are measured from
   * it: offset = value − 2_132_017_152, so this field is 0 and the last field is 1_479. The
   * underscores are digit separators only and do not change the value. The highest value,
   * 2_132_018_631, is 15_465_016 below Integer.MAX_VALUE (2_147_483_647), so every literal here is
   * a valid int without an L suffix.
   */
  public static int CronetProviderClassName = 2_132_017_152;

  /**
   * From here the values step by exactly one per field up to 2_132_017_200. Up to that point a
   * field's offset equals its zero-based position among the declared fields; offset 1 here is
   * position 1. After the first skipped value the two part ways, and position = offset − (number
   * of values skipped below it).
   */
  public static int abbr_day = 2_132_017_153;

  public static int abbr_hour = 2_132_017_154;

  public static int abbr_minute = 2_132_017_155;

  public static int abbr_week = 2_132_017_156;

  public static int abbr_year = 2_132_017_157;

  /**
   * None of these fields is final, so none is a constant expression. None can be a case label in a
   * switch or an annotation element value, and none is copied into other classes at compile time;
   * each use reads the field when the code runs. A switch over these identifiers has to be written
   * as an if/else chain that compares with ==. This field opens 27 consecutive values sharing the
   * abc_ prefix, ending at 2_132_017_184.
   */
  public static int abc_action_bar_home_description = 2_132_017_158;

  public static int abc_action_bar_up_description = 2_132_017_159;

  public static int abc_action_menu_overflow_description = 2_132_017_160;

  public static int abc_action_mode_done = 2_132_017_161;

  public static int abc_activity_chooser_view_see_all = 2_132_017_162;

  public static int abc_activitychooserview_choose_application = 2_132_017_163;

  public static int abc_capital_off = 2_132_017_164;

  public static int abc_capital_on = 2_132_017_165;

  public static int abc_menu_alt_shortcut_label = 2_132_017_166;

  public static int abc_menu_ctrl_shortcut_label = 2_132_017_167;

  public static int abc_menu_delete_shortcut_label = 2_132_017_168;

  public static int abc_menu_enter_shortcut_label = 2_132_017_169;

  public static int abc_menu_function_shortcut_label = 2_132_017_170;

  public static int abc_menu_meta_shortcut_label = 2_132_017_171;

  public static int abc_menu_shift_shortcut_label = 2_132_017_172;

  public static int abc_menu_space_shortcut_label = 2_132_017_173;

  public static int abc_menu_sym_shortcut_label = 2_132_017_174;

  public static int abc_prepend_shortcut_label = 2_132_017_175;

  /**
   * abc_search_hint (2_132_017_176) and search_hint further down (2_132_018_347) are different
   * numbers, even though their names share words. An == check against one never matches the other,
   * so code that accepts one of them must name that exact field.
   */
  public static int abc_search_hint = 2_132_017_176;

  public static int abc_searchview_description_clear = 2_132_017_177;

  public static int abc_searchview_description_query = 2_132_017_178;

  public static int abc_searchview_description_search = 2_132_017_179;

  public static int abc_searchview_description_submit = 2_132_017_180;

  public static int abc_searchview_description_voice = 2_132_017_181;

  public static int abc_shareactionprovider_share_with = 2_132_017_182;

  public static int abc_shareactionprovider_share_with_application = 2_132_017_183;

  public static int abc_toolbar_collapse_description = 2_132_017_184;

  public static int account = 2_132_017_185;

  /**
   * Class.getDeclaredFields() returns fields in no particular order. Code that reads these fields
   * by reflection and needs them in value order must sort by value afterwards. Declaration order
   * here matches value order, but that is a property of this source, not of what reflection
   * returns.
   */
  public static int activity = 2_132_017_186;

  public static int ad_mob_ad_badge = 2_132_017_187;

  public static int ad_privacy_settings = 2_132_017_188;

  public static int add_comment = 2_132_017_189;

  public static int add_password = 2_132_017_190;

  public static int add_reply = 2_132_017_191;

  public static int add_support_message = 2_132_017_192;

  public static int admob_application_id = 2_132_017_193;

  public static int ads_support_creators = 2_132_017_194;

  public static int age_range_denied_error_ios = 2_132_017_195;

  public static int all = 2_132_017_196;

  public static int all_creators = 2_132_017_197;

  public static int all_genres = 2_132_017_198;

  public static int all_support = 2_132_017_199;

  /**
   * 2_132_017_200 ends the first unbroken run: its offset is 48, and its position is also 48
   * because no value has been skipped yet.
   */
  public static int already_have_account_prefix = 2_132_017_200;

  /**
   * The value jumps from 2_132_017_200 to 2_132_017_202, and no field in this class holds
   * 2_132_017_201. A range test such as first <= v && v <= last therefore does not prove that v
   * names a field here: 2_132_017_201 passes that test but matches nothing. Offset 50, position
   * 49.
   */
  public static int android_back_button_quit_toast = 2_132_017_202;

  /**
   * A second single skip: 2_132_017_203 has no field, so offset 52 maps to position 50. Two values
   * have been skipped so far.
   */
  public static int androidx_compose_foundation_autofill = 2_132_017_204;

  public static int androidx_compose_ui_autofill = 2_132_017_205;

  public static int androidx_startup = 2_132_017_206;

  public static int announcement = 2_132_017_207;

  /**
   * None of these fields is volatile. If one thread reassigns one, another thread is not
   * guaranteed to see the new value without some other synchronization. A value left as
   * initialized is seen by every thread, because class initialization completes before any thread
   * can read a static field of the class.
   */
  public static int app_name = 2_132_017_208;

  public static int appbar_scrolling_view_behavior = 2_132_017_209;

  public static int applovin_agree_message = 2_132_017_210;

  public static int applovin_alt_privacy_policy_text = 2_132_017_211;

  public static int applovin_continue_button_text = 2_132_017_212;

  public static int applovin_creative_debugger_disabled_text = 2_132_017_213;

  public static int applovin_creative_debugger_no_ads_text = 2_132_017_214;

  public static int applovin_list_item_image_description = 2_132_017_215;

  public static int applovin_pp_and_tos_title = 2_132_017_216;

  public static int applovin_pp_title = 2_132_017_217;

  public static int applovin_privacy_policy_text = 2_132_017_218;

  public static int applovin_terms_of_service_text = 2_132_017_219;

  public static int applovin_terms_of_use_text = 2_132_017_220;

  public static int apply = 2_132_017_221;

  public static int authority_file_provider = 2_132_017_222;

  public static int authority_suggestion_provider = 2_132_017_223;

  public static int auto_unlock_off = 2_132_017_224;

  /**
   * The sequence skips 2_132_017_225, the third skipped value. Offset 74, position 71 (74 − 3).
   */
  public static int badge_event = 2_132_017_226;

  public static int badge_free = 2_132_017_227;

  public static int badge_new = 2_132_017_228;

  public static int badge_up = 2_132_017_229;

  public static int badge_wuf_hour = 2_132_017_230;

  public static int binge_worthy_title = 2_132_017_231;

  public static int bio = 2_132_017_232;

  public static int bonus_fortune_cookie = 2_132_017_233;

  public static int bonus_ink = 2_132_017_234;

  public static int bottom_sheet_behavior = 2_132_017_235;

  public static int bottomsheet_action_collapse = 2_132_017_236;

  public static int bottomsheet_action_expand = 2_132_017_237;

  public static int bottomsheet_action_expand_halfway = 2_132_017_238;

  public static int bottomsheet_drag_handle_content_description = 2_132_017_239;

  public static int browse = 2_132_017_240;

  public static int browserFrameFormResubmitMessage = 2_132_017_241;

  public static int buy = 2_132_017_242;

  public static int by_creator_prefix = 2_132_017_243;

  public static int call_notification_answer_action = 2_132_017_244;

  public static int call_notification_answer_video_action = 2_132_017_245;

  public static int call_notification_decline_action = 2_132_017_246;

  public static int call_notification_hang_up_action = 2_132_017_247;

  public static int call_notification_incoming_text = 2_132_017_248;

  public static int call_notification_ongoing_text = 2_132_017_249;

  public static int call_notification_screening_text = 2_132_017_250;

  /**
   * cancel (2_132_017_251) and common_cancel (2_132_017_311) are 60 apart. Both names mention
   * cancelling, but they are separate identifiers, and an equality test against one is false for
   * the other.
   */
  public static int cancel = 2_132_017_251;

  public static int change_password = 2_132_017_252;

  public static int character_counter_content_description = 2_132_017_253;

  public static int character_counter_overflowed_content_description = 2_132_017_254;

  public static int character_counter_pattern = 2_132_017_255;

  public static int check_in_notice2 = 2_132_017_256;

  /**
   * This field sits exactly one above its singular partner, check_in_notice2 (2_132_017_256 →
   * 2_132_017_257). That adjacency comes only from the literals chosen; nothing in this class
   * enforces it. Further down, common_free_ticket_plural is three above its partner and day_plural
   * is five above day, so a _plural identifier cannot be derived by adding one to the singular.
   */
  public static int check_in_notice2_plural = 2_132_017_257;

  public static int claim_now = 2_132_017_258;

  public static int claimed = 2_132_017_259;

  public static int clear = 2_132_017_260;

  public static int clear_recently_read = 2_132_017_261;

  public static int clear_text_end_icon_content_description = 2_132_017_262;

  /**
   * close (2_132_017_263) and common_close (2_132_017_312) are distinct values 49 apart.
   * close_drawer and close_sheet, just below, are distinct as well. Matching on any one of these
   * never matches the others.
   */
  public static int close = 2_132_017_263;

  public static int close_drawer = 2_132_017_264;

  public static int close_sheet = 2_132_017_265;

  public static int collect_rented_episode = 2_132_017_266;

  public static int collection = 2_132_017_267;

  /**
   * The value jumps four places, from 2_132_017_267 to 2_132_017_272; 2_132_017_268 through
   * 2_132_017_271 have no field. Offset 120, position 113. Seven values have been skipped so far:
   * three single values and these four.
   */
  public static int com_braze_feed_connection_error_title = 2_132_017_272;

  public static int com_braze_feed_empty = 2_132_017_273;

  public static int com_braze_image_is_read_tag_key = 2_132_017_274;

  public static int com_braze_image_lru_cache_image_url_key = 2_132_017_275;

  public static int com_braze_image_resize_tag_key = 2_132_017_276;

  public static int com_braze_inappmessage_close_content_description = 2_132_017_277;

  public static int com_braze_inappmessage_icon_content_description = 2_132_017_278;

  public static int com_braze_inappmessage_image_content_description = 2_132_017_279;

  public static int com_braze_inline_image_push_notification_header_divider_symbol = 2_132_017_280;

  public static int com_facebook_device_auth_instructions = 2_132_017_281;

  public static int com_facebook_image_download_unknown_error = 2_132_017_282;

  public static int com_facebook_internet_permission_error_message = 2_132_017_283;

  public static int com_facebook_internet_permission_error_title = 2_132_017_284;

  public static int com_facebook_like_button_liked = 2_132_017_285;

  public static int com_facebook_like_button_not_liked = 2_132_017_286;

  public static int com_facebook_loading = 2_132_017_287;

  public static int com_facebook_loginview_cancel_action = 2_132_017_288;

  public static int com_facebook_loginview_log_in_button = 2_132_017_289;

  public static int com_facebook_loginview_log_in_button_continue = 2_132_017_290;

  public static int com_facebook_loginview_log_in_button_long = 2_132_017_291;

  public static int com_facebook_loginview_log_out_action = 2_132_017_292;

  public static int com_facebook_loginview_log_out_button = 2_132_017_293;

  public static int com_facebook_loginview_logged_in_as = 2_132_017_294;

  public static int com_facebook_loginview_logged_in_using_facebook = 2_132_017_295;

  public static int com_facebook_send_button_text = 2_132_017_296;

  public static int com_facebook_share_button_text = 2_132_017_297;

  public static int com_facebook_smart_device_instructions = 2_132_017_298;

  public static int com_facebook_smart_device_instructions_or = 2_132_017_299;

  public static int com_facebook_smart_login_confirmation_cancel = 2_132_017_300;

  public static int com_facebook_smart_login_confirmation_continue_as = 2_132_017_301;

  public static int com_facebook_smart_login_confirmation_title = 2_132_017_302;

  public static int com_facebook_tooltip_default = 2_132_017_303;

  public static int comic_creators = 2_132_017_304;

  public static int comics = 2_132_017_305;

  public static int coming_soon = 2_132_017_306;

  public static int comment = 2_132_017_307;

  public static int comment_body_blocked = 2_132_017_308;

  public static int comment_body_reported = 2_132_017_309;

  public static int comments = 2_132_017_310;

  public static int common_cancel = 2_132_017_311;

  public static int common_close = 2_132_017_312;

  public static int common_comic = 2_132_017_313;

  public static int common_confirm = 2_132_017_314;

  public static int common_free_ticket = 2_132_017_315;

  public static int common_free_ticket_amount = 2_132_017_316;

  public static int common_free_ticket_amount_plural = 2_132_017_317;

  /**
   * This field is three above common_free_ticket (2_132_017_315 → 2_132_017_318), because the
   * common_free_ticket_amount pair sits between them. The singular/plural pairing exists only in
   * the names, so each identifier must be referenced through its own field.
   */
  public static int common_free_ticket_plural = 2_132_017_318;

  public static int common_google_play_services_enable_button = 2_132_017_319;

  public static int common_google_play_services_enable_text = 2_132_017_320;

  public static int common_google_play_services_enable_title = 2_132_017_321;

  public static int common_google_play_services_install_button = 2_132_017_322;

  public static int common_google_play_services_install_text = 2_132_017_323;

  public static int common_google_play_services_install_title = 2_132_017_324;

  public static int common_google_play_services_notification_channel_name = 2_132_017_325;

  public static int common_google_play_services_notification_ticker = 2_132_017_326;

  public static int common_google_play_services_unknown_issue = 2_132_017_327;

  public static int common_google_play_services_unsupported_text = 2_132_017_328;

  public static int common_google_play_services_update_button = 2_132_017_329;

  public static int common_google_play_services_update_text = 2_132_017_330;

  public static int common_google_play_services_update_title = 2_132_017_331;

  public static int common_google_play_services_updating_text = 2_132_017_332;

  public static int common_google_play_services_wear_update_text = 2_132_017_333;

  public static int common_name = 2_132_017_334;

  public static int common_novel = 2_132_017_335;

  public static int common_open_on_phone = 2_132_017_336;

  public static int common_period_day_short = 2_132_017_337;

  public static int common_period_day_short_plural = 2_132_017_338;

  public static int common_period_hour_short = 2_132_017_339;

  public static int common_period_hour_short_plural = 2_132_017_340;

  /**
   * The day and hour short forms above each have a _plural field one above them. The minute and
   * second short forms here have no _plural field in this class, so a plural form of these two
   * cannot be selected from this table.
   */
  public static int common_period_minute_short = 2_132_017_341;

  public static int common_period_second_short = 2_132_017_342;

  public static int common_refresh = 2_132_017_343;

  public static int common_signin_button_text = 2_132_017_344;

  public static int common_signin_button_text_long = 2_132_017_345;

  public static int common_submit = 2_132_017_346;

  public static int common_ticket = 2_132_017_347;

  public static int common_ticket_plural = 2_132_017_348;

  public static int common_time_expires_in = 2_132_017_349;

  public static int community = 2_132_017_350;

  public static int community_guidelines = 2_132_017_351;

  public static int complete = 2_132_017_352;

  public static int complete_offers = 2_132_017_353;

  public static int complete_your_profile = 2_132_017_354;

  /**
   * confirm (2_132_017_355) and common_confirm (2_132_017_314) are separate identifiers 41 apart.
   * The same holds for the other unprefixed and common_ pairs: the common_ prefix gives a
   * different number, not an alias.
   */
  public static int confirm = 2_132_017_355;

  public static int contact_us = 2_132_017_356;

  public static int content = 2_132_017_357;

  public static int continue_text = 2_132_017_358;

  public static int continue_with_apple = 2_132_017_359;

  public static int continue_with_facebook = 2_132_017_360;

  public static int continue_with_google = 2_132_017_361;

  public static int copy = 2_132_017_362;

  public static int copy_toast_msg = 2_132_017_363;

  public static int creator = 2_132_017_364;

  public static int creator_trending_blurb = 2_132_017_365;

  public static int creator_we_love = 2_132_017_366;

  public static int creators = 2_132_017_367;

  public static int crop_image_activity_no_permissions = 2_132_017_368;

  public static int crop_image_activity_title = 2_132_017_369;

  public static int crop_image_menu_crop = 2_132_017_370;

  public static int current_password = 2_132_017_371;

  public static int daily = 2_132_017_372;

  public static int daily_calendar = 2_132_017_373;

  public static int data_load_error = 2_132_017_374;

  /**
   * date_format_month_day and date_format_year_month_day are ints like every other field here, not
   * pattern strings. An int cannot be passed where a date-pattern String is expected, so these
   * values are only numbers until some lookup turns them into text.
   */
  public static int date_format_month_day = 2_132_017_375;

  public static int date_format_year_month_day = 2_132_017_376;

  public static int day = 2_132_017_377;

  public static int day_ago = 2_132_017_378;

  public static int day_ago_plural = 2_132_017_379;

  public static int day_left = 2_132_017_380;

  public static int day_left_plural = 2_132_017_381;

  /**
   * This field is five above day (2_132_017_377 → 2_132_017_382), because the day_ago and day_left
   * pairs fall between them. It is another case where a name pair is not numerically adjacent.
   */
  public static int day_plural = 2_132_017_382;

  public static int default_error_message = 2_132_017_383;

  /**
   * Despite the _id suffix, this is an int like every other field here. The class gives it no
   * different type or role; 2_132_017_384 is simply the next value after default_error_message.
   */
  public static int default_notification_channel_id = 2_132_017_384;

  public static int default_notification_channel_name = 2_132_017_385;

  public static int default_popup_window_title = 2_132_017_386;

  /**
   * The sequence skips 2_132_017_387, the eighth skipped value. Offset 236, position 228. From
   * here the run is unbroken for 270 values, up to 2_132_017_657.
   */
  public static int delete = 2_132_017_388;

  public static int delete_account = 2_132_017_389;

  public static int delete_account_notice1 = 2_132_017_390;

  public static int delete_account_notice2 = 2_132_017_391;

  public static int delete_account_notice3 = 2_132_017_392;

  public static int delete_account_notice4 = 2_132_017_393;

  public static int delete_account_notice5 = 2_132_017_394;

  public static int delete_account_notice6 = 2_132_017_395;

  public static int delete_all_downloads = 2_132_017_396;

  public static int delete_confirmation = 2_132_017_397;

  /**
   * The desc_ fields take 42 consecutive values, 2_132_017_398 through 2_132_017_439. No value is
   * skipped inside that block, so within it each field's value is the previous one plus one.
   */
  public static int desc_bonus_fortune_cookie = 2_132_017_398;

  public static int desc_bonus_fortune_cookie_claimed = 2_132_017_399;

  public static int desc_bonus_ink = 2_132_017_400;

  public static int desc_delete_account = 2_132_017_401;

  public static int desc_delete_account_password_confirm_body = 2_132_017_402;

  public static int desc_delete_account_warning1 = 2_132_017_403;

  public static int desc_delete_account_warning2 = 2_132_017_404;

  public static int desc_delete_account_warning3 = 2_132_017_405;

  public static int desc_delete_account_warning4 = 2_132_017_406;

  public static int desc_early_access_welcome_body = 2_132_017_407;

  public static int desc_episode_footer_series_not_completed = 2_132_017_408;

  public static int desc_episode_footer_series_subscribed = 2_132_017_409;

  public static int desc_favorite_genre_header = 2_132_017_410;

  public static int desc_find_password = 2_132_017_411;

  public static int desc_free_ink_header = 2_132_017_412;

  public static int desc_free_ink_unclaimed = 2_132_017_413;

  public static int desc_goto_ink_shop = 2_132_017_414;

  public static int desc_inbox_gift_header = 2_132_017_415;

  public static int desc_inbox_pinned_gift_header = 2_132_017_416;

  public static int desc_ink_shop_footer = 2_132_017_417;

  public static int desc_ink_shop_header = 2_132_017_418;

  public static int desc_ink_shop_header_time_sale = 2_132_017_419;

  public static int desc_intro = 2_132_017_420;

  public static int desc_leader_board_creator_title = 2_132_017_421;

  public static int desc_leader_board_favo_genre_title = 2_132_017_422;

  public static int desc_leader_board_personalized_title = 2_132_017_423;

  public static int desc_monday_ink_claimed = 2_132_017_424;

  public static int desc_next_episode_navigation_title = 2_132_017_425;

  public static int desc_nsfw_filter_dont_show = 2_132_017_426;

  public static int desc_nsfw_filter_no_reason = 2_132_017_427;

  public static int desc_nsfw_filter_reasons = 2_132_017_428;

  public static int desc_one_tap_body1 = 2_132_017_429;

  public static int desc_one_tap_body2 = 2_132_017_430;

  public static int desc_reading_campaign_reward_info = 2_132_017_431;

  public static int desc_series_recommendation = 2_132_017_432;

  public static int desc_series_recommendation2 = 2_132_017_433;

  public static int desc_settings_download_footer = 2_132_017_434;

  public static int desc_settings_general_save_sorting = 2_132_017_435;

  public static int desc_tooltip_episode = 2_132_017_436;

  public static int desc_tooltip_one_tap = 2_132_017_437;

  public static int desc_tooltip_one_tap_off = 2_132_017_438;

  public static int desc_tooltip_subscribe = 2_132_017_439;

  public static int dest_title = 2_132_017_440;

  /**
   * The dialog_ fields take 75 consecutive values without a skip, 2_132_017_441 through
   * 2_132_017_515. The first and last dialog_ fields differ by 74.
   */
  public static int dialog_change_log_body = 2_132_017_441;

  public static int dialog_change_log_button = 2_132_017_442;

  public static int dialog_change_log_title = 2_132_017_443;

  public static int dialog_comment_report_title = 2_132_017_444;

  public static int dialog_download_tutorial_body = 2_132_017_445;

  public static int dialog_download_tutorial_title = 2_132_017_446;

  public static int dialog_episode_report_confirm_body = 2_132_017_447;

  public static int dialog_episode_report_title = 2_132_017_448;

  public static int dialog_got_bonus_ink_title = 2_132_017_449;

  public static int dialog_got_ink_campaign_postfix = 2_132_017_450;

  public static int dialog_got_ink_campaign_prefix = 2_132_017_451;

  public static int dialog_got_ink_invite_code = 2_132_017_452;

  public static int dialog_got_ink_offer_wall = 2_132_017_453;

  public static int dialog_got_ink_purchase = 2_132_017_454;

  public static int dialog_got_ink_reading_campaign = 2_132_017_455;

  public static int dialog_got_ink_title = 2_132_017_456;

  public static int dialog_got_ink_unclaimed = 2_132_017_457;

  public static int dialog_got_ink_video = 2_132_017_458;

  public static int dialog_help_ink_body1 = 2_132_017_459;

  public static int dialog_help_ink_body2 = 2_132_017_460;

  public static int dialog_help_ink_body3 = 2_132_017_461;

  public static int dialog_help_support_body1 = 2_132_017_462;

  public static int dialog_help_support_body2 = 2_132_017_463;

  public static int dialog_help_support_body3 = 2_132_017_464;

  public static int dialog_inkshop_welcome_body = 2_132_017_465;

  public static int dialog_inkshop_welcome_title = 2_132_017_466;

  public static int dialog_invite_code_reminder_message = 2_132_017_467;

  public static int dialog_invite_code_subtitle = 2_132_017_468;

  public static int dialog_logout_confirm_body = 2_132_017_469;

  public static int dialog_logout_confirm_title = 2_132_017_470;

  public static int dialog_metered_network_usage_body = 2_132_017_471;

  public static int dialog_metered_network_usage_title = 2_132_017_472;

  public static int dialog_monday_ink_body_claimed = 2_132_017_473;

  public static int dialog_monday_ink_body_expired = 2_132_017_474;

  public static int dialog_new_user_end_body = 2_132_017_475;

  public static int dialog_no_offers_available_body1 = 2_132_017_476;

  public static int dialog_no_offers_available_body2 = 2_132_017_477;

  public static int dialog_no_offers_available_title = 2_132_017_478;

  public static int dialog_pending_transaction_body = 2_132_017_479;

  public static int dialog_pending_transaction_title = 2_132_017_480;

  public static int dialog_rate_me_body = 2_132_017_481;

  public static int dialog_rate_me_title = 2_132_017_482;

  public static int dialog_remove_account_body = 2_132_017_483;

  public static int dialog_rental_wuf_title = 2_132_017_484;

  public static int dialog_reward_delayed_body1 = 2_132_017_485;

  public static int dialog_reward_delayed_body2 = 2_132_017_486;

  public static int dialog_reward_delayed_title = 2_132_017_487;

  public static int dialog_reward_not_delivered_body1 = 2_132_017_488;

  public static int dialog_reward_not_delivered_body2 = 2_132_017_489;

  public static int dialog_reward_not_delivered_title = 2_132_017_490;

  public static int dialog_series_pin_limitation_body = 2_132_017_491;

  public static int dialog_settings_add_password_body = 2_132_017_492;

  public static int dialog_settings_add_password_title = 2_132_017_493;

  public static int dialog_settings_change_confirm_body = 2_132_017_494;

  public static int dialog_settings_change_confirm_title = 2_132_017_495;

  public static int dialog_settings_notification_body = 2_132_017_496;

  public static int dialog_settings_notification_title = 2_132_017_497;

  public static int dialog_support_tutorial_body_prefix = 2_132_017_498;

  public static int dialog_support_tutorial_description_postfix = 2_132_017_499;

  public static int dialog_three_hour_wuf_title = 2_132_017_500;

  public static int dialog_unlock_free_confirm_body = 2_132_017_501;

  public static int dialog_unlock_tutorial_body1 = 2_132_017_502;

  public static int dialog_unlock_tutorial_body2_postfix = 2_132_017_503;

  public static int dialog_unlock_tutorial_body2_prefix = 2_132_017_504;

  public static int dialog_unlock_tutorial_body3 = 2_132_017_505;

  public static int dialog_unlock_tutorial_body3_new_user_postfix = 2_132_017_506;

  public static int dialog_unlock_tutorial_body3_new_user_prefix = 2_132_017_507;

  public static int dialog_unlock_wuf_confirm_body = 2_132_017_508;

  public static int dialog_update_body = 2_132_017_509;

  public static int dialog_update_body_mandatory = 2_132_017_510;

  public static int dialog_update_title = 2_132_017_511;

  public static int dialog_update_title_mandatory = 2_132_017_512;

  public static int dialog_welcome_community_body = 2_132_017_513;

  public static int dialog_welcome_community_title = 2_132_017_514;

  public static int dialog_wuf_title = 2_132_017_515;

  /**
   * Adding two identifiers overflows int. For example, 2_132_017_153 + 2_132_017_154 =
   * 4_264_034_307, which wraps to −30_932_989. Differences stay small (at most 1_479 between any
   * two fields here), so comparing or measuring distance by subtraction is within range. A
   * midpoint between two identifiers, as in a binary search over values, must be computed as low +
   * (high − low) / 2, not (low + high) / 2.
   */
  public static int discount_rate = 2_132_017_516;

  public static int display = 2_132_017_517;

  public static int display_name = 2_132_017_518;

  public static int display_name_optional = 2_132_017_519;

  public static int done = 2_132_017_520;

  public static int dont_have_account_prefix = 2_132_017_521;

  public static int dont_show = 2_132_017_522;

  public static int double_text = 2_132_017_523;

  /**
   * Boxing one of these ints, for example as a map key or list element, produces an Integer
   * outside the range the language guarantees to cache (−128 to 127). Two boxed copies of
   * 2_132_017_524 may therefore be different objects. Compare boxed values with equals, or unbox
   * them first; == on two Integer references compares object identity.
   */
  public static int download = 2_132_017_524;

  public static int download_wifi_only = 2_132_017_525;

  public static int downloaded_series = 2_132_017_526;

  public static int downloading = 2_132_017_527;

  public static int downloads = 2_132_017_528;

  public static int dropdown_menu = 2_132_017_529;

  public static int early_access = 2_132_017_530;

  public static int earn = 2_132_017_531;

  public static int earn_ink_button = 2_132_017_532;

  public static int edit = 2_132_017_533;

  public static int edit_comment = 2_132_017_534;

  public static int edit_profile = 2_132_017_535;

  public static int email = 2_132_017_536;

  public static int email_or_username = 2_132_017_537;

  public static int empty = 2_132_017_538;

  public static int ending_soon = 2_132_017_539;

  public static int enjoy_reading = 2_132_017_540;

  public static int episode = 2_132_017_541;

  public static int episode_cnt = 2_132_017_542;

  public static int episode_cnt_plural = 2_132_017_543;

  public static int episodes = 2_132_017_544;

  public static int error_a11y_label = 2_132_017_545;

  public static int error_connection = 2_132_017_546;

  public static int error_fail_to_send = 2_132_017_547;

  public static int error_general = 2_132_017_548;

  public static int error_icon_content_description = 2_132_017_549;

  public static int error_input_email = 2_132_017_550;

  public static int error_internal_server = 2_132_017_551;

  public static int error_minimum_support_amount = 2_132_017_552;

  public static int error_no_browser = 2_132_017_553;

  public static int error_no_market = 2_132_017_554;

  public static int error_not_enough_support_amount = 2_132_017_555;

  public static int error_offer_invalid = 2_132_017_556;

  public static int error_permission_denied = 2_132_017_557;

  public static int error_running_on_emulator = 2_132_017_558;

  public static int error_series_restricted = 2_132_017_559;

  public static int error_series_sync_failed = 2_132_017_560;

  public static int error_server_down = 2_132_017_561;

  public static int event1 = 2_132_017_562;

  public static int event2 = 2_132_017_563;

  public static int event_finished_popup = 2_132_017_564;

  public static int event_list_empty = 2_132_017_565;

  public static int event_list_title = 2_132_017_566;

  public static int event_not_found = 2_132_017_567;

  public static int everyday = 2_132_017_568;

  public static int everyday_on_tapas_postfix = 2_132_017_569;

  /**
   * The exo_ fields take 53 consecutive values, 2_132_017_570 through 2_132_017_622, with no value
   * skipped. The exo_controls_ entries are the first 26 of these, ending at 2_132_017_595.
   */
  public static int exo_controls_cc_disabled_description = 2_132_017_570;

  public static int exo_controls_cc_enabled_description = 2_132_017_571;

  public static int exo_controls_custom_playback_speed = 2_132_017_572;

  public static int exo_controls_fastforward_description = 2_132_017_573;

  public static int exo_controls_fullscreen_enter_description = 2_132_017_574;

  public static int exo_controls_fullscreen_exit_description = 2_132_017_575;

  public static int exo_controls_hide = 2_132_017_576;

  public static int exo_controls_next_description = 2_132_017_577;

  public static int exo_controls_overflow_hide_description = 2_132_017_578;

  public static int exo_controls_overflow_show_description = 2_132_017_579;

  public static int exo_controls_pause_description = 2_132_017_580;

  public static int exo_controls_play_description = 2_132_017_581;

  public static int exo_controls_playback_speed = 2_132_017_582;

  public static int exo_controls_previous_description = 2_132_017_583;

  public static int exo_controls_repeat_all_description = 2_132_017_584;

  public static int exo_controls_repeat_off_description = 2_132_017_585;

  public static int exo_controls_repeat_one_description = 2_132_017_586;

  public static int exo_controls_rewind_description = 2_132_017_587;

  public static int exo_controls_seek_bar_description = 2_132_017_588;

  public static int exo_controls_settings_description = 2_132_017_589;

  public static int exo_controls_show = 2_132_017_590;

  public static int exo_controls_shuffle_off_description = 2_132_017_591;

  public static int exo_controls_shuffle_on_description = 2_132_017_592;

  public static int exo_controls_stop_description = 2_132_017_593;

  public static int exo_controls_time_placeholder = 2_132_017_594;

  public static int exo_controls_vr_description = 2_132_017_595;

  public static int exo_download_completed = 2_132_017_596;

  public static int exo_download_description = 2_132_017_597;

  public static int exo_download_downloading = 2_132_017_598;

  public static int exo_download_failed = 2_132_017_599;

  public static int exo_download_notification_channel_name = 2_132_017_600;

  public static int exo_download_paused = 2_132_017_601;

  public static int exo_download_paused_for_network = 2_132_017_602;

  public static int exo_download_paused_for_wifi = 2_132_017_603;

  public static int exo_download_removing = 2_132_017_604;

  public static int exo_item_list = 2_132_017_605;

  public static int exo_track_bitrate = 2_132_017_606;

  public static int exo_track_mono = 2_132_017_607;

  public static int exo_track_resolution = 2_132_017_608;

  public static int exo_track_role_alternate = 2_132_017_609;

  public static int exo_track_role_closed_captions = 2_132_017_610;

  public static int exo_track_role_commentary = 2_132_017_611;

  public static int exo_track_role_supplementary = 2_132_017_612;

  public static int exo_track_selection_auto = 2_132_017_613;

  public static int exo_track_selection_none = 2_132_017_614;

  public static int exo_track_selection_title_audio = 2_132_017_615;

  public static int exo_track_selection_title_text = 2_132_017_616;

  public static int exo_track_selection_title_video = 2_132_017_617;

  public static int exo_track_stereo = 2_132_017_618;

  public static int exo_track_surround = 2_132_017_619;

  public static int exo_track_surround_5_point_1 = 2_132_017_620;

  public static int exo_track_surround_7_point_1 = 2_132_017_621;

  public static int exo_track_unknown = 2_132_017_622;

  public static int expand_button_title = 2_132_017_623;

  public static int expired = 2_132_017_624;

  /**
   * expires_in_day, expires_in_hour and expires_in_minute each have a _plural field exactly one
   * above them. Together they fill 2_132_017_625 through 2_132_017_630 in three adjacent pairs.
   */
  public static int expires_in_day = 2_132_017_625;

  public static int expires_in_day_plural = 2_132_017_626;

  public static int expires_in_hour = 2_132_017_627;

  public static int expires_in_hour_plural = 2_132_017_628;

  public static int expires_in_minute = 2_132_017_629;

  public static int expires_in_minute_plural = 2_132_017_630;

  public static int expires_on = 2_132_017_631;

  public static int explore_pack = 2_132_017_632;

  public static int exposed_dropdown_menu_content_description = 2_132_017_633;

  public static int fab_transformation_scrim_behavior = 2_132_017_634;

  public static int fab_transformation_sheet_behavior = 2_132_017_635;

  public static int facebook_application_id = 2_132_017_636;

  public static int facebook_client_token = 2_132_017_637;

  public static int facebook_login_protocol_scheme = 2_132_017_638;

  public static int failed_to_get_more = 2_132_017_639;

  public static int failed_to_load = 2_132_017_640;

  public static int failed_to_refresh = 2_132_017_641;

  public static int fallback_menu_item_copy_link = 2_132_017_642;

  public static int fallback_menu_item_open_in_browser = 2_132_017_643;

  public static int fallback_menu_item_share_link = 2_132_017_644;

  public static int fan_also_read = 2_132_017_645;

  public static int favorite_genres = 2_132_017_646;

  public static int fcm_fallback_notification_channel_label = 2_132_017_647;

  public static int filter = 2_132_017_648;

  public static int filter_added = 2_132_017_649;

  public static int filter_by = 2_132_017_650;

  public static int filter_newest = 2_132_017_651;

  public static int filter_oldest = 2_132_017_652;

  public static int filter_popular = 2_132_017_653;

  public static int filter_popularity = 2_132_017_654;

  public static int filter_title = 2_132_017_655;

  public static int filter_wait_time = 2_132_017_656;

  public static int fingerprints = 2_132_017_657;

  /**
   * The sequence skips 2_132_017_658. Offset 507, position 498, after nine skipped values.
   */
  public static int forgot_your_password = 2_132_017_659;

  /**
   * The format_ fields take 76 consecutive values, 2_132_017_660 through 2_132_017_735. Their
   * names describe formatting, but each field holds only an int; no pattern or argument list is
   * kept in this class.
   */
  public static int format_activity_comment = 2_132_017_660;

  public static int format_balance_status_detail = 2_132_017_661;

  public static int format_bonus_ink_amount = 2_132_017_662;

  public static int format_device_id = 2_132_017_663;

  public static int format_dialog_invite_code_title = 2_132_017_664;

  public static int format_dialog_three_hour_wuf_description = 2_132_017_665;

  public static int format_dialog_unlock_wuf_confirm_body = 2_132_017_666;

  public static int format_dialog_wuf_description = 2_132_017_667;

  public static int format_email_body = 2_132_017_668;

  public static int format_ep_num = 2_132_017_669;

  public static int format_ep_num_abbr = 2_132_017_670;

  public static int format_episode_report = 2_132_017_671;

  public static int format_episode_report_confirm_title = 2_132_017_672;

  public static int format_episode_share = 2_132_017_673;

  public static int format_expire_date = 2_132_017_674;

  public static int format_free_ep_interval = 2_132_017_675;

  public static int format_free_episode_period = 2_132_017_676;

  public static int format_get_bonus_ink = 2_132_017_677;

  public static int format_get_up_to_bonus_ink = 2_132_017_678;

  public static int format_hash_tag = 2_132_017_679;

  public static int format_ink_expire_date = 2_132_017_680;

  public static int format_ink_plus_amount = 2_132_017_681;

  public static int format_invite_friend_message = 2_132_017_682;

  public static int format_item_monday_ink_get_up = 2_132_017_683;

  public static int format_keyword_selected = 2_132_017_684;

  public static int format_message_removed = 2_132_017_685;

  /**
   * format_message_removed and its _plural are adjacent (2_132_017_685 → 2_132_017_686).
   * format_more_user and format_must_pay_description below follow the same one-apart layout. Each
   * identifier must still be named through its own field.
   */
  public static int format_message_removed_plural = 2_132_017_686;

  public static int format_monday_ink_dialog_available_message = 2_132_017_687;

  public static int format_monday_ink_left_time_postfix = 2_132_017_688;

  public static int format_more_series_by = 2_132_017_689;

  public static int format_more_series_footer = 2_132_017_690;

  public static int format_more_user = 2_132_017_691;

  public static int format_more_user_plural = 2_132_017_692;

  public static int format_must_pay_description = 2_132_017_693;

  public static int format_must_pay_description_plural = 2_132_017_694;

  public static int format_next_episode_scheduled_date = 2_132_017_695;

  public static int format_next_three_hour_wuf_available = 2_132_017_696;

  public static int format_next_wuf_available = 2_132_017_697;

  public static int format_noti_text_episode_download_complete = 2_132_017_698;

  public static int format_offer_wall_reward_amount = 2_132_017_699;

  public static int format_plus_num_with_space = 2_132_017_700;

  public static int format_publish_day = 2_132_017_701;

  public static int format_read_ep_num = 2_132_017_702;

  public static int format_read_episode = 2_132_017_703;

  public static int format_read_episode_plural = 2_132_017_704;

  public static int format_reading_campaign_challenge_info = 2_132_017_705;

  public static int format_reading_campaign_expiration_info = 2_132_017_706;

  public static int format_reading_campaign_expiration_info_plural = 2_132_017_707;

  public static int format_reading_campaign_expire_info = 2_132_017_708;

  public static int format_release_date = 2_132_017_709;

  public static int format_replying_to = 2_132_017_710;

  public static int format_require_sign_in_to_getting_ink = 2_132_017_711;

  public static int format_sale_interval = 2_132_017_712;

  public static int format_sale_label = 2_132_017_713;

  public static int format_scheduled_date = 2_132_017_714;

  public static int format_search_no_result = 2_132_017_715;

  public static int format_series_header_best_collection = 2_132_017_716;

  public static int format_series_share = 2_132_017_717;

  public static int format_series_title_with_ep_scene = 2_132_017_718;

  public static int format_series_unlock_progress = 2_132_017_719;

  public static int format_series_unlocked = 2_132_017_720;

  public static int format_support_completed = 2_132_017_721;

  public static int format_support_creator = 2_132_017_722;

  public static int format_support_goal_amount_postfix = 2_132_017_723;

  public static int format_support_message_date_with_series_title = 2_132_017_724;

  public static int format_support_message_length = 2_132_017_725;

  public static int format_supporter_group_text = 2_132_017_726;

  public static int format_survey_reward_amount = 2_132_017_727;

  public static int format_tapas_app_version = 2_132_017_728;

  public static int format_time_to_go = 2_132_017_729;

  public static int format_toast_episode_unlocked_rental_wuf = 2_132_017_730;

  public static int format_unlock_all = 2_132_017_731;

  public static int format_unlock_ep_num = 2_132_017_732;

  public static int format_unlock_info = 2_132_017_733;

  public static int format_unlock_info_plural = 2_132_017_734;

  public static int format_webview_event_share = 2_132_017_735;

  public static int fortune_cookie = 2_132_017_736;

  public static int free_episode_claim_cnt = 2_132_017_737;

  public static int free_episode_claim_cnt_plural = 2_132_017_738;

  public static int free_episode_cnt = 2_132_017_739;

  public static int free_episode_cnt_plural = 2_132_017_740;

  /**
   * The free_episode_interval_ fields come as three adjacent singular/plural pairs for day, hour
   * and minute, filling 2_132_017_741 through 2_132_017_746.
   */
  public static int free_episode_interval_day = 2_132_017_741;

  public static int free_episode_interval_day_plural = 2_132_017_742;

  public static int free_episode_interval_hour = 2_132_017_743;

  public static int free_episode_interval_hour_plural = 2_132_017_744;

  public static int free_episode_interval_minute = 2_132_017_745;

  public static int free_episode_interval_minute_plural = 2_132_017_746;

  public static int free_episodes = 2_132_017_747;

  public static int free_every_3_hours = 2_132_017_748;

  public static int free_ink = 2_132_017_749;

  public static int free_ink_lower = 2_132_017_750;

  public static int free_ink_offer = 2_132_017_751;

  public static int free_ink_tap_here = 2_132_017_752;

  public static int free_ticket_claimed = 2_132_017_753;

  public static int free_ticket_claimed_plural = 2_132_017_754;

  public static int free_to_read = 2_132_017_755;

  public static int free_to_read_comics = 2_132_017_756;

  public static int free_to_read_novels = 2_132_017_757;

  /**
   * The sequence skips 2_132_017_758. Offset 607, position 597, after ten skipped values.
   */
  public static int general = 2_132_017_759;

  public static int genres = 2_132_017_760;

  public static int get = 2_132_017_761;

  public static int get_a_free_episode = 2_132_017_762;

  public static int get_free_ink = 2_132_017_763;

  public static int get_help = 2_132_017_764;

  public static int get_ink = 2_132_017_765;

  public static int get_more_episodes = 2_132_017_766;

  public static int get_ready_to_unlock_your_free_wuf_episode = 2_132_017_767;

  public static int get_your_gift = 2_132_017_768;

  public static int getting_more = 2_132_017_769;

  public static int gifts = 2_132_017_770;

  public static int gifts_get_free_tickets_title = 2_132_017_771;

  public static int give_ink_get_ink = 2_132_017_772;

  public static int give_us_feedback = 2_132_017_773;

  public static int give_your_support = 2_132_017_774;

  public static int go = 2_132_017_775;

  /**
   * Four values, 2_132_017_776 through 2_132_017_779, have no field; the previous field holds
   * 2_132_017_775. Offset 628, position 614. Fourteen values have been skipped so far.
   */
  public static int goto_creator = 2_132_017_780;

  public static int goto_episode = 2_132_017_781;

  public static int goto_series = 2_132_017_782;

  public static int helix_received_expire_date = 2_132_017_783;

  public static int helix_received_popup = 2_132_017_784;

  public static int helix_received_popup_plural = 2_132_017_785;

  public static int help = 2_132_017_786;

  public static int help_center = 2_132_017_787;

  public static int here = 2_132_017_788;

  public static int hide_bottom_view_on_scroll_behavior = 2_132_017_789;

  public static int hide_subs_series = 2_132_017_790;

  public static int home = 2_132_017_791;

  /**
   * The host_ fields take 28 consecutive values, 2_132_017_792 through 2_132_017_819. Each is an
   * int, so any host text they name is not stored in this class.
   */
  public static int host_airbridge = 2_132_017_792;

  public static int host_airbridge_short = 2_132_017_793;

  public static int host_auth = 2_132_017_794;

  public static int host_cash_history = 2_132_017_795;

  public static int host_collection = 2_132_017_796;

  public static int host_community = 2_132_017_797;

  public static int host_episode = 2_132_017_798;

  public static int host_events = 2_132_017_799;

  public static int host_free_ink = 2_132_017_800;

  public static int host_home = 2_132_017_801;

  public static int host_home_menu = 2_132_017_802;

  public static int host_inbox = 2_132_017_803;

  public static int host_ink_shop = 2_132_017_804;

  public static int host_new_user = 2_132_017_805;

  public static int host_notifications = 2_132_017_806;

  public static int host_promotions = 2_132_017_807;

  public static int host_redeem = 2_132_017_808;

  public static int host_series = 2_132_017_809;

  public static int host_series_landing = 2_132_017_810;

  public static int host_settings = 2_132_017_811;

  public static int host_static_landing = 2_132_017_812;

  public static int host_tapas_io = 2_132_017_813;

  public static int host_tapas_io_mobile = 2_132_017_814;

  public static int host_user = 2_132_017_815;

  public static int host_web_view_event = 2_132_017_816;

  public static int host_web_view_event_old = 2_132_017_817;

  public static int host_wff = 2_132_017_818;

  public static int host_wuf = 2_132_017_819;

  public static int hot_creators = 2_132_017_820;

  public static int hour = 2_132_017_821;

  public static int hour_left = 2_132_017_822;

  public static int hour_left_plural = 2_132_017_823;

  /**
   * This field is three above hour (2_132_017_821 → 2_132_017_824), with the hour_left pair
   * between them. Like day and day_plural, the pair is linked by name only.
   */
  public static int hour_plural = 2_132_017_824;

  public static int hourly_max = 2_132_017_825;

  public static int how_to_publish = 2_132_017_826;

  public static int ic_flip_24 = 2_132_017_827;

  public static int ic_flip_24_horizontally = 2_132_017_828;

  public static int ic_flip_24_vertically = 2_132_017_829;

  public static int ic_rotate_left_24 = 2_132_017_830;

  public static int ic_rotate_right_24 = 2_132_017_831;

  public static int icon_content_description = 2_132_017_832;

  public static int in_progress = 2_132_017_833;

  public static int inbox = 2_132_017_834;

  public static int indeterminate = 2_132_017_835;

  public static int infinity_reading_mode = 2_132_017_836;

  public static int infinity_reading_off = 2_132_017_837;

  public static int infinity_reading_on = 2_132_017_838;

  public static int ink = 2_132_017_839;

  public static int ink_amount = 2_132_017_840;

  public static int ink_claimed_postfix = 2_132_017_841;

  public static int ink_discount_prefix = 2_132_017_842;

  public static int ink_earned = 2_132_017_843;

  public static int ink_postfix = 2_132_017_844;

  public static int ink_shop = 2_132_017_845;

  public static int ink_shop_footer1 = 2_132_017_846;

  public static int ink_shop_footer2 = 2_132_017_847;

  public static int ink_shop_footer3 = 2_132_017_848;

  public static int ink_shop_footer4 = 2_132_017_849;

  public static int ink_transaction = 2_132_017_850;

  public static int internal_server_error = 2_132_017_851;

  public static int internal_server_error_refresh_button = 2_132_017_852;

  public static int invite_code = 2_132_017_853;

  public static int invite_code_optional = 2_132_017_854;

  public static int invite_friends = 2_132_017_855;

  public static int issued_by = 2_132_017_856;

  public static int issued_on = 2_132_017_857;

  public static int issued_to = 2_132_017_858;

  public static int item_view_role_description = 2_132_017_859;

  public static int join_date = 2_132_017_860;

  public static int js_alert_leave_title = 2_132_017_861;

  public static int just_before = 2_132_017_862;

  public static int just_now = 2_132_017_863;

  public static int keyword_search = 2_132_017_864;

  public static int label_bonus = 2_132_017_865;

  public static int label_mature = 2_132_017_866;

  public static int label_sale = 2_132_017_867;

  public static int label_staff_pick = 2_132_017_868;

  public static int label_up = 2_132_017_869;

  public static int label_wuf = 2_132_017_870;

  /**
   * The nine zaltanix_ fields take 2_132_017_871 through 2_132_017_879, between label_wuf and
   * language. Declarations follow value order, so at this point the names are out of character
   * order: zaltanix sorts after language. Code that assumes this table is sorted by name, such as
   * a binary search over names, would go wrong at this block; a search over values would not.
   */
  public static int zaltanix_empty = 2_132_017_871;

  public static int zaltanix_title_free_to_read = 2_132_017_872;

  public static int zaltanix_title_genre = 2_132_017_873;

  public static int zaltanix_title_new = 2_132_017_874;

  public static int zaltanix_title_ongoing_comics = 2_132_017_875;

  public static int zaltanix_title_ongoing_novels = 2_132_017_876;

  public static int zaltanix_title_ranking = 2_132_017_877;

  public static int zaltanix_title_tapas_original = 2_132_017_878;

  public static int zaltanix_today = 2_132_017_879;

  /**
   * Offset 728, position 714, with fourteen values skipped below it. Position and offset differ by
   * the number of skipped values, so an identifier cannot be turned into a position by subtraction
   * alone.
   */
  public static int language = 2_132_017_880;

  public static int later = 2_132_017_881;

  public static int learn_more = 2_132_017_882;

  public static int leave_this_page = 2_132_017_883;

  public static int lets_go = 2_132_017_884;

  public static int library = 2_132_017_885;

  public static int library_free_tickets = 2_132_017_886;

  public static int library_free_tickets_empty_content = 2_132_017_887;

  public static int library_free_tickets_empty_goto_gifts = 2_132_017_888;

  public static int library_free_tickets_empty_title = 2_132_017_889;

  /**
   * The sequence skips three values, 2_132_017_890 through 2_132_017_892. Offset 741, position
   * 724, seventeen skipped so far.
   */
  public static int like = 2_132_017_893;

  public static int like_abbr_text_cnt = 2_132_017_894;

  public static int like_abbr_text_cnt_plural = 2_132_017_895;

  public static int liked_episodes = 2_132_017_896;

  public static int limited_time_offer = 2_132_017_897;

  public static int limited_time_offer_title = 2_132_017_898;

  public static int loading = 2_132_017_899;

  public static int local_push_wuf_content = 2_132_017_900;

  public static int local_push_wuf_title = 2_132_017_901;

  public static int log_in = 2_132_017_902;

  public static int log_in_now = 2_132_017_903;

  public static int log_out = 2_132_017_904;

  public static int login_to_unlock_free_episodes = 2_132_017_905;

  public static int looking_for_offers = 2_132_017_906;

  public static int m3_exceed_max_badge_text_suffix = 2_132_017_907;

  public static int m3_loading_indicator_content_description = 2_132_017_908;

  public static int m3_ref_typeface_brand_medium = 2_132_017_909;

  public static int m3_ref_typeface_brand_regular = 2_132_017_910;

  public static int m3_ref_typeface_plain_medium = 2_132_017_911;

  public static int m3_ref_typeface_plain_regular = 2_132_017_912;

  public static int m3_sys_motion_easing_emphasized = 2_132_017_913;

  public static int m3_sys_motion_easing_emphasized_accelerate = 2_132_017_914;

  public static int m3_sys_motion_easing_emphasized_decelerate = 2_132_017_915;

  public static int m3_sys_motion_easing_emphasized_path_data = 2_132_017_916;

  public static int m3_sys_motion_easing_legacy = 2_132_017_917;

  public static int m3_sys_motion_easing_legacy_accelerate = 2_132_017_918;

  public static int m3_sys_motion_easing_legacy_decelerate = 2_132_017_919;

  public static int m3_sys_motion_easing_linear = 2_132_017_920;

  public static int m3_sys_motion_easing_standard = 2_132_017_921;

  public static int m3_sys_motion_easing_standard_accelerate = 2_132_017_922;

  public static int m3_sys_motion_easing_standard_decelerate = 2_132_017_923;

  /**
   * The m3c_ fields number 66 but span 68 values, 2_132_017_924 through 2_132_017_991, because
   * 2_132_017_929 and 2_132_017_967 have no field. A range test over this prefix block would
   * accept those two numbers even though they match no field.
   */
  public static int m3c_bottom_sheet_collapse_description = 2_132_017_924;

  public static int m3c_bottom_sheet_dismiss_description = 2_132_017_925;

  public static int m3c_bottom_sheet_drag_handle_description = 2_132_017_926;

  public static int m3c_bottom_sheet_expand_description = 2_132_017_927;

  public static int m3c_bottom_sheet_pane_title = 2_132_017_928;

  /**
   * The sequence skips 2_132_017_929. Offset 778, position 760, eighteen skipped so far.
   */
  public static int m3c_date_input_headline = 2_132_017_930;

  public static int m3c_date_input_headline_description = 2_132_017_931;

  public static int m3c_date_input_invalid_for_pattern = 2_132_017_932;

  public static int m3c_date_input_invalid_not_allowed = 2_132_017_933;

  public static int m3c_date_input_invalid_year_range = 2_132_017_934;

  public static int m3c_date_input_label = 2_132_017_935;

  public static int m3c_date_input_no_input_description = 2_132_017_936;

  public static int m3c_date_input_title = 2_132_017_937;

  public static int m3c_date_picker_headline = 2_132_017_938;

  public static int m3c_date_picker_headline_description = 2_132_017_939;

  public static int m3c_date_picker_navigate_to_year_description = 2_132_017_940;

  public static int m3c_date_picker_no_selection_description = 2_132_017_941;

  public static int m3c_date_picker_scroll_to_earlier_years = 2_132_017_942;

  public static int m3c_date_picker_scroll_to_later_years = 2_132_017_943;

  public static int m3c_date_picker_switch_to_calendar_mode = 2_132_017_944;

  public static int m3c_date_picker_switch_to_day_selection = 2_132_017_945;

  public static int m3c_date_picker_switch_to_input_mode = 2_132_017_946;

  public static int m3c_date_picker_switch_to_next_month = 2_132_017_947;

  public static int m3c_date_picker_switch_to_previous_month = 2_132_017_948;

  public static int m3c_date_picker_switch_to_year_selection = 2_132_017_949;

  public static int m3c_date_picker_title = 2_132_017_950;

  public static int m3c_date_picker_today_description = 2_132_017_951;

  public static int m3c_date_picker_year_picker_pane_title = 2_132_017_952;

  public static int m3c_date_range_input_invalid_range_input = 2_132_017_953;

  public static int m3c_date_range_input_title = 2_132_017_954;

  public static int m3c_date_range_picker_day_in_range = 2_132_017_955;

  public static int m3c_date_range_picker_end_headline = 2_132_017_956;

  public static int m3c_date_range_picker_scroll_to_next_month = 2_132_017_957;

  public static int m3c_date_range_picker_scroll_to_previous_month = 2_132_017_958;

  public static int m3c_date_range_picker_start_headline = 2_132_017_959;

  public static int m3c_date_range_picker_title = 2_132_017_960;

  public static int m3c_dialog = 2_132_017_961;

  public static int m3c_dropdown_menu_collapsed = 2_132_017_962;

  public static int m3c_dropdown_menu_expanded = 2_132_017_963;

  public static int m3c_dropdown_menu_toggle = 2_132_017_964;

  public static int m3c_floating_toolbar_collapse = 2_132_017_965;

  public static int m3c_floating_toolbar_expand = 2_132_017_966;

  /**
   * The sequence skips 2_132_017_967. Offset 816, position 797, nineteen skipped so far.
   */
  public static int m3c_search_bar_search = 2_132_017_968;

  public static int m3c_snackbar_dismiss = 2_132_017_969;

  public static int m3c_snackbar_pane_title = 2_132_017_970;

  public static int m3c_suggestions_available = 2_132_017_971;

  public static int m3c_time_input_dialog_title = 2_132_017_972;

  public static int m3c_time_picker_am = 2_132_017_973;

  public static int m3c_time_picker_dialog_title = 2_132_017_974;

  public static int m3c_time_picker_hour = 2_132_017_975;

  public static int m3c_time_picker_hour_24h_suffix = 2_132_017_976;

  public static int m3c_time_picker_hour_selection = 2_132_017_977;

  public static int m3c_time_picker_hour_suffix = 2_132_017_978;

  public static int m3c_time_picker_hour_text_field = 2_132_017_979;

  public static int m3c_time_picker_minute = 2_132_017_980;

  public static int m3c_time_picker_minute_selection = 2_132_017_981;

  public static int m3c_time_picker_minute_suffix = 2_132_017_982;

  public static int m3c_time_picker_minute_text_field = 2_132_017_983;

  public static int m3c_time_picker_period_toggle_description = 2_132_017_984;

  public static int m3c_time_picker_pm = 2_132_017_985;

  public static int m3c_time_picker_toggle_keyboard = 2_132_017_986;

  public static int m3c_time_picker_toggle_touch = 2_132_017_987;

  public static int m3c_tooltip_long_press_label = 2_132_017_988;

  public static int m3c_tooltip_pane_description = 2_132_017_989;

  public static int m3c_wide_navigation_rail_close_rail = 2_132_017_990;

  public static int m3c_wide_navigation_rail_pane_title = 2_132_017_991;

  public static int mark_all_read = 2_132_017_992;

  /**
   * The material_ fields take 22 consecutive values, 2_132_017_993 through 2_132_018_014. The
   * block runs across the thousands boundary without a skip.
   */
  public static int material_clock_display_divider = 2_132_017_993;

  public static int material_clock_toggle_content_description = 2_132_017_994;

  public static int material_hour_24h_suffix = 2_132_017_995;

  public static int material_hour_selection = 2_132_017_996;

  public static int material_hour_suffix = 2_132_017_997;

  public static int material_minute_selection = 2_132_017_998;

  public static int material_minute_suffix = 2_132_017_999;

  /**
   * This is the first value of 2_132_018_000 or more: offset 848, position 829. The thousands
   * boundary has no meaning in this class. The run continues unbroken from 2_132_017_968 to
   * 2_132_018_128.
   */
  public static int material_motion_easing_accelerated = 2_132_018_000;

  public static int material_motion_easing_decelerated = 2_132_018_001;

  public static int material_motion_easing_emphasized = 2_132_018_002;

  public static int material_motion_easing_linear = 2_132_018_003;

  public static int material_motion_easing_standard = 2_132_018_004;

  public static int material_slider_range_end = 2_132_018_005;

  public static int material_slider_range_start = 2_132_018_006;

  public static int material_slider_value = 2_132_018_007;

  public static int material_timepicker_am = 2_132_018_008;

  public static int material_timepicker_clock_mode_description = 2_132_018_009;

  public static int material_timepicker_hour = 2_132_018_010;

  public static int material_timepicker_minute = 2_132_018_011;

  public static int material_timepicker_pm = 2_132_018_012;

  public static int material_timepicker_select_time = 2_132_018_013;

  public static int material_timepicker_text_input_mode_description = 2_132_018_014;

  public static int mature_comics = 2_132_018_015;

  public static int mature_content_filter = 2_132_018_016;

  public static int mature_novels = 2_132_018_017;

  /**
   * Three fields end in snackbar_pane_title: m3c_snackbar_pane_title at 2_132_017_970, this one at
   * 2_132_018_018, and snackbar_pane_title at 2_132_018_401. They are distinct, so an identifier
   * equal to one is unequal to the other two.
   */
  public static int mc2_snackbar_pane_title = 2_132_018_018;

  public static int menu = 2_132_018_019;

  public static int message = 2_132_018_020;

  public static int message_webview_certificate_transparency = 2_132_018_021;

  public static int messages = 2_132_018_022;

  public static int messenger_send_button_text = 2_132_018_023;

  public static int middle_dot = 2_132_018_024;

  public static int minute = 2_132_018_025;

  public static int minute_left = 2_132_018_026;

  public static int minute_left_plural = 2_132_018_027;

  /**
   * This field is three above minute (2_132_018_025 → 2_132_018_028), with the minute_left pair
   * between them. It follows the same layout as hour and hour_plural.
   */
  public static int minute_plural = 2_132_018_028;

  public static int miss = 2_132_018_029;

  public static int month_ago = 2_132_018_030;

  public static int month_ago_plural = 2_132_018_031;

  public static int more = 2_132_018_032;

  public static int more_events = 2_132_018_033;

  public static int more_previews = 2_132_018_034;

  public static int more_redeem = 2_132_018_035;

  public static int most_recent = 2_132_018_036;

  /**
   * The mtrl_ fields take 66 consecutive values, 2_132_018_037 through 2_132_018_102. No value is
   * skipped inside the block.
   */
  public static int mtrl_badge_numberless_content_description = 2_132_018_037;

  public static int mtrl_button_collapsed_content_description = 2_132_018_038;

  public static int mtrl_button_expanded_content_description = 2_132_018_039;

  public static int mtrl_checkbox_button_icon_path_checked = 2_132_018_040;

  public static int mtrl_checkbox_button_icon_path_group_name = 2_132_018_041;

  public static int mtrl_checkbox_button_icon_path_indeterminate = 2_132_018_042;

  public static int mtrl_checkbox_button_icon_path_name = 2_132_018_043;

  public static int mtrl_checkbox_button_path_checked = 2_132_018_044;

  public static int mtrl_checkbox_button_path_group_name = 2_132_018_045;

  public static int mtrl_checkbox_button_path_name = 2_132_018_046;

  public static int mtrl_checkbox_button_path_unchecked = 2_132_018_047;

  public static int mtrl_checkbox_state_description_checked = 2_132_018_048;

  public static int mtrl_checkbox_state_description_indeterminate = 2_132_018_049;

  public static int mtrl_checkbox_state_description_unchecked = 2_132_018_050;

  public static int mtrl_chip_close_icon_content_description = 2_132_018_051;

  public static int mtrl_exceed_max_badge_number_content_description = 2_132_018_052;

  public static int mtrl_exceed_max_badge_number_suffix = 2_132_018_053;

  public static int mtrl_picker_a11y_next_month = 2_132_018_054;

  public static int mtrl_picker_a11y_prev_month = 2_132_018_055;

  public static int mtrl_picker_announce_current_range_selection = 2_132_018_056;

  public static int mtrl_picker_announce_current_selection = 2_132_018_057;

  public static int mtrl_picker_announce_current_selection_none = 2_132_018_058;

  public static int mtrl_picker_cancel = 2_132_018_059;

  public static int mtrl_picker_confirm = 2_132_018_060;

  public static int mtrl_picker_date_header_selected = 2_132_018_061;

  public static int mtrl_picker_date_header_title = 2_132_018_062;

  public static int mtrl_picker_date_header_unselected = 2_132_018_063;

  public static int mtrl_picker_day_of_week_column_header = 2_132_018_064;

  public static int mtrl_picker_end_date_description = 2_132_018_065;

  public static int mtrl_picker_invalid_format = 2_132_018_066;

  public static int mtrl_picker_invalid_format_example = 2_132_018_067;

  public static int mtrl_picker_invalid_format_use = 2_132_018_068;

  public static int mtrl_picker_invalid_range = 2_132_018_069;

  public static int mtrl_picker_navigate_to_current_year_description = 2_132_018_070;

  public static int mtrl_picker_navigate_to_year_description = 2_132_018_071;

  public static int mtrl_picker_out_of_range = 2_132_018_072;

  public static int mtrl_picker_range_header_only_end_selected = 2_132_018_073;

  public static int mtrl_picker_range_header_only_start_selected = 2_132_018_074;

  public static int mtrl_picker_range_header_selected = 2_132_018_075;

  public static int mtrl_picker_range_header_title = 2_132_018_076;

  public static int mtrl_picker_range_header_unselected = 2_132_018_077;

  public static int mtrl_picker_save = 2_132_018_078;

  public static int mtrl_picker_start_date_description = 2_132_018_079;

  public static int mtrl_picker_text_input_date_hint = 2_132_018_080;

  public static int mtrl_picker_text_input_date_range_end_hint = 2_132_018_081;

  public static int mtrl_picker_text_input_date_range_start_hint = 2_132_018_082;

  public static int mtrl_picker_text_input_day_abbr = 2_132_018_083;

  public static int mtrl_picker_text_input_month_abbr = 2_132_018_084;

  public static int mtrl_picker_text_input_year_abbr = 2_132_018_085;

  public static int mtrl_picker_today_description = 2_132_018_086;

  public static int mtrl_picker_toggle_to_calendar_input_mode = 2_132_018_087;

  public static int mtrl_picker_toggle_to_day_selection = 2_132_018_088;

  public static int mtrl_picker_toggle_to_text_input_mode = 2_132_018_089;

  public static int mtrl_picker_toggle_to_year_selection = 2_132_018_090;

  public static int mtrl_picker_toggled_to_day_selection = 2_132_018_091;

  public static int mtrl_picker_toggled_to_year_selection = 2_132_018_092;

  public static int mtrl_switch_thumb_group_name = 2_132_018_093;

  public static int mtrl_switch_thumb_path_checked = 2_132_018_094;

  public static int mtrl_switch_thumb_path_morphing = 2_132_018_095;

  public static int mtrl_switch_thumb_path_name = 2_132_018_096;

  public static int mtrl_switch_thumb_path_pressed = 2_132_018_097;

  public static int mtrl_switch_thumb_path_unchecked = 2_132_018_098;

  public static int mtrl_switch_track_decoration_path = 2_132_018_099;

  public static int mtrl_switch_track_path = 2_132_018_100;

  public static int mtrl_timepicker_cancel = 2_132_018_101;

  public static int mtrl_timepicker_confirm = 2_132_018_102;

  public static int mute_noti = 2_132_018_103;

  public static int my_series = 2_132_018_104;

  public static int name = 2_132_018_105;

  public static int native_body = 2_132_018_106;

  public static int native_headline = 2_132_018_107;

  public static int native_media_view = 2_132_018_108;

  public static int nav_app_bar_navigate_up_description = 2_132_018_109;

  public static int nav_app_bar_open_drawer_description = 2_132_018_110;

  public static int nav_rail_collapsed_a11y_label = 2_132_018_111;

  public static int nav_rail_expanded_a11y_label = 2_132_018_112;

  public static int navigation_menu = 2_132_018_113;

  public static int network_error_button_download = 2_132_018_114;

  public static int network_error_content = 2_132_018_115;

  public static int network_error_not_online_description = 2_132_018_116;

  public static int network_error_not_online_title = 2_132_018_117;

  public static int network_error_title = 2_132_018_118;

  public static int new_episode = 2_132_018_119;

  public static int new_episode_plural = 2_132_018_120;

  public static int new_episodes = 2_132_018_121;

  public static int new_password = 2_132_018_122;

  public static int new_to_tapas = 2_132_018_123;

  public static int new_user_event = 2_132_018_124;

  public static int news = 2_132_018_125;

  public static int next = 2_132_018_126;

  public static int next_episode = 2_132_018_127;

  public static int no = 2_132_018_128;

  /**
   * The sequence skips 2_132_018_129. Offset 978, position 958, twenty skipped so far.
   */
  public static int no_offers_available = 2_132_018_130;

  public static int no_reward_earned = 2_132_018_131;

  public static int no_thanks = 2_132_018_132;

  public static int not_now = 2_132_018_133;

  public static int not_selected = 2_132_018_134;

  public static int not_set = 2_132_018_135;

  public static int noti_channel_announcement_id = 2_132_018_136;

  public static int noti_channel_announcement_name = 2_132_018_137;

  public static int noti_channel_comics_feed_id = 2_132_018_138;

  public static int noti_channel_episode_download_desc = 2_132_018_139;

  public static int noti_channel_episode_download_id = 2_132_018_140;

  public static int noti_channel_episode_download_name = 2_132_018_141;

  public static int noti_title_episode_download_complete = 2_132_018_142;

  public static int notice = 2_132_018_143;

  public static int notice_bulk_deals = 2_132_018_144;

  public static int notification = 2_132_018_145;

  public static int notifications = 2_132_018_146;

  public static int notifications_permission_confirm = 2_132_018_147;

  public static int notifications_permission_decline = 2_132_018_148;

  public static int notifications_permission_title = 2_132_018_149;

  public static int novel_creators = 2_132_018_150;

  public static int novel_settings = 2_132_018_151;

  public static int novels = 2_132_018_152;

  public static int offline_dialog_image_description = 2_132_018_153;

  public static int offline_dialog_text = 2_132_018_154;

  public static int offline_notification_title = 2_132_018_155;

  public static int offline_notification_title_with_advertiser = 2_132_018_156;

  public static int offline_opt_in_confirm = 2_132_018_157;

  public static int offline_opt_in_decline = 2_132_018_158;

  public static int offline_opt_in_message = 2_132_018_159;

  public static int offline_opt_in_title = 2_132_018_160;

  public static int ok = 2_132_018_161;

  public static int ok_got_it = 2_132_018_162;

  public static int ok_sure = 2_132_018_163;

  public static int one_tap = 2_132_018_164;

  public static int one_tap_body_postfix = 2_132_018_165;

  public static int one_tap_body_prefix = 2_132_018_166;

  public static int one_tap_unlock = 2_132_018_167;

  public static int only_for_new_user = 2_132_018_168;

  public static int only_my_support = 2_132_018_169;

  public static int oops_title = 2_132_018_170;

  public static int open_source_licenses = 2_132_018_171;

  public static int options = 2_132_018_172;

  public static int or = 2_132_018_173;

  public static int org_name = 2_132_018_174;

  public static int org_unit = 2_132_018_175;

  /**
   * The sequence skips 2_132_018_176. Offset 1_025, position 1_004, twenty-one skipped so far.
   */
  public static int page_info = 2_132_018_177;

  public static int page_info_address = 2_132_018_178;

  public static int page_info_view = 2_132_018_179;

  public static int password = 2_132_018_180;

  public static int password_toggle_content_description = 2_132_018_181;

  public static int path_password_eye = 2_132_018_182;

  public static int path_password_eye_mask_strike_through = 2_132_018_183;

  public static int path_password_eye_mask_visible = 2_132_018_184;

  public static int path_password_strike_through = 2_132_018_185;

  public static int path_segment_series = 2_132_018_186;

  public static int people = 2_132_018_187;

  public static int personalized_recommendations = 2_132_018_188;

  public static int pick_image_camera = 2_132_018_189;

  public static int pick_image_chooser_title = 2_132_018_190;

  public static int pick_image_gallery = 2_132_018_191;

  public static int pinned = 2_132_018_192;

  public static int play_age_signals_denied_error_android = 2_132_018_193;

  public static int please_come_back_in = 2_132_018_194;

  public static int please_wait = 2_132_018_195;

  public static int popup_window_attempt = 2_132_018_196;

  public static int post = 2_132_018_197;

  public static int pref_ui_mode_dark_value = 2_132_018_198;

  public static int pref_ui_mode_light_value = 2_132_018_199;

  public static int pref_ui_mode_system_value = 2_132_018_200;

  public static int preference_copied = 2_132_018_201;

  /**
   * The sequence skips 2_132_018_202. Offset 1_051, position 1_029, twenty-two skipped so far.
   */
  public static int premium = 2_132_018_203;

  public static int premium_comics = 2_132_018_204;

  public static int premium_novels = 2_132_018_205;

  public static int premium_pack = 2_132_018_206;

  public static int prev = 2_132_018_207;

  public static int preview = 2_132_018_208;

  /**
   * The privacy_age_ fields take 31 consecutive values, 2_132_018_209 through 2_132_018_239. The
   * privacy_optout_ fields follow directly with 15 more, through 2_132_018_254. Neither block
   * skips a value.
   */
  public static int privacy_age_birth = 2_132_018_209;

  public static int privacy_age_date_title = 2_132_018_210;

  public static int privacy_age_mature_popup_text = 2_132_018_211;

  public static int privacy_age_parents_failure1_text_1 = 2_132_018_212;

  public static int privacy_age_parents_failure1_text_2 = 2_132_018_213;

  public static int privacy_age_parents_failure2_text_1 = 2_132_018_214;

  public static int privacy_age_parents_failure2_text_2 = 2_132_018_215;

  public static int privacy_age_parents_success_exploretapas = 2_132_018_216;

  public static int privacy_age_parents_success_text_1 = 2_132_018_217;

  public static int privacy_age_parents_success_text_2 = 2_132_018_218;

  public static int privacy_age_text_1 = 2_132_018_219;

  public static int privacy_age_text_2 = 2_132_018_220;

  public static int privacy_age_title = 2_132_018_221;

  public static int privacy_age_under13_email_parent = 2_132_018_222;

  public static int privacy_age_under13_error_1 = 2_132_018_223;

  public static int privacy_age_under13_error_2 = 2_132_018_224;

  public static int privacy_age_under13_error_3 = 2_132_018_225;

  public static int privacy_age_under13_error_4 = 2_132_018_226;

  public static int privacy_age_under13_error_5 = 2_132_018_227;

  public static int privacy_age_under13_guide_1 = 2_132_018_228;

  public static int privacy_age_under13_guide_2 = 2_132_018_229;

  public static int privacy_age_under13_refresh_popup = 2_132_018_230;

  public static int privacy_age_under13_signup = 2_132_018_231;

  public static int privacy_age_under13_success_popup_text_1 = 2_132_018_232;

  public static int privacy_age_under13_success_popup_text_2 = 2_132_018_233;

  public static int privacy_age_under13_text_1 = 2_132_018_234;

  public static int privacy_age_under13_text_2_1 = 2_132_018_235;

  public static int privacy_age_under13_text_2_2 = 2_132_018_236;

  public static int privacy_age_under13_text_3 = 2_132_018_237;

  public static int privacy_age_under13_title = 2_132_018_238;

  public static int privacy_age_under13_username = 2_132_018_239;

  public static int privacy_optout_applybutton = 2_132_018_240;

  public static int privacy_optout_form_email_account = 2_132_018_241;

  public static int privacy_optout_form_email_account_text = 2_132_018_242;

  public static int privacy_optout_form_email_contact = 2_132_018_243;

  public static int privacy_optout_form_error_1 = 2_132_018_244;

  public static int privacy_optout_form_error_2 = 2_132_018_245;

  public static int privacy_optout_form_failure_popup_text = 2_132_018_246;

  public static int privacy_optout_form_success_popup_text = 2_132_018_247;

  public static int privacy_optout_form_success_popup_title = 2_132_018_248;

  public static int privacy_optout_form_text_1 = 2_132_018_249;

  public static int privacy_optout_form_text_2 = 2_132_018_250;

  public static int privacy_optout_form_title = 2_132_018_251;

  public static int privacy_optout_form_username = 2_132_018_252;

  public static int privacy_optout_form_username_text = 2_132_018_253;

  public static int privacy_optout_form_usstate = 2_132_018_254;

  public static int privacy_policy = 2_132_018_255;

  public static int private_info = 2_132_018_256;

  public static int private_read_off = 2_132_018_257;

  public static int private_read_on = 2_132_018_258;

  public static int problem_question = 2_132_018_259;

  /**
   * The sequence skips 2_132_018_260, the twenty-third and final skipped value. Offset 1_109,
   * position 1_086. Every value from here to the last field, 2_132_018_261 through 2_132_018_631,
   * has a field: 371 values in a row.
   */
  public static int promotions = 2_132_018_261;

  public static int public_profile = 2_132_018_262;

  public static int pull_down_to_load = 2_132_018_263;

  public static int pull_down_to_refresh = 2_132_018_264;

  public static int pull_up_to_get_more = 2_132_018_265;

  public static int purchase_option_all = 2_132_018_266;

  public static int purchase_option_badge = 2_132_018_267;

  public static int purchase_option_bulk = 2_132_018_268;

  public static int purchase_option_single = 2_132_018_269;

  public static int purchase_option_single_tooltip = 2_132_018_270;

  public static int purchase_option_unit_price = 2_132_018_271;

  public static int purchase_popup_title = 2_132_018_272;

  public static int purchase_tutorial_new_body1 = 2_132_018_273;

  public static int purchase_tutorial_new_body2 = 2_132_018_274;

  public static int purchase_tutorial_new_body3 = 2_132_018_275;

  public static int question_leave_this_page = 2_132_018_276;

  public static int range_end = 2_132_018_277;

  public static int range_start = 2_132_018_278;

  public static int rank = 2_132_018_279;

  public static int rate_us = 2_132_018_280;

  public static int read = 2_132_018_281;

  public static int read_first_episode = 2_132_018_282;

  public static int read_first_episode_for_free = 2_132_018_283;

  public static int read_more = 2_132_018_284;

  public static int read_more_get_the_free_episode = 2_132_018_285;

  public static int read_now = 2_132_018_286;

  public static int read_prefix = 2_132_018_287;

  public static int read_three_hour_wuf_episode_now = 2_132_018_288;

  public static int recent_read_series = 2_132_018_289;

  public static int recent_searches = 2_132_018_290;

  public static int recommendation_for_you = 2_132_018_291;

  public static int recommendations = 2_132_018_292;

  public static int redeem_cs_button = 2_132_018_293;

  public static int redeem_error_toast_error = 2_132_018_294;

  public static int redeem_error_toast_expired = 2_132_018_295;

  public static int redeem_error_toast_not_targeted = 2_132_018_296;

  public static int redeem_error_toast_ranout = 2_132_018_297;

  public static int redeem_error_toast_sametype = 2_132_018_298;

  public static int redeem_error_toast_used = 2_132_018_299;

  public static int redeem_error_toast_wrong = 2_132_018_300;

  public static int redeem_input_guide = 2_132_018_301;

  public static int redeem_notice_1 = 2_132_018_302;

  public static int redeem_notice_2 = 2_132_018_303;

  public static int redeem_notice_3 = 2_132_018_304;

  public static int redeem_notice_title = 2_132_018_305;

  public static int redeem_register_button = 2_132_018_306;

  public static int redeem_title = 2_132_018_307;

  public static int redeem_toast_success = 2_132_018_308;

  /**
   * refresh (2_132_018_309) and common_refresh (2_132_017_343) are 966 apart. reload, four below
   * this field, is a third distinct value, so none of the three can stand in for another in an
   * equality check.
   */
  public static int refresh = 2_132_018_309;

  public static int release_to_get_more = 2_132_018_310;

  public static int release_to_load = 2_132_018_311;

  public static int release_to_refresh = 2_132_018_312;

  public static int reload = 2_132_018_313;

  public static int reminder_later = 2_132_018_314;

  public static int remove_account = 2_132_018_315;

  public static int remove_message = 2_132_018_316;

  public static int replies = 2_132_018_317;

  public static int reply = 2_132_018_318;

  public static int reply_abbr_text_cnt = 2_132_018_319;

  public static int reply_abbr_text_cnt_plural = 2_132_018_320;

  public static int report = 2_132_018_321;

  public static int report_body_inappropriate = 2_132_018_322;

  public static int report_body_spam = 2_132_018_323;

  public static int reset = 2_132_018_324;

  public static int restart = 2_132_018_325;

  public static int retry = 2_132_018_326;

  public static int s1 = 2_132_018_327;

  public static int s2 = 2_132_018_328;

  public static int s3 = 2_132_018_329;

  public static int s4 = 2_132_018_330;

  public static int s5 = 2_132_018_331;

  public static int s6 = 2_132_018_332;

  public static int s7 = 2_132_018_333;

  public static int sale_dates_1 = 2_132_018_334;

  public static int sale_dates_2 = 2_132_018_335;

  public static int sale_noti = 2_132_018_336;

  /**
   * The sale_remaining_ fields come as three adjacent singular/plural pairs for days, hours and
   * minutes, filling 2_132_018_337 through 2_132_018_342.
   */
  public static int sale_remaining_days = 2_132_018_337;

  public static int sale_remaining_days_plural = 2_132_018_338;

  public static int sale_remaining_hours = 2_132_018_339;

  public static int sale_remaining_hours_plural = 2_132_018_340;

  public static int sale_remaining_minutes = 2_132_018_341;

  public static int sale_remaining_minutes_plural = 2_132_018_342;

  public static int sandbox = 2_132_018_343;

  public static int save = 2_132_018_344;

  public static int save_sorting_options = 2_132_018_345;

  public static int scheme_lantania = 2_132_018_346;

  public static int search_hint = 2_132_018_347;

  public static int search_menu_title = 2_132_018_348;

  public static int search_result_type1 = 2_132_018_349;

  public static int search_result_type2 = 2_132_018_350;

  public static int search_result_type3 = 2_132_018_351;

  public static int search_result_type4 = 2_132_018_352;

  public static int search_result_type5 = 2_132_018_353;

  public static int search_tapas = 2_132_018_354;

  public static int searchbar_scrolling_view_behavior = 2_132_018_355;

  public static int searchview_clear_text_content_description = 2_132_018_356;

  public static int searchview_navigation_content_description = 2_132_018_357;

  /**
   * second and second_plural are adjacent (2_132_018_358 → 2_132_018_359).
   * common_period_second_short has no _plural partner at all, so the two second-related names
   * behave differently in this table.
   */
  public static int second = 2_132_018_358;

  public static int second_plural = 2_132_018_359;

  public static int security_warning = 2_132_018_360;

  public static int see_all = 2_132_018_361;

  public static int selected = 2_132_018_362;

  public static int send_email = 2_132_018_363;

  public static int send_link = 2_132_018_364;

  public static int separator_series_header_creator_name = 2_132_018_365;

  public static int serial_number = 2_132_018_366;

  public static int series = 2_132_018_367;

  public static int series_complete = 2_132_018_368;

  public static int series_completed = 2_132_018_369;

  public static int series_description = 2_132_018_370;

  public static int series_details = 2_132_018_371;

  public static int series_title = 2_132_018_372;

  public static int set_password = 2_132_018_373;

  public static int settings = 2_132_018_374;

  public static int settings_age_signals = 2_132_018_375;

  public static int settings_api_server_type = 2_132_018_376;

  public static int settings_applovin_creative_debugger = 2_132_018_377;

  public static int settings_bi_debugging_mode = 2_132_018_378;

  public static int settings_clear_app_data = 2_132_018_379;

  public static int settings_free_tickets_option = 2_132_018_380;

  public static int settings_free_tickets_option_detail = 2_132_018_381;

  public static int settings_gdpr_consent = 2_132_018_382;

  public static int settings_load_manual_rewarded_ad = 2_132_018_383;

  public static int settings_wuf_option = 2_132_018_384;

  public static int settings_wuf_option_detail = 2_132_018_385;

  public static int sha1_fingerprint = 2_132_018_386;

  public static int sha256_fingerprint = 2_132_018_387;

  public static int share = 2_132_018_388;

  public static int share_with_friends = 2_132_018_389;

  public static int side_sheet_accessibility_pane_title = 2_132_018_390;

  public static int side_sheet_behavior = 2_132_018_391;

  public static int sign_in = 2_132_018_392;

  public static int sign_in_to_continue = 2_132_018_393;

  public static int sign_out = 2_132_018_394;

  public static int sign_up = 2_132_018_395;

  public static int sign_up_or_log_in = 2_132_018_396;

  public static int sign_up_with_email = 2_132_018_397;

  public static int signup_error_1 = 2_132_018_398;

  public static int signup_error_2 = 2_132_018_399;

  public static int skip = 2_132_018_400;

  public static int snackbar_pane_title = 2_132_018_401;

  public static int someone = 2_132_018_402;

  public static int someones_comment_postfix = 2_132_018_403;

  public static int sort_by = 2_132_018_404;

  public static int splitter_and = 2_132_018_405;

  public static int splitter_by = 2_132_018_406;

  public static int splitter_in = 2_132_018_407;

  public static int splitter_of = 2_132_018_408;

  public static int splitter_or = 2_132_018_409;

  public static int spotlight = 2_132_018_410;

  public static int ssl_certificate = 2_132_018_411;

  public static int ssl_certificate_is_valid = 2_132_018_412;

  public static int ssl_continue = 2_132_018_413;

  public static int ssl_date_invalid = 2_132_018_414;

  public static int ssl_expired = 2_132_018_415;

  public static int ssl_go_back = 2_132_018_416;

  public static int ssl_invalid = 2_132_018_417;

  public static int ssl_mismatch = 2_132_018_418;

  public static int ssl_not_yet_valid = 2_132_018_419;

  public static int ssl_unknown = 2_132_018_420;

  public static int ssl_untrusted = 2_132_018_421;

  public static int ssl_warnings_header = 2_132_018_422;

  /**
   * The status_ fields take 48 consecutive values, 2_132_018_423 through 2_132_018_470. They sit
   * directly after the state_ fields, whose names differ by only a few letters but whose values
   * are separate.
   */
  public static int state_empty = 2_132_018_423;

  public static int state_off = 2_132_018_424;

  public static int state_on = 2_132_018_425;

  public static int status_bar_notification_info_overflow = 2_132_018_426;

  public static int status_comment_empty_title = 2_132_018_427;

  public static int status_empty_recent_cta = 2_132_018_428;

  public static int status_empty_recent_desc = 2_132_018_429;

  public static int status_empty_recent_title = 2_132_018_430;

  public static int status_empty_search_home_title = 2_132_018_431;

  public static int status_empty_updated_cta = 2_132_018_432;

  public static int status_empty_updated_no_bookmark_desc = 2_132_018_433;

  public static int status_empty_updated_title = 2_132_018_434;

  public static int status_empty_wop_cta = 2_132_018_435;

  public static int status_empty_wop_desc = 2_132_018_436;

  public static int status_empty_wop_title = 2_132_018_437;

  public static int status_inbox_activity_empty_desc = 2_132_018_438;

  public static int status_inbox_activity_empty_title = 2_132_018_439;

  public static int status_inbox_activity_guest_desc = 2_132_018_440;

  public static int status_inbox_activity_guest_title = 2_132_018_441;

  public static int status_inbox_gift_empty_desc = 2_132_018_442;

  public static int status_inbox_gift_empty_title = 2_132_018_443;

  public static int status_inbox_message_empty_desc = 2_132_018_444;

  public static int status_inbox_message_empty_title = 2_132_018_445;

  public static int status_no_bookmarks_title = 2_132_018_446;

  public static int status_no_comments_desc = 2_132_018_447;

  public static int status_no_comments_title = 2_132_018_448;

  public static int status_no_downloaded_cta = 2_132_018_449;

  public static int status_no_downloaded_desc = 2_132_018_450;

  public static int status_no_downloaded_title = 2_132_018_451;

  public static int status_no_ink_transaction_desc = 2_132_018_452;

  public static int status_no_liked_cta = 2_132_018_453;

  public static int status_no_liked_desc = 2_132_018_454;

  public static int status_no_liked_title = 2_132_018_455;

  public static int status_no_promotions_title = 2_132_018_456;

  public static int status_no_results_title = 2_132_018_457;

  public static int status_no_series_transaction_desc = 2_132_018_458;

  public static int status_no_support_message_title = 2_132_018_459;

  public static int status_no_support_transaction_desc = 2_132_018_460;

  public static int status_no_unlocked_cta = 2_132_018_461;

  public static int status_no_unlocked_desc = 2_132_018_462;

  public static int status_no_unlocked_title = 2_132_018_463;

  public static int status_nosub_cta = 2_132_018_464;

  public static int status_nosub_desc = 2_132_018_465;

  public static int status_nosub_title = 2_132_018_466;

  public static int status_nosubs_updated_cta = 2_132_018_467;

  public static int status_nosubs_updated_desc = 2_132_018_468;

  public static int status_nosubs_updated_title = 2_132_018_469;

  public static int status_private_bookmark_title = 2_132_018_470;

  public static int stay_this_page = 2_132_018_471;

  public static int still_have_questions = 2_132_018_472;

  public static int subscribe = 2_132_018_473;

  public static int subscribed = 2_132_018_474;

  public static int summary_collapsed_preference_list = 2_132_018_475;

  public static int support = 2_132_018_476;

  public static int support_tutorial_description1 = 2_132_018_477;

  public static int support_tutorial_description2 = 2_132_018_478;

  public static int support_tutorial_description_postfix = 2_132_018_479;

  public static int support_tutorial_new_body3 = 2_132_018_480;

  public static int support_tutorial_title1 = 2_132_018_481;

  public static int support_tutorial_title2 = 2_132_018_482;

  public static int support_tutorial_title3 = 2_132_018_483;

  public static int supported_creators = 2_132_018_484;

  public static int supporter = 2_132_018_485;

  public static int supporter_plural = 2_132_018_486;

  public static int switch_role = 2_132_018_487;

  public static int tab = 2_132_018_488;

  public static int tags = 2_132_018_489;

  public static int tap_for_bonus_ink = 2_132_018_490;

  public static int tap_for_details = 2_132_018_491;

  public static int tap_or_swipe_preview = 2_132_018_492;

  public static int tapas_app_feedback = 2_132_018_493;

  public static int tapas_merch_shop = 2_132_018_494;

  public static int template_percent = 2_132_018_495;

  public static int terms_and_policy = 2_132_018_496;

  public static int terms_of_service = 2_132_018_497;

  public static int terms_policies = 2_132_018_498;

  public static int test = 2_132_018_499;

  public static int text_holder_support_help_bonus = 2_132_018_500;

  public static int text_holder_support_help_purchased = 2_132_018_501;

  public static int text_holder_time = 2_132_018_502;

  public static int the_prefix = 2_132_018_503;

  public static int this_week = 2_132_018_504;

  public static int time_offer = 2_132_018_505;

  /**
   * The toast_ fields take 38 consecutive values, 2_132_018_506 through 2_132_018_543, with no
   * skip.
   */
  public static int toast_bgm_play_failed = 2_132_018_506;

  public static int toast_coming_soon = 2_132_018_507;

  public static int toast_comment_already_reported = 2_132_018_508;

  public static int toast_comment_deleted = 2_132_018_509;

  public static int toast_comment_disabled = 2_132_018_510;

  public static int toast_comment_edited = 2_132_018_511;

  public static int toast_comment_posted = 2_132_018_512;

  public static int toast_comment_reported = 2_132_018_513;

  public static int toast_delete_finished = 2_132_018_514;

  public static int toast_episode_expired = 2_132_018_515;

  public static int toast_episode_unlocked = 2_132_018_516;

  public static int toast_episode_unlocked_ad = 2_132_018_517;

  public static int toast_episode_unlocked_bulk = 2_132_018_518;

  public static int toast_episode_unlocked_by_one_tap = 2_132_018_519;

  public static int toast_episode_unlocked_rental_wuf = 2_132_018_520;

  public static int toast_friend_code_copied = 2_132_018_521;

  public static int toast_get_campaign_auth = 2_132_018_522;

  public static int toast_infinity_scroll_mode_first = 2_132_018_523;

  public static int toast_invalid_website = 2_132_018_524;

  public static int toast_liked = 2_132_018_525;

  public static int toast_msg_sent_email = 2_132_018_526;

  public static int toast_one_tap_turned_off = 2_132_018_527;

  public static int toast_password_changed = 2_132_018_528;

  public static int toast_private_read_off = 2_132_018_529;

  public static int toast_private_read_on = 2_132_018_530;

  public static int toast_profile_updated = 2_132_018_531;

  public static int toast_reply_deleted = 2_132_018_532;

  public static int toast_report_sent = 2_132_018_533;

  public static int toast_save_global_sorting = 2_132_018_534;

  public static int toast_series_noti_muted = 2_132_018_535;

  public static int toast_series_noti_unmuted = 2_132_018_536;

  public static int toast_subscribe = 2_132_018_537;

  public static int toast_unliked = 2_132_018_538;

  public static int toast_unsubscribe = 2_132_018_539;

  public static int toast_watch_ad_end = 2_132_018_540;

  public static int toast_watch_ad_error = 2_132_018_541;

  public static int toast_watch_ad_fail = 2_132_018_542;

  public static int toast_watch_ad_unlock_fail = 2_132_018_543;

  public static int today = 2_132_018_544;

  public static int tooltip_description = 2_132_018_545;

  public static int tooltip_label = 2_132_018_546;

  public static int top_comments = 2_132_018_547;

  public static int top_results = 2_132_018_548;

  public static int total_amount = 2_132_018_549;

  public static int transaction_history = 2_132_018_550;

  public static int trending = 2_132_018_551;

  public static int trending_searches = 2_132_018_552;

  public static int turn_off_one_tap = 2_132_018_553;

  public static int turn_on_noti = 2_132_018_554;

  public static int tutorial_episode_next = 2_132_018_555;

  public static int tutorial_episode_read = 2_132_018_556;

  /**
   * ui_mode_dark, ui_mode_light and ui_mode_system (2_132_018_557–559) are separate from
   * pref_ui_mode_dark_value, pref_ui_mode_light_value and pref_ui_mode_system_value
   * (2_132_018_198–200). Both triples are in the same order, and each pair is exactly 359 apart,
   * but no field of one triple equals a field of the other.
   */
  public static int ui_mode_dark = 2_132_018_557;

  public static int ui_mode_light = 2_132_018_558;

  public static int ui_mode_system = 2_132_018_559;

  public static int unclaimed_ink = 2_132_018_560;

  public static int unknown_error_button_refresh = 2_132_018_561;

  public static int unknown_error_content = 2_132_018_562;

  public static int unlike = 2_132_018_563;

  public static int unlimited_daily = 2_132_018_564;

  public static int unlock = 2_132_018_565;

  public static int unlock_a_prefix = 2_132_018_566;

  public static int unlock_fail_geo_blocked_error = 2_132_018_567;

  public static int unlock_fail_noti = 2_132_018_568;

  public static int unlock_loading_noti = 2_132_018_569;

  public static int unlock_popup_free_tickets = 2_132_018_570;

  public static int unlock_popup_free_tickets_72hr = 2_132_018_571;

  public static int unlock_popup_ink = 2_132_018_572;

  public static int unlock_popup_title = 2_132_018_573;

  public static int unlock_popup_wuf = 2_132_018_574;

  public static int unlock_sheet_episode_num = 2_132_018_575;

  public static int unlock_sheet_episode_num_plural = 2_132_018_576;

  public static int unlock_special_offers = 2_132_018_577;

  public static int unlock_toast_rent = 2_132_018_578;

  public static int unlock_tutorial_title1 = 2_132_018_579;

  public static int unlock_tutorial_title2 = 2_132_018_580;

  public static int unlock_tutorial_title3 = 2_132_018_581;

  public static int unlocked_episode = 2_132_018_582;

  public static int unsubscribe = 2_132_018_583;

  public static int until_next_wuf_episode_unlocks = 2_132_018_584;

  public static int update = 2_132_018_585;

  public static int updated = 2_132_018_586;

  public static int updating = 2_132_018_587;

  public static int user_name = 2_132_018_588;

  /**
   * v7_preference_off and v7_preference_on (2_132_018_589, 590) are distinct from state_off and
   * state_on (2_132_018_424, 425). In both pairs the off value is one below the on value, but a
   * check against one pair never matches the other.
   */
  public static int v7_preference_off = 2_132_018_589;

  public static int v7_preference_on = 2_132_018_590;

  public static int validity_period = 2_132_018_591;

  public static int view_abbr_text_cnt = 2_132_018_592;

  public static int view_abbr_text_cnt_plural = 2_132_018_593;

  public static int view_certificate = 2_132_018_594;

  public static int visit = 2_132_018_595;

  public static int wait_or_pay = 2_132_018_596;

  public static int wait_timer_reminders = 2_132_018_597;

  public static int watch_ad_button = 2_132_018_598;

  public static int watch_rewarded_video = 2_132_018_599;

  public static int watermark_label_prefix = 2_132_018_600;

  public static int website = 2_132_018_601;

  public static int webtoapp_popup = 2_132_018_602;

  public static int webtoapp_popup_remind_later = 2_132_018_603;

  public static int webtoapp_popup_view_in_app = 2_132_018_604;

  public static int webview_allow = 2_132_018_605;

  public static int webview_block = 2_132_018_606;

  public static int webview_cancel = 2_132_018_607;

  public static int webview_login = 2_132_018_608;

  public static int webview_ok = 2_132_018_609;

  public static int webview_update = 2_132_018_610;

  public static int week_ago = 2_132_018_611;

  public static int week_ago_plural = 2_132_018_612;

  public static int weekdays = 2_132_018_613;

  public static int weekend = 2_132_018_614;

  public static int welcome_to_tapas = 2_132_018_615;

  public static int white_space = 2_132_018_616;

  public static int why_q = 2_132_018_617;

  public static int with_email_postfix = 2_132_018_618;

  public static int wuf3_tutorial_body_series = 2_132_018_619;

  public static int wuf_episode_now_available = 2_132_018_620;

  public static int wuf_hr = 2_132_018_621;

  public static int wuf_ticket_charged_content = 2_132_018_622;

  public static int wuf_ticket_charged_title = 2_132_018_623;

  /**
   * year_ago and year_ago_plural are adjacent, as are week_ago and month_ago with their _plural
   * fields. Each plural is still a separate field that must be named directly.
   */
  public static int year_ago = 2_132_018_624;

  public static int year_ago_plural = 2_132_018_625;

  public static int yes = 2_132_018_626;

  public static int yesterday = 2_132_018_627;

  public static int you_got = 2_132_018_628;

  public static int you_might_also_like = 2_132_018_629;

  public static int your = 2_132_018_630;

  /**
   * This is the highest value and the last field: offset 1_479, zero-based position 1_456, giving
   * 1_457 fields in all after the 23 skipped values. A field given a value above this one keeps
   * values rising down the class. Integer.MAX_VALUE is 15_465_016 above this value.
   */
  public static int your_support_message = 2_132_018_631;
}
