/*
 * Supplies the search home presenter, built from the fragment held by FragmentModule alone, with
 * no application dependencies.
 */
package com.lantania.injection.fragment;

import com.lantania.injection.FragmentModule;
import com.lantania.injection.scope.FragmentScope;
import com.lantania.ui.common.BaseFragment;
import com.lantania.ui.search.home.SearchHomeFragment;
import com.lantania.ui.search.SearchHomePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchModule extends FragmentModule {

    public SearchModule(BaseFragment baseFragment) {
        super(baseFragment);
    }

    @FragmentScope
    @Provides
    SearchHomePresenter providePresenter() {
        // The module must be given a SearchHomeFragment, or this cast throws ClassCastException.
        return new SearchHomePresenter((SearchHomeFragment) getFragment());
    }

}
