/*
 * Activity-scoped injector for the account detail screen: inject fills an AccountDetailActivity's
 * members from this component's bindings.
 */
package com.lantania.injection.activity;

import com.lantania.injection.ActivityComponent;
import com.lantania.injection.scope.ActivityScope;
import com.lantania.ui.intro.AccountDetailActivity;

@ActivityScope
public interface AccountDetailActivityComponent extends ActivityComponent {
    void inject(AccountDetailActivity accountDetailActivity);
}
