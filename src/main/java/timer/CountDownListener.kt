package timer

/** Told by an EpisodeCountDownTimer of each second left and of the end; interval is the timer's mark. */
interface CountDownListener {
    fun onTick(remaining: Int, interval: Long)
    fun onFinish(interval: Long)
}
