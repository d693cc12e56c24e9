/*
 * A suspending function object that collects the flow into a FlowStateCollector over the given
 * state, passing 1 when kind is 0 and 3 otherwise.
 */
package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class FlowCollectLambda(
    val flow: Flow<Any?>,
    val state: StateWithContext,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) {
            flow.collect(FlowStateCollector(state, 1))
        } else {
            flow.collect(FlowStateCollector(state, 3))
        }
    }
}
