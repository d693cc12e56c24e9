package app.recommendation

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

/**
 * [kind] 0 is the favourite-genre list, 1 the recommendations list: both pad the list's bottom the
 * same way.
 */
class InsetPaddingListener(private val offset: Int, private val kind: Int) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        // Bottom padding is offset plus the system-bar inset, e.g. offset 16 and a 48px bar gives
        // 64. Insets are returned unconsumed.
        view.updatePadding(bottom = offset + insets.bottom)
        return windowInsets
    }

}
