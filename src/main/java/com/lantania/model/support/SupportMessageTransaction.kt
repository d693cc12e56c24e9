/*
 * Immutable value that groups a supporter count and top-supporter users with an ink balance and
 * one message's id and creation time.
 */
package com.lantania.model.support

import com.lantania.model.purchase.InkBalance
import com.lantania.model.user.User
import org.threeten.bp.OffsetDateTime

data class SupportMessageTransaction(
    val supporterNum: Int,
    val topSupporters: List<User>,
    val inkBalance: InkBalance,
    val messageId: Long,
    val messageCreatedDate: OffsetDateTime
)
