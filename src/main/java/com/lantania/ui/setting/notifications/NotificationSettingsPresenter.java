/*
 * Loads the user's notification settings from the remote user repository and turns single settings
 * on or off, reporting progress and errors to the view. Each request receives the lifecycle
 * transformer, shows loading on subscribe, hides it on completion and routes failures to an
 * ErrorHandler wrapping the view.
 */
package com.lantania.ui.setting.notifications;

import android.os.Bundle;

import com.lantania.data.DataManager;
import com.lantania.data.model.NotiSettings;
import com.lantania.util.ErrorHandler;
import com.trello.rxlifecycle.LifecycleTransformer;

import rx.Observable;

public class NotificationSettingsPresenter implements NotificationSettingsContract.Presenter {

    private final NotificationSettingsContract.View view;
    /**
     * Passed into every repository call rather than applied in this class.
     */
    private final LifecycleTransformer lifecycle;
    private final DataManager dataManager;

    public NotificationSettingsPresenter(NotificationSettingsContract.View view,
                                         LifecycleTransformer lifecycle,
                                         DataManager dataManager) {
        this.view = view;
        this.lifecycle = lifecycle;
        this.dataManager = dataManager;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void loadNotificationSettings() {
        // Whatever NotiSettings the request emits goes straight to view.setupSettingsItems.
        Observable<NotiSettings> notificationSettings = dataManager.getUserRemoteRepository()
                .getNotificationSettings(lifecycle);
        notificationSettings
                .doOnSubscribe(() -> { view.showLoading(); })
                .doOnCompleted(() -> { view.hideLoading(); })
                .subscribe(view::setupSettingsItems, new ErrorHandler(view));
    }

    @Override
    public void switchSetting(String item, boolean enabled, rx.functions.Action1<Void> response) {
        // enabled is the switch's current state, so true requests settingsOff and false requests
        // settingsOn. response runs for each value the call emits, and that is where the fragment
        // flips its row.
        if (enabled) { // if switched on, call settingsOff api
            dataManager.getUserRemoteRepository()
                    .settingsOff(item, lifecycle)
                    .doOnSubscribe(() -> view.showLoading())
                    .doOnCompleted(() -> view.hideLoading())
                    .subscribe(response, new ErrorHandler(view));
        } else {
            dataManager.getUserRemoteRepository()
                    .settingsOn(item, lifecycle)
                    .doOnSubscribe(() -> view.showLoading())
                    .doOnCompleted(() -> view.hideLoading())
                    .subscribe(response, new ErrorHandler(view));
        }
    }
}
