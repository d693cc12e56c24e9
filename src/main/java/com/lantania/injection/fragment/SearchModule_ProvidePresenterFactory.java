/*
 * Adapts SearchModule.providePresenter to a Dagger Factory with no further dependencies, since the
 * presenter takes only the fragment.
 */
package com.lantania.injection.fragment;

import com.lantania.ui.search.SearchHomePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchModule_ProvidePresenterFactory implements Factory<SearchHomePresenter> {
    private final SearchModule module;

    public SearchModule_ProvidePresenterFactory(SearchModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<SearchHomePresenter> create(SearchModule module) {
        return new SearchModule_ProvidePresenterFactory(module);
    }

  @Override
  public SearchHomePresenter get() {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null,
    // and each call builds a new presenter.
    return Preconditions.checkNotNullFromProvides(module.providePresenter());
  }
}
