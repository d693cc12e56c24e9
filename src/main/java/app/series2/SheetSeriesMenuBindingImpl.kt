/*
 * Binds a series menu sheet. Inherited series and visibility properties are written into the
 * creator, type, subscribe, notification, private-read and series rows, and taps on those rows are
 * routed to presenter actions. Views come from an 11-slot array built by mapBindings and are cast
 * by slot index. Pending changes are bits in mDirtyFlags: invalidateAll sets the full-rebind bit
 * and requests a rebind, and executeBindings takes and clears the bits under a lock, then
 * refreshes only the groups whose bits were set. Each clickable row gets an IndexClickListener
 * whose index onIndexChanged switches on to post events or launch toggles in the presenter's
 * viewModelScope.
 */
package app.series2

import analytics.TiaraClickData
import analytics.TiaraActionEvent
import analytics.EventMeta
import analytics.PageMeta
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.navigation3.ViewIds
import app.parcel.ActionToProfile
import app.parcel.SeriesActionType
import app.parcel.SeriesToggleAction
import app.series.DrawableIds
import app.series.ResourceIds
import app.series.StringResources
import app.timestamps.ImageBinder
import app.util.AppUtils
import text.TextBinder
import com.lantania.analytics.tiara.CustomPropsKey
import com.lantania.auth.SessionState
import com.lantania.model.Image
import com.lantania.ui.widget.StringListTextView
import com.lantania.ui.widget.TapasRoundedImageView
import com.lantania.util.Event
import index.IndexClickListener
import com.lantania.extensions.customPropsOf
import androidx.navigation.ActionOnlyNavDirections as a_2
import ui.callback.IndexCallback

/**
 * The primary constructor only receives the view array, and each slot is cast to its view type for
 * the base class. Slot order must therefore match the mapping: slot 0 is the root
 * ConstraintLayout, and slot 10 is the Guideline registered in sViewsWithIds.
 */
class SheetSeriesMenuBindingImpl private constructor(
    view: View,
    objs: Array<Any?>
) : CommentStatType(
    null, view,
    objs[3] as StringListTextView,
    objs[8] as AppCompatTextView,
    objs[6] as AppCompatTextView,
    objs[7] as AppCompatTextView,
    objs[5] as AppCompatTextView,
    objs[9] as AppCompatTextView,
    objs[4] as AppCompatTextView,
    objs[1] as TapasRoundedImageView,
    objs[2] as AppCompatTextView
), IndexCallback {
    /**
     * mapBindings fills 11 slots for this view, using sViewsWithIds to place the Guideline at slot
     * 10.
     */
    constructor(view: View) : this(view, mapBindings(null, view, 11, null, sViewsWithIds))

    // Dirty bits: 0x01 subscribe visibility, 0x04 series, 0x08 type visibility,
    // 0x10 notification visibility, 0x20 private-read visibility, 0x40 full rebind
    var mDirtyFlags: Long = -1L
    /**
     * The listeners are created once in init and reused; executeBindings attaches them to their
     * rows only on a pass with the 0x40 bit.
     */
    val creatorClickListener: IndexClickListener
    val seriesClickListener: IndexClickListener
    val notificationClickListener: IndexClickListener
    val typeClickListener: IndexClickListener
    val privateReadClickListener: IndexClickListener
    val subscribeClickListener: IndexClickListener

    init {
        val tag = objs[10] as Guideline
        // Tags on every mapped view are cleared before setRootTag is applied to the root view.
        creators.setTag(null)
        menuCreatorProfile.setTag(null)
        menuNotification.setTag(null)
        menuPrivateRead.setTag(null)
        menuType.setTag(null)
        menuSeries.setTag(null)
        menuSubscribe.setTag(null)
        (objs[0] as ConstraintLayout).setTag(null)
        thumbnail.setTag(null)
        title.setTag(null)
        setRootTag(view)
        // Each listener's index is the case that onIndexChanged switches on: 1 subscribe, 2 type,
        // 3 notification, 4 private read, 5 creator profile, 6 series.
        creatorClickListener = IndexClickListener(this, 5, 2)
        seriesClickListener = IndexClickListener(this, 6, 2)
        notificationClickListener = IndexClickListener(this, 3, 2)
        typeClickListener = IndexClickListener(this, 2, 2)
        privateReadClickListener = IndexClickListener(this, 4, 2)
        subscribeClickListener = IndexClickListener(this, 1, 2)
        // Runs after every listener exists, so the first binding pass can attach them all. It
        // replaces the initial -1 with 0x40 and requests a rebind.
        invalidateAll()
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0L
        // The flags are taken and cleared under the lock. A change that arrives during binding
        // therefore sets new bits in mDirtyFlags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        // Each input is read once into a local, so one pass binds a single consistent snapshot.
        val subscribeVisibleValue = showSubscribe
        val seriesValue = series
        val typeVisibleValue = showType
        val notificationVisibleValue = showNotification
        val privateReadVisibleValue = showPrivateRead
        // Every group mask includes 0x40, so a full rebind refreshes every group: 0x41 is
        // subscribe visibility, 0x44 series content, 0x48 type, 0x50 notification and 0x60
        // private-read visibility.
        val subscribeVisible =
            if ((dirtyFlags and 0x41L) != 0L) safeUnbox(subscribeVisibleValue) else false
        val seriesDirty = dirtyFlags and 0x44L
        var privateReadDrawable: Drawable? = null
        var privateReadText: String? = null
        var notificationText: String? = null
        var notificationDrawable: Drawable? = null
        var subscribeText: String? = null
        var thumbUrl: String? = null
        var subscribeDrawable: Drawable? = null
        var typeDrawable: Drawable? = null
        var creatorNames: List<String>? = null
        var seriesTitle: String? = null
        // With a null series every flag stays false and the names, title and thumb stay null. The
        // rows then show the comic icon, the subscribe, private_read_on and turn-on texts, and a
        // null thumbnail URL.
        if (seriesDirty != 0L) {
            var novelSeries = false
            var bookmarked = false
            var thumb: Image? = null
            var privateReading = false
            var notificationOn = false
            if (seriesValue != null) {
                creatorNames = seriesValue.creatorNames
                novelSeries = seriesValue.novelSeries
                bookmarked = seriesValue.bookmarked
                thumb = seriesValue.thumb
                seriesTitle = seriesValue.title
                privateReading = seriesValue.privateReading
                notificationOn = seriesValue.notificationOn
            }
            if (seriesDirty != 0L) {
                // This only widens the local dirtyFlags; mDirtyFlags was already cleared, so these
                // bits do not outlive this call.
                dirtyFlags = dirtyFlags or (if (novelSeries) 256L else 128L)
            }
            if ((dirtyFlags and 0x44L) != 0L) {
                dirtyFlags = dirtyFlags or (if (bookmarked) 17408L else 8704L)
            }
            if ((dirtyFlags and 0x44L) != 0L) {
                dirtyFlags = dirtyFlags or (if (privateReading) 1114112L else 557056L)
            }
            if ((dirtyFlags and 0x44L) != 0L) {
                dirtyFlags = dirtyFlags or (if (notificationOn) 266240L else 133120L)
            }
            typeDrawable = if (novelSeries) ContextCompat.getDrawable(menuType.context, DrawableIds.ico_novel)
            else ContextCompat.getDrawable(menuType.context, DrawableIds.ico_comic)
            subscribeDrawable = ContextCompat.getDrawable(
                menuSubscribe.context,
                if (bookmarked) DrawableIds.ico_subscribe_remove else DrawableIds.ico_subscribe_outline
            )
            // The labels and icons describe what a tap would do. A bookmarked series shows the
            // unsubscribe text with the remove icon; an unbookmarked one shows the subscribe text
            // with the outline icon.
            subscribeText = if (bookmarked) menuSubscribe.resources.getString(StringResources.unsubscribe)
            else menuSubscribe.resources.getString(StringResources.subscribe)
            privateReadDrawable = ContextCompat.getDrawable(
                menuPrivateRead.context,
                if (privateReading) DrawableIds.ico_eye_off else DrawableIds.ico_eye_on
            )
            // Likewise, when private reading is on, the row shows private_read_off with the
            // eye-off icon.
            privateReadText = menuPrivateRead.resources.getString(
                if (privateReading) StringResources.private_read_off else StringResources.private_read_on
            )
            val resources: Resources
            val notificationTextId: Int
            // Notification on gives mute_noti with ico_series_noti_off, and off gives turn_on_noti
            // with ico_series_noti_on. Both branches take resources and context from
            // menuNotification; only the ids differ.
            if (notificationOn) {
                resources = menuNotification.resources
                notificationTextId = StringResources.mute_noti
            } else {
                resources = menuNotification.resources
                notificationTextId = StringResources.turn_on_noti
            }
            notificationText = resources.getString(notificationTextId)
            val context: Context
            val notificationIconId: Int
            if (notificationOn) {
                context = menuNotification.context
                notificationIconId = DrawableIds.ico_series_noti_off
            } else {
                context = menuNotification.context
                notificationIconId = DrawableIds.ico_series_noti_on
            }
            notificationDrawable = ContextCompat.getDrawable(context, notificationIconId)
            // Stays null when there is no series or it has no thumb, and that null is passed on to
            // ImageBinder.loadImage.
            thumbUrl = thumb?.fileUrl
        }
        val typeDirty = (dirtyFlags and 0x48L) != 0L
        val typeVisible = if (typeDirty) safeUnbox(typeVisibleValue) else false
        val notificationDirty = dirtyFlags and 0x50L
        val notificationVisible =
            if (notificationDirty != 0L) safeUnbox(notificationVisibleValue) else false
        val privateReadDirty = dirtyFlags and 0x60L
        val privateReadVisible =
            if (privateReadDirty != 0L) safeUnbox(privateReadVisibleValue) else false
        // All series-derived content is applied together. A change to any series field rebinds
        // every row's text and icon, along with the creators, thumbnail and title.
        if ((dirtyFlags and 0x44L) != 0L) {
            creators.strings = creatorNames
            TextBinder.bindDrawable(menuNotification, notificationDrawable)
            TextBinder.setText(menuNotification, notificationText)
            TextBinder.bindDrawable(menuPrivateRead, privateReadDrawable)
            TextBinder.setText(menuPrivateRead, privateReadText)
            TextBinder.bindDrawable(menuType, typeDrawable)
            TextBinder.bindDrawable(menuSubscribe, subscribeDrawable)
            TextBinder.setText(menuSubscribe, subscribeText)
            ImageBinder.loadImage(thumbnail, thumbUrl)
            TextBinder.setText(title, seriesTitle)
        }
        // Click listeners are attached only on a pass with 0x40, as after invalidateAll. Later
        // series or visibility changes leave them in place.
        if ((dirtyFlags and 0x40L) != 0L) {
            AppUtils.setOnClick(menuCreatorProfile, creatorClickListener)
            AppUtils.setOnClick(menuNotification, notificationClickListener)
            AppUtils.setOnClick(menuPrivateRead, privateReadClickListener)
            AppUtils.setOnClick(menuType, typeClickListener)
            AppUtils.setOnClick(menuSeries, seriesClickListener)
            AppUtils.setOnClick(menuSubscribe, subscribeClickListener)
        }
        // Visibility is applied per group, only when that group's own bit or 0x40 was set. For
        // example, a pass with only 0x10 changes menuNotification and leaves the other rows
        // untouched.
        if (notificationDirty != 0L) {
            AppUtils.setVisible(menuNotification, notificationVisible)
        }
        if (privateReadDirty != 0L) {
            AppUtils.setVisible(menuPrivateRead, privateReadVisible)
        }
        if (typeDirty) {
            AppUtils.setVisible(menuType, typeVisible)
        }
        if ((dirtyFlags and 0x41L) != 0L) {
            AppUtils.setVisible(menuSubscribe, subscribeVisible)
        }
    }

    /**
     * Any set bit counts as pending, including the initial -1 and the 0x40 left by invalidateAll.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Replaces any pending bits with just 0x40, which still covers every group because each group
     * mask includes it.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L
        }
        requestRebind()
    }

    /**
     * No observable fields are tracked, so field changes never trigger a rebind from here.
     */
    override fun onFieldChange(fieldIndex: Int, source: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Accepts no variable ids; callers always get false.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    /**
     * Dispatches taps by listener index. In every case nothing happens when presenter is null.
     */
    override fun onIndexChanged(index: Int) {
        when (index) {
            // Opens the profile of the first creator only; with no series or an empty creator list
            // the tap is ignored.
            5 -> {
                val viewModel = presenter
                val currentSeries = series
                if (viewModel != null && currentSeries != null) {
                    val creatorList = currentSeries.creators
                    if (creatorList != null && creatorList.isNotEmpty()) {
                        val user = creatorList.get(0)
                        viewModel.dialogEvent.value = Event(ActionToProfile(user.id))
                        return
                    }
                }
            }
            // The toggle coroutine runs in the presenter's viewModelScope, so it is tied to that
            // view model's lifetime. With no series the tap is ignored.
            3 -> {
                val menuViewModel2 = presenter
                val currentSeries = series
                if (menuViewModel2 != null) {
                    currentSeries ?: return
                    menuViewModel2.viewModelScope.launch {
                        SeriesToggleAction(currentSeries, menuViewModel2, SeriesActionType.NOTIFICATIONS).toggle()
                    }
                    return
                }
            }
            // Follows the same pattern as case 3, but toggles PRIVATE_READING.
            4 -> {
                val menuViewModel3 = presenter
                val currentSeries = series
                if (menuViewModel3 != null) {
                    currentSeries ?: return
                    menuViewModel3.viewModelScope.launch {
                        SeriesToggleAction(currentSeries, menuViewModel3, SeriesActionType.PRIVATE_READING).toggle()
                    }
                    return
                }
            }
            2 -> {
                val menuViewModel4 = presenter
                if (menuViewModel4 != null) {
                    return
                }
            }
            // Posts the current series to stateEvent wrapped in Event, even when the series is
            // null.
            6 -> {
                val viewModel2 = presenter
                val currentSeries = series
                if (viewModel2 != null) {
                    viewModel2.stateEvent.value = Event(currentSeries)
                    return
                }
            }
            1 -> {
                val viewModel3 = presenter
                val currentSeries = series
                if (viewModel3 != null) {
                    // For a signed-out user, a navigation event toward the auth action is posted,
                    // and nothing is tracked or toggled.
                    if (viewModel3.uiState.value is SessionState.Unauthorized) {
                        viewModel3.dialogEvent.value = Event(a_2(ViewIds.action_to_auth))
                        return
                    }
                    // Without a series the tap stops here, after the session check.
                    currentSeries ?: return
                    // Both metas carry the series id as text under the key series_id; the event
                    // meta also carries the title.
                    val pageMeta = PageMeta(currentSeries.id.toString(), "series_id")
                    val eventMeta = EventMeta(
                        currentSeries.id.toString(), "series_id", series = currentSeries.title,
                        seriesId = currentSeries.id.toString()
                    )
                    val click = TiaraClickData("more")
                    val props = customPropsOf(CustomPropsKey.USER_ACTION to "click")
                    // trackEvent is called before the toggle coroutine is launched, so tracking
                    // happens whatever the toggle's outcome.
                    viewModel3.trackEvent(
                        TiaraActionEvent(
                            "content_home", "content_home_episodes", "subscribe_click",
                            pageMeta, eventMeta, click, props
                        )
                    )
                    viewModel3.viewModelScope.launch {
                        SeriesToggleAction(currentSeries, viewModel3, SeriesActionType.SUBSCRIBE).toggle()
                    }
                }
            }
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Maps the guide_menu_row id to slot 10, which init reads back as the Guideline.
            sViewsWithIds.put(ResourceIds.guide_menu_row, 10)
        }
    }
}
