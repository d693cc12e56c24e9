/*
 * Shows one novel episode as web-rendered text inside a scroll view, with an episode description,
 * ads, top comments, a footer and recommendations stacked around it. createBinding builds the view
 * binding by hand and sets up the WebView. initView wires the scroll view, fast scroller and
 * ViewModel observers. When the page finishes loading, the reader settings are pushed into it
 * through JavaScript and the loading overlay fades out. Scroll events keep scrollPosition up to
 * date, and updateReadingPoint turns it into a reading point and a read flag for the ViewModel.
 */
package app.novel.view

import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.common.util.concurrent.LastReadScrollTask
import com.google.firebase.messaging.ThreeViewBinding
import com.kakaoent.exception.KException
import com.kakaoent.webview.BrowserWebView
import com.lantania.extensions.calculateReadingPoint
import com.lantania.model.series.Episode
import com.lantania.model.series.NextEpisode
import com.lantania.model.series.NovelSettings
import com.lantania.model.user.User
import com.lantania.model.series.Comment
import com.lantania.ui.episode.EpisodeFragment
import com.lantania.ui.episode.offline.OfflineEpisodeFragment
import com.lantania.ui.widget.BannerAdLayout
import com.lantania.ui.widget.CustomAdLayout
import com.lantania.ui.widget.EpisodeDescriptionLayout
import com.lantania.ui.widget.EpisodeFooterLayout
import com.lantania.ui.widget.NextEpisodeLayout
import com.lantania.ui.widget.NovelPlaceHolderView
import com.lantania.ui.widget.TopCommentsLayout
import com.lantania.ui.widget.fastscroll.FastScroller
import com.lantania.ui.widget.scalable.ScalableScrollView
import com.lantania.ui.widget.ActionMarker
import app.callbacks.BindingCallback
import androidx.lifecycle.Observer
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import app.comic.pages.ObserverFunctionAdapter
import app.databinding.NovelPageBinding
import ads3.AdSizeMode
import ads3.ContentType
import app.log.CrashlyticsLogger
import app.series.BannerType
import app.series.SeriesItemType
import app.series.SeriesSortField
import app.resources20.ViewIds
import app.resources20.LayoutIds

/**
 * The view-dependent members below return null or 0 while there is no binding, so they can be
 * called before the view exists or after it is gone.
 */
class NovelPageFragment : HiltFragment<NovelPageBinding>() {

    var episode: Episode? = null
    var novelSettings: NovelSettings? = null
    var recommendationPresenter: SeriesBannerAdapter? = null

    val contentWebView: BrowserWebView?
        get() = binding?.content

    /** The scroll position ScrollListener last saw; the reading point is worked out from it. */
    var scrollPosition = 0
    var impressionTracked = false

    /** Height above the text in the scrolling container (the description and banner rows before it). */
    val headerHeight: Int
        get() = binding?.content?.top ?: 0

    /**
     * Hands the base class the binding's WebView, so this returns null until the binding exists.
     */
    override fun createWebView(): BrowserWebView? = contentWebView

    /**
     * Delegates to the companion function, so Java callers and Kotlin callers share one code path.
     */
    fun updateReadingPoint() = updateReadingPoint(this)

    override fun onReceivedError2(
        view: WebView,
        errorCode: Int,
        description: String?,
        failingUrl: String?,
    ) {
        // The base handling runs first; the error is then sent to Crashlytics as a KException,
        // with a message naming this fragment.
        super.onReceivedError2(view, errorCode, description, failingUrl)
        val message = "NovelPageFragment::onReceivedError($errorCode: $description)"
        val error = KException("NovelContent load error ($errorCode: $description)")
        // prepare() comes before log(), so the logger is set up before the entry is written.
        CrashlyticsLogger.prepare()
        CrashlyticsLogger.log(Log.ERROR, error, message)
    }

    override fun onDestroyView() {
        // Detaches the ad manager and the scalable listener from the views. The scroll listener is
        // replaced with a no-op, so the ScrollListener built in initView, which holds this
        // fragment and its views, is no longer referenced by the scroll view. This runs before
        // super.onDestroyView(), while requireBinding can still reach the views.
        requireBinding.run {
            layoutAd.adManager = null
            scrollView.apply {
                scalableViewListener = null
                setOnScrollChangeListener(NoOpScrollListener())
            }
        }
        super.onDestroyView()
    }

    override fun onPageFinished2(view: WebView, url: String?, zoomable: Boolean) {
        super.onPageFinished2(view, url, zoomable)
        // Settings can only be applied once the page's script functions exist, so this waits for
        // page finish.
        applySettings(currentNovelSettings())
        binding?.run {
            // The last-read scroll restore is posted 200 ms later, giving the page time to lay out
            // first.
            rootView.postDelayed(LastReadScrollTask(5, this@NovelPageFragment, this), 200)
            // The loading overlay waits 100 ms, fades to transparent over 200 ms, and is then set
            // to GONE so it stops taking part in layout.
            loading.animate()
                .setStartDelay(100)
                .setDuration(200)
                .alpha(0f)
                .withEndAction { loading.visibility = View.GONE }
                .start()
        }
    }

    fun getContentHeight(): Int {
        // Adds the text's own height to the rows stacked above it. For example, a pageHeight of
        // 4000 and a content top of 600 give 4600.
        return binding?.content?.let { it.pageHeight + headerHeight } ?: 0
    }

    fun currentNovelSettings(): NovelSettings {
        // Falls back to a default NovelSettings when none has been set, so callers never get null.
        return novelSettings ?: NovelSettings()
    }

    override fun initView(binding: NovelPageBinding, savedInstanceState: Bundle?) {
        super.initView(binding, savedInstanceState)
        // Builds the adapter for the recommendation rows: square banners showing title and genre,
        // fed by the ViewModel's settings data.
        recommendationPresenter = SeriesBannerAdapter(
            viewLifecycleOwner,
            cardRowDimensions,
            SeriesItemType(
                BannerType.SQUARE,
                listOf(SeriesSortField.TITLE, SeriesSortField.GENRE)
            ),
            viewModel.settingsData,
            viewModel
        )

        binding.layoutAd.run {
            // Requests a rectangle banner for episode content, then gives the layout the same ad
            // manager; onDestroyView clears that reference.
            this@NovelPageFragment.adManager.showBanner(requireActivity(), bannerKey, AdSizeMode.RECTANGLE, ContentType.EPISODE)
            this.adManager = this@NovelPageFragment.adManager
        }

        val contentView = binding.content
        // A transparent background lets the container behind the WebView show through.
        contentView.setBackgroundColor(android.graphics.Color.TRANSPARENT)

        val scrollView = binding.scrollView
        val contentLayout = binding.recommendation.d as RecyclerView
        val fastScroller = binding.fastScroller
        // One Rect is created here and handed to ScrollListener, which reuses it for every scroll
        // event.
        val r = Rect()

        scrollView.run {
            // Pinch scaling is turned off.
            setScalable(false)
            // Only an EpisodeFragment or OfflineEpisodeFragment parent becomes the scalable
            // listener; any other parent leaves it unset. requireParentFragment throws if there is
            // no parent fragment.
            when (requireParentFragment()) {
                is EpisodeFragment -> {
                    scalableViewListener = requireParentFragment() as EpisodeFragment
                }
                is OfflineEpisodeFragment -> {
                    scalableViewListener = requireParentFragment() as OfflineEpisodeFragment
                }
            }
            isVerticalScrollBarEnabled = false
        }

        // Dragging the fast scroller moves the scroll view, and ScrollListener drives the fast
        // scroller back from scroll changes.
        fastScroller.listener = scrollView
        scrollView.apply {
            setOnScrollChangeListener(
                ScrollListener(
                    contentView,
                    this@NovelPageFragment,
                    fastScroller,
                    scrollView,
                    r,
                    contentLayout
                )
            )
            // Touches on the text also reach the fast scroller, which shows its thumb.
            touchEventListener = ActionMarker { fastScroller.onTouchEvent(it) }
        }

        // <editor-fold desc="ViewModel">
        viewModel.settingsData.observe(viewLifecycleOwner, Observer(NovelObserver(this)))
        // Content updates go through a BindingCallback that holds this fragment and its binding.
        viewModel.contentData.observe(viewLifecycleOwner, ObserverFunctionAdapter(BindingCallback(24, this, binding)))
        viewModel.barStateData.observe(viewLifecycleOwner, Observer(FastScrollerObserver(this)))
        viewModel.seriesData.observe(viewLifecycleOwner, Observer(SeriesDataObserver(this)))
        // </editor-fold>
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): NovelPageBinding {
        // Inflated without attaching to the parent; the fragment machinery attaches the root
        // later.
        val view = inflater.inflate(LayoutIds.fragment_page_novel, parent, false)
        // Each lookup records its id first, so a missing view can be reported by its resource name
        var id = ViewIds.container
        // Each missing view exits the lookup block early and falls through to the throw at the
        // end, which reports the id stored last.
        run lookup@{
            val container = ViewBindings.findChildViewById<View>(view, id) as LinearLayout? ?: return@lookup
            id = ViewIds.content
            val content = ViewBindings.findChildViewById<View>(view, id) as BrowserWebView? ?: return@lookup
            id = ViewIds.fast_scroller
            val fastScroller = ViewBindings.findChildViewById<View>(view, id) as FastScroller? ?: return@lookup
            id = ViewIds.layout_ad
            val layoutAd = ViewBindings.findChildViewById<View>(view, id) as BannerAdLayout? ?: return@lookup
            id = ViewIds.layout_custom_ad
            val layoutCustomAd = ViewBindings.findChildViewById<View>(view, id) as CustomAdLayout? ?: return@lookup
            id = ViewIds.layout_description
            val layoutDescription = ViewBindings.findChildViewById<View>(view, id) as EpisodeDescriptionLayout? ?: return@lookup
            id = ViewIds.layout_episode_footer
            val layoutEpisodeFooter = ViewBindings.findChildViewById<View>(view, id) as EpisodeFooterLayout? ?: return@lookup
            id = ViewIds.layout_top_comments
            val layoutTopComments = ViewBindings.findChildViewById<View>(view, id) as TopCommentsLayout? ?: return@lookup
            id = ViewIds.loading
            val loading = ViewBindings.findChildViewById<View>(view, id) as NovelPlaceHolderView? ?: return@lookup
            id = ViewIds.next_episode_layout
            val nextEpisodeLayout = ViewBindings.findChildViewById<View>(view, id) as NextEpisodeLayout? ?: return@lookup
            id = ViewIds.recommendation
            val recommendationView = ViewBindings.findChildViewById<View>(view, id) ?: return@lookup

            // The recommendation row has its own child lookup. A missing child here throws with
            // that child's resource name instead of the outer id.
            var childId = ViewIds.btn_see_all
            val recommendation = run child@{
                val seeAll = ViewBindings.findChildViewById<View>(recommendationView, childId) as MaterialButton? ?: return@child null
                childId = ViewIds.recycler_view
                val recyclerView = ViewBindings.findChildViewById<View>(recommendationView, childId) as RecyclerView? ?: return@child null
                childId = ViewIds.title
                val title = ViewBindings.findChildViewById<View>(recommendationView, childId) as AppCompatTextView? ?: return@child null
                ThreeViewBinding(recommendationView as ConstraintLayout, seeAll, recyclerView, title, 6)
            } ?: throw NullPointerException(
                "Missing required view with ID: " + recommendationView.resources.getResourceName(childId)
            )

            id = ViewIds.related_collection_container
            val relatedCollectionContainer = ViewBindings.findChildViewById<View>(view, id) as FrameLayout? ?: return@lookup
            // The root is a FrameLayout and is passed to the binding twice, in the first and
            // second-to-last slots.
            val root = view as FrameLayout
            id = ViewIds.scroll_view
            val scrollView = ViewBindings.findChildViewById<View>(view, id) as ScalableScrollView? ?: return@lookup

            val binding = NovelPageBinding(
                root,
                container,
                content,
                fastScroller,
                layoutAd,
                layoutCustomAd,
                layoutDescription,
                layoutEpisodeFooter,
                layoutTopComments,
                loading,
                nextEpisodeLayout,
                recommendation,
                relatedCollectionContainer,
                root,
                scrollView
            )

            content.run {
                // Zoom controls are off, caching is off, and the WebView takes no focus and no
                // long-presses. The LongClickListener set below is the only long-press handler.
                isVerticalScrollBarEnabled = false
                settings.apply {
                    builtInZoomControls = false
                    displayZoomControls = false
                    loadWithOverviewMode = true
                    cacheMode = WebSettings.LOAD_NO_CACHE
                    setSupportZoom(false)
                }
                isFocusable = false
                isFocusableInTouchMode = false
                isLongClickable = false
                isHapticFeedbackEnabled = false
                setOnLongClickListener(LongClickListener(0))
            }

            // The text clears the navigation bar at its end; the insets go on unconsumed.
            ViewCompat.setOnApplyWindowInsetsListener(root) { _, insets ->
                container.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)
                insets
            }
            return binding
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    fun applySettings(settings: NovelSettings) {
        contentWebView?.run {
            // Each reader setting is sent to the page script as the ordinal of its enum, so the
            // order of enum constants has to match what the page expects.
            loadUrl("javascript:updateScrollMode(1)")
            loadUrl("javascript:updateFontSize(${settings.fontSize.ordinal})")
            loadUrl("javascript:updateFontFamily(${settings.fontFamily.ordinal})")
            loadUrl("javascript:updateViewMode(${settings.viewMode.ordinal})")
            loadUrl("javascript:updateTextMode(${settings.textMode.ordinal})")
            // The height request is sent last, after font, view and text mode changes that can
            // change layout. The page reports back through the window.Android interface.
            loadUrl("javascript:window.Android.getContentHeight(document.body.clientHeight)")
        }
    }

    override fun getBackPressedAction(): (() -> Unit)? {
        return null
    }

    fun bindDescription(user: User?, content: String?, contentLocked: Boolean) {
        binding?.run {
            layoutDescription?.apply {
                // The description row is hidden when the text is null or empty, or when the
                // content is locked. The creator and text are only set when the row is shown.
                visibility = if (content.isNullOrEmpty() || contentLocked) View.GONE else View.VISIBLE

                if (visibility == View.VISIBLE) {
                    creator = user
                    description = content
                }
            }
        }
    }

    fun bindTopComments(comments: List<Any>, participationPublicationEnabled: Boolean) {
        binding?.run {
            layoutTopComments?.apply {
                // The comments row is shown only when there is at least one comment and
                // participation publication is off. eventActions is set in both cases; the list is
                // assigned only when the row is visible.
                visibility = if (comments.isNotEmpty() && !participationPublicationEnabled) View.VISIBLE else View.GONE
                eventActions = viewModel

                if (visibility == View.VISIBLE) {
                    this.comments = comments as List<Comment>
                }
            }
        }
    }

    fun bindEpisodeFooter(
        hidden: Boolean, subscribed: Boolean, completed: Boolean, nextEpisode: NextEpisode?
    ) {
        val footer = binding?.layoutEpisodeFooter
        footer?.run {
            // Shown when not hidden and either there is no next episode or the next episode has a
            // scheduled date. For example, with hidden = false and a next episode whose
            // scheduledDate is null, the footer is GONE and bind is not called.
            val viewVisibility = if (!hidden && (nextEpisode == null || nextEpisode.scheduledDate != null)) View.VISIBLE else View.GONE
            visibility = viewVisibility

            if (viewVisibility == View.VISIBLE) {
                eventActions = viewModel
                bind(subscribed, completed, nextEpisode?.scheduledDate)
            }
        }
    }

    companion object {
        @JvmStatic
        fun updateReadingPoint(fragment: NovelPageFragment) {
            // Uses the last position ScrollListener stored. Nothing is reported while there is no
            // binding.
            val readingPoint = fragment.scrollPosition
            fragment.binding?.apply {
                val measuredHeight = rootView.measuredHeight
                // The episode counts as read when the whole content fits in the root view. For
                // example, a content height of 1800 in a root measuring 2000 gives isRead = true.
                val isRead = fragment.getContentHeight() <= measuredHeight
                fragment.viewModel.onScrollChanged(
                    calculateReadingPoint(readingPoint, fragment.getContentHeight(), measuredHeight),
                    isRead
                )
            }
        }
    }
}
