/*
 * Adapts EditPasswordModule.providePresenter to a Factory. get resolves a DataManager and
 * null-checks the module's result on every call, while the static proxy calls the module directly
 * with a caller-supplied DataManager.
 */
package com.lantania.injection.fragment;

import com.lantania.data.DataManager;
import com.lantania.ui.dialog.EditPasswordPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditPasswordModule_ProvidePresenterFactory implements Factory<EditPasswordPresenter> {
  private final EditPasswordModule module;

  private final Provider<DataManager> dataManagerProvider;

  public EditPasswordModule_ProvidePresenterFactory(EditPasswordModule module, Provider<DataManager> dataManagerProvider) {  
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Nothing is cached, so each call builds a new presenter. A null from the module becomes a
   * NullPointerException with the message below.
   */
  @Override
  public EditPasswordPresenter get() {  
    return Preconditions.checkNotNull(
        module.providePresenter(dataManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditPasswordPresenter> create(EditPasswordModule module, Provider<DataManager> dataManagerProvider) {  
    return new EditPasswordModule_ProvidePresenterFactory(module, dataManagerProvider);
  }

  /**
   * Proxies {@link EditPasswordModule#providePresenter(DataManager)}.
   */
  public static EditPasswordPresenter proxyProvidePresenter(EditPasswordModule instance, DataManager dataManager) {  
    // Bypasses the provider and the null check, so whatever the module returns, null included, is
    // passed straight back.
    return instance.providePresenter(dataManager);
  }
}
