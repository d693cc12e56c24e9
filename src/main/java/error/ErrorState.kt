package error

import androidx.annotation.StringRes

/** An error for the screen to tell the user: the text of [message]. */
data class ErrorState(@StringRes val message: Int)
