package intro

import androidx.viewbinding.ViewBinding
import com.lantania.analytics.Screen

/**
 * Base of the new-user intro page: the most viewed screens' base (the binding made in
 * createBinding, filled in bindContent), its screen the new-user intro.
 */
abstract class BaseFragment<B : ViewBinding> : mostviewed.BaseFragment<B>() {
    override val screen: Screen get() = Screen.NEW_USER_INTRO
}
