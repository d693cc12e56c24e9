/*
 * Adapts TippingActivityModule.provideRewardedAdManager to a Factory that needs no input beyond
 * the module itself; get() adds a null check, while the static proxy calls the module without one.
 */
package com.lantania.injection.activity;

import com.lantania.util.ad.RewardedAdManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TippingActivityModule_ProvideRewardedAdManagerFactory implements Factory<RewardedAdManager> {

    private final TippingActivityModule module;

    public TippingActivityModule_ProvideRewardedAdManagerFactory(TippingActivityModule module) {
        this.module = module;
    }

    @Override
    public RewardedAdManager get() {
        // Each call asks the module for a new manager; a null result throws NullPointerException
        // with this message.
        return Preconditions.checkNotNull(
                module.provideRewardedAdManager(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RewardedAdManager> create(TippingActivityModule module) {
        return new TippingActivityModule_ProvideRewardedAdManagerFactory(module);
    }

    public static RewardedAdManager proxyProvideRewardedAdManager(TippingActivityModule instance) {
        return instance.provideRewardedAdManager();
    }
}
