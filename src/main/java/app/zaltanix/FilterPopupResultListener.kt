/*
 * Applies a choice made in a filter popup to the fragment's view models. Each result bundle is
 * ignored when its cancel flag is set. Otherwise the selected radio text is mapped back to an
 * option key through the option list that matches popupType. Only when that key differs from the
 * current value does the listener send a click event and store the key. Sort and bm keys go to
 * subViewModel values, while genre keys go to baseViewModel.genreType, and the fragment is then
 * told to redraw its filter buttons and reload items.
 */
package app.zaltanix

import app.ui.base2.trackClick
import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import analytics.TiaraClickData
import com.lantania.model.zaltanix.getFilterOptionKeyByValue
import java.util.Locale

// popupType: 0 = sort option, 1 = bm type, anything else = genre type.
class FilterPopupResultListener(val fragment: ZaltaNixFragment, private val popupType: Int) :
    FragmentResultListener {
    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        when (popupType) {
            0 -> {
                if (!bundle.getBoolean("arg.clicked.cancel.button")) {
                    // If filterOptions has no value yet, or the list is missing, the safe calls
                    // make key null, and a null key is still stored when the current sort option
                    // is non-null.
                    val key = fragment.baseViewModel.filterOptions.value?.sortOptionList?.getFilterOptionKeyByValue(bundle.getString("arg.selected.radio.text"))
                    // Comparing first means that picking the option already in use sends no click
                    // and writes nothing.
                    if (fragment.subViewModel.sortOption.value != key) {
                        fragment.trackClick(
                            section = "sorting_popup_click",
                            click = TiaraClickData(
                                layer1 = "listing_option", impProvider = key?.takeIf { it.isNotEmpty() }?.lowercase(
                                    Locale.US)
                            ),
                        )
                        fragment.subViewModel.sortOption.value = key
                    }
                }
            }

            1 -> {
                if (!bundle.getBoolean("arg.clicked.cancel.button")) {
                    // Same lookup as the sort branch, but against bmTypeList, so a bm label is
                    // resolved only among bm options.
                    val key = fragment.baseViewModel.filterOptions.value?.bmTypeList?.getFilterOptionKeyByValue(bundle.getString("arg.selected.radio.text"))
                    if (fragment.subViewModel.bmType.value != key) {
                        fragment.trackClick(
                            section = "bm_popup_click",
                            click = TiaraClickData(
                                layer1 = "listing_option", impProvider = key?.takeIf { it.isNotEmpty() }?.lowercase(
                                    Locale.US)
                            ),
                        )
                        fragment.subViewModel.bmType.value = key
                    }
                }
            }

            else -> {
                if (!bundle.getBoolean("arg.clicked.cancel.button")) {
                    val key = fragment.baseViewModel.filterOptions.value?.genreTypeList?.getFilterOptionKeyByValue(bundle.getString("arg.selected.radio.text"))
                    // Genre state is kept on baseViewModel rather than subViewModel and is
                    // assigned before the click is sent.
                    if (fragment.baseViewModel.genreType != key) {
                        fragment.baseViewModel.genreType = key
                        fragment.trackClick(
                            section = "genre_filter_popup_click",
                            click = TiaraClickData(
                                layer1 = "listing_option", impProvider = key?.takeIf { it.isNotEmpty() }?.lowercase(
                                    Locale.US
                                ) ?: "all"
                            ),
                        )
                        // Unlike the sort and bm branches, which only assign a value, this branch
                        // itself asks the fragment to refresh its filter buttons and load items
                        // again with false.
                        fragment.updateFilterButtons()
                        fragment.loadItems(false)
                    }
                }
            }
        }
    }
}
