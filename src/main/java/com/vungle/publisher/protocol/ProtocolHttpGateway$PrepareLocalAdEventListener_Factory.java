/*
 * Builds a PrepareLocalAdEventListener for Dagger: each get() call creates a new instance with the
 * no-argument constructor, then passes it through the supplied members injector. The static
 * create() method is a shortcut for the constructor.
 */
package com.vungle.publisher.protocol;

import com.vungle.publisher.protocol.ProtocolHttpGateway.PrepareLocalAdEventListener;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * This class is code-generated using Dagger from {@link ProtocolHttpGateway}.
 */
public final class ProtocolHttpGateway$PrepareLocalAdEventListener_Factory implements Factory<PrepareLocalAdEventListener> {
  private final MembersInjector<PrepareLocalAdEventListener> membersInjector;

  public ProtocolHttpGateway$PrepareLocalAdEventListener_Factory(MembersInjector<PrepareLocalAdEventListener> membersInjector) {  
    // This null check runs only when JVM assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public final PrepareLocalAdEventListener get() {  
    // Injection happens after construction, so injected fields are not yet set while the
    // listener's constructor runs.
    return MembersInjectors.injectMembers(membersInjector, new PrepareLocalAdEventListener());
  }

  public static Factory<PrepareLocalAdEventListener> create(MembersInjector<PrepareLocalAdEventListener> membersInjector) {  
    return new ProtocolHttpGateway$PrepareLocalAdEventListener_Factory(membersInjector);
  }
}
