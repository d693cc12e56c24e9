package com.lantania.data.repository.layout

import com.lantania.data.RemoteDataSource
import com.lantania.model.layout.CommonContent
import paging.DataSourceKeyed

interface HomeSectionTypeRemoteDataSource : RemoteDataSource {

    suspend fun getHomeSectionTypeList(id: Long): List<DataSourceKeyed>

    /**
     * Both the incoming ref list and the returned content list may contain null entries.
     */
    suspend fun getLayoutSourceList(layoutRefList: List<CommonContent.LayoutRef?>): List<CommonContent?>
}
