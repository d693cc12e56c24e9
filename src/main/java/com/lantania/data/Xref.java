/*
 * Short code strings, one per named placement or entry point such as home tiles, discover lists,
 * search, inbox, deep links and push. Every value is distinct, and most are an area prefix, an
 * underscore and a slot suffix.
 */
package com.lantania.data;

public interface Xref {
    /**
     * Home, comic home and novel home share the suffixes BT, MB, SPO, ST and COL behind H_, CH_
     * and NH_; the comic banner, for example, is CH_MB.
     */
    String HOME_BIGTILE = "H_BT";
    String HOME_BANNER = "H_MB";
    String HOME_SPOTLIGHT = "H_SPO";
    String HOME_SMALLTILE = "H_ST";
    String HOME_COLLECTION = "H_COL";

    String COMIC_HOME_BIGTILE = "CH_BT";
    String COMIC_HOME_BANNER = "CH_MB";
    String COMIC_HOME_SPOTLIGHT = "CH_SPO";
    String COMIC_HOME_SMALLTILE = "CH_ST";
    String COMIC_HOME_COLLECTION = "CH_COL";

    String NOVEL_HOME_BIGTILE = "NH_BT";
    String NOVEL_HOME_BANNER = "NH_MB";
    String NOVEL_HOME_SPOTLIGHT = "NH_SPO";
    String NOVEL_HOME_SMALLTILE = "NH_ST";
    String NOVEL_HOME_COLLECTION = "NH_COL";

    String CREATOR_HOME_BANNER = "CRH_MB";

    /**
     * Discover codes begin with D and use no underscores.
     */
    String DISCOVER_WEEKLY = "DWK";
    String DISCOVER_PICK = "DPDP";
    String DISCOVER_PROMO = "DPPR";
    String DISCOVER_TODAY = "DPTS";
    String DISCOVER_COMPLETED = "DCS";
    String DISCOVER_TRENDING = "DTS";
    String DISCOVER_POPULAR = "DPS";
    String DISCOVER_GIFT = "DPFE";
    String DISCOVER_SALE = "DSS";
    String DISCOVER_WOP = "DWP";
    String DISCOVER_HASHTAG = "DHT";

    /**
     * Premium genre codes are the genre codes with P_ in front.
     */
    String GENRE_ITEM = "GEN_IDX";
    String GENRE_BANNER = "GEN_MB";
    String PREMIUM_GENRE_ITEM = "P_GEN_IDX";
    String PREMIUM_GENRE_BANNER ="P_GEN_MB";
    String COLLECTION_ITEM = "COL_IDX";
    String SEARCH_COMIC = "SCH_C";
    String SEARCH_NOVEL = "SCH_N";
    String SEARCH_ALL_NOVEL = "SCH_ALL_N";
    String SEARCH_ALL_COMIC = "SCH_ALL_C";
    String SEARCH_ALL_TOP = "SCH_ALL_TOP";
    String PREMIUM_ITEM = "PRE_IDX";
    String TRENDING_ITEM = "TRE_IDX";
    String FRESH_ITEM = "FRE_IDX";

    String INBOX_CAM = "IB_CAM";
    String INBOX_SNACK = "IB_SNA";
    String INBOX_SNACK_EP = "IB_SNA_EP";

    String COMIC_EPISODE = "C_EP";
    String NOVEL_EPISODE = "N_EP";

    /**
     * SR alone is the default, and the other smart codes begin with SR_, so compare whole values
     * rather than prefixes.
     */
    String SMART_DEFAULT = "SR";
    String SMART_GENRE = "SR_GEN";
    String SMART_CONTINUE = "SR_CON";
    String SMART_TOPPICK = "SR_TOP";
    String SMART_LIBRARY = "SR_LIB";

    String LIBRARY_ITEM = "LIB_IDX";
    String LIBRARY_RECENTLY = "LIB_REC";
    String REDEEM = "RD";

    // Tipping
    String USER_CONTENT = "USR_CON";
    String USER_SUBSCRIPTION = "USR_SUB";

    // Feed
    String FEED = "FD";

    // Deeplink
    String DEEPLINKING = "DLK";
    String PUSH_NOTI = "PNM";

    // Dialog
    String DIALOG_ANNOUNCEMENT = "DLG_ANN";

    // Community
    String COMMUNITY_PREFIX = "C_";
    /**
     * These use H_ like the home codes but with different suffixes; COMMUNITY_PREFIX above is only
     * a fragment, not a full code.
     */
    String COMMUNITY_PICK = "H_PS";
    String COMMUNITY_UPDATE = "H_FS";
    String COMMUNITY_TRENDING = "H_TS";

    // Related Works
    String RELATED_CREATOR = "SD_REL_CR";
    /**
     * Series detail (SD_REL_) and episode (EP_REL_) codes mirror each other with CR, FAN and COL
     * endings.
     */
    String RELATED_FANS = "SD_REL_FAN";
    String RELATED_COLLECTION = "SD_REL_COL";
    String EP_RELATED_CREATOR = "EP_REL_CR";
    String EP_RELATED_FANS = "EP_REL_FAN";
    String EP_RELATED_COLLECTION = "EP_REL_COL";
}
