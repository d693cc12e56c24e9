/*
 * Binds an episode's view state and content to a placeholder and a scalable recycler list, and
 * turns them into the row list handed to the ContentAdapter. The view state is watched as LiveData
 * at slot 0. Its changes reach onFieldChange, which sets dirty bit 1, and invalidateAll sets bit
 * 4. executeBindings then takes and clears these bits under the object's lock, sets placeholder
 * versus list visibility, and rebuilds every row whenever state and content are both present.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import app.comic.pages.CollectionContent
import app.comic.pages.ContentAdapter
import app.comic.pages.CreatorItem
import app.comic.pages.ListItems as CustomAdsItem
import app.comic.pages.DividerItem
import app.comic.pages.Footer as FooterItem
import app.comic.pages.ImageItem
import app.comic.pages.NextEpisodeContent
import app.comic.pages.ListEntries as TopCommentsItem
import app.databinding.ComicListBinding as EpisodeItemBindingBase
import app.comic.pages.UiContent
import app.resources20.EpisodeViewState
import com.lantania.model.user.User
import app.resources20.ViewIds
import app.util.AppUtils
import com.lantania.ui.widget.ComicPlaceholderView
import com.lantania.ui.widget.fastscroll.FastScroller
import com.lantania.ui.widget.scalable.ScalableRecyclerView

class EpisodeComicContentBinding(
    bindingComponent: DataBindingComponent?,
    view: View,
    scroller: FastScroller,
    placeholder: ComicPlaceholderView,
    recyclerView: ScalableRecyclerView,
    layout: CoordinatorLayout
) : EpisodeItemBindingBase(bindingComponent, view, scroller, placeholder, recyclerView, layout) {

    /**
     * Bit set of pending changes, guarded by this object's lock: 1 means the view-state LiveData
     * changed and 4 means a full rebind.
     */
    var dirtyFlags: Long = 0L

    override fun executeBindings() {
        var dirty = 0L
        // The flags are swapped out under the lock, so a change that arrives during this pass is
        // kept for the next pass rather than lost.
        synchronized(this) {
            dirty = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val content = this.episodeContent
        val stateData = this.viewState
        // Registering on each pass keeps slot 0 watching the current LiveData, and its changes
        // come back through onFieldChange as bit 1.
        updateLiveDataRegistration(0, stateData)
        val stateDirty = 7L and dirty
        val state: EpisodeViewState? = if (stateDirty != 0L) {
            stateData?.value as EpisodeViewState?
        } else {
            null
        }

        var isReady = false
        var showPlaceholder = false
        // A null state counts as not ready, so the placeholder shows and the list is hidden.
        if (stateDirty != 0L && dirty and 5L != 0L) {
            isReady = state?.contentReady ?: false
            showPlaceholder = !isReady
        }

        if (dirty and 5L != 0L) {
            AppUtils.setVisibleOrGone(layoutPlaceholder, showPlaceholder)
            AppUtils.setVisibleOrGone(recyclerView, isReady)
        }
        if (stateDirty != 0L) {
            // The recycler view's adapter must already be a ContentAdapter, because both
            // submitList calls cast to it.
            val view: RecyclerView = recyclerView
            if (state != null) {
                val hide = state.infinityReading
                if (content != null) {
                    // When content is not ready, the adapter is cleared and the pass returns
                    // early, so rows from the previous episode do not stay visible.
                    if (!state.contentReady) {
                        (view.adapter as ContentAdapter).submitList(null)
                        return
                    }
                    // Rows are added in this order: images, creator note, ad divider, custom ads,
                    // footer or next-episode row, top comments, related collection. In infinity
                    // reading, the creator note, custom ads, top comments and collection are all
                    // dropped.
                    val list = ArrayList<UiContent>()
                    val episode = content.episode
                    list.addAll(episode.contents.map { ImageItem(it) })
                    // Only the first creator is used, so state.creators must hold at least one
                    // entry whenever a non-blank description is shown.
                    episode.description?.takeIf { !(it.isBlank() || hide) }?.let { description ->
                        list.add(CreatorItem(state.creators[0] as User, description))
                    }
                    if (state.displayAd) {
                        list.add(DividerItem)
                    }
                    state.customAds.takeIf { !(it.isEmpty() || hide) }?.let { customAds ->
                        list.add(CustomAdsItem(customAds))
                    }
                    // The footer is skipped when a next episode is already available
                    if (episode.nextEpisode == null || episode.nextEpisode?.scheduledDate != null) {
                        list.add(
                            FooterItem(
                                state.subscribed,
                                state.completed,
                                state.offline,
                                content.episode.nextEpisode
                            )
                        )
                    }
                    content.topComments.takeIf { !(it.isEmpty() || hide) }?.let { topComments ->
                        list.add(TopCommentsItem(topComments))
                    }
                    state.relatedCollection?.takeIf { !hide }?.let { collection ->
                        list.add(CollectionContent(collection))
                    }
                    // This is the exact opposite of the footer test, so only one of the two rows
                    // is added. A null nextEpisode gives the footer, one with a scheduledDate also
                    // gives the footer, and one with a null scheduledDate gives only this row.
                    if (episode.nextEpisode?.takeIf { it.scheduledDate == null } != null) {
                        list.add(NextEpisodeContent(episode.nextEpisode!!))
                    }
                    (view.adapter as ContentAdapter).submitList(list)
                }
            }
        }
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) {
        this.dirtyFlags != 0L
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so pending bits are replaced by bit 4, which passes
            // both the 7 and 5 masks and redoes every step.
            this.dirtyFlags = 4L
        }
        requestRebind()
    }

    /**
     * Slot 0 is the view-state LiveData, and only field id 0 marks it dirty. Returning true tells
     * the data binding framework to schedule a rebind.
     */
    override fun onFieldChange(index: Int, obj: Any?, fieldId: Int): Boolean {
        if (index == 0) {
            if (fieldId != 0) {
                return false
            }
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 1L
            }
            return true
        }
        return false
    }

    companion object {
        @JvmField
        val viewIdMap = SparseIntArray().apply {
            // Maps the fast scroller's view id to index 3 of the bound-views array.
            this.put(ViewIds.fast_scroller, 3)
        }
    }
}
