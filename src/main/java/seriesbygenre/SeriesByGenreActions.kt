package seriesbygenre

import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.lantania.R
import com.lantania.model.series.Series
import com.lantania.ui.genre.SeriesByGenreFragment

/** The toolbar's back button ([kind] 0): back to the screen before. */
class BackClickListener(private val fragment: SeriesByGenreFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.findNavController().navigateUp()
    }
}

/** Hands the loaded series to the screen's list. */
class ItemsFunction(private val fragment: SeriesByGenreFragment) : (List<Series>) -> Unit {
    override fun invoke(items: List<Series>) {
        val list = fragment.view?.findViewById<RecyclerView>(R.id.recyclerView) ?: return
        (list.adapter as? serieslist.SeriesPagingAdapter)?.submitList(items)
    }
}
