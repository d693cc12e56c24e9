/*
 * Pairs an o0_2 value with an alpha and exposes them through p_2's a and c, while b always returns
 * u_2.g.
 */
package ui.brush

import d2.o0_2
import d2.q_2
import d2.u_2
import ui.brush.p_2

public class BrushStyle(public val value: o0_2, public val alpha: Float) : p_2 {
    public override fun a(): Float = alpha

    public override fun b(): Long = u_2.g

    public override fun c(): q_2 = value

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrushStyle) return false

        if (value != other.value) return false
        // Uses compareTo, so NaN equals NaN and 0.0f differs from -0.0f, which is consistent with
        // Float.hashCode.
        if (alpha.compareTo(other.alpha) != 0) return false

        return true
    }

    public override fun hashCode(): Int {
        var result = 0
        result = 31 * result + value.hashCode()
        result = 31 * result + alpha.hashCode()
        return result
    }

    public override fun toString(): String {
        return "BrushStyle(value=$value, alpha=$alpha)"
    }
}
