/*
 * Binds a creator row (avatar, display name and a follow button) from the user variable, and turns
 * clicks into navigation events on the presenter. Changes set bits in dirtyFlags under a lock and
 * request a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose bits were set. The two IndexClickListener fields route clicks back into onIndexChanged,
 * which pushes a profile or support action into the presenter's dialogEvent.
 */
package app.series2

import app.util.AppUtils as ViewBindingAdapters
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import app.timestamps.ImageBinder
import ui.callback.IndexCallback as OnIndexChangedListener
import com.google.android.material.button.MaterialButton
import com.lantania.model.series.Series
import com.lantania.model.series.SeriesDetails
import com.lantania.ui.widget.ChromeEventListener as CreatorItemEventActions
import com.lantania.ui.widget.TapasRoundedImageView
import com.lantania.util.Event
import index.IndexClickListener
import app.ui.base2.TrackingViewModel
import app.series.ActionToProfile
import app.series.ActionToSupportDirections
import app.series.SeriesDetailViewModel
import text.TextBinder

class CreatorItemBinding private constructor(view: View, os: Array<Any?>) :
    ProfileBinding(null, view, os[3] as MaterialButton, os[1] as TapasRoundedImageView, os[2] as AppCompatTextView),
    OnIndexChangedListener {
    /**
     * Bit mask of pending rebinds. The call to invalidateAll in init replaces the all-bits
     * starting value with 0x4, which is also the bit that installs the click listeners.
     */
    var dirtyFlags: Long = -1L
    val profileClickCallback: IndexClickListener
    val creatorClickCallback: IndexClickListener
    val mboundView0: LinearLayout

    constructor(view: View) : this(view, mapBindings(null, view, 4, null, null))

    init {
        followButton.setTag(null)
        avatarView.setTag(null)
        mboundView0 = os[0] as LinearLayout
        mboundView0.setTag(null)
        nameText.setTag(null)
        setRootTag(view)

        // Created with positions 1 and 2 to match the branches of onIndexChanged; executeBindings
        // attaches position 1 to the root layout and position 2 to the follow button.
        profileClickCallback = IndexClickListener(this, 1, 2)
        creatorClickCallback = IndexClickListener(this, 2, 2)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L
        }
        requestRebind()
    }

    /**
     * Marks bit 0x2 under the lock before requesting a rebind, so the next executeBindings sees
     * the change.
     */
    override fun setPresenter(presenter: CreatorItemEventActions?) {
        this.presenter = presenter
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(3)
        requestRebind()
    }

    // 1: click on the whole item opens the profile, 2: click on the follow button opens support
    override fun onIndexChanged(listenerPosition: Int) {
        if (listenerPosition != 1) {
            if (listenerPosition == 2) {
                val creator = user
                val presenterValue = presenter
                if (presenterValue != null) {
                    // Precondition: the presenter must be a SeriesDetailViewModel, or this cast
                    // throws.
                    val o = presenterValue as SeriesDetailViewModel
                    val d = o.onSeriesClick.value
                    val series: Series? = if (d != null) d.series else null
                    val lInstance = o.dialogEvent
                    val creatorValue = creator.id
                    // If no series has been clicked yet, the support action still fires, with
                    // series id 0 and a null title.
                    val seriesId = if (series != null) series.id else 0L
                    val seriesTitle = if (series != null) series.title else null
                    lInstance.value = Event(ActionToSupportDirections(creatorValue, seriesId, seriesTitle))
                    return
                }
            }
        } else {
            val creator = user
            val presenterValue = presenter
            if (presenterValue != null) {
                val trackingViewModel: TrackingViewModel = presenterValue as SeriesDetailViewModel
                val lInstance = trackingViewModel.dialogEvent
                val creatorValue = creator.id
                lInstance.value = Event(ActionToProfile(creatorValue))
            }
        }
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        // Copies and clears the flags under the same lock the setters use, so a change arriving
        // during binding sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val creator = user
        // Keeps only bits 0x1 and 0x4, and either one rebinds the user views. With a null user the
        // follow button is hidden and both avatar and name are bound to null.
        val userFlags = 5L and dirtyFlags

        var name: String? = null
        var creatorIsFollowing = false
        var profilePicUrl: String? = null
        if (userFlags != 0L && creator != null) {
            name = creator.displayName
            creatorIsFollowing = creator.joinedSupport
            profilePicUrl = creator.profilePicUrl
        }
        if (userFlags != 0L) {
            ViewBindingAdapters.setVisibleOrGone(followButton, creatorIsFollowing)
            ImageBinder.bindAvatar(avatarView, profilePicUrl)
            TextBinder.bindText(nameText, name)
        }
        // The callbacks never change, so they are attached only on a full invalidate.
        if ((dirtyFlags and 0x4L) != 0L) {
            ViewBindingAdapters.setOnClickListenerSafe(followButton, creatorClickCallback)
            ViewBindingAdapters.setOnClickListenerSafe(mboundView0, profileClickCallback)
        }
    }

    /**
     * There are no observed fields, so changes inside bound objects never mark this binding dirty.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean = false
}
