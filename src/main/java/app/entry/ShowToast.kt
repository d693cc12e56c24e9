/*
 * A loading-layout action that carries the toast message to show.
 */
package app.entry

import listeners.ToastMessage

data class ShowToast(val message: ToastMessage): LoadingLayoutAction
