package analytics

import kotlinx.serialization.Serializable

/*
Base click data
 */
@Serializable(with = ClickSerializer::class)
data class TiaraClickData(
    val layer1: String? = null,
    val layer2: String? = null,
    val ordNum: Int? = null,
    val impId: String? = null,
    val impProvider: String? = null,
    val copy: String? = null
)
