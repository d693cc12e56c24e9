/*
 * Event metadata of five optional strings, encoded through EventMetaSerializer.
 */
package analytics

import kotlinx.serialization.Serializable

@Serializable(with = EventMetaSerializer::class)
data class EventMeta(
    val id: String? = null,
    val type: String? = null,
    val name: String? = null,
    val series: String? = null,
    val seriesId: String? = null)
