/*
 * Forwards in-app events to the EventTracker registered under this instance's qualifier. Each
 * event is first logged to the logging tree for that same qualifier. It is then tracked with the
 * fixed category UNDEFINED, whatever the event itself carries.
 */
package co.ab180.airbridge.internal.module.push

import co.ab180.airbridge.common.Event
import co.ab180.airbridge.core.common.di.DebrisComponent
import co.ab180.airbridge.core.common.di.named
import co.ab180.airbridge.core.common.log.AbTimber
import co.ab180.airbridge.internal.EventTracker
import co.ab180.airbridge.internal.network.model.ActorType
import co.ab180.airbridge.internal.network.model.EventCategory
import app.serialization.marker.LazyHolder

internal class InAppEventTrackerImpl(
  private val qualifier: String
) : InAppEventTracker {

  /**
   * Resolved by type plus named(qualifier), so trackers for different qualifiers stay separate.
   */
  private val tracker: LazyHolder<EventTracker> =
    DebrisComponent.inject(EventTracker::class.java, named(qualifier))

  override fun trackInAppEvent(
    actorType: ActorType,
    event: Event,
    eventData: Map<String, Any?>?
  ) {
    AbTimber.Forest.getTree(qualifier).i("Track in-app event: category={${event.category}}")
    // eventData may be null and is passed through unchanged.
    tracker.value.trackEvent(EventCategory.UNDEFINED, actorType, event, eventData)
  }
}
