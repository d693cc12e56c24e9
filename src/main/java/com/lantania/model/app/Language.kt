/*
 * Serializable language option with a display name and a picked flag.
 */
package com.lantania.model.app

import kotlinx.serialization.Serializable
import paging.DataSourceKeyed

@Serializable
data class Language(
    val code: String,
    val displayName: String,
    val picked: Boolean = false,
) : DataSourceKeyed {
    /**
     * Code "en" yields the key "language:en", and the picked state never changes it.
     */
    override fun getDataSourceKey(): String = "language:$code"
}
