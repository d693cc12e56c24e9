/*
 * Shows a bottom sheet asking the user to confirm unlocking an episode with a wuf or a free
 * ticket, or to switch to ink. The button label depends on tutorialKey, and any unknown key logs
 * an error and closes the sheet before any button is wired. Every outcome is posted under the
 * request key "KEY_REQUEST_UNLOCK_CONFIRM_SHEET": cancel sends an empty bundle, confirm sends a
 * behavior, the episode and the checkbox state, and ink sends USE_INK with the episode. onStart
 * sends an impression event and each button sends a click event, both tagged with the tutorialKey
 * as popup type.
 */
package com.lantania.ui.episode.unlock

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lantania.analytics.tiara.CustomPropsKey
import com.lantania.extensions.setOnDebounceClickListener
import app.res.BaseInjectFragment
import com.lantania.R
import app.res.UnlockBehavior
import app.res.UnlockConfirmSheetArgs
import analytics.AnalyticsHelper.Companion.toTiaraProps
import analytics.TiaraClickData
import analytics.TiaraActionEvent
import analytics.EventMeta
import analytics.ImpressionEvent
import analytics.PageMeta
import analytics.ViewImpression
import logging.Logger
import unlockbinding.SheetUnlockConfirmBinding
import java.util.Locale
import androidx.viewbinding.ViewBinding

class UnlockConfirmSheet : BaseInjectFragment<SheetUnlockConfirmBinding>() {

    val args: UnlockConfirmSheetArgs by navArgs()
    /**
     * Fixed page and section names, shared by the impression in onStart and the clicks in
     * trackClick.
     */
    val pageName: String by lazy { "viewer" }
    val pageSection: String by lazy { "viewer" }
    val popupType: String by lazy { args.tutorialKey }
    val buttonSection: String by lazy { "unlock_popup" }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): SheetUnlockConfirmBinding {
        val binding = SheetUnlockConfirmBinding.inflate(inflater, container, false)
        // Open fully expanded and skip the collapsed state
        (dialog as? BottomSheetDialog)?.behavior?.run {
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
        }
        // Pads the bottom of the root by the system bar inset so the buttons clear the navigation
        // bar; the insets are returned unchanged for child views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updatePadding(bottom = systemBars.bottom)
            insets
        }
        return binding
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Back or an outside tap posts an empty bundle, so listeners find no BEHAVIOR key and can
        // tell a cancel from a choice.
        setFragmentResult("KEY_REQUEST_UNLOCK_CONFIRM_SHEET", bundleOf())
    }

    override fun onBindingReady(binding: ViewBinding, savedInstanceState: Bundle?) {
        // The free-ticket key picks the 72-hour label when isRentalTicket is true and the plain
        // label otherwise; any other key returns here, so no text or listeners are set.
        val behaviorButtonText = when (args.tutorialKey) {
            "episodeWufSheet_v2" -> R.string.unlock_popup_wuf
            "episodeFreeTicketSheet" -> {
                if (args.isRentalTicket) {
                    R.string.unlock_popup_free_tickets_72hr
                } else {
                    R.string.unlock_popup_free_tickets
                }
            }
            else -> {
                Logger.e("Unknown tutorialKey = ${args.tutorialKey}")
                dismiss()
                return
            }
        }
        with(binding as SheetUnlockConfirmBinding) {
            // Formats with Locale.US and inserts the episode's scene number as a string into the
            // title template.
            title.text = String.format(Locale.US, getString(R.string.unlock_popup_title), args.episode.scene.toString())
            cancelBtn.setOnDebounceClickListener {
                trackClick("cancel")
                dismiss()
            }
            behaviorBtn.text = getString(behaviorButtonText)
            // The confirm result carries which confirmation it was (BEHAVIOR), the episode and the
            // don't-show-again checkbox state, as the reader and the series screen read them.
            behaviorBtn.setOnDebounceClickListener {
                trackClick("confirm")
                setFragmentResult(
                    "KEY_REQUEST_UNLOCK_CONFIRM_SHEET",
                    bundleOf(
                        "BEHAVIOR" to if (args.tutorialKey == "episodeWufSheet_v2") UnlockBehavior.USE_WUF else UnlockBehavior.USE_PASS,
                        "EPISODE" to args.episode,
                        "DONT_SHOW_AGAIN_FLAG" to dontShowCheckBox.isChecked
                    )
                )
                dismiss()
            }
            // The ink choice is signalled by BEHAVIOR USE_INK with the episode under the same request key.
            useInkBtn.setOnDebounceClickListener {
                trackClick("use_ink")
                setFragmentResult("KEY_REQUEST_UNLOCK_CONFIRM_SHEET", bundleOf("BEHAVIOR" to UnlockBehavior.USE_INK, "EPISODE" to args.episode))
                // Off the back stack at once: a dismiss() pops it later, with the ink unlock sheet that the result opens above it.
                findNavController().popBackStack()
            }
        }
    }

    /**
     * Runs on every start, so the impression is sent again each time the sheet becomes visible
     * anew.
     */
    override fun onStart() {
        super.onStart()
        val episodeId = args.episode.id
        val helper = analyticsTracker as? analytics.AnalyticsHelper
        val name = pageName
        val section = pageSection
        // From the series screen the page id is the series id of type "series_id"; for example,
        // series 7 gives "7". Otherwise it is the episode id of type "episode_id".
        val pageMeta = PageMeta(
            (if (args.fromSeries) args.series.id else args.episode.id).toString(),
            if (args.fromSeries) "series_id" else "episode_id",
            series = args.series.title,
            seriesId = args.series.id.toString()
        )
        // The viewed item is always the episode, placed on the "popup" layer.
        val viewImpression = ViewImpression(id = episodeId.toString(), type = "episode_id", layer1 = "popup")
        val params = mapOf(
            CustomPropsKey.USER_ACTION to "imp",
            CustomPropsKey.POPUP_TYPE to popupType
        )
        // When analyticsTracker is not an AnalyticsHelper, helper is null and no event is sent.
        helper?.sendEvent(ImpressionEvent(name, section, "popup_imp", viewImpression, null, params, pageMeta))
    }

    /**
     * Called with "cancel", "confirm" or "use_ink"; unlike onStart, the page is always identified
     * by the series id, and the episode goes in the event meta.
     */
    fun trackClick(action: String) {
        val episodeId = args.episode.id
        val helper = analyticsTracker as? analytics.AnalyticsHelper
        val name = pageName
        val section = pageSection
        val pageMeta = PageMeta(args.series.id.toString(), "series_id")
        val eventMeta = EventMeta(episodeId.toString(), "episode_id", null, args.series.title, args.series.id.toString())
        val sectionMeta = TiaraClickData(buttonSection)
        val params = mapOf(
            CustomPropsKey.USER_ACTION to "click",
            CustomPropsKey.POPUP_TYPE to popupType
        )
        // The custom props are converted with toTiaraProps before being attached, while the
        // impression in onStart passes its map unconverted.
        helper?.sendEvent(TiaraActionEvent(name, section, action, pageMeta, eventMeta, sectionMeta, params.toTiaraProps()))
    }
}
