package com.lantania.injection.activity;

import com.lantania.data.DataManager;
import com.lantania.ui.donate.TipperListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Turns TipperListModule.providePresenter into a Factory: get() pulls a DataManager from the
 * provider and builds a presenter through the module, create() wraps the constructor, and the
 * static proxy calls the module method directly.
 */
public final class TipperListModule_ProvidePresenterFactory implements Factory<TipperListPresenter> {

    private final TipperListModule module;

    private final Provider<DataManager> dataManagerProvider;

    public TipperListModule_ProvidePresenterFactory(TipperListModule module, Provider<DataManager> dataManagerProvider) {
        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public TipperListPresenter get() {
        // No caching happens here, so each get() yields a new presenter; a null from the module
        // throws NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.providePresenter(dataManagerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TipperListPresenter> create(TipperListModule module, Provider<DataManager> dataManagerProvider) {
        return new TipperListModule_ProvidePresenterFactory(module, dataManagerProvider);
    }

    /**
     * Skips the null check that get() applies.
     */
    public static TipperListPresenter proxyProvidePresenter(TipperListModule instance, DataManager dataManager) {
        return instance.providePresenter(dataManager);
    }
}
