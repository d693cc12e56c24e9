package announcement;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.analytics2.AnalyticsHelper;
import app.di.FragmentComponentImpl;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.ui.base2.BaseDialogFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Only AnnouncementDialog may extend this base, or the cast in onAttach throws. generatedComponent() must yield a
 * component that is the FragmentComponentImpl.
 */
public abstract class ContentInjectedFragment extends BaseDialogFragment implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean contextAvailable = false;

    /**
     * Returns the generated component, creating its manager on first use.
     */
    @Override
    public final Object generatedComponent() {
        // Reading without the lock is sound only because the field is volatile. Otherwise another
        // thread could see a partly built manager.
        if (componentManager == null) {
            // Synchronize on effectively constant lock to prevent race condition in manager creation.
            // The componentLock is constant because the field is final and initialized inline.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null before attach. After detach it still returns the old wrapper if
        // contextAvailable was set.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone get the new context, not the one super supplied.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        // Both overloads may run for one attach. This flag is never reset, so injection happens
        // once per instance.
        if (!injected) {
            injected = true;
            FragmentComponentImpl injector = (FragmentComponentImpl) generatedComponent();
            AnnouncementDialog dialog = (AnnouncementDialog) this;
            // The resolved dependency is not kept.
            AnalyticsHelper analyticsHelper = (AnalyticsHelper) ((FragmentComponentImpl) injector).singletonComponent.analyticsHelperProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Holds on first attach, when no wrapper exists yet, or when FragmentComponentManager.findActivity of the wrapper is this
        // same activity.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!injected) {
            injected = true;
            FragmentComponentImpl injector = (FragmentComponentImpl) generatedComponent();
            AnnouncementDialog dialog = (AnnouncementDialog) this;
            // The resolved dependency is not kept.
            AnalyticsHelper analyticsHelper = (AnalyticsHelper) ((FragmentComponentImpl) injector).singletonComponent.analyticsHelperProvider.get();
        }
    }

    public final void ensureContext() {
        // The body runs once per instance, so the wrapper and contextAvailable reflect only the
        // context seen at the first call.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAvailable = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
