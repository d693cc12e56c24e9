/*
 * Wraps EpisodeActivityModule.provideFirebaseAnalytics as a Dagger Factory that needs only the
 * module, since that method takes no arguments; create builds it and the static proxy calls the
 * method directly.
 */
package com.lantania.injection.activity;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EpisodeActivityModule_ProvideFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final EpisodeActivityModule module;
  public EpisodeActivityModule_ProvideFirebaseAnalyticsFactory(EpisodeActivityModule module) {  
    this.module = module;
  }

  @Override 
  public FirebaseAnalytics get() {  
    // Each call asks the module again without caching; a null result raises NullPointerException
    // with the message below.
    return Preconditions.checkNotNull(module.provideFirebaseAnalytics(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FirebaseAnalytics> create(EpisodeActivityModule module) {
    return new EpisodeActivityModule_ProvideFirebaseAnalyticsFactory(module);
  }

  /** Proxies {@link EpisodeActivityModule#provideFirebaseAnalytics()}. */
  public static FirebaseAnalytics proxyProvideFirebaseAnalytics(EpisodeActivityModule instance) {
    return instance.provideFirebaseAnalytics();
  }
}
