package com.lantania.injection;

import android.app.Application;

import dagger.internal.b_2;
import dagger.internal.c_2;

public final class ApplicationModule_ProvideApplicationFactory implements b_2<Application> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideApplicationFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    // provideApplication runs on every call, because this factory caches nothing.
    return c_2.a(
        module.provideApplication(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<Application> create(ApplicationModule module) {
    return new ApplicationModule_ProvideApplicationFactory(module);
  }

  /** Proxies {@link ApplicationModule#provideApplication()}. */
  public static Application proxyProvideApplication(ApplicationModule instance) {
    return instance.provideApplication();
  }
}
