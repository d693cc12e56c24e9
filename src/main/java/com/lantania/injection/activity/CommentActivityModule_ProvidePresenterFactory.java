/*
 * Exposes CommentActivityModule.providePresenter as a Factory: get resolves a DataManager, passes
 * it to the module and throws NullPointerException if the presenter returned is null. The static
 * proxy performs the module call directly with a supplied DataManager and omits the check.
 */
package com.lantania.injection.activity;

import com.lantania.data.DataManager;
import com.lantania.ui.comment.CommentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommentActivityModule_ProvidePresenterFactory implements Factory<CommentPresenter> {
  private final CommentActivityModule module;

  private final Provider<DataManager> dataManagerProvider;

  public CommentActivityModule_ProvidePresenterFactory(
      CommentActivityModule module, Provider<DataManager> dataManagerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Nothing is cached here, so each call resolves the data manager and builds a separate
   * presenter.
   */
  @Override
  public CommentPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(dataManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommentPresenter> create(
      CommentActivityModule module, Provider<DataManager> dataManagerProvider) {
    return new CommentActivityModule_ProvidePresenterFactory(module, dataManagerProvider);
  }

  /** Proxies {@link CommentActivityModule#providePresenter(DataManager)}. */
  public static CommentPresenter proxyProvidePresenter(
      CommentActivityModule instance, DataManager dataManager) {
    return instance.providePresenter(dataManager);
  }
}
