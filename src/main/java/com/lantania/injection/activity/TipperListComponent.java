/*
 * Activity-scoped component whose inject method fills in the dependencies of a TipperListActivity
 * passed to it.
 */
package com.lantania.injection.activity;

import com.lantania.injection.ActivityComponent;
import com.lantania.injection.scope.ActivityScope;
import com.lantania.ui.donate.TipperListActivity;

@ActivityScope
public interface TipperListComponent extends ActivityComponent {
    void inject(TipperListActivity activity);
}
