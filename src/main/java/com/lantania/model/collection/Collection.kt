/*
 * Models a titled collection of series with an optional banner, cover style, paging info and
 * string resource title. It can be serialized with kotlinx, keyed for a data source and flattened
 * into an Android Parcel. writeToParcel and CREATOR.createFromParcel must handle the fields in the
 * same order. Each nullable field is preceded by a 0/1 presence flag, and the series list is
 * preceded by its count.
 */
package com.lantania.model.collection

import android.os.Parcel
import android.os.Parcelable
import com.lantania.model.Image
import com.lantania.model.Pagination
import com.lantania.model.layout.BookCoverType
import com.lantania.model.layout.LayoutContent

import com.lantania.model.series.Series
import kotlinx.serialization.Serializable
import paging.DataSourceKeyed

@Serializable
data class Collection(
    val id: Long,
    var title: String = "",
    val description: String = "",
    val banner: Image? = null,
    val bookCoverType: Boolean = false,
    val coverType: BookCoverType = BookCoverType.LIST_VIEW,
    val series: List<Series> = emptyList(),
    val pagination: Pagination? = null,
    val titleResId: Int? = null
) : DataSourceKeyed, Parcelable, LayoutContent {

    /**
     * Prefixes the id with the tag, so id 42 gives "collection:42", and equal ids give equal keys.
     */
    override fun getDataSourceKey(): String = "$DATASOURCE_KEY_TAG$id"

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(title)
        dest.writeString(description)
        // The flag is written first so the reader can check readInt() == 0 before deciding whether
        // to read an Image.
        if (banner == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            banner.writeToParcel(dest, flags)
        }
        // The Boolean is stored as 1 or 0, and the reader treats any non-zero int as true.
        dest.writeInt(if (bookCoverType) 1 else 0)
        // The enum is written by name. The reader calls valueOf, which throws if no constant has
        // that name.
        dest.writeString(coverType.name)
        // The count comes before the elements, so three series write 3 followed by three Series
        // payloads, and the reader maps 0 until 3.
        dest.writeInt(series.size)
        series.forEach { it.writeToParcel(dest, flags) }
        if (pagination == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            pagination.writeToParcel(dest, flags)
        }
        if (titleResId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(titleResId)
        }
    }

    companion object {

        /**
         * These are fixed ids below zero. For example, -1 gives the data source key
         * "collection:-1".
         */
        const val FAN_ALSO_READ_ID: Long = -1L
        const val BY_CREATOR_ID: Long = -2L
        const val RECOMMENDATIONS: Long = -3L
        private const val DATASOURCE_KEY_TAG: String = "collection:"

        @JvmField
        val CREATOR: Parcelable.Creator<Collection> =
            object : Parcelable.Creator<Collection> {
                // Reads the arguments in the order writeToParcel wrote them. The !! on the strings
                // throws if a null title or description comes back.
                override fun createFromParcel(parcel: Parcel): Collection =
                    Collection(
                        parcel.readLong(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        if (parcel.readInt() == 0) null else Image.CREATOR.createFromParcel(parcel),
                        parcel.readInt() != 0,
                        BookCoverType.valueOf(parcel.readString()!!),
                        (0 until parcel.readInt()).map { Series.CREATOR.createFromParcel(parcel) },
                        if (parcel.readInt() == 0) null else Pagination.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() != 0) parcel.readInt() else null
                    )

                override fun newArray(size: Int): Array<Collection?> = arrayOfNulls(size)

            }
    }
}
