package promotionscreen

import com.lantania.ui.base.BaseFragment

/** Opens a promotion's link: an app link in the app, a web address in the browser. */
class LinkHandler(private val fragment: BaseFragment) : (String) -> Unit {
    override fun invoke(link: String) = fragment.openLink(link)
}
