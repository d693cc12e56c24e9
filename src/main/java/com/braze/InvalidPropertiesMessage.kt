/*
 * Lazily builds a warning naming a custom event rejected because of its invalid properties.
 */
package com.braze

class InvalidPropertiesMessage(private val eventName: String): () -> String {
    override fun invoke(): String {
        return "Custom event with name $eventName logged with invalid properties. Not logging custom event to Braze."
    }
}
