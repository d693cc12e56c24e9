package serialization

import kotlinx.serialization.json.Json

/**
 * Holds the app's one kotlinx Json: local data (Room converters, mappers, push payloads) and the
 * Retrofit converters read and write with the same settings. Unknown keys are skipped and a null
 * for a field with a default takes the default.
 */
object AppServiceLocator {
    private val json = Json {
        ignoreUnknownKeys = true
        coerceInputValues = true
        explicitNulls = false
    }

    @JvmStatic
    fun json(): Json = json

    @JvmStatic
    fun createJson(): Json = json
}
