/*
 * Base for Hilt-injected view-binding fragments. It lazily creates one component manager per
 * fragment, wraps the fragment's context and layout inflater so lookups reach the Hilt component,
 * and injects dependencies once on attach. onAttach must run before getContext can return the
 * wrapper, since initializeContext builds componentContext from the host context. injectFragment
 * then fills the tracking fields from the singleton component. The default ViewModel factory is
 * routed through Hilt's fragment factory.
 */
package app.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.analytics2.AnalyticsHelper;
import app.di.AppComponent;
import app.di.FragmentComponentImpl;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.hilt2.InflaterContextWrapper;
import performance.PerformanceTraceHelper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import com.lantania.ui.settings.language.SettingsLanguageFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.ui.base2.BaseTrackingFragment;
import app.ui.base2.ViewBindingFragment;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltFragmentBase<V extends ViewBinding> extends ViewBindingFragment<V> implements GeneratedComponentManager {

    /**
     * Set from FragmentGetContextFix; when true, getContext keeps returning the wrapper even after
     * the fragment has lost its host context.
     */
    public boolean injectionNeeded = false;

    public final Object componentLock = new Object();

    public volatile FragmentComponentManager componentManager;

    /**
     * Keeps injection to a single run even when both onAttach overloads are called for the same
     * attach.
     */
    public boolean injected = false;

    public InflaterContextWrapper componentContext;

    public final void initializeContext() {
        if (componentContext == null) {
            Context actualContext = super.getContext();
            componentContext = new InflaterContextWrapper(actualContext, this);
            injectionNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!injected) {
            injected = true;
            Object contract = generatedComponent();

            // The instance must be a SettingsLanguageFragment for this cast to succeed; both
            // helper fields are taken from the singleton component's providers.
            BaseTrackingFragment fragment = (SettingsLanguageFragment) this;
            AppComponent appComponent = ((FragmentComponentImpl) contract).singletonComponent;
            fragment.analyticsHelper = (AnalyticsHelper) appComponent.ssoProvider.get();
            fragment.performanceTraceHelper = (PerformanceTraceHelper) appComponent.performanceTraceHelperProvider.get();
        }
    }

    @Override public final Object generatedComponent() {
        // Double-checked locking: the volatile read lets the common path skip the lock, and the
        // second check inside it stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override public final Context getContext() {
        // With no host context and the flag unset, this returns null; otherwise the cached wrapper
        // is created if needed and returned.
        if (super.getContext() == null && !injectionNeeded) {
            return null;
        }
        initializeContext();
        return componentContext;
    }

    @Override public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        injectFragment();
    }

    @Override public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each inflater is cloned with a fresh wrapper, so views it inflates resolve their context
        // through the Hilt component.
        return inflater.cloneInContext(new InflaterContextWrapper(inflater, this));
    }

    @Override public final void onAttach(Activity activity) {
        super.onAttach(activity);

        InflaterContextWrapper inflaterContextWrapper = componentContext;
        // Rejects reattaching to a different activity, because the cached wrapper and injected
        // fields belong to the first host.
        Preconditions.checkState(inflaterContextWrapper == null || FragmentComponentManager.findActivity(inflaterContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        injectFragment();
    }
}
