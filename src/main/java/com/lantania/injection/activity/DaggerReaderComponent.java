/*
 * Builds and wires the dependencies for three reader screens from one ReaderModule and one
 * ApplicationComponent. initialize() first wraps six ApplicationComponent getters as uncached
 * providers: tracker, preference, event bus, base OkHttpClient, ApiManager and UserDataManager. It
 * then creates one cached presenter provider and one members injector per reader, in that order,
 * because each injector reads its presenter provider. The three inject() overloads pick the
 * injector that matches the argument's type. All three presenters come from the same module
 * instance, and each is created at most once per component.
 */
package com.lantania.injection.activity;

import com.google.android.gms.analytics.Tracker;
import com.squareup.otto.Bus;
import com.lantania.data.api.ApiManager;
import com.lantania.data.api.UserDataManager;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.injection.ApplicationComponent;
import com.lantania.ui.reader.BookReader;
import com.lantania.ui.reader.BookReaderPresenter;
import com.lantania.ui.reader.BookReader_MembersInjector;
import com.lantania.ui.reader.ComicReader;
import com.lantania.ui.reader.ComicReaderPresenter;
import com.lantania.ui.reader.ComicReader_MembersInjector;
import com.lantania.ui.reader.SnackReader;
import com.lantania.ui.reader.SnackReaderPresenter;
import com.lantania.ui.reader.SnackReader_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DaggerReaderComponent implements ReaderComponent {
  private Provider<Tracker> getTrackerProvider;
  private Provider<TapasSharedPreference> getPreferenceProvider;
  /**
   * Only the BookReader injector uses this provider. The comic and snack readers are not given the
   * bus.
   */
  private Provider<Bus> getBusProvider;
  private Provider<OkHttpClient> getBaseOkHttpClientProvider;
  private Provider<ApiManager> getApiManagerProvider;
  private Provider<UserDataManager> getUserDataManagerProvider;
  /**
   * Each presenter provider is separate, so a component can hold one BookReaderPresenter, one
   * ComicReaderPresenter and one SnackReaderPresenter at once.
   */
  private Provider<BookReaderPresenter> provideBookReaderPresenterProvider;
  private MembersInjector<BookReader> bookReaderMembersInjector;
  private Provider<ComicReaderPresenter> provideComicReaderPresenterProvider;
  private MembersInjector<ComicReader> comicReaderMembersInjector;
  private Provider<SnackReaderPresenter> provideSnackReaderPresenterProvider;
  private MembersInjector<SnackReader> snackReaderMembersInjector;

  private DaggerReaderComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    this.getTrackerProvider = new Factory<Tracker>(){
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override
      public Tracker get(){
        return Preconditions.checkNotNull(
            applicationComponent.getTracker(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.getPreferenceProvider = new Factory<TapasSharedPreference>(){
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override
      public TapasSharedPreference get(){
        return Preconditions.checkNotNull(
            applicationComponent.getPreference(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.getBusProvider = new Factory<Bus>(){
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override
      public Bus get(){
        // Each call fetches the bus from the ApplicationComponent again; a null bus throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(
            applicationComponent.getBus(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.getBaseOkHttpClientProvider = new Factory<OkHttpClient>(){
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override
      public OkHttpClient get(){
        return Preconditions.checkNotNull(
            applicationComponent.getBaseOkHttpClient(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.getApiManagerProvider = new Factory<ApiManager>(){
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override
      public ApiManager get(){
        return Preconditions.checkNotNull(
            applicationComponent.getApiManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.getUserDataManagerProvider = new Factory<UserDataManager>(){
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override
      public UserDataManager get(){
        // Used by all three presenter factories. Because these are providers, the UserDataManager
        // is requested only when a presenter is first built.
        return Preconditions.checkNotNull(
            applicationComponent.getUserDataManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // This reads the client, ApiManager and UserDataManager providers, so it must stay after their
    // assignments. DoubleCheck keeps the first presenter it builds for this component.
    this.provideBookReaderPresenterProvider = DoubleCheck.provider(ReaderModule_ProvideBookReaderPresenterFactory.create(builder.readerModule, getBaseOkHttpClientProvider, getApiManagerProvider, getUserDataManagerProvider));
    // Unlike the other two readers, BookReader also receives the bus provider, giving four
    // providers instead of three.
    this.bookReaderMembersInjector = BookReader_MembersInjector.create(getTrackerProvider, getPreferenceProvider, getBusProvider, provideBookReaderPresenterProvider);
    // The comic presenter factory is not given the OkHttpClient provider; it takes only the
    // ApiManager and UserDataManager.
    this.provideComicReaderPresenterProvider = DoubleCheck.provider(ReaderModule_ProvideComicReaderPresenterFactory.create(builder.readerModule, getApiManagerProvider, getUserDataManagerProvider));
    this.comicReaderMembersInjector = ComicReader_MembersInjector.create(getTrackerProvider, getPreferenceProvider, provideComicReaderPresenterProvider);
    // Takes the same three dependencies as the book presenter, but through a separate factory and
    // a separate DoubleCheck, so the two presenters are distinct objects.
    this.provideSnackReaderPresenterProvider = DoubleCheck.provider(ReaderModule_ProvideSnackReaderPresenterFactory.create(builder.readerModule, getBaseOkHttpClientProvider, getApiManagerProvider, getUserDataManagerProvider));
    this.snackReaderMembersInjector = SnackReader_MembersInjector.create(getTrackerProvider, getPreferenceProvider, provideSnackReaderPresenterProvider);
  }

  @Override
  public void inject(BookReader bookReader) {  
    // Java chooses among the three inject() overloads by the argument's static type, so each
    // reader class reaches only its own injector.
    bookReaderMembersInjector.injectMembers(bookReader);
  }

  @Override
  public void inject(ComicReader comicReader) {  
    comicReaderMembersInjector.injectMembers(comicReader);
  }

  @Override
  public void inject(SnackReader snackReader) {  
    // Repeated calls with different SnackReader instances share one presenter, because
    // provideSnackReaderPresenterProvider is cached.
    snackReaderMembersInjector.injectMembers(snackReader);
  }

  public static final class Builder {  
    private ReaderModule readerModule;
    private ApplicationComponent applicationComponent;

    private Builder() {  
    }

    public ReaderComponent build() {  
      // Checks happen in order, so a builder missing both parts reports only ReaderModule.
      if (readerModule == null) {
        throw new IllegalStateException(ReaderModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReaderComponent(this);
    }

    public Builder readerModule(ReaderModule readerModule) {  
      // Null is rejected here with NullPointerException. build() only catches a module that was
      // never set.
      this.readerModule = Preconditions.checkNotNull(readerModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {  
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
