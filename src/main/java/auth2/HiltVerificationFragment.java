/*
 * Hilt-style base for the verification fragment. It lazily builds one FragmentComponentManager,
 * wraps the fragment's context so that inflation and getContext go through a wrapper tied to this
 * fragment, and injects the analytics helper, performance trace helper and session manager on
 * first attach. Both onAttach overloads run initializeContext before injectMembers, so the wrapper
 * exists before injection. View models get their factory through Hilt's default fragment factory,
 * which wraps the one from the superclass.
 */
package auth2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.analytics2.AnalyticsHelper;
import app.di.AppComponent;
import app.di.FragmentComponentImpl;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.hilt2.InflaterContextWrapper;
import performance.PerformanceTraceHelper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import com.lantania.auth.SessionManager;
import com.lantania.ui.auth.verification.VerificationProcessFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.ui.base2.BaseWebViewFragment;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltVerificationFragment<V extends ViewBinding> extends BaseWebViewFragment<V> implements GeneratedComponentManager {
    public InflaterContextWrapper contextWrapper;
    /**
     * Read from FragmentGetContextFix when the wrapper is first built. While it is true,
     * getContext keeps returning the old wrapper after the host context is gone, instead of null.
     */
    public boolean disableGetContext = false;
    public volatile FragmentComponentManager componentManager;
    /**
     * Lock object used only while componentManager is being created.
     */
    public final Object componentManagerLock;
    /**
     * Ensures dependencies are assigned once, even though both onAttach overloads call
     * injectMembers and a fragment can be attached more than once.
     */
    public boolean injected;

    public HiltVerificationFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the field is set, and the
        // re-read inside the lock ensures only one FragmentComponentManager is ever created.
        FragmentComponentManager componentManager = this.componentManager;
        Object lock = componentManager;
        if (componentManager == null) {
            lock = this.componentManagerLock;
            synchronized (lock) {
                componentManager = this.componentManager;
                lock = componentManager;
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                    this.componentManager = componentManager;
                    lock = componentManager;
                }
            }
        }
        return ((FragmentComponentManager) lock).generatedComponent();
    }

    public final void initializeContext() {
        // Runs only once. Later calls keep the first wrapper and the flag that was read alongside
        // it.
        if (this.contextWrapper == null) {
            this.contextWrapper = new InflaterContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        InflaterContextWrapper contextWrapper = this.contextWrapper;
        // A fragment attached again to a different activity fails this check, because its wrapper
        // still points at the first activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        injectMembers();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        injectMembers();
    }

    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each inflater handed out is cloned onto a new wrapper around the parent inflater, so
        // views inflated here see this fragment's wrapped context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new InflaterContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectMembers() {
        if (!this.injected) {
            this.injected = true;
            Object injector = generatedComponent();
            // The cast requires the runtime instance to be a VerificationProcessFragment; any
            // other subclass would throw ClassCastException on first attach.
            VerificationProcessFragment fragment = (VerificationProcessFragment) this;
            // All three dependencies are taken from providers on the app component, which is
            // reached through the fragment component.
            AppComponent appComponent = ((FragmentComponentImpl) injector).appComponent;
            fragment.analyticsHelper = (AnalyticsHelper) appComponent.analyticsHelperProvider.get();
            fragment.performanceTraceHelper = (PerformanceTraceHelper) appComponent.performanceTraceHelperProvider.get();
            fragment.sessionManager = (SessionManager) appComponent.sessionManager.get();
        }
    }

    public final Context getContext() {
        // With no host context and the flag false, this returns null rather than a wrapper.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initializeContext();
        return this.contextWrapper;
    }
}
