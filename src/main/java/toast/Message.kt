package toast

import androidx.annotation.StringRes

/**
 * A toast to show: a string resource, or a text when toast is null. Both null means the caller's
 * general error text.
 */
data class Message(
    @StringRes val toast: Int? = null,
    val message: String? = null
)
