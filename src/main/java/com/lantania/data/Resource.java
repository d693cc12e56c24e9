/*
 * Gives readable names to Android layout resource ids from the generated R class, grouped by
 * screen area under short section comments. Interface fields are implicitly public static final,
 * so each name is a fixed alias for one R.layout id, and nothing here inflates or checks a layout.
 * Constant names often differ from the layout file names, so follow the R.layout reference, not
 * the constant, when editing a layout.
 */
package com.lantania.data;

import com.lantania.R;

public interface Resource {

    /**
     * Two separate header layout files; the no-edge look comes from its own layout, not from a
     * flag on the default one.
     */
    int DEFAULT_HEADER = R.layout.item_header_default;
    int DEFAULT_HEADER_NO_EDGE = R.layout.item_header_default_no_edge;

    int ITEM_SQUARE_SERIES = R.layout.item_square_series;
    int ITEM_SERIES_ROW = R.layout.item_series_row;
    int ITEM_RELATED_SERIES = R.layout.item_related_series;
    /**
     * The dark variant is its own layout file with its own id.
     */
    int ITEM_RELATED_SERIES_DARK = R.layout.item_related_series_dark;
    int ITEM_BOOKCOVER_SERIES = R.layout.item_book_cover_series;
    int ITEM_CREATOR_ROW = R.layout.item_creator_row;
    int ITEM_DOWNLOAD_SERIES = R.layout.item_download_series;
    int ITEM_BOOKMARK_SERIES = R.layout.item_bookmark_series;
    int LOADING = R.layout.item_loading;

    int FREE_COIN_SUB = R.layout.item_free_coin_sub;

    int FEED_COLLECTION = R.layout.item_feed_collection;
    int FEED_EPISODE = R.layout.item_feed_episode;
    int FEED_LINK = R.layout.item_feed_link;

    int COMMENT = R.layout.item_comment;
    int COMMENT_MORE = R.layout.item_comment_view_more;
    int REPLY = R.layout.item_reply;
    int SERIES_REVIEW = R.layout.item_series_review;

    int SPONSORED_CAMPAIGN = R.layout.item_sponsored_campaign;

    // Home
    int HOME_BANNER = R.layout.item_banner_list;
    /**
     * HOME_BANNER just above is backed by item_banner_list, which lacks the home prefix that every
     * other layout in this group carries.
     */
    int HOME_SPOTLIGHT_SERIES = R.layout.item_home_spotlight_series;
    int HOME_TILE_LIST = R.layout.item_home_tile_list;
    int HOME_TILE_PAGER = R.layout.item_home_tile_pager;
    int HOME_COLLECTION = R.layout.item_home_collection;
    int HOME_BUTTON = R.layout.item_home_button;

    /**
     * Backed by item_home_tile, the single tile layout, which is distinct from the list and pager
     * layouts above.
     */
    int SUB_SMALL_TILE = R.layout.item_home_tile;

    // Discover
    int DISCOVER_CAROUSEL_BANNER = R.layout.item_discover_carousel_banner;
    /**
     * DISCOVER_ROW is backed by item_discover_row_default.
     */
    int DISCOVER_ROW = R.layout.item_discover_row_default;
    int DISCOVER_GRID = R.layout.item_discover_grid;
    int DISCOVER_BOTH_ROW = R.layout.item_discover_both_row;
    int DISCOVER_PROMOTION = R.layout.item_discover_promotion;
    int DISCOVER_DEFAULT_TAB = R.layout.item_discover_default_tab;
    int DISCOVER_COLLECTION = R.layout.item_discover_collection;
    int DISCOVER_RANKING = R.layout.item_discover_ranking;
    int DISCOVER_TOP_WEEKLY = R.layout.item_discover_top_weekly;
    int DISCOVER_TAG_CLOUD = R.layout.item_discover_tag_cloud;
    int DISCOVER_FOOTER = R.layout.item_discover_footer;
    int DISCOVER_FOOTER_MAIN = R.layout.item_discover_footer_main;
    int DISCOVER_FOOTER_CREATOR = R.layout.item_discover_footer_creator;
    int DISCOVER_SNACK = R.layout.item_discover_snack;
    int DISCOVER_GROUP_BIG_SQUARE_SERIES = R.layout.item_discover_series_square_big;
    int DISCOVER_GROUP_BIG_BOOKCOVER_SERIES = R.layout.item_discover_series_book_cover_big;
    /**
     * Holds the same id as DISCOVER_GROUP_BIG_TREND_CREATOR below, so code comparing ids cannot
     * tell these two apart.
     */
    int DISCOVER_GROUP_BIG_CREATOR = R.layout.item_discover_creator_trend;
    int DISCOVER_GROUP_BIG_TREND_CREATOR = R.layout.item_discover_creator_trend;
    int DISCOVER_GROUP_CREATOR = R.layout.item_discover_creator;

    // Search
    int SEARCH_ROW = R.layout.item_search_query;
    int SEARCH_MAIN_HEADER = R.layout.item_search_main_header;
    int SEARCH_HEADER = R.layout.item_search_header;
    int SEARCH_SERIES_LANTANIA = R.layout.item_search_lantania;
    int SEARCH_SERIES_TAPAS = R.layout.item_search_tapas;
    int SEARCH_PEOPLE = R.layout.item_search_people;

    // Category
    int CATEGORY_ROW = R.layout.item_category_row;
    int CATEGORY_HEADER = R.layout.item_category_header;
    int CATEGORY_LANTANIA = R.layout.item_category_lantania;

    // Settings
    int SETTINGS_CATEGORY = R.layout.item_settings_category;
    /**
     * SETTINGS_ROW maps to item_settings_base and SETTINGS_EDITTEXT to item_settings_et.
     */
    int SETTINGS_ROW = R.layout.item_settings_base;
    int SETTINGS_HEADER = R.layout.item_settings_header;
    int SETTINGS_SWITCH = R.layout.item_settings_switch;
    int SETTINGS_EDITTEXT = R.layout.item_settings_et;
    int SETTINGS_PHOTO = R.layout.item_settings_photo;
    int SETTINGS_BIO = R.layout.item_settings_bio;
    int SETTINGS_FOOTER = R.layout.item_settings_footer;
    int SETTINGS_DOWNLOAD_FOOTER = R.layout.item_settings_download_footer;
    int SETTINGS_ICON_TINT = R.layout.item_settings_icon_tint;
    int SETTINGS_LOGIN = R.layout.item_settings_login;

    // Episode
    int EPISODE_ROW = R.layout.item_episode_row;

    //Library
    int RECENTLY_SERIES = R.layout.item_recently_series_row;
    /**
     * RECENTLY_SERIES above is item_recently_series_row; download episode rows use
     * item_library_download_episode, separate from ITEM_DOWNLOAD_SERIES.
     */
    int DOWNLOAD_EPISODE = R.layout.item_library_download_episode;
    int LIB_FILTER_HEADER = R.layout.item_library_filter_header;
    int LIB_FILTER_ITEM = R.layout.item_library_filter_item;

    //Inbox
    int MESSAGE_ROW = R.layout.item_inbox_msg;

    //Tipping
    int SERIES_PLACEHOLDER = R.layout.item_series_placeholder;
    int TIPPER = R.layout.item_tipper;
    // Coin Purchase
    int COIN_HEADER = R.layout.item_transaction_header;
    /**
     * COIN_HEADER just above is backed by item_transaction_header; purchase items use separate
     * basic and special layouts.
     */
    int PURCHASE_BASIC = R.layout.item_purchase_item_basic;
    int PURCHASE_SPECIAL = R.layout.item_purchase_item_special;
    int COIN_TRANSACTION = R.layout.item_coin_transaction;
    int COIN_HISTORY = R.layout.item_coin_history;
}
