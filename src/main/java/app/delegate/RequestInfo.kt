/*
 * Pairs a bounds supplier with a cancellable continuation and renders both in toString for
 * debugging output.
 */
package app.delegate

import androidx.compose.ui.geometry.Rect
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineName
import app.lantania.coroutine.BindingStrings

class RequestInfo(
    val currentBounds: () -> Rect?,
    val continuation: CancellableContinuation<*>,
) {
    /**
     * Produces "Request@<hex hash>[name](currentBounds()=..., continuation=...)". The bracketed
     * name is left out when the continuation's context has no CoroutineName.
     */
    override fun toString(): String {
        val namePart: String?
        val nameElement = continuation.context[CoroutineName]
        val coroutineName: String? = if (nameElement != null) nameElement.name else null
        if (coroutineName == null) {
            namePart = "("
        } else {
            val prefix = "["
            val suffix = "]("
            // A null result from concat falls back to "(", which gives the same output as a
            // missing name.
            namePart = BindingStrings.concat(prefix, coroutineName, suffix) ?: "("
        }
        val hashCodeHex = hashCode().toString(16)
        // currentBounds is invoked on every toString call, so the text shows the bounds at that
        // moment.
        val bounds = currentBounds.invoke()
        val continuationStr = continuation.toString()
        return "Request@" + hashCodeHex + namePart + "currentBounds()=" + bounds + ", continuation=" + continuationStr + ")"
    }
}
