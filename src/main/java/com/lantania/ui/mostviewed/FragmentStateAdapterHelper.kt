package com.lantania.ui.mostviewed

import androidx.lifecycle.Observer
import com.google.android.material.tabs.TabLayoutMediator
import databinding.MostViewedBinding
import image.loadImage
import mostviewed.MostViewedUiState

/**
 * Sets up the most viewed screen's pager for [fragment]: its pages, the genre names on the tabs
 * and the banner once the lists have loaded, and the page that the state names.
 */
class FragmentStateAdapterHelper(
    private val binding: MostViewedBinding,
    private val fragment: MostViewedFragment,
) : Observer<MostViewedUiState> {

    override fun onChanged(value: MostViewedUiState) {
        if (binding.pager.adapter == null) {
            val adapter = fragment.PagerAdapter()
            binding.pager.adapter = adapter
            val repository = binding.viewModel?.repository
            TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
                tab.text = repository?.mostViewed?.value?.items?.getOrNull(position)?.genreName ?: ""
            }.attach()
            repository?.mostViewed?.observe(fragment.viewLifecycleOwner) { list ->
                binding.header.loadImage(list.bannerUrl)
                // The tabs are named again from the loaded genres.
                adapter.notifyDataSetChanged()
            }
        }
        binding.pager.setCurrentItem(value.page, false)
    }
}
