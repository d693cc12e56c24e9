package app.ui.base2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentContainerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lantania.util.EventObserver
import databinding.FragmentFilterSheetBinding

abstract class BaseFilterSheetFragment<VM : FilterViewModel> : ViewBindingFragment<FragmentFilterSheetBinding>() {

    lateinit var behavior: BottomSheetBehavior<*>

    abstract val viewModel: VM

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentFilterSheetBinding {
        return FragmentFilterSheetBinding.inflate(inflater, container, false).apply {
            // Each group gets its own listener, but both share the fragment's selectedChipId.
            groupMenuChip.setOnCheckedChangeListener(FilterChipListener(this@BaseFilterSheetFragment))
            groupItemChip.setOnCheckedStateChangeListener(FilterChipListener(this@BaseFilterSheetFragment))
        }
    }

    override fun initView(binding: FragmentFilterSheetBinding, savedInstanceState: Bundle?) {
        val root = binding.root
        // When hosted in a FragmentContainerView, the sheet behaviour belongs to that container
        // rather than the binding root.
        behavior = if (root.parent is FragmentContainerView) {
            BottomSheetBehavior.from(root.parent as FragmentContainerView)
        } else {
            BottomSheetBehavior.from(root)
        }

        // The sheet starts hidden; collapseSheet is what first shows it, in collapsed state.
        behavior.state = BottomSheetBehavior.STATE_HIDDEN

        viewModel.filterStateSource.observe(viewLifecycleOwner, ::bindMenuItems)

        viewModel.events.observe(viewLifecycleOwner, EventObserver(::collapseSheet))
    }

    private fun bindMenuItems(items: List<Any>) {
        binding?.groupMenuChip?.bindItems(items)
    }

    /**
     * A true event means the collapse came from a selection, so menu chip checks are cleared
     * first.
     */
    fun collapseSheet(fromSelection: Boolean) {
        if (fromSelection) {
            binding?.groupMenuChip?.clearSelection()
        }

        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Stays NO_ID until a chip is first checked.
     */
    var selectedChipId = View.NO_ID

}
