/*
 * Hilt base for SettingsGeneralFragment. It wraps the fragment context in an
 * InflaterContextWrapper, builds a FragmentComponentManager lazily, and injects the analytics and
 * performance helpers once. Both onAttach overloads create the wrapper and then inject. After
 * that, getContext and onGetLayoutInflater return wrapped contexts. inject casts this to
 * SettingsGeneralFragment, so this base only works for that subclass.
 */
package settings.ui;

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
import performance.PerformanceTraceHelper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import com.lantania.ui.settings.general.SettingsGeneralFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.ui.base2.BaseTrackingFragment;
import app.ui.base2.ComposeBaseFragment;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltSettingsFragment extends ComposeBaseFragment implements GeneratedComponentManager {
    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the fix flag is false. Otherwise it
        // makes sure the wrapper exists and returns it.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Returns a clone of the inflater bound to a new InflaterContextWrapper built from that
        // inflater and this fragment.
        return inflater.cloneInContext(new InflaterContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        // The wrapper is created once. Later calls keep the first wrapper and the flag read with
        // it.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new InflaterContextWrapper(context, this);
            // The flag is read from the base context at the same moment the wrapper is made.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        InflaterContextWrapper wrapper = contextWrapper;
        // Attaching again is allowed only when the wrapper's activity is the one now attaching.
        // Otherwise checkState throws with the message below.
        boolean attached = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;

        Preconditions.checkState(
                attached,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        initContextWrapper();
        inject();
    }

    public final void inject() {
        // Both onAttach overloads call inject, so this flag limits injection to one time per
        // instance.
        if (!injected) {
            injected = true;
            Object component = generatedComponent();
            BaseTrackingFragment fragment = (SettingsGeneralFragment) this;
            AppComponent appComponent = ((FragmentComponentImpl) component).applicationComponent;
            // analyticsHelper is taken from the application component's ssoProvider, and
            // performanceTraceHelper from its own provider.
            fragment.analyticsHelper = (AnalyticsHelper) appComponent.ssoProvider.get();
            fragment.performanceTraceHelper = (PerformanceTraceHelper) appComponent.performanceTraceHelperProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked lazy creation of the component manager
        if (componentManager == null) {
            // componentManager is volatile, so the first check without the lock sees a fully built
            // manager. The lock ensures only one manager is ever created.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public InflaterContextWrapper contextWrapper;

    public volatile FragmentComponentManager componentManager;

    public boolean disableGetContextFix = false;

    /**
     * Lock used only for the lazy creation in generatedComponent.
     */
    public final Object componentLock = new Object();

    public boolean injected = false;
}
