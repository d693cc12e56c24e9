/*
 * Base class that gives the collection fragment its dependency component and a wrapped context. On
 * attach it wraps the host context in an InflaterContextWrapper and then injects the analytics and
 * performance-trace helpers once. getContext and onGetLayoutInflater hand out that wrapper in
 * place of the raw context. generatedComponent lazily builds one FragmentComponentManager that
 * every caller shares.
 */
package app.collection2;

import androidx.viewbinding.ViewBinding;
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
import com.lantania.ui.collection.CollectionFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.ui.base2.ViewBindingFragment;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class CollectionFragmentBase<V extends ViewBinding> extends ViewBindingFragment<V> implements GeneratedComponentManager {
    public InflaterContextWrapper contextWrapper;
    /**
     * Set from FragmentGetContextFix when the wrapper is first made. When it is true, getContext
     * keeps returning the existing wrapper even after the fragment's own context has become null.
     */
    public boolean contextReady;
    /**
     * volatile so that the unlocked first check in generatedComponent sees a manager another
     * thread has finished publishing.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public CollectionFragmentBase() {
        contextReady = false;
        componentLock = new Object();
        injected = false;
    }

    /**
     * Builds the wrapper only once; later attaches reuse it, and onAttach(Activity) checks that it
     * still belongs to the same activity.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new InflaterContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!injected) {
            // Set before injecting so a second onAttach skips the work. The cast below means the
            // concrete class must be CollectionFragment, or a ClassCastException is thrown.
            injected = true;

            Object fragmentComponent = generatedComponent();

            CollectionFragment fragment = (CollectionFragment) this;
            AppComponent appComponent = ((FragmentComponentImpl) fragmentComponent).applicationComponent;
            // The object from ssoProvider is stored as the analytics helper, and the performance
            // helper comes from its own provider.
            fragment.analyticsHelper = (AnalyticsHelper) appComponent.ssoProvider.get();
            fragment.performanceTraceHelper = (PerformanceTraceHelper) appComponent.performanceTraceHelperProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only while there is no underlying context and the flag from
        // ensureContextWrapper is false; otherwise it makes the wrapper if needed and returns it.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the second check under componentLock stops two threads that
        // both saw null from each building a manager.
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
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // Fails if an existing wrapper was built for a different activity, meaning the fragment
        // was kept and attached elsewhere.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater around a wrapper so that views inflated through it get the wrapped
        // context.
        return layoutInflater.cloneInContext(new InflaterContextWrapper(layoutInflater, this));
    }
}
