/*
 * Adapts a ValueReference into a FavoriteGenreHeaderViewHolder that returns a Float, with equality
 * and hashing delegated to the wrapped reference.
 */
package composeui

import kotlin.jvm.internal.FunctionAdapter
import material.ValueReference

class ComposableFunctionWrapper(val delegate: ValueReference) : FavoriteGenreHeaderViewHolder, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = delegate

    override fun equals(other: Any?): Boolean =
        other is FavoriteGenreHeaderViewHolder && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    /**
     * Fails with an exception if delegate.get() yields anything that is not a Number, null
     * included.
     */
    override fun invoke(): Float = (delegate.get() as Number).toFloat()
}
