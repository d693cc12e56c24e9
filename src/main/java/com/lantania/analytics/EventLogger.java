/*
 * Sends named analytics events to Firebase Analytics through one shared logger. from() builds a
 * single EventLogger around the first Context it receives, and every later call returns that same
 * object whatever Context it is passed. Each public method packs its arguments into a Bundle under
 * Firebase's standard parameter keys. It then hands the bundle, with a name from EventName, to the
 * private log(), which does the actual send.
 */
package com.lantania.analytics;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.google.firebase.analytics.FirebaseAnalytics;

public class EventLogger {
    private static EventLogger instance;

    /**
     * The null check runs once outside the lock and again inside it. Two threads that both pass
     * the first check then still build only one logger, and calls after creation skip the lock
     * entirely.
     */
    public static EventLogger from(Context context) {
        if (instance == null) {
            synchronized (EventLogger.class) {
                if (instance == null) {
                    instance = new EventLogger.Builder(context).build();
                }
            }
        }
        return instance;
    }

    private final Context context;

    private static class Builder {
        private final Context context;

        private Builder(@NonNull final Context context) {
            this.context = context;
        }

        public EventLogger build() {
            return new EventLogger(context);
        }
    }


    private EventLogger(final Context context) {
        this.context = context;
    }

    public void logEpisodeDownload(String type) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, type);

        log(EventName.EPISODE_DOWNLOAD, bundle);
    }

    /**
     * Example: logKebabMenu(EventValue.SHARE, "series") sends the event "menu_kebab" with item
     * category "action_share" and item name "series".
     */
    public void logKebabMenu(String type, String pageName) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, type);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, pageName);

        log(EventName.MENU_KEBAB, bundle);
    }

    public void logDiscoverCta(String type, String action, final String discoverType) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, type);
        // A null action is left out of the bundle, while discoverType is put even when it is null.
        if (action != null)
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, action);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, discoverType);

        log(EventName.DISCOVER_CTA, bundle);
    }

    public void logHashtag(String hashtag) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, hashtag);

        log(EventName.HASHTAG, bundle);
    }

    public void logExploreMenu(String type, String pageName) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, type);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, pageName);

        log(EventName.MENU_EXPLORE, bundle);
    }

    public void logCreatorView(String type, String seriesType,long id){
        Bundle bundle= new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY,type);
        // A null seriesType is left out. For example, logCreatorView(EventValue.CREATOR_NOVEL,
        // null, 42) sends "creator_view" with only item category "novel_creator" and item id 42
        // (stored as a long).
        if (seriesType!= null)
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE,seriesType);
        bundle.putLong(FirebaseAnalytics.Param.ITEM_ID,id);
        log(EventName.CREATOR_VIEW,bundle);
    }

    /**
     * Drops the event without any error when the logger holds a null Context, so no event from
     * this logger is sent in that case.
     */
    private void log(String action, Bundle params) {
        if (context != null) {
            FirebaseAnalytics.getInstance(context).logEvent(action, params);
        }
    }

}
