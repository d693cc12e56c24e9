/*
 * Base for the auth activity that attaches a Hilt activity component. The component manager is
 * created on first use and shared by generatedComponent, onCreate and onDestroy, which report
 * lifecycle events to it only after the superclass step. The default ViewModel factory is wrapped
 * by Hilt's activity factory around the superclass one.
 */
package com.lantania.ui.auth;

import android.os.Bundle;

import androidx.appcompat.app.m;
import androidx.lifecycle.ViewModelProvider;

import app.hilt2.ActivityComponentManager;

import com.lantania.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_AuthActivity
extends BaseActivity
implements GeneratedComponentManager {

 /**
  * Volatile so that the unlocked null check in componentManager sees a manager published by
  * another thread fully built.
  */
 public volatile ActivityComponentManager componentManager;
 public final Object componentManagerLock = new Object();
 public boolean injected = false;

 public Hilt_AuthActivity() {
  // Registers a context-available listener built from this activity and the number 6.
  addOnContextAvailableListener(new m(this, 6));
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
  componentManager().onActivityCreated();
 }

 @Override
 public final void onDestroy() {
  super.onDestroy();
  // onDestroy is final, so a subclass cannot skip this report.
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
