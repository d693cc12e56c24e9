/*
 * Shows comments in a sheet with a reply bottom sheet, an input bar and an optional banner ad.
 * initView creates the adapter, wires the toolbar, input bar and view model observers, then
 * configures the reply sheet behavior and finally calls viewModel.init with the navigation args.
 * Both the toolbar up button and back presses go through navigateActionInComment, which either
 * collapses the expanded sheet or leaves the screen. When the nav stack cannot pop, the activity
 * finishes with the loaded top comments as its result. The behavior field is lateinit and is set
 * near the end of initView, and the listeners and navigateActionInComment read it.
 */
package com.lantania.ui.comment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.resources2.ScreenIndex
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lantania.analytics.Screen
import com.lantania.extensions.hideSoftInput
import com.lantania.extensions.init
import com.lantania.extensions.initPagedScrolling
import com.lantania.extensions.setOnDebounceMenuItemClickListener
import com.lantania.model.series.Comment
import com.lantania.ui.bottomsheet.LockedBottomSheetBehavior
import com.lantania.util.EventObserver
import dagger.hilt.android.AndroidEntryPoint
import library.LibraryListAdapter
import java.util.ArrayList
import javax.inject.Inject
import ads3.AdRouter
import ads3.AdSizeMode
import ads3.ContentType
import analytics.PageMeta
import analytics.Pageview
import app.comment.CommentActionHandler
import app.comment.CommentBannerAdListener
import app.comment.CommentFragmentArgs
import app.comment.CommentFragmentBase
import app.comment.CommentKind
import app.comment.CommentSheetCallback
import app.comment.CommentViewModel
import com.lantania.R
import app.ui.adapter.ItemCallback
import comment.binding.CommentSheetBinding as FragmentCommentSheetBinding
import analytics.AnalyticsHelper
import app.comment.CommentListener
import app.lambda.LambdaDispatcher
import app.resources2.FunctionDelegateObserver
import androidx.navigation.NavDirections
import toast.Message
import tracking.PageViewEvent

@AndroidEntryPoint
class CommentFragment : CommentFragmentBase<FragmentCommentSheetBinding>(), ItemCallback {

    private val screenIndex = ScreenIndex(25)
    val viewModel: CommentViewModel by viewModels()
    private lateinit var behavior: BottomSheetBehavior<*>
    @Inject
    lateinit var adManager: AdRouter
    lateinit var adapter: LibraryListAdapter
    private lateinit var bottomSheetCallback: CommentSheetCallback

    /**
     * Lazy so adManager, injected by Hilt, is read only on first use and not at construction.
     */
    private val bannerHandler by lazy {
        adManager.bannerHandler
    }

    private val args: CommentFragmentArgs by navArgs()

    override fun getScreen(): Screen = Screen.COMMENT

    /**
     * Back presses run the same logic as the toolbar navigation button.
     */
    override fun getBackPressedAction(): (() -> Unit)? = ::navigateActionInComment

    /**
     * The hexadecimal hash keys this fragment's banner in both showBanner and addBannerListener; a
     * hash of 255, for example, gives "ff".
     */
    private val instanceKey: String = hashCode().toString(16)

    private val bannerAdListener = CommentBannerAdListener(this)

    override fun getTag2(): String = "comment_screen"

    override fun getPage(): String = "comment"

    override fun onRefresh() {
        viewModel.loadNextComments()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FragmentCommentSheetBinding {
        val binding = FragmentCommentSheetBinding.inflate(inflater, container, false)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only the bottom padding changes, to the system bar inset; the insets are returned
            // unconsumed so child views still receive them.
            binding.root.setPadding(binding.root.paddingLeft, binding.root.paddingTop, binding.root.paddingRight, systemBars.bottom)
            insets
        }
        return binding
    }

    override fun initView(binding: FragmentCommentSheetBinding, savedInstanceState: Bundle?) {
        adapter = LibraryListAdapter(
            viewLifecycleOwner,
            viewModel,
            CommentKind.COMMENT
        )
        binding.run {
            lifecycleOwner = viewLifecycleOwner
            this.viewModel = this@CommentFragment.viewModel
            bottomBar.setOnSubmitClickListener(CommentListener(this@CommentFragment, 1))
            // While the comment field has focus, dragging is disabled and the sheet is expanded;
            // losing focus only re-enables dragging.
            bottomBar.binding.etComment.setOnFocusChangeListener { _, hasFocus ->
                behavior.isDraggable = !hasFocus
                if (hasFocus) behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            toolbar.setNavigationOnClickListener {
                navigateActionInComment()
            }
            toolbar.setOnDebounceMenuItemClickListener {
                when (it.itemId) {
                    R.id.action_more -> viewModel.onMoreButtonClick()
                }
                true
            }

            // The more action is hidden when the screen is opened from an episode.
            toolbar.menu.findItem(R.id.action_more).isVisible = !args.fromEpisode
            recyclerView.init(adapter)
            recyclerView.initPagedScrolling(this@CommentFragment)

            // The banner and its listener share instanceKey, so this fragment's listener receives
            // only its own banner's callbacks.
            if (args.showBannerAd) {
                adManager.showBanner(requireActivity(), instanceKey, AdSizeMode.SMART, ContentType.COMMENT)
                bannerHandler.addBannerListener(instanceKey, bannerAdListener)
            }

            viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver<Any> { showToast(it as Message) })
            viewModel.toastEvent.observe(viewLifecycleOwner, EventObserver<Any>(CommentActionHandler(this@CommentFragment, 0)))
            viewModel.menuEvent.observe(viewLifecycleOwner, EventObserver<Any>(CommentActionHandler(this@CommentFragment, 1)))
            viewModel.editEvent.observe(viewLifecycleOwner, EventObserver<Any>(CommentActionHandler(this@CommentFragment, 2)))
            val navController = findNavController()
            viewModel.dialogEvent.observe(viewLifecycleOwner, EventObserver<Any> {
                // The view model posts both forms of directions.
                if (it is NavDirections) navController.navigate(it)
                else (it as app.navigation2.NavDirections).let { d -> navController.navigate(d.actionId, d.arguments) }
            })
            viewModel.replyTarget.observe(viewLifecycleOwner, {
                // A non-draggable sheet means the input had focus; any reply target emission, null
                // included, collapses the sheet and restores dragging.
                if (!behavior.isDraggable) {
                    behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    behavior.isDraggable = true
                }
            })
            // The list state hides the keyboard, enables pull-to-refresh once loaded and goes to the
            // adapter (LambdaDispatcher kind 10).
            viewModel.commentItems.observe(viewLifecycleOwner, FunctionDelegateObserver(LambdaDispatcher(10, this@CommentFragment, this), 10))
        }

        // If the binding is null, the reply sheet is left unconfigured and behavior stays
        // unassigned.
        this.binding?.let { currentBinding ->
            val replySheet = currentBinding.replySheet
            // A new callback is made for each view, since it holds that view's binding. Removing
            // the previous one keeps a second initView from registering it twice.
            if (::bottomSheetCallback.isInitialized) {
                BottomSheetBehavior.from(replySheet).removeBottomSheetCallback(bottomSheetCallback)
            }
            bottomSheetCallback = CommentSheetCallback(replySheet, currentBinding, this)
            val sheetBehavior = BottomSheetBehavior.from(replySheet)
            (sheetBehavior as? LockedBottomSheetBehavior)?.interactionEnabled = args.commentId == 0L
            // Every initView starts the reply sheet hidden.
            sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            sheetBehavior.removeBottomSheetCallback(bottomSheetCallback)
            // Removing before adding keeps this callback registered once, even if the same
            // behavior already held it.
            sheetBehavior.addBottomSheetCallback(bottomSheetCallback)
            behavior = sheetBehavior
        }

        // Called after observers and the sheet are in place, with every navigation arg the view
        // model needs.
        viewModel.init(
            args.seriesId,
            args.episodeId,
            args.commentId,
            args.replyId,
            args.xref,
            args.eventPairs,
            args.topCommentIds
        )
    }

    fun navigateActionInComment() {
        // If the sheet is expanded and comments are loaded, back collapses the sheet and clears
        // onShowCommentBottomSheet instead of leaving.
        if (behavior.state == BottomSheetBehavior.STATE_EXPANDED && viewModel.topComments.isNotEmpty()) {
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            viewModel.replyTarget.value = null
        } else {
            // The observer and sheet callback are detached first, so clearing replyTarget below
            // does not run the collapse logic while leaving.
            viewModel.replyTarget.removeObservers(viewLifecycleOwner)
            behavior.removeBottomSheetCallback(bottomSheetCallback)
            viewModel.replyTarget.value = null
            requireActivity().hideSoftInput()
            // popBackStack returns false at the graph's start destination, and only then does the
            // activity finish with a result.
            if (!findNavController().popBackStack()) {
                // Removing the fragment's back callback keeps the dispatcher call below from being
                // routed back into this method.
                backPressedCallback.remove()
                val resultIntent = Intent()
                // loaded top comments in id order, plus the newest comment when it is a top comment not yet listed
                val comments = ArrayList<Comment>()
                if (viewModel.topComments.isNotEmpty()) {
                    for (id in viewModel.topCommentIds) {
                        // With topCommentIds [3, 7, 9] and loaded ids 7 and 3, comments becomes
                        // [3, 7]; id 9 is skipped because it is not loaded.
                        viewModel.topComments.firstOrNull { it.id == id }?.let { comments.add(it) }
                    }
                }
                val latest = viewModel.latestComments.firstOrNull()
                if (latest != null) {
                    // Continuing the example, a latest comment with id 9 makes [3, 7, 9], while an
                    // id outside topCommentIds is never added.
                    if (viewModel.topCommentIds.contains(latest.id)) {
                        if (!comments.any { comment -> comment.id == latest.id })
                            comments.add(latest)
                    }
                }
                requireActivity().run {
                    // RESULT_OK is set even when the list is empty; callers read it under the
                    // "topComments" key.
                    setResult(Activity.RESULT_OK, resultIntent.putParcelableArrayListExtra("topComments", ArrayList(comments)))
                    onBackPressedDispatcher.onBackPressed()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A result from "CommentReportSheet" goes to CommentListener kind 0, with null in place of
        // the request key.
        setFragmentResultListener("CommentReportSheet") { _, bundle: Bundle ->
            CommentListener(this, 0).invoke(null, bundle)
        }
    }

    override fun getSection(): String {
        // Falls back to "viewer" when no section arg is given.
        return args.section ?: "viewer"
    }

    /**
     * Nothing is logged unless analyticsHelper is an AnalyticsHelper; the page meta carries the
     * episode id as text with the "episode_id" label, plus category and series details from the
     * args.
     */
    override fun trackPageView(event: PageViewEvent) {
        (analyticsHelper as? AnalyticsHelper)?.logTiaraEvent(
            Pageview(
                event.section, event.page, event.actionName,
                pageMeta = PageMeta(
                    args.episodeId.toString(),
                    "episode_id",
                    null,
                    args.category,
                    args.subCategory,
                    args.seriesTitle,
                    args.seriesId.toString()
                )
            )
        )
    }
}
