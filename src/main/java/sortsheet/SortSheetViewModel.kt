package sortsheet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.SortTitles
import com.lantania.data.Sort
import com.lantania.model.browse.SeriesBrowseType
import com.lantania.model.browse.SeriesContentType
import sheetbase.BaseViewModel
import sheetbase.SheetOptions

/**
 * The sort sheet: the orders a list can take (most popular first, newest first), the one picked
 * (popular at first) and [sort], which the screen reads.
 */
class SortSheetViewModel : BaseViewModel(), SheetOptions {
    var sortType: Int = 0
    var contentType: SeriesContentType? = null
    var browseType: SeriesBrowseType? = null

    private val sorts = listOf(Sort.POPULAR, Sort.NEWEST)
    override val options = MutableLiveData<List<Int>>()
    override val selected = MutableLiveData(0)
    private val _sort = MutableLiveData<Sort>()
    val sort: LiveData<Sort> get() = _sort

    fun loadSort(params: SortParams, contentType: SeriesContentType?, browseType: SeriesBrowseType?) {
        this.contentType = contentType ?: params.contentType
        this.browseType = browseType
        options.value = sorts.map(SortTitles::titleOf)
    }

    override fun select(index: Int) {
        selected.value = index
        _sort.value = sorts[index]
    }
}
