package androidx.viewpager2.widget

import androidx.viewbinding.ViewBinding
import com.lantania.R
import com.rd.PageIndicatorView

/**
 * The tutorial dialogs' page callback (kind 6: the support tutorial, kind 7: the unlock
 * tutorial): the page indicator in the dialog's binding follows the selected page.
 */
class TutorialPageCallback(private val binding: ViewBinding, private val kind: Int) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        binding.root.findViewById<PageIndicatorView>(R.id.indicator)?.selection = position
    }
}
