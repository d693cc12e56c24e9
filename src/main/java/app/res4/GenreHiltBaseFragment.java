/*
 * Gives a view-binding fragment Hilt injection. One FragmentComponentManager is built lazily and
 * shared by all callers, and the fragment's base context is wrapped once in a component-aware
 * ContextWrapper. Each onAttach overload runs initContext and then injectFragment, which fills the
 * analytics and performance-trace fields of GenreHomeFragment from the app component's providers.
 * getContext and onGetLayoutInflater hand out the wrapped context in place of the base one.
 */
package app.res4;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.analytics2.AnalyticsHelper;
import app.di.AppComponent;
import app.di.FragmentComponentImpl;
import performance.PerformanceTraceHelper;
import app.preferences.PreferenceReader;

import dagger.hilt.android.flags.FragmentGetContextFix;
import com.lantania.ui.genre.GenreHomeFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.ui.base2.BaseTrackingFragment;
import app.ui.base2.ViewBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base of the Hilt genre home fragment: wraps its context for injection and
 * injects its dependencies when attached.
 */
public abstract class GenreHiltBaseFragment<V extends androidx.viewbinding.ViewBinding> extends ViewBindingFragment<V>
        implements GeneratedComponentManager {

    /**
     * Null until the first generatedComponent call; volatile so the unlocked first check sees a
     * fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Null until initContext runs; after that it is never replaced, so the first attached context
     * is the one kept.
     */
    public ContextWrapper componentContext;

    /**
     * Set in initContext from FragmentGetContextFix; while false, getContext returns null whenever
     * the base context is null.
     */
    public boolean contextReady = false;
    public final Object lock = new Object();
    /**
     * Both onAttach overloads call injectFragment, and this flag makes only the first call read
     * the providers.
     */
    public boolean injected = false;

    /**
     * Reads the base context through super.getContext, since the overridden getContext calls back
     * into this method.
     */
    public final void initContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Injects the dependencies only once.
    public final void injectFragment() {
        if (!injected) {
            injected = true;
            // Requires the component to be a FragmentComponentImpl and this instance a
            // GenreHomeFragment; otherwise these casts throw ClassCastException.
            FragmentComponentImpl injector = (FragmentComponentImpl) generatedComponent();
            BaseTrackingFragment fragment = (GenreHomeFragment) this;
            AppComponent appComponent = injector.appComponent;
            fragment.analyticsHelper = (AnalyticsHelper) appComponent.analyticsHelperProvider.get();
            fragment.performanceTraceHelper = (PerformanceTraceHelper) appComponent.performanceTraceHelperProvider.get();
            PreferenceReader preferenceReader = (PreferenceReader) appComponent.preferenceReaderProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while no manager exists, and the second
        // check stops two threads from each building one.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Nullable
    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the flag is false; in every other
        // case the wrapper is built if needed and returned.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt wraps the default factory so ViewModels requested by this fragment are created
        // through it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is made before injection runs, so both exist by the time onAttach returns.
        initContext();
        injectFragment();
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment see the FragmentContextWrapper as their context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Fails if a wrapper already exists and FragmentComponentManager.findActivity of it is not this activity, for example when
        // an instance is reused across activities.
        dagger.hilt.internal.Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be "
                        + "retained.");
        initContext();
        injectFragment();
    }
}
