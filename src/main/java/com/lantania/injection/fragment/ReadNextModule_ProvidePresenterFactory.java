/*
 * Wraps ReadNextModule.providePresenter as a Dagger Factory of ReadNextPresenter. It keeps the
 * module and a DataManager provider, and get() pulls a DataManager, asks the module and fails fast
 * on null. The module method constructs a new presenter each time, so each get() on this factory
 * yields a new instance.
 */
package com.lantania.injection.fragment;

import com.lantania.data.DataManager;
import com.lantania.ui.episode.readnext.ReadNextPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReadNextModule_ProvidePresenterFactory implements Factory<ReadNextPresenter> {
  private final ReadNextModule module;

  private final Provider<DataManager> dataManagerProvider;

  public ReadNextModule_ProvidePresenterFactory(
      ReadNextModule module, Provider<DataManager> dataManagerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ReadNextPresenter get() {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.providePresenter(dataManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReadNextPresenter> create(
      ReadNextModule module, Provider<DataManager> dataManagerProvider) {
    return new ReadNextModule_ProvidePresenterFactory(module, dataManagerProvider);
  }

  /** Proxies {@link ReadNextModule#providePresenter(DataManager)}. */
  public static ReadNextPresenter proxyProvidePresenter(
      ReadNextModule instance, DataManager dataManager) {
    // Calls the module without the null check that get() applies.
    return instance.providePresenter(dataManager);
  }
}
