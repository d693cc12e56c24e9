package app.metrics

/** A named duration measurement: [record] stores the last measured duration in microseconds. */
class DurationMetric(val name: String) {
    var durationUs: Long = -1L
        private set

    fun record(durationUs: Long) {
        this.durationUs = durationUs
    }
}
