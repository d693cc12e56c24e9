/*
 * Pairs the notification settings view, which builds switch rows from loaded settings, with the
 * presenter that loads them.
 */
package com.lantania.ui.setting.notifications;

import com.lantania.data.model.NotiSettings;
import com.lantania.ui.setting.BaseSettingsContract;

public interface NotificationSettingsContract {
    interface View extends BaseSettingsContract.View {
        void setupSettingsItems(NotiSettings settings);
    }

    interface Presenter extends BaseSettingsContract.Presenter {
        void loadNotificationSettings();
    }
}
