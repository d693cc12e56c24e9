package com.lantania.ui.setting;

import android.content.pm.PackageManager;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lantania.R;
import com.lantania.data.model.SettingsItem;
import com.lantania.injection.FragmentComponent;
import com.lantania.ui.adapter.SettingsAdapter;
import com.lantania.ui.common.BaseListFragment;
import com.lantania.util.TapasNavUtils;

/**
 * A settings page: a list of rows (headers, plain rows, switches, edit fields, the version
 * footer) built with the get... helpers; a tapped row goes to onSettingsItemSelected with its key.
 */
public abstract class BaseSettingsFragment<C extends FragmentComponent, P extends BaseSettingsContract.Presenter>
        extends BaseListFragment<C, P> implements BaseSettingsContract.View {

    /** A tapped row, by its position in the list. */
    public abstract void onSettingsItemSelected(int position, SettingsItem item);

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_settings_list;
    }

    @Override
    protected int getRecyclerViewResId() {
        return R.id.recycler_view;
    }

    @Override
    protected void setupRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        setAdapter(new SettingsAdapter(getContext()));
    }

    @Override
    public void onItemClick(View itemView) {
        int position = getRecyclerView().getChildAdapterPosition(itemView);
        if (position < 0 || position >= getAdapter().getItemCount()) return;
        if (getAdapter().getItem(position) instanceof SettingsItem) {
            onSettingsItemSelected(position, (SettingsItem) getAdapter().getItem(position));
        }
    }

    @Override
    public void onItemLongClick(View itemView) {
    }

    @Override
    public void onItemChildClick(View itemView, View targetView) {
    }

    /** A guest's "log in" row: the sign-in popup. */
    protected void showAuthDialog() {
        TapasNavUtils.from(getTapasActivity()).toAuthPopup().move();
    }

    /** Redraws the switch row at position with its new state. */
    protected void updateSwitchSettings(int position, boolean state) {
        if (getAdapter() == null || !(getAdapter().getItem(position) instanceof SettingsItem)) return;
        ((SettingsItem) getAdapter().getItem(position)).setState(state);
        getAdapter().notifyItemChanged(position);
    }

    /** A section title; a category header (not the first) has the category layout. */
    protected SettingsItem getHeader(@StringRes int titleRes, boolean isCategory) {
        SettingsItem header = new SettingsItem();
        header.setResource(isCategory ? R.layout.item_settings_category : R.layout.item_settings_header);
        header.setTitle(getString(titleRes));
        return header;
    }

    protected SettingsItem getSettingsItem(String key, @DrawableRes int iconRes, @StringRes int titleRes) {
        SettingsItem item = new SettingsItem();
        item.setResource(R.layout.item_settings_base);
        item.setKey(key);
        item.setIconResId(iconRes);
        item.setTitle(getString(titleRes));
        return item;
    }

    protected SettingsItem getSwitchItem(String key, @DrawableRes int iconRes, @StringRes int titleRes, boolean checked) {
        SettingsItem item = getSettingsItem(key, iconRes, titleRes);
        item.setResource(R.layout.item_settings_switch);
        item.setState(checked);
        return item;
    }

    /** An edit field showing value, labelled (hint) by titleRes; the error names the label. */
    protected SettingsItem getEditTextItem(String key, @DrawableRes int iconRes, @StringRes int titleRes, String value) {
        SettingsItem item = new SettingsItem();
        item.setResource(R.layout.item_settings_et);
        item.setKey(key);
        item.setIconResId(iconRes);
        item.setTitle(value);
        item.setHint(getString(titleRes));
        item.setError(getString(R.string.pref_ep_error, getString(titleRes)));
        item.setValid(true);
        return item;
    }

    protected SettingsItem getEditTextItem(String key, @DrawableRes int iconRes, @StringRes int titleRes, String value, int maxLength) {
        SettingsItem item = getEditTextItem(key, iconRes, titleRes, value);
        item.setMaxLength(maxLength);
        return item;
    }

    /** The version line at the bottom of the list. */
    protected SettingsItem getFooter() {
        SettingsItem footer = new SettingsItem();
        footer.setResource(R.layout.item_settings_footer);
        String version = "";
        try {
            version = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed.
        }
        footer.setTitle(getString(R.string.pref_title_version_prod, version));
        return footer;
    }
}
