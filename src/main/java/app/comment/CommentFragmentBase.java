/*
 * Hilt-style base for CommentFragment. Each onAttach overload first wraps the host context and
 * then injects the analytics, performance-tracing and ad objects once, taking them from the
 * application component that the fragment component holds. The component manager is created on
 * first use. getContext and the layout inflater hand out InflaterContextWrapper instances bound to
 * this fragment, and view models come from Hilt's default fragment factory.
 */
package app.comment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import com.lantania.ui.comment.CommentFragment;

import ads3.AdRouter;
import app.analytics2.AnalyticsHelper;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.hilt2.InflaterContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import app.di.AppComponent;
import app.di.FragmentComponentImpl;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import performance.PerformanceTraceHelper;
import app.ui.base2.ViewBindingFragment;

public abstract class CommentFragmentBase<V extends ViewBinding> extends ViewBindingFragment<V> implements GeneratedComponentManager {
    /**
     * Created lazily in generatedComponent; volatile so a thread that skips the lock still sees a
     * fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Holds Hilt's get-context-fix flag: when it is true, getContext keeps returning the wrapper
     * after the host context is gone.
     */
    public boolean contextReady = false;
    public final Object componentLock = new Object();
    /**
     * Set on the first inject call so that later attaches skip injection.
     */
    public boolean injected = false;
    public InflaterContextWrapper contextWrapper;

    /**
     * Runs its body only once, so the first wrapper and flag are kept across later attaches.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new InflaterContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        InflaterContextWrapper inflaterContextWrapper = this.contextWrapper;
        // A fragment re-attached to a different activity fails here, because the existing wrapper
        // still resolves to the first activity.
        Preconditions.checkState(inflaterContextWrapper == null || FragmentComponentManager.findActivity(inflaterContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    public final void inject() {
        // androidx's onAttach(Context) also calls onAttach(Activity), so both overloads may run
        // for one attach; this check keeps injection to a single pass.
        if (this.injected) {
            return;
        }
        this.injected = true;
        // Field injection from the fragment's component.
        Object injector = generatedComponent();
        // The cast throws ClassCastException unless the concrete subclass is CommentFragment.
        CommentFragment fragment = (CommentFragment) this;
        AppComponent appComponent = ((FragmentComponentImpl) injector).applicationComponent;
        fragment.analyticsHelper = (AnalyticsHelper) appComponent.ssoProvider.get();
        fragment.performanceTraceHelper = (PerformanceTraceHelper) appComponent.performanceTraceHelperProvider.get();
        fragment.adManager = (AdRouter) appComponent.adRouterProvider.get();
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when the host context is gone and the fix flag is false; otherwise it
        // builds the wrapper if needed and returns it.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call clones the inflater with a fresh wrapper, so views this fragment inflates see
        // a context bound to it.
        return onGetLayoutInflater.cloneInContext(new InflaterContextWrapper(onGetLayoutInflater, this));
    }
}
