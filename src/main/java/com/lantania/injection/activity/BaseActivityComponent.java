/*
 * Declares the activity-scoped injector used for HelpActivity, whose fields
 * DaggerBaseActivityComponent fills from the application component's tracker and preference.
 */
package com.lantania.injection.activity;

import com.lantania.injection.ActivityComponent;
import com.lantania.injection.scope.ActivityScope;
import com.lantania.ui.setting.HelpActivity;

import dagger.Component;

@ActivityScope
@Component
public interface BaseActivityComponent extends ActivityComponent {
    void inject(HelpActivity helpActivity);
}
