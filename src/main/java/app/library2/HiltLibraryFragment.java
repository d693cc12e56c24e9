/*
 * Base fragment that, when attached, builds a context wrapper once and then sets the analytics and
 * performance trace helpers of its subclass from the application component. Each onAttach overload
 * calls initializeComponentContext and then inject. getContext hands back the stored wrapper, and
 * onGetLayoutInflater wraps every inflater anew. A single FragmentComponentManager is created
 * lazily in generatedComponent and shared by all later calls, and the injected flag blocks repeat
 * injection.
 */
package app.library2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.analytics2.AnalyticsHelper;
import app.di.AppComponent;
import app.di.FragmentComponentImpl;
import androidx.viewbinding.ViewBinding;
import performance.PerformanceTraceHelper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import com.lantania.ui.library.updated.LibraryUpdatedHomeFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.ui.base2.BaseTrackingFragment;
import app.ui.base2.ViewBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base fragment that takes its members from the application component. Its context is swapped for
 * a FragmentContextWrapper made on first attach.
 */
public abstract class HiltLibraryFragment<V extends ViewBinding> extends ViewBindingFragment<V> implements GeneratedComponentManager {
    public volatile FragmentComponentManager componentManager;
    public boolean contextNeedsFix = false;
    public ContextWrapper viewComponentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    // Injects the fragment's members from the generated component, only once.
    public final void inject() {
        if (!this.injected) {
            // Marked before any provider runs, so a throwing get call leaves injection skipped on
            // later attaches rather than retried.
            this.injected = true;
            Object injector = generatedComponent();
            // Works only when the runtime object is a LibraryUpdatedHomeFragment. Other subclasses
            // fail with ClassCastException at this cast, with injected already true.
            BaseTrackingFragment this_inject = (LibraryUpdatedHomeFragment) this;
            FragmentComponentImpl fragmentComponentImpl = (FragmentComponentImpl) injector;
            AppComponent appComponent = fragmentComponentImpl.applicationComponent;
            this_inject.analyticsHelper = (AnalyticsHelper) appComponent.ssoProvider.get();
            // The graph has no provider for it: each fragment traces its own page.
            this_inject.performanceTraceHelper = (PerformanceTraceHelper) appComponent.performanceTraceHelperProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper inflaterContextWrapper = this.viewComponentManager;
        // If a wrapper already exists, the activity it wraps must be this one, or
        // IllegalStateException is thrown. A repeat attach to the same activity reuses the
        // wrapper.
        dagger.hilt.internal.Preconditions.checkState(inflaterContextWrapper == null || FragmentComponentManager.findActivity(inflaterContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    public final void initializeComponentContext() {
        if (this.viewComponentManager == null) {
            // Uses super.getContext, since the overridden getContext calls back into this method
            // and would recurse endlessly while the wrapper is null.
            this.viewComponentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is assigned only alongside the wrapper, so a true flag means a wrapper is
            // present.
            this.contextNeedsFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Lazy init with double check. The volatile read avoids the lock after creation, and the
        // lock ensures a single FragmentComponentManager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null when there is no host context and the flag is false. When the flag is true,
        // the first attach's wrapper keeps being returned even after detach.
        if (super.getContext() == null && !this.contextNeedsFix) {
            return null;
        }
        initializeComponentContext();
        return this.viewComponentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Builds a fresh wrapper around the inflater on every call, separate from
        // viewComponentManager, and clones the inflater into it so inflated views see that
        // wrapper.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }
}
