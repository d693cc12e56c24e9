/*
 * Holds one page of items with its Pagination. out T makes it covariant.
 */
package com.lantania.model

data class PagedData<out T>(val pagination: Pagination, val data: List<T>)
