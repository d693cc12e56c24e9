package com.lantania.injection.activity;

import com.google.android.gms.analytics.Tracker;
import com.lantania.data.DataManager;
import com.lantania.data.internal.OfflineManager;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.injection.ApplicationComponent;
import com.lantania.ui.auth.AuthPopupActivity;
import com.lantania.ui.auth.AuthPopupActivity_MembersInjector;
import com.lantania.ui.auth.AuthPopupPresenter;
import com.lantania.util.SocialAuthHandler;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger component for AuthPopupActivity.
 */
public final class DaggerAuthPopupActivityComponent implements AuthPopupActivityComponent {
  private Provider<TapasSharedPreference> getPreferenceProvider;
  private Provider<Tracker> getTrackerProvider;
  private Provider<DataManager> getDataManagerProvider;
  private Provider<OfflineManager> getDownloadManagerProvider;
  private Provider<AuthPopupPresenter> provideAuthPopupPresenterProvider;
  private Provider<SocialAuthHandler> provideSocialAuthHandlerProvider;
  private MembersInjector<AuthPopupActivity> authPopupActivityMembersInjector;

  private DaggerAuthPopupActivityComponent(Builder builder) {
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
    this.getDownloadManagerProvider = new Factory<OfflineManager>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public OfflineManager get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getDownloadManager());
      }
    };
    this.provideAuthPopupPresenterProvider = DoubleCheck.provider(AuthPopupActivityModule_ProvidePresenterFactory.create(builder.authPopupActivityModule, getDataManagerProvider, getDownloadManagerProvider));
    this.provideSocialAuthHandlerProvider = DoubleCheck.provider(AuthPopupActivityModule_ProvideSocialAuthHandlerFactory.create(builder.authPopupActivityModule, getDataManagerProvider));
    this.authPopupActivityMembersInjector = AuthPopupActivity_MembersInjector.create(getPreferenceProvider, getTrackerProvider, provideAuthPopupPresenterProvider, provideSocialAuthHandlerProvider);
  }

  @Override
  public void inject(AuthPopupActivity authPopupActivity) {
    authPopupActivityMembersInjector.injectMembers(authPopupActivity);
  }

  public static final class Builder {
    private AuthPopupActivityModule authPopupActivityModule;
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public AuthPopupActivityComponent build() {
      if (authPopupActivityModule == null) {
        throw new IllegalStateException(AuthPopupActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAuthPopupActivityComponent(this);
    }

    public Builder authPopupActivityModule(AuthPopupActivityModule authPopupActivityModule) {
      this.authPopupActivityModule = Preconditions.checkNotNull(authPopupActivityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
