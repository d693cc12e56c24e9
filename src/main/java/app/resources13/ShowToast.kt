/*
 * Home event carrying a ToastMessage for the screen to show.
 */
package app.resources13

import listeners.ToastMessage

data class ShowToast(val message: ToastMessage) : AbstractHomeEvent()
