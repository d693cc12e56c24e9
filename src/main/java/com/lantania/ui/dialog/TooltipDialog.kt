/*
 * Shows a tooltip with a title and a single button, their text taken from navigation arguments;
 * the button navigates up to close it. The binding is held only from onCreateView to
 * onDestroyView, which clears it so the destroyed view is not kept.
 */
package com.lantania.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation.findNavController
import androidx.navigation.fragment.navArgs
import announcement.EpisodeEventActions
import announcement.HiltTooltipFragmentBase
import app.binding.ConfirmDialogBinding
import res.LayoutIds
import com.lantania.extensions.setOnDebounceClickListener

class TooltipDialog : HiltTooltipFragmentBase() {
    private var binding: ConfirmDialogBinding? = null
    private val viewModel by navArgs<EpisodeEventActions>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is stored as well as returned, since onViewCreated reads it through the
        // field.
        return DataBindingUtil.inflate<ConfirmDialogBinding>(inflater, LayoutIds.dialog_tooltip, container, false)
            .also { binding = it }
            .root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding!!) {
            // Giving the binding the view lifecycle owner lets the layout's bindings follow the
            // view's lifecycle.
            lifecycleOwner = viewLifecycleOwner
            buttonText = viewModel.buttonText
            titleText = viewModel.titleText
            // The nav controller is found from this fragment's view tree.
            confirmButton.setOnDebounceClickListener { findNavController(requireView()).navigateUp() }
        }
    }
}
