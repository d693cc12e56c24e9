package app.episode.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards every change to [function]; two instances are equal when they wrap the same function.
 */
class FunctionalObserver<T>(function: (T) -> Unit, val kind: Int) : Observer<T>, FunctionAdapter {
    val function = function

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: T) {
        function(t)
    }

    /**
     * Equality is based on the wrapped function, so removeObserver works with a different wrapper
     * instance around the same function.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter)
            getFunctionDelegate() == other.getFunctionDelegate()
        else
            false
    }

    /**
     * Uses the same delegate as equals to keep hashing consistent with it.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
