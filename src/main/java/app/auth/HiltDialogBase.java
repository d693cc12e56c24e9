/*
 * Gives a dialog fragment the same Hilt wiring: a wrapped context and inflater carrying the
 * fragment component, a lazily built component manager, and one-time injection on attach. The
 * injection is written out in both onAttach overloads. It casts to RemoveSingleSignOnAccountDialog
 * and fetches the analytics helper from the app component without assigning it to any field.
 */
package app.auth;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.analytics2.AnalyticsHelper;
import app.di.FragmentComponentImpl;

import com.lantania.ui.auth.RemoveSingleSignOnAccountDialog;

import app.ui.base2.BaseDialogFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltDialogBase extends BaseDialogFragment implements GeneratedComponentManager {

    /**
     * Volatile plus a second null check under componentLock ensures generatedComponent() creates a single FragmentComponentManager
     * even when calls race.
     */
    public volatile FragmentComponentManager componentHolder;

    /**
     * Read once, when the wrapper is first built; when true, getContext returns the wrapper even
     * after the fragment's own context is null.
     */
    public boolean disableGetContextFix = false;

    /**
     * Built once by initializeContext and returned by getContext from then on.
     */
    public ContextWrapper componentContext;

    public final Object componentLock = new Object();

    /**
     * Set before injection, so whichever onAttach overload runs second skips it.
     */
    public boolean injected = false;

    public HiltDialogBase() {
        super();
    }

    public final void initializeContext() {
        if (componentContext == null) {
            Context contextBase = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(contextBase, this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the unlocked read is the fast path, and the locked read stops a
        // second manager from being made when two threads race.
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the inherited default factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null when detached, unless the flag read at wrap time disabled that, in which
        // case the wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        if (!injected) {
            injected = true;
            Object entryPoint = generatedComponent();
            // Throws ClassCastException for any subclass other than
            // RemoveSingleSignOnAccountDialog.
            RemoveSingleSignOnAccountDialog dialog = (RemoveSingleSignOnAccountDialog) this;
            // Resolves the helper without keeping it.
            AnalyticsHelper analyticsHelper = (AnalyticsHelper) ((FragmentComponentImpl) entryPoint).appComponent.analyticsHelperProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // Rejects reattachment to a different activity with IllegalStateException, because the
        // wrapper and component were built for the first one.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initializeContext();
        if (!injected) {
            injected = true;
            Object entryPoint = generatedComponent();
            RemoveSingleSignOnAccountDialog dialog = (RemoveSingleSignOnAccountDialog) this;
            // Resolves the helper without keeping it.
            AnalyticsHelper analyticsHelper = (AnalyticsHelper) ((FragmentComponentImpl) entryPoint).appComponent.analyticsHelperProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the cloned inflater get the wrapped context.
        ContextWrapper contextWrapper = FragmentComponentManager.createContextWrapper(localInflater, this);
        return localInflater.cloneInContext(contextWrapper);
    }
}
