/*
 * Gives a binding fragment Hilt-managed dependencies. Each onAttach overload calls the parent
 * first, builds one InflaterContextWrapper around the base context, and then fills the analytics
 * and trace helpers from the app component. getContext returns that wrapper instead of the base
 * context, and onGetLayoutInflater clones the inflater with a fresh wrapper. The component comes
 * from a FragmentComponentManager that is created lazily under a lock. Each switch on variant has
 * two branches that differ only in the init method and the cast they use.
 */
package app.zaltanix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.analytics2.AnalyticsHelper;
import app.di.AppComponent;
import app.di.FragmentComponentImpl;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.hilt2.InflaterContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import performance.PerformanceTraceHelper;
import androidx.viewbinding.ViewBinding;
import app.nav.UiEvent;
import app.ui.base2.BaseBindingFragment;
import app.ui.base2.BaseTrackingFragment;
import app.ui.base2.StateProvider;
import app.ui.base2.StatefulViewModel;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import com.lantania.ui.zaltanix.ZaltaNixParentFragment;
import com.lantania.ui.zaltanix.SeriesZaltaNixFragment;

/**
 * One class serves two fragments, chosen by variant. Variant 0 casts itself to
 * ZaltaNixParentFragment and every other variant casts to SeriesZaltaNixFragment, so a
 * subclass paired with the wrong variant fails with ClassCastException in injectFragment.
 */
public abstract class InjectableFragment<V extends ViewBinding, S extends StateProvider, VM extends StatefulViewModel<S>>
        extends BaseBindingFragment<V, S, UiEvent, VM> implements GeneratedComponentManager {
    /**
     * Created once and then reused, because both init methods return early once it is set.
     */
    public InflaterContextWrapper componentContext;
    /**
     * The field is volatile, so the unlocked null check in generatedComponent sees a manager that
     * another thread has fully published.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Fixed at construction; it selects the init method and the cast used by injectFragment.
     */
    public final int variant;
    /**
     * Taken from a Hilt flag when the wrapper is made. When true, getContext still returns the
     * wrapper after the base context has become null.
     */
    public boolean contextReady;
    /**
     * Guards the creation of componentManager.
     */
    public final Object lock = new Object();
    /**
     * Lets injection run at most once per instance, although both onAttach overloads and every
     * later attach call injectFragment.
     */
    public boolean injected = false;

    public InjectableFragment(int variant) {
        this.variant = variant;
    }

    /** Variant 0: ZaltaNixParentFragment. */
    public InjectableFragment() {
        this(0);
    }

    /**
     * Reads super.getContext(), which skips this class's override, so the wrapper wraps the host's
     * own context. It has no effect once componentContext exists.
     */
    public void initComponentContext() {
        if (componentContext == null) {
            Context base = super.getContext();
            componentContext = new InflaterContextWrapper(base, this);
            contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Runs the same steps as initComponentContext; every variant other than 0 calls this one.
     */
    public void initComponentContextLegacy() {
        if (componentContext == null) {
            Context base = super.getContext();
            componentContext = new InflaterContextWrapper(base, this);
            contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        switch (variant) {
            case 0: {
                // The parent attach runs first, so the base context exists before the init method
                // reads it.
                super.onAttach(activity);
                InflaterContextWrapper componentContext = this.componentContext;
                // Throws IllegalStateException when a wrapper already exists and its activity
                // differs from the activity now attaching. A first attach passes because the
                // wrapper is still null.
                Preconditions.checkState(
                        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments"
                                + " should not be retained.");
                initComponentContext();
                injectFragment();
                return;
            }
            default: {
                super.onAttach(activity);
                InflaterContextWrapper componentContext = this.componentContext;
                Preconditions.checkState(
                        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments"
                                + " should not be retained.");
                initComponentContextLegacy();
                injectFragment();
                return;
            }
        }
    }

    @Override
    public final void onAttach(Context context) {
        switch (variant) {
            case 0: {
                // Unlike the Activity overload, this path does not check whether the activity has
                // changed.
                super.onAttach(context);
                initComponentContext();
                injectFragment();
                return;
            }
            default: {
                super.onAttach(context);
                initComponentContextLegacy();
                injectFragment();
                return;
            }
        }
    }

    @Override
    public final Context getContext() {
        switch (variant) {
            case 0: {
                // Before attach, this returns null unless the flag was set. Otherwise it builds
                // the wrapper if it is missing and returns the wrapper, never the base context.
                if (super.getContext() == null && !contextReady) {
                    return null;
                }
                initComponentContext();
                return componentContext;
            }
            default: {
                if (super.getContext() == null && !contextReady) {
                    return null;
                }
                initComponentContextLegacy();
                return componentContext;
            }
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (variant) {
            case 0:
                // Both branches are the same: the parent's default factory is passed through
                // Hilt's fragment factory wrapper.
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    /**
     * The injected flag is set before any lookup, so a lookup that throws is not retried on a
     * later attach. Only analyticsHelper and performanceTraceHelper are filled, each taken from the app
     * component's providers.
     */
    public final void injectFragment() {
        switch (variant) {
            case 0: {
                if (!injected) {
                    injected = true;
                    Object injector = generatedComponent();
                    BaseTrackingFragment fragment = (ZaltaNixParentFragment) this;
                    // The component is cast to FragmentComponentImpl, so any other component type
                    // throws ClassCastException.
                    AppComponent appComponent = ((FragmentComponentImpl) injector).appComponent;
                    // Each provider result is cast to the field type; both fields are declared on
                    // BaseTrackingFragment.
                    fragment.analyticsHelper = (AnalyticsHelper) appComponent.analyticsHelperProvider.get();
                    fragment.performanceTraceHelper = (PerformanceTraceHelper) appComponent.performanceTraceHelperProvider.get();
                }
                return;
            }
            default: {
                if (!injected) {
                    injected = true;
                    Object injector = generatedComponent();
                    BaseTrackingFragment fragment = (SeriesZaltaNixFragment) this;
                    AppComponent appComponent = ((FragmentComponentImpl) injector).appComponent;
                    fragment.analyticsHelper = (AnalyticsHelper) appComponent.analyticsHelperProvider.get();
                    fragment.performanceTraceHelper = (PerformanceTraceHelper) appComponent.performanceTraceHelperProvider.get();
                }
                return;
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        switch (variant) {
            case 0:
                // Double-checked locking: the outer check skips the lock once the manager exists,
                // and the inner check stops two threads from each creating a manager.
                if (componentManager == null) {
                    Object lock;
                    lock = this.lock;
                    synchronized (lock) {
                        if (componentManager == null) {
                            componentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                return componentManager.generatedComponent();
            default:
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            componentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                return componentManager.generatedComponent();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        switch (variant) {
            case 0: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                // Each call builds a new wrapper around this inflater; unlike componentContext, it
                // is not cached.
                return inflater.cloneInContext(new InflaterContextWrapper(inflater, this));
            }
            default: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(new InflaterContextWrapper(inflater, this));
            }
        }
    }
}
