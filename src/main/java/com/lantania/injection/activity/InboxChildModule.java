/*
 * Supplies presenters for the two inbox child screens, each built from getView(), getLifecycle()
 * and a DataManager. Both methods cast the same getView() object to different contract Views.
 * Unless the activity passed to the constructor implements both, only the method matching its
 * contract can succeed and the other throws ClassCastException.
 */
package com.lantania.injection.activity;

import com.lantania.data.DataManager;
import com.lantania.injection.ActivityModule;
import com.lantania.injection.scope.ActivityScope;
import com.lantania.ui.common.BaseActivity;
import com.lantania.ui.inbox.message.InboxDailySnackContract;
import com.lantania.ui.inbox.message.InboxDailySnackPresenter;
import com.lantania.ui.inbox.message.InboxMessageContract;
import com.lantania.ui.inbox.message.InboxMessagePresenter;

public class InboxChildModule extends ActivityModule {

    public InboxChildModule(BaseActivity activity) {
        super(activity);
    }

    @ActivityScope
    InboxMessagePresenter provideMessagePresenter(DataManager dataManager) {
        return new InboxMessagePresenter((InboxMessageContract.View) getView(), getLifecycle(), dataManager);
    }

    @ActivityScope
    InboxDailySnackPresenter provideSnackPresenter(DataManager dataManager) {
        return new InboxDailySnackPresenter((InboxDailySnackContract.View) getView(), getLifecycle(), dataManager);
    }
}
