package com.lantania.ui.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lantania.R
import com.lantania.model.EventPair

/**
 * Opens a series (the graphs' action_to_series) with the series screen's arguments id, eventPairs
 * and xref.
 */
data class ActionToSeries(
    val id: Long,
    val eventPairs: Array<EventPair>?,
    val xref: String?
) : NavDirections {

    override val actionId: Int = R.id.action_to_series

    override val arguments: Bundle
        get() = Bundle().apply {
            putLong("id", id)
            putParcelableArray("eventPairs", eventPairs)
            putString("xref", xref)
        }
}
