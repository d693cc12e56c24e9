package app.ui.base;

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

import dagger.hilt.android.flags.FragmentGetContextFix;
import com.lantania.ui.auth.profile.SignUpProfileFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.ui.base2.BaseTrackingFragment;
import app.ui.base2.ViewBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base of a Hilt fragment: wraps its context for injection and injects its
 * dependencies when attached.
 */
public abstract class HiltBaseFragment<V extends androidx.viewbinding.ViewBinding> extends ViewBindingFragment<V>
        implements GeneratedComponentManager {

    public volatile FragmentComponentManager componentManager;
    public ContextWrapper componentContext;

    public boolean contextReady = false;
    public final Object lock = new Object();
    public boolean injected = false;

    /**
     * Runs at most once while componentContext is null. Later calls keep the first wrapper, even
     * if the base context changes.
     */
    public final void initContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            // Records g0_2.t for the base context, which getContext checks once the base context
            // is gone.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Injects the dependencies only once.
    public final void injectFragment() {
        if (!injected) {
            injected = true;
            Object injector = generatedComponent();
            // This cast requires the concrete class to be SignUpProfileFragment. Any other
            // subclass throws ClassCastException here.
            BaseTrackingFragment fragment = (SignUpProfileFragment) this;
            AppComponent appComponent = ((FragmentComponentImpl) injector).appComponent;
            fragment.analyticsHelper = (AnalyticsHelper) appComponent.analyticsHelperProvider.get();
            fragment.performanceTraceHelper = (PerformanceTraceHelper) appComponent.performanceTraceHelperProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field makes a manager built by one thread fully
        // visible to the others, so only one FragmentComponentManager is ever kept.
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
        // Returns null only when there is no base context and contextReady is false. Otherwise it
        // returns the wrapper, even after the base context becomes null.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectFragment();
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get an inflater whose context is the FragmentContextWrapper rather than the plain
        // base context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Passes when no wrapper exists yet, or when the wrapper resolves through FragmentComponentManager.findActivity to this
        // same activity. Re-attaching to another activity fails.
        dagger.hilt.internal.Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be "
                        + "retained.");
        // Both onAttach overloads end here. The null check and the injected flag make the second
        // call a no-op.
        initContext();
        injectFragment();
    }
}
