/*
 * A support UI event carrying a toast message for the screen to show.
 */
package app.support

import listeners.ToastMessage

data class ShowToast(val message: ToastMessage) : SupportUiEvent
