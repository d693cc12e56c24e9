/*
 * Builds the menu for a signed-out visitor. It holds a sign-in header and a login row, a Tapas
 * category with feedback, share, rate and publish rows, and the version footer. from keeps one
 * static page and hands it out, while getMenu builds a fresh list on every call.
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

public class SettingsGuest extends SettingsPage {

    private static SettingsGuest instance = null;

    protected SettingsGuest(SettingsActivity target) {
        super(target);
    }

    /**
     * Lazily creates the page. A new page is built on the first call and whenever a different
     * activity is passed; calls passing null return the current page.
     */
    public static SettingsPage from(SettingsActivity target) {
        // The check is repeated inside the lock so that a thread that waited does not rebuild a
        // page another thread just built for the same activity. Calling from(null) before any page
        // exists reaches Builder and throws IllegalArgumentException.
        if (instance == null || (target != null && instance.target != target)) {
            synchronized (SettingsGuest.class) {
                if (instance == null || (target != null && instance.target != target))
                    instance = new Builder(target).build();
            }
        }
        return instance;
    }

    @Override
    public <T extends Parcelable> List<Item> getMenu(T param) {
        // Any argument that is not null and not a User throws ClassCastException here.
        return getMenu((User) param);
    }

    private List<Item> getMenu(User user) {
        // A new list is made on each call, so callers can change it without affecting later menus.
        List<Item> menu = new ArrayList<>();

        // Signin screen
        menu.add(addHeader(target.getString(R.string.text_enter_tapas), false));
        menu.add(addLoginItem(R.drawable.tab_profile, R.string.pref_key_login, R.string.pref_title_login));

        // Tapas category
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
            // This check is why from(null) fails when nothing is cached, since from only skips
            // building when a page already exists.
            if (target == null)
                throw new IllegalArgumentException("Context must not be null.");
            this.target = target;
        }

        public SettingsGuest build() {
            return new SettingsGuest(target);
        }
    }

}
