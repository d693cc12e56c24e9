/*
 * Models a link target as a LinkType plus either numeric ids or a url, built from raw strings and
 * carried through Android Parcels and kotlinx serialization. build turns the action text into a
 * url or a single id. writeToParcel and CREATOR must keep one field order: type name, id count,
 * each id, then url.
 */
package com.lantania.model.app

import android.os.Parcel
import android.os.Parcelable
import com.lantania.model.LinkType
import kotlinx.serialization.Serializable
import paging.DataSourceKeyed

@Serializable
data class LinkPath(
    val type: LinkType,
    val ids: List<Long> = listOf(),
    val url: String? = null
) : DataSourceKeyed, Parcelable {

    companion object {
        /**
         * A type whose hasUrl is true keeps the action text as url; any other type except NONE
         * parses it as exactly one id, e.g. "42" gives ids [42].
         */
        fun build(linkType: String, actionLink: String): LinkPath =
            try {
                LinkType.parse(linkType).let { type ->
                    LinkPath(
                        type = type,
                        url = if (type.hasUrl) actionLink else null,
                        ids = if (!type.hasUrl && type != LinkType.NONE) {
                            mutableListOf<Long>().also { it.add(actionLink.toLong()) }
                        } else {
                            mutableListOf()
                        }
                    )
                }
            } catch (e: Exception) {
                // Any exception, such as toLong on text like "abc", yields a NONE link with no ids
                // and no url.
                LinkPath(LinkType.NONE)
            }

        @JvmField
        val CREATOR: Parcelable.Creator<LinkPath> =
            object : Parcelable.Creator<LinkPath> {
                // Reads fields in the order writeToParcel wrote them; valueOf throws if the stored
                // name matches no LinkType constant.
                override fun createFromParcel(parcel: Parcel) =
                    LinkPath(
                        type = LinkType.valueOf(parcel.readString()!!),
                        mutableListOf<Long>().also {
                            val size = parcel.readInt()
                            for (i in 0 until size) {
                                it.add(parcel.readLong())
                            }
                        },
                        url = parcel.readString()
                    )

                override fun newArray(size: Int): Array<LinkPath?> = arrayOfNulls(size)

            }
    }

    /**
     * Returns the same key for every instance, whatever its type, ids or url.
     */
    override fun getDataSourceKey(): String = "linkPath"

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        // The count tells createFromParcel how many longs to read back.
        dest.writeInt(ids.size)
        ids.forEach { dest.writeLong(it) }
        dest.writeString(url)
    }
}
