package windowinsets

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import app.ui.binding.ListScreenBinding

/**
 * Applies the system bar insets to a screen's views; [kind] picks the screen. Kind 6 (support
 * screen, [binding] a ListScreenBinding): the app bar is padded below the status bar and the
 * bottom support bar above the navigation bar.
 */
class WindowInsetsHandler(private val kind: Int, private val owner: Any?, private val binding: Any?) :
    OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (kind) {
            6 -> {
                val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                val b = binding as ListScreenBinding
                b.appBar.updatePadding(top = bars.top)
                b.contentFrame.updatePadding(bottom = bars.bottom)
            }
        }
        return insets
    }
}
