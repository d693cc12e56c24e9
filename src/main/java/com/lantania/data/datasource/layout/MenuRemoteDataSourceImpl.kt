/*
 * Loads the menus of one menu group from NewHomeService and maps the API records into Menu models.
 * getMenuList passes the service call and a mapping block to safeApiCall2. That block takes the
 * response's nullable data, and convertApiDataToModel builds one Menu per record, each with its
 * converted Subtab list.
 */
package com.lantania.data.datasource.layout

import com.lantania.data.api.model.layout.MenuApiData
import com.lantania.data.api.service.NewHomeService
import com.lantania.data.extensions.safeApiCall2
import com.lantania.data.repository.layout.MenuRemoteDataSource
import com.lantania.model.layout.CategoryType
import com.lantania.model.layout.Menu
import com.lantania.model.layout.Subtab
import com.lantania.model.layout.convertToLandingType
import com.lantania.model.layout.convertToSubTabType
import java.util.Locale

class MenuRemoteDataSourceImpl(private val service: NewHomeService) :
    MenuRemoteDataSource {

    override suspend fun getMenuList(menuGroup: Int): List<Menu> {
        return safeApiCall2({ service.getMenuList(menuGroup) }) {
            // Both data and its menuList may be null; either way the converter gets null and
            // returns an empty list.
            convertApiDataToModel(data?.menuList)
        }
    }

    private fun convertApiDataToModel(menuList: List<MenuApiData>?): List<Menu> {
        val result = ArrayList<Menu>()
        menuList?.forEach { menuData ->
            val id = menuData.id
            val codeName = menuData.title
            // A missing background or text image leaves its URL null and its width 0. isNew is
            // true only when the badge type equals NEW in any letter case, e.g. "new", while a
            // null badge gives false.
            val subTab =
                menuData.subtabList.map { subTabData ->
                    Subtab(
                        id = subTabData.id,
                        title = subTabData.title,
                        type = subTabData.type.convertToSubTabType(),
                        backgroundImageUrl = subTabData.assetProperty?.subtabBackgroundImage?.path,
                        backgroundImageWidth = subTabData.assetProperty?.subtabBackgroundImage?.width
                            ?: 0,
                        textImageUrl = subTabData.assetProperty?.subtabTextImage?.path,
                        textImageWidth = subTabData.assetProperty?.subtabTextImage?.width
                            ?: 0,
                        landingType = subTabData.landingType.convertToLandingType(),
                        mature = subTabData.mature,
                        category = CategoryType.get(subTabData.defaultCategoryType),
                        categoryTypeList = subTabData.categoryTypeList?.map { CategoryType.get(it) },
                        genreType = subTabData.defaultGenreType,
                        isNew = subTabData.badge?.type?.uppercase(Locale.ROOT) == "NEW",
                    )
                }
            result.add(
                Menu(
                    id = id,
                    title = codeName,
                    subtabList = subTab,
                ),
            )
        }
        // Menus keep the API order, with no filtering or deduplication.
        return result
    }
}
