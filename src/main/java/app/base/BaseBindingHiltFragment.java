/*
 * Gives a view-binding fragment Hilt injection: it wraps the host context, builds a fragment
 * component on demand and fills the analytics and performance-trace fields once attached. Both
 * onAttach overloads run initContextWrapper and then inject, and inject reaches the component
 * through generatedComponent, so the component manager is created lazily on first use. getContext
 * and onGetLayoutInflater hand out InflaterContextWrapper instances instead of the raw host
 * context. The wrapper, the fix flag and the injection flag are shared state that each path checks
 * before doing work.
 */
package app.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.di.AppComponent;
import app.di.FragmentComponentImpl;
import app.analytics2.AnalyticsHelper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.hilt2.InflaterContextWrapper;
import performance.PerformanceTraceHelper;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;


import app.ui.base2.ViewBindingFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseBindingHiltFragment<V extends ViewBinding> extends ViewBindingFragment<V> implements GeneratedComponentManager {

    public InflaterContextWrapper contextWrapper;
    /**
     * Read from FragmentGetContextFix when the wrapper is first built; while it is false,
     * getContext returns null whenever the base context is null.
     */
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    /**
     * Set before the providers are read, so repeated onAttach calls inject only once per instance.
     */
    public boolean injectionDone;

    public BaseBindingHiltFragment() {
        this.disableGetContextFix = false;
        this.componentManagerLock = new Object();
        this.injectionDone = false;
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new InflaterContextWrapper(context, this);
            boolean fixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
            this.disableGetContextFix = fixDisabled;
        }
    }

    public final void inject() {
        if (!this.injectionDone) {
            this.injectionDone = true;
            // The cast ties this base to InkPurchaseFragment: an instance of any other subclass
            // throws ClassCastException here.
            InkPurchaseFragment inkPurchaseFragment = (InkPurchaseFragment) this;


            AppComponent applicationComponent = ((FragmentComponentImpl) this.generatedComponent()).applicationComponent;
            inkPurchaseFragment.analyticsHelper = (AnalyticsHelper) applicationComponent.ssoProvider.get();
            inkPurchaseFragment.performanceTraceHelper = (PerformanceTraceHelper) applicationComponent.performanceTraceHelperProvider.get();

        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once built, and the recheck
        // under the lock keeps it to one FragmentComponentManager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
    @Override
    public final Context getContext() {
        // Once the wrapper exists and the fix is disabled, a null base context still yields the
        // cached wrapper, which nothing here clears.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default factory from super, so view models are created
        // through the injected component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Each call wraps a fresh InflaterContextWrapper around the inflater rather than reusing
        // contextWrapper.
        layoutInflater = layoutInflater.cloneInContext(new InflaterContextWrapper(layoutInflater, this));
        return layoutInflater;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        InflaterContextWrapper inflaterContextWrapper = this.contextWrapper;
        // If a wrapper exists from an earlier attach, its activity must be this one; a different
        // activity fails the check instead of keeping injected state from the old host.
        Preconditions.checkState(inflaterContextWrapper == null || FragmentComponentManager.findActivity(inflaterContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.inject();
    }
}
