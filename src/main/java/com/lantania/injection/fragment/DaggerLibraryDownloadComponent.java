/*
 * Supplies a LibraryDownloadFragment with a preference and a presenter. Three values come from an
 * ApplicationComponent: the preference, the data manager, and an OfflineManager obtained through
 * getDownloadManager. The data manager and the OfflineManager feed the LibraryDownloadModule
 * presenter factory, and the members injector combines the preference and presenter providers. The
 * Builder requires the module and the application component, and build() runs initialize once
 * through the constructor.
 */
package com.lantania.injection.fragment;

import static dagger.internal.Preconditions.checkNotNull;

import com.lantania.data.DataManager;
import com.lantania.data.internal.OfflineManager;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.injection.ApplicationComponent;
import com.lantania.ui.mylibrary.LibraryDownloadFragment;
import com.lantania.ui.mylibrary.LibraryDownloadFragment_MembersInjector;
import com.lantania.ui.mylibrary.LibraryDownloadPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DaggerLibraryDownloadComponent implements LibraryDownloadComponent {
    private Provider<TapasSharedPreference> getPreferenceProvider;
    private Provider<DataManager> getDataManagerProvider;
    /**
     * Only the presenter factory receives this provider; the fragment itself is not given the
     * OfflineManager by this component.
     */
    private Provider<OfflineManager> getDownloadManagerProvider;
    /**
     * Not wrapped in DoubleCheck, so this component keeps no presenter instance of its own; each
     * get() is passed to the module factory.
     */
    private Provider<LibraryDownloadPresenter> providePresenterProvider;
    private MembersInjector<LibraryDownloadFragment>
            libraryDownloadFragmentMembersInjector;

    private DaggerLibraryDownloadComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider must be assigned before it is handed to a create() call, because create()
     * takes the field's current value; the presenter line therefore has to come after both the
     * data manager and the download manager providers.
     */
    private void initialize(final Builder builder) {
        this.getPreferenceProvider =
                new Factory<TapasSharedPreference>() {
                    private final ApplicationComponent applicationComponent =
                            builder.applicationComponent;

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
                    private final ApplicationComponent applicationComponent =
                            builder.applicationComponent;

                    @Override
                    public DataManager get() {
                        DataManager provided =
                                checkNotNull(
                                        applicationComponent.getDataManager(),
                                        "Cannot return null from a non-@Nullable component method");
                        return provided;
                    }
                };

        // Asks the application component on every get() and throws NullPointerException with the
        // given message if it returns null.
        this.getDownloadManagerProvider =
                new Factory<OfflineManager>() {
                    private final ApplicationComponent applicationComponent =
                            builder.applicationComponent;

                    @Override
                    public OfflineManager get() {
                        OfflineManager provided =
                                checkNotNull(
                                        applicationComponent.getDownloadManager(),
                                        "Cannot return null from a non-@Nullable component method");
                        return provided;
                    }
                };

        // The argument order is module, data manager, download manager, which must match the
        // parameter order of LibraryDownloadModule_ProvidePresenterFactory.create.
        this.providePresenterProvider =
                LibraryDownloadModule_ProvidePresenterFactory.create(
                        builder.libraryDownloadModule, getDataManagerProvider, getDownloadManagerProvider);

        this.libraryDownloadFragmentMembersInjector =
                LibraryDownloadFragment_MembersInjector.create(
                        getPreferenceProvider, providePresenterProvider);
    }

    /**
     * Fills the fragment's injected members; each call may produce a fresh presenter, since
     * nothing caches it here.
     */
    @Override
    public void inject(LibraryDownloadFragment libraryDownloadFragment) {
        libraryDownloadFragmentMembersInjector.injectMembers(libraryDownloadFragment);
    }

    public static final class Builder {
        private LibraryDownloadModule libraryDownloadModule;
        private ApplicationComponent applicationComponent;

        private Builder() {}

        public LibraryDownloadComponent build() {
            // The module is tested before the application component, so if neither was set, the
            // message names LibraryDownloadModule.
            if (libraryDownloadModule == null) {
                throw new IllegalStateException(
                        LibraryDownloadModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(
                        ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerLibraryDownloadComponent(this);
        }

        public Builder libraryDownloadModule(LibraryDownloadModule libraryDownloadModule) {
            // A null argument fails here, so build() only reports a module whose setter was never
            // called.
            this.libraryDownloadModule = checkNotNull(libraryDownloadModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = checkNotNull(applicationComponent);
            return this;
        }
    }
}
