/*
 * Describes an error to show: cause, toast flag, retry action, code, type and message.
 */
package app.ui.base2

data class ErrorInfo(
    val e: Throwable?,
    val isToast: Boolean = false,
    val retryAction: (() -> Unit)? = null,
    val errorCode: Int = 0,
    val errorType: Any? = null,
    val errorMessage: String? = null,
)
