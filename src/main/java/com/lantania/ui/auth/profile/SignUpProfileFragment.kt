/*
 * Runs the sign-up profile step, with the layout bound to SignUpProfileViewModel. The fragment
 * turns the model's one-shot events into keyboard hiding, permission requests, a reminder dialog,
 * error display, a loading overlay and navigation. A picked image arrives through onUriSelected,
 * which starts an upload on the model's scope. The permission result decides whether
 * startImageCrop runs. An empty-input event opens a reminder dialog whose Skip button calls
 * skipInviteCode on the model.
 */
package com.lantania.ui.auth.profile

import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.addTextChangedListener
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import auth.R
import app.ui.binding2.ProfileEditBinding
import com.lantania.analytics.Screen
import com.lantania.extensions.hideSoftInput
import com.lantania.util.Event
import com.lantania.util.EventObserver
import listeners.ToastMessage
import listeners.UriListener
import kotlinx.coroutines.launch
import app.ui.base.HiltBaseFragment as HiltProfileBaseFragment
import app.ui.base.SignUpProfileViewModel
import app.ui.base.SignUpProfileActions

class SignUpProfileFragment : HiltProfileBaseFragment<ProfileEditBinding>(), UriListener {
    private val viewModel: SignUpProfileViewModel by viewModels()

    override fun getScreen(): Screen = Screen.ACCOUNT_DETAIL

    /**
     * Stored as a function reference, so the empty-input handler reaches openReminderDialog
     * through getReminderDialogCallback instead of calling it directly.
     */
    private val reminderDialogCallback: () -> Unit = this::openReminderDialog

    /**
     * Skip hands the decision to the model; Cancel only dismisses the dialog, leaving the form as
     * it was.
     */
    private fun openReminderDialog() {
        AlertDialog.Builder(requireContext()).apply {
            setMessage(R.string.dialog_invite_code_reminder_message)
            setPositiveButton(R.string.skip) { _, _ ->
                viewModel.skipInviteCode()
            }
            setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
        }.show()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ProfileEditBinding =
        DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_signup_profile,
            container,
            false
        )

    override fun initView(
        binding: ProfileEditBinding,
        savedInstanceState: Bundle?
    ) {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.nameInput.apply {
            // AllCaps upper-cases typed text as it enters the field, so typing "abc" stores "ABC".
            filters = arrayOf<InputFilter>(InputFilter.AllCaps())
            addTextChangedListener {
                binding.viewModel?.clearErrorStatus()
            }
        }

        // Copies the state's imageUrl into the layout's profileUrl variable each time the view
        // state changes.
        viewModel.viewState.observe(viewLifecycleOwner) {
            binding.profileUrl = it.imageUrl
        }

        viewModel.hideKeyboardEvent.observe(viewLifecycleOwner, EventObserver {
            requireActivity().hideSoftInput()
        })

        viewModel.requestPermissionsEvent.observe(viewLifecycleOwner, EventObserver {
            // Request code 100 must match the branch in onRequestPermissionsResult, which is where
            // a grant leads to startImageCrop.
            requestPermissions(it, 100)
        })

        viewModel.emptyInputEvent.observe(viewLifecycleOwner, EventObserver {
            getReminderDialogCallback()?.invoke()
        })

        viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver {
            showError(it)
        })

        viewModel.loadingEvent.observe(viewLifecycleOwner, EventObserver {
            showLoading(it)
        })

        viewModel.navigateEvent.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(it)
        })

        viewModel.closeEvent.observe(viewLifecycleOwner, EventObserver(SignUpProfileActions(this, 4)))
    }

    override fun onUriSelected(uri: Uri) {
        val model = viewModel
        val path: String? = uri.toString()
        if (path != null) {
            // The upload runs on the model's scope, so it outlives this fragment's view and is
            // cancelled only when the model is cleared.
            model.viewModelScope.launch { model.uploadProfileImage(path) }
            return
        }
        model.errorEvent.value = Event(ToastMessage(msg = "Could not found image file!"))
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Results for any other request code are ignored.
        when (requestCode) {
            100 -> {
                // Open the picker only when every requested permission was granted
                if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                    startImageCrop()
                } else {
                    showToast(ToastMessage(R.string.error_permission_denied))
                }
            }
        }
    }

    private fun showLoading(show: Boolean) {
        // GONE rather than INVISIBLE, so the hidden loading overlay takes no layout space.
        requireBinding.loadingLayout.visibility = if (show) android.view.View.VISIBLE else android.view.View.GONE
    }

    fun getReminderDialogCallback(): (() -> Unit)? = reminderDialogCallback
}
