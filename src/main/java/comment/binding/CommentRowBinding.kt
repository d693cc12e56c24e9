package comment.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.comment.CommentKind
import app.timestamps.ImageBinder
import com.lantania.R
import com.lantania.model.series.Comment
import com.lantania.ui.widget.ReadMoreTextView

/**
 * The text of a comment row as the comment list handles it: its collapsed state (null: as laid
 * out) and its long press.
 */
class CommentBody(private val text: ReadMoreTextView) {
    var collapsed: Boolean? = null
        set(value) {
            field = value
            text.setCollapsed(value ?: false)
        }

    fun setContentLongClickListener(listener: View.OnLongClickListener) {
        text.setOnLongClickListener(listener)
    }
}

/**
 * A comment or reply row (item_comment / item_reply): the writer's picture, name and date, the
 * text, the like count and the replies. The like button votes (the view model's onCommentDelete
 * slot), reply makes the comment the reply target, the picture and name open the writer, a long
 * press opens the comment menu. In [CommentKind.REPLY] mode the reply button is hidden. The values
 * are plain fields: each executePendingBindings binds them.
 */
abstract class CommentRowBinding(root: View) : ReplyItemBinding(
    null, root,
    root.requireViewById(R.id.content_text),
    root.requireViewById(R.id.like_button),
    root.requireViewById(R.id.reply_button),
    root.requireViewById(R.id.dislike_button),
    root.requireViewById(R.id.container),
    root.requireViewById(R.id.reply_count),
    root.requireViewById(R.id.avatar_image),
    root.requireViewById(R.id.date_text),
    root.requireViewById(R.id.author_name),
) {
    var commentMode: CommentKind? = null
    val body = CommentBody(contentText)

    init {
        // The root names its binding, as a generated one's does: a rebind asked for while the row
        // is detached runs when it is attached again, and looks the binding up by this tag.
        setRootTag(root)
        val userClick = View.OnClickListener { comment?.let { viewModel?.onUserClick(it.user) } }
        avatarImage.setOnClickListener(userClick)
        authorName.setOnClickListener(userClick)
        likeButton.setOnClickListener { comment?.let { viewModel?.onCommentDelete(it) } }
        replyButton.setOnClickListener { comment?.let { viewModel?.onCommentEdit(it) } }
        container.setOnLongClickListener {
            comment?.let { viewModel?.showCommentMenu(it, commentMode == CommentKind.REPLY) }
            true
        }
        invalidateAll()
    }

    override fun setComment(comment: Comment?) {
        this.comment = comment
        invalidateAll()
    }

    override fun invalidateAll() = requestRebind()

    override fun hasPendingBindings(): Boolean = true

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        val current = comment ?: return
        ImageBinder.loadImage(avatarImage, imageUrl)
        authorName.text = current.user.displayName
        dateText.date = current.createdDate
        contentText.setContentText(current.body)
        likeButton.count = current.upVoteCnt
        likeButton.upvoted = current.upVoted
        replyCount.text = if (current.replyCnt > 0) current.replyCnt.toString() else null
        replyButton.isVisible = commentMode != CommentKind.REPLY && current.parentId == null
    }
}

/** item_comment's row. */
class ItemCommentBinding(root: View) : CommentRowBinding(root) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemCommentBinding =
            ItemCommentBinding(inflater.inflate(R.layout.item_comment, parent, false).also { if (attachToParent) parent?.addView(it) })
    }
}

/** item_reply's row. */
class ItemReplyBinding(root: View) : CommentRowBinding(root) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemReplyBinding =
            ItemReplyBinding(inflater.inflate(R.layout.item_reply, parent, false).also { if (attachToParent) parent?.addView(it) })
    }
}
