/*
 * Provides TransactionActivity's dependencies from an ApplicationComponent and a
 * TransactionActivityModule. The Builder needs both before build() passes it to the private
 * constructor, which calls initialize() once to set up the providers. Preference, tracker and data
 * manager are fetched from the application component on every request, and the presenter is
 * created once per component. inject() then fills the activity through a members injector that
 * uses those three providers.
 */
package com.lantania.injection.activity;

import com.google.android.gms.analytics.Tracker;
import com.lantania.data.DataManager;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.injection.ApplicationComponent;
import com.lantania.ui.setting.transaction.TransactionActivity;
import com.lantania.ui.setting.transaction.TransactionActivity_MembersInjector;
import com.lantania.ui.setting.transaction.TransactionPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTransactionActivityComponent implements TransactionActivityComponent {
  private Provider<TapasSharedPreference> getPreferenceProvider;

  private Provider<Tracker> getTrackerProvider;

  private Provider<DataManager> getDataManagerProvider;

  /**
   * Guarded by DoubleCheck, so one presenter is created on first use and returned for every later
   * request on this component.
   */
  private Provider<TransactionPresenter> providePresenterProvider;

  private MembersInjector<TransactionActivity> transactionActivityMembersInjector;

  private DaggerTransactionActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Holds the builder's ApplicationComponent and calls it on each get(). A null result throws
    // NullPointerException with this message.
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

    // Must follow the assignment of getDataManagerProvider, which is passed here; in the reverse
    // order the factory would capture null.
    this.providePresenterProvider =
        DoubleCheck.provider(
            TransactionActivityModule_ProvidePresenterFactory.create(
                builder.transactionActivityModule, getDataManagerProvider));

    this.transactionActivityMembersInjector =
        TransactionActivity_MembersInjector.create(
            getPreferenceProvider, getTrackerProvider, providePresenterProvider);
  }

  /**
   * Several activities injected by one component share a single presenter.
   */
  @Override
  public void inject(TransactionActivity activity) {
    transactionActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private TransactionActivityModule transactionActivityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the unset part; the module is checked before the
     * application component.
     */
    public TransactionActivityComponent build() {
      if (transactionActivityModule == null) {
        throw new IllegalStateException(
            TransactionActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTransactionActivityComponent(this);
    }

    /**
     * Null throws NullPointerException straight away; calling again replaces the earlier module.
     */
    public Builder transactionActivityModule(TransactionActivityModule transactionActivityModule) {
      this.transactionActivityModule = Preconditions.checkNotNull(transactionActivityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
