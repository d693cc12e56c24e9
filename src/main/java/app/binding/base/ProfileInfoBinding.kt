/*
 * Binds a profile info layout from a UserWithSupportStats: avatar, name, bio, followButton,
 * details area, and the subscriber and supporter stat views. Setting viewModel or viewModelStats
 * sets a dirty bit and requests a rebind. executeBindings reads and clears the bits, derives
 * visibility flags and counts from the stats, and writes every view in one pass. The two click
 * listeners are attached only on a full rebind, and both lead through onPositionSelected to the
 * view model's openUserProfile.
 */
package app.binding.base

import android.graphics.PorterDuff
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.google.android.material.button.MaterialButton
import com.lantania.model.user.User
import com.lantania.model.user.UserWithSupportStats
import com.lantania.ui.widget.ReadMoreTextView
import com.lantania.ui.widget.SeriesStatView
import com.lantania.ui.widget.TapasRoundedImageView
import com.lantania.ui.widget.EngagementType
import app.inbox.callback.PositionCallback
import app.ui.callbacks.IndexClickListener
import app.util.AppUtils
import app.resources16.ProfileViewModel
import app.resources16.ColorResources
import app.image2.ImageLoader
import app.image2.ImageFileFormat
import app.image.BlurParams
import app.timestamps.ImageBinder
import text.TextBinder
import helpers.UiHelpers

/**
 * The last argument is the number of observed fields; with zero, nothing is registered, and
 * onFieldChange returns false.
 */
class ProfileInfoBinding private constructor(view: View, bindings: Array<Any?>) : ViewDataBinding(null as DataBindingComponent?, view, 0), PositionCallback {
    /**
     * Created with index 2 and attached to supporterStatView.
     */
    val clickCallback: IndexClickListener
    val avatarView: AppCompatImageView = bindings[1] as AppCompatImageView
    val followButton: MaterialButton = bindings[6] as MaterialButton
    val detailsLayout: FrameLayout = bindings[5] as FrameLayout
    val statsLayout: LinearLayout = bindings[7] as LinearLayout
    val subscriberStatView: SeriesStatView = bindings[8] as SeriesStatView
    val supporterStatView: SeriesStatView = bindings[9] as SeriesStatView
    val bioView: ReadMoreTextView = bindings[4] as ReadMoreTextView
    /**
     * Created with index 1 and attached to followButton.
     */
    val supportCallback: IndexClickListener
    val nameView: AppCompatTextView = bindings[3] as AppCompatTextView
    val profileImageView: TapasRoundedImageView = bindings[2] as TapasRoundedImageView
    /**
     * Any assignment, even of the same value, sets bit 0x1 and requests a rebind.
     */
    var viewModel: ProfileViewModel? = null
        set(value) {
            field = value
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
            }
            notifyPropertyChanged(23)
            requestRebind()
        }
    var viewModelStats: UserWithSupportStats? = null
        set(value) {
            field = value
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2L
            }
            notifyPropertyChanged(64)
            requestRebind()
        }
    /**
     * All bits are set until init's invalidateAll replaces them with 0x4.
     */
    var dirtyFlags: Long = -1L

    /**
     * With no includes and no id map, all ten slots come from the views' binding tags; slot 0 is
     * the root.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null as DataBindingComponent?, view, 10, null, null))

    init {
        // Tags are cleared after mapping. avatarView's null tag means the first pass loads its
        // image unless the URL is also null.
        avatarView.tag = null
        followButton.tag = null
        detailsLayout.tag = null
        statsLayout.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        subscriberStatView.tag = null
        supporterStatView.tag = null
        bioView.tag = null
        nameView.tag = null
        profileImageView.tag = null
        setRootTag(view)
        clickCallback = IndexClickListener(this, 2)
        supportCallback = IndexClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Indexes 1 and 2 both open the user profile; other indexes, or a null view model, do nothing.
     */
    override fun onPositionSelected(position: Int) {
        val viewModel = this.viewModel

        if (1 != position) {
            if (2 == position) {
                viewModel?.openUserProfile()
            }
        } else {
            viewModel?.openUserProfile()
        }
    }

    // Dirty bits: 0x1 view model, 0x2 stats, 0x4 full rebind; the higher bits record evaluated branches.
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val viewModelStats = this.viewModelStats
        var type: EngagementType? = null
        var hasDetails = false
        var user: User? = null
        var isMine = false
        var supporterCnt: Int? = null
        var supporterCount: Int? = null
        var hasSupporters = false
        var displayName: String? = null
        var subscriberCnt = 0
        var profilePicUrl: String? = null
        var bio: String? = null
        var joinedSupport = false

        // 6 covers stats and full rebind. A viewModel change alone (0x1) writes nothing here,
        // since only onPositionSelected reads viewModel.
        if ((dirtyFlags and 6L) != 0L) {
            // Null stats leave the defaults: no details, not mine, no user, no supporter count.
            if (viewModelStats != null) {
                hasDetails = viewModelStats.hasDetails
                user = viewModelStats.user
                isMine = viewModelStats.isMine
                supporterCnt = viewModelStats.supporterCnt
            }
            if (isMine) {
                dirtyFlags = dirtyFlags or 0x40L
            } else {
                dirtyFlags = dirtyFlags or 0x20L
            }
            if (user != null) {
                displayName = user.displayName
                subscriberCnt = user.subscriberCnt
                profilePicUrl = user.profilePicUrl
                bio = user.bio
                joinedSupport = user.joinedSupport
            }
            if (joinedSupport) {
                dirtyFlags = dirtyFlags or 0x10L
            } else {
                dirtyFlags = dirtyFlags or 8L
            }
            // The count's presence, not its size, decides: 1280 is 0x500 and 640 is 0x280. A count
            // of 0 still gives type SUPPORTER, while null gives a null type.
            hasSupporters = supporterCnt != null
            dirtyFlags = dirtyFlags or (if (hasSupporters) 1280L else 640L)
            type = if (hasSupporters) EngagementType.SUPPORTER else null
        }
        // The support button shows for other users' profiles that joined support
        var isVisible = if ((dirtyFlags and 0x10L) != 0L) !isMine else false
        if ((dirtyFlags and 6L) != 0L) {
            // Example: supporterCnt 12 gives 12; null gives 0.
            supporterCount = if (hasSupporters) supporterCnt else 0
        }
        // The creator flag is read only on the user's own profile (0x40) and only when a user is
        // present.
        val isCreator = if ((dirtyFlags and 0x40L) != 0L && user != null) user.creator else false
        // The stats row shows on the user's own profile when they are a creator
        var isVisible2 = false
        // Example: mine, creator and joined gives isVisible false and isVisible2 true; not mine
        // and joined gives isVisible true and isVisible2 false.
        if ((dirtyFlags and 6L) != 0L) {
            if (!joinedSupport) {
                isVisible = false
            }
            if (isMine) {
                isVisible2 = isCreator
            }
        }
        if ((dirtyFlags and 6L) != 0L) {
            val avatarView = this.avatarView
            val context = avatarView.context
            avatarView.setColorFilter(context.getColor(ColorResources.darkness_translucent_30), PorterDuff.Mode.SRC_ATOP)
            // The tag holds the last loaded URL, so an unchanged URL is not loaded again, and a
            // null URL on a null tag loads nothing.
            if (avatarView.tag != profilePicUrl) {
                avatarView.tag = profilePicUrl
                val applicationContext = avatarView.context.applicationContext
                // The avatar gets a blurred image with no loading or error drawable;
                // profileImageView below is loaded through ImageBinder on every pass, without a
                // tag check.
                ImageLoader.load2(profilePicUrl, avatarView, ImageFileFormat.NONE, blurParams = BlurParams(applicationContext, 16, 3), loadingResId = 0, errorResId = 0)
            }
            AppUtils.setVisibleOrGone(this.followButton, isVisible)
            AppUtils.setVisibleOrGone(this.detailsLayout, hasDetails)
            AppUtils.setVisibleOrGone(this.statsLayout, isVisible2)
            UiHelpers.bindStatView(this.subscriberStatView, EngagementType.SUBSCRIBE, subscriberCnt)
            UiHelpers.bindStatView(this.supporterStatView, type, supporterCount ?: 0)
            this.bioView.setContentText(bio)
            TextBinder.setText(this.nameView, displayName)
            ImageBinder.loadImage(this.profileImageView, profilePicUrl)
        }
        // 0x4 comes only from invalidateAll, so the listeners are attached once per full rebind.
        if ((dirtyFlags and 4L) != 0L) {
            AppUtils.setOnClickListenerSafe(this.followButton, this.supportCallback)
            AppUtils.setOnClickListenerSafe(this.supporterStatView, this.clickCallback)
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
            // Replaces all bits with 0x4, which the 6 mask includes, so the next pass rewrites
            // every view and attaches the listeners.
            this.dirtyFlags = 4L
        }
        this.requestRebind()
    }

    /** The binding has no variables of its own: the fragment sets its fields. */
    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        return false
    }
}
