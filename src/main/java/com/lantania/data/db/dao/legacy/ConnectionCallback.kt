/*
 * Runs one write against a SQLiteConnection using the stored long and string, picking the
 * operation by variant. Variants 0 to 3 hand both values and the connection to static helpers on
 * other DAO implementations. Variant 4 and every other value run an UPDATE on workspec inline,
 * binding the long first and the string second.
 */
package com.lantania.data.db.dao.legacy

import androidx.sqlite.SQLiteConnection
import com.google.common.util.concurrent.g0_2

/**
 * Runs one of several single-statement operations bound to a long and a string, chosen by [variant].
 */
class ConnectionCallback(
    @JvmField val time: Long,
    @JvmField val workSpecId: String,
    @JvmField val variant: Int
) : Function1<SQLiteConnection, Any?> {

    /**
     * Takes the same values in the other order and stores them unchanged, so both constructors
     * build the same object.
     */
    constructor(workSpecId: String, time: Long, variant: Int) : this(time, workSpecId, variant)

    /**
     * Returns whatever the chosen branch yields. The last branch returns Unit explicitly.
     */
    override fun invoke(connection: SQLiteConnection): Any? {
        return when (variant) {
            0 -> EpisodeDao_Impl.runStatement(workSpecId, time, connection)
            1 -> LayoutItemDao_Impl.runStatement(workSpecId, time, connection)
            2 -> UserDao_Impl.executeUpdateEmail(workSpecId, time, connection)
            3 -> UserDao_Impl.executeUpdateUname(workSpecId, time, connection)
            4 -> {
                val statement = connection.prepare("UPDATE workspec SET schedule_requested_at=? WHERE id=?")
                try {
                    statement.bindLong(1, time)
                    statement.bindText(2, workSpecId)
                    statement.step()
                    // This call runs only if bind and step return without throwing. Because try is
                    // an expression, its result becomes the value of this branch.
                    g0_2.q(connection)
                } finally {
                    // Closing in finally releases the prepared statement even when a bind or step
                    // throws.
                    statement.close()
                }
            }
            else -> {
                // Any variant outside 0 to 4, including negative values, lands here.
                val statement = connection.prepare("UPDATE workspec SET last_enqueue_time=? WHERE id=?")
                try {
                    statement.bindLong(1, time)
                    statement.bindText(2, workSpecId)
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
        }
    }
}
