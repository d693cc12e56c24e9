/*
 * Models the entries of a paged support list (user messages, activity log lines and a load-more
 * marker), each giving the list a key built from its kind and id.
 */
package com.lantania.model.support

import app.json.datetime.OffsetDateTimeSerializer
import com.lantania.model.user.UserSnippet
import kotlinx.serialization.Serializable
import org.threeten.bp.OffsetDateTime
import paging.EmptyModel
import paging.ListItem

@Serializable
sealed class SupportItem(private val dataSourceKey: String) : ListItem() {

    /**
     * Each subclass supplies this key through its constructor, so a Message with id 5 returns
     * "support:message:5".
     */
    override fun getDataSourceKey(): String = dataSourceKey

    abstract val id: Long

    @Serializable
    data class Message(
        override val id: Long,
        val message: String?,
        val amount: Int,
        val user: UserSnippet,
        @Serializable(with = OffsetDateTimeSerializer::class)
        val createdDate: OffsetDateTime,
        val isOwner: Boolean,
        val creator: UserSnippet?,
        val reply: String?,
        val seriesTitle: String?
    ) : SupportItem("support:message:$id")

    @Serializable
    data class ActivityLog(
        override val id: Long,
        val message: String?
    ) : SupportItem("support:activity:$id")

    /**
     * The key ignores id, so every MoreLoad shares "support:moreLoad".
     */
    @Serializable
    data class MoreLoad(
        override val id: Long = 0
    ) : SupportItem("support:moreLoad"), EmptyModel

}
