package commentbinding

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.timestamps.ImageBinder
import com.lantania.R
import com.lantania.model.series.Comment
import com.lantania.ui.widget.DateTextView
import com.lantania.ui.widget.ReadMoreTextView
import com.lantania.ui.widget.Refreshable

/**
 * Binding of one top-comment row (item_top_comment, included three times in view_top_comments):
 * the writer's picture and name, the date and the text. A tap on the picture or the name goes to
 * [eventActions]' onUserClick. The values are plain fields, bound on the next rebind.
 */
class CommentBindingBase private constructor(root: View) :
    ViewDataBinding(null as DataBindingComponent?, root, 0) {

    val avatar: ImageView = root.requireViewById<ImageView>(R.id.avatar_image)
    val title: AppCompatTextView = root.requireViewById<AppCompatTextView>(R.id.author_name)
    val subtitle: DateTextView = root.requireViewById<DateTextView>(R.id.date_text)
    val content: ReadMoreTextView = root.requireViewById<ReadMoreTextView>(R.id.content_text)

    var profilePicUrl: String? = null
    var comment: Comment? = null
    var eventActions: Refreshable? = null

    private var dirty = true

    init {
        val userClick = View.OnClickListener { comment?.let { eventActions?.onUserClick(it.user) } }
        avatar.setOnClickListener(userClick)
        title.setOnClickListener(userClick)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) { dirty = true }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { dirty }

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        synchronized(this) { dirty = false }
        val current = comment
        ImageBinder.loadImage(avatar, profilePicUrl)
        title.text = current?.user?.displayName
        subtitle.date = current?.createdDate
        content.setContentText(current?.body)
    }

    companion object {
        @JvmStatic
        fun bind(view: View): CommentBindingBase = CommentBindingBase(view)
    }
}
