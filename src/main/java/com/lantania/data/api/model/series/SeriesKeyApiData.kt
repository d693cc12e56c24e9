/*
 * Decodes a series' key, ticket and auto-unlock state from JSON with kotlinx.serialization. Each
 * JsonNames entry also accepts the snake_case key besides the property name.
 */
package com.lantania.data.api.model.series

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Properties without defaults must be present or decoding fails. Omitted ticket fields fall back
 * to zero or null. keyTimer is a var, so it can be reassigned after decoding.
 */
@Serializable
data class SeriesKeyApiData(
    @JsonNames("unused_key_cnt") val unusedKeyCnt: Int,
    @JsonNames("unused_master_key_cnt") val unusedMasterKeyCnt: Int,
    @JsonNames("remaining_free_key_cnt") val remainingFreeKeyCnt: Int,
    @JsonNames("remaining_key_cnt") val remainingKeyCnt: Int,
    @JsonNames("must_pay") val mustPay: Boolean,
    @JsonNames("auto_unlock") val autoUnlock: Boolean,
    @JsonNames("auto_unlock_price") val autoUnlockPrice: Int,
    @JsonNames("master_key_available") val masterKeyAvailable: Boolean,
    @JsonNames("wop_key_timer") var keyTimer: KeyTimerApiData? = null,
    @JsonNames("total_ticket_cnt") val totalTicketCnt: Int = 0,
    @JsonNames("expire_ticket_type") val expireTicketType: String? = null,
    @JsonNames("expire_ticket_cnt") val expireTicketCnt: Int = 0,
    @JsonNames("expire_ticket_date") val expireTicketDate: String? = null,
    @JsonNames("unlocked_episode") val isEpisodeUnlocked: Boolean = false
)
