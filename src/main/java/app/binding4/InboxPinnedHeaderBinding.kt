/*
 * Binds the single title view of a pinned inbox header, choosing a string resource for each of the
 * three pinned states an AbstractInboxGiftItem can be. viewModel is a plain property with no dirty
 * bit of its own. The title is refreshed only on a pass whose flags meet mask 3, which bit 2 from
 * invalidateAll does.
 */
package app.binding4

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingBase
import app.inbox.AbstractInboxGiftItem
import app.inbox.PinnedStateFree
import app.inbox.PinnedStatePinned
import app.inbox.PinnedStateTickets
import app.resource.StringResources

class InboxPinnedHeaderBinding private constructor(root: View, bindings: Array<out Any?>) : DataBindingBase(null, root, 0) {
  /**
   * The layout has one view, bound at slot 0, and no views found by id.
   */
  constructor(view: View) : this(view, mapBindings(null, view, 1, null, null))

  /**
   * Assigning this marks nothing dirty; the text changes only once another pass is requested.
   */
  var viewModel: AbstractInboxGiftItem? = null

  var mDirtyFlags: Long = -1

  val titleView: AppCompatTextView

  init {
    this.titleView = bindings[0] as AppCompatTextView
    this.titleView.setTag(null)
    setRootTag(root)
    invalidateAll()
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
        return mDirtyFlags != 0L
    }
  }

  override fun invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2
    }
    requestRebind()
  }

  override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    return false
  }

  
  override fun executeBindings() {
    var flags: Long
    synchronized(this) {
      flags = mDirtyFlags
      mDirtyFlags = 0
    }

    val viewModel: AbstractInboxGiftItem? = this.viewModel
    // A null view model leaves the previous text in place.
    if ((flags and 3L) != 0L) {
        if (viewModel != null) {
            // Each pinned state maps to one string; any other item leaves the pass without
            // touching the view.
            val textResId: Int = when (viewModel) {
                PinnedStateFree -> {
                    StringResources.get_free_ink
                }
                PinnedStateTickets -> {
                    StringResources.gifts_get_free_tickets_title
                }
                PinnedStatePinned -> {
                    StringResources.desc_inbox_pinned_gift_header
                }
                else -> return
            }
            titleView.setText(textResId)
        }
    }
  }

  companion object {
    /**
     * Not read by the constructor, which passes null for id-mapped views.
     */
    val sViewsWithIds: Int
    init {
        this.sViewsWithIds = 0
    }
  }
}
