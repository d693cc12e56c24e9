/*
 * Assembles what TippingActivity needs from an ApplicationComponent and a TippingActivityModule,
 * both of which must be given to the Builder before build(). The private constructor runs
 * initialize() once to create the providers. Preference, tracker and data manager are looked up in
 * the application component on each request. The presenter and the RewardedAdManager are built
 * once per component and then shared. inject() passes the activity to a members injector fed by
 * those four providers.
 */
package com.lantania.injection.activity;

import com.google.android.gms.analytics.Tracker;
import com.lantania.data.DataManager;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.injection.ApplicationComponent;
import com.lantania.ui.donate.TippingActivity;
import com.lantania.ui.donate.TippingActivity_MembersInjector;
import com.lantania.ui.donate.TippingPresenter;
import com.lantania.util.ad.RewardedAdManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTippingActivityComponent implements TippingActivityComponent {
  private Provider<TapasSharedPreference> getPreferenceProvider;

  private Provider<Tracker> getTrackerProvider;

  private Provider<DataManager> getDataManagerProvider;

  /**
   * DoubleCheck makes this a per-component single instance: the first get() creates it, and later
   * calls return it.
   */
  private Provider<TippingPresenter> providePresenterProvider;

  private Provider<RewardedAdManager> provideRewardedAdManagerProvider;

  private MembersInjector<TippingActivity> tippingActivityMembersInjector;

  private DaggerTippingActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The factory stores the builder's ApplicationComponent and calls it on every get(). A null
    // result throws NullPointerException with this message rather than reaching the activity.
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

    // Depends on getDataManagerProvider having been assigned just above; swapping the order would
    // pass a null provider to the presenter factory.
    this.providePresenterProvider =
        DoubleCheck.provider(
            TippingActivityModule_ProvidePresenterFactory.create(
                builder.tippingActivityModule, getDataManagerProvider));

    // Built from the module alone and cached like the presenter, so every inject() through this
    // component receives one RewardedAdManager.
    this.provideRewardedAdManagerProvider =
        DoubleCheck.provider(
            TippingActivityModule_ProvideRewardedAdManagerFactory.create(
                builder.tippingActivityModule));

    this.tippingActivityMembersInjector =
        TippingActivity_MembersInjector.create(
            getPreferenceProvider,
            getTrackerProvider,
            providePresenterProvider,
            provideRewardedAdManagerProvider);
  }

  /**
   * Repeated calls with different activities share the cached presenter and ad manager, while the
   * other three values are fetched anew.
   */
  @Override
  public void inject(TippingActivity activity) {
    tippingActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private TippingActivityModule tippingActivityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException naming the first missing part, module before application
     * component.
     */
    public TippingActivityComponent build() {
      if (tippingActivityModule == null) {
        throw new IllegalStateException(
            TippingActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTippingActivityComponent(this);
    }

    /**
     * Throws NullPointerException for null; a later call overwrites the stored module.
     */
    public Builder tippingActivityModule(TippingActivityModule tippingActivityModule) {
      this.tippingActivityModule = Preconditions.checkNotNull(tippingActivityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
