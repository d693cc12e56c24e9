/*
 * Remote contract fetching menus for a group; entries may be null, so callers filter.
 */
package com.lantania.data.repository.layout

import com.lantania.data.RemoteDataSource
import com.lantania.model.layout.Menu

interface MenuRemoteDataSource : RemoteDataSource {

    suspend fun getMenuList(menuGroup: Int): List<Menu?>
}
