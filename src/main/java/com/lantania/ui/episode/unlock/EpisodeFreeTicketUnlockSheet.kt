/*
 * Shows the free-ticket unlock bottom sheet. onCreate applies a transparent bottom-sheet dialog
 * style, inflateBinding builds the layout binding, and bindView wires the confirm and cancel
 * buttons and the ticket switch.
 */
package com.lantania.ui.episode.unlock

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import com.lantania.extensions.setOnDebounceClickListener
import databinding.SheetEpisodeFreeTicketUnlockBinding
import unlock.BaseEpisodeFreeTicketUnlockSheet
import unlock.FreeTicketCheckedChangeListener
import unlock.FreeTicketUnlockArgs
import unlock.R

class EpisodeFreeTicketUnlockSheet : BaseEpisodeFreeTicketUnlockSheet() {

    private val navArgs by navArgs<FreeTicketUnlockArgs>()

    private var isDismissed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because DialogFragment reads it when it later builds its
        // dialog.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_Tapas_BottomSheetDialog_Transparent)
    }

    /**
     * attachToRoot is false, so the fragment attaches the root view itself.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = SheetEpisodeFreeTicketUnlockBinding.inflate(inflater, container, false)

    override fun bindView(viewBinding: SheetEpisodeFreeTicketUnlockBinding, savedInstanceState: Bundle?) {
        // Confirm and cancel both only close the sheet. The debounced listener drops rapid repeat
        // taps.
        viewBinding.confirm.setOnDebounceClickListener { dismiss() }
        viewBinding.cancel.setOnDebounceClickListener { dismiss() }
        viewBinding.ticketSwitch.setOnCheckedChangeListener(FreeTicketCheckedChangeListener(this))
    }
}
