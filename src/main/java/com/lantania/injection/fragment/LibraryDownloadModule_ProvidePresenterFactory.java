/*
 * Exposes LibraryDownloadModule.providePresenter as a Dagger Factory with two dependency
 * providers. Each get() fetches a DataManager and then an OfflineManager, hands both to the module
 * and rejects a null presenter. create builds the factory from the module and both providers.
 * proxyProvidePresenter calls the module directly with instances the caller supplies.
 */
package com.lantania.injection.fragment;

import com.lantania.data.DataManager;
import com.lantania.data.internal.OfflineManager;
import com.lantania.ui.mylibrary.LibraryDownloadPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LibraryDownloadModule_ProvidePresenterFactory implements Factory<LibraryDownloadPresenter> {
    private final LibraryDownloadModule module;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<OfflineManager> offlineManagerProvider;

    public LibraryDownloadModule_ProvidePresenterFactory(LibraryDownloadModule module,
            Provider<DataManager> dataManagerProvider, Provider<OfflineManager> offlineManagerProvider) {
        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
        this.offlineManagerProvider = offlineManagerProvider;
    }

    @Override
    public LibraryDownloadPresenter get() {
        // Java evaluates the arguments left to right, so the DataManager is obtained before the
        // OfflineManager, and both are obtained before the module runs; a null presenter then
        // raises NullPointerException with the message below.
        return Preconditions.checkNotNull(
            module.providePresenter( dataManagerProvider.get(), offlineManagerProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LibraryDownloadPresenter> create(LibraryDownloadModule module,
        Provider<DataManager> dataManagerProvider, Provider<OfflineManager> offlineManagerProvider) {
        return new LibraryDownloadModule_ProvidePresenterFactory(module, dataManagerProvider, offlineManagerProvider);
    }

    /**
     * Bypasses both providers and the null check, so the caller must supply both managers itself.
     */
    public static LibraryDownloadPresenter proxyProvidePresenter(
            LibraryDownloadModule instance, DataManager dataManager, OfflineManager offlineManager) {
        return instance.providePresenter(dataManager, offlineManager);
    }
}
