/*
 * Builds the injector for GetCoinDialog. The Builder takes a GetCoinModule and an
 * ApplicationComponent, and build() rejects either one if it is missing. initialize chains the
 * ApiManager lookup, a double-checked presenter provider and the dialog's members injector, and
 * inject passes the dialog to that injector.
 */
package com.lantania.injection.fragment;

import com.lantania.data.api.ApiManager;
import com.lantania.injection.ApplicationComponent;
import com.lantania.ui.dialog.GetCoinDialog;
import com.lantania.ui.dialog.GetCoinDialog_MembersInjector;
import com.lantania.ui.dialog.GetCoinPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DaggerGetCoinComponent implements GetCoinComponent {
  /**
   * Delegates to applicationComponent.getApiManager() on each call and throws NullPointerException
   * if it returns null.
   */
  private Provider<ApiManager> getApiManagerProvider;
  private Provider<GetCoinPresenter> providePresenterProvider;
  private MembersInjector<GetCoinDialog> getCoinDialogMembersInjector;

  private DaggerGetCoinComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.getApiManagerProvider = new Factory<ApiManager>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public ApiManager get() {
        return Preconditions.checkNotNull(applicationComponent.getApiManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // Wrapping the factory in DoubleCheck keeps one presenter per component instance; the
    // GetCoinModule given to the Builder supplies the dialog that presenter works with.
    this.providePresenterProvider = DoubleCheck.provider(GetCoinModule_ProvidePresenterFactory.create(builder.getCoinModule, getApiManagerProvider));
    // Depends on providePresenterProvider already being set, so this assignment must stay last.
    this.getCoinDialogMembersInjector = GetCoinDialog_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public void inject(GetCoinDialog dialog) {
    getCoinDialogMembersInjector.injectMembers(dialog);
  }

  public static final class Builder {
    private GetCoinModule getCoinModule;
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public GetCoinComponent build() {
      // Without these checks, a missing module or parent would surface only later, when the
      // presenter or ApiManager is first requested.
      if (getCoinModule == null) {
        throw new IllegalStateException(GetCoinModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGetCoinComponent(this);
    }

    public Builder getCoinModule(GetCoinModule getCoinModule) {
      // Null is rejected here at once, so build() only has to catch fields that were never set.
      this.getCoinModule = Preconditions.checkNotNull(getCoinModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
