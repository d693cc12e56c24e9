/*
 * Turns a view click into one screen-specific action chosen by the kind fixed at construction.
 * Most branches go back (navigateUp, finish or the screen's own handleBackPress) or post a
 * fragment result and then dismiss a sheet or dialog. The result is set before dismiss, so a
 * listener registered under that key receives it while the sender is still attached. Kind 24 alone
 * keeps state: it toggles a chip and keeps its filter group to at most one selection.
 */
package app.ui.click

import android.view.View
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.callback.SwitchCallbackAdapter
import androidx.navigation.fragment.findNavController
import app.parcel.KeywordBrowseDialog
import app.parcel.RadioBottomSheetDialog
import app.ui.chip.MenuChip
import announcement.InviteCodeDialog
import com.lantania.extensions.hideSoftInput
import com.lantania.ui.auth.findpw.FindPasswordFragment
import com.lantania.ui.auth.verification.AgeVerificationDatePickerBottomSheet
import com.lantania.ui.auth.verification.VerificationProcessFragment
import com.lantania.ui.bottomsheet.EarlyAccessWelcomeSheet
import com.lantania.ui.bottomsheet.FreeTicketInfoSheet
import com.lantania.ui.bottomsheet.InkShopWelcomeSheet
import com.lantania.ui.campaign.CampaignDetailActivity
import com.lantania.ui.collection.CollectionFilterSheetFragment
import com.lantania.ui.collection.CollectionFragment
import com.lantania.ui.comment.CommentFragment
import com.lantania.ui.dialog.GotInkDialog
import com.lantania.ui.genre.GenreHomeFilterSheetFragment
import com.lantania.ui.genre.GenreHomeFragment
import com.lantania.ui.more.news.NewsDetailFragment
import com.lantania.ui.profile.ProfileFragment
import com.lantania.ui.search.SearchFragment
import com.lantania.ui.series.SeriesAnnouncementFragment
import com.lantania.ui.series.SeriesFragment
import com.lantania.ui.settings.download.SettingsDownloadFragment
import com.lantania.ui.tutorial.SupportTutorialDialog
import com.lantania.ui.tutorial.UnlockTutorialDialog
import com.lantania.ui.webevent.WebViewEventFragment
import com.lantania.ui.widget.FilterChipGroup
import com.lantania.ui.widget.SettingsMarker

/**
 * The merged pieces of Braze's in-app message views (kinds 0, 2, 8) call that SDK's internal classes, which
 * no served version has, and kind 26 (the settings header's ten-tap counter) is ActionsViewHolder's own click
 * listener now, whose threshold action stands nowhere: they are not kept here; nothing in the app builds this
 * handler with those kinds.
 *
 * kind picks the action and target must be the matching type, or the cast throws; any kind outside
 * 0 to 28 treats target as InviteCodeDialog.
 */
class ClickHandler(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Kinds 0, 2, 8 and 26 have no branch of their own. They fall to the else branch like any
        // kind above 28, so they need an InviteCodeDialog target.
        when (kind) {
            1 -> (target as FindPasswordFragment).let { 
                // The keyboard is hidden first because requireActivity throws once the fragment is
                // detached, which navigating up can cause.
                it.requireActivity().hideSoftInput(); it.findNavController().navigateUp() 
            }
            3 -> (target as GenreHomeFilterSheetFragment).collapseSheet(true)
            4 -> (target as GenreHomeFragment).findNavController().navigateUp()
            5 -> (target as SearchFragment).handleBackPress()
            6 -> (target as AgeVerificationDatePickerBottomSheet).let { 
                it.setFragmentResult("KEY_AGE_VERIFICATION_DATE_PICKER", Bundle()); it.dismiss() 
            }
            7 -> (target as VerificationProcessFragment).handleBackPress()
            // This sheet reports under its own requestKey instead of a fixed string, so each
            // caller can choose the key it listens on.
            9 -> (target as RadioBottomSheetDialog).let { 
                val k = it.requestKey
                it.setFragmentResult(k, bundleOf("arg.clicked.cancel.button" to true))
                it.dismiss() 
            }
            10 -> (target as EarlyAccessWelcomeSheet).let { 
                it.setFragmentResult("EarlyAccessWelcomeSheet", Bundle()); it.dismiss() 
            }
            11 -> (target as FreeTicketInfoSheet).dismiss()
            12 -> (target as InkShopWelcomeSheet).let { 
                it.setFragmentResult("InkShopWelcomeSheet", Bundle()); it.dismiss() 
            }
            // If viewModel is null, the click does nothing.
            13 -> (target as KeywordBrowseDialog).viewModel?.onActionClicked()
            14 -> (target as SeriesAnnouncementFragment).handleBackPress()
            15 -> (target as SeriesFragment).handleBackPress()
            16 -> (target as SupportTutorialDialog).let { 
                it.setFragmentResult("SupportTutorialDialog", Bundle()); it.dismiss() 
            }
            17 -> (target as UnlockTutorialDialog).let { 
                it.setFragmentResult("UnlockTutorialDialog", Bundle()); it.dismiss() 
            }
            18 -> (target as CampaignDetailActivity).finish()
            19 -> (target as NewsDetailFragment).findNavController().navigateUp()
            20 -> (target as CollectionFragment).handleBackPress()
            21 -> (target as CollectionFilterSheetFragment).collapseSheet(true)
            22 -> (target as CommentFragment).navigateActionInComment()
            23 -> (target as WebViewEventFragment).handleBackPress()
            24 -> (target as MenuChip).let {
                // Activation is flipped first, so the activated value read below is the new state.
                it.isActivated = !it.isActivated
                val l = it.checkedChangeListener
                if (l != null) {
                    val activated = it.isActivated
                    // Assumes the listener is a SwitchCallbackAdapter wrapping a FilterChipGroup;
                    // any other listener makes the cast throw.
                    val g = (l as SwitchCallbackAdapter).target as FilterChipGroup
                    // While suppressListener is set, the group is changing chips itself, so a
                    // click is ignored and only the chip's own activation flips.
                    if (!g.suppressListener) {
                        if (activated) {
                            val currentId = g.selectedId
                            // Trace: chip A is selected and chip B is tapped. A is unchecked with
                            // suppressListener raised, so that change is not handled as a click.
                            // The flag is then cleared and B's id becomes the selection.
                            if (currentId != View.NO_ID) {
                                val chip = g.findViewById<View>(currentId) as? SettingsMarker
                                if (chip != null) {
                                    g.suppressListener = true
                                    (chip as MenuChip).setChecked(false)
                                    g.suppressListener = false
                                }
                            }
                            g.selectFilter(it.id)
                        } else if (it.id == g.selectedId) {
                            g.selectFilter(View.NO_ID)
                        }
                    }
                }
            }
            25 -> (target as ProfileFragment).handleBackPress()
            27 -> (target as SettingsDownloadFragment).handleBackPress()
            28 -> (target as GotInkDialog).dismiss()
            else -> (target as InviteCodeDialog).dismiss()
        }
    }
}
