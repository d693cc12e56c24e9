/*
 * Adds Hilt field injection to a ViewBindingFragment whose concrete class must be LibraryFragment.
 * Attaching through either onAttach overload first builds an InflaterContextWrapper over the base
 * context. It then injects two tracking helpers from the app component, which generatedComponent
 * reaches through a lazily created FragmentComponentManager. After that, getContext returns the
 * wrapper, layout inflaters are cloned into a fresh wrapper, and the default view-model factory
 * goes through Hilt's DefaultViewModelFactories.
 */
package app.resources2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.analytics2.AnalyticsHelper;
import app.di.AppComponent;
import performance.PerformanceTraceHelper;
import app.di.FragmentComponentImpl;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.hilt2.InflaterContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.viewbinding.ViewBinding;

import com.lantania.ui.library.LibraryFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.ui.base2.BaseTrackingFragment;
import app.ui.base2.ViewBindingFragment;

public abstract class HiltLibraryFragment<V extends ViewBinding> extends ViewBindingFragment<V> implements GeneratedComponentManager {
    /**
     * Created on the first generatedComponent call. It is volatile because the double-checked
     * block reads it without holding the lock.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * A dedicated monitor for that block, so the lock doesn't contend with other code that
     * synchronizes on this fragment.
     */
    public final Object componentLock = new Object();
    public InflaterContextWrapper contextWrapper;
    public boolean injected = false;
    /**
     * Set before any provider is read. Both onAttach overloads call inject, so the second call
     * finds it true and returns.
     */
    public boolean injectInitialized = false;

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new InflaterContextWrapper(context, this);
            // Records whether FragmentGetContextFix is disabled for this context. getContext
            // checks this value when the base context is null.
            injected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Field injection, run only once per instance.
    public final void inject() {
        if (!injectInitialized) {
            injectInitialized = true;
            Object injector = generatedComponent();
            // Valid only when this instance is a LibraryFragment. Only analyticsHelper and
            // performanceTraceHelper are set.
            BaseTrackingFragment baseFragment = (LibraryFragment) this;
            // Unlike the comic fragment, both helpers here come from app component providers and
            // neither is constructed directly.
            AppComponent appComponent = ((FragmentComponentImpl) injector).appComponent;
            baseFragment.analyticsHelper = (AnalyticsHelper) appComponent.analyticsHelperProvider.get();
            baseFragment.performanceTraceHelper = (PerformanceTraceHelper) appComponent.performanceTraceHelperProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: at most one FragmentComponentManager is created per fragment.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null while unattached, unless the fix flag is disabled. In that case
        // initContextWrapper still runs and contextWrapper is returned.
        if (super.getContext() == null && !injected) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The fragment's own default factory is passed in as the fallback that Hilt's factory
        // wraps.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Builds a new wrapper on every call instead of reusing the cached contextWrapper.
        return onGetLayoutInflater.cloneInContext(new InflaterContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        InflaterContextWrapper inflaterContextWrapper = this.contextWrapper;
        // Reattaching to another activity fails here, because the cached wrapper's activity must
        // equal the new one.
        Preconditions.checkArgument(inflaterContextWrapper == null || FragmentComponentManager.findActivity(inflaterContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
