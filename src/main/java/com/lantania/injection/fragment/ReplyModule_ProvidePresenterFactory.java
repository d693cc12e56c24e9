/*
 * Adapts ReplyModule.providePresenter to a Dagger Factory. get() fetches a DataManager on each
 * call, asks the module for a presenter and rejects null. The module constructs a fresh
 * ReplyPresenter each time, so each get() returns a new one.
 */
package com.lantania.injection.fragment;

import com.lantania.data.DataManager;
import com.lantania.ui.comment.ReplyPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReplyModule_ProvidePresenterFactory implements Factory<ReplyPresenter> {
  private final ReplyModule module;

  private final Provider<DataManager> dataManagerProvider;

  public ReplyModule_ProvidePresenterFactory(
      ReplyModule module, Provider<DataManager> dataManagerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ReplyPresenter get() {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.providePresenter(dataManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReplyPresenter> create(
      ReplyModule module, Provider<DataManager> dataManagerProvider) {
    return new ReplyModule_ProvidePresenterFactory(module, dataManagerProvider);
  }

  /** Proxies {@link ReplyModule#providePresenter(DataManager)}. */
  public static ReplyPresenter proxyProvidePresenter(
      ReplyModule instance, DataManager dataManager) {
    // Calls the module with no null check, unlike get().
    return instance.providePresenter(dataManager);
  }
}
