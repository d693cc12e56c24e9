/*
 * Supplies the category presenter, pairing the fragment stored by FragmentModule with the
 * ApiManager passed in by the component.
 */
package com.lantania.injection.fragment;

import com.lantania.data.api.ApiManager;
import com.lantania.injection.FragmentModule;
import com.lantania.injection.scope.FragmentScope;
import com.lantania.ui.common.BaseFragment;
import com.lantania.ui.content.CategoryFragment;
import com.lantania.ui.content.CategoryPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class CategoryModule extends FragmentModule {

    public CategoryModule(BaseFragment baseFragment) {
        super(baseFragment);
    }

    @FragmentScope
    @Provides
    CategoryPresenter providePresenter(ApiManager apiManager) {
        // The module must be built with a CategoryFragment, or this cast throws
        // ClassCastException.
        return new CategoryPresenter((CategoryFragment) getFragment(), apiManager);
    }

}
