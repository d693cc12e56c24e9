/*
 * Home event carrying a GotInkType, an amount and a balance.
 */
package app.resources13

import com.lantania.model.ads.GotInkType

data class OpenGotInkPopup(
    val type: GotInkType,
    val amount: Int,
    val balance: Int
) : AbstractHomeEvent()
