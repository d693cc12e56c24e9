/*
 * Connects a binding fragment to Hilt. It builds the fragment's component lazily, wraps the host
 * context so lookups and inflation go through that component, and injects the analytics and
 * performance helpers once on attach. Default ViewModel creation goes through Hilt's factory.
 * Either onAttach overload sets up the wrapper and then injects, in that order; before attach,
 * getContext returns null while contextReady is false.
 */
package listing;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.analytics2.AnalyticsHelper;
import app.di.AppComponent;
import app.di.FragmentComponentImpl;
import performance.PerformanceTraceHelper;
import app.nav.UiEvent;

import app.ui.base2.BaseBindingFragment;
import app.ui.base2.BaseTrackingFragment;
import app.ui.base2.StateProvider;
import app.ui.base2.StatefulViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import com.lantania.ui.event.EventListFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBaseFragment<V extends androidx.viewbinding.ViewBinding, S extends StateProvider, E extends UiEvent, VM extends StatefulViewModel<S>> extends BaseBindingFragment<V, S, E, VM> implements GeneratedComponentManager {
    /**
     * Built once from the first host context; nothing here resets it, so later initContext calls
     * keep it.
     */
    public ContextWrapper contextWrapper;
    /**
     * volatile with componentLock gives double-checked locking, so concurrent first calls to
     * generatedComponent create only one manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Holds the getContext fix flag; while false, getContext returns null once the host context is
     * gone instead of the old wrapper.
     */
    public boolean contextReady = false;
    public final Object componentLock = new Object();
    /**
     * Set before injecting, so repeated attaches inject only the first time.
     */
    public boolean injected = false;

    public final void initContext() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Field injection through the generated fragment component, done once.
    public final void injectMembers() {
        if (!this.injected) {
            this.injected = true;
            FragmentComponentImpl injector = (FragmentComponentImpl) generatedComponent();
            // Assumes the concrete fragment is EventListFragment; any other subclass throws
            // ClassCastException on its first attach.
            BaseTrackingFragment fragment = (EventListFragment) this;
            AppComponent appComponent = ((FragmentComponentImpl) injector).appComponent;
            fragment.analyticsHelper = (AnalyticsHelper) appComponent.analyticsHelperProvider.get();
            fragment.performanceTraceHelper = (PerformanceTraceHelper) appComponent.performanceTraceHelperProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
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
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectMembers();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a component-aware context, so views inflated for this
        // fragment can reach the fragment component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Only checked once a wrapper exists: a later attach to a different activity than the
        // wrapper's fails this check.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectMembers();
    }
}
