/*
 * Shows a list of sort choices built from fragment arguments, with one row checked for the
 * currently selected sort. Each row tap goes to ActionClickListener kind 0, which reads
 * selectedSort and sortListener back from this sheet.
 */
package app.parcel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import compat.getParcelableArrayListCompat
import compat.getSerializableCompat
import app.resources.R
import app.resources.databinding.ViewSortMenuRowBinding
import app.sortsheet.SortSheetBinding
import com.lantania.data.Sort
import com.lantania.extensions.setOnDebounceClickListener
import com.lantania.ui.bottomsheet.SortMenu
import com.lantania.ui.widget.LinearWidget

class SortMenuSheet : HiltInjectedFragment<SortSheetBinding>() {

    /**
     * Assigned in onBindingReady before any row is added, because a row tap reads it.
     */
    lateinit var selectedSort: Sort
    var sortListener: SortSelectListener? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): SortSheetBinding {
        return SortSheetBinding.inflate(inflater, container, false)
    }

    override fun onBindingReady(viewBinding: ViewBinding, savedInstanceState: Bundle?) {
        val binding = viewBinding as SortSheetBinding
        // A missing or zero title resource id falls back to the default sort title.
        binding.title.text = getString(arguments?.getInt("KEY:TITLE-RES-ID")?.takeIf { it != 0 } ?: R.string.sort_by)

        arguments?.run {
            // Missing sort or menu arguments throw. When the whole arguments bundle is null, no
            // rows are built and selectedSort stays unset.
            selectedSort = getSerializableCompat("KEY:SELECTED-SORT", Sort::class.java)
                ?: throw IllegalAccessError()
            val sortMenuSet = getParcelableArrayListCompat("KEY:SORT-MENU-SET", SortMenu::class.java)
                ?: throw IllegalAccessError()
            sortMenuSet.forEach { sortMenu ->
                val context = requireContext()
                // Each row is wrapped in its own container, which receives the click.
                val row = LinearWidget(context, null, 0)
                ViewSortMenuRowBinding.inflate(LayoutInflater.from(context), row, true).apply {
                    title.setText(sortMenu.titleResId)
                    sortMenu.iconResId.let {
                        // A null icon id hides the icon, so the !! below only runs on a non-null
                        // id.
                        icon.isVisible = it != null
                        if (icon.isVisible) icon.setImageResource(it!!)
                    }
                    button.isChecked = sortMenu.sort == selectedSort
                }
                // The qualified this is needed because inside run, this refers to the arguments
                // bundle.
                row.setOnDebounceClickListener(ActionClickListener(0, this@SortMenuSheet, sortMenu))
                binding.root.addView(row)
            }
        }
    }
}
