/*
 * Handles a day-filter tab selection on the listing screen: it swaps the view model's daily type
 * for the option at the tab's position, sends a day_click event with the new and previous types,
 * and reloads the listing.
 */
package app.resources13

import analytics.TiaraClickData
import app.serialization.marker.KeyValuePair
import com.lantania.analytics.tiara.CustomPropsKey
import com.lantania.model.layout.CommonContent
import collections.MapUtils
import app.ui.base2.BaseTrackingFragment
import tabs.TabEntry
import tabs.TabSelectionListener
import java.util.Locale

class FilterOptionSelectionListener(
    private val fragment: ListingFragment,
    private val filterOptions: CommonContent.FilterOptionContainer?
) : TabSelectionListener {

    override fun onTabSelected(item: TabEntry?) {
        item?.let {
            val selectedPosition = item.position
            // Read before the update so the tracking event can report the type being left.
            val oldDailyType = fragment.viewModel.dailyType
            val viewModel = fragment.viewModel
            // Keeps the current type when there are no options or the option has no key; a
            // position past the list's end throws from get.
            viewModel.dailyType = filterOptions?.dailyTypeList?.get(selectedPosition)?.key
                ?: fragment.viewModel.dailyType
            val locale = Locale.US
            val click = TiaraClickData("listing_option", null, null, null, fragment.viewModel.dailyType.lowercase(locale), 30)
            BaseTrackingFragment.trackEvent(
                fragment, null, null, "day_click", null, null, click,
                MapUtils.mapOf(KeyValuePair(CustomPropsKey.PAGE_DAY, oldDailyType.lowercase(locale))), 27
            )
            fragment.run {
                loadRequested = false
                loadContent(true, false)
            }
        }
    }
}
