/*
 * Dagger members injector that sets this fragment's two injected dependencies from the providers
 * given at construction. injectMembers rejects a null fragment with NullPointerException, then
 * passes the preference provider to the base fragment's injector and the presenter provider to the
 * base presenter fragment's injector, in that order. create is a static factory equal to calling
 * the constructor.
 */
package com.lantania.ui.mylibrary;

import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.ui.common.BaseFragment_MembersInjector;
import com.lantania.ui.common.BasePresenterFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LibraryDownloadFragment_MembersInjector
        implements MembersInjector<LibraryDownloadFragment> {
    private final Provider<TapasSharedPreference> preferenceProvider;

    private final Provider<LibraryDownloadPresenter> presenterProvider;

    public LibraryDownloadFragment_MembersInjector(
            Provider<TapasSharedPreference> preferenceProvider,
            Provider<LibraryDownloadPresenter> presenterProvider) {
        this.preferenceProvider = preferenceProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<LibraryDownloadFragment> create(
            Provider<TapasSharedPreference> preferenceProvider,
            Provider<LibraryDownloadPresenter> presenterProvider) {
        return new LibraryDownloadFragment_MembersInjector(preferenceProvider, presenterProvider);
    }

    @Override
    public void injectMembers(LibraryDownloadFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseFragment_MembersInjector.injectPreference(instance,
                preferenceProvider);
        BasePresenterFragment_MembersInjector.injectSetPresenter(instance,
                presenterProvider);
    }
}
