/*
 * Shows the home bottom sheet as a data-bound fragment. createBinding inflates the layout, and
 * onViewCreated gives it the view lifecycle owner and a view model scoped to the home navigation
 * graph. onAttach looks up the sheet behavior of the root view, but only when a binding already
 * exists.
 */
package com.lantania.ui.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.navGraphViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lantania.base.BaseFragmentWithBinding
import com.lantania.ui.home.databinding.FragmentHomeSheetBinding
import javax.inject.Inject

class HomeSheetFragment : BaseFragmentWithBinding() {
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    // Shared with the other destinations of the home navigation graph
    private val viewModel: HomeSheetViewModel by navGraphViewModels(R.id.home) { viewModelFactory }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding =
        FragmentHomeSheetBinding.inflate(inflater, container, false)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (binding as FragmentHomeSheetBinding?)?.let {
            BottomSheetBehavior.from(it.root)
        }
    }

    override fun onViewCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        (binding as FragmentHomeSheetBinding).apply {
            lifecycleOwner = this@HomeSheetFragment.viewLifecycleOwner
            viewModel = this@HomeSheetFragment.viewModel
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
