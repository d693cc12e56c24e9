/*
 * Handles clicks for several unrelated screens through one listener: kind picks a branch, and
 * target and extra are cast to the types that branch expects, so a mismatched pair throws
 * ClassCastException on click. Branches report back through fragment results under fixed keys,
 * through a genre-filter radio sheet whose answer returns under "req_key_genre_filter", or through
 * navigation and back handling.
 */
package app.parcel

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import analytics.TiaraClickData
import app.ui.base2.trackClick
import app.databinding.DialogEpisodeReportConfirmBinding as ReportHolder
import inkbinding.BookCoverContentBinding
import androidx.navigation.Navigation
import com.lantania.R as LandingR
import app.zaltanix.ZaltaNixFragment
import app.analytics2.AnalyticsEventSource
import app.sort.CommonRadioButtonSheet
import com.lantania.R as SubTabR
import app.resources13.SubTabLandingFragment
import app.ui.binding.SupportReplyBinding
import app.databinding2.TabLayoutBinding
import com.lantania.analytics.tiara.CustomPropsKey
import com.lantania.extensions.findCurrentFragment
import com.lantania.model.zaltanix.getFilterOptionValueByKey
import com.lantania.ui.bottomsheet.SortMenu
import com.lantania.ui.bottomsheet.WriteSupportReplySheet
import com.lantania.ui.dialog.EpisodeReportConfirmDialog
import com.lantania.ui.dialog.GotInkDialog
import com.lantania.ui.zaltanix.ZaltaNixParentFragment
import com.lantania.ui.widget.DrawableCenterButton
import kotlinx.coroutines.launch
import java.util.Locale

// Shared click listener; kind selects which screen's handler runs.
class ActionClickListener(
    val kind: Int,
    val target: Any,
    val extra: Any,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            // On a sort row tap the sheet is dismissed first. Callers are told only when the
            // tapped sort differs from the one already selected, through both the optional
            // listener and a fragment result.
            0 -> {
                val sheet = target as SortMenuSheet
                val sortMenu = extra as SortMenu
                sheet.dismiss()
                val sort = sortMenu.sort
                if (sort != sheet.selectedSort) {
                    sheet.sortListener?.onSortSelected(sort)
                    sheet.setFragmentResult("KEY_SORT_MENU_SHEET", bundleOf("SORT" to sort))
                }
            }
            1 -> {
                val sheet = target as WriteSupportReplySheet
                val binding = extra as SupportReplyBinding
                sheet.dismiss()
                // A null text stops here, and a blank body closes the sheet without sending any
                // result.
                val body = binding.replyBody.text ?: return
                if (!body.isBlank()) {
                    val messageId = sheet.args.messageId
                    sheet.setFragmentResult(
                        "KEY_SUPPORT_REPLY_WRITE_SHEET",
                        bundleOf(
                            "SUPPORT_MESSAGE_ID" to messageId,
                            "SUPPORT_REPLY_BODY" to body.toString(),
                        ),
                    )
                }
            }
            // On the genre filter button nothing happens until the filter options and their genre
            // list have loaded.
            2 -> {
                val fragment = target as SubTabLandingFragment
                val btn = extra as DrawableCenterButton
                val optionContainer = fragment.baseViewModel.filterOptions.value ?: return
                val genreOptions = optionContainer.genreTypeList ?: return
                val values = mapOf(
                    CustomPropsKey.PAGE_GENRE_FILTER to
                        (fragment.baseViewModel.genreType?.takeIf { it.isNotEmpty() }?.lowercase(Locale.US) ?: "all"),
                )
                fragment.trackClick(clickActionName = "genre_filter_click", click = TiaraClickData(layer1 = "listing_option"), customProps = values)
                val title = btn.resources.getString(SubTabR.string.filter_by)
                // The preselected entry falls back to the container's selected genre value, then
                // to the localized all-genres string.
                val selectedValue = getFilterOptionValueByKey(
                    options = genreOptions,
                    selectedKey = fragment.baseViewModel.genreType,
                    defaultValue = optionContainer.selectedGenre?.value ?: btn.resources.getString(SubTabR.string.all_genres),
                )
                // Options without a value are left out of the list.
                val items = genreOptions.mapNotNull { it.value }
                CommonRadioButtonSheet.newInstance(title, selectedValue, items, "req_key_genre_filter")
                    .show(fragment.childFragmentManager, "CommonRadioButtonBottomSheet")
            }
            3 -> {
                val dialog = target as EpisodeReportConfirmDialog
                val holder = extra as ReportHolder
                // The report value is sent with the dialog's own name as the key, and then the
                // dialog closes.
                dialog.setFragmentResult("EpisodeReportConfirmDialog", bundleOf("report" to holder.report))
                dialog.dismiss()
            }
            4 -> {
                val dialog = target as GotInkDialog
                // This cast only checks the type of extra; the binding itself is not used.
                extra as BookCoverContentBinding
                // The OK button closes the dialog, as a tap on its root does.
                Navigation.findNavController(dialog.requireView()).popBackStack()
            }
            // Follows the same flow as kind 2, except that tracking props come from the fragment
            // and the default selection is always the all-genres string.
            5 -> {
                val fragment = target as ZaltaNixFragment
                val btn = extra as DrawableCenterButton
                val optionContainer = fragment.baseViewModel.filterOptions.value ?: return
                val genreOptions = optionContainer.genreTypeList ?: return
                fragment.trackClick(clickActionName = "genre_filter_click", click = TiaraClickData(
                    layer1 = "listing_option",
                ), customProps = fragment.buildTrackingProps(fragment.trackingProps))
                val title = btn.resources.getString(LandingR.string.filter_by)
                val selectedValue = getFilterOptionValueByKey(
                    options = genreOptions,
                    selectedKey = fragment.baseViewModel.genreType,
                    defaultValue = btn.resources.getString(LandingR.string.all_genres),
                )
                val items = genreOptions.mapNotNull { it.value }
                CommonRadioButtonSheet.newInstance(title, selectedValue, items, "req_key_genre_filter")
                    .show(fragment.childFragmentManager, "CommonRadioButtonBottomSheet")
            }
            else -> {
                // Any kind other than 0 to 5 lands here and expects the tab binding as target and
                // the parent fragment as extra.
                val binding = target as TabLayoutBinding
                val fragment = extra as ZaltaNixParentFragment
                val currentFragment = binding.viewPager.findCurrentFragment(fragment.childFragmentManager)
                // The back click is tracked only when the visible page supplies a label and
                // description; back handling runs either way.
                val analyticsCtx = currentFragment as? AnalyticsEventSource
                if (analyticsCtx != null) {
                    fragment.trackClick(
                        clickActionName = "back_click",
                        click = TiaraClickData(layer1 = analyticsCtx.label, layer2 = analyticsCtx.description),
                    )
                }
                fragment.handleBackPress()
            }
        }
    }
}
