/*
 * Adapts ProfileSubscriptionListModule.proivdePresenter to Dagger's Factory interface, so a
 * component can get a ProfileSubscriptionListPresenter on demand. The module and a DataManager
 * provider are fixed at construction. Each get() resolves a DataManager, passes it to the module
 * and rejects a null result.
 */
package com.lantania.injection.fragment;

import com.lantania.data.DataManager;
import com.lantania.ui.profile.ProfileSubscriptionListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileSubscriptionListModule_ProivdePresenterFactory implements Factory<ProfileSubscriptionListPresenter> {
  private final ProfileSubscriptionListModule module;

  private final Provider<DataManager> dataManagerProvider;

  public ProfileSubscriptionListModule_ProivdePresenterFactory(
      ProfileSubscriptionListModule module, Provider<DataManager> dataManagerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ProfileSubscriptionListPresenter get() {
    // Throws NullPointerException with this message if the module returns null. The DataManager is
    // fetched from the provider on every call, not held here.
    return Preconditions.checkNotNull(
        module.proivdePresenter(dataManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProfileSubscriptionListPresenter> create(
      ProfileSubscriptionListModule module, Provider<DataManager> dataManagerProvider) {
    return new ProfileSubscriptionListModule_ProivdePresenterFactory(
        module, dataManagerProvider);
  }

  /** Proxies {@link ProfileSubscriptionListModule#proivdePresenter(DataManager)}. */
  public static ProfileSubscriptionListPresenter proxyProivdePresenter(
      ProfileSubscriptionListModule instance, DataManager dataManager) {
    // Calls the module directly, without the null check that get() applies.
    return instance.proivdePresenter(dataManager);
  }
}
