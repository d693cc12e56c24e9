/*
 * Bottom filter sheet that works on the same SeriesByTagViewModel instance as its parent fragment,
 * so both read and change one shared state. It also pads its root above the system bars.
 */
package com.lantania.ui.tag

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.ui.base2.BaseFilterSheetFragment
import app.ui.base2.FilterViewModel
import databinding.FragmentFilterSheetBinding as FilterSheetBinding
import app.series.tag.SeriesByTagViewModel

@AndroidEntryPoint
class SeriesByTagFilterSheetFragment : BaseFilterSheetFragment<FilterViewModel>() {

    // Shares the view model of the parent fragment.
    private val tagViewModel by viewModels<SeriesByTagViewModel>(ownerProducer = { requireParentFragment() })
    /**
     * The base class expects a FilterViewModel, and the shared tag view model is returned for it.
     */
    override val viewModel: FilterViewModel get() = tagViewModel

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FilterSheetBinding =
        super.createBinding(inflater, container, savedInstanceState).apply {
            // Bottom padding follows the system bar inset so the sheet's content clears the
            // navigation bar. The insets are returned unconsumed.
            ViewCompat.setOnApplyWindowInsetsListener(root) { _, windowInsets ->
                root.updatePadding(
                    bottom = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
                )
                windowInsets
            }
        }
}
