/*
 * Lazily builds a warning naming a custom event rejected by name validation.
 */
package com.braze

class InvalidEventNameMessage(private val eventName: String): () -> String {
    override fun invoke(): String {
        return "Logged custom event with name $eventName was invalid. Not logging custom event to Braze."
    }
}
