package creatorlist

import android.os.Bundle
import androidx.navigation.NavArgs
import com.lantania.model.browse.SeriesContentType

/** The creator list's navigation arguments: whose creators (comics or novels) it lists. */
data class CreatorListArgs(val contentType: SeriesContentType = SeriesContentType.COMICS) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putSerializable("contentType", contentType) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreatorListArgs =
            CreatorListArgs(bundle.getSerializable("contentType") as? SeriesContentType ?: SeriesContentType.COMICS)
    }
}
