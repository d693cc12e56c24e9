/*
 * Wraps GenreModule.providePresenter in a Dagger Factory. Each get() obtains a DataManager from
 * its provider and passes it to the module, which adds the location it was built with, and then
 * rejects a null presenter. create builds the factory. proxyProvidePresenter invokes the module
 * directly with a DataManager the caller supplies and no null check.
 */
package com.lantania.injection.fragment;

import com.lantania.data.DataManager;
import com.lantania.ui.discover.genre.PremiumGenrePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GenreModule_ProvidePresenterFactory implements Factory<PremiumGenrePresenter> {
    private final GenreModule module;
    private final Provider<DataManager> dataManagerProvider;

    public GenreModule_ProvidePresenterFactory(GenreModule module, Provider<DataManager> dataManagerProvider) {
        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public PremiumGenrePresenter get() {
        // A null presenter from the module raises NullPointerException with the message below.
        return Preconditions.checkNotNull(
            module.providePresenter(dataManagerProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PremiumGenrePresenter> create(GenreModule module, Provider<DataManager> dataManagerProvider) {
        return new GenreModule_ProvidePresenterFactory(module, dataManagerProvider);
    }

    public static PremiumGenrePresenter proxyProvidePresenter(GenreModule instance, DataManager dataManager) {
        return instance.providePresenter(dataManager);
    }
}
