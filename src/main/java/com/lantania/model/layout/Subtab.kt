/*
 * Subtab is a serializable list item for paging, keyed by its id, that can also travel between
 * Android components as a Parcelable through a hand-written creator. writeToParcel and
 * createFromParcel must handle the same fields in the same order, because a Parcel holds no field
 * names. Nullable enum, object and list fields are preceded by an int flag, where 0 means null and
 * nothing follows. A list also writes its size before its elements.
 */
package com.lantania.model.layout

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import paging.ListItem
import kotlinx.parcelize.parcelableCreator

@Serializable
data class Subtab(
    val id: Long,
    val title: String?,
    val type: SubTabType,
    val backgroundImageUrl: String? = null,
    val backgroundImageWidth: Int,
    val textImageUrl: String? = null,
    val textImageWidth: Int,
    val landingType: LandingType? = null,
    val category: CategoryType? = null,
    val categoryTypeList: List<CategoryType>? = null,
    val genreType: String? = null,
    val mature: Boolean,
    val isNew: Boolean
) : ListItem(), Parcelable {

    /**
     * The paging key is the id as text, so id 42 gives "42", and two subtabs with the same id
     * share a key.
     */
    override fun getDataSourceKey(): String = id.toString()

    companion object {
        // @JvmField exposes CREATOR as a plain static field, which is where Android's Parcel looks
        // for a Parcelable's creator.
        @JvmField
        val CREATOR: Parcelable.Creator<Subtab> = Creator()
    }

    class Creator : Parcelable.Creator<Subtab> {
        override fun createFromParcel(parcel: Parcel): Subtab {
            val id = parcel.readLong()
            val title = parcel.readString()
            // The type is stored by enum name, so a null string fails at !!, and a name that
            // matches no constant makes valueOf throw.
            val type = SubTabType.valueOf(parcel.readString()!!)
            val backgroundImageUrl = parcel.readString()
            val backgroundImageWidth = parcel.readInt()
            val textImageUrl = parcel.readString()
            val textImageWidth = parcel.readInt()
            // This reads the presence flag from writeToParcel; when it is 0, no name string
            // follows in the parcel.
            val landingTypeWritten = parcel.readInt()
            val landingType = if (landingTypeWritten == 0) {
                null
            } else {
                LandingType.valueOf(parcel.readString()!!)
            }
            val categoryWritten = parcel.readInt()
            val category = if (categoryWritten == 0) {
                null
            } else {
                // The parcelize-generated creator has to read back exactly what
                // CategoryType.writeToParcel wrote, or every later read in this method is shifted.
                parcelableCreator<CategoryType>().createFromParcel(parcel)
            }
            val categoryTypeListWritten = parcel.readInt()
            val categoryTypeList = if (categoryTypeListWritten == 0) {
                null
            } else {
                // The count comes before the elements, so a list of two is stored as flag 1, size
                // 2, and then two CategoryType bodies.
                val size = parcel.readInt()
                val list = ArrayList<CategoryType>(size)
                for (i in 0 until size) {
                    list.add(parcelableCreator<CategoryType>().createFromParcel(parcel))
                }
                list
            }
            val genreType = parcel.readString()
            // Booleans are stored as ints, and any nonzero value reads as true.
            val mature = parcel.readInt() != 0
            val isNew = parcel.readInt() != 0
            return Subtab(
                id = id,
                title = title,
                type = type,
                backgroundImageUrl = backgroundImageUrl,
                backgroundImageWidth = backgroundImageWidth,
                textImageUrl = textImageUrl,
                textImageWidth = textImageWidth,
                landingType = landingType,
                category = category,
                categoryTypeList = categoryTypeList,
                genreType = genreType,
                mature = mature,
                isNew = isNew
            )
        }

        override fun newArray(size: Int): Array<Subtab?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Every write here pairs with a read in createFromParcel, so adding, removing or reordering a
     * field on only one side corrupts every field after it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(title)
        dest.writeString(type.name)
        // Nullable strings need no flag, because writeString and readString carry null themselves.
        dest.writeString(backgroundImageUrl)
        dest.writeInt(backgroundImageWidth)
        dest.writeString(textImageUrl)
        dest.writeInt(textImageWidth)
        if (landingType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(landingType.name)
        }
        if (category == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            category.writeToParcel(dest, flags)
        }
        if (categoryTypeList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(categoryTypeList.size)
            categoryTypeList.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeString(genreType)
        dest.writeInt(if (mature) 1 else 0)
        dest.writeInt(if (isNew) 1 else 0)
    }
}
