/*
 * Gives a dialog fragment its Hilt wiring. A FragmentComponentManager is created lazily to supply
 * the component. getContext returns an InflaterContextWrapper, onGetLayoutInflater clones the
 * inflater with a new wrapper, and the default ViewModel factory goes through Hilt's fragment
 * factory. Both onAttach overloads create the context wrapper first and then run a one-time lookup
 * guarded by injectedOnce. That lookup casts this to DeleteAccountConfirmDialog, so any other
 * subclass fails on its first attach.
 */
package account.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.analytics2.AnalyticsHelper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import app.di.FragmentComponentImpl;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.hilt2.InflaterContextWrapper;
import app.ui.base2.BaseDialogFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.lantania.ui.settings.profile.DeleteAccountConfirmDialog;

public abstract class HiltBaseDialogFragment
extends BaseDialogFragment implements GeneratedComponentManager {
    /**
     * Created once by initContextWrapper and reused after that; onAttach(Activity) checks that its
     * activity matches the new one.
     */
    public InflaterContextWrapper componentContext;
    /**
     * Set from Hilt's FragmentGetContextFix flag. When it is true, getContext still returns the
     * wrapper after the framework context has become null.
     */
    public boolean contextInjected = false;
    public final Object componentLock = new Object();
    public boolean injectedOnce = false;
    /**
     * volatile, so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads; componentLock guards the slow path.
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

    @Override
    public final Object generatedComponent() {
        Object value;
        if (this.componentManager == null) {
            value = this.componentLock;
            synchronized (value) {
                // Checked again inside the lock, because another thread may have created the
                // manager between the first check and taking componentLock.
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
        // With no framework context and the flag false, the method returns null rather than
        // building a wrapper around a null base.
        if (context == null && !this.contextInjected) {
            return null;
        }
        this.initContextWrapper();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        // The base factory is wrapped by Hilt so that ViewModels requested from this fragment are
        // created through Hilt.
        factory = DefaultViewModelFactories.getFragmentFactory(this, factory);
        return factory;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        if (!this.injectedOnce) {
            this.injectedOnce = true;
            // The provider is resolved, but the dialog keeps nothing from it.
            Object playerStateListener = this.generatedComponent();
            DeleteAccountConfirmDialog dialog = (DeleteAccountConfirmDialog) this;
            AnalyticsHelper analyticsHelper = (AnalyticsHelper) ((FragmentComponentImpl) playerStateListener).applicationComponent.ssoProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the wrapper means views inflated for this dialog get the
        // wrapper as their context.
        InflaterContextWrapper inflaterContextWrapper = new InflaterContextWrapper(inflater, this);
        return inflater.cloneInContext(inflaterContextWrapper);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        InflaterContextWrapper inflaterContextWrapper = this.componentContext;
        // Fails with the message below if a wrapper already exists for a different activity, which
        // happens when the same instance is attached to a new activity.
        Preconditions.checkState(inflaterContextWrapper == null || FragmentComponentManager.findActivity(inflaterContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        // Because of injectedOnce, the component lookup runs on the first attach only, whichever
        // onAttach overload comes first.
        if (!this.injectedOnce) {
            this.injectedOnce = true;
            Object playerStateListener = this.generatedComponent();
            DeleteAccountConfirmDialog dialog = (DeleteAccountConfirmDialog) this;
            AnalyticsHelper analyticsHelper = (AnalyticsHelper) ((FragmentComponentImpl) playerStateListener).applicationComponent.ssoProvider.get();
        }
    }
}
