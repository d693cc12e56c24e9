package newbietimer

/** Told by a NewbieCountDownTimer of the seconds left in the newbie period, and of its end. */
interface NewbieTimerListener {
    fun onTick(elapsedSeconds: Int, millisUntilFinished: Long)
    fun onTimerFinish(elapsedSeconds: Long)
}
