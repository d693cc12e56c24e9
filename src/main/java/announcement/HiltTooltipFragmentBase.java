/*
 * Adds Hilt plumbing to a tooltip dialog fragment. The first attach caches a ContextWrapper built
 * by FragmentComponentManager, which then serves as the fragment's context and as the inflater's
 * context. The component manager is built lazily on the first generatedComponent call. Injection
 * runs at most once per instance, from either onAttach overload, and casts this to TooltipDialog,
 * so a subclass of another type throws ClassCastException there. Later attaches must come from the
 * activity the wrapper already holds.
 */
package announcement;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.lantania.ui.dialog.TooltipDialog;

import app.analytics2.AnalyticsHelper;
import app.di.FragmentComponentImpl;
import app.ui.base2.BaseDialogFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltTooltipFragmentBase extends BaseDialogFragment implements GeneratedComponentManager {

    public ContextWrapper componentContext;

    public volatile FragmentComponentManager componentManager;
    public boolean contextInjected = false;
    /**
     * Only guards creation of componentManager; the context fields and the injected flag are
     * updated without it.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Each call asks the manager again; whether the component itself is cached is up to
        // FragmentComponentManager.
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Example: when detached and FragmentGetContextFix is not disabled, contextInjected is
        // false and null comes back; when it is disabled and a wrapper is cached, the wrapper
        // comes back.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // super.onAttach(context) may itself dispatch to onAttach(Activity), so the flag stops the
        // injection step from repeating.
        if (!injected) {
            injected = true;
            FragmentComponentImpl injector = (FragmentComponentImpl) generatedComponent();
            TooltipDialog dialog = (TooltipDialog) this;
            // The provider is queried, but its result is not stored.
            AnalyticsHelper analyticsHelper =
                    (AnalyticsHelper) ((FragmentComponentImpl) injector).singletonComponent.analyticsHelperProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void initComponentContext() {
        // Built only once, so the wrapper and contextInjected reflect the context of the first
        // attach, not any later one.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // If this fails, the fragment was attached again to a different activity while still
        // holding its first wrapper.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!injected) {
            injected = true;
            FragmentComponentImpl injector = (FragmentComponentImpl) generatedComponent();
            TooltipDialog dialog = (TooltipDialog) this;
            // The provider is queried, but its result is not stored.
            AnalyticsHelper analyticsHelper =
                    (AnalyticsHelper) ((FragmentComponentImpl) injector).singletonComponent.analyticsHelperProvider.get();
        }
    }
}
