/*
 * Base fragment that plugs a view-binding fragment into Hilt dependency injection. On attach it
 * wraps the host context in a component-bound ContextWrapper, then injects fields once from the
 * application component. getContext and onGetLayoutInflater hand out that wrapped context, so
 * lookups and inflation see the fragment's component. The component manager is created lazily
 * under double-checked locking, and the default view model factory is wrapped so Hilt can supply
 * view models.
 */
package app.res2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import com.lantania.ui.transaction.TransactionFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.analytics2.AnalyticsHelper;
import app.di.AppComponent;
import app.di.FragmentComponentImpl;
import performance.PerformanceTraceHelper;
import app.ui.base2.BaseTrackingFragment;
import app.ui.base2.ViewBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class InjectableFragment<V extends ViewBinding> extends ViewBindingFragment<V> implements GeneratedComponentManager {
    public ContextWrapper componentManager;
    public boolean hasContext = false;
    /**
     * Volatile so the double-checked locking in generatedComponent publishes a fully built manager
     * to other threads.
     */
    public volatile FragmentComponentManager componentHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Sets the flag before injecting, so later attach calls from either overload skip injection.
     */
    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            // Field injection from the application-level component
            Object injector = generatedComponent();
            // The cast assumes the concrete instance is a TransactionFragment; any other subclass
            // fails here with a ClassCastException.
            BaseTrackingFragment fragment = (TransactionFragment) this;
            AppComponent appComponent = ((FragmentComponentImpl) injector).appComponent;
            fragment.analyticsHelper = (AnalyticsHelper) appComponent.analyticsHelperProvider.get();
            fragment.performanceTraceHelper = new PerformanceTraceHelper();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null once the fragment has no host context, unless the flag set in
        // ensureComponentManager says to keep returning the wrapper.
        if (super.getContext() == null && !this.hasContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater lf = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into a fragment-bound wrapper lets views inflated from it reach
        // this fragment's component.
        return lf.cloneInContext(FragmentComponentManager.createContextWrapper(lf, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper inflaterContextWrapper = this.componentManager;
        // A fragment re-attached to a different activity would still hold the old wrapper; the
        // state check rejects that because the wrapper's activity must match.
        Preconditions.checkState(inflaterContextWrapper == null || FragmentComponentManager.findActivity(inflaterContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectFragment();
    }
}
