/*
 * Builds a ReplyPresenter from the fragment's view and lifecycle, which FragmentModule holds, and
 * a DataManager.
 */
package com.lantania.injection.fragment;

import com.lantania.data.DataManager;
import com.lantania.injection.FragmentModule;
import com.lantania.injection.scope.FragmentScope;
import com.lantania.ui.comment.ReplyContract;
import com.lantania.ui.comment.ReplyPresenter;
import com.lantania.ui.common.BaseFragment;

public class ReplyModule extends FragmentModule {

    public ReplyModule(BaseFragment baseFragment) {
        super(baseFragment);
    }

    @FragmentScope
    ReplyPresenter providePresenter(DataManager dataManager) {
        // The cast throws ClassCastException if the fragment does not implement
        // ReplyContract.View.
        return new ReplyPresenter((ReplyContract.View)getView(), getLifecycle(), dataManager);
    }
}
