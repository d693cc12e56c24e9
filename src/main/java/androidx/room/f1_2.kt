/*
 * Suspend lambda whose kind picks its job. Kind 0 passes the value, as i7.l, to l1_2.a. Any other
 * kind treats the value as a1_2 and runs a kind-0 copy of itself through d with IMMEDIATE.
 */
package androidx.room

import android.database.SQLException

internal class f1_2(
    private val kind: Int,
    private val database: l1_2
) : suspend (Any?) -> Any? {

    override suspend fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val receiver = value as i7.l
                l1_2.a(database, receiver)
            }
            else -> {
                val action = value as a1_2
                val inTransaction = action.a()
                // When a() is true, d is never called and an empty set is returned, the same
                // result an SQLException from d gives.
                if (inTransaction) {
                    return emptySet<Any?>()
                }
                try {
                    val transactionType = z0.IMMEDIATE
                    val block = f1_2(0, database)
                    action.d(transactionType, block) as Set<*>
                } catch (e: SQLException) {
                    emptySet<Any?>()
                }
            }
        }
    }
}
