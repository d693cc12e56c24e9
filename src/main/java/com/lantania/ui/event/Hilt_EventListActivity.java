/*
 * Base activity that gives its subclass a dependency-injection component manager, created on first
 * request and then kept. The lifecycle overrides call the superclass first and then tell the
 * manager that the activity was created or destroyed. The default ViewModel factory is wrapped so
 * that ViewModels come through the same injection setup.
 */
package com.lantania.ui.event;

import android.os.Bundle;

import androidx.appcompat.app.m;
import androidx.lifecycle.ViewModelProvider;

import com.lantania.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.hilt2.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_EventListActivity extends BaseActivity implements GeneratedComponentManager {

  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_EventListActivity() {
    addOnContextAvailableListener(new m(this, 5));
  }

  @Override
  public final Object generatedComponent() {
    return this.getComponentManager().generatedComponent();
  }

  /**
   * Double-checked locking: the volatile field and componentManagerLock let concurrent first
   * callers create only one ActivityComponentManager, and later calls skip the lock.
   */
  public final ActivityComponentManager getComponentManager() {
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
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.getComponentManager().onActivityCreated();
  }

  @Override public final void onDestroy() {
    super.onDestroy();
    this.getComponentManager().onActivityDestroyed();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
