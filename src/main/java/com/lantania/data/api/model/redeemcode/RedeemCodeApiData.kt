/*
 * Serializable model holding one boolean, result, which has no default and so must be present when
 * decoded.
 */
package com.lantania.data.api.model.redeemcode

import kotlinx.serialization.Serializable

@Serializable
data class RedeemCodeApiData(
  val result: Boolean
)
