/*
 * Hilt-style base for a view-model fragment. It wraps the host context so that getContext and
 * inflated views see an InflaterContextWrapper tied to this fragment, and on attach it fills
 * analyticsHelper and performanceTraceHelper from the application component. Each onAttach
 * overload first makes sure the wrapper exists and then calls injectFields, which does its work
 * only once per instance. The FragmentComponentManager is created lazily and supplies the
 * component that injectFields reads. The subclass type to inject is chosen through kind.
 */
package app.supporter.ui;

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
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import app.zaltanix.ZaltaNixFragment;
import androidx.viewbinding.ViewBinding;
import performance.PerformanceTraceHelper;
import app.ui.base2.BaseTrackingFragment;
import app.ui.base2.BaseActionViewModel;
import app.ui.base2.ViewModelFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class InjectableFragment<V extends ViewBinding, VM extends BaseActionViewModel<?>> extends ViewModelFragment<V, Object, Object, VM> implements GeneratedComponentManager {
    /**
     * Recorded from FragmentGetContextFix when the wrapper is built; when true, getContext keeps
     * returning the wrapper after the host context has gone null.
     */
    public boolean hasParentContext;
    public volatile FragmentComponentManager generatedComponent;
    // 0 injects a SupporterListFragment, any other value a ZaltaNixFragment
    public final int kind;
    public final Object lock;
    /**
     * Guards injectFields, so a repeated attach, or both overloads firing, does not fetch the
     * providers again.
     */
    public boolean fieldsInjected;
    /**
     * Built at most once by the ensure methods and never reset; onAttach(Activity) relies on this
     * to detect a second attach.
     */
    public InflaterContextWrapper componentManager;

    public InjectableFragment(int kind) {
        super();
        this.kind = kind;
        this.hasParentContext = false;
        this.lock = new Object();
        this.fieldsInjected = false;
    }

    public void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = new InflaterContextWrapper(super.getContext(), this);
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void ensureComponentManagerAlt() {
        if (componentManager == null) {
            componentManager = new InflaterContextWrapper(super.getContext(), this);
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        InflaterContextWrapper wrapper = null;
        // Before attach this returns null, unless the fix flag was recorded as true, in which case
        // the wrapper built earlier is still returned.
        if (super.getContext() != null || hasParentContext) {
            ensureComponentManagerAlt();
            wrapper = componentManager;
        }
        return wrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Builds the wrapper from the just-attached context, then injects; either overload may run
        // first, and the null check and fieldsInjected keep both steps one-time.
        ensureComponentManagerAlt();
        injectFields();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a wrapper around it makes views inflated for this fragment see
        // a context bound to the fragment.
        return inflater.cloneInContext(new InflaterContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Checked before ensureComponentManagerAlt, because after that call componentManager is
        // never null; a fragment reattached to a different activity fails here with
        // IllegalStateException.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManagerAlt();
        injectFields();
    }

    public final void injectFields() {
        // Kind 0 assigns through this fragment as it is, while any other kind first casts to
        // ZaltaNixFragment, so a non-zero kind needs this instance to be one or a
        // ClassCastException is thrown.
        switch (kind) {
            case 0:
                if (!fieldsInjected) {
                    fieldsInjected = true;
                    BaseTrackingFragment supporterListFragment = this;
                    AppComponent appComponent = ((FragmentComponentImpl) generatedComponent()).applicationComponent;
                    supporterListFragment.analyticsHelper = (AnalyticsHelper) appComponent.analyticsHelperProvider.get();
                    supporterListFragment.performanceTraceHelper = (PerformanceTraceHelper) appComponent.performanceTraceHelperProvider.get();
                }
                return;
            default:
                if (!fieldsInjected) {
                    fieldsInjected = true;
                    BaseTrackingFragment hostedFragment = (ZaltaNixFragment) this;
                    AppComponent appComponent = ((FragmentComponentImpl) generatedComponent()).applicationComponent;
                    hostedFragment.analyticsHelper = (AnalyticsHelper) appComponent.analyticsHelperProvider.get();
                    hostedFragment.performanceTraceHelper = (PerformanceTraceHelper) appComponent.performanceTraceHelperProvider.get();
                }
                return;
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking; the volatile field lets other threads see the finished
        // FragmentComponentManager, and only one is ever created per fragment.
        if (this.generatedComponent == null) {
            synchronized (this.lock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponent.generatedComponent();
    }

}
