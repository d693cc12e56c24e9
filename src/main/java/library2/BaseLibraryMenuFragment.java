/*
 * Gives the library menu fragment a wrapped context, a component that is built lazily, and its two
 * injected helpers. Both onAttach overloads call ensureContextWrapper before injectIfNeeded, so
 * the wrapper exists before injection, and injection runs at most once per instance. getContext
 * returns the shared InflaterContextWrapper instead of the raw context. onGetLayoutInflater clones
 * the inflater into a fresh wrapper. The default ViewModel factory is wrapped by
 * DefaultViewModelFactories.
 */
package library2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import com.lantania.ui.library.menu.LibraryMenuFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.di.AppComponent;
import app.di.FragmentComponentImpl;

import app.analytics2.AnalyticsHelper;
import performance.PerformanceTraceHelper;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.hilt2.InflaterContextWrapper;

import app.ui.base2.ViewBindingFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import androidx.viewbinding.ViewBinding;

/** Hilt base for the library menu fragment: wraps its context and injects its fields on attach. */
public abstract class BaseLibraryMenuFragment<V extends ViewBinding> extends ViewBindingFragment<V>
        implements GeneratedComponentManager {
    /**
     * The field is volatile so that a thread skipping the lock in generatedComponent still sees a
     * fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public InflaterContextWrapper hiltContext;
    /**
     * This flag is set from FragmentGetContextFix when the wrapper is first made. It lets
     * getContext keep returning the wrapper after the fragment's own context is gone.
     */
    public boolean hasContext = false;
    public boolean injected = false;

    public final void ensureContextWrapper() {
        // The wrapper is created only once. Later calls keep the first wrapper, and hasContext is
        // computed only at that point.
        if (hiltContext == null) {
            Context superContext = super.getContext();
            hiltContext =
                    new InflaterContextWrapper(superContext, this);
            hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!injected) {
            // The flag is set before injecting, so a second attach, through either onAttach
            // overload, does not inject again.
            injected = true;
            Object component = generatedComponent();
            // Injection requires this instance to be a LibraryMenuFragment. Both helpers come from
            // the app component's providers, reached through the fragment component.
            LibraryMenuFragment fragment = ((LibraryMenuFragment) this);
            AppComponent appComponent = ((FragmentComponentImpl) component).appComponent;
            fragment.analyticsHelper = (AnalyticsHelper) appComponent.analyticsHelperProvider.get();
            fragment.performanceTraceHelper =
                    (PerformanceTraceHelper) appComponent.performanceTraceHelperProvider.get();
        }
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object generatedComponent() {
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
        // For example, with no fragment context and hasContext false this returns null. With
        // hasContext true it still returns the wrapper.
        if (super.getContext() == null && !hasContext) {
            return null;
        }
        ensureContextWrapper();
        return hiltContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper must exist before injection, because generatedComponent, called during
        // injection, builds the component manager from this fragment.
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // A new InflaterContextWrapper is made on every call, unlike hiltContext, which is created
        // only once.
        return superLayoutInflater.cloneInContext(
                new InflaterContextWrapper(superLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The first attach passes because hiltContext is null. A later attach with a different
        // activity than the one behind the wrapper fails this check.
        Preconditions.checkState(hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                    + "should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }
}
