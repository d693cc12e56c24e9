/*
 * Connects a view-binding fragment to Hilt: the fragment's context and layout inflater are wrapped
 * so they carry the fragment component, and the component manager is created lazily on first use.
 * Each onAttach overload wraps the context and then injects, in that order. Injection runs once
 * and fills the AuthHomeFragment fields with the analytics and performance helpers from the app
 * component and the Google server client id resource.
 */
package app.auth;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.analytics2.AnalyticsHelper;
import app.di.AppComponent;
import app.di.FragmentComponentImpl;

import com.lantania.ui.auth.AuthHomeFragment;

import app.ui.base2.ViewBindingFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltAuthFragmentBase<V extends androidx.viewbinding.ViewBinding> extends ViewBindingFragment<V> implements GeneratedComponentManager {

    /**
     * Volatile, and set under componentLock with a second null check, so generatedComponent() creates only one
     * FragmentComponentManager even when calls race.
     */
    public volatile FragmentComponentManager componentHolder;

    /**
     * Read once, when the wrapper is first made; when true, getContext keeps returning the wrapper
     * even after the fragment's own context is gone.
     */
    public boolean disableGetContextFix = false;

    /**
     * Created by the first initializeContext call and reused afterwards, so getContext and both
     * onAttach overloads see the same wrapper.
     */
    public ContextWrapper componentContext;

    public final Object componentLock = new Object();

    /**
     * Guards inject so that the fields are set only once when both onAttach overloads run.
     */
    public boolean injected = false;

    public HiltAuthFragmentBase() {
        super();
    }

    public final void initializeContext() {
        if (componentContext == null) {
            Context contextBase = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(contextBase, this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            Object injector = generatedComponent();
            // Throws ClassCastException unless this instance is an AuthHomeFragment, so this base
            // suits only that subclass.
            AuthHomeFragment fragment = (AuthHomeFragment) this;
            AppComponent appComponent = ((FragmentComponentImpl) injector).appComponent;
            fragment.analyticsHelper = (AnalyticsHelper) appComponent.analyticsHelperProvider.get();
            fragment.performanceTraceHelper = (performance.PerformanceTraceHelper) appComponent.performanceTraceHelperProvider.get();
            // The Google sign-in's server client id (a string resource id).
            fragment.serverClientId = com.lantania.R.string.google_server_client_id;
        }
    }

    /** The screen's names for tracking. */
    public abstract String getDisplayName();

    public abstract String getDescription();

    public abstract String getCategory();

    @Override
    public final Object generatedComponent() {
        // The unlocked first check skips synchronization once the manager exists.
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the inherited default, so Hilt view models can be created
        // for this fragment.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // A detached fragment reports null as usual unless the fix was disabled, in which case the
        // wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // Fails with IllegalStateException when a wrapper already exists for a different activity,
        // since the cached component would belong to the old one.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initializeContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the component-holding wrapper, so the views it inflates get
        // that wrapper as their context.
        ContextWrapper contextWrapper = FragmentComponentManager.createContextWrapper(localInflater, this);
        return localInflater.cloneInContext(contextWrapper);
    }
}
