package announcement

import android.content.ClipData
import android.view.View
import android.widget.Toast
import com.lantania.extensions.openShareSheet
import invite.R
import app.store.databinding.AbstractInviteCodeDialogBinding

/**
* Handles the copy and share clicks of the invite code dialog.
*/
class InviteClickListener(
    private val dialog: InviteCodeDialog,
    private val binding: AbstractInviteCodeDialogBinding,
    private val type: Int
) : View.OnClickListener {
    /**
     * Any type other than COPY_ID, including SEND, opens the share sheet.
     */
    override fun onClick(v: View) {
        when (type) {
            COPY_ID -> {
                // Copies the invite code to the system clipboard.
                val clip = ClipData.newPlainText(
                    dialog.context.getString(R.string.invite_code),
                    binding.inviteLink
                )
                // The copied text is inviteLink, which InviteCodeDialog fills with the referrer
                // code.
                dialog.clipboardManager.setPrimaryClip(clip)
                Toast.makeText(
                    dialog.context,
                    dialog.context.getString(R.string.toast_friend_code_copied),
                    Toast.LENGTH_SHORT
                ).show()
            }

            else -> {
                // Shares the invite message using the standard Android share sheet.
                val content = dialog.context.getString(
                    R.string.format_invite_friend_message,
                    binding.inviteLink,
                    dialog.data.rewardAmount.toString()
                )
                // The message format gets the referrer code first and the reward amount second.
                dialog.context.openShareSheet(content)
            }
        }
    }

    /**
     * Only COPY_ID is compared; SEND just documents the other branch.
     */
    companion object {
        const val COPY_ID = 0
        const val SEND = 1
    }
}
