package com.lantania.injection.activity;

import com.google.android.gms.analytics.Tracker;
import com.lantania.data.DataManager;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.injection.ApplicationComponent;
import com.lantania.ui.deeplink.DeepLinkingActivity;
import com.lantania.ui.deeplink.DeepLinkingActivity_MembersInjector;
import com.lantania.ui.deeplink.DeepLinkingPresenter;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger component for DeepLinkingActivity.
 */
public final class DaggerDeepLinkingActivityComponent implements DeepLinkingActivityComponent {
  private Provider<TapasSharedPreference> getPreferenceProvider;
  private Provider<Tracker> getTrackerProvider;
  private Provider<DataManager> getDataManagerProvider;
  private Provider<DeepLinkingPresenter> provideDeepLinkingPresenterProvider;
  private MembersInjector<DeepLinkingActivity> deepLinkingActivityMembersInjector;

  private DaggerDeepLinkingActivityComponent(Builder builder) {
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
    this.provideDeepLinkingPresenterProvider = DoubleCheck.provider(DeepLinkingActivityModule_ProvideDeepLinkingPresenterFactory.create(builder.deepLinkingActivityModule, getDataManagerProvider));
    this.deepLinkingActivityMembersInjector = DeepLinkingActivity_MembersInjector.create(getPreferenceProvider, getTrackerProvider, provideDeepLinkingPresenterProvider);
  }

  @Override
  public void inject(DeepLinkingActivity activity) {
    deepLinkingActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private DeepLinkingActivityModule deepLinkingActivityModule;
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public DeepLinkingActivityComponent build() {
      if (deepLinkingActivityModule == null) {
        throw new IllegalStateException(DeepLinkingActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDeepLinkingActivityComponent(this);
    }

    public Builder deepLinkingActivityModule(DeepLinkingActivityModule deepLinkingActivityModule) {
      this.deepLinkingActivityModule = Preconditions.checkNotNull(deepLinkingActivityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
