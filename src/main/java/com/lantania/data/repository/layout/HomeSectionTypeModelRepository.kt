/*
 * Loads a home section list for an id through the cached repository base, then stamps each model
 * with an area number that increases whenever the section id changes. getLayoutSourceList builds
 * on that cached list: it fetches extra models for the first layout-ref container and puts them
 * ahead of the remaining models. The recent-viewed methods act only on lists whose meta both
 * depends on login and contains recent views. Every cache key is this prefix plus the id as a
 * string.
 */
package com.lantania.data.repository.layout

import app.model.ModelRepository
import com.lantania.model.layout.CommonContent
import com.lantania.model.layout.CommonContentMeta
import paging.ModelPack
class HomeSectionTypeModelRepository(
    cacheDataSource: HomeSectionTypeCacheDataSource,
    private val remoteDataSource: HomeSectionTypeRemoteDataSource,
) : ModelRepository(cacheDataSource),
    HomeSectionTypeRepository {

    /**
     * getRepoKey joins this prefix with the id text, so each id is cached separately.
     * clearRecentViewedData builds its keys the same way from subtabId.
     */
    override fun repoKeyPrefix(): String {
        return "home:menu:common_content"
    }

    private suspend fun getInternalHomeSectionTypeList(
        id: Long,
        forceLoad: Boolean
    ): ModelPack {
        var prevSectionId = 0L
        var areaOrdNum = 0
        val modelPack = getModelPack(
            repoKey = getRepoKey(id.toString()),
            refresh = forceLoad,
        ) {
            remoteDataSource.getHomeSectionTypeList(id)
        }

        return replaceModelPack(modelPack, repoKey = getRepoKey(id.toString())) { origin ->
            val result = mutableListOf<CommonContent>()
            val models = origin.models.filterIsInstance<CommonContent>()

            // A new area starts whenever a non-title model changes the section id.
            for (curModel in models) {
                // Titles keep the current number. [Title, 5, 5, Title, 7] numbers as 0, 1, 1, 1,
                // 2. A null sectionId never equals the Long in prevSectionId, so each such model
                // opens a new area and resets prevSectionId to 0.
                if (curModel !is CommonContent.SectionTitle &&
                    prevSectionId != curModel.sectionId
                ) {
                    areaOrdNum += 1
                    prevSectionId = curModel.sectionId ?: 0L
                }

                result.add(curModel.updateTiaraPropsAreaOrdNum(areaOrdNum))
            }

            origin.copy(models = result)
        }
    }

    override suspend fun getHomeSectionTypeList(
        id: Long,
        forceLoad: Boolean
    ): ModelPack {
        return getInternalHomeSectionTypeList(id, forceLoad)
    }

    override suspend fun getLayoutSourceList(id: Long): ModelPack {
        useOneShotPermanentCache()

        var prevSectionId = 0L
        var areaOrdNum = 0
        // This call is not forced, and its numbering is recomputed below from fresh counters.
        val modelPack = getInternalHomeSectionTypeList(id, false)

        return replaceModelPack(modelPack, repoKey = getRepoKey(id.toString())) { origin ->
            val models = origin.models.filterIsInstance<CommonContent>()
            // The container itself is dropped from the output. Only the first container's refs are
            // sent, or null when there is none.
            val sourceModels = models.filterNot { it is CommonContent.LayoutRefContainer }
            val layoutRefContainer: CommonContent.LayoutRefContainer? =
                models.filterIsInstance<CommonContent.LayoutRefContainer>().firstOrNull()
            val newSourceModels =
                remoteDataSource.getLayoutSourceList(layoutRefContainer?.layoutRefList)

            val result = mutableListOf<CommonContent>()
            for (curModel in sourceModels) {
                if (curModel !is CommonContent.SectionTitle &&
                    prevSectionId != curModel.sectionId
                ) {
                    areaOrdNum += 1
                    prevSectionId = curModel.sectionId ?: 0L
                }

                result.add(curModel.updateTiaraPropsAreaOrdNum(areaOrdNum))
            }

            val newSource = mutableListOf<CommonContent>()

            // The counters carry over from the loop above, so the fetched models get area numbers
            // after the existing ones.
            for (curModel in newSourceModels) {
                if (curModel !is CommonContent.SectionTitle &&
                    prevSectionId != curModel.sectionId
                ) {
                    areaOrdNum += 1
                    prevSectionId = curModel.sectionId ?: 0L
                }

                newSource.add(
                    curModel.updateTiaraPropsAreaOrdNum(areaOrdNum)
                )
            }

            // The fetched models are listed before the existing ones.
            origin.copy(
                models = newSource + result,
            )
        }
    }

    override suspend fun clearRecentViewedData() {
        // Only metas of this repository's content type are checked. Lists that don't match both
        // flags keep their cache.
        getAllMetas().filterIsInstance<CommonContentMeta>().forEach { meta ->
            if (meta.isDependOnLoggedIn && meta.isContainRecentViewed) {
                resetCacheData(repoKey = getRepoKey(meta.subtabId.toString()))
            }
        }
    }

    override suspend fun updateRecentViewedData(id: Long): ModelPack {
        val repoKey = getRepoKey(id.toString())
        useOneShotPermanentCache()
        val modelPack = getInternalHomeSectionTypeList(id, false)
        // If the meta is not a CommonContentMeta, this returns an empty pack with null meta. If
        // the meta lacks either flag, it returns an empty pack with that meta. Otherwise it
        // refetches from the remote source and upserts.
        return (modelPack.meta as? CommonContentMeta)?.let { meta ->
            if (meta.isDependOnLoggedIn && meta.isContainRecentViewed) {
                val modelList = remoteDataSource.getHomeSectionTypeList(id)

                upsertModelList(
                    maybeList = modelList,
                    repoKey = repoKey,
                    shouldUpsert = { newModels, _ ->
                        newModels.filter { it !is CommonContent.LayoutRefContainer }
                    },
                )
            } else {
                ModelPack(emptyList(), meta)
            }
        } ?: ModelPack(emptyList(), null)
    }

    override suspend fun clearCacheData() {
        // Unlike clearRecentViewedData, this resets every entry regardless of its flags.
        resetAllCacheData()
    }
}
