package common

import com.lantania.R
import com.lantania.data.Sort
import com.lantania.ui.bottomsheet.SortMenu

/**
 * Builds a screen's constant value on first use (a lazy initializer); [kind] picks which.
 * Kind 25: the support list's sort menus, all messages then the user's own.
 */
class ValueFactory(private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        25 -> arrayListOf(
            SortMenu(Sort.ALL_SUPPORT_MSG, R.string.all),
            SortMenu(Sort.MY_SUPPORT_MSG, R.string.my_support_messages)
        )
        else -> throw IllegalArgumentException("Unknown kind: $kind")
    }
}
