package inbox;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.analytics2.AnalyticsHelper;
import app.di.FragmentComponentImpl;
import di.SingletonComponentImpl;
import presentation.BaseFragment;
import app.ui.base2.ViewBindingFragment;
import support.FragmentSupport;

/**
 * A subclass must be an InboxFragment, because injectMembers casts this to it and fails with
 * ClassCastException otherwise.
 */
public abstract class ViewBindingFragmentBase<V extends a8.a_2> extends ViewBindingFragment<V> implements rx.c_2 {

    public px.k_2 componentContext;

    public volatile px.g_2 componentManager;
    public boolean contextInjected = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object f() {
        // Double-checked locking: volatile lets the unlocked read see a fully built manager, and
        // the lock stops two threads from creating two.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new px.g_2(this);
                }
            }
        }
        return componentManager.f();
    }

    @Override
    public final Context getContext() {
        // Returns null only while there is no host context and contextInjected is false.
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
        return layoutInflater.cloneInContext(new px.k_2(layoutInflater, this));
    }

    public final void initComponentContext() {
        // Built once and never reset here, so later calls keep the first host context.
        if (componentContext == null) {
            componentContext = new px.k_2(super.getContext(), this);
            contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes only when no wrapper exists yet, or the existing one was built for this same
        // activity.
        rx.d_2.i(componentContext == null || px.g_2.c(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectMembers();
    }

    public final void injectMembers() {
        // Both onAttach overloads can run for one attach, so setting the flag first keeps
        // injection to one pass.
        if (!injected) {
            injected = true;
            // f() must return an object that is both an InboxFragmentEntryPoint and a
            // FragmentComponentImpl, or these casts fail.
            InboxFragmentEntryPoint entryPoint = (InboxFragmentEntryPoint) f();
            BaseFragment fragment = (InboxFragment) this;
            SingletonComponentImpl singletonComponent = ((FragmentComponentImpl) entryPoint).singletonComponent;
            fragment.analyticsHelper = (AnalyticsHelper) singletonComponent.analyticsHelperProvider.get();
            fragment.fragmentSupport = (FragmentSupport) singletonComponent.fragmentSupportProvider.get();
        }
    }
}
