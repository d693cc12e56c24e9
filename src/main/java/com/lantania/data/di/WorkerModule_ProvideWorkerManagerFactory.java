package com.lantania.data.di;

import android.content.Context;

import dagger.internal.Preconditions;

import androidx.work.WorkManager;

import javax.inject.Provider;

public final class WorkerModule_ProvideWorkerManagerFactory implements Provider {
  private final WorkerModule module;

  private final Provider<Context> contextProvider;

  public WorkerModule_ProvideWorkerManagerFactory(WorkerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkManager get() {
    // Each call fetches a Context and asks the module again. This factory keeps no WorkManager.
    return provideWorkerManager(module, contextProvider.get());
  }

  public static WorkerModule_ProvideWorkerManagerFactory create(WorkerModule module,
      Provider<Context> contextProvider) {
    return new WorkerModule_ProvideWorkerManagerFactory(module, contextProvider);
  }

  /**
   * get() and direct callers both go through here, so the module's result always passes
   * Preconditions.checkNotNull.
   */
  public static WorkManager provideWorkerManager(WorkerModule instance, Context context) {
    WorkManager workerManager = instance.provideWorkerManager(context);
    Preconditions.checkNotNull(workerManager);
    return workerManager;
  }
}
