/*
 * Shows a series cover image from navigation arguments over a transparent background. The
 * data-binding layout receives the URL and a banner type: BOOK_COVER when isBookCover is set,
 * otherwise SQUARE.
 */
package com.lantania.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import announcement.SeriesCoverDialogArgs
import announcement.SeriesCoverDialogBase
import app.series.BannerType
import series.LayoutIds
import app.series2.SeriesCoverBinding

class SeriesCoverDialog : SeriesCoverDialogBase() {
    private val viewModel by navArgs<SeriesCoverDialogArgs>()
    override fun getBackgroundRes() = android.R.color.transparent

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<SeriesCoverBinding>(
            inflater, LayoutIds.dialog_series_cover, container, false
        )
        // Both variables are set before the root is returned, so the layout has them when it is
        // first bound.
        with(binding) {
            coverData = if (viewModel.isBookCover) BannerType.BOOK_COVER else BannerType.SQUARE
            coverUrl = viewModel.coverUrl
        }

        return binding.root
    }

    override fun getWidth(): Int {
        return 0
    }
}
