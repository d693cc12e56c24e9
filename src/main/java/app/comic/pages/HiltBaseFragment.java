/*
 * Gives a view-binding fragment Hilt-style field injection. On attach, it wraps the base context
 * in an InflaterContextWrapper, lazily creates a single FragmentComponentManager, and copies
 * dependencies from the app component into PageComicFragment fields. Both onAttach overloads call
 * initContextWrapper and then inject, and injectInitialized stops the second call from injecting
 * again. getContext and onGetLayoutInflater hand out wrapped contexts, and
 * getDefaultViewModelProviderFactory routes view models through Hilt's factory.
 */
package app.comic.pages;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import ads3.AdRouter;

import app.analytics2.AnalyticsHelper;
import app.di.AppComponent;
import app.di.FragmentComponentImpl;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.hilt2.InflaterContextWrapper;
import performance.PerformanceTraceHelper;
import app.resources20.EpisodeHostFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.viewbinding.ViewBinding;

import com.lantania.auth.SessionManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseFragment<V extends ViewBinding> extends EpisodeHostFragment<V> implements GeneratedComponentManager {
    /**
     * Declared volatile so that a manager assigned inside the lock is seen fully built by threads
     * that read it outside the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public InflaterContextWrapper contextWrapper;
    /**
     * Holds the result of the FragmentGetContextFix check. When it is true, getContext returns the
     * wrapper even after the base context becomes null.
     */
    public boolean injected = false;
    public boolean injectInitialized = false;

    /**
     * Does nothing once contextWrapper is set. It expects the fragment to be attached, because it
     * wraps super.getContext().
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new InflaterContextWrapper(context, this);
            injected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Field injection, run only once per instance.
    public final void inject() {
        if (!injectInitialized) {
            injectInitialized = true;
            Object injector = generatedComponent();
            // This cast throws ClassCastException for any subclass other than PageComicFragment.
            // Five fields are set: three come from app component providers, cardRowDimensions is
            // built from the activity component's activity, and the trace helper is created
            // directly.
            PageComicFragment contentFragment = (PageComicFragment) this;
            FragmentComponentImpl fragmentComponent = (FragmentComponentImpl) injector;
            AppComponent appComponent = fragmentComponent.appComponent;
            contentFragment.analyticsHelper = (AnalyticsHelper) appComponent.ssoProvider.get();
            contentFragment.performanceTraceHelper = new PerformanceTraceHelper();
            contentFragment.sessionManager = (SessionManager) appComponent.sessionManager.get();
            contentFragment.cardRowDimensions = new com.google.android.material.datepicker.CardRowDimensions(fragmentComponent.activityComponent.activity);
            contentFragment.adManager = (AdRouter) appComponent.adRouterProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: at most one FragmentComponentManager is created even when threads race.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach while the flag is false, there is no base context to
        // wrap, so the method returns null.
        if (super.getContext() == null && !injected) {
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
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call clones the inflater into a new InflaterContextWrapper rather than reusing
        // contextWrapper, so inflated views get a context tied to this fragment.
        return onGetLayoutInflater.cloneInContext(new InflaterContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        InflaterContextWrapper inflaterContextWrapper = this.contextWrapper;
        // Rejects reattaching to a different activity: an existing wrapper must resolve to this
        // same activity, or checkArgument throws with the given message.
        Preconditions.checkArgument(inflaterContextWrapper == null || FragmentComponentManager.findActivity(inflaterContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
