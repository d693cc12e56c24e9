/*
 * Hilt base class for the settings-profile fragment. It creates the fragment's component lazily,
 * wraps the fragment's Context and LayoutInflater, and fills its analytics and performance-trace
 * helpers from the app component. Both onAttach overloads build the context wrapper first and then
 * call inject, which does its work only on the first attach.
 */
package account.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lantania.ui.settings.profile.SettingsProfileFragment;

import app.analytics2.AnalyticsHelper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import performance.PerformanceTraceHelper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.hilt2.InflaterContextWrapper;
import app.di.AppComponent;
import app.di.FragmentComponentImpl;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.ui.base2.BaseTrackingFragment;
import app.ui.base2.ComposeBaseFragment;

public abstract class SettingsProfileHiltFragmentBase extends ComposeBaseFragment implements GeneratedComponentManager {
    /**
     * Written once under componentLock and read without the lock, hence volatile.
     */
    public volatile FragmentComponentManager componentManager;
    public InflaterContextWrapper injectedContext;
    public boolean injected = false;
    public final Object componentLock = new Object();
    /**
     * Guards inject, so the helpers are fetched and assigned at most once per instance, even
     * across repeated attaches.
     */
    public boolean injectedOnce = false;


    public final void ensureContextWrapper() {
        if (injectedContext == null) {
            injectedContext = new InflaterContextWrapper(super.getContext(), this);
            // The flag is evaluated only when the wrapper is first built, so a later change in the
            // flag is not seen.
            injected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null before attach, and also after detach unless injected is true. Otherwise it
        // returns the cached wrapper.
        if (super.getContext() == null && !injected) {
            return null;
        } else {
            ensureContextWrapper();
            return injectedContext;
        }
    }


    public final void inject() {
        if (!injectedOnce) {
            injectedOnce = true;
            Object component = this.generatedComponent();
            // Only SettingsProfileFragment can use this base; any other subclass throws
            // ClassCastException here.
            BaseTrackingFragment fragment = ((SettingsProfileFragment) this);
            AppComponent appComponent = ((FragmentComponentImpl) component).appComponent;
            // Each helper comes from its provider in the app component, which is reached through
            // the fragment component.
            fragment.analyticsHelper = (AnalyticsHelper) appComponent.analyticsHelperProvider.get();
            fragment.performanceTraceHelper = (PerformanceTraceHelper) appComponent.performanceTraceHelperProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Lazily created once, guarded by double-checked locking
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    // Checked again under the lock, so a thread that waited does not replace a
                    // manager that another thread has just created.
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper already tied to another activity means this fragment was kept across
        // activities, and that case fails here with IllegalStateException.
        Preconditions.checkState(this.injectedContext == null || FragmentComponentManager.findActivity(this.injectedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach((Context)context);
        this.ensureContextWrapper();
        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new InflaterContextWrapper(inflater, this));
    }
}
