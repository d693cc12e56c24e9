/*
 * Describes one ink ledger entry: its amount, dates, source and optional series or creator. It is
 * keyed for paging by its creation time and can classify itself as bonus ink.
 */
package com.lantania.model.user

import org.threeten.bp.OffsetDateTime
import paging.DataSourceKeyed

data class InkTransaction(
    val description: String,
    val amount: Int,
    val createdDate: OffsetDateTime,
    val expirationDate: OffsetDateTime?,
    val seriesTitle: String?,
    val sourceType: InkTransactionSourceType,
    val creatorName: String?,
    val starterInk: Boolean
) : DataSourceKeyed {
    /**
     * The key uses only createdDate, so two entries created at the same instant get the same key.
     */
    override fun getDataSourceKey(): String = "inkTransaction:$createdDate"
    /**
     * An entry is bonus if it is starter ink, or if it has a gift-type source and an expiration
     * date; a gift that never expires is not bonus.
     */
    fun isBonus() = starterInk || (sourceType.isGift() && expirationDate != null)
}
