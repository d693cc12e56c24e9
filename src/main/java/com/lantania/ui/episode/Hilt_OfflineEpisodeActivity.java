/*
 * Base activity that creates its ActivityComponentManager on first use and keeps that one
 * instance. Component lookups go to it, and it hears of creation and destruction after the
 * superclass has handled each. ViewModels come from the superclass factory wrapped by Hilt's
 * DefaultViewModelFactories.
 */
package com.lantania.ui.episode;

import android.os.Bundle;

import androidx.appcompat.app.m;
import androidx.lifecycle.ViewModelProvider;

import com.lantania.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.hilt2.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_OfflineEpisodeActivity extends BaseActivity implements GeneratedComponentManager {

    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_OfflineEpisodeActivity() {
        super();
        // Registered in the constructor, so the listener is in place before the activity receives
        // its context.
        addOnContextAvailableListener(new m(this, 19));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ActivityComponentManager getComponentManager() {
        // The unlocked check skips the lock once the volatile field is set. The locked recheck
        // lets only the first caller construct the manager.
        if (componentManager == null) {
            Object object = componentLock;
            synchronized (object) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate has returned, mirroring onDestroy below.
        getComponentManager().onCreated();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        getComponentManager().onDestroyed();
    }
}
