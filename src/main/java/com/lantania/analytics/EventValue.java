/*
 * Lists the string values that callers pass into EventLogger's parameters, such as page types,
 * menu actions and discover sections. Four of the values are lower-cased when the interface is
 * initialized, so "Trending" becomes "trending".
 */
package com.lantania.analytics;

public interface EventValue {
    String HOME = "home";
    String TODAY = "today";
    String WEEK = "week";
    String ALL = "all";
    String CONTINUE = "continue";
    String MUTE = "action_mute";
    String BOOKMARK = "action_bookmark";
    String SHARE = "action_share";
    String REPORT = "action_report";
    String COMMUNITY_NOVEL = "comm_novel";
    String COMMUNITY_COMIC = "comm_comic";
    String SNACK = "daily_snack";
    /**
     * Because of the toLowerCase() call, this constant and the next three are not compile-time
     * constants. They cannot be used as switch case labels, and they are not inlined into callers.
     */
    String TRENDING = "Trending".toLowerCase();
    String FREE_EPISODE = "FREE_EPISODE".toLowerCase();
    String TODAY_SERIES = "TODAY_SERIES".toLowerCase();
    String PROMOTION = "PROMOTION".toLowerCase();
    String STAFF_PICK = "staff_pick";
    String SNACK_SIGNUP = "snack_sign_up";
    String PREMIUM_GENRE="premium_genre";
    String COLLECTION="collection";
    String OPEN_CREATOR="open_creator";
    String HOT="hot";

    String BANNER="banner";
    String DEFAULT="default";

    String CREATOR_NOVEL="novel_creator";
    String CREATOR_COMIC="comic_creator";

    String VIEW_EPISODE="view_episode";
    String VIEW_SERIES="view_series";

    String DOWNLOAD="download";
    String BUTTON="button";

    String DISCOVER="discover";
    String CREATOR="creator";
    String CREATOR_ID="creator_id";

    String OPEN_SERIES="open_series";
    String DELETE_SERIES="delete_series";
    String DELETE_EPISODE="delete_episode";

    String ITEM_SERIES="item_series";
}
