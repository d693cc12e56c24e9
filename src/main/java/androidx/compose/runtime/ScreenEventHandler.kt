/*
 * Packs many small single-argument callbacks into one class: the constructor picks a branch number
 * and captures one target, and invoke casts both the argument and the target to the types that
 * branch expects before acting. Most branches pass a toast message to a screen's showToast. Others
 * cancel a Job, resume a continuation, toggle a refresh layout, move a pager, show auth errors on
 * a form, forward dialog results or fill a filter sheet with chips. Nothing is shared between
 * instances, and target is only read here. The frame waiter in g_2 uses kind 0 as its cancellation
 * hook.
 */
package androidx.compose.runtime

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.Job
import app.auth.AuthError
import app.auth.AuthField
import com.lantania.model.app.BackState
import com.lantania.model.marketing.WelnoVelClaim
import com.lantania.model.marketing.WelnoVelStatus
import com.lantania.ui.base.BaseActivity
import com.lantania.ui.bottomsheet.BestCollectionSheet
import com.lantania.ui.collection.CollectionFragment
import com.lantania.ui.welnovel.WelnoVelDialog
import com.lantania.ui.genre.GenreHomeFilterSheetFragment
import com.lantania.ui.library.LibraryFragment
import com.lantania.ui.library.downloaded.DownloadedEpisodeFragment
import com.lantania.ui.profile.ProfileFragment
import com.lantania.ui.recommendation.FavoriteGenreFragment
import com.lantania.ui.recommendation.RecommendationsFragment
import com.lantania.ui.search.SearchFragment
import com.lantania.ui.settings.SettingsHomeFragment
import com.lantania.ui.settings.download.SettingsDownloadFragment
import com.lantania.ui.tag.SeriesByTagFragment
import com.lantania.ui.tutorial.UnlockTutorialDialog
import app.resources18.CommonStrings
import app.parcel.KeywordBrowseDialog
import events.EventChannel
import androidx.compose.runtime.MutableState as BooleanFlag
import app.resources2.BaseLibraryFragment
import app.resources2.FilterSheetFragment
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import app.menu.chip.ChildMenuChipData
import app.menu.chip.MenuChipItemType
import app.ui.base2.BaseTrackingFragment
import pagedlist.PagedListFragment
import app.resources18.ColorResources
import app.resources18.DimenRes
import databinding.FragmentFilterSheetBinding as ChipBinding
import app.ui.base2.BaseFilterSheetFragment
import app.ui.binding2.SignUpFormBinding
import app.resources7.StringResources
import app.binding3.SearchTabsBinding
import listeners.ToastMessage
import toast.Message
import app.series.databinding.ScrollToolbarBinding
import app.hilt.SeriesTransactionFragment
import collections.CollectionUtils
import app.ui.chip.StyledChip

/**
 * Single-argument callback whose behaviour is chosen by [kind]; [target] is the captured object it acts on.
 */
class ScreenEventHandler(
    var target: Any?,
    val kind: Int
) : Function1<Any?, Unit> {
    /**
     * With no arguments the handler is kind 20 with a null target. Invoking it casts the argument
     * to Boolean and then does nothing, since there is no state to write; a null or non-Boolean
     * argument still throws at that cast.
     */
    constructor() : this(null, 20)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?) {
        // Casts happen on every call rather than at construction, so a kind paired with the wrong
        // target or argument type fails with ClassCastException only when invoked. Each branch
        // returns right after its work.
        when (kind) {
            0 -> {
                // The cancellation cause is only type-checked and then ignored; the Job is
                // cancelled whatever the cause, including null.
                p0 as Throwable?
                val handle = target as Job
                handle.cancel()
                return
            }
            1 -> {
                // Kinds 1, 2, 4, 6-8, 11 and 24-28 take a Message, while kinds 15, 17, 18 and the
                // else branch take a ToastMessage, so passing the other type throws at the cast.
                val message = p0 as Message
                val fragment = target as BaseLibraryFragment
                fragment.showToast(message)
                return
            }
            2 -> {
                val message = p0 as Message
                val fragment = target as FilterSheetFragment<*, *>
                fragment.showToast(message)
                return
            }
            3 -> {
                val disabled = p0 as Boolean
                val binding = target as ScrollToolbarBinding
                val r = binding.refreshLayout
                // The argument says the refresh gesture should be off: true disables the refresh
                // layout and false enables it.
                r.isEnabled = !disabled
                return
            }
            4 -> {
                val message = p0 as Message
                val fragment = target as LibraryFragment
                fragment.showToast(message)
                return
            }
            5 -> {
                // Closes the downloaded-episodes screen by navigating up; the argument is ignored.
                val fragment = target as DownloadedEpisodeFragment
                fragment.findNavController().navigateUp()
                return
            }
            6 -> {
                val message = p0 as Message
                val fragment = target as BaseTrackingFragment
                fragment.showToast(message)
                return
            }
            7 -> {
                val message = p0 as Message
                val fragment = target as FavoriteGenreFragment
                fragment.showToast(message)
                return
            }
            8 -> {
                val message = p0 as Message
                val fragment = target as RecommendationsFragment
                fragment.showToast(message)
                return
            }
            9 -> {
                // Whatever the cause, the waiting coroutine is resumed normally with Unit rather
                // than with an exception.
                p0 as Throwable?
                val continuation = target as CancellableContinuation<Unit>
                continuation.resumeWith(Result.success(Unit))
                return
            }
            10 -> {
                val error = p0 as AuthError
                val binding = target as SignUpFormBinding
                val field = error.path
                val msg = error.message
                // Only the EMAIL and PASSWORD paths set an error, turning error display on before
                // the message is set; any other path leaves the form as it was.
                when (field) {
                    AuthField.EMAIL -> {
                        binding.nameLayout.isErrorEnabled = true
                        binding.nameLayout.error = msg
                    }
                    AuthField.PASSWORD -> {
                        binding.emailLayout.isErrorEnabled = true
                        binding.emailLayout.error = msg
                    }
                }
                return
            }
            11 -> {
                val message = p0 as Message
                val fragment = target as SeriesByTagFragment
                fragment.showToast(message)
                return
            }
            // Kind 12 (a layout node's transform-matrix callback of the Compose library) is not kept here.
            13 -> {
                val claim = p0 as WelnoVelClaim
                val dialog = target as WelnoVelDialog
                val args = dialog.dialogArgs
                val cookieId = args.cookieId
                // The result goes out under the key "WelnoVelDialog" before the status is handled,
                // so the listener gets the cookie id and the claim even when the dialog then
                // dismisses itself.
                val result = bundleOf("cookieId" to cookieId, "status" to claim)
                dialog.setFragmentResult("WelnoVelDialog", result)
                when (claim.code) {
                    WelnoVelStatus.StatusCode.AVAILABLE -> {
                        // AVAILABLE is the answer to a claim that went through (the remote source
                        // gives every claim that code): the cookie shows as claimed, with the
                        // claim's message.
                        dialog.renderStatus(WelnoVelStatus.StatusCode.CLAIMED)
                        dialog.binding.claimedMessage.text = claim.message
                        dialog.binding.claimedMessage.visibility = android.view.View.VISIBLE
                    }
                    WelnoVelStatus.StatusCode.NOT_AVAILABLE -> {
                        // The dialog closes and the host activity shows the claim's message, or
                        // the general error string when the message is null. The activity must be
                        // a BaseActivity or the cast throws.
                        dialog.dismiss()
                        val activity = dialog.requireActivity()
                        (activity as BaseActivity).showMessage(claim.message ?: dialog.getString(CommonStrings.error_general))
                    }
                    WelnoVelStatus.StatusCode.EXPIRED, WelnoVelStatus.StatusCode.CLAIMED -> {
                        // EXPIRED and CLAIMED are rendered as they came; other codes, if any, only
                        // post the result.
                        dialog.renderStatus(claim.code)
                    }
                }
                return
            }
            14 -> {
                val fragment = target as GenreHomeFilterSheetFragment
                // The filter sheet collapses before the keyword dialog opens over it.
                fragment.collapseSheet(true)
                val context = fragment.requireContext()
                // The bottom sheet dialog reads its edge-to-edge setting from the theme itself.
                val dialog = KeywordBrowseDialog(context, 0)
                // The dialog's view model is an EventChannel of kind 8 holding both the fragment
                // and the dialog, and it is set before show() is called.
                dialog.viewModel = EventChannel(8, fragment, dialog)
                dialog.show()
                return
            }
            15 -> {
                val message = p0 as ToastMessage
                val fragment = target as SearchFragment
                fragment.showToast(message)
                return
            }
            16 -> {
                // Any Number is accepted and truncated toward zero, so 2.9 selects page 2.
                val pos = (p0 as Number).toInt()
                val binding = target as SearchTabsBinding
                val vp = binding.pager
                vp.currentItem = pos
                return
            }
            17 -> {
                val message = p0 as ToastMessage
                val fragment = target as PagedListFragment
                fragment.showToast(message)
                return
            }
            18 -> {
                val message = p0 as ToastMessage
                val fragment = target as SeriesTransactionFragment
                fragment.showToast(message)
                return
            }
            19 -> {
                val list = p0 as List<ChildMenuChipData>
                val fragment = target as BaseFilterSheetFragment<*>
                // When the binding is null no chips are built, but the sheet is still expanded at
                // the end.
                val chipBinding = fragment.binding as ChipBinding?
                if (chipBinding != null) {
                    // The first item decides the group label: an empty list hides it. Only FILTER
                    // and SORT set its text; other types keep whatever text it had.
                    val data = list.getOrNull(0)
                    val groupLabel = chipBinding.titleView
                    groupLabel.visibility = if (data != null) android.view.View.VISIBLE else android.view.View.GONE
                    if (groupLabel.visibility == android.view.View.VISIBLE) {
                        when (data?.type) {
                            MenuChipItemType.FILTER_BY -> groupLabel.setText(StringResources.filter_by)
                            MenuChipItemType.SORT_BY -> groupLabel.setText(StringResources.sort_by)
                            else -> {}
                        }
                    }
                    val menu = chipBinding.groupItemChip
                    // Old chips are removed first, so calling this again with a new list replaces
                    // the group rather than adding to it.
                    menu.removeAllViews()
                    val iterator = list.iterator()
                    while (iterator.hasNext()) {
                        val item = iterator.next()
                        val ctx = fragment.requireContext()
                        val checked = item.checked
                        val id = item.id
                        val chipId = item.type.getId()
                        // Each chip's tag is a two-element array: the id of the item's type first,
                        // then the item's own id.
                        val tag = intArrayOf(chipId, id)
                        val titleRes = item.titleRes
                        val titleStr = item.title
                        val iconRes = item.iconRes
                        val chip = StyledChip(ctx, null, 0)
                        chip.setClickable(true)
                        chip.setCheckable(true)
                        chip.setGravity(android.view.Gravity.CENTER)
                        chip.setCloseIconVisible(false)
                        chip.setCheckedIconVisible(false)
                        chip.setChipIconSizeResource(DimenRes.default_chip_icon_size)
                        chip.setTextStartPadding(0f)
                        chip.setTextEndPadding(0f)
                        chip.setTextSize(android.util.TypedValue.COMPLEX_UNIT_SP, 14f)
                        chip.updateStyle()
                        chip.setIconStartPaddingResource(DimenRes.default_chip_icon_start_padding)
                        chip.setIconEndPaddingResource(DimenRes.default_chip_icon_end_padding)
                        chip.setChipEndPaddingResource(DimenRes.padding_horizontal_item_chip)
                        val res = chip.getResources()
                        val strokeDim = res!!.getDimension(DimenRes.default_divider_height)
                        chip.setChipStrokeWidth(strokeDim)
                        chip.setChipStrokeColorResource(ColorResources.menu_chip_stroke_color)
                        chip.setChipIconTintResource(ColorResources.menu_child_item_chip_text_selector)
                        chip.setChipBackgroundColorResource(ColorResources.menu_item_chip_background_selector)
                        chip.setEnsureMinTouchTargetSize(false)
                        chip.setId(id)
                        chip.setTag(tag)
                        // Without an icon, the icon paddings are zeroed and the chip gets the same
                        // horizontal padding resource on both sides.
                        if (iconRes != null) {
                            chip.setChipIconResource(iconRes.toInt())
                        } else {
                            chip.setIconStartPadding(0f)
                            chip.setIconEndPadding(0f)
                            chip.setChipStartPaddingResource(DimenRes.padding_horizontal_item_chip)
                            chip.setChipEndPaddingResource(DimenRes.padding_horizontal_item_chip)
                        }
                        // A literal title wins over titleRes. With neither,
                        // IllegalArgumentException is thrown mid-loop, and chips for earlier items
                        // stay in the group.
                        val label = if (titleStr == null) {
                            if (titleRes == null) throw IllegalArgumentException("Must provide title or titleRes")
                            else ctx.getString(titleRes)
                        } else titleStr
                        chip.setText(label)
                        chip.setChecked(checked)
                        menu.addView(chip)
                        // A checked item is also checked in the group and becomes selectedChipId;
                        // if several items are checked, the last one in the list ends up as
                        // selectedChipId.
                        if (checked) {
                            menu.check(id)
                            fragment.selectedChipId = id
                        }
                    }
                    // The chip group and content view are made visible only after every chip has
                    // been added.
                    menu.setVisibility(android.view.View.VISIBLE)
                    chipBinding.contentView.visibility = android.view.View.VISIBLE
                }
                val behavior = fragment.behavior
                // The sheet is expanded even when the binding was null and no chips were built.
                behavior.state = com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
                return
            }
            20 -> {
                val value = p0 as Boolean
                val flag = target as BooleanFlag<Boolean>?
                if (flag != null) {
                    // This is the branch the no-argument constructor selects; with a non-null
                    // state the Boolean is written straight into it.
                    flag.value = value
                }
                return
            }
            21 -> {
                val sheet = target as BestCollectionSheet
                sheet.findNavController().navigateUp()
                return
            }
            22 -> {
                val dialog = target as UnlockTutorialDialog
                val state = p0 as BackState
                // An actionId of 0 means no action: no result is posted under
                // "UnlockTutorialDialog", but the dialog is dismissed in both cases.
                if (state.actionId != 0) {
                    dialog.setFragmentResult("UnlockTutorialDialog", bundleOf("actionId" to state.actionId))
                }
                dialog.dismiss()
                return
            }
            23 -> {
                // The element read is discarded, and an out-of-range index throws
                // IndexOutOfBoundsException.
                val idx = (p0 as Number).toInt()
                val list = target as List<*>
                list[idx]
                return
            }
            24 -> {
                val message = p0 as Message
                val fragment = target as CollectionFragment
                fragment.showToast(message)
                return
            }
            25 -> {
                val message = p0 as Message
                val fragment = target as BaseTrackingFragment
                fragment.showToast(message)
                return
            }
            26 -> {
                val message = p0 as Message
                val fragment = target as ProfileFragment
                fragment.showToast(message)
                return
            }
            27 -> {
                val message = p0 as Message
                val fragment = target as SettingsHomeFragment
                fragment.showToast(message)
                return
            }
            28 -> {
                val message = p0 as Message
                val fragment = target as BaseTrackingFragment
                fragment.showToast(message)
                return
            }
            else -> {
                // Every kind without its own branch, including negative numbers and values above
                // 28, lands here and is handled as a SettingsDownloadFragment toast.
                val message = p0 as ToastMessage
                val fragment = target as SettingsDownloadFragment
                fragment.showToast(message)
                return
            }
        }
    }
}
