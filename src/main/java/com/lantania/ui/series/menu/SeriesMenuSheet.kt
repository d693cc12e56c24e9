/*
 * Shows a series menu as a bottom sheet: the layout is bound to the navigation arguments and to a
 * SeriesMenuViewModel scoped to the sheet, and onViewCreated turns the view model's events into a
 * toast, navigation, a share sheet or closing the sheet.
 */
package com.lantania.ui.series.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.lantania.analytics.Screen
import com.lantania.base.BaseActivity
import com.lantania.base.BaseBottomDialogFragment
import com.lantania.extensions.openShareSheet
import com.lantania.util.EventObserver

import fn.SeriesMenuArgs
import fn.SeriesMenuLayoutIds
import fn.SeriesMenuViewModel

import gn.SeriesMenuSheetBinding

import javax.inject.Inject

import yg.StringIds

class SeriesMenuSheet : BaseBottomDialogFragment() {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: SeriesMenuViewModel

    override val screen = Screen.DIALOG_SERIES_MENU

    private val args: SeriesMenuArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to this sheet, so the view model is not shared with the screen below it.
        viewModel = ViewModelProvider(this, viewModelFactory).get(SeriesMenuViewModel::class.java)

        return DataBindingUtil.inflate<SeriesMenuSheetBinding>(
            inflater,
            SeriesMenuLayoutIds.sheet_series_menu,
            container,
            false
        ).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@SeriesMenuSheet.viewModel
            series = args.series
            user = args.user
            // Shown as bookmarked only when both the series itself and the bookmarked argument say
            // so.
            bookmarked = args.series.bookmarked && args.bookmarked
            menuType = args.menuType
            hasAd = args.hasAd
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.toastMessage.observe(
            viewLifecycleOwner,
            EventObserver {
                (requireActivity() as? BaseActivity)?.showToast(it)
            }
        )
        viewModel.navigateToDirection.observe(
            viewLifecycleOwner,
            EventObserver {
                // Pops the sheet before the next call receives the controller and the direction,
                // so that navigation starts from the destination below the sheet.
                findNavController().navigateUp()
                com.bumptech.glide.manager.f_2.m(findNavController(), it)
            }
        )
        viewModel.shareEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                // Closes the sheet before opening the share sheet; the link uses humanUrl and
                // falls back to the series id when humanUrl is null.
                dismiss()
                context?.openShareSheet(
                    getString(
                        StringIds.format_series_share,
                        it.title,
                        "https://comics.example/series/${it.humanUrl ?: it.id}"
                    )
                )
            })

        viewModel.closeEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                // Only pops the sheet, with no further navigation.
                findNavController().navigateUp()
            }
        )
    }
}
