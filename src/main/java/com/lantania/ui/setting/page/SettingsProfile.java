/*
 * Builds the profile-editing menu from a User. It starts with a photo row, then a public profile
 * header with name, bio and website edit rows and a private-bookmarks switch. A private
 * information category follows with username, email, password and logout rows. from caches one
 * page per activity, and getMenu reads the user afresh on each call.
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

public class SettingsProfile extends SettingsPage {

    private static SettingsProfile instance = null;

    protected SettingsProfile(SettingsActivity target) {
        super(target);
    }

    /**
     * One instance per process, rebuilt whenever a different target is passed; a null target
     * returns the current instance.
     */
    public static SettingsPage from(SettingsActivity target) {
        // A new page is built when none exists or when a different non-null activity is passed.
        // from(null) returns the cached page, or throws IllegalArgumentException from Builder if
        // there is none.
        if (instance == null || (target != null && instance.target != target)) {
            synchronized (SettingsProfile.class) {
                if (instance == null || (target != null && instance.target != target))
                    instance = new Builder(target).build();
            }
        }

        return instance;
    }

    @Override
    public <T extends Parcelable> List<Item> getMenu(T param) {
        // A null user passes the cast but then fails at the first getter below with
        // NullPointerException.
        return getMenu((User) param);
    }

    private List<Item> getMenu(User user) {
        List<Item> menu = new ArrayList<>();

        // The photo row stores only the URL; this method does not load any image.
        menu.add(addPhotoItem(user.getProfilePicUrl()));
        menu.add(addHeader("Public Profile", false));
        // The name falls back to the username when the display name is null or empty. For example,
        // a display name of "" with the username "reader" gives "reader".
        menu.add(addEditTextItem(R.drawable.ico_settings_name, R.string.pref_ep_key_display_name, target.getString(R.string.pref_ep_title_name),
                user.getDisplayName() != null && !user.getDisplayName().isEmpty() ? user.getDisplayName() : user.getUname()));
        // The label is resolved once and serves as both the hint and the argument of the error
        // message in addBioItem.
        menu.add(addBioItem(R.drawable.ico_settings_bio, R.string.pref_ep_key_bio, target.getString(R.string.pref_ep_title_bio), user.getBio()));
        menu.add(addEditTextItem(R.drawable.ico_settings_website, R.string.pref_ep_key_site, target.getString(R.string.pref_ep_title_site), user.getWebsite()));
        menu.add(addSwitchItem(R.drawable.ico_settings_privatebookmarks, R.string.pref_ep_key_privatebookmark, R.string.pref_ep_title_privatebookmark, user.isPrivateBookmarks()));

        menu.add(addHeader("Private Information", true));
        // Here the user's own value, not a label, becomes the row title through the String
        // overload. The same goes for the email row below.
        menu.add(addSettingsItem(R.drawable.ico_settings_username, R.string.pref_ep_key_user_name, user.getUname()));
        menu.add(addSettingsItem(R.drawable.ico_settings_email, R.string.pref_ep_key_email, user.getEmail()));
        // Unlike the username and email rows, the password row shows a fixed title resource and no
        // user value.
        menu.add(addSettingsItem(R.drawable.ico_settings_password, R.string.pref_ep_key_password, R.string.pref_ep_title_password));
        menu.add(addLogoutItem(R.drawable.ico_settings_logout, R.string.pref_ep_key_logout, R.string.pref_ep_title_logout));

        return menu;
    }

    private static class Builder {

        private final SettingsActivity target;

        /**
         * A null activity is refused here instead of creating a page that would fail on its first
         * string lookup.
         */
        private Builder(SettingsActivity target) {
            if (target == null)
                throw new IllegalArgumentException("Context must not be null.");
            this.target = target;
        }

        public SettingsProfile build() {
            return new SettingsProfile(target);
        }
    }

}
