/*
 * Parcelable, serializable inbox gift that joins the sealed inbox item hierarchy under a key built
 * from its id.
 */
package com.lantania.model.inbox

import android.os.Parcelable
import com.lantania.model.series.SeriesSnippet
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class InboxGift(
    val id: Long,
    val type: InboxGiftType,
    val amount: Int,
    val series: SeriesSnippet?,
    var claimed: Boolean,
    val xref: String?,
    val expirationDays: Int
) : InboxItem("inboxGift:$id"), Parcelable, InboxGiftItem
