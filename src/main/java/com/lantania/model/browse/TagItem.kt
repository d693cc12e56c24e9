/*
 * Parcelable selectable tag; its paging key uses only the id, e.g. 7 gives tagItem:7.
 */
package com.lantania.model.browse

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import paging.DataSourceKeyed

@Parcelize
data class TagItem(val id: Long, val name: String, val selected: Boolean = false) : DataSourceKeyed, Parcelable {
    override fun getDataSourceKey(): String = "tagItem:$id"
}
