package com.lantania.injection.activity;

import com.google.android.gms.analytics.Tracker;
import com.lantania.data.DataManager;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.data.model.ViewPage;
import com.lantania.injection.ApplicationComponent;
import com.lantania.ui.content.ContentActivity;
import com.lantania.ui.content.ContentActivity_MembersInjector;
import com.lantania.ui.content.ContentPresenter;
import com.squareup.otto.Bus;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.List;
import javax.inject.Provider;

/**
 * Dagger component for ContentActivity.
 */
public final class DaggerContentActivityComponent implements ContentActivityComponent {
  private Provider<TapasSharedPreference> getPreferenceProvider;
  private Provider<Tracker> getTrackerProvider;
  private Provider<DataManager> getDataManagerProvider;
  private Provider<ContentPresenter> provideContentPresenterProvider;
  private Provider<Bus> getBusProvider;
  private Provider<List<ViewPage>> provideListViewPageProvider;
  private MembersInjector<ContentActivity> contentActivityMembersInjector;

  private DaggerContentActivityComponent(Builder builder) {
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
    this.provideContentPresenterProvider = DoubleCheck.provider(ContentActivityModule_ProvidePresenterFactory.create(builder.contentActivityModule, getDataManagerProvider));
    this.getBusProvider = new Factory<Bus>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public Bus get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getBus());
      }
    };
    this.provideListViewPageProvider = DoubleCheck.provider(ContentActivityModule_ProvideViewPageFactory.create(builder.contentActivityModule));
    this.contentActivityMembersInjector = ContentActivity_MembersInjector.create(getPreferenceProvider, getTrackerProvider, provideContentPresenterProvider, getBusProvider, provideListViewPageProvider);
  }

  @Override
  public void inject(ContentActivity contentActivity) {
    contentActivityMembersInjector.injectMembers(contentActivity);
  }

  public static final class Builder {
    private ContentActivityModule contentActivityModule;
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public ContentActivityComponent build() {
      if (contentActivityModule == null) {
        throw new IllegalStateException(ContentActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerContentActivityComponent(this);
    }

    public Builder contentActivityModule(ContentActivityModule contentActivityModule) {
      this.contentActivityModule = Preconditions.checkNotNull(contentActivityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
