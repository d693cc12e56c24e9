/*
 * Hilt base class for the delete-account fragment, a view-binding fragment that is generic over
 * its binding type V. It creates the fragment component on first demand and hands out a wrapped
 * Context and LayoutInflater. On the first attach it injects the analytics and performance-trace
 * helpers from the app component into the fragment's fields. Default view-model creation goes
 * through Hilt's fragment factory.
 */
package account.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lantania.ui.settings.profile.DeleteAccountFragment;

import app.analytics2.AnalyticsHelper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import androidx.viewbinding.ViewBinding;
import performance.PerformanceTraceHelper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.hilt2.InflaterContextWrapper;
import app.di.AppComponent;
import app.di.FragmentComponentImpl;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.ui.base2.BaseTrackingFragment;
import app.ui.base2.ViewBindingFragment;

public abstract class ViewModelHiltFragment<V extends ViewBinding> extends ViewBindingFragment<V> implements GeneratedComponentManager {
    /**
     * Published with volatile so that the lock-free fast path in generatedComponent never sees a
     * half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public InflaterContextWrapper injectedContext;
    public boolean injected = false;
    public final Object componentLock = new Object();
    /**
     * Set to true on the first inject call and never reset, so a fragment attached again later
     * keeps the helpers from its first attach.
     */
    public boolean injectedOnce = false;

    public final void ensureContextWrapper() {
        if (injectedContext == null) {
            // Calls super.getContext() rather than this.getContext(), because the override would
            // call back into this method and recurse while the wrapper is still null.
            injectedContext = new InflaterContextWrapper(super.getContext(), this);
            injected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: a detached fragment with injected false gets null, while one with injected true
        // gets the wrapper made at attach.
        if (super.getContext() == null && !injected) {
            return null;
        } else {
            ensureContextWrapper();
            return injectedContext;
        }
    }


    public final void inject() {
        if (!injectedOnce) {
            injectedOnce = true;
            Object component = this.generatedComponent();
            // Only a DeleteAccountFragment subclass passes this cast.
            BaseTrackingFragment fragment = ((DeleteAccountFragment) this);
            AppComponent appComponent = ((FragmentComponentImpl) component).appComponent;
            fragment.analyticsHelper = (AnalyticsHelper) appComponent.analyticsHelperProvider.get();
            fragment.performanceTraceHelper = (PerformanceTraceHelper) appComponent.performanceTraceHelperProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Lazily created once, guarded by double-checked locking
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    // Created under componentLock; the second check keeps a thread that waited
                    // from overwriting the manager.
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed to Hilt's fragment factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails with IllegalStateException when a wrapper already exists for another activity. The
        // Context overload performs no such check.
        Preconditions.checkState(this.injectedContext == null || FragmentComponentManager.findActivity(this.injectedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach((Context)context);
        this.ensureContextWrapper();
        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Returns a clone of the superclass inflater, bound to a new wrapper built around that
        // inflater on every call.
        return inflater.cloneInContext(new InflaterContextWrapper(inflater, this));
    }
}
