/*
 * Creates the RedeemPresenter from the fragment's view and lifecycle, held by FragmentModule, and
 * a DataManager. Unlike most sibling modules, its provider method is public.
 */
package com.lantania.injection.fragment;

import com.lantania.data.DataManager;
import com.lantania.injection.FragmentModule;
import com.lantania.injection.scope.FragmentScope;
import com.lantania.ui.common.BaseFragment;
import com.lantania.ui.setting.redeem.RedeemContract;
import com.lantania.ui.setting.redeem.RedeemPresenter;

public class RedeemModule extends FragmentModule {

    public RedeemModule(BaseFragment baseFrag) {
        super(baseFrag);
    }

    @FragmentScope
    public RedeemPresenter providePresenter(DataManager dataManager) {
        // The cast throws ClassCastException if the fragment does not implement
        // RedeemContract.View.
        return new RedeemPresenter((RedeemContract.View)getView(), getLifecycle(), dataManager);
    }
}
