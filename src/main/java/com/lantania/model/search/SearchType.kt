/*
 * Lists five search categories, one per list in TopSearchResult.
 */
package com.lantania.model.search

enum class SearchType {
    TOP, COMICS, NOVELS, PEOPLE, TAG
}
