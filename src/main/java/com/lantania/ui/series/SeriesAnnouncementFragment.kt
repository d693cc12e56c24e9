/*
 * Shows one series announcement taken from the navigation arguments and binds it into a
 * data-binding layout. The base class calls createBinding and then initView. The toolbar's back
 * button goes through the activity's back dispatcher. The page, section and tag strings identify
 * the screen, and trackPageView sends a page view whose metadata comes from the same arguments.
 */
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
import androidx.databinding.DataBindingUtil
import analytics.AnalyticsHelper
import app.series.HiltSeriesAnnouncementFragment
import seriesres.LayoutIds
import app.series.SeriesAnnouncementFragmentArgs
import app.series2.AnnouncementBinding
import tracking.PageViewEvent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SeriesAnnouncementFragment : HiltSeriesAnnouncementFragment<AnnouncementBinding>() {

    private val args: SeriesAnnouncementFragmentArgs by navArgs()

    override fun getTag2(): String = "content_announcement_screen"

    override fun getPage(): String = "content_announcement"

    override fun getSection(): String = "content_home"

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): AnnouncementBinding {
        return DataBindingUtil.inflate(inflater, LayoutIds.fragment_series_announcement, container, false)
    }

    override fun initView(binding: AnnouncementBinding, savedInstanceState: Bundle?) {
        binding.announcement = args.announcement
        // Marks every binding expression dirty, so the announcement set just above is bound on the
        // next pass.
        binding.invalidateAll()
        // Back goes through the dispatcher, so any registered back callbacks still run.
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        // Only the top system-bar inset is applied, as toolbar padding. The insets are returned
        // unchanged, so other listeners still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            binding.toolbar.updatePadding(top = systemBars.top)
            insets
        }
    }

    /**
     * If analyticsHelper is not an AnalyticsHelper, the cast yields null and no event is sent. The
     * series id is sent as a string in both id and seriesId.
     */
    override fun trackPageView(event: PageViewEvent) {
        (analyticsHelper as? AnalyticsHelper)?.logTiaraEvent(
            Pageview(event.section, event.page, event.actionName, pageMeta = PageMeta(
                id = args.seriesId.toString(),
                type = "series_id",
                category = args.category,
                subcategory = args.subCategory,
                series = args.seriesTitle,
                seriesId = args.seriesId.toString(),
            ))
        )
    }
}
