package ky

import iy.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

/**
 * Suspend lambda built on [g_2]; [arity] counts the parameters including the continuation.
 */
abstract class h_2(
    override val arity: Int,
    completion: Continuation<Any?>?
) : g_2(completion), FunctionBase<Any?> {

    /**
     * A null completion marks the bare lambda, rendered through Reflection. Otherwise this is a
     * running continuation.
     */
    override fun toString(): String =
        if (completion == null)
            Reflection.renderLambdaToString(this) // this is lambda
        else
            super.toString() // this is continuation
}
