/*
 * Supplies a LibraryBookmarkFragment with a preference and a presenter. Both the preference and
 * the data manager come from an ApplicationComponent. The data manager is passed into the
 * LibraryBookmarkModule presenter factory, and the preference and presenter providers are combined
 * into a members injector that inject uses. The Builder must be given both the module and the
 * application component before build(), which runs initialize once in the constructor.
 */
package com.lantania.injection.fragment;

import static dagger.internal.Preconditions.checkNotNull;

import com.lantania.data.DataManager;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.injection.ApplicationComponent;
import com.lantania.ui.mylibrary.LibraryBookmarkFragment;
import com.lantania.ui.mylibrary.LibraryBookmarkFragment_MembersInjector;
import com.lantania.ui.mylibrary.LibraryBookmarkPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DaggerLibraryBookmarkComponent implements LibraryBookmarkComponent {
    private Provider<TapasSharedPreference> getPreferenceProvider;
    private Provider<DataManager> getDataManagerProvider;
    /**
     * Unlike the presenters in the other components, this one is not wrapped in DoubleCheck, so
     * nothing here caches it: each get() goes straight to the module factory.
     */
    private Provider<LibraryBookmarkPresenter> providePresenterProvider;
    private MembersInjector<LibraryBookmarkFragment> libraryBookmarkFragmentMembersInjector;

    private DaggerLibraryBookmarkComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The providers are created in dependency order because each later create() call captures the
     * earlier field values; reordering them would pass null into the factory or the injector.
     */
    private void initialize(final Builder builder) {
        // Each get() calls the application component anew and turns a null result into a
        // NullPointerException with the message below.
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

        this.providePresenterProvider =
                LibraryBookmarkModule_ProvidePresenterFactory.create(
                        builder.libraryBookmarkModule, getDataManagerProvider);

        // The injector holds providers rather than values, so the preference and presenter are
        // only fetched when a fragment is injected.
        this.libraryBookmarkFragmentMembersInjector =
                LibraryBookmarkFragment_MembersInjector.create(
                        getPreferenceProvider, providePresenterProvider);
    }

    /**
     * Assigns the fragment's injected members; because the presenter is not cached here, two
     * injected fragments may each get a presenter created separately.
     */
    @Override
    public void inject(LibraryBookmarkFragment libraryBookmarkFragment) {
        libraryBookmarkFragmentMembersInjector.injectMembers(libraryBookmarkFragment);
    }

    public static final class Builder {
        private LibraryBookmarkModule libraryBookmarkModule;
        private ApplicationComponent applicationComponent;

        private Builder() {}

        public LibraryBookmarkComponent build() {
            // With both values missing, this check runs first, so the module is the one named in
            // the exception.
            if (libraryBookmarkModule == null) {
                throw new IllegalStateException(
                        LibraryBookmarkModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(
                        ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerLibraryBookmarkComponent(this);
        }

        public Builder libraryBookmarkModule(LibraryBookmarkModule libraryBookmarkModule) {
            // Rejects null right away with NullPointerException; setting it again replaces the
            // earlier module.
            this.libraryBookmarkModule = checkNotNull(libraryBookmarkModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = checkNotNull(applicationComponent);
            return this;
        }
    }
}
