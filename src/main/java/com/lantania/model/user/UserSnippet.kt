/*
 * A serializable list item carrying a user's id, display name and profile image URL.
 */
package com.lantania.model.user

import kotlinx.serialization.Serializable
import paging.ListItem

@Serializable
data class UserSnippet(
    val id: Long,
    val displayName: String,
    val profileImageUrl: String
) : ListItem() {
    companion object {
        val UNKNOWN = UserSnippet(
            id = 0,
            displayName = "",
            profileImageUrl = ""
        )
    }

    override fun getDataSourceKey(): String {
        // The key depends only on id, so id 42 gives user:snippet:42.
        return "user:snippet:${id}"
    }
}
