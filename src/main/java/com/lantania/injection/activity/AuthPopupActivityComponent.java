/*
 * Activity-scoped injector for the auth popup; inject fills an AuthPopupActivity's members from
 * this component's bindings.
 */
package com.lantania.injection.activity;

import com.lantania.injection.ActivityComponent;
import com.lantania.injection.scope.ActivityScope;
import com.lantania.ui.auth.AuthPopupActivity;

@ActivityScope
public interface AuthPopupActivityComponent extends ActivityComponent {
    void inject(AuthPopupActivity authPopupActivity);
}
