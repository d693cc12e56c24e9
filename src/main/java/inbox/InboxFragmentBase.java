/*
 * Hilt plumbing for an inbox screen built on ViewModelFragment. It has a component manager created
 * on demand, a ContextWrapper cached on first attach that getContext and the layout inflater both
 * use, and a single injection pass that the two onAttach overloads share through injectMembers.
 * injectMembers treats this as an InboxMessageDetailFragment and fills its analyticsHelper and
 * performanceTraceHelper from the singleton component's providers, so any subclass must be that
 * fragment type.
 */
package inbox;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lantania.ui.inbox.message.InboxMessageDetailFragment;

import app.analytics2.AnalyticsHelper;
import app.di.AppComponent;
import app.di.FragmentComponentImpl;
import app.nav.UiEvent;
import androidx.viewbinding.ViewBinding;
import app.ui.base2.BaseTrackingFragment;
import performance.PerformanceTraceHelper;
import app.ui.base2.BaseActionViewModel;
import app.ui.base2.ScreenEvent;
import app.ui.base2.ViewModelFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InboxFragmentBase<V extends ViewBinding, E extends UiEvent, A extends ScreenEvent, VM extends BaseActionViewModel<?>>
        extends ViewModelFragment<V, E, A, VM> implements GeneratedComponentManager {

    public ContextWrapper componentContext;

    public volatile FragmentComponentManager componentManager;
    public boolean contextInjected = false;
    public final Object componentLock = new Object();
    /**
     * Set before the lookups in injectMembers, so a provider that throws still leaves it true and
     * a later attach will not retry.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking under componentLock: at most one FragmentComponentManager is ever
        // assigned to this fragment.
        if (componentManager == null) {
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
        // Null only while super.getContext() is null and contextInjected is false; contextInjected
        // is never true without a cached wrapper, so the call below never builds a wrapper from a
        // null base.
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
        injectMembers();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this fragment get a context wrapping the inflater and tied to
        // this fragment, not the raw host context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes when no wrapper exists yet or the cached one belongs to the activity now
        // attached; otherwise checkState throws with the message below.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectMembers();
    }

    public final void injectMembers() {
        if (!injected) {
            injected = true;
            Object injector = generatedComponent();
            // InboxMessageDetailFragment is used through its BaseTrackingFragment type, where both
            // helper fields are reachable.
            BaseTrackingFragment fragment = (InboxMessageDetailFragment) this;
            AppComponent singletonComponent = ((FragmentComponentImpl) injector).singletonComponent;
            fragment.analyticsHelper = (AnalyticsHelper) singletonComponent.analyticsHelperProvider.get();
            fragment.performanceTraceHelper = (PerformanceTraceHelper) singletonComponent.performanceTraceHelperProvider.get();
        }
    }
}
