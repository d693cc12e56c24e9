/*
 * Binds one search-query row, a text view that shows the query's text. Assigning query or calling
 * invalidateAll sets bits in dirtyFlags and requests a rebind, and executeBindings later takes and
 * clears those bits under the same lock and updates only what they cover. The text view gets a
 * ClickListener built on this binding, and onIndexChanged hands the query's text to the search
 * view model.
 */
package app.binding3

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ViewDataBinding
import app.callback5.IndexListener
import listeners2.ClickListener
import app.resources9.SearchViewModel
import app.util.AppUtils
import com.lantania.model.search.SearchQuery

class SearchQueryBinding private constructor(root: View, bindings: Array<out Any?>) :
    ViewDataBinding(null as Any?, root, 0), IndexListener {

    /**
     * mapBindings fills a one-slot array from the layout, and slot 0 is the query text view.
     */
    constructor(root: View) : this(root, mapBindings(null, root, 1, null, null))

    @JvmField
    val queryText: AppCompatTextView = bindings[0] as AppCompatTextView

    // Dirty bits: 2 = query, 4 = full rebind
    @JvmField
    var dirtyFlags: Long = -1L

    @JvmField
    val clickListener: ClickListener

    /**
     * Assigning query marks dirty bit 2 and requests a rebind of its text.
     */
    var query: SearchQuery? = null
        set(value) {
            field = value
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2L
            }
            requestRebind()
        }

    @JvmField
    var viewModel: SearchViewModel? = null

    init {
        queryText.tag = null
        setRootTag(root)
        clickListener = ClickListener(this)
        // Replaces the initial -1 (every bit set) with the full-rebind bit 4, so the first pass
        // sets the text and attaches the click listener.
        invalidateAll()
    }

    override fun onIndexChanged(index: Int) {
        val viewModel = viewModel
        val query = query
        if (viewModel != null) {
            // With a view model set, a null query throws here; without a view model the callback
            // does nothing.
            query!!
            viewModel.onQueryChanged(query.text, false)
        }
    }

    override fun executeBindings() {
        // Reading and zeroing the flags in one locked step means a setter running meanwhile leaves
        // its bit for the next pass instead of losing it.
        val flags = synchronized(this) {
            val pending = dirtyFlags
            dirtyFlags = 0L
            pending
        }
        val data = query
        // Mask 0x6 covers the query bit 2 and the full-rebind bit 4. For example, after only query
        // is set, flags is 2, so the text updates and the listener is left alone.
        val text = if ((flags and 0x6L) != 0L && data != null) data.text else null
        if ((flags and 0x6L) != 0L) {
            queryText.text = text
        }
        if ((flags and 0x4L) != 0L) {
            AppUtils.setOnClick(queryText, clickListener)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        return false
    }
}
