/*
 * A bottom sheet base that shows a view model's filter chips in two rows: menu chips bound from
 * filterStateSource, and item chips rebuilt from each list the view model posts on events, which
 * also expand the sheet. Both chip groups report checks through FilterChipListener, which calls
 * back into viewModel and shares selectedChipId with this fragment to restore the last item chip
 * when none is left checked. initView must run before bindChildItems or collapseSheet, because it
 * sets the lateinit behavior and starts the sheet hidden.
 */
package app.ui.base2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentContainerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lantania.util.EventObserver
import databinding.FragmentFilterSheetBinding
import app.menu.chip.ChildMenuChipData
import app.menu.chip.MenuChipItemType
import app.resources7.StringResources
import app.ui.chip.StyledChip

abstract class BaseFilterSheetFragment<VM : FilterViewModel> : ViewBindingFragment<FragmentFilterSheetBinding>() {

    /**
     * Set in initView; calling collapseSheet before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var behavior: BottomSheetBehavior<*>

    abstract val viewModel: VM

    // The sheets have no Hilt base of their own: they take the helpers their parent screen was given
    // (BaseTrackingFragment.onCreate starts a trace with performanceTraceHelper).
    override fun onAttach(context: Context) {
        (parentFragment as? BaseTrackingFragment)?.let {
            // When the parent is not a BaseTrackingFragment, nothing is copied and these fields
            // keep whatever the base gives them.
            analyticsHelper = it.analyticsHelper
            performanceTraceHelper = it.performanceTraceHelper
        }
        super.onAttach(context)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentFilterSheetBinding {
        return FragmentFilterSheetBinding.inflate(inflater, container, false).apply {
            // Each group gets its own listener, but both read and write this fragment's single
            // selectedChipId.
            groupMenuChip.onCheckedChangeListener = FilterChipListener(this@BaseFilterSheetFragment)
            groupItemChip.setOnCheckedStateChangeListener(FilterChipListener(this@BaseFilterSheetFragment))
        }
    }

    // A sheet inside its screen, not a page of its own: blank tracking names.
    override fun getSection(): String = ""

    override fun getPage(): String = ""

    override fun getTag2(): String = ""

    override fun initView(binding: FragmentFilterSheetBinding, savedInstanceState: Bundle?) {
        val root = binding.root
        // When the root is hosted in a FragmentContainerView, the container carries the sheet
        // behavior; otherwise the root must carry it, or BottomSheetBehavior.from throws
        // IllegalArgumentException.
        behavior = if (root.parent is FragmentContainerView) {
            BottomSheetBehavior.from(root.parent as FragmentContainerView)
        } else {
            BottomSheetBehavior.from(root)
        }

        // The sheet stays hidden until bindChildItems expands it.
        behavior.state = BottomSheetBehavior.STATE_HIDDEN

        viewModel.filterStateSource.observe(viewLifecycleOwner, ::bindMenuItems)

        viewModel.events.observe(viewLifecycleOwner, EventObserver(::bindChildItems))
    }

    private fun bindMenuItems(items: List<Any>) {
        // binding is null once the view is gone, so a late list is dropped.
        binding?.groupMenuChip?.bindItems(items)
    }

    /**
     * Shows the item chips of the checked menu chip (one StyledChip each, tagged with its type id
     * and id for FilterChipListener) and expands the sheet. The first item decides the title: an
     * empty list hides it, and only the filter and sort menus have one.
     */
    private fun bindChildItems(items: List<*>) {
        binding?.run {
            val list = items.filterIsInstance<ChildMenuChipData>()
            val first = list.firstOrNull()
            titleView.visibility = if (first != null) View.VISIBLE else View.GONE
            // Other types, such as HOME_MENU or GENRE, set no text, so a visible title keeps the
            // text it was last given.
            when (first?.type) {
                MenuChipItemType.FILTER_BY -> titleView.setText(StringResources.filter_by)
                MenuChipItemType.SORT_BY -> titleView.setText(StringResources.sort_by)
                else -> {}
            }
            // Old chips are removed first, so switching menus replaces the row instead of
            // appending to it.
            groupItemChip.removeAllViews()
            list.forEach { item ->
                val chip = StyledChip(requireContext(), null, 0).apply {
                    isCheckable = true
                    isCheckedIconVisible = false
                    isCloseIconVisible = false
                    id = item.id
                    // FilterChipListener accepts only a two-element tag laid out as [type id, item
                    // id].
                    tag = intArrayOf(item.type.getId(), item.id)
                    item.iconRes?.let { setChipIconResource(it) }
                    // A chip with neither title nor titleRes aborts the whole bind with
                    // IllegalArgumentException.
                    text = item.title ?: item.titleRes?.let { getString(it) }
                        ?: throw IllegalArgumentException("Must provide title or titleRes")
                    isChecked = item.checked
                    updateStyle()
                }
                groupItemChip.addView(chip)
                if (item.checked) {
                    groupItemChip.check(item.id)
                    // If several items are checked, the last one wins as the chip to restore.
                    selectedChipId = item.id
                }
            }
            groupItemChip.visibility = View.VISIBLE
            contentView.visibility = View.VISIBLE
        }
        // The sheet expands even for an empty list, showing only the empty item row.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun collapseSheet(fromSelection: Boolean) {
        // Only a collapse that follows a choice clears the menu chips; a plain collapse keeps
        // their state.
        if (fromSelection) {
            binding?.groupMenuChip?.clearSelection()
        }

        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Stays NO_ID until a checked item is bound, so an earlier restore in FilterChipListener
     * checks NO_ID.
     */
    var selectedChipId = View.NO_ID

}
