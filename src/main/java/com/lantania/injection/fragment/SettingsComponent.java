/*
 * One Dagger component, scoped to the fragment, serves five settings screens: guest, user,
 * notification, profile and download settings. Each screen has its own inject overload, and Dagger
 * picks the overload by the fragment's static type.
 */
package com.lantania.injection.fragment;

import com.lantania.injection.FragmentComponent;
import com.lantania.injection.scope.FragmentScope;
import com.lantania.ui.setting.downloads.DownloadSettingsFragment;
import com.lantania.ui.setting.guest.GuestSettingsFragment;
import com.lantania.ui.setting.notifications.NotificationSettingsFragment;
import com.lantania.ui.setting.profile.ProfileSettingsFragment;
import com.lantania.ui.setting.user.UserSettingsFragment;

@FragmentScope
public interface SettingsComponent extends FragmentComponent {
    void inject(GuestSettingsFragment fragment);

    void inject(UserSettingsFragment fragment);

    void inject(NotificationSettingsFragment fragment);

    void inject(ProfileSettingsFragment fragment);

    void inject(DownloadSettingsFragment fragment);
}
