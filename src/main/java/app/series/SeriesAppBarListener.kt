/*
 * Fades the series header as the app bar collapses. Each offset becomes the share of the scroll
 * range still visible, from 1 when expanded to 0 when fully collapsed. That ratio goes to the
 * fragment's handler, to the alpha of the header views, and to appBarOffset.
 */
package app.series

import android.view.View
import com.google.android.material.appbar.AppBarLayout
import com.lantania.ui.series.SeriesFragment

class SeriesAppBarListener(
    private val fragment: SeriesFragment
) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
        val appBarHeight = appBarLayout.totalScrollRange
        val visibleHeight = (appBarHeight - Math.abs(offset)).toFloat()
        // A zero scroll range counts as fully shown, which avoids dividing by zero. For example,
        // range 300 and offset -120 give 180/300 = 0.6.
        val offsetRatio = if (appBarHeight == 0) 1f else visibleHeight / appBarHeight

        fragment.requireBinding().run {
            fragment.handleOffsetChange(offsetRatio)
            headerLayout.binding.run {
                coverView.alpha = offsetRatio
                backgroundImage.alpha = offsetRatio
                genreView.alpha = offsetRatio
                descriptionText.alpha = offsetRatio
                genresText.alpha = offsetRatio
            }


            // Toolbar title shows only when the app bar is fully collapsed
            toolbarTitle.visibility = if (appBarHeight > 0 && visibleHeight == 0f) View.VISIBLE else View.GONE

            fragment.appBarOffset = offsetRatio
        }
    }

}
