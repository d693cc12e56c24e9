/*
 * Abstract activity base holding one ActivityComponentManager per instance, created on first use
 * by getComponentManager. The manager is initialized once super.onCreate has run and released once
 * super.onDestroy has run. generatedComponent delegates to the manager. The default ViewModel
 * factory is built by DefaultViewModelFactories.getActivityFactory around the factory the
 * superclass would return.
 */
package com.lantania.ui.tag;

import android.os.Bundle;

import androidx.appcompat.app.m;
import androidx.lifecycle.ViewModelProvider;

import com.lantania.ui.base.BaseActivity;

import app.hilt2.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_SeriesByTagActivity extends BaseActivity implements GeneratedComponentManager {
    /**
     * Volatile so that the value published inside the lock is seen whole by threads that read it
     * without locking.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_SeriesByTagActivity() {
        // Added during construction, before any context exists, so the listener runs when the
        // context becomes available.
        addOnContextAvailableListener(new m(this, 7));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponentManager().initialize();
    }

    /**
     * Final, so a subclass cannot move or drop the release that follows super.onDestroy.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        getComponentManager().release();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Creates the component manager once, using double-checked locking.
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Rechecked under the lock because a second thread may have passed the outer null
                // check at the same time; without it, two managers could be made.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }
}
