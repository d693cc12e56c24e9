/*
 * Wraps SeriesRelatedModule.providePresenter as a Dagger Factory. It holds the module and a
 * DataManager provider. get() pulls a DataManager, asks the module and fails fast on null. The
 * module constructs a new presenter each call, so each get() yields a separate instance carrying
 * the same series and column count.
 */
package com.lantania.injection.fragment;

import com.lantania.data.DataManager;
import com.lantania.ui.series.description.SeriesRelatedPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SeriesRelatedModule_ProvidePresenterFactory
    implements Factory<SeriesRelatedPresenter> {
  private final SeriesRelatedModule module;

  private final Provider<DataManager> dataManagerProvider;

  public SeriesRelatedModule_ProvidePresenterFactory(
      SeriesRelatedModule module, Provider<DataManager> dataManagerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SeriesRelatedPresenter get() {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        module.providePresenter(dataManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SeriesRelatedPresenter> create(
      SeriesRelatedModule module, Provider<DataManager> dataManagerProvider) {
    return new SeriesRelatedModule_ProvidePresenterFactory(module, dataManagerProvider);
  }

  /** Proxies {@link SeriesRelatedModule#providePresenter(DataManager)}. */
  public static SeriesRelatedPresenter proxyProvidePresenter(
      SeriesRelatedModule instance, DataManager dataManager) {
    // Calls the module directly, skipping the null check in get().
    return instance.providePresenter(dataManager);
  }
}
