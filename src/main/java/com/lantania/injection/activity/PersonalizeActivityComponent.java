/*
 * Declares an activity-scoped component with a single injection method for PersonalizeActivity,
 * and it extends ActivityComponent.
 */
package com.lantania.injection.activity;

import com.lantania.injection.ActivityComponent;
import com.lantania.injection.scope.ActivityScope;
import com.lantania.ui.intro.PersonalizeActivity;

import dagger.Component;

@ActivityScope
@Component
public interface PersonalizeActivityComponent extends ActivityComponent {
  void inject(PersonalizeActivity personalizeActivity);
}
