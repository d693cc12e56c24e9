/*
 * Declares the activity-scoped component whose one inject method fills a DialogActivity.
 */
package com.lantania.injection.activity;

import com.lantania.injection.ActivityComponent;
import com.lantania.injection.scope.ActivityScope;
import com.lantania.ui.dialog.DialogActivity;

@ActivityScope
public interface DialogActivityComponent extends ActivityComponent {
  void inject(DialogActivity activity);
}
