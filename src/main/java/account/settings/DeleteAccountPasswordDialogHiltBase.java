/*
 * Hilt base class for the delete-account password dialog. It builds a fragment component manager
 * lazily, replaces the dialog's Context and LayoutInflater with wrappers built from this fragment,
 * and routes default view-model creation through Hilt's factory. Each onAttach overload builds the
 * context wrapper and then runs a one-time step guarded by injectedOnce. The Activity overload
 * also rejects a reattach to a different activity.
 */
package account.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lantania.ui.settings.profile.DeleteAccountPasswordConfirmDialog;

import app.analytics2.AnalyticsHelper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.hilt2.InflaterContextWrapper;
import app.di.FragmentComponentImpl;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.ui.base2.BaseDialogFragment;

public abstract class DeleteAccountPasswordDialogHiltBase extends BaseDialogFragment implements GeneratedComponentManager {
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager fully
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public InflaterContextWrapper injectedContext;
    /**
     * Set from Hilt's getContext-fix flag when the wrapper is built. When true, getContext keeps
     * returning the wrapper even after the host context is gone.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();
    public boolean injectedOnce = false;


    @Override
    public final Object generatedComponent() {
        // Lazily created once, guarded by double-checked locking
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        // The inner null check stops two threads that both saw null from creating two managers.
        // After that, every call shares the one manager.
        return this.componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (this.injectedContext == null) {
            this.injectedContext = new InflaterContextWrapper(super.getContext(), this);
            this.injected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final Context getContext() {
        // Before the first attach, both conditions hold and null is returned. After a detach, null
        // is returned unless the fix flag set injected, in which case the old wrapper is returned.
        if (super.getContext() == null && !this.injected) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.injectedContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }


    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on the first attach, when no wrapper exists yet, or when the wrapper's activity
        // is the one being attached. Any other activity throws IllegalStateException.
        Preconditions.checkState(this.injectedContext == null || FragmentComponentManager.findActivity(this.injectedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        if (!this.injectedOnce) {
            this.injectedOnce = true;
            Object component = this.generatedComponent();
            DeleteAccountPasswordConfirmDialog dialog = (DeleteAccountPasswordConfirmDialog)this;
            AnalyticsHelper analyticsHelper = (AnalyticsHelper) ((FragmentComponentImpl)component).appComponent.analyticsHelperProvider.get();
        }

    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach((Context)context);
        this.ensureContextWrapper();
        if (!this.injectedOnce) {
            this.injectedOnce = true;
            Object component = this.generatedComponent();
            DeleteAccountPasswordConfirmDialog dialog = (DeleteAccountPasswordConfirmDialog)this;
            AnalyticsHelper analyticsHelper = (AnalyticsHelper) ((FragmentComponentImpl)component).appComponent.analyticsHelperProvider.get();
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call returns a clone of the superclass inflater, set to a new wrapper built from
        // that inflater and this fragment.
        return inflater.cloneInContext(new InflaterContextWrapper(inflater, this));
    }
}
