/*
 * Builds a dialog from UserReferrerData. onCreate fetches the clipboard service, inflates and
 * binds the layout, then wires debounced clicks. The title copies and the send button shares
 * through InviteClickListener, which reads clipboardManager, binding.inviteLink and data from this
 * dialog, so these must be set before any click. The done button cancels the dialog.
 */
package announcement

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.lantania.extensions.setOnDebounceClickListener
import com.lantania.model.user.UserReferrerData
import com.lantania.ui.widget.BaseDialog
import invite.R
import app.store.databinding.AbstractInviteCodeDialogBinding

/**
* Dialog that shows the user's invite code and lets them copy or share it.
*/
class InviteCodeDialog(context: Context, val data: UserReferrerData) : BaseDialog(context) {
    private lateinit var binding: AbstractInviteCodeDialogBinding
    /**
     * Public so InviteClickListener can copy through it; it is set in onCreate, before any click
     * can read it.
     */
    lateinit var clipboardManager: ClipboardManager
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_invite_code,
            null,
            false
        )

        setContentView(binding.root)

        binding.inviteCode = data.rewardAmount
        binding.inviteLink = data.referrerCode

        binding.titleText.setOnDebounceClickListener(InviteClickListener(this, binding, InviteClickListener.COPY_ID))
        binding.sendButton.setOnDebounceClickListener(InviteClickListener(this, binding, InviteClickListener.SEND))
        binding.doneButton.setOnDebounceClickListener {
            cancel()
        }
    }
}
