/*
 * A zero-argument lambda that derives a result from the state holder's current value, with kind
 * choosing the rule.
 */
package composeui

import androidx.compose.runtime.g3_2
import dispatch.DispatcherCatalog
import items.ItemIdRequest
import navigation.BackStackEntry

class StateCheckLambda : () -> Any? {

    val stateHolder: g3_2<*>

    val kind: Int

    constructor(stateHolder: g3_2<*>, kind: Int) {
        this.kind = kind
        this.stateHolder = stateHolder
    }

    override fun invoke(): Any? {
        return when (this.kind) {
            // Kinds 0 and 1 both test for a strictly positive value: 0.0 or -0.5 give false, and
            // 0.1 gives true.
            0 -> ((this.stateHolder.value as Number).toFloat() > 0.0f)
            1 -> ((this.stateHolder.value as Number).toFloat() > 0.0f)
            2 -> {
                val stateHolder = this.stateHolder
                val list = ArrayList<Any?>()
                val iterator = (stateHolder.value as List<*>).iterator()
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    // Keeps, in list order, the entries whose navigator is named composable. A
                    // fresh list is built on each call, and it is empty if none match.
                    if ((next as BackStackEntry).destination.navigatorName == "composable") {
                        list.add(next)
                    }
                }
                list
            }
            3 -> {
                // Kind 3 and any unlisted kind both return a new ItemIdRequest built from the
                // current packed value.
                val a5 = (this.stateHolder.value as ItemIdRequest).packed
                ItemIdRequest(a5)
            }
            else -> {
                val catalogDefault = DispatcherCatalog.instance
                val a5 = (this.stateHolder.value as ItemIdRequest).packed
                ItemIdRequest(a5)
            }
        }
    }
}
