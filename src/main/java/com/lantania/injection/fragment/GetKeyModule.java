/*
 * Supplies the UnlockPresenter for the unlock dialog, built from the module's view, its lifecycle
 * and a DataManager from the injection graph.
 */
package com.lantania.injection.fragment;

import com.lantania.data.DataManager;
import com.lantania.injection.FragmentModule;
import com.lantania.injection.scope.FragmentScope;
import com.lantania.ui.common.BaseFragment;
import com.lantania.ui.dialog.UnlockDialogContract;
import com.lantania.ui.dialog.UnlockPresenter;

public class GetKeyModule extends FragmentModule {

    public GetKeyModule(BaseFragment fragment) {
        super(fragment);
    }

    @FragmentScope
    UnlockPresenter providePresenter(DataManager dataManager) {
        // The cast throws ClassCastException unless the view implements UnlockDialogContract.View.
        return new UnlockPresenter((UnlockDialogContract.View) getView(), getLifecycle(), dataManager);
    }

}
