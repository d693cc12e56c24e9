package com.lantania.ui.series

import analytics.PageMeta
import analytics.Pageview
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import com.lantania.ui.series.databinding.FragmentSeriesAnnouncementBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SeriesAnnouncementFragment : SeriesAnnouncementBaseFragment<FragmentSeriesAnnouncementBinding>() {

    private val viewModel: SeriesAnnouncementFragmentArgs by navArgs()

    override val displayName: String = "content_announcement_screen"

    override val description: String = "content_announcement"

    override val label: String = "content_home"

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ViewBinding {
        return FragmentSeriesAnnouncementBinding.inflate(inflater, container, false)
    }

    override fun initView(binding: ViewBinding, savedInstanceState: Bundle?) {
        // The base class passes a plain ViewBinding. This cast always holds because createBinding
        // only inflates this binding type.
        binding as FragmentSeriesAnnouncementBinding
        binding.announcement = viewModel.announcement
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        // Pads the toolbar by the status bar height so it never draws under the system bars. The
        // insets are returned unconsumed, so other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            binding.toolbar.updatePadding(top = systemBars.top)
            insets
        }
    }

    override fun trackPageView(pageview: Pageview) {
        // The series id goes into both id and seriesId as a string, with type "series_id" telling
        // analytics what the id refers to.
        sendAnalyticsEvent(
            pageview.copy(additionalParams = PageMeta(
                id = viewModel.seriesId.toString(),
                type = "series_id",
                category = viewModel.category,
                subcategory = viewModel.subCategory,
                series = viewModel.seriesTitle,
                seriesId = viewModel.seriesId.toString(),
            ))
        )
    }
}
