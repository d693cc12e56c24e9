/*
 * Wraps a ToastMessage as a SendUtil value with data class equality.
 */
package auth2

import listeners.ToastMessage

data class ShowToast(
    val message: ToastMessage
): SendUtil()
