/*
 * Factory that obtains an AppSession from ApplicationModule.provideAppSession and rejects null.
 * Because provideAppSession builds a new AppSession on each call, every get() yields a fresh
 * instance.
 */
package com.lantania.injection;

import com.lantania.data.internal.AppSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideAppSessionFactory implements Factory<AppSession> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideAppSessionFactory(ApplicationModule module) {  
    this.module = module;
  }

  @Override
  public AppSession get() {  
    return Preconditions.checkNotNull(
        module.provideAppSession(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppSession> create(ApplicationModule module) {  
    return new ApplicationModule_ProvideAppSessionFactory(module);
  }

  /**
   * Calls the module directly without the null check.
   */
  public static AppSession proxyProvideAppSession(ApplicationModule instance) {
    return instance.provideAppSession();
  }
}
