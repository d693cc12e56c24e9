/*
 * Binds one footer row item and the episode view model to an EpisodeFooterLayout. Setting
 * footerItem or eventActions ORs in bit 1 or bit 2 and requests a rebind, while init and
 * invalidateAll set bit 4. executeBindings takes the bits under the lock, forwards the view model
 * on mask 6 and applies the item's values on mask 5. The footer hides itself under the same
 * next-episode rule that EpisodeComicContentBinding uses to choose between its footer and
 * next-episode rows.
 */
package app.databinding

import android.view.View
import androidx.databinding.DataBindingBase
import app.resources20.BaseEpisodeViewModel
import com.lantania.model.series.NextEpisode
import com.lantania.ui.widget.EpisodeFooterLayout
import app.comic.pages.Footer as FooterItem
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lantania.R

class EpisodeFooterBinding private constructor(
    view: View,
    components: Array<Any?>
) : DataBindingBase(null, view, 0) {
    /**
     * Starts with every bit set, but the invalidateAll call in init replaces it with 4 before any
     * pass runs.
     */
    var dirtyFlags: Long = -1L

    var footerItem: FooterItem? = null
        set(value) {
            field = value
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
            }
            requestRebind()
        }
    var eventActions: BaseEpisodeViewModel? = null
        set(value) {
            field = value
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2L
            }
            requestRebind()
        }
    /**
     * The only mapped view, at index 0. It is resolved before init clears its tag.
     */
    val footerLayout = components[DEFAULT_INDEX] as EpisodeFooterLayout

    constructor(view: View) : this(view, mapBindings(null, view, 1, null, null))
    
    init {
        this.footerLayout.tag = null
        setRootTag(view)
        invalidateAll()
    }
    
    override fun executeBindings() {
        var flags = 0L
        var offline: Boolean = false
        var nextEp: NextEpisode? = null
        var isSub: Boolean = false
        var isCompleted: Boolean = false
        
        synchronized(this) {
            flags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        
        val item: FooterItem? = this.footerItem
        val vm: BaseEpisodeViewModel? = this.eventActions
        
        // With a null item the locals keep their defaults. The footer then shows and binds as not
        // subscribed, not completed, with no date.
        if (flags and 5L != 0L && item != null) {
            isSub = item.subscribed
            isCompleted = item.completed
            offline = item.offline
            nextEp = item.nextEpisode
        }
        
        // Mask 6 is the view-model bit 2 or the full-rebind bit 4.
        if (flags and 6L != 0L) {
            this.footerLayout.eventActions = vm
        }
        
        if (flags and 5L != 0L) {
            // Hidden offline and when the next episode is already available
            this.footerLayout.visibility = if (offline == true || nextEp != null && nextEp.scheduledDate == null) {
                View.GONE
            } else {
                View.VISIBLE
            }
            // bind is called only while the footer is visible, so a hidden footer keeps whatever
            // it last showed.
            if (this.footerLayout.visibility == View.VISIBLE) {
                this.footerLayout.bind(isSub, isCompleted, nextEp?.scheduledDate)
            }
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true
            }
            return false
        }
    }
    
    override fun invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4L
        }
        this.requestRebind()
    }
    
    override fun onFieldChange(index: Int, obj: Any?, fieldId: Int): Boolean {
        // No observables are registered here, so field changes never trigger a rebind.
        return false
    }

    companion object {
        const val DEFAULT_INDEX:Int = 0

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): EpisodeFooterBinding {
            // The view is inflated detached and added by hand, so the binding is built from the
            // root view either way.
            val root = inflater.inflate(R.layout.item_content_footer, parent, false)
            if (attachToParent) parent?.addView(root)
            return EpisodeFooterBinding(root)
        }
    }
}
