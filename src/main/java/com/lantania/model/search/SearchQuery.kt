/*
 * Pairs an id with query text; data class equality compares both.
 */
package com.lantania.model.search

data class SearchQuery(val id: Long, val text: String) : SearchItem
