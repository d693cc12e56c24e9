/*
 * Converts pagination between model and entity, storing the sort as its name string.
 */
package com.lantania.data.model

import com.lantania.data.Sort
import com.lantania.data.mapper.Mapper
import com.lantania.model.Pagination

class PaginationMapper : Mapper<PaginationEntity, Pagination> {

    override fun mapFromModel(model: Pagination): PaginationEntity =
        with(model) { PaginationEntity(since, page, sort?.name, hasNext) }

    override fun mapToModel(data: PaginationEntity): Pagination =
        with(data) { Pagination(since, page, sort?.let { Sort.valueOf(it) }, hasNext) }

}
