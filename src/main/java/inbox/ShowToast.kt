/*
 * An inbox view event that carries a single toast message.
 */
package inbox

import listeners.ToastMessage

data class ShowToast(val message: ToastMessage) : InboxViewEvent()
