package app.ui.base2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.lantania.ui.base.BaseActivity

abstract class ComposeBaseFragment : BaseTrackingFragment() {
    @Composable
    abstract fun Content(
        savedInstanceState: Bundle?,
    )

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The super view is ignored; the ComposeView below is always returned.
        super.onCreateView(inflater, container, savedInstanceState)

        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The restore bundle from onCreateView is passed on so Content can use it.
                Content(
                    savedInstanceState = savedInstanceState,
                )
            }
        }
    }

    /** The toolbar's back: up in the screen's navigation graph (the Compose screens' onBackClick). */
    fun navigateUp() {
        findNavController().navigateUp()
    }

    /** A view model's navigation event: the screen's graph moves to [direction]. */
    fun onNavigationReceived(direction: NavDirections) {
        findNavController().navigate(direction)
    }

    /** A view model's command for the host activity (e.g. MainActivity selects a tab). */
    fun onNavCommandReceived(commandId: Int) {
        (activity as? BaseActivity)?.onNavCommand(commandId)
    }
}
