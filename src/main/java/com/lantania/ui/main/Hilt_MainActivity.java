/*
 * Ties a lazily built ActivityComponentManager to an activity's lifecycle. The first call to
 * getComponentManager creates it, whichever method makes that call. onCreate notifies it after the
 * base class has run, and onDestroy notifies it after the base class has finished.
 * generatedComponent and the default view model factory give subclasses access to what the manager
 * and Hilt's activity factory provide.
 */
package com.lantania.ui.main;

import android.os.Bundle;

import androidx.appcompat.app.m;
import androidx.lifecycle.ViewModelProvider;

import com.lantania.ui.base.BaseActivity;

import app.hilt2.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_MainActivity extends BaseActivity implements GeneratedComponentManager {
    /**
     * Volatile, so a thread that reads it outside the lock sees either null or a fully built
     * manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_MainActivity() {
        // Registered during construction, before any context exists, with a listener built from
        // this activity and the value 10.
        addOnContextAvailableListener(new m(this, 10));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate is not final, so a subclass override that skips super also skips this notice to
        // the manager.
        getComponentManager().onActivityCreated();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        getComponentManager().onActivityDestroyed();
    }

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
}
