/*
 * Holds one lazily created ActivityComponentManager per series activity, used by
 * generatedComponent and notified on create and destroy after the base activity's own handling.
 * The default ViewModel factory is routed through DefaultViewModelFactories. Unlike the other
 * lifecycle override, onCreate is left overridable.
 */
package com.lantania.ui.series;

import android.os.Bundle;

import androidx.appcompat.app.m;
import androidx.lifecycle.ViewModelProvider;

import com.lantania.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.hilt2.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_SeriesActivity extends BaseActivity implements GeneratedComponentManager {
    /**
     * Volatile so that the unsynchronized null check sees a fully constructed manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_SeriesActivity() {
        super();
        // Registered in the constructor, before the context becomes available.
        this.addOnContextAvailableListener(new m(this, 11));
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
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * A subclass that overrides this must call it, or the manager never receives
     * onActivityCreated.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getComponentManager().onActivityCreated();
    }

    @Override
    public final void onDestroy() {
        // super.onDestroy runs first, so the manager learns of destruction only after the base
        // activity's onDestroy has run.
        super.onDestroy();
        this.getComponentManager().onActivityDestroyed();
    }
}
