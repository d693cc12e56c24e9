/*
 * Keeps the bottom navigation's badges in step with the view model's badge-status live data. A
 * change to that live data arrives in onFieldChange, which sets a dirty bit under the object lock,
 * while invalidateAll sets another bit and requests a rebind. executeBindings takes and clears the
 * flags in one locked step and registers the live data again. It then either applies the three
 * badge flags or removes all three badges.
 */
package app.binding

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.LiveData
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lantania.model.app.AppBadgeStatus
import app.di.ViewIds
import common.TextBinder

class MainNavBinding : NavigationBinding {

  /**
   * Holds pending-change bits and is read and written only inside synchronized(this). The bit 0x1
   * means the badge live data changed, and 0x4 means a full invalidation.
   */
  @JvmField
  var mDirtyFlags: Long = 0L

  constructor(bindingComponent: DataBindingComponent?, root: View, navView: BottomNavigationView, navHostContainer: FragmentContainerView) : super(bindingComponent, root, navView, navHostContainer)

  /**
   * Bit 0x4 lies inside the 0x7 mask in executeBindings(), so the next pass rebinds the badges even when no
   * live-data change arrived.
   */
  override fun invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4
    }
    requestRebind()
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true
        }
    }
    return false
  }

  override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    when (localFieldId) {
        0 -> {
            val viewModelEventBadgeStatus = `object` as LiveData<*>?
            when (fieldId) {
                0 -> {
                    synchronized(this) {
                        // This ORs rather than assigns, so a pending 0x4 from invalidateAll()
                        // survives. For example, flags at 0x4 followed by a badge change give 0x5,
                        // and both bits clear together in executeBindings().
                        mDirtyFlags = mDirtyFlags or 0x1
                    }
                    return true
                }
            }
        }
    }
    return false
  }

  override fun executeBindings() {
    var dirtyFlags: Long = 0
    synchronized(this) {
        // Copying and then zeroing under the lock means a change that lands later in this method
        // sets fresh bits and is kept for the next pass instead of being wiped.
        dirtyFlags = mDirtyFlags
        mDirtyFlags = 0
    }
    val viewModel = this.viewModel
    var viewModelEventBadgeStatus: AppBadgeStatus? = null
    if ((dirtyFlags and 0x7L) != 0L) {
        val viewModelEventBadgeStatusLiveData = viewModel?.badgeStatus

        // Registers the live data as local field 0, the id onFieldChange() handles; a null view model passes
        // null.
        updateLiveDataRegistration(0, viewModelEventBadgeStatusLiveData)

        if (viewModelEventBadgeStatusLiveData != null) {
            // A registered live data with no value yet leaves the status null, which sends the
            // code below to clear the badges.
            viewModelEventBadgeStatus = viewModelEventBadgeStatusLiveData.getValue() as AppBadgeStatus?
        }
    }
    if ((dirtyFlags and 0x7L) != 0L) {
        if (viewModelEventBadgeStatus != null) {
            // Each menu item shows or hides its badge from its own flag in the status, and the
            // return skips the removal calls.
            TextBinder.setBadgeOn(this.bottomNavigation, ViewIds.library, viewModelEventBadgeStatus.libraryBadgeOn)
            TextBinder.setBadgeOn(this.bottomNavigation, ViewIds.inbox, viewModelEventBadgeStatus.inboxBadgeOn)
            TextBinder.setBadgeOn(this.bottomNavigation, ViewIds.more, viewModelEventBadgeStatus.moreBadgeOn)
            return
        }
        // No status yet: clear every badge
        bottomNavigation.removeBadge(ViewIds.library)

        bottomNavigation.removeBadge(ViewIds.inbox)

        bottomNavigation.removeBadge(ViewIds.more)
    }
  }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()
        init {
            // Pairs the host container and loading layout ids with the indices 2 and 3.
            sViewsWithIds.put(ViewIds.nav_host_container, 2)
            sViewsWithIds.put(ViewIds.layout_loading, 3)
        }
    }
}
