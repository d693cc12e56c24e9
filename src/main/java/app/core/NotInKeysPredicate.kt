/*
 * Returns true for a string not contained in source.c(), whatever kind holds.
 */
package app.core

import app.navigation2.u_2

class NotInKeysPredicate(val source: u_2, val kind: Int) :
    (String) -> Boolean {
    override fun invoke(it: String): Boolean {
        return !(when (kind) {
            0 -> source.c().contains(it)
            else -> source.c().contains(it)
        })
    }
}
