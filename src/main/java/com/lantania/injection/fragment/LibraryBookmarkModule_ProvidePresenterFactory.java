/*
 * Adapts LibraryBookmarkModule.providePresenter to Dagger's Factory interface. Each get() pulls a
 * DataManager from its provider, passes it to the module and rejects a null result. create builds
 * the factory from a module and a provider. proxyProvidePresenter skips both the provider and the
 * null check, and calls the module with a DataManager the caller already holds.
 */
package com.lantania.injection.fragment;

import com.lantania.data.DataManager;
import com.lantania.ui.mylibrary.LibraryBookmarkPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LibraryBookmarkModule_ProvidePresenterFactory implements Factory<LibraryBookmarkPresenter> {
    private final LibraryBookmarkModule module;
    private final Provider<DataManager> dataManagerProvider;

    public LibraryBookmarkModule_ProvidePresenterFactory(LibraryBookmarkModule module, Provider<DataManager> dataManagerProvider) {
        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public LibraryBookmarkPresenter get() {
        // Throws NullPointerException with the message below if the module returns null, so a
        // missing presenter surfaces here.
        return Preconditions.checkNotNull(
            module.providePresenter(dataManagerProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LibraryBookmarkPresenter> create(LibraryBookmarkModule module, Provider<DataManager> dataManagerProvider) {
        return new LibraryBookmarkModule_ProvidePresenterFactory(module, dataManagerProvider);
    }

    public static LibraryBookmarkPresenter proxyProvidePresenter(LibraryBookmarkModule instance, DataManager dataManager) {
        return instance.providePresenter(dataManager);
    }
}
