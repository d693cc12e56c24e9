package seriesbygenre

import android.os.Bundle
import androidx.navigation.NavArgs
import com.lantania.model.browse.SeriesContentType
import com.lantania.model.genre.Genre

/**
 * The series-by-genre screen's navigation arguments: the genre by [id], or (with an id of -1) the
 * [genre] itself, and the content type whose series it lists.
 */
data class SeriesByGenreArgs(
    val id: Long = -1L,
    val contentType: SeriesContentType = SeriesContentType.COMICS,
    val genre: Genre? = null
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putLong("id", id)
        putSerializable("contentType", contentType)
        putParcelable("genre", genre)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SeriesByGenreArgs {
            bundle.classLoader = SeriesByGenreArgs::class.java.classLoader
            return SeriesByGenreArgs(
                bundle.getLong("id", -1L),
                bundle.getSerializable("contentType") as? SeriesContentType ?: SeriesContentType.COMICS,
                bundle.getParcelable("genre")
            )
        }
    }
}
