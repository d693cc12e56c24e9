/*
 * Shows the delete-account confirmation dialog in one of two modes picked by its navigation args.
 * In error mode it shows the given description with no confirm button. In warning mode it builds
 * styled warning text, and on confirm it posts an empty fragment result under
 * KEY_REQUEST_DELETE_ACCOUNT_CONFIRM_DIALOG before dismissing. The binding exists only between
 * onCreateView and onDestroyView, and onViewCreated relies on it.
 */
package com.lantania.ui.settings.profile

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.text.inSpans
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.lantania.analytics.Screen
import com.lantania.extensions.setOnDebounceClickListener
import dagger.hilt.android.AndroidEntryPoint
import account.settings.HiltBaseDialogFragment as DeleteAccountConfirmBaseDialog
import account.settings.DeleteAccountConfirmDialogArgs
import com.lantania.R
import viewbinding.DialogDeleteAccountConfirmBinding

@AndroidEntryPoint
class DeleteAccountConfirmDialog : DeleteAccountConfirmBaseDialog() {

    /**
     * Non-null only between onCreateView and onDestroyView, so no destroyed views are held
     * afterwards.
     */
    private var binding: DialogDeleteAccountConfirmBinding? = null

    private val args: DeleteAccountConfirmDialogArgs by navArgs()

    override fun getScreen(): Screen = Screen.DIALOG_DELETE_ACCOUNT

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return DialogDeleteAccountConfirmBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The !! holds because onViewCreated runs after onCreateView has stored the binding.
        binding!!.run {
            val confirmBtn: View = confirm
            val desc = description

            // Error mode leaves the dialog cancelable, so back or an outside touch closes it as
            // well as the close button.
            if (args.isError) {
                desc.text = args.description
                confirmBtn.visibility = View.GONE
            } else {
                isCancelable = false // Disable back button and finger touch outside of the window
                // The pieces go in fixed order: warning2 and the prefix in the regular style,
                // warning3 in bold, then warning4 in the regular style.
                val text = SpannableStringBuilder().apply {
                    inSpans(TextAppearanceSpan(context, R.style.TapasRegularText)) {
                        append(getString(R.string.desc_delete_account_warning2))
                        append(getString(R.string.the_prefix))
                    }
                    inSpans(TextAppearanceSpan(context, R.style.TapasBoldText)) {
                        append(getString(R.string.desc_delete_account_warning3))
                    }
                    inSpans(TextAppearanceSpan(context, R.style.TapasRegularText)) {
                        append(getString(R.string.desc_delete_account_warning4))
                    }
                }
                // Wraps the builder in an immutable SpannedString, keeping its spans.
                desc.text = SpannedString(text)

                confirmBtn.setOnDebounceClickListener {
                    // The bundle is empty because the listener needs only the key, which must
                    // match the one DeleteAccountFragment registers.
                    setFragmentResult("KEY_REQUEST_DELETE_ACCOUNT_CONFIRM_DIALOG", bundleOf())
                    dismiss()
                }
            }

            btnClose.setOnDebounceClickListener {
                dismiss()
            }
        }
    }
}
