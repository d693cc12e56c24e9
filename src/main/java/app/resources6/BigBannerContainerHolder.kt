/*
 * Shows a list of big banners in a ViewPager2 whose page index runs far past the list size and is
 * mapped onto the list by modulo, so the user can swipe in both directions. bind builds the
 * adapter and sets the start page. startCollecting and stopCollecting work as a pair, attaching or
 * detaching the adapter, the report job and the auto-scroll loop. recycle writes the page captured
 * at the last stop into the shared scrollPositions map.
 */
package app.resources6

import app.resources19.LayoutIds
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import app.collection.ui.PagerBinding
import app.lifecycle.repeatOnLifecycle
import app.scope.CoroutineConfig as TaskCoroutine
import app.units.AppServiceLocator
import app.util.AppUtils
import com.lantania.model.layout.CommonContent
import com.lantania.ui.recyclerview.NestedScrollableHost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import ui.viewholder.LifecycleViewHolder
import paging.ListItem

/**
 * Shows a BigBannerContainer as an endlessly paging ViewPager2 that scrolls on its own.
 *
 * The pager adapter and position are detached when collecting stops and restored when it starts again,
 * and the position of each bound container is kept in [scrollPositions] across recycling.
 */
class BigBannerContainerHolder(
    parent: ViewGroup,
    lifecycleRef: WeakReference<LifecycleOwner>,
    callback: CommonContentListener,
    private val scrollPositions: SparseIntArray
) : LifecycleViewHolder(createBinding(parent), lifecycleRef, callback) {
    //Bind
    private var boundPosition: Int = -1 // 바인딩된 포지션
    /**
     * Bound list size, 0 for a null list; both auto-scroll limits are derived from it.
     */
    private var bannerCount: Int = -1 // 바인딩된 아이템의 갯수
    /**
     * Counts steps since the last bind; with 5 banners the loop stops at 50, so at most 49 steps
     * run.
     */
    private var autoScrollCount: Int = 1 // 바인딩될때 리셋
    private var currentPage: Int = BigBannerContainerHolder.defaultIndex // onPageSelect 호출될때 변경

    private val pageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            // Shows the 1-based banner number, e.g. page 503 of 5 banners gives 503 % 5 + 1 = 4,
            // or 0 when the list is null or empty.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                val count = bannerList?.count() ?: 0
                (binding as PagerBinding).currentPositionTextView.text =
                    (if (count > 0) position % count + 1 else 0).toString()
                (binding as PagerBinding).totalSizeTextView.text =
                    count
                        .toString()
                currentPage = position
            }
        }

    // start, stop
    private var bannerList: List<CommonContent.BigBanner>? = null

    private var pagerAdapter: BannerAdapter? = null

    /**
     * Page captured by stopCollecting; recycle saves it and then resets it.
     */
    private var savedPosition = currentPage

    private var loopJob: Job? = null
    private var collectJob: Job? = null

    /**
     * Saves the page under the bound adapter position for a later bind there, and drops the kept
     * adapter so startCollecting restores none.
     */
    override fun recycle() {
        scrollPositions.put(boundPosition, savedPosition)
        pagerAdapter = null
        (binding as PagerBinding).viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        savedPosition = BigBannerContainerHolder.defaultIndex
    }

    override fun startCollecting() {
        super.startCollecting()
        // The job is kept so stopCollecting can cancel it; when the owner is gone, no job starts.
        collectJob = lifecycleRef.get()?.repeatOnLifecycle(TaskCoroutine.ioDispatcher, Lifecycle.State.RESUMED) {
            reportCurrentBanner(this@BigBannerContainerHolder)
        }
        // Runs only after a stop has kept an adapter: reattaches it and returns to the saved page
        // without animation.
        pagerAdapter?.let {
            (binding as PagerBinding).viewPager.adapter = it
            currentPage = savedPosition
            (binding as PagerBinding).viewPager.setCurrentItem(currentPage, false)
        }

        advanceAutoScroll()
    }

    /**
     * Auto-scroll is cancelled first so no loop step runs against the detached pager; the adapter
     * and page are read before the adapter is cleared so startCollecting can restore them.
     */
    override fun stopCollecting() {
        super.stopCollecting()
        cancelAutoScroll()

        val viewPager = (binding as PagerBinding).viewPager
        pagerAdapter = viewPager.adapter as BannerAdapter?
        savedPosition = viewPager.currentItem

        viewPager.adapter = null
        collectJob?.cancel()
        collectJob = null
    }

    override fun bind(
        item: ListItem,
        position: Int
    ) {
        val content = item as CommonContent.BigBannerContainer

        this.content = content
        this.bannerList = content.bigBannerList
        // Each bind restarts the auto-scroll step budget.
        this.autoScrollCount = 1
        this.bannerCount = content.bigBannerList?.size ?: 0
        this.boundPosition = position

        val t = content.bigBannerList as List<CommonContent.BigBanner>?
        val binding: PagerBinding = binding as PagerBinding
        val totalContainer: NestedScrollableHost = binding.viewPagerContainer
        val viewPager: ViewPager2 = binding.viewPager
        AppUtils.clipToRoundedOutline(totalContainer, 16f)

        (viewPager.getChildAt(0) as RecyclerView).isNestedScrollingEnabled = false

        // Unregistering first keeps a rebound holder from registering the callback twice.
        viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        viewPager.registerOnPageChangeCallback(pageChangeCallback)

        viewPager.adapter = BannerAdapter(lifecycleRef, t, callback)
        viewPager.setPageTransformer(MarginPageTransformer(AppServiceLocator.dpToPx(11)))

        val listSize = t?.size ?: 0
        // A page saved for this position wins; otherwise the pager starts at size * 100, e.g. 500
        // for 5 banners, which is banner 0 with room to swipe back.
        currentPage = scrollPositions.get(position, listSize * 100)
        viewPager.setCurrentItem(currentPage, false)

        binding.totalSizeTextView.text = bannerCount.toString()
    }

    /**
     * Schedules nothing when no banners are bound (both limits are then 0 or below), after
     * bannerCount * 10 steps, or once the page reaches bannerCount * 1000 - 1.
     */
    fun advanceAutoScroll() {
        if (autoScrollCount >= bannerCount * 10 ||
            currentPage >= bannerCount * 1000 - 1
        ) {
            return
        }
        autoScrollCount++
        cancelAutoScroll()
        // Each step waits the banner period on the main dispatcher, moves one page with animation
        // and recurses; cancelling first keeps a single loop running.
        loopJob =
            CoroutineScope(TaskCoroutine.mainDispatcher).launch {
                delay(ApplicationConst.bigBannerPeriod)
                val viewPager = (binding as PagerBinding).viewPager
                viewPager.setCurrentItem(viewPager.currentItem + 1, true)
                advanceAutoScroll()
            }
    }

    fun cancelAutoScroll() {
        loopJob?.cancel()
        loopJob = null
    }

    companion object {
        const val defaultIndex = 0

        /**
         * Looks up each required view and throws a NullPointerException naming the resource of any
         * view that is missing.
         */
        private fun createBinding(parent: ViewGroup): PagerBinding {
            val root =
                LayoutInflater
                    .from(parent.context)
                    .inflate(LayoutIds.big_banner_container_view_holder, parent, false)
            val currentPositionTextView = root.findViewById<TextView>(ViewIds.currentPositionTextView)
                ?: throw missingView(root, ViewIds.currentPositionTextView)
            val totalSizeTextView = root.findViewById<TextView>(ViewIds.totalSizeTextView)
                ?: throw missingView(root, ViewIds.totalSizeTextView)
            val viewPager = root.findViewById<ViewPager2>(ViewIds.viewPager)
                ?: throw missingView(root, ViewIds.viewPager)
            val viewPagerContainer = root.findViewById<NestedScrollableHost>(ViewIds.viewPagerContainer)
                ?: throw missingView(root, ViewIds.viewPagerContainer)
            return PagerBinding(
                root as ConstraintLayout,
                currentPositionTextView,
                totalSizeTextView,
                viewPager,
                viewPagerContainer
            )
        }

        private fun missingView(root: View, id: Int) =
            NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        @JvmStatic
        fun reportCurrentBanner(viewHolder: BigBannerContainerHolder) {
            viewHolder.run {
                // Nothing is reported before a non-empty list is bound.
                val list = bannerList?.takeIf { it.isNotEmpty() } ?: return
                // E.g. page 503 with 5 banners picks index 3.
                val item =
                    list[currentPage % list.size]
                callback.onContentLongClick(item)
            }
        }
    }
}
