/*
 * Gives the activity one lazily created ActivityComponentManager and routes component lookups,
 * onCreate and onDestroy through it, so whichever of them runs first builds it. The constructor
 * registers a context-available listener before any lifecycle callback runs. ViewModel lookups go
 * through Hilt's activity factory.
 */
package com.lantania.ui.webevent;

import android.os.Bundle;

import androidx.appcompat.app.m;
import androidx.lifecycle.ViewModelProvider;

import com.lantania.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.hilt2.ActivityComponentManager;

public abstract class Hilt_WebViewEventActivity extends BaseActivity implements GeneratedComponentManager {

    // region Fields
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    public boolean injected = false;
    // endregion


    // region Initialize
    public Hilt_WebViewEventActivity() {
        super();

        addOnContextAvailableListener(new m(this, 15));
    }
    // endregion


    // region Getter/Setter
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
    // endregion


    // region Inherit Methods
    public final ActivityComponentManager getComponentManager() {
        // The unlocked check skips synchronization once the manager exists. The recheck inside the
        // lock stops two threads that both saw null from each building a manager. The volatile
        // field makes the manager fully built when other threads see it.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass's default factory is passed in as the delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
    // endregion


    // region Callbacks
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getComponentManager().onActivityCreated();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Because this method is final, the notification always runs after super.onDestroy and
        // subclasses cannot remove it.
        getComponentManager().onActivityDestroyed();
    }
    // endregion


}
