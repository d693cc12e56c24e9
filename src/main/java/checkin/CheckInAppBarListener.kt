package checkin

import com.google.android.material.appbar.AppBarLayout
import databinding.FragmentCheckInBinding

/**
 * Fades the header of the check-in screen out as its app bar collapses (offset 0: shown; the
 * whole scroll range: hidden).
 */
class CheckInAppBarListener(
    private val binding: FragmentCheckInBinding,
    @Suppress("UNUSED_PARAMETER") index: Int
) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val range = appBarLayout.totalScrollRange
        binding.textDescription.alpha = if (range == 0) 1f else 1f - (-verticalOffset).toFloat() / range
    }
}
