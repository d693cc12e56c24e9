/*
 * Fetches analytics event properties from a remote service, turns each JSON response into an
 * EventParams map, and sends event logs that return no properties. Every call runs inside
 * safeApiCall. Property fetches then convert the JsonObject through mapWithContext. Requested
 * property names are packed into one uppercased, comma-separated field. Conversion goes key by
 * key: arrays become org.json JSONArray values, keys ending in "_date" become OffsetDateTime, and
 * other primitives are narrowed to a boolean, number or string.
 */
package com.lantania.data.datasource.analytics

import android.util.Log
import com.lantania.data.api.service.AnalyticsService
import com.lantania.data.extensions.mapWithContext
import com.lantania.data.extensions.safeApiCall
import com.lantania.data.repository.analytics.AnalyticsRemoteDataSource
import com.lantania.exception.UnauthorizedAccessException
import com.lantania.model.EventParams
import java.util.Locale
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive
import org.json.JSONArray
import org.threeten.bp.OffsetDateTime
import app.log.CrashlyticsLogger

class AnalyticsRemoteDataSourceImpl(
    private val service: AnalyticsService
) : AnalyticsRemoteDataSource {

    override suspend fun getEpisodeEventProperties(seriesId: Long, episodeId: Long, vararg properties: String): Result<EventParams> =
        safeApiCall { service.getEpisodeEventProperties(seriesId, episodeId, properties.toField()) }
            .mapWithContext { result ->
                result.mapToEventParams()
            }

    override suspend fun getSeriesEventProperties(seriesId: Long, vararg properties: String): Result<EventParams> =
        safeApiCall { service.getSeriesEventProperties(seriesId, properties.toField()) }
            .mapWithContext { result ->
                result.mapToEventParams()
            }

    override suspend fun getUserEventProperties(userId: Long, seriesId: Long?, vararg properties: String): Result<EventParams> =
        safeApiCall {
            // A userId of zero is rejected with UnauthorizedAccessException inside the safeApiCall
            // block, before the service is called.
            if (userId == 0L) {
                throw UnauthorizedAccessException()
            }
            service.getUserEventProperties(userId, properties.toField(), seriesId)
        }.mapWithContext { result ->
            result.mapToEventParams()
        }

    override suspend fun sendFeaturedBannerClickEvent(layoutId: Long) = safeApiCall {
        service.featuredBannerClicked(layoutId)
    }

    override suspend fun sendFeaturedBannerImpressionEvent(layoutId: Long) = safeApiCall {
        service.featuredBannerImpression(layoutId)
    }

    override suspend fun postAppAccessLog() = safeApiCall {
        service.postAccessLog()
    }

    override suspend fun postUserSignUpLog() = safeApiCall {
        service.postSignUpLog()
    }

    private fun JsonObject.mapToEventParams() =
        EventParams().also { map ->
            try {
                // If any entry throws, the error is logged and the loop stops. The map then keeps
                // only the entries added before the failure, and the partial map is still
                // returned.
                keys.forEach { key ->
                    get(key)?.let { value -> map.put(key to mapToEventValue(key, value)) }
                }
            } catch (e: Exception) {
                CrashlyticsLogger.callerClassName()
                CrashlyticsLogger.log(Log.ERROR, e, null)
            }
        }

    /**
     * JsonNull is stored as the element itself, not as Kotlin null. An array item that is not a
     * primitive is stored as its JSON text.
     */
    private fun mapToEventValue(key: String, value: JsonElement): Any = when (value) {
        is JsonNull -> value
        is JsonArray -> {
            JSONArray().also { array ->
                value.forEach { item ->
                    when (item) {
                        is JsonPrimitive -> array.put(item.jsonPrimitive.mapToPrimitive())
                        else -> array.put(item.toString())
                    }
                }
            }
        }
        is JsonPrimitive -> {
            // Keys ending in "_date" go through OffsetDateTime.parse. If that throws, the error is logged and
            // Unit is stored instead of failing the whole map.
            if (key.endsWith("_date")) {
                try {
                    OffsetDateTime.parse(value.content)
                } catch (e: Exception) {
                    CrashlyticsLogger.callerClassName()
                    CrashlyticsLogger.log(Log.ERROR, e, null)
                    Unit
                }
            } else {
                value.jsonPrimitive.mapToPrimitive()
            }
        }
        else -> value.toString()
    }

    /**
     * The order of checks matters, and each one reads content whether or not the value was quoted.
     * So "42" becomes Int 42, and 3000000000 overflows intOrNull and ends up as a Double.
     */
    private fun JsonPrimitive.mapToPrimitive(): Any =
        booleanOrNull
            ?: intOrNull
            ?: doubleOrNull
            ?: takeIf { it.isString }?.content
            ?: toString()

    /**
     * For example, ("title", "genre") becomes "TITLE,GENRE". Locale.US keeps the uppercasing from
     * changing with the device's language.
     */
    private fun Array<out String>.toField() = this.joinToString(",").uppercase(Locale.US)
}
