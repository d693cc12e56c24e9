/*
 * Base for a view-binding fragment that wires Hilt injection into its lifecycle. On attach it
 * wraps the host context in a fragment-scoped wrapper and lazily builds the fragment component. It
 * then copies the analytics and performance-trace helpers from the app component into the
 * subclass. getContext and the layout inflater both hand out that wrapper, so lookups and inflated
 * views see the fragment scope. The concrete subclass must be FavoriteGenreFragment, and injection
 * happens only once per instance.
 */
package app.recommendation;

import androidx.viewbinding.ViewBinding;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import com.lantania.ui.recommendation.FavoriteGenreFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.ui.base2.BaseTrackingFragment;
import app.ui.base2.ViewBindingFragment;
import app.analytics2.AnalyticsHelper;
import performance.PerformanceTraceHelper;
import app.di.AppComponent;
import app.di.FragmentComponentImpl;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltFavoriteGenreFragmentBase<V extends ViewBinding> extends ViewBindingFragment<V> implements GeneratedComponentManager {

    /**
     * Created once by initComponentManager and returned by getContext from then on.
     */
    public ContextWrapper componentManager;

    /**
     * Built lazily under componentLock; volatile so the unsynchronized first null check sees a
     * fully built instance.
     */
    public volatile FragmentComponentManager generatedComponent;

    /**
     * Set from the Hilt flag when the wrapper is created; when true, getContext keeps returning
     * the wrapper after the base fragment has lost its context.
     */
    public boolean contextInjected = false;

    public final Object componentLock = new Object();

    /**
     * Makes injectFragment a no-op after the first call, since both onAttach overloads call it.
     */
    public boolean injected = false;

    /**
     * The null check keeps one wrapper per fragment, so repeated calls return the same object.
     */
    public final void initComponentManager() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (generatedComponent == null) {
            synchronized (componentLock) {
                // The second check stops a thread that waited on the lock from replacing a manager
                // another thread just created.
                if (generatedComponent == null) {
                    generatedComponent = new FragmentComponentManager(this);
                }
            }
        }

        return generatedComponent.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // A detached fragment reports no context unless the flag recorded at wrapper creation asks
        // to keep the wrapper.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's so view models requested through it can receive
        // injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectFragment() {
        if (!injected) {
            injected = true;
            Object injector = generatedComponent();
            // The cast throws ClassCastException unless the concrete subclass is
            // FavoriteGenreFragment; the helper fields are then set through its
            // BaseTrackingFragment type.
            BaseTrackingFragment fragment = (FavoriteGenreFragment) this;
            AppComponent appComponent = ((FragmentComponentImpl) injector).appComponent;
            // Each helper is taken fresh from its provider in the app component, reached through
            // the fragment component.
            fragment.analyticsHelper = (AnalyticsHelper) appComponent.analyticsHelperProvider.get();
            fragment.performanceTraceHelper = (PerformanceTraceHelper) appComponent.performanceTraceHelperProvider.get();
        }
    }

    @Override
    public final void onAttach(Context use) {
        super.onAttach(use);
        // The wrapper is built from the freshly attached context before the helpers are injected.
        initComponentManager();
        injectFragment();
    }

    /**
     * The inflater is cloned so that views inflated by this fragment get a FragmentContextWrapper built around its
     * context and this fragment.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater use = super.onGetLayoutInflater(savedInstanceState);
        return use.cloneInContext(FragmentComponentManager.createContextWrapper(use, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentManager;
        // Throws IllegalStateException when a wrapper from an earlier attach belongs to a
        // different activity, so one instance is never reused across two hosts.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentManager();
        this.injectFragment();
    }
}
