/*
 * A series summary that is serializable with kotlinx and can be passed between Android components
 * as a Parcelable. writeToParcel and Creator.createFromParcel share one field order. Nullable enum
 * or object fields go behind an int flag, where 0 means null and 1 means a value follows. As a
 * DataSourceKeyed item, each snippet gives a paging key built from its id.
 */
package com.lantania.model.series

import android.os.Parcel
import android.os.Parcelable
import com.lantania.model.Image
import com.lantania.model.genre.Genre
import kotlinx.serialization.Serializable
import paging.DataSourceKeyed

@Serializable
data class SeriesSnippet(
    val id: Long,
    val title: String,
    val type: SeriesType? = null,
    val humanUrl: String? = null,
    val thumb: Image? = null,
    val bookCoverUrl: String? = null,
    val genre: Genre? = null,
    val subscribeCnt: Int = 0,
    val likeCnt: Int = 0,
    val viewCnt: Int = 0,
    val saleType: SaleType = SaleType.UNKNOWN,
    val onSale: Boolean = false,
    val timerInterval: Int? = null
) : DataSourceKeyed, Parcelable {

    /**
     * The key depends only on id, so id 42 gives "seriesSnippet:42" whatever the other fields
     * hold.
     */
    override fun getDataSourceKey() = "seriesSnippet:$id"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SeriesSnippet> = Creator()
    }

    class Creator : Parcelable.Creator<SeriesSnippet> {
        /**
         * Reads must follow writeToParcel's order exactly; reordering one side only misaligns
         * every later read.
         */
        override fun createFromParcel(parcel: Parcel) = SeriesSnippet(
            id = parcel.readLong(),
            title = parcel.readString()!!,
            type = if (parcel.readInt() == 0) null else SeriesType.valueOf(parcel.readString()!!),
            humanUrl = parcel.readString(),
            thumb = if (parcel.readInt() == 0) null else Image.CREATOR.createFromParcel(parcel),
            bookCoverUrl = parcel.readString(),
            genre = if (parcel.readInt() == 0) null else Genre.CREATOR.createFromParcel(parcel),
            subscribeCnt = parcel.readInt(),
            likeCnt = parcel.readInt(),
            viewCnt = parcel.readInt(),
            saleType = SaleType.valueOf(parcel.readString()!!),
            onSale = parcel.readInt() != 0,
            timerInterval = if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun newArray(size: Int): Array<SeriesSnippet?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    /**
     * Each write here must have a matching read in Creator.createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeLong(id)
            writeString(title)
            if (type == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(type.name)
            }

            writeString(humanUrl)
            if (thumb == null) {
                writeInt(0)
            } else {
                writeInt(1)
                thumb.writeToParcel(this, flags)
            }
            writeString(bookCoverUrl)
            if (genre == null) {
                writeInt(0)
            } else {
                writeInt(1)
                genre.writeToParcel(this, flags)
            }
            writeInt(subscribeCnt)
            writeInt(likeCnt)
            writeInt(viewCnt)
            writeString(saleType.name)
            // Stored as 1 or 0 and read back as true for any non-zero int.
            writeInt(if (onSale) 1 else 0)
            if (timerInterval == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(timerInterval)
            }
        }
    }
}
