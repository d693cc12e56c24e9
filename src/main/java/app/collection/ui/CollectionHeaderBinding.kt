/*
 * Data binding for a collection header row: it shows the collection's title and a more button, and
 * forwards a selection to the listener. Each setter stores its variable, sets one bit in
 * mDirtyFlags under the lock and requests a rebind. executeBindings then reads and clears the
 * flags in one locked step and updates only the views that the set bits affect. The bits are 1
 * collection, 2 listener, 4 index and 8 full invalidation.
 */
package app.collection.ui

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import listeners2.OnItemSelectedListener
import listeners2.ClickListener
import com.lantania.R
import com.google.android.material.button.MaterialButton
import com.lantania.model.collection.Collection
import com.lantania.model.series.Series
import app.collection2.CollectionSelectionListener
import app.util.AppUtils

class CollectionHeaderBinding private constructor(view: View, bindings: Array<Any?>) :
    CollectionBinding(
        null,
        view,
        bindings[1] as MaterialButton,
        bindings[3] as RecyclerView,
        bindings[2] as AppCompatTextView,
    ),
    OnItemSelectedListener {
    /**
     * Starts with every bit set until invalidateAll in init replaces it with 8, which still passes
     * every mask in executeBindings.
     */
    var mDirtyFlags: Long = -1L
    val mCallback: ClickListener

    /**
     * mapBindings fills four slots: 0 the root layout, 1 the button, 2 the text view, and 3 the
     * recycler view found through sViewsWithIds.
     */
    constructor(view: View) : this(view, mapBindings(null, view, 4, null, sViewsWithIds))

    /**
     * Clearing the binding tags and setting the root tag ties these views to this binding.
     */
    init {
        actionButton.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        titleView.tag = null
        setRootTag(view)
        mCallback = ClickListener(this)
        invalidateAll()
    }

    override fun setCollection(collection: Collection?) {
        this.collection = collection
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        // The ids passed to notifyPropertyChanged are the same ones setVariable dispatches on.
        notifyPropertyChanged(6)
        requestRebind()
    }

    override fun setIndex(index: Int?) {
        this.index = index
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
        }
        notifyPropertyChanged(7)
        requestRebind()
    }

    override fun setListener(collectionSelectionListener: CollectionSelectionListener?) {
        this.listener = collectionSelectionListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        // Bit 2 matches no mask in executeBindings, so no view changes. The listener is read only
        // when an item is selected.
        notifyPropertyChanged(23)
        requestRebind()
    }

    /**
     * position is not used. A null listener drops the selection, while a null collection is still
     * passed on.
     */
    override fun onItemSelected(position: Int) {
        val listener = this.listener
        val collection = this.collection
        if (listener != null) {
            listener.onCollectionSelected(collection)
        }
    }

    override fun executeBindings() {
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val collection = this.collection
        val index = this.index
        // 0xd covers bits 1, 4 and 8, so a new collection, a new index or a full invalidation
        // recomputes the button. Bits 1 and 8 (mask 9) refresh the title, and bit 8 alone sets the
        // click listener once per invalidateAll.
        val moreFlags = dirtyFlags and 0xdL
        var showMore = false
        var series: List<Series>? = null
        var title: String? = null
        val titleResId: Int?
        if (moreFlags != 0L) {
            // After only setIndex (bit 4), title and titleResId stay null, but the title view is
            // skipped because bits 1 and 8 are clear.
            if ((dirtyFlags and 9L) != 0L && collection != null) {
                titleResId = collection.titleResId
                title = collection.title
            } else {
                titleResId = null
                title = null
            }
            if (collection != null) {
                series = collection.series
            }
            // the more button is shown only when the collection holds more series than the index
            val shownCount = index ?: 0
            // Example: 5 series with index 3 shows the button. With a null index the count is 0,
            // so any non-empty collection shows it, and a null collection never does.
            if ((series?.size ?: 0) > shownCount) {
                showMore = true
            }
        } else {
            titleResId = null
        }
        if (moreFlags != 0L) {
            AppUtils.setVisibleOrGone(actionButton, showMore)
        }
        if ((dirtyFlags and 8L) != 0L) {
            AppUtils.setOnClickListenerSafe(actionButton, mCallback)
        }
        if ((dirtyFlags and 9L) != 0L) {
            val view = titleView
            // A string resource id wins over the plain title; with neither, the text is set to
            // null.
            view.text = if (titleResId != null) view.resources.getString(titleResId) else title
        }
    }

    /**
     * Any set bit, the listener's included, counts as a pending binding.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8L
        }
        requestRebind()
    }

    /**
     * No observable fields are registered, so a field change never causes a rebind.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    /** The variables by id: 6 collection, 7 index, 23 listener. */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            6 -> setCollection(variable as Collection?)
            7 -> setIndex(variable as Int?)
            23 -> setListener(variable as CollectionSelectionListener?)
            else -> return false
        }
        return true
    }

    companion object {
        /**
         * Only the recycler view is found by id; the other views come from their binding tags.
         */
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.recycler_view, 3)
        }
    }
}
