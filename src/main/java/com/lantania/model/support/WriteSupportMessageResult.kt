/*
 * Carries an ink balance, creator support stats and one support message together as a single
 * result value.
 */
package com.lantania.model.support

import com.lantania.model.purchase.InkBalance

data class WriteSupportMessageResult(
    val balance: InkBalance,
    val stats: CreatorSupportStats,
    val message: SupportItem.Message
)
