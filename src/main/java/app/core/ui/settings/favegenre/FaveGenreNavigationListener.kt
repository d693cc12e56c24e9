package app.core.ui.settings.favegenre

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/** The page's toolbar back: up in the settings graph. */
class FaveGenreNavigationListener(private val fragment: Fragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.findNavController().navigateUp()
    }
}
