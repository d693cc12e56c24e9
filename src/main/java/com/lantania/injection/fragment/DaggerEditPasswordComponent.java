package com.lantania.injection.fragment;

import com.lantania.data.DataManager;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.injection.ApplicationComponent;
import com.lantania.ui.dialog.EditPasswordDialog;
import com.lantania.ui.dialog.EditPasswordDialog_MembersInjector;
import com.lantania.ui.dialog.EditPasswordPresenter;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger component for EditPasswordDialog.
 */
public final class DaggerEditPasswordComponent implements EditPasswordComponent {
  private Provider<TapasSharedPreference> getPreferenceProvider;
  private Provider<DataManager> getDataManagerProvider;
  private Provider<EditPasswordPresenter> provideEditPasswordPresenterProvider;
  private MembersInjector<EditPasswordDialog> editPasswordDialogMembersInjector;

  private DaggerEditPasswordComponent(Builder builder) {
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
    this.provideEditPasswordPresenterProvider = DoubleCheck.provider(EditPasswordModule_ProvidePresenterFactory.create(builder.editPasswordModule, getDataManagerProvider));
    this.editPasswordDialogMembersInjector = EditPasswordDialog_MembersInjector.create(getPreferenceProvider, provideEditPasswordPresenterProvider);
  }

  @Override
  public void inject(EditPasswordDialog editPasswordDialog) {
    editPasswordDialogMembersInjector.injectMembers(editPasswordDialog);
  }

  public static final class Builder {
    private EditPasswordModule editPasswordModule;
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public EditPasswordComponent build() {
      if (editPasswordModule == null) {
        throw new IllegalStateException(EditPasswordModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEditPasswordComponent(this);
    }

    public Builder editPasswordModule(EditPasswordModule editPasswordModule) {
      this.editPasswordModule = Preconditions.checkNotNull(editPasswordModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
