package app.collection.ui

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import callback.ClickHandler
import listeners2.ClickListener
import collectionui.R
import com.google.android.material.button.MaterialButton
import com.lantania.model.collection.Collection
import com.lantania.model.series.Series
import app.collection2.CollectionSelectionListener
import util.AppUtils

/**
 * Binding slot 0 is the root layout, 1 the more button, 2 the title and 3 the recycler view.
 */
class CollectionHeaderBinding private constructor(view: View, bindings: Array<Any?>) :
    CollectionBinding(
        null,
        view,
        bindings[1] as MaterialButton,
        bindings[3] as RecyclerView,
        bindings[2] as AppCompatTextView,
    ),
    ClickHandler {
    /**
     * Dirty bits: 1 is collection, 2 is listener, 4 is index and 8 is a full invalidate. Starting
     * at -1 sets every bit until the first bind.
     */
    var mDirtyFlags: Long = -1L
    val mCallback: ClickListener

    constructor(view: View) : this(view, ViewDataBinding.w(view, 4, null, sViewsWithIds))

    init {
        buttonMore.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        textTitle.tag = null
        setRootTag(view)
        mCallback = ClickListener(this)
        invalidateAll()
    }

    override fun setCollection(collection: Collection?) {
        mCollection = collection
        // Flags are set under the same lock that executeBindings uses to read and clear them.
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(6)
        requestRebind()
    }

    override fun setIndex(index: Int?) {
        mIndex = index
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
        }
        notifyPropertyChanged(7)
        requestRebind()
    }

    override fun setListener(collectionSelectionListener: CollectionSelectionListener?) {
        mListener = collectionSelectionListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(23)
        requestRebind()
    }

    /**
     * The current collection is passed even when it is null. A click with no listener does
     * nothing.
     */
    override fun _internalCallbackOnClick(sourceId: Int) {
        val listener = mListener
        val collection = mCollection
        if (listener != null) {
            listener.onCollectionSelected(collection)
        }
    }

    override fun executeBindings() {
        // Reads and clears the flags in one locked step, so changes made during this pass trigger
        // another rebind.
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val collection = mCollection
        val index = mIndex
        // 0xd is 1|4|8. Visibility depends on the collection, the index and a full invalidate, but
        // never on the listener.
        val moreFlags = dirtyFlags and 0xdL
        var showMore = false
        var series: List<Series>? = null
        var title: String? = null
        val titleResId: Int?
        if (moreFlags != 0L) {
            // The title is only recomputed when bit 1 or 8 is set.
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
            if ((series?.size ?: 0) > shownCount) {
                showMore = true
            }
        } else {
            titleResId = null
        }
        if (moreFlags != 0L) {
            AppUtils.setVisibleOrGone(buttonMore, showMore)
        }
        if ((dirtyFlags and 8L) != 0L) {
            // The listener is attached only on a full invalidate, because mCallback never changes.
            AppUtils.setOnClickListenerSafe(buttonMore, mCallback)
        }
        if ((dirtyFlags and 9L) != 0L) {
            val view = textTitle
            // A title resource id takes precedence over the plain title.
            view.text = if (titleResId != null) view.resources.getString(titleResId) else title
        }
    }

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
            // Setting only bit 8 still matches both the 0xd and 9 masks, so everything rebinds.
            mDirtyFlags = 8L
        }
        requestRebind()
    }

    override fun x(localFieldId: Int, fieldId: Int, obj: Any?): Boolean {
        // There are no observable fields to track, so a change is never reported.
        return false
    }

    companion object {
        val sViewsWithIds = SparseIntArray()

        init {
            // Slot 3, the recycler view, is located by its id.
            sViewsWithIds.put(R.id.recycler_view, 3)
        }
    }
}
