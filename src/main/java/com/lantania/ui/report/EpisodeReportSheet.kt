/*
 * Lists report options from navigation arguments in a bottom sheet and turns a tap into a
 * navigation direction for the hosting activity. Tapping an item closes the sheet and posts an
 * event on the view model shared with that activity. The event carries the tapped item along with
 * the series and episode ids. Cancelling the sheet instead finishes the activity.
 */
package com.lantania.ui.report

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.lantania.base.BaseBottomDialogFragment
import com.lantania.extensions.init
import com.lantania.util.Event
import app.parcel.EpisodeReportSheetArgs
import app.report.ReportAdapter
import reportui.EpisodeReportViewModel
import reportnavigation.EpisodeReportDirection
import databinding.SheetEpisodeReportBinding
import javax.inject.Inject

class EpisodeReportSheet : BaseBottomDialogFragment() {

    companion object {
        const val DEFAULT_OFFSET = 0
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel by activityViewModels<EpisodeReportViewModel> { viewModelFactory }

    private val navArgs by navArgs<EpisodeReportSheetArgs>()

    lateinit var binding: SheetEpisodeReportBinding
    lateinit var adapter: ReportAdapter

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        requireActivity().finish()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The click callback calls dismiss before setting the event value, so the sheet closes as
        // the next step is requested.
        adapter = ReportAdapter(viewLifecycleOwner, isEpisodic = true) {
            dismiss()
            viewModel._navigateToDirection.value =
                Event(EpisodeReportDirection(it, navArgs.seriesId, navArgs.episodeId))
        }
        binding = SheetEpisodeReportBinding.inflate(inflater, container, false).apply {
            recyclerView.init(adapter)
        }
        // The list is submitted once the adapter is attached to the recycler view, and toList
        // hands the adapter a list built from the arguments.
        adapter.submitList(navArgs.reportList.toList())
        return binding.root
    }

}
