/*
 * Lists the event names that EventLogger passes to Firebase as the logged action.
 */
package com.lantania.analytics;

public interface EventName {
    String EPISODE_DOWNLOAD = "episode_download";
    String MENU_KEBAB = "menu_kebab";
    String DISCOVER_CTA= "discover_cta";
    String HASHTAG= "hashtag";
    String MENU_EXPLORE= "menu_explore";
    String CREATOR_VIEW= "creator_view";
}
