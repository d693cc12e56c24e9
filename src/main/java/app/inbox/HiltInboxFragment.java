/*
 * Hilt base fragment for the inbox gift screen that builds its injected context and dependencies
 * on attach. Both onAttach overloads build the InflaterContextWrapper first and then call inject,
 * which creates the FragmentComponentManager through generatedComponent and fills the fragment's
 * fields from the application component. getContext and onGetLayoutInflater hand out wrapped
 * contexts, so inflation and lookups run in the component's context. The injected flag and the
 * null check on componentContext keep each of these steps to a single run, however many attach
 * calls arrive.
 */
package app.inbox;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.analytics2.AnalyticsHelper;
import app.di.AppComponent;
import app.di.FragmentComponentImpl;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.hilt2.InflaterContextWrapper;
import performance.PerformanceTraceHelper;

import androidx.viewbinding.ViewBinding;
import app.ui.base2.ViewBindingFragment;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltInboxFragment<V extends ViewBinding> extends ViewBindingFragment<V> implements GeneratedComponentManager {
    /**
     * Built once from the host context and returned by getContext from then on.
     */
    public InflaterContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    /**
     * Holds the FragmentGetContextFix check. While it is true, getContext keeps returning the
     * wrapper after the host context is gone.
     */
    public boolean contextAvailable = false;
    public final Object componentLock = new Object();
    /**
     * Guards inject, so the two onAttach overloads together inject only once.
     */
    public boolean injected = false;

    /**
     * Builds the wrapper only once. contextAvailable keeps the FragmentGetContextFix result taken at
     * that first call.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new InflaterContextWrapper(super.getContext(), this);
            this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The component must be a FragmentComponentImpl and the subclass an InboxGiftFragment,
        // otherwise a ClassCastException follows. The flag is set before that, so a failed call is
        // never retried.
        FragmentComponentImpl component = (FragmentComponentImpl) generatedComponent();
        InboxGiftFragment inboxGiftFragment = (InboxGiftFragment) this;
        AppComponent appComponent = component.applicationComponent;
        inboxGiftFragment.analyticsHelper = (AnalyticsHelper) appComponent.ssoProvider.get();
        // The graph has no provider for it: each fragment traces its own page.
        inboxGiftFragment.performanceTraceHelper = (PerformanceTraceHelper) appComponent.performanceTraceHelperProvider.get();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field, so concurrent callers create only one
        // FragmentComponentManager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null is returned only when there is no host context and the flag is false. Otherwise the
        // wrapper is built if needed and returned.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory in Hilt's fragment factory, so view models created here can
        // receive injected arguments.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call wraps the inflater in a new InflaterContextWrapper instead of reusing
        // componentContext.
        return onGetLayoutInflater.cloneInContext(new InflaterContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        InflaterContextWrapper inflaterContextWrapper = this.componentContext;
        // Throws IllegalStateException when an existing wrapper's activity differs from the new
        // one, which happens when the fragment is reattached to another activity. This check runs
        // first because initializeComponentContext does nothing once the wrapper exists.
        dagger.hilt.internal.Preconditions.checkState(inflaterContextWrapper == null || FragmentComponentManager.findActivity(inflaterContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
