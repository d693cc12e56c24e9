/*
 * Adds Hilt member injection to a bottom sheet fragment. Each onAttach overload builds the context
 * wrapper once, then injects once from a fragment component that generatedComponent creates
 * lazily. getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory hand out Hilt
 * wrappers instead of the superclass objects, so views and view models are built against this
 * fragment's component.
 */
package app.res;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.analytics2.AnalyticsHelper;
import androidx.viewbinding.ViewBinding;
import app.di.FragmentComponentImpl;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.hilt2.InflaterContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import app.ui.base2.BaseBindingBottomSheet;
import com.lantania.ui.episode.unlock.UnlockConfirmSheet;

public abstract class BaseInjectFragment<V extends ViewBinding> extends BaseBindingBottomSheet<V> implements GeneratedComponentManager {
    /**
     * Created on the first generatedComponent call. It is volatile so that the unlocked null check
     * in the double-checked locking never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public InflaterContextWrapper contextWrapper;
    /**
     * Copied from the Hilt get-context flag in initContextWrapper. When true, getContext returns
     * the wrapper even while super.getContext() is null.
     */
    public boolean contextAvailable = false;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads call injectMembers, and this flag keeps the analytics field from
     * being assigned twice.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        boolean sameContext = false;
        super.onAttach(activity);
        InflaterContextWrapper inflaterContextWrapper = this.contextWrapper;
        // No wrapper yet means this is a first attach. An existing wrapper must belong to this
        // same activity; otherwise checkArgument throws.
        if (inflaterContextWrapper == null) {
            sameContext = true;
        } else if (FragmentComponentManager.findActivity(inflaterContextWrapper) == activity) {
            sameContext = true;
        }
        Preconditions.checkArgument(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectMembers();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectMembers();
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

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new InflaterContextWrapper(super.getContext(), this);
            this.contextAvailable = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only while detached with the flag off. In every other case the wrapper is
        // created if needed and returned instead of the raw context.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call clones the superclass inflater around a fresh wrapper tied to this fragment,
        // so inflation goes through that wrapper.
        return onGetLayoutInflater.cloneInContext(new InflaterContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Injects the analytics helper from the fragment component, only once.
    public final void injectMembers() {
        if (!this.injected) {
            this.injected = true;
            // Assumes the concrete fragment is an UnlockConfirmSheet; any other subclass makes
            // this cast throw ClassCastException.
            FragmentComponentImpl injector = (FragmentComponentImpl) generatedComponent();
            ((UnlockConfirmSheet) this).analyticsTracker = (AnalyticsHelper) ((FragmentComponentImpl) injector).singletonComponent.analyticsHelperProvider.get();
        }
    }
}
