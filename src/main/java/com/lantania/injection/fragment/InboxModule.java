/*
 * Supplies the InboxPresenter, built from the module's view and lifecycle together with a
 * DataManager from the injection graph.
 */
package com.lantania.injection.fragment;

import com.lantania.data.DataManager;
import com.lantania.injection.FragmentModule;
import com.lantania.injection.scope.FragmentScope;
import com.lantania.ui.common.BaseFragment;
import com.lantania.ui.inbox.InboxContract;
import com.lantania.ui.inbox.InboxPresenter;

public class InboxModule extends FragmentModule {

    public InboxModule(BaseFragment fragment) {
        super(fragment);
    }

    @FragmentScope
    InboxPresenter providePresenter(DataManager dataManager) {
        // The cast throws ClassCastException unless the view implements InboxContract.View.
        return new InboxPresenter((InboxContract.View) getView(), getLifecycle(), dataManager);
    }
}
