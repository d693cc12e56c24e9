package com.lantania.injection.activity;

import com.lantania.data.DataManager;
import com.lantania.ui.series.description.SeriesDescPresenter;

import dagger.internal.b_2;
import dagger.internal.c_2;

import javax.inject.Provider;

/**
 * Pulls DataManager from its provider on each get(); the series itself comes from the module, not
 * from a provider.
 */
public final class SeriesDescActivityModule_ProvidePresenterFactory implements b_2<SeriesDescPresenter> {
  private final SeriesDescActivityModule module;
  private final Provider<DataManager> dataManagerProvider;

  public SeriesDescActivityModule_ProvidePresenterFactory(
      SeriesDescActivityModule module, Provider<DataManager> dataManagerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SeriesDescPresenter get() {  
    return c_2.a(
        module.providePresenter(dataManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<SeriesDescPresenter> create(SeriesDescActivityModule module, Provider<DataManager> dataManagerProvider) {
    return new SeriesDescActivityModule_ProvidePresenterFactory(module, dataManagerProvider);
  }

  /** Proxies {@link SeriesDescActivityModule#providePresenter(DataManager)}. */
  public static SeriesDescPresenter proxyProvidePresenter(SeriesDescActivityModule instance, DataManager dataManager) {
    // Same module call as get(), but with a caller-supplied DataManager and no c_2.a step.
    return instance.providePresenter(dataManager);
  }
}
