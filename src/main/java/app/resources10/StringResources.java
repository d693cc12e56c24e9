/*
 * Maps each named string entry to a fixed int id: every field starts at the default 0, and the one
 * static initializer at the end of the class sets it to a literal. Callers read a field by name
 * and use the number it holds, with no method, instance or table involved. The fields are not
 * final, so the compiler copies none of these numbers into calling classes; each read goes through
 * the field at run time, and the first such read makes the JVM run the initializer. The literals
 * rise down the initializer but skip some values, so neighbouring ids cannot be derived from one
 * another.
 */
package app.resources10;

/** Generated string resource ids. */
public abstract class StringResources {
  /**
   * Takes 2132017152, the lowest literal in the initializer and the first one assigned there. Its
   * capitalised name sits ahead of the lower-case names, but the numbering follows where a field
   * is declared rather than any case rule: abbr_day, declared next, gets 2132017153, exactly one
   * more. Code in another class that reads this field triggers class initialization first, so it
   * sees 2132017152; only code running inside that initialization could see the default 0.
   */
  public static int CronetProviderClassName;

  /**
   * The five abbr_ fields take consecutive ids in their declared order: abbr_day 2132017153,
   * abbr_hour 2132017154, abbr_minute 2132017155, abbr_week 2132017156 and abbr_year 2132017157.
   * The run comes from the literals below, and the class does not check it. A caller that wants
   * the minute entry should read abbr_minute rather than add 2 to abbr_day, because a later change
   * to the literals would break the sum but leave the named read correct.
   */
  public static int abbr_day;

  public static int abbr_hour;

  public static int abbr_minute;

  public static int abbr_week;

  public static int abbr_year;

  /**
   * The abc_ names from here down to abc_toolbar_collapse_description hold one unbroken run,
   * 2132017158 through 2132017184, with 27 values for 27 fields, assigned in the order they are
   * declared. Since the fields are public and not final, any class can store a new number into one
   * of them. The initializer runs only once for the class, so such a write stays in force for
   * every later reader.
   */
  public static int abc_action_bar_home_description;

  public static int abc_action_bar_up_description;

  public static int abc_action_menu_overflow_description;

  public static int abc_action_mode_done;

  public static int abc_activity_chooser_view_see_all;

  public static int abc_activitychooserview_choose_application;

  public static int abc_capital_off;

  public static int abc_capital_on;

  /**
   * The shortcut-label fields from abc_menu_alt_shortcut_label to abc_menu_sym_shortcut_label hold
   * 2132017166 to 2132017174, and abc_prepend_shortcut_label follows at 2132017175. An id carries
   * no order beyond declaration position: alt comes before ctrl only because of where the lines
   * sit, so sorting entries by id reproduces this declaration order and nothing more.
   */
  public static int abc_menu_alt_shortcut_label;

  public static int abc_menu_ctrl_shortcut_label;

  public static int abc_menu_delete_shortcut_label;

  public static int abc_menu_enter_shortcut_label;

  public static int abc_menu_function_shortcut_label;

  public static int abc_menu_meta_shortcut_label;

  public static int abc_menu_shift_shortcut_label;

  public static int abc_menu_space_shortcut_label;

  public static int abc_menu_sym_shortcut_label;

  public static int abc_prepend_shortcut_label;

  public static int abc_search_hint;

  public static int abc_searchview_description_clear;

  public static int abc_searchview_description_query;

  public static int abc_searchview_description_search;

  public static int abc_searchview_description_submit;

  public static int abc_searchview_description_voice;

  public static int abc_shareactionprovider_share_with;

  public static int abc_shareactionprovider_share_with_application;

  public static int abc_toolbar_collapse_description;

  /**
   * account takes 2132017185, one past abc_toolbar_collapse_description at 2132017184, so the run
   * that began with the abc_ names carries straight on into unprefixed names. A name prefix
   * therefore marks no block of numbers of its own, and telling which group an id belongs to needs
   * the field names, not a range check on the value.
   */
  public static int account;

  public static int activity;

  public static int ad_mob_ad_badge;

  public static int ad_privacy_settings;

  /**
   * add_comment (2132017189), add_password (2132017190), add_reply (2132017191) and
   * add_support_message (2132017192) differ only in their last digits. A mistyped but existing
   * field name therefore compiles and quietly yields another valid id; the compiler checks only
   * that the name is declared, and every name here resolves to an int.
   */
  public static int add_comment;

  public static int add_password;

  public static int add_reply;

  public static int add_support_message;

  public static int admob_application_id;

  public static int ads_support_creators;

  public static int age_range_denied_error_ios;

  /**
   * all (2132017196), all_creators (2132017197), all_genres (2132017198) and all_support
   * (2132017199) are four separate entries. A shared name stem does not make them aliases, and
   * comparing two of these ids with == reports them as different whatever text they stand for.
   */
  public static int all;

  public static int all_creators;

  public static int all_genres;

  public static int all_support;

  /**
   * Holds 2132017200. The next declared field, android_back_button_quit_toast, holds 2132017202,
   * so already_have_account_prefix + 1 = 2132017201 matches no field in this class; arithmetic
   * over these ids can land on numbers that name nothing here.
   */
  public static int already_have_account_prefix;

  public static int android_back_button_quit_toast;

  /**
   * Gets 2132017204, two past android_back_button_quit_toast at 2132017202, so 2132017203 is
   * skipped as well and two gaps fall within five values at this point. The three androidx_ names
   * run 2132017204, 2132017205 and 2132017206 without a break.
   */
  public static int androidx_compose_foundation_autofill;

  public static int androidx_compose_ui_autofill;

  public static int androidx_startup;

  public static int announcement;

  /**
   * Holds 2132017208, one past announcement at 2132017207. The field is a static int, not a
   * String, and this class stores no text at all. Changing the number changes which entry the
   * field refers to; it does not change the text of any entry.
   */
  public static int app_name;

  public static int appbar_scrolling_view_behavior;

  public static int applovin_agree_message;

  public static int applovin_alt_privacy_policy_text;

  public static int applovin_continue_button_text;

  public static int applovin_creative_debugger_disabled_text;

  public static int applovin_creative_debugger_no_ads_text;

  public static int applovin_list_item_image_description;

  public static int applovin_pp_and_tos_title;

  public static int applovin_pp_title;

  public static int applovin_privacy_policy_text;

  public static int applovin_terms_of_service_text;

  public static int applovin_terms_of_use_text;

  public static int apply;

  /**
   * authority_file_provider (2132017222) and authority_suggestion_provider (2132017223) hold ids,
   * not the provider strings themselves. Code that needs the string has to resolve the id at run
   * time, and since neither field is a constant variable, neither can stand where the language
   * demands a compile-time constant, such as an annotation element value.
   */
  public static int authority_file_provider;

  public static int authority_suggestion_provider;

  /**
   * Holds 2132017224, and badge_event, the next field, holds 2132017226, so 2132017225 belongs to
   * no field. The five badge_ fields then run 2132017226 through 2132017230 in declared order.
   */
  public static int auto_unlock_off;

  public static int badge_event;

  public static int badge_free;

  public static int badge_new;

  public static int badge_up;

  public static int badge_wuf_hour;

  public static int binge_worthy_title;

  public static int bio;

  public static int bonus_fortune_cookie;

  public static int bonus_ink;

  /**
   * bottom_sheet_behavior (2132017235), spelt with underscores, and bottomsheet_action_collapse
   * (2132017236), spelt without, are neighbours with different stems. A field must be named
   * exactly: the compiler rejects a name that no field declares, but any declared name compiles,
   * even the wrong one.
   */
  public static int bottom_sheet_behavior;

  public static int bottomsheet_action_collapse;

  public static int bottomsheet_action_expand;

  public static int bottomsheet_action_expand_halfway;

  public static int bottomsheet_drag_handle_content_description;

  public static int browse;

  /**
   * Declared between browse (2132017240) and buy (2132017242), this camel-case name takes
   * 2132017241. The number comes only from the assignment in the initializer, so renaming a field
   * or moving its declaration leaves its id unchanged; only editing the literal changes it.
   */
  public static int browserFrameFormResubmitMessage;

  public static int buy;

  public static int by_creator_prefix;

  /**
   * The seven call_notification_ fields hold 2132017244 through 2132017250 in the order declared,
   * from call_notification_answer_action to call_notification_screening_text, with no value
   * skipped.
   */
  public static int call_notification_answer_action;

  public static int call_notification_answer_video_action;

  public static int call_notification_decline_action;

  public static int call_notification_hang_up_action;

  public static int call_notification_incoming_text;

  public static int call_notification_ongoing_text;

  public static int call_notification_screening_text;

  /**
   * cancel (2132017251) and common_cancel (2132017311) are different ids sixty apart, as are close
   * (2132017263) and common_close (2132017312), and confirm (2132017355) and common_confirm
   * (2132017314). Swapping a field for its common_ counterpart points at a different entry, and as
   * assigned below the two ints do not compare equal.
   */
  public static int cancel;

  public static int change_password;

  /**
   * character_counter_content_description (2132017253),
   * character_counter_overflowed_content_description (2132017254) and character_counter_pattern
   * (2132017255) sit side by side. The overflowed variant has its own id, so code that moves
   * between the two states must read the other field rather than offset from the first.
   */
  public static int character_counter_content_description;

  public static int character_counter_overflowed_content_description;

  public static int character_counter_pattern;

  /**
   * check_in_notice2 (2132017256) and check_in_notice2_plural (2132017257) are adjacent. Some
   * singular and _plural pairs in this class are laid out this way and some are not, as
   * common_free_ticket further down shows, so the plural entry has to be read through its own
   * field.
   */
  public static int check_in_notice2;

  public static int check_in_notice2_plural;

  public static int claim_now;

  public static int claimed;

  public static int clear;

  public static int clear_recently_read;

  public static int clear_text_end_icon_content_description;

  public static int close;

  public static int close_drawer;

  public static int close_sheet;

  /**
   * collection closes a run at 2132017267, and the next field, whose name begins with com_, starts
   * at 2132017272, so the four values 2132017268 to 2132017271 have no field here. A loop that
   * steps from one id to the next by one would pass through those four.
   */
  public static int collect_rented_episode;

  public static int collection;

  /**
   * The names beginning with com_ from here down to the one ending in tooltip_default hold
   * 2132017272 through 2132017303 with no gap, and comic_creators continues at 2132017304.
   * Whatever their names suggest, they are declared and numbered exactly like every other field,
   * and the class treats them no differently.
   */
  public static int com_braze_feed_connection_error_title;

  public static int com_braze_feed_empty;

  public static int com_braze_image_is_read_tag_key;

  public static int com_braze_image_lru_cache_image_url_key;

  public static int com_braze_image_resize_tag_key;

  public static int com_braze_inappmessage_close_content_description;

  public static int com_braze_inappmessage_icon_content_description;

  public static int com_braze_inappmessage_image_content_description;

  public static int com_braze_inline_image_push_notification_header_divider_symbol;

  public static int com_facebook_device_auth_instructions;

  public static int com_facebook_image_download_unknown_error;

  public static int com_facebook_internet_permission_error_message;

  public static int com_facebook_internet_permission_error_title;

  public static int com_facebook_like_button_liked;

  public static int com_facebook_like_button_not_liked;

  public static int com_facebook_loading;

  public static int com_facebook_loginview_cancel_action;

  public static int com_facebook_loginview_log_in_button;

  public static int com_facebook_loginview_log_in_button_continue;

  public static int com_facebook_loginview_log_in_button_long;

  public static int com_facebook_loginview_log_out_action;

  public static int com_facebook_loginview_log_out_button;

  public static int com_facebook_loginview_logged_in_as;

  public static int com_facebook_loginview_logged_in_using_facebook;

  public static int com_facebook_send_button_text;

  public static int com_facebook_share_button_text;

  public static int com_facebook_smart_device_instructions;

  public static int com_facebook_smart_device_instructions_or;

  public static int com_facebook_smart_login_confirmation_cancel;

  public static int com_facebook_smart_login_confirmation_continue_as;

  public static int com_facebook_smart_login_confirmation_title;

  public static int com_facebook_tooltip_default;

  /**
   * comic_creators (2132017304), creators (2132017367) and novel_creators (2132018150) are
   * separate entries spread far apart, and all_creators at 2132017197 is another. Each sits where
   * its name falls in the declaration list, so no range of ids gathers entries that share a word;
   * such a family has to be listed field by field.
   */
  public static int comic_creators;

  public static int comics;

  public static int coming_soon;

  public static int comment;

  public static int comment_body_blocked;

  public static int comment_body_reported;

  public static int comments;

  public static int common_cancel;

  public static int common_close;

  public static int common_comic;

  public static int common_confirm;

  /**
   * common_free_ticket is 2132017315, but common_free_ticket_plural is 2132017318, three higher,
   * with common_free_ticket_amount (2132017316) and common_free_ticket_amount_plural (2132017317)
   * between them. Adding 1 to the singular id would give the amount entry, so the plural form must
   * be read from its own _plural field.
   */
  public static int common_free_ticket;

  public static int common_free_ticket_amount;

  public static int common_free_ticket_amount_plural;

  public static int common_free_ticket_plural;

  /**
   * This field and the fourteen common_ fields after it, through the one ending in
   * wear_update_text, take 2132017319 to 2132017333 in one unbroken run. They share a longer
   * prefix than the other common_ names, yet nothing in the numbering sets them apart: common_name
   * follows at 2132017334.
   */
  public static int common_google_play_services_enable_button;

  public static int common_google_play_services_enable_text;

  public static int common_google_play_services_enable_title;

  public static int common_google_play_services_install_button;

  public static int common_google_play_services_install_text;

  public static int common_google_play_services_install_title;

  public static int common_google_play_services_notification_channel_name;

  public static int common_google_play_services_notification_ticker;

  public static int common_google_play_services_unknown_issue;

  public static int common_google_play_services_unsupported_text;

  public static int common_google_play_services_update_button;

  public static int common_google_play_services_update_text;

  public static int common_google_play_services_update_title;

  public static int common_google_play_services_updating_text;

  public static int common_google_play_services_wear_update_text;

  public static int common_name;

  public static int common_novel;

  public static int common_open_on_phone;

  /**
   * The common_period_ short forms use 2132017337 to 2132017342: day_short and its _plural take
   * 2132017337 and 2132017338, hour_short and its _plural take 2132017339 and 2132017340, then
   * minute_short takes 2132017341 and second_short 2132017342. Only the day and hour forms in this
   * group have a _plural partner.
   */
  public static int common_period_day_short;

  public static int common_period_day_short_plural;

  public static int common_period_hour_short;

  public static int common_period_hour_short_plural;

  public static int common_period_minute_short;

  public static int common_period_second_short;

  public static int common_refresh;

  public static int common_signin_button_text;

  public static int common_signin_button_text_long;

  public static int common_submit;

  /**
   * common_ticket (2132017347) and common_ticket_plural (2132017348) are adjacent, unlike
   * common_free_ticket and its plural, three apart above. Both layouts exist in the same class, so
   * no single offset rule for plurals holds across it.
   */
  public static int common_ticket;

  public static int common_ticket_plural;

  public static int common_time_expires_in;

  public static int community;

  public static int community_guidelines;

  public static int complete;

  public static int complete_offers;

  public static int complete_your_profile;

  public static int confirm;

  public static int contact_us;

  public static int content;

  public static int continue_text;

  public static int continue_with_apple;

  public static int continue_with_facebook;

  public static int continue_with_google;

  public static int copy;

  public static int copy_toast_msg;

  public static int creator;

  public static int creator_trending_blurb;

  public static int creator_we_love;

  public static int creators;

  /**
   * crop_image_activity_no_permissions (2132017368), crop_image_activity_title (2132017369) and
   * crop_image_menu_crop (2132017370) run consecutively, and current_password follows at
   * 2132017371.
   */
  public static int crop_image_activity_no_permissions;

  public static int crop_image_activity_title;

  public static int crop_image_menu_crop;

  public static int current_password;

  public static int daily;

  public static int daily_calendar;

  public static int data_load_error;

  /**
   * date_format_month_day (2132017375) and date_format_year_month_day (2132017376) hold ids of
   * entries, not patterns. Concatenating one into a string yields its digits, such as 2132017375,
   * so the pattern has to be obtained by resolving the id first.
   */
  public static int date_format_month_day;

  public static int date_format_year_month_day;

  /**
   * day holds 2132017377 and day_plural holds 2132017382, five apart, because day_ago
   * (2132017378), day_ago_plural (2132017379), day_left (2132017380) and day_left_plural
   * (2132017381) fall between them. Here the _plural field comes after every name that extends its
   * stem, so its distance from the singular grows with the number of such names.
   */
  public static int day;

  public static int day_ago;

  public static int day_ago_plural;

  public static int day_left;

  public static int day_left_plural;

  public static int day_plural;

  public static int default_error_message;

  /**
   * Holds 2132017384, the id of an entry, while default_notification_channel_name holds
   * 2132017385. Neither field is the channel id or name itself; both are ints, so matching either
   * against a channel string requires resolving it first.
   */
  public static int default_notification_channel_id;

  public static int default_notification_channel_name;

  public static int default_popup_window_title;

  public static int delete;

  public static int delete_account;

  /**
   * delete_account holds 2132017389, and delete_account_notice1 through delete_account_notice6
   * hold 2132017390 through 2132017395, so here noticeN equals delete_account + N: notice4 is
   * 2132017389 + 4 = 2132017393. That match comes from the literals alone; reading each notice by
   * name keeps working if the literals change, while the sum would not.
   */
  public static int delete_account_notice1;

  public static int delete_account_notice2;

  public static int delete_account_notice3;

  public static int delete_account_notice4;

  public static int delete_account_notice5;

  public static int delete_account_notice6;

  public static int delete_all_downloads;

  public static int delete_confirmation;

  /**
   * The desc_ fields run from desc_bonus_fortune_cookie at 2132017398 to desc_tooltip_subscribe at
   * 2132017439 without a gap, and dest_title follows at 2132017440.
   * desc_bonus_fortune_cookie_claimed (2132017399) is its own entry directly after the plain one,
   * so the two states are two ids, chosen by field.
   */
  public static int desc_bonus_fortune_cookie;

  public static int desc_bonus_fortune_cookie_claimed;

  public static int desc_bonus_ink;

  /**
   * desc_delete_account (2132017401) and desc_delete_account_password_confirm_body (2132017402)
   * come before the four numbered warnings at 2132017403 to 2132017406, so warning1 is
   * desc_delete_account + 2, not + 1. The digit in a name lines up with no fixed offset from one
   * group to the next.
   */
  public static int desc_delete_account;

  public static int desc_delete_account_password_confirm_body;

  public static int desc_delete_account_warning1;

  public static int desc_delete_account_warning2;

  public static int desc_delete_account_warning3;

  public static int desc_delete_account_warning4;

  public static int desc_early_access_welcome_body;

  public static int desc_episode_footer_series_not_completed;

  public static int desc_episode_footer_series_subscribed;

  public static int desc_favorite_genre_header;

  public static int desc_find_password;

  public static int desc_free_ink_header;

  public static int desc_free_ink_unclaimed;

  public static int desc_goto_ink_shop;

  public static int desc_inbox_gift_header;

  public static int desc_inbox_pinned_gift_header;

  public static int desc_ink_shop_footer;

  public static int desc_ink_shop_header;

  public static int desc_ink_shop_header_time_sale;

  public static int desc_intro;

  public static int desc_leader_board_creator_title;

  public static int desc_leader_board_favo_genre_title;

  public static int desc_leader_board_personalized_title;

  public static int desc_monday_ink_claimed;

  public static int desc_next_episode_navigation_title;

  public static int desc_nsfw_filter_dont_show;

  public static int desc_nsfw_filter_no_reason;

  public static int desc_nsfw_filter_reasons;

  public static int desc_one_tap_body1;

  public static int desc_one_tap_body2;

  public static int desc_reading_campaign_reward_info;

  public static int desc_series_recommendation;

  public static int desc_series_recommendation2;

  public static int desc_settings_download_footer;

  public static int desc_settings_general_save_sorting;

  public static int desc_tooltip_episode;

  public static int desc_tooltip_one_tap;

  public static int desc_tooltip_one_tap_off;

  public static int desc_tooltip_subscribe;

  public static int dest_title;

  /**
   * The dialog_ fields begin here at 2132017441 and end with dialog_wuf_title at 2132017515 in one
   * unbroken run; discount_rate follows at 2132017516. A title and its body are separate ids, and
   * the body can come first: dialog_change_log_body is 2132017441 and dialog_change_log_title
   * 2132017443.
   */
  public static int dialog_change_log_body;

  public static int dialog_change_log_button;

  public static int dialog_change_log_title;

  public static int dialog_comment_report_title;

  public static int dialog_download_tutorial_body;

  public static int dialog_download_tutorial_title;

  public static int dialog_episode_report_confirm_body;

  public static int dialog_episode_report_title;

  public static int dialog_got_bonus_ink_title;

  /**
   * The postfix field comes first: dialog_got_ink_campaign_postfix is 2132017450 and
   * dialog_got_ink_campaign_prefix is 2132017451. Ordering these two by id puts the postfix entry
   * ahead of the prefix entry, so any code that joins them must order them by field, not by value.
   */
  public static int dialog_got_ink_campaign_postfix;

  public static int dialog_got_ink_campaign_prefix;

  public static int dialog_got_ink_invite_code;

  public static int dialog_got_ink_offer_wall;

  public static int dialog_got_ink_purchase;

  public static int dialog_got_ink_reading_campaign;

  public static int dialog_got_ink_title;

  public static int dialog_got_ink_unclaimed;

  public static int dialog_got_ink_video;

  public static int dialog_help_ink_body1;

  public static int dialog_help_ink_body2;

  public static int dialog_help_ink_body3;

  public static int dialog_help_support_body1;

  public static int dialog_help_support_body2;

  public static int dialog_help_support_body3;

  public static int dialog_inkshop_welcome_body;

  public static int dialog_inkshop_welcome_title;

  public static int dialog_invite_code_reminder_message;

  public static int dialog_invite_code_subtitle;

  public static int dialog_logout_confirm_body;

  public static int dialog_logout_confirm_title;

  public static int dialog_metered_network_usage_body;

  public static int dialog_metered_network_usage_title;

  public static int dialog_monday_ink_body_claimed;

  public static int dialog_monday_ink_body_expired;

  public static int dialog_new_user_end_body;

  public static int dialog_no_offers_available_body1;

  public static int dialog_no_offers_available_body2;

  public static int dialog_no_offers_available_title;

  public static int dialog_pending_transaction_body;

  public static int dialog_pending_transaction_title;

  public static int dialog_rate_me_body;

  public static int dialog_rate_me_title;

  public static int dialog_remove_account_body;

  public static int dialog_rental_wuf_title;

  public static int dialog_reward_delayed_body1;

  public static int dialog_reward_delayed_body2;

  public static int dialog_reward_delayed_title;

  public static int dialog_reward_not_delivered_body1;

  public static int dialog_reward_not_delivered_body2;

  public static int dialog_reward_not_delivered_title;

  public static int dialog_series_pin_limitation_body;

  public static int dialog_settings_add_password_body;

  public static int dialog_settings_add_password_title;

  public static int dialog_settings_change_confirm_body;

  public static int dialog_settings_change_confirm_title;

  public static int dialog_settings_notification_body;

  public static int dialog_settings_notification_title;

  public static int dialog_support_tutorial_body_prefix;

  public static int dialog_support_tutorial_description_postfix;

  public static int dialog_three_hour_wuf_title;

  public static int dialog_unlock_free_confirm_body;

  public static int dialog_unlock_tutorial_body1;

  /**
   * The same inversion repeats: body2_postfix is 2132017503, before body2_prefix at 2132017504,
   * and body3_new_user_postfix is 2132017506, before body3_new_user_prefix at 2132017507, with
   * plain body3 at 2132017505 between the two pairs.
   */
  public static int dialog_unlock_tutorial_body2_postfix;

  public static int dialog_unlock_tutorial_body2_prefix;

  public static int dialog_unlock_tutorial_body3;

  public static int dialog_unlock_tutorial_body3_new_user_postfix;

  public static int dialog_unlock_tutorial_body3_new_user_prefix;

  public static int dialog_unlock_wuf_confirm_body;

  /**
   * dialog_update_body (2132017509), dialog_update_body_mandatory (2132017510),
   * dialog_update_title (2132017511) and dialog_update_title_mandatory (2132017512) interleave.
   * Each mandatory variant follows its plain one directly, so the title and body of one variant
   * are two apart rather than adjacent.
   */
  public static int dialog_update_body;

  public static int dialog_update_body_mandatory;

  public static int dialog_update_title;

  public static int dialog_update_title_mandatory;

  public static int dialog_welcome_community_body;

  public static int dialog_welcome_community_title;

  public static int dialog_wuf_title;

  public static int discount_rate;

  public static int display;

  public static int display_name;

  public static int display_name_optional;

  public static int done;

  public static int dont_have_account_prefix;

  public static int dont_show;

  public static int double_text;

  public static int download;

  public static int download_wifi_only;

  public static int downloaded_series;

  public static int downloading;

  public static int downloads;

  public static int dropdown_menu;

  public static int early_access;

  public static int earn;

  public static int earn_ink_button;

  public static int edit;

  public static int edit_comment;

  public static int edit_profile;

  public static int email;

  public static int email_or_username;

  public static int empty;

  public static int ending_soon;

  public static int enjoy_reading;

  /**
   * episode (2132017541), episode_cnt (2132017542), episode_cnt_plural (2132017543) and episodes
   * (2132017544) are four entries. Among them only episode_cnt has a _plural partner; episodes is
   * a separate entry, not the plural field of episode.
   */
  public static int episode;

  public static int episode_cnt;

  public static int episode_cnt_plural;

  public static int episodes;

  /**
   * The error_ fields take 2132017545 to 2132017561 in one run, from error_a11y_label to
   * error_server_down. error_internal_server (2132017551) and internal_server_error (2132017851)
   * are separate entries three hundred apart: reversing the word order in a field name selects a
   * different id, and both names compile.
   */
  public static int error_a11y_label;

  public static int error_connection;

  public static int error_fail_to_send;

  public static int error_general;

  public static int error_icon_content_description;

  public static int error_input_email;

  public static int error_internal_server;

  public static int error_minimum_support_amount;

  public static int error_no_browser;

  public static int error_no_market;

  public static int error_not_enough_support_amount;

  public static int error_offer_invalid;

  public static int error_permission_denied;

  public static int error_running_on_emulator;

  public static int error_series_restricted;

  public static int error_series_sync_failed;

  public static int error_server_down;

  public static int event1;

  public static int event2;

  public static int event_finished_popup;

  public static int event_list_empty;

  public static int event_list_title;

  public static int event_not_found;

  public static int everyday;

  public static int everyday_on_tapas_postfix;

  /**
   * From here to exo_track_unknown, the exo_ fields hold 2132017570 through 2132017622, 53 values
   * for 53 fields with no gap, ending one below expand_button_title at 2132017623.
   */
  public static int exo_controls_cc_disabled_description;

  public static int exo_controls_cc_enabled_description;

  public static int exo_controls_custom_playback_speed;

  public static int exo_controls_fastforward_description;

  public static int exo_controls_fullscreen_enter_description;

  public static int exo_controls_fullscreen_exit_description;

  public static int exo_controls_hide;

  public static int exo_controls_next_description;

  public static int exo_controls_overflow_hide_description;

  public static int exo_controls_overflow_show_description;

  public static int exo_controls_pause_description;

  public static int exo_controls_play_description;

  public static int exo_controls_playback_speed;

  public static int exo_controls_previous_description;

  public static int exo_controls_repeat_all_description;

  public static int exo_controls_repeat_off_description;

  public static int exo_controls_repeat_one_description;

  public static int exo_controls_rewind_description;

  public static int exo_controls_seek_bar_description;

  public static int exo_controls_settings_description;

  public static int exo_controls_show;

  public static int exo_controls_shuffle_off_description;

  public static int exo_controls_shuffle_on_description;

  public static int exo_controls_stop_description;

  public static int exo_controls_time_placeholder;

  public static int exo_controls_vr_description;

  public static int exo_download_completed;

  public static int exo_download_description;

  public static int exo_download_downloading;

  public static int exo_download_failed;

  public static int exo_download_notification_channel_name;

  public static int exo_download_paused;

  public static int exo_download_paused_for_network;

  public static int exo_download_paused_for_wifi;

  public static int exo_download_removing;

  public static int exo_item_list;

  public static int exo_track_bitrate;

  public static int exo_track_mono;

  public static int exo_track_resolution;

  public static int exo_track_role_alternate;

  public static int exo_track_role_closed_captions;

  public static int exo_track_role_commentary;

  public static int exo_track_role_supplementary;

  public static int exo_track_selection_auto;

  public static int exo_track_selection_none;

  public static int exo_track_selection_title_audio;

  public static int exo_track_selection_title_text;

  public static int exo_track_selection_title_video;

  public static int exo_track_stereo;

  public static int exo_track_surround;

  public static int exo_track_surround_5_point_1;

  public static int exo_track_surround_7_point_1;

  public static int exo_track_unknown;

  public static int expand_button_title;

  public static int expired;

  /**
   * expires_in_day, expires_in_hour and expires_in_minute each have an adjacent _plural:
   * 2132017625 and 2132017626, 2132017627 and 2132017628, 2132017629 and 2132017630. expires_on at
   * 2132017631 follows the pairs as a separate entry, not a further plural.
   */
  public static int expires_in_day;

  public static int expires_in_day_plural;

  public static int expires_in_hour;

  public static int expires_in_hour_plural;

  public static int expires_in_minute;

  public static int expires_in_minute_plural;

  public static int expires_on;

  public static int explore_pack;

  public static int exposed_dropdown_menu_content_description;

  public static int fab_transformation_scrim_behavior;

  public static int fab_transformation_sheet_behavior;

  public static int facebook_application_id;

  public static int facebook_client_token;

  public static int facebook_login_protocol_scheme;

  public static int failed_to_get_more;

  public static int failed_to_load;

  public static int failed_to_refresh;

  public static int fallback_menu_item_copy_link;

  public static int fallback_menu_item_open_in_browser;

  public static int fallback_menu_item_share_link;

  public static int fan_also_read;

  public static int favorite_genres;

  public static int fcm_fallback_notification_channel_label;

  public static int filter;

  public static int filter_added;

  public static int filter_by;

  public static int filter_newest;

  public static int filter_oldest;

  public static int filter_popular;

  public static int filter_popularity;

  public static int filter_title;

  public static int filter_wait_time;

  public static int fingerprints;

  public static int forgot_your_password;

  /**
   * The format_ fields run from format_activity_comment at 2132017660 to
   * format_webview_event_share at 2132017735 without a gap. This class holds only their ids;
   * whatever argument slots an entry has are neither visible here nor checked by the compiler,
   * which sees each field as a plain int.
   */
  public static int format_activity_comment;

  public static int format_balance_status_detail;

  public static int format_bonus_ink_amount;

  public static int format_device_id;

  public static int format_dialog_invite_code_title;

  public static int format_dialog_three_hour_wuf_description;

  public static int format_dialog_unlock_wuf_confirm_body;

  public static int format_dialog_wuf_description;

  public static int format_email_body;

  public static int format_ep_num;

  public static int format_ep_num_abbr;

  public static int format_episode_report;

  public static int format_episode_report_confirm_title;

  public static int format_episode_share;

  public static int format_expire_date;

  public static int format_free_ep_interval;

  public static int format_free_episode_period;

  public static int format_get_bonus_ink;

  public static int format_get_up_to_bonus_ink;

  public static int format_hash_tag;

  public static int format_ink_expire_date;

  public static int format_ink_plus_amount;

  public static int format_invite_friend_message;

  public static int format_item_monday_ink_get_up;

  public static int format_keyword_selected;

  /**
   * format_message_removed (2132017685) has its _plural at 2132017686, format_more_user
   * (2132017691) at 2132017692, and format_must_pay_description (2132017693) at 2132017694. In
   * these three format_ cases the plural directly follows its singular.
   */
  public static int format_message_removed;

  public static int format_message_removed_plural;

  public static int format_monday_ink_dialog_available_message;

  public static int format_monday_ink_left_time_postfix;

  public static int format_more_series_by;

  public static int format_more_series_footer;

  public static int format_more_user;

  public static int format_more_user_plural;

  public static int format_must_pay_description;

  public static int format_must_pay_description_plural;

  public static int format_next_episode_scheduled_date;

  public static int format_next_three_hour_wuf_available;

  public static int format_next_wuf_available;

  public static int format_noti_text_episode_download_complete;

  public static int format_offer_wall_reward_amount;

  public static int format_plus_num_with_space;

  public static int format_publish_day;

  public static int format_read_ep_num;

  /**
   * format_read_episode (2132017703) has its _plural at 2132017704, and
   * format_reading_campaign_expiration_info (2132017706) has one at 2132017707, with
   * format_reading_campaign_challenge_info (2132017705) between the pairs. format_read_ep_num at
   * 2132017702, just before, has no _plural field.
   */
  public static int format_read_episode;

  public static int format_read_episode_plural;

  public static int format_reading_campaign_challenge_info;

  public static int format_reading_campaign_expiration_info;

  public static int format_reading_campaign_expiration_info_plural;

  public static int format_reading_campaign_expire_info;

  public static int format_release_date;

  public static int format_replying_to;

  public static int format_require_sign_in_to_getting_ink;

  public static int format_sale_interval;

  public static int format_sale_label;

  public static int format_scheduled_date;

  public static int format_search_no_result;

  public static int format_series_header_best_collection;

  public static int format_series_share;

  public static int format_series_title_with_ep_scene;

  public static int format_series_unlock_progress;

  public static int format_series_unlocked;

  public static int format_support_completed;

  public static int format_support_creator;

  public static int format_support_goal_amount_postfix;

  public static int format_support_message_date_with_series_title;

  public static int format_support_message_length;

  public static int format_supporter_group_text;

  public static int format_survey_reward_amount;

  public static int format_tapas_app_version;

  public static int format_time_to_go;

  public static int format_toast_episode_unlocked_rental_wuf;

  public static int format_unlock_all;

  public static int format_unlock_ep_num;

  /**
   * format_unlock_info (2132017733) and format_unlock_info_plural (2132017734) are adjacent, while
   * format_unlock_all (2132017731) and format_unlock_ep_num (2132017732), just before them, are
   * single entries.
   */
  public static int format_unlock_info;

  public static int format_unlock_info_plural;

  public static int format_webview_event_share;

  public static int fortune_cookie;

  /**
   * free_episode_claim_cnt and free_episode_cnt each pair with an adjacent _plural: 2132017737
   * with 2132017738, and 2132017739 with 2132017740. The two counts are separate entries two
   * apart, so code that needs the claim count must read the claim_cnt field, not the plain cnt
   * one.
   */
  public static int free_episode_claim_cnt;

  public static int free_episode_claim_cnt_plural;

  public static int free_episode_cnt;

  public static int free_episode_cnt_plural;

  /**
   * The interval fields pair unit by unit: day 2132017741 and 2132017742, hour 2132017743 and
   * 2132017744, minute 2132017745 and 2132017746. Within this group the plural is the singular
   * plus one and the next unit's singular is plus two, a layout the common_free_ticket group does
   * not share.
   */
  public static int free_episode_interval_day;

  public static int free_episode_interval_day_plural;

  public static int free_episode_interval_hour;

  public static int free_episode_interval_hour_plural;

  public static int free_episode_interval_minute;

  public static int free_episode_interval_minute_plural;

  public static int free_episodes;

  public static int free_every_3_hours;

  public static int free_ink;

  public static int free_ink_lower;

  public static int free_ink_offer;

  public static int free_ink_tap_here;

  public static int free_ticket_claimed;

  public static int free_ticket_claimed_plural;

  public static int free_to_read;

  public static int free_to_read_comics;

  public static int free_to_read_novels;

  public static int general;

  public static int genres;

  public static int get;

  public static int get_a_free_episode;

  public static int get_free_ink;

  public static int get_help;

  public static int get_ink;

  public static int get_more_episodes;

  public static int get_ready_to_unlock_your_free_wuf_episode;

  public static int get_your_gift;

  public static int getting_more;

  public static int gifts;

  public static int gifts_get_free_tickets_title;

  public static int give_ink_get_ink;

  public static int give_us_feedback;

  public static int give_your_support;

  public static int go;

  /**
   * goto_creator holds 2132017780, while the field declared before it holds 2132017775, so the
   * four values 2132017776 to 2132017779 lie between them with no field. goto_episode (2132017781)
   * and goto_series (2132017782) follow consecutively.
   */
  public static int goto_creator;

  public static int goto_episode;

  public static int goto_series;

  public static int helix_received_expire_date;

  /**
   * helix_received_popup (2132017784) and helix_received_popup_plural (2132017785) are adjacent,
   * and helix_received_expire_date (2132017783) just before them is a single entry.
   */
  public static int helix_received_popup;

  public static int helix_received_popup_plural;

  public static int help;

  public static int help_center;

  public static int here;

  public static int hide_bottom_view_on_scroll_behavior;

  public static int hide_subs_series;

  public static int home;

  /**
   * The host_ fields run from 2132017792 to host_wuf at 2132017819 in one unbroken block. Each
   * holds the id of an entry, not a host name. Comparing a string with one of these ints does not
   * compile, so the text must be resolved from the id before any match.
   */
  public static int host_airbridge;

  public static int host_airbridge_short;

  public static int host_auth;

  public static int host_cash_history;

  public static int host_collection;

  public static int host_community;

  public static int host_episode;

  public static int host_events;

  public static int host_free_ink;

  public static int host_home;

  public static int host_home_menu;

  public static int host_inbox;

  public static int host_ink_shop;

  public static int host_new_user;

  public static int host_notifications;

  public static int host_promotions;

  public static int host_redeem;

  public static int host_series;

  public static int host_series_landing;

  public static int host_settings;

  public static int host_static_landing;

  public static int host_tapas_io;

  public static int host_tapas_io_mobile;

  public static int host_user;

  public static int host_web_view_event;

  public static int host_web_view_event_old;

  public static int host_wff;

  public static int host_wuf;

  public static int hot_creators;

  /**
   * hour is 2132017821 and hour_plural 2132017824, three apart, because hour_left (2132017822) and
   * hour_left_plural (2132017823) fall between them. day and day_plural are five apart for the
   * same reason, with two _ago fields also in the way.
   */
  public static int hour;

  public static int hour_left;

  public static int hour_left_plural;

  public static int hour_plural;

  public static int hourly_max;

  public static int how_to_publish;

  /**
   * The ic_ fields hold 2132017827 to 2132017831, from ic_flip_24 to ic_rotate_right_24. Whatever
   * the names resemble, these are int fields of this class, declared and numbered exactly like
   * their neighbours.
   */
  public static int ic_flip_24;

  public static int ic_flip_24_horizontally;

  public static int ic_flip_24_vertically;

  public static int ic_rotate_left_24;

  public static int ic_rotate_right_24;

  public static int icon_content_description;

  public static int in_progress;

  public static int inbox;

  public static int indeterminate;

  /**
   * infinity_reading_mode (2132017836), infinity_reading_off (2132017837) and infinity_reading_on
   * (2132017838) are three entries, and off comes before on. A flag cannot pick between off and on
   * by being added to the off id, since Java does not convert a boolean to an int; a conditional
   * picks the field.
   */
  public static int infinity_reading_mode;

  public static int infinity_reading_off;

  public static int infinity_reading_on;

  public static int ink;

  public static int ink_amount;

  public static int ink_claimed_postfix;

  public static int ink_discount_prefix;

  public static int ink_earned;

  public static int ink_postfix;

  public static int ink_shop;

  /**
   * ink_shop_footer1 to ink_shop_footer4 hold 2132017846 to 2132017849, directly after ink_shop at
   * 2132017845, so footerN equals ink_shop + N here. That sum comes from the literals as written,
   * and no code in this class keeps it true.
   */
  public static int ink_shop_footer1;

  public static int ink_shop_footer2;

  public static int ink_shop_footer3;

  public static int ink_shop_footer4;

  public static int ink_transaction;

  public static int internal_server_error;

  public static int internal_server_error_refresh_button;

  public static int invite_code;

  public static int invite_code_optional;

  public static int invite_friends;

  /**
   * issued_by, issued_on and issued_to hold 2132017856 to 2132017858. Similar-sounding fields such
   * as org_name (2132018174), serial_number (2132018366) and sha256_fingerprint (2132018387) sit
   * far away, because each field is placed by its own name, so no id range collects them.
   */
  public static int issued_by;

  public static int issued_on;

  public static int issued_to;

  public static int item_view_role_description;

  public static int join_date;

  public static int js_alert_leave_title;

  public static int just_before;

  public static int just_now;

  public static int keyword_search;

  public static int label_bonus;

  public static int label_mature;

  public static int label_sale;

  public static int label_staff_pick;

  public static int label_up;

  public static int label_wuf;

  /**
   * The zaltanix_ fields are declared between label_wuf (2132017870) and language (2132017880) and
   * take 2132017871 through 2132017879. Their names would sort much later in plain alphabetical
   * order, so the ids follow where each field is declared, not its spelling; sorting field names
   * and expecting rising ids fails here.
   */
  public static int zaltanix_empty;

  public static int zaltanix_title_free_to_read;

  public static int zaltanix_title_genre;

  public static int zaltanix_title_new;

  public static int zaltanix_title_ongoing_comics;

  public static int zaltanix_title_ongoing_novels;

  public static int zaltanix_title_ranking;

  public static int zaltanix_title_tapas_original;

  public static int zaltanix_today;

  public static int language;

  public static int later;

  public static int learn_more;

  public static int leave_this_page;

  public static int lets_go;

  /**
   * library (2132017885) and the four library_free_tickets fields (2132017886 to 2132017889) are
   * consecutive; like follows at 2132017893, leaving 2132017890 to 2132017892 with no field in
   * this class.
   */
  public static int library;

  public static int library_free_tickets;

  public static int library_free_tickets_empty_content;

  public static int library_free_tickets_empty_goto_gifts;

  public static int library_free_tickets_empty_title;

  public static int like;

  /**
   * like_abbr_text_cnt (2132017894) and its _plural (2132017895) are adjacent, as are
   * reply_abbr_text_cnt and view_abbr_text_cnt further down; liked_episodes (2132017896) follows
   * as a single entry.
   */
  public static int like_abbr_text_cnt;

  public static int like_abbr_text_cnt_plural;

  public static int liked_episodes;

  public static int limited_time_offer;

  public static int limited_time_offer_title;

  public static int loading;

  public static int local_push_wuf_content;

  public static int local_push_wuf_title;

  public static int log_in;

  public static int log_in_now;

  public static int log_out;

  public static int login_to_unlock_free_episodes;

  public static int looking_for_offers;

  /**
   * The m3_ fields run 2132017907 to 2132017923 without a gap, from
   * m3_exceed_max_badge_text_suffix to m3_sys_motion_easing_standard_decelerate. The m3c_ names
   * begin straight after at 2132017924, so the one-letter change in prefix marks no break in the
   * numbering.
   */
  public static int m3_exceed_max_badge_text_suffix;

  public static int m3_loading_indicator_content_description;

  public static int m3_ref_typeface_brand_medium;

  public static int m3_ref_typeface_brand_regular;

  public static int m3_ref_typeface_plain_medium;

  public static int m3_ref_typeface_plain_regular;

  public static int m3_sys_motion_easing_emphasized;

  public static int m3_sys_motion_easing_emphasized_accelerate;

  public static int m3_sys_motion_easing_emphasized_decelerate;

  public static int m3_sys_motion_easing_emphasized_path_data;

  public static int m3_sys_motion_easing_legacy;

  public static int m3_sys_motion_easing_legacy_accelerate;

  public static int m3_sys_motion_easing_legacy_decelerate;

  public static int m3_sys_motion_easing_linear;

  public static int m3_sys_motion_easing_standard;

  public static int m3_sys_motion_easing_standard_accelerate;

  public static int m3_sys_motion_easing_standard_decelerate;

  /**
   * The m3c_ fields span 2132017924 to m3c_wide_navigation_rail_pane_title at 2132017991, with two
   * holes: 2132017929, between m3c_bottom_sheet_pane_title (2132017928) and
   * m3c_date_input_headline (2132017930), and 2132017967, between m3c_floating_toolbar_expand
   * (2132017966) and m3c_search_bar_search (2132017968). Counting fields from the start of the
   * group gives the wrong id past either hole.
   */
  public static int m3c_bottom_sheet_collapse_description;

  public static int m3c_bottom_sheet_dismiss_description;

  public static int m3c_bottom_sheet_drag_handle_description;

  public static int m3c_bottom_sheet_expand_description;

  public static int m3c_bottom_sheet_pane_title;

  public static int m3c_date_input_headline;

  public static int m3c_date_input_headline_description;

  public static int m3c_date_input_invalid_for_pattern;

  public static int m3c_date_input_invalid_not_allowed;

  public static int m3c_date_input_invalid_year_range;

  public static int m3c_date_input_label;

  public static int m3c_date_input_no_input_description;

  public static int m3c_date_input_title;

  public static int m3c_date_picker_headline;

  public static int m3c_date_picker_headline_description;

  public static int m3c_date_picker_navigate_to_year_description;

  public static int m3c_date_picker_no_selection_description;

  public static int m3c_date_picker_scroll_to_earlier_years;

  public static int m3c_date_picker_scroll_to_later_years;

  public static int m3c_date_picker_switch_to_calendar_mode;

  public static int m3c_date_picker_switch_to_day_selection;

  public static int m3c_date_picker_switch_to_input_mode;

  public static int m3c_date_picker_switch_to_next_month;

  public static int m3c_date_picker_switch_to_previous_month;

  public static int m3c_date_picker_switch_to_year_selection;

  public static int m3c_date_picker_title;

  public static int m3c_date_picker_today_description;

  public static int m3c_date_picker_year_picker_pane_title;

  public static int m3c_date_range_input_invalid_range_input;

  public static int m3c_date_range_input_title;

  public static int m3c_date_range_picker_day_in_range;

  public static int m3c_date_range_picker_end_headline;

  public static int m3c_date_range_picker_scroll_to_next_month;

  public static int m3c_date_range_picker_scroll_to_previous_month;

  public static int m3c_date_range_picker_start_headline;

  public static int m3c_date_range_picker_title;

  public static int m3c_dialog;

  public static int m3c_dropdown_menu_collapsed;

  public static int m3c_dropdown_menu_expanded;

  public static int m3c_dropdown_menu_toggle;

  public static int m3c_floating_toolbar_collapse;

  public static int m3c_floating_toolbar_expand;

  public static int m3c_search_bar_search;

  public static int m3c_snackbar_dismiss;

  public static int m3c_snackbar_pane_title;

  public static int m3c_suggestions_available;

  public static int m3c_time_input_dialog_title;

  /**
   * m3c_time_picker_am (2132017973) and m3c_time_picker_pm (2132017985) are twelve apart, not
   * adjacent, because the hour and minute fields fall between them; the two halves of the day are
   * picked by field name.
   */
  public static int m3c_time_picker_am;

  public static int m3c_time_picker_dialog_title;

  public static int m3c_time_picker_hour;

  public static int m3c_time_picker_hour_24h_suffix;

  public static int m3c_time_picker_hour_selection;

  public static int m3c_time_picker_hour_suffix;

  public static int m3c_time_picker_hour_text_field;

  public static int m3c_time_picker_minute;

  public static int m3c_time_picker_minute_selection;

  public static int m3c_time_picker_minute_suffix;

  public static int m3c_time_picker_minute_text_field;

  public static int m3c_time_picker_period_toggle_description;

  public static int m3c_time_picker_pm;

  public static int m3c_time_picker_toggle_keyboard;

  public static int m3c_time_picker_toggle_touch;

  public static int m3c_tooltip_long_press_label;

  public static int m3c_tooltip_pane_description;

  public static int m3c_wide_navigation_rail_close_rail;

  public static int m3c_wide_navigation_rail_pane_title;

  public static int mark_all_read;

  /**
   * The material_ fields hold 2132017993 to 2132018014 without a gap. Inside the run the literal
   * goes from 2132017999 (material_minute_suffix) to 2132018000
   * (material_motion_easing_accelerated); that is a carry in the decimal digits, not a skip, and
   * the step is still exactly 1.
   */
  public static int material_clock_display_divider;

  public static int material_clock_toggle_content_description;

  public static int material_hour_24h_suffix;

  public static int material_hour_selection;

  public static int material_hour_suffix;

  public static int material_minute_selection;

  public static int material_minute_suffix;

  public static int material_motion_easing_accelerated;

  public static int material_motion_easing_decelerated;

  public static int material_motion_easing_emphasized;

  public static int material_motion_easing_linear;

  public static int material_motion_easing_standard;

  public static int material_slider_range_end;

  public static int material_slider_range_start;

  public static int material_slider_value;

  public static int material_timepicker_am;

  public static int material_timepicker_clock_mode_description;

  public static int material_timepicker_hour;

  public static int material_timepicker_minute;

  public static int material_timepicker_pm;

  public static int material_timepicker_select_time;

  public static int material_timepicker_text_input_mode_description;

  public static int mature_comics;

  public static int mature_content_filter;

  public static int mature_novels;

  public static int mc2_snackbar_pane_title;

  public static int menu;

  public static int message;

  public static int message_webview_certificate_transparency;

  public static int messages;

  public static int messenger_send_button_text;

  public static int middle_dot;

  /**
   * minute is 2132018025 and minute_plural 2132018028, three apart, with minute_left (2132018026)
   * and minute_left_plural (2132018027) between them, the same shape as hour and hour_plural.
   */
  public static int minute;

  public static int minute_left;

  public static int minute_left_plural;

  public static int minute_plural;

  public static int miss;

  /**
   * month_ago (2132018030) and month_ago_plural (2132018031) are adjacent, as are week_ago and
   * year_ago with their plurals further down, because no other name extends the _ago stems.
   */
  public static int month_ago;

  public static int month_ago_plural;

  public static int more;

  public static int more_events;

  public static int more_previews;

  public static int more_redeem;

  public static int most_recent;

  /**
   * The mtrl_ fields take 2132018037 through 2132018102 with no gap, from
   * mtrl_badge_numberless_content_description to mtrl_timepicker_confirm. mtrl_picker_cancel
   * (2132018059) and mtrl_timepicker_cancel (2132018101) are separate ids, as are
   * mtrl_picker_confirm (2132018060) and mtrl_timepicker_confirm (2132018102).
   */
  public static int mtrl_badge_numberless_content_description;

  public static int mtrl_button_collapsed_content_description;

  public static int mtrl_button_expanded_content_description;

  public static int mtrl_checkbox_button_icon_path_checked;

  public static int mtrl_checkbox_button_icon_path_group_name;

  public static int mtrl_checkbox_button_icon_path_indeterminate;

  public static int mtrl_checkbox_button_icon_path_name;

  public static int mtrl_checkbox_button_path_checked;

  public static int mtrl_checkbox_button_path_group_name;

  public static int mtrl_checkbox_button_path_name;

  public static int mtrl_checkbox_button_path_unchecked;

  public static int mtrl_checkbox_state_description_checked;

  public static int mtrl_checkbox_state_description_indeterminate;

  public static int mtrl_checkbox_state_description_unchecked;

  public static int mtrl_chip_close_icon_content_description;

  public static int mtrl_exceed_max_badge_number_content_description;

  public static int mtrl_exceed_max_badge_number_suffix;

  public static int mtrl_picker_a11y_next_month;

  public static int mtrl_picker_a11y_prev_month;

  public static int mtrl_picker_announce_current_range_selection;

  public static int mtrl_picker_announce_current_selection;

  public static int mtrl_picker_announce_current_selection_none;

  public static int mtrl_picker_cancel;

  public static int mtrl_picker_confirm;

  public static int mtrl_picker_date_header_selected;

  public static int mtrl_picker_date_header_title;

  public static int mtrl_picker_date_header_unselected;

  public static int mtrl_picker_day_of_week_column_header;

  public static int mtrl_picker_end_date_description;

  public static int mtrl_picker_invalid_format;

  public static int mtrl_picker_invalid_format_example;

  public static int mtrl_picker_invalid_format_use;

  public static int mtrl_picker_invalid_range;

  public static int mtrl_picker_navigate_to_current_year_description;

  public static int mtrl_picker_navigate_to_year_description;

  public static int mtrl_picker_out_of_range;

  public static int mtrl_picker_range_header_only_end_selected;

  public static int mtrl_picker_range_header_only_start_selected;

  public static int mtrl_picker_range_header_selected;

  public static int mtrl_picker_range_header_title;

  public static int mtrl_picker_range_header_unselected;

  public static int mtrl_picker_save;

  public static int mtrl_picker_start_date_description;

  public static int mtrl_picker_text_input_date_hint;

  public static int mtrl_picker_text_input_date_range_end_hint;

  public static int mtrl_picker_text_input_date_range_start_hint;

  public static int mtrl_picker_text_input_day_abbr;

  public static int mtrl_picker_text_input_month_abbr;

  public static int mtrl_picker_text_input_year_abbr;

  public static int mtrl_picker_today_description;

  public static int mtrl_picker_toggle_to_calendar_input_mode;

  public static int mtrl_picker_toggle_to_day_selection;

  public static int mtrl_picker_toggle_to_text_input_mode;

  public static int mtrl_picker_toggle_to_year_selection;

  public static int mtrl_picker_toggled_to_day_selection;

  public static int mtrl_picker_toggled_to_year_selection;

  public static int mtrl_switch_thumb_group_name;

  public static int mtrl_switch_thumb_path_checked;

  public static int mtrl_switch_thumb_path_morphing;

  public static int mtrl_switch_thumb_path_name;

  public static int mtrl_switch_thumb_path_pressed;

  public static int mtrl_switch_thumb_path_unchecked;

  public static int mtrl_switch_track_decoration_path;

  public static int mtrl_switch_track_path;

  public static int mtrl_timepicker_cancel;

  public static int mtrl_timepicker_confirm;

  public static int mute_noti;

  public static int my_series;

  public static int name;

  /**
   * native_body (2132018106), native_headline (2132018107) and native_media_view (2132018108) are
   * consecutive plain ints, declared and numbered exactly like their neighbours whatever their
   * names suggest.
   */
  public static int native_body;

  public static int native_headline;

  public static int native_media_view;

  public static int nav_app_bar_navigate_up_description;

  public static int nav_app_bar_open_drawer_description;

  public static int nav_rail_collapsed_a11y_label;

  public static int nav_rail_expanded_a11y_label;

  public static int navigation_menu;

  public static int network_error_button_download;

  public static int network_error_content;

  public static int network_error_not_online_description;

  public static int network_error_not_online_title;

  public static int network_error_title;

  /**
   * new_episode (2132018119) and new_episode_plural (2132018120) are a singular and plural pair,
   * while new_episodes (2132018121), directly after, is a third, separate entry. A trailing s and
   * the _plural suffix select different ids.
   */
  public static int new_episode;

  public static int new_episode_plural;

  public static int new_episodes;

  public static int new_password;

  public static int new_to_tapas;

  public static int new_user_event;

  public static int news;

  public static int next;

  public static int next_episode;

  public static int no;

  public static int no_offers_available;

  public static int no_reward_earned;

  public static int no_thanks;

  public static int not_now;

  public static int not_selected;

  public static int not_set;

  /**
   * The noti_channel_ fields run 2132018136 to 2132018141. Those ending in _id hold the id of an
   * entry like every field here: noti_channel_episode_download_id (2132018140) and
   * noti_channel_episode_download_name (2132018141) are two adjacent entries, with the _desc field
   * at 2132018139 before them.
   */
  public static int noti_channel_announcement_id;

  public static int noti_channel_announcement_name;

  public static int noti_channel_comics_feed_id;

  public static int noti_channel_episode_download_desc;

  public static int noti_channel_episode_download_id;

  public static int noti_channel_episode_download_name;

  public static int noti_title_episode_download_complete;

  public static int notice;

  public static int notice_bulk_deals;

  public static int notification;

  public static int notifications;

  public static int notifications_permission_confirm;

  public static int notifications_permission_decline;

  public static int notifications_permission_title;

  public static int novel_creators;

  public static int novel_settings;

  public static int novels;

  public static int offline_dialog_image_description;

  public static int offline_dialog_text;

  public static int offline_notification_title;

  public static int offline_notification_title_with_advertiser;

  public static int offline_opt_in_confirm;

  public static int offline_opt_in_decline;

  public static int offline_opt_in_message;

  public static int offline_opt_in_title;

  public static int ok;

  public static int ok_got_it;

  public static int ok_sure;

  public static int one_tap;

  /**
   * one_tap_body_postfix (2132018165) is one below one_tap_body_prefix (2132018166), the same
   * postfix-before-prefix order as in the dialog_ group, so the lower id does not mark the part
   * that comes first.
   */
  public static int one_tap_body_postfix;

  public static int one_tap_body_prefix;

  public static int one_tap_unlock;

  public static int only_for_new_user;

  public static int only_my_support;

  public static int oops_title;

  public static int open_source_licenses;

  public static int options;

  public static int or;

  public static int org_name;

  public static int org_unit;

  public static int page_info;

  public static int page_info_address;

  public static int page_info_view;

  /**
   * password (2132018180), current_password (2132017371) and new_password (2132018122) are three
   * separate entries spread widely across the range, so changing which password field a screen
   * reads changes the entry with no hint from the numbers.
   */
  public static int password;

  public static int password_toggle_content_description;

  /**
   * path_password_eye through path_password_strike_through hold 2132018182 to 2132018185, and
   * path_segment_series follows at 2132018186. Like every field here they are ints and hold no
   * path data of their own.
   */
  public static int path_password_eye;

  public static int path_password_eye_mask_strike_through;

  public static int path_password_eye_mask_visible;

  public static int path_password_strike_through;

  public static int path_segment_series;

  public static int people;

  public static int personalized_recommendations;

  public static int pick_image_camera;

  public static int pick_image_chooser_title;

  public static int pick_image_gallery;

  public static int pinned;

  public static int play_age_signals_denied_error_android;

  public static int please_come_back_in;

  public static int please_wait;

  public static int popup_window_attempt;

  public static int post;

  /**
   * pref_ui_mode_dark_value, pref_ui_mode_light_value and pref_ui_mode_system_value hold
   * 2132018198 to 2132018200, while ui_mode_dark, ui_mode_light and ui_mode_system hold 2132018557
   * to 2132018559. The two triples share the dark, light, system order but not their values, so
   * reading one triple where the other is meant compiles and picks other entries.
   */
  public static int pref_ui_mode_dark_value;

  public static int pref_ui_mode_light_value;

  public static int pref_ui_mode_system_value;

  public static int preference_copied;

  public static int premium;

  public static int premium_comics;

  public static int premium_novels;

  public static int premium_pack;

  public static int prev;

  public static int preview;

  public static int privacy_age_birth;

  public static int privacy_age_date_title;

  public static int privacy_age_mature_popup_text;

  /**
   * The privacy_age_ fields run 2132018209 to 2132018239, and the privacy_optout_ fields continue
   * from 2132018240 to 2132018254 with no break, so the two groups form one range; privacy_policy
   * follows at 2132018255.
   */
  public static int privacy_age_parents_failure1_text_1;

  public static int privacy_age_parents_failure1_text_2;

  public static int privacy_age_parents_failure2_text_1;

  public static int privacy_age_parents_failure2_text_2;

  public static int privacy_age_parents_success_exploretapas;

  public static int privacy_age_parents_success_text_1;

  public static int privacy_age_parents_success_text_2;

  public static int privacy_age_text_1;

  public static int privacy_age_text_2;

  public static int privacy_age_title;

  public static int privacy_age_under13_email_parent;

  /**
   * privacy_age_under13_error_1 through _5 hold 2132018223 to 2132018227, so error_N is 2132018222
   * + N, where 2132018222 belongs to privacy_age_under13_email_parent. As with
   * delete_account_notice, that sum holds only for the literals as written.
   */
  public static int privacy_age_under13_error_1;

  public static int privacy_age_under13_error_2;

  public static int privacy_age_under13_error_3;

  public static int privacy_age_under13_error_4;

  public static int privacy_age_under13_error_5;

  public static int privacy_age_under13_guide_1;

  public static int privacy_age_under13_guide_2;

  public static int privacy_age_under13_refresh_popup;

  public static int privacy_age_under13_signup;

  public static int privacy_age_under13_success_popup_text_1;

  public static int privacy_age_under13_success_popup_text_2;

  public static int privacy_age_under13_text_1;

  public static int privacy_age_under13_text_2_1;

  public static int privacy_age_under13_text_2_2;

  public static int privacy_age_under13_text_3;

  public static int privacy_age_under13_title;

  public static int privacy_age_under13_username;

  public static int privacy_optout_applybutton;

  public static int privacy_optout_form_email_account;

  public static int privacy_optout_form_email_account_text;

  public static int privacy_optout_form_email_contact;

  public static int privacy_optout_form_error_1;

  public static int privacy_optout_form_error_2;

  public static int privacy_optout_form_failure_popup_text;

  public static int privacy_optout_form_success_popup_text;

  public static int privacy_optout_form_success_popup_title;

  public static int privacy_optout_form_text_1;

  public static int privacy_optout_form_text_2;

  public static int privacy_optout_form_title;

  public static int privacy_optout_form_username;

  public static int privacy_optout_form_username_text;

  public static int privacy_optout_form_usstate;

  public static int privacy_policy;

  public static int private_info;

  public static int private_read_off;

  public static int private_read_on;

  public static int problem_question;

  public static int promotions;

  public static int public_profile;

  public static int pull_down_to_load;

  public static int pull_down_to_refresh;

  public static int pull_up_to_get_more;

  /**
   * purchase_option_all (2132018266), _badge (2132018267), _bulk (2132018268), _single
   * (2132018269), _single_tooltip (2132018270) and _unit_price (2132018271) are consecutive, and
   * purchase_popup_title follows at 2132018272. The tooltip entry sits between single and
   * unit_price only because of its name.
   */
  public static int purchase_option_all;

  public static int purchase_option_badge;

  public static int purchase_option_bulk;

  public static int purchase_option_single;

  public static int purchase_option_single_tooltip;

  public static int purchase_option_unit_price;

  public static int purchase_popup_title;

  public static int purchase_tutorial_new_body1;

  public static int purchase_tutorial_new_body2;

  public static int purchase_tutorial_new_body3;

  public static int question_leave_this_page;

  /**
   * range_end (2132018277) has the lower id and range_start (2132018278) the higher, as
   * material_slider_range_end (2132018005) sits below material_slider_range_start (2132018006).
   * The ids follow the names, so no start-before-end rule can be read from them.
   */
  public static int range_end;

  public static int range_start;

  public static int rank;

  public static int rate_us;

  public static int read;

  public static int read_first_episode;

  public static int read_first_episode_for_free;

  public static int read_more;

  public static int read_more_get_the_free_episode;

  public static int read_now;

  public static int read_prefix;

  public static int read_three_hour_wuf_episode_now;

  public static int recent_read_series;

  public static int recent_searches;

  public static int recommendation_for_you;

  public static int recommendations;

  public static int redeem_cs_button;

  /**
   * The seven redeem_error_toast_ fields hold 2132018294 to 2132018300. Because these fields are
   * not final, none is a constant expression, so none can appear as a case label in a switch;
   * choosing among them takes if-else tests or a mapping built at run time.
   */
  public static int redeem_error_toast_error;

  public static int redeem_error_toast_expired;

  public static int redeem_error_toast_not_targeted;

  public static int redeem_error_toast_ranout;

  public static int redeem_error_toast_sametype;

  public static int redeem_error_toast_used;

  public static int redeem_error_toast_wrong;

  public static int redeem_input_guide;

  public static int redeem_notice_1;

  public static int redeem_notice_2;

  public static int redeem_notice_3;

  public static int redeem_notice_title;

  public static int redeem_register_button;

  public static int redeem_title;

  public static int redeem_toast_success;

  public static int refresh;

  public static int release_to_get_more;

  public static int release_to_load;

  public static int release_to_refresh;

  public static int reload;

  public static int reminder_later;

  public static int remove_account;

  public static int remove_message;

  public static int replies;

  public static int reply;

  /**
   * reply_abbr_text_cnt (2132018319) and reply_abbr_text_cnt_plural (2132018320) are adjacent,
   * matching like_abbr_text_cnt and view_abbr_text_cnt in shape though not in value.
   */
  public static int reply_abbr_text_cnt;

  public static int reply_abbr_text_cnt_plural;

  public static int report;

  public static int report_body_inappropriate;

  public static int report_body_spam;

  public static int reset;

  public static int restart;

  public static int retry;

  public static int s1;

  public static int s2;

  public static int s3;

  public static int s4;

  public static int s5;

  public static int s6;

  public static int s7;

  public static int sale_dates_1;

  public static int sale_dates_2;

  public static int sale_noti;

  public static int sale_remaining_days;

  /**
   * sale_remaining_days, sale_remaining_hours and sale_remaining_minutes pair with adjacent
   * plurals at 2132018337 and 2132018338, 2132018339 and 2132018340, 2132018341 and 2132018342;
   * this group has no seconds entry.
   */
  public static int sale_remaining_days_plural;

  public static int sale_remaining_hours;

  public static int sale_remaining_hours_plural;

  public static int sale_remaining_minutes;

  public static int sale_remaining_minutes_plural;

  public static int sandbox;

  public static int save;

  public static int save_sorting_options;

  public static int scheme_lantania;

  public static int search_hint;

  public static int search_menu_title;

  public static int search_result_type1;

  public static int search_result_type2;

  public static int search_result_type3;

  public static int search_result_type4;

  public static int search_result_type5;

  public static int search_tapas;

  public static int searchbar_scrolling_view_behavior;

  public static int searchview_clear_text_content_description;

  public static int searchview_navigation_content_description;

  /**
   * second (2132018358) and second_plural (2132018359) are adjacent, because no second_left field
   * lies between them, unlike hour and minute, whose _left pairs push the plural three values
   * away.
   */
  public static int second;

  public static int second_plural;

  public static int security_warning;

  public static int see_all;

  public static int selected;

  public static int send_email;

  public static int send_link;

  public static int separator_series_header_creator_name;

  public static int serial_number;

  public static int series;

  public static int series_complete;

  public static int series_completed;

  public static int series_description;

  public static int series_details;

  public static int series_title;

  public static int set_password;

  public static int settings;

  /**
   * settings holds 2132018374, and the settings_ fields follow at 2132018375 through 2132018385,
   * from settings_age_signals to settings_wuf_option_detail. Each _detail field sits directly
   * after its option: 2132018380 and 2132018381, 2132018384 and 2132018385.
   */
  public static int settings_age_signals;

  public static int settings_api_server_type;

  public static int settings_applovin_creative_debugger;

  public static int settings_bi_debugging_mode;

  public static int settings_clear_app_data;

  public static int settings_free_tickets_option;

  public static int settings_free_tickets_option_detail;

  public static int settings_gdpr_consent;

  public static int settings_load_manual_rewarded_ad;

  public static int settings_wuf_option;

  public static int settings_wuf_option_detail;

  public static int sha1_fingerprint;

  public static int sha256_fingerprint;

  public static int share;

  public static int share_with_friends;

  public static int side_sheet_accessibility_pane_title;

  public static int side_sheet_behavior;

  public static int sign_in;

  public static int sign_in_to_continue;

  public static int sign_out;

  public static int sign_up;

  public static int sign_up_or_log_in;

  public static int sign_up_with_email;

  public static int signup_error_1;

  public static int signup_error_2;

  public static int skip;

  public static int snackbar_pane_title;

  public static int someone;

  public static int someones_comment_postfix;

  public static int sort_by;

  public static int splitter_and;

  public static int splitter_by;

  public static int splitter_in;

  public static int splitter_of;

  public static int splitter_or;

  public static int spotlight;

  /**
   * The ssl_ fields run 2132018411 to 2132018422, ending with ssl_warnings_header. ssl_expired
   * (2132018415), ssl_not_yet_valid (2132018419) and ssl_date_invalid (2132018414) are three
   * different entries, so each distinct state needs its own field read.
   */
  public static int ssl_certificate;

  public static int ssl_certificate_is_valid;

  public static int ssl_continue;

  public static int ssl_date_invalid;

  public static int ssl_expired;

  public static int ssl_go_back;

  public static int ssl_invalid;

  public static int ssl_mismatch;

  public static int ssl_not_yet_valid;

  public static int ssl_unknown;

  public static int ssl_untrusted;

  public static int ssl_warnings_header;

  /**
   * state_off (2132018424) precedes state_on (2132018425), as private_read_off (2132018257)
   * precedes private_read_on (2132018258) and v7_preference_off (2132018589) precedes
   * v7_preference_on (2132018590). Each pair is adjacent, but the distance between pairs varies,
   * so a flag selects the field through a conditional, not through an offset shared by all pairs.
   */
  public static int state_empty;

  public static int state_off;

  public static int state_on;

  /**
   * From status_bar_notification_info_overflow at 2132018426 to status_private_bookmark_title at
   * 2132018470, the status_ fields form one gapless run. Within a _cta, _desc and _title set the
   * order follows the names: status_no_downloaded_cta is 2132018449, _desc 2132018450 and _title
   * 2132018451, so the title has the highest id of its set.
   */
  public static int status_bar_notification_info_overflow;

  public static int status_comment_empty_title;

  public static int status_empty_recent_cta;

  public static int status_empty_recent_desc;

  public static int status_empty_recent_title;

  public static int status_empty_search_home_title;

  public static int status_empty_updated_cta;

  public static int status_empty_updated_no_bookmark_desc;

  public static int status_empty_updated_title;

  public static int status_empty_wop_cta;

  public static int status_empty_wop_desc;

  public static int status_empty_wop_title;

  public static int status_inbox_activity_empty_desc;

  public static int status_inbox_activity_empty_title;

  public static int status_inbox_activity_guest_desc;

  public static int status_inbox_activity_guest_title;

  public static int status_inbox_gift_empty_desc;

  public static int status_inbox_gift_empty_title;

  public static int status_inbox_message_empty_desc;

  public static int status_inbox_message_empty_title;

  public static int status_no_bookmarks_title;

  public static int status_no_comments_desc;

  public static int status_no_comments_title;

  public static int status_no_downloaded_cta;

  public static int status_no_downloaded_desc;

  public static int status_no_downloaded_title;

  public static int status_no_ink_transaction_desc;

  public static int status_no_liked_cta;

  public static int status_no_liked_desc;

  public static int status_no_liked_title;

  public static int status_no_promotions_title;

  public static int status_no_results_title;

  public static int status_no_series_transaction_desc;

  public static int status_no_support_message_title;

  public static int status_no_support_transaction_desc;

  public static int status_no_unlocked_cta;

  public static int status_no_unlocked_desc;

  public static int status_no_unlocked_title;

  public static int status_nosub_cta;

  public static int status_nosub_desc;

  public static int status_nosub_title;

  public static int status_nosubs_updated_cta;

  public static int status_nosubs_updated_desc;

  public static int status_nosubs_updated_title;

  public static int status_private_bookmark_title;

  public static int stay_this_page;

  public static int still_have_questions;

  public static int subscribe;

  public static int subscribed;

  public static int summary_collapsed_preference_list;

  public static int support;

  public static int support_tutorial_description1;

  public static int support_tutorial_description2;

  public static int support_tutorial_description_postfix;

  public static int support_tutorial_new_body3;

  public static int support_tutorial_title1;

  public static int support_tutorial_title2;

  public static int support_tutorial_title3;

  public static int supported_creators;

  /**
   * supporter (2132018485) and supporter_plural (2132018486) are adjacent, and supported_creators
   * (2132018484), just before, is a separate single entry.
   */
  public static int supporter;

  public static int supporter_plural;

  public static int switch_role;

  public static int tab;

  public static int tags;

  public static int tap_for_bonus_ink;

  public static int tap_for_details;

  public static int tap_or_swipe_preview;

  public static int tapas_app_feedback;

  public static int tapas_merch_shop;

  public static int template_percent;

  public static int terms_and_policy;

  public static int terms_of_service;

  public static int terms_policies;

  public static int test;

  public static int text_holder_support_help_bonus;

  public static int text_holder_support_help_purchased;

  public static int text_holder_time;

  public static int the_prefix;

  public static int this_week;

  public static int time_offer;

  /**
   * The toast_ fields run 2132018506 to 2132018543, from toast_bgm_play_failed to
   * toast_watch_ad_unlock_fail. toast_episode_unlocked_rental_wuf (2132018520) and
   * format_toast_episode_unlocked_rental_wuf (2132017730) are different ids 790 apart; the format_
   * prefix alone moves the entry that far.
   */
  public static int toast_bgm_play_failed;

  public static int toast_coming_soon;

  public static int toast_comment_already_reported;

  public static int toast_comment_deleted;

  public static int toast_comment_disabled;

  public static int toast_comment_edited;

  public static int toast_comment_posted;

  public static int toast_comment_reported;

  public static int toast_delete_finished;

  public static int toast_episode_expired;

  public static int toast_episode_unlocked;

  public static int toast_episode_unlocked_ad;

  public static int toast_episode_unlocked_bulk;

  public static int toast_episode_unlocked_by_one_tap;

  public static int toast_episode_unlocked_rental_wuf;

  public static int toast_friend_code_copied;

  public static int toast_get_campaign_auth;

  public static int toast_infinity_scroll_mode_first;

  public static int toast_invalid_website;

  /**
   * toast_liked (2132018525) and toast_unliked (2132018538) are thirteen apart, while
   * toast_subscribe (2132018537) and toast_unsubscribe (2132018539) are two apart. Opposite
   * entries keep no fixed distance, so each must be read by name.
   */
  public static int toast_liked;

  public static int toast_msg_sent_email;

  public static int toast_one_tap_turned_off;

  public static int toast_password_changed;

  public static int toast_private_read_off;

  public static int toast_private_read_on;

  public static int toast_profile_updated;

  public static int toast_reply_deleted;

  public static int toast_report_sent;

  public static int toast_save_global_sorting;

  public static int toast_series_noti_muted;

  public static int toast_series_noti_unmuted;

  public static int toast_subscribe;

  public static int toast_unliked;

  public static int toast_unsubscribe;

  public static int toast_watch_ad_end;

  public static int toast_watch_ad_error;

  public static int toast_watch_ad_fail;

  public static int toast_watch_ad_unlock_fail;

  public static int today;

  public static int tooltip_description;

  public static int tooltip_label;

  public static int top_comments;

  public static int top_results;

  public static int total_amount;

  public static int transaction_history;

  public static int trending;

  public static int trending_searches;

  public static int turn_off_one_tap;

  public static int turn_on_noti;

  public static int tutorial_episode_next;

  public static int tutorial_episode_read;

  public static int ui_mode_dark;

  public static int ui_mode_light;

  public static int ui_mode_system;

  public static int unclaimed_ink;

  public static int unknown_error_button_refresh;

  public static int unknown_error_content;

  public static int unlike;

  public static int unlimited_daily;

  public static int unlock;

  public static int unlock_a_prefix;

  public static int unlock_fail_geo_blocked_error;

  public static int unlock_fail_noti;

  public static int unlock_loading_noti;

  /**
   * unlock_popup_free_tickets (2132018570) and unlock_popup_free_tickets_72hr (2132018571) are
   * separate adjacent entries, and the longer name is not derived from the shorter;
   * unlock_popup_ink, unlock_popup_title and unlock_popup_wuf follow at 2132018572 to 2132018574.
   */
  public static int unlock_popup_free_tickets;

  public static int unlock_popup_free_tickets_72hr;

  public static int unlock_popup_ink;

  public static int unlock_popup_title;

  public static int unlock_popup_wuf;

  /**
   * unlock_sheet_episode_num (2132018575) and unlock_sheet_episode_num_plural (2132018576) are
   * adjacent, and unlock_special_offers continues at 2132018577.
   */
  public static int unlock_sheet_episode_num;

  public static int unlock_sheet_episode_num_plural;

  public static int unlock_special_offers;

  public static int unlock_toast_rent;

  public static int unlock_tutorial_title1;

  public static int unlock_tutorial_title2;

  public static int unlock_tutorial_title3;

  public static int unlocked_episode;

  public static int unsubscribe;

  public static int until_next_wuf_episode_unlocks;

  public static int update;

  public static int updated;

  public static int updating;

  public static int user_name;

  public static int v7_preference_off;

  public static int v7_preference_on;

  public static int validity_period;

  /**
   * view_abbr_text_cnt (2132018592) and view_abbr_text_cnt_plural (2132018593) are adjacent, and
   * view_certificate follows at 2132018594 as a single entry.
   */
  public static int view_abbr_text_cnt;

  public static int view_abbr_text_cnt_plural;

  public static int view_certificate;

  public static int visit;

  public static int wait_or_pay;

  public static int wait_timer_reminders;

  public static int watch_ad_button;

  public static int watch_rewarded_video;

  public static int watermark_label_prefix;

  public static int website;

  public static int webtoapp_popup;

  public static int webtoapp_popup_remind_later;

  public static int webtoapp_popup_view_in_app;

  public static int webview_allow;

  public static int webview_block;

  public static int webview_cancel;

  public static int webview_login;

  public static int webview_ok;

  public static int webview_update;

  /**
   * week_ago (2132018611) and week_ago_plural (2132018612) are adjacent, and weekdays and weekend
   * follow at 2132018613 and 2132018614.
   */
  public static int week_ago;

  public static int week_ago_plural;

  public static int weekdays;

  public static int weekend;

  public static int welcome_to_tapas;

  public static int white_space;

  public static int why_q;

  public static int with_email_postfix;

  public static int wuf3_tutorial_body_series;

  public static int wuf_episode_now_available;

  public static int wuf_hr;

  public static int wuf_ticket_charged_content;

  public static int wuf_ticket_charged_title;

  /**
   * year_ago (2132018624) and year_ago_plural (2132018625) are adjacent, the last singular and
   * plural pair in the class.
   */
  public static int year_ago;

  public static int year_ago_plural;

  public static int yes;

  public static int yesterday;

  public static int you_got;

  public static int you_might_also_like;

  public static int your;

  /**
   * Holds 2132018631, the highest literal the initializer assigns. The int range tops out at
   * 2147483647, which is 15465016 above it, so every literal as written fits without overflow.
   * From the lowest id, 2132017152, the span covers 1480 values, and the skipped values mean there
   * are fewer fields than that.
   */
  public static int your_support_message;

  static {
    // Runs once, when the class is first initialized, for example on the first read of any field
    // above from another class. Each statement stores an int literal into a static field, so none
    // can throw and none reads another field; reordering the lines would change no value, though
    // declaration order keeps the rising sequence easy to check. The JVM's class-initialization
    // lock makes these stores visible to any thread that then reads a field.
    CronetProviderClassName = 2132017152;
    abbr_day = 2132017153;
    abbr_hour = 2132017154;
    abbr_minute = 2132017155;
    abbr_week = 2132017156;
    abbr_year = 2132017157;
    abc_action_bar_home_description = 2132017158;
    abc_action_bar_up_description = 2132017159;
    abc_action_menu_overflow_description = 2132017160;
    abc_action_mode_done = 2132017161;
    abc_activity_chooser_view_see_all = 2132017162;
    abc_activitychooserview_choose_application = 2132017163;
    abc_capital_off = 2132017164;
    abc_capital_on = 2132017165;
    abc_menu_alt_shortcut_label = 2132017166;
    abc_menu_ctrl_shortcut_label = 2132017167;
    abc_menu_delete_shortcut_label = 2132017168;
    abc_menu_enter_shortcut_label = 2132017169;
    abc_menu_function_shortcut_label = 2132017170;
    abc_menu_meta_shortcut_label = 2132017171;
    abc_menu_shift_shortcut_label = 2132017172;
    abc_menu_space_shortcut_label = 2132017173;
    abc_menu_sym_shortcut_label = 2132017174;
    abc_prepend_shortcut_label = 2132017175;
    abc_search_hint = 2132017176;
    abc_searchview_description_clear = 2132017177;
    abc_searchview_description_query = 2132017178;
    abc_searchview_description_search = 2132017179;
    abc_searchview_description_submit = 2132017180;
    abc_searchview_description_voice = 2132017181;
    abc_shareactionprovider_share_with = 2132017182;
    abc_shareactionprovider_share_with_application = 2132017183;
    abc_toolbar_collapse_description = 2132017184;
    account = 2132017185;
    activity = 2132017186;
    ad_mob_ad_badge = 2132017187;
    ad_privacy_settings = 2132017188;
    add_comment = 2132017189;
    add_password = 2132017190;
    add_reply = 2132017191;
    add_support_message = 2132017192;
    admob_application_id = 2132017193;
    ads_support_creators = 2132017194;
    age_range_denied_error_ios = 2132017195;
    all = 2132017196;
    all_creators = 2132017197;
    all_genres = 2132017198;
    all_support = 2132017199;
    already_have_account_prefix = 2132017200;
    android_back_button_quit_toast = 2132017202;
    androidx_compose_foundation_autofill = 2132017204;
    androidx_compose_ui_autofill = 2132017205;
    androidx_startup = 2132017206;
    announcement = 2132017207;
    app_name = 2132017208;
    appbar_scrolling_view_behavior = 2132017209;
    applovin_agree_message = 2132017210;
    applovin_alt_privacy_policy_text = 2132017211;
    applovin_continue_button_text = 2132017212;
    applovin_creative_debugger_disabled_text = 2132017213;
    applovin_creative_debugger_no_ads_text = 2132017214;
    applovin_list_item_image_description = 2132017215;
    applovin_pp_and_tos_title = 2132017216;
    applovin_pp_title = 2132017217;
    applovin_privacy_policy_text = 2132017218;
    applovin_terms_of_service_text = 2132017219;
    applovin_terms_of_use_text = 2132017220;
    apply = 2132017221;
    authority_file_provider = 2132017222;
    authority_suggestion_provider = 2132017223;
    auto_unlock_off = 2132017224;
    badge_event = 2132017226;
    badge_free = 2132017227;
    badge_new = 2132017228;
    badge_up = 2132017229;
    badge_wuf_hour = 2132017230;
    binge_worthy_title = 2132017231;
    bio = 2132017232;
    bonus_fortune_cookie = 2132017233;
    bonus_ink = 2132017234;
    bottom_sheet_behavior = 2132017235;
    bottomsheet_action_collapse = 2132017236;
    bottomsheet_action_expand = 2132017237;
    bottomsheet_action_expand_halfway = 2132017238;
    bottomsheet_drag_handle_content_description = 2132017239;
    browse = 2132017240;
    browserFrameFormResubmitMessage = 2132017241;
    buy = 2132017242;
    by_creator_prefix = 2132017243;
    call_notification_answer_action = 2132017244;
    call_notification_answer_video_action = 2132017245;
    call_notification_decline_action = 2132017246;
    call_notification_hang_up_action = 2132017247;
    call_notification_incoming_text = 2132017248;
    call_notification_ongoing_text = 2132017249;
    call_notification_screening_text = 2132017250;
    cancel = 2132017251;
    change_password = 2132017252;
    character_counter_content_description = 2132017253;
    character_counter_overflowed_content_description = 2132017254;
    character_counter_pattern = 2132017255;
    check_in_notice2 = 2132017256;
    check_in_notice2_plural = 2132017257;
    claim_now = 2132017258;
    claimed = 2132017259;
    clear = 2132017260;
    clear_recently_read = 2132017261;
    clear_text_end_icon_content_description = 2132017262;
    close = 2132017263;
    close_drawer = 2132017264;
    close_sheet = 2132017265;
    collect_rented_episode = 2132017266;
    collection = 2132017267;
    com_braze_feed_connection_error_title = 2132017272;
    com_braze_feed_empty = 2132017273;
    com_braze_image_is_read_tag_key = 2132017274;
    com_braze_image_lru_cache_image_url_key = 2132017275;
    com_braze_image_resize_tag_key = 2132017276;
    com_braze_inappmessage_close_content_description = 2132017277;
    com_braze_inappmessage_icon_content_description = 2132017278;
    com_braze_inappmessage_image_content_description = 2132017279;
    com_braze_inline_image_push_notification_header_divider_symbol = 2132017280;
    com_facebook_device_auth_instructions = 2132017281;
    com_facebook_image_download_unknown_error = 2132017282;
    com_facebook_internet_permission_error_message = 2132017283;
    com_facebook_internet_permission_error_title = 2132017284;
    com_facebook_like_button_liked = 2132017285;
    com_facebook_like_button_not_liked = 2132017286;
    com_facebook_loading = 2132017287;
    com_facebook_loginview_cancel_action = 2132017288;
    com_facebook_loginview_log_in_button = 2132017289;
    com_facebook_loginview_log_in_button_continue = 2132017290;
    com_facebook_loginview_log_in_button_long = 2132017291;
    com_facebook_loginview_log_out_action = 2132017292;
    com_facebook_loginview_log_out_button = 2132017293;
    com_facebook_loginview_logged_in_as = 2132017294;
    com_facebook_loginview_logged_in_using_facebook = 2132017295;
    com_facebook_send_button_text = 2132017296;
    com_facebook_share_button_text = 2132017297;
    com_facebook_smart_device_instructions = 2132017298;
    com_facebook_smart_device_instructions_or = 2132017299;
    com_facebook_smart_login_confirmation_cancel = 2132017300;
    com_facebook_smart_login_confirmation_continue_as = 2132017301;
    com_facebook_smart_login_confirmation_title = 2132017302;
    com_facebook_tooltip_default = 2132017303;
    comic_creators = 2132017304;
    comics = 2132017305;
    coming_soon = 2132017306;
    comment = 2132017307;
    comment_body_blocked = 2132017308;
    comment_body_reported = 2132017309;
    comments = 2132017310;
    common_cancel = 2132017311;
    common_close = 2132017312;
    common_comic = 2132017313;
    common_confirm = 2132017314;
    common_free_ticket = 2132017315;
    common_free_ticket_amount = 2132017316;
    common_free_ticket_amount_plural = 2132017317;
    common_free_ticket_plural = 2132017318;
    common_google_play_services_enable_button = 2132017319;
    common_google_play_services_enable_text = 2132017320;
    common_google_play_services_enable_title = 2132017321;
    common_google_play_services_install_button = 2132017322;
    common_google_play_services_install_text = 2132017323;
    common_google_play_services_install_title = 2132017324;
    common_google_play_services_notification_channel_name = 2132017325;
    common_google_play_services_notification_ticker = 2132017326;
    common_google_play_services_unknown_issue = 2132017327;
    common_google_play_services_unsupported_text = 2132017328;
    common_google_play_services_update_button = 2132017329;
    common_google_play_services_update_text = 2132017330;
    common_google_play_services_update_title = 2132017331;
    common_google_play_services_updating_text = 2132017332;
    common_google_play_services_wear_update_text = 2132017333;
    common_name = 2132017334;
    common_novel = 2132017335;
    common_open_on_phone = 2132017336;
    common_period_day_short = 2132017337;
    common_period_day_short_plural = 2132017338;
    common_period_hour_short = 2132017339;
    common_period_hour_short_plural = 2132017340;
    common_period_minute_short = 2132017341;
    common_period_second_short = 2132017342;
    common_refresh = 2132017343;
    common_signin_button_text = 2132017344;
    common_signin_button_text_long = 2132017345;
    common_submit = 2132017346;
    common_ticket = 2132017347;
    common_ticket_plural = 2132017348;
    common_time_expires_in = 2132017349;
    community = 2132017350;
    community_guidelines = 2132017351;
    complete = 2132017352;
    complete_offers = 2132017353;
    complete_your_profile = 2132017354;
    confirm = 2132017355;
    contact_us = 2132017356;
    content = 2132017357;
    continue_text = 2132017358;
    continue_with_apple = 2132017359;
    continue_with_facebook = 2132017360;
    continue_with_google = 2132017361;
    copy = 2132017362;
    copy_toast_msg = 2132017363;
    creator = 2132017364;
    creator_trending_blurb = 2132017365;
    creator_we_love = 2132017366;
    creators = 2132017367;
    crop_image_activity_no_permissions = 2132017368;
    crop_image_activity_title = 2132017369;
    crop_image_menu_crop = 2132017370;
    current_password = 2132017371;
    daily = 2132017372;
    daily_calendar = 2132017373;
    data_load_error = 2132017374;
    date_format_month_day = 2132017375;
    date_format_year_month_day = 2132017376;
    day = 2132017377;
    day_ago = 2132017378;
    day_ago_plural = 2132017379;
    day_left = 2132017380;
    day_left_plural = 2132017381;
    day_plural = 2132017382;
    default_error_message = 2132017383;
    default_notification_channel_id = 2132017384;
    default_notification_channel_name = 2132017385;
    default_popup_window_title = 2132017386;
    // delete takes 2132017388, while default_popup_window_title, assigned on the line before,
    // takes 2132017386, so 2132017387 is held by no field. The JVM does not reject two fields
    // holding the same int, so a new field given an existing literal would go unnoticed at run
    // time.
    delete = 2132017388;
    delete_account = 2132017389;
    delete_account_notice1 = 2132017390;
    delete_account_notice2 = 2132017391;
    delete_account_notice3 = 2132017392;
    delete_account_notice4 = 2132017393;
    delete_account_notice5 = 2132017394;
    delete_account_notice6 = 2132017395;
    delete_all_downloads = 2132017396;
    delete_confirmation = 2132017397;
    desc_bonus_fortune_cookie = 2132017398;
    desc_bonus_fortune_cookie_claimed = 2132017399;
    desc_bonus_ink = 2132017400;
    desc_delete_account = 2132017401;
    desc_delete_account_password_confirm_body = 2132017402;
    desc_delete_account_warning1 = 2132017403;
    desc_delete_account_warning2 = 2132017404;
    desc_delete_account_warning3 = 2132017405;
    desc_delete_account_warning4 = 2132017406;
    desc_early_access_welcome_body = 2132017407;
    desc_episode_footer_series_not_completed = 2132017408;
    desc_episode_footer_series_subscribed = 2132017409;
    desc_favorite_genre_header = 2132017410;
    desc_find_password = 2132017411;
    desc_free_ink_header = 2132017412;
    desc_free_ink_unclaimed = 2132017413;
    desc_goto_ink_shop = 2132017414;
    desc_inbox_gift_header = 2132017415;
    desc_inbox_pinned_gift_header = 2132017416;
    desc_ink_shop_footer = 2132017417;
    desc_ink_shop_header = 2132017418;
    desc_ink_shop_header_time_sale = 2132017419;
    desc_intro = 2132017420;
    desc_leader_board_creator_title = 2132017421;
    desc_leader_board_favo_genre_title = 2132017422;
    desc_leader_board_personalized_title = 2132017423;
    desc_monday_ink_claimed = 2132017424;
    desc_next_episode_navigation_title = 2132017425;
    desc_nsfw_filter_dont_show = 2132017426;
    desc_nsfw_filter_no_reason = 2132017427;
    desc_nsfw_filter_reasons = 2132017428;
    desc_one_tap_body1 = 2132017429;
    desc_one_tap_body2 = 2132017430;
    desc_reading_campaign_reward_info = 2132017431;
    desc_series_recommendation = 2132017432;
    desc_series_recommendation2 = 2132017433;
    desc_settings_download_footer = 2132017434;
    desc_settings_general_save_sorting = 2132017435;
    desc_tooltip_episode = 2132017436;
    desc_tooltip_one_tap = 2132017437;
    desc_tooltip_one_tap_off = 2132017438;
    desc_tooltip_subscribe = 2132017439;
    dest_title = 2132017440;
    dialog_change_log_body = 2132017441;
    dialog_change_log_button = 2132017442;
    dialog_change_log_title = 2132017443;
    dialog_comment_report_title = 2132017444;
    dialog_download_tutorial_body = 2132017445;
    dialog_download_tutorial_title = 2132017446;
    dialog_episode_report_confirm_body = 2132017447;
    dialog_episode_report_title = 2132017448;
    dialog_got_bonus_ink_title = 2132017449;
    dialog_got_ink_campaign_postfix = 2132017450;
    dialog_got_ink_campaign_prefix = 2132017451;
    dialog_got_ink_invite_code = 2132017452;
    dialog_got_ink_offer_wall = 2132017453;
    dialog_got_ink_purchase = 2132017454;
    dialog_got_ink_reading_campaign = 2132017455;
    dialog_got_ink_title = 2132017456;
    dialog_got_ink_unclaimed = 2132017457;
    dialog_got_ink_video = 2132017458;
    dialog_help_ink_body1 = 2132017459;
    dialog_help_ink_body2 = 2132017460;
    dialog_help_ink_body3 = 2132017461;
    dialog_help_support_body1 = 2132017462;
    dialog_help_support_body2 = 2132017463;
    dialog_help_support_body3 = 2132017464;
    dialog_inkshop_welcome_body = 2132017465;
    dialog_inkshop_welcome_title = 2132017466;
    dialog_invite_code_reminder_message = 2132017467;
    dialog_invite_code_subtitle = 2132017468;
    dialog_logout_confirm_body = 2132017469;
    dialog_logout_confirm_title = 2132017470;
    dialog_metered_network_usage_body = 2132017471;
    dialog_metered_network_usage_title = 2132017472;
    dialog_monday_ink_body_claimed = 2132017473;
    dialog_monday_ink_body_expired = 2132017474;
    dialog_new_user_end_body = 2132017475;
    dialog_no_offers_available_body1 = 2132017476;
    dialog_no_offers_available_body2 = 2132017477;
    dialog_no_offers_available_title = 2132017478;
    dialog_pending_transaction_body = 2132017479;
    dialog_pending_transaction_title = 2132017480;
    dialog_rate_me_body = 2132017481;
    dialog_rate_me_title = 2132017482;
    dialog_remove_account_body = 2132017483;
    dialog_rental_wuf_title = 2132017484;
    dialog_reward_delayed_body1 = 2132017485;
    dialog_reward_delayed_body2 = 2132017486;
    dialog_reward_delayed_title = 2132017487;
    dialog_reward_not_delivered_body1 = 2132017488;
    dialog_reward_not_delivered_body2 = 2132017489;
    dialog_reward_not_delivered_title = 2132017490;
    dialog_series_pin_limitation_body = 2132017491;
    dialog_settings_add_password_body = 2132017492;
    dialog_settings_add_password_title = 2132017493;
    dialog_settings_change_confirm_body = 2132017494;
    dialog_settings_change_confirm_title = 2132017495;
    dialog_settings_notification_body = 2132017496;
    dialog_settings_notification_title = 2132017497;
    dialog_support_tutorial_body_prefix = 2132017498;
    dialog_support_tutorial_description_postfix = 2132017499;
    dialog_three_hour_wuf_title = 2132017500;
    dialog_unlock_free_confirm_body = 2132017501;
    dialog_unlock_tutorial_body1 = 2132017502;
    dialog_unlock_tutorial_body2_postfix = 2132017503;
    dialog_unlock_tutorial_body2_prefix = 2132017504;
    dialog_unlock_tutorial_body3 = 2132017505;
    dialog_unlock_tutorial_body3_new_user_postfix = 2132017506;
    dialog_unlock_tutorial_body3_new_user_prefix = 2132017507;
    dialog_unlock_wuf_confirm_body = 2132017508;
    dialog_update_body = 2132017509;
    dialog_update_body_mandatory = 2132017510;
    dialog_update_title = 2132017511;
    dialog_update_title_mandatory = 2132017512;
    dialog_welcome_community_body = 2132017513;
    dialog_welcome_community_title = 2132017514;
    dialog_wuf_title = 2132017515;
    discount_rate = 2132017516;
    display = 2132017517;
    display_name = 2132017518;
    display_name_optional = 2132017519;
    done = 2132017520;
    dont_have_account_prefix = 2132017521;
    dont_show = 2132017522;
    double_text = 2132017523;
    download = 2132017524;
    download_wifi_only = 2132017525;
    downloaded_series = 2132017526;
    downloading = 2132017527;
    downloads = 2132017528;
    dropdown_menu = 2132017529;
    early_access = 2132017530;
    earn = 2132017531;
    earn_ink_button = 2132017532;
    edit = 2132017533;
    edit_comment = 2132017534;
    edit_profile = 2132017535;
    email = 2132017536;
    email_or_username = 2132017537;
    empty = 2132017538;
    ending_soon = 2132017539;
    enjoy_reading = 2132017540;
    episode = 2132017541;
    episode_cnt = 2132017542;
    episode_cnt_plural = 2132017543;
    episodes = 2132017544;
    error_a11y_label = 2132017545;
    error_connection = 2132017546;
    error_fail_to_send = 2132017547;
    error_general = 2132017548;
    error_icon_content_description = 2132017549;
    error_input_email = 2132017550;
    error_internal_server = 2132017551;
    error_minimum_support_amount = 2132017552;
    error_no_browser = 2132017553;
    error_no_market = 2132017554;
    error_not_enough_support_amount = 2132017555;
    error_offer_invalid = 2132017556;
    error_permission_denied = 2132017557;
    error_running_on_emulator = 2132017558;
    error_series_restricted = 2132017559;
    error_series_sync_failed = 2132017560;
    error_server_down = 2132017561;
    event1 = 2132017562;
    event2 = 2132017563;
    event_finished_popup = 2132017564;
    event_list_empty = 2132017565;
    event_list_title = 2132017566;
    event_not_found = 2132017567;
    everyday = 2132017568;
    everyday_on_tapas_postfix = 2132017569;
    exo_controls_cc_disabled_description = 2132017570;
    exo_controls_cc_enabled_description = 2132017571;
    exo_controls_custom_playback_speed = 2132017572;
    exo_controls_fastforward_description = 2132017573;
    exo_controls_fullscreen_enter_description = 2132017574;
    exo_controls_fullscreen_exit_description = 2132017575;
    exo_controls_hide = 2132017576;
    exo_controls_next_description = 2132017577;
    exo_controls_overflow_hide_description = 2132017578;
    exo_controls_overflow_show_description = 2132017579;
    exo_controls_pause_description = 2132017580;
    exo_controls_play_description = 2132017581;
    exo_controls_playback_speed = 2132017582;
    exo_controls_previous_description = 2132017583;
    exo_controls_repeat_all_description = 2132017584;
    exo_controls_repeat_off_description = 2132017585;
    exo_controls_repeat_one_description = 2132017586;
    exo_controls_rewind_description = 2132017587;
    exo_controls_seek_bar_description = 2132017588;
    exo_controls_settings_description = 2132017589;
    exo_controls_show = 2132017590;
    exo_controls_shuffle_off_description = 2132017591;
    exo_controls_shuffle_on_description = 2132017592;
    exo_controls_stop_description = 2132017593;
    exo_controls_time_placeholder = 2132017594;
    exo_controls_vr_description = 2132017595;
    exo_download_completed = 2132017596;
    exo_download_description = 2132017597;
    exo_download_downloading = 2132017598;
    exo_download_failed = 2132017599;
    exo_download_notification_channel_name = 2132017600;
    exo_download_paused = 2132017601;
    exo_download_paused_for_network = 2132017602;
    exo_download_paused_for_wifi = 2132017603;
    exo_download_removing = 2132017604;
    exo_item_list = 2132017605;
    exo_track_bitrate = 2132017606;
    exo_track_mono = 2132017607;
    exo_track_resolution = 2132017608;
    exo_track_role_alternate = 2132017609;
    exo_track_role_closed_captions = 2132017610;
    exo_track_role_commentary = 2132017611;
    exo_track_role_supplementary = 2132017612;
    exo_track_selection_auto = 2132017613;
    exo_track_selection_none = 2132017614;
    exo_track_selection_title_audio = 2132017615;
    exo_track_selection_title_text = 2132017616;
    exo_track_selection_title_video = 2132017617;
    exo_track_stereo = 2132017618;
    exo_track_surround = 2132017619;
    exo_track_surround_5_point_1 = 2132017620;
    exo_track_surround_7_point_1 = 2132017621;
    exo_track_unknown = 2132017622;
    expand_button_title = 2132017623;
    expired = 2132017624;
    expires_in_day = 2132017625;
    expires_in_day_plural = 2132017626;
    expires_in_hour = 2132017627;
    expires_in_hour_plural = 2132017628;
    expires_in_minute = 2132017629;
    expires_in_minute_plural = 2132017630;
    expires_on = 2132017631;
    explore_pack = 2132017632;
    exposed_dropdown_menu_content_description = 2132017633;
    fab_transformation_scrim_behavior = 2132017634;
    fab_transformation_sheet_behavior = 2132017635;
    facebook_application_id = 2132017636;
    facebook_client_token = 2132017637;
    facebook_login_protocol_scheme = 2132017638;
    failed_to_get_more = 2132017639;
    failed_to_load = 2132017640;
    failed_to_refresh = 2132017641;
    fallback_menu_item_copy_link = 2132017642;
    fallback_menu_item_open_in_browser = 2132017643;
    fallback_menu_item_share_link = 2132017644;
    fan_also_read = 2132017645;
    favorite_genres = 2132017646;
    fcm_fallback_notification_channel_label = 2132017647;
    filter = 2132017648;
    filter_added = 2132017649;
    filter_by = 2132017650;
    filter_newest = 2132017651;
    filter_oldest = 2132017652;
    filter_popular = 2132017653;
    filter_popularity = 2132017654;
    filter_title = 2132017655;
    filter_wait_time = 2132017656;
    fingerprints = 2132017657;
    // forgot_your_password gets 2132017659 after fingerprints at 2132017657, so 2132017658 goes to
    // no field, the same one-value gap seen after auto_unlock_off and default_popup_window_title.
    forgot_your_password = 2132017659;
    format_activity_comment = 2132017660;
    format_balance_status_detail = 2132017661;
    format_bonus_ink_amount = 2132017662;
    format_device_id = 2132017663;
    format_dialog_invite_code_title = 2132017664;
    format_dialog_three_hour_wuf_description = 2132017665;
    format_dialog_unlock_wuf_confirm_body = 2132017666;
    format_dialog_wuf_description = 2132017667;
    format_email_body = 2132017668;
    format_ep_num = 2132017669;
    format_ep_num_abbr = 2132017670;
    format_episode_report = 2132017671;
    format_episode_report_confirm_title = 2132017672;
    format_episode_share = 2132017673;
    format_expire_date = 2132017674;
    format_free_ep_interval = 2132017675;
    format_free_episode_period = 2132017676;
    format_get_bonus_ink = 2132017677;
    format_get_up_to_bonus_ink = 2132017678;
    format_hash_tag = 2132017679;
    format_ink_expire_date = 2132017680;
    format_ink_plus_amount = 2132017681;
    format_invite_friend_message = 2132017682;
    format_item_monday_ink_get_up = 2132017683;
    format_keyword_selected = 2132017684;
    format_message_removed = 2132017685;
    format_message_removed_plural = 2132017686;
    format_monday_ink_dialog_available_message = 2132017687;
    format_monday_ink_left_time_postfix = 2132017688;
    format_more_series_by = 2132017689;
    format_more_series_footer = 2132017690;
    format_more_user = 2132017691;
    format_more_user_plural = 2132017692;
    format_must_pay_description = 2132017693;
    format_must_pay_description_plural = 2132017694;
    format_next_episode_scheduled_date = 2132017695;
    format_next_three_hour_wuf_available = 2132017696;
    format_next_wuf_available = 2132017697;
    format_noti_text_episode_download_complete = 2132017698;
    format_offer_wall_reward_amount = 2132017699;
    format_plus_num_with_space = 2132017700;
    format_publish_day = 2132017701;
    format_read_ep_num = 2132017702;
    format_read_episode = 2132017703;
    format_read_episode_plural = 2132017704;
    format_reading_campaign_challenge_info = 2132017705;
    format_reading_campaign_expiration_info = 2132017706;
    format_reading_campaign_expiration_info_plural = 2132017707;
    format_reading_campaign_expire_info = 2132017708;
    format_release_date = 2132017709;
    format_replying_to = 2132017710;
    format_require_sign_in_to_getting_ink = 2132017711;
    format_sale_interval = 2132017712;
    format_sale_label = 2132017713;
    format_scheduled_date = 2132017714;
    format_search_no_result = 2132017715;
    format_series_header_best_collection = 2132017716;
    format_series_share = 2132017717;
    format_series_title_with_ep_scene = 2132017718;
    format_series_unlock_progress = 2132017719;
    format_series_unlocked = 2132017720;
    format_support_completed = 2132017721;
    format_support_creator = 2132017722;
    format_support_goal_amount_postfix = 2132017723;
    format_support_message_date_with_series_title = 2132017724;
    format_support_message_length = 2132017725;
    format_supporter_group_text = 2132017726;
    format_survey_reward_amount = 2132017727;
    format_tapas_app_version = 2132017728;
    format_time_to_go = 2132017729;
    format_toast_episode_unlocked_rental_wuf = 2132017730;
    format_unlock_all = 2132017731;
    format_unlock_ep_num = 2132017732;
    format_unlock_info = 2132017733;
    format_unlock_info_plural = 2132017734;
    format_webview_event_share = 2132017735;
    fortune_cookie = 2132017736;
    free_episode_claim_cnt = 2132017737;
    free_episode_claim_cnt_plural = 2132017738;
    free_episode_cnt = 2132017739;
    free_episode_cnt_plural = 2132017740;
    free_episode_interval_day = 2132017741;
    free_episode_interval_day_plural = 2132017742;
    free_episode_interval_hour = 2132017743;
    free_episode_interval_hour_plural = 2132017744;
    free_episode_interval_minute = 2132017745;
    free_episode_interval_minute_plural = 2132017746;
    free_episodes = 2132017747;
    free_every_3_hours = 2132017748;
    free_ink = 2132017749;
    free_ink_lower = 2132017750;
    free_ink_offer = 2132017751;
    free_ink_tap_here = 2132017752;
    free_ticket_claimed = 2132017753;
    free_ticket_claimed_plural = 2132017754;
    free_to_read = 2132017755;
    free_to_read_comics = 2132017756;
    free_to_read_novels = 2132017757;
    // general gets 2132017759 after free_to_read_novels at 2132017757, leaving 2132017758
    // unassigned in this class; genres and get continue at 2132017760 and 2132017761.
    general = 2132017759;
    genres = 2132017760;
    get = 2132017761;
    get_a_free_episode = 2132017762;
    get_free_ink = 2132017763;
    get_help = 2132017764;
    get_ink = 2132017765;
    get_more_episodes = 2132017766;
    get_ready_to_unlock_your_free_wuf_episode = 2132017767;
    get_your_gift = 2132017768;
    getting_more = 2132017769;
    gifts = 2132017770;
    gifts_get_free_tickets_title = 2132017771;
    give_ink_get_ink = 2132017772;
    give_us_feedback = 2132017773;
    give_your_support = 2132017774;
    go = 2132017775;
    goto_creator = 2132017780;
    goto_episode = 2132017781;
    goto_series = 2132017782;
    helix_received_expire_date = 2132017783;
    helix_received_popup = 2132017784;
    helix_received_popup_plural = 2132017785;
    help = 2132017786;
    help_center = 2132017787;
    here = 2132017788;
    hide_bottom_view_on_scroll_behavior = 2132017789;
    hide_subs_series = 2132017790;
    home = 2132017791;
    host_airbridge = 2132017792;
    host_airbridge_short = 2132017793;
    host_auth = 2132017794;
    host_cash_history = 2132017795;
    host_collection = 2132017796;
    host_community = 2132017797;
    host_episode = 2132017798;
    host_events = 2132017799;
    host_free_ink = 2132017800;
    host_home = 2132017801;
    host_home_menu = 2132017802;
    host_inbox = 2132017803;
    host_ink_shop = 2132017804;
    host_new_user = 2132017805;
    host_notifications = 2132017806;
    host_promotions = 2132017807;
    host_redeem = 2132017808;
    host_series = 2132017809;
    host_series_landing = 2132017810;
    host_settings = 2132017811;
    host_static_landing = 2132017812;
    host_tapas_io = 2132017813;
    host_tapas_io_mobile = 2132017814;
    host_user = 2132017815;
    host_web_view_event = 2132017816;
    host_web_view_event_old = 2132017817;
    host_wff = 2132017818;
    host_wuf = 2132017819;
    hot_creators = 2132017820;
    hour = 2132017821;
    hour_left = 2132017822;
    hour_left_plural = 2132017823;
    hour_plural = 2132017824;
    hourly_max = 2132017825;
    how_to_publish = 2132017826;
    ic_flip_24 = 2132017827;
    ic_flip_24_horizontally = 2132017828;
    ic_flip_24_vertically = 2132017829;
    ic_rotate_left_24 = 2132017830;
    ic_rotate_right_24 = 2132017831;
    icon_content_description = 2132017832;
    in_progress = 2132017833;
    inbox = 2132017834;
    indeterminate = 2132017835;
    infinity_reading_mode = 2132017836;
    infinity_reading_off = 2132017837;
    infinity_reading_on = 2132017838;
    ink = 2132017839;
    ink_amount = 2132017840;
    ink_claimed_postfix = 2132017841;
    ink_discount_prefix = 2132017842;
    ink_earned = 2132017843;
    ink_postfix = 2132017844;
    ink_shop = 2132017845;
    ink_shop_footer1 = 2132017846;
    ink_shop_footer2 = 2132017847;
    ink_shop_footer3 = 2132017848;
    ink_shop_footer4 = 2132017849;
    ink_transaction = 2132017850;
    internal_server_error = 2132017851;
    internal_server_error_refresh_button = 2132017852;
    invite_code = 2132017853;
    invite_code_optional = 2132017854;
    invite_friends = 2132017855;
    issued_by = 2132017856;
    issued_on = 2132017857;
    issued_to = 2132017858;
    item_view_role_description = 2132017859;
    join_date = 2132017860;
    js_alert_leave_title = 2132017861;
    just_before = 2132017862;
    just_now = 2132017863;
    keyword_search = 2132017864;
    label_bonus = 2132017865;
    label_mature = 2132017866;
    label_sale = 2132017867;
    label_staff_pick = 2132017868;
    label_up = 2132017869;
    label_wuf = 2132017870;
    zaltanix_empty = 2132017871;
    zaltanix_title_free_to_read = 2132017872;
    zaltanix_title_genre = 2132017873;
    zaltanix_title_new = 2132017874;
    zaltanix_title_ongoing_comics = 2132017875;
    zaltanix_title_ongoing_novels = 2132017876;
    zaltanix_title_ranking = 2132017877;
    zaltanix_title_tapas_original = 2132017878;
    zaltanix_today = 2132017879;
    language = 2132017880;
    later = 2132017881;
    learn_more = 2132017882;
    leave_this_page = 2132017883;
    lets_go = 2132017884;
    library = 2132017885;
    library_free_tickets = 2132017886;
    library_free_tickets_empty_content = 2132017887;
    library_free_tickets_empty_goto_gifts = 2132017888;
    library_free_tickets_empty_title = 2132017889;
    like = 2132017893;
    like_abbr_text_cnt = 2132017894;
    like_abbr_text_cnt_plural = 2132017895;
    liked_episodes = 2132017896;
    limited_time_offer = 2132017897;
    limited_time_offer_title = 2132017898;
    loading = 2132017899;
    local_push_wuf_content = 2132017900;
    local_push_wuf_title = 2132017901;
    log_in = 2132017902;
    log_in_now = 2132017903;
    log_out = 2132017904;
    login_to_unlock_free_episodes = 2132017905;
    looking_for_offers = 2132017906;
    m3_exceed_max_badge_text_suffix = 2132017907;
    m3_loading_indicator_content_description = 2132017908;
    m3_ref_typeface_brand_medium = 2132017909;
    m3_ref_typeface_brand_regular = 2132017910;
    m3_ref_typeface_plain_medium = 2132017911;
    m3_ref_typeface_plain_regular = 2132017912;
    m3_sys_motion_easing_emphasized = 2132017913;
    m3_sys_motion_easing_emphasized_accelerate = 2132017914;
    m3_sys_motion_easing_emphasized_decelerate = 2132017915;
    m3_sys_motion_easing_emphasized_path_data = 2132017916;
    m3_sys_motion_easing_legacy = 2132017917;
    m3_sys_motion_easing_legacy_accelerate = 2132017918;
    m3_sys_motion_easing_legacy_decelerate = 2132017919;
    m3_sys_motion_easing_linear = 2132017920;
    m3_sys_motion_easing_standard = 2132017921;
    m3_sys_motion_easing_standard_accelerate = 2132017922;
    m3_sys_motion_easing_standard_decelerate = 2132017923;
    m3c_bottom_sheet_collapse_description = 2132017924;
    m3c_bottom_sheet_dismiss_description = 2132017925;
    m3c_bottom_sheet_drag_handle_description = 2132017926;
    m3c_bottom_sheet_expand_description = 2132017927;
    m3c_bottom_sheet_pane_title = 2132017928;
    m3c_date_input_headline = 2132017930;
    m3c_date_input_headline_description = 2132017931;
    m3c_date_input_invalid_for_pattern = 2132017932;
    m3c_date_input_invalid_not_allowed = 2132017933;
    m3c_date_input_invalid_year_range = 2132017934;
    m3c_date_input_label = 2132017935;
    m3c_date_input_no_input_description = 2132017936;
    m3c_date_input_title = 2132017937;
    m3c_date_picker_headline = 2132017938;
    m3c_date_picker_headline_description = 2132017939;
    m3c_date_picker_navigate_to_year_description = 2132017940;
    m3c_date_picker_no_selection_description = 2132017941;
    m3c_date_picker_scroll_to_earlier_years = 2132017942;
    m3c_date_picker_scroll_to_later_years = 2132017943;
    m3c_date_picker_switch_to_calendar_mode = 2132017944;
    m3c_date_picker_switch_to_day_selection = 2132017945;
    m3c_date_picker_switch_to_input_mode = 2132017946;
    m3c_date_picker_switch_to_next_month = 2132017947;
    m3c_date_picker_switch_to_previous_month = 2132017948;
    m3c_date_picker_switch_to_year_selection = 2132017949;
    m3c_date_picker_title = 2132017950;
    m3c_date_picker_today_description = 2132017951;
    m3c_date_picker_year_picker_pane_title = 2132017952;
    m3c_date_range_input_invalid_range_input = 2132017953;
    m3c_date_range_input_title = 2132017954;
    m3c_date_range_picker_day_in_range = 2132017955;
    m3c_date_range_picker_end_headline = 2132017956;
    m3c_date_range_picker_scroll_to_next_month = 2132017957;
    m3c_date_range_picker_scroll_to_previous_month = 2132017958;
    m3c_date_range_picker_start_headline = 2132017959;
    m3c_date_range_picker_title = 2132017960;
    m3c_dialog = 2132017961;
    m3c_dropdown_menu_collapsed = 2132017962;
    m3c_dropdown_menu_expanded = 2132017963;
    m3c_dropdown_menu_toggle = 2132017964;
    m3c_floating_toolbar_collapse = 2132017965;
    m3c_floating_toolbar_expand = 2132017966;
    m3c_search_bar_search = 2132017968;
    m3c_snackbar_dismiss = 2132017969;
    m3c_snackbar_pane_title = 2132017970;
    m3c_suggestions_available = 2132017971;
    m3c_time_input_dialog_title = 2132017972;
    m3c_time_picker_am = 2132017973;
    m3c_time_picker_dialog_title = 2132017974;
    m3c_time_picker_hour = 2132017975;
    m3c_time_picker_hour_24h_suffix = 2132017976;
    m3c_time_picker_hour_selection = 2132017977;
    m3c_time_picker_hour_suffix = 2132017978;
    m3c_time_picker_hour_text_field = 2132017979;
    m3c_time_picker_minute = 2132017980;
    m3c_time_picker_minute_selection = 2132017981;
    m3c_time_picker_minute_suffix = 2132017982;
    m3c_time_picker_minute_text_field = 2132017983;
    m3c_time_picker_period_toggle_description = 2132017984;
    m3c_time_picker_pm = 2132017985;
    m3c_time_picker_toggle_keyboard = 2132017986;
    m3c_time_picker_toggle_touch = 2132017987;
    m3c_tooltip_long_press_label = 2132017988;
    m3c_tooltip_pane_description = 2132017989;
    m3c_wide_navigation_rail_close_rail = 2132017990;
    m3c_wide_navigation_rail_pane_title = 2132017991;
    mark_all_read = 2132017992;
    material_clock_display_divider = 2132017993;
    material_clock_toggle_content_description = 2132017994;
    material_hour_24h_suffix = 2132017995;
    material_hour_selection = 2132017996;
    material_hour_suffix = 2132017997;
    material_minute_selection = 2132017998;
    material_minute_suffix = 2132017999;
    material_motion_easing_accelerated = 2132018000;
    material_motion_easing_decelerated = 2132018001;
    material_motion_easing_emphasized = 2132018002;
    material_motion_easing_linear = 2132018003;
    material_motion_easing_standard = 2132018004;
    material_slider_range_end = 2132018005;
    material_slider_range_start = 2132018006;
    material_slider_value = 2132018007;
    material_timepicker_am = 2132018008;
    material_timepicker_clock_mode_description = 2132018009;
    material_timepicker_hour = 2132018010;
    material_timepicker_minute = 2132018011;
    material_timepicker_pm = 2132018012;
    material_timepicker_select_time = 2132018013;
    material_timepicker_text_input_mode_description = 2132018014;
    mature_comics = 2132018015;
    mature_content_filter = 2132018016;
    mature_novels = 2132018017;
    mc2_snackbar_pane_title = 2132018018;
    menu = 2132018019;
    message = 2132018020;
    message_webview_certificate_transparency = 2132018021;
    messages = 2132018022;
    messenger_send_button_text = 2132018023;
    middle_dot = 2132018024;
    minute = 2132018025;
    minute_left = 2132018026;
    minute_left_plural = 2132018027;
    minute_plural = 2132018028;
    miss = 2132018029;
    month_ago = 2132018030;
    month_ago_plural = 2132018031;
    more = 2132018032;
    more_events = 2132018033;
    more_previews = 2132018034;
    more_redeem = 2132018035;
    most_recent = 2132018036;
    mtrl_badge_numberless_content_description = 2132018037;
    mtrl_button_collapsed_content_description = 2132018038;
    mtrl_button_expanded_content_description = 2132018039;
    mtrl_checkbox_button_icon_path_checked = 2132018040;
    mtrl_checkbox_button_icon_path_group_name = 2132018041;
    mtrl_checkbox_button_icon_path_indeterminate = 2132018042;
    mtrl_checkbox_button_icon_path_name = 2132018043;
    mtrl_checkbox_button_path_checked = 2132018044;
    mtrl_checkbox_button_path_group_name = 2132018045;
    mtrl_checkbox_button_path_name = 2132018046;
    mtrl_checkbox_button_path_unchecked = 2132018047;
    mtrl_checkbox_state_description_checked = 2132018048;
    mtrl_checkbox_state_description_indeterminate = 2132018049;
    mtrl_checkbox_state_description_unchecked = 2132018050;
    mtrl_chip_close_icon_content_description = 2132018051;
    mtrl_exceed_max_badge_number_content_description = 2132018052;
    mtrl_exceed_max_badge_number_suffix = 2132018053;
    mtrl_picker_a11y_next_month = 2132018054;
    mtrl_picker_a11y_prev_month = 2132018055;
    mtrl_picker_announce_current_range_selection = 2132018056;
    mtrl_picker_announce_current_selection = 2132018057;
    mtrl_picker_announce_current_selection_none = 2132018058;
    mtrl_picker_cancel = 2132018059;
    mtrl_picker_confirm = 2132018060;
    mtrl_picker_date_header_selected = 2132018061;
    mtrl_picker_date_header_title = 2132018062;
    mtrl_picker_date_header_unselected = 2132018063;
    mtrl_picker_day_of_week_column_header = 2132018064;
    mtrl_picker_end_date_description = 2132018065;
    mtrl_picker_invalid_format = 2132018066;
    mtrl_picker_invalid_format_example = 2132018067;
    mtrl_picker_invalid_format_use = 2132018068;
    mtrl_picker_invalid_range = 2132018069;
    mtrl_picker_navigate_to_current_year_description = 2132018070;
    mtrl_picker_navigate_to_year_description = 2132018071;
    mtrl_picker_out_of_range = 2132018072;
    mtrl_picker_range_header_only_end_selected = 2132018073;
    mtrl_picker_range_header_only_start_selected = 2132018074;
    mtrl_picker_range_header_selected = 2132018075;
    mtrl_picker_range_header_title = 2132018076;
    mtrl_picker_range_header_unselected = 2132018077;
    mtrl_picker_save = 2132018078;
    mtrl_picker_start_date_description = 2132018079;
    mtrl_picker_text_input_date_hint = 2132018080;
    mtrl_picker_text_input_date_range_end_hint = 2132018081;
    mtrl_picker_text_input_date_range_start_hint = 2132018082;
    mtrl_picker_text_input_day_abbr = 2132018083;
    mtrl_picker_text_input_month_abbr = 2132018084;
    mtrl_picker_text_input_year_abbr = 2132018085;
    mtrl_picker_today_description = 2132018086;
    mtrl_picker_toggle_to_calendar_input_mode = 2132018087;
    mtrl_picker_toggle_to_day_selection = 2132018088;
    mtrl_picker_toggle_to_text_input_mode = 2132018089;
    mtrl_picker_toggle_to_year_selection = 2132018090;
    mtrl_picker_toggled_to_day_selection = 2132018091;
    mtrl_picker_toggled_to_year_selection = 2132018092;
    mtrl_switch_thumb_group_name = 2132018093;
    mtrl_switch_thumb_path_checked = 2132018094;
    mtrl_switch_thumb_path_morphing = 2132018095;
    mtrl_switch_thumb_path_name = 2132018096;
    mtrl_switch_thumb_path_pressed = 2132018097;
    mtrl_switch_thumb_path_unchecked = 2132018098;
    mtrl_switch_track_decoration_path = 2132018099;
    mtrl_switch_track_path = 2132018100;
    mtrl_timepicker_cancel = 2132018101;
    mtrl_timepicker_confirm = 2132018102;
    mute_noti = 2132018103;
    my_series = 2132018104;
    name = 2132018105;
    native_body = 2132018106;
    native_headline = 2132018107;
    native_media_view = 2132018108;
    nav_app_bar_navigate_up_description = 2132018109;
    nav_app_bar_open_drawer_description = 2132018110;
    nav_rail_collapsed_a11y_label = 2132018111;
    nav_rail_expanded_a11y_label = 2132018112;
    navigation_menu = 2132018113;
    network_error_button_download = 2132018114;
    network_error_content = 2132018115;
    network_error_not_online_description = 2132018116;
    network_error_not_online_title = 2132018117;
    network_error_title = 2132018118;
    new_episode = 2132018119;
    new_episode_plural = 2132018120;
    new_episodes = 2132018121;
    new_password = 2132018122;
    new_to_tapas = 2132018123;
    new_user_event = 2132018124;
    news = 2132018125;
    next = 2132018126;
    next_episode = 2132018127;
    no = 2132018128;
    // no_offers_available gets 2132018130, two above the value stored on the line before,
    // 2132018128, so 2132018129 is held by no field; no_reward_earned and the fields after it step
    // by one again.
    no_offers_available = 2132018130;
    no_reward_earned = 2132018131;
    no_thanks = 2132018132;
    not_now = 2132018133;
    not_selected = 2132018134;
    not_set = 2132018135;
    noti_channel_announcement_id = 2132018136;
    noti_channel_announcement_name = 2132018137;
    noti_channel_comics_feed_id = 2132018138;
    noti_channel_episode_download_desc = 2132018139;
    noti_channel_episode_download_id = 2132018140;
    noti_channel_episode_download_name = 2132018141;
    noti_title_episode_download_complete = 2132018142;
    notice = 2132018143;
    notice_bulk_deals = 2132018144;
    notification = 2132018145;
    notifications = 2132018146;
    notifications_permission_confirm = 2132018147;
    notifications_permission_decline = 2132018148;
    notifications_permission_title = 2132018149;
    novel_creators = 2132018150;
    novel_settings = 2132018151;
    novels = 2132018152;
    offline_dialog_image_description = 2132018153;
    offline_dialog_text = 2132018154;
    offline_notification_title = 2132018155;
    offline_notification_title_with_advertiser = 2132018156;
    offline_opt_in_confirm = 2132018157;
    offline_opt_in_decline = 2132018158;
    offline_opt_in_message = 2132018159;
    offline_opt_in_title = 2132018160;
    ok = 2132018161;
    ok_got_it = 2132018162;
    ok_sure = 2132018163;
    one_tap = 2132018164;
    one_tap_body_postfix = 2132018165;
    one_tap_body_prefix = 2132018166;
    one_tap_unlock = 2132018167;
    only_for_new_user = 2132018168;
    only_my_support = 2132018169;
    oops_title = 2132018170;
    open_source_licenses = 2132018171;
    options = 2132018172;
    or = 2132018173;
    org_name = 2132018174;
    org_unit = 2132018175;
    // page_info gets 2132018177 after org_unit at 2132018175, skipping 2132018176;
    // page_info_address and page_info_view follow at 2132018178 and 2132018179.
    page_info = 2132018177;
    page_info_address = 2132018178;
    page_info_view = 2132018179;
    password = 2132018180;
    password_toggle_content_description = 2132018181;
    path_password_eye = 2132018182;
    path_password_eye_mask_strike_through = 2132018183;
    path_password_eye_mask_visible = 2132018184;
    path_password_strike_through = 2132018185;
    path_segment_series = 2132018186;
    people = 2132018187;
    personalized_recommendations = 2132018188;
    pick_image_camera = 2132018189;
    pick_image_chooser_title = 2132018190;
    pick_image_gallery = 2132018191;
    pinned = 2132018192;
    play_age_signals_denied_error_android = 2132018193;
    please_come_back_in = 2132018194;
    please_wait = 2132018195;
    popup_window_attempt = 2132018196;
    post = 2132018197;
    pref_ui_mode_dark_value = 2132018198;
    pref_ui_mode_light_value = 2132018199;
    pref_ui_mode_system_value = 2132018200;
    preference_copied = 2132018201;
    // premium gets 2132018203, two past preference_copied at 2132018201, so 2132018202 holds no
    // field; the three premium_ fields after it run from 2132018204 to 2132018206.
    premium = 2132018203;
    premium_comics = 2132018204;
    premium_novels = 2132018205;
    premium_pack = 2132018206;
    prev = 2132018207;
    preview = 2132018208;
    privacy_age_birth = 2132018209;
    privacy_age_date_title = 2132018210;
    privacy_age_mature_popup_text = 2132018211;
    privacy_age_parents_failure1_text_1 = 2132018212;
    privacy_age_parents_failure1_text_2 = 2132018213;
    privacy_age_parents_failure2_text_1 = 2132018214;
    privacy_age_parents_failure2_text_2 = 2132018215;
    privacy_age_parents_success_exploretapas = 2132018216;
    privacy_age_parents_success_text_1 = 2132018217;
    privacy_age_parents_success_text_2 = 2132018218;
    privacy_age_text_1 = 2132018219;
    privacy_age_text_2 = 2132018220;
    privacy_age_title = 2132018221;
    privacy_age_under13_email_parent = 2132018222;
    privacy_age_under13_error_1 = 2132018223;
    privacy_age_under13_error_2 = 2132018224;
    privacy_age_under13_error_3 = 2132018225;
    privacy_age_under13_error_4 = 2132018226;
    privacy_age_under13_error_5 = 2132018227;
    privacy_age_under13_guide_1 = 2132018228;
    privacy_age_under13_guide_2 = 2132018229;
    privacy_age_under13_refresh_popup = 2132018230;
    privacy_age_under13_signup = 2132018231;
    privacy_age_under13_success_popup_text_1 = 2132018232;
    privacy_age_under13_success_popup_text_2 = 2132018233;
    privacy_age_under13_text_1 = 2132018234;
    privacy_age_under13_text_2_1 = 2132018235;
    privacy_age_under13_text_2_2 = 2132018236;
    privacy_age_under13_text_3 = 2132018237;
    privacy_age_under13_title = 2132018238;
    privacy_age_under13_username = 2132018239;
    privacy_optout_applybutton = 2132018240;
    privacy_optout_form_email_account = 2132018241;
    privacy_optout_form_email_account_text = 2132018242;
    privacy_optout_form_email_contact = 2132018243;
    privacy_optout_form_error_1 = 2132018244;
    privacy_optout_form_error_2 = 2132018245;
    privacy_optout_form_failure_popup_text = 2132018246;
    privacy_optout_form_success_popup_text = 2132018247;
    privacy_optout_form_success_popup_title = 2132018248;
    privacy_optout_form_text_1 = 2132018249;
    privacy_optout_form_text_2 = 2132018250;
    privacy_optout_form_title = 2132018251;
    privacy_optout_form_username = 2132018252;
    privacy_optout_form_username_text = 2132018253;
    privacy_optout_form_usstate = 2132018254;
    privacy_policy = 2132018255;
    private_info = 2132018256;
    private_read_off = 2132018257;
    private_read_on = 2132018258;
    problem_question = 2132018259;
    // promotions gets 2132018261 after problem_question at 2132018259, so 2132018260 has no field.
    // From here to the end of the block no further value is skipped, and the run ends at
    // 2132018631.
    promotions = 2132018261;
    public_profile = 2132018262;
    pull_down_to_load = 2132018263;
    pull_down_to_refresh = 2132018264;
    pull_up_to_get_more = 2132018265;
    purchase_option_all = 2132018266;
    purchase_option_badge = 2132018267;
    purchase_option_bulk = 2132018268;
    purchase_option_single = 2132018269;
    purchase_option_single_tooltip = 2132018270;
    purchase_option_unit_price = 2132018271;
    purchase_popup_title = 2132018272;
    purchase_tutorial_new_body1 = 2132018273;
    purchase_tutorial_new_body2 = 2132018274;
    purchase_tutorial_new_body3 = 2132018275;
    question_leave_this_page = 2132018276;
    range_end = 2132018277;
    range_start = 2132018278;
    rank = 2132018279;
    rate_us = 2132018280;
    read = 2132018281;
    read_first_episode = 2132018282;
    read_first_episode_for_free = 2132018283;
    read_more = 2132018284;
    read_more_get_the_free_episode = 2132018285;
    read_now = 2132018286;
    read_prefix = 2132018287;
    read_three_hour_wuf_episode_now = 2132018288;
    recent_read_series = 2132018289;
    recent_searches = 2132018290;
    recommendation_for_you = 2132018291;
    recommendations = 2132018292;
    redeem_cs_button = 2132018293;
    redeem_error_toast_error = 2132018294;
    redeem_error_toast_expired = 2132018295;
    redeem_error_toast_not_targeted = 2132018296;
    redeem_error_toast_ranout = 2132018297;
    redeem_error_toast_sametype = 2132018298;
    redeem_error_toast_used = 2132018299;
    redeem_error_toast_wrong = 2132018300;
    redeem_input_guide = 2132018301;
    redeem_notice_1 = 2132018302;
    redeem_notice_2 = 2132018303;
    redeem_notice_3 = 2132018304;
    redeem_notice_title = 2132018305;
    redeem_register_button = 2132018306;
    redeem_title = 2132018307;
    redeem_toast_success = 2132018308;
    refresh = 2132018309;
    release_to_get_more = 2132018310;
    release_to_load = 2132018311;
    release_to_refresh = 2132018312;
    reload = 2132018313;
    reminder_later = 2132018314;
    remove_account = 2132018315;
    remove_message = 2132018316;
    replies = 2132018317;
    reply = 2132018318;
    reply_abbr_text_cnt = 2132018319;
    reply_abbr_text_cnt_plural = 2132018320;
    report = 2132018321;
    report_body_inappropriate = 2132018322;
    report_body_spam = 2132018323;
    reset = 2132018324;
    restart = 2132018325;
    retry = 2132018326;
    s1 = 2132018327;
    s2 = 2132018328;
    s3 = 2132018329;
    s4 = 2132018330;
    s5 = 2132018331;
    s6 = 2132018332;
    s7 = 2132018333;
    sale_dates_1 = 2132018334;
    sale_dates_2 = 2132018335;
    sale_noti = 2132018336;
    sale_remaining_days = 2132018337;
    sale_remaining_days_plural = 2132018338;
    sale_remaining_hours = 2132018339;
    sale_remaining_hours_plural = 2132018340;
    sale_remaining_minutes = 2132018341;
    sale_remaining_minutes_plural = 2132018342;
    sandbox = 2132018343;
    save = 2132018344;
    save_sorting_options = 2132018345;
    scheme_lantania = 2132018346;
    search_hint = 2132018347;
    search_menu_title = 2132018348;
    search_result_type1 = 2132018349;
    search_result_type2 = 2132018350;
    search_result_type3 = 2132018351;
    search_result_type4 = 2132018352;
    search_result_type5 = 2132018353;
    search_tapas = 2132018354;
    searchbar_scrolling_view_behavior = 2132018355;
    searchview_clear_text_content_description = 2132018356;
    searchview_navigation_content_description = 2132018357;
    second = 2132018358;
    second_plural = 2132018359;
    security_warning = 2132018360;
    see_all = 2132018361;
    selected = 2132018362;
    send_email = 2132018363;
    send_link = 2132018364;
    separator_series_header_creator_name = 2132018365;
    serial_number = 2132018366;
    series = 2132018367;
    series_complete = 2132018368;
    series_completed = 2132018369;
    series_description = 2132018370;
    series_details = 2132018371;
    series_title = 2132018372;
    set_password = 2132018373;
    settings = 2132018374;
    settings_age_signals = 2132018375;
    settings_api_server_type = 2132018376;
    settings_applovin_creative_debugger = 2132018377;
    settings_bi_debugging_mode = 2132018378;
    settings_clear_app_data = 2132018379;
    settings_free_tickets_option = 2132018380;
    settings_free_tickets_option_detail = 2132018381;
    settings_gdpr_consent = 2132018382;
    settings_load_manual_rewarded_ad = 2132018383;
    settings_wuf_option = 2132018384;
    settings_wuf_option_detail = 2132018385;
    sha1_fingerprint = 2132018386;
    sha256_fingerprint = 2132018387;
    share = 2132018388;
    share_with_friends = 2132018389;
    side_sheet_accessibility_pane_title = 2132018390;
    side_sheet_behavior = 2132018391;
    sign_in = 2132018392;
    sign_in_to_continue = 2132018393;
    sign_out = 2132018394;
    sign_up = 2132018395;
    sign_up_or_log_in = 2132018396;
    sign_up_with_email = 2132018397;
    signup_error_1 = 2132018398;
    signup_error_2 = 2132018399;
    skip = 2132018400;
    snackbar_pane_title = 2132018401;
    someone = 2132018402;
    someones_comment_postfix = 2132018403;
    sort_by = 2132018404;
    splitter_and = 2132018405;
    splitter_by = 2132018406;
    splitter_in = 2132018407;
    splitter_of = 2132018408;
    splitter_or = 2132018409;
    spotlight = 2132018410;
    ssl_certificate = 2132018411;
    ssl_certificate_is_valid = 2132018412;
    ssl_continue = 2132018413;
    ssl_date_invalid = 2132018414;
    ssl_expired = 2132018415;
    ssl_go_back = 2132018416;
    ssl_invalid = 2132018417;
    ssl_mismatch = 2132018418;
    ssl_not_yet_valid = 2132018419;
    ssl_unknown = 2132018420;
    ssl_untrusted = 2132018421;
    ssl_warnings_header = 2132018422;
    state_empty = 2132018423;
    state_off = 2132018424;
    state_on = 2132018425;
    status_bar_notification_info_overflow = 2132018426;
    status_comment_empty_title = 2132018427;
    status_empty_recent_cta = 2132018428;
    status_empty_recent_desc = 2132018429;
    status_empty_recent_title = 2132018430;
    status_empty_search_home_title = 2132018431;
    status_empty_updated_cta = 2132018432;
    status_empty_updated_no_bookmark_desc = 2132018433;
    status_empty_updated_title = 2132018434;
    status_empty_wop_cta = 2132018435;
    status_empty_wop_desc = 2132018436;
    status_empty_wop_title = 2132018437;
    status_inbox_activity_empty_desc = 2132018438;
    status_inbox_activity_empty_title = 2132018439;
    status_inbox_activity_guest_desc = 2132018440;
    status_inbox_activity_guest_title = 2132018441;
    status_inbox_gift_empty_desc = 2132018442;
    status_inbox_gift_empty_title = 2132018443;
    status_inbox_message_empty_desc = 2132018444;
    status_inbox_message_empty_title = 2132018445;
    status_no_bookmarks_title = 2132018446;
    status_no_comments_desc = 2132018447;
    status_no_comments_title = 2132018448;
    status_no_downloaded_cta = 2132018449;
    status_no_downloaded_desc = 2132018450;
    status_no_downloaded_title = 2132018451;
    status_no_ink_transaction_desc = 2132018452;
    status_no_liked_cta = 2132018453;
    status_no_liked_desc = 2132018454;
    status_no_liked_title = 2132018455;
    status_no_promotions_title = 2132018456;
    status_no_results_title = 2132018457;
    status_no_series_transaction_desc = 2132018458;
    status_no_support_message_title = 2132018459;
    status_no_support_transaction_desc = 2132018460;
    status_no_unlocked_cta = 2132018461;
    status_no_unlocked_desc = 2132018462;
    status_no_unlocked_title = 2132018463;
    status_nosub_cta = 2132018464;
    status_nosub_desc = 2132018465;
    status_nosub_title = 2132018466;
    status_nosubs_updated_cta = 2132018467;
    status_nosubs_updated_desc = 2132018468;
    status_nosubs_updated_title = 2132018469;
    status_private_bookmark_title = 2132018470;
    stay_this_page = 2132018471;
    still_have_questions = 2132018472;
    subscribe = 2132018473;
    subscribed = 2132018474;
    summary_collapsed_preference_list = 2132018475;
    support = 2132018476;
    support_tutorial_description1 = 2132018477;
    support_tutorial_description2 = 2132018478;
    support_tutorial_description_postfix = 2132018479;
    support_tutorial_new_body3 = 2132018480;
    support_tutorial_title1 = 2132018481;
    support_tutorial_title2 = 2132018482;
    support_tutorial_title3 = 2132018483;
    supported_creators = 2132018484;
    supporter = 2132018485;
    supporter_plural = 2132018486;
    switch_role = 2132018487;
    tab = 2132018488;
    tags = 2132018489;
    tap_for_bonus_ink = 2132018490;
    tap_for_details = 2132018491;
    tap_or_swipe_preview = 2132018492;
    tapas_app_feedback = 2132018493;
    tapas_merch_shop = 2132018494;
    template_percent = 2132018495;
    terms_and_policy = 2132018496;
    terms_of_service = 2132018497;
    terms_policies = 2132018498;
    test = 2132018499;
    text_holder_support_help_bonus = 2132018500;
    text_holder_support_help_purchased = 2132018501;
    text_holder_time = 2132018502;
    the_prefix = 2132018503;
    this_week = 2132018504;
    time_offer = 2132018505;
    toast_bgm_play_failed = 2132018506;
    toast_coming_soon = 2132018507;
    toast_comment_already_reported = 2132018508;
    toast_comment_deleted = 2132018509;
    toast_comment_disabled = 2132018510;
    toast_comment_edited = 2132018511;
    toast_comment_posted = 2132018512;
    toast_comment_reported = 2132018513;
    toast_delete_finished = 2132018514;
    toast_episode_expired = 2132018515;
    toast_episode_unlocked = 2132018516;
    toast_episode_unlocked_ad = 2132018517;
    toast_episode_unlocked_bulk = 2132018518;
    toast_episode_unlocked_by_one_tap = 2132018519;
    toast_episode_unlocked_rental_wuf = 2132018520;
    toast_friend_code_copied = 2132018521;
    toast_get_campaign_auth = 2132018522;
    toast_infinity_scroll_mode_first = 2132018523;
    toast_invalid_website = 2132018524;
    toast_liked = 2132018525;
    toast_msg_sent_email = 2132018526;
    toast_one_tap_turned_off = 2132018527;
    toast_password_changed = 2132018528;
    toast_private_read_off = 2132018529;
    toast_private_read_on = 2132018530;
    toast_profile_updated = 2132018531;
    toast_reply_deleted = 2132018532;
    toast_report_sent = 2132018533;
    toast_save_global_sorting = 2132018534;
    toast_series_noti_muted = 2132018535;
    toast_series_noti_unmuted = 2132018536;
    toast_subscribe = 2132018537;
    toast_unliked = 2132018538;
    toast_unsubscribe = 2132018539;
    toast_watch_ad_end = 2132018540;
    toast_watch_ad_error = 2132018541;
    toast_watch_ad_fail = 2132018542;
    toast_watch_ad_unlock_fail = 2132018543;
    today = 2132018544;
    tooltip_description = 2132018545;
    tooltip_label = 2132018546;
    top_comments = 2132018547;
    top_results = 2132018548;
    total_amount = 2132018549;
    transaction_history = 2132018550;
    trending = 2132018551;
    trending_searches = 2132018552;
    turn_off_one_tap = 2132018553;
    turn_on_noti = 2132018554;
    tutorial_episode_next = 2132018555;
    tutorial_episode_read = 2132018556;
    ui_mode_dark = 2132018557;
    ui_mode_light = 2132018558;
    ui_mode_system = 2132018559;
    unclaimed_ink = 2132018560;
    unknown_error_button_refresh = 2132018561;
    unknown_error_content = 2132018562;
    unlike = 2132018563;
    unlimited_daily = 2132018564;
    unlock = 2132018565;
    unlock_a_prefix = 2132018566;
    unlock_fail_geo_blocked_error = 2132018567;
    unlock_fail_noti = 2132018568;
    unlock_loading_noti = 2132018569;
    unlock_popup_free_tickets = 2132018570;
    unlock_popup_free_tickets_72hr = 2132018571;
    unlock_popup_ink = 2132018572;
    unlock_popup_title = 2132018573;
    unlock_popup_wuf = 2132018574;
    unlock_sheet_episode_num = 2132018575;
    unlock_sheet_episode_num_plural = 2132018576;
    unlock_special_offers = 2132018577;
    unlock_toast_rent = 2132018578;
    unlock_tutorial_title1 = 2132018579;
    unlock_tutorial_title2 = 2132018580;
    unlock_tutorial_title3 = 2132018581;
    unlocked_episode = 2132018582;
    unsubscribe = 2132018583;
    until_next_wuf_episode_unlocks = 2132018584;
    update = 2132018585;
    updated = 2132018586;
    updating = 2132018587;
    user_name = 2132018588;
    v7_preference_off = 2132018589;
    v7_preference_on = 2132018590;
    validity_period = 2132018591;
    view_abbr_text_cnt = 2132018592;
    view_abbr_text_cnt_plural = 2132018593;
    view_certificate = 2132018594;
    visit = 2132018595;
    wait_or_pay = 2132018596;
    wait_timer_reminders = 2132018597;
    watch_ad_button = 2132018598;
    watch_rewarded_video = 2132018599;
    watermark_label_prefix = 2132018600;
    website = 2132018601;
    webtoapp_popup = 2132018602;
    webtoapp_popup_remind_later = 2132018603;
    webtoapp_popup_view_in_app = 2132018604;
    webview_allow = 2132018605;
    webview_block = 2132018606;
    webview_cancel = 2132018607;
    webview_login = 2132018608;
    webview_ok = 2132018609;
    webview_update = 2132018610;
    week_ago = 2132018611;
    week_ago_plural = 2132018612;
    weekdays = 2132018613;
    weekend = 2132018614;
    welcome_to_tapas = 2132018615;
    white_space = 2132018616;
    why_q = 2132018617;
    with_email_postfix = 2132018618;
    wuf3_tutorial_body_series = 2132018619;
    wuf_episode_now_available = 2132018620;
    wuf_hr = 2132018621;
    wuf_ticket_charged_content = 2132018622;
    wuf_ticket_charged_title = 2132018623;
    year_ago = 2132018624;
    year_ago_plural = 2132018625;
    yes = 2132018626;
    yesterday = 2132018627;
    you_got = 2132018628;
    you_might_also_like = 2132018629;
    your = 2132018630;
    // The last assignment of the initializer. After it runs the class counts as initialized, and
    // later reads of any field return whatever the field then holds; the block does not run again
    // for this class, so a field reassigned elsewhere keeps its new value for the rest of the run.
    your_support_message = 2132018631;
  }
}
