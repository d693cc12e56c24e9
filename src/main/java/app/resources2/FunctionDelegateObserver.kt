package app.resources2

import androidx.compose.foundation.lazy.layout.w_2
import androidx.lifecycle.Observer
import androidx.room.l
import app.backgesture.SwitchLambda
import app.callback.ChangeCallback
import app.lantania.coroutine.LambdaRunner
import app.library2.MultiActionLambda
import app.recommendation.GenreStateUpdater
import com.lantania.ui.widget.WidgetLambda
import kotlin.jvm.internal.FunctionAdapter

// Forwards observed values to [delegate]; [kind] tells which lambda class the delegate is.
class FunctionDelegateObserver(
    @JvmField val delegate: Function1<*, *>,
    @JvmField val kind: Int
) : Observer<Any?>, FunctionAdapter {
    /**
     * The value reaches the delegate unchanged. The cast only checks the class expected for this
     * kind. A delegate of another class fails with ClassCastException at the first value, not at
     * construction. Several kinds share one class (0 and 2 both expect w_2), so the kind does not
     * identify the delegate. Any kind outside 0..28, negatives included, is handled like
     * MultiActionLambda.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> (delegate as w_2).invoke(value)
            1 -> (delegate as l).invoke(value)
            2 -> (delegate as w_2).invoke(value)
            3 -> (delegate as WidgetLambda).invoke(value)
            4 -> (delegate as WidgetLambda).invoke(value)
            5 -> (delegate as l).invoke(value)
            6 -> (delegate as GenreStateUpdater).invoke(value)
            7 -> (delegate as WidgetLambda).invoke(value)
            8 -> (delegate as WidgetLambda).invoke(value)
            9 -> (delegate as WidgetLambda).invoke(value)
            10 -> (delegate as SwitchLambda).invoke(value)
            11 -> (delegate as WidgetLambda).invoke(value)
            12 -> (delegate as WidgetLambda).invoke(value)
            13 -> (delegate as WidgetLambda).invoke(value)
            14 -> (delegate as WidgetLambda).invoke(value)
            15 -> (delegate as MultiActionLambda).invoke(value)
            16 -> (delegate as MultiActionLambda).invoke(value)
            17 -> (delegate as SwitchLambda).invoke(value)
            18 -> (delegate as MultiActionLambda).invoke(value)
            19 -> (delegate as SwitchLambda).invoke(value)
            20 -> (delegate as SwitchLambda).invoke(value)
            21 -> (delegate as SwitchLambda).invoke(value)
            22 -> (delegate as l).invoke(value)
            23 -> (delegate as ChangeCallback).invoke(value)
            24 -> (delegate as ChangeCallback).invoke(value)
            25 -> (delegate as ChangeCallback).invoke(value)
            26 -> (delegate as MultiActionLambda).invoke(value)
            27 -> (delegate as ChangeCallback).invoke(value)
            28 -> (delegate as LambdaRunner).invoke(value)
            else -> (delegate as MultiActionLambda).invoke(value)
        }
    }

    /**
     * Every branch runs the same test, so kind plays no part. The other object must be an Observer
     * and a FunctionAdapter whose functionDelegate equals this one's. Any such observer can match,
     * not only this class. Two wrappers of one delegate with different kinds are equal, so a new
     * wrapper around the same delegate matches one built earlier in any equality-based lookup.
     */
    public override fun equals(other: Any?): Boolean {
        val result: Boolean
        when (kind) {
            // The type checks come first and short-circuit. An argument that is not an observer
            // returns false without reading functionDelegate, so no cast runs for it.
            0 -> result = other is Observer<*> && other is FunctionAdapter && functionDelegate ==
                other.functionDelegate
            1 -> result = other is Observer<*> && other is FunctionAdapter && functionDelegate ==
                other.functionDelegate
            2 -> result = other is Observer<*> && other is FunctionAdapter && functionDelegate ==
                other.functionDelegate
            3 -> result = other is Observer<*> && other is FunctionAdapter && functionDelegate ==
                other.functionDelegate
            4 -> result = other is Observer<*> && other is FunctionAdapter && functionDelegate ==
                other.functionDelegate
            5 -> result = other is Observer<*> && other is FunctionAdapter && functionDelegate ==
                other.functionDelegate
            6 -> result = other is Observer<*> && other is FunctionAdapter && functionDelegate ==
                other.functionDelegate
            7 -> result = other is Observer<*> && other is FunctionAdapter && functionDelegate ==
                other.functionDelegate
            8 -> result = other is Observer<*> && other is FunctionAdapter && functionDelegate ==
                other.functionDelegate
            9 -> result = other is Observer<*> && other is FunctionAdapter && functionDelegate ==
                other.functionDelegate
            10 -> result = other is Observer<*> && other is FunctionAdapter && functionDelegate ==
                other.functionDelegate
            11 -> result = other is Observer<*> && other is FunctionAdapter && functionDelegate ==
                other.functionDelegate
            12 -> result = other is Observer<*> && other is FunctionAdapter && functionDelegate ==
                other.functionDelegate
            13 -> result = other is Observer<*> && other is FunctionAdapter && functionDelegate ==
                other.functionDelegate
            14 -> result = other is Observer<*> && other is FunctionAdapter && functionDelegate ==
                other.functionDelegate
            15 -> result = other is Observer<*> && other is FunctionAdapter && functionDelegate ==
                other.functionDelegate
            16 -> result = other is Observer<*> && other is FunctionAdapter && functionDelegate ==
                other.functionDelegate
            17 -> result = other is Observer<*> && other is FunctionAdapter && functionDelegate ==
                other.functionDelegate
            18 -> result = other is Observer<*> && other is FunctionAdapter && functionDelegate ==
                other.functionDelegate
            19 -> result = other is Observer<*> && other is FunctionAdapter && functionDelegate ==
                other.functionDelegate
            20 -> result = other is Observer<*> && other is FunctionAdapter && functionDelegate ==
                other.functionDelegate
            21 -> result = other is Observer<*> && other is FunctionAdapter && functionDelegate ==
                other.functionDelegate
            22 -> result = other is Observer<*> && other is FunctionAdapter && functionDelegate ==
                other.functionDelegate
            23 -> result = other is Observer<*> && other is FunctionAdapter && functionDelegate ==
                other.functionDelegate
            24 -> result = other is Observer<*> && other is FunctionAdapter && functionDelegate ==
                other.functionDelegate
            25 -> result = other is Observer<*> && other is FunctionAdapter && functionDelegate ==
                other.functionDelegate
            26 -> result = other is Observer<*> && other is FunctionAdapter && functionDelegate ==
                other.functionDelegate
            27 -> result = other is Observer<*> && other is FunctionAdapter && functionDelegate ==
                other.functionDelegate
            28 -> result = other is Observer<*> && other is FunctionAdapter && functionDelegate ==
                other.functionDelegate
            else -> result = other is Observer<*> && other is FunctionAdapter && functionDelegate ==
                other.functionDelegate
        }
        return result
    }

    /**
     * Returns delegate itself after the same per-kind cast as onChanged. A mismatched delegate
     * therefore also makes equals and hashCode throw, not only onChanged.
     */
    override val functionDelegate: Function<*>
        get() = when (kind) {
            0 -> delegate as w_2
            1 -> delegate as l
            2 -> delegate as w_2
            3 -> delegate as WidgetLambda
            4 -> delegate as WidgetLambda
            5 -> delegate as l
            6 -> delegate as GenreStateUpdater
            7 -> delegate as WidgetLambda
            8 -> delegate as WidgetLambda
            9 -> delegate as WidgetLambda
            10 -> delegate as SwitchLambda
            11 -> delegate as WidgetLambda
            12 -> delegate as WidgetLambda
            13 -> delegate as WidgetLambda
            14 -> delegate as WidgetLambda
            15 -> delegate as MultiActionLambda
            16 -> delegate as MultiActionLambda
            17 -> delegate as SwitchLambda
            18 -> delegate as MultiActionLambda
            19 -> delegate as SwitchLambda
            20 -> delegate as SwitchLambda
            21 -> delegate as SwitchLambda
            22 -> delegate as l
            23 -> delegate as ChangeCallback
            24 -> delegate as ChangeCallback
            25 -> delegate as ChangeCallback
            26 -> delegate as MultiActionLambda
            27 -> delegate as ChangeCallback
            28 -> delegate as LambdaRunner
            else -> delegate as MultiActionLambda
        }

    /**
     * All branches hash the delegate, which matches equals. Observers that compare equal give the
     * same hash whatever their kind, and the hash follows the delegate's own hashCode.
     */
    public override fun hashCode(): Int = when (kind) {
        0 -> functionDelegate.hashCode()
        1 -> functionDelegate.hashCode()
        2 -> functionDelegate.hashCode()
        3 -> functionDelegate.hashCode()
        4 -> functionDelegate.hashCode()
        5 -> functionDelegate.hashCode()
        6 -> functionDelegate.hashCode()
        7 -> functionDelegate.hashCode()
        8 -> functionDelegate.hashCode()
        9 -> functionDelegate.hashCode()
        10 -> functionDelegate.hashCode()
        11 -> functionDelegate.hashCode()
        12 -> functionDelegate.hashCode()
        13 -> functionDelegate.hashCode()
        14 -> functionDelegate.hashCode()
        15 -> functionDelegate.hashCode()
        16 -> functionDelegate.hashCode()
        17 -> functionDelegate.hashCode()
        18 -> functionDelegate.hashCode()
        19 -> functionDelegate.hashCode()
        20 -> functionDelegate.hashCode()
        21 -> functionDelegate.hashCode()
        22 -> functionDelegate.hashCode()
        23 -> functionDelegate.hashCode()
        24 -> functionDelegate.hashCode()
        25 -> functionDelegate.hashCode()
        26 -> functionDelegate.hashCode()
        27 -> functionDelegate.hashCode()
        28 -> functionDelegate.hashCode()
        else -> functionDelegate.hashCode()
    }
}
