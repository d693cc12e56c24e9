package com.lantania.injection.activity;

import com.google.android.gms.analytics.Tracker;
import com.lantania.data.DataManager;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.injection.ApplicationComponent;
import com.lantania.ui.campaign.AdCampaignDetailActivity;
import com.lantania.ui.campaign.AdCampaignDetailActivity_MembersInjector;
import com.lantania.ui.campaign.AdCampaignDetailPresenter;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger component for AdCampaignDetailActivity.
 */
public final class DaggerAdCampaignDetailActivityComponent implements AdCampaignDetailActivityComponent {
  private Provider<TapasSharedPreference> getPreferenceProvider;
  private Provider<Tracker> getTrackerProvider;
  private Provider<DataManager> getDataManagerProvider;
  private Provider<AdCampaignDetailPresenter> provideAdCampaignDetailPresenterProvider;
  private MembersInjector<AdCampaignDetailActivity> adCampaignDetailActivityMembersInjector;

  private DaggerAdCampaignDetailActivityComponent(Builder builder) {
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
    this.getDataManagerProvider = new Factory<DataManager>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public DataManager get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager());
      }
    };
    this.provideAdCampaignDetailPresenterProvider = DoubleCheck.provider(AdCampaignDetailActivityModule_ProvidePresenterFactory.create(builder.adCampaignDetailActivityModule, getDataManagerProvider));
    this.adCampaignDetailActivityMembersInjector = AdCampaignDetailActivity_MembersInjector.create(getPreferenceProvider, getTrackerProvider, provideAdCampaignDetailPresenterProvider);
  }

  @Override
  public void inject(AdCampaignDetailActivity adCampaignDetailActivity) {
    adCampaignDetailActivityMembersInjector.injectMembers(adCampaignDetailActivity);
  }

  public static final class Builder {
    private AdCampaignDetailActivityModule adCampaignDetailActivityModule;
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public AdCampaignDetailActivityComponent build() {
      if (adCampaignDetailActivityModule == null) {
        throw new IllegalStateException(AdCampaignDetailActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAdCampaignDetailActivityComponent(this);
    }

    public Builder adCampaignDetailActivityModule(AdCampaignDetailActivityModule adCampaignDetailActivityModule) {
      this.adCampaignDetailActivityModule = Preconditions.checkNotNull(adCampaignDetailActivityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
