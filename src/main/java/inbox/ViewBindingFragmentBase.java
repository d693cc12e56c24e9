/*
 * Hilt support for a view-binding fragment. The first attach caches an InflaterContextWrapper
 * around the base context; getContext returns it, and onGetLayoutInflater builds another one
 * around the inflater. The FragmentComponentManager is created lazily under componentLock.
 * injectMembers, shared by both onAttach overloads, runs once per instance and copies
 * AnalyticsHelper and PerformanceTraceHelper from the app component's providers into the
 * fragment's fields.
 */
package inbox;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.analytics2.AnalyticsHelper;
import app.di.FragmentComponentImpl;
import app.di.AppComponent;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.hilt2.InflaterContextWrapper;
import androidx.viewbinding.ViewBinding;
import app.ui.base2.ViewBindingFragment;
import performance.PerformanceTraceHelper;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * A subclass must be an InboxMessagesFragment, because injectMembers casts this to it and fails with
 * ClassCastException otherwise.
 */
public abstract class ViewBindingFragmentBase<V extends ViewBinding> extends ViewBindingFragment<V> implements GeneratedComponentManager {

    public InflaterContextWrapper componentContext;

    /**
     * Volatile because generatedComponent reads it outside the lock before deciding whether to
     * lock.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean contextInjected = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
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
        // Null when detached and contextInjected is false; contextInjected is only set after the
        // wrapper exists, so reaching the next line with a null base never builds a new wrapper.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Delegates view-model creation to Hilt's fragment factory, with the superclass factory
        // passed in as the default.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectMembers();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(new InflaterContextWrapper(layoutInflater, this));
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = new InflaterContextWrapper(super.getContext(), this);
            // Read once with the first wrapper; later attaches neither rebuild the wrapper nor
            // refresh this flag.
            contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // findActivity works on the cached InflaterContextWrapper, so the check fails only when it
        // leads to a different activity from the one in this attach.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectMembers();
    }

    public final void injectMembers() {
        if (!injected) {
            // Set before any provider is called, so there is one pass per instance even if both
            // onAttach overloads run.
            injected = true;
            // generatedComponent() must return the graph's FragmentComponentImpl, or this cast fails.
            InboxMessagesFragment fragment = (InboxMessagesFragment) this;
            AppComponent appComponent = ((FragmentComponentImpl) generatedComponent()).appComponent;
            fragment.analyticsHelper = (AnalyticsHelper) appComponent.analyticsHelperProvider.get();
            fragment.performanceTraceHelper = (PerformanceTraceHelper) appComponent.performanceTraceHelperProvider.get();
        }
    }
}
