/*
 * Factory that resolves the Application and passes it to ApplicationModule.provideTracker, which
 * creates and configures a new analytics tracker on every get() call. A null tracker from the
 * module raises NullPointerException with the given message.
 */
package com.lantania.injection;

import android.app.Application;

import com.google.android.gms.analytics.Tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideTrackerFactory implements Factory<Tracker> {
  private final ApplicationModule module;

  private final Provider<Application> applicationProvider;

  public ApplicationModule_ProvideTrackerFactory(
      ApplicationModule module, Provider<Application> applicationProvider) {  
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Tracker get() {  
    return Preconditions.checkNotNull(
        module.provideTracker(applicationProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Tracker> create(
      ApplicationModule module, Provider<Application> applicationProvider) {  
    return new ApplicationModule_ProvideTrackerFactory(module, applicationProvider);
  }

  /**
   * Same construction as get(), but with a caller-supplied Application and no null check.
   */
  public static Tracker proxyProvideTracker(ApplicationModule instance, Application app) {
    return instance.provideTracker(app);
  }
}
