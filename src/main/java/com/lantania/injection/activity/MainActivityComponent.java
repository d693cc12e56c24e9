/*
 * Activity-scoped component extending ActivityComponent; its single inject method fills the
 * injectable members of MainActivity.
 */
package com.lantania.injection.activity;

import com.lantania.injection.ActivityComponent;
import com.lantania.injection.scope.ActivityScope;
import com.lantania.ui.main.MainActivity;

@ActivityScope
public interface MainActivityComponent extends ActivityComponent {

    void inject(MainActivity activity);
}
