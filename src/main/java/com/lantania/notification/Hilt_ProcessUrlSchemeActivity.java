/*
 * Base activity that attaches a Hilt activity component to its subclass. The component manager is
 * created on first use and shared by generatedComponent, onCreate and onDestroy. Creation and
 * destruction are reported to it only after the superclass step, and the default ViewModel factory
 * is wrapped by Hilt's activity factory.
 */
package com.lantania.notification;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.m;
import androidx.lifecycle.ViewModelProvider;

import app.hilt2.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_ProcessUrlSchemeActivity extends AppCompatActivity implements GeneratedComponentManager {

    /**
     * Volatile so that a manager published inside the lock is seen fully built by the unlocked
     * null check on other threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_ProcessUrlSchemeActivity() {
        // Registers a context-available listener built from this activity and the number 2.
        addOnContextAvailableListener(new m(this, 2));
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    // Lazily creates the component manager with double-checked locking.
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate, so the superclass setup is finished before the manager is
        // told the activity exists.
        componentManager().onActivityCreated();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        componentManager().onActivityDestroyed();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory in so Hilt's factory can fall back to it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
