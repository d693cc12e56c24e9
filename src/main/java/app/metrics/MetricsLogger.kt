package app.metrics

import android.util.Log

object MetricsLogger {
    @JvmStatic
    fun logMetric(metric: DurationMetric) {
        Log.d("MetricsLogger", "${metric.name}: ${metric.durationUs}us")
    }
}
