package preview

import com.lantania.ui.preview.PreviewFragment

/** Shows the page that the view model chose: the pager gets the episodes, then turns to it. */
class PageStateHandler(private val fragment: PreviewFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val binding = fragment.requireBinding()
        val adapter = binding.pager.adapter as PreviewPagerAdapter
        adapter.submitList(binding.viewModel?.items?.value.orEmpty()) {
            binding.pager.setCurrentItem(position, false)
        }
    }
}
