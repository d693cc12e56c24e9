package com.google.common.util.concurrent

import app.databinding.NovelPageBinding
import app.novel.view.NovelPageFragment
import com.lantania.extensions.calculateScrollY

/**
 * The novel page's task once its text is laid out (kind 5): the page scrolls to the episode's
 * last read point and the fast scroller's thumb follows.
 */
class LastReadScrollTask(private val kind: Int, private val fragment: NovelPageFragment, private val binding: NovelPageBinding) : Runnable {
    override fun run() {
        val navigation = fragment.viewModel.contentData.value?.navigation ?: fragment.viewModel.settingsChannel.value
        val point = navigation?.lastReadEpisodePoint ?: 0f
        if (point > 0f) {
            binding.scrollView.scrollTo(0, calculateScrollY(point, fragment.getContentHeight(), binding.rootView.measuredHeight))
        }
        binding.fastScroller.updateThumbPosition()
    }
}
