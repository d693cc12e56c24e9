/*
 * Binds a profile screen's collapsing-toolbar header and its included info layout to a view model.
 * The view model's content-state and user-stats LiveData are observed, and each change sets a
 * dirty bit that executeBindings reads and clears. That pass picks the title text, shows the
 * button only when the stats say isMine, hands the stats to the included ProfileInfoBinding,
 * pushes the status to the StatusLayout, and flushes the included binding in the same pass. A
 * button click comes back through onPositionSelected and posts an event to open profile settings.
 */
package app.binding.base

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.lantania.analytics.Screen
import com.lantania.model.user.UserWithSupportStats
import com.lantania.ui.widget.FlexibleCollapsingToolbarLayout
import com.lantania.ui.widget.StatusInfo
import com.lantania.ui.widget.StatusLayout
import com.lantania.util.Event
import app.inbox.callback.PositionCallback
import app.ui.callbacks.IndexClickListener
import app.util.AppUtils
import app.resources16.ActionToSettingsProfile
import com.lantania.R.layout as LayoutIds
import com.lantania.R.string as StringIds
import com.lantania.R.id as ViewIds
import text.TextBinder

/**
 * mapBindings fills the slots. The ids in VIEW_ID_MAP give slots 6 to 8, the included header gives
 * slot 5, and the views' binding tags give the rest, so each cast must match its slot number.
 */
class ProfileHeaderBinding private constructor(view: View, bindings: Array<Any?>) : CollapsingToolbarBinding(
    null,
    view,
    bindings[2] as MaterialButton,
    bindings[1] as FlexibleCollapsingToolbarLayout,
    bindings[6] as AppBarLayout,
    bindings[5] as ProfileInfoBinding,
    bindings[8] as RecyclerView,
    bindings[0] as CoordinatorLayout,
    bindings[4] as StatusLayout,
    bindings[3] as AppCompatTextView,
    bindings[7] as MaterialToolbar
), PositionCallback {
    /**
     * Starts with every bit set; the init block's invalidateAll replaces that with 0x10 before any
     * binding pass.
     */
    var dirtyFlags: Long = -1L
    val callback: IndexClickListener

    /**
     * Maps nine slots from the inflated root, using INCLUDES and VIEW_ID_MAP for the views that
     * carry no binding tag.
     */
    constructor(view: View) : this(view, mapBindings(null, view, 9, INCLUDES, VIEW_ID_MAP))

    companion object {
        private val INCLUDES = ViewDataBinding.IncludedLayouts(9)
        val VIEW_ID_MAP: SparseIntArray

        init {
            // The header layout is included inside the view at slot 1, the collapsing toolbar, and
            // its binding lands in slot 5, which becomes body.
            INCLUDES.setIncludes(1, arrayOf("layout_profile_header"), intArrayOf(5), intArrayOf(LayoutIds.layout_profile_header))
            VIEW_ID_MAP = SparseIntArray()
            VIEW_ID_MAP.put(ViewIds.layout_toolbar, 6)
            VIEW_ID_MAP.put(ViewIds.toolbar, 7)
            VIEW_ID_MAP.put(ViewIds.recycler_view, 8)
        }
    }

    init {
        button.tag = null
        collapsingToolbar.tag = null
        // Makes this binding body's container, so body's rebind requests are routed here.
        setContainedBinding(this.body)
        coordinator.tag = null
        statusLayout.tag = null
        titleText.tag = null
        setRootTag(view)
        callback = IndexClickListener(this, 1)
        // Marks a full rebind, so the first pass writes every view and attaches the click
        // listener.
        invalidateAll()
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        body.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * The index is not checked. Without a view model nothing happens; otherwise the dialog event's
     * value becomes a new Event wrapping the profile-settings action for Screen.PROFILE.
     */
    override fun onPositionSelected(index: Int) {
        viewModel?.run {
            dialogEvent.value = Event(ActionToSettingsProfile(Screen.PROFILE))
        }
    }

    // Dirty bits: 0x1 body, 0x2 content state, 0x4 user stats, 0x8 view model, 0x10 full rebind;
    // the higher bits record which branches of the title expression were evaluated.
    override fun executeBindings() {
        // Bits are read and cleared under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        var pendingDirtyFlags: Long
        synchronized(this) {
            pendingDirtyFlags = dirtyFlags
            dirtyFlags = 0L
        }
        val viewModel = this.viewModel
        var isCreator = false
        var status: StatusInfo? = null
        var userStats: UserWithSupportStats? = null
        var hasDetails = false
        var isMyProfile = false
        // 0x1e is every input bit except body's 0x1, so a change in body alone skips all these
        // reads.
        if ((pendingDirtyFlags and 0x1eL) != 0L) {
            // 0x1a covers content state, view model and full rebind; re-registering slot 1 moves
            // observation to a new view model's contentState.
            if ((pendingDirtyFlags and 0x1aL) != 0L) {
                val contentState = viewModel?.contentState
                updateLiveDataRegistration(1, contentState)
                status = contentState?.value as StatusInfo?
            }
            // With null stats both flags stay false, so branch bit 0x20 is recorded and the title
            // ends as white_space.
            if ((pendingDirtyFlags and 0x1cL) != 0L) {
                val userStatsData = viewModel?.userStats
                updateLiveDataRegistration(2, userStatsData)
                userStats = userStatsData?.value
                if (userStats != null) {
                    hasDetails = userStats.hasDetails
                    isMyProfile = userStats.isMine
                }
                if (hasDetails) {
                    pendingDirtyFlags = pendingDirtyFlags or 0x40L
                } else {
                    pendingDirtyFlags = pendingDirtyFlags or 0x20L
                }
                if ((pendingDirtyFlags and 0x400L) != 0L) {
                    if (isMyProfile) {
                        pendingDirtyFlags = pendingDirtyFlags or 0x100L
                    } else {
                        pendingDirtyFlags = pendingDirtyFlags or 0x80L
                    }
                }
            }
        }
        // 0x40 is set only when the stats have details; the user's creator flag then records 0x400
        // or 0x200.
        if ((pendingDirtyFlags and 0x40L) != 0L) {
            val userStatsData = viewModel?.userStats
            updateLiveDataRegistration(2, userStatsData)
            if (userStatsData != null) {
                userStats = userStatsData.value
            }
            val user = userStats?.user
            if (user != null) {
                isCreator = user.creator
            }
            if (isCreator) {
                pendingDirtyFlags = pendingDirtyFlags or 0x400L
            } else {
                pendingDirtyFlags = pendingDirtyFlags or 0x200L
            }
        }
        var title: String? = null
        // For a creator, the title is my_series on the viewer's own profile and series otherwise.
        if ((pendingDirtyFlags and 0x400L) != 0L) {
            if (userStats != null) {
                isMyProfile = userStats.isMine
            }
            if (isMyProfile) {
                pendingDirtyFlags = pendingDirtyFlags or 0x100L
            } else {
                pendingDirtyFlags = pendingDirtyFlags or 0x80L
            }

            val resources = this.titleText.resources
            title = resources.getString(if (isMyProfile) StringIds.my_series else StringIds.series)
        }
        // Without details the title is cleared here; with details but no creator it becomes
        // subscribed. Example: details, creator and isMine false gives series; details and not
        // creator gives subscribed.
        if ((pendingDirtyFlags and 0x40L) != 0L) {
            if (!isCreator) {
                title = this.titleText.resources.getString(StringIds.subscribed)
            }
        } else {
            title = null
        }

        if ((pendingDirtyFlags and 0x1cL) != 0L) {
            if (!hasDetails) {
                title = this.titleText.resources.getString(StringIds.white_space)
            }

            AppUtils.setVisibleOrGone(this.button, isMyProfile)
            // The setter on body marks it dirty; executeBindingsOn below flushes it in this pass.
            this.body.viewModelStats = userStats
            TextBinder.setText(this.titleText, title)
        }

        // 0x10 is set only by invalidateAll, so the listener is attached once per full rebind.
        if ((pendingDirtyFlags and 0x10L) != 0L) {
            AppUtils.setOnClickListenerSafe(this.button, this.callback)
        }

        if ((pendingDirtyFlags and 0x18L) != 0L) {
            this.body.viewModel = viewModel
        }

        if ((pendingDirtyFlags and 0x1aL) != 0L) {
            this.statusLayout.status = status
        }
        // The included binding is flushed in the same pass, so both layouts show the same stats
        // (executeBindingsOn: the included binding's own executePendingBindings would hand back to
        // this binding, which is executing, and so request one more frame after every frame).
        executeBindingsOn(this.body)
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (this.body.hasPendingBindings()) {
            return true
        }

        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces all bits with 0x10, which every mask in executeBindings includes, and
            // invalidates body too, so both rewrite every view.
            dirtyFlags = 16L
        }
        this.body.invalidateAll()
        requestRebind()
    }

    override fun onFieldChange(variableId: Int, liveDataBinder: Any?, field: Int): Boolean {
        // Ids 1 and 2 match the LiveData slots registered in executeBindings. Only field 0 counts,
        // and returning true makes the framework schedule a rebind.
        when (variableId) {
            0 -> if (field == 0) {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 1L
                }
                return true
            }
            1 -> if (field == 0) {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 2L
                }
                return true
            }
            2 -> if (field == 0) {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 4L
                }
                return true
            }
        }
        return false
    }
}
