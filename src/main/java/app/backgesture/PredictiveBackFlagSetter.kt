package app.backgesture

import app.coroutines2.FlowCollector
import kotlin.jvm.internal.x_2

// Completion callback: marks the shared flag once the flow has finished.
class PredictiveBackFlagSetter(
    val flag: x_2
) : suspend (FlowCollector<*>, Throwable?) -> Unit {
    /**
     * Sets the flag on every completion, whether the flow ended normally or with a cause.
     */
    override suspend fun invoke(collector: FlowCollector<*>, cause: Throwable?) {
        flag.a = true
    }
}
