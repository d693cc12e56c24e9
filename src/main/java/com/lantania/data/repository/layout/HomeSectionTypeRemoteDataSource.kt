package com.lantania.data.repository.layout

import com.lantania.data.RemoteDataSource
import com.lantania.model.layout.CommonContent
import paging.DataSourceKeyed

interface HomeSectionTypeRemoteDataSource : RemoteDataSource {

    suspend fun getHomeSectionTypeList(id: Long): List<DataSourceKeyed>

    /**
     * A null ref list (no layout ref container in the cached section list) gives an empty list.
     */
    suspend fun getLayoutSourceList(layoutRefList: List<CommonContent.LayoutRef>?): List<CommonContent>
}
