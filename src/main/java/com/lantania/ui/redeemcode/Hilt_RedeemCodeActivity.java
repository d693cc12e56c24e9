/*
 * Holds one lazily created ActivityComponentManager for the redeem-code activity, shared by
 * generatedComponent and the lifecycle overrides, and routes the default ViewModel factory through
 * DefaultViewModelFactories. onCreate and onDestroy both call the superclass first and then notify
 * the manager, and every override here is final.
 */
package com.lantania.ui.redeemcode;

import android.os.Bundle;

import androidx.appcompat.app.m;
import androidx.lifecycle.ViewModelProvider;

import com.lantania.ui.base.BaseActivityWithCompose;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.hilt2.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_RedeemCodeActivity extends BaseActivityWithCompose implements GeneratedComponentManager {
    /**
     * Volatile so that a thread passing the unsynchronized null check in getComponentManager sees
     * a fully constructed manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_RedeemCodeActivity() {
        super();
        // Added in the constructor so the listener is registered before the activity's context
        // becomes available.
        this.addOnContextAvailableListener(new m(this, 9));
    }

    // Lazily creates the component manager using double-checked locking.
    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The inherited factory is passed in as the delegate rather than replaced.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // A call to generatedComponent before this point would already have created the manager,
        // since getComponentManager builds it on first use.
        super.onCreate(savedInstanceState);
        this.getComponentManager().onActivityCreated();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.getComponentManager().onActivityDestroyed();
    }
}
