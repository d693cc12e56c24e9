/*
 * Action that asks for a redeem code to be claimed, optionally showing loading.
 */
package app.resources8

import app.nav.ScreenAction as Action

data class ClaimRedeemCode(
    val redeemCode: String,
    val useLoadingState: Boolean = true
) : Action
