/*
 * Builds the injector that fills HelpActivity with a tracker and a preference taken from the
 * application component. The Builder requires only the ApplicationComponent; initialize wraps its
 * getTracker and getPreference in uncached providers that reject null, and inject hands them to
 * HelpActivity_MembersInjector.
 */
package com.lantania.injection.activity;

import com.google.android.gms.analytics.Tracker;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.injection.ApplicationComponent;
import com.lantania.ui.setting.HelpActivity;
import com.lantania.ui.setting.HelpActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBaseActivityComponent implements BaseActivityComponent {
  private Provider<Tracker> getTrackerProvider;
  private Provider<TapasSharedPreference> getPreferenceProvider;
  private MembersInjector<HelpActivity> helpActivityMembersInjector;

  /**
   * Only reachable through Builder.build, which guarantees applicationComponent is set.
   */
  private DaggerBaseActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.getTrackerProvider =
        new Factory<Tracker>() {
          // Read once when initialize runs; builder changes after build do not reach this
          // provider.
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public Tracker get() {
            // Each get asks the application component again, so nothing is cached in this
            // component.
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

    this.helpActivityMembersInjector =
        HelpActivity_MembersInjector.create(getTrackerProvider, getPreferenceProvider);
  }

  @Override
  public void inject(HelpActivity helpActivity) {
    // Repeated calls reuse the same two providers built in initialize.
    helpActivityMembersInjector.injectMembers(helpActivity);
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The module is checked for null and then dropped: nothing in this component reads it, so
     * passing one has no effect.
     */
    @Deprecated
    public Builder baseActivityModule(BaseActivityModule baseActivityModule) {
      Preconditions.checkNotNull(baseActivityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * The only required input; omitting it fails here with IllegalStateException naming
     * ApplicationComponent.
     */
    public BaseActivityComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBaseActivityComponent(this);
    }
  }
}
