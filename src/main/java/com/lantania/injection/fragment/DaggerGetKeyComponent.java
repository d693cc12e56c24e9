/*
 * Wires the dependencies an UnlockDialog needs from an ApplicationComponent and a GetKeyModule.
 * The Builder collects both and build() refuses to continue if either is missing. The constructor
 * then runs initialize once to create providers: the preference and the data manager come from the
 * application component, the data manager feeds the module's presenter factory, and a members
 * injector combines the preference and presenter providers. inject passes a dialog to that
 * injector.
 */
package com.lantania.injection.fragment;

import static dagger.internal.Preconditions.checkNotNull;

import com.lantania.data.DataManager;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.injection.ApplicationComponent;
import com.lantania.ui.dialog.UnlockDialog;
import com.lantania.ui.dialog.UnlockDialog_MembersInjector;
import com.lantania.ui.dialog.UnlockPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DaggerGetKeyComponent implements GetKeyComponent {
    private Provider<TapasSharedPreference> getPreferenceProvider;
    private Provider<DataManager> getDataManagerProvider;
    /**
     * Wrapped in DoubleCheck, so the first get() creates the presenter and later calls on this
     * same component return that instance; a component from another build() call gets its own
     * presenter.
     */
    private Provider<UnlockPresenter> providePresenterProvider;
    private MembersInjector<UnlockDialog> unlockDialogMembersInjector;

    private DaggerGetKeyComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here: create() receives the provider field values at the moment it is called,
     * so each provider must be assigned before the line that passes it on; moving the presenter
     * line above the data manager line would pass null.
     */
    private void initialize(final Builder builder) {
        // Nothing is cached: every get() asks the application component again, and if it returns
        // null, checkNotNull throws NullPointerException with the given message.
        this.getPreferenceProvider =
                new Factory<TapasSharedPreference>() {
                    private final ApplicationComponent applicationComponent = builder.applicationComponent;

                    @Override
                    public TapasSharedPreference get() {
                        TapasSharedPreference provided =
                                checkNotNull(
                                        applicationComponent.getPreference(),
                                        "Cannot return null from a non-@Nullable component method");
                        return provided;
                    }
                };

        this.getDataManagerProvider =
                new Factory<DataManager>() {
                    private final ApplicationComponent applicationComponent = builder.applicationComponent;

                    @Override
                    public DataManager get() {
                        DataManager provided =
                                checkNotNull(
                                        applicationComponent.getDataManager(),
                                        "Cannot return null from a non-@Nullable component method");
                        return provided;
                    }
                };

        this.providePresenterProvider =
                DoubleCheck.provider(
                        GetKeyModule_ProvidePresenterFactory.create(
                                builder.getKeyModule, getDataManagerProvider));

        this.unlockDialogMembersInjector =
                UnlockDialog_MembersInjector.create(getPreferenceProvider, providePresenterProvider);
    }

    /**
     * Fills the dialog's injected members from the providers wired in initialize; the dialog
     * should not use those members before this call.
     */
    @Override
    public void inject(UnlockDialog unlockDialog) {
        unlockDialogMembersInjector.injectMembers(unlockDialog);
    }

    public static final class Builder {
        private GetKeyModule getKeyModule;
        private ApplicationComponent applicationComponent;

        private Builder() {}

        public GetKeyComponent build() {
            // The module is checked first, so if neither value was set, the exception names
            // GetKeyModule.
            if (getKeyModule == null) {
                throw new IllegalStateException(GetKeyModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(
                        ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerGetKeyComponent(this);
        }

        public Builder getKeyModule(GetKeyModule getKeyModule) {
            // A null argument fails here with NullPointerException, so build() only catches a
            // module that was never set.
            this.getKeyModule = checkNotNull(getKeyModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = checkNotNull(applicationComponent);
            return this;
        }
    }
}
