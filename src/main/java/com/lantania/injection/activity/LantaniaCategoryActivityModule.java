package com.lantania.injection.activity;

import com.lantania.data.api.ApiManager;
import com.lantania.injection.ActivityModule;
import com.lantania.injection.scope.ActivityScope;
import com.lantania.ui.category.LantaniaCategoryActivity;
import com.lantania.ui.category.LantaniaCategoryPresenter;
import com.lantania.ui.common.BaseActivity;

import dagger.Provides;

@dagger.Module
public class LantaniaCategoryActivityModule extends ActivityModule {

    /**
     * Any BaseActivity is accepted here, but providePresenter casts it. It must be a
     * LantaniaCategoryActivity, or a ClassCastException is thrown.
     */
    public LantaniaCategoryActivityModule(BaseActivity activity) {
        super(activity);
    }

    @Provides
    @ActivityScope
    LantaniaCategoryPresenter providePresenter(ApiManager apiManager) {
        return new LantaniaCategoryPresenter((LantaniaCategoryActivity) getContext(), apiManager);
    }
}
