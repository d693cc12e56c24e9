/*
 * Wraps a one-argument function as a LiveData observer that calls it with each new value. Equality
 * and hash follow the wrapped function, so two adapters around the same function count as equal.
 */
package app.comic.pages

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter(val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) {
            return false
        }
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> { return function }

    override fun hashCode(): Int { return getFunctionDelegate().hashCode() }

    override fun onChanged(t: Any?) { function.invoke(t) }
}
