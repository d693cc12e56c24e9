package topseries

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lantania.R
import com.lantania.model.genre.Genre
import com.lantania.ui.base.BaseViewModel
import browse.BaseSeriesFilterViewModel
import androidx.fragment.app.Fragment
import filteritem.FilterType
import filteritem.GenreFilter
import filteritem.SeriesFilter
import toggle.FilterToggleView

/**
 * A filter sheet inside its screen (a sheet container of a CoordinatorLayout): a header, then a row
 * per filter of its view model's current filter (content type, genre, sale type).
 */
abstract class BaseBottomSheetFragment : Fragment() {

    abstract fun getViewModel(): BaseViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(0xFFFFFFFF.toInt())
            addView(TextView(context).apply {
                id = R.id.group_filter_chip_layout
                setText(R.string.filter_by)
                setPadding(24, 24, 24, 24)
            })
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rows = view as LinearLayout
        (getViewModel() as? BaseSeriesFilterViewModel)?.eventFlow?.observe(viewLifecycleOwner) { items ->
            rows.children.drop(1).toList().forEach(rows::removeView)
            items.forEach { item ->
                rows.addView(
                    when (item) {
                        is SeriesFilter -> FilterToggleView(requireContext()).apply {
                            if (item.type == FilterType.SERIES_TYPE) bind(getString(R.string.comics), getString(R.string.novels), item.position)
                            else bind(getString(R.string.free), getString(R.string.premium), item.position)
                        }
                        is GenreFilter -> TextView(requireContext()).apply {
                            text = if (item.genre == Genre.ALL) getString(R.string.all_genres) else item.genre.name
                            setPadding(24, 12, 24, 12)
                        }
                    }
                )
            }
        }
    }

    /** Closes the sheet down to its header. */
    fun dismiss() {
        BottomSheetBehavior.from(requireView().parent as View).state = BottomSheetBehavior.STATE_COLLAPSED
    }
}
