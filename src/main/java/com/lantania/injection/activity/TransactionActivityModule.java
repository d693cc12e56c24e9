/*
 * Activity module that builds the TransactionPresenter from the activity's view and lifecycle plus
 * a DataManager, taking nothing beyond the activity itself.
 */
package com.lantania.injection.activity;

import com.lantania.data.DataManager;
import com.lantania.injection.ActivityModule;
import com.lantania.injection.scope.ActivityScope;
import com.lantania.ui.common.BaseActivity;
import com.lantania.ui.setting.transaction.TransactionContract;
import com.lantania.ui.setting.transaction.TransactionPresenter;

public class TransactionActivityModule extends ActivityModule {

    public TransactionActivityModule(BaseActivity activity) {
        super(activity);
    }

    @ActivityScope
    TransactionPresenter providePresenter(DataManager dataManager) {
        // The cast throws ClassCastException if the activity does not implement
        // TransactionContract.View.
        return new TransactionPresenter((TransactionContract.View) getView(), getLifecycle(), dataManager);
    }
}
