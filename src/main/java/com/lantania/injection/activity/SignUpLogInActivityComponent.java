/*
 * Activity-scoped Dagger component extending ActivityComponent; inject() fills the injected
 * members of a SignUpLogInActivity.
 */
package com.lantania.injection.activity;

import com.lantania.injection.ActivityComponent;
import com.lantania.injection.scope.ActivityScope;
import com.lantania.ui.auth.SignUpLogInActivity;

@ActivityScope
public abstract interface SignUpLogInActivityComponent extends ActivityComponent {
   void inject(SignUpLogInActivity activity);
}
