/*
 * Stores session configs for DataStore as UTF-8 JSON text.
 */
package session2

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import kotlinx.serialization.json.Json
import java.io.InputStream
import java.io.OutputStream

internal object SessionConfigsSerializer : Serializer<SessionConfigs> {

    /**
     * Used when nothing has been stored yet, so every setting reads as null.
     */
    override val defaultValue: SessionConfigs =
        SessionConfigs(
            sessionsEnabled = null,
            sessionSamplingRate = null,
            sessionTimeoutSeconds = null,
            cacheDurationSeconds = null,
            cacheUpdatedTimeSeconds = null,
        )

    override suspend fun readFrom(stream: InputStream): SessionConfigs {
        try {
            return Json.decodeFromString(
                SessionConfigs.serializer(),
                stream.readBytes().decodeToString()
            )
        } catch (exception: Exception) {
            // Every read or parse failure is rethrown as CorruptionException, the type DataStore
            // treats as unreadable data, so a configured corruption handler can replace the stored
            // value.
            throw CorruptionException("Cannot parse session configs", exception)
        }
    }

    override suspend fun writeTo(t: SessionConfigs, stream: OutputStream) {
        stream.write(
            Json.encodeToString(SessionConfigs.serializer(), t).encodeToByteArray()
        )
    }
}
