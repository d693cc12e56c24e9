/*
 * Declares the activity-scoped component whose single inject method fills a DeepLinkingActivity,
 * extending ActivityComponent.
 */
package com.lantania.injection.activity;

import com.lantania.injection.ActivityComponent;
import com.lantania.injection.scope.ActivityScope;
import com.lantania.ui.deeplink.DeepLinkingActivity;

@ActivityScope
public interface DeepLinkingActivityComponent extends ActivityComponent {
  void inject(DeepLinkingActivity activity);
}
