/*
 * Inserts o through a. An SQLException whose message matches one of the conflict markers goes to
 * b.handle and returns normally; any other SQLException, or one with a null message, is rethrown.
 */
package androidx.room

import android.database.SQLException

internal class f_2(
    val a: e_2,
    val b: d_2,
) {
    fun a(connection: p7.a_2, o: Any?) {
        try {
            a.insert(connection, o)
        } catch (e: SQLException) {
            val message = e.message ?: throw e
            // Unique or primary-key constraint violation
            val isConflict =
                (message.contains("unique", ignoreCase = true)
                        || message.contains("2067")
                        || message.contains("1555"))

            if (isConflict) {
                b.handle(connection, o)
                return
            }

            throw e
        }
    }
}
