/*
 * Shows up to three top comments under a title with a see-all button, and hides itself entirely
 * when there are none. The init block inflates the layout, resolves every required child into a
 * TopCommentsBinding, and fails with the missing view's resource name. Setting comments fills the
 * three slots and sets visibility. updateViewMode recolours the title and each slot when the mode
 * changes. eventActions serves both the see-all click and every bound comment slot.
 */
package com.lantania.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.lantania.extensions.primaryTextColor
import com.lantania.extensions.secondaryTextColor
import com.lantania.extensions.setOnDebounceClickListener
import com.lantania.extensions.tertiaryTextColor
import com.lantania.model.series.Comment
import com.lantania.model.series.NovelSettings
import commentbinding.CommentBindingBase
import commentres.LayoutIds
import app.resources20.ViewIds
import app.novel.view.ViewModeHolder

class TopCommentsLayout(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet, 0), ViewModeHolder {

    override var viewMode: NovelSettings.ViewMode? = null

    private val binding: TopCommentsBinding

    init {
        // The inflated root is added as a child of this layout, and it must be a ConstraintLayout
        // for the cast when the binding is built.
        val view = LayoutInflater.from(context).inflate(LayoutIds.view_top_comments, this, false)
        addView(view)

        // Looks up each required child view; the first missing one is reported by its resource name
        binding = run {
            // missingId is reassigned just before each lookup, so on falling out of the nested
            // checks it names the view that failed; if divider is absent, the exception reports
            // the divider's resource name.
            var missingId = ViewIds.btn_see_all
            val btnSeeAll: MaterialButton? = ViewBindings.findChildViewById(view, missingId)
            if (btnSeeAll != null) {
                missingId = ViewIds.container
                val container: LinearLayout? = ViewBindings.findChildViewById(view, missingId)
                if (container != null) {
                    missingId = ViewIds.divider
                    val divider: View? = ViewBindings.findChildViewById(view, missingId)
                    if (divider != null) {
                        missingId = ViewIds.title
                        val title: AppCompatTextView? = ViewBindings.findChildViewById(view, missingId)
                        if (title != null) {
                            missingId = ViewIds.top_comment1
                            val topComment1View: View? = ViewBindings.findChildViewById(view, missingId)
                            if (topComment1View != null) {
                                // Each slot is an included comment layout, wrapped in its own
                                // CommentBindingBase.
                                val topComment1 = CommentBindingBase.bind(topComment1View)
                                missingId = ViewIds.top_comment2
                                val topComment2View: View? = ViewBindings.findChildViewById(view, missingId)
                                if (topComment2View != null) {
                                    val topComment2 = CommentBindingBase.bind(topComment2View)
                                    missingId = ViewIds.top_comment3
                                    val topComment3View: View? = ViewBindings.findChildViewById(view, missingId)
                                    if (topComment3View != null) {
                                        val topComment3 = CommentBindingBase.bind(topComment3View)
                                        val topCommentsBinding = TopCommentsBinding(
                                            view as ConstraintLayout, btnSeeAll, container, divider, title,
                                            topComment1, topComment2, topComment3
                                        )
                                        // The lambda reads eventActions on each click, so a
                                        // listener assigned after construction still receives
                                        // see-all clicks without re-registering.
                                        btnSeeAll.setOnDebounceClickListener { eventActions?.onSeeAllClicked() }
                                        return@run topCommentsBinding
                                    }
                                }
                            }
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }

    /**
     * Colours are reapplied only when the inherited updateViewMode reports a change, and the same
     * result is passed back to the caller.
     */
    override fun updateViewMode(viewMode: NovelSettings.ViewMode): Boolean {
        val updated = super.updateViewMode(viewMode)
        if (updated) {
            binding.title.setTextColor(context.getColor(viewMode.primaryTextColor()))
            binding.topComment1.applyTextColors(viewMode)
            binding.topComment2.applyTextColors(viewMode)
            binding.topComment3.applyTextColors(viewMode)
        }
        return updated
    }

    /**
     * A comment slot copies this value only when it is bound, so changing it later reaches
     * existing slots only after comments are set again.
     */
    var eventActions: Refreshable? = null

    var comments: List<Comment>? = null
        set(value) {
            // An equal list returns early, so reassigning the same comments does not rebind the
            // slots or change visibility.
            if (field == value) return
            field = value
            // Null and empty lists are treated alike and hide the whole layout, so list[0] is read
            // only from a non-empty list. With two comments, slots one and two are filled and slot
            // three gets null and is hidden; items past the third are ignored.
            val safe = if (value.isNullOrEmpty()) null else value
            safe?.let { list ->
                binding.topComment1.bindComment(list[0])
                binding.topComment2.bindComment(list.getOrNull(1))
                binding.topComment3.bindComment(list.getOrNull(2))

                visibility = View.VISIBLE
            } ?: kotlin.run {
                visibility = View.GONE
            }
        }

    /**
     * Gives each comment slot the mode's primary, secondary and tertiary colours for its title,
     * content and subtitle.
     */
    fun CommentBindingBase.applyTextColors(viewMode: NovelSettings.ViewMode) {
        title.setTextColor(context.getColor(viewMode.primaryTextColor()))
        content.setContentTextColor(context.getColor(viewMode.secondaryTextColor()))
        subtitle.setTextColor(context.getColor(viewMode.tertiaryTextColor()))
    }

    fun CommentBindingBase.bindComment(comment: Comment?) {
        // The slot's visibility follows whether a comment was given, so the !! below runs only
        // when comment is non-null.
        root.isVisible = comment != null
        if (root.isVisible) {
            profilePicUrl = comment!!.user.profilePicUrl
            this.comment = comment
            eventActions = this@TopCommentsLayout.eventActions
            // Applies the new binding values at once rather than waiting for the next frame.
            executePendingBindings()
        }
    }
}
