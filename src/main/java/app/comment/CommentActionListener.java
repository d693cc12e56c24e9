/*
 * Callbacks a comment list raises when a comment is deleted, edited or reported, or a user is
 * tapped.
 */
package app.comment;

import com.lantania.model.series.Comment;
import com.lantania.model.user.User;

public interface CommentActionListener {
    void onCommentDelete(Comment comment);

    void onCommentEdit(Comment comment);

    void onCommentReport(Comment comment);

    void onUserClick(User user);
}
