package com.lantania.ui.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lantania.R
import com.lantania.model.EventPair
import com.lantania.model.collection.CollectionType

/**
 * Opens a collection (the graphs' action_to_collection) with the collection screen's arguments:
 * sourceId, the list options hasShow, hasGenre and sortBy, and eventPairs; [sourceType] is the
 * caller's code for where the collection comes from and travels as "sourceType".
 */
data class ActionToCollection(
    val sourceType: Int,
    val sourceId: Long,
    val hasShow: Boolean,
    val hasGenre: Boolean,
    val sortBy: Boolean,
    val eventPairs: Array<EventPair>?
) : NavDirections {

    override val actionId: Int = R.id.action_to_collection

    override val arguments: Bundle
        get() = Bundle().apply {
            putSerializable("type", CollectionType.Default)
            putInt("sourceType", sourceType)
            putLong("sourceId", sourceId)
            putBoolean("hasShow", hasShow)
            putBoolean("hasGenre", hasGenre)
            putBoolean("sortBy", sortBy)
            putParcelableArray("eventPairs", eventPairs)
        }
}
