/*
 * Base for a bottom sheet that Hilt injects as a BestCollectionSheet. Both onAttach overloads set
 * up a context wrapper and then inject once, filling analyticsTracker from the application
 * component's analytics provider. The component manager is built lazily, and getContext and the
 * layout inflater hand out wrappers bound to this fragment.
 */
package app.parcel;

import androidx.viewbinding.ViewBinding;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lantania.ui.bottomsheet.BestCollectionSheet;

import app.analytics2.AnalyticsHelper;
import app.di.FragmentComponentImpl;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.ui.base2.BaseBindingBottomSheet;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseBestCollectionSheet<V extends ViewBinding> extends BaseBindingBottomSheet<V> implements GeneratedComponentManager {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean contextInitialized = false;
    public ContextWrapper contextWrapper;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: once the manager exists, the volatile read skips the lock. The
        // second check under componentLock keeps two racing threads from each building one.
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
        // With no base context this returns null, unless initContext stored true from the flag
        // check. In that case the wrapper made earlier is still returned after detach.
        if (super.getContext() == null && !this.contextInitialized) {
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
        // The wrapper is set before inject asks generatedComponent() for the component.
        initContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void initContext() {
        // Only the first call builds the wrapper and reads the flag; later attaches keep both
        // unchanged.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInitialized = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Field injection runs only once per instance.
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // The cast requires this object to be a BestCollectionSheet. Any other subclass throws
            // ClassCastException here, after injected has already been set to true.
            FragmentComponentImpl entryPoint = (FragmentComponentImpl) generatedComponent();
            ((BestCollectionSheet) this).analyticsTracker = (AnalyticsHelper) entryPoint.applicationComponent.analyticsHelperProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper inflaterContextWrapper = this.contextWrapper;
        // A repeat attach must come from the same activity that is found behind the existing
        // wrapper, or checkState throws. The first attach passes because the wrapper is still
        // null.
        dagger.hilt.internal.Preconditions.checkState(inflaterContextWrapper == null || FragmentComponentManager.findActivity(inflaterContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }
}
