/*
 * Adapts TippingActivityModule.providePresenter to a Factory: get() pulls a DataManager from the
 * provider and builds a TippingPresenter through the module, create() wraps the constructor, and
 * the static proxy calls the module method directly.
 */
package com.lantania.injection.activity;

import com.lantania.data.DataManager;
import com.lantania.ui.donate.TippingPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TippingActivityModule_ProvidePresenterFactory implements Factory<TippingPresenter> {

    private final TippingActivityModule module;

    private final Provider<DataManager> dataManagerProvider;

    public TippingActivityModule_ProvidePresenterFactory(TippingActivityModule module, Provider<DataManager> dataManagerProvider) {
        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public TippingPresenter get() {
        // Builds a new presenter on every call, since nothing is cached here; a null from the
        // module throws NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.providePresenter(dataManagerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TippingPresenter> create(TippingActivityModule module, Provider<DataManager> dataManagerProvider) {
        return new TippingActivityModule_ProvidePresenterFactory(module, dataManagerProvider);
    }

    /**
     * Unlike get(), returns whatever the module gives, null included.
     */
    public static TippingPresenter proxyProvidePresenter(TippingActivityModule instance, DataManager dataManager) {
        return instance.providePresenter(dataManager);
    }
}
