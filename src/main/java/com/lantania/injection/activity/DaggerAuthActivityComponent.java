/*
 * Builds and runs the injector for AuthActivity. The Builder collects an AuthActivityModule and an
 * ApplicationComponent, both required, and build hands them to initialize, which wires providers
 * once: four thin adapters forward to the application component's tracker, preference, API manager
 * and user-data manager, while the page list and presenter come from the module through
 * DoubleCheck so each is created once per component. inject then pushes tracker, preference and
 * presenter into the activity through AuthActivity_MembersInjector.
 */
package com.lantania.injection.activity;

import android.support.v4.app.Fragment;

import com.google.android.gms.analytics.Tracker;
import com.lantania.data.api.ApiManager;
import com.lantania.data.api.UserDataManager;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.injection.ApplicationComponent;
import com.lantania.ui.auth.AuthActivity;
import com.lantania.ui.auth.AuthActivity_MembersInjector;
import com.lantania.ui.auth.AuthPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

import java.util.List;

import javax.inject.Provider;

public final class DaggerAuthActivityComponent implements AuthActivityComponent {
  /**
   * Fields are set only in initialize and stay fixed for the component's life.
   */
  private Provider<Tracker> getTrackerProvider;
  private Provider<TapasSharedPreference> getPreferenceProvider;
  private Provider<ApiManager> getApiManagerProvider;
  private Provider<UserDataManager> getUserDataManagerProvider;
  private Provider<List<Fragment>> provideFragmentsProvider;
  private Provider<AuthPresenter> providePresenterProvider;
  private MembersInjector<AuthActivity> authActivityMembersInjector;

  /**
   * Private so instances come only from Builder.build, which has already checked both inputs.
   */
  private DaggerAuthActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.getTrackerProvider =
        new Factory<Tracker>() {
          // Captures the application component at wiring time; later calls on the builder do not
          // change this provider.
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public Tracker get() {
            // No caching: each get asks the application component again and fails on null.
            return Preconditions.checkNotNull(
                applicationComponent.getTracker(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.getPreferenceProvider =
        new Factory<TapasSharedPreference>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public TapasSharedPreference get() {
            return Preconditions.checkNotNull(
                applicationComponent.getPreference(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.getApiManagerProvider =
        new Factory<ApiManager>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public ApiManager get() {
            return Preconditions.checkNotNull(
                applicationComponent.getApiManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.getUserDataManagerProvider =
        new Factory<UserDataManager>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public UserDataManager get() {
            return Preconditions.checkNotNull(
                applicationComponent.getUserDataManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck returns the first list on every later get, so the presenter and anything else
    // injected from this component share it.
    this.provideFragmentsProvider =
        DoubleCheck.provider(
            AuthActivityModule_ProvideFragmentsFactory.create(builder.authActivityModule));

    // Wired after the list provider because it takes provideFragmentsProvider as an argument;
    // reversing the order would pass null.
    this.providePresenterProvider =
        DoubleCheck.provider(
            AuthActivityModule_ProvidePresenterFactory.create(
                builder.authActivityModule,
                getApiManagerProvider,
                getUserDataManagerProvider,
                provideFragmentsProvider));

    // Built last, since it needs the presenter provider assigned just above.
    this.authActivityMembersInjector =
        AuthActivity_MembersInjector.create(
            getTrackerProvider, getPreferenceProvider, providePresenterProvider);
  }

  @Override
  public void inject(AuthActivity activity) {
    // Delegates to the injector built in initialize, so repeated calls reuse the same providers
    // and therefore the same cached presenter.
    authActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;
    private AuthActivityModule authActivityModule;

    private Builder() {}

    /**
     * Null is rejected immediately with NullPointerException rather than at build time.
     */
    public Builder authActivityModule(AuthActivityModule authActivityModule) {
      this.authActivityModule = Preconditions.checkNotNull(authActivityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Both inputs are required; the module is checked first, so when both are missing the message
     * names AuthActivityModule.
     */
    public AuthActivityComponent build() {
      if (authActivityModule == null) {
        throw new IllegalStateException(
            AuthActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAuthActivityComponent(this);
    }
  }
}
