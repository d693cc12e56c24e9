/*
 * Base fragment that lazily builds a FragmentComponentManager, wraps its context in an
 * InflaterContextWrapper and injects fields once. Both onAttach() overloads run ensureContext()
 * and then injectIfNeeded(), so the wrapper exists before injection reads the component.
 * getContext() and onGetLayoutInflater() hand out the wrapped context, so views inflated here see
 * it. onAttach(Activity) refuses a second attach to a different activity, because the wrapper and
 * the injected fields are created only once.
 */
package app.hilt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.di.AppComponent;
import app.di.FragmentComponentImpl;
import app.analytics2.AnalyticsHelper;
import performance.PerformanceTraceHelper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.hilt2.InflaterContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import androidx.viewbinding.ViewBinding;

import app.ui.base2.BaseTrackingFragment;
import app.ui.base2.ViewBindingFragment;

public abstract class HiltBaseFragment<V extends ViewBinding> extends ViewBindingFragment<V>
    implements GeneratedComponentManager {

    /**
     * volatile lets the double-checked lock in generatedComponent() read the field safely without
     * taking the lock.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Holds the result of the FragmentGetContextFix check made in ensureContext(); getContext()
     * uses it when no host context exists.
     */
    public boolean injected = false;
    public final Object lock;
    /**
     * Guards injectIfNeeded(), so fields are set at most once even though both onAttach()
     * overloads call it.
     */
    public boolean injectedFlag;
    public InflaterContextWrapper hiltContext;

    public HiltBaseFragment() {
        super();
        lock = new Object();
        injectedFlag = false;
    }

    public final void ensureContext() {
        // The wrapper is built only on the first call, so later calls keep the first host context.
        if (hiltContext == null) {
            Context context = super.getContext();
            hiltContext = new InflaterContextWrapper(context, this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!injectedFlag) {
            injectedFlag = true;
            // Hilt generated injection
            // Assumes this instance is a SeriesTransactionFragment; any other subclass fails this cast.
            BaseTrackingFragment provider = (SeriesTransactionFragment) this;
            // The component manager's result is cast to FragmentComponentImpl to reach the
            // application component.
            AppComponent appComponent = ((FragmentComponentImpl) generatedComponent()).applicationComponent;
            provider.analyticsHelper = (AnalyticsHelper) appComponent.ssoProvider.get();
            // The trace helper is built fresh here rather than taken from the component.
            provider.performanceTraceHelper = new PerformanceTraceHelper();
        }
    }

    @Override
    public final Object generatedComponent() {
        // The second null check inside the lock stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Without a host context this returns null unless the flag is set; otherwise it returns
        // the wrapper, which ensureContext() creates at most once.
        if (super.getContext() == null && !injected) {
            return null;
        }
        ensureContext();
        return hiltContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory through Hilt's DefaultViewModelFactories for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the wrapper makes every view this fragment inflates receive
        // the wrapped context.
        InflaterContextWrapper contextWrapper = new InflaterContextWrapper(inflater, this);
        return inflater.cloneInContext(contextWrapper);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        InflaterContextWrapper contextWrapper = hiltContext;
        // The check passes on the first attach, when no wrapper exists yet, and later only when
        // the wrapper's activity is the same one.
        boolean isOk = (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity);
        Preconditions.checkState(isOk, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectIfNeeded();
    }
}
