/*
 * Fills a UserSettingsFragment's injected members from two providers: the shared preference and
 * the presenter. Both providers are fixed at construction, and injectMembers passes them on in
 * order to the base-class injectors for fragments and presenter fragments.
 */
package com.lantania.ui.setting.user;

import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.ui.common.BaseFragment_MembersInjector;
import com.lantania.ui.common.BasePresenterFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserSettingsFragment_MembersInjector implements MembersInjector<UserSettingsFragment> {

    private final Provider<TapasSharedPreference> preferenceProvider;
    private final Provider<UserSettingsPresenter> presenterProvider;

    public UserSettingsFragment_MembersInjector(
            Provider<TapasSharedPreference> preferenceProvider,
            Provider<UserSettingsPresenter> presenterProvider) {
        this.preferenceProvider = preferenceProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<UserSettingsFragment> create(
            Provider<TapasSharedPreference> preferenceProvider,
            Provider<UserSettingsPresenter> presenterProvider) {
        return new UserSettingsFragment_MembersInjector(
                preferenceProvider,
                presenterProvider);
    }

    @Override
    public void injectMembers(UserSettingsFragment instance) {
        // Rejects null at once, so no base-class injector ever sees a null fragment.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The preference is injected before the presenter, following the base-class order.
        BaseFragment_MembersInjector.injectPreference(instance, preferenceProvider);
        BasePresenterFragment_MembersInjector.injectSetPresenter(instance, presenterProvider);
    }
}
