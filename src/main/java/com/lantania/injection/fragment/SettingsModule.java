/*
 * Supplies presenters for five settings screens from a single module bound to one fragment. Four
 * of the providers cast that fragment to a different contract View, so only the provider matching
 * the fragment's type can succeed. Calling any other one throws ClassCastException. The user and
 * download presenters also receive an OfflineManager.
 */
package com.lantania.injection.fragment;

import com.lantania.data.DataManager;
import com.lantania.data.internal.OfflineManager;
import com.lantania.injection.FragmentModule;
import com.lantania.injection.scope.FragmentScope;
import com.lantania.ui.common.BaseFragment;
import com.lantania.ui.setting.downloads.DownloadSettingsContract;
import com.lantania.ui.setting.downloads.DownloadSettingsPresenter;
import com.lantania.ui.setting.guest.GuestSettingsPresenter;
import com.lantania.ui.setting.notifications.NotificationSettingsContract;
import com.lantania.ui.setting.notifications.NotificationSettingsPresenter;
import com.lantania.ui.setting.profile.ProfileSettingsContract;
import com.lantania.ui.setting.profile.ProfileSettingsPresenter;
import com.lantania.ui.setting.user.UserSettingsContract;
import com.lantania.ui.setting.user.UserSettingsPresenter;

public class SettingsModule extends FragmentModule {

    public SettingsModule(BaseFragment baseFragment) {
        super(baseFragment);
    }

    @FragmentScope
    GuestSettingsPresenter provideGuestPresenter() {
        // Takes no view, lifecycle or DataManager, so this presenter has no link to the fragment
        // the module holds.
        return new GuestSettingsPresenter();
    }

    @FragmentScope
    UserSettingsPresenter provideUserPresenter(final DataManager dataManager, final OfflineManager offlineManager) {
        // Needs the fragment to implement UserSettingsContract.View. The same OfflineManager
        // instance that Dagger resolves is passed in unchanged.
        return new UserSettingsPresenter((UserSettingsContract.View)getView(), getLifecycle(), dataManager, offlineManager);
    }

    @FragmentScope
    NotificationSettingsPresenter provideNotificationsPresenter(final DataManager dataManager) {
        // Needs the fragment to implement NotificationSettingsContract.View, otherwise the cast
        // throws.
        return new NotificationSettingsPresenter((NotificationSettingsContract.View)getView(), getLifecycle(), dataManager);
    }

    @FragmentScope
    ProfileSettingsPresenter provideProfilePresenter(final DataManager dataManager) {
        // Needs the fragment to implement ProfileSettingsContract.View, otherwise the cast throws.
        return new ProfileSettingsPresenter((ProfileSettingsContract.View)getView(), getLifecycle(), dataManager);
    }

    @FragmentScope
    DownloadSettingsPresenter provideDownloadsPresenter(final DataManager dataManager, final OfflineManager offlineManager) {
        // Needs the fragment to implement DownloadSettingsContract.View. Like the user presenter,
        // it also gets the OfflineManager.
        return new DownloadSettingsPresenter((DownloadSettingsContract.View)getView(), getLifecycle(), dataManager, offlineManager);
    }
}
