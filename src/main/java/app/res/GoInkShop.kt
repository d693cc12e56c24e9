package app.res

import com.lantania.model.EventParams

/**
 * Unlock state that sends the user to the ink shop, with the params of the unlock that needed it.
 */
data class GoInkShop(val eventParams: EventParams) : UnlockState()
