package app.coroutines3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lantania.ui.more.news.NewsListFragment;

import app.analytics2.AnalyticsHelper;
import app.di.AppComponent;
import app.di.FragmentComponentImpl;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.hilt2.InflaterContextWrapper;
import performance.PerformanceTraceHelper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import app.ui.base2.BaseTrackingFragment;
import app.ui.base2.ComposeBaseFragment;

/**
 * Base compose fragment that injects via Hilt.
 */
public abstract class HiltNewsListFragment extends ComposeBaseFragment implements GeneratedComponentManager {
    //region Hilt componentry
    // FragmentComponentManager for generating components.
    // Note that this is volatile for double-checked locking.
    public volatile FragmentComponentManager componentManager;
    /**
     * The context wrapper handed out by getContext().
     */
    public InflaterContextWrapper componentContextWrapper;

    // Lock for ensuring thread-safe singleton FragmentComponentManager creation.
    public final Object componentLock = new Object();

    // When set, getContext() returns the wrapper even without a base context.
    public boolean contextAvailable = false;

    /**
     * Set before the component lookup in injectOnce, so a second onAttach call does not inject
     * again.
     */
    public boolean injected = false;

    /**
     * Builds the wrapper only on the first call, from the base context at that moment. Later calls
     * keep that first wrapper.
     */
    public final void initializeContextWrapper() {
        if (componentContextWrapper == null) {
            componentContextWrapper = new InflaterContextWrapper(super.getContext(), this);
            this.contextAvailable = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context, this returns null unless contextAvailable was set when the wrapper
        // was built.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }

        initializeContextWrapper();
        return componentContextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a wrapper bound to this fragment as their
        // context.
        return inflater.cloneInContext(new InflaterContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        initializeContextWrapper();
        injectOnce();
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        // A retained fragment must not be attached to a different activity.
        InflaterContextWrapper contextWrapper = this.componentContextWrapper;
        // Runs before initializeContextWrapper, so it compares against the wrapper from an earlier
        // attach. A null wrapper means first attach, and the check passes.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContextWrapper();
        injectOnce();
    }

    /**
     * Injects the fragment's dependencies from the Hilt component the first time it is called.
     */
    public final void injectOnce() {
        if (!injected) {
            // The flag is set before the casts and lookups, so a failure here is not retried on a
            // later attach.
            injected = true;
            Object injector = generatedComponent();
            // The cast needs this object to be a NewsListFragment. Only the two BaseTrackingFragment
            // fields below are assigned.
            BaseTrackingFragment fragment = (NewsListFragment) this;
            AppComponent appComponent = ((FragmentComponentImpl) injector).singletonComponent;
            fragment.analyticsHelper = (AnalyticsHelper) appComponent.analyticsHelperProvider.get();
            fragment.performanceTraceHelper = (PerformanceTraceHelper) appComponent.performanceTraceHelperProvider.get();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    //endregion

    @Override
    public final Object generatedComponent() {
        // The unlocked read relies on the volatile field. The locked re-check keeps it to one
        // FragmentComponentManager per fragment.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return componentManager.generatedComponent();
    }
}
