/*
 * Declares the network calls behind ZaltaNixDataRepository: filter metadata returned as a list of
 * ZaltaNixMeta, and three list fetches that each take a Page.
 */
package com.lantania.data.repository.zaltanix

import com.lantania.data.RemoteDataSource
import com.lantania.model.zaltanix.ZaltaNixMeta
import paging.DataSourceKeyed
import com.lantania.model.DataLoadType.Page
interface ZaltaNixRemoteDataSource : RemoteDataSource {
    suspend fun getLandingFilterOption(
        type: String,
        categoryType: String,
        sortOption: String,
        bmType: String
    ): List<ZaltaNixMeta>

    suspend fun getZaltaNix(
        type: String,
        queryMap: HashMap<String, String>,
        dataLoadType: Page,
        subtabId: Long?
    ): List<DataSourceKeyed>

    /**
     * Has no type argument. The repository calls it instead of getZaltaNix when the landing path
     * starts with "new".
     */
    suspend fun getNewZaltaNix(
        queryMap: HashMap<String, String>,
        dataLoadType: Page,
        subtabId: Long?
    ): List<DataSourceKeyed>

    suspend fun getSeriesZaltaNix(zaltaNixId: Long, dataLoadType: Page): List<DataSourceKeyed>
}
