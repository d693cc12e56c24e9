/*
 * Declares what a comment screen must provide beyond the list operations inherited from
 * TapasListView: editing and posting state, adding, removing and voting on comments by position,
 * loading indicators, a comment popup, clearing input, and opening the replies of a comment.
 */
package com.lantania.ui.comment;

import android.view.View;

import com.lantania.common.TapasListView;
import com.lantania.data.model.Comment;

import java.util.List;

public interface CommentView extends TapasListView {
    void commentEditing(Comment comment);

    void addNewComment(Comment comment);

    void removeComment(int position);

    void finishEditing();

    void postButtonClicked(View view);

    void clearEditText();

    void updateCommentList(List<Comment> comments);

    void showLoadingLayout();

    void hideLoadingLayout();

    void showReplyList(Comment comment);

    void showCommentPopup(View v);

    void dismissCommentPopup();

    void upVoteComment(int position);

    void downVoteComment(int position);

    void editComment(long sourceId, String commentBody);
}
