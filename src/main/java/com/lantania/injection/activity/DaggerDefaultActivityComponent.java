package com.lantania.injection.activity;

import com.google.android.gms.analytics.Tracker;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.injection.ApplicationComponent;
import com.lantania.ui.common.BaseActivity_MembersInjector;
import com.lantania.ui.discover.calendar.DiscoverCalendarActivity;
import com.lantania.ui.discover.calendar.DiscoverCalendarActivity_MembersInjector;
import com.lantania.ui.discover.detail.DiscoverDetailActivity;
import com.lantania.ui.discover.detail.DiscoverDetailActivity_MembersInjector;
import com.lantania.ui.discover.detail.DiscoverDetailTabActivity;
import com.lantania.ui.discover.detail.DiscoverDetailTabActivity_MembersInjector;
import com.lantania.ui.donate.CustomTipAmountActivity;
import com.lantania.ui.donate.CustomTipAmountActivity_MembersInjector;
import com.lantania.ui.profile.ProfileDetailActivity;
import com.lantania.ui.profile.ProfileDetailActivity_MembersInjector;
import com.lantania.ui.series.description.SeriesReviewWriteActivity;
import com.lantania.ui.series.description.SeriesReviewWriteActivity_MembersInjector;
import com.lantania.ui.setting.SettingsActivity;
import com.lantania.ui.setting.help.HelpActivity;
import com.lantania.ui.setting.help.HelpActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger component for DiscoverDetailTabActivity, DiscoverDetailActivity, DiscoverCalendarActivity, ProfileDetailActivity, SeriesReviewWriteActivity, SettingsActivity, HelpActivity, CustomTipAmountActivity.
 */
public final class DaggerDefaultActivityComponent implements DefaultActivityComponent {
  private Provider<TapasSharedPreference> getPreferenceProvider;
  private Provider<Tracker> getTrackerProvider;
  private MembersInjector<DiscoverDetailTabActivity> discoverDetailTabActivityMembersInjector;
  private MembersInjector<DiscoverDetailActivity> discoverDetailActivityMembersInjector;
  private MembersInjector<DiscoverCalendarActivity> discoverCalendarActivityMembersInjector;
  private MembersInjector<ProfileDetailActivity> profileDetailActivityMembersInjector;
  private MembersInjector<SeriesReviewWriteActivity> seriesReviewWriteActivityMembersInjector;
  private MembersInjector<HelpActivity> helpActivityMembersInjector;
  private MembersInjector<CustomTipAmountActivity> customTipAmountActivityMembersInjector;

  private DaggerDefaultActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.getPreferenceProvider = new Factory<TapasSharedPreference>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public TapasSharedPreference get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getPreference());
      }
    };
    this.getTrackerProvider = new Factory<Tracker>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public Tracker get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getTracker());
      }
    };
    this.discoverDetailTabActivityMembersInjector = DiscoverDetailTabActivity_MembersInjector.create(getPreferenceProvider, getTrackerProvider);
    this.discoverDetailActivityMembersInjector = DiscoverDetailActivity_MembersInjector.create(getPreferenceProvider, getTrackerProvider);
    this.discoverCalendarActivityMembersInjector = DiscoverCalendarActivity_MembersInjector.create(getPreferenceProvider, getTrackerProvider);
    this.profileDetailActivityMembersInjector = ProfileDetailActivity_MembersInjector.create(getPreferenceProvider, getTrackerProvider);
    this.seriesReviewWriteActivityMembersInjector = SeriesReviewWriteActivity_MembersInjector.create(getPreferenceProvider, getTrackerProvider);
    this.helpActivityMembersInjector = HelpActivity_MembersInjector.create(getPreferenceProvider, getTrackerProvider);
    this.customTipAmountActivityMembersInjector = CustomTipAmountActivity_MembersInjector.create(getPreferenceProvider, getTrackerProvider);
  }

  @Override
  public void inject(DiscoverDetailTabActivity discoverDetailTabActivity) {
    discoverDetailTabActivityMembersInjector.injectMembers(discoverDetailTabActivity);
  }

  @Override
  public void inject(DiscoverDetailActivity discoverDetailActivity) {
    discoverDetailActivityMembersInjector.injectMembers(discoverDetailActivity);
  }

  @Override
  public void inject(DiscoverCalendarActivity discoverCalendarActivity) {
    discoverCalendarActivityMembersInjector.injectMembers(discoverCalendarActivity);
  }

  @Override
  public void inject(ProfileDetailActivity activity) {
    profileDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SeriesReviewWriteActivity activity) {
    seriesReviewWriteActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SettingsActivity activity) {
    // No module: only BaseActivity's members (preference, tracker).
    BaseActivity_MembersInjector.<DefaultActivityComponent>create(getPreferenceProvider, getTrackerProvider).injectMembers(activity);
  }

  @Override
  public void inject(HelpActivity activity) {
    helpActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CustomTipAmountActivity activity) {
    customTipAmountActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public DefaultActivityComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDefaultActivityComponent(this);
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
