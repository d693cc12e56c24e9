/*
 * Connects a view-binding fragment to Hilt. It creates its dependency component lazily and wraps
 * the fragment's Context and LayoutInflater in InflaterContextWrapper. Both onAttach overloads
 * build the wrapper and then call inject. The injected flag makes sure dependencies are filled
 * only once, however many times attach runs. generatedComponent builds one
 * FragmentComponentManager under componentLock. inject reads the analytics and performance-trace
 * helpers from that component's app component and assigns them to the fragment.
 */
package app.resources16;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.analytics2.AnalyticsHelper;
import app.di.AppComponent;
import performance.PerformanceTraceHelper;
import app.di.FragmentComponentImpl;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.hilt2.InflaterContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import com.lantania.ui.profile.ProfileFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.ui.base2.BaseTrackingFragment;
import app.ui.base2.ViewBindingFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import androidx.viewbinding.ViewBinding;

public abstract class BaseHiltFragment<V extends ViewBinding> extends ViewBindingFragment<V> implements GeneratedComponentManager {

  /**
   * Set once, in initComponentManager, from FragmentGetContextFix. It changes how getContext
   * behaves when the fragment has no base context.
   */
  public boolean disableContextWrapper = false;

  public volatile FragmentComponentManager component;

  public final Object componentLock = new Object();

  /**
   * Wrapper around the fragment's base context. It is built on first use and then kept for the
   * rest of the fragment's life.
   */
  public InflaterContextWrapper componentManager;

  public boolean injected = false;

  @Override
  public final Context getContext() {
    // With no base context, this returns null, unless the fix flag is set. In that case it goes on
    // and returns the wrapper.
    if (super.getContext() == null && !disableContextWrapper) return null;
    this.initComponentManager();
    // Callers receive the wrapper, not the raw host context.
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    this.initComponentManager();
    this.inject();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    InflaterContextWrapper componentManager = this.componentManager;
    // A wrapper that already exists must belong to this same activity. An attach to a different
    // activity fails the check.
    Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    this.initComponentManager();
    this.inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Each call clones the inflater with a new wrapper, so views inflated through it get the
    // wrapper as their context.
    return inflater.cloneInContext(new InflaterContextWrapper(inflater, this));
  }

  public final void initComponentManager() {
    // Only the first call builds the wrapper. Later calls keep the one that exists.
    if (this.componentManager == null) {
      Context context = super.getContext();
      componentManager = new InflaterContextWrapper(context, this);
      // The flag is read here, only when the wrapper is first built.
      disableContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the field is volatile, and the second null check under the lock
    // keeps two threads from each building a FragmentComponentManager.
    if (component == null) {
      Object lock = componentLock;
      synchronized (lock) {
        if (component == null) {
          component = new FragmentComponentManager(this);
        }
      }
    }
    return component.generatedComponent();
  }

  // Fills the profile fragment's dependencies from the app component, once.
  public final void inject() {
    if (!injected) {
      // The flag is set before the work runs, so a second call from the other onAttach returns at
      // once.
      injected = true;
      Object fragmentComponent = generatedComponent();
      // The cast needs this instance to be a ProfileFragment. For any other subclass it throws
      // ClassCastException.
      BaseTrackingFragment baseFragment = (ProfileFragment) this;
      // The component that generatedComponent returns must be a FragmentComponentImpl for this
      // cast to succeed.
      AppComponent appComponent = ((FragmentComponentImpl) fragmentComponent).appComponent;
      baseFragment.analyticsHelper = (AnalyticsHelper) appComponent.analyticsHelperProvider.get();
      baseFragment.performanceTraceHelper = (PerformanceTraceHelper) appComponent.performanceTraceHelperProvider.get();
    }
  }
}
