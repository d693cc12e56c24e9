/*
 * Builds a dependency component for a fragment on demand and fills two fields of the fragment when
 * it attaches. Both onAttach overloads call the superclass first, then ensureComponentManager to
 * create the context wrapper once, then injectIfNeeded, which the injected flag limits to one run.
 * Injection casts the generated component to FragmentComponentImpl and the fragment to
 * ReplyFragment, so only a ReplyFragment subclass gets through without a ClassCastException.
 * getContext and onGetLayoutInflater hand out InflaterContextWrapper instances instead of the
 * plain context, and the FragmentComponentManager is created once under componentLock.
 */
package app.comment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base2.ViewBindingFragment;
import androidx.viewbinding.ViewBinding;
import app.di.AppComponent;
import performance.PerformanceTraceHelper;
import app.di.FragmentComponentImpl;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.hilt2.InflaterContextWrapper;

import com.lantania.ui.comment.ReplyFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base fragment that sets up the Hilt component and injects its dependencies.
 */
public abstract class BaseHiltFragment<V extends ViewBinding> extends ViewBindingFragment<V> implements GeneratedComponentManager {
  /**
   * Stays null until ensureComponentManager runs with the fragment attached, then keeps the same
   * wrapper for the life of this instance.
   */
  public InflaterContextWrapper componentManager; // base context
  /**
   * Marked volatile so that a thread reading it outside the lock in generatedComponent sees a
   * fully built manager.
   */
  public volatile FragmentComponentManager generatedComponent; // creates the injection component
  /**
   * When true, getContext goes on returning the wrapper made at attach even after the superclass
   * context has become null.
   */
  public boolean contextDisabled = false;
  public final Object componentLock = new Object();
  /**
   * Ensures the field copies in injectIfNeeded happen once, although both onAttach overloads call
   * it.
   */
  public boolean injected = false;

  /**
   * Must run after super.onAttach so that super.getContext() is non-null when the wrapper and the
   * flag are built from it.
   */
  public final void ensureComponentManager() {
    if (componentManager == null) {
      componentManager = new InflaterContextWrapper(super.getContext(), this);
      contextDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Example: before attach, super.getContext() is null and contextDisabled is still false, so
    // this returns null rather than building a wrapper around a null context.
    if (super.getContext() == null && !contextDisabled) {
      return null;
    }

    this.ensureComponentManager();
    return componentManager;
  }

  public final void injectIfNeeded() {
    if (!injected) {
      // The flag is set before the casts below, so a failing cast is not retried on a later
      // attach.
      injected = true;
      Object component = this.generatedComponent();
      FragmentComponentImpl injector = (FragmentComponentImpl) component;
      AppComponent appComponent = injector.applicationComponent;

      // Any subclass other than ReplyFragment fails this cast at its first attach.
      ReplyFragment caller = (ReplyFragment) this;
      caller.analyticsHelper = appComponent.ssoProvider.get();
      caller.performanceTraceHelper = (PerformanceTraceHelper) appComponent.performanceTraceHelperProvider.get();
    }
  }

  /**
   * Double-checked creation: the second null check under the lock stops two racing callers from
   * each building a FragmentComponentManager.
   */
  @Override
  public final Object generatedComponent() {
    if (generatedComponent == null) {
      synchronized (componentLock) {
        if (generatedComponent == null) {
          generatedComponent = new FragmentComponentManager(this);
        }
      }
    }

    return generatedComponent.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the superclass factory to Hilt's fragment factory helper as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    injectIfNeeded();
  }

  @Override public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone keeps the original inflater's settings but inflates views with a context that
    // wraps both the inflater and this fragment.
    return inflater.cloneInContext(new InflaterContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    InflaterContextWrapper wrapper = componentManager;
    // Example: on a first attach the wrapper is null and the check passes; on a re-attach it must
    // resolve to the same Activity, or checkState throws with the message below.
    boolean sameActivity = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
    Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    injectIfNeeded();
  }
}
