/*
 * Adapts TransactionActivityModule.providePresenter to a Factory: get() draws a DataManager from
 * the provider and builds a TransactionPresenter through the module, create() wraps the
 * constructor, and the static proxy calls the module method directly.
 */
package com.lantania.injection.activity;

import com.lantania.data.DataManager;
import com.lantania.ui.setting.transaction.TransactionPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransactionActivityModule_ProvidePresenterFactory implements Factory<TransactionPresenter> {

    private final TransactionActivityModule module;

    private final Provider<DataManager> dataManagerProvider;

    public TransactionActivityModule_ProvidePresenterFactory(TransactionActivityModule module, Provider<DataManager> dataManagerProvider) {
        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public TransactionPresenter get() {
        // A new presenter comes back on each call because nothing is cached here; a null from the
        // module throws NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.providePresenter(dataManagerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TransactionPresenter> create(TransactionActivityModule module, Provider<DataManager> dataManagerProvider) {
        return new TransactionActivityModule_ProvidePresenterFactory(module, dataManagerProvider);
    }

    /**
     * Returns the module's result without the null check that get() applies.
     */
    public static TransactionPresenter proxyProvidePresenter(TransactionActivityModule instance, DataManager dataManager) {
        return instance.providePresenter(dataManager);
    }
}
