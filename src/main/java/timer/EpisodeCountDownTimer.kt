package timer

import android.os.CountDownTimer

/**
 * Counts down millisInFuture once a second and hands the listener the whole seconds left. interval
 * marks which timer this is (1000 wait-for-free, 1003 release, 1004 three-hour wait-for-free); it is
 * passed back with each call so the listener knows what ended.
 */
class EpisodeCountDownTimer(
    private val interval: Long,
    private val listener: CountDownListener,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        listener.onTick((millisUntilFinished / 1000L).toInt(), interval)
    }

    override fun onFinish() {
        listener.onFinish(interval)
    }
}
