package navigation

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/**
 * A toolbar's back button. Kind 1 goes up in the fragment's navigation graph and closes the screen
 * when there is nothing to go up to; any other kind passes the tap on as a back press.
 */
class BackClickListener(private val fragment: Fragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            1 -> if (!fragment.findNavController().navigateUp()) fragment.requireActivity().finish()
            else -> fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
}
