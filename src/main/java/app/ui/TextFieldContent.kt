/*
 * A Compose content lambda that takes the inner text field it receives, adds its stored text-field
 * settings, and passes them all to d1.d1_2.a.a. That call also gets a PlaceholderLambda built from
 * the enabled, singleLine, interaction, color, shape and padding values. composer.U() runs in
 * place of that call when R returns false.
 */
package app.ui

import androidx.compose.runtime.p_2
import androidx.compose.runtime.u_2
import d1.k2_2
import d2.q0_2
import f0.i_2
import m3.f0_2

class TextFieldContent(
    val text: String,
    val enabled: Boolean,
    val isError: Boolean,
    val textStyle: f0_2,
    val interactionSource: i_2,
    val singleLine: Boolean,
    val label: Function2<Any, Any, Any?>,
    val placeholder: Function2<Any, Any, Any?>,
    val colors: k2_2,
    val shape: q0_2,
    val paddingStart: Float,
    val paddingEnd: Float
) : Function3<Function2<Any, Any, Any>, p_2, Int, Any> {
    override fun invoke(
        innerTextField: Function2<Any, Any, Any>,
        composer: p_2,
        changed: Int
    ): Any {
        var flags = changed

        // If bits 2 and 4 are both clear, one is set from h: changed 0 becomes 4 when h returns
        // true, and 2 otherwise.
        if (flags and 6 == 0) {
            flags = flags or if ((composer as u_2).h(innerTextField)) 4 else 2
        }
        // The second argument is false only when flags and 19 equals 18, for example changed 18,
        // which has bit 2 set and is left unchanged.
        if ((composer as u_2).R(flags and 1, flags and 19 != 18)) {
            // The last argument is flags shifted left by three and masked with 112, so flags 4
            // pass 32 and flags 2 pass 16.
            d1.d1_2.a.a(
                text,
                innerTextField,
                enabled,
                isError,
                textStyle,
                interactionSource,
                singleLine,
                label,
                placeholder,
                colors,
                null,
                p1.i_2.d(
                    1121371906,
                    PlaceholderLambda(
                        enabled,
                        singleLine,
                        interactionSource,
                        colors,
                        shape,
                        paddingStart,
                        paddingEnd
                    ),
                    composer
                ),
                composer,
                (flags shl 3) and 112
            )
        } else {
            composer.U()
        }
        return Unit
    }
}
