/*
 * Exposes RecentlySeriesModule.providePresenter as a Dagger Factory. Each get() asks the
 * DataManager provider for an instance, hands it to the module and rejects a null result. The
 * module constructs a new presenter on every call, so repeated get() calls return distinct
 * presenters.
 */
package com.lantania.injection.fragment;

import com.lantania.data.DataManager;
import com.lantania.ui.mylibrary.RecentlySeriesPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecentlySeriesModule_ProvidePresenterFactory
    implements Factory<RecentlySeriesPresenter> {
  private final RecentlySeriesModule module;

  private final Provider<DataManager> dataManagerProvider;

  public RecentlySeriesModule_ProvidePresenterFactory(
      RecentlySeriesModule module, Provider<DataManager> dataManagerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RecentlySeriesPresenter get() {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        module.providePresenter(dataManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecentlySeriesPresenter> create(
      RecentlySeriesModule module, Provider<DataManager> dataManagerProvider) {
    // Static entry point that pairs a module with its DataManager provider; it is the same as
    // calling the constructor.
    return new RecentlySeriesModule_ProvidePresenterFactory(module, dataManagerProvider);
  }

  /** Proxies {@link RecentlySeriesModule#providePresenter(DataManager)}. */
  public static RecentlySeriesPresenter proxyProvidePresenter(
      RecentlySeriesModule instance, DataManager dataManager) {
    // Bypasses the null check in get() and returns whatever the module gives.
    return instance.providePresenter(dataManager);
  }
}
