/*
 * Metadata for lists loaded in parts, telling whether more data remains and how the next load is
 * described.
 */
package com.lantania.model

interface MoreLoadableMeta : Meta {

    val noMoreData: Boolean
    val dataLoadType: DataLoadType
}
