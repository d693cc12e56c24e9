/*
 * Wraps a ToastMessage as an UnlockState so it can be sent on the unlock intent channel.
 */
package app.res

import listeners.ToastMessage

data class ShowToast(val message: ToastMessage) : UnlockState()
