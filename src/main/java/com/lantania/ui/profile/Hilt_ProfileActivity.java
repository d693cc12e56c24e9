/*
 * Gives an activity a lazily built ActivityComponentManager and forwards the activity's create and
 * destroy events to it, each after the matching base class method has run. Components come through
 * the manager, and view models come through Hilt's activity factory wrapped around the base class
 * factory.
 */
package com.lantania.ui.profile;

import android.os.Bundle;

import androidx.appcompat.app.m;
import androidx.lifecycle.ViewModelProvider;

import com.lantania.ui.base.BaseActivity;

import app.hilt2.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_ProfileActivity extends BaseActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_ProfileActivity() {
        // The listener is built from this activity and the value 16, and registered during
        // construction.
        addOnContextAvailableListener(new m(this, 16));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The factory the base class would return is passed in as the delegate that Hilt's
        // activity factory wraps.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponentManager().onActivityCreated();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        getComponentManager().onActivityDestroyed();
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked: the unlocked check skips locking once the manager exists, and the check
        // under the lock stops two threads from each creating one.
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
