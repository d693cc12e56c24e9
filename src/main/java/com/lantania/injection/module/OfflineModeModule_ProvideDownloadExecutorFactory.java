/*
 * Supplies the download Executor by calling OfflineModeModule.provideDownloadExecutor.
 */
package com.lantania.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

public final class OfflineModeModule_ProvideDownloadExecutorFactory implements Factory<Executor> {
  private final OfflineModeModule module;

  public OfflineModeModule_ProvideDownloadExecutorFactory(OfflineModeModule module) {
    this.module = module;
  }

  @Override
  public Executor get() {
    // Each get() asks the module for a new three-thread pool. Its core threads neither time out
    // nor run as daemons, so every pool created keeps its threads alive until it is shut down.
    return Preconditions.checkNotNull(
        module.provideDownloadExecutor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Executor> create(OfflineModeModule module) {
    return new OfflineModeModule_ProvideDownloadExecutorFactory(module);
  }

  /** Proxies {@link OfflineModeModule#provideDownloadExecutor()}. */
  public static Executor proxyProvideDownloadExecutor(OfflineModeModule instance) {
    // Skips the null check applied in get().
    return instance.provideDownloadExecutor();
  }
}
