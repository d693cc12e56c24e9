/*
 * Adapts CoinShopModule.providePresenter to a Factory: get() draws a DataManager from the provider
 * and builds a CoinShopPresenter through the module, create() wraps the constructor, and the
 * static proxy calls the module method directly.
 */
package com.lantania.injection.fragment;

import com.lantania.data.DataManager;
import com.lantania.ui.dialog.CoinShopPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoinShopModule_ProvidePresenterFactory implements Factory<CoinShopPresenter> {

    private final CoinShopModule module;

    private final Provider<DataManager> dataManagerProvider;

    public CoinShopModule_ProvidePresenterFactory(CoinShopModule module, Provider<DataManager> dataManagerProvider) {
        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public CoinShopPresenter get() {
        // Each call builds a new presenter since nothing is cached here; a null from the module
        // throws NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.providePresenter(dataManagerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CoinShopPresenter> create(CoinShopModule module, Provider<DataManager> dataManagerProvider) {
        return new CoinShopModule_ProvidePresenterFactory(module, dataManagerProvider);
    }

    /**
     * Returns the module's result without the null check that get() applies.
     */
    public static CoinShopPresenter proxyProvidePresenter(CoinShopModule instance, DataManager dataManager) {
        return instance.providePresenter(dataManager);
    }
}
