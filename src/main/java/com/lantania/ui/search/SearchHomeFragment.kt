/*
 * Shows recent search terms on the search home page. It shares the SearchViewModel owned by its
 * parent fragment, so the search state there and this list stay one. initView builds the adapter
 * with that view model, binds it to the recycler view and submits each new recentTerms list. The
 * list's top padding follows the system bar inset.
 */
package com.lantania.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.lantania.analytics.Screen
import com.lantania.extensions.init
import dagger.hilt.android.AndroidEntryPoint
import app.binding3.ListLayoutBinding as FragmentSearchHomeBinding
import app.resources9.HiltSearchHomeFragment
import app.resources9.SearchHomeAdapter as RecentSearchAdapter
import app.resources9.SearchViewModel
import trackers.SearchTracking
import analytics.TrackingInfo as TrackableFragment

@AndroidEntryPoint
class SearchHomeFragment : HiltSearchHomeFragment<FragmentSearchHomeBinding>(), TrackableFragment by SearchTracking() {

    override fun getScreen(): Screen = Screen.SEARCH_HOME
    /**
     * Requires a parent fragment, because requireParentFragment throws when this fragment is not
     * hosted inside one.
     */
    private val viewModel: SearchViewModel by viewModels(ownerProducer = { requireParentFragment() })
    lateinit var adapter: RecentSearchAdapter
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentSearchHomeBinding =
        FragmentSearchHomeBinding.inflate(inflater, container, false).apply {
            ViewCompat.setOnApplyWindowInsetsListener(recyclerView) { view, insets ->
                view.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top)
                // Returned unconsumed, so the insets still reach other views.
                insets
            }
        }

    override fun initView(viewBinding: FragmentSearchHomeBinding, savedInstanceState: Bundle?) {

        // Built here because it needs the view lifecycle owner, which exists only once the view is
        // created.
        adapter = RecentSearchAdapter(viewLifecycleOwner, viewModel)

        viewBinding.run {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@SearchHomeFragment.viewModel
            recyclerView.init(adapter)
        }

        viewModel.recentTerms.observe(
            viewLifecycleOwner,
            Observer { adapter.submitList(it) }
        )
    }
}
