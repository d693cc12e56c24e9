/*
 * Passes push tokens straight to the qualifier-scoped EventTracker, which does all of the
 * registration work.
 */
package co.ab180.airbridge.internal.module.push

import co.ab180.airbridge.core.common.di.DebrisComponent
import co.ab180.airbridge.core.common.di.named
import co.ab180.airbridge.internal.EventTracker
import app.serialization.marker.LazyHolder

internal class PushTokenRegistrarImpl(qualifier: String) : PushTokenRegistrar {

  /**
   * The tracker is fetched through .value on every call, not held as a plain reference.
   */
  private val tracker: LazyHolder<EventTracker> =
    DebrisComponent.inject(EventTracker::class.java, named(qualifier))

  override fun registerPushToken(token: String) {
    tracker.value.registerPushToken(token)
  }
}
