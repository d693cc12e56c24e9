/*
 * Shows a popup sheet telling the user that free tickets were received for a series, and logs an
 * impression of it. onCreate applies a transparent sheet style, and onBindingReady fills the
 * count, title and expiry from the navigation arguments. onResume builds the analytics event from
 * those same arguments, and onDismiss notifies SheetCallbacks when the sheet closes.
 */
package com.lantania.ui.bottomsheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import analytics.ImpressionEvent
import analytics.PageMeta
import analytics.ViewImpression
import app.parcel.BaseFreeTicketInfoSheet
import app.parcel.FreeTicketInfoSheetArgs
import app.series.PluralIds
import com.lantania.R
import app.series.StyleIds
import app.series.databinding.FreeTicketInfoBinding
import app.util.SheetCallbacks
import com.lantania.analytics.tiara.CustomPropsKey
import com.lantania.extensions.setOnDebounceClickListener

class FreeTicketInfoSheet : BaseFreeTicketInfoSheet<FreeTicketInfoBinding>() {

    private val args: FreeTicketInfoSheetArgs by navArgs()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FreeTicketInfoBinding =
        FreeTicketInfoBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it sits in onCreate.
        setStyle(STYLE_NORMAL, StyleIds.Theme_Tapas_BottomSheetDialog_Transparent)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // onDismiss runs for every close, the OK button included, so SheetCallbacks hears about
        // each one.
        SheetCallbacks.onSheetClosed(SheetCallbacks.instance(), this, "FreeTicketInfoSheet")
    }

    /**
     * Runs on every resume, so coming back to the sheet from the background logs another
     * impression.
     */
    override fun onResume() {
        super.onResume()

        val popupType = "helix_received"
        val helixId = args.helixId.orEmpty()
        val pushType = args.pushType.orEmpty()
        val ticketId = args.ticketId

        val pageMeta = PageMeta(
            id = args.seriesId,
            type = "series_id"
        )
        val viewImpression = ViewImpression(
            id = args.seriesId,
            type = "series_id",
            layer1 = "popup"
        )
        val customProps = mutableMapOf<CustomPropsKey, Any>(
            CustomPropsKey.USER_ACTION to "imp",
            CustomPropsKey.POPUP_TYPE to popupType
        )
        customProps.put(CustomPropsKey.HELIX_ID, helixId)
        customProps.put(CustomPropsKey.TICKET_ID, ticketId)

        // The match is exact and case-sensitive, and a null pushType never matches, so any other
        // value adds no HELIX_TYPE. The event goes out only if analyticsTracker is an
        // AnalyticsHelper; otherwise nothing is logged.
        if (pushType == "MESSAGE") {
            customProps.put(CustomPropsKey.HELIX_TYPE, "push")
        }

        (analyticsTracker as? analytics.AnalyticsHelper)?.logTiaraEvent(
            ImpressionEvent(
                section = "content_home",
                page = "content_home_episodes",
                actionName = "popup_imp",
                viewImpContent = viewImpression,
                eventMeta = null,
                pageMeta = pageMeta,
                customProps = customProps
            )
        )
    }

    override fun onBindingReady(binding: ViewBinding, savedInstanceState: Bundle?) {
        (binding as FreeTicketInfoBinding).apply {
            // ticketCount is passed twice, first to pick the plural form and then as the format
            // argument; in English, 3 picks the "other" form and fills in 3.
            countText.text = resources.getQuantityString(
                PluralIds.helix_received_popup, args.ticketCount, args.ticketCount
            )
            contentTitleText.text = args.contentTitle
            // The expiry row shows only when expireDate has text.
            expireDateText.isVisible = !args.expireDate.isNullOrEmpty()
            expireDateText.text = getString(R.string.helix_received_expire_date, args.expireDate)
            okButton.setOnDebounceClickListener { dismiss() }
        }
    }
}
