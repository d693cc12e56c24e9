/*
 * Supplies account-detail bindings from one activity: its content resolver, and a presenter built
 * from the module's view, its lifecycle, the data manager and the user data handed to the
 * constructor.
 */
package com.lantania.injection.activity;

import android.content.ContentResolver;

import com.lantania.data.DataManager;
import com.lantania.data.api.response.TapasAuth;
import com.lantania.injection.ActivityModule;
import com.lantania.injection.scope.ActivityScope;
import com.lantania.ui.common.BaseActivity;
import com.lantania.ui.intro.AccountDetailActivity;
import com.lantania.ui.intro.AccountDetailContract;
import com.lantania.ui.intro.AccountDetailPresenter;

public class AccountDetailActivityModule extends ActivityModule {

    private AccountDetailActivity activity;
    private TapasAuth userData;

    /**
     * The view must be an AccountDetailActivity, or the cast throws ClassCastException; userData
     * is kept as given and passed to each presenter built here.
     */
    public AccountDetailActivityModule(BaseActivity view, TapasAuth userData) {
        super(view);
        this.activity = (AccountDetailActivity) view;
        this.userData = userData;
    }

    @ActivityScope
    ContentResolver provideContentResolver() {
        return activity.getContentResolver();
    }

    @ActivityScope
    AccountDetailPresenter providePresenter(DataManager dataManager) {
        return new AccountDetailPresenter((AccountDetailContract.View) getView(), getLifecycle(), dataManager, userData);
    }
}
