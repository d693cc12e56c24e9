/*
 * Hilt-style base for InboxFragment. Each onAttach overload wraps the host context and then
 * injects the analytics and performance-tracing helpers once, taking them from the application
 * component held by the fragment component. The component manager is built on first use and reused
 * afterward. getContext and onGetLayoutInflater hand out InflaterContextWrapper instances tied to
 * this fragment, and view models come from Hilt's default fragment factory wrapping the superclass
 * factory.
 */
package app.resource;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import com.lantania.ui.inbox.InboxFragment;

import app.analytics2.AnalyticsHelper;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.hilt2.InflaterContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import app.di.AppComponent;
import app.di.FragmentComponentImpl;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import performance.PerformanceTraceHelper;
import app.ui.base2.BaseTrackingFragment;
import app.ui.base2.ViewBindingFragment;

public abstract class InboxFragmentBase<V extends ViewBinding> extends ViewBindingFragment<V> implements GeneratedComponentManager {
    public volatile FragmentComponentManager componentManager;
    /**
     * Stores Hilt's get-context-fix flag; when it is true, getContext keeps returning the wrapper
     * after the host context has gone.
     */
    public boolean contextReady = false;
    public final Object componentLock = new Object();
    /**
     * Guards inject so it runs once per fragment instance.
     */
    public boolean injected = false;
    public InflaterContextWrapper contextWrapper;

    /**
     * Builds the wrapper and reads the flag only on the first call; later attaches keep both.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new InflaterContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        InflaterContextWrapper inflaterContextWrapper = this.contextWrapper;
        // Fails when a fragment that still holds a wrapper is attached to a different activity,
        // since the wrapper resolves to the old one.
        Preconditions.checkState(inflaterContextWrapper == null || FragmentComponentManager.findActivity(inflaterContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    public final void inject() {
        // Both onAttach overloads call inject, and androidx's onAttach(Context) can also invoke
        // onAttach(Activity), so without this check the helpers would be fetched twice.
        if (this.injected) {
            return;
        }
        this.injected = true;
        // Field injection from the fragment's component.
        Object injector = generatedComponent();
        // Throws ClassCastException unless this is an InboxFragment. The fields are assigned
        // through its BaseTrackingFragment type.
        BaseTrackingFragment fragment = (InboxFragment) this;
        // The cast fails unless the component manager produced a FragmentComponentImpl.
        AppComponent appComponent = ((FragmentComponentImpl) injector).appComponent;
        fragment.analyticsHelper = (AnalyticsHelper) appComponent.ssoProvider.get();
        fragment.performanceTraceHelper = (PerformanceTraceHelper) appComponent.performanceTraceHelperProvider.get();
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field plus the second check under componentLock lets only one
        // FragmentComponentManager ever be stored.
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
        // Null is returned only when the host context is missing and the fix flag is false;
        // otherwise the wrapper is created if needed and returned.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes view-model creation through Hilt so injected view models can be built for this
        // fragment.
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
        // A fresh wrapper is made on each call, so every cloned inflater carries a context bound
        // to this fragment.
        return onGetLayoutInflater.cloneInContext(new InflaterContextWrapper(onGetLayoutInflater, this));
    }
}
