package performance

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Times screens with Performance Monitoring: one trace a page name, from start to stop.
 */
@Singleton
class PerformanceTraceHelper @Inject constructor() {

    private val traces = mutableMapOf<String, Trace>()

    /**
     * Starts the trace of name, unless one with that name is already running.
     */
    @Synchronized
    fun start(name: String) {
        if (name.isEmpty() || traces.containsKey(name)) return
        traces[name] = FirebasePerformance.getInstance().newTrace(name).apply { start() }
    }

    /**
     * Adds the attributes to the running trace of name and stops it; nothing happens when none runs.
     */
    @Synchronized
    fun stop(name: String, vararg attributes: Pair<String, String>) {
        traces.remove(name)?.run {
            attributes.forEach { (key, value) -> putAttribute(key, value) }
            stop()
        }
    }

    /** Same as start. */
    fun startTrace(name: String) = start(name)

    /** Same as stop. */
    fun finishTrace(name: String, vararg attributes: Pair<String, String>) = stop(name, *attributes)
}
