/*
 * Keeps the attached nodes and suspends on each in list order, handing every one a lazy function
 * that returns the given, possibly null, rectangle.
 */
package app.bringintoview

import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.ui.geometry.Rect
import app.relocation.bringIntoView

class BringIntoViewRequesterRegistry
{
    val requesters = mutableVectorOf<BringIntoViewRequesterNode>()


    suspend fun bringIntoView(rect: Rect?)
    {
        requesters.forEach { node ->
            node.bringIntoView(LazyValueFunction(rect, 0))
        }
    }
}
