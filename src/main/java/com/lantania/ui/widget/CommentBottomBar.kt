/*
 * A bottom bar holding a comment input and a post button. The button is enabled only while the
 * input has non-blank text. Posting passes the text to the caller's listener and then empties the
 * field.
 */
package com.lantania.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.widget.doAfterTextChanged
import app.comment.databinding.ViewCommentBottomBarBinding
import com.google.android.material.bottomappbar.BottomAppBar
import com.lantania.auth.SessionState

class CommentBottomBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BottomAppBar(context, attrs, 0) {

    /**
     * The view is inflated unattached and added in init. Property initializers run before the
     * later init block, so binding exists by then.
     */
    val binding: ViewCommentBottomBarBinding =
        ViewCommentBottomBarBinding.inflate(LayoutInflater.from(context), this, false).apply {
            // Whitespace-only input counts as blank and keeps the button disabled.
            etComment.doAfterTextChanged { s ->
                btnPost.isEnabled = !s.isNullOrBlank()
            }
        }

    var sessionState: SessionState? = SessionState.Unauthorized

    fun setHint(hint: String) {
        binding.etComment.setHint(hint)
    }

    /**
     * The post button hands the typed text to [listener] (the button, the text; CommentListener
     * kind 1 posts it) and clears the input.
     */
    fun setOnSubmitClickListener(listener: (Any?, Any?) -> Unit) {
        binding.btnPost.setOnClickListener { button ->
            listener(button, binding.etComment.text?.toString().orEmpty())
            // Clearing happens after the listener runs, so the listener has already received the
            // text.
            binding.etComment.text = null
        }
    }

    init {
        addView(binding.root)
    }
}
