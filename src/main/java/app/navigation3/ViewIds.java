/*
 * Copies integer ids out of the R.id class into public static fields, so callers can write
 * ViewIds.name where they would otherwise write R.id.name. The class declares no methods and no
 * constructor. Its only logic is the static initializer formed by the field assignments, which run
 * in textual order the first time ViewIds is initialized. Each assignment reads R.id alone and
 * never another ViewIds field. The fields are not final, so they are not constant expressions:
 * they cannot be switch case labels or annotation arguments. Any code may also reassign them, and
 * a reassignment changes what later readers see while R.id stays as it was.
 */
package app.navigation3;

/** Holds a set of resource id values for views, navigation destinations and actions. */
public abstract class ViewIds {
  /**
   * Uppercase names come first because the list is largely ordered by character codes rather than
   * dictionary order: 'B' is 66 and 'a' is 97, so BOTTOM_END precedes accelerate. R is written
   * unqualified and nothing is imported, so it resolves to the class R in app.navigation3 itself.
   * Java names are case-sensitive, so a field's spelling here must match its R.id counterpart
   * letter for letter.
   */
  public static int BOTTOM_END = R.id.BOTTOM_END;
  public static int BOTTOM_START = R.id.BOTTOM_START;
  public static int NO_DEBUG = R.id.NO_DEBUG;
  public static int SHOW_ALL = R.id.SHOW_ALL;
  /**
   * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS share the SHOW_ prefix and are ordered by the first
   * character that differs: 'A' (65) comes before 'P' (80). PATH and PROGRESS then split at their
   * second letter, where 'A' (65) meets 'R' (82). The order is cosmetic, since no value depends on
   * where a field sits.
   */
  public static int SHOW_PATH = R.id.SHOW_PATH;
  public static int SHOW_PROGRESS = R.id.SHOW_PROGRESS;
  public static int TOP_END = R.id.TOP_END;
  public static int TOP_START = R.id.TOP_START;
  /**
   * Names from here on start with a lowercase letter. Position in this list never affects a value,
   * because no initializer reads another ViewIds field. Moving accelerate below x_right would give
   * it the same number, since it is taken from R.id.accelerate either way.
   */
  public static int accelerate = R.id.accelerate;
  /**
   * This declaration, and many below it, wraps onto a second line only to stay within the line
   * width. The statement ends at the semicolon, and the name on each side of the equals sign is
   * still one unbroken identifier.
   */
  public static int accessibility_action_clickable_span =
      R.id.accessibility_action_clickable_span;
  /**
   * accessibility_custom_action_0 through accessibility_custom_action_31 make 32 separate fields,
   * not an array. Code that needs the id for a computed index n must map n to a field name itself,
   * because the class offers no lookup by number. The names are ordered as strings, which is why
   * suffix 10 follows suffix 1 here instead of 9.
   */
  public static int accessibility_custom_action_0 = R.id.accessibility_custom_action_0;
  public static int accessibility_custom_action_1 = R.id.accessibility_custom_action_1;
  public static int accessibility_custom_action_10 =
      R.id.accessibility_custom_action_10;
  public static int accessibility_custom_action_11 =
      R.id.accessibility_custom_action_11;
  public static int accessibility_custom_action_12 =
      R.id.accessibility_custom_action_12;
  public static int accessibility_custom_action_13 =
      R.id.accessibility_custom_action_13;
  public static int accessibility_custom_action_14 =
      R.id.accessibility_custom_action_14;
  public static int accessibility_custom_action_15 =
      R.id.accessibility_custom_action_15;
  public static int accessibility_custom_action_16 =
      R.id.accessibility_custom_action_16;
  public static int accessibility_custom_action_17 =
      R.id.accessibility_custom_action_17;
  public static int accessibility_custom_action_18 =
      R.id.accessibility_custom_action_18;
  public static int accessibility_custom_action_19 =
      R.id.accessibility_custom_action_19;
  /**
   * Suffix 2 lands after suffix 19 because names are compared character by character. Between _19
   * and _2, the first differing character is '1' (49) against '2' (50), so _19 goes first. _2 is
   * also a prefix of _20, and a prefix sorts ahead of any longer name that starts with it.
   */
  public static int accessibility_custom_action_2 = R.id.accessibility_custom_action_2;
  public static int accessibility_custom_action_20 =
      R.id.accessibility_custom_action_20;
  public static int accessibility_custom_action_21 =
      R.id.accessibility_custom_action_21;
  public static int accessibility_custom_action_22 =
      R.id.accessibility_custom_action_22;
  public static int accessibility_custom_action_23 =
      R.id.accessibility_custom_action_23;
  public static int accessibility_custom_action_24 =
      R.id.accessibility_custom_action_24;
  public static int accessibility_custom_action_25 =
      R.id.accessibility_custom_action_25;
  public static int accessibility_custom_action_26 =
      R.id.accessibility_custom_action_26;
  public static int accessibility_custom_action_27 =
      R.id.accessibility_custom_action_27;
  public static int accessibility_custom_action_28 =
      R.id.accessibility_custom_action_28;
  public static int accessibility_custom_action_29 =
      R.id.accessibility_custom_action_29;
  /**
   * The same string rule places _3 directly ahead of _30 and _31. _3 is their prefix, and no other
   * two-digit suffix starts with 3 because the highest suffix is 31.
   */
  public static int accessibility_custom_action_3 = R.id.accessibility_custom_action_3;
  public static int accessibility_custom_action_30 =
      R.id.accessibility_custom_action_30;
  public static int accessibility_custom_action_31 =
      R.id.accessibility_custom_action_31;
  /**
   * Suffixes 4 through 9 follow in an unbroken run because the highest two-digit suffix is 31. A
   * field numbered 40 or higher would have to be slotted right after _4 to keep the string order.
   * A misplaced field would still compile and hold the right value.
   */
  public static int accessibility_custom_action_4 = R.id.accessibility_custom_action_4;
  public static int accessibility_custom_action_5 = R.id.accessibility_custom_action_5;
  public static int accessibility_custom_action_6 = R.id.accessibility_custom_action_6;
  public static int accessibility_custom_action_7 = R.id.accessibility_custom_action_7;
  public static int accessibility_custom_action_8 = R.id.accessibility_custom_action_8;
  public static int accessibility_custom_action_9 = R.id.accessibility_custom_action_9;
  /**
   * action0 precedes actionDown, and both precede action_bar, because the character right after
   * 'action' decides the order. '0' is 48, 'D' is 68 and '_' is 95.
   */
  public static int action0 = R.id.action0;
  public static int actionDown = R.id.actionDown;
  /**
   * actionDown is a prefix of actionDownUp, so it sorts first. actionUp follows both because 'U'
   * (85) is greater than 'D' (68) at the position where they part.
   */
  public static int actionDownUp = R.id.actionDownUp;
  public static int actionUp = R.id.actionUp;
  public static int action_bar = R.id.action_bar;
  public static int action_bar_activity_content =
      R.id.action_bar_activity_content;
  public static int action_bar_container = R.id.action_bar_container;
  public static int action_bar_root = R.id.action_bar_root;
  public static int action_bar_spinner = R.id.action_bar_spinner;
  public static int action_bar_subtitle = R.id.action_bar_subtitle;
  public static int action_bar_title = R.id.action_bar_title;
  public static int action_container = R.id.action_container;
  public static int action_context_bar = R.id.action_context_bar;
  public static int action_divider = R.id.action_divider;
  public static int action_image = R.id.action_image;
  public static int action_menu_divider = R.id.action_menu_divider;
  public static int action_menu_presenter = R.id.action_menu_presenter;
  public static int action_mode_bar = R.id.action_mode_bar;
  public static int action_mode_bar_stub = R.id.action_mode_bar_stub;
  public static int action_mode_close_button = R.id.action_mode_close_button;
  public static int action_text = R.id.action_text;
  /**
   * The action_to_ fields run from here to action_to_write_support_message. Each value comes from
   * the R.id field with the same name. Adding one therefore requires that name to exist in R.id,
   * or ViewIds stops compiling. Removing one breaks, at compile time, any code that reads ViewIds
   * under that name.
   */
  public static int action_to_age_verification = R.id.action_to_age_verification;
  public static int action_to_auth = R.id.action_to_auth;
  public static int action_to_best_collection = R.id.action_to_best_collection;
  public static int action_to_campaign = R.id.action_to_campaign;
  public static int action_to_change_password = R.id.action_to_change_password;
  public static int action_to_collection = R.id.action_to_collection;
  public static int action_to_comment = R.id.action_to_comment;
  public static int action_to_delete_account = R.id.action_to_delete_account;
  public static int action_to_early_access_welcome =
      R.id.action_to_early_access_welcome;
  /**
   * action_to_episode, action_to_episode_tutorial and action_to_episode_unlock are three
   * independent ints. The longer names are not derived from the shorter one. Each is read from its
   * own R.id entry, so renaming one of them on the R.id side affects only that line.
   */
  public static int action_to_episode = R.id.action_to_episode;
  public static int action_to_episode_tutorial = R.id.action_to_episode_tutorial;
  public static int action_to_episode_unlock = R.id.action_to_episode_unlock;
  public static int action_to_event_list = R.id.action_to_event_list;
  public static int action_to_find_password = R.id.action_to_find_password;
  public static int action_to_free_ticket_info_show =
      R.id.action_to_free_ticket_info_show;
  public static int action_to_genre_home = R.id.action_to_genre_home;
  /**
   * The mixed case in zaltaNix comes from the R.id field name and has to stay as written, or
   * the reference does not compile.
   */
  public static int action_to_genre_zaltaNix = R.id.action_to_genre_zaltaNix;
  public static int action_to_help = R.id.action_to_help;
  public static int action_to_inbox_message = R.id.action_to_inbox_message;
  public static int action_to_ink_shop = R.id.action_to_ink_shop;
  /**
   * action_to_ink_shop sorts before this field because both share action_to_ink, after which '_'
   * (95) meets 's' (115). The two spellings of ink shop are distinct identifiers. Each right-hand
   * side must match its R.id name exactly, underscore or not.
   */
  public static int action_to_inkshop_welcome = R.id.action_to_inkshop_welcome;
  public static int action_to_library_comments = R.id.action_to_library_comments;
  /**
   * The action_to_library_ entries differ only in their trailing words. downloaded_episode and
   * downloaded_series part at 'e' (101) against 's' (115), which fixes their order and nothing
   * else. Each one still holds whatever R.id assigns to its own name.
   */
  public static int action_to_library_downloaded_episode =
      R.id.action_to_library_downloaded_episode;
  public static int action_to_library_downloaded_series =
      R.id.action_to_library_downloaded_series;
  public static int action_to_library_free_episodes =
      R.id.action_to_library_free_episodes;
  public static int action_to_library_liked = R.id.action_to_library_liked;
  public static int action_to_library_recent = R.id.action_to_library_recent;
  public static int action_to_library_subscribed = R.id.action_to_library_subscribed;
  public static int action_to_library_updated = R.id.action_to_library_updated;
  public static int action_to_library_wait_for_free =
      R.id.action_to_library_wait_for_free;
  public static int action_to_more = R.id.action_to_more;
  public static int action_to_news = R.id.action_to_news;
  public static int action_to_news_detail = R.id.action_to_news_detail;
  public static int action_to_offline_episode = R.id.action_to_offline_episode;
  public static int action_to_profile = R.id.action_to_profile;
  public static int action_to_recommendations = R.id.action_to_recommendations;
  public static int action_to_redeem_code = R.id.action_to_redeem_code;
  public static int action_to_search = R.id.action_to_search;
  public static int action_to_series = R.id.action_to_series;
  public static int action_to_series_announcement =
      R.id.action_to_series_announcement;
  public static int action_to_series_cover = R.id.action_to_series_cover;
  public static int action_to_series_menu = R.id.action_to_series_menu;
  /**
   * action_to_settings is the prefix of every action_to_settings_ name that follows, so it sorts
   * ahead of them. The bare field and its suffixed neighbours are unrelated values, even though
   * the names nest.
   */
  public static int action_to_settings = R.id.action_to_settings;
  public static int action_to_settings_download = R.id.action_to_settings_download;
  public static int action_to_settings_favegenre =
      R.id.action_to_settings_favegenre;
  public static int action_to_settings_general = R.id.action_to_settings_general;
  public static int action_to_settings_language = R.id.action_to_settings_language;
  public static int action_to_settings_notification =
      R.id.action_to_settings_notification;
  public static int action_to_settings_profile = R.id.action_to_settings_profile;
  public static int action_to_settings_sandbox = R.id.action_to_settings_sandbox;
  /**
   * action_to_sign_up and action_to_sign_up_profile are separate fields. If code wants one of
   * them, it must use that exact name, because neither field is reached through the other.
   */
  public static int action_to_sign_up = R.id.action_to_sign_up;
  public static int action_to_sign_up_profile = R.id.action_to_sign_up_profile;
  public static int action_to_source = R.id.action_to_source;
  public static int action_to_support = R.id.action_to_support;
  public static int action_to_support_tutorial = R.id.action_to_support_tutorial;
  public static int action_to_supporter_list = R.id.action_to_supporter_list;
  public static int action_to_tag = R.id.action_to_tag;
  public static int action_to_transaction = R.id.action_to_transaction;
  public static int action_to_unlock_tutorial = R.id.action_to_unlock_tutorial;
  public static int action_to_verification_process =
      R.id.action_to_verification_process;
  public static int action_to_webview_event = R.id.action_to_webview_event;
  public static int action_to_write_support_message =
      R.id.action_to_write_support_message;
  public static int actions = R.id.actions;
  public static int activity_chooser_view_content =
      R.id.activity_chooser_view_content;
  public static int add = R.id.add;
  public static int adjust_height = R.id.adjust_height;
  public static int adjust_width = R.id.adjust_width;
  public static int advance = R.id.advance;
  public static int ageVerificationScreen = R.id.ageVerificationScreen;
  public static int alertTitle = R.id.alertTitle;
  public static int aligned = R.id.aligned;
  public static int allStates = R.id.allStates;
  /**
   * Names like this one carry a long underscore-joined prefix, but Java sees each as a single
   * identifier. The underscores form no package path, and the value is read from R.id in the same
   * one-step way as every other field here.
   */
  public static int androidx_compose_ui_view_composition_context =
      R.id.androidx_compose_ui_view_composition_context;
  public static int animateToEnd = R.id.animateToEnd;
  public static int animateToStart = R.id.animateToStart;
  public static int antiClockwise = R.id.antiClockwise;
  public static int anticipate = R.id.anticipate;
  public static int arc = R.id.arc;
  public static int asConfigured = R.id.asConfigured;
  public static int async = R.id.async;
  /**
   * authActivity, authActivityGraph, authGraph and authHomeScreen are four distinct ids. The same
   * set of suffixes recurs for collection, comment, episode, inkShop, zaltaNix, offlineEpisode,
   * profile, series, seriesByTag, seriesZaltaNix and support. Nothing here requires each set to
   * be complete.
   */
  public static int authActivity = R.id.authActivity;
  public static int authActivityGraph = R.id.authActivityGraph;
  public static int authGraph = R.id.authGraph;
  public static int authHomeScreen = R.id.authHomeScreen;
  /**
   * auto leads a run of names that begin with it: auto, autoComplete, autoCompleteToEnd,
   * autoCompleteToStart, autoHide, autoLimit and automatic. The bare prefix sorts first. automatic
   * comes last in the run because lowercase 'm' (109) is greater than the uppercase letters C
   * (67), H (72) and L (76).
   */
  public static int auto = R.id.auto;
  public static int autoComplete = R.id.autoComplete;
  public static int autoCompleteToEnd = R.id.autoCompleteToEnd;
  public static int autoCompleteToStart = R.id.autoCompleteToStart;
  public static int autoHide = R.id.autoHide;
  public static int autoLimit = R.id.autoLimit;
  public static int automatic = R.id.automatic;
  public static int availableSpace = R.id.availableSpace;
  public static int baseline = R.id.baseline;
  public static int bestChoice = R.id.bestChoice;
  public static int bestCollectionSheet = R.id.bestCollectionSheet;
  public static int blocking = R.id.blocking;
  /**
   * bottom shares its letters with BOTTOM_END and BOTTOM_START at the top of the class but is a
   * different field, bound to R.id.bottom. Assigning a new value to one of them leaves the others
   * untouched.
   */
  public static int bottom = R.id.bottom;
  public static int bounce = R.id.bounce;
  public static int box_count = R.id.box_count;
  public static int braze_content_cards_swipe_container =
      R.id.braze_content_cards_swipe_container;
  public static int browser_actions_header_text = R.id.browser_actions_header_text;
  public static int browser_actions_menu_item_icon =
      R.id.browser_actions_menu_item_icon;
  public static int browser_actions_menu_item_text =
      R.id.browser_actions_menu_item_text;
  public static int browser_actions_menu_items = R.id.browser_actions_menu_items;
  public static int browser_actions_menu_view = R.id.browser_actions_menu_view;
  public static int button = R.id.button;
  public static int buttonPanel = R.id.buttonPanel;
  /**
   * This prefix has only the Activity and ActivityGraph forms. There is no campaignDetailGraph or
   * campaignDetailScreen field, so ViewIds.campaignDetailScreen would fail to compile unless a
   * matching declaration is added here and exists in R.id.
   */
  public static int campaignDetailActivity = R.id.campaignDetailActivity;
  public static int campaignDetailActivityGraph = R.id.campaignDetailActivityGraph;
  public static int cancel_action = R.id.cancel_action;
  public static int cancel_button = R.id.cancel_button;
  public static int carryVelocity = R.id.carryVelocity;
  public static int center = R.id.center;
  public static int centerCrop = R.id.centerCrop;
  public static int centerInside = R.id.centerInside;
  public static int chain = R.id.chain;
  public static int changePassword = R.id.changePassword;
  public static int checkbox = R.id.checkbox;
  public static int checked = R.id.checked;
  public static int chronometer = R.id.chronometer;
  public static int circle_center = R.id.circle_center;
  public static int clear_text = R.id.clear_text;
  public static int clockwise = R.id.clockwise;
  public static int closest = R.id.closest;
  public static int collectionActivity = R.id.collectionActivity;
  public static int collectionActivityGraph = R.id.collectionActivityGraph;
  public static int collectionGraph = R.id.collectionGraph;
  public static int collectionScreen = R.id.collectionScreen;
  /**
   * The com_ names sit between collectionScreen and commentActivity. Against collectionScreen, the
   * third character 'l' (108) is below 'm' (109). Against commentActivity, the fourth character
   * '_' (95) is below 'm' (109). Only readability depends on this placement.
   */
  public static int com_braze_content_cards = R.id.com_braze_content_cards;
  public static int com_braze_content_cards_action_hint =
      R.id.com_braze_content_cards_action_hint;
  public static int com_braze_content_cards_captioned_image_card_image =
      R.id.com_braze_content_cards_captioned_image_card_image;
  public static int com_braze_content_cards_captioned_image_card_image_container =
      R.id.com_braze_content_cards_captioned_image_card_image_container;
  public static int com_braze_content_cards_captioned_image_description =
      R.id.com_braze_content_cards_captioned_image_description;
  public static int com_braze_content_cards_captioned_image_title =
      R.id.com_braze_content_cards_captioned_image_title;
  public static int com_braze_content_cards_image_only_card_image =
      R.id.com_braze_content_cards_image_only_card_image;
  public static int com_braze_content_cards_network_unavailable =
      R.id.com_braze_content_cards_network_unavailable;
  public static int com_braze_content_cards_pinned_icon =
      R.id.com_braze_content_cards_pinned_icon;
  public static int com_braze_content_cards_recycler =
      R.id.com_braze_content_cards_recycler;
  public static int com_braze_content_cards_short_news_card_description =
      R.id.com_braze_content_cards_short_news_card_description;
  public static int com_braze_content_cards_short_news_card_image =
      R.id.com_braze_content_cards_short_news_card_image;
  public static int com_braze_content_cards_short_news_card_image_container =
      R.id.com_braze_content_cards_short_news_card_image_container;
  public static int com_braze_content_cards_short_news_card_title =
      R.id.com_braze_content_cards_short_news_card_title;
  public static int com_braze_content_cards_text_announcement_card_description =
      R.id.com_braze_content_cards_text_announcement_card_description;
  public static int com_braze_content_cards_text_announcement_card_title =
      R.id.com_braze_content_cards_text_announcement_card_title;
  public static int com_braze_content_cards_unread_bar =
      R.id.com_braze_content_cards_unread_bar;
  /**
   * Java sets no length limit on identifiers, so this long name compiles as written. A typo on the
   * right-hand side fails compilation because R.id has no such field. A typo on the left compiles
   * quietly and changes the name that callers must use.
   */
  public static int com_braze_inappmessage_button_background_ripple_internal_gradient =
      R.id.com_braze_inappmessage_button_background_ripple_internal_gradient;
  public static int com_braze_inappmessage_full = R.id.com_braze_inappmessage_full;
  public static int com_braze_inappmessage_full_all_content_parent =
      R.id.com_braze_inappmessage_full_all_content_parent;
  public static int com_braze_inappmessage_full_button_dual_one =
      R.id.com_braze_inappmessage_full_button_dual_one;
  public static int com_braze_inappmessage_full_button_dual_two =
      R.id.com_braze_inappmessage_full_button_dual_two;
  public static int com_braze_inappmessage_full_button_layout_dual =
      R.id.com_braze_inappmessage_full_button_layout_dual;
  public static int com_braze_inappmessage_full_button_layout_single =
      R.id.com_braze_inappmessage_full_button_layout_single;
  public static int com_braze_inappmessage_full_button_single_one =
      R.id.com_braze_inappmessage_full_button_single_one;
  public static int com_braze_inappmessage_full_close_button =
      R.id.com_braze_inappmessage_full_close_button;
  public static int com_braze_inappmessage_full_frame =
      R.id.com_braze_inappmessage_full_frame;
  public static int com_braze_inappmessage_full_header_text =
      R.id.com_braze_inappmessage_full_header_text;
  public static int com_braze_inappmessage_full_imageview =
      R.id.com_braze_inappmessage_full_imageview;
  public static int com_braze_inappmessage_full_message =
      R.id.com_braze_inappmessage_full_message;
  public static int com_braze_inappmessage_full_scrollview =
      R.id.com_braze_inappmessage_full_scrollview;
  public static int com_braze_inappmessage_full_text_and_button_content_parent =
      R.id.com_braze_inappmessage_full_text_and_button_content_parent;
  public static int com_braze_inappmessage_full_text_layout =
      R.id.com_braze_inappmessage_full_text_layout;
  /**
   * com_braze_inappmessage_html sorts ahead of com_braze_inappmessage_html_full because it is that
   * name's prefix. html_full in turn precedes html_full_webview for the same reason, and
   * html_webview follows because 'w' (119) is greater than 'f' (102).
   */
  public static int com_braze_inappmessage_html = R.id.com_braze_inappmessage_html;
  public static int com_braze_inappmessage_html_full =
      R.id.com_braze_inappmessage_html_full;
  public static int com_braze_inappmessage_html_full_webview =
      R.id.com_braze_inappmessage_html_full_webview;
  public static int com_braze_inappmessage_html_webview =
      R.id.com_braze_inappmessage_html_webview;
  public static int com_braze_inappmessage_modal = R.id.com_braze_inappmessage_modal;
  public static int com_braze_inappmessage_modal_button_dual_one =
      R.id.com_braze_inappmessage_modal_button_dual_one;
  public static int com_braze_inappmessage_modal_button_dual_two =
      R.id.com_braze_inappmessage_modal_button_dual_two;
  public static int com_braze_inappmessage_modal_button_layout_dual =
      R.id.com_braze_inappmessage_modal_button_layout_dual;
  public static int com_braze_inappmessage_modal_button_layout_single =
      R.id.com_braze_inappmessage_modal_button_layout_single;
  public static int com_braze_inappmessage_modal_button_single_one =
      R.id.com_braze_inappmessage_modal_button_single_one;
  public static int com_braze_inappmessage_modal_close_button =
      R.id.com_braze_inappmessage_modal_close_button;
  public static int com_braze_inappmessage_modal_container =
      R.id.com_braze_inappmessage_modal_container;
  public static int com_braze_inappmessage_modal_frame =
      R.id.com_braze_inappmessage_modal_frame;
  public static int com_braze_inappmessage_modal_graphic_bound =
      R.id.com_braze_inappmessage_modal_graphic_bound;
  public static int com_braze_inappmessage_modal_header_text =
      R.id.com_braze_inappmessage_modal_header_text;
  public static int com_braze_inappmessage_modal_icon =
      R.id.com_braze_inappmessage_modal_icon;
  public static int com_braze_inappmessage_modal_image_layout =
      R.id.com_braze_inappmessage_modal_image_layout;
  public static int com_braze_inappmessage_modal_imageview =
      R.id.com_braze_inappmessage_modal_imageview;
  public static int com_braze_inappmessage_modal_message =
      R.id.com_braze_inappmessage_modal_message;
  public static int com_braze_inappmessage_modal_scrollview =
      R.id.com_braze_inappmessage_modal_scrollview;
  public static int com_braze_inappmessage_modal_text_and_button_layout =
      R.id.com_braze_inappmessage_modal_text_and_button_layout;
  public static int com_braze_inappmessage_modal_text_layout =
      R.id.com_braze_inappmessage_modal_text_layout;
  public static int com_braze_inappmessage_slideup =
      R.id.com_braze_inappmessage_slideup;
  public static int com_braze_inappmessage_slideup_chevron =
      R.id.com_braze_inappmessage_slideup_chevron;
  public static int com_braze_inappmessage_slideup_container =
      R.id.com_braze_inappmessage_slideup_container;
  public static int com_braze_inappmessage_slideup_icon =
      R.id.com_braze_inappmessage_slideup_icon;
  public static int com_braze_inappmessage_slideup_image_layout =
      R.id.com_braze_inappmessage_slideup_image_layout;
  public static int com_braze_inappmessage_slideup_imageview =
      R.id.com_braze_inappmessage_slideup_imageview;
  public static int com_braze_inappmessage_slideup_message =
      R.id.com_braze_inappmessage_slideup_message;
  public static int com_braze_inline_image_push_app_icon =
      R.id.com_braze_inline_image_push_app_icon;
  public static int com_braze_inline_image_push_app_name_text =
      R.id.com_braze_inline_image_push_app_name_text;
  public static int com_braze_inline_image_push_content_text =
      R.id.com_braze_inline_image_push_content_text;
  public static int com_braze_inline_image_push_header_text_divider =
      R.id.com_braze_inline_image_push_header_text_divider;
  public static int com_braze_inline_image_push_layout =
      R.id.com_braze_inline_image_push_layout;
  public static int com_braze_inline_image_push_side_image =
      R.id.com_braze_inline_image_push_side_image;
  public static int com_braze_inline_image_push_text_area =
      R.id.com_braze_inline_image_push_text_area;
  public static int com_braze_inline_image_push_text_area_header_layout =
      R.id.com_braze_inline_image_push_text_area_header_layout;
  public static int com_braze_inline_image_push_time_text =
      R.id.com_braze_inline_image_push_time_text;
  public static int com_braze_inline_image_push_title_text =
      R.id.com_braze_inline_image_push_title_text;
  public static int com_braze_inline_image_title_content_layout =
      R.id.com_braze_inline_image_title_content_layout;
  /**
   * story_button_next precedes story_button_previous because 'n' (110) is less than 'p' (112).
   * Each button id is its own field, copied separately from R.id.
   */
  public static int com_braze_story_button_next =
      R.id.com_braze_story_button_next;
  public static int com_braze_story_button_previous =
      R.id.com_braze_story_button_previous;
  public static int com_braze_story_full_layout =
      R.id.com_braze_story_full_layout;
  public static int com_braze_story_image_view = R.id.com_braze_story_image_view;
  public static int com_braze_story_relative_layout =
      R.id.com_braze_story_relative_layout;
  public static int com_braze_story_text_view = R.id.com_braze_story_text_view;
  public static int com_braze_story_text_view_container =
      R.id.com_braze_story_text_view_container;
  public static int com_braze_story_text_view_small =
      R.id.com_braze_story_text_view_small;
  public static int com_braze_story_text_view_small_container =
      R.id.com_braze_story_text_view_small_container;
  public static int com_braze_webview_activity_webview =
      R.id.com_braze_webview_activity_webview;
  /**
   * This second com_ subgroup follows the first because, after the shared com_ prefix, its next
   * letter 'f' (102) is greater than 'b' (98). The two subgroups share no state; they are simply
   * adjacent ints.
   */
  public static int com_facebook_body_frame = R.id.com_facebook_body_frame;
  public static int com_facebook_button_xout = R.id.com_facebook_button_xout;
  public static int com_facebook_device_auth_instructions =
      R.id.com_facebook_device_auth_instructions;
  public static int com_facebook_fragment_container =
      R.id.com_facebook_fragment_container;
  public static int com_facebook_login_fragment_progress_bar =
      R.id.com_facebook_login_fragment_progress_bar;
  /**
   * smart_instructions_0 sorts before smart_instructions_or because the digit '0' (48) is below
   * the letter 'o' (111). The names look alike, but the fields are unrelated.
   */
  public static int com_facebook_smart_instructions_0 =
      R.id.com_facebook_smart_instructions_0;
  public static int com_facebook_smart_instructions_or =
      R.id.com_facebook_smart_instructions_or;
  public static int com_facebook_tooltip_bubble_view_bottom_pointer =
      R.id.com_facebook_tooltip_bubble_view_bottom_pointer;
  public static int com_facebook_tooltip_bubble_view_text_body =
      R.id.com_facebook_tooltip_bubble_view_text_body;
  public static int com_facebook_tooltip_bubble_view_top_pointer =
      R.id.com_facebook_tooltip_bubble_view_top_pointer;
  /**
   * Within the comment prefix, commentReportSheet falls between commentGraph and commentScreen.
   * After 'comment', 'G' (71) is below 'R' (82), and 'R' is below 'S' (83).
   */
  public static int commentActivity = R.id.commentActivity;
  public static int commentActivityGraph = R.id.commentActivityGraph;
  public static int commentGraph = R.id.commentGraph;
  public static int commentReportSheet = R.id.commentReportSheet;
  public static int commentScreen = R.id.commentScreen;
  /**
   * community here and dest_community further down are separate fields with separate R.id sources.
   * Reading one never yields the other's value, unless R.id itself happens to give them the same
   * number.
   */
  public static int community = R.id.community;
  public static int communityHomeScreen = R.id.communityHomeScreen;
  public static int compose_view_saveable_id_tag =
      R.id.compose_view_saveable_id_tag;
  public static int compress = R.id.compress;
  public static int confirm_button = R.id.confirm_button;
  public static int confirmation_code = R.id.confirmation_code;
  public static int constraint = R.id.constraint;
  /**
   * Names ending in _tag, such as this one, are plain ints like the rest of the class. The suffix
   * gives them no different type, storage or initialization here.
   */
  public static int consume_window_insets_tag = R.id.consume_window_insets_tag;
  public static int container = R.id.container;
  public static int content = R.id.content;
  public static int contentPanel = R.id.contentPanel;
  public static int contiguous = R.id.contiguous;
  public static int continuousVelocity = R.id.continuousVelocity;
  public static int controller = R.id.controller;
  public static int coordinator = R.id.coordinator;
  /**
   * cos, and sin further down, are ints copied from R.id.cos and R.id.sin. They share only their
   * spelling with Math.cos and Math.sin, and nothing in this class computes a value from them.
   */
  public static int cos = R.id.cos;
  public static int counterclockwise = R.id.counterclockwise;
  public static int cradle = R.id.cradle;
  public static int currentState = R.id.currentState;
  public static int custom = R.id.custom;
  public static int customPanel = R.id.customPanel;
  public static int cut = R.id.cut;
  public static int dark = R.id.dark;
  public static int date_picker_actions = R.id.date_picker_actions;
  public static int date_picker_bottom_sheet = R.id.date_picker_bottom_sheet;
  public static int decelerate = R.id.decelerate;
  public static int decelerateAndComplete = R.id.decelerateAndComplete;
  public static int decor_content_parent = R.id.decor_content_parent;
  public static int default_activity_button = R.id.default_activity_button;
  /**
   * deleteAccountConfirmDialog and deleteAccountPasswordConfirmDialog part at the character after
   * deleteAccount: 'C' (67) comes before 'P' (80). The bare deleteAccount is their common prefix,
   * so it sorts first.
   */
  public static int deleteAccount = R.id.deleteAccount;
  public static int deleteAccountConfirmDialog = R.id.deleteAccountConfirmDialog;
  public static int deleteAccountPasswordConfirmDialog =
      R.id.deleteAccountPasswordConfirmDialog;
  public static int deltaRelative = R.id.deltaRelative;
  public static int design_bottom_sheet = R.id.design_bottom_sheet;
  public static int design_menu_item_action_area =
      R.id.design_menu_item_action_area;
  public static int design_menu_item_action_area_stub =
      R.id.design_menu_item_action_area_stub;
  public static int design_menu_item_text = R.id.design_menu_item_text;
  public static int design_navigation_view = R.id.design_navigation_view;
  /**
   * The dest_ names follow the design_ names because, at the fourth character, 't' (116) is
   * greater than 'i' (105). dest_more precedes dest_more_home because it is that name's prefix.
   */
  public static int dest_community = R.id.dest_community;
  public static int dest_content_home_comics = R.id.dest_content_home_comics;
  public static int dest_more = R.id.dest_more;
  public static int dest_more_home = R.id.dest_more_home;
  public static int dialog_button = R.id.dialog_button;
  public static int disjoint = R.id.disjoint;
  public static int display_always = R.id.display_always;
  /**
   * The drag names sort by the letter after 'drag': A, C, D, E, L, R, S, U. That is why
   * dragAnticlockwise leads and dragUp closes the run.
   */
  public static int dragAnticlockwise = R.id.dragAnticlockwise;
  public static int dragClockwise = R.id.dragClockwise;
  public static int dragDown = R.id.dragDown;
  public static int dragEnd = R.id.dragEnd;
  public static int dragLeft = R.id.dragLeft;
  public static int dragRight = R.id.dragRight;
  public static int dragStart = R.id.dragStart;
  public static int dragUp = R.id.dragUp;
  public static int dropdown_menu = R.id.dropdown_menu;
  public static int earlyAccessWelcomeSheet = R.id.earlyAccessWelcomeSheet;
  public static int easeIn = R.id.easeIn;
  public static int easeInOut = R.id.easeInOut;
  public static int easeOut = R.id.easeOut;
  public static int east = R.id.east;
  public static int edge = R.id.edge;
  public static int edit_query = R.id.edit_query;
  public static int edit_text_id = R.id.edit_text_id;
  public static int elastic = R.id.elastic;
  public static int embed = R.id.embed;
  public static int end = R.id.end;
  public static int endToStart = R.id.endToStart;
  public static int end_padder = R.id.end_padder;
  public static int entireSpace = R.id.entireSpace;
  /**
   * The episode fields run from episodeActivity to episodeUnlockSheet in string order.
   * episodeTutorial comes before episodeUnlockSheet because 'T' (84) is less than 'U' (85).
   */
  public static int episodeActivity = R.id.episodeActivity;
  public static int episodeActivityGraph = R.id.episodeActivityGraph;
  public static int episodeGraph = R.id.episodeGraph;
  public static int episodeMenuSheet = R.id.episodeMenuSheet;
  public static int episodeScreen = R.id.episodeScreen;
  public static int episodeTutorial = R.id.episodeTutorial;
  public static int episodeUnlockSheet = R.id.episodeUnlockSheet;
  public static int escape = R.id.escape;
  public static int eventListGraph = R.id.eventListGraph;
  public static int eventListScreen = R.id.eventListScreen;
  public static int expand_activities_button = R.id.expand_activities_button;
  public static int expanded_menu = R.id.expanded_menu;
  public static int fade = R.id.fade;
  public static int favoriteGenreScreen = R.id.favoriteGenreScreen;
  public static int fill = R.id.fill;
  public static int filled = R.id.filled;
  public static int findPasswordScreen = R.id.findPasswordScreen;
  /**
   * fitCenter, fitEnd, fitStart and fitXY are ordered by their fourth letter: C (67), E (69), S
   * (83), X (88). Because all four are ordinary ints, a caller comparing one against a view
   * setting must compare numbers, not names.
   */
  public static int fitCenter = R.id.fitCenter;
  public static int fitEnd = R.id.fitEnd;
  public static int fitStart = R.id.fitStart;
  public static int fitXY = R.id.fitXY;
  public static int fixed = R.id.fixed;
  public static int flip = R.id.flip;
  public static int floating = R.id.floating;
  public static int forever = R.id.forever;
  /**
   * welnoVelDialog sits outside the character-code order. By that order it would fall between
   * webViewEventScreen and west, since 'b' (98) is less than 'l' (108), which is less than 's'
   * (115). No initializer reads another ViewIds field, so its position changes nothing.
   */
  public static int welnoVelDialog = R.id.welnoVelDialog;
  public static int fragment_container_view_tag = R.id.fragment_container_view_tag;
  public static int freeTicketInfoSheet = R.id.freeTicketInfoSheet;
  public static int frost = R.id.frost;
  public static int fullscreen_header = R.id.fullscreen_header;
  public static int genreHomeGraph = R.id.genreHomeGraph;
  public static int genreHomeScreen = R.id.genreHomeScreen;
  public static int ghost_view = R.id.ghost_view;
  public static int ghost_view_holder = R.id.ghost_view_holder;
  public static int gone = R.id.gone;
  public static int gotInkDialog = R.id.gotInkDialog;
  public static int group_divider = R.id.group_divider;
  public static int header_title = R.id.header_title;
  public static int helpScreen = R.id.helpScreen;
  public static int hidden = R.id.hidden;
  public static int hide_ime_id = R.id.hide_ime_id;
  public static int hide_in_inspector_tag = R.id.hide_in_inspector_tag;
  /**
   * home and homeScreen are independent fields. Reading ViewIds.home gives R.id.home's value, not
   * anything tied to homeScreen.
   */
  public static int home = R.id.home;
  public static int homeScreen = R.id.homeScreen;
  public static int honorRequest = R.id.honorRequest;
  public static int horizontal_only = R.id.horizontal_only;
  public static int icon = R.id.icon;
  public static int icon_group = R.id.icon_group;
  public static int icon_only = R.id.icon_only;
  public static int ignore = R.id.ignore;
  public static int ignoreRequest = R.id.ignoreRequest;
  public static int image = R.id.image;
  public static int immediateStop = R.id.immediateStop;
  public static int inbox = R.id.inbox;
  public static int inboxScreen = R.id.inboxScreen;
  public static int included = R.id.included;
  public static int indeterminate = R.id.indeterminate;
  public static int info = R.id.info;
  /**
   * inkShopWelcomeSheet uses an uppercase 'S', unlike action_to_inkshop_welcome above. Because
   * identifiers are case-sensitive, these spellings are not interchangeable, and each must match
   * its R.id name exactly.
   */
  public static int inkShopActivity = R.id.inkShopActivity;
  public static int inkShopActivityGraph = R.id.inkShopActivityGraph;
  public static int inkShopGraph = R.id.inkShopGraph;
  public static int inkShopScreen = R.id.inkShopScreen;
  public static int inkShopWelcomeSheet = R.id.inkShopWelcomeSheet;
  public static int inline = R.id.inline;
  public static int inspection_slot_table_set = R.id.inspection_slot_table_set;
  public static int invisible = R.id.invisible;
  public static int inward = R.id.inward;
  public static int italic = R.id.italic;
  public static int item_touch_helper_previous_elevation =
      R.id.item_touch_helper_previous_elevation;
  public static int jumpToEnd = R.id.jumpToEnd;
  public static int jumpToStart = R.id.jumpToStart;
  public static int labeled = R.id.labeled;
  /**
   * The four zaltaNix fields also sit outside the character-code order. Under that order they
   * would come after x_right, because 'z' (122) is greater than every other leading letter here.
   * Their values come from R.id whatever their position.
   */
  public static int zaltaNixActivity = R.id.zaltaNixActivity;
  public static int zaltaNixActivityGraph = R.id.zaltaNixActivityGraph;
  public static int zaltaNixGraph = R.id.zaltaNixGraph;
  public static int zaltaNixScreen = R.id.zaltaNixScreen;
  public static int large = R.id.large;
  public static int layout = R.id.layout;
  public static int left = R.id.left;
  public static int leftToRight = R.id.leftToRight;
  public static int legacy = R.id.legacy;
  public static int library = R.id.library;
  public static int libraryCommentScreen = R.id.libraryCommentScreen;
  public static int libraryDownloadedEpisodeScreen =
      R.id.libraryDownloadedEpisodeScreen;
  public static int libraryDownloadedSeriesScreen =
      R.id.libraryDownloadedSeriesScreen;
  public static int libraryFreeEpisodeScreen = R.id.libraryFreeEpisodeScreen;
  public static int libraryLikedEpisodeScreen = R.id.libraryLikedEpisodeScreen;
  public static int libraryRecentScreen = R.id.libraryRecentScreen;
  /**
   * libraryScreen falls between libraryRecentScreen and librarySubscribedScreen. After 'library',
   * 'R' (82) is less than 'S' (83). Then 'Sc' against 'Su' splits at 'c' (99) against 'u' (117).
   */
  public static int libraryScreen = R.id.libraryScreen;
  public static int librarySubscribedScreen = R.id.librarySubscribedScreen;
  public static int libraryUpdatedScreen = R.id.libraryUpdatedScreen;
  public static int libraryWaitForFreeScreen = R.id.libraryWaitForFreeScreen;
  public static int light = R.id.light;
  public static int line1 = R.id.line1;
  public static int line3 = R.id.line3;
  public static int linear = R.id.linear;
  public static int listMode = R.id.listMode;
  public static int list_item = R.id.list_item;
  /**
   * m3_side_sheet precedes main because the digit '3' (51) is less than the letter 'a' (97) at the
   * second position.
   */
  public static int m3_side_sheet = R.id.m3_side_sheet;
  public static int main = R.id.main;
  public static int marquee = R.id.marquee;
  public static int masked = R.id.masked;
  public static int match_constraint = R.id.match_constraint;
  public static int match_parent = R.id.match_parent;
  public static int material_clock_display = R.id.material_clock_display;
  public static int material_clock_display_and_toggle =
      R.id.material_clock_display_and_toggle;
  public static int material_clock_face = R.id.material_clock_face;
  public static int material_clock_hand = R.id.material_clock_hand;
  public static int material_clock_level = R.id.material_clock_level;
  public static int material_clock_period_am_button =
      R.id.material_clock_period_am_button;
  public static int material_clock_period_pm_button =
      R.id.material_clock_period_pm_button;
  public static int material_clock_period_toggle = R.id.material_clock_period_toggle;
  public static int material_hour_text_input = R.id.material_hour_text_input;
  public static int material_hour_tv = R.id.material_hour_tv;
  public static int material_label = R.id.material_label;
  public static int material_minute_text_input = R.id.material_minute_text_input;
  public static int material_minute_tv = R.id.material_minute_tv;
  public static int material_textinput_timepicker =
      R.id.material_textinput_timepicker;
  public static int material_timepicker_cancel_button =
      R.id.material_timepicker_cancel_button;
  public static int material_timepicker_container =
      R.id.material_timepicker_container;
  public static int material_timepicker_mode_button =
      R.id.material_timepicker_mode_button;
  public static int material_timepicker_ok_button =
      R.id.material_timepicker_ok_button;
  public static int material_timepicker_view = R.id.material_timepicker_view;
  public static int material_value_index = R.id.material_value_index;
  public static int matrix = R.id.matrix;
  public static int media_actions = R.id.media_actions;
  public static int message = R.id.message;
  public static int messageDetailScreen = R.id.messageDetailScreen;
  public static int messenger_send_button = R.id.messenger_send_button;
  public static int middle = R.id.middle;
  public static int mini = R.id.mini;
  public static int month_grid = R.id.month_grid;
  public static int month_navigation_bar = R.id.month_navigation_bar;
  public static int month_navigation_fragment_toggle =
      R.id.month_navigation_fragment_toggle;
  public static int month_navigation_next = R.id.month_navigation_next;
  public static int month_navigation_previous = R.id.month_navigation_previous;
  public static int month_title = R.id.month_title;
  public static int more = R.id.more;
  public static int moreScreen = R.id.moreScreen;
  public static int motion_base = R.id.motion_base;
  /**
   * The mtrl_ names follow motion_base because 't' (116) is greater than 'o' (111) at the second
   * position. Inside the group, the calendar, card, child, internal, motion, picker and view
   * entries are each separate ints.
   */
  public static int mtrl_calendar_day_selector_frame =
      R.id.mtrl_calendar_day_selector_frame;
  public static int mtrl_calendar_days_of_week = R.id.mtrl_calendar_days_of_week;
  public static int mtrl_calendar_frame = R.id.mtrl_calendar_frame;
  public static int mtrl_calendar_main_pane = R.id.mtrl_calendar_main_pane;
  public static int mtrl_calendar_months = R.id.mtrl_calendar_months;
  public static int mtrl_calendar_selection_frame =
      R.id.mtrl_calendar_selection_frame;
  public static int mtrl_calendar_text_input_frame =
      R.id.mtrl_calendar_text_input_frame;
  public static int mtrl_calendar_year_selector_frame =
      R.id.mtrl_calendar_year_selector_frame;
  public static int mtrl_card_checked_layer_id = R.id.mtrl_card_checked_layer_id;
  public static int mtrl_child_content_container =
      R.id.mtrl_child_content_container;
  public static int mtrl_internal_children_alpha_tag =
      R.id.mtrl_internal_children_alpha_tag;
  public static int mtrl_motion_snapshot_view = R.id.mtrl_motion_snapshot_view;
  public static int mtrl_picker_fullscreen = R.id.mtrl_picker_fullscreen;
  public static int mtrl_picker_header = R.id.mtrl_picker_header;
  public static int mtrl_picker_header_selection_text =
      R.id.mtrl_picker_header_selection_text;
  public static int mtrl_picker_header_title_and_selection =
      R.id.mtrl_picker_header_title_and_selection;
  public static int mtrl_picker_header_toggle = R.id.mtrl_picker_header_toggle;
  public static int mtrl_picker_text_input_date =
      R.id.mtrl_picker_text_input_date;
  public static int mtrl_picker_text_input_range_end =
      R.id.mtrl_picker_text_input_range_end;
  public static int mtrl_picker_text_input_range_start =
      R.id.mtrl_picker_text_input_range_start;
  public static int mtrl_picker_title_text = R.id.mtrl_picker_title_text;
  public static int mtrl_view_tag_bottom_padding =
      R.id.mtrl_view_tag_bottom_padding;
  public static int multiply = R.id.multiply;
  /**
   * nav_controller_view_tag and nav_host_fragment_container sort before every navigation_ name
   * because '_' (95) is less than 'i' (105) at the fourth character.
   */
  public static int nav_controller_view_tag = R.id.nav_controller_view_tag;
  public static int nav_host_fragment_container =
      R.id.nav_host_fragment_container;
  public static int navigation_bar_item_active_indicator_view =
      R.id.navigation_bar_item_active_indicator_view;
  public static int navigation_bar_item_content_container =
      R.id.navigation_bar_item_content_container;
  public static int navigation_bar_item_icon_container =
      R.id.navigation_bar_item_icon_container;
  public static int navigation_bar_item_icon_view =
      R.id.navigation_bar_item_icon_view;
  public static int navigation_bar_item_inner_content_container =
      R.id.navigation_bar_item_inner_content_container;
  public static int navigation_bar_item_labels_group =
      R.id.navigation_bar_item_labels_group;
  public static int navigation_bar_item_large_label_view =
      R.id.navigation_bar_item_large_label_view;
  public static int navigation_bar_item_small_label_view =
      R.id.navigation_bar_item_small_label_view;
  public static int navigation_header_container =
      R.id.navigation_header_container;
  public static int navigation_menu_subheader_label =
      R.id.navigation_menu_subheader_label;
  public static int neverCompleteToEnd = R.id.neverCompleteToEnd;
  public static int neverCompleteToStart = R.id.neverCompleteToStart;
  /**
   * never_display comes after neverCompleteToEnd and neverCompleteToStart because '_' (95) is
   * greater than 'C' (67) at the character following 'never'.
   */
  public static int never_display = R.id.never_display;
  public static int newsDetailScreen = R.id.newsDetailScreen;
  public static int newsGraph = R.id.newsGraph;
  public static int newsScreen = R.id.newsScreen;
  public static int noState = R.id.noState;
  public static int none = R.id.none;
  public static int normal = R.id.normal;
  public static int north = R.id.north;
  public static int notification_background = R.id.notification_background;
  public static int notification_main_column = R.id.notification_main_column;
  public static int notification_main_column_container =
      R.id.notification_main_column_container;
  public static int off = R.id.off;
  public static int offlineEpisodeActivity = R.id.offlineEpisodeActivity;
  public static int offlineEpisodeActivityGraph = R.id.offlineEpisodeActivityGraph;
  public static int offlineEpisodeGraph = R.id.offlineEpisodeGraph;
  public static int offlineEpisodeScreen = R.id.offlineEpisodeScreen;
  public static int on = R.id.on;
  /**
   * The open_ fields begin here and run through open_unlock_confirm. They are plain ints like the
   * rest. Apart from the shared prefix, nothing links open_episode_menu to episodeMenuSheet or
   * open_got_ink to gotInkDialog.
   */
  public static int open_comment_sheet = R.id.open_comment_sheet;
  public static int open_date_picker_sheet = R.id.open_date_picker_sheet;
  public static int open_delete_account_confirm =
      R.id.open_delete_account_confirm;
  public static int open_delete_account_password_confirm =
      R.id.open_delete_account_password_confirm;
  public static int open_episode_menu = R.id.open_episode_menu;
  public static int open_episode_report_confirm_dialog =
      R.id.open_episode_report_confirm_dialog;
  public static int open_episode_report_sheet = R.id.open_episode_report_sheet;
  public static int open_fortune_cookie_dialog =
      R.id.open_fortune_cookie_dialog;
  public static int open_got_ink = R.id.open_got_ink;
  public static int open_graph = R.id.open_graph;
  public static int open_remove_sso_account = R.id.open_remove_sso_account;
  public static int open_reply_write_sheet = R.id.open_reply_write_sheet;
  /**
   * open_search_bar_ names precede open_search_view_ names because 'b' (98) is less than 'v'
   * (118). Within the bar group, placeholder_text_view comes before text_view because 'p' (112) is
   * less than 't' (116).
   */
  public static int open_search_bar_placeholder_text_view =
      R.id.open_search_bar_placeholder_text_view;
  public static int open_search_bar_text_view =
      R.id.open_search_bar_text_view;
  public static int open_search_bar_text_view_container =
      R.id.open_search_bar_text_view_container;
  public static int open_search_view_background =
      R.id.open_search_view_background;
  public static int open_search_view_clear_button =
      R.id.open_search_view_clear_button;
  public static int open_search_view_content_container =
      R.id.open_search_view_content_container;
  public static int open_search_view_divider = R.id.open_search_view_divider;
  public static int open_search_view_dummy_toolbar =
      R.id.open_search_view_dummy_toolbar;
  public static int open_search_view_edit_text = R.id.open_search_view_edit_text;
  public static int open_search_view_header_container =
      R.id.open_search_view_header_container;
  public static int open_search_view_root = R.id.open_search_view_root;
  public static int open_search_view_scrim = R.id.open_search_view_scrim;
  public static int open_search_view_search_prefix =
      R.id.open_search_view_search_prefix;
  public static int open_search_view_status_bar_spacer =
      R.id.open_search_view_status_bar_spacer;
  public static int open_search_view_text_container =
      R.id.open_search_view_text_container;
  public static int open_search_view_toolbar = R.id.open_search_view_toolbar;
  public static int open_search_view_toolbar_container =
      R.id.open_search_view_toolbar_container;
  public static int open_tooltip = R.id.open_tooltip;
  public static int open_unlock_confirm = R.id.open_unlock_confirm;
  public static int outline = R.id.outline;
  public static int outward = R.id.outward;
  public static int overshoot = R.id.overshoot;
  public static int packed = R.id.packed;
  public static int page = R.id.page;
  public static int parallax = R.id.parallax;
  public static int parent = R.id.parent;
  public static int parentPanel = R.id.parentPanel;
  public static int parentRelative = R.id.parentRelative;
  public static int parent_matrix = R.id.parent_matrix;
  public static int password_toggle = R.id.password_toggle;
  public static int path = R.id.path;
  public static int pathRelative = R.id.pathRelative;
  public static int percent = R.id.percent;
  public static int pin = R.id.pin;
  public static int position = R.id.position;
  public static int postLayout = R.id.postLayout;
  public static int pressed = R.id.pressed;
  public static int profileActivity = R.id.profileActivity;
  public static int profileActivityGraph = R.id.profileActivityGraph;
  public static int profileGraph = R.id.profileGraph;
  public static int profileScreen = R.id.profileScreen;
  public static int progress_bar = R.id.progress_bar;
  public static int progress_circular = R.id.progress_circular;
  public static int progress_horizontal = R.id.progress_horizontal;
  public static int radio = R.id.radio;
  public static int recommendationGraph = R.id.recommendationGraph;
  public static int recommendationsScreen = R.id.recommendationsScreen;
  public static int rectangles = R.id.rectangles;
  /**
   * redeemCodeActivity and redeemCodeActivityGraph have no Graph-only or Screen companion in this
   * class. Code that needs such an id would first need a matching R.id entry and a declaration
   * here.
   */
  public static int redeemCodeActivity = R.id.redeemCodeActivity;
  public static int redeemCodeActivityGraph = R.id.redeemCodeActivityGraph;
  public static int removeAccountDialog = R.id.removeAccountDialog;
  public static int replyWriteSheet = R.id.replyWriteSheet;
  public static int reportConfirmDialog = R.id.reportConfirmDialog;
  public static int reportSheet = R.id.reportSheet;
  public static int report_drawn = R.id.report_drawn;
  public static int retreat = R.id.retreat;
  public static int reverseSawtooth = R.id.reverseSawtooth;
  public static int right = R.id.right;
  public static int rightToLeft = R.id.rightToLeft;
  public static int right_icon = R.id.right_icon;
  public static int right_side = R.id.right_side;
  public static int rounded = R.id.rounded;
  public static int row_index_key = R.id.row_index_key;
  public static int save_non_transition_alpha = R.id.save_non_transition_alpha;
  public static int save_overlay_view = R.id.save_overlay_view;
  public static int sawtooth = R.id.sawtooth;
  public static int scale = R.id.scale;
  public static int screen = R.id.screen;
  public static int scrollIndicatorDown = R.id.scrollIndicatorDown;
  public static int scrollIndicatorUp = R.id.scrollIndicatorUp;
  public static int scrollView = R.id.scrollView;
  public static int scrollable = R.id.scrollable;
  /**
   * searchGraph and searchScreen precede search_badge because 'G' (71) and 'S' (83) are both less
   * than '_' (95) at the character after 'search'.
   */
  public static int searchGraph = R.id.searchGraph;
  public static int searchScreen = R.id.searchScreen;
  public static int search_badge = R.id.search_badge;
  public static int search_bar = R.id.search_bar;
  public static int search_button = R.id.search_button;
  public static int search_close_btn = R.id.search_close_btn;
  public static int search_edit_frame = R.id.search_edit_frame;
  public static int search_go_btn = R.id.search_go_btn;
  public static int search_mag_icon = R.id.search_mag_icon;
  public static int search_plate = R.id.search_plate;
  public static int search_src_text = R.id.search_src_text;
  public static int search_voice_btn = R.id.search_voice_btn;
  public static int select_dialog_listview = R.id.select_dialog_listview;
  public static int selected = R.id.selected;
  public static int selection_type = R.id.selection_type;
  public static int seriesActivity = R.id.seriesActivity;
  public static int seriesActivityGraph = R.id.seriesActivityGraph;
  public static int seriesAnnouncementScreen = R.id.seriesAnnouncementScreen;
  public static int seriesByTagActivity = R.id.seriesByTagActivity;
  public static int seriesByTagActivityGraph = R.id.seriesByTagActivityGraph;
  public static int seriesByTagGraph = R.id.seriesByTagGraph;
  public static int seriesByTagScreen = R.id.seriesByTagScreen;
  public static int seriesCoverScreen = R.id.seriesCoverScreen;
  public static int seriesGraph = R.id.seriesGraph;
  /**
   * Under character-code order, the seriesZaltaNix fields would follow seriesScreen, because 'Z'
   * (90) is greater than 'S' (83). They sit ahead of seriesMenuSheet instead. The values are
   * unaffected, since each still reads its own R.id field.
   */
  public static int seriesZaltaNixActivity = R.id.seriesZaltaNixActivity;
  public static int seriesZaltaNixActivityGraph = R.id.seriesZaltaNixActivityGraph;
  public static int seriesZaltaNixGraph = R.id.seriesZaltaNixGraph;
  public static int seriesZaltaNixScreen = R.id.seriesZaltaNixScreen;
  public static int seriesMenuSheet = R.id.seriesMenuSheet;
  public static int seriesScreen = R.id.seriesScreen;
  public static int settingsDownload = R.id.settingsDownload;
  public static int settingsGeneral = R.id.settingsGeneral;
  public static int settingsGraph = R.id.settingsGraph;
  public static int settingsHome = R.id.settingsHome;
  public static int settingsLanguage = R.id.settingsLanguage;
  public static int settingsNotification = R.id.settingsNotification;
  /**
   * settingsProfile is the prefix of settingsProfileGraph, so it comes first. The two hold
   * distinct values, each from R.id under its own name.
   */
  public static int settingsProfile = R.id.settingsProfile;
  public static int settingsProfileGraph = R.id.settingsProfileGraph;
  public static int settingsSandbox = R.id.settingsSandbox;
  /**
   * sharedValueSet and sharedValueUnset are ordered by 'S' (83) against 'U' (85). They are two
   * ints and do not form a pair that must be toggled together.
   */
  public static int sharedValueSet = R.id.sharedValueSet;
  public static int sharedValueUnset = R.id.sharedValueUnset;
  public static int shortcut = R.id.shortcut;
  public static int signUpProfileScreen = R.id.signUpProfileScreen;
  public static int signUpScreen = R.id.signUpScreen;
  public static int sin = R.id.sin;
  public static int skipped = R.id.skipped;
  public static int slide = R.id.slide;
  public static int sliding_pane_detail_container =
      R.id.sliding_pane_detail_container;
  public static int sliding_pane_layout = R.id.sliding_pane_layout;
  public static int small = R.id.small;
  public static int snackbar_action = R.id.snackbar_action;
  public static int snackbar_text = R.id.snackbar_text;
  public static int south = R.id.south;
  public static int spacer = R.id.spacer;
  public static int special_effects_controller_view_tag =
      R.id.special_effects_controller_view_tag;
  public static int spline = R.id.spline;
  public static int split_action_bar = R.id.split_action_bar;
  public static int spread = R.id.spread;
  public static int spread_inside = R.id.spread_inside;
  public static int spring = R.id.spring;
  public static int square = R.id.square;
  public static int src_atop = R.id.src_atop;
  public static int src_in = R.id.src_in;
  public static int src_over = R.id.src_over;
  public static int standard = R.id.standard;
  public static int start = R.id.start;
  public static int startHorizontal = R.id.startHorizontal;
  public static int startToEnd = R.id.startToEnd;
  public static int startVertical = R.id.startVertical;
  public static int start_center = R.id.start_center;
  public static int staticLayout = R.id.staticLayout;
  public static int staticPostLayout = R.id.staticPostLayout;
  public static int status_bar_latest_event_content =
      R.id.status_bar_latest_event_content;
  public static int stop = R.id.stop;
  public static int stretch = R.id.stretch;
  public static int submenuarrow = R.id.submenuarrow;
  public static int submit_area = R.id.submit_area;
  /**
   * supportTutorialDialog comes before supporterListScreen because, after 'support', 'T' (84) is
   * less than 'e' (101). Uppercase letters sort ahead of lowercase ones under character codes.
   */
  public static int supportActivity = R.id.supportActivity;
  public static int supportActivityGraph = R.id.supportActivityGraph;
  public static int supportGraph = R.id.supportGraph;
  public static int supportScreen = R.id.supportScreen;
  public static int supportTutorialDialog = R.id.supportTutorialDialog;
  public static int supporterListScreen = R.id.supporterListScreen;
  public static int tabMode = R.id.tabMode;
  public static int tabtitle = R.id.tabtitle;
  /**
   * The tag_ fields run through tag_window_insets_animation_callback. Like every field in this
   * class, each is a non-final int copied from R.id. Writing to one therefore changes only this
   * copy, never the R.id source.
   */
  public static int tag_accessibility_actions = R.id.tag_accessibility_actions;
  public static int tag_accessibility_clickable_spans =
      R.id.tag_accessibility_clickable_spans;
  public static int tag_accessibility_heading = R.id.tag_accessibility_heading;
  public static int tag_accessibility_pane_title =
      R.id.tag_accessibility_pane_title;
  public static int tag_compat_insets_dispatch = R.id.tag_compat_insets_dispatch;
  public static int tag_on_apply_window_listener =
      R.id.tag_on_apply_window_listener;
  public static int tag_on_receive_content_listener =
      R.id.tag_on_receive_content_listener;
  public static int tag_on_receive_content_mime_types =
      R.id.tag_on_receive_content_mime_types;
  public static int tag_screen_reader_focusable =
      R.id.tag_screen_reader_focusable;
  public static int tag_state_description = R.id.tag_state_description;
  public static int tag_system_bar_state_monitor =
      R.id.tag_system_bar_state_monitor;
  public static int tag_transition_group = R.id.tag_transition_group;
  public static int tag_unhandled_key_event_manager =
      R.id.tag_unhandled_key_event_manager;
  public static int tag_unhandled_key_listeners = R.id.tag_unhandled_key_listeners;
  public static int tag_window_insets_animation_callback =
      R.id.tag_window_insets_animation_callback;
  /**
   * text, text2, textSpacerNoButtons, text_input_* and textinput_* follow the character-code rule.
   * '2' (50) is less than 'S' (83), which is less than '_' (95), which is less than 'i' (105). So
   * text_input_end_icon precedes textinput_counter.
   */
  public static int text = R.id.text;
  public static int text2 = R.id.text2;
  public static int textSpacerNoButtons = R.id.textSpacerNoButtons;
  public static int textSpacerNoTitle = R.id.textSpacerNoTitle;
  public static int text_input_end_icon = R.id.text_input_end_icon;
  public static int text_input_error_icon = R.id.text_input_error_icon;
  public static int text_input_start_icon = R.id.text_input_start_icon;
  public static int textinput_counter = R.id.textinput_counter;
  public static int textinput_error = R.id.textinput_error;
  public static int textinput_helper_text = R.id.textinput_helper_text;
  public static int textinput_placeholder = R.id.textinput_placeholder;
  public static int textinput_prefix_text = R.id.textinput_prefix_text;
  public static int textinput_suffix_text = R.id.textinput_suffix_text;
  public static int time = R.id.time;
  public static int title = R.id.title;
  public static int titleDividerNoCustom = R.id.titleDividerNoCustom;
  public static int title_template = R.id.title_template;
  public static int tooltipDialog = R.id.tooltipDialog;
  public static int top = R.id.top;
  public static int topPanel = R.id.topPanel;
  public static int top_center = R.id.top_center;
  public static int touch_outside = R.id.touch_outside;
  /**
   * transactionGraph and transactionScreen come before the transition_ names because 'transa' and
   * 'transi' split at 'a' (97) against 'i' (105).
   */
  public static int transactionGraph = R.id.transactionGraph;
  public static int transactionScreen = R.id.transactionScreen;
  public static int transition_clip = R.id.transition_clip;
  public static int transition_current_scene = R.id.transition_current_scene;
  public static int transition_image_transform =
      R.id.transition_image_transform;
  public static int transition_layout_save = R.id.transition_layout_save;
  public static int transition_pause_alpha = R.id.transition_pause_alpha;
  public static int transition_position = R.id.transition_position;
  public static int transition_scene_layoutid_cache =
      R.id.transition_scene_layoutid_cache;
  public static int transition_transform = R.id.transition_transform;
  public static int triangle = R.id.triangle;
  public static int unchecked = R.id.unchecked;
  public static int uniform = R.id.uniform;
  public static int unknown = R.id.unknown;
  public static int unlabeled = R.id.unlabeled;
  public static int unlockConfirmSheet = R.id.unlockConfirmSheet;
  public static int unlockTutorialDialog = R.id.unlockTutorialDialog;
  public static int up = R.id.up;
  public static int verificationProcessScreen = R.id.verificationProcessScreen;
  public static int vertical_only = R.id.vertical_only;
  public static int view_offset_helper = R.id.view_offset_helper;
  public static int view_transition = R.id.view_transition;
  public static int view_tree_disjoint_parent = R.id.view_tree_disjoint_parent;
  /**
   * The view_tree_ names follow view_transition because 'r' (114) is greater than 'a' (97) at the
   * character after 'view_t'. Within the group, the owners are ordered by the word after
   * view_tree_.
   */
  public static int view_tree_lifecycle_owner = R.id.view_tree_lifecycle_owner;
  public static int view_tree_navigation_event_dispatcher_owner =
      R.id.view_tree_navigation_event_dispatcher_owner;
  public static int view_tree_on_back_pressed_dispatcher_owner =
      R.id.view_tree_on_back_pressed_dispatcher_owner;
  public static int view_tree_saved_state_registry_owner =
      R.id.view_tree_saved_state_registry_owner;
  public static int view_tree_view_model_store_owner =
      R.id.view_tree_view_model_store_owner;
  public static int visible = R.id.visible;
  public static int visible_removing_fragment_view_tag =
      R.id.visible_removing_fragment_view_tag;
  /**
   * webViewEventGraph and webViewEventScreen sort by 'G' (71) against 'S' (83). Like the other
   * Graph and Screen pairs, they are independent fields.
   */
  public static int webViewEventGraph = R.id.webViewEventGraph;
  public static int webViewEventScreen = R.id.webViewEventScreen;
  public static int west = R.id.west;
  public static int wide = R.id.wide;
  public static int with_icon = R.id.with_icon;
  public static int withinBounds = R.id.withinBounds;
  public static int wrap = R.id.wrap;
  public static int wrap_content = R.id.wrap_content;
  public static int wrap_content_constrained = R.id.wrap_content_constrained;
  public static int wrapped_composition_tag = R.id.wrapped_composition_tag;
  public static int writeSupportMessageScreen = R.id.writeSupportMessageScreen;
  /**
   * x_left and x_right are the last assignments, so ViewIds finishes initializing only after they
   * run. If reading any R.id field here threw, the first access to ViewIds would fail with
   * ExceptionInInitializerError. Later accesses would then fail with NoClassDefFoundError.
   */
  public static int x_left = R.id.x_left;
  public static int x_right = R.id.x_right;
}
