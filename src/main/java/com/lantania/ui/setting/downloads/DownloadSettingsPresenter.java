/*
 * Connects the download settings view to stored preferences and offline storage. It reads and
 * writes the Wi-Fi-only flag through the DataManager's preference and pushes the value to the view
 * on load. It clears downloaded content through the OfflineManager, showing a loading state and
 * then a toast.
 */
package com.lantania.ui.setting.downloads;

import android.os.Bundle;

import com.lantania.R;
import com.lantania.data.DataManager;
import com.lantania.data.internal.OfflineManager;
import com.lantania.util.ErrorHandler;
import com.trello.rxlifecycle.LifecycleTransformer;

import rx.functions.Action1;

public class DownloadSettingsPresenter implements DownloadSettingsContract.Presenter {

    private final DataManager dataManager;
    private final DownloadSettingsContract.View view;
    private final LifecycleTransformer lifecycle;
    private final OfflineManager offlineManager;

    public DownloadSettingsPresenter(DownloadSettingsContract.View v, LifecycleTransformer lp, DataManager dm, OfflineManager offlineManager) {
        view = v;
        lifecycle = lp;
        dataManager = dm;
        this.offlineManager = offlineManager;
    }

    @Override
    public void switchSetting(String key, boolean prevState, Action1<Void> onSwitched) {
        // Only the Wi-Fi-only key is handled. Any other key saves nothing and never calls
        // onSwitched.
        switch (key) {
            case "wifi-only":
                dataManager.getPreference().setDownloadWifiOnly(!prevState);
                onSwitched.call(null);
                break;
        }
    }

    @Override
    public void loadDownloadSettings() {
        view.setupSettingsItems(dataManager.getPreference().isDownloadWifiOnly());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // nothing to save
    }

    @Override
    public void deleteAllDownloads() {
        // Loading shows on subscribe and hides on completion. compose(lifecycle) ties the
        // subscription to the view's lifecycle, and errors go to an ErrorHandler built on the
        // view.
        offlineManager.clearLocalContentsStorage()
                .doOnSubscribe(view::showLoading)
                .doOnCompleted(view::hideLoading)
                .compose(lifecycle)
                .subscribe(v -> {
                    // Runs for each emitted item: it records that downloads changed, then shows
                    // the finished toast.
                    dataManager.getPreference().setDownloadsChanged(true);
                    view.showToast(R.string.toast_delete_finished);
                }, new ErrorHandler(view));
    }
}
