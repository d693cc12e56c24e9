package tracing

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Times API loads with Performance Monitoring: one trace a name, from startTrace to the first stop.
 * A null name traces nothing.
 */
@Singleton
class ApiTraceHelper @Inject constructor() {

    private val traces = mutableMapOf<String, Trace>()

    /**
     * Starts the trace of name, unless one with that name is already running.
     */
    @Synchronized
    fun startTrace(name: String?) {
        if (name == null || traces.containsKey(name)) return
        traces[name] = FirebasePerformance.getInstance().newTrace(name).apply { start() }
    }

    /**
     * Adds the attributes to the running trace of name and stops it; nothing happens when none runs.
     */
    @Synchronized
    fun stopTrace(name: String?, vararg attributes: Pair<String, String>) {
        val trace = name?.let { traces.remove(it) } ?: return
        attributes.forEach { (key, value) -> trace.putAttribute(key, value) }
        trace.stop()
    }

    /** Same as stopTrace. */
    fun stopTraceWithAttributes(name: String?, vararg attributes: Pair<String, String>) =
        stopTrace(name, *attributes)

    /**
     * Ends the trace of a load that the cache answered, marked cache=hit.
     */
    fun traceCacheHit(name: String?) = stopTrace(name, "cache" to "hit")
}
