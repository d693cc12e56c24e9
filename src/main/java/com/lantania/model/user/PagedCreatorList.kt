/*
 * Pairs pagination data with one page of creators, which is empty by default.
 */
package com.lantania.model.user

import com.lantania.model.Pagination

data class PagedCreatorList(
        val pagination: Pagination,
        val creators: List<User> = listOf()
)
