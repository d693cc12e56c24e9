/*
 * Wraps DiscoverModule.provideTagItemPresenter as a Factory that builds a new TagItemPresenter per
 * get from a freshly resolved DataManager, keeping no instance between calls.
 */
package com.lantania.injection.fragment;

import com.lantania.data.DataManager;
import com.lantania.ui.discover.tag.TagItemPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscoverModule_ProvideTagItemPresenterFactory implements Factory<TagItemPresenter> {
  private final DiscoverModule module;

  private final Provider<DataManager> dataManagerProvider;

  public DiscoverModule_ProvideTagItemPresenterFactory(DiscoverModule module, Provider<DataManager> dataManagerProvider) {  
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * A null returned by the module surfaces here as a NullPointerException with the message below.
   */
  @Override
  public TagItemPresenter get() {  
    return Preconditions.checkNotNull(
        module.provideTagItemPresenter(dataManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TagItemPresenter> create(DiscoverModule module, Provider<DataManager> dataManagerProvider) {  
    return new DiscoverModule_ProvideTagItemPresenterFactory(module, dataManagerProvider);
  }
}
