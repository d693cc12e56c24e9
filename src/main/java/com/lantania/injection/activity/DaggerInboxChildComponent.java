package com.lantania.injection.activity;

import com.google.android.gms.analytics.Tracker;
import com.lantania.data.DataManager;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.injection.ApplicationComponent;
import com.lantania.ui.inbox.message.InboxDailySnackActivity;
import com.lantania.ui.inbox.message.InboxDailySnackActivity_MembersInjector;
import com.lantania.ui.inbox.message.InboxDailySnackPresenter;
import com.lantania.ui.inbox.message.InboxMessageActivity;
import com.lantania.ui.inbox.message.InboxMessageActivity_MembersInjector;
import com.lantania.ui.inbox.message.InboxMessagePresenter;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger component for the inbox message screens (InboxMessageActivity, InboxDailySnackActivity).
 */
public final class DaggerInboxChildComponent implements InboxChildComponent {
  private Provider<TapasSharedPreference> getPreferenceProvider;
  private Provider<Tracker> getTrackerProvider;
  private Provider<DataManager> getDataManagerProvider;
  private Provider<InboxMessagePresenter> provideMessagePresenterProvider;
  private MembersInjector<InboxMessageActivity> inboxMessageActivityMembersInjector;
  private Provider<InboxDailySnackPresenter> provideSnackPresenterProvider;
  private MembersInjector<InboxDailySnackActivity> inboxDailySnackActivityMembersInjector;

  private DaggerInboxChildComponent(Builder builder) {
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
    this.provideMessagePresenterProvider = DoubleCheck.provider(InboxChildModule_ProvideMessagePresenterFactory.create(builder.inboxChildModule, getDataManagerProvider));
    this.inboxMessageActivityMembersInjector = InboxMessageActivity_MembersInjector.create(getPreferenceProvider, getTrackerProvider, provideMessagePresenterProvider);
    this.provideSnackPresenterProvider = DoubleCheck.provider(InboxChildModule_ProvideSnackPresenterFactory.create(builder.inboxChildModule, getDataManagerProvider));
    this.inboxDailySnackActivityMembersInjector = InboxDailySnackActivity_MembersInjector.create(getPreferenceProvider, getTrackerProvider, provideSnackPresenterProvider);
  }

  @Override
  public void inject(InboxMessageActivity activity) {
    inboxMessageActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(InboxDailySnackActivity activity) {
    inboxDailySnackActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private InboxChildModule inboxChildModule;
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public InboxChildComponent build() {
      if (inboxChildModule == null) {
        throw new IllegalStateException(InboxChildModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInboxChildComponent(this);
    }

    public Builder inboxChildModule(InboxChildModule inboxChildModule) {
      this.inboxChildModule = Preconditions.checkNotNull(inboxChildModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
