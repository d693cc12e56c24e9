/*
 * Supplies the FeedFragment presenter by combining the view and lifecycle the base module holds
 * for the fragment passed in with a DataManager drawn from the injection graph.
 */
package com.lantania.injection.fragment;

import com.lantania.data.DataManager;
import com.lantania.injection.FragmentModule;
import com.lantania.injection.scope.FragmentScope;
import com.lantania.ui.common.BaseFragment;
import com.lantania.ui.feed.FeedContract;
import com.lantania.ui.feed.FeedPresenter;

public class FeedModule extends FragmentModule {

    public FeedModule(BaseFragment fragment) {
        super(fragment);
    }

    @FragmentScope
    FeedPresenter providePresenter(DataManager dataManager) {
        // The cast throws ClassCastException unless the module's view implements
        // FeedContract.View.
        return new FeedPresenter((FeedContract.View) getView(), getLifecycle(), dataManager);
    }
}
