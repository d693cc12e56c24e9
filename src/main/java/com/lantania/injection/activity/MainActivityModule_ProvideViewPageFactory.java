/*
 * Adapts MainActivityModule.provideViewPage() to a Factory of List<ViewPage>. Each get() calls the
 * module again; nothing is cached, and only null is rejected.
 */
package com.lantania.injection.activity;

import com.lantania.data.model.ViewPage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class MainActivityModule_ProvideViewPageFactory implements Factory<List<ViewPage>> {
  private final MainActivityModule module;

  public MainActivityModule_ProvideViewPageFactory(MainActivityModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public List<ViewPage> get() {  
    // An empty list passes this check; only a null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideViewPage(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<ViewPage>> create(MainActivityModule module) {  
    return new MainActivityModule_ProvideViewPageFactory(module);
  }
}
