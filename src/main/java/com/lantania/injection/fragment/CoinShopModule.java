/*
 * Fragment module that builds the CoinShopPresenter from the dialog's view and lifecycle together
 * with a DataManager.
 */
package com.lantania.injection.fragment;

import com.lantania.data.DataManager;
import com.lantania.injection.FragmentModule;
import com.lantania.injection.scope.FragmentScope;
import com.lantania.ui.common.BaseFragment;
import com.lantania.ui.dialog.CoinShopContract;
import com.lantania.ui.dialog.CoinShopPresenter;

public class CoinShopModule extends FragmentModule {

    public CoinShopModule(BaseFragment fragment) {
        super(fragment);
    }

    @FragmentScope
    CoinShopPresenter providePresenter(DataManager dataManager) {
        // The cast throws ClassCastException if the fragment does not implement
        // CoinShopContract.View.
        return new CoinShopPresenter((CoinShopContract.View) getView(), getLifecycle(), dataManager);
    }
}
