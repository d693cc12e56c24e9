/*
 * Provides a flat table of 1679 named int values that any code reads as ViewIds.NAME, with no
 * methods and no call order to respect. As declared, the values share the upper half 0x7f0a and
 * rise by one in declaration order, from 0x7f0a0000 for ALT to 0x7f0a068e for zoom. So each field
 * starts out with a different number, and a value minus 0x7f0a0000 gives its zero-based position
 * in the file. All fields are static and writable, so the table is one piece of state shared by
 * every reader in the same class loader.
 */
package app.di;

/**
 * Being abstract, the class cannot be created with new, and nothing here needs an instance: every
 * member is static, so a subclass would share these same fields rather than get copies. The JVM
 * runs all the field initializers once, when the class is first initialized by a read of any
 * field, so the first read already sees the listed numbers.
 */
public abstract class ViewIds {
	/**
	 * ALT opens the sequence with a low half of zero and so serves as the base for reverse
	 * lookups. Given a logged number such as 2131362000, subtract 2131361792 (this value in
	 * decimal) to get 208, which is 0xd0; the field declared with 0x7f0a00d0 is asConfigured.
	 */
	public static int ALT = 0x7f0a0000;

	/**
	 * Because the fields are static but not final, they are not compile-time constants. A read
	 * compiles to a field load at run time instead of an inlined number, so editing a value here
	 * reaches callers without recompiling them. For the same reason none of these names can serve
	 * as a case label in a switch statement.
	 */
	public static int BOTTOM_END = 0x7f0a0001;

	/**
	 * Names that begin with an upper-case letter come first because their character codes sort
	 * below the lower-case ones. BOTTOM_START follows BOTTOM_END at 0x7f0a0002, one above it,
	 * since "E" sorts before "S".
	 */
	public static int BOTTOM_START = 0x7f0a0002;

	/**
	 * CTRL (0x7f0a0003) comes before CropOverlayView (0x7f0a0004) because the second characters
	 * compare as "T" (0x54) below "r" (0x72). The whole list follows this order of raw character
	 * codes, not a case-blind alphabet.
	 */
	public static int CTRL = 0x7f0a0003;

	/**
	 * The class initializer publishes these values safely to every thread. A later assignment to
	 * one of the non-volatile fields has no such guarantee, so another thread could keep reading
	 * the old number unless the write and the read are synchronized.
	 */
	public static int CropOverlayView = 0x7f0a0004;

	public static int CropProgressBar = 0x7f0a0005;

	/**
	 * Class.getFields returns these fields in no promised order, so rebuilding the sequence by
	 * reflection must sort on the int values rather than trust the array order. Sorting by value
	 * restores the declaration order, because the values rise by one down the file.
	 */
	public static int FUNCTION = 0x7f0a0006;

	public static int ImageView_image = 0x7f0a0007;

	/**
	 * Every value has 0x7f as its top byte, which keeps the sign bit clear. All 1679 numbers are
	 * therefore positive ints between 2131361792 and 2131363470, so comparing them as signed ints
	 * gives the same order as comparing them as unsigned.
	 */
	public static int META = 0x7f0a0008;

	/**
	 * Since the upper half 0x7f0a is common to all fields, the low 16 bits alone already tell any
	 * two of them apart. For example, NO_DEBUG & 0xFFFF is 9 and SHIFT & 0xFFFF is 10. Code that
	 * keeps only those bits must still add 0x7f0a0000 back before it compares against a field.
	 */
	public static int NO_DEBUG = 0x7f0a0009;

	public static int SHIFT = 0x7f0a000a;

	/**
	 * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS take 0x7f0a000b to 0x7f0a000d. They are adjacent only
	 * because of how they sort, so a range test from SHOW_ALL to SHOW_PROGRESS matches exactly
	 * these three today but would take in any name later inserted between them.
	 */
	public static int SHOW_ALL = 0x7f0a000b;

	public static int SHOW_PATH = 0x7f0a000c;

	public static int SHOW_PROGRESS = 0x7f0a000d;

	public static int SYM = 0x7f0a000e;

	public static int TOP_END = 0x7f0a000f;

	public static int TOP_START = 0x7f0a0010;

	/**
	 * The upper-case block ends with TOP_START at 0x7f0a0010, so its 17 fields fill the low halves
	 * 0x0000 to 0x0010. The first lower-case name takes 0x0011.
	 */
	public static int above = 0x7f0a0011;

	public static int accelerate = 0x7f0a0012;

	public static int accessibility_action_clickable_span = 0x7f0a0013;

	/**
	 * The 32 fields accessibility_custom_action_0 through _31 take 0x7f0a0014 to 0x7f0a0033 in
	 * string order of their suffixes, so the digits are not offsets. _1 is 0x7f0a0015, _10 is
	 * 0x7f0a0016, and _2 comes only at 0x7f0a0020, after _19.
	 */
	public static int accessibility_custom_action_0 = 0x7f0a0014;

	public static int accessibility_custom_action_1 = 0x7f0a0015;

	public static int accessibility_custom_action_10 = 0x7f0a0016;

	public static int accessibility_custom_action_11 = 0x7f0a0017;

	public static int accessibility_custom_action_12 = 0x7f0a0018;

	public static int accessibility_custom_action_13 = 0x7f0a0019;

	public static int accessibility_custom_action_14 = 0x7f0a001a;

	public static int accessibility_custom_action_15 = 0x7f0a001b;

	public static int accessibility_custom_action_16 = 0x7f0a001c;

	public static int accessibility_custom_action_17 = 0x7f0a001d;

	public static int accessibility_custom_action_18 = 0x7f0a001e;

	public static int accessibility_custom_action_19 = 0x7f0a001f;

	/**
	 * To reach a custom action by its number, look the field up by name. Computing 0x7f0a0014 + 2
	 * lands on accessibility_custom_action_10 (0x7f0a0016), not on this field, which sits at
	 * 0x7f0a0020 because "2" sorts after "19".
	 */
	public static int accessibility_custom_action_2 = 0x7f0a0020;

	public static int accessibility_custom_action_20 = 0x7f0a0021;

	public static int accessibility_custom_action_21 = 0x7f0a0022;

	public static int accessibility_custom_action_22 = 0x7f0a0023;

	public static int accessibility_custom_action_23 = 0x7f0a0024;

	public static int accessibility_custom_action_24 = 0x7f0a0025;

	public static int accessibility_custom_action_25 = 0x7f0a0026;

	public static int accessibility_custom_action_26 = 0x7f0a0027;

	public static int accessibility_custom_action_27 = 0x7f0a0028;

	public static int accessibility_custom_action_28 = 0x7f0a0029;

	public static int accessibility_custom_action_29 = 0x7f0a002a;

	public static int accessibility_custom_action_3 = 0x7f0a002b;

	public static int accessibility_custom_action_30 = 0x7f0a002c;

	public static int accessibility_custom_action_31 = 0x7f0a002d;

	public static int accessibility_custom_action_4 = 0x7f0a002e;

	public static int accessibility_custom_action_5 = 0x7f0a002f;

	public static int accessibility_custom_action_6 = 0x7f0a0030;

	public static int accessibility_custom_action_7 = 0x7f0a0031;

	public static int accessibility_custom_action_8 = 0x7f0a0032;

	/**
	 * The last of the 32 custom-action fields ends at 0x7f0a0033: _9 sorts after _8, and the
	 * two-digit suffixes beginning with 3 came earlier, so 0x33 - 0x14 + 1 = 32 entries fill the
	 * run with no gap.
	 */
	public static int accessibility_custom_action_9 = 0x7f0a0033;

	public static int action0 = 0x7f0a0034;

	/**
	 * actionDown (0x7f0a0035), actionDownUp (0x7f0a0036) and actionUp (0x7f0a0037) are consecutive
	 * only because of how they sort. A range test such as actionDown <= v && v <= actionUp also
	 * matches actionDownUp, so each wanted value has to be tested by equality.
	 */
	public static int actionDown = 0x7f0a0035;

	public static int actionDownUp = 0x7f0a0036;

	public static int actionUp = 0x7f0a0037;

	public static int action_allread = 0x7f0a0038;

	/**
	 * Names that share a prefix sit together only because of the sort. The seven action_bar names
	 * run from 0x7f0a0039 to 0x7f0a003f, and adding another action_bar_ field in the middle while
	 * keeping the one-step sequence would move every later value up by one.
	 */
	public static int action_bar = 0x7f0a0039;

	public static int action_bar_activity_content = 0x7f0a003a;

	public static int action_bar_container = 0x7f0a003b;

	public static int action_bar_root = 0x7f0a003c;

	public static int action_bar_spinner = 0x7f0a003d;

	public static int action_bar_subtitle = 0x7f0a003e;

	public static int action_bar_title = 0x7f0a003f;

	public static int action_container = 0x7f0a0040;

	public static int action_context_bar = 0x7f0a0041;

	public static int action_divider = 0x7f0a0042;

	public static int action_done = 0x7f0a0043;

	public static int action_edit = 0x7f0a0044;

	public static int action_filter = 0x7f0a0045;

	public static int action_help = 0x7f0a0046;

	public static int action_image = 0x7f0a0047;

	public static int action_menu_divider = 0x7f0a0048;

	public static int action_menu_presenter = 0x7f0a0049;

	public static int action_mode_bar = 0x7f0a004a;

	public static int action_mode_bar_stub = 0x7f0a004b;

	public static int action_mode_close_button = 0x7f0a004c;

	public static int action_more = 0x7f0a004d;

	public static int action_offer_wall = 0x7f0a004e;

	public static int action_remove = 0x7f0a004f;

	public static int action_restart = 0x7f0a0050;

	public static int action_save = 0x7f0a0051;

	public static int action_search = 0x7f0a0052;

	public static int action_series_menu = 0x7f0a0053;

	public static int action_settings = 0x7f0a0054;

	public static int action_share = 0x7f0a0055;

	public static int action_subscribe = 0x7f0a0056;

	public static int action_text = 0x7f0a0057;

	/**
	 * The 62 action_to_ fields form one unbroken run from 0x7f0a0058 to 0x7f0a0095. A membership
	 * test on that range holds for the file as written, but any new name that sorts inside the run
	 * would shift the bounds and fall inside the test.
	 */
	public static int action_to_age_verification = 0x7f0a0058;

	public static int action_to_auth = 0x7f0a0059;

	public static int action_to_best_collection = 0x7f0a005a;

	public static int action_to_campaign = 0x7f0a005b;

	public static int action_to_change_password = 0x7f0a005c;

	public static int action_to_collection = 0x7f0a005d;

	public static int action_to_comment = 0x7f0a005e;

	public static int action_to_delete_account = 0x7f0a005f;

	public static int action_to_early_access_welcome = 0x7f0a0060;

	public static int action_to_episode = 0x7f0a0061;

	public static int action_to_episode_tutorial = 0x7f0a0062;

	public static int action_to_episode_unlock = 0x7f0a0063;

	public static int action_to_event_list = 0x7f0a0064;

	public static int action_to_find_password = 0x7f0a0065;

	public static int action_to_free_ticket_info_show = 0x7f0a0066;

	public static int action_to_genre_home = 0x7f0a0067;

	public static int action_to_genre_zaltaNix = 0x7f0a0068;

	public static int action_to_help = 0x7f0a0069;

	public static int action_to_inbox_message = 0x7f0a006a;

	public static int action_to_ink_shop = 0x7f0a006b;

	public static int action_to_inkshop_welcome = 0x7f0a006c;

	/**
	 * In decimal this field is 2131361901: the base 2131361792 plus 0x6d, which is 109. Its four
	 * hex digits after 7f0a are its position in the file, counting ALT as 0.
	 */
	public static int action_to_library_comments = 0x7f0a006d;

	public static int action_to_library_downloaded_episode = 0x7f0a006e;

	public static int action_to_library_downloaded_series = 0x7f0a006f;

	public static int action_to_library_free_episodes = 0x7f0a0070;

	public static int action_to_library_liked = 0x7f0a0071;

	public static int action_to_library_recent = 0x7f0a0072;

	public static int action_to_library_subscribed = 0x7f0a0073;

	public static int action_to_library_updated = 0x7f0a0074;

	public static int action_to_library_wait_for_free = 0x7f0a0075;

	public static int action_to_more = 0x7f0a0076;

	public static int action_to_news = 0x7f0a0077;

	public static int action_to_news_detail = 0x7f0a0078;

	public static int action_to_offline_episode = 0x7f0a0079;

	public static int action_to_profile = 0x7f0a007a;

	public static int action_to_recommendations = 0x7f0a007b;

	public static int action_to_redeem_code = 0x7f0a007c;

	public static int action_to_search = 0x7f0a007d;

	public static int action_to_series = 0x7f0a007e;

	public static int action_to_series_announcement = 0x7f0a007f;

	public static int action_to_series_cover = 0x7f0a0080;

	public static int action_to_series_menu = 0x7f0a0081;

	public static int action_to_settings = 0x7f0a0082;

	public static int action_to_settings_download = 0x7f0a0083;

	public static int action_to_settings_favegenre = 0x7f0a0084;

	public static int action_to_settings_general = 0x7f0a0085;

	public static int action_to_settings_language = 0x7f0a0086;

	public static int action_to_settings_notification = 0x7f0a0087;

	public static int action_to_settings_profile = 0x7f0a0088;

	public static int action_to_settings_sandbox = 0x7f0a0089;

	public static int action_to_sign_up = 0x7f0a008a;

	public static int action_to_sign_up_profile = 0x7f0a008b;

	public static int action_to_source = 0x7f0a008c;

	public static int action_to_support = 0x7f0a008d;

	public static int action_to_support_tutorial = 0x7f0a008e;

	public static int action_to_supporter_list = 0x7f0a008f;

	public static int action_to_tag = 0x7f0a0090;

	public static int action_to_transaction = 0x7f0a0091;

	public static int action_to_unlock_tutorial = 0x7f0a0092;

	public static int action_to_verification_process = 0x7f0a0093;

	public static int action_to_webview_event = 0x7f0a0094;

	public static int action_to_write_support_message = 0x7f0a0095;

	/**
	 * The underscore (0x5f) sorts below every lower-case letter, so every action_ name comes
	 * before actions. That is why actions lands at 0x7f0a0096, one past
	 * action_to_write_support_message at 0x7f0a0095.
	 */
	public static int actions = 0x7f0a0096;

	public static int activity_chooser_view_content = 0x7f0a0097;

	public static int ad_advertiser = 0x7f0a0098;

	public static int ad_app_icon = 0x7f0a0099;

	public static int ad_body = 0x7f0a009a;

	public static int ad_call_to_action = 0x7f0a009b;

	public static int ad_control_button = 0x7f0a009c;

	public static int ad_controls_view = 0x7f0a009d;

	public static int ad_headline = 0x7f0a009e;

	public static int ad_media = 0x7f0a009f;

	public static int ad_notification_view = 0x7f0a00a0;

	public static int ad_presenter_view = 0x7f0a00a1;

	public static int ad_view_container = 0x7f0a00a2;

	/**
	 * add (0x7f0a00a3) follows the eleven ad_ names for the same reason: "ad_" sorts before "add"
	 * because "_" is below "d". The ad_ run fills 0x7f0a0098 to 0x7f0a00a2.
	 */
	public static int add = 0x7f0a00a3;

	public static int adjacent = 0x7f0a00a4;

	public static int adjust_height = 0x7f0a00a5;

	public static int adjust_width = 0x7f0a00a6;

	public static int advance = 0x7f0a00a7;

	public static int ageVerificationScreen = 0x7f0a00a8;

	public static int agreement = 0x7f0a00a9;

	public static int alertTitle = 0x7f0a00aa;

	public static int aligned = 0x7f0a00ab;

	public static int all = 0x7f0a00ac;

	public static int allStates = 0x7f0a00ad;

	/**
	 * A name that is a prefix of others sorts before them, so always (0x7f0a00ae) comes ahead of
	 * alwaysAllow and alwaysDisallow, which follow at +1 and +2.
	 */
	public static int always = 0x7f0a00ae;

	public static int alwaysAllow = 0x7f0a00af;

	public static int alwaysDisallow = 0x7f0a00b0;

	public static int amount = 0x7f0a00b1;

	public static int androidx_compose_ui_view_composition_context = 0x7f0a00b2;

	public static int androidx_window_activity_scope = 0x7f0a00b3;

	public static int animateToEnd = 0x7f0a00b4;

	public static int animateToStart = 0x7f0a00b5;

	/**
	 * The values carry identity only. antiClockwise is 0x7f0a00b6, while clockwise is 0x7f0a016c
	 * and counterclockwise is 0x7f0a01f7, so arithmetic between such fields, such as subtracting
	 * one from another, gives no other meaningful field.
	 */
	public static int antiClockwise = 0x7f0a00b6;

	public static int anticipate = 0x7f0a00b7;

	/**
	 * appBarLayout (0x7f0a00b8) and appbar_layout (0x7f0a00bb) are three apart and are separate
	 * fields. Java names are case-sensitive and the underscore is part of the name, so code has to
	 * use the exact spelling whose value it compares against.
	 */
	public static int appBarLayout = 0x7f0a00b8;

	public static int app_open_ad_control_button = 0x7f0a00b9;

	public static int app_open_ad_control_view = 0x7f0a00ba;

	public static int appbar_layout = 0x7f0a00bb;

	public static int applovin_native_ad_content_linear_layout = 0x7f0a00bc;

	public static int applovin_native_ad_view_container = 0x7f0a00bd;

	public static int applovin_native_advertiser_text_view = 0x7f0a00be;

	public static int applovin_native_badge_text_view = 0x7f0a00bf;

	public static int applovin_native_body_text_view = 0x7f0a00c0;

	public static int applovin_native_cta_button = 0x7f0a00c1;

	public static int applovin_native_icon_and_text_layout = 0x7f0a00c2;

	public static int applovin_native_icon_image_view = 0x7f0a00c3;

	public static int applovin_native_icon_view = 0x7f0a00c4;

	public static int applovin_native_inner_linear_layout = 0x7f0a00c5;

	public static int applovin_native_inner_parent_layout = 0x7f0a00c6;

	public static int applovin_native_leader_icon_and_text_layout = 0x7f0a00c7;

	public static int applovin_native_media_content_view = 0x7f0a00c8;

	public static int applovin_native_options_view = 0x7f0a00c9;

	public static int applovin_native_star_rating_view = 0x7f0a00ca;

	public static int applovin_native_title_text_view = 0x7f0a00cb;

	public static int arc = 0x7f0a00cc;

	public static int arrow_announcement = 0x7f0a00cd;

	public static int arrow_best_collection = 0x7f0a00ce;

	public static int arrow_wuf_episode = 0x7f0a00cf;

	public static int asConfigured = 0x7f0a00d0;

	public static int async = 0x7f0a00d1;

	/**
	 * authActivity, authActivityGraph, authGraph and authHomeScreen take four consecutive values,
	 * 0x7f0a00d2 to 0x7f0a00d5. The shared stem links them only by spelling; nothing in the table
	 * ties one of them to another.
	 */
	public static int authActivity = 0x7f0a00d2;

	public static int authActivityGraph = 0x7f0a00d3;

	public static int authGraph = 0x7f0a00d4;

	public static int authHomeScreen = 0x7f0a00d5;

	public static int auto = 0x7f0a00d6;

	public static int autoComplete = 0x7f0a00d7;

	public static int autoCompleteToEnd = 0x7f0a00d8;

	public static int autoCompleteToStart = 0x7f0a00d9;

	public static int autoHide = 0x7f0a00da;

	public static int autoLimit = 0x7f0a00db;

	public static int auto_clear_focus_behavior_tag = 0x7f0a00dc;

	public static int automatic = 0x7f0a00dd;

	public static int availableSpace = 0x7f0a00de;

	public static int axisRelative = 0x7f0a00df;

	/**
	 * Integer.toHexString(background) returns "7f0a00e0". The last four hex digits, 0x00e0 = 224,
	 * are the declaration position, which is the quickest way to find a field from a printed
	 * value.
	 */
	public static int background = 0x7f0a00e0;

	public static int backgroundContainerLayout = 0x7f0a00e1;

	public static int backgroundImageView = 0x7f0a00e2;

	public static int badge = 0x7f0a00e3;

	public static int badge_icon = 0x7f0a00e4;

	public static int balance = 0x7f0a00e5;

	public static int banner_ad_view_container = 0x7f0a00e6;

	public static int banner_container = 0x7f0a00e7;

	public static int banner_control_button = 0x7f0a00e8;

	public static int banner_control_view = 0x7f0a00e9;

	public static int banner_label = 0x7f0a00ea;

	public static int bar_bottom = 0x7f0a00eb;

	public static int bar_goal = 0x7f0a00ec;

	public static int barrier = 0x7f0a00ed;

	public static int baseline = 0x7f0a00ee;

	public static int beginOnFirstDraw = 0x7f0a00ef;

	public static int beginning = 0x7f0a00f0;

	public static int behaviorBtn = 0x7f0a00f1;

	public static int below = 0x7f0a00f2;

	public static int bestBadgeTextView = 0x7f0a00f3;

	public static int bestChoice = 0x7f0a00f4;

	public static int bestCollectionSheet = 0x7f0a00f5;

	public static int bgm = 0x7f0a00f6;

	public static int bgm_fab = 0x7f0a00f7;

	public static int binding_reference = 0x7f0a00f8;

	public static int birthPickerButton = 0x7f0a00f9;

	public static int birthPickerTitle = 0x7f0a00fa;

	public static int black = 0x7f0a00fb;

	public static int blocking = 0x7f0a00fc;

	public static int body = 0x7f0a00fd;

	public static int border = 0x7f0a00fe;

	/**
	 * bottom, at 0x7f0a00ff, is the last value whose low byte is under 0x100. The next field,
	 * bottomBadgeTextListView, is 0x7f0a0100, so code that kept only the lowest byte would map it
	 * to 0x00, the same byte as ALT. Any narrowing must keep at least 16 bits.
	 */
	public static int bottom = 0x7f0a00ff;

	public static int bottomBadgeTextListView = 0x7f0a0100;

	public static int bottomSheetBackground = 0x7f0a0101;

	public static int bottomToTop = 0x7f0a0102;

	public static int bottom_bar = 0x7f0a0103;

	public static int bottom_creator_name = 0x7f0a0104;

	public static int bottom_divider = 0x7f0a0105;

	public static int bottom_filter_sheet = 0x7f0a0106;

	public static int bottom_nav = 0x7f0a0107;

	public static int bottom_shadow = 0x7f0a0108;

	public static int bounce = 0x7f0a0109;

	public static int bounceBoth = 0x7f0a010a;

	public static int bounceEnd = 0x7f0a010b;

	public static int bounceStart = 0x7f0a010c;

	public static int box_count = 0x7f0a010d;

	public static int braze_content_cards_swipe_container = 0x7f0a010e;

	public static int browser_actions_header_text = 0x7f0a010f;

	public static int browser_actions_menu_item_icon = 0x7f0a0110;

	public static int browser_actions_menu_item_text = 0x7f0a0111;

	public static int browser_actions_menu_items = 0x7f0a0112;

	public static int browser_actions_menu_view = 0x7f0a0113;

	/**
	 * The 48 btn_ fields span 0x7f0a0114 to 0x7f0a0143 in one block, since "btn_" sorts after
	 * "browser" and before "button".
	 */
	public static int btn_action = 0x7f0a0114;

	public static int btn_apple_login = 0x7f0a0115;

	public static int btn_area = 0x7f0a0116;

	public static int btn_back = 0x7f0a0117;

	public static int btn_cancel = 0x7f0a0118;

	public static int btn_close = 0x7f0a0119;

	public static int btn_comment = 0x7f0a011a;

	public static int btn_confirm = 0x7f0a011b;

	public static int btn_contact = 0x7f0a011c;

	public static int btn_continue = 0x7f0a011d;

	public static int btn_dismiss = 0x7f0a011e;

	public static int btn_done = 0x7f0a011f;

	public static int btn_dont_show = 0x7f0a0120;

	public static int btn_edit = 0x7f0a0121;

	public static int btn_edit_photo = 0x7f0a0122;

	public static int btn_facebook_login = 0x7f0a0123;

	public static int btn_filter_off = 0x7f0a0124;

	public static int btn_get_ink = 0x7f0a0125;

	public static int btn_google_login = 0x7f0a0126;

	public static int btn_help = 0x7f0a0127;

	public static int btn_language = 0x7f0a0128;

	public static int btn_learn_more = 0x7f0a0129;

	public static int btn_like = 0x7f0a012a;

	public static int btn_more = 0x7f0a012b;

	public static int btn_mute = 0x7f0a012c;

	public static int btn_next = 0x7f0a012d;

	public static int btn_not_sure = 0x7f0a012e;

	public static int btn_ok = 0x7f0a012f;

	public static int btn_post = 0x7f0a0130;

	public static int btn_prev = 0x7f0a0131;

	public static int btn_purchase = 0x7f0a0132;

	public static int btn_read = 0x7f0a0133;

	public static int btn_reload = 0x7f0a0134;

	public static int btn_remove = 0x7f0a0135;

	public static int btn_reply = 0x7f0a0136;

	public static int btn_reset = 0x7f0a0137;

	public static int btn_retry = 0x7f0a0138;

	public static int btn_search = 0x7f0a0139;

	public static int btn_see_all = 0x7f0a013a;

	public static int btn_send = 0x7f0a013b;

	/**
	 * btn_sign_up (2131362108) and btn_signup (2131362109) differ by one. "_" (0x5f) sorts below
	 * "u" (0x75), so the underscored spelling comes first, and the two must not be treated as one
	 * field.
	 */
	public static int btn_sign_up = 0x7f0a013c;

	public static int btn_signup = 0x7f0a013d;

	public static int btn_skip = 0x7f0a013e;

	public static int btn_sort = 0x7f0a013f;

	public static int btn_support = 0x7f0a0140;

	public static int btn_transaction = 0x7f0a0141;

	public static int btn_unlock = 0x7f0a0142;

	public static int btn_watch_ad = 0x7f0a0143;

	/**
	 * button at 0x7f0a0144 is separate from the btn_ run despite the similar stem. The run ends at
	 * btn_watch_ad, 0x7f0a0143, and button takes the next number because "btn" sorts before "but".
	 */
	public static int button = 0x7f0a0144;

	public static int buttonPanel = 0x7f0a0145;

	public static int button_layout = 0x7f0a0146;

	public static int by_common = 0x7f0a0147;

	public static int by_common_header = 0x7f0a0148;

	public static int by_org = 0x7f0a0149;

	public static int by_org_header = 0x7f0a014a;

	public static int by_org_unit = 0x7f0a014b;

	public static int by_org_unit_header = 0x7f0a014c;

	public static int cache_measures = 0x7f0a014d;

	public static int callMeasure = 0x7f0a014e;

	public static int campaignDetailActivity = 0x7f0a014f;

	public static int campaignDetailActivityGraph = 0x7f0a0150;

	/**
	 * Five distinct values share a cancel stem: cancel (0x151), cancelBtn (0x152), cancelButton
	 * (0x153), cancel_action (0x154) and cancel_button (0x155). Upper-case "B" (0x42) sorts below
	 * "_" (0x5f), which puts both camel-case names before the underscored ones.
	 */
	public static int cancel = 0x7f0a0151;

	public static int cancelBtn = 0x7f0a0152;

	public static int cancelButton = 0x7f0a0153;

	public static int cancel_action = 0x7f0a0154;

	public static int cancel_button = 0x7f0a0155;

	public static int carryVelocity = 0x7f0a0156;

	public static int center = 0x7f0a0157;

	public static int centerCrop = 0x7f0a0158;

	public static int centerInside = 0x7f0a0159;

	public static int center_horizontal = 0x7f0a015a;

	public static int center_vertical = 0x7f0a015b;

	/**
	 * chain (0x7f0a015c), chain2 (0x7f0a015d) and chains (0x7f0a015e) follow one another because
	 * the digit "2" (0x32) sorts below every letter. The digit does not mean a second step from
	 * chain; it is one above chain only because no name falls between them.
	 */
	public static int chain = 0x7f0a015c;

	public static int chain2 = 0x7f0a015d;

	public static int chains = 0x7f0a015e;

	public static int changePassword = 0x7f0a015f;

	public static int characterView = 0x7f0a0160;

	public static int checkbox = 0x7f0a0161;

	public static int checked = 0x7f0a0162;

	public static int chronometer = 0x7f0a0163;

	public static int circle = 0x7f0a0164;

	public static int circle_center = 0x7f0a0165;

	public static int claimed = 0x7f0a0166;

	public static int claimed_amount = 0x7f0a0167;

	public static int claimed_message = 0x7f0a0168;

	public static int clear_text = 0x7f0a0169;

	public static int clip_horizontal = 0x7f0a016a;

	public static int clip_vertical = 0x7f0a016b;

	public static int clockwise = 0x7f0a016c;

	public static int closest = 0x7f0a016d;

	public static int coil_request_manager = 0x7f0a016e;

	public static int collapseActionView = 0x7f0a016f;

	public static int collapsing_toolbar = 0x7f0a0170;

	public static int collectionActivity = 0x7f0a0171;

	public static int collectionActivityGraph = 0x7f0a0172;

	public static int collectionGraph = 0x7f0a0173;

	public static int collectionScreen = 0x7f0a0174;

	public static int collection_list = 0x7f0a0175;

	public static int colophon = 0x7f0a0176;

	public static int color = 0x7f0a0177;

	public static int com_braze_content_cards = 0x7f0a0178;

	public static int com_braze_content_cards_action_hint = 0x7f0a0179;

	public static int com_braze_content_cards_captioned_image_card_image = 0x7f0a017a;

	public static int com_braze_content_cards_captioned_image_card_image_container = 0x7f0a017b;

	public static int com_braze_content_cards_captioned_image_description = 0x7f0a017c;

	public static int com_braze_content_cards_captioned_image_title = 0x7f0a017d;

	public static int com_braze_content_cards_image_only_card_image = 0x7f0a017e;

	public static int com_braze_content_cards_network_unavailable = 0x7f0a017f;

	public static int com_braze_content_cards_pinned_icon = 0x7f0a0180;

	public static int com_braze_content_cards_recycler = 0x7f0a0181;

	public static int com_braze_content_cards_short_news_card_description = 0x7f0a0182;

	public static int com_braze_content_cards_short_news_card_image = 0x7f0a0183;

	public static int com_braze_content_cards_short_news_card_image_container = 0x7f0a0184;

	public static int com_braze_content_cards_short_news_card_title = 0x7f0a0185;

	public static int com_braze_content_cards_text_announcement_card_description = 0x7f0a0186;

	public static int com_braze_content_cards_text_announcement_card_title = 0x7f0a0187;

	public static int com_braze_content_cards_unread_bar = 0x7f0a0188;

	public static int com_braze_inappmessage_button_background_ripple_internal_gradient = 0x7f0a0189;

	public static int com_braze_inappmessage_full = 0x7f0a018a;

	public static int com_braze_inappmessage_full_all_content_parent = 0x7f0a018b;

	public static int com_braze_inappmessage_full_button_dual_one = 0x7f0a018c;

	public static int com_braze_inappmessage_full_button_dual_two = 0x7f0a018d;

	public static int com_braze_inappmessage_full_button_layout_dual = 0x7f0a018e;

	public static int com_braze_inappmessage_full_button_layout_single = 0x7f0a018f;

	public static int com_braze_inappmessage_full_button_single_one = 0x7f0a0190;

	public static int com_braze_inappmessage_full_close_button = 0x7f0a0191;

	public static int com_braze_inappmessage_full_frame = 0x7f0a0192;

	public static int com_braze_inappmessage_full_header_text = 0x7f0a0193;

	public static int com_braze_inappmessage_full_imageview = 0x7f0a0194;

	public static int com_braze_inappmessage_full_message = 0x7f0a0195;

	public static int com_braze_inappmessage_full_scrollview = 0x7f0a0196;

	public static int com_braze_inappmessage_full_text_and_button_content_parent = 0x7f0a0197;

	public static int com_braze_inappmessage_full_text_layout = 0x7f0a0198;

	public static int com_braze_inappmessage_html = 0x7f0a0199;

	public static int com_braze_inappmessage_html_full = 0x7f0a019a;

	public static int com_braze_inappmessage_html_full_webview = 0x7f0a019b;

	public static int com_braze_inappmessage_html_webview = 0x7f0a019c;

	public static int com_braze_inappmessage_modal = 0x7f0a019d;

	public static int com_braze_inappmessage_modal_button_dual_one = 0x7f0a019e;

	public static int com_braze_inappmessage_modal_button_dual_two = 0x7f0a019f;

	public static int com_braze_inappmessage_modal_button_layout_dual = 0x7f0a01a0;

	public static int com_braze_inappmessage_modal_button_layout_single = 0x7f0a01a1;

	public static int com_braze_inappmessage_modal_button_single_one = 0x7f0a01a2;

	public static int com_braze_inappmessage_modal_close_button = 0x7f0a01a3;

	public static int com_braze_inappmessage_modal_container = 0x7f0a01a4;

	public static int com_braze_inappmessage_modal_frame = 0x7f0a01a5;

	public static int com_braze_inappmessage_modal_graphic_bound = 0x7f0a01a6;

	public static int com_braze_inappmessage_modal_header_text = 0x7f0a01a7;

	public static int com_braze_inappmessage_modal_icon = 0x7f0a01a8;

	public static int com_braze_inappmessage_modal_image_layout = 0x7f0a01a9;

	public static int com_braze_inappmessage_modal_imageview = 0x7f0a01aa;

	public static int com_braze_inappmessage_modal_message = 0x7f0a01ab;

	public static int com_braze_inappmessage_modal_scrollview = 0x7f0a01ac;

	public static int com_braze_inappmessage_modal_text_and_button_layout = 0x7f0a01ad;

	public static int com_braze_inappmessage_modal_text_layout = 0x7f0a01ae;

	public static int com_braze_inappmessage_slideup = 0x7f0a01af;

	public static int com_braze_inappmessage_slideup_chevron = 0x7f0a01b0;

	public static int com_braze_inappmessage_slideup_container = 0x7f0a01b1;

	public static int com_braze_inappmessage_slideup_icon = 0x7f0a01b2;

	public static int com_braze_inappmessage_slideup_image_layout = 0x7f0a01b3;

	public static int com_braze_inappmessage_slideup_imageview = 0x7f0a01b4;

	public static int com_braze_inappmessage_slideup_message = 0x7f0a01b5;

	public static int com_braze_inline_image_push_app_icon = 0x7f0a01b6;

	public static int com_braze_inline_image_push_app_name_text = 0x7f0a01b7;

	public static int com_braze_inline_image_push_content_text = 0x7f0a01b8;

	public static int com_braze_inline_image_push_header_text_divider = 0x7f0a01b9;

	public static int com_braze_inline_image_push_layout = 0x7f0a01ba;

	public static int com_braze_inline_image_push_side_image = 0x7f0a01bb;

	public static int com_braze_inline_image_push_text_area = 0x7f0a01bc;

	public static int com_braze_inline_image_push_text_area_header_layout = 0x7f0a01bd;

	public static int com_braze_inline_image_push_time_text = 0x7f0a01be;

	public static int com_braze_inline_image_push_title_text = 0x7f0a01bf;

	public static int com_braze_inline_image_title_content_layout = 0x7f0a01c0;

	public static int com_braze_story_button_next = 0x7f0a01c1;

	public static int com_braze_story_button_previous = 0x7f0a01c2;

	public static int com_braze_story_full_layout = 0x7f0a01c3;

	public static int com_braze_story_image_view = 0x7f0a01c4;

	public static int com_braze_story_relative_layout = 0x7f0a01c5;

	public static int com_braze_story_text_view = 0x7f0a01c6;

	public static int com_braze_story_text_view_container = 0x7f0a01c7;

	public static int com_braze_story_text_view_small = 0x7f0a01c8;

	public static int com_braze_story_text_view_small_container = 0x7f0a01c9;

	public static int com_braze_webview_activity_webview = 0x7f0a01ca;

	public static int com_facebook_body_frame = 0x7f0a01cb;

	public static int com_facebook_button_xout = 0x7f0a01cc;

	public static int com_facebook_device_auth_instructions = 0x7f0a01cd;

	public static int com_facebook_fragment_container = 0x7f0a01ce;

	public static int com_facebook_login_fragment_progress_bar = 0x7f0a01cf;

	public static int com_facebook_smart_instructions_0 = 0x7f0a01d0;

	public static int com_facebook_smart_instructions_or = 0x7f0a01d1;

	public static int com_facebook_tooltip_bubble_view_bottom_pointer = 0x7f0a01d2;

	public static int com_facebook_tooltip_bubble_view_text_body = 0x7f0a01d3;

	public static int com_facebook_tooltip_bubble_view_top_pointer = 0x7f0a01d4;

	public static int commentActivity = 0x7f0a01d5;

	public static int commentActivityGraph = 0x7f0a01d6;

	public static int commentGraph = 0x7f0a01d7;

	public static int commentReportSheet = 0x7f0a01d8;

	public static int commentScreen = 0x7f0a01d9;

	public static int common_content_view = 0x7f0a01da;

	public static int community = 0x7f0a01db;

	public static int communityHomeScreen = 0x7f0a01dc;

	public static int completed = 0x7f0a01dd;

	public static int compose_prefetch_scheduler = 0x7f0a01de;

	public static int compose_view_saveable_id_tag = 0x7f0a01df;

	public static int compress = 0x7f0a01e0;

	/**
	 * confirm, confirmButton, confirm_button and confirmation_code take 0x7f0a01e1 to 0x7f0a01e4.
	 * confirm_button precedes confirmation_code because "_" sorts below "a", and confirmButton
	 * precedes both because "B" sorts below "_".
	 */
	public static int confirm = 0x7f0a01e1;

	public static int confirmButton = 0x7f0a01e2;

	public static int confirm_button = 0x7f0a01e3;

	public static int confirmation_code = 0x7f0a01e4;

	public static int constraint = 0x7f0a01e5;

	public static int consume_window_insets_tag = 0x7f0a01e6;

	public static int container = 0x7f0a01e7;

	public static int container_button = 0x7f0a01e8;

	public static int content = 0x7f0a01e9;

	public static int contentContainerLayout = 0x7f0a01ea;

	public static int contentPanel = 0x7f0a01eb;

	public static int contentTextView = 0x7f0a01ec;

	/**
	 * contentContainerLayout (0x7f0a01ea) and content_container (0x7f0a01ed) are three apart.
	 * Between them come contentPanel and contentTextView, whose upper-case letters also sort below
	 * the underscore.
	 */
	public static int content_container = 0x7f0a01ed;

	public static int content_layout = 0x7f0a01ee;

	public static int content_view = 0x7f0a01ef;

	public static int contiguous = 0x7f0a01f0;

	public static int continuousVelocity = 0x7f0a01f1;

	public static int controller = 0x7f0a01f2;

	public static int cookie_parts = 0x7f0a01f3;

	public static int coordinator = 0x7f0a01f4;

	public static int cos = 0x7f0a01f5;

	public static int counter = 0x7f0a01f6;

	public static int counterclockwise = 0x7f0a01f7;

	public static int cover = 0x7f0a01f8;

	public static int cradle = 0x7f0a01f9;

	public static int creator = 0x7f0a01fa;

	public static int creator_name = 0x7f0a01fb;

	public static int creator_row_group = 0x7f0a01fc;

	public static int creator_title = 0x7f0a01fd;

	public static int cropImageView = 0x7f0a01fe;

	public static int crop_image_menu_crop = 0x7f0a01ff;

	public static int crown = 0x7f0a0200;

	public static int cta = 0x7f0a0201;

	public static int currentPositionTextView = 0x7f0a0202;

	public static int currentState = 0x7f0a0203;

	public static int custom = 0x7f0a0204;

	public static int customPanel = 0x7f0a0205;

	public static int cut = 0x7f0a0206;

	public static int dark = 0x7f0a0207;

	public static int dataBinding = 0x7f0a0208;

	public static int date = 0x7f0a0209;

	public static int date_expiration = 0x7f0a020a;

	public static int date_picker_actions = 0x7f0a020b;

	public static int date_picker_bottom_sheet = 0x7f0a020c;

	public static int day = 0x7f0a020d;

	/**
	 * dayNight and daynight differ only in letter case. As Java identifiers they are two fields,
	 * 0x7f0a020e and 0x7f0a020f, and a lookup that lower-cases names would merge them and lose
	 * one.
	 */
	public static int dayNight = 0x7f0a020e;

	public static int daynight = 0x7f0a020f;

	public static int decelerate = 0x7f0a0210;

	public static int decelerateAndComplete = 0x7f0a0211;

	public static int decor_content_parent = 0x7f0a0212;

	public static int defaultTextView = 0x7f0a0213;

	public static int default_activity_button = 0x7f0a0214;

	public static int deleteAccount = 0x7f0a0215;

	public static int deleteAccountConfirmDialog = 0x7f0a0216;

	public static int deleteAccountPasswordConfirmDialog = 0x7f0a0217;

	public static int deltaRelative = 0x7f0a0218;

	public static int dependency_ordering = 0x7f0a0219;

	public static int description = 0x7f0a021a;

	/**
	 * Here the digit happens to match the offset from description (0x7f0a021a): description1 is +1
	 * and description2 is +2. That holds only because no other name sorts between them, so it is
	 * not a rule to build on.
	 */
	public static int description1 = 0x7f0a021b;

	public static int description2 = 0x7f0a021c;

	public static int descriptionTextView = 0x7f0a021d;

	public static int description_title = 0x7f0a021e;

	public static int design_bottom_sheet = 0x7f0a021f;

	public static int design_menu_item_action_area = 0x7f0a0220;

	public static int design_menu_item_action_area_stub = 0x7f0a0221;

	public static int design_menu_item_text = 0x7f0a0222;

	public static int design_navigation_view = 0x7f0a0223;

	public static int dest_community = 0x7f0a0224;

	public static int dest_content_home_comics = 0x7f0a0225;

	public static int dest_more = 0x7f0a0226;

	public static int dest_more_home = 0x7f0a0227;

	public static int detail = 0x7f0a0228;

	public static int detailImageView = 0x7f0a0229;

	public static int dialog = 0x7f0a022a;

	public static int dialog_button = 0x7f0a022b;

	public static int dimensions = 0x7f0a022c;

	public static int direct = 0x7f0a022d;

	public static int disableHome = 0x7f0a022e;

	public static int disableIntraAutoTransition = 0x7f0a022f;

	public static int disablePostScroll = 0x7f0a0230;

	public static int disableScroll = 0x7f0a0231;

	public static int discountRateTextView = 0x7f0a0232;

	public static int disjoint = 0x7f0a0233;

	public static int display_always = 0x7f0a0234;

	public static int display_name = 0x7f0a0235;

	public static int divider = 0x7f0a0236;

	/**
	 * In the divider run the digit does not match the offset: divider is 0x7f0a0236 and divider0
	 * is 0x7f0a0237, so dividerN works out to divider + N + 1 for N from 0 to 3. This is another
	 * sign that the suffix digits never fix the value.
	 */
	public static int divider0 = 0x7f0a0237;

	public static int divider1 = 0x7f0a0238;

	public static int divider2 = 0x7f0a0239;

	public static int divider3 = 0x7f0a023a;

	public static int dividerView = 0x7f0a023b;

	public static int divider_bottom = 0x7f0a023c;

	public static int divider_footer = 0x7f0a023d;

	public static int divider_header = 0x7f0a023e;

	public static int divider_input_ink_amount = 0x7f0a023f;

	public static int divider_top = 0x7f0a0240;

	public static int dontShowCheckBox = 0x7f0a0241;

	public static int dot = 0x7f0a0242;

	public static int dot_unread = 0x7f0a0243;

	/**
	 * The eight drag names, dragAnticlockwise to dragUp, occupy 0x7f0a0244 to 0x7f0a024b.
	 * draggable follows at 0x7f0a024c because "g" sorts after every upper-case letter that starts
	 * the drag suffixes.
	 */
	public static int dragAnticlockwise = 0x7f0a0244;

	public static int dragClockwise = 0x7f0a0245;

	public static int dragDown = 0x7f0a0246;

	public static int dragEnd = 0x7f0a0247;

	public static int dragLeft = 0x7f0a0248;

	public static int dragRight = 0x7f0a0249;

	public static int dragStart = 0x7f0a024a;

	public static int dragUp = 0x7f0a024b;

	public static int draggable = 0x7f0a024c;

	public static int drop = 0x7f0a024d;

	public static int dropdown = 0x7f0a024e;

	public static int dropdown_menu = 0x7f0a024f;

	/**
	 * earlyAccessWelcomeSheet (0x7f0a0250) precedes early_access (0x7f0a0251) because "A" sorts
	 * below "_". These are two fields, not two spellings of one.
	 */
	public static int earlyAccessWelcomeSheet = 0x7f0a0250;

	public static int early_access = 0x7f0a0251;

	public static int easeIn = 0x7f0a0252;

	public static int easeInOut = 0x7f0a0253;

	public static int easeOut = 0x7f0a0254;

	public static int east = 0x7f0a0255;

	public static int edge = 0x7f0a0256;

	public static int edit_query = 0x7f0a0257;

	public static int edit_text_id = 0x7f0a0258;

	public static int elastic = 0x7f0a0259;

	public static int email_auth = 0x7f0a025a;

	public static int email_report_tv = 0x7f0a025b;

	public static int embed = 0x7f0a025c;

	public static int end = 0x7f0a025d;

	public static int endToStart = 0x7f0a025e;

	public static int end_padder = 0x7f0a025f;

	public static int enterAlways = 0x7f0a0260;

	public static int enterAlwaysCollapsed = 0x7f0a0261;

	public static int entireSpace = 0x7f0a0262;

	/**
	 * The episode names episodeActivity through episode_layout fill eight values, 0x7f0a0263 to
	 * 0x7f0a026a. The camel-case ones come first and episode_layout last, the same underscore rule
	 * as elsewhere.
	 */
	public static int episodeActivity = 0x7f0a0263;

	public static int episodeActivityGraph = 0x7f0a0264;

	public static int episodeGraph = 0x7f0a0265;

	public static int episodeMenuSheet = 0x7f0a0266;

	public static int episodeScreen = 0x7f0a0267;

	public static int episodeTutorial = 0x7f0a0268;

	public static int episodeUnlockSheet = 0x7f0a0269;

	public static int episode_layout = 0x7f0a026a;

	public static int errorButton = 0x7f0a026b;

	public static int errorLayout = 0x7f0a026c;

	public static int errorTextView = 0x7f0a026d;

	public static int errorTitleTextView = 0x7f0a026e;

	public static int errorView = 0x7f0a026f;

	public static int escape = 0x7f0a0270;

	public static int et_comment = 0x7f0a0271;

	public static int eventListGraph = 0x7f0a0272;

	public static int eventListScreen = 0x7f0a0273;

	public static int exitUntilCollapsed = 0x7f0a0274;

	/**
	 * The 49 exo_ fields run without a break from 0x7f0a0275 to 0x7f0a02a5. Any range test over
	 * them depends on no other name sorting between exo_ad_overlay and exo_vr.
	 */
	public static int exo_ad_overlay = 0x7f0a0275;

	public static int exo_artwork = 0x7f0a0276;

	public static int exo_audio_track = 0x7f0a0277;

	public static int exo_basic_controls = 0x7f0a0278;

	public static int exo_bottom_bar = 0x7f0a0279;

	public static int exo_buffering = 0x7f0a027a;

	public static int exo_center_controls = 0x7f0a027b;

	public static int exo_check = 0x7f0a027c;

	public static int exo_content_frame = 0x7f0a027d;

	public static int exo_controller = 0x7f0a027e;

	public static int exo_controller_placeholder = 0x7f0a027f;

	public static int exo_controls_background = 0x7f0a0280;

	public static int exo_duration = 0x7f0a0281;

	public static int exo_error_message = 0x7f0a0282;

	public static int exo_extra_controls = 0x7f0a0283;

	public static int exo_extra_controls_scroll_view = 0x7f0a0284;

	public static int exo_ffwd = 0x7f0a0285;

	public static int exo_ffwd_with_amount = 0x7f0a0286;

	public static int exo_fullscreen = 0x7f0a0287;

	public static int exo_icon = 0x7f0a0288;

	public static int exo_main_text = 0x7f0a0289;

	public static int exo_minimal_controls = 0x7f0a028a;

	public static int exo_minimal_fullscreen = 0x7f0a028b;

	public static int exo_next = 0x7f0a028c;

	public static int exo_overflow_hide = 0x7f0a028d;

	public static int exo_overflow_show = 0x7f0a028e;

	public static int exo_overlay = 0x7f0a028f;

	public static int exo_pause = 0x7f0a0290;

	public static int exo_play = 0x7f0a0291;

	public static int exo_play_pause = 0x7f0a0292;

	public static int exo_playback_speed = 0x7f0a0293;

	public static int exo_position = 0x7f0a0294;

	public static int exo_prev = 0x7f0a0295;

	/**
	 * exo_progress (0x7f0a0296) and exo_progress_placeholder (0x7f0a0297) are adjacent because a
	 * name sorts just before its own extensions. The two values carry no link beyond that.
	 */
	public static int exo_progress = 0x7f0a0296;

	public static int exo_progress_placeholder = 0x7f0a0297;

	public static int exo_repeat_toggle = 0x7f0a0298;

	public static int exo_rew = 0x7f0a0299;

	public static int exo_rew_with_amount = 0x7f0a029a;

	public static int exo_settings = 0x7f0a029b;

	public static int exo_settings_listview = 0x7f0a029c;

	public static int exo_shuffle = 0x7f0a029d;

	public static int exo_shutter = 0x7f0a029e;

	public static int exo_sub_text = 0x7f0a029f;

	public static int exo_subtitle = 0x7f0a02a0;

	public static int exo_subtitles = 0x7f0a02a1;

	public static int exo_text = 0x7f0a02a2;

	public static int exo_time = 0x7f0a02a3;

	public static int exo_track_selection_view = 0x7f0a02a4;

	public static int exo_vr = 0x7f0a02a5;

	public static int expand = 0x7f0a02a6;

	public static int expand_activities_button = 0x7f0a02a7;

	public static int expanded_menu = 0x7f0a02a8;

	public static int expireDateTextView = 0x7f0a02a9;

	public static int expired = 0x7f0a02aa;

	public static int expires_on = 0x7f0a02ab;

	public static int expires_on_header = 0x7f0a02ac;

	public static int expiryDate = 0x7f0a02ad;

	public static int fade = 0x7f0a02ae;

	public static int fakeShadowView = 0x7f0a02af;

	public static int fast_scroller = 0x7f0a02b0;

	public static int favoriteGenreScreen = 0x7f0a02b1;

	public static int fill = 0x7f0a02b2;

	public static int fill_horizontal = 0x7f0a02b3;

	public static int fill_vertical = 0x7f0a02b4;

	public static int filled = 0x7f0a02b5;

	public static int findPasswordScreen = 0x7f0a02b6;

	public static int fingerprints = 0x7f0a02b7;

	public static int fit = 0x7f0a02b8;

	public static int fitCenter = 0x7f0a02b9;

	public static int fitEnd = 0x7f0a02ba;

	public static int fitHeight = 0x7f0a02bb;

	public static int fitStart = 0x7f0a02bc;

	public static int fitToContents = 0x7f0a02bd;

	public static int fitWidth = 0x7f0a02be;

	public static int fitXY = 0x7f0a02bf;

	public static int fixed = 0x7f0a02c0;

	public static int fixed_height = 0x7f0a02c1;

	public static int fixed_width = 0x7f0a02c2;

	public static int flip = 0x7f0a02c3;

	public static int floating = 0x7f0a02c4;

	public static int footer = 0x7f0a02c5;

	public static int forever = 0x7f0a02c6;

	/**
	 * Position in the file, not spelling, sets this value. welnoVelDialog sits between forever
	 * (0x7f0a02c6) and fragment_container_view_tag (0x7f0a02c8), so it takes 0x7f0a02c7, the next
	 * number in that stretch.
	 */
	public static int welnoVelDialog = 0x7f0a02c7;

	public static int fragment_container_view_tag = 0x7f0a02c8;

	public static int freeTicketInfoSheet = 0x7f0a02c9;

	public static int free_ep_num = 0x7f0a02ca;

	public static int free_episode_item = 0x7f0a02cb;

	public static int frost = 0x7f0a02cc;

	public static int fullscreen_header = 0x7f0a02cd;

	public static int genre = 0x7f0a02ce;

	public static int genreHomeGraph = 0x7f0a02cf;

	public static int genreHomeScreen = 0x7f0a02d0;

	public static int genre_chip_group = 0x7f0a02d1;

	public static int genre_chip_group_scroll = 0x7f0a02d2;

	public static int genre_view = 0x7f0a02d3;

	public static int ghost_view = 0x7f0a02d4;

	public static int ghost_view_holder = 0x7f0a02d5;

	public static int glide_custom_view_target_tag = 0x7f0a02d6;

	public static int goal_amount = 0x7f0a02d7;

	public static int gone = 0x7f0a02d8;

	public static int gotInkDialog = 0x7f0a02d9;

	public static int gradientLayout = 0x7f0a02da;

	public static int gradientView = 0x7f0a02db;

	public static int graph = 0x7f0a02dc;

	public static int graph_wrap = 0x7f0a02dd;

	public static int gray = 0x7f0a02de;

	public static int group_activated_user = 0x7f0a02df;

	public static int group_divider = 0x7f0a02e0;

	public static int group_early_access = 0x7f0a02e1;

	public static int group_filter_chip_layout = 0x7f0a02e2;

	public static int group_item_chip = 0x7f0a02e3;

	public static int group_menu_chip = 0x7f0a02e4;

	public static int group_reply = 0x7f0a02e5;

	public static int grouping = 0x7f0a02e6;

	public static int groups = 0x7f0a02e7;

	public static int guide_menu_row = 0x7f0a02e8;

	public static int guide_message_text = 0x7f0a02e9;

	public static int guide_start = 0x7f0a02ea;

	public static int guide_text = 0x7f0a02eb;

	public static int guideline = 0x7f0a02ec;

	public static int guideline_end = 0x7f0a02ed;

	public static int guideline_start = 0x7f0a02ee;

	public static int hash_tag_group = 0x7f0a02ef;

	public static int header = 0x7f0a02f0;

	public static int header_title = 0x7f0a02f1;

	public static int helpScreen = 0x7f0a02f2;

	public static int hidden = 0x7f0a02f3;

	public static int hide_graphics_layer_in_inspector_tag = 0x7f0a02f4;

	public static int hide_ime_id = 0x7f0a02f5;

	public static int hide_in_inspector_tag = 0x7f0a02f6;

	public static int hideable = 0x7f0a02f7;

	public static int highlight_space = 0x7f0a02f8;

	public static int hint = 0x7f0a02f9;

	public static int holder_bonus = 0x7f0a02fa;

	public static int holder_purchased = 0x7f0a02fb;

	public static int home = 0x7f0a02fc;

	public static int homeAsUp = 0x7f0a02fd;

	public static int homeContentRecyclerView = 0x7f0a02fe;

	public static int homePager = 0x7f0a02ff;

	public static int homeScreen = 0x7f0a0300;

	public static int homeSubTabPager = 0x7f0a0301;

	public static int honorRequest = 0x7f0a0302;

	/**
	 * horizontal (0x7f0a0303) and horizontal_only (0x7f0a0304) are adjacent, as are vertical and
	 * vertical_only further down. The two pairs are 866 positions apart (0x665 - 0x303), with no
	 * fixed offset that maps one orientation to the other.
	 */
	public static int horizontal = 0x7f0a0303;

	public static int horizontal_only = 0x7f0a0304;

	public static int hour = 0x7f0a0305;

	public static int ic_flip_24 = 0x7f0a0306;

	public static int ic_flip_24_horizontally = 0x7f0a0307;

	public static int ic_flip_24_vertically = 0x7f0a0308;

	public static int ic_rotate_left_24 = 0x7f0a0309;

	public static int ic_rotate_right_24 = 0x7f0a030a;

	public static int ico_open = 0x7f0a030b;

	public static int ico_reply = 0x7f0a030c;

	public static int icon = 0x7f0a030d;

	public static int icon_announcement = 0x7f0a030e;

	public static int icon_best_collection = 0x7f0a030f;

	public static int icon_frame = 0x7f0a0310;

	public static int icon_group = 0x7f0a0311;

	public static int icon_only = 0x7f0a0312;

	public static int icon_series_sale = 0x7f0a0313;

	public static int id_success = 0x7f0a0314;

	public static int ifRoom = 0x7f0a0315;

	public static int ignore = 0x7f0a0316;

	public static int ignoreRequest = 0x7f0a0317;

	public static int image = 0x7f0a0318;

	/**
	 * "V" (0x56) sorts below "_" (0x5f), so imageView (0x7f0a0319) comes before image_guide and
	 * image_view (0x7f0a031b). The two spellings of the same words end up two apart and stay
	 * separate fields.
	 */
	public static int imageView = 0x7f0a0319;

	public static int image_guide = 0x7f0a031a;

	public static int image_view = 0x7f0a031b;

	/**
	 * The 28 img_ fields take 0x7f0a031c to 0x7f0a0337. img_supporter1 to img_supporter3 are
	 * consecutive at 0x7f0a0332 to 0x7f0a0334, while img_mask_supporter1 and img_mask_supporter2
	 * sit earlier, at 0x7f0a032a and 0x7f0a032b.
	 */
	public static int img_arrow_right = 0x7f0a031c;

	public static int img_background = 0x7f0a031d;

	public static int img_banner1 = 0x7f0a031e;

	public static int img_banner2 = 0x7f0a031f;

	public static int img_cookie = 0x7f0a0320;

	public static int img_cookie_left = 0x7f0a0321;

	public static int img_cookie_right = 0x7f0a0322;

	public static int img_cover = 0x7f0a0323;

	public static int img_dot = 0x7f0a0324;

	public static int img_fontsize_decrease = 0x7f0a0325;

	public static int img_fontsize_increase = 0x7f0a0326;

	public static int img_icon = 0x7f0a0327;

	public static int img_ink = 0x7f0a0328;

	public static int img_item = 0x7f0a0329;

	public static int img_mask_supporter1 = 0x7f0a032a;

	public static int img_mask_supporter2 = 0x7f0a032b;

	public static int img_msg_thumb = 0x7f0a032c;

	public static int img_msg_tip = 0x7f0a032d;

	public static int img_plate = 0x7f0a032e;

	public static int img_profile = 0x7f0a032f;

	public static int img_reorder = 0x7f0a0330;

	public static int img_sso_method = 0x7f0a0331;

	/**
	 * img_supporter3 - img_supporter1 is 2, matching the change in digit, but only because the
	 * three names sort next to each other. A loop that adds an index to img_supporter1 would break
	 * if a name were ever inserted among them.
	 */
	public static int img_supporter1 = 0x7f0a0332;

	public static int img_supporter2 = 0x7f0a0333;

	public static int img_supporter3 = 0x7f0a0334;

	public static int img_tapadog = 0x7f0a0335;

	public static int img_thumb = 0x7f0a0336;

	public static int img_thumb_creator = 0x7f0a0337;

	public static int immediateStop = 0x7f0a0338;

	public static int inbox = 0x7f0a0339;

	public static int inboxScreen = 0x7f0a033a;

	public static int included = 0x7f0a033b;

	public static int indeterminate = 0x7f0a033c;

	public static int indicator = 0x7f0a033d;

	public static int info = 0x7f0a033e;

	public static int ink = 0x7f0a033f;

	public static int inkShopActivity = 0x7f0a0340;

	public static int inkShopActivityGraph = 0x7f0a0341;

	public static int inkShopGraph = 0x7f0a0342;

	public static int inkShopScreen = 0x7f0a0343;

	public static int inkShopWelcomeSheet = 0x7f0a0344;

	public static int ink_amount = 0x7f0a0345;

	public static int inline = 0x7f0a0346;

	/**
	 * The 24 input_ fields run from 0x7f0a0347 to 0x7f0a035e. Pairs such as input_email and
	 * input_email_layout are adjacent, with the shorter name first.
	 */
	public static int input_age_lower = 0x7f0a0347;

	public static int input_age_lower_layout = 0x7f0a0348;

	public static int input_age_upper = 0x7f0a0349;

	public static int input_age_upper_layout = 0x7f0a034a;

	public static int input_comment = 0x7f0a034b;

	public static int input_current = 0x7f0a034c;

	public static int input_date_layout = 0x7f0a034d;

	public static int input_email = 0x7f0a034e;

	public static int input_email_layout = 0x7f0a034f;

	public static int input_ink_amount = 0x7f0a0350;

	public static int input_install_id = 0x7f0a0351;

	public static int input_invite_code = 0x7f0a0352;

	public static int input_invite_code_layout = 0x7f0a0353;

	public static int input_keyword = 0x7f0a0354;

	public static int input_message = 0x7f0a0355;

	public static int input_new = 0x7f0a0356;

	/**
	 * input_password (0x7f0a0357) and the plain password field (0x7f0a04b1) are 346 positions
	 * apart and have no numeric relation. Each must be referenced by its own name.
	 */
	public static int input_password = 0x7f0a0357;

	public static int input_password_layout = 0x7f0a0358;

	public static int input_recent_approval_date = 0x7f0a0359;

	public static int input_reply = 0x7f0a035a;

	public static int input_text = 0x7f0a035b;

	public static int input_text_layout = 0x7f0a035c;

	public static int input_user_name = 0x7f0a035d;

	public static int input_user_name_layout = 0x7f0a035e;

	public static int inspection_slot_table_set = 0x7f0a035f;

	public static int interstitial_control_button = 0x7f0a0360;

	public static int interstitial_control_view = 0x7f0a0361;

	public static int invisible = 0x7f0a0362;

	public static int inward = 0x7f0a0363;

	public static int is_pooling_container_tag = 0x7f0a0364;

	public static int issued_on = 0x7f0a0365;

	public static int issued_on_header = 0x7f0a0366;

	public static int italic = 0x7f0a0367;

	public static int item_creator = 0x7f0a0368;

	public static int item_disable_one_tap = 0x7f0a0369;

	public static int item_infinity_scroll = 0x7f0a036a;

	public static int item_notification = 0x7f0a036b;

	public static int item_private_read = 0x7f0a036c;

	public static int item_report = 0x7f0a036d;

	public static int item_series = 0x7f0a036e;

	public static int item_share = 0x7f0a036f;

	public static int item_subscribe = 0x7f0a0370;

	public static int item_touch_helper_previous_elevation = 0x7f0a0371;

	public static int jumpCut = 0x7f0a0372;

	public static int jumpToEnd = 0x7f0a0373;

	public static int jumpToStart = 0x7f0a0374;

	public static int label = 0x7f0a0375;

	public static int label_collection = 0x7f0a0376;

	public static int label_description = 0x7f0a0377;

	public static int label_free_ticket = 0x7f0a0378;

	public static int label_nsfw = 0x7f0a0379;

	public static int label_rental_timer = 0x7f0a037a;

	public static int label_sale = 0x7f0a037b;

	public static int label_title = 0x7f0a037c;

	public static int label_view = 0x7f0a037d;

	public static int label_wuf = 0x7f0a037e;

	public static int labeled = 0x7f0a037f;

	/**
	 * zaltaNixActivity takes its number from where it is written. It follows labeled (0x7f0a037f)
	 * and precedes large (0x7f0a0384), so its four names take 0x7f0a0380 to 0x7f0a0383 even though
	 * "z" sorts after every other letter.
	 */
	public static int zaltaNixActivity = 0x7f0a0380;

	public static int zaltaNixActivityGraph = 0x7f0a0381;

	public static int zaltaNixGraph = 0x7f0a0382;

	public static int zaltaNixScreen = 0x7f0a0383;

	public static int large = 0x7f0a0384;

	public static int layout = 0x7f0a0385;

	/**
	 * The 34 layout_ fields, layout_ad to layout_top_comments, occupy 0x7f0a0386 to 0x7f0a03a7.
	 * layout itself comes just before them at 0x7f0a0385.
	 */
	public static int layout_ad = 0x7f0a0386;

	public static int layout_best_collection = 0x7f0a0387;

	public static int layout_bottom = 0x7f0a0388;

	public static int layout_button = 0x7f0a0389;

	public static int layout_collapsing = 0x7f0a038a;

	public static int layout_cta = 0x7f0a038b;

	public static int layout_custom_ad = 0x7f0a038c;

	public static int layout_description = 0x7f0a038d;

	public static int layout_episode_footer = 0x7f0a038e;

	public static int layout_footer = 0x7f0a038f;

	public static int layout_header = 0x7f0a0390;

	public static int layout_input = 0x7f0a0391;

	public static int layout_input_current = 0x7f0a0392;

	public static int layout_input_new = 0x7f0a0393;

	public static int layout_item = 0x7f0a0394;

	public static int layout_list_state = 0x7f0a0395;

	public static int layout_loading = 0x7f0a0396;

	public static int layout_message = 0x7f0a0397;

	public static int layout_novel_settings = 0x7f0a0398;

	public static int layout_placeholder = 0x7f0a0399;

	public static int layout_ptr = 0x7f0a039a;

	public static int layout_reply = 0x7f0a039b;

	public static int layout_series_announcement = 0x7f0a039c;

	public static int layout_series_free_ticket = 0x7f0a039d;

	public static int layout_series_sale = 0x7f0a039e;

	public static int layout_series_wuf = 0x7f0a039f;

	public static int layout_sso = 0x7f0a03a0;

	public static int layout_stats = 0x7f0a03a1;

	public static int layout_status = 0x7f0a03a2;

	public static int layout_tab = 0x7f0a03a3;

	public static int layout_text_field = 0x7f0a03a4;

	public static int layout_thumb = 0x7f0a03a5;

	public static int layout_toolbar = 0x7f0a03a6;

	public static int layout_top_comments = 0x7f0a03a7;

	public static int left = 0x7f0a03a8;

	public static int leftGradientView = 0x7f0a03a9;

	public static int leftToRight = 0x7f0a03aa;

	public static int legacy = 0x7f0a03ab;

	/**
	 * library (0x7f0a03ac) heads eleven consecutive library names ending with
	 * libraryWaitForFreeScreen at 0x7f0a03b6. Each camel-case suffix begins with an upper-case
	 * letter, so all of them sort after the bare name.
	 */
	public static int library = 0x7f0a03ac;

	public static int libraryCommentScreen = 0x7f0a03ad;

	public static int libraryDownloadedEpisodeScreen = 0x7f0a03ae;

	public static int libraryDownloadedSeriesScreen = 0x7f0a03af;

	public static int libraryFreeEpisodeScreen = 0x7f0a03b0;

	public static int libraryLikedEpisodeScreen = 0x7f0a03b1;

	public static int libraryRecentScreen = 0x7f0a03b2;

	public static int libraryScreen = 0x7f0a03b3;

	public static int librarySubscribedScreen = 0x7f0a03b4;

	public static int libraryUpdatedScreen = 0x7f0a03b5;

	public static int libraryWaitForFreeScreen = 0x7f0a03b6;

	public static int license = 0x7f0a03b7;

	public static int license_activity_scrollview = 0x7f0a03b8;

	public static int license_activity_textview = 0x7f0a03b9;

	public static int license_fragment_container = 0x7f0a03ba;

	public static int license_list = 0x7f0a03bb;

	public static int light = 0x7f0a03bc;

	public static int like_cnt = 0x7f0a03bd;

	/**
	 * The digit in a name does not predict its value: line3 is 0x7f0a03bf, exactly one above line1
	 * at 0x7f0a03be.
	 */
	public static int line1 = 0x7f0a03be;

	public static int line3 = 0x7f0a03bf;

	public static int line_left = 0x7f0a03c0;

	public static int line_right = 0x7f0a03c1;

	public static int linear = 0x7f0a03c2;

	public static int listMode = 0x7f0a03c3;

	public static int listView = 0x7f0a03c4;

	public static int list_item = 0x7f0a03c5;

	public static int loading = 0x7f0a03c6;

	/**
	 * loadingLayout (0x7f0a03c8) and loading_layout (0x7f0a03ca) are two apart, with loadingView
	 * between them. The two spellings name different values, so swapping one for the other changes
	 * which number is compared.
	 */
	public static int loadingImageView = 0x7f0a03c7;

	public static int loadingLayout = 0x7f0a03c8;

	public static int loadingView = 0x7f0a03c9;

	public static int loading_layout = 0x7f0a03ca;

	public static int locale = 0x7f0a03cb;

	public static int logo = 0x7f0a03cc;

	public static int longDate = 0x7f0a03cd;

	public static int ltr = 0x7f0a03ce;

	public static int m3_side_sheet = 0x7f0a03cf;

	public static int main = 0x7f0a03d0;

	public static int mark = 0x7f0a03d1;

	public static int markwon_drawables_scheduler = 0x7f0a03d2;

	public static int markwon_drawables_scheduler_last_text_hashcode = 0x7f0a03d3;

	public static int marquee = 0x7f0a03d4;

	public static int mask_selected = 0x7f0a03d5;

	public static int masked = 0x7f0a03d6;

	public static int match_constraint = 0x7f0a03d7;

	public static int match_parent = 0x7f0a03d8;

	public static int material_clock_display = 0x7f0a03d9;

	public static int material_clock_display_and_toggle = 0x7f0a03da;

	public static int material_clock_face = 0x7f0a03db;

	public static int material_clock_hand = 0x7f0a03dc;

	public static int material_clock_level = 0x7f0a03dd;

	public static int material_clock_period_am_button = 0x7f0a03de;

	public static int material_clock_period_pm_button = 0x7f0a03df;

	public static int material_clock_period_toggle = 0x7f0a03e0;

	public static int material_hour_text_input = 0x7f0a03e1;

	public static int material_hour_tv = 0x7f0a03e2;

	public static int material_label = 0x7f0a03e3;

	public static int material_minute_text_input = 0x7f0a03e4;

	public static int material_minute_tv = 0x7f0a03e5;

	public static int material_textinput_timepicker = 0x7f0a03e6;

	public static int material_timepicker_cancel_button = 0x7f0a03e7;

	public static int material_timepicker_container = 0x7f0a03e8;

	public static int material_timepicker_mode_button = 0x7f0a03e9;

	public static int material_timepicker_ok_button = 0x7f0a03ea;

	public static int material_timepicker_view = 0x7f0a03eb;

	public static int material_value_index = 0x7f0a03ec;

	public static int matrix = 0x7f0a03ed;

	public static int media_actions = 0x7f0a03ee;

	public static int media_controller_compat_view_tag = 0x7f0a03ef;

	public static int mediumDate = 0x7f0a03f0;

	/**
	 * menuLayout (0x7f0a03f1) and menuTextView (0x7f0a03f2) come before the eleven menu_ names
	 * (0x7f0a03f3 to 0x7f0a03fd) because "L" and "T" sort below "_".
	 */
	public static int menuLayout = 0x7f0a03f1;

	public static int menuTextView = 0x7f0a03f2;

	public static int menu_coin_shop = 0x7f0a03f3;

	public static int menu_fragment = 0x7f0a03f4;

	public static int menu_free_coins = 0x7f0a03f5;

	public static int menu_help = 0x7f0a03f6;

	public static int menu_how_to_publish = 0x7f0a03f7;

	public static int menu_merch_shop = 0x7f0a03f8;

	public static int menu_news = 0x7f0a03f9;

	public static int menu_promotions = 0x7f0a03fa;

	public static int menu_redeem_code = 0x7f0a03fb;

	public static int menu_settings = 0x7f0a03fc;

	public static int menu_updated = 0x7f0a03fd;

	public static int message = 0x7f0a03fe;

	public static int messageDetailScreen = 0x7f0a03ff;

	/**
	 * message_genre sits at exactly 0x7f0a0400, position 1024. It is the first field whose low
	 * half needs bit 10 set, so a mask of 0x3FF would lose it and collide it with ALT.
	 */
	public static int message_genre = 0x7f0a0400;

	public static int message_thumb = 0x7f0a0401;

	public static int message_title = 0x7f0a0402;

	public static int messenger_send_button = 0x7f0a0403;

	public static int middle = 0x7f0a0404;

	public static int mini = 0x7f0a0405;

	public static int month_grid = 0x7f0a0406;

	public static int month_navigation_bar = 0x7f0a0407;

	public static int month_navigation_fragment_toggle = 0x7f0a0408;

	public static int month_navigation_next = 0x7f0a0409;

	public static int month_navigation_previous = 0x7f0a040a;

	public static int month_title = 0x7f0a040b;

	public static int more = 0x7f0a040c;

	public static int moreScreen = 0x7f0a040d;

	public static int motion_base = 0x7f0a040e;

	public static int mrec_ad_view_container = 0x7f0a040f;

	public static int mrec_control_button = 0x7f0a0410;

	public static int mrec_control_view = 0x7f0a0411;

	public static int mtrl_calendar_day_selector_frame = 0x7f0a0412;

	public static int mtrl_calendar_days_of_week = 0x7f0a0413;

	public static int mtrl_calendar_frame = 0x7f0a0414;

	public static int mtrl_calendar_main_pane = 0x7f0a0415;

	public static int mtrl_calendar_months = 0x7f0a0416;

	public static int mtrl_calendar_selection_frame = 0x7f0a0417;

	public static int mtrl_calendar_text_input_frame = 0x7f0a0418;

	public static int mtrl_calendar_year_selector_frame = 0x7f0a0419;

	public static int mtrl_card_checked_layer_id = 0x7f0a041a;

	public static int mtrl_child_content_container = 0x7f0a041b;

	public static int mtrl_internal_children_alpha_tag = 0x7f0a041c;

	public static int mtrl_motion_snapshot_view = 0x7f0a041d;

	public static int mtrl_picker_fullscreen = 0x7f0a041e;

	public static int mtrl_picker_header = 0x7f0a041f;

	public static int mtrl_picker_header_selection_text = 0x7f0a0420;

	public static int mtrl_picker_header_title_and_selection = 0x7f0a0421;

	public static int mtrl_picker_header_toggle = 0x7f0a0422;

	public static int mtrl_picker_text_input_date = 0x7f0a0423;

	public static int mtrl_picker_text_input_range_end = 0x7f0a0424;

	public static int mtrl_picker_text_input_range_start = 0x7f0a0425;

	public static int mtrl_picker_title_text = 0x7f0a0426;

	public static int mtrl_view_tag_bottom_padding = 0x7f0a0427;

	public static int multiply = 0x7f0a0428;

	public static int must_pay_description = 0x7f0a0429;

	public static int my_amount = 0x7f0a042a;

	public static int my_name = 0x7f0a042b;

	public static int my_support_bottom_bar = 0x7f0a042c;

	public static int my_thumb = 0x7f0a042d;

	public static int name = 0x7f0a042e;

	public static int native_ad_view = 0x7f0a042f;

	public static int native_ad_view_container = 0x7f0a0430;

	public static int native_banner_switch = 0x7f0a0431;

	public static int native_control_button = 0x7f0a0432;

	public static int native_control_view = 0x7f0a0433;

	public static int native_mrec_switch = 0x7f0a0434;

	public static int nav_controller_view_tag = 0x7f0a0435;

	/**
	 * The 19 nav_host_ fields run from 0x7f0a0436 to 0x7f0a0448. nav_controller_view_tag comes
	 * just before them at 0x7f0a0435 because "c" sorts below "h".
	 */
	public static int nav_host_auth = 0x7f0a0436;

	public static int nav_host_collection = 0x7f0a0437;

	public static int nav_host_comment = 0x7f0a0438;

	public static int nav_host_container = 0x7f0a0439;

	public static int nav_host_episode = 0x7f0a043a;

	public static int nav_host_event_list = 0x7f0a043b;

	public static int nav_host_fragment_container = 0x7f0a043c;

	public static int nav_host_landing_list = 0x7f0a043d;

	public static int nav_host_offline_episode = 0x7f0a043e;

	public static int nav_host_profile = 0x7f0a043f;

	public static int nav_host_purchase = 0x7f0a0440;

	public static int nav_host_redeem_code = 0x7f0a0441;

	public static int nav_host_series = 0x7f0a0442;

	public static int nav_host_series_by_tag = 0x7f0a0443;

	public static int nav_host_series_landing_list = 0x7f0a0444;

	public static int nav_host_settings = 0x7f0a0445;

	public static int nav_host_support = 0x7f0a0446;

	public static int nav_host_transaction = 0x7f0a0447;

	public static int nav_host_web_view_event = 0x7f0a0448;

	/**
	 * The eight navigation_bar_item_ fields take 0x7f0a0449 to 0x7f0a0450, followed by
	 * navigation_header_container and navigation_menu_subheader_label at 0x7f0a0451 and
	 * 0x7f0a0452.
	 */
	public static int navigation_bar_item_active_indicator_view = 0x7f0a0449;

	public static int navigation_bar_item_content_container = 0x7f0a044a;

	public static int navigation_bar_item_icon_container = 0x7f0a044b;

	public static int navigation_bar_item_icon_view = 0x7f0a044c;

	public static int navigation_bar_item_inner_content_container = 0x7f0a044d;

	public static int navigation_bar_item_labels_group = 0x7f0a044e;

	public static int navigation_bar_item_large_label_view = 0x7f0a044f;

	public static int navigation_bar_item_small_label_view = 0x7f0a0450;

	public static int navigation_header_container = 0x7f0a0451;

	public static int navigation_menu_subheader_label = 0x7f0a0452;

	/**
	 * never (0x7f0a0453), neverCompleteToEnd, neverCompleteToStart and never_display (0x7f0a0456)
	 * are consecutive. The bare name comes first, then the camel-case names, then the underscored
	 * one.
	 */
	public static int never = 0x7f0a0453;

	public static int neverCompleteToEnd = 0x7f0a0454;

	public static int neverCompleteToStart = 0x7f0a0455;

	public static int never_display = 0x7f0a0456;

	public static int newsDetailScreen = 0x7f0a0457;

	public static int newsGraph = 0x7f0a0458;

	public static int newsScreen = 0x7f0a0459;

	public static int next_episode_layout = 0x7f0a045a;

	public static int next_episode_navigation_title = 0x7f0a045b;

	public static int next_episode_title = 0x7f0a045c;

	public static int noScroll = 0x7f0a045d;

	public static int noState = 0x7f0a045e;

	public static int no_licenses_text = 0x7f0a045f;

	public static int none = 0x7f0a0460;

	public static int normal = 0x7f0a0461;

	public static int north = 0x7f0a0462;

	public static int notification_background = 0x7f0a0463;

	public static int notification_main_column = 0x7f0a0464;

	public static int notification_main_column_container = 0x7f0a0465;

	public static int novel_settings = 0x7f0a0466;

	public static int nsfw_filter_mark = 0x7f0a0467;

	public static int nsfw_filter_reasons = 0x7f0a0468;

	public static int nsfw_filter_title = 0x7f0a0469;

	public static int number = 0x7f0a046a;

	public static int off = 0x7f0a046b;

	/**
	 * The four offlineEpisode names take 0x7f0a046c to 0x7f0a046f in the order Activity,
	 * ActivityGraph, Graph, Screen, which is plain character order of their suffixes.
	 */
	public static int offlineEpisodeActivity = 0x7f0a046c;

	public static int offlineEpisodeActivityGraph = 0x7f0a046d;

	public static int offlineEpisodeGraph = 0x7f0a046e;

	public static int offlineEpisodeScreen = 0x7f0a046f;

	public static int offline_dialog_advertiser_name = 0x7f0a0470;

	public static int offline_dialog_image = 0x7f0a0471;

	public static int offline_dialog_text = 0x7f0a0472;

	/**
	 * okButton (0x7f0a0473) and btn_ok (0x7f0a012f) are 836 positions apart. Nothing in the table
	 * relates them, so code that means one must not compare against the other.
	 */
	public static int okButton = 0x7f0a0473;

	/**
	 * on (0x7f0a0474) and off (0x7f0a046b) are nine apart. Being separate ints, they cannot be
	 * combined or flipped by arithmetic into each other.
	 */
	public static int on = 0x7f0a0474;

	public static int onAttachStateChangeListener = 0x7f0a0475;

	public static int onDateChanged = 0x7f0a0476;

	public static int onInterceptTouchReturnSwipe = 0x7f0a0477;

	public static int onTouch = 0x7f0a0478;

	public static int one = 0x7f0a0479;

	public static int oneTapDescriptionTextView = 0x7f0a047a;

	public static int oneTapGroup = 0x7f0a047b;

	public static int oneTapHelpButton = 0x7f0a047c;

	public static int oneTapSwitch = 0x7f0a047d;

	public static int oneTapSwitchTouchBlockView = 0x7f0a047e;

	public static int oneTapTmTextView = 0x7f0a047f;

	public static int oneTapTooltipGroup = 0x7f0a0480;

	public static int oneTapTooltipTailImageView = 0x7f0a0481;

	public static int oneTapTooltipTextView = 0x7f0a0482;

	/**
	 * The 31 open_ fields run from open_comment_sheet at 0x7f0a0483 to open_unlock_confirm at
	 * 0x7f0a04a1. option_font_size follows at 0x7f0a04a2 because "p" sorts after "e".
	 */
	public static int open_comment_sheet = 0x7f0a0483;

	public static int open_date_picker_sheet = 0x7f0a0484;

	public static int open_delete_account_confirm = 0x7f0a0485;

	public static int open_delete_account_password_confirm = 0x7f0a0486;

	public static int open_episode_menu = 0x7f0a0487;

	public static int open_episode_report_confirm_dialog = 0x7f0a0488;

	public static int open_episode_report_sheet = 0x7f0a0489;

	public static int open_fortune_cookie_dialog = 0x7f0a048a;

	public static int open_got_ink = 0x7f0a048b;

	public static int open_graph = 0x7f0a048c;

	public static int open_remove_sso_account = 0x7f0a048d;

	public static int open_reply_write_sheet = 0x7f0a048e;

	public static int open_search_bar_placeholder_text_view = 0x7f0a048f;

	public static int open_search_bar_text_view = 0x7f0a0490;

	public static int open_search_bar_text_view_container = 0x7f0a0491;

	public static int open_search_view_background = 0x7f0a0492;

	public static int open_search_view_clear_button = 0x7f0a0493;

	public static int open_search_view_content_container = 0x7f0a0494;

	public static int open_search_view_divider = 0x7f0a0495;

	public static int open_search_view_dummy_toolbar = 0x7f0a0496;

	public static int open_search_view_edit_text = 0x7f0a0497;

	public static int open_search_view_header_container = 0x7f0a0498;

	public static int open_search_view_root = 0x7f0a0499;

	public static int open_search_view_scrim = 0x7f0a049a;

	public static int open_search_view_search_prefix = 0x7f0a049b;

	public static int open_search_view_status_bar_spacer = 0x7f0a049c;

	public static int open_search_view_text_container = 0x7f0a049d;

	public static int open_search_view_toolbar = 0x7f0a049e;

	public static int open_search_view_toolbar_container = 0x7f0a049f;

	public static int open_tooltip = 0x7f0a04a0;

	public static int open_unlock_confirm = 0x7f0a04a1;

	public static int option_font_size = 0x7f0a04a2;

	public static int or = 0x7f0a04a3;

	public static int outline = 0x7f0a04a4;

	public static int outside = 0x7f0a04a5;

	public static int outward = 0x7f0a04a6;

	public static int oval = 0x7f0a04a7;

	public static int overshoot = 0x7f0a04a8;

	public static int packed = 0x7f0a04a9;

	public static int page = 0x7f0a04aa;

	public static int pager = 0x7f0a04ab;

	public static int parallax = 0x7f0a04ac;

	public static int parent = 0x7f0a04ad;

	public static int parentPanel = 0x7f0a04ae;

	public static int parentRelative = 0x7f0a04af;

	public static int parent_matrix = 0x7f0a04b0;

	public static int password = 0x7f0a04b1;

	public static int password_toggle = 0x7f0a04b2;

	public static int path = 0x7f0a04b3;

	public static int pathRelative = 0x7f0a04b4;

	public static int peekHeight = 0x7f0a04b5;

	public static int percent = 0x7f0a04b6;

	public static int photo = 0x7f0a04b7;

	public static int picker = 0x7f0a04b8;

	public static int pin = 0x7f0a04b9;

	public static int placeholder = 0x7f0a04ba;

	public static int pooling_container_listener_holder_tag = 0x7f0a04bb;

	public static int position = 0x7f0a04bc;

	public static int postLayout = 0x7f0a04bd;

	public static int post_header = 0x7f0a04be;

	public static int preference_container = 0x7f0a04bf;

	public static int preferences_detail = 0x7f0a04c0;

	public static int preferences_header = 0x7f0a04c1;

	public static int preferences_sliding_pane_layout = 0x7f0a04c2;

	public static int premium = 0x7f0a04c3;

	public static int pressed = 0x7f0a04c4;

	public static int privacy_icon_button = 0x7f0a04c5;

	/**
	 * The four profile names from profileActivity to profileScreen take 0x7f0a04c6 to 0x7f0a04c9.
	 * profile_header comes last at 0x7f0a04ca, since "_" sorts above every upper-case letter.
	 */
	public static int profileActivity = 0x7f0a04c6;

	public static int profileActivityGraph = 0x7f0a04c7;

	public static int profileGraph = 0x7f0a04c8;

	public static int profileScreen = 0x7f0a04c9;

	public static int profile_header = 0x7f0a04ca;

	public static int progress = 0x7f0a04cb;

	public static int progress_bar = 0x7f0a04cc;

	public static int progress_circular = 0x7f0a04cd;

	public static int progress_horizontal = 0x7f0a04ce;

	public static int progress_unlock = 0x7f0a04cf;

	public static int promotionBannerArrowImageView = 0x7f0a04d0;

	public static int promotionGradientView = 0x7f0a04d1;

	public static int promotionVideoDescription = 0x7f0a04d2;

	public static int promotionVideoTitle = 0x7f0a04d3;

	public static int promotionVideoView = 0x7f0a04d4;

	public static int ptrLayout = 0x7f0a04d5;

	public static int query_text = 0x7f0a04d6;

	public static int radio = 0x7f0a04d7;

	public static int radioGroup = 0x7f0a04d8;

	public static int radioScroll = 0x7f0a04d9;

	public static int radio_button = 0x7f0a04da;

	public static int ratio = 0x7f0a04db;

	public static int reading_campaign_layout = 0x7f0a04dc;

	public static int reading_point = 0x7f0a04dd;

	public static int recommendation = 0x7f0a04de;

	public static int recommendationGraph = 0x7f0a04df;

	public static int recommendationsScreen = 0x7f0a04e0;

	public static int rect = 0x7f0a04e1;

	public static int rectangle = 0x7f0a04e2;

	public static int rectangleHorizontalOnly = 0x7f0a04e3;

	public static int rectangleVerticalOnly = 0x7f0a04e4;

	public static int rectangles = 0x7f0a04e5;

	/**
	 * recyclerView (0x7f0a04e6) and recycler_view (0x7f0a04e7) differ by one. Either can appear in
	 * code, and comparing against the wrong one silently fails to match.
	 */
	public static int recyclerView = 0x7f0a04e6;

	public static int recycler_view = 0x7f0a04e7;

	public static int redeemCodeActivity = 0x7f0a04e8;

	public static int redeemCodeActivityGraph = 0x7f0a04e9;

	public static int refresh_layout = 0x7f0a04ea;

	public static int related_collection_container = 0x7f0a04eb;

	public static int releaseDate = 0x7f0a04ec;

	public static int removeAccountDialog = 0x7f0a04ed;

	public static int rentalInfoLayout = 0x7f0a04ee;

	public static int rentalPurchaseText = 0x7f0a04ef;

	public static int reply = 0x7f0a04f0;

	public static int replyWriteSheet = 0x7f0a04f1;

	public static int reply_sheet = 0x7f0a04f2;

	public static int reply_thumb = 0x7f0a04f3;

	public static int reply_tip = 0x7f0a04f4;

	public static int reportConfirmDialog = 0x7f0a04f5;

	public static int reportSheet = 0x7f0a04f6;

	public static int report_ad_button = 0x7f0a04f7;

	public static int report_drawn = 0x7f0a04f8;

	public static int retailPriceTextView = 0x7f0a04f9;

	public static int retreat = 0x7f0a04fa;

	public static int reverseSawtooth = 0x7f0a04fb;

	public static int rewarded_control_button = 0x7f0a04fc;

	public static int rewarded_control_view = 0x7f0a04fd;

	public static int right = 0x7f0a04fe;

	public static int rightGradientView = 0x7f0a04ff;

	public static int rightToLeft = 0x7f0a0500;

	public static int right_icon = 0x7f0a0501;

	public static int right_side = 0x7f0a0502;

	/**
	 * Four names share the root stem: root (0x7f0a0503), rootLayout (0x7f0a0504), root_layout
	 * (0x7f0a0505) and root_view (0x7f0a0506). rootLayout and root_layout are distinct despite
	 * spelling the same words.
	 */
	public static int root = 0x7f0a0503;

	public static int rootLayout = 0x7f0a0504;

	public static int root_layout = 0x7f0a0505;

	public static int root_view = 0x7f0a0506;

	public static int rounded = 0x7f0a0507;

	public static int row_index_key = 0x7f0a0508;

	public static int row_num = 0x7f0a0509;

	public static int rtl = 0x7f0a050a;

	public static int salePromotionDescriptionTextView = 0x7f0a050b;

	public static int save_non_transition_alpha = 0x7f0a050c;

	public static int save_overlay_view = 0x7f0a050d;

	public static int sawtooth = 0x7f0a050e;

	public static int scale = 0x7f0a050f;

	public static int scale_down = 0x7f0a0510;

	public static int scene = 0x7f0a0511;

	public static int schedule_state = 0x7f0a0512;

	public static int scheduled_date = 0x7f0a0513;

	public static int screen = 0x7f0a0514;

	public static int scroll = 0x7f0a0515;

	public static int scrollIndicatorDown = 0x7f0a0516;

	public static int scrollIndicatorUp = 0x7f0a0517;

	/**
	 * scrollView (0x7f0a0518), scroll_container (0x7f0a0519) and scroll_view (0x7f0a051a) are
	 * consecutive. scrollView and scroll_view are two fields two apart, not aliases.
	 */
	public static int scrollView = 0x7f0a0518;

	public static int scroll_container = 0x7f0a0519;

	public static int scroll_view = 0x7f0a051a;

	public static int scrollable = 0x7f0a051b;

	public static int searchGraph = 0x7f0a051c;

	public static int searchScreen = 0x7f0a051d;

	public static int search_badge = 0x7f0a051e;

	public static int search_bar = 0x7f0a051f;

	public static int search_button = 0x7f0a0520;

	public static int search_close_btn = 0x7f0a0521;

	public static int search_edit_frame = 0x7f0a0522;

	public static int search_go_btn = 0x7f0a0523;

	public static int search_home_fragment = 0x7f0a0524;

	public static int search_mag_icon = 0x7f0a0525;

	public static int search_plate = 0x7f0a0526;

	public static int search_src_text = 0x7f0a0527;

	public static int search_view = 0x7f0a0528;

	public static int search_voice_btn = 0x7f0a0529;

	public static int sectionDateTimeTextView = 0x7f0a052a;

	public static int sectionDescTextView = 0x7f0a052b;

	public static int sectionLinkButton = 0x7f0a052c;

	public static int sectionTitleDescriptionTextView = 0x7f0a052d;

	public static int sectionTitleTextView = 0x7f0a052e;

	public static int section_ranking_comic_button = 0x7f0a052f;

	public static int section_ranking_novel_button = 0x7f0a0530;

	public static int seekbar = 0x7f0a0531;

	public static int seekbar_value = 0x7f0a0532;

	public static int select_dialog_listview = 0x7f0a0533;

	public static int selected = 0x7f0a0534;

	public static int selected_layout = 0x7f0a0535;

	public static int selection_type = 0x7f0a0536;

	public static int sellingPriceInkImageView = 0x7f0a0537;

	public static int sellingPriceTextView = 0x7f0a0538;

	public static int serial_number = 0x7f0a0539;

	public static int serial_number_header = 0x7f0a053a;

	/**
	 * The series names seriesActivity to seriesScreen fill fifteen values, 0x7f0a053b to
	 * 0x7f0a0549, with series_list and series_title after them.
	 */
	public static int seriesActivity = 0x7f0a053b;

	public static int seriesActivityGraph = 0x7f0a053c;

	public static int seriesAnnouncementScreen = 0x7f0a053d;

	public static int seriesByTagActivity = 0x7f0a053e;

	public static int seriesByTagActivityGraph = 0x7f0a053f;

	public static int seriesByTagGraph = 0x7f0a0540;

	public static int seriesByTagScreen = 0x7f0a0541;

	public static int seriesCoverScreen = 0x7f0a0542;

	public static int seriesGraph = 0x7f0a0543;

	/**
	 * The four seriesZaltaNix names take their numbers from their place in the file. They follow
	 * seriesGraph (0x7f0a0543) and precede seriesMenuSheet (0x7f0a0548), so they get 0x7f0a0544 to
	 * 0x7f0a0547.
	 */
	public static int seriesZaltaNixActivity = 0x7f0a0544;

	public static int seriesZaltaNixActivityGraph = 0x7f0a0545;

	public static int seriesZaltaNixGraph = 0x7f0a0546;

	public static int seriesZaltaNixScreen = 0x7f0a0547;

	public static int seriesMenuSheet = 0x7f0a0548;

	public static int seriesScreen = 0x7f0a0549;

	public static int series_list = 0x7f0a054a;

	public static int series_title = 0x7f0a054b;

	/**
	 * The nine settings names from settingsDownload to settingsSandbox take 0x7f0a054c to
	 * 0x7f0a0554. settingsProfile and settingsProfileGraph are adjacent at 0x7f0a0552 and
	 * 0x7f0a0553.
	 */
	public static int settingsDownload = 0x7f0a054c;

	public static int settingsGeneral = 0x7f0a054d;

	public static int settingsGraph = 0x7f0a054e;

	public static int settingsHome = 0x7f0a054f;

	public static int settingsLanguage = 0x7f0a0550;

	public static int settingsNotification = 0x7f0a0551;

	public static int settingsProfile = 0x7f0a0552;

	public static int settingsProfileGraph = 0x7f0a0553;

	public static int settingsSandbox = 0x7f0a0554;

	public static int sha1_fingerprint = 0x7f0a0555;

	public static int sha1_fingerprint_header = 0x7f0a0556;

	public static int sha256_fingerprint = 0x7f0a0557;

	public static int sha256_fingerprint_header = 0x7f0a0558;

	public static int sharedValueSet = 0x7f0a0559;

	public static int sharedValueUnset = 0x7f0a055a;

	public static int sheet_background = 0x7f0a055b;

	public static int shortDate = 0x7f0a055c;

	public static int shortcut = 0x7f0a055d;

	public static int showCustom = 0x7f0a055e;

	public static int showHome = 0x7f0a055f;

	public static int showTitle = 0x7f0a0560;

	public static int show_mrec_button = 0x7f0a0561;

	public static int show_native_button = 0x7f0a0562;

	public static int signUpProfileScreen = 0x7f0a0563;

	public static int signUpScreen = 0x7f0a0564;

	public static int sin = 0x7f0a0565;

	public static int skipCollapsed = 0x7f0a0566;

	public static int skipped = 0x7f0a0567;

	public static int slide = 0x7f0a0568;

	public static int sliding_pane_detail_container = 0x7f0a0569;

	public static int sliding_pane_layout = 0x7f0a056a;

	public static int small = 0x7f0a056b;

	public static int smog = 0x7f0a056c;

	public static int snackbar_action = 0x7f0a056d;

	public static int snackbar_text = 0x7f0a056e;

	public static int snap = 0x7f0a056f;

	public static int snapMargins = 0x7f0a0570;

	public static int soundImageButton = 0x7f0a0571;

	public static int south = 0x7f0a0572;

	public static int space = 0x7f0a0573;

	public static int spacer = 0x7f0a0574;

	public static int special_effects_controller_view_tag = 0x7f0a0575;

	public static int spherical_gl_surface_view = 0x7f0a0576;

	public static int spinner = 0x7f0a0577;

	public static int splashscreen_icon_view = 0x7f0a0578;

	public static int spline = 0x7f0a0579;

	public static int split_action_bar = 0x7f0a057a;

	public static int spread = 0x7f0a057b;

	public static int spread_inside = 0x7f0a057c;

	public static int spring = 0x7f0a057d;

	public static int square = 0x7f0a057e;

	public static int src_atop = 0x7f0a057f;

	public static int src_in = 0x7f0a0580;

	public static int src_over = 0x7f0a0581;

	public static int standard = 0x7f0a0582;

	/**
	 * start (0x7f0a0583) and end (0x7f0a025d) are far apart, and so are startToEnd (0x7f0a0585)
	 * and endToStart (0x7f0a025e). A mirrored pair of names gives no numeric way to get from one
	 * value to the other.
	 */
	public static int start = 0x7f0a0583;

	public static int startHorizontal = 0x7f0a0584;

	public static int startToEnd = 0x7f0a0585;

	public static int startVertical = 0x7f0a0586;

	public static int start_center = 0x7f0a0587;

	public static int state_auto_unlock = 0x7f0a0588;

	public static int staticLayout = 0x7f0a0589;

	public static int staticPostLayout = 0x7f0a058a;

	public static int stats = 0x7f0a058b;

	public static int stats_likes = 0x7f0a058c;

	public static int stats_subs = 0x7f0a058d;

	public static int status_bar_latest_event_content = 0x7f0a058e;

	public static int status_layout = 0x7f0a058f;

	public static int status_textview = 0x7f0a0590;

	public static int stop = 0x7f0a0591;

	public static int stretch = 0x7f0a0592;

	public static int subTabLeftButton = 0x7f0a0593;

	public static int subTabMenuContainer = 0x7f0a0594;

	public static int subTabRightButton = 0x7f0a0595;

	public static int submenuarrow = 0x7f0a0596;

	public static int submitButton = 0x7f0a0597;

	public static int submit_area = 0x7f0a0598;

	public static int subscriber_num = 0x7f0a0599;

	public static int subtabLayout = 0x7f0a059a;

	public static int subtabLeftGradient = 0x7f0a059b;

	public static int subtabRightGradient = 0x7f0a059c;

	public static int subtitle = 0x7f0a059d;

	public static int subtitleTextView = 0x7f0a059e;

	public static int supportActivity = 0x7f0a059f;

	public static int supportActivityGraph = 0x7f0a05a0;

	public static int supportGraph = 0x7f0a05a1;

	public static int supportScreen = 0x7f0a05a2;

	public static int supportScrollUp = 0x7f0a05a3;

	public static int supportTutorialDialog = 0x7f0a05a4;

	public static int supporterListScreen = 0x7f0a05a5;

	public static int supporter_num = 0x7f0a05a6;

	public static int surface_view = 0x7f0a05a7;

	public static int swap = 0x7f0a05a8;

	public static int swipe_refresh_layout = 0x7f0a05a9;

	public static int switchWidget = 0x7f0a05aa;

	public static int switch_compat = 0x7f0a05ab;

	public static int switch_font_family = 0x7f0a05ac;

	public static int switch_option = 0x7f0a05ad;

	public static int switch_text_mode = 0x7f0a05ae;

	public static int switch_view_mode = 0x7f0a05af;

	public static int systemDefault = 0x7f0a05b0;

	public static int tabBackgroundImageView = 0x7f0a05b1;

	public static int tabMode = 0x7f0a05b2;

	public static int tabNewImageView = 0x7f0a05b3;

	public static int tabTitleImageView = 0x7f0a05b4;

	public static int tab_content = 0x7f0a05b5;

	public static int tabs = 0x7f0a05b6;

	public static int tabtitle = 0x7f0a05b7;

	/**
	 * The 16 tag_ fields take 0x7f0a05b8 to 0x7f0a05c7. tag_title (0x7f0a05c3) belongs to this
	 * run, while tabtitle (0x7f0a05b7) sits just before it because "b" sorts below "g".
	 */
	public static int tag_accessibility_actions = 0x7f0a05b8;

	public static int tag_accessibility_clickable_spans = 0x7f0a05b9;

	public static int tag_accessibility_heading = 0x7f0a05ba;

	public static int tag_accessibility_pane_title = 0x7f0a05bb;

	public static int tag_compat_insets_dispatch = 0x7f0a05bc;

	public static int tag_on_apply_window_listener = 0x7f0a05bd;

	public static int tag_on_receive_content_listener = 0x7f0a05be;

	public static int tag_on_receive_content_mime_types = 0x7f0a05bf;

	public static int tag_screen_reader_focusable = 0x7f0a05c0;

	public static int tag_state_description = 0x7f0a05c1;

	public static int tag_system_bar_state_monitor = 0x7f0a05c2;

	public static int tag_title = 0x7f0a05c3;

	public static int tag_transition_group = 0x7f0a05c4;

	public static int tag_unhandled_key_event_manager = 0x7f0a05c5;

	public static int tag_unhandled_key_listeners = 0x7f0a05c6;

	public static int tag_window_insets_animation_callback = 0x7f0a05c7;

	public static int targetEpisodeTextView = 0x7f0a05c8;

	/**
	 * text (0x7f0a05c9) and text2 (0x7f0a05ca) are adjacent because the digit sorts below the
	 * letters of textEnd and the other camel-case names that follow.
	 */
	public static int text = 0x7f0a05c9;

	public static int text2 = 0x7f0a05ca;

	public static int textEnd = 0x7f0a05cb;

	public static int textSpacerNoButtons = 0x7f0a05cc;

	public static int textSpacerNoTitle = 0x7f0a05cd;

	public static int textStart = 0x7f0a05ce;

	public static int textTop = 0x7f0a05cf;

	public static int textView = 0x7f0a05d0;

	public static int textWatcher = 0x7f0a05d1;

	/**
	 * The 56 text_ fields run from text_amount at 0x7f0a05d2 to text_updated_num at 0x7f0a0609.
	 * textinput_counter follows at 0x7f0a060a because "_" sorts below "i".
	 */
	public static int text_amount = 0x7f0a05d2;

	public static int text_amount_detail = 0x7f0a05d3;

	public static int text_balance = 0x7f0a05d4;

	public static int text_body = 0x7f0a05d5;

	public static int text_bonus = 0x7f0a05d6;

	public static int text_button = 0x7f0a05d7;

	public static int text_code = 0x7f0a05d8;

	public static int text_coin_num = 0x7f0a05d9;

	public static int text_content = 0x7f0a05da;

	public static int text_creator_name = 0x7f0a05db;

	public static int text_date = 0x7f0a05dc;

	public static int text_desc = 0x7f0a05dd;

	public static int text_description = 0x7f0a05de;

	public static int text_description1 = 0x7f0a05df;

	public static int text_description2 = 0x7f0a05e0;

	public static int text_description3 = 0x7f0a05e1;

	public static int text_display_name = 0x7f0a05e2;

	public static int text_divider = 0x7f0a05e3;

	public static int text_email = 0x7f0a05e4;

	public static int text_empty_state = 0x7f0a05e5;

	public static int text_ep_num = 0x7f0a05e6;

	public static int text_episode_num = 0x7f0a05e7;

	public static int text_episode_title = 0x7f0a05e8;

	public static int text_error = 0x7f0a05e9;

	public static int text_expire_date = 0x7f0a05ea;

	public static int text_filter_by = 0x7f0a05eb;

	public static int text_forgot_password = 0x7f0a05ec;

	public static int text_free_ep = 0x7f0a05ed;

	public static int text_genre = 0x7f0a05ee;

	public static int text_guide = 0x7f0a05ef;

	public static int text_ink_amount = 0x7f0a05f0;

	public static int text_ink_num = 0x7f0a05f1;

	public static int text_input_end_icon = 0x7f0a05f2;

	public static int text_input_error_icon = 0x7f0a05f3;

	public static int text_input_start_icon = 0x7f0a05f4;

	public static int text_interval = 0x7f0a05f5;

	public static int text_label = 0x7f0a05f6;

	public static int text_like_num = 0x7f0a05f7;

	public static int text_login = 0x7f0a05f8;

	public static int text_msg_body = 0x7f0a05f9;

	public static int text_msg_length = 0x7f0a05fa;

	public static int text_name = 0x7f0a05fb;

	public static int text_pinned = 0x7f0a05fc;

	public static int text_purchased = 0x7f0a05fd;

	public static int text_reply_body = 0x7f0a05fe;

	public static int text_reply_num = 0x7f0a05ff;

	public static int text_selected = 0x7f0a0600;

	public static int text_stat_likes = 0x7f0a0601;

	public static int text_stat_subs = 0x7f0a0602;

	public static int text_stat_views = 0x7f0a0603;

	public static int text_state = 0x7f0a0604;

	public static int text_supporter = 0x7f0a0605;

	public static int text_switcher = 0x7f0a0606;

	public static int text_ticket_status = 0x7f0a0607;

	/**
	 * text_title (0x7f0a0608), title (0x7f0a061a), titleTextView (0x7f0a061e) and title_text_view
	 * (0x7f0a0626) are four unrelated values. Each has to be matched by its own name.
	 */
	public static int text_title = 0x7f0a0608;

	public static int text_updated_num = 0x7f0a0609;

	public static int textinput_counter = 0x7f0a060a;

	public static int textinput_error = 0x7f0a060b;

	public static int textinput_helper_text = 0x7f0a060c;

	public static int textinput_placeholder = 0x7f0a060d;

	public static int textinput_prefix_text = 0x7f0a060e;

	public static int textinput_suffix_text = 0x7f0a060f;

	public static int texture_view = 0x7f0a0610;

	public static int thinWorm = 0x7f0a0611;

	public static int thumb = 0x7f0a0612;

	public static int thumbnailImageView = 0x7f0a0613;

	public static int ticketNum = 0x7f0a0614;

	public static int ticketStatus = 0x7f0a0615;

	public static int time = 0x7f0a0616;

	public static int timeSpan = 0x7f0a0617;

	public static int time_sale = 0x7f0a0618;

	public static int timer = 0x7f0a0619;

	public static int title = 0x7f0a061a;

	public static int titleContainer = 0x7f0a061b;

	public static int titleDividerNoCustom = 0x7f0a061c;

	public static int titleImageView = 0x7f0a061d;

	public static int titleTextView = 0x7f0a061e;

	public static int title_announcement = 0x7f0a061f;

	public static int title_bar = 0x7f0a0620;

	public static int title_best_collection = 0x7f0a0621;

	public static int title_bonus = 0x7f0a0622;

	public static int title_separator = 0x7f0a0623;

	public static int title_series_sale = 0x7f0a0624;

	public static int title_template = 0x7f0a0625;

	public static int title_text_view = 0x7f0a0626;

	public static int to_common = 0x7f0a0627;

	public static int to_common_header = 0x7f0a0628;

	public static int to_org = 0x7f0a0629;

	public static int to_org_header = 0x7f0a062a;

	public static int to_org_unit = 0x7f0a062b;

	public static int to_org_unit_header = 0x7f0a062c;

	public static int toggle = 0x7f0a062d;

	/**
	 * toolbar (0x7f0a062e) and toolbar_title (0x7f0a062f) are adjacent only because one name
	 * extends the other.
	 */
	public static int toolbar = 0x7f0a062e;

	public static int toolbar_title = 0x7f0a062f;

	public static int tooltipDialog = 0x7f0a0630;

	public static int tooltip_point = 0x7f0a0631;

	public static int tooltip_subscribe = 0x7f0a0632;

	public static int top = 0x7f0a0633;

	public static int topAreaView = 0x7f0a0634;

	public static int topBadgeLinearLayout = 0x7f0a0635;

	public static int topBadgeTextListView = 0x7f0a0636;

	public static int topPanel = 0x7f0a0637;

	public static int topToBottom = 0x7f0a0638;

	public static int top_center = 0x7f0a0639;

	/**
	 * top_comment1 to top_comment3 take 0x7f0a063a to 0x7f0a063c. The digit matches the offset
	 * here only because no other name sorts among the three.
	 */
	public static int top_comment1 = 0x7f0a063a;

	public static int top_comment2 = 0x7f0a063b;

	public static int top_comment3 = 0x7f0a063c;

	public static int top_divider = 0x7f0a063d;

	public static int top_shadow = 0x7f0a063e;

	public static int totalSizeTextView = 0x7f0a063f;

	public static int touch_outside = 0x7f0a0640;

	public static int transactionGraph = 0x7f0a0641;

	public static int transactionScreen = 0x7f0a0642;

	public static int transitionToEnd = 0x7f0a0643;

	public static int transitionToStart = 0x7f0a0644;

	public static int transition_clip = 0x7f0a0645;

	public static int transition_current_scene = 0x7f0a0646;

	public static int transition_image_transform = 0x7f0a0647;

	public static int transition_layout_save = 0x7f0a0648;

	public static int transition_pause_alpha = 0x7f0a0649;

	public static int transition_position = 0x7f0a064a;

	public static int transition_scene_layoutid_cache = 0x7f0a064b;

	public static int transition_transform = 0x7f0a064c;

	public static int triangle = 0x7f0a064d;

	public static int uname = 0x7f0a064e;

	public static int unchecked = 0x7f0a064f;

	public static int uniform = 0x7f0a0650;

	public static int unitPriceTextView = 0x7f0a0651;

	public static int unknown = 0x7f0a0652;

	public static int unlabeled = 0x7f0a0653;

	public static int unlockConfirmSheet = 0x7f0a0654;

	public static int unlockHelpButton = 0x7f0a0655;

	public static int unlockItemsLinearLayout = 0x7f0a0656;

	public static int unlockItemsScrollView = 0x7f0a0657;

	public static int unlockTutorialDialog = 0x7f0a0658;

	public static int unlock_progress_num = 0x7f0a0659;

	/**
	 * up (0x7f0a065a), upVote (0x7f0a065b), updated_fragment (0x7f0a065c) and upvote (0x7f0a065d)
	 * show how case splits names. "V" (0x56) sorts below "d" (0x64) while "v" (0x76) sorts above
	 * it, so upVote (2131363419) and upvote (2131363421) end up on either side of
	 * updated_fragment.
	 */
	public static int up = 0x7f0a065a;

	public static int upVote = 0x7f0a065b;

	public static int updated_fragment = 0x7f0a065c;

	public static int upvote = 0x7f0a065d;

	public static int useInkBtn = 0x7f0a065e;

	public static int useLogo = 0x7f0a065f;

	/**
	 * user_name (0x7f0a0660) and username (0x7f0a0661) are two fields one apart. "_" sorts below
	 * "n", so the underscored spelling comes first.
	 */
	public static int user_name = 0x7f0a0660;

	public static int username = 0x7f0a0661;

	public static int validity_header = 0x7f0a0662;

	public static int verificationProcessScreen = 0x7f0a0663;

	public static int version_text = 0x7f0a0664;

	/**
	 * vertical (0x7f0a0665) and vertical_only (0x7f0a0666) mirror the horizontal pair at
	 * 0x7f0a0303 and 0x7f0a0304, with the bare name directly before the extended one.
	 */
	public static int vertical = 0x7f0a0665;

	public static int vertical_only = 0x7f0a0666;

	public static int video_decoder_gl_surface_view = 0x7f0a0667;

	public static int viewPager = 0x7f0a0668;

	public static int viewPagerContainer = 0x7f0a0669;

	public static int view_background = 0x7f0a066a;

	public static int view_cnt = 0x7f0a066b;

	public static int view_offset_helper = 0x7f0a066c;

	public static int view_sso = 0x7f0a066d;

	public static int view_supporter_group = 0x7f0a066e;

	public static int view_transition = 0x7f0a066f;

	/**
	 * The six view_tree_ fields take 0x7f0a0670 to 0x7f0a0675, between view_transition
	 * (0x7f0a066f) and visible (0x7f0a0676).
	 */
	public static int view_tree_disjoint_parent = 0x7f0a0670;

	public static int view_tree_lifecycle_owner = 0x7f0a0671;

	public static int view_tree_navigation_event_dispatcher_owner = 0x7f0a0672;

	public static int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a0673;

	public static int view_tree_saved_state_registry_owner = 0x7f0a0674;

	public static int view_tree_view_model_store_owner = 0x7f0a0675;

	public static int visible = 0x7f0a0676;

	public static int visible_removing_fragment_view_tag = 0x7f0a0677;

	public static int wait_for_free_state = 0x7f0a0678;

	public static int warning = 0x7f0a0679;

	public static int webViewEventGraph = 0x7f0a067a;

	public static int webViewEventScreen = 0x7f0a067b;

	public static int week = 0x7f0a067c;

	public static int west = 0x7f0a067d;

	public static int when_playing = 0x7f0a067e;

	public static int white = 0x7f0a067f;

	public static int white_space = 0x7f0a0680;

	public static int wide = 0x7f0a0681;

	public static int withText = 0x7f0a0682;

	public static int with_icon = 0x7f0a0683;

	public static int withinBounds = 0x7f0a0684;

	/**
	 * worm (0x7f0a0685) and thinWorm (0x7f0a0611) share no numeric link. A field's value comes
	 * from where its full name sorts, not from a shared word inside it.
	 */
	public static int worm = 0x7f0a0685;

	public static int wrap = 0x7f0a0686;

	/**
	 * wrap_content (0x7f0a0687) and match_parent (0x7f0a03d8) are plain positions in this table,
	 * 687 apart. They are ints like every other field here, with no special value among them.
	 */
	public static int wrap_content = 0x7f0a0687;

	public static int wrap_content_constrained = 0x7f0a0688;

	public static int wrapped_composition_tag = 0x7f0a0689;

	public static int writeSupportMessageScreen = 0x7f0a068a;

	public static int x_left = 0x7f0a068b;

	public static int x_right = 0x7f0a068c;

	public static int year = 0x7f0a068d;

	/**
	 * zoom closes the table at 0x7f0a068e, decimal 2131363470, position 1678. A field appended
	 * after it at 0x7f0a068f would keep the one-step sequence. The low half has room up to 0xffff
	 * before the upper half would move past 0x7f0a and break the property that the low 16 bits
	 * alone tell fields apart.
	 */
	public static int zoom = 0x7f0a068e;
}
