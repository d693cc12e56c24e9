/*
 * Activity-scoped Dagger component extending ActivityComponent; inject() fills the injected
 * members of a SplashActivity.
 */
package com.lantania.injection.activity;

import com.lantania.injection.ActivityComponent;
import com.lantania.injection.scope.ActivityScope;
import com.lantania.ui.intro.SplashActivity;

@ActivityScope
public abstract interface SplashActivityComponent extends ActivityComponent {
   void inject(SplashActivity activity);
}
