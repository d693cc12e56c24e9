package newbietimer

import android.os.CountDownTimer

/**
 * Counts down to the end of the newbie period once a second; type marks the timer. The listener
 * gets the whole seconds left on each tick and 0 at the end.
 */
class NewbieCountDownTimer(
    val type: Int,
    private val listener: NewbieTimerListener,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        listener.onTick((millisUntilFinished / 1000L).toInt(), millisUntilFinished)
    }

    override fun onFinish() {
        listener.onTimerFinish(0L)
    }
}
