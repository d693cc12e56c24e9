/*
 * Fetches ZaltaNix landing data, filter metadata and series lists, each through a ModelRepository
 * helper (getMeta, getModelPack or getMoreModelPack) that gets a key from getRepoKey and a lambda
 * calling ZaltaNixRemoteDataSource. The cache passed to the constructor goes only to
 * ModelRepository, while this class keeps the remote source. First loads run through getModelPack
 * with a forceLoad flag. Further pages run through getMoreModelPack, which supplies the
 * DataLoadType to each lambda.
 */
package com.lantania.data.repository.zaltanix

import app.model.ModelRepository
import com.kakaoent.exception.KException
import com.lantania.model.zaltanix.ZaltaNixMeta
import com.lantania.model.layout.CommonContent
import paging.DataSourceKeyed
import com.lantania.model.ModelPack
import com.lantania.model.DataLoadType.Page
class ZaltaNixDataRepository(
    cacheDataSource: ZaltaNixCacheDataSource,
    private val remoteDataSource: ZaltaNixRemoteDataSource
) : ModelRepository(cacheDataSource),
    ZaltaNixRepository {

    /**
     * A constant that does not depend on the repoKey given to each method.
     */
    override fun repoKeyPrefix() = "zaltaNix"

    /**
     * Chooses the remote call by path. "NewArrivals" starts with "new" when case is ignored, so it
     * goes to getNewZaltaNix, which does not receive the path. "arrivalsNew" goes to getZaltaNix.
     * The default Page(0, 25, 0) applies only when getZaltaNix calls this without a page.
     */
    private suspend fun getZaltaNixRemoteDataSource(
        landingTypePath: String,
        queryMap: HashMap<String, String>,
        subtabId: Long?,
        dataLoadType: Page = Page(0, 25, 0)
    ): List<DataSourceKeyed> = if (landingTypePath.startsWith("new", true))
        remoteDataSource.getNewZaltaNix(queryMap, dataLoadType, subtabId)
    else
        remoteDataSource.getZaltaNix(landingTypePath, queryMap, dataLoadType, subtabId)

    @Throws(KException::class)
    override suspend fun getLandingFilterOption(
        repoKey: String,
        landingTypePath: String,
        categoryType: String,
        sortOption: String,
        bmType: String
    ): ZaltaNixMeta {
        // The shown code never returns null. A null meta becomes a KException, even though the
        // interface declares a nullable result.
        // The meta found must be a ZaltaNixMeta; any other meta counts as none.
        return getMeta(getRepoKey(repoKey), true) {
            remoteDataSource.getLandingFilterOption(landingTypePath, categoryType, sortOption, bmType)
        } as? ZaltaNixMeta ?: throw KException("meta is null")
    }

    override suspend fun getZaltaNix(
        repoKey: String,
        forceLoad: Boolean,
        landingTypePath: String,
        queryMap: HashMap<String, String>,
        subtabId: Long?
    ): ModelPack = getModelPack(getRepoKey(repoKey), forceLoad) {
        getZaltaNixRemoteDataSource(landingTypePath, queryMap, subtabId)
    }

    /**
     * Loads further pages of the landing list. The cast to Page throws ClassCastException if
     * getMoreModelPack supplies any other DataLoadType.
     */
    override suspend fun getMoreZaltaNix(
        repoKey: String,
        forceLoad: Boolean,
        landingTypePath: String,
        queryMap: HashMap<String, String>,
        subtabId: Long?
    ): ModelPack = getMoreModelPack(
        getRepoKey(repoKey),
        listOf(
            CommonContent.BigBanner::class.java,
            CommonContent.NovelCard::class.java,
            CommonContent.ComicCard::class.java
        )
    ) { dataLoadType ->
        getZaltaNixRemoteDataSource(
            landingTypePath,
            queryMap,
            subtabId,
            dataLoadType as Page
        )
    }

    /**
     * Follows the same paging pattern for a series. Its class list has ImageBanner where
     * getMoreZaltaNix has BigBanner, and the order differs.
     */
    override suspend fun getMoreSeriesZaltaNix(repoKey: String, zaltaNixId: Long): ModelPack {
        return getMoreModelPack(
            getRepoKey(repoKey),
            listOf(
                CommonContent.ComicCard::class.java,
                CommonContent.NovelCard::class.java,
                CommonContent.ImageBanner::class.java
            )
        ) { dataLoadType ->
            remoteDataSource.getSeriesZaltaNix(
                zaltaNixId,
                dataLoadType as Page
            )
        }
    }

    /**
     * forceLoad goes to getModelPack unchanged, as in getZaltaNix.
     */
    override suspend fun getSeriesZaltaNix(
        repoKey: String,
        zaltaNixId: Long,
        dataLoadType: Page,
        forceLoad: Boolean
    ): ModelPack = getModelPack(getRepoKey(repoKey), forceLoad) {
        // Unlike getZaltaNix, the caller chooses the page.
        remoteDataSource.getSeriesZaltaNix(zaltaNixId, dataLoadType)
    }
}
