/*
 * Gives names to integer ids for views, screens, navigation actions, sheets, dialogs and option
 * values, so other code can write ViewIds.title instead of a raw number. The class has no methods;
 * its only state is its public static int fields. Callers read a field and pass it on or compare
 * it with ==. The values rise strictly down the list, so no two fields share a number, and a name
 * always resolves to exactly one value. None of the fields is final, so each is an ordinary
 * mutable static rather than a compile-time constant.
 */
package app.support;

/**
 * Because the class is abstract and declares no constructor, new ViewIds() does not compile; the
 * implicit constructor only serves subclasses. A subclass would not copy the fields: Sub.title and
 * ViewIds.title name the same single static slot, so a write through either name is seen through
 * both.
 */
public abstract class ViewIds {
	/**
	 * BOTTOM_END holds the smallest value here, 2131361793, and every field is positive, so 0 or
	 * -1 never equals any field unless one is reassigned. Since the fields are not final, javac
	 * cannot inline them as constants: each read loads the field at run time, and the first read
	 * of any field initializes the whole class. The same fact means no field can be a switch case
	 * label, so callers must branch with if and ==.
	 */
	public static int BOTTOM_END = 2131361793;

	public static int BOTTOM_START = 2131361794;

	/**
	 * BOTTOM_START is 2131361794 and CropOverlayView is 2131361796, and no field holds 2131361795.
	 * A reverse lookup from a number to a name must therefore handle numbers that fall between
	 * fields instead of assuming the range is dense.
	 */
	public static int CropOverlayView = 2131361796;

	public static int CropProgressBar = 2131361797;

	/**
	 * Java names are case-sensitive, so ImageView_image (2131361799), imageView (2131362585) and
	 * image_view (2131362587) are three separate fields with three different values; using the
	 * wrong one compiles and silently yields a different id.
	 */
	public static int ImageView_image = 2131361799;

	public static int NO_DEBUG = 2131361801;

	/**
	 * These four are not bit flags. For example, SHOW_PATH | SHOW_PROGRESS is 2131361804 |
	 * 2131361805 = 2131361805, which equals SHOW_PROGRESS and not SHOW_ALL (2131361803). Combining
	 * them with | or testing them with & gives wrong answers, so test them only with ==.
	 */
	public static int SHOW_ALL = 2131361803;

	public static int SHOW_PATH = 2131361804;

	public static int SHOW_PROGRESS = 2131361805;

	/**
	 * TOP_END (2131361807) and TOP_START (2131361808) sit right after the SHOW_ fields and
	 * fourteen away from BOTTOM_END. The corner values follow the list order, not their meaning,
	 * so no corner id can be derived from another by arithmetic.
	 */
	public static int TOP_END = 2131361807;

	public static int TOP_START = 2131361808;

	/**
	 * Opposite pairs are not neighbours: above is 2131361809 while below is 2131362034. Code that
	 * needs a reverse direction must map one field to the other explicitly.
	 */
	public static int above = 2131361809;
	public static int accelerate = 2131361810;

	/**
	 * accessibility_action_clickable_span (2131361811) differs from
	 * tag_accessibility_clickable_spans (2131363257), which has a near-identical name.
	 */
	public static int accessibility_action_clickable_span = 2131361811;

	/**
	 * The 32 custom action fields run without a gap from 2131361812 to 2131361843, but in string
	 * order of their suffixes rather than numeric order. _0 is 2131361812, _1 is 2131361813 and
	 * _10 is 2131361814, so _0 + 2 lands on _10, not _2.
	 */
	public static int accessibility_custom_action_0 = 2131361812;

	public static int accessibility_custom_action_1 = 2131361813;

	public static int accessibility_custom_action_10 = 2131361814;

	public static int accessibility_custom_action_11 = 2131361815;

	public static int accessibility_custom_action_12 = 2131361816;

	public static int accessibility_custom_action_13 = 2131361817;

	public static int accessibility_custom_action_14 = 2131361818;

	public static int accessibility_custom_action_15 = 2131361819;

	public static int accessibility_custom_action_16 = 2131361820;

	public static int accessibility_custom_action_17 = 2131361821;

	public static int accessibility_custom_action_18 = 2131361822;

	public static int accessibility_custom_action_19 = 2131361823;

	/**
	 * _2 is 2131361824, directly after _19 (2131361823). To map an index k to its field, use an
	 * explicit array of the 32 fields; base + k is correct only for k = 0 and k = 1.
	 */
	public static int accessibility_custom_action_2 = 2131361824;

	public static int accessibility_custom_action_20 = 2131361825;

	public static int accessibility_custom_action_21 = 2131361826;

	public static int accessibility_custom_action_22 = 2131361827;

	public static int accessibility_custom_action_23 = 2131361828;

	public static int accessibility_custom_action_24 = 2131361829;

	public static int accessibility_custom_action_25 = 2131361830;

	public static int accessibility_custom_action_26 = 2131361831;

	public static int accessibility_custom_action_27 = 2131361832;

	public static int accessibility_custom_action_28 = 2131361833;

	public static int accessibility_custom_action_29 = 2131361834;

	public static int accessibility_custom_action_3 = 2131361835;

	public static int accessibility_custom_action_30 = 2131361836;

	public static int accessibility_custom_action_31 = 2131361837;

	public static int accessibility_custom_action_4 = 2131361838;

	public static int accessibility_custom_action_5 = 2131361839;

	public static int accessibility_custom_action_6 = 2131361840;

	public static int accessibility_custom_action_7 = 2131361841;

	public static int accessibility_custom_action_8 = 2131361842;

	public static int accessibility_custom_action_9 = 2131361843;

	/**
	 * action0 (2131361844) is not accessibility_custom_action_0 (2131361812); the two names differ
	 * only by their prefix and underscore.
	 */
	public static int action0 = 2131361844;

	/**
	 * actionDown, actionDownUp and actionUp are three consecutive values (2131361845 to
	 * 2131361847). actionDownUp is its own number, not actionDown combined with actionUp.
	 */
	public static int actionDown = 2131361845;

	public static int actionDownUp = 2131361846;

	public static int actionUp = 2131361847;

	/**
	 * The plain action_ names below are distinct from the later action_to_ names. For example,
	 * action_series_menu is 2131361875 and action_to_series_menu is 2131361921, so a dropped "to_"
	 * still compiles and selects another id.
	 */
	public static int action_allread = 2131361848;

	public static int action_bar = 2131361849;

	public static int action_bar_activity_content = 2131361850;

	public static int action_bar_container = 2131361851;

	/**
	 * The action_bar family (action_bar 2131361849 through action_bar_title 2131361855) is
	 * consecutive, and action_bar_root differs from the later root fields.
	 */
	public static int action_bar_root = 2131361852;

	public static int action_bar_spinner = 2131361853;

	public static int action_bar_subtitle = 2131361854;

	public static int action_bar_title = 2131361855;

	public static int action_container = 2131361856;

	public static int action_context_bar = 2131361857;

	public static int action_divider = 2131361858;

	/**
	 * action_done, action_edit, action_filter, action_help and action_image hold 2131361859 to
	 * 2131361863 in name order. Any menu code that branches on them must compare each one; a range
	 * check would also match whatever later gets placed between them.
	 */
	public static int action_done = 2131361859;

	public static int action_edit = 2131361860;

	public static int action_filter = 2131361861;

	public static int action_help = 2131361862;

	public static int action_image = 2131361863;

	public static int action_menu_divider = 2131361864;

	public static int action_menu_presenter = 2131361865;

	public static int action_mode_bar = 2131361866;

	public static int action_mode_bar_stub = 2131361867;

	public static int action_mode_close_button = 2131361868;

	public static int action_more = 2131361869;

	public static int action_offer_wall = 2131361870;

	public static int action_remove = 2131361871;

	public static int action_restart = 2131361872;

	public static int action_save = 2131361873;

	public static int action_search = 2131361874;

	/**
	 * action_series_menu (2131361875) is one of three series-menu names, together with
	 * action_to_series_menu (2131361921) and seriesMenuSheet (2131363144). Each has its own value.
	 */
	public static int action_series_menu = 2131361875;

	public static int action_settings = 2131361876;

	public static int action_share = 2131361877;

	public static int action_subscribe = 2131361878;

	public static int action_text = 2131361879;

	/**
	 * The 62 action_to_ fields run without a gap from 2131361880 to 2131361941 (2131361941 −
	 * 2131361880 + 1 = 62). The order is alphabetical, so neighbouring values share no meaning,
	 * and inserting a field would shift nothing here only because each value is written out
	 * literally.
	 */
	public static int action_to_age_verification = 2131361880;

	public static int action_to_auth = 2131361881;

	public static int action_to_best_collection = 2131361882;

	public static int action_to_campaign = 2131361883;

	public static int action_to_change_password = 2131361884;

	public static int action_to_collection = 2131361885;

	public static int action_to_comment = 2131361886;

	public static int action_to_delete_account = 2131361887;

	public static int action_to_early_access_welcome = 2131361888;

	public static int action_to_episode = 2131361889;

	public static int action_to_episode_tutorial = 2131361890;

	public static int action_to_episode_unlock = 2131361891;

	public static int action_to_event_list = 2131361892;

	public static int action_to_find_password = 2131361893;

	public static int action_to_free_ticket_info_show = 2131361894;

	public static int action_to_genre_home = 2131361895;

	public static int action_to_genre_zaltaNix = 2131361896;

	public static int action_to_help = 2131361897;

	public static int action_to_inbox_message = 2131361898;

	/**
	 * action_to_ink_shop (2131361899) and action_to_inkshop_welcome (2131361900) spell the stem
	 * differently, with and without the underscore, so the exact spelling is needed to reach the
	 * intended field.
	 */
	public static int action_to_ink_shop = 2131361899;

	public static int action_to_inkshop_welcome = 2131361900;

	/**
	 * Each library action is offset from its screen field, and the offset is not fixed.
	 * action_to_library_comments 2131361901 → libraryCommentScreen 2131362733 is +832, but
	 * action_to_library_subscribed 2131361907 → librarySubscribedScreen 2131362740 is +833,
	 * because libraryScreen (2131362739) sits between them.
	 */
	public static int action_to_library_comments = 2131361901;

	public static int action_to_library_downloaded_episode = 2131361902;

	public static int action_to_library_downloaded_series = 2131361903;

	public static int action_to_library_free_episodes = 2131361904;

	public static int action_to_library_liked = 2131361905;

	public static int action_to_library_recent = 2131361906;

	public static int action_to_library_subscribed = 2131361907;

	public static int action_to_library_updated = 2131361908;

	public static int action_to_library_wait_for_free = 2131361909;

	public static int action_to_more = 2131361910;

	public static int action_to_news = 2131361911;

	public static int action_to_news_detail = 2131361912;

	public static int action_to_offline_episode = 2131361913;

	public static int action_to_profile = 2131361914;

	public static int action_to_recommendations = 2131361915;

	public static int action_to_redeem_code = 2131361916;

	public static int action_to_search = 2131361917;

	public static int action_to_series = 2131361918;

	public static int action_to_series_announcement = 2131361919;

	public static int action_to_series_cover = 2131361920;

	public static int action_to_series_menu = 2131361921;

	public static int action_to_settings = 2131361922;

	/**
	 * action_to_settings through action_to_settings_sandbox are consecutive (2131361922 to
	 * 2131361929). The matching destination fields settingsDownload through settingsSandbox sit
	 * much later (2131363148 to 2131363156) and are not in the same relative order, since
	 * settingsGraph and settingsHome come between them.
	 */
	public static int action_to_settings_download = 2131361923;

	public static int action_to_settings_favegenre = 2131361924;

	public static int action_to_settings_general = 2131361925;

	public static int action_to_settings_language = 2131361926;

	public static int action_to_settings_notification = 2131361927;

	public static int action_to_settings_profile = 2131361928;

	public static int action_to_settings_sandbox = 2131361929;

	public static int action_to_sign_up = 2131361930;

	public static int action_to_sign_up_profile = 2131361931;

	public static int action_to_source = 2131361932;

	public static int action_to_support = 2131361933;

	public static int action_to_support_tutorial = 2131361934;

	public static int action_to_supporter_list = 2131361935;

	public static int action_to_tag = 2131361936;

	public static int action_to_transaction = 2131361937;

	public static int action_to_unlock_tutorial = 2131361938;

	public static int action_to_verification_process = 2131361939;

	public static int action_to_webview_event = 2131361940;

	public static int action_to_write_support_message = 2131361941;

	/**
	 * actions (2131361942) directly follows the last action_to_ field and is unrelated to
	 * action_container or action_menu_presenter despite the shared stem.
	 */
	public static int actions = 2131361942;

	public static int activity_chooser_view_content = 2131361943;

	/**
	 * The eleven ad_ fields from ad_advertiser to ad_view_container are consecutive, 2131361944 to
	 * 2131361954.
	 */
	public static int ad_advertiser = 2131361944;

	public static int ad_app_icon = 2131361945;

	public static int ad_body = 2131361946;

	public static int ad_call_to_action = 2131361947;

	public static int ad_control_button = 2131361948;

	public static int ad_controls_view = 2131361949;

	public static int ad_headline = 2131361950;

	public static int ad_media = 2131361951;

	public static int ad_notification_view = 2131361952;

	public static int ad_presenter_view = 2131361953;

	public static int ad_view_container = 2131361954;

	public static int add = 2131361955;
	public static int adjacent = 2131361956;
	public static int adjust_height = 2131361957;

	public static int adjust_width = 2131361958;

	public static int advance = 2131361959;

	public static int ageVerificationScreen = 2131361960;

	public static int alertTitle = 2131361962;

	public static int aligned = 2131361963;

	public static int allStates = 2131361965;

	/**
	 * always (2131361966) and display_always (2131362356) are distinct, as are never (2131362899)
	 * and never_display (2131362902); pick the field by its exact name.
	 */
	public static int always = 2131361966;

	public static int alwaysAllow = 2131361967;

	public static int alwaysDisallow = 2131361968;

	public static int amount = 2131361969;

	public static int androidx_compose_ui_view_composition_context = 2131361970;

	public static int androidx_window_activity_scope = 2131361971;

	public static int animateToEnd = 2131361972;

	public static int animateToStart = 2131361973;

	public static int antiClockwise = 2131361974;

	public static int anticipate = 2131361975;

	/**
	 * The control button and control view pairs each differ by exactly one: app_open_ad
	 * 2131361977/2131361978, banner 2131362024/2131362025, interstitial 2131362656/2131362657,
	 * mrec 2131362832/2131362833, native 2131362866/2131362867 and rewarded 2131363068/2131363069.
	 * Nothing enforces this, so read both fields rather than computing view = button + 1.
	 */
	public static int app_open_ad_control_button = 2131361977;

	public static int app_open_ad_control_view = 2131361978;

	/**
	 * The sixteen native-ad layout fields that start here are consecutive, 2131361980 to
	 * 2131361995 (2131361995 − 2131361980 + 1 = 16). None of them equals native_ad_view
	 * (2131362863) or native_ad_view_container (2131362864).
	 */
	public static int applovin_native_ad_content_linear_layout = 2131361980;

	public static int applovin_native_ad_view_container = 2131361981;

	public static int applovin_native_advertiser_text_view = 2131361982;

	public static int applovin_native_badge_text_view = 2131361983;

	public static int applovin_native_body_text_view = 2131361984;

	public static int applovin_native_cta_button = 2131361985;

	public static int applovin_native_icon_and_text_layout = 2131361986;

	public static int applovin_native_icon_image_view = 2131361987;

	public static int applovin_native_icon_view = 2131361988;

	public static int applovin_native_inner_linear_layout = 2131361989;

	public static int applovin_native_inner_parent_layout = 2131361990;

	public static int applovin_native_leader_icon_and_text_layout = 2131361991;

	public static int applovin_native_media_content_view = 2131361992;

	public static int applovin_native_options_view = 2131361993;

	public static int applovin_native_star_rating_view = 2131361994;

	public static int applovin_native_title_text_view = 2131361995;

	public static int arc = 2131361996;
	public static int asConfigured = 2131362000;
	public static int async = 2131362001;

	/**
	 * A stem often has Activity, ActivityGraph, Graph and Screen fields, here 2131362002 to
	 * 2131362005. Each is a different id, so passing authGraph where authHomeScreen is expected
	 * compiles and selects something else. The same four-part pattern recurs for collection,
	 * episode, inkShop, zaltaNix, offlineEpisode, profile, seriesByTag and support.
	 */
	public static int authActivity = 2131362002;

	public static int authActivityGraph = 2131362003;

	public static int authGraph = 2131362004;

	public static int authHomeScreen = 2131362005;

	public static int auto = 2131362006;

	/**
	 * autoCompleteToEnd (2131362008) and autoCompleteToStart (2131362009) have counterparts
	 * neverCompleteToEnd (2131362900) and neverCompleteToStart (2131362901). They are paired by
	 * name only, not by a fixed offset.
	 */
	public static int autoComplete = 2131362007;

	public static int autoCompleteToEnd = 2131362008;

	public static int autoCompleteToStart = 2131362009;

	public static int autoHide = 2131362010;

	public static int autoLimit = 2131362011;

	public static int auto_clear_focus_behavior_tag = 2131362012;

	public static int automatic = 2131362013;

	public static int availableSpace = 2131362014;

	public static int axisRelative = 2131362015;

	public static int backgroundContainerLayout = 2131362017;

	public static int backgroundImageView = 2131362018;

	public static int badge_icon = 2131362020;

	public static int banner_ad_view_container = 2131362022;

	public static int banner_control_button = 2131362024;

	public static int banner_control_view = 2131362025;

	public static int banner_label = 2131362026;

	public static int bar_goal = 2131362028;

	public static int baseline = 2131362030;

	public static int below = 2131362034;

	public static int bestChoice = 2131362036;

	public static int bestCollectionSheet = 2131362037;

	public static int black = 2131362043;

	public static int blocking = 2131362044;

	public static int body = 2131362045;

	public static int bottom = 2131362047;

	public static int bottomBadgeTextListView = 2131362048;

	public static int bottomSheetBackground = 2131362049;

	public static int bottomToTop = 2131362050;

	public static int bottom_creator_name = 2131362052;

	public static int bottom_filter_sheet = 2131362054;

	public static int bounce = 2131362057;

	public static int box_count = 2131362061;

	public static int braze_content_cards_swipe_container = 2131362062;

	public static int browser_actions_header_text = 2131362063;

	public static int browser_actions_menu_item_icon = 2131362064;

	public static int browser_actions_menu_item_text = 2131362065;

	public static int browser_actions_menu_items = 2131362066;

	public static int browser_actions_menu_view = 2131362067;

	/**
	 * The btn_ fields differ from the suffixed names: btn_cancel is 2131362072 while cancel_button
	 * is 2131362133 and cancel_action is 2131362132, and btn_confirm is 2131362075 while
	 * confirm_button is 2131362275.
	 */
	public static int btn_back = 2131362071;

	public static int btn_cancel = 2131362072;

	public static int btn_confirm = 2131362075;

	public static int btn_get_ink = 2131362085;

	public static int btn_learn_more = 2131362089;

	public static int btn_reply = 2131362102;

	public static int btn_search = 2131362105;

	public static int btn_see_all = 2131362106;

	public static int btn_support = 2131362112;

	public static int button = 2131362116;

	public static int buttonPanel = 2131362117;

	public static int button_layout = 2131362118;

	/**
	 * Each value field and its _header field differ by one: by_common 2131362119/2131362120,
	 * by_org 2131362121/2131362122 and by_org_unit 2131362123/2131362124. The same holds for the
	 * to_ trio, expires_on, issued_on, serial_number and both fingerprints. validity_header
	 * (2131363426) has no field named validity, so a header-minus-one rule would fail there.
	 */
	public static int by_common = 2131362119;

	public static int by_common_header = 2131362120;

	public static int by_org = 2131362121;

	public static int by_org_header = 2131362122;

	public static int by_org_unit = 2131362123;

	public static int by_org_unit_header = 2131362124;

	public static int callMeasure = 2131362126;

	public static int campaignDetailActivity = 2131362127;

	public static int campaignDetailActivityGraph = 2131362128;

	public static int cancel_action = 2131362132;

	public static int cancel_button = 2131362133;

	public static int carryVelocity = 2131362134;
	public static int center = 2131362135;
	public static int centerCrop = 2131362136;

	public static int centerInside = 2131362137;

	/**
	 * chain (2131362140) and chain2 (2131362141) are consecutive, but the digit is part of the
	 * name and not an index. There is no chain1.
	 */
	public static int chain = 2131362140;

	public static int chain2 = 2131362141;

	public static int changePassword = 2131362143;

	public static int characterView = 2131362144;

	public static int checkbox = 2131362145;

	public static int checked = 2131362146;

	public static int chronometer = 2131362147;

	public static int circle = 2131362148;

	public static int circle_center = 2131362149;

	public static int claimed = 2131362150;

	public static int clear_text = 2131362153;

	/**
	 * Five rotation names hold five different values: clockwise 2131362156, counterclockwise
	 * 2131362295, antiClockwise 2131361974, dragClockwise 2131362373 and dragAnticlockwise
	 * 2131362372. Spelling and case decide which one is read.
	 */
	public static int clockwise = 2131362156;
	public static int closest = 2131362157;

	public static int coil_request_manager = 2131362158;

	public static int collectionActivity = 2131362161;

	public static int collectionActivityGraph = 2131362162;

	public static int collectionGraph = 2131362163;

	public static int collectionScreen = 2131362164;

	public static int color = 2131362167;

	/**
	 * The content card, in-app message, inline push, story and web view fields that begin here run
	 * without a gap from 2131362168 to 2131362250. That is 83 values for 83 fields, so any id in
	 * that closed range belongs to exactly one of them.
	 */
	public static int com_braze_content_cards = 2131362168;

	public static int com_braze_content_cards_action_hint = 2131362169;

	public static int com_braze_content_cards_captioned_image_card_image = 2131362170;

	public static int com_braze_content_cards_captioned_image_card_image_container = 2131362171;

	public static int com_braze_content_cards_captioned_image_description = 2131362172;

	public static int com_braze_content_cards_captioned_image_title = 2131362173;

	public static int com_braze_content_cards_image_only_card_image = 2131362174;

	public static int com_braze_content_cards_network_unavailable = 2131362175;

	public static int com_braze_content_cards_pinned_icon = 2131362176;

	public static int com_braze_content_cards_recycler = 2131362177;

	public static int com_braze_content_cards_short_news_card_description = 2131362178;

	public static int com_braze_content_cards_short_news_card_image = 2131362179;

	public static int com_braze_content_cards_short_news_card_image_container = 2131362180;

	public static int com_braze_content_cards_short_news_card_title = 2131362181;

	public static int com_braze_content_cards_text_announcement_card_description = 2131362182;

	public static int com_braze_content_cards_text_announcement_card_title = 2131362183;

	public static int com_braze_content_cards_unread_bar = 2131362184;

	public static int com_braze_inappmessage_button_background_ripple_internal_gradient = 2131362185;

	public static int com_braze_inappmessage_full = 2131362186;

	public static int com_braze_inappmessage_full_all_content_parent = 2131362187;

	/**
	 * In the dual-button layout, dual_one (2131362188) and dual_two (2131362189) are adjacent, but
	 * single_one (2131362192) follows the two layout fields. The buttons cannot be walked by
	 * adding one from the first.
	 */
	public static int com_braze_inappmessage_full_button_dual_one = 2131362188;

	public static int com_braze_inappmessage_full_button_dual_two = 2131362189;

	public static int com_braze_inappmessage_full_button_layout_dual = 2131362190;

	public static int com_braze_inappmessage_full_button_layout_single = 2131362191;

	public static int com_braze_inappmessage_full_button_single_one = 2131362192;

	public static int com_braze_inappmessage_full_close_button = 2131362193;

	public static int com_braze_inappmessage_full_frame = 2131362194;

	public static int com_braze_inappmessage_full_header_text = 2131362195;

	public static int com_braze_inappmessage_full_imageview = 2131362196;

	public static int com_braze_inappmessage_full_message = 2131362197;

	public static int com_braze_inappmessage_full_scrollview = 2131362198;

	public static int com_braze_inappmessage_full_text_and_button_content_parent = 2131362199;

	public static int com_braze_inappmessage_full_text_layout = 2131362200;

	public static int com_braze_inappmessage_html = 2131362201;

	public static int com_braze_inappmessage_html_full = 2131362202;

	public static int com_braze_inappmessage_html_full_webview = 2131362203;

	public static int com_braze_inappmessage_html_webview = 2131362204;

	public static int com_braze_inappmessage_modal = 2131362205;

	public static int com_braze_inappmessage_modal_button_dual_one = 2131362206;

	public static int com_braze_inappmessage_modal_button_dual_two = 2131362207;

	public static int com_braze_inappmessage_modal_button_layout_dual = 2131362208;

	public static int com_braze_inappmessage_modal_button_layout_single = 2131362209;

	public static int com_braze_inappmessage_modal_button_single_one = 2131362210;

	public static int com_braze_inappmessage_modal_close_button = 2131362211;

	public static int com_braze_inappmessage_modal_container = 2131362212;

	public static int com_braze_inappmessage_modal_frame = 2131362213;

	public static int com_braze_inappmessage_modal_graphic_bound = 2131362214;

	public static int com_braze_inappmessage_modal_header_text = 2131362215;

	public static int com_braze_inappmessage_modal_icon = 2131362216;

	public static int com_braze_inappmessage_modal_image_layout = 2131362217;

	public static int com_braze_inappmessage_modal_imageview = 2131362218;

	public static int com_braze_inappmessage_modal_message = 2131362219;

	public static int com_braze_inappmessage_modal_scrollview = 2131362220;

	public static int com_braze_inappmessage_modal_text_and_button_layout = 2131362221;

	public static int com_braze_inappmessage_modal_text_layout = 2131362222;

	public static int com_braze_inappmessage_slideup = 2131362223;

	public static int com_braze_inappmessage_slideup_chevron = 2131362224;

	public static int com_braze_inappmessage_slideup_container = 2131362225;

	public static int com_braze_inappmessage_slideup_icon = 2131362226;

	public static int com_braze_inappmessage_slideup_image_layout = 2131362227;

	public static int com_braze_inappmessage_slideup_imageview = 2131362228;

	public static int com_braze_inappmessage_slideup_message = 2131362229;

	public static int com_braze_inline_image_push_app_icon = 2131362230;

	public static int com_braze_inline_image_push_app_name_text = 2131362231;

	public static int com_braze_inline_image_push_content_text = 2131362232;

	public static int com_braze_inline_image_push_header_text_divider = 2131362233;

	public static int com_braze_inline_image_push_layout = 2131362234;

	public static int com_braze_inline_image_push_side_image = 2131362235;

	public static int com_braze_inline_image_push_text_area = 2131362236;

	public static int com_braze_inline_image_push_text_area_header_layout = 2131362237;

	public static int com_braze_inline_image_push_time_text = 2131362238;

	public static int com_braze_inline_image_push_title_text = 2131362239;

	public static int com_braze_inline_image_title_content_layout = 2131362240;

	public static int com_braze_story_button_next = 2131362241;

	public static int com_braze_story_button_previous = 2131362242;

	public static int com_braze_story_full_layout = 2131362243;

	public static int com_braze_story_image_view = 2131362244;

	public static int com_braze_story_relative_layout = 2131362245;

	public static int com_braze_story_text_view = 2131362246;

	public static int com_braze_story_text_view_container = 2131362247;

	public static int com_braze_story_text_view_small = 2131362248;

	public static int com_braze_story_text_view_small_container = 2131362249;

	public static int com_braze_webview_activity_webview = 2131362250;

	/**
	 * The ten fields that begin here are consecutive, 2131362251 to 2131362260. commentActivity
	 * follows immediately at 2131362261.
	 */
	public static int com_facebook_body_frame = 2131362251;

	public static int com_facebook_button_xout = 2131362252;

	public static int com_facebook_device_auth_instructions = 2131362253;

	public static int com_facebook_fragment_container = 2131362254;

	public static int com_facebook_login_fragment_progress_bar = 2131362255;

	public static int com_facebook_smart_instructions_0 = 2131362256;

	public static int com_facebook_smart_instructions_or = 2131362257;

	public static int com_facebook_tooltip_bubble_view_bottom_pointer = 2131362258;

	public static int com_facebook_tooltip_bubble_view_text_body = 2131362259;

	public static int com_facebook_tooltip_bubble_view_top_pointer = 2131362260;

	/**
	 * Unlike the auth group, the comment group is interrupted: commentGraph is 2131362263,
	 * commentReportSheet is 2131362264 and commentScreen is 2131362265. Screen = Graph + 1 is
	 * therefore false here, even though it holds for authGraph/authHomeScreen.
	 */
	public static int commentActivity = 2131362261;

	public static int commentActivityGraph = 2131362262;

	public static int commentGraph = 2131362263;

	public static int commentReportSheet = 2131362264;

	public static int commentScreen = 2131362265;

	public static int common_content_view = 2131362266;

	public static int community = 2131362267;

	public static int communityHomeScreen = 2131362268;

	public static int compose_prefetch_scheduler = 2131362270;

	public static int compose_view_saveable_id_tag = 2131362271;
	public static int compress = 2131362272;
	public static int confirm_button = 2131362275;

	public static int confirmation_code = 2131362276;

	public static int constraint = 2131362277;

	public static int consume_window_insets_tag = 2131362278;

	public static int container = 2131362279;

	/**
	 * content (2131362281), contentContainerLayout (2131362282), contentPanel (2131362283) and
	 * content_layout (2131362286) are separate ids. No field holds 2131362284 or 2131362285.
	 */
	public static int content = 2131362281;

	public static int contentContainerLayout = 2131362282;

	public static int contentPanel = 2131362283;

	public static int content_layout = 2131362286;

	public static int contiguous = 2131362288;
	public static int continuousVelocity = 2131362289;
	public static int controller = 2131362290;

	public static int coordinator = 2131362292;

	public static int cos = 2131362293;

	public static int counterclockwise = 2131362295;

	public static int cover = 2131362296;

	public static int cradle = 2131362297;

	public static int creator_name = 2131362299;

	/**
	 * cropImageView (2131362302) is far from CropOverlayView (2131361796) and CropProgressBar
	 * (2131361797). Case and spelling separate the crop names, and crop_image_menu_crop
	 * (2131362303) is a further id.
	 */
	public static int cropImageView = 2131362302;

	public static int crop_image_menu_crop = 2131362303;

	public static int crown = 2131362304;

	public static int currentPositionTextView = 2131362306;

	public static int currentState = 2131362307;

	public static int custom = 2131362308;

	public static int customPanel = 2131362309;

	public static int cut = 2131362310;

	public static int dark = 2131362311;

	public static int dataBinding = 2131362312;

	public static int date = 2131362313;

	public static int date_picker_actions = 2131362315;

	public static int date_picker_bottom_sheet = 2131362316;

	public static int day = 2131362317;

	/**
	 * dayNight (2131362318) and daynight (2131362319) differ only in letter case and hold adjacent
	 * but different values.
	 */
	public static int dayNight = 2131362318;

	public static int daynight = 2131362319;

	public static int decelerate = 2131362320;

	public static int decelerateAndComplete = 2131362321;

	public static int decor_content_parent = 2131362322;

	public static int default_activity_button = 2131362324;

	/**
	 * The account deletion names are spread over the list: action_to_delete_account 2131361887,
	 * deleteAccount 2131362325, deleteAccountConfirmDialog 2131362326,
	 * deleteAccountPasswordConfirmDialog 2131362327, open_delete_account_confirm 2131362949 and
	 * open_delete_account_password_confirm 2131362950.
	 */
	public static int deleteAccount = 2131362325;

	public static int deleteAccountConfirmDialog = 2131362326;

	public static int deleteAccountPasswordConfirmDialog = 2131362327;

	public static int deltaRelative = 2131362328;

	public static int description = 2131362330;

	public static int descriptionTextView = 2131362333;

	public static int design_bottom_sheet = 2131362335;

	public static int design_menu_item_action_area = 2131362336;

	public static int design_menu_item_action_area_stub = 2131362337;

	public static int design_menu_item_text = 2131362338;

	public static int design_navigation_view = 2131362339;

	/**
	 * The four dest_ fields are consecutive, 2131362340 to 2131362343. dest_more and
	 * dest_more_home are distinct, as are more (2131362828) and moreScreen (2131362829).
	 */
	public static int dest_community = 2131362340;

	public static int dest_content_home_comics = 2131362341;

	public static int dest_more = 2131362342;

	public static int dest_more_home = 2131362343;

	public static int detailImageView = 2131362345;

	public static int dialog = 2131362346;

	public static int dialog_button = 2131362347;
	public static int disjoint = 2131362355;
	public static int display_always = 2131362356;

	public static int divider = 2131362358;
	public static int divider_input_ink_amount = 2131362367;
	public static int dragAnticlockwise = 2131362372;
	public static int dragClockwise = 2131362373;

	public static int dragDown = 2131362374;

	public static int dragEnd = 2131362375;

	public static int dragLeft = 2131362376;

	public static int dragRight = 2131362377;

	public static int dragStart = 2131362378;

	public static int dragUp = 2131362379;

	public static int draggable = 2131362380;

	public static int drop = 2131362381;

	public static int dropdown_menu = 2131362383;

	public static int earlyAccessWelcomeSheet = 2131362384;
	public static int easeIn = 2131362386;
	public static int easeInOut = 2131362387;
	public static int easeOut = 2131362388;
	/**
	 * The compass names are not in compass order numerically: east 2131362389, north 2131362914,
	 * south 2131363186, west 2131363453. A rotation by quarter turns needs an explicit mapping.
	 */
	public static int east = 2131362389;
	public static int edge = 2131362390;

	public static int edit_query = 2131362391;

	public static int edit_text_id = 2131362392;
	public static int elastic = 2131362393;
	public static int email_report_tv = 2131362395;

	public static int embed = 2131362396;

	public static int end = 2131362397;

	public static int endToStart = 2131362398;

	public static int end_padder = 2131362399;

	public static int entireSpace = 2131362402;

	/**
	 * The episode fields episodeActivity through episodeUnlockSheet run 2131362403 to 2131362409.
	 * open_episode_menu (2131362951) and action_to_episode_unlock (2131361891) are separate ids
	 * from episodeMenuSheet and episodeUnlockSheet.
	 */
	public static int episodeActivity = 2131362403;

	public static int episodeActivityGraph = 2131362404;

	public static int episodeGraph = 2131362405;

	public static int episodeMenuSheet = 2131362406;

	public static int episodeScreen = 2131362407;

	public static int episodeTutorial = 2131362408;

	public static int episodeUnlockSheet = 2131362409;

	public static int errorButton = 2131362411;

	public static int errorTextView = 2131362413;

	public static int errorTitleTextView = 2131362414;

	public static int escape = 2131362416;

	public static int eventListGraph = 2131362418;

	public static int eventListScreen = 2131362419;

	/**
	 * The exo_ fields span 2131362421 to 2131362469 with numbers skipped, for instance 2131362423
	 * between exo_artwork and exo_basic_controls. Iterating that numeric range would hit values no
	 * field holds.
	 */
	public static int exo_ad_overlay = 2131362421;

	public static int exo_artwork = 2131362422;

	public static int exo_basic_controls = 2131362424;

	public static int exo_bottom_bar = 2131362425;

	public static int exo_buffering = 2131362426;

	public static int exo_check = 2131362428;

	public static int exo_content_frame = 2131362429;

	public static int exo_controller = 2131362430;

	public static int exo_controller_placeholder = 2131362431;

	public static int exo_duration = 2131362433;

	public static int exo_error_message = 2131362434;

	public static int exo_extra_controls = 2131362435;

	public static int exo_extra_controls_scroll_view = 2131362436;

	public static int exo_ffwd = 2131362437;

	public static int exo_ffwd_with_amount = 2131362438;

	public static int exo_fullscreen = 2131362439;

	public static int exo_icon = 2131362440;

	public static int exo_main_text = 2131362441;

	public static int exo_minimal_controls = 2131362442;

	public static int exo_next = 2131362444;

	public static int exo_overflow_hide = 2131362445;

	public static int exo_overflow_show = 2131362446;

	public static int exo_overlay = 2131362447;

	public static int exo_pause = 2131362448;

	public static int exo_play = 2131362449;

	public static int exo_play_pause = 2131362450;

	public static int exo_position = 2131362452;

	public static int exo_prev = 2131362453;

	public static int exo_progress = 2131362454;

	public static int exo_progress_placeholder = 2131362455;

	public static int exo_repeat_toggle = 2131362456;

	public static int exo_rew = 2131362457;

	public static int exo_rew_with_amount = 2131362458;

	public static int exo_settings = 2131362459;

	public static int exo_settings_listview = 2131362460;

	public static int exo_shuffle = 2131362461;

	public static int exo_shutter = 2131362462;

	public static int exo_sub_text = 2131362463;

	public static int exo_subtitle = 2131362464;

	public static int exo_subtitles = 2131362465;

	public static int exo_text = 2131362466;

	public static int exo_time = 2131362467;

	public static int exo_track_selection_view = 2131362468;

	public static int exo_vr = 2131362469;

	public static int expand = 2131362470;

	public static int expand_activities_button = 2131362471;

	public static int expanded_menu = 2131362472;

	public static int expired = 2131362474;

	public static int expires_on = 2131362475;

	public static int expires_on_header = 2131362476;

	/**
	 * expiryDate (2131362477) is its own id, not expires_on (2131362475) or expires_on_header
	 * (2131362476).
	 */
	public static int expiryDate = 2131362477;
	public static int fade = 2131362478;

	public static int fakeShadowView = 2131362479;

	public static int favoriteGenreScreen = 2131362481;

	public static int fill = 2131362482;

	public static int filled = 2131362485;

	public static int findPasswordScreen = 2131362486;

	public static int fingerprints = 2131362487;
	public static int fit = 2131362488;
	public static int fitCenter = 2131362489;

	public static int fitEnd = 2131362490;

	public static int fitHeight = 2131362491;

	public static int fitStart = 2131362492;

	/**
	 * fitWidth is 2131362494 while fitStart is 2131362492, and no field holds 2131362493. The fit
	 * names cannot be indexed from fitCenter.
	 */
	public static int fitWidth = 2131362494;

	public static int fitXY = 2131362495;

	public static int fixed = 2131362496;

	public static int fixed_height = 2131362497;

	public static int fixed_width = 2131362498;

	public static int flip = 2131362499;

	public static int floating = 2131362500;

	public static int forever = 2131362502;

	/**
	 * welnoVelDialog breaks the alphabetic order of the names (between forever 2131362502 and
	 * fragment_container_view_tag 2131362504) while the numeric order still holds. Look fields up
	 * by name, not by their position in the list.
	 */
	public static int welnoVelDialog = 2131362503;

	public static int fragment_container_view_tag = 2131362504;

	public static int freeTicketInfoSheet = 2131362505;

	public static int frost = 2131362508;

	public static int fullscreen_header = 2131362509;

	public static int genre = 2131362510;

	public static int genreHomeGraph = 2131362511;

	public static int genreHomeScreen = 2131362512;

	public static int ghost_view = 2131362516;

	public static int ghost_view_holder = 2131362517;

	public static int glide_custom_view_target_tag = 2131362518;

	public static int goal_amount = 2131362519;

	public static int gone = 2131362520;

	/**
	 * gotInkDialog (2131362521) and open_got_ink (2131362955) are different ids even though their
	 * names refer to the same stem.
	 */
	public static int gotInkDialog = 2131362521;

	public static int gradientLayout = 2131362522;

	public static int gradientView = 2131362523;

	public static int gray = 2131362526;

	public static int group_divider = 2131362528;

	public static int group_filter_chip_layout = 2131362530;

	public static int group_item_chip = 2131362531;

	public static int group_menu_chip = 2131362532;

	public static int group_reply = 2131362533;

	public static int guide_start = 2131362538;

	public static int guideline = 2131362540;

	public static int header = 2131362544;

	public static int header_title = 2131362545;

	public static int helpScreen = 2131362546;

	public static int hidden = 2131362547;

	public static int hide_graphics_layer_in_inspector_tag = 2131362548;

	public static int hide_ime_id = 2131362549;

	public static int hide_in_inspector_tag = 2131362550;

	public static int home = 2131362556;

	/**
	 * Several home-screen names exist: home 2131362556, homeScreen 2131362560, authHomeScreen
	 * 2131362005, communityHomeScreen 2131362268 and genreHomeScreen 2131362512. None is derivable
	 * from another.
	 */
	public static int homeScreen = 2131362560;

	public static int honorRequest = 2131362562;

	public static int horizontal = 2131362563;

	public static int horizontal_only = 2131362564;

	public static int hour = 2131362565;

	/**
	 * ic_flip_24, ic_flip_24_horizontally and ic_flip_24_vertically are 2131362566 to 2131362568,
	 * followed by the rotate pair at 2131362569 and 2131362570.
	 */
	public static int ic_flip_24 = 2131362566;

	public static int ic_flip_24_horizontally = 2131362567;

	public static int ic_flip_24_vertically = 2131362568;

	public static int ic_rotate_left_24 = 2131362569;

	public static int ic_rotate_right_24 = 2131362570;

	public static int ico_open = 2131362571;

	public static int icon = 2131362573;

	public static int icon_frame = 2131362576;

	public static int icon_group = 2131362577;
	public static int icon_only = 2131362578;
	public static int id_success = 2131362580;
	public static int ignore = 2131362582;

	public static int ignoreRequest = 2131362583;

	public static int image = 2131362584;

	public static int imageView = 2131362585;

	public static int image_view = 2131362587;

	public static int img_icon = 2131362599;

	/**
	 * img_mask_supporter1 and img_mask_supporter2 are 2131362602 and 2131362603, and there is no
	 * third mask field. Code that loops over three supporters must stop the mask lookup after two.
	 */
	public static int img_mask_supporter1 = 2131362602;

	public static int img_mask_supporter2 = 2131362603;

	public static int img_msg_thumb = 2131362604;

	public static int img_msg_tip = 2131362605;

	/**
	 * img_supporter1 to img_supporter3 are consecutive (2131362610 to 2131362612), so
	 * img_supporter1 + k − 1 happens to reach supporter k for k from 1 to 3. That holds only
	 * because of these literal values.
	 */
	public static int img_supporter1 = 2131362610;

	public static int img_supporter2 = 2131362611;

	public static int img_supporter3 = 2131362612;

	public static int img_thumb = 2131362614;

	public static int immediateStop = 2131362616;

	public static int inbox = 2131362617;

	public static int inboxScreen = 2131362618;

	public static int included = 2131362619;

	public static int indeterminate = 2131362620;

	public static int indicator = 2131362621;

	public static int info = 2131362622;

	public static int ink = 2131362623;

	public static int inkShopActivity = 2131362624;

	public static int inkShopActivityGraph = 2131362625;

	public static int inkShopGraph = 2131362626;

	public static int inkShopScreen = 2131362627;

	public static int inkShopWelcomeSheet = 2131362628;

	public static int ink_amount = 2131362629;

	public static int inline = 2131362630;

	/**
	 * Four ink-amount names hold four values: ink_amount 2131362629, input_ink_amount 2131362640,
	 * text_ink_amount 2131363312 and divider_input_ink_amount 2131362367.
	 */
	public static int input_ink_amount = 2131362640;

	public static int input_keyword = 2131362644;

	public static int input_message = 2131362645;

	public static int input_reply = 2131362650;

	public static int inspection_slot_table_set = 2131362655;

	public static int interstitial_control_button = 2131362656;

	public static int interstitial_control_view = 2131362657;

	public static int invisible = 2131362658;

	public static int inward = 2131362659;

	public static int issued_on = 2131362661;

	public static int issued_on_header = 2131362662;

	public static int italic = 2131362663;

	public static int item_touch_helper_previous_elevation = 2131362673;
	public static int jumpCut = 2131362674;

	public static int jumpToEnd = 2131362675;

	public static int jumpToStart = 2131362676;

	public static int labeled = 2131362687;

	/**
	 * The zaltaNix group (2131362688 to 2131362691) lies between labeled (2131362687) and large
	 * (2131362692), so numeric order holds here even though alphabetic order does not.
	 */
	public static int zaltaNixActivity = 2131362688;

	public static int zaltaNixActivityGraph = 2131362689;

	public static int zaltaNixGraph = 2131362690;

	public static int zaltaNixScreen = 2131362691;

	public static int large = 2131362692;

	public static int layout = 2131362693;

	public static int layout_header = 2131362704;

	public static int layout_input = 2131362705;

	public static int layout_message = 2131362711;

	public static int layout_reply = 2131362715;

	public static int layout_text_field = 2131362724;

	public static int layout_thumb = 2131362725;

	public static int layout_toolbar = 2131362726;

	public static int left = 2131362728;

	public static int leftGradientView = 2131362729;

	public static int leftToRight = 2131362730;

	public static int legacy = 2131362731;

	/**
	 * The library screens run 2131362732 to 2131362742. library (2131362732) and libraryScreen
	 * (2131362739) are different ids, and the latter splits the screens, so the offsets from the
	 * action_to_library_ fields change from +832 to +833.
	 */
	public static int library = 2131362732;

	public static int libraryCommentScreen = 2131362733;

	public static int libraryDownloadedEpisodeScreen = 2131362734;

	public static int libraryDownloadedSeriesScreen = 2131362735;

	public static int libraryFreeEpisodeScreen = 2131362736;

	public static int libraryLikedEpisodeScreen = 2131362737;

	public static int libraryRecentScreen = 2131362738;

	public static int libraryScreen = 2131362739;

	public static int librarySubscribedScreen = 2131362740;

	public static int libraryUpdatedScreen = 2131362741;

	public static int libraryWaitForFreeScreen = 2131362742;

	public static int light = 2131362748;

	public static int like_cnt = 2131362749;

	/**
	 * line1 (2131362750) and line3 (2131362751) are adjacent; there is no line2, so the digits
	 * cannot serve as indexes.
	 */
	public static int line1 = 2131362750;

	public static int line3 = 2131362751;

	public static int linear = 2131362754;

	public static int listMode = 2131362755;

	public static int listView = 2131362756;

	public static int list_item = 2131362757;

	public static int loading_layout = 2131362762;

	public static int locale = 2131362763;

	/**
	 * Three date formats are named with unrelated values: longDate 2131362765, mediumDate
	 * 2131362800 and shortDate 2131363164. Choosing a format needs a comparison against each
	 * field.
	 */
	public static int longDate = 2131362765;

	public static int ltr = 2131362766;

	public static int m3_side_sheet = 2131362767;

	public static int main = 2131362768;

	public static int marquee = 2131362772;
	public static int masked = 2131362774;

	public static int match_constraint = 2131362775;

	public static int match_parent = 2131362776;

	/**
	 * The twenty time-picker fields from material_clock_display to material_value_index are
	 * consecutive, 2131362777 to 2131362796 (2131362796 − 2131362777 + 1 = 20).
	 */
	public static int material_clock_display = 2131362777;

	public static int material_clock_display_and_toggle = 2131362778;

	public static int material_clock_face = 2131362779;

	public static int material_clock_hand = 2131362780;

	public static int material_clock_level = 2131362781;

	public static int material_clock_period_am_button = 2131362782;

	public static int material_clock_period_pm_button = 2131362783;

	public static int material_clock_period_toggle = 2131362784;

	public static int material_hour_text_input = 2131362785;

	public static int material_hour_tv = 2131362786;

	public static int material_label = 2131362787;

	public static int material_minute_text_input = 2131362788;

	public static int material_minute_tv = 2131362789;

	public static int material_textinput_timepicker = 2131362790;

	public static int material_timepicker_cancel_button = 2131362791;

	public static int material_timepicker_container = 2131362792;

	public static int material_timepicker_mode_button = 2131362793;

	public static int material_timepicker_ok_button = 2131362794;

	public static int material_timepicker_view = 2131362795;

	public static int material_value_index = 2131362796;

	public static int matrix = 2131362797;

	public static int media_actions = 2131362798;
	public static int mediumDate = 2131362800;
	public static int message = 2131362814;
	public static int messageDetailScreen = 2131362815;
	public static int messenger_send_button = 2131362819;
	public static int middle = 2131362820;
	public static int mini = 2131362821;
	public static int month_grid = 2131362822;
	public static int month_navigation_bar = 2131362823;
	public static int month_navigation_fragment_toggle = 2131362824;
	public static int month_navigation_next = 2131362825;
	public static int month_navigation_previous = 2131362826;
	public static int month_title = 2131362827;
	public static int more = 2131362828;
	public static int moreScreen = 2131362829;
	public static int motion_base = 2131362830;

	public static int mrec_ad_view_container = 2131362831;

	public static int mrec_control_button = 2131362832;

	public static int mrec_control_view = 2131362833;

	/**
	 * The twenty-two mtrl_ fields are consecutive, 2131362834 to 2131362855. The picker and
	 * calendar ids therefore share one unbroken block.
	 */
	public static int mtrl_calendar_day_selector_frame = 2131362834;

	public static int mtrl_calendar_days_of_week = 2131362835;

	public static int mtrl_calendar_frame = 2131362836;

	public static int mtrl_calendar_main_pane = 2131362837;

	public static int mtrl_calendar_months = 2131362838;

	public static int mtrl_calendar_selection_frame = 2131362839;

	public static int mtrl_calendar_text_input_frame = 2131362840;

	public static int mtrl_calendar_year_selector_frame = 2131362841;

	public static int mtrl_card_checked_layer_id = 2131362842;

	public static int mtrl_child_content_container = 2131362843;

	public static int mtrl_internal_children_alpha_tag = 2131362844;

	public static int mtrl_motion_snapshot_view = 2131362845;

	public static int mtrl_picker_fullscreen = 2131362846;

	public static int mtrl_picker_header = 2131362847;

	public static int mtrl_picker_header_selection_text = 2131362848;

	public static int mtrl_picker_header_title_and_selection = 2131362849;

	public static int mtrl_picker_header_toggle = 2131362850;

	public static int mtrl_picker_text_input_date = 2131362851;

	public static int mtrl_picker_text_input_range_end = 2131362852;

	public static int mtrl_picker_text_input_range_start = 2131362853;

	public static int mtrl_picker_title_text = 2131362854;

	public static int mtrl_view_tag_bottom_padding = 2131362855;
	public static int multiply = 2131362856;

	public static int my_amount = 2131362858;

	public static int my_name = 2131362859;

	public static int my_support_bottom_bar = 2131362860;

	public static int my_thumb = 2131362861;

	public static int name = 2131362862;

	public static int native_ad_view = 2131362863;

	public static int native_ad_view_container = 2131362864;

	public static int native_banner_switch = 2131362865;

	public static int native_control_button = 2131362866;

	public static int native_control_view = 2131362867;

	public static int native_mrec_switch = 2131362868;

	/**
	 * The three nav_ fields are far apart: nav_controller_view_tag 2131362869,
	 * nav_host_fragment_container 2131362876 and nav_host_support 2131362886.
	 */
	public static int nav_controller_view_tag = 2131362869;

	public static int nav_host_fragment_container = 2131362876;

	public static int nav_host_support = 2131362886;

	/**
	 * The eight navigation_bar_item_ fields run without a gap, 2131362889 to 2131362896.
	 */
	public static int navigation_bar_item_active_indicator_view = 2131362889;

	public static int navigation_bar_item_content_container = 2131362890;

	public static int navigation_bar_item_icon_container = 2131362891;

	public static int navigation_bar_item_icon_view = 2131362892;

	public static int navigation_bar_item_inner_content_container = 2131362893;

	public static int navigation_bar_item_labels_group = 2131362894;

	public static int navigation_bar_item_large_label_view = 2131362895;

	public static int navigation_bar_item_small_label_view = 2131362896;

	public static int navigation_header_container = 2131362897;

	public static int navigation_menu_subheader_label = 2131362898;

	public static int never = 2131362899;

	public static int neverCompleteToEnd = 2131362900;

	public static int neverCompleteToStart = 2131362901;

	public static int never_display = 2131362902;

	public static int newsDetailScreen = 2131362903;

	public static int newsGraph = 2131362904;

	public static int newsScreen = 2131362905;

	public static int noState = 2131362910;
	public static int none = 2131362912;
	public static int normal = 2131362913;
	public static int north = 2131362914;
	public static int notification_background = 2131362915;
	public static int notification_main_column = 2131362916;
	public static int notification_main_column_container = 2131362917;
	public static int novel_settings = 2131362918;
	/**
	 * off (2131362923) and on (2131362932) are plain ints, not booleans, and offline and
	 * offlineEpisode fields fall between them. Test the state with == against the field, never by
	 * treating one as the negation of the other.
	 */
	public static int off = 2131362923;
	public static int offlineEpisodeActivity = 2131362924;
	public static int offlineEpisodeActivityGraph = 2131362925;
	public static int offlineEpisodeGraph = 2131362926;
	public static int offlineEpisodeScreen = 2131362927;
	public static int offline_dialog_advertiser_name = 2131362928;
	public static int offline_dialog_image = 2131362929;
	public static int offline_dialog_text = 2131362930;
	public static int on = 2131362932;

	/**
	 * The listener-named fields onAttachStateChangeListener (2131362933), onDateChanged
	 * (2131362934) and onTouch (2131362936) are ids only. No field holds 2131362935.
	 */
	public static int onAttachStateChangeListener = 2131362933;

	public static int onDateChanged = 2131362934;

	public static int onTouch = 2131362936;

	/**
	 * The open_ fields run from open_comment_sheet (2131362947) to open_unlock_confirm
	 * (2131362977). The open_search_ fields (2131362959 to 2131362975) fall inside that range, so
	 * a range test for "open" ids would also catch every search-view field.
	 */
	public static int open_comment_sheet = 2131362947;

	public static int open_date_picker_sheet = 2131362948;

	public static int open_delete_account_confirm = 2131362949;

	public static int open_delete_account_password_confirm = 2131362950;

	public static int open_episode_menu = 2131362951;

	public static int open_episode_report_confirm_dialog = 2131362952;

	public static int open_episode_report_sheet = 2131362953;

	public static int open_fortune_cookie_dialog = 2131362954;

	public static int open_got_ink = 2131362955;

	public static int open_graph = 2131362956;

	public static int open_remove_sso_account = 2131362957;

	public static int open_reply_write_sheet = 2131362958;

	public static int open_search_bar_placeholder_text_view = 2131362959;

	public static int open_search_bar_text_view = 2131362960;

	public static int open_search_bar_text_view_container = 2131362961;

	public static int open_search_view_background = 2131362962;

	public static int open_search_view_clear_button = 2131362963;

	public static int open_search_view_content_container = 2131362964;

	public static int open_search_view_divider = 2131362965;

	public static int open_search_view_dummy_toolbar = 2131362966;

	public static int open_search_view_edit_text = 2131362967;

	public static int open_search_view_header_container = 2131362968;

	public static int open_search_view_root = 2131362969;

	public static int open_search_view_scrim = 2131362970;

	public static int open_search_view_search_prefix = 2131362971;

	public static int open_search_view_status_bar_spacer = 2131362972;

	public static int open_search_view_text_container = 2131362973;

	public static int open_search_view_toolbar = 2131362974;

	public static int open_search_view_toolbar_container = 2131362975;

	public static int open_tooltip = 2131362976;

	public static int open_unlock_confirm = 2131362977;
	public static int outline = 2131362980;
	public static int outward = 2131362982;
	public static int oval = 2131362983;
	public static int overshoot = 2131362984;
	public static int packed = 2131362985;
	public static int page = 2131362986;
	public static int pager = 2131362987;
	public static int parallax = 2131362988;
	public static int parent = 2131362989;
	public static int parentPanel = 2131362990;
	public static int parentRelative = 2131362991;
	public static int parent_matrix = 2131362992;
	public static int password = 2131362993;
	public static int password_toggle = 2131362994;
	public static int path = 2131362995;
	public static int pathRelative = 2131362996;
	public static int percent = 2131362998;
	public static int pin = 2131363001;

	public static int placeholder = 2131363002;

	public static int position = 2131363004;

	public static int postLayout = 2131363005;

	public static int preferences_detail = 2131363008;

	public static int preferences_header = 2131363009;

	public static int preferences_sliding_pane_layout = 2131363010;

	public static int premium = 2131363011;

	public static int pressed = 2131363012;

	public static int privacy_icon_button = 2131363013;

	/**
	 * profileActivity to profileScreen are 2131363014 to 2131363017. These differ from
	 * settingsProfile (2131363154), settingsProfileGraph (2131363155) and signUpProfileScreen
	 * (2131363171).
	 */
	public static int profileActivity = 2131363014;

	public static int profileActivityGraph = 2131363015;

	public static int profileGraph = 2131363016;

	public static int profileScreen = 2131363017;

	public static int progress = 2131363019;

	public static int progress_bar = 2131363020;

	public static int progress_circular = 2131363021;

	public static int progress_horizontal = 2131363022;

	public static int promotionBannerArrowImageView = 2131363024;

	public static int promotionGradientView = 2131363025;

	public static int promotionVideoDescription = 2131363026;

	public static int promotionVideoTitle = 2131363027;

	public static int promotionVideoView = 2131363028;

	public static int radio = 2131363031;

	public static int radioGroup = 2131363032;

	public static int radioScroll = 2131363033;

	public static int recommendationGraph = 2131363039;

	public static int recommendationsScreen = 2131363040;

	/**
	 * rect, rectangle, rectangleHorizontalOnly, rectangleVerticalOnly and rectangles are five
	 * consecutive ids, 2131363041 to 2131363045. The plural and singular forms are not
	 * interchangeable.
	 */
	public static int rect = 2131363041;

	public static int rectangle = 2131363042;

	public static int rectangleHorizontalOnly = 2131363043;

	public static int rectangleVerticalOnly = 2131363044;

	public static int rectangles = 2131363045;

	/**
	 * recyclerView (2131363046) and recycler_view (2131363047) are separate fields one apart, so
	 * the naming style picks the id.
	 */
	public static int recyclerView = 2131363046;

	public static int recycler_view = 2131363047;

	public static int redeemCodeActivity = 2131363048;

	public static int redeemCodeActivityGraph = 2131363049;

	public static int releaseDate = 2131363052;

	public static int removeAccountDialog = 2131363053;

	/**
	 * Reply ids are scattered: btn_reply 2131362102, group_reply 2131362533, input_reply
	 * 2131362650, layout_reply 2131362715, open_reply_write_sheet 2131362958, reply 2131363056 and
	 * replyWriteSheet 2131363057.
	 */
	public static int reply = 2131363056;

	public static int replyWriteSheet = 2131363057;

	public static int reply_thumb = 2131363059;

	public static int reply_tip = 2131363060;

	public static int reportConfirmDialog = 2131363061;

	public static int reportSheet = 2131363062;

	public static int report_ad_button = 2131363063;

	public static int report_drawn = 2131363064;
	public static int retreat = 2131363066;
	public static int reverseSawtooth = 2131363067;

	public static int rewarded_control_button = 2131363068;

	public static int rewarded_control_view = 2131363069;

	public static int right = 2131363070;

	public static int rightGradientView = 2131363071;

	public static int rightToLeft = 2131363072;

	public static int right_icon = 2131363073;

	public static int right_side = 2131363074;

	/**
	 * root (2131363075), root_layout (2131363077) and root_view (2131363078) are three ids; no
	 * field holds 2131363076.
	 */
	public static int root = 2131363075;

	public static int root_layout = 2131363077;

	public static int root_view = 2131363078;

	public static int rounded = 2131363079;

	public static int row_index_key = 2131363080;

	public static int row_num = 2131363081;

	public static int rtl = 2131363082;

	public static int save_non_transition_alpha = 2131363084;

	public static int save_overlay_view = 2131363085;

	public static int sawtooth = 2131363086;

	public static int scale = 2131363087;

	public static int scale_down = 2131363088;

	public static int screen = 2131363092;

	public static int scrollIndicatorDown = 2131363094;

	public static int scrollIndicatorUp = 2131363095;

	public static int scrollView = 2131363096;

	public static int scrollable = 2131363099;

	/**
	 * searchGraph and searchScreen (2131363100, 2131363101) precede the search_ view fields
	 * (2131363102 to 2131363113), which skip 2131363108 and 2131363112. search_bar (2131363103) is
	 * not open_search_bar_text_view (2131362960).
	 */
	public static int searchGraph = 2131363100;

	public static int searchScreen = 2131363101;

	public static int search_badge = 2131363102;

	public static int search_bar = 2131363103;

	public static int search_button = 2131363104;

	public static int search_close_btn = 2131363105;

	public static int search_edit_frame = 2131363106;

	public static int search_go_btn = 2131363107;

	public static int search_mag_icon = 2131363109;

	public static int search_plate = 2131363110;

	public static int search_src_text = 2131363111;

	public static int search_voice_btn = 2131363113;

	public static int sectionDateTimeTextView = 2131363114;

	public static int sectionDescTextView = 2131363115;

	public static int sectionLinkButton = 2131363116;

	public static int sectionTitleDescriptionTextView = 2131363117;

	public static int sectionTitleTextView = 2131363118;

	public static int section_ranking_comic_button = 2131363119;

	public static int section_ranking_novel_button = 2131363120;

	public static int seekbar = 2131363121;

	public static int seekbar_value = 2131363122;

	public static int select_dialog_listview = 2131363123;

	public static int selected = 2131363124;

	public static int selection_type = 2131363126;

	public static int serial_number = 2131363129;

	public static int serial_number_header = 2131363130;

	/**
	 * In the series group, seriesActivityGraph is 2131363132 but seriesGraph is 2131363139, with
	 * the seriesByTag and seriesCoverScreen fields between them. The Graph id cannot be found from
	 * the ActivityGraph id by a fixed step.
	 */
	public static int seriesActivity = 2131363131;

	public static int seriesActivityGraph = 2131363132;

	public static int seriesAnnouncementScreen = 2131363133;

	public static int seriesByTagActivity = 2131363134;

	public static int seriesByTagActivityGraph = 2131363135;

	public static int seriesByTagGraph = 2131363136;

	public static int seriesByTagScreen = 2131363137;

	public static int seriesCoverScreen = 2131363138;

	public static int seriesGraph = 2131363139;

	public static int seriesZaltaNixActivity = 2131363140;

	public static int seriesZaltaNixActivityGraph = 2131363141;

	public static int seriesZaltaNixGraph = 2131363142;

	public static int seriesZaltaNixScreen = 2131363143;

	public static int seriesMenuSheet = 2131363144;

	public static int seriesScreen = 2131363145;

	public static int series_title = 2131363147;

	/**
	 * The settings destinations run 2131363148 to 2131363156, with settingsGraph (2131363150) and
	 * settingsHome (2131363151) in the middle.
	 */
	public static int settingsDownload = 2131363148;

	public static int settingsGeneral = 2131363149;

	public static int settingsGraph = 2131363150;

	public static int settingsHome = 2131363151;

	public static int settingsLanguage = 2131363152;

	public static int settingsNotification = 2131363153;

	public static int settingsProfile = 2131363154;

	public static int settingsProfileGraph = 2131363155;

	public static int settingsSandbox = 2131363156;

	/**
	 * sha1_fingerprint/sha1_fingerprint_header (2131363157/2131363158) and
	 * sha256_fingerprint/sha256_fingerprint_header (2131363159/2131363160) follow the header =
	 * value + 1 pattern. fingerprints (2131362487) is a separate id.
	 */
	public static int sha1_fingerprint = 2131363157;

	public static int sha1_fingerprint_header = 2131363158;

	public static int sha256_fingerprint = 2131363159;

	public static int sha256_fingerprint_header = 2131363160;

	public static int sharedValueSet = 2131363161;

	public static int sharedValueUnset = 2131363162;

	public static int shortDate = 2131363164;

	public static int shortcut = 2131363165;

	public static int show_mrec_button = 2131363169;

	public static int show_native_button = 2131363170;

	public static int signUpProfileScreen = 2131363171;

	public static int signUpScreen = 2131363172;

	/**
	 * sin (2131363173) and cos (2131362293) are unrelated values. Code choosing a wave shape
	 * compares against each field, along with sawtooth 2131363086, reverseSawtooth 2131363067 and
	 * triangle 2131363405.
	 */
	public static int sin = 2131363173;

	public static int skipped = 2131363175;

	public static int slide = 2131363176;

	public static int sliding_pane_detail_container = 2131363177;

	public static int sliding_pane_layout = 2131363178;

	public static int small = 2131363179;

	public static int smog = 2131363180;

	public static int snackbar_action = 2131363181;

	public static int snackbar_text = 2131363182;

	public static int soundImageButton = 2131363185;

	public static int south = 2131363186;

	public static int spacer = 2131363188;

	public static int special_effects_controller_view_tag = 2131363189;

	public static int spherical_gl_surface_view = 2131363190;

	public static int spinner = 2131363191;
	public static int spline = 2131363193;
	public static int split_action_bar = 2131363194;

	public static int spread = 2131363195;

	public static int spread_inside = 2131363196;

	public static int spring = 2131363197;

	public static int square = 2131363198;

	public static int src_atop = 2131363199;

	public static int src_in = 2131363200;

	public static int src_over = 2131363201;

	public static int standard = 2131363202;

	/**
	 * start and its variants run 2131363203 to 2131363207, while end is 2131362397 and endToStart
	 * 2131362398. startToEnd and endToStart are not mirror values.
	 */
	public static int start = 2131363203;

	public static int startHorizontal = 2131363204;

	public static int startToEnd = 2131363205;

	public static int startVertical = 2131363206;

	public static int start_center = 2131363207;

	public static int staticLayout = 2131363209;

	public static int staticPostLayout = 2131363210;

	public static int stats = 2131363211;

	public static int status_bar_latest_event_content = 2131363214;

	public static int status_layout = 2131363215;

	public static int status_textview = 2131363216;

	public static int stop = 2131363217;

	public static int stretch = 2131363218;

	public static int submenuarrow = 2131363222;

	public static int submit_area = 2131363224;

	public static int subtitle = 2131363229;

	public static int subtitleTextView = 2131363230;

	/**
	 * The support group runs 2131363231 to 2131363237 with 2131363235 unassigned. btn_support
	 * (2131362112) and nav_host_support (2131362886) lie elsewhere.
	 */
	public static int supportActivity = 2131363231;

	public static int supportActivityGraph = 2131363232;

	public static int supportGraph = 2131363233;

	public static int supportScreen = 2131363234;

	public static int supportTutorialDialog = 2131363236;

	public static int supporterListScreen = 2131363237;

	public static int surface_view = 2131363239;

	public static int swap = 2131363240;

	public static int switchWidget = 2131363242;

	public static int systemDefault = 2131363248;

	public static int tabMode = 2131363250;

	public static int tabtitle = 2131363255;

	/**
	 * The tag_ fields run from 2131363256 to 2131363271; no field holds 2131363267, and the tag_
	 * ids are unrelated to action_to_tag (2131361936).
	 */
	public static int tag_accessibility_actions = 2131363256;

	public static int tag_accessibility_clickable_spans = 2131363257;

	public static int tag_accessibility_heading = 2131363258;

	public static int tag_accessibility_pane_title = 2131363259;

	public static int tag_compat_insets_dispatch = 2131363260;

	public static int tag_on_apply_window_listener = 2131363261;

	public static int tag_on_receive_content_listener = 2131363262;

	public static int tag_on_receive_content_mime_types = 2131363263;

	public static int tag_screen_reader_focusable = 2131363264;

	public static int tag_state_description = 2131363265;

	public static int tag_system_bar_state_monitor = 2131363266;

	public static int tag_transition_group = 2131363268;

	public static int tag_unhandled_key_event_manager = 2131363269;

	public static int tag_unhandled_key_listeners = 2131363270;

	public static int tag_window_insets_animation_callback = 2131363271;

	/**
	 * text (2131363273) and text2 (2131363274) are adjacent; the digit does not make text an index
	 * 1.
	 */
	public static int text = 2131363273;

	public static int text2 = 2131363274;

	public static int textSpacerNoButtons = 2131363276;

	public static int textSpacerNoTitle = 2131363277;

	public static int textView = 2131363280;

	public static int textWatcher = 2131363281;

	public static int text_button = 2131363287;

	public static int text_description = 2131363294;

	public static int text_description1 = 2131363295;

	public static int text_description2 = 2131363296;

	public static int text_description3 = 2131363297;

	public static int text_error = 2131363305;

	public static int text_filter_by = 2131363307;

	public static int text_genre = 2131363310;
	public static int text_ink_amount = 2131363312;
	/**
	 * text_input_end_icon, text_input_error_icon and text_input_start_icon (2131363314 to
	 * 2131363316) use text_input with an underscore, while the textinput_ fields (2131363338 to
	 * 2131363343) do not. The two spellings are different fields.
	 */
	public static int text_input_end_icon = 2131363314;
	public static int text_input_error_icon = 2131363315;
	public static int text_input_start_icon = 2131363316;
	public static int text_msg_body = 2131363321;
	public static int text_msg_length = 2131363322;
	public static int text_reply_body = 2131363326;
	public static int text_supporter = 2131363333;
	public static int text_title = 2131363336;
	public static int textinput_counter = 2131363338;
	public static int textinput_error = 2131363339;
	public static int textinput_helper_text = 2131363340;
	public static int textinput_placeholder = 2131363341;
	public static int textinput_prefix_text = 2131363342;
	public static int textinput_suffix_text = 2131363343;
	public static int texture_view = 2131363344;
	public static int thinWorm = 2131363345;
	public static int thumb = 2131363346;
	public static int thumbnailImageView = 2131363347;
	public static int time = 2131363350;
	public static int timeSpan = 2131363351;
	/**
	 * title (2131363354), titleTextView (2131363358), title_text_view (2131363366) and
	 * header_title (2131362545) are four ids, so the title view must be read by its exact field.
	 */
	public static int title = 2131363354;
	public static int titleContainer = 2131363355;
	public static int titleDividerNoCustom = 2131363356;
	public static int titleImageView = 2131363357;
	public static int titleTextView = 2131363358;
	public static int title_bar = 2131363360;
	public static int title_separator = 2131363363;
	public static int title_template = 2131363365;

	public static int title_text_view = 2131363366;

	/**
	 * The to_ trio mirrors the by_ trio one for one with header = value + 1: to_common
	 * 2131363367/2131363368, to_org 2131363369/2131363370, to_org_unit 2131363371/2131363372.
	 */
	public static int to_common = 2131363367;

	public static int to_common_header = 2131363368;

	public static int to_org = 2131363369;

	public static int to_org_header = 2131363370;

	public static int to_org_unit = 2131363371;

	public static int to_org_unit_header = 2131363372;

	public static int toolbar = 2131363374;

	public static int tooltipDialog = 2131363376;

	public static int top = 2131363379;

	public static int topBadgeTextListView = 2131363382;

	public static int topPanel = 2131363383;

	public static int topToBottom = 2131363384;

	public static int top_center = 2131363385;

	public static int totalSizeTextView = 2131363391;

	public static int touch_outside = 2131363392;

	public static int transactionGraph = 2131363393;

	public static int transactionScreen = 2131363394;

	/**
	 * The eight transition_ fields are consecutive, 2131363397 to 2131363404.
	 */
	public static int transition_clip = 2131363397;

	public static int transition_current_scene = 2131363398;

	public static int transition_image_transform = 2131363399;

	public static int transition_layout_save = 2131363400;

	public static int transition_pause_alpha = 2131363401;

	public static int transition_position = 2131363402;

	public static int transition_scene_layoutid_cache = 2131363403;

	public static int transition_transform = 2131363404;

	public static int triangle = 2131363405;

	public static int unchecked = 2131363407;

	public static int uniform = 2131363408;

	public static int unknown = 2131363410;

	public static int unlabeled = 2131363411;

	public static int unlockConfirmSheet = 2131363412;

	public static int unlockTutorialDialog = 2131363416;

	public static int up = 2131363418;

	/**
	 * upVote (2131363419) and upvote (2131363421) differ only in case; the one picked decides the
	 * value.
	 */
	public static int upVote = 2131363419;

	public static int upvote = 2131363421;

	/**
	 * user_name (2131363424) and username (2131363425) are adjacent but different, and neither
	 * equals name (2131362862) or my_name (2131362859).
	 */
	public static int user_name = 2131363424;

	public static int username = 2131363425;

	public static int validity_header = 2131363426;

	public static int verificationProcessScreen = 2131363427;

	public static int vertical = 2131363429;

	public static int vertical_only = 2131363430;

	public static int video_decoder_gl_surface_view = 2131363431;

	/**
	 * viewPager (2131363432), viewPagerContainer (2131363433) and pager (2131362987) are separate
	 * ids.
	 */
	public static int viewPager = 2131363432;

	public static int viewPagerContainer = 2131363433;

	public static int view_offset_helper = 2131363436;

	public static int view_supporter_group = 2131363438;

	public static int view_transition = 2131363439;

	/**
	 * The six view_tree_ fields are consecutive, 2131363440 to 2131363445.
	 */
	public static int view_tree_disjoint_parent = 2131363440;

	public static int view_tree_lifecycle_owner = 2131363441;

	public static int view_tree_navigation_event_dispatcher_owner = 2131363442;

	public static int view_tree_on_back_pressed_dispatcher_owner = 2131363443;

	public static int view_tree_saved_state_registry_owner = 2131363444;

	public static int view_tree_view_model_store_owner = 2131363445;

	/**
	 * visible (2131363446), invisible (2131362658) and gone (2131362520) are unrelated ints. A
	 * visibility choice must compare against each field rather than rely on order.
	 */
	public static int visible = 2131363446;

	public static int visible_removing_fragment_view_tag = 2131363447;

	public static int warning = 2131363449;

	public static int webViewEventGraph = 2131363450;

	public static int webViewEventScreen = 2131363451;

	public static int week = 2131363452;

	public static int west = 2131363453;

	public static int when_playing = 2131363454;

	public static int white = 2131363455;

	public static int wide = 2131363457;

	public static int with_icon = 2131363459;

	public static int withinBounds = 2131363460;

	public static int worm = 2131363461;

	/**
	 * wrap (2131363462), wrap_content (2131363463) and wrap_content_constrained (2131363464) are
	 * consecutive. They differ from match_parent (2131362776) and match_constraint (2131362775).
	 */
	public static int wrap = 2131363462;

	public static int wrap_content = 2131363463;

	public static int wrap_content_constrained = 2131363464;

	public static int wrapped_composition_tag = 2131363465;

	public static int writeSupportMessageScreen = 2131363466;

	public static int x_left = 2131363467;

	public static int x_right = 2131363468;

	public static int year = 2131363469;

	/**
	 * zoom holds the largest value, 2131363470. Every value therefore lies between 2131361793 and
	 * 2131363470, a span of 1677, so an array indexed by (id − 2131361793) needs 1678 slots. The
	 * top value is 16120177 below Integer.MAX_VALUE, so it fits an int without overflow.
	 */
	public static int zoom = 2131363470;

}
