package ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/**
 * A toolbar's navigation (up) button: goes up in the fragment's graph, or hands the press to the
 * activity (which closes it) when there is nothing to go up to.
 */
class NavigationClickListener(
    private val fragment: Fragment,
    @Suppress("UNUSED_PARAMETER") index: Int = 0
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (!fragment.findNavController().navigateUp()) {
            fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
}
