/*
 * Activity-scoped Dagger component extending ActivityComponent; its inject() fills the injected
 * members of a SeriesDescActivity.
 */
package com.lantania.injection.activity;

import com.lantania.injection.ActivityComponent;
import com.lantania.injection.scope.ActivityScope;
import com.lantania.ui.series.description.SeriesDescActivity;

@ActivityScope
public abstract interface SeriesDescActivityComponent extends ActivityComponent {
   void inject(SeriesDescActivity activity);
}
