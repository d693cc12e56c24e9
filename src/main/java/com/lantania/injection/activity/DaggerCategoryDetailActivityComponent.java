/*
 * Builds and wires the dependencies for a CategoryDetailActivity. The Builder collects a
 * CategoryDetailActivityModule and an ApplicationComponent, build() checks that both are set, and
 * initialize() turns them into providers. The tracker, preference and ApiManager providers forward
 * each get() to the ApplicationComponent. The presenter provider passes the ApiManager provider to
 * the module's factory and caches what it returns. inject() then hands the activity to a members
 * injector built from the tracker, preference and presenter providers.
 */
package com.lantania.injection.activity;

import com.google.android.gms.analytics.Tracker;
import com.lantania.data.api.ApiManager;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.injection.ApplicationComponent;
import com.lantania.ui.category.CategoryDetailActivity;
import com.lantania.ui.category.CategoryDetailActivity_MembersInjector;
import com.lantania.ui.category.CategoryDetailPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DaggerCategoryDetailActivityComponent implements CategoryDetailActivityComponent {
  private Provider<Tracker> getTrackerProvider;
  private Provider<TapasSharedPreference> getPreferenceProvider;
  private Provider<ApiManager> getApiManagerProvider;
  private Provider<CategoryDetailPresenter> providePresenterProvider;
  private MembersInjector<CategoryDetailActivity> categoryDetailActivityMembersInjector;

  private DaggerCategoryDetailActivityComponent(Builder builder) {  
    // This assert only runs when the JVM has assertions enabled. The constructor is private and
    // only build() calls it, passing itself, so builder is not null on that path.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    this.getTrackerProvider = new Factory<Tracker>(){
      // The component is copied out of the builder when this factory is created, so a later setter
      // call on the same builder does not change what this provider reads.
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override
      public Tracker get(){
        // Nothing is cached here: each get() asks the ApplicationComponent again. A null result
        // throws NullPointerException at this point rather than being injected into the activity.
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
    this.getApiManagerProvider = new Factory<ApiManager>(){
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override
      public ApiManager get(){
        return Preconditions.checkNotNull(
            applicationComponent.getApiManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // This line reads getApiManagerProvider, so it must run after that field is assigned.
    // DoubleCheck calls the module factory on the first get() and then returns that same presenter
    // for every later get() on this component.
    this.providePresenterProvider = DoubleCheck.provider(CategoryDetailActivityModule_ProvidePresenterFactory.create(builder.categoryDetailActivityModule, getApiManagerProvider));
    // This is created last because it reads all three provider fields, and each of them has to be
    // assigned already.
    this.categoryDetailActivityMembersInjector = CategoryDetailActivity_MembersInjector.create(getTrackerProvider, getPreferenceProvider, providePresenterProvider);
  }

  @Override
  public void inject(CategoryDetailActivity categoryDetailActivity) {  
    categoryDetailActivityMembersInjector.injectMembers(categoryDetailActivity);
  }

  public static final class Builder {  
    private CategoryDetailActivityModule categoryDetailActivityModule;
    private ApplicationComponent applicationComponent;

    private Builder() {  
    }

    public CategoryDetailActivityComponent build() {  
      if (categoryDetailActivityModule == null) {
        // The checks run in this order, so if both parts are missing, only the module's name
        // appears in the exception.
        throw new IllegalStateException(CategoryDetailActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCategoryDetailActivityComponent(this);
    }

    public Builder categoryDetailActivityModule(CategoryDetailActivityModule categoryDetailActivityModule) {  
      // A null argument fails here with NullPointerException, so build() only has to catch a part
      // that was never set.
      this.categoryDetailActivityModule = Preconditions.checkNotNull(categoryDetailActivityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {  
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
