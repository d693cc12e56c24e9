/*
 * Gives the settings activity a component manager, created once on first use, and passes its
 * lifecycle and default view model factory through it. onCreate and onDestroy run the superclass
 * step first and then notify the manager.
 */
package com.lantania.ui.settings;

import android.os.Bundle;

import androidx.appcompat.app.m;
import androidx.lifecycle.ViewModelProvider;

import com.lantania.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.hilt2.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_SettingsActivity extends BaseActivity implements GeneratedComponentManager {
  // Component holder, created lazily.
  public volatile ActivityComponentManager componentManager;

  // Lock used to guard the actual creation of the component.
  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_SettingsActivity() {
    // Registered in the constructor, so the listener is in place before the activity's context
    // becomes available.
    addOnContextAvailableListener(new m(this, 17));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ActivityComponentManager componentManager() {
    // The volatile field lets this unlocked read see a fully built manager; the second check under
    // the lock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory rather than replacing it.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    componentManager().onActivityCreate();
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    componentManager().onActivityDestroy();
  }
}
