/*
 * Adds Hilt injection to a Compose-based settings fragment: the host context is wrapped once, a
 * fragment component is built lazily and the analytics and performance-trace fields are filled on
 * attach. Either onAttach overload initializes the wrapper and then injects through
 * generatedComponent, so the component exists before it is read. getContext and
 * onGetLayoutInflater return wrapped contexts, and view model creation goes through Hilt's
 * fragment factory. The wrapper, the fix flag and the injection flag are shared between these
 * paths.
 */
package app.settings2;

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
import com.lantania.ui.settings.notification.SettingsNotificationFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.ui.base2.ComposeBaseFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseSettingsFragment extends ComposeBaseFragment implements GeneratedComponentManager {

    public InflaterContextWrapper contextWrapper;
    /**
     * Set from FragmentGetContextFix alongside the wrapper; while false, a null base context makes
     * getContext return null.
     */
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    /**
     * Flipped before injecting, so a second onAttach, or both overloads in one attach, injects
     * only once.
     */
    public boolean injectionDone;

    public BaseSettingsFragment() {
        this.disableGetContextFix = false;
        this.componentManagerLock = new Object();
        this.injectionDone = false;
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new InflaterContextWrapper(context, this);
            // Both the wrapper and the flag are set only on the first call; later calls keep the
            // first values.
            boolean fixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
            this.disableGetContextFix = fixDisabled;
        }
    }

    public final void inject() {
        if (!this.injectionDone) {
            this.injectionDone = true;
            // Only a SettingsNotificationFragment instance passes this cast; any other subclass
            // throws ClassCastException.
            SettingsNotificationFragment settingsNotificationFragment = (SettingsNotificationFragment) this;

            AppComponent applicationComponent = ((FragmentComponentImpl) this.generatedComponent()).applicationComponent;
            settingsNotificationFragment.analyticsHelper = (AnalyticsHelper) applicationComponent.ssoProvider.get();
            settingsNotificationFragment.performanceTraceHelper = (PerformanceTraceHelper) applicationComponent.performanceTraceHelperProvider.get();

        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field avoids the lock once set, and the recheck
        // inside keeps it to one FragmentComponentManager.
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
        // After the wrapper exists with the fix disabled, the cached wrapper is returned even when
        // the base context is null.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // A new wrapper is made per call, separate from the contextWrapper field.
        layoutInflater = layoutInflater.cloneInContext(new InflaterContextWrapper(layoutInflater, this));
        return layoutInflater;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        InflaterContextWrapper inflaterContextWrapper = this.contextWrapper;
        // A wrapper left from an earlier attach must resolve to this same activity, otherwise the
        // check fails rather than reusing injected state.
        Preconditions.checkState(inflaterContextWrapper == null || FragmentComponentManager.findActivity(inflaterContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.inject();
    }

}
