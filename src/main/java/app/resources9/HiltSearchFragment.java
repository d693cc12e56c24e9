/*
 * Base class for SearchFragment that attaches it to a Hilt fragment component. On attach, it wraps
 * the context, lazily builds the component manager, and injects the analytics and
 * performance-trace helpers once. getContext and the layout inflater both hand out an
 * InflaterContextWrapper, and the default view-model factory is routed through Hilt's fragment
 * factory. Both onAttach overloads call initContextWrapper before injectFragment.
 */
package app.resources9;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import com.lantania.ui.search.SearchFragment;

import app.analytics2.AnalyticsHelper;
import app.di.AppComponent;
import app.di.FragmentComponentImpl;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.hilt2.InflaterContextWrapper;
import performance.PerformanceTraceHelper;

import dagger.hilt.internal.Preconditions;

import app.ui.base2.BaseTrackingFragment;
import app.ui.base2.ViewBindingFragment;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltSearchFragment<V extends ViewBinding> extends ViewBindingFragment<V>
    implements GeneratedComponentManager {
  public InflaterContextWrapper contextWrapper;
  /**
   * volatile because generatedComponent reads this field outside the lock on its fast path.
   */
  public volatile FragmentComponentManager componentManager;
  /**
   * Set from FragmentGetContextFix when the wrapper is made. When true, getContext keeps returning
   * the wrapper even after super.getContext() becomes null.
   */
  public boolean contextReady = false;
  public final Object componentLock = new Object();
  /**
   * Guards injection so the helpers are assigned once, even though both onAttach overloads call
   * injectFragment.
   */
  public boolean injected = false;

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
    return onGetLayoutInflater.cloneInContext(
        new InflaterContextWrapper(onGetLayoutInflater, this));
  }

  public final void initContextWrapper() {
    // The wrapper is created only once and reused on later attaches. This is why
    // onAttach(Activity) checks that it still resolves to the same activity.
    if (this.contextWrapper == null) {
      this.contextWrapper = new InflaterContextWrapper(super.getContext(), this);
      this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final void injectFragment() {
    if (!this.injected) {
      this.injected = true;
      Object injector = generatedComponent();
      // Any subclass other than SearchFragment makes this cast throw ClassCastException.
      BaseTrackingFragment searchFragment = (SearchFragment) this;
      AppComponent appComponent = ((FragmentComponentImpl) injector).appComponent;
      searchFragment.analyticsHelper = (AnalyticsHelper) appComponent.analyticsHelperProvider.get();
      searchFragment.performanceTraceHelper =
          (PerformanceTraceHelper) appComponent.performanceTraceHelperProvider.get();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectFragment();
  }

  @Override
  public final Context getContext() {
    // When the fragment has no host context and contextReady is false, this returns null instead
    // of creating a wrapper around a null context.
    if (super.getContext() == null && !this.contextReady) {
      return null;
    }
    initContextWrapper();
    return this.contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails if the same instance is attached again to a different activity while it still holds a
    // wrapper from the previous one.
    Preconditions.checkState(
        this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initContextWrapper();
    injectFragment();
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the second null check inside the lock stops two threads from each
    // creating a FragmentComponentManager.
    if (this.componentManager == null) {
      synchronized (this.componentLock) {
        if (this.componentManager == null) {
          this.componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return this.componentManager.generatedComponent();
  }
}
