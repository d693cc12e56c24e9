/*
 * Converts legacy pagination data into Pagination, copying since, page and hasNext.
 */
package com.lantania.data.remote.mapper

import com.lantania.data.Sort
import com.lantania.data.api.model.LegacyPaginationApiData
import com.lantania.model.Pagination

class LegacyPaginationMapper : Mapper<Pagination, LegacyPaginationApiData> {
    /**
     * A null sort stays null. A name that matches no Sort constant makes Sort.valueOf throw
     * IllegalArgumentException.
     */
    override fun mapApiDataToModel(data: LegacyPaginationApiData) = Pagination(
        since = data.since,
        page = data.page,
        sort = data.sort?.let { Sort.valueOf(it) },
        hasNext = data.hasNext
    )
}
