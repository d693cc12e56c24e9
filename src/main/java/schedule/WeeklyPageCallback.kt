package schedule

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import calendar.WeekDay
import com.lantania.ui.weekly.WeeklyViewModel

/** The page shown is the selected day of the weekly calendar's view model (its clicks are logged under it). */
class WeeklyPageCallback(private val fragment: Fragment) : androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        ViewModelProvider(fragment)[WeeklyViewModel::class.java].selectedDay = WeekDay.values()[position]
    }
}
