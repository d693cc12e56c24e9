/*
 * Hilt-style base fragment for novel pages that handles dependency injection and context wrapping
 * around attach. Each onAttach overload builds the InflaterContextWrapper once and then injects
 * fields once, while generatedComponent lazily creates the FragmentComponentManager that inject
 * reads from. getContext and onGetLayoutInflater hand out wrapped contexts, and the view model
 * factory goes through Hilt's default factories.
 */
package app.novel.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import ads3.AdRouter;

import app.analytics2.AnalyticsHelper;
import app.di.AppComponent;
import app.di.FragmentComponentImpl;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.hilt2.InflaterContextWrapper;
import performance.PerformanceTraceHelper;
import app.resources20.EpisodeHostFragment;

import com.google.android.material.datepicker.CardRowDimensions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import com.lantania.auth.SessionManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltFragment<V extends ViewBinding>
        extends EpisodeHostFragment<V>
        implements GeneratedComponentManager {
    /**
     * Volatile so the null check outside the lock in generatedComponent sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    /**
     * Built once by initializeContextWrapper and reused by getContext for the rest of the
     * fragment's life.
     */
    public InflaterContextWrapper contextWrapper;
    /**
     * When true, getContext still returns the wrapper after the base context becomes null.
     */
    public boolean disableGetContextFix;
    /**
     * Set before the fields are filled so repeated onAttach calls skip injection.
     */
    public boolean injected;

    public HiltFragment() {
        this.disableGetContextFix = false;
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    /**
     * Only the first call while the wrapper is null reads the base context and the fix flag; later
     * calls keep that wrapper.
     */
    public final void initializeContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new InflaterContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Requires this to be a NovelPageFragment, otherwise the cast throws; it fills the analytics,
     * performance, session and ad fields from the application component, and builds a new
     * CardRowDimensions from the activity component's activity.
     */
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            Object baseViewModel = generatedComponent();
            NovelPageFragment novelPageFragment = (NovelPageFragment) this;
            FragmentComponentImpl fragmentComponentImpl = (FragmentComponentImpl) baseViewModel;
            AppComponent appComponent = fragmentComponentImpl.applicationComponent;
            novelPageFragment.analyticsHelper = (AnalyticsHelper) appComponent.ssoProvider.get();
            novelPageFragment.performanceTraceHelper = (PerformanceTraceHelper) appComponent.performanceTraceHelperProvider.get();
            novelPageFragment.sessionManager = (SessionManager) appComponent.sessionManager.get();
            novelPageFragment.cardRowDimensions = new CardRowDimensions(fragmentComponentImpl.activityComponent.activity);
            novelPageFragment.adManager = (AdRouter) appComponent.adRouterProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field, so concurrent callers create only one
        // FragmentComponentManager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no base context, null is returned unless the fix flag is set, in which case the
        // wrapper is built or reused anyway.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context made from the parent inflater and this fragment instead of
        // the plain inflater's context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(
                new InflaterContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        InflaterContextWrapper contextWrapper = this.contextWrapper;
        // A fragment reattached to a different activity fails here, since an existing wrapper must
        // resolve to that same activity.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initializeContextWrapper();
        inject();
    }
}
