/*
 * Base for the settings pages. Each subclass turns a Parcelable model into an ordered list of rows
 * through getMenu. The add helpers only build and return an item, and the caller appends it to its
 * list. Most helpers start from addSettingsItem, which sets the base layout, icon, key and title,
 * then swap the layout resource or add a hint, error text or switch state. Every string lookup
 * goes through the target activity.
 */
package com.lantania.ui.setting.inner;

import android.os.Parcelable;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

import com.lantania.R;
import com.lantania.data.model.Item;
import com.lantania.data.model.SettingsItem;
import com.lantania.ui.setting.SettingsActivity;

import java.util.List;

public abstract class SettingsPage {

    /**
     * Resolves strings for every item; the subclasses' from methods also compare it to decide
     * whether the cached page can be reused.
     */
    protected final SettingsActivity target;

    protected SettingsPage(SettingsActivity target) {
        this.target = target;
    }

    /**
     * Each shown subclass casts the argument to its own model type, so passing a different
     * Parcelable throws ClassCastException.
     */
    public abstract <T extends Parcelable> List<Item> getMenu(T parcelable);

    /**
     * Differs from addEditTextItem only in the row layout. The error text is pref_ep_error
     * formatted with the hint, and the item starts out valid.
     */
    protected SettingsItem addBioItem(@DrawableRes int iconRes, int key, String hint, String content) {
        SettingsItem bioItem = addSettingsItem(iconRes, key, content);
        bioItem.setResource(R.layout.item_settings_bio);
        bioItem.setHint(hint);
        bioItem.setError(target.getString(R.string.pref_ep_error, hint));
        bioItem.setValid(true);
        return bioItem;
    }

    protected SettingsItem addEditTextItem(@DrawableRes int iconRes, int key, String label, String content) {
        SettingsItem etItem = addSettingsItem(iconRes, key, content);
        etItem.setResource(R.layout.item_settings_et);
        etItem.setHint(label);
        etItem.setError(target.getString(R.string.pref_ep_error, label));
        etItem.setValid(true);
        return etItem;
    }

    /**
     * The footer carries only a layout and the version text, with no icon or key.
     */
    protected SettingsItem addFooter() {
        SettingsItem footer = new SettingsItem();
        footer.setResource(R.layout.item_settings_footer);
        footer.setTitle(getVersionInfo());
        return footer;
    }

    protected SettingsItem addHeader(String headerTitle, boolean isCategory) {
        SettingsItem header = new SettingsItem();
        // isCategory picks the category layout over the plain header layout; the title is used as
        // given, not resolved from a resource.
        header.setResource(isCategory ? R.layout.item_settings_category : R.layout.item_settings_header);
        header.setTitle(headerTitle);
        return header;
    }

    protected SettingsItem addLoginItem(@DrawableRes int iconRes, int key, @StringRes int titleResId) {
        SettingsItem loginItem = addSettingsItem(iconRes, key, titleResId);
        loginItem.setResource(R.layout.item_settings_login);
        return loginItem;
    }

    protected SettingsItem addLogoutItem(@DrawableRes int iconRes, int key, @StringRes int titleResId) {
        SettingsItem logoutItem = addSettingsItem(iconRes, key, titleResId);
        logoutItem.setResource(R.layout.item_settings_logout);
        return logoutItem;
    }

    protected SettingsItem addPhotoItem(String profileUrl) {
        SettingsItem photoItem = new SettingsItem();
        photoItem.setResource(R.layout.item_settings_photo);
        photoItem.setProfileUrl(profileUrl);
        return photoItem;
    }

    /**
     * Both key and titleResId are string resource ids; this resolves the title, and the other
     * overload resolves the key.
     */
    protected SettingsItem addSettingsItem(@DrawableRes int iconRes, int key, @StringRes int titleResId) {
        return addSettingsItem(iconRes, key, target.getString(titleResId));
    }

    protected SettingsItem addSettingsItem(@DrawableRes int iconRes, int key, String title) {
        SettingsItem item = new SettingsItem();
        item.setResource(R.layout.item_settings_base);
        item.setIconResId(iconRes);
        // The key is stored as the resolved string, so items carry the text of the key resource
        // rather than its id.
        item.setKey(target.getString(key));
        item.setTitle(title);
        return item;
    }

    protected SettingsItem addSwitchItem(@DrawableRes int iconRes, int key, @StringRes int titleResId, boolean checked) {
        SettingsItem switchItem = addSettingsItem(iconRes, key, titleResId);
        switchItem.setResource(R.layout.item_settings_switch);
        switchItem.setState(checked);
        return switchItem;
    }

    /**
     * The condition compares two fixed, different strings, so this always returns
     * pref_title_version_prod formatted with "3.2.5".
     */
    protected String getVersionInfo() {
        return "prod".equals("beta") ?
    			target.getString(R.string.pref_title_version_beta,
    					"3.2.5",
    					30075) :
    			target.getString(R.string.pref_title_version_prod, "3.2.5");
    }

}
