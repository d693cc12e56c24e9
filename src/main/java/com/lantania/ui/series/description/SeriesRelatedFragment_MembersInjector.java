/*
 * Fills the injected fields of a SeriesRelatedFragment from two providers, passing the
 * shared-preference provider to the BaseFragment helper and the presenter provider to the
 * BasePresenterFragment helper. The constructor and create only store the providers, and the
 * helpers receive them when injectMembers runs.
 */
package com.lantania.ui.series.description;

import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.ui.common.BaseFragment_MembersInjector;
import com.lantania.ui.common.BasePresenterFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeriesRelatedFragment_MembersInjector
        implements MembersInjector<SeriesRelatedFragment> {
    private final Provider<TapasSharedPreference> preferenceProvider;

    private final Provider<SeriesRelatedPresenter> presenterProvider;

    public SeriesRelatedFragment_MembersInjector(
            Provider<TapasSharedPreference> preferenceProvider,
            Provider<SeriesRelatedPresenter> presenterProvider) {
        this.preferenceProvider = preferenceProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SeriesRelatedFragment> create(
            Provider<TapasSharedPreference> preferenceProvider,
            Provider<SeriesRelatedPresenter> presenterProvider) {
        return new SeriesRelatedFragment_MembersInjector(
                preferenceProvider, presenterProvider);
    }

    @Override
    public void injectMembers(SeriesRelatedFragment instance) {
        // A null fragment is rejected with NullPointerException before any provider is handed on.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The preference is injected before the presenter, base-class member first.
        BaseFragment_MembersInjector.injectPreference(
                instance, preferenceProvider);
        BasePresenterFragment_MembersInjector.injectSetPresenter(
                instance, presenterProvider);
    }
}
