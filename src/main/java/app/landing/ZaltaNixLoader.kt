/*
 * Loads one set of items for a request. It calls either the repository's first-load method or its
 * load-more method, then filters the items by view mode and pairs them with the filter options
 * from the response metadata. The repository key joins sortKey and source; for example, "path" and
 * "12X" become "path12X".
 */
package app.landing

import app.log.AppLogger
import paging.ModelPack as ComposeItemsModel
import tab.params.ContentFilter
import com.lantania.model.zaltanix.ZaltaNixMeta
import com.lantania.model.layout.CommonContent

class ZaltaNixLoader(private val params: ZaltaNixRequest, private val useCase: ZaltaNixLoadUseCase) {

    suspend fun load(): Pair<*, *> {
        AppLogger.logDebug(
            "repoKey: %s, landingTypePath: %s, params: %s",
            arrayOf(params.source, params.sortKey, params)
        )
        // A false isForceLoad() selects getZaltaNix, and true selects getMoreZaltaNix. For
        // RankingParams this flag comes from its isMoreLoad field.
        val data: ComposeItemsModel = if (!params.isForceLoad()) {
            useCase.repository.getZaltaNix(
                params.sortKey + params.source,
                params.isCached(),
                params.sortKey,
                params.getExtras() as HashMap<String, String>,
                params.getZaltaNixId()
            ) as ComposeItemsModel
        } else {
            useCase.repository.getMoreZaltaNix(
                params.sortKey + params.source,
                params.isCached(),
                params.sortKey,
                params.getExtras() as HashMap<String, String>,
                params.getZaltaNixId()
            ) as ComposeItemsModel
        }
        val items = ContentFilter.filterByViewMode(data.models, params.isMoreLoad()) // the request's isMoreLoad() answers its isTablet

        // When the metadata is null, or has no filter options, an empty FilterOptionContainer is
        // returned so callers always get a container.
        return Pair(
            items,
            (data.meta as ZaltaNixMeta?)?.filterOptionContainer
                ?: CommonContent.FilterOptionContainer()
        )
    }
}
