/*
 * Confirms an episode report using arguments from the navigation graph and closes by popping the
 * back stack. Cancelling the dialog posts an empty fragment result under
 * "EpisodeReportConfirmDialog" before the base cancel handling runs, so a listener for that key
 * learns of the cancel.
 */
package com.lantania.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import announcement.EpisodeReportConfirmDialogBase
import announcement.EpisodeReportConfirmDialogArgs as ReportConfirmDialogArgs
import app.databinding.DialogEpisodeReportConfirmBinding
import episode.LayoutIds
import com.lantania.extensions.setOnDebounceClickListener
import java.util.Locale

/**
 * Report Confirm Dialog dialog
 */
class EpisodeReportConfirmDialog : EpisodeReportConfirmDialogBase() {
    private val viewModel by navArgs<ReportConfirmDialogArgs>()

    override fun onCancel(dialog: DialogInterface) {
        setFragmentResult("EpisodeReportConfirmDialog", bundleOf())
        super.onCancel(dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // No data-binding mapper serves this layout, so the binding inflates it itself.
        val binding = DialogEpisodeReportConfirmBinding.inflate(inflater, container, false)

        // The copy keeps the argument object as it is; lowercasing under Locale.US makes the
        // result independent of the device locale, e.g. "SPAM" becomes "spam".
        binding.report = viewModel.report.copy(type = viewModel.report.type.lowercase(Locale.US))

        binding.button.setOnDebounceClickListener {
            // Popping dismisses the dialog without going through onCancel, so this path posts no
            // fragment result.
            findNavController().popBackStack()
        }

        return binding.root
    }
}
