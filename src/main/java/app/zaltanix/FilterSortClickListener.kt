/*
 * Handles a tap on a filter or sort button. Each tap logs a click with the fragment's tracking
 * props. It then reads the current selection from the fragment's view model, looks up its label in
 * filterOptions and opens a radio-button bottom sheet listing the option values. The kind value
 * chooses the branch: SRC_FILTER opens the BM filter sheet and any other value opens the sort
 * sheet. The two branches differ only in the click action name, title, key looked up, last lookup
 * argument and request key.
 */
package app.zaltanix

import analytics.TiaraClickData as Click
import app.ui.base2.trackClick
import android.view.View
import app.resources.R
import app.sort.CommonRadioButtonSheet
import com.lantania.model.zaltanix.FilterOption
import com.lantania.model.zaltanix.getFilterOptionValueByKey
import com.lantania.ui.widget.DrawableCenterButton

class FilterSortClickListener : View.OnClickListener {
    val fragment: ZaltaNixFragment
    val button: DrawableCenterButton
    val filterOptions: List<FilterOption>

    constructor(
        fragment: ZaltaNixFragment,
        button: DrawableCenterButton,
        filterOptions: List<FilterOption>,
        kind: Int
    ) {
        this.fragment = fragment
        this.button = button
        this.filterOptions = filterOptions
        this.kind = kind
    }

    /**
     * 0 (SRC_FILTER) selects the filter branch. Every other value, not just 1, selects the sort
     * branch.
     */
    val kind: Int

    override fun onClick(v: View?) {
        when (kind) {
            SRC_FILTER -> {
                fragment.trackClick(
                    clickActionName = "bm_click",
                    click = Click(layer1 = "listing_option"),
                    customProps = fragment.buildTrackingProps(fragment.trackingProps),
                )

                val filterTitle = button.resources.getString(R.string.filter_by)
                // The label is looked up by the view model's current bmType. The localized "all"
                // string is passed as the third argument.
                val currentValue =
                    getFilterOptionValueByKey(
                        filterOptions,
                        fragment.baseViewModel.bmType,
                        button.resources.getString(R.string.all))
                val options: ArrayList<String> = arrayListOf()
                // Options whose value is null are skipped. The sheet's list can then be shorter
                // than filterOptions, so its positions need not line up with filterOptions.
                for (item in filterOptions) {
                    item.value?.let { options.add(it) }
                }
                // "req_key_bm_filter" tags this sheet's result apart from the sort sheet's
                // "req_key_sort_filter". Both sheets share the same fragment tag.
                CommonRadioButtonSheet.newInstance(
                    filterTitle,
                    currentValue,
                    options,
                    "req_key_bm_filter"
                )
                    .show(fragment.childFragmentManager, "CommonRadioButtonBottomSheet")
            }
            else -> {
                fragment.trackClick(
                    clickActionName = "sorting_click",
                    click = Click(layer1 = "listing_option"),
                    customProps = fragment.buildTrackingProps(fragment.trackingProps),
                )

                val sortTitle = button.resources.getString(R.string.sort_by)
                // The sort branch looks up the label by sortOption, with the "filter_popular"
                // string as the third argument.
                val currentValue =
                    getFilterOptionValueByKey(
                        filterOptions,
                        fragment.baseViewModel.sortOption,
                        button.resources.getString(R.string.filter_popular)
                    )
                val options: ArrayList<String> = arrayListOf()
                for (item in filterOptions) {
                    item.value?.let { options.add(it) }
                }
                // The result is tagged with the sort request key.
                CommonRadioButtonSheet.newInstance(
                    sortTitle,
                    currentValue,
                    options,
                    "req_key_sort_filter"
                )
                    .show(fragment.childFragmentManager, "CommonRadioButtonBottomSheet")
            }
        }
    }

    companion object {
        const val SRC_FILTER = 0
    }
}
