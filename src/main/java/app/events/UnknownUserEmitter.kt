/*
 * Emits User.UNKNOWN once to the given collector and emits nothing else.
 */
package app.events

import com.lantania.model.user.User
import kotlinx.coroutines.flow.FlowCollector

class UnknownUserEmitter() {
    suspend fun emitUnknown(collector: FlowCollector<User>) {
        collector.emit(User.UNKNOWN)
    }
}
