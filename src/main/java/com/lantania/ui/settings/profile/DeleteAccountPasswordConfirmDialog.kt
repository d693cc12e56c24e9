/*
 * Asks for the account password and returns it as a fragment result under
 * KEY_REQUEST_DELETE_ACCOUNT_PASSWORD_CONFIRM_DIALOG. While it exists it changes the host
 * activity: onCreate switches the theme and soft-input mode, and onDestroy sets them to resize
 * mode and the transparent-status theme. The text listener enables confirm only while the field
 * has text. A password passed in args refills the field and focuses it.
 */
package com.lantania.ui.settings.profile

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import android.view.inputmethod.EditorInfo.IME_ACTION_DONE
import androidx.core.os.bundleOf
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.lantania.analytics.Screen
import com.lantania.extensions.setOnDebounceClickListener
import dagger.hilt.android.AndroidEntryPoint
import account.settings.DeleteAccountPasswordDialogHiltBase as DeleteAccountPasswordConfirmBaseDialog
import account.settings.DeleteAccountPasswordConfirmDialogArgs
import com.lantania.R
import viewbinding.DialogDeleteAccountPasswordConfirmBinding

@AndroidEntryPoint
class DeleteAccountPasswordConfirmDialog : DeleteAccountPasswordConfirmBaseDialog() {

    private var binding: DialogDeleteAccountPasswordConfirmBinding? = null

    private val args: DeleteAccountPasswordConfirmDialogArgs by navArgs()

    override fun getScreen(): Screen = Screen.DIALOG_DELETE_ACCOUNT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.setTheme(R.style.Theme_Tapas)

        // Keep the activity window from resizing while the soft keyboard is shown
        activity?.window?.setSoftInputMode(SOFT_INPUT_ADJUST_NOTHING)
        // With cancelling off, only the cancel and confirm buttons close the dialog.
        isCancelable = false // Disable back button and finger touch outside of the window
    }

    override fun onDestroy() {
        // Restores fixed values, not whatever mode and theme were in place before onCreate.
        activity?.window?.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)
        activity?.setTheme(R.style.Theme_Tapas_TransparentStatus)
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return DialogDeleteAccountPasswordConfirmBinding
            .inflate(inflater, container, false)
            .also { binding = it }.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.run {
            cancel.setOnDebounceClickListener {
                dismiss()
            }
            confirm.setOnDebounceClickListener {
                // The key must match DeleteAccountFragment's listener, which reads the "password"
                // entry.
                setFragmentResult(
                    "KEY_REQUEST_DELETE_ACCOUNT_PASSWORD_CONFIRM_DIALOG",
                    bundleOf(
                        "password" to inputPassword.text.toString()
                    )
                )
                dismiss()
            }

            inputPassword.setOnEditorActionListener { _, actionID, _ ->
                if (actionID == IME_ACTION_DONE) {
                    // The keyboard's Done key goes through the same confirm listener; returning
                    // true consumes the action, and any other action falls through with false.
                    confirm.performClick()
                    true
                } else false
            }

            // isNullOrEmpty means a single space already enables confirm.
            inputPassword.addTextChangedListener { text ->
                confirm.isEnabled = !text.isNullOrEmpty()
            }

            // DeleteAccountFragment passes null, which leaves the field empty and unfocused.
            val saveText = args.password
            if (saveText != null) {
                inputPassword.setText(saveText)
                inputPassword.requestFocus()

                // Move the key focus to the text box before the API 30.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    // Posting waits until the field has taken the new text, then puts the cursor
                    // at its end.
                    inputPassword.post {
                        inputPassword.setSelection(inputPassword.text!!.length)
                    }
                } else {   // After the API 30
                    // A null insets controller, as before the view is attached, skips showing the
                    // keyboard.
                    inputPassword.windowInsetsController?.show(WindowInsets.Type.ime())
                }
            }
        }
    }
}
