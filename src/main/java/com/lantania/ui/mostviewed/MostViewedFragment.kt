/*
 * Hosts the most-viewed screen and builds its binding with a header sized from the screen width.
 * bindContent observes the view model's UI state, user messages and navigation events against the
 * view lifecycle, then starts a repository fetch in the view model's scope. PagerAdapter supplies
 * three pages, each a MostViewedItemFragment given its position in its arguments.
 */
package com.lantania.ui.mostviewed

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.observe
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.lantania.R
import com.lantania.analytics.Screen
import com.lantania.util.EventObserver
import databinding.MostViewedBinding
import kotlinx.coroutines.launch
import mostviewed.BaseFragment
import mostviewed.MostViewedItemFragment
import kotlin.math.round

class MostViewedFragment : BaseFragment<MostViewedBinding>() {

    private val viewModel: MostViewedViewModel by viewModels()
    override val screen = Screen.MOST_VIEWED

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): MostViewedBinding {
        return MostViewedBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@MostViewedFragment.viewModel
            // The header height is 38% of the screen width, rounded: a 1080 px wide screen gives
            // round(410.4) = 410 px. The header sits at the bottom, below a top margin the height
            // of the toolbar.
            header.layoutParams = CollapsingToolbarLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                round(resources.displayMetrics.widthPixels * 0.38f).toInt()
            ).apply {
                topMargin = resources.getDimensionPixelSize(R.dimen.default_toolbar_height)
                gravity = Gravity.BOTTOM
            }
            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        }
    }

    override fun bindContent(binding: MostViewedBinding, savedInstanceState: Bundle?) {
        viewModel
            .uiState
            .observe(viewLifecycleOwner, FragmentStateAdapterHelper(binding, this))
        viewModel
            .events
            .observe(viewLifecycleOwner, EventObserver { showToast(it) })
        // The controller is looked up once here, so each navigation event reuses it rather than
        // finding it again.
        val navController = findNavController()
        viewModel
            .navigation
            .observe(viewLifecycleOwner, EventObserver { navController.navigate(it) })
        val model = viewModel
        model.viewModelScope.launch { model.repository.fetch() }
    }

    inner class PagerAdapter :
        FragmentStateAdapter(this@MostViewedFragment) {
        override fun getItemCount(): Int {
            return 3
        }

        override fun createFragment(position: Int): Fragment {
            return MostViewedItemFragment().apply {
                // The index goes through arguments rather than a constructor, so it survives
                // fragment recreation.
                arguments = bundleOf("key:position" to position)
            }
        }
    }
}
