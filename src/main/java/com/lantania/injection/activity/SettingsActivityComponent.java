/*
 * Activity-scoped component built from a SettingsActivityModule that injects a SettingsActivity;
 * its scope matches the module's scoped presenter binding.
 */
package com.lantania.injection.activity;

import com.lantania.injection.ActivityComponent;
import com.lantania.injection.scope.ActivityScope;
import com.lantania.ui.setting.SettingsActivity;

import dagger.Component;

@Component(modules = SettingsActivityModule.class)
@ActivityScope
public interface SettingsActivityComponent extends ActivityComponent {
    void inject(SettingsActivity activity);
}
