/*
 * Holds a series' key, auto-unlock and ticket counts decoded from JSON with kotlinx.serialization,
 * mapping snake_case keys onto the properties. The primary constructor serves decoding, while the
 * secondary one lets code build an instance without passing a balance.
 */
package com.lantania.data.model.series

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties with no default, such as unusedKeyCnt and mustPay, must be present in the JSON or
 * decoding fails. currentBalance has no SerialName, so it is read from the key "currentBalance"
 * and falls back to 0. keyTimer is the only var, so it can be replaced after decoding.
 */
@Serializable
data class SeriesKeyDataEntity(
    @SerialName("series_id")
    val seriesId: Long? = null,
    @SerialName("unused_key_cnt")
    val unusedKeyCnt: Int,
    @SerialName("unused_master_key_cnt")
    val unusedMasterKeyCnt: Int,
    @SerialName("remaining_free_key_cnt")
    val remainingFreeKeyCnt: Int,
    @SerialName("remaining_key_cnt")
    val remainingKeyCnt: Int,
    @SerialName("must_pay")
    val mustPay: Boolean,
    @SerialName("auto_unlock")
    val autoUnlock: Boolean,
    @SerialName("auto_unlock_price")
    val autoUnlockPrice: Int,
    val currentBalance: Int = 0,
    @SerialName("master_key_available")
    val masterKeyAvailable: Boolean,
    @SerialName("wop_key_timer")
    var keyTimer: KeyTimerEntity? = null,
    @SerialName("total_ticket_cnt")
    val totalTicketCnt: Int = 0,
    @SerialName("expire_ticket_type")
    val expireTicketType: String? = null,
    @SerialName("expire_ticket_cnt")
    val expireTicketCnt: Int = 0,
    @SerialName("expire_ticket_date")
    val expireTicketDate: String? = null,
) {
    // Builds the entity without a current balance, which is then left at 0.
    constructor(
        seriesId: Long?,
        unusedKeyCnt: Int,
        unusedMasterKeyCnt: Int,
        remainingFreeKeyCnt: Int,
        remainingKeyCnt: Int,
        mustPay: Boolean,
        autoUnlock: Boolean,
        autoUnlockPrice: Int,
        masterKeyAvailable: Boolean = false,
        keyTimer: KeyTimerEntity?,
        totalTicketCnt: Int = 0,
        expireTicketType: String? = null,
        expireTicketCnt: Int = 0,
        expireTicketDate: String? = null,
    ) : this(
        seriesId,
        unusedKeyCnt,
        unusedMasterKeyCnt,
        remainingFreeKeyCnt,
        remainingKeyCnt,
        mustPay,
        autoUnlock,
        autoUnlockPrice,
        0,
        masterKeyAvailable,
        keyTimer,
        totalTicketCnt,
        expireTicketType,
        expireTicketCnt,
        expireTicketDate,
    )
}
