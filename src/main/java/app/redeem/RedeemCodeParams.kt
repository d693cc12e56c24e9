/*
 * Parameter object for claiming a redeem code through RedeemActions kind 0.
 */
package app.redeem

data class Params(
    val redeemCode: String
)
