/*
 * Holds one episode comment or reply and moves it across Android process boundaries through
 * Parcelable. writeToParcel writes the fields in a fixed order, and Creator.createFromParcel reads
 * them back in exactly that order, so adding, removing or reordering a field must change both
 * together. Each nullable field is preceded by an int flag: 1 when the value is present and 0 when
 * it is absent.
 */
package com.lantania.model.series

import android.os.Parcel
import android.os.Parcelable
import com.lantania.model.user.User
import org.threeten.bp.OffsetDateTime
import paging.DataSourceKeyed

data class Comment(
        val id: Long,
        val body: String,
        val episodeId: Long,
        val parentId: Long? = null,
        val user: User,
        val createdDate: OffsetDateTime,
        var upVoteCnt: Int,
        var replyCnt: Int,
        var upVoted: Boolean,
        val pinned: Boolean,
        val editable: Boolean,
        val removable: Boolean,
        val reported: Boolean,
        val blocked: Boolean,
        val bodyCollapsed: Boolean? = null) : DataSourceKeyed, Parcelable {
    override fun getDataSourceKey(): String {
        // Top-level comments use 0 as the parent, so id 42 with no parent gives "comment:0:42",
        // and a reply to comment 7 gives "comment:7:42".
        return "comment:${parentId ?: 0}:$id"
    }

    /**
     * True only when the given user is not the author and the comment is not blocked.
     */
    fun isReportable(userId: Long) = userId != user.id && !blocked

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(body)
        dest.writeLong(episodeId)
        if (parentId != null) {
            dest.writeInt(1)
            dest.writeLong(parentId)
        } else {
            dest.writeInt(0)
        }
        // The nested user is written inline here, so createFromParcel must read it with
        // User.CREATOR at this same position.
        user.writeToParcel(dest, flags)
        dest.writeSerializable(createdDate)
        dest.writeInt(upVoteCnt)
        dest.writeInt(replyCnt)
        dest.writeInt(if (upVoted) 1 else 0)
        dest.writeInt(if (pinned) 1 else 0)
        dest.writeInt(if (editable) 1 else 0)
        dest.writeInt(if (removable) 1 else 0)
        dest.writeInt(if (reported) 1 else 0)
        dest.writeInt(if (blocked) 1 else 0)
        // Two ints encode three states: 0 alone means null, and 1 is followed by 1 for true or 0
        // for false.
        if (bodyCollapsed != null) {
            dest.writeInt(1)
            dest.writeInt(if (bodyCollapsed) 1 else 0)
        } else {
            dest.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<Comment> {
        override fun createFromParcel(source: Parcel): Comment = Comment(
                source.readLong(),
                source.readString()!!,
                source.readLong(),
                if (source.readInt() == 0) null else source.readLong(),
                User.CREATOR.createFromParcel(source),
                source.readSerializable() as OffsetDateTime,
                source.readInt(),
                source.readInt(),
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                if (source.readInt() == 0) null else source.readInt() != 0
        )

        override fun newArray(size: Int): Array<Comment?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Comment> = Creator()
    }
}
