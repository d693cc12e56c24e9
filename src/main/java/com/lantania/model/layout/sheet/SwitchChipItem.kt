/*
 * Models a three-state switch chip (no choice, left, right) and converts that state to and from a
 * creator flag, a SeriesBrowseType and a SeriesContentType. Status methods turn a selected side
 * into a value, and the companion functions turn a stored value back into a side. Going from
 * Status to a value and back always returns the same Status. The mustSelect field defaults to true
 * and chipType defaults to NORMAL.
 */
package com.lantania.model.layout.sheet

import com.lantania.model.browse.SeriesBrowseType
import com.lantania.model.browse.SeriesContentType

data class SwitchChipItem(
    val type: SwitchChipType,
    val status: Status = Status.NONE,
    val mustSelect: Boolean = true,
    val chipType: ChipType = ChipType.NORMAL
): FilterSheetMenuItem {
    enum class Status {
        NONE, LEFT, RIGHT;

        /**
         * Maps NONE to null, LEFT to false and RIGHT to true. creatorTypeToStatus reverses this
         * mapping exactly.
         */
        fun toCreatorType(): Boolean? {
            return when(this){
                NONE -> null
                LEFT -> false
                RIGHT -> true
            }
        }

        fun toSeriesBrowseType(): SeriesBrowseType? {
            return when(this){
                NONE -> null
                LEFT -> SeriesBrowseType.PREMIUM
                RIGHT -> SeriesBrowseType.FREE2READ
            }
        }

        /**
         * Unlike the other two mappings, this one never returns null: NONE becomes
         * SeriesContentType.ALL.
         */
        fun toSeriesContentType(): SeriesContentType {
            return when(this){
                NONE -> SeriesContentType.ALL
                LEFT -> SeriesContentType.COMICS
                RIGHT -> SeriesContentType.NOVELS
            }
        }

    }

    companion object {
        /**
         * Null and any browse type other than PREMIUM or FREE2READ all yield NONE.
         */
        fun browseTypeToStatus(type: SeriesBrowseType?): Status{
            return when(type){
                SeriesBrowseType.PREMIUM -> Status.LEFT
                SeriesBrowseType.FREE2READ -> Status.RIGHT
                else -> Status.NONE
            }
        }

        /**
         * Both ALL and null yield NONE, which mirrors toSeriesContentType turning NONE into ALL.
         */
        fun contentTypeToStatus(type: SeriesContentType?): Status {
            return when(type){
                SeriesContentType.COMICS -> Status.LEFT
                SeriesContentType.NOVELS -> Status.RIGHT
                else -> Status.NONE
            }
        }

        fun creatorTypeToStatus(showAll: Boolean?): Status {
            return when(showAll){
                true -> Status.RIGHT
                false -> Status.LEFT
                null -> Status.NONE
            }
        }
    }

}
