/*
 * Pushes each value a flow emits into a MutableLiveData with setValue, so collection must run on
 * the main thread.
 */
package app.resources3

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.FlowCollector

/** Forwards each collected value into [target]. */
class LiveDataForwarder(val target: MutableLiveData<Any?>, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        target.setValue(value)
    }
}
