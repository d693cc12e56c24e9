package schedule

import calendar.WeekDay
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import java.util.Locale
import org.threeten.bp.format.TextStyle

/**
 * Names the weekly calendar's tabs by their day, the first tab being day [firstDay] (0 Monday):
 * the short name in the device's language ("Mon").
 */
class WeeklyTabConfigurator(private val firstDay: Int) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val day = WeekDay.values()[(firstDay + position) % WeekDay.values().size]
        tab.text = day.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault())
    }
}
