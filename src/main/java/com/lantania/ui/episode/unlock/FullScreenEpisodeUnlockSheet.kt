/*
 * A full-screen bottom sheet offers an episode unlock, shown over a transparent theme and opened
 * fully expanded. Its navigation arguments go to the view model before the layout is inflated and
 * bound, and they also fill an impression analytics event when the arguments ask for one. The view
 * model's events then become toasts, navigating up, dismissing the sheet or navigating to a
 * destination carried by the event.
 */
package com.lantania.ui.episode.unlock

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lantania.analytics.Screen
import com.lantania.analytics.tiara.ContentParams
import com.lantania.analytics.tiara.CustomPropsKey
import com.lantania.analytics.tiara.EpisodeParams
import com.lantania.analytics.tiara.SeriesParams
import com.lantania.analytics.tiara.TiaraEvent
import com.lantania.util.EventObserver
import com.lantania.databinding.SheetFullScreenEpisodeUnlockBinding
import com.lantania.R

class FullScreenEpisodeUnlockSheet : BaseBottomSheetDialogFragment() {

    override val viewModel by viewModels<EpisodeUnlockViewModel>()
    private val args by navArgs<EpisodeUnlockArgs>()
    override val screen: Screen = Screen.DIALOG_UNLOCK

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because DialogFragment applies it when it builds the dialog
        // in onCreateDialog, which runs later.
        setStyle(STYLE_NORMAL, R.style.Theme_Tapas_BottomSheetDialog_Transparent)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The state is set in a show listener so it applies once the dialog is displayed. If the
        // dialog is not a BottomSheetDialog, the safe cast leaves it in its default state.
        return super.onCreateDialog(savedInstanceState).also {
            // Show the sheet fully expanded
            it.setOnShowListener { dialog ->
                (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the fragment becomes started again, such as when the app returns
        // from the background, so this impression can be tracked more than once for the same
        // sheet.
        if (args.shouldTrackImpression) {
            analyticsHelper.track(
                TiaraEvent.ImpressionEvent(
                    screen = "content_home",
                    screenEventAction = "content_home_episodes",
                    action = "popup_imp",
                    content = ContentParams(
                        originId = args.episode.id.toString(),
                        originIdType = "episode_id",
                        origin = "popup"
                    ),
                    series = SeriesParams(
                        id = args.series.id.toString(),
                        idType = "series_id"
                    ),
                    episode = EpisodeParams(
                        id = args.episode.id.toString(),
                        idType = "episode_id",
                        title = args.series.title,
                        serialId = args.series.id.toString()
                    ),
                    customProps = mapOf(
                        CustomPropsKey.USER_ACTION to "imp",
                        CustomPropsKey.POPUP_TYPE to "episode_unlock"
                    )
                )
            )
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        // This call comes before inflation so the view model already holds the arguments when the
        // layout binds to it below.
        viewModel.initArgument(args)
        return SheetFullScreenEpisodeUnlockBinding.inflate(inflater, container, false).apply {
            // Binding to the view lifecycle lets LiveData used in the layout update the views and
            // stop once the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@FullScreenEpisodeUnlockSheet.viewModel
            btnClose.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun observeViewModel(binding: ViewBinding, savedInstanceState: Bundle?) {
        // The cast throws if the base class hands over a binding of another type.
        binding as SheetFullScreenEpisodeUnlockBinding
        with(viewModel) {
            toastEvent.observe(viewLifecycleOwner, EventObserver(::showToast))
            val navController = findNavController()
            // closeEvent pops the navigation back stack, while backStateEvent below only dismisses
            // the dialog.
            closeEvent.observe(viewLifecycleOwner, EventObserver { navController.navigateUp() })
            backStateEvent.observe(viewLifecycleOwner, EventObserver { dismiss() })
            emitNavigationEvent.observe(viewLifecycleOwner, EventObserver { findNavController().navigate(it) })
            unlockRepository.observe(viewLifecycleOwner, EventObserver(::showToast))
        }
    }
}
