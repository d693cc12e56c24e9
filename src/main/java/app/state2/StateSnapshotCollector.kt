package app.state2

import kotlin.jvm.internal.Ref

/**
 * Stores the owner's next version in [changes], writes [changedKey] to the sink and, when
 * [publishEvent] is set, publishes the change together with that version.
 */
class StateSnapshotCollector(
    private val changes: Ref.IntRef,
    private val owner: ParcelableStateOwner,
    private val changedKey: Any?,
    private val publishEvent: Boolean,
) : suspend (StateSink) -> Unit {

    override suspend fun invoke(sink: StateSink) {
        // Stored before the write so the published event carries the version just loaded, not an
        // older one.
        changes.element = owner.source.load()
        sink.write(changedKey)
        if (publishEvent) {
            // A null key is published with hash 0.
            owner.events.update(StateChangeEvent(changedKey, changedKey?.hashCode() ?: 0, changes.element))
        }
    }
}
