/*
 * Acts as a two-argument callback for CommentFragment, with the action chosen by type. Type 0
 * reads a report request from the Bundle in p2 and reports the comment through the view model,
 * inside its coroutine scope. Other types treat p2 as comment text and add it as a comment. p1 is
 * never read.
 */
package app.comment

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import compat.getParcelableCompat
import com.lantania.R
import com.lantania.auth.SessionState
import com.lantania.model.series.Comment
import com.lantania.ui.comment.CommentFragment
import kotlinx.coroutines.launch
import toast.Message

class CommentListener(private val fragment: CommentFragment, private val type: Int): (Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?) {
        when(type){
            0 -> {
                val bundle = p2 as Bundle
                // An empty bundle is ignored. A non-empty bundle that lacks reportType or comment
                // shows a general error toast.
                if(!bundle.isEmpty){
                    val reportType = bundle.getString("reportType")
                    // getLong returns 0 when seriesId is absent, so the report then goes out with
                    // 0.
                    val seriesId = bundle.getLong("seriesId")
                    val comment = bundle.getParcelableCompat("comment", Comment::class.java)
                    if(reportType != null && comment != null){
                        with(fragment.viewModel){
                            viewModelScope.launch {
                                reportComment(comment, seriesId, reportType)
                            }
                        }
                    } else {
                        fragment.showToast(Message(R.string.error_general))
                    }
                }
            }
            else -> {
                val body = p2 as String
                with(fragment.viewModel){
                    // Only signed-in users can post, and blank input is ignored
                    if(sessionState.value !is SessionState.Unauthorized && !body.isBlank()){
                        viewModelScope.launch {
                            addComment(body)
                        }
                    }
                }
            }
        }
    }
}
