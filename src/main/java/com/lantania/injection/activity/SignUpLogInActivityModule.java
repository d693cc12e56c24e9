/*
 * Dagger module that builds the SignUpLogInPresenter from the base module's view and lifecycle
 * plus an injected DataManager. It also builds the two-fragment list, with the signup fragment at
 * index 0 and the login fragment at index 1.
 */
package com.lantania.injection.activity;

import android.support.v4.app.Fragment;

import com.lantania.data.DataManager;
import com.lantania.injection.ActivityModule;
import com.lantania.injection.scope.ActivityScope;
import com.lantania.ui.auth.SignUpLogInContract;
import com.lantania.ui.auth.SignUpLogInPresenter;
import com.lantania.ui.auth.TapasLoginFragment;
import com.lantania.ui.auth.TapasSignupFragment;
import com.lantania.ui.common.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class SignUpLogInActivityModule extends ActivityModule {

    public SignUpLogInActivityModule(BaseActivity v) {
        super(v);
    }

    @ActivityScope
    SignUpLogInPresenter providePresenter(DataManager dataManager) {
        // Throws ClassCastException if getView() is not a SignUpLogInContract.View.
        return new SignUpLogInPresenter((SignUpLogInContract.View) getView(), getLifecycle(), dataManager);
    }

    @ActivityScope
    List<Fragment> provideFragments() {
        // A new list with new fragment instances is created on every call.
        List<Fragment> pages = new ArrayList<>();
        pages.add(new TapasSignupFragment());
        pages.add(new TapasLoginFragment());

        return pages;
    }

}
