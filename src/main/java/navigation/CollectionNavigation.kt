package navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import app.navigation3.ViewIds
import com.lantania.model.EventPair
import com.lantania.model.collection.CollectionType
import com.lantania.model.layout.BookCoverType

/**
 * To a collection screen, with the arguments that CollectionActivityArgs reads; the source code,
 * title, the follow flag and the layout title go along under their own names.
 */
data class CollectionNavigation(
    val eventPairs: Array<EventPair>,
    val sourceCode: Int,
    val sourceId: Long,
    val title: String?,
    val hasShow: Boolean,
    val sortBy: Boolean,
    val hasBrowseType: Boolean,
    val followable: Boolean,
    val bookCoverType: BookCoverType,
    val layoutTitle: String?
) : NavDirections {
    override val actionId: Int get() = ViewIds.action_to_collection

    override val arguments: Bundle
        get() = Bundle().apply {
            putSerializable("type", CollectionType.Default)
            putLong("sourceId", sourceId)
            putBoolean("hasShow", hasShow)
            putBoolean("sortBy", sortBy)
            putBoolean("hasBrowseType", hasBrowseType)
            putSerializable("bookCoverType", bookCoverType)
            putParcelableArray("eventPairs", eventPairs)
            putInt("sourceCode", sourceCode)
            putString("title", title)
            putBoolean("followable", followable)
            putString("layoutTitle", layoutTitle)
        }
}

/** The collection screen's directions under the name the personalized collection uses. */
typealias CollectionDetailDirection = CollectionNavigation
