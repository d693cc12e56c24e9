package app.res

/**
 * Unlock event with nothing to show: the sheet just closes.
 */
object NoOpEvent : UnlockState()
