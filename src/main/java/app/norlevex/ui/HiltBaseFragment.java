/*
 * Adds Hilt injection to a view-binding fragment. Either onAttach overload first builds an
 * InflaterContextWrapper around the host context, then injects once from the generated component.
 * After that, getContext and onGetLayoutInflater hand out wrapped contexts. The component manager
 * is created lazily under a lock, and view models come from a Hilt factory.
 */
package app.norlevex.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.analytics2.AnalyticsHelper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import com.lantania.ui.settings.sandbox.SettingsSandboxFragment;

import app.di.AppComponent;
import app.di.FragmentComponentImpl;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.hilt2.InflaterContextWrapper;

import app.ui.base2.BaseTrackingFragment;
import app.ui.base2.ViewBindingFragment;

import tracing.PerformanceTraceHelper;

import viewbinding.ViewBinding;

import viewmodels.HiltViewModelFactories;

/**
 * Base class that adds Hilt injection to {@link SettingsSandboxFragment}.
 */
public abstract class HiltBaseFragment<V extends ViewBinding> extends ViewBindingFragment<V>
        implements GeneratedComponentManager {

    /**
     * Context wrapper returned from {@link #getContext()}; created on first use.
     */
    public InflaterContextWrapper contextWrapper;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set from the FragmentGetContextFix flag when the wrapper is made; when true, getContext
     * keeps returning the wrapper after the base context is gone.
     */
    public boolean contextCreated = false;
    public final Object componentManagerLock = new Object();
    /**
     * Guards against a second injection, since both onAttach overloads call injectFragment and
     * both can run for one attach.
     */
    public boolean injected = false;

    /**
     * Lazily creates the component manager and returns its generated component.
     */
    @Override
    public final Object generatedComponent() {
        // The unlocked check skips synchronization once the manager exists; the recheck inside the
        // lock stops two threads from both creating one.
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
        // The wrapper is built once and reused on later attaches, which is why onAttach(Activity)
        // checks that it still resolves to the same activity.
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
        // Example: before any attach the base context is null and contextCreated is false, so null
        // is returned; after an attach where the flag was true, a detached fragment still gets the
        // wrapper.
        if (super.getContext() == null && !contextCreated) {
            return null;
        }

        initContextIfNeeded();

        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        // super runs first so that super.getContext() is already set when initContextIfNeeded
        // wraps it.
        super.onAttach(context);

        initContextIfNeeded();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater i = super.onGetLayoutInflater(savedInstanceState);
        return i.cloneInContext(new InflaterContextWrapper(i, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        InflaterContextWrapper contextWrapper = this.contextWrapper;
        // Example: a wrapper made while attached to activity A makes a later attach to activity B
        // throw IllegalStateException, since findActivity yields A.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        initContextIfNeeded();

        injectFragment();
    }

    // Injects the fragment's dependencies once.
    public final void injectFragment() {
        if (!injected) {
            injected = true;
            PlayerStateListener uiFragmentComponent = (PlayerStateListener) generatedComponent();

            // The cast requires this fragment to be a SettingsSandboxFragment at runtime.
            BaseTrackingFragment settingsSandboxFragment = (SettingsSandboxFragment) this;
            AppComponent applicationComponent = ((FragmentComponentImpl) uiFragmentComponent).applicationComponent;
            // Each helper is fetched with get() from its provider on the application component.
            settingsSandboxFragment.analyticsHelper = (AnalyticsHelper) applicationComponent.ssoProvider.get();
            settingsSandboxFragment.performanceTraceHelper =
                    (PerformanceTraceHelper) applicationComponent.performanceTraceHelperProvider.get();
        }
    }
}
