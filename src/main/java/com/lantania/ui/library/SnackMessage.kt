package com.lantania.ui.library

import androidx.viewbinding.ViewBinding
import com.google.android.material.snackbar.Snackbar
import toast.Message

/**
 * Shows a message event of the library screens as a snackbar over this binding's root: a
 * [Message] with a text or a string resource. A [Message] with neither (the general error) goes
 * to [fallback]; other events carry no message and are dropped.
 */
fun ViewBinding.snackMessage(event: Any?, fallback: (Message) -> Unit) {
    val message = event as? Message ?: return
    val text = message.toast?.let { root.context.getString(it) } ?: message.message
    if (text != null) {
        Snackbar.make(root, text, Snackbar.LENGTH_SHORT).show()
    } else {
        fallback(message)
    }
}
