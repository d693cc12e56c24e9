/*
 * Hosts the personalized collection list. It builds the binding and adapter, wires up the toolbar
 * and paged scrolling, and forwards the view model's message, navigation and result LiveData to
 * their handlers. Scroll-driven page requests go to viewModel.loadNext. A "FavoriteGenreFragment"
 * result with action "fg_updated" reloads everything through viewModel.onRefresh.
 */
package com.lantania.ui.personalize

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import binding.FragmentPersonalizedCollectionBinding
import com.lantania.extensions.init
import com.lantania.extensions.initPagedScrolling
import com.lantania.util.EventObserver
import dagger.hilt.android.AndroidEntryPoint
import feature.BaseBindingFragment
import feature.MessageHandler
import feature.NavigationHandler
import feature.PersonalizedCollectionAdapter
import feature.ResultHandler
import helper.PersonalizedCollectionHelper
import javax.inject.Inject
import paging.PagingRefreshListener

@AndroidEntryPoint
class PersonalizedCollectionFragment : BaseBindingFragment(), PagingRefreshListener {

    @Inject
    lateinit var helper: PersonalizedCollectionHelper
    /**
     * Assigned only in createView, so reading it before a view exists throws
     * UninitializedPropertyAccessException. It is replaced each time the view is recreated.
     */
    lateinit var adapter: PersonalizedCollectionAdapter
    private val viewModel: PersonalizedCollectionViewModel by viewModels()

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // The view model is passed in as PersonalizedCollectionActions, which it implements for
        // series, collection and genre-settings clicks.
        adapter = PersonalizedCollectionAdapter(helper, viewLifecycleOwner, viewModel)

        // Inflate view
        return FragmentPersonalizedCollectionBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            // The qualified this is required because inside apply the bare name resolves to the
            // binding's own viewModel property.
            viewModel = this@PersonalizedCollectionFragment.viewModel

            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
            recyclerView.init(adapter)
            // The fragment is the PagingRefreshListener handed to the scroll setup, which is how
            // onRefreshRequested can be reached.
            recyclerView.initPagedScrolling(this@PersonalizedCollectionFragment)
        }
    }

    override fun bindView(viewBinding: ViewBinding, savedInstanceState: Bundle?) {
        // All three observers are tied to viewLifecycleOwner, so they are dropped with the view
        // and do not stack up when the view is rebuilt.
        viewModel.messageEvent.observe(viewLifecycleOwner, EventObserver(MessageHandler(this@PersonalizedCollectionFragment)))
        viewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver(NavigationHandler(findNavController())))
        // The result uses a plain Observer rather than EventObserver, so the latest Resource is
        // delivered again whenever a new view observes.
        viewModel.resultLiveData.observe(viewLifecycleOwner, Observer(ResultHandler(this@PersonalizedCollectionFragment)))
    }

    override fun onRefreshRequested() {
        // Reached the bottom of the screen and need to load more data
        viewModel.loadNext()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate under the key "FavoriteGenreFragment". Bundles with any other
        // action value are ignored.
        setFragmentResultListener("FavoriteGenreFragment") { _, bundle ->
            if (bundle.get("action") == "fg_updated") {
                // Reload all data
                viewModel.onRefresh()
            }
        }
    }
}
