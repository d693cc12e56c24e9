package com.lantania.model.layout

import kotlinx.serialization.Serializable

/**
 * ContentLink is the target of a link: nothing, an event, a series, a scheme or an in-app destination.
 */
@Serializable
sealed class ContentLink {

    /**
     * Serialized subclasses are tagged by their qualified class name by default, so renaming or
     * moving one breaks existing data.
     */
    @Serializable
    data object EmptyLink : ContentLink()

    /**
     * Only hashCode may be null here.
     */
    @Serializable
    data class EventLink(
        val eventId: Long,
        val hashCode: String?,
        val eventUrl: String
    ) : ContentLink()

    @Serializable
    data class SeriesLink(
        val seriesId: Long
    ) : ContentLink()

    @Serializable
    data class SchemeLink(
        val scheme: String
    ) : ContentLink()

    @Serializable
    data class InAppLink(
        val destinationId: Int
    ) : ContentLink()

}
