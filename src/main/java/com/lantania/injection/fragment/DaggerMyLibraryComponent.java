/*
 * Supplies a MyLibraryFragment with a preference and an event Bus, both read from an
 * ApplicationComponent. No module is wired, so the Builder needs only the application component.
 * build() checks for it and runs initialize once, which creates the two providers and a members
 * injector over them. inject then passes each fragment to that injector.
 */
package com.lantania.injection.fragment;

import static dagger.internal.Preconditions.checkNotNull;

import com.squareup.otto.Bus;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.injection.ApplicationComponent;
import com.lantania.ui.mylibrary.MyLibraryFragment;
import com.lantania.ui.mylibrary.MyLibraryFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DaggerMyLibraryComponent implements MyLibraryComponent {
    /**
     * Nothing is cached: each get() calls the application component again and fails with
     * NullPointerException if it returns null.
     */
    private Provider<TapasSharedPreference> getPreferenceProvider;
    private Provider<Bus> getBusProvider;
    private MembersInjector<MyLibraryFragment> myLibraryFragmentMembersInjector;

    private DaggerMyLibraryComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Both providers must exist before the last statement, because
     * MyLibraryFragment_MembersInjector.create captures the field values as they are at that
     * point.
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

        this.getBusProvider =
                new Factory<Bus>() {
                    private final ApplicationComponent applicationComponent =
                            builder.applicationComponent;

                    @Override
                    public Bus get() {
                        Bus provided =
                                checkNotNull(
                                        applicationComponent.getBus(),
                                        "Cannot return null from a non-@Nullable component method");
                        return provided;
                    }
                };

        this.myLibraryFragmentMembersInjector =
                MyLibraryFragment_MembersInjector.create(getPreferenceProvider, getBusProvider);
    }

    /**
     * Assigns the fragment's preference and Bus from the providers; a repeated call reassigns
     * them.
     */
    @Override
    public void inject(MyLibraryFragment myLibraryFragment) {
        myLibraryFragmentMembersInjector.injectMembers(myLibraryFragment);
    }

    public static final class Builder {
        private ApplicationComponent applicationComponent;

        private Builder() {}

        /**
         * The application component is the only requirement; whether or not myLibraryModule was
         * called makes no difference.
         */
        public MyLibraryComponent build() {
            if (applicationComponent == null) {
                throw new IllegalStateException(
                        ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMyLibraryComponent(this);
        }

        /**
         * The argument is only checked for null and then discarded; the Builder keeps no field for
         * it.
         */
        @java.lang.Deprecated
        public Builder myLibraryModule(MyLibraryModule myLibraryModule) {
            checkNotNull(myLibraryModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            // A null argument fails here with NullPointerException rather than later in build().
            this.applicationComponent = checkNotNull(applicationComponent);
            return this;
        }
    }
}
