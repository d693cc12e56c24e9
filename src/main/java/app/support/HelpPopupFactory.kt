/*
 * Builds what a support help popup does, chosen by id. Id 0 opens a help page through the
 * fragment's openUrl2. Any other id inflates a bulleted help layout and returns it. That layout's
 * learn-more button calls the layout's onLearnMoreButtonClicked, which is set to a new factory
 * with id 0, so a tap leads to the help page.
 */
package app.support

import android.view.LayoutInflater
import com.lantania.extensions.setOnDebounceClickListener
import com.lantania.ui.support.SupportFragment
import com.lantania.ui.widget.BulletListLayout
import support.databinding.PopupHelpSupportBinding

class HelpPopupFactory(val fragment: SupportFragment, val id: Int) : Function0<Any> {
    override fun invoke(): Any = when (id) {
        0 -> fragment.openUrl2("https://help.example/help")
        else -> with(fragment) {
            val context = requireContext()
            BulletListLayout(context, null, 0).apply {
                // Inflates the popup content and attaches it to this layout.
                val popup = PopupHelpSupportBinding.inflate(LayoutInflater.from(context), this, true)
                // Each description keeps its inflated text but is replaced by the bulleted form
                // that createBulletText returns.
                popup.textDescription1.text = createBulletText(popup.textDescription1.text)
                popup.textDescription2.text = createBulletText(popup.textDescription2.text)
                popup.textDescription3.text = createBulletText(popup.textDescription3.text)

                popup.btnLearnMore.setOnDebounceClickListener {
                    onLearnMoreButtonClicked?.invoke()
                }

                // This is assigned after the click listener is set. That works because the
                // listener reads the property only at click time.
                onLearnMoreButtonClicked = HelpPopupFactory(fragment, 0)
            }
        }
    }
}
