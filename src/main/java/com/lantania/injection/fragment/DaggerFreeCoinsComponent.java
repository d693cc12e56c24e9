package com.lantania.injection.fragment;

import com.lantania.data.DataManager;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.injection.ApplicationComponent;
import com.lantania.ui.dialog.FreeCoinsDialog;
import com.lantania.ui.dialog.FreeCoinsDialog_MembersInjector;
import com.lantania.ui.dialog.FreeCoinsPresenter;
import com.lantania.util.ad.RewardedAdManager;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger component for FreeCoinsDialog.
 */
public final class DaggerFreeCoinsComponent implements FreeCoinsComponent {
  private Provider<TapasSharedPreference> getPreferenceProvider;
  private Provider<DataManager> getDataManagerProvider;
  private Provider<FreeCoinsPresenter> provideFreeCoinsPresenterProvider;
  private Provider<RewardedAdManager> provideRewardedAdManagerProvider;
  private MembersInjector<FreeCoinsDialog> freeCoinsDialogMembersInjector;

  private DaggerFreeCoinsComponent(Builder builder) {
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
    this.getDataManagerProvider = new Factory<DataManager>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public DataManager get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager());
      }
    };
    this.provideFreeCoinsPresenterProvider = DoubleCheck.provider(FreeCoinsModule_ProvidePresenterFactory.create(builder.freeCoinsModule, getDataManagerProvider));
    this.provideRewardedAdManagerProvider = DoubleCheck.provider(FreeCoinsModule_ProvideRewardedAdManagerFactory.create(builder.freeCoinsModule));
    this.freeCoinsDialogMembersInjector = FreeCoinsDialog_MembersInjector.create(getPreferenceProvider, provideFreeCoinsPresenterProvider, provideRewardedAdManagerProvider);
  }

  @Override
  public void inject(FreeCoinsDialog dialog) {
    freeCoinsDialogMembersInjector.injectMembers(dialog);
  }

  public static final class Builder {
    private FreeCoinsModule freeCoinsModule;
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public FreeCoinsComponent build() {
      if (freeCoinsModule == null) {
        throw new IllegalStateException(FreeCoinsModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFreeCoinsComponent(this);
    }

    public Builder freeCoinsModule(FreeCoinsModule freeCoinsModule) {
      this.freeCoinsModule = Preconditions.checkNotNull(freeCoinsModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
