/*
 * Base fragment that binds a view-binding fragment to a Hilt fragment component and injects two
 * tracking fields into its SeriesFragment subclass. Attaching through either onAttach overload
 * builds the context wrapper once in ensureComponentManager, then calls inject, which gets the
 * component from a manager created on first use. inject casts the ssoProvider value to
 * AnalyticsHelper and the other provider's value to PerformanceTraceHelper before storing them.
 * getContext and onGetLayoutInflater return contexts wrapped around this fragment, and view models
 * use Hilt's fragment factory.
 */
package app.series;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import app.di.AppComponent;
import app.di.FragmentComponentImpl;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.hilt2.InflaterContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import com.lantania.ui.series.SeriesFragment;
import app.ui.base2.BaseTrackingFragment;
import app.ui.base2.ViewBindingFragment;

public abstract class HiltSeriesFragment<V extends ViewBinding> extends ViewBindingFragment<V> implements GeneratedComponentManager {

    /**
     * Set once by ensureComponentManager and kept, so repeated attaches reuse it and the activity
     * check has something to compare.
     */
    public InflaterContextWrapper componentContext;

    public volatile FragmentComponentManager generatedComponentManager;
    public boolean disableGetContextFix = false;

    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // The volatile field is read without locking; only when it is null does a caller lock
        // componentLock and check again, so one manager is made.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }

        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // A null base context yields null unless disableGetContextFix is set, in which case the
        // existing wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Delegate the inflater to a wrapped inflater with this Fragment instance.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call makes a new wrapper, which is not the instance held in
        // componentContext.
        return inflater.cloneInContext(new InflaterContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Attaching again to an activity other than the one behind the existing wrapper fails this
        // check.
        Preconditions.checkState(componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    public final void ensureComponentManager() {
        if (componentContext == null) {
            componentContext = new InflaterContextWrapper(super.getContext(), this);
            // Whether the fix is disabled is read once, from the base context available when the
            // wrapper is made.
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public boolean injected = false;
    public final void inject() {
        // Set before the work, so the second onAttach overload finds it true and injection runs
        // once.
        if (!injected) {
            injected = true;
            // The graph's fragment component (FragmentComponentImpl) injects every Hilt fragment.
            Object injector = this.generatedComponent();
            // Throws ClassCastException unless the runtime class is SeriesFragment; the flag is
            // already set when that happens.
            BaseTrackingFragment fragment = ((SeriesFragment) this);

            FragmentComponentImpl component = ((FragmentComponentImpl) injector);
            AppComponent appComponent = component.applicationComponent;

            // The provider's value is cast to AnalyticsHelper here, so a provider yielding another
            // type fails on this line.
            fragment.analyticsHelper = (app.analytics2.AnalyticsHelper) appComponent.ssoProvider.get();
            fragment.performanceTraceHelper = (performance.PerformanceTraceHelper) appComponent.performanceTraceHelperProvider.get();
        }
    }
}
