/*
 * Exposes FreeCoinsModule.provideRewardedAdManager as a Dagger Factory that needs nothing beyond
 * the module. Each get() calls the module and rejects a null manager.
 * proxyProvideRewardedAdManager calls the module directly, without that check.
 */
package com.lantania.injection.fragment;

import com.lantania.util.ad.RewardedAdManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FreeCoinsModule_ProvideRewardedAdManagerFactory implements Factory<RewardedAdManager> {
  private final FreeCoinsModule module;

  public FreeCoinsModule_ProvideRewardedAdManagerFactory(FreeCoinsModule module) {
    this.module = module;
  }

  @Override
  public RewardedAdManager get() {
    // Errors raised inside the module, such as IllegalAccessError for an unsupported fragment
    // type, pass straight through this call.
    return Preconditions.checkNotNull(
        module.provideRewardedAdManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RewardedAdManager> create(FreeCoinsModule module) {
    return new FreeCoinsModule_ProvideRewardedAdManagerFactory(module);
  }

  public static RewardedAdManager proxyProvideRewardedAdManager(FreeCoinsModule instance) {
    return instance.provideRewardedAdManager();
  }
}
