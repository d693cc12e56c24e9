/*
 * Hilt base for a web-view fragment: it lazily builds a fragment component, fills the analytics,
 * performance-trace and session-manager fields of WebViewEventFragment on first attach, and hands
 * out a wrapped context and layout inflater. Both onAttach overloads run initContextWrapper before
 * injectFragment, while getContext builds the wrapper on demand.
 */
package app.webview;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.lantania.auth.SessionManager;
import com.lantania.ui.webevent.WebViewEventFragment;


import app.di.AppComponent;
import app.di.FragmentComponentImpl;
import app.analytics2.AnalyticsHelper;
import performance.PerformanceTraceHelper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.hilt2.InflaterContextWrapper;

import app.ui.base2.BaseWebViewFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import androidx.viewbinding.ViewBinding;

public abstract class BaseHiltFragment<V extends ViewBinding> extends BaseWebViewFragment<V> implements GeneratedComponentManager {
    /**
     * Lazily created manager of the generated component.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Lock used to guard the componentManager.
     */
    public final Object componentLock = new Object();

    /**
     * Whether getContext may return the wrapper while the base context is still missing.
     */
    public boolean contextReady = false;

    /**
     * The wrapped context returned from {@link #getContext()}, created lazily.
     */
    public InflaterContextWrapper contextWrapper;

    /**
     * Set once the fields of the fragment have been injected.
     */
    public boolean injected = false;

    // Lazily create contextWrapper
    public final void initContextWrapper() {
        // Built once; the wrapper keeps the context seen at the first call, which
        // onAttach(Activity) compares against later attaches.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new InflaterContextWrapper(context, this);
            // True when Hilt's getContext fix is disabled, in which case getContext keeps
            // returning the wrapper after the base context is gone.
            contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Inject the fragment's fields only once.
    public final void injectFragment() {
        if (!injected) {
            // Set before injecting, so a repeated onAttach does not inject again; if a provider
            // throws, the flag stays set and injection is not retried.
            injected = true;
            Object fragmentComponent = generatedComponent();
            // Only a WebViewEventFragment subclass works here; any other subclass fails this cast
            // with ClassCastException on first attach.
            WebViewEventFragment fragment = (WebViewEventFragment) this;
            AppComponent appComponent = ((FragmentComponentImpl) fragmentComponent).appComponent;
            fragment.analyticsHelper = (AnalyticsHelper) appComponent.analyticsHelperProvider.get();
            fragment.performanceTraceHelper = (PerformanceTraceHelper) appComponent.performanceTraceHelperProvider.get();
            fragment.sessionManager = (SessionManager) appComponent.sessionManagerProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // The contextWrapper must wrap the activity the fragment is attached to.
        Preconditions.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        initContextWrapper();
        injectFragment();
    }

    @Override
    public final Context getContext() {
        // Returns null only while detached with the fix active; otherwise it returns the wrapper,
        // creating it if needed.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a new InflaterContextWrapper tied to this fragment, so views
        // inflated here get that context; each call makes a new wrapper.
        return inflater.cloneInContext(new InflaterContextWrapper(inflater, BaseHiltFragment.this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the volatile field and the second null check under
        // componentLock make racing threads end up with one manager.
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass default factory with Hilt's fragment factory, which is then used
        // for this fragment's view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
