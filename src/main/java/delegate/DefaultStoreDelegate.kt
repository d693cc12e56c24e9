package delegate

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/** Holds a view model's one-off UI events (BaseActionViewModel.eventDelegate). */
class DefaultStoreDelegate {
    val eventEmitter = EventEmitter()
}

/**
 * The one-off events of a screen: each event is delivered once, to the screen collecting [events];
 * events sent before anyone collects wait in the buffer.
 */
class EventEmitter {
    private val channel = Channel<Any>(Channel.UNLIMITED)

    val events: Flow<Any> = channel.receiveAsFlow()

    suspend fun emit(event: Any) {
        channel.send(event)
    }
}
