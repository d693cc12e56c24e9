/*
 * Builds the signed-in settings menu from a User. It holds an account row titled with the user's
 * name, an options category with notifications and the mature-content filter, a Tapas category
 * with feedback, share, rate and publish rows, and the version footer. from caches one page per
 * activity, and getMenu builds a new list each call.
 */
package com.lantania.ui.setting.page;

import android.os.Parcelable;

import com.lantania.R;
import com.lantania.data.model.Item;
import com.lantania.data.model.User;
import com.lantania.ui.setting.SettingsActivity;
import com.lantania.ui.setting.inner.SettingsPage;

import java.util.ArrayList;
import java.util.List;

public class SettingsUser extends SettingsPage {

    private static SettingsUser instance = null;

    protected SettingsUser(SettingsActivity target) {
        super(target);
    }

    /**
     * Lazily creates the page. A new page is built on the first call and whenever a different
     * activity is passed; calls passing null return the current page.
     */
    public static SettingsPage from(SettingsActivity target) {
        // A page is rebuilt only for a different non-null activity. When nothing is cached yet,
        // from(null) throws IllegalArgumentException from Builder.
        if (instance == null || (target != null && instance.target != target)) {
            synchronized (SettingsPage.class) {
                if (instance == null || (target != null && instance.target != target))
                    instance = new Builder(target).build();
            }
        }
        return instance;
    }

    @Override
    public <T extends Parcelable> List<Item> getMenu(T param) {
        // A non-User argument throws ClassCastException, and a null user fails later at
        // getDisplayName.
        return getMenu((User) param);
    }

    private List<Item> getMenu(User user) {
        List<Item> menu = new ArrayList<>();

        //Account Category
        menu.add(addHeader("Account", false));
        // Uses the same fallback as the profile page: an empty or null display name gives way to
        // the username.
        menu.add(addSettingsItem(R.drawable.tab_profile, R.string.pref_key_profile,
                user.getDisplayName() != null && !user.getDisplayName().isEmpty() ? user.getDisplayName() : user.getUname()));

        // Option Category
        menu.add(addHeader("Options", true));
        menu.add(addSettingsItem(R.drawable.ico_settings_noti, R.string.pref_key_notification, R.string.pref_title_notification));
        // The filter switch starts checked when user.isNsfw() is true.
        menu.add(addSwitchItem(R.drawable.ico_settings_maturefilter, R.string.pref_key_filter, R.string.pref_title_filter, user.isNsfw()));

        // Tapas Category
        menu.add(addHeader("Tapas", true));
        menu.add(addSettingsItem(R.drawable.ico_settings_feedback, R.string.pref_key_feedback, R.string.pref_title_feedback));
        menu.add(addSettingsItem(R.drawable.ico_settings_friends, R.string.pref_key_share, R.string.pref_title_share));
        menu.add(addSettingsItem(R.drawable.ico_settings_rate, R.string.pref_key_rate, R.string.pref_title_rate));
        menu.add(addSettingsItem(R.drawable.ico_settings_upload, R.string.pref_key_publish, R.string.pref_title_publish));

        // Footer
        menu.add(addFooter());

        return menu;
    }

    private static class Builder {

        private final SettingsActivity target;

        private Builder(SettingsActivity target) {
            if (target == null)
                throw new IllegalArgumentException("Context must not be null.");
            this.target = target;
        }

        public SettingsUser build() {
            return new SettingsUser(target);
        }
    }

}
