/*
 * Supplies a SeriesDescPresenter to Dagger. get() takes a DataManager from dataManagerProvider,
 * passes it to SeriesDescActivityModule.providePresenter(), and returns the result after
 * checkNotNull, which throws a NullPointerException with the quoted message on null. The Series
 * the presenter receives comes from the module's own state, not from this factory.
 */
package com.lantania.injection.activity;

import com.lantania.data.DataManager;
import com.lantania.ui.series.description.SeriesDescPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SeriesDescActivityModule_ProvidePresenterFactory implements Factory<SeriesDescPresenter> {
  private final SeriesDescActivityModule module;
  /**
   * Looked up on each get(), not at construction, so no DataManager is resolved until get() runs.
   */
  private final Provider<DataManager> dataManagerProvider;

  public SeriesDescActivityModule_ProvidePresenterFactory(
      SeriesDescActivityModule module, Provider<DataManager> dataManagerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SeriesDescPresenter get() {  
    return Preconditions.checkNotNull(
        module.providePresenter(dataManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SeriesDescPresenter> create(SeriesDescActivityModule module, Provider<DataManager> dataManagerProvider) {
    return new SeriesDescActivityModule_ProvidePresenterFactory(module, dataManagerProvider);
  }

  /** Proxies {@link SeriesDescActivityModule#providePresenter(DataManager)}. */
  public static SeriesDescPresenter proxyProvidePresenter(SeriesDescActivityModule instance, DataManager dataManager) {
    // Same module call as get(), but with a caller-supplied DataManager and no Preconditions.a step.
    return instance.providePresenter(dataManager);
  }
}
