/*
 * Packages an owner and a string as a no-argument function whose invoke runs one of two static
 * helpers with them. The mode is set once by the chosen constructor.
 */
package app.braze.events

import com.braze.support.ReflectionUtils

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.c0_2

// The argument order of the public constructors selects which Braze helper runs.
class DeferredAction private constructor(
    val mode: Int,
    val value: String,
    val owner: c0_2,
) : Function0<Any> {
    /**
     * Owner-first order sets mode 0, so invoke passes owner then value to a_2.a.
     */
    constructor(
        owner: c0_2,
        value: String,
    ) : this(0, value, owner)

    /**
     * Value-first order sets mode 1, so invoke passes value then owner to ReflectionUtils.e.
     */
    constructor(
        value: String,
        owner: c0_2,
    ) : this(1, value, owner)

    override fun invoke(): Any =
        when (mode) {
            0 -> com.braze.triggers.managers.a_2.a(owner, value)
            else -> ReflectionUtils.e(value, owner)
        }
}
