/*
 * Lists report options for an episode in a bottom sheet. createBinding builds the adapter and the
 * binding, onBindingReady attaches the adapter and fills it from the navigation arguments, and
 * onCancel reports the close through SheetCallbacks. The adapter is lateinit and set only in
 * createBinding, so onBindingReady depends on createBinding having run first.
 */
package com.lantania.ui.bottomsheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import app.databinding.ListContentBinding
import app.resources20.LayoutIds
import app.parcel.EpisodeReportSheetArgs
import app.library2.MultiActionLambda
import app.report.ReportAdapter
import app.util.SheetCallbacks
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lantania.extensions.init
import app.ui.base2.BaseBindingBottomSheet as BaseSheetFragment

class EpisodeReportSheet : BaseSheetFragment<ListContentBinding>() {

    /**
     * navArgs reads the fragment's arguments lazily, on first access.
     */
    private val args: EpisodeReportSheetArgs by navArgs()
    lateinit var adapter: ReportAdapter

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ListContentBinding {
        // The adapter's callback hands the chosen report to the episode screen and closes the sheet.
        adapter = ReportAdapter(viewLifecycleOwner, isEpisodic = true) {
            MultiActionLambda(this, 14).invoke(it)
        }
        // Inflates the report layout and binds it as ListContentBinding; bind fails if the layout
        // lacks a view that the binding requires.
        val view = inflater.inflate(LayoutIds.sheet_episode_report, container, false)
        val listContentBinding = ListContentBinding.bind(view)
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = true
        }
        // Keep the sheet content clear of the navigation bar
        ViewCompat.setOnApplyWindowInsetsListener(listContentBinding.root) { v, insets ->
            v.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)
            insets
        }
        return listContentBinding
    }
    
    /**
     * DialogFragment calls onCancel only for a back press or a tap outside, not for dismiss().
     * Closing the sheet in any other way therefore sends no onSheetClosed from here.
     */
    override fun onCancel(dialog: DialogInterface) {
        SheetCallbacks.onSheetClosed(SheetCallbacks.instance(), this, "EpisodeReportSheet")
        super.onCancel(dialog)
    }

    override fun onBindingReady(binding: ViewBinding, savedInstanceState: Bundle?) {
        with(binding as ListContentBinding) {
            recyclerView.init(adapter)
            // toList turns reportList into the List that submitList takes.
            adapter.submitList(args.reportList.toList())
        }
    }
}
