/*
 * Builds the WorkManager Configuration by passing an IOScheduleWorkerFactory to WorkerModule. The
 * worker factory comes from a provider, and IOScheduleWorkerFactory_Factory in this package
 * produces that type. Each get() resolves that provider and asks the module again, so any sharing
 * of the configuration depends on scoping outside this class.
 */
package com.lantania.data.di;

import androidx.lifecycle.p_2;
import androidx.work.Configuration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkerModule_ProvideWorkManagerConfigurationFactory implements Factory<Configuration> {
  private final WorkerModule module;

  private final Provider<IOScheduleWorkerFactory> ioScheduleWorkerFactoryProvider;

  public WorkerModule_ProvideWorkManagerConfigurationFactory(WorkerModule module,
      Provider<IOScheduleWorkerFactory> ioScheduleWorkerFactoryProvider) {
    this.module = module;
    this.ioScheduleWorkerFactoryProvider = ioScheduleWorkerFactoryProvider;
  }

  @Override
  public Configuration get() {
    // Resolving the provider here builds the worker factory and all its collaborators at this
    // point, unless that provider is scoped.
    return provideWorkManagerConfiguration(module, ioScheduleWorkerFactoryProvider.get());
  }

  public static WorkerModule_ProvideWorkManagerConfigurationFactory create(WorkerModule module,
      Provider<IOScheduleWorkerFactory> ioScheduleWorkerFactoryProvider) {
    return new WorkerModule_ProvideWorkManagerConfigurationFactory(module, ioScheduleWorkerFactoryProvider);
  }

  /**
   * Callable directly with a module and a resolved worker factory; it returns whatever
   * Configuration the module builds.
   */
  public static Configuration provideWorkManagerConfiguration(WorkerModule instance,
      IOScheduleWorkerFactory ioScheduleWorkerFactory) {
    Configuration configuration = instance.provideWorkManagerConfiguration(ioScheduleWorkerFactory);
    p_2.d(configuration);
    return configuration;
  }
}
