/*
 * Exposes SeriesReviewModule.providePresenter as a Dagger Factory of SeriesReviewPresenter. Each
 * get() resolves a DataManager, passes it to the module and rejects null. Because the module
 * constructs a new presenter per call, repeated get() calls return distinct presenters for the
 * same series.
 */
package com.lantania.injection.fragment;

import com.lantania.data.DataManager;
import com.lantania.ui.series.description.SeriesReviewPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SeriesReviewModule_ProvidePresenterFactory
    implements Factory<SeriesReviewPresenter> {
  private final SeriesReviewModule module;

  private final Provider<DataManager> dataManagerProvider;

  public SeriesReviewModule_ProvidePresenterFactory(
      SeriesReviewModule module, Provider<DataManager> dataManagerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SeriesReviewPresenter get() {
    // Throws NullPointerException with this message on a null result.
    return Preconditions.checkNotNull(
        module.providePresenter(dataManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SeriesReviewPresenter> create(
      SeriesReviewModule module, Provider<DataManager> dataManagerProvider) {
    return new SeriesReviewModule_ProvidePresenterFactory(module, dataManagerProvider);
  }

  /** Proxies {@link SeriesReviewModule#providePresenter(DataManager)}. */
  public static SeriesReviewPresenter proxyProvidePresenter(
      SeriesReviewModule instance, DataManager dataManager) {
    // Returns the module's result with no null check, unlike get().
    return instance.providePresenter(dataManager);
  }
}
