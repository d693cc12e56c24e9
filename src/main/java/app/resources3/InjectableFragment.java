/*
 * Adds dependency injection to a view-binding fragment. generatedComponent builds the
 * FragmentComponentManager lazily under a lock, and injectMembers reads providers from the
 * application component behind it. Both onAttach overloads call initContext before injectMembers,
 * so the context wrapper exists before the fields are filled. getContext and onGetLayoutInflater
 * hand out contexts wrapped together with this fragment.
 */
package app.resources3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import com.lantania.ui.purchase.InkShopFragment;

import app.analytics2.AnalyticsHelper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.di.AppComponent;
import performance.PerformanceTraceHelper;
import app.di.FragmentComponentImpl;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.hilt2.InflaterContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import app.preferences.PreferenceReader;
import androidx.viewbinding.ViewBinding;
import app.ui.base2.BaseTrackingFragment;
import app.ui.base2.ViewBindingFragment;

public abstract class InjectableFragment<V extends ViewBinding> extends ViewBindingFragment<V> implements GeneratedComponentManager {
    public InflaterContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean needsContextWrap = false;

    /**
     * Builds the wrapper only once, and later calls keep the first one; onAttach(Activity) checks
     * this wrapper against the activity that is attaching.
     */
    public final void initContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new InflaterContextWrapper(super.getContext(), this);
            this.needsContextWrap = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null when there is no host context and the flag from FragmentGetContextFix is
        // false; otherwise it returns the wrapper and creates it on the first call.
        if (super.getContext() == null && !this.needsContextWrap) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Wraps with a new InflaterContextWrapper on each call rather than reusing contextWrapper,
        // so every inflater this returns is bound to this fragment.
        return onGetLayoutInflater.cloneInContext(new InflaterContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: once the manager exists, the unlocked check skips the lock, and
        // the volatile field lets other threads see a manager that is fully built.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void injectMembers() {
        // The flag makes injection run at most once per instance, even when onAttach is called
        // again.
        if (!this.injected) {
            this.injected = true;
            Object component = generatedComponent();
            // Requires this instance to be an InkShopFragment; any other subclass gets a
            // ClassCastException here before any field is set.
            BaseTrackingFragment fragment = (InkShopFragment) this;
            AppComponent appComponent = ((FragmentComponentImpl) component).appComponent;
            fragment.analyticsHelper = (AnalyticsHelper) appComponent.analyticsHelperProvider.get();
            // InkShopFragment declares no preference field: the reader is fetched, as in GenreHiltBaseFragment.
            PreferenceReader preferenceReader = (PreferenceReader) appComponent.preferenceReaderProvider.get();
            fragment.performanceTraceHelper = (PerformanceTraceHelper) appComponent.performanceTraceHelperProvider.get();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectMembers();
    }

    @Deprecated
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        InflaterContextWrapper inflaterContextWrapper = this.contextWrapper;
        // An existing wrapper has to belong to the activity that is attaching now; otherwise the
        // check below fails, because the wrapper from the first attach still holds the old
        // context.
        if (!(inflaterContextWrapper == null || FragmentComponentManager.findActivity(inflaterContextWrapper) == activity)) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectMembers();
    }
}
