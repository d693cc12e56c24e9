package services

import kotlinx.serialization.DeserializationStrategy

/**
 * Hands out the app's JSON reader: handleApiCallException decodes error bodies with it, using the
 * one kotlinx Json that serialization.AppServiceLocator holds.
 */
object AppServiceLocator {
    @JvmStatic
    fun provideBluebird(): Bluebird = Bluebird
}

object Bluebird {
    fun <T> decode(json: String, deserializer: DeserializationStrategy<T>): T =
        serialization.AppServiceLocator.json().decodeFromString(deserializer, json)
}
