/*
 * Reads session configs from the store's DataStore. collectInto passes each emitted value to a
 * ReferenceUpdater built on store.reference and suspends while the flow emits, whereas firstValue
 * returns only the current value.
 */
package session2

import kotlinx.coroutines.flow.first

internal class SessionConfigsCollector(
    private val store: SessionConfigsStore,
) {
    suspend fun collectInto() {
        store
            .dataStore
            .data
            .collect(ReferenceUpdater(store.reference))
    }

    suspend fun firstValue(): SessionConfigs {
        return store
            .dataStore
            .data
            .first()
    }
}
