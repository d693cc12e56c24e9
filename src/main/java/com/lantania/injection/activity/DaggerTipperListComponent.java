/*
 * Wires the dependency graph for TipperListActivity from an ApplicationComponent and a
 * TipperListModule. The Builder must receive both before build() hands it to the private
 * constructor, where initialize() creates each provider once. Shared-preference, tracker and
 * data-manager requests are forwarded to the application component every time. The presenter is
 * made once per component and reused. inject() gives the activity to a members injector that draws
 * from those three providers.
 */
package com.lantania.injection.activity;

import com.google.android.gms.analytics.Tracker;
import com.lantania.data.DataManager;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.injection.ApplicationComponent;
import com.lantania.ui.donate.TipperListActivity;
import com.lantania.ui.donate.TipperListActivity_MembersInjector;
import com.lantania.ui.donate.TipperListPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTipperListComponent implements TipperListComponent {
  private Provider<TapasSharedPreference> getPreferenceProvider;

  private Provider<Tracker> getTrackerProvider;

  private Provider<DataManager> getDataManagerProvider;

  /**
   * Cached through DoubleCheck: the first request builds the presenter, and later requests on this
   * component get that same instance.
   */
  private Provider<TipperListPresenter> providePresenterProvider;

  private MembersInjector<TipperListActivity> tipperListActivityMembersInjector;

  private DaggerTipperListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Keeps the builder's ApplicationComponent in a field and queries it on each get(). If the
    // answer is null, a NullPointerException with this message is thrown.
    this.getPreferenceProvider =
        new Factory<TapasSharedPreference>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public TapasSharedPreference get() {
            return Preconditions.checkNotNull(
                applicationComponent.getPreference(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.getTrackerProvider =
        new Factory<Tracker>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Tracker get() {
            return Preconditions.checkNotNull(
                applicationComponent.getTracker(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.getDataManagerProvider =
        new Factory<DataManager>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public DataManager get() {
            return Preconditions.checkNotNull(
                applicationComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Placed after getDataManagerProvider is assigned because that field is passed in here; read
    // any earlier, it would still be null.
    this.providePresenterProvider =
        DoubleCheck.provider(
            TipperListModule_ProvidePresenterFactory.create(
                builder.tipperListModule, getDataManagerProvider));

    this.tipperListActivityMembersInjector =
        TipperListActivity_MembersInjector.create(
            getPreferenceProvider, getTrackerProvider, providePresenterProvider);
  }

  /**
   * Injecting two activities through one component gives both the same presenter.
   */
  @Override
  public void inject(TipperListActivity activity) {
    tipperListActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private TipperListModule tipperListModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming whichever of module or application component was never
     * set; the module is checked first.
     */
    public TipperListComponent build() {
      if (tipperListModule == null) {
        throw new IllegalStateException(
            TipperListModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTipperListComponent(this);
    }

    /**
     * Null is refused immediately with NullPointerException; calling again replaces the stored
     * module.
     */
    public Builder tipperListModule(TipperListModule tipperListModule) {
      this.tipperListModule = Preconditions.checkNotNull(tipperListModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
