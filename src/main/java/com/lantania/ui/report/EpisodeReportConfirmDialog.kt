/*
 * Shows a confirm dialog for a chosen report. It reads the report from navigation arguments and
 * sends it through the view model shared with the hosting activity. Cancelling the dialog finishes
 * that activity, which ends the whole report flow.
 */
package com.lantania.ui.report

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.lantania.base.BaseDialogFragment
import com.lantania.extensions.setOnDebounceClickListener
import announcement.EpisodeReportConfirmDialogArgs as EpisodeReportConfirmArgs
import reportui.EpisodeReportViewModel
import app.databinding.DialogEpisodeReportConfirmBinding
import java.util.Locale
import javax.inject.Inject
import androidx.lifecycle.ViewModelProvider

class EpisodeReportConfirmDialog : BaseDialogFragment() {

    companion object {
        const val DEFAULT_OFFSET = 0
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel by activityViewModels<EpisodeReportViewModel> { viewModelFactory }

    private val navArgs by navArgs<EpisodeReportConfirmArgs>()

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        requireActivity().finish()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return DialogEpisodeReportConfirmBinding.inflate(inflater, container, false).apply {
            // Only the bound copy has its type lowercased for display, and Locale.US keeps the
            // result independent of the device locale. The click below still sends the unchanged
            // report and type.
            report = navArgs.report.copy(type = navArgs.report.type.lowercase(Locale.US))
            button.setOnDebounceClickListener { viewModel.report(navArgs.report, navArgs.report.type) }
        }.root
    }

}
