/*
 * Hilt base for the More fragment: it wraps the fragment's context, builds a
 * FragmentComponentManager on first demand, and on attach injects the analytics and performance
 * trace helpers from the app component. Both onAttach overloads run initContextWrapper and then
 * injectFragment, and injectFragment reaches the component through generatedComponent. The
 * wrapper, the manager and the injected flag are each set once here and never cleared.
 */
package app.resources10;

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
import app.ui.base2.BaseTrackingFragment;
import app.ui.base2.ComposeBaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import com.lantania.ui.more.MoreFragment;

public abstract class HiltMoreFragment extends ComposeBaseFragment implements GeneratedComponentManager {
    public InflaterContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    /**
     * Read from FragmentGetContextFix when the wrapper is built; when true, getContext keeps
     * returning the wrapper even while super.getContext() is null.
     */
    public boolean contextAvailable = false;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads call injectFragment, and this flag limits the field assignments to
     * the first of those calls.
     */
    public boolean injected = false;

    public final void initContextWrapper() {
        // Only the first call builds the wrapper; later calls leave both the wrapper and
        // contextAvailable as they are.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new InflaterContextWrapper(context, this);
            this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Creates the component manager once, guarded by double-checked locking.
    @Override
    public final Object generatedComponent() {
        // The field is volatile, so this unlocked read sees a fully built manager once another
        // thread has assigned it.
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
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call makes a new InflaterContextWrapper, so views inflated through the returned
        // inflater see the wrapped context.
        return onGetLayoutInflater.cloneInContext(new InflaterContextWrapper(onGetLayoutInflater, this));
    }

    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            Object injector = generatedComponent();
            // This cast throws ClassCastException unless the instance is a MoreFragment; the two
            // helpers are then stored in BaseTrackingFragment's fields.
            BaseTrackingFragment fragment = (MoreFragment) this;
            AppComponent appComponent = ((FragmentComponentImpl) injector).appComponent;
            fragment.analyticsHelper = (AnalyticsHelper) appComponent.analyticsHelperProvider.get();
            fragment.performanceTraceHelper = (PerformanceTraceHelper) appComponent.performanceTraceHelperProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        InflaterContextWrapper wrapper = this.contextWrapper;
        boolean valid = true;
        // A wrapper left from an earlier attach must resolve to the same activity; otherwise
        // checkState fails with the message below.
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            valid = false;
        }
        Preconditions.checkState(valid, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragment();
    }
}
