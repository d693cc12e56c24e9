package librarysort

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.SortTitles
import com.lantania.data.Sort
import sheetbase.BaseViewModel
import sheetbase.SheetOptions

/**
 * The library's sort sheet: the orders the library's lists take (most recent, date added, title),
 * [sortType] (the index of the one picked) and [sort], which the library reads.
 */
class LibrarySortViewModel : BaseViewModel(), SheetOptions {
    var sortType: Int? = null

    private val sorts = listOf(Sort.RECENT, Sort.CREATED, Sort.TITLE)
    override val options = MutableLiveData(sorts.map(SortTitles::titleOf))
    override val selected = MutableLiveData<Int>()
    private val _sort = MutableLiveData<Sort>()
    val sort: LiveData<Sort> get() = _sort

    fun updateSortType(type: Int) {
        selected.value = type
        _sort.value = sorts[type]
    }

    override fun select(index: Int) {
        sortType = index
        updateSortType(index)
    }
}
