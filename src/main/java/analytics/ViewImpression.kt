/*
 * A serializable impression record whose ten properties, two Int ordinals and eight strings, all
 * default to null, so any subset may be set.
 */
package analytics

import kotlinx.serialization.Serializable

@Serializable
data class ViewImpression(
    val impId: String? = null,
    val impType: String? = null,
    val impProvider: String? = null,
    val areaOrdNum: Int? = null,
    val ordNum: Int? = null,
    val layer1: String? = null,
    val layer2: String? = null,
    val id: String? = null,
    val type: String? = null,
    val name: String? = null,
)
