/*
 * Builds the SearchResultPresenter from the fragment's view and lifecycle, held by FragmentModule,
 * and a DataManager.
 */
package com.lantania.injection.fragment;

import com.lantania.data.DataManager;
import com.lantania.injection.FragmentModule;
import com.lantania.injection.scope.FragmentScope;
import com.lantania.ui.common.BaseFragment;
import com.lantania.ui.search.result.BaseSearchResultContract;
import com.lantania.ui.search.result.SearchResultPresenter;

public class SearchResultModule extends FragmentModule {

    public SearchResultModule(BaseFragment baseFragment) {
        super(baseFragment);
    }

    @FragmentScope
    public SearchResultPresenter providePresenter(DataManager dataManager) {
        // The fragment must implement BaseSearchResultContract.View; any other type makes this
        // cast throw ClassCastException.
        return new SearchResultPresenter((BaseSearchResultContract.View) getView(), getLifecycle(), dataManager);
    }
}
