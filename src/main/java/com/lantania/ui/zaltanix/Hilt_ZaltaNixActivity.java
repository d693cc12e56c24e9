/*
 * Base activity that links a lazily created ActivityComponentManager to the activity lifecycle.
 * The constructor adds a context-available listener built from this activity. onCreate and
 * onDestroy forward to the manager after calling the superclass. generatedComponent and the
 * wrapped default ViewModel factory both depend on that manager or the superclass factory.
 */
package com.lantania.ui.zaltanix;

import android.os.Bundle;

import androidx.appcompat.app.m;
import androidx.lifecycle.ViewModelProvider;

import com.lantania.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.hilt2.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_ZaltaNixActivity extends BaseActivity implements GeneratedComponentManager {
   public volatile ActivityComponentManager cachedComponentManager;
   public final Object componentManagerLock;
   public boolean injected;

   public Hilt_ZaltaNixActivity() {
      this.componentManagerLock = new Object();
      this.injected = false;
      // The listener is registered during construction, so it exists before any context becomes
      // available.
      this.addOnContextAvailableListener(new m(this, 20));
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // The superclass factory becomes the fallback that getActivityFactory wraps.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // super.onCreate finishes before the manager receives onActivityCreated.
      this.componentManager().onActivityCreated();
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // onActivityDestroyed is called only after super.onDestroy returns.
      this.componentManager().onActivityDestroyed();
   }

   /**
    * Double-checked lazy init. The volatile read skips the lock once the field is set. The second
    * null check under componentManagerLock stops concurrent first callers from each creating a
    * ActivityComponentManager.
    */
   public final ActivityComponentManager componentManager() {
      if (this.cachedComponentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.cachedComponentManager == null) {
               this.cachedComponentManager = new ActivityComponentManager(this);
            }
         }
      }
      return this.cachedComponentManager;
   }
}
