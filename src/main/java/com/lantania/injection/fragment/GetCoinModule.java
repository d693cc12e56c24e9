/*
 * Supplies the coin dialog presenter from the dialog passed to the constructor and the component's
 * ApiManager.
 */
package com.lantania.injection.fragment;

import com.lantania.data.api.ApiManager;
import com.lantania.injection.scope.FragmentScope;
import com.lantania.ui.dialog.GetCoinDialog;
import com.lantania.ui.dialog.GetCoinPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class GetCoinModule {
    /**
     * Passed unchanged into each presenter; a null dialog is not rejected here.
     */
    private final GetCoinDialog target;

    public GetCoinModule(GetCoinDialog target) {
        this.target = target;
    }

    @FragmentScope
    @Provides
    GetCoinPresenter providePresenter(ApiManager apiManager) {
        return new GetCoinPresenter(target, apiManager);
    }
}
