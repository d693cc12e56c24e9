/*
 * Runs a password-recovery form whose layout is bound to FindPasswordViewModel. The fragment only
 * passes view events in and reacts to one-shot events coming out. Typing in the email field clears
 * the model's error state, and errors are shown as toasts. Either a navigate event or a success
 * message pops the back stack; the success path first drops focus from the email field and shows
 * the message.
 */
package com.lantania.ui.auth.findpw

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.addTextChangedListener
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.lantania.R
import app.ui.binding2.EditFormBinding
import com.lantania.analytics.Screen
import com.lantania.util.EventObserver
import toast.Message
import app.auth2.FindPasswordViewModel
import app.auth2.HiltBaseFragment

class FindPasswordFragment : HiltBaseFragment<EditFormBinding>() {
    private val viewModel: FindPasswordViewModel by viewModels()

    override fun getScreen(): Screen = Screen.FIND_PASSWORD

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): EditFormBinding =
        DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_find_password,
            container,
            false
        )

    override fun initView(binding: EditFormBinding, savedInstanceState: Bundle?) {
        // Setting the lifecycle owner lets LiveData expressions in the layout update, and stop
        // updating, with this fragment's view.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.apply {
            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
            emailInput.addTextChangedListener {
                binding.viewModel?.clearErrorStatus()
            }
        }
        viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver {
            showToast(it as Message)
        })
        viewModel.navigateEvent.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigateUp()
        })
        viewModel.successMessage.observe(viewLifecycleOwner, EventObserver {
            binding.emailInput.clearFocus()
            showToast(it)
            findNavController().navigateUp()
        })
    }
}
