/*
 * Adds Hilt wiring to a PreferenceFragmentCompat subclass. Both onAttach overloads build the
 * InflaterContextWrapper first and then, guarded by injected, fetch the generated component once.
 * getContext and onGetLayoutInflater hand out wrapped contexts, and view models use a Hilt
 * factory. The component manager is created lazily under a lock.
 */
package app.norlevex.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceFragmentCompat;

import dagger.hilt.android.flags.FragmentGetContextFix;
import com.lantania.ui.settings.sandbox.SandboxPreferenceFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.hilt2.InflaterContextWrapper;

import viewmodels.HiltViewModelFactories;

/**
 * Base class that adds Hilt injection to {@link SandboxPreferenceFragment}.
 */
public abstract class HiltPreferenceFragment extends PreferenceFragmentCompat implements GeneratedComponentManager {

    /**
     * Context wrapper returned from {@link #getContext()}; created on first use.
     */
    public InflaterContextWrapper contextWrapper;

    /**
     * Volatile so that other threads see the manager fully built after the double-checked creation
     * in generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * When true, getContext keeps returning the wrapper even once the base context is null.
     */
    public boolean contextCreated = false;

    /**
     * Set by whichever onAttach overload runs first, so the component is fetched once per fragment
     * instance.
     */
    public boolean injected = false;

    /**
     * Lazily creates the component manager and returns its generated component.
     */
    @Override
    public final Object generatedComponent() {
        // The outer check avoids locking on each call; the inner check prevents two threads from
        // creating separate managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return componentManager.generatedComponent();
    }

    public final void initContextIfNeeded() {
        if (contextWrapper == null) {
            contextWrapper = new InflaterContextWrapper(super.getContext(), this);
            contextCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns the context wrapper instead of the fragment's original context, or null while
     * the fragment is not attached.
     */
    @Override
    public final Context getContext() {
        // Returns null only while unattached and with contextCreated false.
        if (super.getContext() == null && !contextCreated) {
            return null;
        }

        initContextIfNeeded();

        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is passed to HiltViewModelFactories, which returns the factory used
        // for this fragment's view models.
        return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        // Called first so that super.getContext() holds the host context before it is wrapped.
        super.onAttach(context);

        initContextIfNeeded();

        if (!injected) {
            injected = true;
            IdResources injector = (IdResources) generatedComponent();
            // Requires the runtime class to be SandboxPreferenceFragment, else a
            // ClassCastException is thrown.
            SandboxPreferenceFragment thisFragment = (SandboxPreferenceFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        InflaterContextWrapper contextWrapper = this.contextWrapper;
        // Rejects a re-attach to a different activity than the one the existing wrapper resolves
        // to, by throwing IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        initContextIfNeeded();

        if (!injected) {
            injected = true;
            IdResources injector = (IdResources) generatedComponent();
            SandboxPreferenceFragment thisFragment = (SandboxPreferenceFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater i = super.onGetLayoutInflater(savedInstanceState);
        // Each call clones the inflater with a new wrapper around it.
        return i.cloneInContext(new InflaterContextWrapper(i, this));
    }
}
