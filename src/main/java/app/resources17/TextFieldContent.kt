/*
 * Forwards the inner text field passed on invoke, together with the value, flags, leading and
 * trailing slots, style, colours and shape held at construction, into a single call to q2_2.a.b.
 */
package app.resources17

import androidx.compose.runtime.u_2
import d1.k2_2
import d1.q2_2
import layout.g1_2

class TextFieldContent(
    private val value: String,
    private val enabled: Boolean,
    private val readOnly: Boolean,
    private val visualTransformation: m3.f0_2,
    private val interactionSource: f0.i_2,
    private val singleLine: Boolean,
    private val leadingContent: Function2<*, *, *>,
    private val trailingContent: Function2<*, *, *>,
    private val textStyle: d2.q0_2,
    private val colors: k2_2,
    private val shape: g1_2,
) : (Any?, Any?, Any?) -> Unit {

    override operator fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ) {
        val innerTextField = p1 as Function2<*, *, *>
        val composer = p2 as u_2
        val changed = p3 as Int
        // If the mask's bits 1 and 2 (value 6) are both clear, 4 is added when composer.h returns
        // true for the inner field, and 2 otherwise.
        val p3 = if ((changed and 6) == 0) {
            changed or if (composer.h(innerTextField)) 4 else 2
        } else {
            changed
        }
        if (composer.R(p3 and 1, (p3 and 19) != 18)) {
            // The final mask shifts those bits up by three and keeps only bits 4 to 6 (112), so 4
            // becomes 32 and 2 becomes 16.
            q2_2.a.b(
                value,
                innerTextField,
                enabled,
                readOnly,
                visualTransformation,
                interactionSource,
                singleLine,
                leadingContent,
                trailingContent,
                textStyle,
                colors,
                shape,
                null,
                composer,
                (p3 shl 3) and 112
            )
        } else {
            composer.U()
        }
    }
}
