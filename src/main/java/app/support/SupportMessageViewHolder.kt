/*
 * Binds one support message row: sender avatar, amount, name, relative date with an optional
 * series title, message text, then the reply area. A full bind redraws all of it. A payload bind
 * refreshes only the reply state through bindActions, so a new reply can update a row without
 * reloading the avatar. Taps on the avatar and on the write-reply text become events passed to
 * eventActions.
 */
package app.support

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import app.support.databinding.ItemSupportMessageBinding as DialogBindingHolder
import app.support.NavigateToUserProfile as GetSupportMessageDetail
import app.support.OpenReplyWriteSheet as GetSupportReply
import com.lantania.R
import com.lantania.extensions.setOnDebounceClickListener
import com.lantania.extensions.toAmountString
import com.lantania.extensions.toRelativeTimeSpan
import com.lantania.model.support.SupportItem
import com.lantania.ui.widget.TapasRoundedImageView
import app.holder.TaggedHolder
import image.loadImage
import paging.ListItem

class SupportMessageViewHolder(
    val binding: DialogBindingHolder,
    val eventActions: TaggedHolder
) : BaseSupportViewHolder(binding.root as ConstraintLayout) {

    override fun bind(item: ListItem, position: Int) {
        // Items that are not SupportItem.Message are skipped, so the row keeps whatever it showed
        // before.
        if (item !is SupportItem.Message) return
        with(binding) {
            val rootView = root as ConstraintLayout
            val avatar = ivAvatar as TapasRoundedImageView
            avatar.loadImage(item.user.profileImageUrl)
            (ivAvatar as TapasRoundedImageView).setOnDebounceClickListener {
                // The event carries the sender's user id, not the message id.
                eventActions.invoke(GetSupportMessageDetail(item.user.id))
            }

            (tvPrice as AppCompatTextView).text = item.amount.toAmountString()
            (tvUsername as AppCompatTextView).text = item.user.displayName
            (tvSentDate as AppCompatTextView).text = if (item.seriesTitle != null) {
                // With a series title, the relative date and the title fill the two slots of the
                // format string. Without one, only the relative date is shown.
                rootView.resources.getString(
                    R.string.format_support_message_date_with_series_title,
                    item.createdDate.toRelativeTimeSpan(rootView.context),
                    item.seriesTitle
                )
            } else {
                item.createdDate.toRelativeTimeSpan(rootView.context)
            }

            val sentMessage = tvSentMsg as AppCompatTextView
            // A null message and an empty message both hide the text view.
            sentMessage.isVisible = !item.message.isNullOrEmpty()
            if (sentMessage.isVisible) sentMessage.text = item.message
        }

        // The reply area uses the creator's image, not the sender's. A null creator passes a null
        // URL.
        bindActions(item.id, item.creator?.profileImageUrl, item.reply, item.isOwner)
    }

    /**
     * The payload contents are not inspected. Any payload bind refreshes only the write-reply and
     * reply views.
     */
    override fun bindWithPayloads(item: ListItem, position: Int, payloads: List<Any>) {
        if (item !is SupportItem.Message) return
        bindActions(item.id, item.creator?.profileImageUrl, item.reply, item.isOwner)
    }

    fun bindActions(messageId: Long, profileImageUrl: String?, reply: String?, isOwner: Boolean) {
        with(binding) {
            val writeReply = tvWriteReply as AppCompatTextView
            val replyGroup = layoutReply as Group
            // Shown only to the owner while no reply exists. For example, isOwner true with reply
            // "" shows it, but a non-empty reply hides it and shows the reply group instead.
            writeReply.isVisible = isOwner && reply.isNullOrEmpty()
            // The listener is set even when the view is hidden. A hidden view takes no taps, so
            // only the owner can send GetSupportReply.
            writeReply.setOnDebounceClickListener {
                eventActions.invoke(GetSupportReply(messageId))
            }

            // A null reply and an empty reply both hide the group. The avatar and text are loaded
            // only when the group is visible.
            replyGroup.isVisible = !reply.isNullOrEmpty()
            if (replyGroup.isVisible) {
                // The reply is shown with the creator's profile image.
                (ivReplyAvatar as TapasRoundedImageView).loadImage(profileImageUrl)
                (tvReply as AppCompatTextView).text = reply
            }
        }
    }
}
