/*
 * A Hilt-style base fragment that supplies a wrapped context and inflater, builds its component
 * lazily, and injects dependencies on attach. ensureComponentManager creates one
 * InflaterContextWrapper, which getContext then returns. generatedComponent uses double-checked
 * locking to create a single FragmentComponentManager. Both onAttach overloads call inject, and
 * the injected flag makes only the first call populate the fields.
 */
package app.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.analytics2.AnalyticsHelper;
import app.format.SeriesDataHolder;
import app.di.AppComponent;
import app.di.FragmentComponentImpl;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.hilt2.InflaterContextWrapper;
import performance.PerformanceTraceHelper;
import androidx.viewbinding.ViewBinding;

import app.ui.base2.ViewBindingFragment;

public abstract class BaseHiltFragment<V extends ViewBinding> extends ViewBindingFragment<V> implements GeneratedComponentManager {
    /**
     * Created once on first ensureComponentManager and then returned by getContext for the rest of
     * the fragment's life.
     */
    public InflaterContextWrapper componentManager;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully published manager.
     */
    public volatile FragmentComponentManager componentManagerHolder;
    /**
     * Only set inside ensureComponentManager from the FragmentGetContextFix flag, so it is false
     * before the first attach.
     */
    public boolean contextReady = false;
    public final Object lock = new Object();
    /**
     * Shared by both onAttach paths so injection happens once even when both overloads run.
     */
    public boolean injected = false;

    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = new InflaterContextWrapper(super.getContext(), BaseHiltFragment.this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, super.getContext() is null and contextReady is false, so null is
        // returned; once detached with the fix disabled, contextReady is true and the old wrapper
        // is returned instead.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is layered over the fragment's default factory, which remains
        // the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the wrapper means views inflated through this fragment see the
        // wrapped context.
        return inflater.cloneInContext(new InflaterContextWrapper(inflater, BaseHiltFragment.this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameContext;
        // A wrapper already tied to a different activity makes the check below throw
        // IllegalStateException; a first attach, with no wrapper yet, always passes.
        if (componentManager != null && FragmentComponentManager.findActivity(componentManager) != activity) {
            sameContext = false;
        } else {
            sameContext = true;
        }

        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        this.inject();
    }

    @Override
    public final Object generatedComponent() {
        // The second null check under the lock stops two threads that both saw null from each
        // creating a manager.
        if (componentManagerHolder == null) {
            synchronized(lock) {
                if (componentManagerHolder == null) {
                    componentManagerHolder = new FragmentComponentManager(BaseHiltFragment.this);
                }
            }
        }

        return componentManagerHolder.generatedComponent();
    }

    // Injects the concrete fragment's dependencies from the generated component, only once.
    public final void inject() {
        // The flag is set before the component is fetched, so a nested call during injection does
        // nothing.
        if (!injected) {
            injected = true;
            Object injector = this.generatedComponent();
            // The cast means this base class works only when the concrete fragment is an
            // InboxActivityLogFragment; any other subclass throws ClassCastException here.
            InboxActivityLogFragment fragment = (InboxActivityLogFragment) this;
            FragmentComponentImpl component = (FragmentComponentImpl) injector;
            AppComponent appComponent = component.appComponent;
            fragment.analyticsHelper = (AnalyticsHelper) appComponent.analyticsHelperProvider.get();
            fragment.performanceTraceHelper = (PerformanceTraceHelper) appComponent.performanceTraceHelperProvider.get();
            // The inbox rows' text builder, on the application context.
            fragment.textBuilder = new SeriesDataHolder(appComponent.contextModule.context);
        }

    }
}
