package sheetbase

import androidx.lifecycle.LiveData

/** A sheet's choices as its rows show them, the one picked, and the pick of a row. */
interface SheetOptions {
    val options: LiveData<List<Int>>
    val selected: LiveData<Int>
    fun select(index: Int)
}
