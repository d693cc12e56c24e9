/*
 * Shows a paged list of comments in the library. initView builds a LibraryAdapter bound to the
 * view lifecycle and to PagedViewModel, and attaches it to the recycler view with paged scrolling
 * that reports back to this fragment. It then passes every list the view model's LiveData emits to
 * the adapter. onRefresh starts again from the first page.
 */
package com.lantania.ui.library.comment

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.resources2.BaseLibraryFragment
import app.resources2.StringIds
import app.comments.LibraryAdapter
import app.comments.PagedViewModel
import com.lantania.analytics.Screen
import com.lantania.extensions.init
import com.lantania.extensions.initPagedScrolling
import app.series.databinding.ListLayoutBinding
import dagger.hilt.android.AndroidEntryPoint
import app.ui.adapter.ItemCallback

@AndroidEntryPoint
class LibraryCommentFragment : BaseLibraryFragment(), ItemCallback {

    /**
     * Assigned in initView, so reading it before initView runs throws, because it is lateinit.
     */
    lateinit var adapter: LibraryAdapter

    override val viewModel: PagedViewModel by viewModels()
    override fun getScreen(): Screen = Screen.LIBRARY_COMMENT
    override val titleResId: Int = StringIds.comments
    override val optionsMenuEnabled: Boolean = false
    override val menuResId: Int = 0
    override val topBarEnabled: Boolean = true

    override val screenName: String
        get() = "library_comments_screen"
    override val pageName: String
        get() = "library_comments"
    override val sectionName: String
        get() = "library"

    override fun initView(binding: ListLayoutBinding, savedInstanceState: Bundle?) {
        super.initView(binding, savedInstanceState)
        adapter = LibraryAdapter(viewLifecycleOwner, viewModel)

        with(binding) {
            recyclerView.run {
                // The qualifier is needed because inside run the receiver is the RecyclerView, and
                // a bare adapter would resolve to the RecyclerView's own adapter property.
                init(this@LibraryCommentFragment.adapter)
                initPagedScrolling(this@LibraryCommentFragment)
            }
        }

        // Observed with viewLifecycleOwner, so list updates stop when the fragment's view is
        // destroyed, even if the fragment itself lives on.
        viewModel.getLifecycleOwner().observe(viewLifecycleOwner) { adapter.submitList(it as List<Any>?) }
    }

    /* Scroll Callbacks */
    override fun onRefresh() {
        viewModel.loadFirstPage()
    }

}
