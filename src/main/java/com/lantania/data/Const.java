/*
 * Gathers shared string constants: bundle and map keys, header and API strings, tags, date
 * pattern, content and pricing type codes. Some constants share a value: COIN and GIFT_COIN are
 * both "COIN", and ERROR_MSG and MSG are both "message". Code that compares by value cannot tell
 * these apart. Several names also appear in EventValue with different text, for example SNACK,
 * which is "DAILY_SNACK" here and "daily_snack" there.
 */
package com.lantania.data;

public interface Const {

    // Each pair picks the beta value only when the build flavor is "beta".
    String KEY_BILLING = "prod".equals("beta")? "YOUR_BETA_BILLING_PUBLIC_KEY" : "YOUR_BILLING_PUBLIC_KEY";

    String ADMOB_APP_ID = "prod".equals("beta")? "YOUR_BETA_ADMOB_APP_ID": "YOUR_ADMOB_APP_ID";
    String YOUAPPI_TOKEN = "prod".equals("beta")? "YOUR_BETA_YOUAPPI_TOKEN":"YOUR_YOUAPPI_TOKEN";
    String HYPR_API_TOKEN= "prod".equals("beta")? "YOUR_BETA_HYPR_API_TOKEN": "YOUR_HYPR_API_TOKEN";
    String VERSION = "version";
    String USER_ID = "userId";
    String AUTH_TOKEN = "authToken";
    /**
     * This is the HTTP header name under which an auth token is sent, which is separate from the
     * AUTH_TOKEN key above.
     */
    String HEADER_AUTH_TOKEN = "X-Auth-Token";
    String API_VERSION = "v3";
    String PAID = "PAID";
    String FREE = "FREE";
    String ALL = "ALL";
    String PREMIUM = "PREMIUM";
    String EARNED = "EARNED";
    String DISCOVER = "DISCOVER";

    String EPISODES = "episodes";
    String COMMUNITY_BOOK = "community_books";

    String TAG_FREE_COIN = "freeCoin";
    String TAG_COIN_SHOP = "getCoin";
    String TAG_GET_KEY = "getKey";
    String TAG_EARN_FREE_EP = "earnKey";
    String TAG_COIN_EARNED = "earnCoin";
    String TAG_COIN_EARNED_BY_FRIEND = "earnCoinByFriend";
    String TAG_TIPPING_EDIT = "tippingEdit";
    String TAG_LIBRARY_FILTER = "libraryFilter";

    /**
     * This is a SimpleDateFormat pattern: weekday abbreviation, two-digit day, month abbreviation,
     * four-digit year, 24-hour time, and a numeric zone offset such as +0000. EEE and MMM produce
     * names in whatever locale the formatter uses.
     */
    String DATE_FORMAT = "EEE, dd MMM yyyy HH:mm:ss Z";

    String SCREEN_HEIGHT = "screenHeight";
    String SCREEN_WIDTH = "screenWidth";
    String COMMENT_MARGIN = "commentMargin";
    String APP_LAUNCH_CNT = "appLaunchCount";
    String FIRST_LAUNCH = "firstLaunch";
    String FRESH = "Fresh";
    String EP_LIST_ALIGNMENT = "epListAlignment";
    String READ_BOOKMARKED_SERIES_KEY = "__G_READ_BOOKMARKED_SERIES__";
    String UNREAD_CNT_KEY = "__G_UNREAD_CNT__";
    /**
     * These are URL scheme prefixes that include the trailing colon but no slashes, so they suit
     * startsWith checks on protocol-relative or full URLs.
     */
    String HTTP = "http:";
    String HTTPS = "https:";
    String SERIES = "series";

    String FROM = "from";
    String ERROR_MSG = "message";
    String ERROR_PATH = "path";
    String MESSAGE_TOKEN = "messageToken";

    String ID = "id";
    String EPISODE_ID = "episodeId";
    String EPISODE = "episode";
    String CREATOR = "creator";
    String CREATOR_ID = "creatorId";

    String USER = "user";
    String EMAIL = "email";
    String PASSWORD = "password";
    String LAST_RATE_ME_POPUP = "rateMePopupLastShownDate";
    String VIEW_MODEL = "viewModel";
    String DATA = "data";
    String TITLE = "title";
    String BOOK = "books";
    String PROGRESS = "progress";
    String TYPE = "type";
    String AMOUNT = "amount";
    String IS_USER_ACTIVATED = "isUserActivated";

    String COMMUNITY = "community";
    String ANNOUNCEMENT = "announcement";

    /**
     * Use this single semicolon as the delimiter when joining or splitting values stored as one
     * string.
     */
    String SEPARATOR = ";";
    String COIN = "COIN";
    String COINS = "COINS";

    String INTERSTITIAL_AD_LIMIT = "interstitialAdLimit";
    String NEED_INTERSTITIAL = "needInterstitial";
    String LAST_CHECKED_AD_TIMESTAMP = "lastCheckedAdTimeStamp";
    /**
     * WOP and WOP2 differ only in their middle word, so check against the exact constant rather
     * than a prefix.
     */
    String WOP = "WAIT_OR_PAY";
    String WOP2 = "WAIT_OR_MUST_PAY";
    String WOP_INTERVAL = "wopInterval";
    String CAMPAIGN = "CAMPAIGN";

    String PURCHASE_COINS_POPUP = "__GC_PURCHASE_COINS_POPUP__";
    String COACH_READER = "coachReader";
    String COACH_DOWNLOAD = "coachDownload";
    String COACH_USE_KEY = "coachUseKey";
    String COACH_WORP2 = "coachWorP2";
    String COACH_UNLOCK_KEY = "coachUnlockKey";

    String DN_WIFI_ONLY = "pref_key_dn_wifi_only";
    String SOUND_EFFECT = "pref_key_sound_effects";
    String MUTE_AVAILABLE ="isMuteAvailable";
    String UNMUTED_IDS ="unmutedSeriesIds";
    String FIRST_FRIEND_COIN ="firstFriendCoin";
    String FRIEND_COIN ="friendCoin";

    String BOOKMARKS_CHANGED ="subscriptionChanged";
    String NEW_UPDATE_SERIES ="NEW_UPDATE_SERIES";
    String PURCHASE_COINS = "__GC_PURCHASE_COINS__";
    String GENRES = "Genres";
    String GOOGLE_SIGNIN = "googleSignIn";
    String AMAZON_MERCH_LINK = "amazonMerchLink";

    String READ_SERIES_ID_LIST = "__G_READ_SERIES_ID_LIST";
    String INVITE_CODE_REWARD = "friendCodeReward";
    String DISCOVER_GIFT_BOX = "discoverGiftBox";
    String DISCOVER_TODAY_SERIES = "discoverTodaySeries";
    String WELCOME_COIN_AMOUNT ="welcomeCoinAmount";
    String DEEPLINKING ="deepLinking";

    String GIFT = "gift";
    String GIFT_COIN = "COIN";
    String GIFT_FREE_KEY = "FREE_KEY";
    String GIFT_PAID_KEY = "PAID_KEY";

    String RATE_ME_FEEDBACK ="rateMeFeedback";

    String COUNT = "cnt";
    String GENRE_ID = "genreId";
    String COLLECTION = "collection";

    String WHATSNEW="whatsNew";
    String IFA="ifa";
    String COLLECTION_ID = "collectionId";
    String USER_CHANGED = "userChanged";
    String REGISTRATION_COMPLETE = "registrationComplete";
    String TAG = "tag";
    String POSITION = "position";
    String LAYOUT_ID = "layoutId";
    String LINK = "link";
    String AUTHOR = "author";
    String URL = "url";
    String FACEBOOK = "facebook";
    String GOOGLE = "google";
    String REF_ID = "refId";
    String NOTIFICATION = "notification";
    String GENRE = "genre";
    String DISABLED_ANNOUNCEMENT = "disabledAnnouncement";
    String EPISODE_READ = "episodeRead";
    String EPISODE_SCENE = "episodeScene";
    String MANDATORY = "mandatory";
    String MSG_ID = "msgId";
    String EXTRA_KEY_TOKEN = "TOKEN";

    String FRIEND_CODE_STATE = "friendCodeState";
    String NUM = "number";
    String REVIEW = "review";
    String CODE = "code";
    String REQUEST = "request";
    String REPLY = "reply";
    String MSG = "message";
    String SERIES_ID ="seriesId";
    String SERIES_KEY ="seriesKey";
    String EPISODE_STATES ="episodeStates";
    String SUBSCRIPTION_IDS ="subscriptionIds";
    String COMMENT ="comment";
    String ALL_UNLOCKED = "unlockedAll";
    String DOWNLOADS_CHANGED = "downloadsChanged";
    /**
     * Keeps the original capital letter, unlike EventValue.TRENDING, which is lower-cased.
     */
    String TRENDING = "Trending";
    String SNACK = "DAILY_SNACK";
    String CONFIG = "config";
    String COMIC = "comics";
    String CREATORS = "creators";
    String DAY = "day";
    String TIPPING_PROMPT_IDS = "tippingPromptIds";
    String DEFAULT_TIPPING_AMOUNT = "defaultTippingAmount";

    String COACH_FEED = "coachFeed";
    String COACH_NEW_KEY_POPUP = "newKeyPopup";
    String COACH_TIPPING = "coachTipping";
    String COACH_TIP_BTN_COIN = "coachTipBtnCoin";
    String COACH_TIP_BTN_EDIT = "coachTipBtnAmountEdit";
    String COACH_TIP_BTN_HELP = "coachTipBtnHelp";

    String ITEMS = "items";

    String SELECTED_SORT = "selectedSort";
    String SELECTED_FILTER = "selectedFilter";

    String FREE_EPISODE_NUM = "freeEpisodeNum";
    String CONTENT_TYPE = "contentType";
}
