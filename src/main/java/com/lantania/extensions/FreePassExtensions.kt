package com.lantania.extensions

import android.content.res.Resources
import com.lantania.R
import org.threeten.bp.OffsetDateTime

/**
 * The free-pass row's text: how many free tickets are left and, when some of them expire, how
 * many and on which date.
 */
fun Resources.buildFreePassRemainString(totalCount: Int, expireCount: Int, expireDate: OffsetDateTime?): String {
    val total = getQuantityString(R.plurals.common_free_ticket_amount, totalCount, totalCount)
    if (expireCount <= 0 || expireDate == null) return total
    val expiring = getQuantityString(R.plurals.common_free_ticket_amount, expireCount, expireCount)
    return "$total · $expiring " + getString(R.string.format_expire_date, expireDate.toDateFormat())
}
