/*
 * Base view-binding fragment that plugs into Hilt. Each onAttach first builds the
 * InflaterContextWrapper context and then injects fields, and the injected flag limits injection
 * to once. generatedComponent creates the FragmentComponentManager lazily under double-checked
 * locking. inject uses it to reach the AppComponent that supplies the injected helpers. Layout
 * inflaters and the default view model factory are also routed through Hilt wrappers.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.analytics2.AnalyticsHelper;
import app.di.AppComponent;
import app.di.FragmentComponentImpl;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.hilt2.InflaterContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.ui.base2.BaseTrackingFragment;
import app.ui.base2.ViewBindingFragment;

import performance.PerformanceTraceHelper;

public abstract class HiltFragment<V extends ViewBinding> extends ViewBindingFragment<V> implements GeneratedComponentManager {

    /**
     * Created once by initContextWrapper and returned by getContext in place of the plain fragment
     * context.
     */
    public InflaterContextWrapper componentContext;

    /**
     * Set from FragmentGetContextFix. When true, getContext keeps returning the wrapper even after
     * the fragment's own context is null.
     */
    public boolean contextAvailable = false;

    /**
     * Volatile because generatedComponent() reads it outside the lock; without it another thread could see a partly
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Guards the one-time creation of componentManager in generatedComponent.
     */
    public final Object lock = new Object();
    /**
     * Both onAttach overloads call inject, so this flag makes field injection happen only once.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // On a repeat attach, the existing wrapper must sit on the same activity; a different one
        // throws IllegalStateException.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final Context getContext() {
        // Example: after detach, super.getContext() is null. With contextAvailable false this
        // returns null; with it true it returns the existing wrapper.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @Override
    public final Object generatedComponent() {
        // The first check avoids locking once the manager exists. The second check inside the lock
        // stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

        // Each call builds a new wrapper, which also registers a new destroy observer on this
        // fragment.
        return inflater.cloneInContext(new InflaterContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default factory that the superclass supplies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        // Only the first call creates the wrapper. Later calls keep it, which is why onAttach
        // checks that the activity is the same.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new InflaterContextWrapper(context, this);
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            injected = true;

            // Field injection through the generated fragment component.
            Object injector = generatedComponent();
            // Throws ClassCastException unless this instance is a BaseTrackingFragment (both PagedListFragments).
            BaseTrackingFragment fragment = (BaseTrackingFragment) this;

            // The fragment component's appComponent supplies the providers for the helpers set
            // below.
            AppComponent appComponent = ((FragmentComponentImpl) injector).appComponent;

            fragment.analyticsHelper = (AnalyticsHelper) (appComponent).analyticsHelperProvider.get();
            fragment.performanceTraceHelper = (PerformanceTraceHelper) (appComponent).performanceTraceHelperProvider.get();
            // Only PagedListFragment instances also get a formatter, built from the context
            // module's context.
            if (this instanceof pagedlist.PagedListFragment) {
                ((pagedlist.PagedListFragment) this).formatter = new app.res2.ContextHolder(appComponent.contextModule.context);
            }
        }
    }
}
