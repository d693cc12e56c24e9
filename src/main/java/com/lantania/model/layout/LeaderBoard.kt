/*
 * Layout content holding only an optional end time with an offset.
 */
package com.lantania.model.layout

import org.threeten.bp.OffsetDateTime

data class LeaderBoard(
    val endDate: OffsetDateTime? = null
) : LayoutContent
