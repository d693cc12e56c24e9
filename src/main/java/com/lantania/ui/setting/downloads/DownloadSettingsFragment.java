/*
 * Shows the download settings list and routes taps on it. Once the view exists it asks the
 * presenter to load settings, and the presenter answers through setupSettingsItems with the stored
 * Wi-Fi-only flag. A Wi-Fi-only tap goes to the presenter, which saves the flipped value and calls
 * back to redraw the switch. A delete-all tap opens a confirmation dialog whose OK button asks the
 * presenter to clear downloads.
 */
package com.lantania.ui.setting.downloads;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.lantania.R;
import com.lantania.data.model.SettingsItem;
import com.lantania.injection.fragment.DaggerSettingsComponent;
import com.lantania.injection.fragment.SettingsComponent;
import com.lantania.injection.fragment.SettingsModule;
import com.lantania.ui.setting.BaseSettingsFragment;

import java.util.Arrays;

public class DownloadSettingsFragment extends BaseSettingsFragment<SettingsComponent, DownloadSettingsPresenter> implements DownloadSettingsContract.View {

    public static DownloadSettingsFragment newInstance() {
        return new DownloadSettingsFragment();
    }

    /**
     * Builds the settings component from the activity's application component and a SettingsModule
     * bound to this fragment as the view.
     */
    @Override
    protected SettingsComponent getInitializeComponent() {
        return DaggerSettingsComponent.builder()
                .applicationComponent(getTapasActivity().getAppComponent())
                .settingsModule(new SettingsModule(this))
                .build();
    }

    @Override
    protected void onInject(@NonNull SettingsComponent component) {
        component.inject(this);
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstance) {
        super.onViewCreated(view, savedInstance);

        // The presenter calls straight back into setupSettingsItems, so the list is filled during
        // this call.
        getPresenter().loadDownloadSettings();
    }

    @Override
    public void setupSettingsItems(boolean wifiOnly) {
        // These keys must match the cases in onSettingsItemSelected and the presenter's
        // switchSetting. The footer uses its own layout resource.
        setItems(Arrays.asList(
                getSwitchItem("wifi-only", R.drawable.ico_settings_wifionly, R.string.pref_dn_title_wifi_only, wifiOnly),
                getSettingsItem("delete-all", R.drawable.ico_trash, R.string.pref_dn_title_delete_all),
                addFooter()
        ));
    }

    @Override
    public void onSettingsItemSelected(final int position, final SettingsItem item) {
        switch (item.getKey()) {
            case "wifi-only":
                // The callback runs inside switchSetting before the item changes, so isState still
                // holds the old value. A switch that was on is saved as off and redrawn off.
                getPresenter().switchSetting(item.getKey(), item.isState(), v -> updateSwitchSettings(position, !item.isState()));
                break;
            case "delete-all":
                showDeleteAllDownloadDialog();
                break;
        }
    }

    @Override
    public void showDeleteAllDownloadDialog() {
        new AlertDialog.Builder(getTapasActivity(), R.style.DefaultDialogAlert)
                .setTitle(R.string.dialog_title_delete_all_download)
                .setMessage(R.string.dialog_desc_delete_all_download)
                .setOnCancelListener(DialogInterface::dismiss)
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    // Only OK starts deletion. Cancel and back-press just dismiss the dialog.
                    getPresenter().deleteAllDownloads();
                })
                .setCancelable(true)
                .show();
    }

    private SettingsItem addFooter() {
        SettingsItem item = new SettingsItem();
        item.setResource(R.layout.item_settings_download_footer);
        item.setTitle(getString(R.string.pref_dn_title_footer));
        return item;
    }

    @Override
    protected String getScreenName() {
        return "settings_download_screen";
    }
}
