/*
 * Fills the bookmark fragment's injected members, a shared preference and its presenter, each from
 * its own provider. injectMembers rejects a null fragment with a NullPointerException. It then
 * hands the providers to the base fragment and base presenter fragment helpers, which set the
 * fields declared in those classes. create is a static factory for an injector over the two
 * providers.
 */
package com.lantania.ui.mylibrary;

import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.ui.common.BaseFragment_MembersInjector;
import com.lantania.ui.common.BasePresenterFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LibraryBookmarkFragment_MembersInjector
        implements MembersInjector<LibraryBookmarkFragment> {

        /**
         * Providers are kept rather than values, so each injectMembers call draws from them.
         */
        private final Provider<TapasSharedPreference> preferenceProvider;

        private final Provider<LibraryBookmarkPresenter> presenterProvider;

    public LibraryBookmarkFragment_MembersInjector(
            Provider<TapasSharedPreference> preferenceProvider,
            Provider<LibraryBookmarkPresenter> presenterProvider) {

        this.preferenceProvider = preferenceProvider;

        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<LibraryBookmarkFragment> create(
            Provider<TapasSharedPreference> preferenceProvider,
            Provider<LibraryBookmarkPresenter> presenterProvider) {
        return new LibraryBookmarkFragment_MembersInjector(
                preferenceProvider, presenterProvider);
    }

    @Override
    public void injectMembers(LibraryBookmarkFragment instance) {

        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseFragment_MembersInjector.injectPreference(instance, preferenceProvider);
        BasePresenterFragment_MembersInjector.injectSetPresenter(instance, presenterProvider);

    }

}
