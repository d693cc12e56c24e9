package com.lantania.injection.module;

import dagger.internal.b_2;
import dagger.internal.c_2;

/**
 * Uses the fully qualified type because the bus class and the factory interface share the simple
 * name b_2.
 */
public final class EventBusModule_ProvideBusFactory implements b_2<com.c.a.b_2> {
  private final EventBusModule module;

  public EventBusModule_ProvideBusFactory(EventBusModule module) {
    this.module = module;
  }

  @Override
  public com.c.a.b_2 get() {
    return c_2.a(module.provideBus(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<com.c.a.b_2> create(EventBusModule module) {
    return new EventBusModule_ProvideBusFactory(module);
  }

  /** Proxies {@link EventBusModule#provideBus()}. */
  public static com.c.a.b_2 proxyProvideBus(EventBusModule instance) {
    return instance.provideBus();
  }
}
