/*
 * Activity-scoped component extending ActivityComponent, whose one inject method fills the
 * injectable members of a ProfileActivity.
 */
package com.lantania.injection.activity;

import com.lantania.injection.ActivityComponent;
import com.lantania.injection.scope.ActivityScope;
import com.lantania.ui.profile.ProfileActivity;

@ActivityScope
public interface ProfileActivityComponent extends ActivityComponent {

    void inject(ProfileActivity activity);
}
