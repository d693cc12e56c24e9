/*
 * Binds a search section header, made of a title text and one button whose label and visibility
 * follow the header's action. Assigning header or viewModel sets a dirty bit, notifies that
 * property id and requests a rebind; executeBindings consumes the bits and redraws the title and
 * button for the header bit or a full rebind. onIndexChanged is the IndexListener callback this
 * binding gives its ClickListener. For SEE_ALL it switches the view model's selected tab according
 * to the header's title, and for CLEAR it launches the clearing of recent searches.
 */
package app.binding3

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.viewModelScope
import app.callback5.IndexListener
import listeners2.ClickListener
import app.resources9.SearchHeader
import app.resources9.SearchHeaderAction
import app.resources9.SearchViewModel
import app.resources9.StringResourceIds
import app.util.AppUtils
import com.lantania.util.Event
import kotlinx.coroutines.launch

class SectionHeaderBinding private constructor(root: View, bindings: Array<out Any?>) :
    ViewDataBinding(null as Any?, root, 0), IndexListener {

    /**
     * There are three slots: 0 is the root LinearLayout, 1 is the title and 2 is the button.
     */
    constructor(root: View) : this(root, mapBindings(null, root, 3, null, null))

    @JvmField
    val seeAllButton: AppCompatButton = bindings[2] as AppCompatButton

    @JvmField
    val text1: AppCompatTextView = bindings[1] as AppCompatTextView

    // Dirty bits: 1 = header, 2 = viewModel, 4 = full rebind
    @JvmField
    var dirtyFlags: Long = -1L

    @JvmField
    val clickListener: ClickListener

    var viewModel: SearchViewModel? = null
        set(value) {
            field = value
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2L
            }
            notifyPropertyChanged(23)
            requestRebind()
        }
    var header: SearchHeader? = null
        set(value) {
            field = value
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
            }
            notifyPropertyChanged(29)
            requestRebind()
        }

    init {
        seeAllButton.tag = null
        (bindings[0] as LinearLayout).tag = null
        text1.tag = null
        setRootTag(root)
        clickListener = ClickListener(this)
        invalidateAll()
    }

    override fun onIndexChanged(index: Int) {
        val header = header
        val viewModel = viewModel
        if (viewModel != null) {
            // The header is checked only when a view model is set, and a null header then throws.
            header!!
            when (header.action) {
                SearchHeaderAction.SEE_ALL -> {
                    var tabId = 0
                    // The title resource picks the tab: comics 1, novels 2, people 3, tags 4, and
                    // any other title leaves tab 0. For example, a novels header sets selectedTab
                    // to 2.
                    when (header.titleResId) {
                        StringResourceIds.comics -> tabId = 1
                        StringResourceIds.novels -> tabId = 2
                        StringResourceIds.people -> tabId = 3
                        StringResourceIds.tags -> tabId = 4
                    }
                    // The search view model keeps the selected tab as a plain index.
                    viewModel.selectedTab = tabId
                }
                SearchHeaderAction.CLEAR -> {
                    // clearRecentSearches is a suspend call, so it runs in a coroutine on the view
                    // model's scope instead of inside this callback.
                    viewModel.viewModelScope.launch {
                        viewModel.clearRecentSearches()
                    }
                }
                null -> Unit
            }
        }
    }

    override fun executeBindings() {
        val flags = synchronized(this) {
            val pending = dirtyFlags
            dirtyFlags = 0L
            pending
        }
        val header = header
        var hasAction = false
        var action: SearchHeaderAction? = null
        var textResId = 0
        // Mask 5 is the header bit 1 plus the full-rebind bit 4, so a viewModel change alone (bit
        // 2) redraws nothing.
        if ((flags and 5L) != 0L) {
            if (header != null) {
                textResId = header.titleResId
                action = header.action
            }
            if (action != null) {
                hasAction = true
            }
        }
        if ((flags and 5L) != 0L) {
            when (action) {
                SearchHeaderAction.SEE_ALL -> seeAllButton.setText(StringResourceIds.see_all)
                SearchHeaderAction.CLEAR -> seeAllButton.setText(StringResourceIds.clear)
                null -> Unit
            }
            // The button shows only when the header has an action; a null header or null action
            // hides it and leaves its label unchanged.
            AppUtils.setVisibleOrGone(seeAllButton, hasAction)
            // Zero means there is no header or the title id is 0, so the title is cleared instead
            // of being passed to setText as a resource id.
            if (textResId != 0) {
                text1.setText(textResId)
            } else {
                text1.text = ""
            }
        }
        // The click listener never changes, so it is attached only on a full rebind, as after
        // invalidateAll.
        if ((flags and 4L) != 0L) {
            AppUtils.setOnClick(seeAllButton, clickListener)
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
