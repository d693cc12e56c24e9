/*
 * Base for serializable list items: subclasses must supply equals, hashCode depends only on the
 * class, and getChangePayload returns the other item only when payloadHash differs.
 */
package com.lantania.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
abstract class Item : Model{

    override fun equals(other: Any?): Boolean {
        throw RuntimeException("You must override equals()")
    }

    override fun hashCode(): Int {
        return javaClass.hashCode()
    }

    open val payloadHash: Int
        get() = 0

    open fun getChangePayload(other: Item): Any? {
        return if (payloadHash == other.payloadHash) null else other
    }
}
