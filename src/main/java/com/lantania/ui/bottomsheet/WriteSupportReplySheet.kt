/*
 * Shows a bottom-sheet-styled screen where the user types a reply to a support message.
 * createBinding inflates the layout and adds a text watcher that enables the reply button only
 * when there is text and keeps the length counter current. On reply, the typed text and the
 * message id from the navigation arguments go back to the caller as a fragment result, and then
 * the sheet closes. onBindingReady moves focus into the text field once the view can take it.
 */
package com.lantania.ui.bottomsheet

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.lantania.extensions.setOnDebounceClickListener
import app.parcel.HiltWriteSupportFragment
import app.parcel.WriteSupportReplySheetArgs
import app.ui.binding.SupportReplyBinding
import androidx.viewbinding.ViewBinding
import com.lantania.R

class WriteSupportReplySheet : HiltWriteSupportFragment<SupportReplyBinding>() {

    /**
     * Supplies the messageId that goes back with the reply, so the caller knows which message was
     * answered.
     */
    val args by navArgs<WriteSupportReplySheetArgs>()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): SupportReplyBinding {
        val binding = inflater.inflate(
            R.layout.sheet_write_support_message_reply,
            container,
            false
        ).run { SupportReplyBinding.bind(this) }

        with(binding) {
            // The counter starts at 0 because afterTextChanged only runs after the text changes.
            textMsgLength.text = getString(R.string.format_support_message_length, 0)
            replyBody.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(s: Editable?) {
                    // A null Editable counts as length 0, so the reply button stays disabled; for
                    // example, typing "Hi" enables it and shows 2.
                    val length = s?.length ?: 0
                    btnReply.isEnabled = length > 0
                    textMsgLength.text = getString(R.string.format_support_message_length, length)
                }
            })
            btnReply.setOnDebounceClickListener {
                val reply = replyBody.text.toString()
                // The support screen reads the reply and the message it answers under these keys.
                setFragmentResult("KEY_SUPPORT_REPLY_WRITE_SHEET", bundleOf("SUPPORT_MESSAGE_ID" to args.messageId, "SUPPORT_REPLY_BODY" to reply))
                // The result is set before the dismiss call, so the caller gets the reply as the
                // sheet closes.
                dismiss()
            }
        }

        return binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate, before the dialog is built, so the bottom-sheet dialog theme
        // applies to it.
        setStyle(STYLE_NORMAL, R.style.Theme_Tapas_BottomSheetDialog)
    }

    override fun onBindingReady(binding: ViewBinding, savedInstanceState: Bundle?) {
        val replyBody = (binding as SupportReplyBinding).replyBody
        // Posting delays requestFocus until the view is attached and laid out, which is when the
        // field can take focus.
        replyBody.post {
            replyBody.requestFocus()
        }
    }
}
