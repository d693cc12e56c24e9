package app.ui.click

import android.view.View
import androidx.room.r0_2
import app.callback.SwitchCallbackAdapter
import app.navigation.findNavController
import app.parcel.KeywordBrowseDialog
import app.parcel.RadioBottomSheetDialog
import app.resources17.ActionsViewHolder
import app.serialization.marker.KeyValuePair
import app.ui.chip.MenuChip
import announcement.InviteCodeDialog
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import com.braze.ui.inappmessage.factories.DefaultInAppMessageModalViewFactory
import com.braze.ui.inappmessage.views.InAppMessageModalView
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
 * kind picks the action and target must be the matching type, or the cast throws; any kind outside
 * 0 to 28 treats target as InviteCodeDialog.
 */
class ClickHandler(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> DefaultInAppMessageViewWrapper.s(target as DefaultInAppMessageViewWrapper, v)
            1 -> (target as FindPasswordFragment).let { 
                // The keyboard is hidden before leaving so it does not stay open over the previous
                // screen.
                hideSoftInput(it.requireActivity()); it.findNavController().navigateUp() 
            }
            2 -> DefaultInAppMessageModalViewFactory.b(target as DefaultInAppMessageModalViewFactory, v)
            3 -> (target as GenreHomeFilterSheetFragment).collapseSheet(true)
            4 -> (target as GenreHomeFragment).findNavController().navigateUp()
            5 -> (target as SearchFragment).navigateBack()
            6 -> (target as AgeVerificationDatePickerBottomSheet).let { 
                r0_2.D(r0_2.g(), it, "KEY_AGE_VERIFICATION_DATE_PICKER"); it.dismiss() 
            }
            7 -> (target as VerificationProcessFragment).navigateBack()
            8 -> InAppMessageModalView.i(target as InAppMessageModalView, v)
            9 -> (target as RadioBottomSheetDialog).let { 
                val k = it.requestKey
                // The cancel flag is set to true and passed with the dialog's requestKey before it
                // is dismissed.
                val result = r0_2.h(arrayOf(KeyValuePair("arg.clicked.cancel.button", true)))
                r0_2.D(result, it, k)
                it.dismiss() 
            }
            10 -> (target as EarlyAccessWelcomeSheet).let { 
                r0_2.D(r0_2.g(), it, "EarlyAccessWelcomeSheet"); it.dismiss() 
            }
            11 -> (target as FreeTicketInfoSheet).dismiss()
            12 -> (target as InkShopWelcomeSheet).let { 
                r0_2.D(r0_2.g(), it, "InkShopWelcomeSheet"); it.dismiss() 
            }
            13 -> (target as KeywordBrowseDialog).viewModel?.onActionClicked()
            14 -> (target as SeriesAnnouncementFragment).navigateBack()
            15 -> (target as SeriesFragment).navigateBack()
            16 -> (target as SupportTutorialDialog).let { 
                r0_2.D(r0_2.g(), it, "SupportTutorialDialog"); it.dismiss() 
            }
            17 -> (target as UnlockTutorialDialog).let { 
                r0_2.D(r0_2.g(), it, "UnlockTutorialDialog"); it.dismiss() 
            }
            18 -> (target as CampaignDetailActivity).finish()
            19 -> (target as NewsDetailFragment).findNavController().navigateUp()
            20 -> (target as CollectionFragment).navigateBack()
            21 -> (target as CollectionFilterSheetFragment).collapseSheet(true)
            22 -> (target as CommentFragment).finishWithResult()
            23 -> (target as WebViewEventFragment).navigateBack()
            24 -> (target as MenuChip).let {
                // The state is flipped first so the group logic below sees the new value.
                it.isActivated = !it.isActivated
                val l = it.checkedChangeListener
                if (l != null) {
                    val activated = it.isActivated
                    val g = (l as SwitchCallbackAdapter).target as FilterChipGroup
                    // While suppressListener is set, unchecking the previous chip cannot run this
                    // selection logic again.
                    if (!g.suppressListener) {
                        if (activated) {
                            // On activation the previously selected chip is unchecked, so at most
                            // one chip stays selected.
                            val currentId = g.selectedId
                            if (currentId != View.NO_ID) {
                                val chip = g.findViewById<View>(currentId) as? SettingsMarker
                                if (chip != null) {
                                    g.suppressListener = true
                                    (chip as MenuChip).setChecked(false)
                                    g.suppressListener = false
                                }
                            }
                            FilterChipGroup.selectFilter(g, it.id)
                        } else if (it.id == g.selectedId) {
                            FilterChipGroup.selectFilter(g, View.NO_ID)
                        }
                    }
                }
            }
            25 -> (target as ProfileFragment).navigateBack()
            26 -> (target as ActionsViewHolder).let { h ->
                // Ten taps in quick succession trigger the action.
                val now = System.currentTimeMillis()
                // A tap within clickInterval of the last one extends the streak; a slower tap
                // restarts it at 1. With a 500 ms interval, taps 300 ms apart fire on the tenth.
                if (now - h.lastClickTime < h.clickInterval) h.clickCount++
                else h.clickCount = 1
                h.lastClickTime = now
                if (h.clickCount == 10) {
                    h.eventActions.onTapThresholdReached()
                    // Reset to 0 so another full streak of ten is needed.
                    h.clickCount = 0
                }
            }
            27 -> (target as SettingsDownloadFragment).navigateBack()
            28 -> (target as GotInkDialog).dismiss()
            else -> (target as InviteCodeDialog).dismiss()
        }
    }
}
