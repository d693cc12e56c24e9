/*
 * Routes a view click to one of many unrelated actions, chosen by the integer kind fixed at
 * construction. Each branch casts target and argument to the types it expects, then does one of
 * several things: it posts an event to a view model, forwards to a view holder's callback, sends a
 * fragment result and dismisses a sheet, or claims a reward. Nothing is shared between branches,
 * and each listener runs only the branch for its own kind. Callers must pair each kind with
 * matching target and argument types, because a mismatch throws ClassCastException at click time
 * rather than when the listener is built.
 */
package app.binding

import analytics.TiaraClickData
import analytics.TiaraActionEvent
import analytics.AnalyticsHelper.Companion.toTiaraProps
import analytics.PageMeta
import android.content.Context
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.lantania.analytics.tiara.CustomPropsKey
import com.lantania.model.app.NorleVexSignalsData
import com.lantania.model.app.MenuItem
import com.lantania.model.app.Report
import com.lantania.model.browse.SeriesContentType
import com.lantania.model.collection.Collection
import com.lantania.model.genre.Genre
import com.lantania.model.layout.CategoryType
import com.lantania.model.layout.CommonContent
import com.lantania.model.layout.LandingType
import com.lantania.model.series.Episode
import com.lantania.model.support.SupportItem
import com.lantania.model.support.SupporterItem
import com.lantania.ui.auth.verification.AgeVerificationDatePickerBottomSheet
import com.lantania.ui.auth.verification.AgeVerificationFragment
import com.lantania.ui.bottomsheet.CommonBottomSheet
import com.lantania.ui.episode.unlock.UnlockConfirmSheet
import com.lantania.ui.welnovel.WelnoVelDialog
import com.lantania.ui.settings.profile.DeleteAccountPasswordConfirmDialog
import com.lantania.ui.support.SupportFragment
import com.lantania.ui.support.message.WriteSupportMessageFragment
import com.lantania.ui.support.supporter.SupporterListFragment
import com.lantania.ui.widget.CommentBottomBar
import com.lantania.ui.widget.EpisodeItemLabelView
import com.lantania.ui.widget.ExpandMode
import com.lantania.ui.widget.ReadMoreTextView
import com.lantania.util.Event
import app.comment.CommentListener
import app.resources6.BigBannerViewHolder
import app.resources6.ComicCardHolder
import app.resources6.ComicCardListViewHolder
import app.resources6.EventCardViewHolder
import app.resources6.LineBannerViewHolder
import app.resources6.NovelCardHolder
import app.resources6.NovelCardItemHolder
import app.resources6.PromotionBannerViewHolder
import app.resources6.SectionTitleLinkViewHolder
import app.ui.binding.DialogBindingHolder
import app.welnovel.DialogWelnoVelBinding
import databinding.WriteSupportMessageBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder as ThemedAlertDialogBuilder
import auth2.OpenDatePickerSheet
import app.resources20.EpisodeHostFragment
import app.norlevex.ui.NorleVexSignalsFragment
import app.ui.base2.BaseFilterSheetFragment
import logging.Logger
import androidx.navigation.fragment.findNavController
import org.threeten.bp.LocalDate
import databinding.RadioDialogBinding
import app.report.ReportAdapter
import app.series.ActionToGenreZaltaNix
import app.series.ActionToTag
import app.series.SeriesDetailViewModel as SeriesActions
import app.series.SeriesDetailViewModel as SeriesViewModel
import viewbinding.DialogDeleteAccountPasswordConfirmBinding as PasswordConfirmBinding
import app.parcel.RadioBottomSheetDialog as BottomSheetRadio
import app.parcel.KeywordBrowseDialog
import app.parcel.MenuBottomSheet
import app.support.SupportMessageViewHolder
import app.supporter.ui.NavigateToUserProfile
import app.supporter.ui.SupporterViewHolder
import listeners.ToastMessage
import app.res.UnlockBehavior
import unlockbinding.SheetUnlockConfirmBinding as UnlockConfirmBinding
import app.ui.binding2.AgeVerificationDatePickerBinding
import app.ui.binding2.LoginBinding
import app.support.NavigateToUserProfile as SupportNavigateToUserProfile

/**
 * The merged piece of Braze's full in-app message view (kind 25) calls that SDK's internal classes, which
 * no served version has: it is not kept here; nothing in the app builds this listener with that kind.
 *
 * Click listener shared by several screens: [kind] selects the action,
 * [target] and [argument] are the objects the action works on.
 */
class ActionClickListener(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : View.OnClickListener {
    /**
     * Reads kind on every click and casts with plain as, so wrong object types fail only when the
     * view is tapped. Only kinds 0, 1 and 28 accept a null target, and each does nothing useful
     * when it is null.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // The argument is cast before the null check below, so it must be a Genre even
                // when target is null.
                val eventActions = target as SeriesActions?
                val genre = argument as Genre
                if (eventActions != null) {
                    // Both aliases name SeriesDetailViewModel, so this cast cannot fail once the
                    // nullable cast above has passed.
                    val viewModel = eventActions as SeriesViewModel
                    // If the details have not loaded or carry no series, the click is silently
                    // ignored.
                    val series = viewModel.seriesDetails.value?.series
                    if (series != null) {
                        // Mature categories open the landing list of their regular counterpart.
                        val categoryType = when (val type = series.type.toCategoryType()) {
                            CategoryType.MATURE_NOVEL -> CategoryType.NOVEL
                            CategoryType.MATURE_COMIC -> CategoryType.COMIC
                            else -> type
                        }
                        // Setting dialogEvent's value hands the genre landing request to the code
                        // observing dialogEvent. For example, a MATURE_COMIC series sends COMIC
                        // together with the list that getCategoryTypeList(COMIC) returns.
                        viewModel.dialogEvent.value = Event(
                            ActionToGenreZaltaNix(
                                categoryType,
                                CategoryType.getCategoryTypeList(categoryType).toTypedArray(),
                                LandingType.ENTIRE_GENRE,
                                genre.name
                            )
                        )
                    }
                }
            }
            1 -> {
                val eventActions = target as SeriesActions?
                val tag = argument as String
                if (eventActions != null) {
                    val viewModel = eventActions as SeriesViewModel
                    // Unlike kind 0, the tag request is posted even before details load, in which
                    // case refId is null.
                    viewModel.dialogEvent.value = Event(
                        ActionToTag(
                            tag,
                            viewModel.seriesDetails.value?.series?.refId,
                            SeriesContentType.ALL
                        )
                    )
                }
            }
            2 -> {
                val cb = target as CommentListener
                val bar = argument as CommentBottomBar
                // The callback receives the clicked view and the text exactly as typed, including
                // an empty string.
                val editText = bar.binding.etComment.text.toString()
                cb.invoke(v, editText)
                // The field is cleared only after the callback has the text; clearing first would
                // pass an empty string.
                bar.binding.etComment.setText("")
            }
            3 -> {
                val labelView = target as EpisodeItemLabelView
                val item = argument as Episode
                // With no eventActions, neither the tracking nor the episode click happens.
                val eventActions = labelView.eventActions
                if (eventActions != null) {
                    val viewModel = eventActions as SeriesViewModel
                    val screenName = viewModel.analyticsSource.label
                    // The id is null while details are not loaded, and PageMeta then carries a
                    // null value under series_id.
                    val seriesId = viewModel.seriesDetails.value?.series?.id?.toString()
                    val pageMeta = PageMeta(seriesId, "series_id")
                    val customProps = mapOf(CustomPropsKey.USER_ACTION to "click")
                    val clickMeta = TiaraClickData("rented_episodes_collect")
                    // The collect click is tracked before onEpisodeClick runs, so the event is
                    // recorded even if the click handling fails.
                    viewModel.trackEvent(
                        TiaraActionEvent(
                            screenName,
                            "content_home_episodes",
                            "collect_click",
                            pageMeta,
                            click = clickMeta,
                            customProps = customProps.toTiaraProps()
                        )
                    )
                    // Already tracked above, so the episode click is not tracked again.
                    viewModel.onEpisodeClick(item, true)
                }
            }
            4 -> {
                val tv = target as ReadMoreTextView
                val ctx = argument as Context
                // A null checked state means the view has nothing to toggle, so the click is
                // dropped.
                val checked = tv.isChecked
                if (checked != null) {
                    // A toggle listener, when set, takes over completely and expandMode is not
                    // consulted.
                    val listener = tv.toggleListener
                    if (listener != null) {
                        // The listener receives the current state, not its inverse.
                        listener.onToggle(checked)
                    } else {
                        when (tv.expandMode) {
                            ExpandMode.DIALOG -> {
                                // In dialog mode, the text does not expand in place; dialogText is
                                // shown in an alert dialog instead.
                                val builder = ThemedAlertDialogBuilder(ctx, com.lantania.R.style.Theme_Tapas_Dialog_Alert)
                                val text = tv.dialogText
                                val ss = SpannableString(text)
                                // Linkify wraps the recognizable links in the text in spans before
                                // the text becomes the dialog message.
                                Linkify.addLinks(ss, Linkify.ALL)
                                builder.setMessage(ss)
                                builder
                                    .create()
                                    .apply {
                                        // The alert dialog installs its content view when it is
                                        // shown, so the message TextView can only be found after
                                        // show().
                                        show()
                                    }
                                    .findViewById<TextView>(android.R.id.message)
                                    ?.apply {
                                        // Without LinkMovementMethod, the link spans would be
                                        // drawn but would not respond to taps.
                                        movementMethod = LinkMovementMethod.getInstance()
                                    }
                            }
                            // The state is inverted: when checked is true, setCollapsed(false)
                            // expands the text, and when it is false, the text collapses.
                            ExpandMode.EXPAND -> tv.setCollapsed(!checked)
                        }
                    }
                }
            }
            5 -> {
                val dialog = target as DeleteAccountPasswordConfirmDialog
                val bundle = argument as PasswordConfirmBinding
                // The typed password is returned under the request key, and the dialog is not
                // dismissed here.
                dialog.setFragmentResult(
                    "KEY_REQUEST_DELETE_ACCOUNT_PASSWORD_CONFIRM_DIALOG",
                    bundleOf("PASSWORD" to bundle.inputPassword.text.toString())
                )
            }
            6 -> {
                val fragment = target as EpisodeHostFragment<*>
                val item = argument as Collection
                // Only hands the chosen collection to the host fragment's view model.
                fragment.viewModel.onCollectionSelected(item)
            }
            7 -> {
                val fragment = target as NorleVexSignalsFragment
                val dialog = argument as DialogBindingHolder
                val vm = fragment.viewModel
                // The typed text must equal an entry of statusCodes exactly. Its position becomes
                // statusCode, for example 2 for the third entry, and an unmatched value
                // becomes null.
                val statusCode = dialog.dropdown
                    .text
                    .toString()
                    .run {
                        // indexOf compares exact strings, so a difference in case or spacing
                        // yields -1.
                        fragment.statusCodes.indexOf(this)
                    }
                    .takeIf { it != -1 }
                // The age bounds, install id and approval date are taken from the fragment's
                // fields as they stand.
                val data = NorleVexSignalsData(
                    statusCode = statusCode,
                    ageLower = fragment.lowerAge,
                    ageUpper = fragment.upperAge,
                    installId = fragment.installId,
                    mostRecentApprovalDate = fragment.recentApprovalDate
                )
                // The data is stored under "norleVexSignalsData". Dismissing comes after the write.
                vm.saveUseCase.saveNorleVexSignals(data)
                fragment.dismiss()
            }
            8 -> {
                val fragment = target as UnlockConfirmSheet
                val binding = argument as UnlockConfirmBinding
                // For any other tutorial key, trackClick is called with an empty string.
                fragment.trackClick(
                    when (fragment.args.tutorialKey) {
                        "episodeWufSheet_v2" -> "use_wuf_click"
                        "episodeFreeTicketSheet" -> "use_giftpass_click"
                        else -> ""
                    }
                )
                with(fragment.args) {
                    // The result is sent before dismiss. BEHAVIOR is null for an unknown tutorial
                    // key, and the flag reflects the checkbox at click time.
                    fragment.setFragmentResult(
                        "KEY_REQUEST_UNLOCK_CONFIRM_SHEET",
                        bundleOf(
                            "BEHAVIOR" to when (tutorialKey) {
                                "episodeWufSheet_v2" -> UnlockBehavior.USE_WUF
                                "episodeFreeTicketSheet" -> UnlockBehavior.USE_PASS
                                else -> null
                            },
                            "EPISODE" to episode,
                            "DONT_SHOW_AGAIN_FLAG" to binding.dontShowCheckBox.isChecked
                        )
                    )
                    fragment.dismiss()
                }
            }
            9 -> {
                val vh = target as SupportMessageViewHolder
                val item = argument as SupportItem
                val callback = vh.eventActions
                // Items that are not SupportItem.Message make this cast throw.
                val userId = (item as SupportItem.Message).user.id
                (callback.target as SupportFragment).viewModel.dispatch(SupportNavigateToUserProfile(userId))
            }
            10 -> {
                val binding = target as WriteSupportMessageBinding
                (argument as WriteSupportMessageFragment)
                    .also {
                        // The message is sent only while btnSend is enabled; otherwise the click
                        // does nothing.
                        if (binding.btnSend.isEnabled) {
                            val viewModel = it.viewModel
                            // The !! throws NullPointerException if the fragment's amount is still
                            // null.
                            viewModel.sendMessage(it.amount!!, it.message)
                        }
                    }
            }
            11 -> {
                // Kinds 11 to 19 report the tapped item to the holder's content callback.
                val vh = target as BigBannerViewHolder
                // The argument must be the content type that matches the holder; kinds 12 and 13
                // both expect a NovelCard, and kinds 14 and 15 both expect a ComicCard.
                val item = argument as CommonContent.BigBanner
                vh.callback.onContentClick(item)
            }
            12 -> {
                val vh = target as NovelCardHolder
                val item = argument as CommonContent.NovelCard
                vh.callback.onContentClick(item)
            }
            13 -> {
                val vh = target as NovelCardItemHolder
                val item = argument as CommonContent.NovelCard
                vh.callback.onContentClick(item)
            }
            14 -> {
                val vh = target as ComicCardHolder
                val item = argument as CommonContent.ComicCard
                vh.callback.onContentClick(item)
            }
            15 -> {
                val vh = target as ComicCardListViewHolder
                val item = argument as CommonContent.ComicCard
                vh.callback.onContentClick(item)
            }
            16 -> {
                val vh = target as EventCardViewHolder
                val item = argument as CommonContent.EventCard
                vh.callback.onContentClick(item)
            }
            17 -> {
                val vh = target as LineBannerViewHolder
                val item = argument as CommonContent.LineBanner
                vh.callback.onContentClick(item)
            }
            18 -> {
                val vh = target as PromotionBannerViewHolder
                val item = argument as CommonContent.PromotionBanner
                vh.callback.onContentClick(item)
            }
            19 -> {
                val vh = target as SectionTitleLinkViewHolder
                val item = argument as CommonContent.SectionTitleLink
                vh.callback.onContentClick(item)
            }
            20 -> {
                // The holder's callback target must be a SupporterListFragment, because its view
                // model receives the navigation request.
                val vh = target as SupporterViewHolder
                val item = argument as SupporterItem.Supporter
                val callback = vh.callback
                val userId = item.user.id
                (callback.target as SupporterListFragment).viewModel.dispatch(NavigateToUserProfile(userId))
            }
            21 -> {
                val dialog = target as DialogWelnoVelBinding
                val itemView = argument as WelnoVelDialog
                // The view is disabled before the claim starts, so a second tap cannot start
                // another claim; nothing here re-enables it.
                v.isEnabled = false
                // The cookie image is cleared before the swing animation starts on the tapped
                // view.
                dialog.imgCookie.setImageDrawable(null)
                v.startAnimation(AnimationUtils.loadAnimation(itemView.requireContext(), com.lantania.R.anim.swing_cookie))
                // A token takes priority; cookieId is consulted only when the token is null.
                val token = itemView.dialogArgs.status.token
                if (token != null) {
                    itemView.viewModel.claimCookieByToken(token)
                } else {
                    // A cookieId of 0 is treated as absent.
                    val cookieId = itemView.dialogArgs.cookieId.takeIf { it != 0L }
                    if (cookieId != null) {
                        itemView.viewModel.claimCookie(cookieId)
                    } else {
                        // With neither a token nor an id, the branch logs a warning, shows an
                        // error toast and dismisses the dialog.
                        Logger.warn("No token or cookieId")
                        ToastMessage(com.lantania.R.string.error_offer_invalid).run {
                            // If baseActivity is null, no toast appears, but the dialog is still
                            // dismissed.
                            itemView.baseActivity?.showToast(this)
                        }
                        itemView.dismiss()
                    }
                }
            }
            22 -> {
                val adapter = target as ReportAdapter
                val report = argument as Report
                // Passes the tapped report straight to the adapter's click listener.
                adapter.clickListener.invoke(report)
            }
            23 -> {
                val binding = target as AgeVerificationDatePickerBinding
                val dialog = argument as AgeVerificationDatePickerBottomSheet
                // Clearing focus commits a value still being edited in the picker's input before
                // year, month and day are read.
                binding.datePicker.clearFocus()
                with(binding.datePicker) {
                    // DatePicker months start at zero, so the +1 is needed: a picker month of 0
                    // becomes January, which is 1 in LocalDate.
                    LocalDate.of(
                        year,
                        month + 1,
                        dayOfMonth
                    )
                }.also {
                    // The date is sent before dismiss so that the result is delivered together
                    // with the sheet closing.
                    dialog.setFragmentResult(
                        "KEY_AGE_VERIFICATION_DATE_PICKER",
                        bundleOf("selectedBirthDate" to it)
                    )
                    dialog.dismiss()
                }
            }
            24 -> {
                val binding = target as LoginBinding
                val dialog = argument as AgeVerificationFragment
                // The primary button is marked activated, then the picker opens with the birth
                // date currently held by the fragment.
                binding.primaryButton.isActivated = true
                dialog.findNavController().navigate(OpenDatePickerSheet(dialog.selectedBirthDate))
            }
            26 -> {
                val bottomSheet = target as CommonBottomSheet
                val buttonInfo = argument as CommonBottomSheet.ButtonInfo
                // This branch dismisses before sending the result; requestKey is still read from
                // the sheet afterwards.
                bottomSheet.dismiss()
                val requestKey = bottomSheet.requestKey
                val buttonText = buttonInfo.text
                // The result carries the pressed button's text, so listeners tell buttons apart by
                // their label.
                bottomSheet.setFragmentResult(
                    requestKey,
                    bundleOf("args.button.text" to buttonText)
                )
            }
            27 -> {
                val dialog = target as RadioDialogBinding
                val bottomSheet = argument as BottomSheetRadio
                // A radio button must be checked. With none checked, checkedRadioButtonId is -1,
                // findViewById returns null and the !! throws.
                val checkedButton = dialog.radioGroup
                    .findViewById<RadioButton>(dialog.radioGroup.checkedRadioButtonId)!!
                bottomSheet.selectedRadio = checkedButton.text.toString()
                val requestKey = bottomSheet.requestKey
                bottomSheet.setFragmentResult(
                    requestKey,
                    bundleOf(
                        "arg.clicked.cancel.button" to false,
                        "arg.selected.radio.index" to dialog.radioGroup.indexOfChild(checkedButton),
                        "arg.selected.radio.text" to bottomSheet.selectedRadio
                    )
                )
                bottomSheet.dismiss()
            }
            28 -> {
                val editText = target as AppCompatEditText?
                val dialog = argument as KeywordBrowseDialog
                // A missing edit text is treated as an empty keyword.
                val keyword = editText?.text?.toString() ?: ""

                if (keyword.isNotBlank()) {
                    // If the dialog has no view model, a non-blank keyword is dropped without
                    // closing anything.
                    val captured = dialog.viewModel
                    if (captured != null) {
                        // The dialog is closed before the host fragment's filter view model runs
                        // the keyword search.
                        captured.close()
                        (captured.host as BaseFilterSheetFragment<*>).viewModel.searchKeyword(keyword)
                    }
                } else {
                    // Blank keyword: only close, the filter stays unchanged.
                    dialog.viewModel?.close()
                }
            }
            else -> {
                // Any kind not matched above lands here and must carry a MenuBottomSheet and a
                // MenuItem.
                val bottomSheet = target as MenuBottomSheet
                val item = argument as MenuItem
                // The sheet is dismissed before the menu listener is called; with no listener, the
                // tap only closes the sheet.
                bottomSheet.dismiss()
                bottomSheet.menuListener?.onMenuItemSelected(item)
            }
        }
    }
}
