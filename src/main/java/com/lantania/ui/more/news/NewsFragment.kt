/*
 * Shows a paged list of news items: the view model loads pages and exposes the items, and an
 * observer hands them on for display in the recycler view. The fragment wires the binding, the
 * toolbar and the scrolling to that view model. Loading more goes through loadNextPage, which only
 * forwards to the view model, so the paging state lives there.
 */
package com.lantania.ui.more.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.core.ui.PagedScreen
import app.core.ui.more.databinding.FragmentNewsBinding
import app.core.ui.more.news.NewsAdapter
import app.core.ui.more.news.NewsAdapterListener
import app.core.ui.more.news.NewsViewModel
import app.core.ui.more.news.NoticesObserver
import app.core.ui.more.news.ToolbarNavigationListener
import app.core.ui.widget.decoration.NewsItemDecoration
import com.lantania.base.BaseFragmentWithBinding
import com.lantania.extensions.init
import com.lantania.extensions.initDecoration
import com.lantania.extensions.initPagedScrolling
import javax.inject.Inject

class NewsFragment : BaseFragmentWithBinding<FragmentNewsBinding>(), PagedScreen {
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The factory lambda runs on the first access of viewModel, so viewModelFactory must already
     * be injected by then.
     */
    private val viewModel by viewModels<NewsViewModel> { viewModelFactory }
    private lateinit var adapter: NewsAdapter

    override val screenName: String = "screen_news"

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentNewsBinding.inflate(inflater, container, false)

    override fun loadNextPage() {
        viewModel.loadNext()
    }

    override fun onViewCreated(binding: FragmentNewsBinding, savedInstanceState: Bundle?) {
        // Recreated on each onViewCreated, so a recreated view gets a fresh adapter.
        adapter = NewsAdapter(this, NewsAdapterListener(this))
        binding.apply {
            lifecycleOwner = this@NewsFragment.viewLifecycleOwner
            viewModel = this@NewsFragment.viewModel
            toolbar.setNavigationOnClickListener(ToolbarNavigationListener(this@NewsFragment))
            recyclerView.apply {
                // Qualified because inside recyclerView.apply a bare adapter would mean the
                // RecyclerView's own adapter property.
                init(this@NewsFragment.adapter)
                initDecoration(NewsItemDecoration(requireContext()))
                initPagedScrolling(this@NewsFragment)
            }
        }

        viewModel.items.observe(viewLifecycleOwner, NoticesObserver(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
