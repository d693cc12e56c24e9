package pager

import androidx.viewpager2.widget.ViewPager2
import com.lantania.ui.widget.indicator.TapasLinePageIndicator

/** Moves the line indicator's current line to the page that the pager selects. */
class PageChangeListener(private val indicator: TapasLinePageIndicator) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        indicator.setCurrentItem(position)
    }
}
