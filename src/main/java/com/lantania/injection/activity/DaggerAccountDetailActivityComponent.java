/*
 * Assembles the account detail component from an application component and an
 * AccountDetailActivityModule. The builder requires both, the constructor wires all providers once
 * in initialize, and inject then hands an activity to a members injector fed with preference,
 * tracker and presenter providers. Each get on the preference, tracker and data manager providers
 * calls the application component again, while the presenter is created once per component and
 * reused.
 */
package com.lantania.injection.activity;

import com.google.android.gms.analytics.Tracker;
import com.lantania.data.DataManager;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.injection.ApplicationComponent;
import com.lantania.ui.intro.AccountDetailActivity;
import com.lantania.ui.intro.AccountDetailActivity_MembersInjector;
import com.lantania.ui.intro.AccountDetailPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAccountDetailActivityComponent implements AccountDetailActivityComponent {
  private Provider<TapasSharedPreference> getPreferenceProvider;
  private Provider<Tracker> getTrackerProvider;
  private Provider<DataManager> getDataManagerProvider;
  private Provider<AccountDetailPresenter> providePresenterProvider;
  private MembersInjector<AccountDetailActivity> accountDetailActivityMembersInjector;

  private DaggerAccountDetailActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each anonymous factory copies builder.applicationComponent when initialize runs, so later
   * changes to the builder do not reach this component; getDataManagerProvider must be assigned
   * before the presenter factory is created from it.
   */
  private void initialize(final Builder builder) {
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
    // DoubleCheck memoizes the factory, so the first get builds the presenter and later gets on
    // this component return that same instance; for example, an activity injected twice receives
    // one presenter.
    this.providePresenterProvider =
        DoubleCheck.provider(
            AccountDetailActivityModule_ProvidePresenterFactory.create(
                builder.accountDetailActivityModule, getDataManagerProvider));
    // Arguments are positional and must follow the injector's create signature: preference,
    // tracker, then presenter.
    this.accountDetailActivityMembersInjector =
        AccountDetailActivity_MembersInjector.create(
            getPreferenceProvider, getTrackerProvider, providePresenterProvider);
  }

  /**
   * Delegates to the members injector built in initialize, which draws its values from the three
   * providers above.
   */
  @Override
  public void inject(AccountDetailActivity accountDetailActivity) {
    accountDetailActivityMembersInjector.injectMembers(accountDetailActivity);
  }

  public static final class Builder {
    private AccountDetailActivityModule accountDetailActivityModule;
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Fails fast with IllegalStateException naming the missing type, checking the module before
     * the application component, so a builder missing both reports the module.
     */
    public AccountDetailActivityComponent build() {
      if (accountDetailActivityModule == null) {
        throw new IllegalStateException(
            AccountDetailActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAccountDetailActivityComponent(this);
    }

    /**
     * Rejects null immediately with NullPointerException; calling this again replaces the earlier
     * module.
     */
    public Builder accountDetailActivityModule(AccountDetailActivityModule accountDetailActivityModule) {
      this.accountDetailActivityModule = Preconditions.checkNotNull(accountDetailActivityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
