/*
 * Keeps a per-view ItemList in a view tag and disposes every handle in a view tree. The walk
 * covers the view and all of its descendants, and each view's handles run newest first.
 */
package app.view.tags

import android.view.View
import androidx.core.view.allViews

object ViewTagUtils {
    @JvmStatic
    fun getOrCreateDisposableHolder(view: View): ItemList {
        val tagKey = poolingContainerListenerTagKey
        var itemList = view.getTag(tagKey) as ItemList?

        if (itemList == null) {
            itemList = ItemList()
            view.setTag(tagKey, itemList)
        }

        return itemList
    }

    @JvmStatic
    fun disposeViewTree(view: View) {
        // Views that have no list get an empty one attached as a side effect of this walk.
        view.allViews.forEach {
            val tasks = getOrCreateDisposableHolder(it).items
            // Dispose in reverse order of registration
            for (i in tasks.indices.reversed()) {
                tasks[i].handle.dispose()
            }
        }
    }

    @JvmField val poolingContainerListenerTagKey = R.id.pooling_container_listener_holder_tag
    @JvmField val isPoolingContainerTagKey = R.id.is_pooling_container_tag
}
