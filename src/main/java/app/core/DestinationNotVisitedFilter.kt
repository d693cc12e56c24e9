/*
 * Returns true for an x_2 whose b.e value is not yet a key of owner.l, whatever kind holds.
 */
package app.core

import app.navigation2.x_2
import app.core.f_2

class DestinationNotVisitedFilter(
    val owner: f_2,
    val kind: Int
) : (x_2) -> Boolean {
    override fun invoke(it: x_2): Boolean {
        return !(when (kind) {
            0 -> owner.l.containsKey(it.b.e)
            else -> owner.l.containsKey(it.b.e)
        })
    }
}
