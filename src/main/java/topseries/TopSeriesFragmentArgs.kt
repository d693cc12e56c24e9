package topseries

import android.os.Bundle
import androidx.navigation.NavArgs
import com.lantania.model.browse.SeriesBrowseType
import com.lantania.model.browse.SeriesContentType

/** The top series screen's navigation arguments: the category, content type and sale type it opens with. */
data class TopSeriesFragmentArgs(
    val category: Long = 0L,
    val contentType: SeriesContentType = SeriesContentType.COMICS,
    val saleType: SeriesBrowseType = SeriesBrowseType.PREMIUM
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putLong("category", category)
        putSerializable("contentType", contentType)
        putSerializable("saleType", saleType)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TopSeriesFragmentArgs = TopSeriesFragmentArgs(
            bundle.getLong("category", 0L),
            bundle.getSerializable("contentType") as? SeriesContentType ?: SeriesContentType.COMICS,
            bundle.getSerializable("saleType") as? SeriesBrowseType ?: SeriesBrowseType.PREMIUM
        )
    }
}
