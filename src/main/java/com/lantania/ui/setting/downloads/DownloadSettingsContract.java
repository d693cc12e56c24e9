/*
 * Pairs the download settings screen with its presenter, which supplies the stored Wi-Fi-only flag
 * and performs the delete-all action.
 */
package com.lantania.ui.setting.downloads;

import com.lantania.ui.setting.BaseSettingsContract;

public interface DownloadSettingsContract {

    interface View extends BaseSettingsContract.View {

        void setupSettingsItems(boolean wifiOnly);

        void showDeleteAllDownloadDialog();
    }

    interface Presenter extends BaseSettingsContract.Presenter {

        void loadDownloadSettings();

        void deleteAllDownloads();

    }

}
