/*
 * Reacts to the result of a radio-choice popup fragment. Unless the popup reports its cancel
 * button, the selected label is mapped back to an option key through the view model's current
 * filter options. A changed key is stored in the saved state and the view model, logged, reflected
 * in the filter buttons and followed by a content reload. Kind 0 handles the sort choice and also
 * persists the sort key per landing type; any other kind handles the genre choice.
 */
package app.resources13

import analytics.TiaraClickData
import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import com.lantania.analytics.tiara.CustomPropsKey
import com.lantania.model.zaltanix.getFilterOptionKeyByValue
import com.lantania.model.layout.LandingType
import hashing.HashCombiner
import app.ui.base2.trackClick
import java.util.Locale

class FilterResultListener(
    val fragment: SubTabLandingFragment,
    val kind: Int
) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        when (kind) {

            0 -> {
                // Bundle.getBoolean defaults to false, so a bundle without the cancel flag is
                // treated as a confirmed choice.
                if (!bundle.getBoolean("arg.clicked.cancel.button")) {
                    val selectedFilter =
                        bundle.getString("arg.selected.radio.text")
                    val settings = fragment.baseViewModel.filterOptions.value

                    // optionKey is null when filterOptions has no value or its sortOptionList is
                    // null; otherwise it is whatever getFilterOptionKeyByValue returns for the
                    // label.
                    val optionKey = settings?.let { options ->
                        options.sortOptionList?.let { list ->
                            list.getFilterOptionKeyByValue(
                                selectedFilter
                            )
                        }
                    }

                    // Choosing the option already in effect does nothing: no saved state write, no
                    // tracking event, no stored preference and no reload.
                    if (fragment.baseViewModel.sortOption != optionKey) {
                        fragment.baseViewModel.run {
                            // Written to the SavedStateHandle as well as the field, so the choice
                            // is kept across saved-state restoration.
                            savedStateHandle["saved_state_sort_option_key"] = optionKey
                            sortOption = optionKey
                        }
                        // A null key is logged as an empty string, and a key such as "NEW" is
                        // logged as "new".
                        val sortValue = (optionKey ?: "").lowercase(Locale.US)
                        fragment.trackClick(
                            clickActionName = "sorting_filter_popup_click",
                            click = TiaraClickData("listing_option", null, null, null, sortValue),
                            customProps = HashCombiner.propsOf(CustomPropsKey.PAGE_SORT, sortValue)
                        )
                        fragment.bindFilterButtons()

                        // Remember the chosen sort order for the current landing type
                        when (fragment.landingType) {
                            // The stored value is sortOption, which was just set to optionKey;
                            // landing types other than these three keep no stored sort.
                            LandingType.FREE_TO_READ -> fragment.preferenceHelper.putString(
                                fragment.sortOptionFreeKey,
                                fragment.baseViewModel.sortOption
                            )

                            LandingType.ENTIRE_GENRE -> fragment.preferenceHelper.putString(
                                fragment.sortOptionGenreKey,
                                fragment.baseViewModel.sortOption
                            )

                            LandingType.COMPLETED -> fragment.preferenceHelper.putString(
                                fragment.sortOptionCompleteKey,
                                fragment.baseViewModel.sortOption
                            )

                            else -> {}
                        }

                        // The reload comes last, after the state, the stored preference and the
                        // buttons are all updated.
                        fragment.loadContent(true, false)
                    }
                }
            }

            else -> {
                if (!bundle.getBoolean("arg.clicked.cancel.button")) {
                    val selectedFilter =
                        bundle.getString("arg.selected.radio.text")
                    val settings = fragment.baseViewModel.filterOptions.value

                    // Same lookup as the sort branch, but against genreTypeList.
                    val key = settings?.let { options ->
                        options.genreTypeList?.let { list ->
                            list.getFilterOptionKeyByValue(
                                selectedFilter
                            )
                        }
                    }
                    if (fragment.baseViewModel.genreType != key) {
                        fragment.baseViewModel.run {
                            savedStateHandle["saved_state_genre_type_key"] = key
                            genreType = key
                        }
                        // Unlike the sort branch, a null or empty key is logged as "all", while
                        // "ROMANCE" would be logged as "romance".
                        val genreValue =
                            key?.takeIf { it.isNotEmpty() }?.lowercase(Locale.US) ?: "all"
                        fragment.trackClick(
                            clickActionName = "genre_filter_popup_click",
                            click = TiaraClickData("listing_option", null, null, null, genreValue),
                            customProps = HashCombiner.propsOf(CustomPropsKey.PAGE_GENRE_FILTER, genreValue)
                        )
                        fragment.bindFilterButtons()
                        // No preference is written here, so the genre choice is kept only in the
                        // saved state and the view model.
                        fragment.loadContent(true, false)
                    }
                }
            }
        }
    }
}
