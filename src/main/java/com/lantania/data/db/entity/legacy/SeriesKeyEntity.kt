/*
 * Holds one series' payment, auto-unlock, timer, ticket and key counts as a kotlinx-serializable
 * data class, where missing optional fields decode to null, zero or false.
 */
package com.lantania.data.db.entity.legacy

import kotlinx.serialization.Serializable
import app.serialization.marker.SerializerAnnotation

/**
 * Only mustPay, autoUnlock and autoUnlockPrice have no defaults, so kotlinx decoding fails when
 * any of them is absent; dates stay unparsed strings.
 */
@Serializable
data class SeriesKeyEntity(
    val seriesId: Long? = null,
    val mustPay: Boolean,
    val autoUnlock: Boolean,
    val autoUnlockPrice: Int,
    val timerCreatedDate: String? = null,
    val timerEndDate: String? = null,
    val timerInterval: Int? = null,
    val timerEnabled: Boolean? = null,
    val totalTicketCnt: Int = 0,
    val expireTicketType: String? = null,
    val expireTicketCnt: Int = 0,
    val expireTicketDate: String? = null,
    @SerializerAnnotation val unusedKeyCnt: Int = 0,
    @SerializerAnnotation val unusedMasterKeyCnt: Int = 0,
    @SerializerAnnotation val remainingFreeKeyCnt: Int = 0,
    @SerializerAnnotation val remainingKeyCnt: Int = 0,
    @SerializerAnnotation val masterKeyAvailable: Boolean = false
)
