package com.lantania.injection.fragment;

import com.lantania.data.DataManager;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.injection.ApplicationComponent;
import com.lantania.ui.setting.redeem.RedeemFragment;
import com.lantania.ui.setting.redeem.RedeemFragment_MembersInjector;
import com.lantania.ui.setting.redeem.RedeemPresenter;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger component for RedeemFragment.
 */
public final class DaggerRedeemComponent implements RedeemComponent {
  private Provider<TapasSharedPreference> getPreferenceProvider;
  private Provider<DataManager> getDataManagerProvider;
  private Provider<RedeemPresenter> provideRedeemPresenterProvider;
  private MembersInjector<RedeemFragment> redeemFragmentMembersInjector;

  private DaggerRedeemComponent(Builder builder) {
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
    this.provideRedeemPresenterProvider = DoubleCheck.provider(RedeemModule_ProvidePresenterFactory.create(builder.redeemModule, getDataManagerProvider));
    this.redeemFragmentMembersInjector = RedeemFragment_MembersInjector.create(getPreferenceProvider, provideRedeemPresenterProvider);
  }

  @Override
  public void inject(RedeemFragment fragment) {
    redeemFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private RedeemModule redeemModule;
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public RedeemComponent build() {
      if (redeemModule == null) {
        throw new IllegalStateException(RedeemModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRedeemComponent(this);
    }

    public Builder redeemModule(RedeemModule redeemModule) {
      this.redeemModule = Preconditions.checkNotNull(redeemModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
