package app.series.tag

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.ui.binding4.StatusRecyclerDetailBinding
import app.ui.binding4.StatusRecyclerListBinding

// kind selects which target and which insets the listener applies
// The merged pieces of outside libraries (the side sheet's accessibility command, the media player's
// listener-set event) call those libraries' internal classes: they are not kept here.
class InsetsListener(val target: Any, val param: Int, val kind: Int) :
    OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, windowInsetsCompat: WindowInsetsCompat): WindowInsetsCompat {
        when (kind) {
            // Kinds 0 and 1 (the tag screen's filter-sheet peek and list padding) belong to another version of
            // com.lantania.ui.tag.SeriesByTagFragment (a private filterBehavior, an absent tagbinding.SeriesRecyclerBinding):
            // the current fragment sets those insets itself, so they are not kept here; the app builds kinds 2 and 3.
            2 -> {
                val binding = target as StatusRecyclerListBinding
                val bottomInset = ViewCompat.getRootWindowInsets(view)?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom ?: 0
                val recyclerView: View = binding.recyclerView
                recyclerView.setPadding(
                    recyclerView.paddingLeft,
                    recyclerView.paddingTop,
                    recyclerView.paddingRight,
                    param + bottomInset,
                )
                return windowInsetsCompat
            }
            else -> {
                val binding = target as StatusRecyclerDetailBinding
                val bottomInset = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
                val recyclerView: View = binding.recyclerView
                recyclerView.setPadding(
                    recyclerView.paddingLeft,
                    recyclerView.paddingTop,
                    recyclerView.paddingRight,
                    param + bottomInset,
                )
                return windowInsetsCompat
            }
        }
    }
}
