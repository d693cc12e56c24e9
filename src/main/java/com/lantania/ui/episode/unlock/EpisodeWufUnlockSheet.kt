/*
 * Shows the wuf unlock bottom sheet. bindView fills in the hour label and timer text from the
 * navigation arguments and wires the buttons and the switch. Cancelling the dialog posts an empty
 * fragment result. onCreate applies a transparent bottom-sheet style before the dialog is built.
 */
package com.lantania.ui.episode.unlock

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.lantania.extensions.setOnDebounceClickListener
import com.lantania.util.TimerText
import databinding.SheetEpisodeWufUnlockBinding
import unlock.BaseEpisodeWufUnlockSheet
import unlock.R
import unlock.WufCheckedChangeListener
import unlock.WufUnlockArgs

class EpisodeWufUnlockSheet : BaseEpisodeWufUnlockSheet() {

    private val navArgs by navArgs<WufUnlockArgs>()

    private var isDismissed = false

    /**
     * Only a real cancel, such as a back press or an outside tap, reaches this and posts the
     * result. The confirm and cancel buttons call dismiss(), which does not go through onCancel.
     */
    override fun onCancel(dialog: DialogInterface) {
        // Reports the cancellation to whoever listens under this request key
        setFragmentResult("EpisodeWufUnlockSheet", bundleOf())
        super.onCancel(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_Tapas_BottomSheetDialog_Transparent)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        SheetEpisodeWufUnlockBinding.inflate(inflater, container, false)

    override fun bindView(viewBinding: SheetEpisodeWufUnlockBinding, savedInstanceState: Bundle?) {
        viewBinding.confirm.setOnDebounceClickListener { dismiss() }
        viewBinding.cancel.setOnDebounceClickListener { dismiss() }
        viewBinding.wufSwitch.setOnCheckedChangeListener(WufCheckedChangeListener(this))
        // Exactly one of wufHours and labelWuf is made visible, depending on isWufActive.
        if (navArgs.isWufActive) {
            viewBinding.wufHours.visibility = View.VISIBLE
            // Dividing seconds by 3600 gives hours. With integer arguments, 5400 gives 1 and the
            // leftover half hour is dropped.
            viewBinding.wufHours.text =
                "${getString(R.string.wuf_hr, navArgs.seconds / 3600)} ${
                    getString(R.string.label_wuf)
                }"
        } else {
            viewBinding.labelWuf.visibility = View.VISIBLE
        }
        // Minutes are converted to seconds before formatting, so 30 minutes becomes 1800.
        viewBinding.wufTimer.text = TimerText.formatted(
            viewBinding.root.context,
            navArgs.minutes * 60,
            R.string.format_dialog_unlock_wuf_confirm_body,
            true
        )
    }
}
