/*
 * Base for the campaign detail activity that attaches a Hilt activity component. Its component
 * manager is created once, on first use, and is then shared by generatedComponent, onCreate and
 * onDestroy, which report lifecycle events only after the superclass step. The superclass
 * ViewModel factory is wrapped by Hilt's activity factory.
 */
package com.lantania.ui.campaign;

import android.os.Bundle;

import androidx.appcompat.app.m;
import androidx.lifecycle.ViewModelProvider;

import app.hilt2.ActivityComponentManager;

import com.lantania.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_CampaignDetailActivity
extends BaseActivity
implements GeneratedComponentManager {

 /**
  * Volatile, which double-checked locking needs so that other threads see the manager fully built.
  */
 public volatile ActivityComponentManager componentManager;
 public final Object componentManagerLock = new Object();
 public boolean injected = false;

 public Hilt_CampaignDetailActivity() {
  // Registers a context-available listener built from this activity and the number 12.
  addOnContextAvailableListener(new m(this, 12));
 }

 @Override
 public final Object generatedComponent() {
  return componentManager().generatedComponent();
 }

 @Override
 public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
  return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
 }

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  // Running after super.onCreate means the superclass is set up before the manager is told.
  componentManager().onActivityCreated();
 }

 @Override
 public final void onDestroy() {
  super.onDestroy();
  componentManager().onActivityDestroyed();
 }

 // Lazily creates the component manager with double-checked locking.
 public final ActivityComponentManager componentManager() {
  if (componentManager == null) {
   Object object = componentManagerLock;
   synchronized (object) {
    if (componentManager == null) {
     componentManager = new ActivityComponentManager(this);
    }
   }
  }
  return this.componentManager;
 }
}
