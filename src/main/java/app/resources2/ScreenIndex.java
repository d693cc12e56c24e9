/*
 * Wraps a screen index and turns it into three analytics strings through three parallel switches
 * over the same cases. getDisplayName2 and getDescription give a per-screen name, the first adding
 * "_screen" to the second wherever the second is non-empty, while getLabel gives a coarser section
 * that many indices share. Indices 0 to 27 have their own cases, and every other value, negatives
 * included, falls to the default, which maps to the creator profile strings. Because the switches
 * must line up case for case, a new screen needs a case in all three.
 */
package app.resources2;

import app.analytics2.AnalyticsEventSource;

public final class ScreenIndex implements AnalyticsEventSource {
    /**
     * Set once in the constructor with no range check; this value alone selects every string the
     * class returns.
     */
    public final int screenIndex;

    public ScreenIndex(int screenIndex) {
        this.screenIndex = screenIndex;
    }

    /**
     * Example: index 13 returns "library_recent_screen", and index 99 reaches the default and
     * returns "creator_profile_screen". Indices 4 and 5 return the same strings here and in the
     * other two methods, so these strings cannot tell them apart.
     */
    @Override
    public final String getDisplayName2() {
        switch (this.screenIndex) {
            case 0:
                return "library_screen";
            case 1:
                return "library_comments_screen";
            case 2:
                return "inkshop_buy_screen";
            case 3:
                return "edit_profile_screen";
            case 4:
                return "library_downloaded_screen";
            case 5:
                return "library_downloaded_screen";
            case 6:
                return "inkshop_earn_screen";
            case 7:
                return "library_free_episodes_screen";
            // Indices 8, 18, 23 and 26 give an empty name here and in getDescription, yet getLabel
            // still gives each of them a non-empty section.
            case 8:
                return "";
            case 9:
                return "library_liked_screen";
            case 10:
                return "landing_list_screen";
            case 11:
                return "more_events_screen";
            case 12:
                return "auth_screen";
            case 13:
                return "library_recent_screen";
            case 14:
                return "library_subscribed_screen";
            case 15:
                return "library_updated_screen";
            case 16:
                return "library_wait_until_free_screen";
            case 17:
                return "genres_screen";
            case 18:
                return "";
            case 19:
                return "auth_age_screen";
            case 20:
                return "more_screen";
            case 21:
                return "content_home_episodes_screen";
            case 22:
                return "content_home_details_screen";
            case 23:
                return "";
            case 24:
                return "more_news_screen";
            case 25:
                return "comment_screen";
            case 26:
                return "";
            case 27:
                return "webview_event_screen";
            default:
                return "creator_profile_screen";
        }
    }

    /**
     * Same mapping as getDisplayName2 with the "_screen" suffix left off, so index 13 returns
     * "library_recent".
     */
    @Override
    public final String getDescription() {
        switch (this.screenIndex) {
            case 0:
                return "library";
            case 1:
                return "library_comments";
            case 2:
                return "inkshop_buy";
            case 3:
                return "edit_profile";
            case 4:
                return "library_downloaded";
            case 5:
                return "library_downloaded";
            case 6:
                return "inkshop_earn";
            case 7:
                return "library_free_episodes";
            case 8:
                return "";
            case 9:
                return "library_liked";
            case 10:
                return "landing_list";
            case 11:
                return "more_events";
            case 12:
                return "auth";
            case 13:
                return "library_recent";
            case 14:
                return "library_subscribed";
            case 15:
                return "library_updated";
            case 16:
                return "library_wait_until_free";
            case 17:
                return "genres";
            case 18:
                return "";
            case 19:
                return "auth_age";
            case 20:
                return "more";
            case 21:
                return "content_home_episodes";
            case 22:
                return "content_home_details";
            case 23:
                return "";
            case 24:
                return "more_news";
            case 25:
                return "comment";
            case 26:
                return "";
            case 27:
                return "webview_event";
            default:
                return "creator_profile";
        }
    }

    /**
     * Groups screens into sections rather than naming each one: indices 0, 1, 4, 5, 7, 9 and 13 to
     * 16 return "library", 2 and 6 return "inkshop", 11, 20 and 24 return "more", and 21 to 23
     * return "content_home".
     */
    @Override
    public final String getLabel() {
        switch (this.screenIndex) {
            case 0:
                return "library";
            case 1:
                return "library";
            case 2:
                return "inkshop";
            case 3:
                return "user";
            case 4:
                return "library";
            case 5:
                return "library";
            case 6:
                return "inkshop";
            case 7:
                return "library";
            // Index 8 returns "creator", the same section the default gives out-of-range values,
            // even though its name and description are empty.
            case 8:
                return "creator";
            case 9:
                return "library";
            case 10:
                return "landing_list";
            case 11:
                return "more";
            case 12:
                return "auth";
            case 13:
                return "library";
            case 14:
                return "library";
            case 15:
                return "library";
            case 16:
                return "library";
            case 17:
                return "genres";
            case 18:
                return "search";
            case 19:
                return "auth";
            case 20:
                return "more";
            case 21:
                return "content_home";
            case 22:
                return "content_home";
            case 23:
                return "content_home";
            case 24:
                return "more";
            case 25:
                return "viewer";
            case 26:
                return "inbox";
            case 27:
                return "webview_event";
            default:
                return "creator";
        }
    }
}
