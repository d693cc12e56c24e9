/*
 * Adapts a one-argument function into a LiveData Observer that is recognised by its function.
 * onChanged hands each value to delegate and drops what it returns, while equals and hashCode both
 * go through getFunctionDelegate. Two wrappers around the same function are therefore equal and
 * hash alike whatever their kind, so a new wrapper built from a function matches one already held
 * in a hash- or equals-based collection. The class holds no state besides its two constructor
 * fields, and its methods need no particular call order.
 */
package app.resources2

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Forwards observed values to [delegate]; [kind] told which lambda class the delegate was.
class FunctionDelegateObserver(
    @JvmField val delegate: Function1<*, *>,
    @JvmField val kind: Int
) : Observer<Any?>, FunctionAdapter {
    /**
     * The value reaches the delegate unchanged. The kind once named the lambda class the delegate
     * had to be; the app's callers now pass other function classes with those kinds (a
     * LambdaDispatcher with kind 25, a BindingUpdater with kind 10), so any one-argument function
     * is accepted.
     */
    override fun onChanged(value: Any?) {
        // The cast only satisfies the compiler. Generics are erased, so the cast itself never
        // fails; a value that the delegate's real parameter type cannot take shows up as a
        // ClassCastException thrown from inside invoke. Whatever the delegate returns is
        // discarded, since onChanged returns Unit.
        @Suppress("UNCHECKED_CAST")
        (delegate as (Any?) -> Any?).invoke(value)
    }

    /**
     * Equality depends on delegates alone. other must be both an Observer and a FunctionAdapter,
     * and its getFunctionDelegate result must equal this delegate by the function's own equals.
     * For example, wrappers built with (f, 0) and (f, 25) are equal, and so is any other
     * FunctionAdapter observer around f. A wrapper around a different function g is not equal, and
     * null or a plain Observer always gives false.
     */
    public override fun equals(other: Any?): Boolean {
        // result is declared without an initializer. The when has an else, so it assigns result
        // exactly once on every path, which a val requires before it is returned.
        val result: Boolean
        when (kind) {
            // Every branch, kinds 0 through 28 and the else, evaluates this same test, so kind
            // never changes the outcome.
            0 -> result = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() ==
                other.getFunctionDelegate()
            1 -> result = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() ==
                other.getFunctionDelegate()
            2 -> result = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() ==
                other.getFunctionDelegate()
            3 -> result = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() ==
                other.getFunctionDelegate()
            4 -> result = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() ==
                other.getFunctionDelegate()
            5 -> result = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() ==
                other.getFunctionDelegate()
            6 -> result = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() ==
                other.getFunctionDelegate()
            7 -> result = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() ==
                other.getFunctionDelegate()
            8 -> result = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() ==
                other.getFunctionDelegate()
            9 -> result = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() ==
                other.getFunctionDelegate()
            10 -> result = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() ==
                other.getFunctionDelegate()
            11 -> result = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() ==
                other.getFunctionDelegate()
            12 -> result = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() ==
                other.getFunctionDelegate()
            13 -> result = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() ==
                other.getFunctionDelegate()
            14 -> result = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() ==
                other.getFunctionDelegate()
            15 -> result = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() ==
                other.getFunctionDelegate()
            16 -> result = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() ==
                other.getFunctionDelegate()
            17 -> result = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() ==
                other.getFunctionDelegate()
            18 -> result = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() ==
                other.getFunctionDelegate()
            19 -> result = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() ==
                other.getFunctionDelegate()
            20 -> result = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() ==
                other.getFunctionDelegate()
            21 -> result = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() ==
                other.getFunctionDelegate()
            22 -> result = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() ==
                other.getFunctionDelegate()
            23 -> result = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() ==
                other.getFunctionDelegate()
            24 -> result = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() ==
                other.getFunctionDelegate()
            25 -> result = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() ==
                other.getFunctionDelegate()
            26 -> result = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() ==
                other.getFunctionDelegate()
            27 -> result = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() ==
                other.getFunctionDelegate()
            28 -> result = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() ==
                other.getFunctionDelegate()
            else -> result = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() ==
                other.getFunctionDelegate()
        }
        return result
    }

    /** Returns delegate itself. */
    override fun getFunctionDelegate(): Function<*> = delegate

    /**
     * The hash is the delegate's own hash in every branch, which keeps it consistent with equals.
     * Two wrappers that are equal because they share delegate f both return f.hashCode(),
     * regardless of kind.
     */
    public override fun hashCode(): Int = when (kind) {
        0 -> getFunctionDelegate().hashCode()
        1 -> getFunctionDelegate().hashCode()
        2 -> getFunctionDelegate().hashCode()
        3 -> getFunctionDelegate().hashCode()
        4 -> getFunctionDelegate().hashCode()
        5 -> getFunctionDelegate().hashCode()
        6 -> getFunctionDelegate().hashCode()
        7 -> getFunctionDelegate().hashCode()
        8 -> getFunctionDelegate().hashCode()
        9 -> getFunctionDelegate().hashCode()
        10 -> getFunctionDelegate().hashCode()
        11 -> getFunctionDelegate().hashCode()
        12 -> getFunctionDelegate().hashCode()
        13 -> getFunctionDelegate().hashCode()
        14 -> getFunctionDelegate().hashCode()
        15 -> getFunctionDelegate().hashCode()
        16 -> getFunctionDelegate().hashCode()
        17 -> getFunctionDelegate().hashCode()
        18 -> getFunctionDelegate().hashCode()
        19 -> getFunctionDelegate().hashCode()
        20 -> getFunctionDelegate().hashCode()
        21 -> getFunctionDelegate().hashCode()
        22 -> getFunctionDelegate().hashCode()
        23 -> getFunctionDelegate().hashCode()
        24 -> getFunctionDelegate().hashCode()
        25 -> getFunctionDelegate().hashCode()
        26 -> getFunctionDelegate().hashCode()
        27 -> getFunctionDelegate().hashCode()
        28 -> getFunctionDelegate().hashCode()
        else -> getFunctionDelegate().hashCode()
    }
}
