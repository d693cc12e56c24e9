package insets

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

/**
 * Keeps a web screen's page clear of the system bars; [kind] picks the screen. Kind 2 (the news
 * detail page, [binding] its BrowserBinding): the web view is padded above the navigation bar.
 */
class WebViewInsetsListener(private val binding: Any, private val kind: Int) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (kind) {
            2 -> v.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)
        }
        return insets
    }
}
