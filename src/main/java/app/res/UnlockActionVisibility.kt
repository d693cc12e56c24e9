package app.res

/**
 * Unlock event sent once an ad unlock has been answered: the sheet updates the ad button's
 * visibility.
 */
object UnlockActionVisibility : UnlockState()
