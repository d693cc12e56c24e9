/*
 * Hilt base fragment that supplies a component-aware Context and injects dependencies the first
 * time it is attached. Both onAttach overloads run the same steps in the same order: the
 * superclass call, then initContext to build the InflaterContextWrapper once, then injectFragment,
 * which pulls helpers from the AppComponent held by this fragment's generated component.
 * generatedComponent creates the FragmentComponentManager lazily under a lock and reuses it
 * afterwards. getContext and onGetLayoutInflater hand out wrapped contexts, and the ViewModel
 * factory is routed through Hilt's fragment factory.
 */
package app.resources17;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.analytics2.AnalyticsHelper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import com.lantania.ui.settings.SettingsHomeFragment;

import app.di.AppComponent;
import app.di.FragmentComponentImpl;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.hilt2.InflaterContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import performance.PerformanceTraceHelper;

import app.ui.base2.ComposeBaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltFragmentBase extends ComposeBaseFragment implements GeneratedComponentManager {
    public InflaterContextWrapper componentContext;
    /**
     * volatile so the unlocked null check in generatedComponent sees a manager that another thread
     * fully built under componentLock.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean contextInjected = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void initContext() {
        if (this.componentContext == null) {
            this.componentContext = new InflaterContextWrapper(super.getContext(), this);
            // contextInjected is only ever set here, right after componentContext is assigned, so
            // a true value guarantees the wrapper exists.
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The injected flag makes this run once, even though both onAttach overloads call it.
     */
    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            Object injector = generatedComponent();
            // Injection only works when this object is a SettingsHomeFragment and the component is
            // a FragmentComponentImpl; otherwise the casts throw ClassCastException.
            SettingsHomeFragment fragment = (SettingsHomeFragment) this;
            AppComponent appComponent = ((FragmentComponentImpl) injector).appComponent;
            fragment.analyticsHelper = (AnalyticsHelper) appComponent.analyticsHelperProvider.get();
            fragment.performanceTraceHelper = (PerformanceTraceHelper) appComponent.performanceTraceHelperProvider.get();
        }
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

    @Override
    public final Context getContext() {
        boolean hasContext = false;
        // The wrapper is returned while the superclass has a context, or afterwards if
        // contextInjected is true; with no superclass context and the flag false, the result is
        // null.
        boolean noContext = super.getContext() == null && !this.contextInjected;
        if (!noContext) {
            this.initContext();
            hasContext = true;
        }
        if (hasContext) {
            return this.componentContext;
        }
        return null;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's DefaultViewModelFactories wraps the superclass factory instead of replacing it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContext();
        this.injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned into an InflaterContextWrapper built around the superclass
        // inflater and this fragment.
        return layoutInflater.cloneInContext(new InflaterContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameContext = false;
        super.onAttach(activity);
        InflaterContextWrapper inflaterContextWrapper = this.componentContext;
        // On a first attach the wrapper is null and the check passes; on a later attach it passes
        // only if the wrapper resolves to this same activity, otherwise checkState throws
        // IllegalStateException.
        if (inflaterContextWrapper == null || FragmentComponentManager.findActivity(inflaterContextWrapper) == activity) {
            sameContext = true;
        }
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        this.injectFragment();
    }
}
