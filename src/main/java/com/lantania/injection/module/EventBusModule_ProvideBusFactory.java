package com.lantania.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Uses the fully qualified type because the bus class and the factory interface share the simple
 * name Factory.
 */
public final class EventBusModule_ProvideBusFactory implements Factory<com.c.a.b_2> {
  private final EventBusModule module;

  public EventBusModule_ProvideBusFactory(EventBusModule module) {
    this.module = module;
  }

  @Override
  public com.c.a.b_2 get() {
    return Preconditions.checkNotNull(module.provideBus(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<com.c.a.b_2> create(EventBusModule module) {
    return new EventBusModule_ProvideBusFactory(module);
  }

  /** Proxies {@link EventBusModule#provideBus()}. */
  public static com.c.a.b_2 proxyProvideBus(EventBusModule instance) {
    return instance.provideBus();
  }
}
