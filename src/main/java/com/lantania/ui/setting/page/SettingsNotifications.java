/*
 * Builds a menu of three notification switches: reading-list release updates, inbox messages and
 * daily snack. Each checked state is read from the NotiSettings passed in. from caches one page
 * per activity the same way as the other pages, and getMenu builds a fresh list each time.
 */
package com.lantania.ui.setting.page;

import android.os.Parcelable;

import com.lantania.R;
import com.lantania.data.model.Item;
import com.lantania.data.model.NotiSettings;
import com.lantania.ui.setting.SettingsActivity;
import com.lantania.ui.setting.inner.SettingsPage;

import java.util.ArrayList;
import java.util.List;

public class SettingsNotifications extends SettingsPage {

    private static SettingsNotifications instance = null;

    protected SettingsNotifications(SettingsActivity target) {
        super(target);
    }

    /**
     * Same lazy instance as the other pages. A new page is built on the first call and whenever a
     * different activity is passed; calls passing null return the current page.
     */
    public static SettingsPage from(SettingsActivity target) {
        // The lock and the second check stop two threads from both replacing the page for the same
        // activity. A null target with no cached page throws IllegalArgumentException from
        // Builder.
        if (instance == null || (target != null && instance.target != target)) {
            synchronized (SettingsNotifications.class) {
                if (instance == null || (target != null && instance.target != target))
                    instance = new Builder(target).build();
            }
        }
        return instance;
    }

    @Override
    public <T extends Parcelable> List<Item> getMenu(T param) {
        // Passing a User or any other non-NotiSettings Parcelable throws ClassCastException.
        return getMenu((NotiSettings) param);
    }

    private List<Item> getMenu(NotiSettings notification) {
        // A null notification throws NullPointerException at the first switch, when its state is
        // read.
        List<Item> menu = new ArrayList<>();

        // Icon id 0 is stored as is for all three switches, while the other pages pass drawable
        // ids.
        menu.add(addSwitchItem(0, R.string.pref_noti_key_release, R.string.pref_noti_title_release,
                notification.isReadingListUpdates()));
        menu.add(addSwitchItem(0, R.string.pref_noti_key_inbox, R.string.pref_noti_title_inbox,
                notification.isInboxMessages()));
        menu.add(addSwitchItem(0, R.string.pref_noti_key_daily_snack, R.string.pref_noti_title_daily_snack,
                notification.isDailySnack()));

        return menu;
    }

    private static class Builder {

        private final SettingsActivity target;

        /**
         * Rejecting null here makes from(null) fail whenever no page is cached yet.
         */
        private Builder(SettingsActivity target) {
            if (target == null)
                throw new IllegalArgumentException("Context must not be null.");
            this.target = target;
        }

        public SettingsNotifications build() {
            return new SettingsNotifications(target);
        }
    }

}
