/*
 * Builds the two objects the free-coins dialog uses. One is a RewardedAdManager tied to the host
 * activity, with the fragment itself as its callback. The other is a FreeCoinsPresenter made from
 * the module's view, its lifecycle and a DataManager from the graph.
 */
package com.lantania.injection.fragment;

import com.lantania.data.DataManager;
import com.lantania.injection.FragmentModule;
import com.lantania.injection.scope.FragmentScope;
import com.lantania.ui.common.BaseDialogFragment;
import com.lantania.ui.common.BaseFragment;
import com.lantania.ui.dialog.FreeCoinsContract;
import com.lantania.ui.dialog.FreeCoinsPresenter;
import com.lantania.util.ad.RewardedAdManager;

public class FreeCoinsModule extends FragmentModule {

    public FreeCoinsModule(BaseFragment fragment) {
        super(fragment);
    }

    @FragmentScope
    RewardedAdManager provideRewardedAdManager() {
        // The activity is read through whichever base type the fragment has, BaseFragment first
        // and then BaseDialogFragment, and any other type ends in IllegalAccessError. In both
        // cases the fragment must implement RewardedAdManager.Callback, or the cast throws
        // ClassCastException.
        if (getFragment() instanceof BaseFragment) {
            return new RewardedAdManager(((BaseFragment) getFragment()).getTapasActivity(), (RewardedAdManager.Callback) getFragment());
        } else if (getFragment() instanceof  BaseDialogFragment) {
            return new RewardedAdManager(((BaseDialogFragment) getFragment()).getTapasActivity(), (RewardedAdManager.Callback) getFragment());
        } else throw new IllegalAccessError("Illegal fragment is passed.");
    }

    @FragmentScope
    FreeCoinsPresenter providePresenter(DataManager dataManager) {
        return new FreeCoinsPresenter((FreeCoinsContract.View) getView(), getLifecycle(), dataManager);
    }
}
