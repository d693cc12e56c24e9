/*
 * Responds to a page change in the parent fragment's view pager. It first records the selected tab
 * position in the view model, both in its saved state and in a field. It then finds the fragment
 * shown at the new page. If that page is a ZaltaNixFragment, it logs a sub-tab click with that
 * page's tracking props.
 */
package app.zaltanix

import app.ui.base2.trackClick
import analytics.TiaraClickData
import app.util.AppUtils
import com.lantania.extensions.findFragmentAtPosition
import com.lantania.ui.zaltanix.ZaltaNixParentFragment
import com.lantania.ui.widget.PageChangeTracker

class LandingPageChangeListener(val fragment: ZaltaNixParentFragment) :
    PageChangeTracker() {
    override fun onPageSelectionChanged(position: Int, tabPosition: Int, fromUser: Boolean) {
        fragment.viewModel.apply {
            // Writing the position to savedStateHandle, and not only to selectPosition, lets the
            // choice outlive process recreation.
            savedStateHandle["landing_select_position"] = tabPosition
            selectPosition = tabPosition
        }

        // Only a ZaltaNixFragment page is tracked. The copy is the selected tab's text, or an
        // empty string when that tab has no text.
        fragment.binding?.viewPager?.findFragmentAtPosition(
            fragment.childFragmentManager,
            position
        )?.let { fragment ->
            if (fragment is ZaltaNixFragment) {
                // Inside let, fragment is the page found at position. this.fragment is the parent,
                // whose tabs supply the copy text.
                fragment.trackClick(
                    clickActionName = "subtab_click",
                    click = TiaraClickData(
                        layer1 = "sub_tab",
                        copy = AppUtils.normalizeCategory(
                            this.fragment.binding?.tabs?.getTabAt(
                                tabPosition
                            )?.text?.toString() ?: ""
                        )),
                    customProps = fragment.buildTrackingProps(fragment.trackingProps),
                )
            }
        }
    }
}
