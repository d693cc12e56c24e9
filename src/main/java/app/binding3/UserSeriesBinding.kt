/*
 * Binds a user search result row: avatar, display name, a subscriber stat and a one-line summary
 * of the user's series. Assigning user or viewModel sets a dirty bit and requests a rebind.
 * executeBindings consumes the bits, refills all content views when the user bit or a full rebind
 * is pending, and attaches the row's ClickListener only on a full rebind. onIndexChanged records
 * the click and posts a dialog event that carries the user's id.
 */
package app.binding3

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import app.callback5.IndexListener
import listeners2.ClickListener
import app.resources9.SearchViewModel
import app.resources9.ActionToProfile as UserId
import app.timestamps.ImageBinder
import app.ui.util.AndroidUtils
import app.util.AppUtils
import com.lantania.model.series.SeriesSnippet
import com.lantania.model.user.User
import com.lantania.ui.widget.SeriesStatView
import com.lantania.ui.widget.EngagementType as StatType
import com.lantania.ui.widget.TapasRoundedImageView
import com.lantania.util.Event

class UserSeriesBinding private constructor(root: View, bindings: Array<out Any?>) :
    ViewDataBinding(null as Any?, root, 0), IndexListener {

    /**
     * There are five slots: 0 is the root ConstraintLayout, 1 the avatar, 2 the name, 3 the series
     * text and 4 the stat view.
     */
    constructor(root: View) : this(root, mapBindings(null, root, 5, null, null))

    @JvmField
    val displayNameText: AppCompatTextView = bindings[2] as AppCompatTextView

    @JvmField
    val seriesText: AppCompatTextView = bindings[3] as AppCompatTextView

    @JvmField
    val statView: SeriesStatView = bindings[4] as SeriesStatView

    @JvmField
    val profileImage: TapasRoundedImageView = bindings[1] as TapasRoundedImageView

    // Dirty bits: 2 = user, 4 = viewModel, 8 = full rebind
    @JvmField
    var dirtyFlags: Long = -1L

    @JvmField
    val rootLayout: ConstraintLayout

    @JvmField
    val clickListener: ClickListener

    /**
     * This class never assigns it, yet onIndexChanged requires it to be non-null once a view model
     * is set.
     */
    @JvmField
    var index: Int? = null

    var user: User? = null
        set(value) {
            field = value
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2L
            }
            notifyPropertyChanged(13)
            requestRebind()
        }
    var viewModel: SearchViewModel? = null
        set(value) {
            field = value
            synchronized(this) {
                dirtyFlags = dirtyFlags or 4L
            }
            notifyPropertyChanged(23)
            requestRebind()
        }

    init {
        displayNameText.tag = null
        rootLayout = bindings[0] as ConstraintLayout
        rootLayout.tag = null
        seriesText.tag = null
        statView.tag = null
        profileImage.tag = null
        setRootTag(root)
        clickListener = ClickListener(this)
        invalidateAll()
    }

    override fun onIndexChanged(index: Int) {
        val viewModel = viewModel
        val data = user
        if (viewModel != null) {
            // Both index and user must be non-null here, otherwise the !! throws before anything
            // is tracked.
            this.index!!
            data!!
            viewModel.trackResultClick(data.ordNum)
            // Tracking runs first, then an Event wrapping a UserId of the user's id is posted on
            // the view model's dialogEvent.
            viewModel.dialogEvent.value = Event(UserId(data.id))
        }
    }

    override fun executeBindings() {
        val flags = synchronized(this) {
            val pending = dirtyFlags
            dirtyFlags = 0L
            pending
        }
        val data2 = user
        val series: List<SeriesSnippet>?
        val profilePicUrl: String?
        val subscriberCnt: Int
        val displayName: String?
        if ((flags and 0xaL) != 0L && data2 != null) {
            displayName = data2.displayName
            series = data2.series
            profilePicUrl = data2.profilePicUrl
            subscriberCnt = data2.subscriberCnt
        } else {
            displayName = null
            series = null
            profilePicUrl = null
            subscriberCnt = 0
        }
        if ((flags and 0xaL) != 0L) {
            displayNameText.text = displayName
            seriesText.visibility = if (series != null && !series.isEmpty()) View.VISIBLE else View.GONE

            // The summary names at most two series. One series gives its title, two are joined by
            // a comma, and more add a count: five series give "A, B and 3 more". A null or empty
            // list gives "" and, above, hides the view.
            seriesText.text = when {
                series == null || series.size == 0 -> ""
                series.size == 1 -> {
                    series[0].title
                }
                series.size == 2 -> {
                    series[0].title + ", " + series[1].title
                }
                else -> {
                    series[0].title + ", " + series[1].title + " and " + (series.size - 2) + " more"
                }
            }
            AndroidUtils.resolveStatView(statView, StatType.SUBSCRIBE, subscriberCnt)
            ImageBinder.loadImage(profileImage, profilePicUrl)
        }
        // The listener goes on the whole row layout, and only on a full rebind.
        if ((flags and 8L) != 0L) {
            AppUtils.setOnClick(rootLayout, clickListener)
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
            dirtyFlags = 8L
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
