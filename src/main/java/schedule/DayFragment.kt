package schedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import calendar.WeekDay
import com.lantania.R
import com.lantania.ui.weekly.WeeklyViewModel
import pages.PageNameProvider
import serieslist.SeriesAdapter
import weeklybinding.FragmentWeeklyDayBinding

/**
 * One day of the weekly calendar (argument "day"): the series published that day, loaded through
 * the calendar's view model (shared with the parent screen), which opens the one tapped.
 */
class DayFragment : BaseBindingFragment<FragmentWeeklyDayBinding>(), PageNameProvider {

    private val viewModel: WeeklyViewModel by viewModels({ requireParentFragment() })

    private val day: WeekDay get() = requireArguments().getSerializable("day") as WeekDay

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentWeeklyDayBinding =
        DataBindingUtil.inflate(inflater, R.layout.fragment_weekly_day, container, false)

    override fun bindView(binding: FragmentWeeklyDayBinding, savedInstanceState: Bundle?) {
        val adapter = SeriesAdapter(viewLifecycleOwner, viewModel)
        binding.recyclerView.adapter = adapter
        viewModel.getItemsByDay()[day]?.observe(viewLifecycleOwner) { adapter.submitList(it.series) }
        viewModel.loadSeriesListByDay(day)
    }

    /** The day's short name as the server gives it, once loaded ("MON"), else the day's name. */
    override fun getCurrentPageName(): String =
        (viewModel.getItemsByDay()[day]?.value?.shortLabel ?: day.name.take(3)).lowercase()
}
