/*
 * Binds a collection view model to the filter screen. The status layout shows the view model's
 * filter state, and the toolbar shows a title. Setters and LiveData callbacks only OR bits into
 * mDirtyFlags2 under the object's lock and then request a rebind. executeBindings later takes and
 * clears those bits in one step and refreshes only the views whose bits are set. The three
 * LiveData sources are registered during binding, so their changes reach onFieldChange only after
 * a view model has been set and a binding pass has run.
 */
package app.databinding2

import android.util.SparseIntArray
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import app.resources14.ResourceIds
import app.resources14.StringIds
import com.google.android.material.appbar.MaterialToolbar
import com.lantania.ui.widget.StatusInfo
import com.lantania.ui.widget.StatusLayout

class CollectionFilterBinding(
    bindingComponent: DataBindingComponent?,
    root: View,
    bottomFilterSheet: FragmentContainerView,
    recyclerView: RecyclerView,
    contentView: CoordinatorLayout,
    sheetBackground: View,
    statusLayout: StatusLayout,
    toolbar: MaterialToolbar,
) :
    MainListBinding(
        bindingComponent,
        root,
        bottomFilterSheet,
        recyclerView,
        contentView,
        sheetBackground,
        statusLayout,
        toolbar,
    ) {

  /**
   * Pending-change bitmask, read and written only inside synchronized(this). The bit meanings are
   * listed above executeBindings, and zero means nothing is left to bind.
   */
  var mDirtyFlags2: Long = 0L

  /**
   * Stores the view model first, then marks bit 8, which both masks in executeBindings include.
   * The next pass therefore re-reads status and title from the new model, or clears the status and
   * falls back to the default title when vm is null.
   */
  override fun setVm(vm: app.collection2.CollectionViewModel?) {
    mViewModel = vm
    synchronized(this) {
      mDirtyFlags2 = mDirtyFlags2 or 8L
    }
    requestRebind()
  }

  // Dirty bits: 1 status, 2 title text, 4 title resource, 8 view model, 16 full rebind.
  override fun executeBindings() {
    var dirtyFlags = 0L
    // Taking and clearing the flags together means a change that arrives while this pass runs sets
    // a fresh bit and is bound on a later pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags2
      mDirtyFlags2 = 0L
    }
    val vm = mViewModel
    var vmStatusLiveDataValue: StatusInfo? = null
    var vmSeriesListValue: String? = null
    var vmMessageLiveDataValue: Int? = null
    // 0x1f covers every bit, and the inner masks split the work. 0x19 (status, view model, full)
    // selects the status source, and 0x1e (title text, title resource, view model, full) selects
    // the two title sources. For example, flags of 2 pass only 0x1e, so the status registration
    // and value are left alone.
    if ((dirtyFlags and 0x1fL) != 0L) {
      if ((dirtyFlags and 0x19L) != 0L) {
        val vmStatusLiveData = vm?.filterState
        // The ids 0, 1 and 2 passed with each source here are the localFieldId values onFieldChange dispatches
        // on, so the two must stay in step.
        updateLiveDataRegistration(0, vmStatusLiveData)
        vmStatusLiveDataValue = vmStatusLiveData?.getValue()
      }
      if ((dirtyFlags and 0x1eL) != 0L) {
        val vmSeriesList = vm?.title
        val vmMessageLiveData = vm?.messageLiveData
        updateLiveDataRegistration(1, vmSeriesList)
        updateLiveDataRegistration(2, vmMessageLiveData)
        vmSeriesListValue = vmSeriesList?.getValue()
        vmMessageLiveDataValue = vmMessageLiveData?.getValue()
      }
    }
    if ((dirtyFlags and 0x19L) != 0L) {
      statusLayout.status = vmStatusLiveDataValue
    }
    if ((dirtyFlags and 0x1eL) != 0L) {
      val toolbar = this.toolbar
      // Title precedence: a non-null title string wins, then the message resource id, then the
      // fixed collection string. For example, a null title with a message of 42 calls setTitle
      // with resource id 42.
      if (vmSeriesListValue != null) {
        toolbar.setTitle(vmSeriesListValue)
      } else if (vmMessageLiveDataValue != null) {
        toolbar.setTitle(vmMessageLiveDataValue)
      } else {
        toolbar.setTitle(StringIds.collection)
      }
    }
  }

  /**
   * Reads the flags under the same lock the writers use; any nonzero bit means a rebind is still
   * owed.
   */
  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (mDirtyFlags2 == 0L) {
        return false
      }
    }
    return true
  }

  /**
   * Assigns 16 rather than OR-ing it in. This is enough because bit 16 is part of both masks and
   * so refreshes every view.
   */
  override fun invalidateAll() {
    synchronized(this) {
      mDirtyFlags2 = 16L
    }
    requestRebind()
  }

  /**
   * Called when a registered LiveData source emits; an unknown id returns false, so nothing is
   * marked.
   */
  override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
    return when (localFieldId) {
      0 -> onChangeVmStatusLiveData(obj as LiveData<*>?, fieldId)
      1 -> onChangeVmSeriesList(obj as LiveData<*>?, fieldId)
      2 -> onChangeVmMessageLiveData(obj as LiveData<*>?, fieldId)
      else -> false
    }
  }

  /**
   * A fieldId of 0 means the whole value changed. Only then is bit 1 set and true returned to ask
   * for a rebind; the next two handlers do the same with bits 2 and 4.
   */
  private fun onChangeVmStatusLiveData(vmStatusLiveData: LiveData<*>?, fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags2 = mDirtyFlags2 or 1L
      }
      return true
    }
    return false
  }

  private fun onChangeVmSeriesList(vmSeriesList: LiveData<*>?, fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags2 = mDirtyFlags2 or 2L
      }
      return true
    }
    return false
  }

  private fun onChangeVmMessageLiveData(vmMessageLiveData: LiveData<*>?, fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags2 = mDirtyFlags2 or 4L
      }
      return true
    }
    return false
  }

  companion object {
    @JvmField
    val mSources = SparseIntArray().apply {
      put(ResourceIds.layout_toolbar, 3)
      put(ResourceIds.recycler_view, 4)
      put(ResourceIds.sheet_background, 5)
      put(ResourceIds.bottom_filter_sheet, 6)
    }
  }
}
