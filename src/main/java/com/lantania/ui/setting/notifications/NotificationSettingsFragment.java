/*
 * Shows the user's notification preferences as five switch rows and sends each toggle to the
 * presenter. Once the view exists it asks the presenter to load settings, and the presenter calls
 * setupSettingsItems with the result. A tapped row's key and current state go to switchSetting,
 * whose success callback flips that row.
 */
package com.lantania.ui.setting.notifications;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lantania.R;
import com.lantania.data.model.NotiSettings;
import com.lantania.data.model.SettingsItem;
import com.lantania.injection.fragment.DaggerSettingsComponent;
import com.lantania.injection.fragment.SettingsComponent;
import com.lantania.injection.fragment.SettingsModule;
import com.lantania.ui.setting.BaseSettingsFragment;

import java.util.Arrays;

public class NotificationSettingsFragment extends BaseSettingsFragment<SettingsComponent, NotificationSettingsPresenter> implements NotificationSettingsContract.View {

    public static NotificationSettingsFragment newInstance() {
        return new NotificationSettingsFragment();
    }

    @Override
    protected SettingsComponent getInitializeComponent() {
        return DaggerSettingsComponent.builder().applicationComponent(getTapasActivity().getAppComponent()).settingsModule(new SettingsModule(this)).build();
    }

    @Override
    protected void onInject(@NonNull SettingsComponent component) {
        component.inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after super.onViewCreated so the base settings view is ready before results can
        // arrive.
        getPresenter().loadNotificationSettings();
    }

    @Override
    public void setupSettingsItems(NotiSettings settings) {
        // The order of this list fixes the positions later passed to onSettingsItemSelected, and
        // each key must match a case label there or taps on that row do nothing.
        setItems(Arrays.asList(
                getSwitchItem("reading-list-updates", 0, R.string.pref_noti_title_release, settings.isReadingListUpdates()),
                getSwitchItem("inbox-messages", 0, R.string.pref_noti_title_inbox, settings.isInboxMessages()),
                getSwitchItem("daily-snack", 0, R.string.pref_noti_title_daily_snack, settings.isDailySnack()),
                getSwitchItem("timer-key-reminder", 0, R.string.pref_noti_title_key_reminder, settings.isTimerKeyReminder()),
                getSwitchItem("discover-notification", 0, R.string.pref_noti_title_discover, settings.isDiscoverNotification())
        ));
    }

    @Override
    public void onSettingsItemSelected(int position, SettingsItem item) {
        // Keys other than the five listed fall through the switch without any effect.
        switch (item.getKey()) {
            case "timer-key-reminder":
            case "inbox-messages":
            case "reading-list-updates":
            case "daily-snack":
            case "discover-notification": {
                // item.isState() is the state before the tap. For a row that is on (true), the
                // presenter turns the setting off, and on success the row is redrawn with !true,
                // that is off.
                getPresenter().switchSetting(item.getKey(), item.isState(),
                        response -> updateSwitchSettings(position, !item.isState()));
            }
        }
    }

    @Override
    protected String getScreenName() {
        return "settings_notification_screen";
    }
}
