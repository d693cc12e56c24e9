/*
 * Models rows of a serializable supporter list: a supporter row carrying user, ink amount and
 * own-row flag, plus a placeholder row implementing EmptyModel.
 */
package com.lantania.model.support

import com.lantania.model.user.UserSnippet
import kotlinx.serialization.Serializable
import paging.EmptyModel
import paging.ListItem

@Serializable
sealed class SupporterItem : ListItem() {

    abstract override fun getDataSourceKey(): String

    @Serializable
    data class Supporter(
        val user: UserSnippet,
        val inkAmount: Int,
        val isOwn: Boolean
    ) : SupporterItem() {

        /**
         * Keyed by user id, so two rows for the same user share one key.
         */
        override fun getDataSourceKey(): String = "supporter:${user.id}"
    }

    @Serializable
    data class MoreLoad(val id: Long = 0L) : SupporterItem(), EmptyModel {
        /**
         * The key ignores id, so every MoreLoad instance has the same key.
         */
        override fun getDataSourceKey(): String = "supporter:moreLoad"
    }
}
