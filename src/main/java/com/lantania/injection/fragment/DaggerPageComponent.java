/*
 * Fills three page types with a preference and an event Bus taken from an ApplicationComponent.
 * One preference provider and one Bus provider are shared by three members injectors. Two of them
 * serve the episode container's BookPage and ComicPage, and the third serves the reader
 * container's BookPage, which only receives the Bus. The Builder needs only the application
 * component, and build() runs initialize once.
 */
package com.lantania.injection.fragment;

import static dagger.internal.Preconditions.checkNotNull;

import com.squareup.otto.Bus;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.injection.ApplicationComponent;
import com.lantania.ui.episode.container.BookPage;
import com.lantania.ui.episode.container.BookPage_MembersInjector;
import com.lantania.ui.episode.container.ComicPage;
import com.lantania.ui.episode.container.ComicPage_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DaggerPageComponent implements PageComponent {
    private Provider<TapasSharedPreference> getPreferenceProvider;
    private Provider<Bus> getBusProvider;
    private MembersInjector<BookPage> bookPageMembersInjector;
    private MembersInjector<ComicPage> comicPageMembersInjector;
    /**
     * Written with its fully qualified name because the imported BookPage already refers to the
     * episode container class of the same simple name.
     */
    private MembersInjector<com.lantania.ui.reader.container.BookPage> readerBookPageMembersInjector;

    private DaggerPageComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The two providers are assigned first because each injector's create() call takes their
     * current field values.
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

        this.bookPageMembersInjector =
                BookPage_MembersInjector.create(getPreferenceProvider, getBusProvider);

        this.comicPageMembersInjector =
                ComicPage_MembersInjector.create(getPreferenceProvider, getBusProvider);

        // Only the Bus provider is passed here, so this injector never touches the preference.
        this.readerBookPageMembersInjector =
                com.lantania.ui.reader.container.BookPage_MembersInjector.create(getBusProvider);
    }

    /**
     * Java picks among these overloads by the argument's declared type, so a reader BookPage must
     * be passed with its own type to reach the Bus-only injector.
     */
    @Override
    public void inject(BookPage bookPage) {
        bookPageMembersInjector.injectMembers(bookPage);
    }

    @Override
    public void inject(com.lantania.ui.reader.container.BookPage bookPage) {
        readerBookPageMembersInjector.injectMembers(bookPage);
    }

    @Override
    public void inject(ComicPage comicPage) {
        comicPageMembersInjector.injectMembers(comicPage);
    }

    public static final class Builder {
        private ApplicationComponent applicationComponent;

        private Builder() {}

        /**
         * Only the application component is required; pageModule does not need to be called for
         * this to succeed.
         */
        public PageComponent build() {
            if (applicationComponent == null) {
                throw new IllegalStateException(
                        ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerPageComponent(this);
        }

        /**
         * Checks the argument for null and then discards it; no module is stored or used in
         * wiring.
         */
        @java.lang.Deprecated
        public Builder pageModule(PageModule pageModule) {
            checkNotNull(pageModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            // A null argument throws NullPointerException here, so build() only detects a value
            // that was never set.
            this.applicationComponent = checkNotNull(applicationComponent);
            return this;
        }
    }
}
