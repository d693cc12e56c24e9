/*
 * Fetches the menu layout from the remote home service and turns API menu records into Menu models
 * with their Subtab entries. getMenuList wraps the service call in newSafeApiCall, converts the
 * payload's menuList on the computation dispatcher, and unwraps the result with dataOrThrow.
 */
package com.lantania.data.repository.layout

import com.lantania.data.map
import com.lantania.data.api.model.layout.MenuApiData
import com.lantania.data.api.model.layout.SubtabApiData
import com.lantania.data.api.service.NewHomeService
import com.lantania.data.extensions.newSafeApiCall
import com.lantania.model.layout.CategoryType
import com.lantania.model.layout.Menu
import com.lantania.model.layout.Subtab
import com.lantania.model.layout.convertToLandingType
import com.lantania.model.layout.convertToSubTabType
import com.lantania.util.TapasDispatcher
import kotlinx.coroutines.withContext

class MenuRemoteDataSourceImpl(private val service: NewHomeService) : MenuRemoteDataSource {
    /**
     * Keeps the API order, one Menu per MenuApiData; a null menuList yields an empty list rather
     * than null.
     */
    private fun convertApiDataToModel(menuList: List<MenuApiData>?): List<Menu> {
        val newMenuList: MutableList<Menu> = ArrayList()
        menuList?.forEach {
            // Missing asset images leave the image paths null and their widths 0; a null
            // categoryTypeList stays null, while each present entry goes through CategoryType.get.
            newMenuList.add(
                Menu(
                    id = it.id,
                    title = it.title,
                    subtabList = it.subtabList.map { subtab: SubtabApiData ->
                        Subtab(
                            id = subtab.id,
                            title = subtab.title,
                            type = convertToSubTabType(subtab.type),
                            bgImage = subtab.assetProperty?.subtabBackgroundImage?.path,
                            bgWidth = subtab.assetProperty?.subtabBackgroundImage?.width ?: 0,
                            textImage = subtab.assetProperty?.subtabTextImage?.path,
                            textImageWidth = subtab.assetProperty?.subtabTextImage?.width ?: 0,
                            landingType = subtab.landingType.convertToLandingType(),
                            mature = subtab.mature,
                            defaultCategoryType = CategoryType.get(subtab.defaultCategoryType),
                            categoryTypeList = subtab.categoryTypeList?.map { categoryType ->
                                CategoryType.get(categoryType)
                            },
                            defaultGenreType = subtab.defaultGenreType
                        )
                    }
                )
            )
        }
        return newMenuList
    }

    override suspend fun getMenuList(): List<Menu> =
        newSafeApiCall { service.getMenuList() }.map {
            // Runs the conversion on the computation dispatcher; if the response has no data or no
            // menuList, the converted list is empty.
            withContext(TapasDispatcher.computation) {
                convertApiDataToModel(it.data?.menuList)
            }
        }.dataOrThrow
}
