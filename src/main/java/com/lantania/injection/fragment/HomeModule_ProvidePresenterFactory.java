/*
 * Exposes HomeModule.providePresenter as a Dagger Factory. Each get() takes a DataManager from its
 * provider, lets the module build the presenter with its stored location, and rejects null. create
 * builds the factory. proxyProvidePresenter calls the module directly, without the null check.
 */
package com.lantania.injection.fragment;

import com.lantania.data.DataManager;
import com.lantania.ui.main.HomePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvidePresenterFactory implements Factory<HomePresenter> {
    private final HomeModule module;
    private final Provider<DataManager> dataManagerProvider;

    public HomeModule_ProvidePresenterFactory(HomeModule module, Provider<DataManager> dataManagerProvider) {
        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public HomePresenter get() {
        // Throws NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(
            module.providePresenter(dataManagerProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HomePresenter> create(HomeModule module, Provider<DataManager> dataManagerProvider) {
        return new HomeModule_ProvidePresenterFactory(module, dataManagerProvider);
    }

    public static HomePresenter proxyProvidePresenter(HomeModule instance, DataManager dataManager) {
        return instance.providePresenter(dataManager);
    }
}
