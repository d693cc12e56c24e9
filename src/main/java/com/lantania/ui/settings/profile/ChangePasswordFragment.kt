package com.lantania.ui.settings.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.lantania.analytics.Screen
import com.lantania.extensions.hideSoftInput
import com.lantania.util.EventObserver
import dagger.hilt.android.AndroidEntryPoint
import app.binding5.PasswordFormBinding as FragmentChangePasswordBinding
import account.settings.HiltBaseFragment as ChangePasswordBaseFragment
import account.settings.SettingsProfileViewModel as ChangePasswordViewModel
import listeners.ToastMessage
import toast.Message

@AndroidEntryPoint
class ChangePasswordFragment : ChangePasswordBaseFragment<FragmentChangePasswordBinding>() {

    private val viewModel: ChangePasswordViewModel by viewModels()

    override fun getScreen() = Screen.CHANGE_PASSWORD

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): FragmentChangePasswordBinding {
        return FragmentChangePasswordBinding.inflate(inflater, parent, false)
    }

    override fun initView(binding: FragmentChangePasswordBinding, savedInstanceState: Bundle?) {
        binding.apply {
            // Lets LiveData bound in the layout update the views, and stop updating them when the
            // view lifecycle ends.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@ChangePasswordFragment.viewModel

            toolbar.setNavigationOnClickListener {
                findNavController().navigateUp()
            }

            // Posted to run on a later message-loop turn, after the input layout is attached and
            // the XML drawables are in place.
            inputLayout.post {
                // Setting the image inside the text box
                val drawable = firstInput.compoundDrawablesRelative[2] // End = the 2nd index
                // Icon is a square 1.3 times the text size, e.g. 40px text gives (40 *
                // 1.3).toInt() = 52px per side.
                val length = (firstInput.textSize * 1.3).toInt()
                drawable?.setBounds(0, 0, length, length) // Setting the size of the image
                // setCompoundDrawablesRelative keeps the bounds set above instead of the intrinsic size;
                // start, top and bottom drawables are cleared.
                firstInput.setCompoundDrawablesRelative(null, null, drawable, null)
            }
        }

        viewModel.finished.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigateUp()
        })

        // The change's result: its confirmation (ToastMessage) or its failure (toast.Message).
        viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver { message ->
            when (message) {
                is ToastMessage -> showToast(message)
                is Message -> showToast(message)
            }
        })
    }

    override fun onDestroyView() {
        requireActivity().hideSoftInput() // Close the keyboard when the app moves to another view
        super.onDestroyView()
    }
}
