/*
 * Activity-scoped Dagger component extending ActivityComponent; inject() fills the injected
 * members of a given SeriesActivity.
 */
package com.lantania.injection.activity;

import com.lantania.injection.ActivityComponent;
import com.lantania.injection.scope.ActivityScope;
import com.lantania.ui.series.SeriesActivity;

@ActivityScope
public abstract interface SeriesActivityComponent extends ActivityComponent {
   void inject(SeriesActivity activity);
}
