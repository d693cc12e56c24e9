/*
 * Injects dependencies into a fragment and wraps its Context and LayoutInflater so both stay tied
 * to this fragment. Either onAttach overload builds the context wrapper once and then runs inject.
 * inject gets the component from generatedComponent, reaches the application component through it,
 * and fills the HelpFragment's analytics and performance helpers from two providers. The component
 * manager is created lazily and shared across threads through a volatile field guarded by
 * componentLock. getContext hands out the wrapper, and the default view model factory is wrapped
 * by Hilt's fragment factory.
 */
package app.resources11;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import com.lantania.ui.help.HelpFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.di.AppComponent;
import app.di.FragmentComponentImpl;

import app.ui.base2.ComposeBaseFragment;

import app.hilt2.InflaterContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.analytics2.AnalyticsHelper;
import performance.PerformanceTraceHelper;

public abstract class HiltFragmentBase extends ComposeBaseFragment implements GeneratedComponentManager {
    /**
     * Built at most once per instance by ensureContextWrapper and returned by getContext;
     * onAttach(Activity) also uses it to confirm the fragment is not re-attached to a different
     * activity.
     */
    public InflaterContextWrapper hiltContextWrapper;
    public volatile FragmentComponentManager componentManager;
    /**
     * Read from the framework context when the wrapper is first built; when true, getContext keeps
     * returning the wrapper even after the framework context has become null.
     */
    public boolean disableGetContext = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void ensureContextWrapper() {
        if (this.hiltContextWrapper == null) {
            Context context = super.getContext();
            this.hiltContextWrapper = new InflaterContextWrapper(context, this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked read skips the lock once the manager exists, and
        // the volatile field ensures other threads see a fully built manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    public final void inject() {
        // The flag is set before injecting, so a second onAttach call, or both overloads firing
        // for one attach, injects only once.
        if (!this.injected) {
            this.injected = true;
            Object component = generatedComponent();
            HelpFragment fragment = (HelpFragment) this;
            FragmentComponentImpl fragmentComponentBuilderEntryPoint = (FragmentComponentImpl) component;
            AppComponent appComponent = fragmentComponentBuilderEntryPoint.appComponent;
            // Field injection from the application component
            fragment.analyticsHelper = (AnalyticsHelper) appComponent.analyticsHelperProvider.get();
            fragment.performanceTraceHelper = (PerformanceTraceHelper) appComponent.performanceTraceHelperProvider.get();
        }

    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        InflaterContextWrapper wrapper = this.hiltContextWrapper;
        // On a re-attach, the existing wrapper must resolve to the same activity that is now being
        // attached; any other activity fails this check with the given message, because the
        // wrapper and the injected fields belong to the first activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.inject();
    }

    @Override
    public final Context getContext() {
        // Returns null while the fragment has no framework context, unless disableGetContext is
        // set; otherwise it builds the wrapper if needed and returns it.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        this.ensureContextWrapper();
        return this.hiltContextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each call wraps the inflater in a new InflaterContextWrapper instead of reusing
        // hiltContextWrapper, so views inflated through the clone see a context tied to this
        // fragment.
        return inflater.cloneInContext(new InflaterContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
