/*
 * Base activity that owns one lazily created ActivityComponentManager. generatedComponent forwards
 * to that manager, and onCreate and onDestroy report the lifecycle to it only after the superclass
 * has run. The default ViewModel factory is the superclass factory wrapped by Hilt's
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

public abstract class Hilt_EpisodeActivity extends BaseActivity implements GeneratedComponentManager {

    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_EpisodeActivity() {
        super();
        addOnContextAvailableListener(new m(this, 18));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager. The second null check under componentLock stops two threads from each creating
        // one.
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
        // Runs after super.onCreate, so the manager is told of creation only once the base
        // activity has finished creating.
        getComponentManager().onCreated();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The manager hears of destruction only after the base activity's onDestroy has completed.
        getComponentManager().onDestroyed();
    }
}
