/*
 * Activity-scoped component whose inject method fills in the dependencies of a TippingActivity
 * passed to it.
 */
package com.lantania.injection.activity;

import com.lantania.injection.ActivityComponent;
import com.lantania.injection.scope.ActivityScope;
import com.lantania.ui.donate.TippingActivity;

@ActivityScope
public interface TippingActivityComponent extends ActivityComponent {
    void inject(TippingActivity activity);
}
