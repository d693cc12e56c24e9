/*
 * Composable content lambda that wraps the incoming modifier with a remembered RepeatModeState,
 * emits a layout node through the composer and fills it with ContentStyles.provideContentStyle.
 * invoke takes the modifier, the composer and an Int flag word. The state field feeds only the
 * remembered object, while offset, density and content are passed straight through. Node setup
 * runs in a fixed order: node creation or o0, measure policy, locals, key hash, modifier, content,
 * then composer.q(true).
 */
package composeui

import androidx.compose.runtime.g3_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.u_2
import animation.AnimatedState
import box.MeasurePolicies
import draw.ColorUtils
import material.RepeatModeState
import runtimeutil.KeyHashUpdater
import text.TextStyleConfig
import ui.Alignments
import ui.ModifierMaterializer
import ui.UiModifier
import uinode.NodeSetters

class BackStateContent : (Any?, Any?, Any?) -> Any? {

    /**
     * Read only to build the remembered RepeatModeState, and passed to composer.f to decide
     * whether it is rebuilt.
     */
    val state: g3_2<*>
    val offset: Long
    val density: TextStyleConfig
    val content: (Any?, Any?) -> Any?

    constructor(
        state: AnimatedState,
        offset: Long,
        density: TextStyleConfig,
        content: (Any?, Any?) -> Any?
    ) {
        this.state = state
        this.offset = offset
        this.density = density
        this.content = content
    }

    override fun invoke(param1: Any?, param2: Any?, param3: Any?): Any? {
        val m = param1 as UiModifier
        val composer = param2 as u_2
        val flags = param3 as Int
        // When bits 2 and 4 of flags are both clear, bit 4 or bit 2 is added according to
        // composer.f(m); for example, flags 0 with f true becomes 4.
        val adjusted = if ((flags and 6) == 0) {
            flags or (if (composer.f(m)) 4 else 2)
        } else flags
        // The second argument is false only when the 0x13 bits equal exactly 0x12. For example,
        // adjusted 0x12 gives false, and 4 gives true.
        if (composer.R(adjusted and 1, (adjusted and 0x13) != 0x12)) {
            val holder = this.state
            val changed = composer.f(holder)
            var remembered = composer.M()
            // A new RepeatModeState(holder, 1) is stored with composer.l0 whenever composer.f
            // reports true for the holder or the slot read yields o_2.a.
            if (changed || remembered == o_2.a) {
                remembered = RepeatModeState(holder, 1)
                composer.l0(remembered)
            }
            val trailingLambda = remembered
            val m2 = ColorUtils.transform(m, trailingLambda as (Any?) -> Any?)
            val defaultMeasure = MeasurePolicies.forAlignment(Alignments.defaultAlignment, false)
            val groupId = composer.T.hashCode()
            val compose = composer.l()
            val finalModifier = ModifierMaterializer.materialize(composer, m2)
            val factory = NodeSetters.nodeFactory
            composer.e0()
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.o0()
            }
            k_2.F(composer, defaultMeasure, NodeSetters.setMeasurePolicy)
            k_2.F(composer, compose, NodeSetters.setLocals)
            val keyHashSetter = NodeSetters.setKeyHash
            // The key hash comes from composer.T.hashCode(). It is written when composer.S is set
            // or when composer.M() returns a different value.
            if (composer.S || composer.M() != groupId) {
                KeyHashUpdater.update(groupId, composer, groupId, keyHashSetter)
            }
            k_2.F(composer, finalModifier, NodeSetters.setModifier)
            // Content runs only after all four setters, with 0 as the last argument.
            ContentStyles.provideContentStyle(this.offset, this.density, this.content, composer, 0)
            composer.q(true)
            Unit
        } else {
            composer.U()
            Unit
        }
        return Unit
    }
}
