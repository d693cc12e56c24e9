/*
 * Gives subclasses a fragment base that builds one context wrapper on attach and then fills their
 * analytics and performance trace helpers from the application component. Both onAttach overloads
 * run initializeComponentContext before inject. getContext returns that same wrapper, while
 * onGetLayoutInflater wraps each inflater in a new one. generatedComponent lazily makes a single
 * FragmentComponentManager that every later call shares, and the injected flag stops a second
 * attach from injecting again.
 */
package app.auth2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.analytics2.AnalyticsHelper;
import app.di.AppComponent;
import app.di.FragmentComponentImpl;
import performance.PerformanceTraceHelper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import com.lantania.ui.auth.findpw.FindPasswordFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.ui.base2.BaseTrackingFragment;
import app.ui.base2.ViewBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base fragment whose members are filled from the application component. It replaces its context
 * with a FragmentContextWrapper created on first attach.
 */
public abstract class HiltBaseFragment<V extends ViewBinding> extends ViewBindingFragment<V> implements GeneratedComponentManager {
    public volatile FragmentComponentManager componentManager;
    public boolean contextNeedsFix = false;
    public ContextWrapper viewComponentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    // Injects the fragment's members from the generated component, only once.
    public final void inject() {
        if (!this.injected) {
            // The flag is set before the providers run, so if a get call below throws, later
            // attaches skip injection instead of retrying it.
            this.injected = true;
            Object injector = generatedComponent();
            // The cast requires the concrete object to be a FindPasswordFragment. Any other
            // subclass throws ClassCastException here, after injected is already true.
            BaseTrackingFragment this_inject = (FindPasswordFragment) this;
            FragmentComponentImpl fragmentComponentImpl = (FragmentComponentImpl) injector;
            AppComponent appComponent = fragmentComponentImpl.applicationComponent;
            this_inject.analyticsHelper = (AnalyticsHelper) appComponent.ssoProvider.get();
            this_inject.performanceTraceHelper = (PerformanceTraceHelper) appComponent.performanceTraceHelperProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper inflaterContextWrapper = this.viewComponentManager;
        // A wrapper left from an earlier attach must belong to this same activity, or
        // IllegalStateException is thrown. Reattaching to the same activity keeps the old wrapper.
        dagger.hilt.internal.Preconditions.checkState(inflaterContextWrapper == null || FragmentComponentManager.findActivity(inflaterContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    public final void initializeComponentContext() {
        if (this.viewComponentManager == null) {
            // Reads super.getContext because the overridden getContext calls this method, and
            // while the wrapper is still null that would recurse without end.
            this.viewComponentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is set only here, together with the wrapper, so whenever it is true the
            // wrapper already exists.
            this.contextNeedsFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked lazy init. The volatile field lets the unlocked read see a fully built
        // FragmentComponentManager, and the lock stops two from being built.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no host context and the flag false, null is returned. With the flag true, the
        // wrapper made on the first attach is still returned after the fragment detaches.
        if (super.getContext() == null && !this.contextNeedsFix) {
            return null;
        }
        initializeComponentContext();
        return this.viewComponentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Each call makes a new wrapper around the inflater, apart from viewComponentManager, and
        // clones the inflater with it so views inflated here get that wrapper as their context.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }
}
