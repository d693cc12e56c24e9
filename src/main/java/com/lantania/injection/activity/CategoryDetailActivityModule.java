/*
 * Binds one CategoryDetailPresenter per activity scope, built from the activity and the injected
 * ApiManager.
 */
package com.lantania.injection.activity;

import com.lantania.data.api.ApiManager;
import com.lantania.injection.ActivityModule;
import com.lantania.injection.scope.ActivityScope;
import com.lantania.ui.category.CategoryDetailActivity;
import com.lantania.ui.category.CategoryDetailPresenter;

import dagger.Provides;

@dagger.Module
public class CategoryDetailActivityModule extends ActivityModule {

    public CategoryDetailActivityModule(CategoryDetailActivity activity) {
        super(activity);
    }

    @Provides
    @ActivityScope
    CategoryDetailPresenter providePresenter(ApiManager apiManager) {
        // getContext is cast to CategoryDetailActivity; this holds when it returns the activity
        // given to the constructor.
        return new CategoryDetailPresenter((CategoryDetailActivity) getContext(), apiManager);
    }
}
