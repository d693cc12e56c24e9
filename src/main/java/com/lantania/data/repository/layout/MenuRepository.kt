/*
 * Contract for menu lists per cache key and group, with an optional forced load.
 */
package com.lantania.data.repository.layout

import com.lantania.model.layout.Menu

interface MenuRepository {

    suspend fun getMenuList(repoKey: String, forceLoad: Boolean, menuGroup: Int): List<Menu>
}
