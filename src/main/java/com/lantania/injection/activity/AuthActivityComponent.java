/*
 * Declares the activity-scoped injector for AuthActivity; inject fills that activity's fields from
 * the graph built by DaggerAuthActivityComponent.
 */
package com.lantania.injection.activity;

import com.lantania.injection.ActivityComponent;
import com.lantania.injection.scope.ActivityScope;
import com.lantania.ui.auth.AuthActivity;

import dagger.Component;

@ActivityScope
@Component
public interface AuthActivityComponent extends ActivityComponent {
    void inject(AuthActivity activity);
}
