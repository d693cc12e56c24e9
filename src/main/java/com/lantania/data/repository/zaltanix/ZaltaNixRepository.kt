/*
 * Defines the contract callers use for ZaltaNix data, bound to ZaltaNixDataRepository in
 * ZaltaNixRepositoryModule. Every method takes a repoKey, which the implementation passes through
 * getRepoKey before handing it to ModelRepository's helpers.
 */
package com.lantania.data.repository.zaltanix

import com.kakaoent.exception.KException
import com.lantania.model.zaltanix.ZaltaNixMeta
import com.lantania.model.ModelPack
import com.lantania.model.DataLoadType.Page
interface ZaltaNixRepository {

    @Throws(KException::class)
    suspend fun getLandingFilterOption(
        repoKey: String,
        landingTypePath: String,
        categoryType: String,
        sortOption: String,
        bmType: String
    ): ZaltaNixMeta?

    suspend fun getZaltaNix(
        repoKey: String,
        forceLoad: Boolean,
        landingTypePath: String,
        queryMap: HashMap<String, String>,
        subtabId: Long?
    ): ModelPack

    suspend fun getMoreZaltaNix(
        repoKey: String,
        forceLoad: Boolean,
        landingTypePath: String,
        queryMap: HashMap<String, String>,
        subtabId: Long?
    ): ModelPack

    /**
     * Takes no page and no forceLoad; the implementation lets getMoreModelPack choose the page.
     */
    suspend fun getMoreSeriesZaltaNix(repoKey: String, zaltaNixId: Long): ModelPack

    suspend fun getSeriesZaltaNix(
        repoKey: String,
        zaltaNixId: Long,
        dataLoadType: Page,
        forceLoad: Boolean
    ): ModelPack
}
