/*
 * Empties Room tables on a connection and then checkpoints and vacuums the database, updates
 * render-related receivers and state, and reads cached data for a URL before running a
 * CachedDataTask on a background dispatcher. The helpers share no state and work only on their
 * arguments.
 */
package androidx.room

import androidx.compose.runtime.MutableState
import cache.CachedDataIndex
import cache.CachedDataTask
import com.google.common.util.concurrent.g0_2
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

internal object m0_2 {

    suspend fun clearTablesAndVacuum(
        connection: a1_2,
        db: RoomDatabase,
        tableNames: Array<String>,
        hasForeignKeys: Boolean,
    ) {
        if (!connection.a()) {
            db.invalidationTracker.a()
        }
        connection.d(z0.IMMEDIATE, l0_2(hasForeignKeys, tableNames, null))

        // Checkpoint and vacuum only when the connection is no longer inside a transaction.
        if (connection.a()) return

        // The FULL WAL checkpoint is issued before VACUUM, and both follow the table clearing.
        g0_2.l(connection, "PRAGMA wal_checkpoint(FULL)")

        g0_2.l(connection, "VACUUM")

        val tracker = db.invalidationTracker
        tracker.c.e(tracker.f, tracker.g)
    }

    suspend fun awaitAndSetReceiver(
        interactionSource: f0.i_2,
        recordingTraversal: f0.l,
        isLeft: Boolean,
        outerReceiver: c0.g_2,
    ) {
        // delay throws when the coroutine is cancelled, so a cancelled caller never reaches the
        // assignment; isLeft chooses F, otherwise B.
        delay(c0.y_2.a)
        interactionSource.a(recordingTraversal)
        if (isLeft) {
            outerReceiver.F = recordingTraversal
        } else {
            outerReceiver.B = recordingTraversal
        }
    }

    suspend fun clearStateValue(
        textureState: MutableState<f0.l?>,
        textureRenderer: f0.i_2?,
        autoClear: Boolean,
    ) {
        val value = textureState.value
        if (value != null) {
            // A null renderer skips the call, but the state is still reset to null; autoClear
            // picks which wrapper the value is passed in.
            textureRenderer?.a(if (autoClear) f0.m(value) else f0.k_2(value))
            textureState.value = null
        }
    }

    suspend fun fetchDataIntoCache(cachedDataIndex: CachedDataIndex, url: String, isSuccess: Boolean): Any? {
        // A URL with no dirty entry compares null != true and is read from file; a dirty URL, a
        // null read or a cancelled coroutine all fall back to an empty list.
        val cachedData = if (cachedDataIndex.isDirtyList[url] != true) {
            cachedDataIndex.getDataFromFile(url, isSuccess)?.takeIf { coroutineContext.isActive }
        } else {
            null
        } ?: emptyList()
        return withContext(
            cachedDataIndex.dispatcher.default,
            CachedDataTask(cachedDataIndex, url, cachedData, null, 0),
        )
    }
}
