package paging

/**
 * One load of a model repository: the list items of its cache entry and the first paging meta
 * stored with them (null when there is none).
 */
data class ModelPack(
    val models: List<ListItem>,
    val meta: KeyedPagingSource?
) : com.lantania.model.ModelPack
