/*
 * Header for a series screen. It inflates its binding into itself and passes the series and the
 * action handler both to the binding and to the nested wuf layout. It also pushes the cover view
 * down below the toolbar and status bar.
 */
package com.lantania.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.series.ProfileActionDirections
import app.series2.SeriesHeaderBinding
import app.service.AppServiceLocator
import com.lantania.model.series.Series

class SeriesHeaderLayout : ConstraintLayout {

    val binding: SeriesHeaderBinding

    var series: Series? = null
        set(value) {
            field = value
            binding.series = value
            // series is a plain field of the binding: its views follow only on a rebind.
            binding.invalidateAll()

            binding.wufLayout.setSeries(value)
        }

    var eventActions: ProfileActionDirections? = null
        set(value) {
            field = value
            binding.viewModel = value

            binding.wufLayout.onSeriesEventActions = value
        }


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        val layoutInflater = LayoutInflater.from(context)
        binding = SeriesHeaderBinding.inflate(layoutInflater, this, true)

        val defaultCoverMargin = resources.getDimensionPixelSize(R.dimen.default_series_thumb_margin_top)
        val resources = resources
        // The top margin is the larger of toolbar height + thumb top margin + status bar height
        // and the default thumb margin. For example, 56 + 16 + 24 = 96px beats a default of 80px.
        val layoutParamTopMargin =
            resources.getDimensionPixelSize(R.dimen.default_toolbar_height) +
                    resources.getDimensionPixelSize(R.dimen.margin_top_series_thumb) +
                    AppServiceLocator.statusBarHeight(resources)

        (binding.coverView.layoutParams as? ConstraintLayout.LayoutParams)?.let {
            it.topMargin = if (layoutParamTopMargin > defaultCoverMargin) layoutParamTopMargin else defaultCoverMargin
        }
    }
}
