/*
 * Loads menus through the inherited ModelRepository, giving its getItemList a prefixed key, the
 * forceLoad flag and a lambda that fetches the group from the remote source.
 */
package com.lantania.data.repository.layout

import com.lantania.model.layout.Menu
import javax.inject.Inject
import app.model.ModelRepository

class MenuDataRepository @Inject constructor(
    cacheDataSource: MenuCacheDataSource,
    private val remoteDataSource: MenuRemoteDataSource
) : ModelRepository(cacheDataSource), MenuRepository {

    /**
     * The remote call yields nullable menus; filterIsInstance<Menu>() drops nulls and any non-Menu
     * items, so a result of [menuA, null] becomes [menuA].
     */
    override suspend fun getMenuList(repoKey: String, forceLoad: Boolean, menuGroup: Int): List<Menu> = getItemList(getRepoKey(repoKey), forceLoad) { remoteDataSource.getMenuList(menuGroup) }.filterIsInstance<Menu>()

    override fun repoKeyPrefix() = "home:menu"
}
