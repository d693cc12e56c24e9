/*
 * Declares what a reply screen must provide beyond the TapasListView list operations: posting,
 * editing and updating replies, adding or removing them and voting by position, loading
 * indicators, a comment popup, clearing input, and an intro transition that takes a comment
 * elevation.
 */
package com.lantania.ui.comment;

import android.view.View;

import com.lantania.common.TapasListView;
import com.lantania.data.model.Comment;

import java.util.List;

public interface ReplyView extends TapasListView{
    void postNewReply(View v, String comment);

    void showIntroTransition(float commentElevation);

    void showLoadingLayout();

    void showCommentPopup(View v);

    void dismissCommentPopup();

    void hideLoadingLayout();

    void clearEditText();

    void removeReply(int position);

    void upVoteComment(int position);

    void downVoteComment(int position);

    void editReply (View v, long sourceId, String commentBody);

    void finishEditing();

    void addNewReply(Comment reply);

    void updateReplyList(List<Comment> replies);

    void updateReply(long targetId, String commentBody);
}
