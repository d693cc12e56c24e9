/*
 * Gives a ViewBinding fragment its Hilt wiring. A FragmentComponentManager is created lazily under
 * double-checked locking, getContext and onGetLayoutInflater use InflaterContextWrapper, and the
 * default ViewModel factory goes through Hilt. Both onAttach overloads first create the context
 * wrapper and then call injectFragment. That method fills in the analytics and performance-trace
 * helpers of a ChangePasswordFragment once per instance.
 */
package account.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.analytics2.AnalyticsHelper;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import app.di.AppComponent;
import app.di.FragmentComponentImpl;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.hilt2.InflaterContextWrapper;
import performance.PerformanceTraceHelper;
import app.ui.base2.ViewBindingFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.lantania.ui.settings.profile.ChangePasswordFragment;

public abstract class HiltBaseFragment<V extends ViewBinding>
extends ViewBindingFragment<V> implements GeneratedComponentManager {
    /**
     * Created lazily and then kept; onAttach(Activity) compares the activity it came from with the
     * new one.
     */
    public InflaterContextWrapper componentContext;
    /**
     * Taken from Hilt's FragmentGetContextFix flag, and read by getContext when the framework
     * context is null.
     */
    public boolean contextInjected = false;
    public final Object componentLock = new Object();
    public boolean injectedOnce = false;
    /**
     * volatile, together with the two null checks around componentLock, so that at most one
     * manager is created and other threads see it fully built.
     */
    public volatile FragmentComponentManager componentManager;

    public final void initContextWrapper() {
        Context context;
        if (this.componentContext == null) {
            context = super.getContext();
            this.componentContext = new InflaterContextWrapper(context, this);
            this.contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Only the first call does any work; later calls from either onAttach return at once. The cast
     * below works only when this is a ChangePasswordFragment, and any other subclass throws
     * ClassCastException on its first attach.
     */
    public final void injectFragment() {
        if (!this.injectedOnce) {
            this.injectedOnce = true;
            Object lifecycleState = this.generatedComponent();
            ChangePasswordFragment changePasswordFragment = (ChangePasswordFragment) this;
            FragmentComponentImpl fragmentComponentImpl = (FragmentComponentImpl) lifecycleState;
            AppComponent appComponent = fragmentComponentImpl.applicationComponent;
            AnalyticsHelper analyticsHelper = (AnalyticsHelper) appComponent.ssoProvider.get();
            // Both helpers come from the application component's providers and are set during
            // onAttach, so they are in place before the fragment creates its view.
            changePasswordFragment.analyticsHelper = analyticsHelper;
            changePasswordFragment.performanceTraceHelper = (PerformanceTraceHelper) appComponent.performanceTraceHelperProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        Object value;
        if (this.componentManager == null) {
            value = this.componentLock;
            synchronized (value) {
                // A second check under the lock stops two threads from each creating a manager.
                if (this.componentManager == null) {
                    FragmentComponentManager componentManager;
                    this.componentManager = componentManager = new FragmentComponentManager(this);
                }
            }
        }
        value = this.componentManager.generatedComponent();
        return value;
    }

    @Override
    public final Context getContext() {
        Context context = super.getContext();
        // Returns null rather than wrapping a missing context, unless the Hilt flag asks for the
        // wrapper anyway.
        if (context == null && !this.contextInjected) {
            return null;
        }
        this.initContextWrapper();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        // Hilt wraps the framework's default factory, so ViewModels requested by this fragment are
        // created through Hilt.
        factory = DefaultViewModelFactories.getFragmentFactory(this, factory);
        return factory;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        this.injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries the wrapper, so views inflated here see it as their context.
        InflaterContextWrapper inflaterContextWrapper = new InflaterContextWrapper(inflater, this);
        return inflater.cloneInContext(inflaterContextWrapper);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        InflaterContextWrapper inflaterContextWrapper = this.componentContext;
        // Fails if this instance was already attached to another activity; with no wrapper yet,
        // the check passes.
        Preconditions.checkState(inflaterContextWrapper == null || FragmentComponentManager.findActivity(inflaterContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.injectFragment();
    }
}
