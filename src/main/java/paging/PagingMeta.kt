package paging

import com.lantania.model.DataLoadType

/**
 * The meta of a paged list as the model repository keeps it: how the next page loads and whether
 * the list has ended. The repository clears noMoreData in place when a list is reopened.
 */
interface PagingMeta : KeyedPagingSource {
    var noMoreData: Boolean
    val dataLoadType: DataLoadType
}
