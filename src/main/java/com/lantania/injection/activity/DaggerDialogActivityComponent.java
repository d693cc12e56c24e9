package com.lantania.injection.activity;

import com.google.android.gms.analytics.Tracker;
import com.lantania.data.DataManager;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.injection.ApplicationComponent;
import com.lantania.ui.dialog.DialogActivity;
import com.lantania.ui.dialog.DialogActivity_MembersInjector;
import com.lantania.ui.dialog.DialogPresenter;
import com.squareup.otto.Bus;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger component for DialogActivity.
 */
public final class DaggerDialogActivityComponent implements DialogActivityComponent {
  private Provider<TapasSharedPreference> getPreferenceProvider;
  private Provider<Tracker> getTrackerProvider;
  private Provider<DataManager> getDataManagerProvider;
  private Provider<DialogPresenter> provideDialogPresenterProvider;
  private Provider<Bus> getBusProvider;
  private MembersInjector<DialogActivity> dialogActivityMembersInjector;

  private DaggerDialogActivityComponent(Builder builder) {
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
    this.provideDialogPresenterProvider = DoubleCheck.provider(DialogActivityModule_ProvidePresenterFactory.create(builder.dialogActivityModule, getDataManagerProvider));
    this.getBusProvider = new Factory<Bus>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public Bus get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getBus());
      }
    };
    this.dialogActivityMembersInjector = DialogActivity_MembersInjector.create(getPreferenceProvider, getTrackerProvider, provideDialogPresenterProvider, getBusProvider);
  }

  @Override
  public void inject(DialogActivity activity) {
    dialogActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private DialogActivityModule dialogActivityModule;
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public DialogActivityComponent build() {
      if (dialogActivityModule == null) {
        throw new IllegalStateException(DialogActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDialogActivityComponent(this);
    }

    public Builder dialogActivityModule(DialogActivityModule dialogActivityModule) {
      this.dialogActivityModule = Preconditions.checkNotNull(dialogActivityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
