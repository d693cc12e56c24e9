/*
 * Shows the replies for a comment as a paged list inside a parent fragment, sharing that parent's
 * CommentViewModel so the reply data and the current reply target come from one place.
 * createBinding inflates the layout and builds the binding by hand, failing at once if a required
 * child view is absent. initView then wires the adapter, paged scrolling and two observers. A
 * change of reply target redraws every row, while each reply state first updates the adapter's
 * load row and then, on success, replaces the list.
 */
package com.lantania.ui.comment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.adapter.ItemCallback
import app.comment.BaseHiltFragment
import app.comment.CommentKind
import app.comment.CommentViewModel
import app.comment.LayoutRes
import app.comment.ViewIds
import app.di.UiState
import app.di.UiSuccess
import comment.binding.SimpleListBinding
import com.lantania.extensions.init
import com.lantania.extensions.initPagedScrolling
import library.LibraryListAdapter

class ReplyFragment : BaseHiltFragment<SimpleListBinding>(), ItemCallback {

    /**
     * Scoped to the parent fragment, so this fragment and its parent share one view model
     * instance; a parent fragment must exist when this is first read.
     */
    private val viewModel: CommentViewModel by viewModels({ requireParentFragment() })
    private lateinit var replyAdapter: LibraryListAdapter

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): SimpleListBinding {
        val view = inflater.inflate(LayoutRes.fragment_reply, container, false)
        // id is reassigned before each lookup so the exception below names the view that was
        // missing, e.g. top_shadow when the recycler was found but the shadow was not.
        var id = ViewIds.recycler_view
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id)
        if (recyclerView != null) {
            val root = view as LinearLayout
            id = ViewIds.top_shadow
            val topShadow = ViewBindings.findChildViewById<View>(view, id)
            if (topShadow != null) {
                return SimpleListBinding(root, recyclerView, topShadow).also {
                    // The listener hands the insets back unchanged and applies no padding itself.
                    ViewCompat.setOnApplyWindowInsetsListener(it.root) { _, insets -> insets }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun initView(binding: SimpleListBinding, savedInstanceState: Bundle?) {
        // Rebuilt on each new view and tied to the view lifecycle, with the shared view model and
        // the REPLY kind.
        replyAdapter = LibraryListAdapter(viewLifecycleOwner, viewModel, CommentKind.REPLY)

        binding.recyclerView.init(replyAdapter)
        binding.recyclerView.initPagedScrolling(this)

        // A target change is not part of the list data, so the whole adapter is redrawn instead of
        // diffed.
        viewModel.replyTarget.observe(viewLifecycleOwner) { replyAdapter.notifyDataSetChanged() }
        // The replies come as a load state: the list on success, the loading row while a page
        // loads.
        viewModel.replyCommentItems.observe(viewLifecycleOwner) { state ->
            replyAdapter.submitLoadState(state as? UiState<*>)
            // States other than success leave the last submitted list in place; null entries are
            // dropped before submission.
            if (state is UiSuccess<*>) replyAdapter.submitList((state.data as List<*>).filterNotNull())
        }
    }

    override fun onRefresh() {
        // Reloads replies through the shared view model, passing false.
        viewModel.loadReplies(false)
    }

    // The reply sheet sends no page view of its own: blank names skip the base's tracking.
    override fun getSection(): String = ""

    override fun getPage(): String = ""

    override fun getTag2(): String = ""
}
