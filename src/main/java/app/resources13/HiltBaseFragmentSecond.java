/*
 * Hilt base for SectionFragment, whose event type must be a ScreenEvent. Attaching wraps the host
 * context once and then injects once, taking analyticsHelper and performanceTraceHelper from
 * providers and preferenceHelper from getAuthenticatorProvider() on the application component.
 * getContext, the inflater and the default view model factory pass through Hilt, and the manager
 * behind generatedComponent is built lazily under componentLock.
 */
package app.resources13;

import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.ViewModelProvider;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.analytics2.AnalyticsHelper;
import app.di.AppComponent;
import app.di.FragmentComponentImpl;
import performance.PerformanceTraceHelper;
import app.nav.UiEvent;
import app.preferences.PreferenceReader;

import app.ui.base2.BaseTrackingFragment;
import app.ui.base2.BaseActionViewModel;
import app.ui.base2.ScreenEvent;
import app.ui.base2.ViewModelFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBaseFragmentSecond<V extends ViewBinding,
        E extends UiEvent, A extends ScreenEvent, VM extends BaseActionViewModel<?>> extends ViewModelFragment<V, E, A, VM>
        implements GeneratedComponentManager {

    /**
     * Result of isFragmentGetContextFixDisabled for the host context, captured when the wrapper is
     * created. A true value keeps getContext returning the wrapper after detach.
     */
    public boolean contextReady = false;
    public ContextWrapper contextWrapper;
    /**
     * Becomes true before any lookup, so an exception during injection leaves it true and a later
     * attach skips injection.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();

    public volatile FragmentComponentManager componentManager;

    public final void initContext() {
        // Guarded by the null check, so the wrapper and contextReady are set once and then left
        // alone.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectOnce() {
        if (!injected) {
            injected = true;
            // generatedComponent() must return a component that is both a SupportEvent and a FragmentComponentImpl.
            Object t = generatedComponent();
            BaseTrackingFragment temp = this;
            FragmentComponentImpl fc = (FragmentComponentImpl) t;
            AppComponent appComponent = fc.applicationComponent;
            // ClassCastException here unless the runtime class is SectionFragment or a subclass.
            SectionFragment fragment = (SectionFragment) temp;
            fragment.analyticsHelper = (AnalyticsHelper) appComponent.ssoProvider.get();
            fragment.performanceTraceHelper = (PerformanceTraceHelper) appComponent.performanceTraceHelperProvider.get();
            // This value is assigned straight from getAuthenticatorProvider(), with no get() call
            // and no cast, unlike the two lines above.
            fragment.preferenceHelper = appComponent.getAuthenticatorProvider();
        }
    }


    @Override
    public final Object generatedComponent() {
        // The volatile first check avoids locking once the manager exists; the second check inside
        // componentLock makes sure only one manager is ever stored.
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
        // The only null result is with no host context and contextReady false; otherwise the
        // wrapper is returned, made on first use.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        this.initContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Both onAttach overloads finish with initContext then injectOnce, and the guards inside
        // each make a second attach a no-op for both.
        this.initContext();
        this.injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstance) {
        LayoutInflater bb = super.onGetLayoutInflater(savedInstance);
        // The clone gets a new FragmentContextWrapper built from the inflater and this fragment, not the cached
        // contextWrapper.
        return bb.cloneInContext(FragmentComponentManager.createContextWrapper(bb, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The first attach passes because the wrapper is still null. A later attach fails when its
        // activity differs from what FragmentComponentManager.findActivity returns for the wrapper.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        this.injectOnce();
    }
}
