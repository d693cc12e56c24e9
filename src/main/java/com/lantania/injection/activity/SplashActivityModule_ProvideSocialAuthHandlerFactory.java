/*
 * Builds a SocialAuthHandler on demand by passing a DataManager from the provider to the
 * SplashActivityModule's provider method. get() adds a null check, while create() and the static
 * proxy give other ways in, the proxy skipping that check.
 */
package com.lantania.injection.activity;

import com.lantania.data.DataManager;
import com.lantania.util.SocialAuthHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashActivityModule_ProvideSocialAuthHandlerFactory implements Factory<SocialAuthHandler> {

    private final SplashActivityModule module;

    private final Provider<DataManager> dataManagerProvider;

    public SplashActivityModule_ProvideSocialAuthHandlerFactory(SplashActivityModule module, Provider<DataManager> dataManagerProvider) {
        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public SocialAuthHandler get() {
        // The module is asked anew on each call, with no caching here; a null result throws
        // NullPointerException carrying this message.
        return Preconditions.checkNotNull(
                module.provideSocialAuthHandler(dataManagerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SocialAuthHandler> create(SplashActivityModule module, Provider<DataManager> dataManagerProvider) {
        return new SplashActivityModule_ProvideSocialAuthHandlerFactory(module, dataManagerProvider);
    }

    public static SocialAuthHandler proxyProvideSocialAuthHandler(SplashActivityModule instance, DataManager dataManager) {
        return instance.provideSocialAuthHandler(dataManager);
    }
}
