/*
 * Handles a click on a category filter control. It stores the chosen category in the listing view
 * model, sets the two buttons on the binding, logs a category_filter_click event and asks the
 * fragment to reload. The kind value only decides which of the two buttons ends up enabled;
 * everything else is the same for both kinds.
 */
package app.resources13

import analytics.TiaraClickData
import android.view.View
import com.lantania.analytics.tiara.CustomPropsKey
import com.lantania.model.layout.CategoryType
import hashing.HashCombiner
import app.ui.base2.BaseTrackingFragment
import ui.layout.CollectionFragmentBinding

/**
 * previousCategory only feeds the tracking props; the view model is only given category.
 */
class CategoryClickListener(
    val fragment: ListingFragment,
    val category: CategoryType,
    val binding: CollectionFragmentBinding,
    val previousCategory: CategoryType,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {

            // Kind 0 enables btnLogin and disables btnRetry, and any other kind does the opposite,
            // so exactly one of the pair is enabled after any click.
            0 -> {
                fragment.baseViewModel.run {
                    savedStateHandle.d(category, "saved_state_category_type")
                    categoryType = category
                    binding.btnLogin.isEnabled = true
                    binding.btnRetry.isEnabled = false

                    // The click label carries the new category and the custom prop carries
                    // previousCategory, both passed through ListingFragment.toLogValue on the enum
                    // name.
                    BaseTrackingFragment.trackClickEvent(
                        fragment, null, null, "category_filter_click", null, null,
                        TiaraClickData("listing_option", null, null, null, ListingFragment.toLogValue(category.name), 30),
                        HashCombiner.propsOf(
                            CustomPropsKey.PAGE_CATEGORY_FILTER,
                            ListingFragment.toLogValue(previousCategory.name)
                        ), 27
                    )
                    // categoryType and the buttons are already updated when this reload is
                    // requested.
                    fragment.loadContent(true, false)
                }
            }

            else -> {
                fragment.baseViewModel.run {
                    savedStateHandle.d(category, "saved_state_category_type")
                    categoryType = category
                    binding.btnRetry.isEnabled = true
                    binding.btnLogin.isEnabled = false

                    BaseTrackingFragment.trackClickEvent(
                        fragment, null, null, "category_filter_click", null, null,
                        TiaraClickData("listing_option", null, null, null, ListingFragment.toLogValue(category.name), 30),
                        HashCombiner.propsOf(
                            CustomPropsKey.PAGE_CATEGORY_FILTER,
                            ListingFragment.toLogValue(previousCategory.name)
                        ), 27
                    )
                    fragment.loadContent(true, false)
                }
            }
        }
    }
}
