/*
 * Hilt injection base for the WelnoVel dialog fragment. It lazily builds a
 * FragmentComponentManager, wraps the fragment's context and layout inflater in an
 * InflaterContextWrapper, and pulls dependencies from the component on the first attach. Both
 * onAttach overloads call initContext before touching the component, so the wrapper exists by the
 * time injection runs, and the dialogInjected flag limits the injection block to one run per
 * instance. getContext and onGetLayoutInflater hand out the wrapped context rather than the raw
 * one.
 */
package app.welnovel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.lifecycle.ViewModelProvider;
import app.analytics2.AnalyticsHelper;
import app.di.FragmentComponentImpl;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.hilt2.InflaterContextWrapper;
import app.ui.base2.BaseDialogFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import com.lantania.ui.welnovel.WelnoVelDialog;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class WelnoVelDialogBase extends BaseDialogFragment implements GeneratedComponentManager {
   /**
    * Set on the first attach, so a second onAttach call from either overload skips injection.
    */
   public boolean dialogInjected = false;
   /**
    * Set by initContext from FragmentGetContextFix.isFragmentGetContextFixDisabled; when true,
    * getContext returns the wrapper even after the base context becomes null.
    */
   public boolean injected = false;
   public final Object lock = new Object();
   public volatile FragmentComponentManager componentManager;
   public InflaterContextWrapper contextWrapper;

   @Override
   public final Object generatedComponent() {
      // Double-checked creation: the volatile field read plus the lock mean at most one manager is
      // built, even if threads race here.
      if (this.componentManager == null) {
         synchronized (this.lock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final Context getContext() {
      // Null comes back only when the fragment has no base context and injected is false;
      // otherwise the wrapper is made if needed and returned.
      if (super.getContext() == null && !this.injected) {
         return null;
      } else {
         this.initContext();
         return this.contextWrapper;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // The framework's default factory is passed to Hilt's fragment factory, which wraps it.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initContext();
      // The cast requires this instance to be a WelnoVelDialog; the analytics helper comes from
      // the application component's provider through get().
      if (!this.dialogInjected) {
         this.dialogInjected = true;
         Object component = this.generatedComponent();
         WelnoVelDialog dialog = (WelnoVelDialog)this;
         AnalyticsHelper analyticsHelper = (AnalyticsHelper)((FragmentComponentImpl)component).applicationComponent.analyticsHelper.get();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Views inflated through the returned inflater see the wrapper as their context.
      return inflater.cloneInContext(new InflaterContextWrapper(inflater, this));
   }

   public final void initContext() {
      // Only the first call builds the wrapper; later calls reuse it and leave injected as it was.
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = new InflaterContextWrapper(context, this);
         this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      InflaterContextWrapper wrapper = this.contextWrapper;
      boolean sameActivity;
      // A wrapper from an earlier attach must resolve to this same activity; otherwise checkState
      // throws with the message below.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContext();
      if (!this.dialogInjected) {
         this.dialogInjected = true;
         Object component = this.generatedComponent();
         WelnoVelDialog dialog = (WelnoVelDialog)this;
         AnalyticsHelper analyticsHelper = (AnalyticsHelper)((FragmentComponentImpl)component).applicationComponent.analyticsHelper.get();
      }
   }
}
