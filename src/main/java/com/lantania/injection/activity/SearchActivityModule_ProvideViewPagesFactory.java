/*
 * Supplies the List of ViewPage objects from the module's provideViewPages, with no providers
 * needed because that method takes no arguments; each get call asks the module again.
 */
package com.lantania.injection.activity;

import com.lantania.data.model.ViewPage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class SearchActivityModule_ProvideViewPagesFactory implements Factory<List<ViewPage>> {
  private final SearchActivityModule module;

  public SearchActivityModule_ProvideViewPagesFactory(SearchActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public List<ViewPage> get() {
    // A null list throws a NullPointerException; an empty list passes.
    return Preconditions.checkNotNull(
        module.provideViewPages(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<ViewPage>> create(SearchActivityModule module) {
    return new SearchActivityModule_ProvideViewPagesFactory(module);
  }
}
