/*
 * Builds the object graph for SignUpLogInActivity on top of an ApplicationComponent and a
 * SignUpLogInActivityModule. A Builder collects both parts, and build() checks them and passes
 * itself to the private constructor, which wires every provider once in initialize(). Preference,
 * tracker and data manager are fetched from the application component on every request. The
 * presenter and the fragment list are created once per component and then reused. inject() hands
 * the activity to a members injector that draws from those four providers.
 */
package com.lantania.injection.activity;

import android.support.v4.app.Fragment;

import com.google.android.gms.analytics.Tracker;
import com.lantania.data.DataManager;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.injection.ApplicationComponent;
import com.lantania.ui.auth.SignUpLogInActivity;
import com.lantania.ui.auth.SignUpLogInActivity_MembersInjector;
import com.lantania.ui.auth.SignUpLogInPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DaggerSignUpLogInActivityComponent implements SignUpLogInActivityComponent {
  private Provider<TapasSharedPreference> getPreferenceProvider;

  private Provider<Tracker> getTrackerProvider;

  private Provider<DataManager> getDataManagerProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() builds the presenter and every later get() on this
   * component returns that same object.
   */
  private Provider<SignUpLogInPresenter> providePresenterProvider;

  private Provider<List<Fragment>> provideFragmentsProvider;

  private MembersInjector<SignUpLogInActivity> signUpLogInActivityMembersInjector;

  private DaggerSignUpLogInActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each anonymous factory keeps the ApplicationComponent read from the builder and asks it
    // again on every get(). A null answer raises NullPointerException with the given message
    // instead of injecting null.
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

    // Must come after getDataManagerProvider is assigned, because that field is read here; moved
    // earlier, the presenter factory would receive null.
    this.providePresenterProvider =
        DoubleCheck.provider(
            SignUpLogInActivityModule_ProvidePresenterFactory.create(
                builder.signUpLogInActivityModule, getDataManagerProvider));

    // Needs only the module, and is cached like the presenter, so two inject() calls on one
    // component share one fragment list.
    this.provideFragmentsProvider =
        DoubleCheck.provider(
            SignUpLogInActivityModule_ProvideFragmentsFactory.create(
                builder.signUpLogInActivityModule));

    this.signUpLogInActivityMembersInjector =
        SignUpLogInActivity_MembersInjector.create(
            getPreferenceProvider,
            getTrackerProvider,
            providePresenterProvider,
            provideFragmentsProvider);
  }

  /**
   * May be called for several activities: all get the cached presenter and fragment list, but
   * fresh lookups of preference, tracker and data manager.
   */
  @Override
  public void inject(SignUpLogInActivity activity) {
    signUpLogInActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SignUpLogInActivityModule signUpLogInActivityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing part if either setter was never called,
     * checking the module first.
     */
    public SignUpLogInActivityComponent build() {
      if (signUpLogInActivityModule == null) {
        throw new IllegalStateException(
            SignUpLogInActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSignUpLogInActivityComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException; a second call replaces the earlier module.
     */
    public Builder signUpLogInActivityModule(SignUpLogInActivityModule signUpLogInActivityModule) {
      this.signUpLogInActivityModule = Preconditions.checkNotNull(signUpLogInActivityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
