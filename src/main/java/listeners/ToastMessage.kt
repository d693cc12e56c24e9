/*
 * Toast content as a resource id with arguments, raw text or a quantity string, plus a duration.
 */
package listeners

import androidx.annotation.StringRes

data class ToastMessage(
    @StringRes val msgResId: Int? = null,
    val args: List<Any>? = null,
    val msg: String? = null,
    val quantityString: QuantityString? = null,
    val duration: Int = 0
)
