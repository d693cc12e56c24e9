package p3

import android.view.View
import androidx.core.view.isVisible
import com.lantania.ui.starterpack.PremiumPackFragment
import com.lantania.ui.starterpack.databinding.FragmentPremiumPackBinding

/** The premium pack page's clicks by [kind]: 4, its "Learn more" button, shows or hides the notice. */
class ClickListener(private val fragment: PremiumPackFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind == 4) (fragment.binding as? FragmentPremiumPackBinding)?.noticeText?.let { it.isVisible = !it.isVisible }
    }
}
