/*
 * Holds a table of named integer ids: each name is a public static int field that other code
 * reads, compares or passes along, and no methods exist. Every value shares the upper half 0x7f14
 * and differs only in its low 16 bits, which rise in declaration order from 0x0000 at the first
 * field to 0x05c7 at the last, jumping over a few numbers along the way. The only behaviour is
 * class initialization, which runs on the first read of any field and assigns each literal in
 * textual order. None of the fields is final, so callers read them at run time rather than having
 * the values copied in at compile time.
 */
package app.resources14;

/**
 * The class is abstract but declares no abstract method and no constructor, so `new StringIds()`
 * fails to compile, while a subclass may still extend it through the implicit default constructor.
 * A read through a subclass name, such as Sub.abbr_day, reaches the one field declared here. Under
 * the language rules, that read initializes only StringIds and not the subclass. The class has no
 * instance fields, so no instance of it or of a subclass carries any of these values.
 */
public abstract class StringIds {

  /**
   * 0x7f140000 is 2132017152 in decimal, and its low 16 bits (id & 0xFFFF) are 0. Every field here
   * yields 0x7f14, or 32532, from id >>> 16, so only the low half tells two fields apart. This
   * name starts with an uppercase letter, and uppercase letters come before every lowercase letter
   * in code-point order. That is why it leads the lowercase names that follow.
   */
  public static int CronetProviderClassName = 0x7f140000;

  /**
   * From here the values rise by exactly one per declaration up to 0x7f140030. Inside that
   * stretch, the difference between two fields equals the number of declarations between them. For
   * example, abbr_year (0x05) minus abbr_day (0x01) is 4, which matches the four steps from one
   * line to the other. The rule stops holding once the sequence jumps further down.
   */
  public static int abbr_day = 0x7f140001;

  public static int abbr_hour = 0x7f140002;

  public static int abbr_minute = 0x7f140003;

  public static int abbr_week = 0x7f140004;

  public static int abbr_year = 0x7f140005;

  /**
   * The 27 fields whose names begin with this prefix occupy the unbroken range 0x7f140006 to
   * 0x7f140020, since 0x20 − 0x06 + 1 = 27. A test 0x7f140006 <= id && id <= 0x7f140020 therefore
   * matches exactly these fields as initialized. It would stop matching them if any of them were
   * reassigned, because none of them is final.
   */
  public static int abc_action_bar_home_description = 0x7f140006;

  public static int abc_action_bar_up_description = 0x7f140007;

  public static int abc_action_menu_overflow_description = 0x7f140008;

  public static int abc_action_mode_done = 0x7f140009;

  public static int abc_activity_chooser_view_see_all = 0x7f14000a;

  public static int abc_activitychooserview_choose_application = 0x7f14000b;

  /**
   * These two names differ only in their last word, yet they get adjacent but distinct values,
   * 0x0c and 0x0d. An == comparison between them is false. Code that needs to treat them alike has
   * to list both values.
   */
  public static int abc_capital_off = 0x7f14000c;

  public static int abc_capital_on = 0x7f14000d;

  public static int abc_menu_alt_shortcut_label = 0x7f14000e;

  public static int abc_menu_ctrl_shortcut_label = 0x7f14000f;

  public static int abc_menu_delete_shortcut_label = 0x7f140010;

  public static int abc_menu_enter_shortcut_label = 0x7f140011;

  public static int abc_menu_function_shortcut_label = 0x7f140012;

  public static int abc_menu_meta_shortcut_label = 0x7f140013;

  public static int abc_menu_shift_shortcut_label = 0x7f140014;

  public static int abc_menu_space_shortcut_label = 0x7f140015;

  public static int abc_menu_sym_shortcut_label = 0x7f140016;

  public static int abc_prepend_shortcut_label = 0x7f140017;

  /**
   * This is one of several names that repeat a word used elsewhere with another prefix. Each such
   * name still has its own value, so a check against one of them never matches another. Here the
   * value is 0x7f140018, low half 24.
   */
  public static int abc_search_hint = 0x7f140018;

  public static int abc_searchview_description_clear = 0x7f140019;

  public static int abc_searchview_description_query = 0x7f14001a;

  public static int abc_searchview_description_search = 0x7f14001b;

  public static int abc_searchview_description_submit = 0x7f14001c;

  public static int abc_searchview_description_voice = 0x7f14001d;

  public static int abc_shareactionprovider_share_with = 0x7f14001e;

  public static int abc_shareactionprovider_share_with_application = 0x7f14001f;

  public static int abc_toolbar_collapse_description = 0x7f140020;

  /**
   * This begins a stretch of short plain names that still follows the one-per-declaration rule.
   * account is 0x21 and already_have_account_prefix is 0x30, so the fifteen-value difference
   * matches fifteen declarations apart.
   */
  public static int account = 0x7f140021;

  public static int activity = 0x7f140022;

  public static int ad_mob_ad_badge = 0x7f140023;

  public static int ad_privacy_settings = 0x7f140024;

  public static int add_comment = 0x7f140025;

  public static int add_password = 0x7f140026;

  public static int add_reply = 0x7f140027;

  public static int add_support_message = 0x7f140028;

  public static int admob_application_id = 0x7f140029;

  public static int ads_support_creators = 0x7f14002a;

  public static int age_range_denied_error_ios = 0x7f14002b;

  public static int all = 0x7f14002c;

  public static int all_creators = 0x7f14002d;

  public static int all_genres = 0x7f14002e;

  public static int all_support = 0x7f14002f;

  /**
   * This field holds 0x7f140030, and the next declaration holds 0x7f140032: no field in this class
   * is given 0x7f140031. From the next field on, a field's low half no longer equals its
   * zero-based position in the list. Code must not find a neighbour by adding or subtracting one
   * from a value.
   */
  public static int already_have_account_prefix = 0x7f140030;

  /**
   * This field has low half 0x32 (50) but only 49 fields come before it, so value and position
   * already differ by one. The next declaration jumps again, from 0x32 to 0x34, which widens that
   * difference to two.
   */
  public static int android_back_button_quit_toast = 0x7f140032;

  /**
   * The two fields that share this name prefix hold 0x34 and 0x35. As with every pair here, they
   * are distinct, so an id equality check separates them even though their names differ only in
   * one middle word.
   */
  public static int androidx_compose_foundation_autofill = 0x7f140034;

  public static int androidx_compose_ui_autofill = 0x7f140035;

  public static int androidx_startup = 0x7f140036;

  public static int announcement = 0x7f140037;

  /**
   * Like every field in the class, this one is assignable. A statement such as StringIds.app_name
   * = x changes the value that every later reader in the same class loader sees, because a
   * non-final static is read afresh on each access. Values set during class initialization are
   * visible to all threads once initialization finishes. A later write to these non-volatile
   * fields carries no such visibility guarantee without other synchronization.
   */
  public static int app_name = 0x7f140038;

  public static int appbar_scrolling_view_behavior = 0x7f140039;

  public static int applovin_agree_message = 0x7f14003a;

  public static int applovin_alt_privacy_policy_text = 0x7f14003b;

  public static int applovin_continue_button_text = 0x7f14003c;

  public static int applovin_creative_debugger_disabled_text = 0x7f14003d;

  public static int applovin_creative_debugger_no_ads_text = 0x7f14003e;

  public static int applovin_list_item_image_description = 0x7f14003f;

  public static int applovin_pp_and_tos_title = 0x7f140040;

  public static int applovin_pp_title = 0x7f140041;

  public static int applovin_privacy_policy_text = 0x7f140042;

  public static int applovin_terms_of_service_text = 0x7f140043;

  public static int applovin_terms_of_use_text = 0x7f140044;

  public static int apply = 0x7f140045;

  public static int authority_file_provider = 0x7f140046;

  public static int authority_suggestion_provider = 0x7f140047;

  /**
   * The sequence jumps here from 0x48 to 0x4a, the third skipped number so far. Fields from
   * badge_event onward have low halves three above their zero-based positions. badge_event is
   * 0x4a, or 74, and sits at position 71.
   */
  public static int auto_unlock_off = 0x7f140048;

  /**
   * The five fields that start with badge_ run from 0x4a to 0x4e with no gaps. The last of them
   * minus the first is 4, one fewer than the count of fields.
   */
  public static int badge_event = 0x7f14004a;

  public static int badge_free = 0x7f14004b;

  public static int badge_new = 0x7f14004c;

  public static int badge_up = 0x7f14004d;

  public static int badge_wuf_hour = 0x7f14004e;

  public static int binge_worthy_title = 0x7f14004f;

  public static int bio = 0x7f140050;

  public static int bonus_fortune_cookie = 0x7f140051;

  public static int bonus_ink = 0x7f140052;

  public static int bottom_sheet_behavior = 0x7f140053;

  public static int bottomsheet_action_collapse = 0x7f140054;

  public static int bottomsheet_action_expand = 0x7f140055;

  public static int bottomsheet_action_expand_halfway = 0x7f140056;

  public static int bottomsheet_drag_handle_content_description = 0x7f140057;

  public static int browse = 0x7f140058;

  /**
   * This camel-case name sorts between browse and buy because names compare character by
   * character. "browse" is a prefix of this name and so comes first, and 'r' comes before 'u',
   * which places this name before buy. The values follow the same order: 0x58, 0x59, 0x5a.
   */
  public static int browserFrameFormResubmitMessage = 0x7f140059;

  public static int buy = 0x7f14005a;

  public static int by_creator_prefix = 0x7f14005b;

  /**
   * The seven fields sharing this prefix take the consecutive values 0x5c through 0x62. In this
   * stretch the last value minus the first (6) is again one less than the number of fields.
   */
  public static int call_notification_answer_action = 0x7f14005c;

  public static int call_notification_answer_video_action = 0x7f14005d;

  public static int call_notification_decline_action = 0x7f14005e;

  public static int call_notification_hang_up_action = 0x7f14005f;

  public static int call_notification_incoming_text = 0x7f140060;

  public static int call_notification_ongoing_text = 0x7f140061;

  public static int call_notification_screening_text = 0x7f140062;

  /**
   * cancel is 0x7f140063, and further down common_cancel holds 0x7f14009f. Other names also end in
   * cancel, each with its own value. Switching on any of them is impossible in Java, because case
   * labels need constant expressions and these fields are not final. Dispatch on these ids has to
   * use if/else comparisons or a lookup table instead.
   */
  public static int cancel = 0x7f140063;

  public static int change_password = 0x7f140064;

  public static int character_counter_content_description = 0x7f140065;

  public static int character_counter_overflowed_content_description = 0x7f140066;

  public static int character_counter_pattern = 0x7f140067;

  /**
   * This name and the same name with _plural appended sit at adjacent values, 0x68 and 0x69. They
   * are adjacent only because no other name sorts between them, which is not true for every such
   * pair in this class.
   */
  public static int check_in_notice2 = 0x7f140068;

  public static int check_in_notice2_plural = 0x7f140069;

  public static int claim_now = 0x7f14006a;

  public static int claimed = 0x7f14006b;

  public static int clear = 0x7f14006c;

  public static int clear_recently_read = 0x7f14006d;

  public static int clear_text_end_icon_content_description = 0x7f14006e;

  public static int close = 0x7f14006f;

  public static int close_drawer = 0x7f140070;

  public static int close_sheet = 0x7f140071;

  public static int collect_rented_episode = 0x7f140072;

  /**
   * collection holds 0x73, and the next field jumps to 0x78, so four values in a row are assigned
   * to no field here. With the earlier skips, seven values are now passed over in total. The next
   * field's low half, 120, sits at zero-based position 113.
   */
  public static int collection = 0x7f140073;

  /**
   * This field opens a run of nine fields with a shared prefix, spanning 0x78 to 0x80 without
   * gaps. A second prefixed run of 23 fields follows right after it, from 0x81 to 0x97. The
   * boundary between the two runs is the step from 0x80 to 0x81.
   */
  public static int com_braze_feed_connection_error_title = 0x7f140078;

  public static int com_braze_feed_empty = 0x7f140079;

  public static int com_braze_image_is_read_tag_key = 0x7f14007a;

  public static int com_braze_image_lru_cache_image_url_key = 0x7f14007b;

  public static int com_braze_image_resize_tag_key = 0x7f14007c;

  public static int com_braze_inappmessage_close_content_description = 0x7f14007d;

  public static int com_braze_inappmessage_icon_content_description = 0x7f14007e;

  public static int com_braze_inappmessage_image_content_description = 0x7f14007f;

  public static int com_braze_inline_image_push_notification_header_divider_symbol = 0x7f140080;

  /**
   * This run spans 0x81 to 0x97. 0x97 − 0x81 + 1 = 23, which matches the 23 declarations that
   * share this prefix, so the run contains no jump.
   */
  public static int com_facebook_device_auth_instructions = 0x7f140081;

  public static int com_facebook_image_download_unknown_error = 0x7f140082;

  public static int com_facebook_internet_permission_error_message = 0x7f140083;

  public static int com_facebook_internet_permission_error_title = 0x7f140084;

  public static int com_facebook_like_button_liked = 0x7f140085;

  public static int com_facebook_like_button_not_liked = 0x7f140086;

  public static int com_facebook_loading = 0x7f140087;

  public static int com_facebook_loginview_cancel_action = 0x7f140088;

  public static int com_facebook_loginview_log_in_button = 0x7f140089;

  public static int com_facebook_loginview_log_in_button_continue = 0x7f14008a;

  public static int com_facebook_loginview_log_in_button_long = 0x7f14008b;

  public static int com_facebook_loginview_log_out_action = 0x7f14008c;

  public static int com_facebook_loginview_log_out_button = 0x7f14008d;

  public static int com_facebook_loginview_logged_in_as = 0x7f14008e;

  public static int com_facebook_loginview_logged_in_using_facebook = 0x7f14008f;

  public static int com_facebook_send_button_text = 0x7f140090;

  public static int com_facebook_share_button_text = 0x7f140091;

  public static int com_facebook_smart_device_instructions = 0x7f140092;

  public static int com_facebook_smart_device_instructions_or = 0x7f140093;

  public static int com_facebook_smart_login_confirmation_cancel = 0x7f140094;

  public static int com_facebook_smart_login_confirmation_continue_as = 0x7f140095;

  public static int com_facebook_smart_login_confirmation_title = 0x7f140096;

  public static int com_facebook_tooltip_default = 0x7f140097;

  public static int comic_creators = 0x7f140098;

  public static int comics = 0x7f140099;

  public static int coming_soon = 0x7f14009a;

  /**
   * comment is 0x9b, and the two names after it extend it with _body_ and hold 0x9c and 0x9d. The
   * plural comments follows at 0x9e, because "comment_" sorts before "comments" ('_' is 0x5F and
   * 's' is 0x73). Value order follows that character order.
   */
  public static int comment = 0x7f14009b;

  public static int comment_body_blocked = 0x7f14009c;

  public static int comment_body_reported = 0x7f14009d;

  public static int comments = 0x7f14009e;

  public static int common_cancel = 0x7f14009f;

  public static int common_close = 0x7f1400a0;

  public static int common_comic = 0x7f1400a1;

  public static int common_confirm = 0x7f1400a2;

  public static int common_free_ticket = 0x7f1400a3;

  public static int common_free_ticket_amount = 0x7f1400a4;

  /**
   * The amount name and its _plural twin hold 0xa4 and 0xa5. The next field,
   * common_free_ticket_plural, is 0xa6, while its base name common_free_ticket is 0xa3. A _plural
   * name is therefore not always its base value plus one: here the two are three apart, because
   * both _amount names sort between them.
   */
  public static int common_free_ticket_amount_plural = 0x7f1400a5;

  public static int common_free_ticket_plural = 0x7f1400a6;

  /**
   * Fifteen fields sharing this prefix take 0xa7 through 0xb5 in unbroken order. 0xb5 − 0xa7 + 1 =
   * 15, the same as the number of declarations.
   */
  public static int common_google_play_services_enable_button = 0x7f1400a7;

  public static int common_google_play_services_enable_text = 0x7f1400a8;

  public static int common_google_play_services_enable_title = 0x7f1400a9;

  public static int common_google_play_services_install_button = 0x7f1400aa;

  public static int common_google_play_services_install_text = 0x7f1400ab;

  public static int common_google_play_services_install_title = 0x7f1400ac;

  public static int common_google_play_services_notification_channel_name = 0x7f1400ad;

  public static int common_google_play_services_notification_ticker = 0x7f1400ae;

  public static int common_google_play_services_unknown_issue = 0x7f1400af;

  public static int common_google_play_services_unsupported_text = 0x7f1400b0;

  public static int common_google_play_services_update_button = 0x7f1400b1;

  public static int common_google_play_services_update_text = 0x7f1400b2;

  public static int common_google_play_services_update_title = 0x7f1400b3;

  public static int common_google_play_services_updating_text = 0x7f1400b4;

  public static int common_google_play_services_wear_update_text = 0x7f1400b5;

  public static int common_name = 0x7f1400b6;

  public static int common_novel = 0x7f1400b7;

  public static int common_open_on_phone = 0x7f1400b8;

  /**
   * The short period names for day and hour each come with a _plural partner at the next value:
   * 0xb9 with 0xba, and 0xbb with 0xbc. Minute and second follow at 0xbd and 0xbe, one value each.
   */
  public static int common_period_day_short = 0x7f1400b9;

  public static int common_period_day_short_plural = 0x7f1400ba;

  public static int common_period_hour_short = 0x7f1400bb;

  public static int common_period_hour_short_plural = 0x7f1400bc;

  public static int common_period_minute_short = 0x7f1400bd;

  public static int common_period_second_short = 0x7f1400be;

  public static int common_refresh = 0x7f1400bf;

  public static int common_signin_button_text = 0x7f1400c0;

  public static int common_signin_button_text_long = 0x7f1400c1;

  public static int common_submit = 0x7f1400c2;

  /**
   * common_ticket is 0xc3 and common_ticket_plural is 0xc4. Unlike the free-ticket pair above,
   * these two are adjacent, because no other name begins with common_ticket_ and sorts before
   * _plural.
   */
  public static int common_ticket = 0x7f1400c3;

  public static int common_ticket_plural = 0x7f1400c4;

  /**
   * This is the last field in the common_ prefix group, which runs from common_cancel at 0x9f to
   * here at 0xc5 with no skipped value. That span covers 0xc5 − 0x9f + 1 = 39 fields.
   */
  public static int common_time_expires_in = 0x7f1400c5;

  public static int community = 0x7f1400c6;

  public static int community_guidelines = 0x7f1400c7;

  public static int complete = 0x7f1400c8;

  public static int complete_offers = 0x7f1400c9;

  public static int complete_your_profile = 0x7f1400ca;

  public static int confirm = 0x7f1400cb;

  public static int contact_us = 0x7f1400cc;

  public static int content = 0x7f1400cd;

  public static int continue_text = 0x7f1400ce;

  public static int continue_with_apple = 0x7f1400cf;

  public static int continue_with_facebook = 0x7f1400d0;

  public static int continue_with_google = 0x7f1400d1;

  public static int copy = 0x7f1400d2;

  public static int copy_toast_msg = 0x7f1400d3;

  public static int creator = 0x7f1400d4;

  public static int creator_trending_blurb = 0x7f1400d5;

  public static int creator_we_love = 0x7f1400d6;

  public static int creators = 0x7f1400d7;

  public static int crop_image_activity_no_permissions = 0x7f1400d8;

  public static int crop_image_activity_title = 0x7f1400d9;

  public static int crop_image_menu_crop = 0x7f1400da;

  public static int current_password = 0x7f1400db;

  public static int daily = 0x7f1400dc;

  public static int daily_calendar = 0x7f1400dd;

  public static int data_load_error = 0x7f1400de;

  public static int date_format_month_day = 0x7f1400df;

  public static int date_format_year_month_day = 0x7f1400e0;

  /**
   * day is 0xe1 and day_plural is 0xe6, five apart. The four names day_ago, day_ago_plural,
   * day_left and day_left_plural sort between them at 0xe2 to 0xe5, because '_' followed by 'a' or
   * 'l' comes before '_p'.
   */
  public static int day = 0x7f1400e1;

  public static int day_ago = 0x7f1400e2;

  public static int day_ago_plural = 0x7f1400e3;

  public static int day_left = 0x7f1400e4;

  public static int day_left_plural = 0x7f1400e5;

  public static int day_plural = 0x7f1400e6;

  public static int default_error_message = 0x7f1400e7;

  public static int default_notification_channel_id = 0x7f1400e8;

  public static int default_notification_channel_name = 0x7f1400e9;

  /**
   * The sequence jumps from 0xea to 0xec, the eighth skipped value so far. delete, the next field,
   * holds 0xec, or 236, and sits at zero-based position 228. That difference of 8 equals the total
   * count of skipped values up to here.
   */
  public static int default_popup_window_title = 0x7f1400ea;

  public static int delete = 0x7f1400ec;

  public static int delete_account = 0x7f1400ed;

  /**
   * The six numbered notice fields occupy 0xee to 0xf3. The notice number minus 1 added to 0xee
   * gives each field's value, for example notice4 → 0xee + 3 = 0xf1. That arithmetic holds only
   * because this run has no jump.
   */
  public static int delete_account_notice1 = 0x7f1400ee;

  public static int delete_account_notice2 = 0x7f1400ef;

  public static int delete_account_notice3 = 0x7f1400f0;

  public static int delete_account_notice4 = 0x7f1400f1;

  public static int delete_account_notice5 = 0x7f1400f2;

  public static int delete_account_notice6 = 0x7f1400f3;

  public static int delete_all_downloads = 0x7f1400f4;

  public static int delete_confirmation = 0x7f1400f5;

  /**
   * The desc_ names start here at 0xf6 and continue without gaps to 0x11f. The end minus the start
   * is 0x29, or 41, one less than the 42 fields that share the prefix.
   */
  public static int desc_bonus_fortune_cookie = 0x7f1400f6;

  public static int desc_bonus_fortune_cookie_claimed = 0x7f1400f7;

  public static int desc_bonus_ink = 0x7f1400f8;

  public static int desc_delete_account = 0x7f1400f9;

  public static int desc_delete_account_password_confirm_body = 0x7f1400fa;

  public static int desc_delete_account_warning1 = 0x7f1400fb;

  public static int desc_delete_account_warning2 = 0x7f1400fc;

  public static int desc_delete_account_warning3 = 0x7f1400fd;

  public static int desc_delete_account_warning4 = 0x7f1400fe;

  public static int desc_early_access_welcome_body = 0x7f1400ff;

  /**
   * Values cross from 0xff to 0x100 between the previous field and this one. Only the low 16 bits
   * change, so the upper half stays 0x7f14, and id >>> 16 still returns 32532.
   */
  public static int desc_episode_footer_series_not_completed = 0x7f140100;

  public static int desc_episode_footer_series_subscribed = 0x7f140101;

  public static int desc_favorite_genre_header = 0x7f140102;

  public static int desc_find_password = 0x7f140103;

  public static int desc_free_ink_header = 0x7f140104;

  public static int desc_free_ink_unclaimed = 0x7f140105;

  public static int desc_goto_ink_shop = 0x7f140106;

  public static int desc_inbox_gift_header = 0x7f140107;

  public static int desc_inbox_pinned_gift_header = 0x7f140108;

  public static int desc_ink_shop_footer = 0x7f140109;

  public static int desc_ink_shop_header = 0x7f14010a;

  public static int desc_ink_shop_header_time_sale = 0x7f14010b;

  public static int desc_intro = 0x7f14010c;

  public static int desc_leader_board_creator_title = 0x7f14010d;

  public static int desc_leader_board_favo_genre_title = 0x7f14010e;

  public static int desc_leader_board_personalized_title = 0x7f14010f;

  public static int desc_monday_ink_claimed = 0x7f140110;

  public static int desc_next_episode_navigation_title = 0x7f140111;

  public static int desc_nsfw_filter_dont_show = 0x7f140112;

  public static int desc_nsfw_filter_no_reason = 0x7f140113;

  public static int desc_nsfw_filter_reasons = 0x7f140114;

  public static int desc_one_tap_body1 = 0x7f140115;

  public static int desc_one_tap_body2 = 0x7f140116;

  public static int desc_reading_campaign_reward_info = 0x7f140117;

  public static int desc_series_recommendation = 0x7f140118;

  public static int desc_series_recommendation2 = 0x7f140119;

  public static int desc_settings_download_footer = 0x7f14011a;

  public static int desc_settings_general_save_sorting = 0x7f14011b;

  public static int desc_tooltip_episode = 0x7f14011c;

  public static int desc_tooltip_one_tap = 0x7f14011d;

  public static int desc_tooltip_one_tap_off = 0x7f14011e;

  public static int desc_tooltip_subscribe = 0x7f14011f;

  public static int dest_title = 0x7f140120;

  /**
   * A run of 75 fields with this prefix spans 0x121 to 0x16b. 0x16b − 0x121 + 1 = 0x4b = 75, the
   * same as the number of declarations, so no value inside the run is skipped.
   */
  public static int dialog_change_log_body = 0x7f140121;

  public static int dialog_change_log_button = 0x7f140122;

  public static int dialog_change_log_title = 0x7f140123;

  public static int dialog_comment_report_title = 0x7f140124;

  public static int dialog_download_tutorial_body = 0x7f140125;

  public static int dialog_download_tutorial_title = 0x7f140126;

  public static int dialog_episode_report_confirm_body = 0x7f140127;

  public static int dialog_episode_report_title = 0x7f140128;

  public static int dialog_got_bonus_ink_title = 0x7f140129;

  /**
   * In this pair, the name ending in postfix sorts before the one ending in prefix because 'o'
   * comes before 'r'. That gives postfix 0x12a and prefix 0x12b. Code that pairs them must look up
   * each name rather than assume the prefix value comes first.
   */
  public static int dialog_got_ink_campaign_postfix = 0x7f14012a;

  public static int dialog_got_ink_campaign_prefix = 0x7f14012b;

  public static int dialog_got_ink_invite_code = 0x7f14012c;

  public static int dialog_got_ink_offer_wall = 0x7f14012d;

  public static int dialog_got_ink_purchase = 0x7f14012e;

  public static int dialog_got_ink_reading_campaign = 0x7f14012f;

  public static int dialog_got_ink_title = 0x7f140130;

  public static int dialog_got_ink_unclaimed = 0x7f140131;

  public static int dialog_got_ink_video = 0x7f140132;

  public static int dialog_help_ink_body1 = 0x7f140133;

  public static int dialog_help_ink_body2 = 0x7f140134;

  public static int dialog_help_ink_body3 = 0x7f140135;

  public static int dialog_help_support_body1 = 0x7f140136;

  public static int dialog_help_support_body2 = 0x7f140137;

  public static int dialog_help_support_body3 = 0x7f140138;

  public static int dialog_inkshop_welcome_body = 0x7f140139;

  public static int dialog_inkshop_welcome_title = 0x7f14013a;

  public static int dialog_invite_code_reminder_message = 0x7f14013b;

  public static int dialog_invite_code_subtitle = 0x7f14013c;

  public static int dialog_logout_confirm_body = 0x7f14013d;

  public static int dialog_logout_confirm_title = 0x7f14013e;

  public static int dialog_metered_network_usage_body = 0x7f14013f;

  public static int dialog_metered_network_usage_title = 0x7f140140;

  public static int dialog_monday_ink_body_claimed = 0x7f140141;

  public static int dialog_monday_ink_body_expired = 0x7f140142;

  public static int dialog_new_user_end_body = 0x7f140143;

  public static int dialog_no_offers_available_body1 = 0x7f140144;

  public static int dialog_no_offers_available_body2 = 0x7f140145;

  public static int dialog_no_offers_available_title = 0x7f140146;

  public static int dialog_pending_transaction_body = 0x7f140147;

  public static int dialog_pending_transaction_title = 0x7f140148;

  public static int dialog_rate_me_body = 0x7f140149;

  public static int dialog_rate_me_title = 0x7f14014a;

  public static int dialog_remove_account_body = 0x7f14014b;

  public static int dialog_rental_wuf_title = 0x7f14014c;

  public static int dialog_reward_delayed_body1 = 0x7f14014d;

  public static int dialog_reward_delayed_body2 = 0x7f14014e;

  public static int dialog_reward_delayed_title = 0x7f14014f;

  public static int dialog_reward_not_delivered_body1 = 0x7f140150;

  public static int dialog_reward_not_delivered_body2 = 0x7f140151;

  public static int dialog_reward_not_delivered_title = 0x7f140152;

  public static int dialog_series_pin_limitation_body = 0x7f140153;

  public static int dialog_settings_add_password_body = 0x7f140154;

  public static int dialog_settings_add_password_title = 0x7f140155;

  public static int dialog_settings_change_confirm_body = 0x7f140156;

  public static int dialog_settings_change_confirm_title = 0x7f140157;

  public static int dialog_settings_notification_body = 0x7f140158;

  public static int dialog_settings_notification_title = 0x7f140159;

  public static int dialog_support_tutorial_body_prefix = 0x7f14015a;

  public static int dialog_support_tutorial_description_postfix = 0x7f14015b;

  public static int dialog_three_hour_wuf_title = 0x7f14015c;

  public static int dialog_unlock_free_confirm_body = 0x7f14015d;

  public static int dialog_unlock_tutorial_body1 = 0x7f14015e;

  /**
   * The same postfix-before-prefix ordering appears again: body2_postfix is 0x15f and body2_prefix
   * is 0x160. The new_user pair below follows the same pattern at 0x162 and 0x163.
   */
  public static int dialog_unlock_tutorial_body2_postfix = 0x7f14015f;

  public static int dialog_unlock_tutorial_body2_prefix = 0x7f140160;

  public static int dialog_unlock_tutorial_body3 = 0x7f140161;

  public static int dialog_unlock_tutorial_body3_new_user_postfix = 0x7f140162;

  public static int dialog_unlock_tutorial_body3_new_user_prefix = 0x7f140163;

  public static int dialog_unlock_wuf_confirm_body = 0x7f140164;

  public static int dialog_update_body = 0x7f140165;

  public static int dialog_update_body_mandatory = 0x7f140166;

  public static int dialog_update_title = 0x7f140167;

  public static int dialog_update_title_mandatory = 0x7f140168;

  public static int dialog_welcome_community_body = 0x7f140169;

  public static int dialog_welcome_community_title = 0x7f14016a;

  /**
   * This is the last field in the long prefixed run, at 0x16b. The next field, discount_rate,
   * continues at 0x16c, so no gap separates the run from the names that follow.
   */
  public static int dialog_wuf_title = 0x7f14016b;

  public static int discount_rate = 0x7f14016c;

  public static int display = 0x7f14016d;

  public static int display_name = 0x7f14016e;

  public static int display_name_optional = 0x7f14016f;

  public static int done = 0x7f140170;

  public static int dont_have_account_prefix = 0x7f140171;

  public static int dont_show = 0x7f140172;

  public static int double_text = 0x7f140173;

  public static int download = 0x7f140174;

  public static int download_wifi_only = 0x7f140175;

  public static int downloaded_series = 0x7f140176;

  public static int downloading = 0x7f140177;

  public static int downloads = 0x7f140178;

  public static int dropdown_menu = 0x7f140179;

  public static int early_access = 0x7f14017a;

  public static int earn = 0x7f14017b;

  public static int earn_ink_button = 0x7f14017c;

  public static int edit = 0x7f14017d;

  public static int edit_comment = 0x7f14017e;

  public static int edit_profile = 0x7f14017f;

  public static int email = 0x7f140180;

  public static int email_or_username = 0x7f140181;

  public static int empty = 0x7f140182;

  public static int ending_soon = 0x7f140183;

  public static int enjoy_reading = 0x7f140184;

  public static int episode = 0x7f140185;

  /**
   * episode_cnt and its _plural partner hold 0x186 and 0x187. Either one differs from episode
   * (0x185) by a value small enough that a careless range check around episode could also match
   * them. Only an exact == check picks out a single field.
   */
  public static int episode_cnt = 0x7f140186;

  public static int episode_cnt_plural = 0x7f140187;

  public static int episodes = 0x7f140188;

  /**
   * Seventeen fields with the error_ prefix span 0x189 to 0x199 without a jump, so 0x199 − 0x189 +
   * 1 = 17.
   */
  public static int error_a11y_label = 0x7f140189;

  public static int error_connection = 0x7f14018a;

  public static int error_fail_to_send = 0x7f14018b;

  public static int error_general = 0x7f14018c;

  public static int error_icon_content_description = 0x7f14018d;

  public static int error_input_email = 0x7f14018e;

  public static int error_internal_server = 0x7f14018f;

  public static int error_minimum_support_amount = 0x7f140190;

  public static int error_no_browser = 0x7f140191;

  public static int error_no_market = 0x7f140192;

  public static int error_not_enough_support_amount = 0x7f140193;

  public static int error_offer_invalid = 0x7f140194;

  public static int error_permission_denied = 0x7f140195;

  public static int error_running_on_emulator = 0x7f140196;

  public static int error_series_restricted = 0x7f140197;

  public static int error_series_sync_failed = 0x7f140198;

  public static int error_server_down = 0x7f140199;

  public static int event1 = 0x7f14019a;

  public static int event2 = 0x7f14019b;

  public static int event_finished_popup = 0x7f14019c;

  public static int event_list_empty = 0x7f14019d;

  public static int event_list_title = 0x7f14019e;

  public static int event_not_found = 0x7f14019f;

  public static int everyday = 0x7f1401a0;

  public static int everyday_on_tapas_postfix = 0x7f1401a1;

  /**
   * Fifty-three fields with this prefix span 0x1a2 to 0x1d6, since 0x1d6 − 0x1a2 + 1 = 0x35 = 53.
   * This is one of the longest unbroken prefixed runs in the class.
   */
  public static int exo_controls_cc_disabled_description = 0x7f1401a2;

  public static int exo_controls_cc_enabled_description = 0x7f1401a3;

  public static int exo_controls_custom_playback_speed = 0x7f1401a4;

  public static int exo_controls_fastforward_description = 0x7f1401a5;

  public static int exo_controls_fullscreen_enter_description = 0x7f1401a6;

  public static int exo_controls_fullscreen_exit_description = 0x7f1401a7;

  public static int exo_controls_hide = 0x7f1401a8;

  public static int exo_controls_next_description = 0x7f1401a9;

  public static int exo_controls_overflow_hide_description = 0x7f1401aa;

  public static int exo_controls_overflow_show_description = 0x7f1401ab;

  public static int exo_controls_pause_description = 0x7f1401ac;

  public static int exo_controls_play_description = 0x7f1401ad;

  public static int exo_controls_playback_speed = 0x7f1401ae;

  public static int exo_controls_previous_description = 0x7f1401af;

  public static int exo_controls_repeat_all_description = 0x7f1401b0;

  public static int exo_controls_repeat_off_description = 0x7f1401b1;

  public static int exo_controls_repeat_one_description = 0x7f1401b2;

  public static int exo_controls_rewind_description = 0x7f1401b3;

  public static int exo_controls_seek_bar_description = 0x7f1401b4;

  public static int exo_controls_settings_description = 0x7f1401b5;

  public static int exo_controls_show = 0x7f1401b6;

  public static int exo_controls_shuffle_off_description = 0x7f1401b7;

  public static int exo_controls_shuffle_on_description = 0x7f1401b8;

  public static int exo_controls_stop_description = 0x7f1401b9;

  public static int exo_controls_time_placeholder = 0x7f1401ba;

  public static int exo_controls_vr_description = 0x7f1401bb;

  public static int exo_download_completed = 0x7f1401bc;

  public static int exo_download_description = 0x7f1401bd;

  public static int exo_download_downloading = 0x7f1401be;

  public static int exo_download_failed = 0x7f1401bf;

  public static int exo_download_notification_channel_name = 0x7f1401c0;

  public static int exo_download_paused = 0x7f1401c1;

  public static int exo_download_paused_for_network = 0x7f1401c2;

  public static int exo_download_paused_for_wifi = 0x7f1401c3;

  public static int exo_download_removing = 0x7f1401c4;

  public static int exo_item_list = 0x7f1401c5;

  public static int exo_track_bitrate = 0x7f1401c6;

  public static int exo_track_mono = 0x7f1401c7;

  public static int exo_track_resolution = 0x7f1401c8;

  public static int exo_track_role_alternate = 0x7f1401c9;

  public static int exo_track_role_closed_captions = 0x7f1401ca;

  public static int exo_track_role_commentary = 0x7f1401cb;

  public static int exo_track_role_supplementary = 0x7f1401cc;

  public static int exo_track_selection_auto = 0x7f1401cd;

  public static int exo_track_selection_none = 0x7f1401ce;

  public static int exo_track_selection_title_audio = 0x7f1401cf;

  public static int exo_track_selection_title_text = 0x7f1401d0;

  public static int exo_track_selection_title_video = 0x7f1401d1;

  public static int exo_track_stereo = 0x7f1401d2;

  public static int exo_track_surround = 0x7f1401d3;

  /**
   * Within this run, the names ending in 5_point_1 and 7_point_1 follow code-point order of their
   * digits, giving 0x1d4 and 0x1d5. The unknown entry after them is 0x1d6.
   */
  public static int exo_track_surround_5_point_1 = 0x7f1401d4;

  public static int exo_track_surround_7_point_1 = 0x7f1401d5;

  public static int exo_track_unknown = 0x7f1401d6;

  public static int expand_button_title = 0x7f1401d7;

  public static int expired = 0x7f1401d8;

  /**
   * The expires_in names pair each unit with a _plural partner at the next value: day 0x1d9 and
   * 0x1da, hour 0x1db and 0x1dc, minute 0x1dd and 0x1de. expires_on follows at 0x1df.
   */
  public static int expires_in_day = 0x7f1401d9;

  public static int expires_in_day_plural = 0x7f1401da;

  public static int expires_in_hour = 0x7f1401db;

  public static int expires_in_hour_plural = 0x7f1401dc;

  public static int expires_in_minute = 0x7f1401dd;

  public static int expires_in_minute_plural = 0x7f1401de;

  public static int expires_on = 0x7f1401df;

  public static int explore_pack = 0x7f1401e0;

  public static int exposed_dropdown_menu_content_description = 0x7f1401e1;

  public static int fab_transformation_scrim_behavior = 0x7f1401e2;

  public static int fab_transformation_sheet_behavior = 0x7f1401e3;

  public static int facebook_application_id = 0x7f1401e4;

  public static int facebook_client_token = 0x7f1401e5;

  public static int facebook_login_protocol_scheme = 0x7f1401e6;

  public static int failed_to_get_more = 0x7f1401e7;

  public static int failed_to_load = 0x7f1401e8;

  public static int failed_to_refresh = 0x7f1401e9;

  public static int fallback_menu_item_copy_link = 0x7f1401ea;

  public static int fallback_menu_item_open_in_browser = 0x7f1401eb;

  public static int fallback_menu_item_share_link = 0x7f1401ec;

  public static int fan_also_read = 0x7f1401ed;

  public static int favorite_genres = 0x7f1401ee;

  public static int fcm_fallback_notification_channel_label = 0x7f1401ef;

  public static int filter = 0x7f1401f0;

  public static int filter_added = 0x7f1401f1;

  public static int filter_by = 0x7f1401f2;

  public static int filter_newest = 0x7f1401f3;

  public static int filter_oldest = 0x7f1401f4;

  public static int filter_popular = 0x7f1401f5;

  public static int filter_popularity = 0x7f1401f6;

  public static int filter_title = 0x7f1401f7;

  public static int filter_wait_time = 0x7f1401f8;

  /**
   * The sequence jumps from 0x1f9 to 0x1fb, the ninth skipped value. forgot_your_password
   * therefore holds 0x1fb, or 507, while sitting at zero-based position 498.
   */
  public static int fingerprints = 0x7f1401f9;

  public static int forgot_your_password = 0x7f1401fb;

  /**
   * Seventy-six fields with the format_ prefix span 0x1fc to 0x247, since 0x247 − 0x1fc + 1 = 0x4c
   * = 76. Their names mark them as one group, but nothing in this class ties them together beyond
   * contiguous values.
   */
  public static int format_activity_comment = 0x7f1401fc;

  public static int format_balance_status_detail = 0x7f1401fd;

  public static int format_bonus_ink_amount = 0x7f1401fe;

  public static int format_device_id = 0x7f1401ff;

  public static int format_dialog_invite_code_title = 0x7f140200;

  public static int format_dialog_three_hour_wuf_description = 0x7f140201;

  public static int format_dialog_unlock_wuf_confirm_body = 0x7f140202;

  public static int format_dialog_wuf_description = 0x7f140203;

  public static int format_email_body = 0x7f140204;

  /**
   * format_ep_num is 0x205 and format_ep_num_abbr is 0x206. The longer name sorts after the
   * shorter one it starts with, which is the same rule that keeps the _plural suffixes just after
   * their bases in many pairs here.
   */
  public static int format_ep_num = 0x7f140205;

  public static int format_ep_num_abbr = 0x7f140206;

  public static int format_episode_report = 0x7f140207;

  public static int format_episode_report_confirm_title = 0x7f140208;

  public static int format_episode_share = 0x7f140209;

  public static int format_expire_date = 0x7f14020a;

  public static int format_free_ep_interval = 0x7f14020b;

  public static int format_free_episode_period = 0x7f14020c;

  public static int format_get_bonus_ink = 0x7f14020d;

  public static int format_get_up_to_bonus_ink = 0x7f14020e;

  public static int format_hash_tag = 0x7f14020f;

  public static int format_ink_expire_date = 0x7f140210;

  public static int format_ink_plus_amount = 0x7f140211;

  public static int format_invite_friend_message = 0x7f140212;

  public static int format_item_monday_ink_get_up = 0x7f140213;

  public static int format_keyword_selected = 0x7f140214;

  public static int format_message_removed = 0x7f140215;

  public static int format_message_removed_plural = 0x7f140216;

  public static int format_monday_ink_dialog_available_message = 0x7f140217;

  public static int format_monday_ink_left_time_postfix = 0x7f140218;

  public static int format_more_series_by = 0x7f140219;

  public static int format_more_series_footer = 0x7f14021a;

  public static int format_more_user = 0x7f14021b;

  public static int format_more_user_plural = 0x7f14021c;

  public static int format_must_pay_description = 0x7f14021d;

  public static int format_must_pay_description_plural = 0x7f14021e;

  public static int format_next_episode_scheduled_date = 0x7f14021f;

  public static int format_next_three_hour_wuf_available = 0x7f140220;

  public static int format_next_wuf_available = 0x7f140221;

  public static int format_noti_text_episode_download_complete = 0x7f140222;

  public static int format_offer_wall_reward_amount = 0x7f140223;

  public static int format_plus_num_with_space = 0x7f140224;

  public static int format_publish_day = 0x7f140225;

  public static int format_read_ep_num = 0x7f140226;

  public static int format_read_episode = 0x7f140227;

  public static int format_read_episode_plural = 0x7f140228;

  public static int format_reading_campaign_challenge_info = 0x7f140229;

  /**
   * This expiration pair sits at 0x22a and 0x22b. The expire_info name that follows at 0x22c comes
   * after them because "expira" sorts before "expire" ('a' < 'e').
   */
  public static int format_reading_campaign_expiration_info = 0x7f14022a;

  public static int format_reading_campaign_expiration_info_plural = 0x7f14022b;

  public static int format_reading_campaign_expire_info = 0x7f14022c;

  public static int format_release_date = 0x7f14022d;

  public static int format_replying_to = 0x7f14022e;

  public static int format_require_sign_in_to_getting_ink = 0x7f14022f;

  public static int format_sale_interval = 0x7f140230;

  public static int format_sale_label = 0x7f140231;

  public static int format_scheduled_date = 0x7f140232;

  public static int format_search_no_result = 0x7f140233;

  public static int format_series_header_best_collection = 0x7f140234;

  public static int format_series_share = 0x7f140235;

  public static int format_series_title_with_ep_scene = 0x7f140236;

  public static int format_series_unlock_progress = 0x7f140237;

  public static int format_series_unlocked = 0x7f140238;

  public static int format_support_completed = 0x7f140239;

  public static int format_support_creator = 0x7f14023a;

  public static int format_support_goal_amount_postfix = 0x7f14023b;

  public static int format_support_message_date_with_series_title = 0x7f14023c;

  public static int format_support_message_length = 0x7f14023d;

  public static int format_supporter_group_text = 0x7f14023e;

  public static int format_survey_reward_amount = 0x7f14023f;

  public static int format_tapas_app_version = 0x7f140240;

  public static int format_time_to_go = 0x7f140241;

  public static int format_toast_episode_unlocked_rental_wuf = 0x7f140242;

  public static int format_unlock_all = 0x7f140243;

  public static int format_unlock_ep_num = 0x7f140244;

  public static int format_unlock_info = 0x7f140245;

  public static int format_unlock_info_plural = 0x7f140246;

  public static int format_webview_event_share = 0x7f140247;

  public static int fortune_cookie = 0x7f140248;

  /**
   * The free_episode names form pairs at consecutive values from 0x249 to 0x252. Each _plural
   * partner is exactly one above its base, because no other name falls between any of these pairs.
   */
  public static int free_episode_claim_cnt = 0x7f140249;

  public static int free_episode_claim_cnt_plural = 0x7f14024a;

  public static int free_episode_cnt = 0x7f14024b;

  public static int free_episode_cnt_plural = 0x7f14024c;

  public static int free_episode_interval_day = 0x7f14024d;

  public static int free_episode_interval_day_plural = 0x7f14024e;

  public static int free_episode_interval_hour = 0x7f14024f;

  public static int free_episode_interval_hour_plural = 0x7f140250;

  public static int free_episode_interval_minute = 0x7f140251;

  public static int free_episode_interval_minute_plural = 0x7f140252;

  public static int free_episodes = 0x7f140253;

  public static int free_every_3_hours = 0x7f140254;

  public static int free_ink = 0x7f140255;

  public static int free_ink_lower = 0x7f140256;

  public static int free_ink_offer = 0x7f140257;

  public static int free_ink_tap_here = 0x7f140258;

  public static int free_ticket_claimed = 0x7f140259;

  public static int free_ticket_claimed_plural = 0x7f14025a;

  public static int free_to_read = 0x7f14025b;

  public static int free_to_read_comics = 0x7f14025c;

  /**
   * The sequence jumps from 0x25d to 0x25f, the tenth skipped value. general takes 0x25f, or 607,
   * at zero-based position 597.
   */
  public static int free_to_read_novels = 0x7f14025d;

  public static int general = 0x7f14025f;

  public static int genres = 0x7f140260;

  public static int get = 0x7f140261;

  public static int get_a_free_episode = 0x7f140262;

  public static int get_free_ink = 0x7f140263;

  public static int get_help = 0x7f140264;

  public static int get_ink = 0x7f140265;

  public static int get_more_episodes = 0x7f140266;

  public static int get_ready_to_unlock_your_free_wuf_episode = 0x7f140267;

  public static int get_your_gift = 0x7f140268;

  public static int getting_more = 0x7f140269;

  public static int gifts = 0x7f14026a;

  public static int gifts_get_free_tickets_title = 0x7f14026b;

  public static int give_ink_get_ink = 0x7f14026c;

  public static int give_us_feedback = 0x7f14026d;

  public static int give_your_support = 0x7f14026e;

  /**
   * go is 0x26f, and the next field jumps to 0x274, skipping four values (0x270 to 0x273). That
   * brings the total of skipped values to fourteen. goto_creator's low half, 628, sits at
   * zero-based position 614.
   */
  public static int go = 0x7f14026f;

  public static int goto_creator = 0x7f140274;

  public static int goto_episode = 0x7f140275;

  public static int goto_series = 0x7f140276;

  public static int helix_received_expire_date = 0x7f140277;

  public static int helix_received_popup = 0x7f140278;

  public static int helix_received_popup_plural = 0x7f140279;

  public static int help = 0x7f14027a;

  public static int help_center = 0x7f14027b;

  public static int here = 0x7f14027c;

  public static int hide_bottom_view_on_scroll_behavior = 0x7f14027d;

  public static int hide_subs_series = 0x7f14027e;

  public static int home = 0x7f14027f;

  /**
   * Twenty-eight fields with the host_ prefix span 0x280 to 0x29b in unbroken order. 0x29b − 0x280
   * + 1 = 0x1c = 28.
   */
  public static int host_airbridge = 0x7f140280;

  public static int host_airbridge_short = 0x7f140281;

  public static int host_auth = 0x7f140282;

  public static int host_cash_history = 0x7f140283;

  public static int host_collection = 0x7f140284;

  public static int host_community = 0x7f140285;

  public static int host_episode = 0x7f140286;

  public static int host_events = 0x7f140287;

  public static int host_free_ink = 0x7f140288;

  public static int host_home = 0x7f140289;

  public static int host_home_menu = 0x7f14028a;

  public static int host_inbox = 0x7f14028b;

  public static int host_ink_shop = 0x7f14028c;

  public static int host_new_user = 0x7f14028d;

  public static int host_notifications = 0x7f14028e;

  public static int host_promotions = 0x7f14028f;

  public static int host_redeem = 0x7f140290;

  public static int host_series = 0x7f140291;

  public static int host_series_landing = 0x7f140292;

  public static int host_settings = 0x7f140293;

  public static int host_static_landing = 0x7f140294;

  public static int host_tapas_io = 0x7f140295;

  public static int host_tapas_io_mobile = 0x7f140296;

  public static int host_user = 0x7f140297;

  public static int host_web_view_event = 0x7f140298;

  public static int host_web_view_event_old = 0x7f140299;

  public static int host_wff = 0x7f14029a;

  public static int host_wuf = 0x7f14029b;

  public static int hot_creators = 0x7f14029c;

  public static int hour = 0x7f14029d;

  public static int hour_left = 0x7f14029e;

  public static int hour_left_plural = 0x7f14029f;

  public static int hour_plural = 0x7f1402a0;

  public static int hourly_max = 0x7f1402a1;

  public static int how_to_publish = 0x7f1402a2;

  /**
   * The five names with this prefix take 0x2a3 to 0x2a7. The plain name sorts before its
   * _horizontally and _vertically extensions, and the rotate names follow it.
   */
  public static int ic_flip_24 = 0x7f1402a3;

  public static int ic_flip_24_horizontally = 0x7f1402a4;

  public static int ic_flip_24_vertically = 0x7f1402a5;

  public static int ic_rotate_left_24 = 0x7f1402a6;

  public static int ic_rotate_right_24 = 0x7f1402a7;

  public static int icon_content_description = 0x7f1402a8;

  public static int in_progress = 0x7f1402a9;

  public static int inbox = 0x7f1402aa;

  public static int indeterminate = 0x7f1402ab;

  public static int infinity_reading_mode = 0x7f1402ac;

  public static int infinity_reading_off = 0x7f1402ad;

  public static int infinity_reading_on = 0x7f1402ae;

  public static int ink = 0x7f1402af;

  public static int ink_amount = 0x7f1402b0;

  public static int ink_claimed_postfix = 0x7f1402b1;

  public static int ink_discount_prefix = 0x7f1402b2;

  public static int ink_earned = 0x7f1402b3;

  public static int ink_postfix = 0x7f1402b4;

  public static int ink_shop = 0x7f1402b5;

  public static int ink_shop_footer1 = 0x7f1402b6;

  public static int ink_shop_footer2 = 0x7f1402b7;

  public static int ink_shop_footer3 = 0x7f1402b8;

  public static int ink_shop_footer4 = 0x7f1402b9;

  public static int ink_transaction = 0x7f1402ba;

  public static int internal_server_error = 0x7f1402bb;

  public static int internal_server_error_refresh_button = 0x7f1402bc;

  public static int invite_code = 0x7f1402bd;

  public static int invite_code_optional = 0x7f1402be;

  public static int invite_friends = 0x7f1402bf;

  public static int issued_by = 0x7f1402c0;

  public static int issued_on = 0x7f1402c1;

  public static int issued_to = 0x7f1402c2;

  public static int item_view_role_description = 0x7f1402c3;

  public static int join_date = 0x7f1402c4;

  public static int js_alert_leave_title = 0x7f1402c5;

  public static int just_before = 0x7f1402c6;

  public static int just_now = 0x7f1402c7;

  public static int keyword_search = 0x7f1402c8;

  public static int label_bonus = 0x7f1402c9;

  public static int label_mature = 0x7f1402ca;

  public static int label_sale = 0x7f1402cb;

  public static int label_staff_pick = 0x7f1402cc;

  public static int label_up = 0x7f1402cd;

  /**
   * label_wuf holds 0x2ce, the last of six label_ fields that run from 0x2c9. The next nine
   * declarations keep climbing from 0x2cf, although their names would not sort between label_wuf
   * and language.
   */
  public static int label_wuf = 0x7f1402ce;

  /**
   * The nine fields declared from here hold 0x2cf to 0x2d7. They break the otherwise ascending
   * name order, yet their values still follow declaration position. A lookup that assumes values
   * are sorted by name, such as a binary search over names mapped to values, would misplace these
   * nine.
   */
  public static int zaltanix_empty = 0x7f1402cf;

  public static int zaltanix_title_free_to_read = 0x7f1402d0;

  public static int zaltanix_title_genre = 0x7f1402d1;

  public static int zaltanix_title_new = 0x7f1402d2;

  public static int zaltanix_title_ongoing_comics = 0x7f1402d3;

  public static int zaltanix_title_ongoing_novels = 0x7f1402d4;

  public static int zaltanix_title_ranking = 0x7f1402d5;

  public static int zaltanix_title_tapas_original = 0x7f1402d6;

  public static int zaltanix_today = 0x7f1402d7;

  /**
   * language resumes the name order at 0x2d8. Value order stays strictly ascending in declaration
   * order across the whole class, so every field has a distinct value. A map from value back to
   * name, built from the initial values, has no collisions.
   */
  public static int language = 0x7f1402d8;

  public static int later = 0x7f1402d9;

  public static int learn_more = 0x7f1402da;

  public static int leave_this_page = 0x7f1402db;

  public static int lets_go = 0x7f1402dc;

  public static int library = 0x7f1402dd;

  public static int library_free_tickets = 0x7f1402de;

  public static int library_free_tickets_empty_content = 0x7f1402df;

  public static int library_free_tickets_empty_goto_gifts = 0x7f1402e0;

  /**
   * The sequence jumps from 0x2e1 to 0x2e5, skipping three values and bringing the total to
   * seventeen. like's low half, 741, sits at zero-based position 724.
   */
  public static int library_free_tickets_empty_title = 0x7f1402e1;

  public static int like = 0x7f1402e5;

  public static int like_abbr_text_cnt = 0x7f1402e6;

  public static int like_abbr_text_cnt_plural = 0x7f1402e7;

  public static int liked_episodes = 0x7f1402e8;

  public static int limited_time_offer = 0x7f1402e9;

  public static int limited_time_offer_title = 0x7f1402ea;

  public static int loading = 0x7f1402eb;

  public static int local_push_wuf_content = 0x7f1402ec;

  public static int local_push_wuf_title = 0x7f1402ed;

  public static int log_in = 0x7f1402ee;

  public static int log_in_now = 0x7f1402ef;

  public static int log_out = 0x7f1402f0;

  public static int login_to_unlock_free_episodes = 0x7f1402f1;

  public static int looking_for_offers = 0x7f1402f2;

  /**
   * Seventeen fields with the m3_ prefix span 0x2f3 to 0x303. The m3c_ names begin right after at
   * 0x304, because '_' (0x5F) comes before 'c' (0x63) in code-point order.
   */
  public static int m3_exceed_max_badge_text_suffix = 0x7f1402f3;

  public static int m3_loading_indicator_content_description = 0x7f1402f4;

  public static int m3_ref_typeface_brand_medium = 0x7f1402f5;

  public static int m3_ref_typeface_brand_regular = 0x7f1402f6;

  public static int m3_ref_typeface_plain_medium = 0x7f1402f7;

  public static int m3_ref_typeface_plain_regular = 0x7f1402f8;

  public static int m3_sys_motion_easing_emphasized = 0x7f1402f9;

  public static int m3_sys_motion_easing_emphasized_accelerate = 0x7f1402fa;

  public static int m3_sys_motion_easing_emphasized_decelerate = 0x7f1402fb;

  public static int m3_sys_motion_easing_emphasized_path_data = 0x7f1402fc;

  public static int m3_sys_motion_easing_legacy = 0x7f1402fd;

  public static int m3_sys_motion_easing_legacy_accelerate = 0x7f1402fe;

  public static int m3_sys_motion_easing_legacy_decelerate = 0x7f1402ff;

  public static int m3_sys_motion_easing_linear = 0x7f140300;

  public static int m3_sys_motion_easing_standard = 0x7f140301;

  public static int m3_sys_motion_easing_standard_accelerate = 0x7f140302;

  public static int m3_sys_motion_easing_standard_decelerate = 0x7f140303;

  public static int m3c_bottom_sheet_collapse_description = 0x7f140304;

  public static int m3c_bottom_sheet_dismiss_description = 0x7f140305;

  public static int m3c_bottom_sheet_drag_handle_description = 0x7f140306;

  public static int m3c_bottom_sheet_expand_description = 0x7f140307;

  /**
   * The sequence jumps from 0x308 to 0x30a, the eighteenth skipped value. The m3c_ group as a
   * whole therefore does not form one unbroken range.
   */
  public static int m3c_bottom_sheet_pane_title = 0x7f140308;

  public static int m3c_date_input_headline = 0x7f14030a;

  public static int m3c_date_input_headline_description = 0x7f14030b;

  public static int m3c_date_input_invalid_for_pattern = 0x7f14030c;

  public static int m3c_date_input_invalid_not_allowed = 0x7f14030d;

  public static int m3c_date_input_invalid_year_range = 0x7f14030e;

  public static int m3c_date_input_label = 0x7f14030f;

  public static int m3c_date_input_no_input_description = 0x7f140310;

  public static int m3c_date_input_title = 0x7f140311;

  public static int m3c_date_picker_headline = 0x7f140312;

  public static int m3c_date_picker_headline_description = 0x7f140313;

  public static int m3c_date_picker_navigate_to_year_description = 0x7f140314;

  public static int m3c_date_picker_no_selection_description = 0x7f140315;

  public static int m3c_date_picker_scroll_to_earlier_years = 0x7f140316;

  public static int m3c_date_picker_scroll_to_later_years = 0x7f140317;

  public static int m3c_date_picker_switch_to_calendar_mode = 0x7f140318;

  public static int m3c_date_picker_switch_to_day_selection = 0x7f140319;

  public static int m3c_date_picker_switch_to_input_mode = 0x7f14031a;

  public static int m3c_date_picker_switch_to_next_month = 0x7f14031b;

  public static int m3c_date_picker_switch_to_previous_month = 0x7f14031c;

  public static int m3c_date_picker_switch_to_year_selection = 0x7f14031d;

  public static int m3c_date_picker_title = 0x7f14031e;

  public static int m3c_date_picker_today_description = 0x7f14031f;

  public static int m3c_date_picker_year_picker_pane_title = 0x7f140320;

  public static int m3c_date_range_input_invalid_range_input = 0x7f140321;

  public static int m3c_date_range_input_title = 0x7f140322;

  public static int m3c_date_range_picker_day_in_range = 0x7f140323;

  public static int m3c_date_range_picker_end_headline = 0x7f140324;

  public static int m3c_date_range_picker_scroll_to_next_month = 0x7f140325;

  public static int m3c_date_range_picker_scroll_to_previous_month = 0x7f140326;

  public static int m3c_date_range_picker_start_headline = 0x7f140327;

  public static int m3c_date_range_picker_title = 0x7f140328;

  public static int m3c_dialog = 0x7f140329;

  public static int m3c_dropdown_menu_collapsed = 0x7f14032a;

  public static int m3c_dropdown_menu_expanded = 0x7f14032b;

  public static int m3c_dropdown_menu_toggle = 0x7f14032c;

  public static int m3c_floating_toolbar_collapse = 0x7f14032d;

  /**
   * The sequence jumps again, from 0x32e to 0x330, the nineteenth skipped value. A test that the
   * m3c_ values form one contiguous block, from 0x304 to 0x347, would count two values that belong
   * to no field.
   */
  public static int m3c_floating_toolbar_expand = 0x7f14032e;

  public static int m3c_search_bar_search = 0x7f140330;

  public static int m3c_snackbar_dismiss = 0x7f140331;

  public static int m3c_snackbar_pane_title = 0x7f140332;

  public static int m3c_suggestions_available = 0x7f140333;

  public static int m3c_time_input_dialog_title = 0x7f140334;

  public static int m3c_time_picker_am = 0x7f140335;

  public static int m3c_time_picker_dialog_title = 0x7f140336;

  public static int m3c_time_picker_hour = 0x7f140337;

  public static int m3c_time_picker_hour_24h_suffix = 0x7f140338;

  public static int m3c_time_picker_hour_selection = 0x7f140339;

  public static int m3c_time_picker_hour_suffix = 0x7f14033a;

  public static int m3c_time_picker_hour_text_field = 0x7f14033b;

  public static int m3c_time_picker_minute = 0x7f14033c;

  public static int m3c_time_picker_minute_selection = 0x7f14033d;

  public static int m3c_time_picker_minute_suffix = 0x7f14033e;

  public static int m3c_time_picker_minute_text_field = 0x7f14033f;

  public static int m3c_time_picker_period_toggle_description = 0x7f140340;

  public static int m3c_time_picker_pm = 0x7f140341;

  public static int m3c_time_picker_toggle_keyboard = 0x7f140342;

  public static int m3c_time_picker_toggle_touch = 0x7f140343;

  public static int m3c_tooltip_long_press_label = 0x7f140344;

  public static int m3c_tooltip_pane_description = 0x7f140345;

  public static int m3c_wide_navigation_rail_close_rail = 0x7f140346;

  public static int m3c_wide_navigation_rail_pane_title = 0x7f140347;

  public static int mark_all_read = 0x7f140348;

  /**
   * The material_ names span 0x349 to 0x35e. They follow mark_all_read at 0x348 because 'r' sorts
   * before 't' in the fourth letter.
   */
  public static int material_clock_display_divider = 0x7f140349;

  public static int material_clock_toggle_content_description = 0x7f14034a;

  public static int material_hour_24h_suffix = 0x7f14034b;

  public static int material_hour_selection = 0x7f14034c;

  public static int material_hour_suffix = 0x7f14034d;

  public static int material_minute_selection = 0x7f14034e;

  public static int material_minute_suffix = 0x7f14034f;

  public static int material_motion_easing_accelerated = 0x7f140350;

  public static int material_motion_easing_decelerated = 0x7f140351;

  public static int material_motion_easing_emphasized = 0x7f140352;

  public static int material_motion_easing_linear = 0x7f140353;

  public static int material_motion_easing_standard = 0x7f140354;

  public static int material_slider_range_end = 0x7f140355;

  public static int material_slider_range_start = 0x7f140356;

  public static int material_slider_value = 0x7f140357;

  public static int material_timepicker_am = 0x7f140358;

  public static int material_timepicker_clock_mode_description = 0x7f140359;

  public static int material_timepicker_hour = 0x7f14035a;

  public static int material_timepicker_minute = 0x7f14035b;

  public static int material_timepicker_pm = 0x7f14035c;

  public static int material_timepicker_select_time = 0x7f14035d;

  public static int material_timepicker_text_input_mode_description = 0x7f14035e;

  public static int mature_comics = 0x7f14035f;

  public static int mature_content_filter = 0x7f140360;

  public static int mature_novels = 0x7f140361;

  public static int mc2_snackbar_pane_title = 0x7f140362;

  public static int menu = 0x7f140363;

  public static int message = 0x7f140364;

  public static int message_webview_certificate_transparency = 0x7f140365;

  public static int messages = 0x7f140366;

  public static int messenger_send_button_text = 0x7f140367;

  public static int middle_dot = 0x7f140368;

  public static int minute = 0x7f140369;

  public static int minute_left = 0x7f14036a;

  public static int minute_left_plural = 0x7f14036b;

  public static int minute_plural = 0x7f14036c;

  public static int miss = 0x7f14036d;

  public static int month_ago = 0x7f14036e;

  public static int month_ago_plural = 0x7f14036f;

  public static int more = 0x7f140370;

  public static int more_events = 0x7f140371;

  public static int more_previews = 0x7f140372;

  public static int more_redeem = 0x7f140373;

  public static int most_recent = 0x7f140374;

  /**
   * Sixty-six fields with the mtrl_ prefix span 0x375 to 0x3b6 without a gap, since 0x3b6 − 0x375
   * + 1 = 0x42 = 66.
   */
  public static int mtrl_badge_numberless_content_description = 0x7f140375;

  public static int mtrl_button_collapsed_content_description = 0x7f140376;

  public static int mtrl_button_expanded_content_description = 0x7f140377;

  public static int mtrl_checkbox_button_icon_path_checked = 0x7f140378;

  public static int mtrl_checkbox_button_icon_path_group_name = 0x7f140379;

  public static int mtrl_checkbox_button_icon_path_indeterminate = 0x7f14037a;

  public static int mtrl_checkbox_button_icon_path_name = 0x7f14037b;

  public static int mtrl_checkbox_button_path_checked = 0x7f14037c;

  public static int mtrl_checkbox_button_path_group_name = 0x7f14037d;

  public static int mtrl_checkbox_button_path_name = 0x7f14037e;

  public static int mtrl_checkbox_button_path_unchecked = 0x7f14037f;

  public static int mtrl_checkbox_state_description_checked = 0x7f140380;

  public static int mtrl_checkbox_state_description_indeterminate = 0x7f140381;

  public static int mtrl_checkbox_state_description_unchecked = 0x7f140382;

  public static int mtrl_chip_close_icon_content_description = 0x7f140383;

  public static int mtrl_exceed_max_badge_number_content_description = 0x7f140384;

  public static int mtrl_exceed_max_badge_number_suffix = 0x7f140385;

  public static int mtrl_picker_a11y_next_month = 0x7f140386;

  public static int mtrl_picker_a11y_prev_month = 0x7f140387;

  public static int mtrl_picker_announce_current_range_selection = 0x7f140388;

  public static int mtrl_picker_announce_current_selection = 0x7f140389;

  public static int mtrl_picker_announce_current_selection_none = 0x7f14038a;

  public static int mtrl_picker_cancel = 0x7f14038b;

  public static int mtrl_picker_confirm = 0x7f14038c;

  public static int mtrl_picker_date_header_selected = 0x7f14038d;

  public static int mtrl_picker_date_header_title = 0x7f14038e;

  public static int mtrl_picker_date_header_unselected = 0x7f14038f;

  public static int mtrl_picker_day_of_week_column_header = 0x7f140390;

  public static int mtrl_picker_end_date_description = 0x7f140391;

  public static int mtrl_picker_invalid_format = 0x7f140392;

  public static int mtrl_picker_invalid_format_example = 0x7f140393;

  public static int mtrl_picker_invalid_format_use = 0x7f140394;

  public static int mtrl_picker_invalid_range = 0x7f140395;

  public static int mtrl_picker_navigate_to_current_year_description = 0x7f140396;

  public static int mtrl_picker_navigate_to_year_description = 0x7f140397;

  public static int mtrl_picker_out_of_range = 0x7f140398;

  public static int mtrl_picker_range_header_only_end_selected = 0x7f140399;

  public static int mtrl_picker_range_header_only_start_selected = 0x7f14039a;

  public static int mtrl_picker_range_header_selected = 0x7f14039b;

  public static int mtrl_picker_range_header_title = 0x7f14039c;

  public static int mtrl_picker_range_header_unselected = 0x7f14039d;

  public static int mtrl_picker_save = 0x7f14039e;

  public static int mtrl_picker_start_date_description = 0x7f14039f;

  public static int mtrl_picker_text_input_date_hint = 0x7f1403a0;

  public static int mtrl_picker_text_input_date_range_end_hint = 0x7f1403a1;

  public static int mtrl_picker_text_input_date_range_start_hint = 0x7f1403a2;

  public static int mtrl_picker_text_input_day_abbr = 0x7f1403a3;

  public static int mtrl_picker_text_input_month_abbr = 0x7f1403a4;

  public static int mtrl_picker_text_input_year_abbr = 0x7f1403a5;

  public static int mtrl_picker_today_description = 0x7f1403a6;

  public static int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1403a7;

  public static int mtrl_picker_toggle_to_day_selection = 0x7f1403a8;

  public static int mtrl_picker_toggle_to_text_input_mode = 0x7f1403a9;

  public static int mtrl_picker_toggle_to_year_selection = 0x7f1403aa;

  public static int mtrl_picker_toggled_to_day_selection = 0x7f1403ab;

  public static int mtrl_picker_toggled_to_year_selection = 0x7f1403ac;

  /**
   * The switch thumb and track names, 0x3ad to 0x3b4, sit in the middle of the mtrl_ run. They
   * obey the same plus-one step as the rest of it.
   */
  public static int mtrl_switch_thumb_group_name = 0x7f1403ad;

  public static int mtrl_switch_thumb_path_checked = 0x7f1403ae;

  public static int mtrl_switch_thumb_path_morphing = 0x7f1403af;

  public static int mtrl_switch_thumb_path_name = 0x7f1403b0;

  public static int mtrl_switch_thumb_path_pressed = 0x7f1403b1;

  public static int mtrl_switch_thumb_path_unchecked = 0x7f1403b2;

  public static int mtrl_switch_track_decoration_path = 0x7f1403b3;

  public static int mtrl_switch_track_path = 0x7f1403b4;

  public static int mtrl_timepicker_cancel = 0x7f1403b5;

  public static int mtrl_timepicker_confirm = 0x7f1403b6;

  public static int mute_noti = 0x7f1403b7;

  public static int my_series = 0x7f1403b8;

  public static int name = 0x7f1403b9;

  public static int native_body = 0x7f1403ba;

  public static int native_headline = 0x7f1403bb;

  public static int native_media_view = 0x7f1403bc;

  public static int nav_app_bar_navigate_up_description = 0x7f1403bd;

  public static int nav_app_bar_open_drawer_description = 0x7f1403be;

  public static int nav_rail_collapsed_a11y_label = 0x7f1403bf;

  public static int nav_rail_expanded_a11y_label = 0x7f1403c0;

  public static int navigation_menu = 0x7f1403c1;

  public static int network_error_button_download = 0x7f1403c2;

  public static int network_error_content = 0x7f1403c3;

  public static int network_error_not_online_description = 0x7f1403c4;

  public static int network_error_not_online_title = 0x7f1403c5;

  public static int network_error_title = 0x7f1403c6;

  public static int new_episode = 0x7f1403c7;

  public static int new_episode_plural = 0x7f1403c8;

  public static int new_episodes = 0x7f1403c9;

  public static int new_password = 0x7f1403ca;

  public static int new_to_tapas = 0x7f1403cb;

  public static int new_user_event = 0x7f1403cc;

  public static int news = 0x7f1403cd;

  public static int next = 0x7f1403ce;

  public static int next_episode = 0x7f1403cf;

  /**
   * no holds 0x3d0, and the next field jumps to 0x3d2, the twentieth skipped value. Because no and
   * the next name share the first two letters, anyone inserting a name between them must expect
   * the values to move.
   */
  public static int no = 0x7f1403d0;

  public static int no_offers_available = 0x7f1403d2;

  public static int no_reward_earned = 0x7f1403d3;

  public static int no_thanks = 0x7f1403d4;

  public static int not_now = 0x7f1403d5;

  public static int not_selected = 0x7f1403d6;

  public static int not_set = 0x7f1403d7;

  /**
   * The six noti_channel_ fields hold 0x3d8 to 0x3dd. They are int ids like every other field
   * here, not the strings their names mention.
   */
  public static int noti_channel_announcement_id = 0x7f1403d8;

  public static int noti_channel_announcement_name = 0x7f1403d9;

  public static int noti_channel_comics_feed_id = 0x7f1403da;

  public static int noti_channel_episode_download_desc = 0x7f1403db;

  public static int noti_channel_episode_download_id = 0x7f1403dc;

  public static int noti_channel_episode_download_name = 0x7f1403dd;

  public static int noti_title_episode_download_complete = 0x7f1403de;

  public static int notice = 0x7f1403df;

  public static int notice_bulk_deals = 0x7f1403e0;

  public static int notification = 0x7f1403e1;

  public static int notifications = 0x7f1403e2;

  public static int notifications_permission_confirm = 0x7f1403e3;

  public static int notifications_permission_decline = 0x7f1403e4;

  public static int notifications_permission_title = 0x7f1403e5;

  public static int novel_creators = 0x7f1403e6;

  public static int novel_settings = 0x7f1403e7;

  public static int novels = 0x7f1403e8;

  public static int offline_dialog_image_description = 0x7f1403e9;

  public static int offline_dialog_text = 0x7f1403ea;

  public static int offline_notification_title = 0x7f1403eb;

  public static int offline_notification_title_with_advertiser = 0x7f1403ec;

  public static int offline_opt_in_confirm = 0x7f1403ed;

  public static int offline_opt_in_decline = 0x7f1403ee;

  public static int offline_opt_in_message = 0x7f1403ef;

  public static int offline_opt_in_title = 0x7f1403f0;

  public static int ok = 0x7f1403f1;

  public static int ok_got_it = 0x7f1403f2;

  public static int ok_sure = 0x7f1403f3;

  public static int one_tap = 0x7f1403f4;

  public static int one_tap_body_postfix = 0x7f1403f5;

  public static int one_tap_body_prefix = 0x7f1403f6;

  public static int one_tap_unlock = 0x7f1403f7;

  public static int only_for_new_user = 0x7f1403f8;

  public static int only_my_support = 0x7f1403f9;

  public static int oops_title = 0x7f1403fa;

  public static int open_source_licenses = 0x7f1403fb;

  public static int options = 0x7f1403fc;

  public static int or = 0x7f1403fd;

  public static int org_name = 0x7f1403fe;

  /**
   * org_unit is 0x3ff and page_info jumps to 0x401, the twenty-first skipped value. This crossing
   * leaves the upper half 0x7f14 unchanged, because the low half stays far below 0xFFFF.
   */
  public static int org_unit = 0x7f1403ff;

  public static int page_info = 0x7f140401;

  public static int page_info_address = 0x7f140402;

  public static int page_info_view = 0x7f140403;

  public static int password = 0x7f140404;

  public static int password_toggle_content_description = 0x7f140405;

  public static int path_password_eye = 0x7f140406;

  public static int path_password_eye_mask_strike_through = 0x7f140407;

  public static int path_password_eye_mask_visible = 0x7f140408;

  public static int path_password_strike_through = 0x7f140409;

  public static int path_segment_series = 0x7f14040a;

  public static int people = 0x7f14040b;

  public static int personalized_recommendations = 0x7f14040c;

  public static int pick_image_camera = 0x7f14040d;

  public static int pick_image_chooser_title = 0x7f14040e;

  public static int pick_image_gallery = 0x7f14040f;

  public static int pinned = 0x7f140410;

  public static int play_age_signals_denied_error_android = 0x7f140411;

  public static int please_come_back_in = 0x7f140412;

  public static int please_wait = 0x7f140413;

  public static int popup_window_attempt = 0x7f140414;

  public static int post = 0x7f140415;

  public static int pref_ui_mode_dark_value = 0x7f140416;

  public static int pref_ui_mode_light_value = 0x7f140417;

  public static int pref_ui_mode_system_value = 0x7f140418;

  /**
   * The sequence jumps from 0x419 to 0x41b, the twenty-second skipped value. premium therefore
   * holds 0x41b, or 1051, at zero-based position 1029.
   */
  public static int preference_copied = 0x7f140419;

  public static int premium = 0x7f14041b;

  public static int premium_comics = 0x7f14041c;

  public static int premium_novels = 0x7f14041d;

  public static int premium_pack = 0x7f14041e;

  public static int prev = 0x7f14041f;

  public static int preview = 0x7f140420;

  /**
   * The privacy_age_ names span 0x421 to 0x43f, and the privacy_optout_ names continue from 0x440
   * to 0x44e. The boundary between the two groups is the plain step from 0x43f to 0x440.
   */
  public static int privacy_age_birth = 0x7f140421;

  public static int privacy_age_date_title = 0x7f140422;

  public static int privacy_age_mature_popup_text = 0x7f140423;

  public static int privacy_age_parents_failure1_text_1 = 0x7f140424;

  public static int privacy_age_parents_failure1_text_2 = 0x7f140425;

  public static int privacy_age_parents_failure2_text_1 = 0x7f140426;

  public static int privacy_age_parents_failure2_text_2 = 0x7f140427;

  public static int privacy_age_parents_success_exploretapas = 0x7f140428;

  public static int privacy_age_parents_success_text_1 = 0x7f140429;

  public static int privacy_age_parents_success_text_2 = 0x7f14042a;

  public static int privacy_age_text_1 = 0x7f14042b;

  public static int privacy_age_text_2 = 0x7f14042c;

  public static int privacy_age_title = 0x7f14042d;

  public static int privacy_age_under13_email_parent = 0x7f14042e;

  public static int privacy_age_under13_error_1 = 0x7f14042f;

  public static int privacy_age_under13_error_2 = 0x7f140430;

  public static int privacy_age_under13_error_3 = 0x7f140431;

  public static int privacy_age_under13_error_4 = 0x7f140432;

  public static int privacy_age_under13_error_5 = 0x7f140433;

  public static int privacy_age_under13_guide_1 = 0x7f140434;

  public static int privacy_age_under13_guide_2 = 0x7f140435;

  public static int privacy_age_under13_refresh_popup = 0x7f140436;

  public static int privacy_age_under13_signup = 0x7f140437;

  public static int privacy_age_under13_success_popup_text_1 = 0x7f140438;

  public static int privacy_age_under13_success_popup_text_2 = 0x7f140439;

  public static int privacy_age_under13_text_1 = 0x7f14043a;

  /**
   * The text_2_1 and text_2_2 names hold 0x43b and 0x43c. text_3 follows at 0x43d, which keeps the
   * numeric-looking suffixes in the same order as their values.
   */
  public static int privacy_age_under13_text_2_1 = 0x7f14043b;

  public static int privacy_age_under13_text_2_2 = 0x7f14043c;

  public static int privacy_age_under13_text_3 = 0x7f14043d;

  public static int privacy_age_under13_title = 0x7f14043e;

  public static int privacy_age_under13_username = 0x7f14043f;

  public static int privacy_optout_applybutton = 0x7f140440;

  public static int privacy_optout_form_email_account = 0x7f140441;

  public static int privacy_optout_form_email_account_text = 0x7f140442;

  public static int privacy_optout_form_email_contact = 0x7f140443;

  public static int privacy_optout_form_error_1 = 0x7f140444;

  public static int privacy_optout_form_error_2 = 0x7f140445;

  public static int privacy_optout_form_failure_popup_text = 0x7f140446;

  public static int privacy_optout_form_success_popup_text = 0x7f140447;

  public static int privacy_optout_form_success_popup_title = 0x7f140448;

  public static int privacy_optout_form_text_1 = 0x7f140449;

  public static int privacy_optout_form_text_2 = 0x7f14044a;

  public static int privacy_optout_form_title = 0x7f14044b;

  public static int privacy_optout_form_username = 0x7f14044c;

  public static int privacy_optout_form_username_text = 0x7f14044d;

  public static int privacy_optout_form_usstate = 0x7f14044e;

  public static int privacy_policy = 0x7f14044f;

  public static int private_info = 0x7f140450;

  public static int private_read_off = 0x7f140451;

  public static int private_read_on = 0x7f140452;

  /**
   * problem_question is 0x453, and promotions jumps to 0x455, the twenty-third and last skipped
   * value in the class. From promotions through the final field, the low half always sits exactly
   * 23 above the zero-based position.
   */
  public static int problem_question = 0x7f140453;

  public static int promotions = 0x7f140455;

  public static int public_profile = 0x7f140456;

  public static int pull_down_to_load = 0x7f140457;

  public static int pull_down_to_refresh = 0x7f140458;

  public static int pull_up_to_get_more = 0x7f140459;

  public static int purchase_option_all = 0x7f14045a;

  public static int purchase_option_badge = 0x7f14045b;

  public static int purchase_option_bulk = 0x7f14045c;

  public static int purchase_option_single = 0x7f14045d;

  public static int purchase_option_single_tooltip = 0x7f14045e;

  public static int purchase_option_unit_price = 0x7f14045f;

  public static int purchase_popup_title = 0x7f140460;

  public static int purchase_tutorial_new_body1 = 0x7f140461;

  public static int purchase_tutorial_new_body2 = 0x7f140462;

  public static int purchase_tutorial_new_body3 = 0x7f140463;

  public static int question_leave_this_page = 0x7f140464;

  public static int range_end = 0x7f140465;

  public static int range_start = 0x7f140466;

  public static int rank = 0x7f140467;

  public static int rate_us = 0x7f140468;

  public static int read = 0x7f140469;

  public static int read_first_episode = 0x7f14046a;

  public static int read_first_episode_for_free = 0x7f14046b;

  public static int read_more = 0x7f14046c;

  public static int read_more_get_the_free_episode = 0x7f14046d;

  public static int read_now = 0x7f14046e;

  public static int read_prefix = 0x7f14046f;

  public static int read_three_hour_wuf_episode_now = 0x7f140470;

  public static int recent_read_series = 0x7f140471;

  public static int recent_searches = 0x7f140472;

  public static int recommendation_for_you = 0x7f140473;

  public static int recommendations = 0x7f140474;

  public static int redeem_cs_button = 0x7f140475;

  public static int redeem_error_toast_error = 0x7f140476;

  public static int redeem_error_toast_expired = 0x7f140477;

  public static int redeem_error_toast_not_targeted = 0x7f140478;

  public static int redeem_error_toast_ranout = 0x7f140479;

  public static int redeem_error_toast_sametype = 0x7f14047a;

  public static int redeem_error_toast_used = 0x7f14047b;

  public static int redeem_error_toast_wrong = 0x7f14047c;

  public static int redeem_input_guide = 0x7f14047d;

  public static int redeem_notice_1 = 0x7f14047e;

  public static int redeem_notice_2 = 0x7f14047f;

  public static int redeem_notice_3 = 0x7f140480;

  public static int redeem_notice_title = 0x7f140481;

  public static int redeem_register_button = 0x7f140482;

  public static int redeem_title = 0x7f140483;

  public static int redeem_toast_success = 0x7f140484;

  public static int refresh = 0x7f140485;

  public static int release_to_get_more = 0x7f140486;

  public static int release_to_load = 0x7f140487;

  public static int release_to_refresh = 0x7f140488;

  public static int reload = 0x7f140489;

  public static int reminder_later = 0x7f14048a;

  public static int remove_account = 0x7f14048b;

  public static int remove_message = 0x7f14048c;

  public static int replies = 0x7f14048d;

  public static int reply = 0x7f14048e;

  public static int reply_abbr_text_cnt = 0x7f14048f;

  public static int reply_abbr_text_cnt_plural = 0x7f140490;

  public static int report = 0x7f140491;

  public static int report_body_inappropriate = 0x7f140492;

  public static int report_body_spam = 0x7f140493;

  public static int reset = 0x7f140494;

  public static int restart = 0x7f140495;

  public static int retry = 0x7f140496;

  /**
   * The seven fields s1 to s7 hold 0x497 to 0x49d in order. s7 minus s1 is 6, the number of steps
   * between their declarations.
   */
  public static int s1 = 0x7f140497;

  public static int s2 = 0x7f140498;

  public static int s3 = 0x7f140499;

  public static int s4 = 0x7f14049a;

  public static int s5 = 0x7f14049b;

  public static int s6 = 0x7f14049c;

  public static int s7 = 0x7f14049d;

  public static int sale_dates_1 = 0x7f14049e;

  public static int sale_dates_2 = 0x7f14049f;

  public static int sale_noti = 0x7f1404a0;

  /**
   * The sale_remaining names pair each unit with a _plural partner at the next value: days 0x4a1
   * and 0x4a2, hours 0x4a3 and 0x4a4, minutes 0x4a5 and 0x4a6.
   */
  public static int sale_remaining_days = 0x7f1404a1;

  public static int sale_remaining_days_plural = 0x7f1404a2;

  public static int sale_remaining_hours = 0x7f1404a3;

  public static int sale_remaining_hours_plural = 0x7f1404a4;

  public static int sale_remaining_minutes = 0x7f1404a5;

  public static int sale_remaining_minutes_plural = 0x7f1404a6;

  public static int sandbox = 0x7f1404a7;

  public static int save = 0x7f1404a8;

  public static int save_sorting_options = 0x7f1404a9;

  public static int scheme_lantania = 0x7f1404aa;

  public static int search_hint = 0x7f1404ab;

  public static int search_menu_title = 0x7f1404ac;

  /**
   * search_result_type1 to type5 occupy 0x4ad to 0x4b1. The type number minus 1 added to 0x4ad
   * gives each value, for example type4 → 0x4b0.
   */
  public static int search_result_type1 = 0x7f1404ad;

  public static int search_result_type2 = 0x7f1404ae;

  public static int search_result_type3 = 0x7f1404af;

  public static int search_result_type4 = 0x7f1404b0;

  public static int search_result_type5 = 0x7f1404b1;

  public static int search_tapas = 0x7f1404b2;

  public static int searchbar_scrolling_view_behavior = 0x7f1404b3;

  public static int searchview_clear_text_content_description = 0x7f1404b4;

  public static int searchview_navigation_content_description = 0x7f1404b5;

  public static int second = 0x7f1404b6;

  public static int second_plural = 0x7f1404b7;

  public static int security_warning = 0x7f1404b8;

  public static int see_all = 0x7f1404b9;

  public static int selected = 0x7f1404ba;

  public static int send_email = 0x7f1404bb;

  public static int send_link = 0x7f1404bc;

  public static int separator_series_header_creator_name = 0x7f1404bd;

  public static int serial_number = 0x7f1404be;

  public static int series = 0x7f1404bf;

  public static int series_complete = 0x7f1404c0;

  public static int series_completed = 0x7f1404c1;

  public static int series_description = 0x7f1404c2;

  public static int series_details = 0x7f1404c3;

  public static int series_title = 0x7f1404c4;

  public static int set_password = 0x7f1404c5;

  public static int settings = 0x7f1404c6;

  public static int settings_age_signals = 0x7f1404c7;

  public static int settings_api_server_type = 0x7f1404c8;

  public static int settings_applovin_creative_debugger = 0x7f1404c9;

  public static int settings_bi_debugging_mode = 0x7f1404ca;

  public static int settings_clear_app_data = 0x7f1404cb;

  public static int settings_free_tickets_option = 0x7f1404cc;

  public static int settings_free_tickets_option_detail = 0x7f1404cd;

  public static int settings_gdpr_consent = 0x7f1404ce;

  public static int settings_load_manual_rewarded_ad = 0x7f1404cf;

  public static int settings_wuf_option = 0x7f1404d0;

  public static int settings_wuf_option_detail = 0x7f1404d1;

  public static int sha1_fingerprint = 0x7f1404d2;

  public static int sha256_fingerprint = 0x7f1404d3;

  public static int share = 0x7f1404d4;

  public static int share_with_friends = 0x7f1404d5;

  public static int side_sheet_accessibility_pane_title = 0x7f1404d6;

  public static int side_sheet_behavior = 0x7f1404d7;

  public static int sign_in = 0x7f1404d8;

  public static int sign_in_to_continue = 0x7f1404d9;

  public static int sign_out = 0x7f1404da;

  public static int sign_up = 0x7f1404db;

  public static int sign_up_or_log_in = 0x7f1404dc;

  public static int sign_up_with_email = 0x7f1404dd;

  public static int signup_error_1 = 0x7f1404de;

  public static int signup_error_2 = 0x7f1404df;

  public static int skip = 0x7f1404e0;

  public static int snackbar_pane_title = 0x7f1404e1;

  public static int someone = 0x7f1404e2;

  public static int someones_comment_postfix = 0x7f1404e3;

  public static int sort_by = 0x7f1404e4;

  public static int splitter_and = 0x7f1404e5;

  public static int splitter_by = 0x7f1404e6;

  public static int splitter_in = 0x7f1404e7;

  public static int splitter_of = 0x7f1404e8;

  public static int splitter_or = 0x7f1404e9;

  public static int spotlight = 0x7f1404ea;

  /**
   * The twelve ssl_ fields span 0x4eb to 0x4f6. 0x4f6 − 0x4eb + 1 = 12, which matches the
   * declarations, so this group has no gap.
   */
  public static int ssl_certificate = 0x7f1404eb;

  public static int ssl_certificate_is_valid = 0x7f1404ec;

  public static int ssl_continue = 0x7f1404ed;

  public static int ssl_date_invalid = 0x7f1404ee;

  public static int ssl_expired = 0x7f1404ef;

  public static int ssl_go_back = 0x7f1404f0;

  public static int ssl_invalid = 0x7f1404f1;

  public static int ssl_mismatch = 0x7f1404f2;

  public static int ssl_not_yet_valid = 0x7f1404f3;

  public static int ssl_unknown = 0x7f1404f4;

  public static int ssl_untrusted = 0x7f1404f5;

  public static int ssl_warnings_header = 0x7f1404f6;

  public static int state_empty = 0x7f1404f7;

  public static int state_off = 0x7f1404f8;

  public static int state_on = 0x7f1404f9;

  public static int status_bar_notification_info_overflow = 0x7f1404fa;

  /**
   * The status_ names span 0x4fb to 0x526. 0x526 − 0x4fb + 1 = 0x2c = 44 fields, all consecutive.
   */
  public static int status_comment_empty_title = 0x7f1404fb;

  public static int status_empty_recent_cta = 0x7f1404fc;

  public static int status_empty_recent_desc = 0x7f1404fd;

  public static int status_empty_recent_title = 0x7f1404fe;

  public static int status_empty_search_home_title = 0x7f1404ff;

  public static int status_empty_updated_cta = 0x7f140500;

  public static int status_empty_updated_no_bookmark_desc = 0x7f140501;

  public static int status_empty_updated_title = 0x7f140502;

  public static int status_empty_wop_cta = 0x7f140503;

  public static int status_empty_wop_desc = 0x7f140504;

  public static int status_empty_wop_title = 0x7f140505;

  public static int status_inbox_activity_empty_desc = 0x7f140506;

  public static int status_inbox_activity_empty_title = 0x7f140507;

  public static int status_inbox_activity_guest_desc = 0x7f140508;

  public static int status_inbox_activity_guest_title = 0x7f140509;

  public static int status_inbox_gift_empty_desc = 0x7f14050a;

  public static int status_inbox_gift_empty_title = 0x7f14050b;

  public static int status_inbox_message_empty_desc = 0x7f14050c;

  public static int status_inbox_message_empty_title = 0x7f14050d;

  public static int status_no_bookmarks_title = 0x7f14050e;

  public static int status_no_comments_desc = 0x7f14050f;

  public static int status_no_comments_title = 0x7f140510;

  public static int status_no_downloaded_cta = 0x7f140511;

  public static int status_no_downloaded_desc = 0x7f140512;

  public static int status_no_downloaded_title = 0x7f140513;

  public static int status_no_ink_transaction_desc = 0x7f140514;

  public static int status_no_liked_cta = 0x7f140515;

  public static int status_no_liked_desc = 0x7f140516;

  public static int status_no_liked_title = 0x7f140517;

  public static int status_no_promotions_title = 0x7f140518;

  public static int status_no_results_title = 0x7f140519;

  public static int status_no_series_transaction_desc = 0x7f14051a;

  public static int status_no_support_message_title = 0x7f14051b;

  public static int status_no_support_transaction_desc = 0x7f14051c;

  public static int status_no_unlocked_cta = 0x7f14051d;

  public static int status_no_unlocked_desc = 0x7f14051e;

  public static int status_no_unlocked_title = 0x7f14051f;

  public static int status_nosub_cta = 0x7f140520;

  public static int status_nosub_desc = 0x7f140521;

  public static int status_nosub_title = 0x7f140522;

  public static int status_nosubs_updated_cta = 0x7f140523;

  public static int status_nosubs_updated_desc = 0x7f140524;

  public static int status_nosubs_updated_title = 0x7f140525;

  public static int status_private_bookmark_title = 0x7f140526;

  public static int stay_this_page = 0x7f140527;

  public static int still_have_questions = 0x7f140528;

  public static int subscribe = 0x7f140529;

  public static int subscribed = 0x7f14052a;

  public static int summary_collapsed_preference_list = 0x7f14052b;

  public static int support = 0x7f14052c;

  public static int support_tutorial_description1 = 0x7f14052d;

  public static int support_tutorial_description2 = 0x7f14052e;

  public static int support_tutorial_description_postfix = 0x7f14052f;

  public static int support_tutorial_new_body3 = 0x7f140530;

  public static int support_tutorial_title1 = 0x7f140531;

  public static int support_tutorial_title2 = 0x7f140532;

  public static int support_tutorial_title3 = 0x7f140533;

  public static int supported_creators = 0x7f140534;

  public static int supporter = 0x7f140535;

  public static int supporter_plural = 0x7f140536;

  public static int switch_role = 0x7f140537;

  public static int tab = 0x7f140538;

  public static int tags = 0x7f140539;

  public static int tap_for_bonus_ink = 0x7f14053a;

  public static int tap_for_details = 0x7f14053b;

  public static int tap_or_swipe_preview = 0x7f14053c;

  public static int tapas_app_feedback = 0x7f14053d;

  public static int tapas_merch_shop = 0x7f14053e;

  public static int template_percent = 0x7f14053f;

  public static int terms_and_policy = 0x7f140540;

  public static int terms_of_service = 0x7f140541;

  public static int terms_policies = 0x7f140542;

  public static int test = 0x7f140543;

  public static int text_holder_support_help_bonus = 0x7f140544;

  public static int text_holder_support_help_purchased = 0x7f140545;

  public static int text_holder_time = 0x7f140546;

  public static int the_prefix = 0x7f140547;

  public static int this_week = 0x7f140548;

  public static int time_offer = 0x7f140549;

  /**
   * The toast_ names run from 0x54a to 0x56f. That is 0x26 + 1 = 38 fields, all consecutive.
   */
  public static int toast_bgm_play_failed = 0x7f14054a;

  public static int toast_coming_soon = 0x7f14054b;

  public static int toast_comment_already_reported = 0x7f14054c;

  public static int toast_comment_deleted = 0x7f14054d;

  public static int toast_comment_disabled = 0x7f14054e;

  public static int toast_comment_edited = 0x7f14054f;

  public static int toast_comment_posted = 0x7f140550;

  public static int toast_comment_reported = 0x7f140551;

  public static int toast_delete_finished = 0x7f140552;

  public static int toast_episode_expired = 0x7f140553;

  public static int toast_episode_unlocked = 0x7f140554;

  public static int toast_episode_unlocked_ad = 0x7f140555;

  public static int toast_episode_unlocked_bulk = 0x7f140556;

  public static int toast_episode_unlocked_by_one_tap = 0x7f140557;

  public static int toast_episode_unlocked_rental_wuf = 0x7f140558;

  public static int toast_friend_code_copied = 0x7f140559;

  public static int toast_get_campaign_auth = 0x7f14055a;

  public static int toast_infinity_scroll_mode_first = 0x7f14055b;

  public static int toast_invalid_website = 0x7f14055c;

  public static int toast_liked = 0x7f14055d;

  public static int toast_msg_sent_email = 0x7f14055e;

  public static int toast_one_tap_turned_off = 0x7f14055f;

  public static int toast_password_changed = 0x7f140560;

  public static int toast_private_read_off = 0x7f140561;

  public static int toast_private_read_on = 0x7f140562;

  public static int toast_profile_updated = 0x7f140563;

  public static int toast_reply_deleted = 0x7f140564;

  public static int toast_report_sent = 0x7f140565;

  public static int toast_save_global_sorting = 0x7f140566;

  public static int toast_series_noti_muted = 0x7f140567;

  public static int toast_series_noti_unmuted = 0x7f140568;

  public static int toast_subscribe = 0x7f140569;

  public static int toast_unliked = 0x7f14056a;

  public static int toast_unsubscribe = 0x7f14056b;

  public static int toast_watch_ad_end = 0x7f14056c;

  public static int toast_watch_ad_error = 0x7f14056d;

  public static int toast_watch_ad_fail = 0x7f14056e;

  public static int toast_watch_ad_unlock_fail = 0x7f14056f;

  public static int today = 0x7f140570;

  public static int tooltip_description = 0x7f140571;

  public static int tooltip_label = 0x7f140572;

  public static int top_comments = 0x7f140573;

  public static int top_results = 0x7f140574;

  public static int total_amount = 0x7f140575;

  public static int transaction_history = 0x7f140576;

  public static int trending = 0x7f140577;

  public static int trending_searches = 0x7f140578;

  public static int turn_off_one_tap = 0x7f140579;

  public static int turn_on_noti = 0x7f14057a;

  public static int tutorial_episode_next = 0x7f14057b;

  public static int tutorial_episode_read = 0x7f14057c;

  public static int ui_mode_dark = 0x7f14057d;

  public static int ui_mode_light = 0x7f14057e;

  public static int ui_mode_system = 0x7f14057f;

  public static int unclaimed_ink = 0x7f140580;

  public static int unknown_error_button_refresh = 0x7f140581;

  public static int unknown_error_content = 0x7f140582;

  public static int unlike = 0x7f140583;

  public static int unlimited_daily = 0x7f140584;

  public static int unlock = 0x7f140585;

  public static int unlock_a_prefix = 0x7f140586;

  public static int unlock_fail_geo_blocked_error = 0x7f140587;

  public static int unlock_fail_noti = 0x7f140588;

  public static int unlock_loading_noti = 0x7f140589;

  public static int unlock_popup_free_tickets = 0x7f14058a;

  public static int unlock_popup_free_tickets_72hr = 0x7f14058b;

  public static int unlock_popup_ink = 0x7f14058c;

  public static int unlock_popup_title = 0x7f14058d;

  public static int unlock_popup_wuf = 0x7f14058e;

  /**
   * This unlock_sheet pair sits at 0x58f and 0x590, one of the last _plural pairs in the class. It
   * holds to the plus-one pattern because no name sorts between the two.
   */
  public static int unlock_sheet_episode_num = 0x7f14058f;

  public static int unlock_sheet_episode_num_plural = 0x7f140590;

  public static int unlock_special_offers = 0x7f140591;

  public static int unlock_toast_rent = 0x7f140592;

  public static int unlock_tutorial_title1 = 0x7f140593;

  public static int unlock_tutorial_title2 = 0x7f140594;

  public static int unlock_tutorial_title3 = 0x7f140595;

  public static int unlocked_episode = 0x7f140596;

  public static int unsubscribe = 0x7f140597;

  public static int until_next_wuf_episode_unlocks = 0x7f140598;

  public static int update = 0x7f140599;

  public static int updated = 0x7f14059a;

  public static int updating = 0x7f14059b;

  public static int user_name = 0x7f14059c;

  public static int v7_preference_off = 0x7f14059d;

  public static int v7_preference_on = 0x7f14059e;

  public static int validity_period = 0x7f14059f;

  public static int view_abbr_text_cnt = 0x7f1405a0;

  public static int view_abbr_text_cnt_plural = 0x7f1405a1;

  public static int view_certificate = 0x7f1405a2;

  public static int visit = 0x7f1405a3;

  public static int wait_or_pay = 0x7f1405a4;

  public static int wait_timer_reminders = 0x7f1405a5;

  public static int watch_ad_button = 0x7f1405a6;

  public static int watch_rewarded_video = 0x7f1405a7;

  public static int watermark_label_prefix = 0x7f1405a8;

  public static int website = 0x7f1405a9;

  public static int webtoapp_popup = 0x7f1405aa;

  public static int webtoapp_popup_remind_later = 0x7f1405ab;

  public static int webtoapp_popup_view_in_app = 0x7f1405ac;

  public static int webview_allow = 0x7f1405ad;

  public static int webview_block = 0x7f1405ae;

  public static int webview_cancel = 0x7f1405af;

  public static int webview_login = 0x7f1405b0;

  public static int webview_ok = 0x7f1405b1;

  public static int webview_update = 0x7f1405b2;

  /**
   * week_ago and week_ago_plural hold 0x5b3 and 0x5b4, and year_ago and its _plural hold 0x5c0 and
   * 0x5c1 further down. Both pairs are adjacent.
   */
  public static int week_ago = 0x7f1405b3;

  public static int week_ago_plural = 0x7f1405b4;

  public static int weekdays = 0x7f1405b5;

  public static int weekend = 0x7f1405b6;

  public static int welcome_to_tapas = 0x7f1405b7;

  public static int white_space = 0x7f1405b8;

  public static int why_q = 0x7f1405b9;

  public static int with_email_postfix = 0x7f1405ba;

  public static int wuf3_tutorial_body_series = 0x7f1405bb;

  public static int wuf_episode_now_available = 0x7f1405bc;

  public static int wuf_hr = 0x7f1405bd;

  public static int wuf_ticket_charged_content = 0x7f1405be;

  public static int wuf_ticket_charged_title = 0x7f1405bf;

  public static int year_ago = 0x7f1405c0;

  public static int year_ago_plural = 0x7f1405c1;

  public static int yes = 0x7f1405c2;

  public static int yesterday = 0x7f1405c3;

  public static int you_got = 0x7f1405c4;

  public static int you_might_also_like = 0x7f1405c5;

  public static int your = 0x7f1405c6;

  /**
   * The last field holds 0x7f1405c7, or 2132018631, with low half 1479 at zero-based position
   * 1456, matching the 23 skipped values and the 1457 fields. Adding two of these ids overflows
   * int: 0x7f140000 + 0x7f1405c7 = 0xfe2805c7, which is negative. A binary-search midpoint over
   * these values should therefore use lo + (hi − lo) / 2 or (lo + hi) >>> 1.
   * Class.getDeclaredFields returns fields in no guaranteed order, so code that reads this table
   * by reflection should sort by value rather than rely on declaration order.
   */
  public static int your_support_message = 0x7f1405c7;
}
