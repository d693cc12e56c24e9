package com.lantania.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Uses the fully qualified type because the bus class and the factory interface share the simple
 * name Factory.
 */
public final class EventBusModule_ProvideBusFactory implements Factory<com.squareup.otto.Bus> {
  private final EventBusModule module;

  public EventBusModule_ProvideBusFactory(EventBusModule module) {
    this.module = module;
  }

  @Override
  public com.squareup.otto.Bus get() {
    return Preconditions.checkNotNull(module.provideBus(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<com.squareup.otto.Bus> create(EventBusModule module) {
    return new EventBusModule_ProvideBusFactory(module);
  }

  /** Proxies {@link EventBusModule#provideBus()}. */
  public static com.squareup.otto.Bus proxyProvideBus(EventBusModule instance) {
    return instance.provideBus();
  }
}
