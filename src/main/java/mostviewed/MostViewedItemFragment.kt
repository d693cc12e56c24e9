package mostviewed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lantania.ui.mostviewed.MostViewedViewModel
import serieslist.SeriesAdapter

/**
 * One page of the most viewed screen (argument "key:position"): the most viewed series of that
 * genre, from the screen's view model (shared with the parent), which opens the one tapped.
 */
class MostViewedItemFragment : Fragment() {

    private val viewModel: MostViewedViewModel by viewModels({ requireParentFragment() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply { layoutManager = LinearLayoutManager(inflater.context) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val position = requireArguments().getInt("key:position")
        val adapter = SeriesAdapter(viewLifecycleOwner, viewModel)
        (view as RecyclerView).adapter = adapter
        viewModel.repository.mostViewed.observe(viewLifecycleOwner) { list ->
            adapter.submitList(list.items.getOrNull(position)?.series ?: emptyList())
        }
    }
}
