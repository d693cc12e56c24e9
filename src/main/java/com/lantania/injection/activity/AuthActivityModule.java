/*
 * Provides the auth screen's activity-scoped objects: a two-page fragment list and an
 * AuthPresenter that receives the activity, the API and user-data managers, and that same list.
 * Both are @ActivityScope, so one component yields one list and one presenter.
 */
package com.lantania.injection.activity;

import android.support.v4.app.Fragment;

import com.lantania.data.api.ApiManager;
import com.lantania.data.api.UserDataManager;
import com.lantania.injection.ActivityModule;
import com.lantania.injection.scope.ActivityScope;
import com.lantania.ui.auth.AuthActivity;
import com.lantania.ui.auth.AuthPresenter;
import com.lantania.ui.auth.TapasLoginFragment;
import com.lantania.ui.auth.TapasSignupFragment;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class AuthActivityModule extends ActivityModule {

    public AuthActivityModule(AuthActivity activity) {
        super(activity);
    }

    @Provides
    @ActivityScope
    List<Fragment> provideFragments() {
        // Signup is index 0 and login index 1; the presenter gets the list in this order.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new TapasSignupFragment());
        fragments.add(new TapasLoginFragment());
        return fragments;
    }

    @Provides
    @ActivityScope
    AuthPresenter providePresenter(ApiManager apiManager, UserDataManager userDataManager, List<Fragment> pages) {
        // The cast holds when activity is the AuthActivity given to the constructor.
        return new AuthPresenter((AuthActivity) activity, apiManager, userDataManager, pages);
    }
}
